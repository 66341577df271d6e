/*
 * Records a device's data usage over a start and end window, given as strings and as UTC numbers,
 * with totals split into foreground and background, a separate weg group and per-app models.
 */
package com.ralravel.android.models.datausage

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import com.ralravel.android.database.converters.AppDataUsageModelConverter
import com.ralravel.android.utils.RalraVelUtils

@Entity
class DeviceDataUsageModel {
    var deviceId: String? = null
    /**
     * Gson reads and writes this field under the JSON key dUProvider rather than duProvider.
     */
    @SerializedName("dUProvider")
    var duProvider: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var startTimeUTC: Long = 0
    var endTimeUTC: Long = 0
    var deviceDU: Long = 0
    var deviceFGDU: Long = 0
    var deviceBGDU: Long = 0
    var timeStamp: String? = null
    var activationCode: String? = null
    var productActivationCode: String? = null
    var wegDU: Long = 0
    var wegFGDU: Long = 0
    var wegBGDU: Long = 0

    /**
     * Room cannot store a list as a column by itself, so AppDataUsageModelConverter turns it into
     * a single column value.
     */
    @TypeConverters(AppDataUsageModelConverter::class)
    var appDataUsageModels: MutableList<AppDataUsageModel>? = null
    /**
     * These defaults are read from RalraVelUtils each time an instance is built, so every new
     * record carries the current device's identifiers.
     */
    var deviceSN: String? = RalraVelUtils.serialNumber
    var androidID: String? = RalraVelUtils.deviceAndroidId
    /**
     * Unlike most string fields here, policyId is non-null and starts as an empty string.
     */
    var policyId: String = ""
    var deviceDUDay: String? = null
    var deviceDUDayTimeStamp: Long = 0
    var deviceDUDayTimeStampInUTC: Long = 0
}
