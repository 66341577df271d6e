/*
 * Keeps LocationTrackResponse results from the api layer as Room rows, which can be listed or
 * cleared, with writes from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.api.results.LocationTrackResponse

@Dao
interface LocationTrackDao
     : BaseDAO<LocationTrackResponse> {

    @Query("SELECT * FROM LocationTrackResponse")
    fun getLocationTracks(): List<LocationTrackResponse>

    @Query("DELETE FROM LocationTrackResponse")
    fun deleteLocationTracks()

}
