/*
 * Keeps a single time-fence policy row through a DAO taken from the application database when the
 * companion is first used. Reads run on a background thread while the caller waits for the result.
 * Writes run in the background without waiting.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.TimeFencePolicy
import com.ralravel.android.database.daos.TimeFencePolicyDao
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class TimeFencePolicyRepository {
    companion object {
        val TAG = LicenseRepository.javaClass.name
        /**
         * When the database is null, every call does nothing and reads return null.
         */
        var timeFencePolicyDao : TimeFencePolicyDao? = RalraVelApplication.getDatabase()?.timeFencePolicyDao()

        fun deleteTimeFencePolicy() {
            doAsync {
                timeFencePolicyDao?.deleteTimeFencePolicy()
            }
        }
        fun getTimeFencePolicy() : TimeFencePolicy? {
            return doAsyncResult {
                val list =timeFencePolicyDao?.getTimeFencePolicy()
                // Returns the first stored row, or null when the list is empty.
                return@doAsyncResult list?.takeIf { it.isNotEmpty() }?.get(0)
            }.get()
        }
        fun save(timeFencePolicy: TimeFencePolicy) {
            doAsync {
                try {
                    // Deleting before inserting leaves one stored policy; any failure is only
                    // logged.
                    timeFencePolicyDao?.deleteTimeFencePolicy()
                    timeFencePolicyDao?.insert(timeFencePolicy)
                } catch (ex: Exception) {
                    WELogger.errorLog(TAG,"Exception $ex")
                }
            }
        }
    }

}
