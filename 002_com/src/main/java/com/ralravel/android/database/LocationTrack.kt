/*
 * Room row for one location fix, with coordinates, accuracy, speed, provider and fix time, tagged
 * with policy, device and event.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LocationTrack {
    /**
     * The default is empty, so each fix needs its own unique id.
     */
    @PrimaryKey
    var id: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var altitude: Double = 0.0
    var accuracy: Float = 0f
    var policyId: String? = null
    var deviceId: String? = null
    var provider: String? = null
    var locationTime: Long = 0
    var event: String? = null
    var speed: Float = 0f
}
