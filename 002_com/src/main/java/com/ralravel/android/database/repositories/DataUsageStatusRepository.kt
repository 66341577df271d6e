/*
 * Keeps per-day data-usage status rows through its DAO. save and deleteByID queue the DAO call on
 * a background thread and return at once. The three reads also run in the background, but they
 * block the caller until the DAO answers. getInstance builds one instance lazily, and that
 * instance fetches its DAO from the application database, so the database must already exist.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DataUsageStatus
import com.ralravel.android.database.daos.DataUsageStatusDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import java.util.concurrent.ExecutionException

class DataUsageStatusRepository {
    var dataUsageStatusDao : DataUsageStatusDao? = RalraVelApplication.getDatabase()!!.dataUsageStatusDao()

    companion object {
        private var licenseRepo: DataUsageStatusRepository? = null

        fun getInstance(): DataUsageStatusRepository {
            if (licenseRepo == null) licenseRepo =
                DataUsageStatusRepository()
            return licenseRepo!!
        }
    }

    /**
     * Because insert runs later on another thread, a read made right after this call may not see
     * the new status yet.
     */
    fun save(status : DataUsageStatus){
        doAsync {
            dataUsageStatusDao!!.insert(status)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getByDayAndStatus(day : Long, status : Boolean) : DataUsageStatus? {
        // get() waits for the query, so a DAO failure reaches the caller wrapped in
        // ExecutionException.
        return doAsyncResult {
            dataUsageStatusDao!!.getByDayAndStatus(day, status)
        }.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getByStatus(status : Boolean) : List<DataUsageStatus> {
        return doAsyncResult {
            dataUsageStatusDao!!.getByStatus(status)
        }.get()
    }

    fun deleteByID(day : Long){
        doAsync {
            dataUsageStatusDao!!.deleteById(day)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getByDayByDecOrder(): List<DataUsageStatus>{
        return doAsyncResult {
            dataUsageStatusDao!!.getByDayDescOrder()
        }.get()
    }
}
