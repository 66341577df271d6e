/*
 * Handles broadcasts on a background thread without branching on the action. The package name is
 * taken from the intent's data URI when there is one and goes through the helper connection check.
 * After that, RalraVel's launcher activity is started and, once activation has succeeded, its main
 * and upgrade services are started.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.DownloadGateManager
import com.ralravel.android.managers.LGGateManager
import com.ralravel.android.services.RalraVelService
import com.ralravel.android.services.RalraVelUpgradeService
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync

class RalraVelPkgInstallReceiver : BroadcastReceiver() {
  companion object {
    private val TAG = RalraVelPkgInstallReceiver::class.java.name
  }

  /**
   * This matches the same way as in PkgInstallReceiver: case is ignored, and a null name matches
   * neither helper. initConnection runs only for a known helper whose service reports that it is
   * not running.
   */
  private fun handleHelperPackage(packageName: String?) {
    if (packageName.equals("com.ralravel.android.lghelper", ignoreCase = true)) {
      WELogger.infoLog(TAG, "LG MDM helper app is installed  ")
      val lgGateManager = LGGateManager.getInstance()
      if(!lgGateManager.isServiceRunning()) {
        WELogger.infoLog(TAG, "LG MDM Helper service connection initiated ")
        lgGateManager.initConnection()
      }
    } else if(packageName.equals("com.ralravel.downloadmanager", ignoreCase = true)) {
      WELogger.infoLog(TAG, "Downloader MDM helper app is installed  ")
      val downloaderGateManager = DownloadGateManager.getInstance()
      if(!downloaderGateManager.isServiceRunning()) {
        WELogger.infoLog(TAG, "Downloader MDM Helper service connection initiated ")
        downloaderGateManager.initConnection()
      }
    }
  }

  /**
   * Every broadcast this receiver gets relaunches RalraVel and can restart its services, whatever
   * package it concerns.
   */
  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action
    // A null action throws here, before the background block is queued.
    Log.i(TAG, "onReceive() : ${action!!}")
    // Gson writes the action string as a quoted JSON literal, so this logs the same action wrapped
    // in quotes.
    Log.i(TAG, "onReceive() : ${ Gson().toJson(action)}")
    Log.i(TAG, "onReceive() : ${ intent.data}")
    doAsync {
        // The safe call yields null for a broadcast with no data URI. The helper check then does
        // nothing, and the relaunch below still follows.
        val packageName = intent.data?.encodedSchemeSpecificPart
        Log.i(TAG, "onReceive() :: package name : $packageName")
        handleHelperPackage(packageName)
      val launchIntent = context.packageManager.getLaunchIntentForPackage("com.ralravel.android")
      if (launchIntent != null) {
        Log.d(TAG, "launchRalraVelApp() ::  RalraVel Launcher intent not null")
        context.startActivity(launchIntent)
        Log.d(TAG, "launchRalraVelApp() ::  Launch intent is fired.")
      }
      Log.d(TAG, "launchRalraVelApp() :: Launched the ralravel App.")
      // Services start only when the licence and the persistence model both exist and the
      // activation succeeded.
      if (ActivationManager.licence() != null && ActivationManager.persistenceModel() != null) {
        if(ActivationManager.persistenceModel()!!.isActivationSuccess) {
          Log.i(TAG, "onReceive() :: Starting RalraVelService")
          context.startService(Intent(context, RalraVelService::class.java))
          // Upgrade Service
          Log.i(TAG, "onReceive() :: Starting RalraVelUpgradeService")
          context.startService(Intent(context, RalraVelUpgradeService::class.java))
        }
      }
    }
  }
}
