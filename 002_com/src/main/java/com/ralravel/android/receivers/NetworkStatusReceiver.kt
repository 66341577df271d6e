/*
 * Restarts background work when connectivity returns and activation has succeeded: it starts
 * RalraVelService, calls startWEGServices and then has AlertManager read offline data. A
 * disconnect is only logged.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.services.RalraVelService
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

class NetworkStatusReceiver: BroadcastReceiver() {

    val tag: String = NetworkStatusReceiver::class.java.simpleName
    override fun onReceive(context: Context?, intent: Intent?) {

        // Only the CONNECTIVITY_CHANGE action is handled; other actions fall through silently.
        if (intent?.action == "android.net.conn.CONNECTIVITY_CHANGE"){
            if (NetworkConnectionUtil.isConnectedToNetwork(context)){
                val licenseData = ActivationManager.persistenceModel()
                // Comparing with true treats a missing model the same as a failed activation.
                if (licenseData?.isActivationSuccess == true) {
                    WELogger.infoLog(tag, "onReceive() :: Starting RalraVelServices")
                    RalraVelApplication.getContext().startService(
                        Intent(
                            RalraVelApplication.getContext(),
                            RalraVelService::class.java
                        )
                    )

                    RalraVelUtils.startWEGServices()
                    val alertManager = AlertManager()
                    // Runs only after both service starts have been requested on this path.
                    alertManager.readOfflineData()

                }
            } else {
                WELogger.infoLog(tag, "onReceive, network is not connected")
            }
        }
    }
}
