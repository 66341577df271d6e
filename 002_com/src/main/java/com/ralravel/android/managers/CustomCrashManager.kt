/*
 * Keeps custom crash records in CustomCrashModelRepository and decides which to send.
 * saveCrashLogs stamps a record with the current time and today's day value, saves it and posts it
 * on EventBus, and updateCustomLogsStatus marks a record as sent. readDailyCrashLogs takes the
 * records the repository returns as older than today's value and hands those counted more than
 * once to RalraVelUtils.sendCrashLogs.
 */
package com.ralravel.android.managers

import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.repositories.CustomCrashModelRepository
import com.ralravel.android.utils.DateTimeUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.RalraVelUtils

class CustomCrashManager {

    companion object {
        private fun sendCrashLog(crashModel: CustomCrashModel) {
            RalraVelUtils.sendCrashLogs(crashModel)
        }

        fun saveCrashLogs(crashModel: CustomCrashModel) {
            // Both stamps are overwritten on every save, so a record saved again reads as last
            // occurring now.
            crashModel.lastTimeOccTime=System.currentTimeMillis()
            crashModel.lastTimeOccDay= DateTimeUtils.getTodaysTime()
            CustomCrashModelRepository.save(crashModel)
            EventBus.getInstance().post(crashModel)
        }

        fun updateCustomLogsStatus(customCrashLogs: CustomCrashModel?) {
            // The record as posted is stored as sent (it may not be read back yet).
            customCrashLogs?.sendStatus = true
            // A null argument does nothing.
            customCrashLogs?.let { CustomCrashModelRepository.save(it) }

        }

        fun readDailyCrashLogs() {
            readOtherThanTodaysCustomCrashLogs()?.forEach {
                // Records with a count of 1 are never sent; for example, counts 1, 2 and 5 send
                // two records. sendStatus is not checked here.
                if (it.count > 1) {
                    sendCrashLog(it)

                }
            }


        }

        fun readCustomCrashLogs(): List<CustomCrashModel> {
            return CustomCrashModelRepository.getAllCrashes()
        }

        fun readTodaysCustomCrashLogs(): List<CustomCrashModel> {
            return CustomCrashModelRepository.getByLastSyncTime(DateTimeUtils.getTodaysTime())
        }

        fun readOtherThanTodaysCustomCrashLogs(): List<CustomCrashModel> {
            return CustomCrashModelRepository.getOlderThanLastSyncTime(DateTimeUtils.getTodaysTime())
        }

        fun deleteCrashLogs(customCrashModel: CustomCrashModel) {
            CustomCrashModelRepository.deleteCrashModel(customCrashModel)
        }
    }

}
