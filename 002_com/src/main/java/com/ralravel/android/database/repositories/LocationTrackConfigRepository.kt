/*
 * Stores location-tracking configuration and keeps its event names cached in eventsList for
 * eventExists. The DAO is nullable and every call uses a safe call, so with no database the
 * methods do nothing or return null.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LocationTrackConfig
import com.ralravel.android.database.daos.LocationTrackConfigDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class LocationTrackConfigRepository {
    companion object {

        // Variables
        val TAG = LocationTrackConfigRepository.javaClass.name

        var eventsList: List<String>? = ArrayList()
        var locationTrackConfigDao: LocationTrackConfigDao? = RalraVelApplication.database?.locationTrackConfigDao()

        fun saveLocationConfig(locationTrackConfig: LocationTrackConfig?) {
            doAsync {
                locationTrackConfigDao?.deleteLocationTrackConfig()
                // The cache is refreshed before the insert, so later eventExists checks skip the
                // database.
                eventsList = locationTrackConfig?.events
                locationTrackConfigDao?.insert(locationTrackConfig!!)
            }
        }

        fun getLocationConfig(): List<LocationTrackConfig>? {
            val result = doAsyncResult {
                locationTrackConfigDao?.getLocationTrackConfigs()
            }
            return result.get()
        }

        /**
         * Example: the cache is empty and the first stored config has events ["a","b"]; the list
         * loads and eventExists("b") returns true. With no stored config it returns false.
         */
        fun eventExists(event: String): Boolean? {
            if (eventsList.isNullOrEmpty()) {
                val listOfConfigs = getLocationConfig()
                if (!listOfConfigs.isNullOrEmpty()) {
                    eventsList = listOfConfigs[0]?.events
                }
            }
            return if (eventsList.isNullOrEmpty()) false else eventsList?.contains(event)
        }

    }

}
