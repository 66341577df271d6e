/*
 * Handles a boot broadcast, but only when the stored activation model reports success. It starts
 * the services, sends a device-rebooted alert if "device_booted" is still false, and brings the
 * launcher activity to the front depending on manufacturer and lock task status. It then posts
 * BootCompletionTask to run 20 seconds later, and that task sets "device_booted" to true. Any
 * exception is logged and swallowed, so a failure part way through skips the remaining steps.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.eventmodels.BootLaunchAppModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants.AlertTypes
import com.ralravel.android.utils.RalraVelUtils

/**
 * Receiver to verify if the device has booted
 * Starts the RalraVel Service
 *
 * @see BroadcastReceiver
 */
class BootCompletionReceiver : BroadcastReceiver() {

    /**
     * Method executes when the registered action broadcasts.
     *
     * @param context
     *          Context of the receiver
     * @param intent
     *          Intent data on which receiver callback executes
     */
    override fun onReceive(context: Context, intent: Intent) {
        WELogger.infoLog(tag, "onReceive() :: Boot service received")

        try {
            // A null model or a failed activation skips everything, including the delayed task.
            val persistenceModel = ActivationManager.persistenceModel()
            persistenceModel?.run {
                if (isActivationSuccess) {
                    WELogger.infoLog(tag, "onReceive() :: Starting RalraVelServices")
                    RalraVelUtils.startWEGServices()
                    // Null when the package has no launcher activity, so both launch paths check
                    // it before use.
                    val launchIntent = context.packageManager.getLaunchIntentForPackage("com.ralravel.android")
                    WELogger.infoLog(tag, "onReceive() :: launchIntent $launchIntent")
                    var manufacturerName: String = AppUtils.getAndroidManufacturerName()
                    val sharedPreference = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                    val deviceBootStatus = sharedPreference.getBoolean("device_booted", false)
                    // The alert requires both that BootCompletionTask has not yet set the flag and
                    // that the action is ACTION_BOOT_COMPLETED; any other action delivered here
                    // skips it.
                    if(!deviceBootStatus && intent.action  == Intent.ACTION_BOOT_COMPLETED) {
                        val alertDataManager = AlertManager()
                        alertDataManager.sendAlertEvent(
                            AlertTypes.DEVICE_REBOOTED.toString(),
                            0, "CRITICAL"
                        )
                    }
                    // On Samsung devices in lock task mode the launch is handed to event-bus
                    // subscribers through BootLaunchAppModel; otherwise the activity is started
                    // directly.
                    if (manufacturerName.contains("SAMSUNG", ignoreCase = true)) {
                            if (PolicyFactoryMediator.instance().getLockTaskStatus()) {
                                val appLaunchEvent = BootLaunchAppModel()
                                EventBus.instance.post(appLaunchEvent)
                            } else {
                                WELogger.infoLog(tag, "onReceive() :: launchIntent ")
                                if (launchIntent != null){
                                    launchIntent.putExtra("is_from_Reboot", true)
                                    // NEW_TASK is required to start an activity from a receiver's
                                    // non-activity context.
                                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(launchIntent)
                                }
                            }

                    } else {
                        // Outside Samsung devices, lock task mode suppresses the launch entirely.
                        if (!PolicyFactoryMediator.instance().getLockTaskStatus()) {
                            WELogger.infoLog(tag, "onReceive() :: launchIntent ")
                            if (launchIntent != null){
                                launchIntent.putExtra("is_from_Reboot", true)
                                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(launchIntent)
                            }
                        }
                    }
                    // Handler() binds to the current thread's looper, so the shared task runs on
                    // the receiver's thread 20000 ms later, independent of this onReceive call
                    // returning.
                    Handler().postDelayed(BootCompletionTask.instance,20000)
                }
            }
        } catch (exception: Exception) {
            WELogger.errorLog(tag, "onReceive() :: Can't start RalraVelServices", exception)
        }
    }

    companion object {
        private val tag = BootCompletionReceiver::class.java.simpleName
    }
}
