/*
 * Runs as a WorkManager task that starts any of three app services that are not running, reports
 * which ones it started, then sends a heartbeat. Each service is checked and started in its own
 * try block, so a failure with one does not stop the others. Each service it starts appends an
 * entry to serviceLog and sets isRestartEventNeeded. The admin service is only considered on
 * Android O and later, and the work always reports success.
 */
package com.ralravel.android.workers

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.coap.CoapCommManager
import com.ralravel.android.services.RalraVelAdminService
import com.ralravel.android.services.RalraVelService
import com.ralravel.android.services.RalraVelUpgradeService
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.WELogger

class ServiceSyncWorker(appContext: Context, workerParams: WorkerParameters): Worker(appContext, workerParams)  {
    private val tag = ServiceSyncWorker::class.java.simpleName

    /**
     * WorkManager calls this on a background thread; it runs synchronously, and the returned
     * Result ends the work.
     */
    override fun doWork(): Result {

        WELogger.infoLog(tag, "Checking for services")
        // Set only when a service was started, so a run that finds everything already running
        // sends no service info.
        var isRestartEventNeeded = false
        var serviceLog = ""
        try {
            if (!AppUtils.isServiceRunning(RalraVelUpgradeService::class.java)) {
                WELogger.infoLog(tag, "startRalraVelUpdateService() :: starting RalraVelService")
                RalraVelApplication.getContext().startService(
                    Intent(
                        RalraVelApplication.getContext(),
                        RalraVelUpgradeService::class.java
                    )
                )
                // The upgrade service is checked first, so its entry never needs a leading
                // separator.
                serviceLog = serviceLog.plus("RalraVelUpgradeService Started")
                isRestartEventNeeded = true
            }
        } catch (e: Exception) {
            WELogger.errorLog(
                tag,
                "startRalraVelUpdateService() :: Exception while starting Location Services"
            )
        }

        try {
            if (!AppUtils.isServiceRunning(RalraVelService::class.java)) {
                WELogger.infoLog(tag, "startRalraVelService() :: starting RalraVelService")
                RalraVelApplication.getContext().startService(
                    Intent(
                        RalraVelApplication.getContext(),
                        RalraVelService::class.java
                    )
                )
                isRestartEventNeeded = true
                // Entries are joined with ", " only after the first, e.g. "RalraVelAdminService
                // Started" alone, or "RalraVelService Started, RalraVelAdminService Started".
                serviceLog = if (serviceLog.isEmpty()) serviceLog.plus("RalraVelService Started")
                else serviceLog.plus(", RalraVelService Started")
            }
        } catch (e: Exception) {
            WELogger.errorLog(
                tag,
                "startRalraVelService() :: Exception while starting Location Services"
            )
        }

        // Check for ralravel admin
        try {
            WELogger.infoLog(tag, "startAdminService() :: starting RalraVelAdmin service")
            // On earlier versions the admin service is neither checked nor started, and no entry
            // is added for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    if (!AppUtils.isServiceRunning(RalraVelAdminService::class.java)) {
                        WELogger.infoLog(
                            tag,
                            "startAdminService() :: It is greater O and not running lets start"
                        )
                        RalraVelApplication.getContext().startService(
                            Intent(
                                RalraVelApplication.getContext(),
                                RalraVelAdminService::class.java
                            )
                        )
                        isRestartEventNeeded = true

                        serviceLog = if (serviceLog.isEmpty()) serviceLog.plus("RalraVelAdminService Started")
                        else serviceLog.plus(", RalraVelAdminService Started")
                    }

                } catch (ex: Exception) {
                    WELogger.errorLog(tag, "startAdminService() :: Exception while starting Admin Services")
                }

            }
        } catch (e: Exception) {
            // The outer catch covers the log call and the version check; the inner one handles
            // checking and starting the service.
            WELogger.errorLog(tag, "startAdminService() :: Exception while starting Admin Services")
        }
        WELogger.infoLog(tag, "Started for services")
        // serviceLog names only the services started in this run, e.g. "RalraVelService Started"
        // when that was the only one missing.
        if(isRestartEventNeeded) EventLogController.sendServiceInfo(serviceLog)

        // Sent on every run, whether or not any service was started or any start failed.
        CoapCommManager.sendHeartBeat()
        // Success is returned even when starting a service threw; such errors show up only in the
        // log.
        return Result.success()
    }




}
