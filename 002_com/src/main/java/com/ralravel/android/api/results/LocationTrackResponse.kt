/*
 * Turns a stored location track into a Room-storable response record, adding this device's id and
 * the current licence's policy id. The method ignores its receiver's own fields and fills a fresh
 * instance. It copies id, accuracy, event, altitude, time, provider and speed straight from the
 * track. It packs the two coordinates into one array.
 */
package com.ralravel.android.api.results

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralravel.android.database.LocationTrack
import com.ralravel.android.database.converters.DoubleTypeConverter
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.utils.AppUtils

@Entity
public class LocationTrackResponse {

    /**
     * Primary key, taken from the track's id; defaults to an empty string.
     */
    @PrimaryKey
    var id = ""
    var accuracy = 0f
    var deviceId: String? = null
    var event: String? = null
    @TypeConverters(DoubleTypeConverter::class)
    var location = arrayOf(0.0, 0.0)
    var altitude = 0.0
    var locationTime: Long = 0
    var provider: String? = null
    var policyId:String?=null;
    var speed = 0f

    public fun fromLocationTrack(track: LocationTrack):
            LocationTrackResponse {
        val locationTrackResponse = LocationTrackResponse()
        locationTrackResponse.id = track.id
        locationTrackResponse.accuracy = track.accuracy
        locationTrackResponse.deviceId = AppUtils.getDeviceId()
        locationTrackResponse.event = track.event
        // Index 0 takes longitude and index 1 latitude, so a track at lat 10, lon 20 yields [20.0,
        // 10.0].
        locationTrackResponse.location
            .set(0, track.longitude)
        locationTrackResponse.location.set(1, track.latitude)
        locationTrackResponse.altitude = track.altitude
        locationTrackResponse.locationTime= track.locationTime

        locationTrackResponse.provider = track.provider
        locationTrackResponse.speed = track.speed

        // With no licence, policyId stays null.
        val licence= ActivationManager.licence();
        locationTrackResponse.policyId=licence?.policyID

        return locationTrackResponse
    }
}
