/*
 * Stores DataUsageConfigModel rows, with queries to read all rows, look one up by id, bulk insert
 * with REPLACE, and clear the table.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralravel.android.database.DataUsageConfigModel

@Dao
interface DataUsageConfigModelDao : BaseDAO<DataUsageConfigModel> {

    /**
     * Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
     */
    @Query("SELECT * FROM DataUsageConfigModel")
    fun getAllConfigs(): List<DataUsageConfigModel>

    /**
     * LIKE matches the full id unless it holds '%' or '_'; null when no row matches.
     */
    @Query("SELECT * FROM DataUsageConfigModel where id LIKE :id")
    fun getAlertConfigByID(id: String?): DataUsageConfigModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(obj: List<DataUsageConfigModel>);

    /**
     * Clears every DataUsageConfigModel row, whatever its id.
     */
    @Query("DELETE from DataUsageConfigModel")
    fun deleteAlertConfig()
}
