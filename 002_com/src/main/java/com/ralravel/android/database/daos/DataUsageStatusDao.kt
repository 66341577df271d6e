/*
 * Room queries over DataUsageStatus rows by day and status flag: they filter rows, list the newest
 * day first, and delete one day or all rows.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.DataUsageStatus

@Dao
interface DataUsageStatusDao :
    BaseDAO<DataUsageStatus> {

    @Query("SELECT * FROM DataUsageStatus")
    fun getAllDUStatus(): List<DataUsageStatus>

    @Query("SELECT * FROM DataUsageStatus WHERE status = :status")
    fun getByStatus(status: Boolean): List<DataUsageStatus>

    /**
     * Filters on both day and status; a day whose status differs returns null.
     */
    @Query("SELECT * FROM DataUsageStatus where day = :day AND status = :status")
    fun getByDayAndStatus(day: Long,status: Boolean): DataUsageStatus?

    @Query("SELECT * FROM DataUsageStatus ORDER BY day DESC")
    fun getByDayDescOrder(): List<DataUsageStatus>

    /**
     * Clears every DataUsageStatus row, not only one day.
     */
    @Query("DELETE from DataUsageStatus")
    fun deleteCrashModel()

    /**
     * Removes only the rows whose day equals the argument; a day with no row is a no-op.
     */
    @Query("DELETE from DataUsageStatus WHERE day = :day ")
    fun deleteById(day: Long)
}
