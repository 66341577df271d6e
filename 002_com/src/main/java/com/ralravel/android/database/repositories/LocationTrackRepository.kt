/*
 * Wraps the location-track DAO from the application database in static calls. The read blocks
 * until a background query finishes, while deletes and inserts are handed to a background task and
 * return at once.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.api.results.LocationTrackResponse
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.daos.LocationTrackDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class LocationTrackRepository {

    companion object {
        val TAG = LocationTrackRepository::class.java.name
        /**
         * Resolved once, when the companion is first used. If the database is still null at that
         * point, this stays null, and the delete and save calls do nothing.
         */
        internal var locationTrackDao: LocationTrackDao? =
                RalraVelApplication.database?.locationTrackDao()

        fun getLocationTracks(): List<LocationTrackResponse> {
            // get() blocks the caller until the query ends. A null DAO fails the task through !!,
            // and get() rethrows that failure.
            return doAsyncResult {
                locationTrackDao?.getLocationTracks()!!
            }.get()
        }

        fun deleteLocationTracks() {
            doAsync {
                locationTrackDao?.deleteLocationTracks()
            }
        }

        fun saveLocation(locationTrack: LocationTrackResponse) {
            doAsync {
                locationTrackDao?.insert(locationTrack)
            }
        }

    }
}
