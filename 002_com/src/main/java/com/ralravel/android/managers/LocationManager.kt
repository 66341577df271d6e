/*
 * Keeps one shared snapshot of the last device location and turns it into LocationTrack records.
 * setLocation copies an android.location.Location into a fresh RalraVelLocation, stamps it with
 * the current wall-clock time, and mirrors latitude and longitude into plain fields.
 * toLocationTrack later reads that snapshot and adds the device id and the licence's policy id.
 * Callers reach the single object through instance, so every provider writes into the same state.
 */
package com.ralravel.android.managers

import android.location.Location
import com.ralravel.android.database.LocationTrack
import com.ralravel.android.models.RalraVelLocation
import com.ralravel.android.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * This acts a common location class between location providers
 */
class LocationManager private constructor() {

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * The whole object is replaced by setLocation rather than changed field by field, so a reader
     * sees the fields of one fix together; the private setter leaves setLocation as the only
     * writer.
     */
    var wegLocation = RalraVelLocation()
        private set
        get() = field ?: RalraVelLocation()

    companion object {
        private val sInstance = AtomicReference<LocationManager>()

        // Creates the object on first access and returns the stored one after that.
        val instance: LocationManager
            get() {
                if (sInstance.get() == null) {
                    sInstance.set(LocationManager())
                }
                return sInstance.get()
            }
    }

    fun setLocation(location: Location) {
        val loc = RalraVelLocation()
        loc.latitude = location.latitude
        loc.longitude = location.longitude
        this.latitude = location.latitude
        this.longitude = location.longitude
        loc.accuracy = location.accuracy
        loc.provider = location.provider
        loc.speed = location.speed
        // locationTime is when the fix was received here, not the fix's own time from Location.
        loc.locationTime = System.currentTimeMillis()
        loc.altitude = location.altitude
        this.wegLocation = loc
    }

    /**
     * Until setLocation has run, the track carries the defaults of a fresh RalraVelLocation.
     */
    fun toLocationTrack(event: String): LocationTrack {
        val locationTrack = LocationTrack()
        // The id is the current time in milliseconds, written as decimal text.
        locationTrack.id = System.currentTimeMillis().toString()
        locationTrack.accuracy = wegLocation.accuracy
        locationTrack.deviceId = AppUtils.getDeviceId()
        locationTrack.event = event
        locationTrack.latitude = wegLocation.latitude
        locationTrack.longitude = wegLocation.longitude
        locationTrack.altitude = wegLocation.altitude
        locationTrack.locationTime = wegLocation.locationTime
        locationTrack.provider = wegLocation.provider
        locationTrack.speed = wegLocation.speed
        // policyId is null when ActivationManager returns no licence.
        locationTrack.policyId = ActivationManager.licence()?.policyID
        return locationTrack
    }
}
