/*
 * Handles package broadcasts on a background thread. Each replaced, installed or added package
 * name is checked against two helper package names, and a matching helper's manager opens its
 * service connection if it is not already running. An added package is also posted on the
 * EventBus. When the replaced package is RalraVel itself, its launcher activity is started and,
 * after a successful activation, RalraVelService and RalraVelUpgradeService are started too.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.DownloadGateManager
import com.ralravel.android.managers.LGGateManager
import com.ralravel.android.models.eventmodels.PackageAddedEvent
import com.ralravel.android.services.RalraVelService
import com.ralravel.android.services.RalraVelUpgradeService
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync

/**
 * Reacts to package broadcasts by connecting helper apps, and relaunches RalraVel and its services
 * when RalraVel itself is replaced.
 */
class PkgInstallReceiver : BroadcastReceiver() {
  companion object {
    private val TAG = PkgInstallReceiver::class.java.name
  }

  /**
   * Names are matched ignoring case. Kotlin's nullable equals gives false for a null name, so a
   * null or unknown package falls through both branches. initConnection is called only when the
   * manager reports its service is not running, so repeated broadcasts for a helper don't start it
   * again.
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

  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action
    // The action must be non-null: the !! throws before any background work is queued.
    Log.i(TAG, "onReceive() : ${action!!}")
    // Anko's doAsync runs the branches off the main thread, so onReceive returns at once and the
    // work continues after it.
    doAsync {
      when {
        action.equals(Intent.ACTION_PACKAGE_REPLACED, true) ||
            action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, true) -> {
          // The data URI has the form "package:<name>", so the scheme-specific part is the package
          // name. The own-package broadcast carries no data, so the app's own name is used there.
          val packageName = if (action.equals(Intent.ACTION_MY_PACKAGE_REPLACED, true)) context.packageName
              else intent.data!!.encodedSchemeSpecificPart
          Log.i(TAG, "onReceive() :: package name : $packageName")
          handleHelperPackage(packageName)
          // Only a replacement of RalraVel itself brings the app back to the front and restarts its
          // services. Helper packages only get the connection check.
          if (packageName != null && packageName.equals("com.ralravel.android", true)) {
            // This is null when RalraVel has no launcher activity, and then the app is not brought
            // up. The service checks below still run.
            val launchIntent = context.packageManager.getLaunchIntentForPackage("com.ralravel.android")
            if (launchIntent != null) {
              Log.d(TAG, "launchRalraVelApp() ::  RalraVel Launcher intent not null")
              context.startActivity(launchIntent)
              Log.d(TAG, "launchRalraVelApp() ::  Launch intent is fired.")
            }
            Log.d(TAG, "launchRalraVelApp() :: Launched the ralravel App.")
            // Both the licence and the persistence model must exist, and the stored activation
            // must have succeeded. Otherwise only the relaunch happens.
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
        action.equals(Intent.ACTION_PACKAGE_INSTALL, true) -> {
          // This branch has no own-package fallback, so the intent must carry a package data URI
          // or the !! throws.
          val packageName = intent.data!!.encodedSchemeSpecificPart
          WELogger.infoLog(TAG, "onReceive() :: package name : $packageName")
          handleHelperPackage(packageName)
        }
        action.equals(Intent.ACTION_PACKAGE_ADDED, true) -> {
          val packageName = intent.data!!.encodedSchemeSpecificPart
          WELogger.infoLog(TAG, "onReceive() :: package name : $packageName")
          // Every added package is posted, whether or not it is a helper, and the post comes
          // before the helper check.
          EventBus.getInstance().post(PackageAddedEvent().also {
            it.packageName = packageName
          })
          handleHelperPackage(packageName)
        }
      }
    }
  }
}
