/*
 * Room queries over CustomCrashModel rows that read all rows, look one up by id, select by
 * lastTimeOccDay, and clear the table.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.CustomCrashModel

@Dao
interface CustomCrashModelDao :
    BaseDAO<CustomCrashModel> {

    @Query("SELECT * FROM CustomCrashModel")
    fun getAllCrashes(): List<CustomCrashModel>

    /**
     * LIKE on id matches the whole string unless it has '%' or '_'; null when no row matches.
     */
    @Query("SELECT * FROM CustomCrashModel where id LIKE :id")
    fun getAllCrashesByID(id : String?): CustomCrashModel?

    @Query("SELECT * FROM CustomCrashModel where lastTimeOccDay LIKE :id")
    fun getAllByLastSyncTime(id : Long): List<CustomCrashModel>

    /**
     * Returns every row with lastTimeOccDay at or before the given value, so the given day itself
     * is included; for example, 10 yields rows with 9 and with 10.
     */
    @Query("SELECT * FROM CustomCrashModel where lastTimeOccDay <= :id")
    fun getOlderThanLastSyncTime(id : Long): List<CustomCrashModel>

    @Query("DELETE from CustomCrashModel")
    fun deleteCrashModel()
}
