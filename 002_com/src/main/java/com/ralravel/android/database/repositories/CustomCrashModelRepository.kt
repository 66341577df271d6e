/*
 * Gives the app access to crash records through one shared DAO, taken from the application
 * database when the companion object is first used, so that database must exist by then. Reads run
 * through doAsyncResult and block the caller on get() until the query returns. Save and delete run
 * through doAsync and return at once.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.daos.CustomCrashModelDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class CustomCrashModelRepository {
    companion object {
        var customCrashModelDao: CustomCrashModelDao? = RalraVelApplication.database!!.customCrashDao()

        fun getAllCrashes(): List<CustomCrashModel> {
            return doAsyncResult { customCrashModelDao!!.getAllCrashes() }.get()
        }

        fun getByID(id: String?): CustomCrashModel? {
            return doAsyncResult { customCrashModelDao!!.getAllCrashesByID(id) }.get()
        }

        fun getByLastSyncTime(syncTime: Long): List<CustomCrashModel> {
            return doAsyncResult { customCrashModelDao!!.getAllByLastSyncTime(syncTime) }.get()
        }

        fun getOlderThanLastSyncTime(syncTime: Long): List<CustomCrashModel> {
            return doAsyncResult {
                customCrashModelDao!!.getOlderThanLastSyncTime(syncTime) }.get()
        }


        fun save(customCrashModel: CustomCrashModel) {
            doAsync { customCrashModelDao!!.insert(customCrashModel) }
        }

        fun deleteCrashModel(crashmodel: CustomCrashModel) {
            // Because of the safe call, a null DAO makes this delete do nothing, where the other
            // calls would throw.
            doAsync { customCrashModelDao?.delete(crashmodel) }
        }

    }
}
