/*
 * Room row for one alert: a reading value checked against lower and higher thresholds, tied to
 * device, account and policy.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AlertEvent {
    @PrimaryKey
    var id: String = ""
    var type: String? = null
    var value: Long = 0
    var level: String? = null
    var lowerThreshold: Long = 0
    var higherThreshold: Long = 0
    var deviceId: String? = null
    var accountId: String? = null
    var policyId: String? = null
    var notifyAdmin: Boolean = false
    var timestamp: String? = null
}
