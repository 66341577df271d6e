/*
 * Wraps the repository read of the location-tracking configuration in a Callable, so the query
 * runs only when a caller invokes call(), and the result may be null.
 */
package com.ralravel.android.services

import com.ralravel.android.database.LocationTrackConfig
import com.ralravel.android.database.repositories.LocationTrackConfigRepository

import java.util.concurrent.Callable

internal object RalraVelServiceOnCreateSubscribe1 : Callable<List<LocationTrackConfig>?> {
    override fun call(): List<LocationTrackConfig>? {
        return LocationTrackConfigRepository.getLocationConfig()
    }
}
