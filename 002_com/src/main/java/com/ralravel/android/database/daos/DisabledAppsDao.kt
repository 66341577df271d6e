/*
 * Reads, bulk-replaces and clears DisabledApps rows on top of BaseDAO's writes.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralravel.android.database.DisabledApps

@Dao
interface DisabledAppsDao : BaseDAO<DisabledApps> {

    @Query("SELECT * FROM DisabledApps")
    fun getDisabledApps(): List<DisabledApps>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(obj: List<DisabledApps>)

    /**
     * This no-argument delete empties the table, unlike the inherited delete(obj), which removes
     * one entity.
     */
    @Query("DELETE from DisabledApps")
    fun delete()
}
