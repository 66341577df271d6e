/*
 * Lists and clears LocationTrackConfig rows; adding or changing one goes through BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.LocationTrackConfig

@Dao
interface LocationTrackConfigDao
     : BaseDAO<LocationTrackConfig> {

    @Query("SELECT * FROM LocationTrackConfig")
    fun getLocationTrackConfigs(): List<LocationTrackConfig>

    // Deletes every row in one statement.
    @Query("DELETE from LocationTrackConfig")
    fun deleteLocationTrackConfig()
}
