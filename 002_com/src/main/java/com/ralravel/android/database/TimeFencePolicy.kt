package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralravel.android.database.converters.DataConverter
import com.ralravel.android.models.AppInfoModel

/**
 * The restrictions a time fence applies while it is active (TimeFencePolicyManager undoes them
 * when it ends), and the apps it disables. The server sends it by id; one row is kept.
 */
@Entity
class TimeFencePolicy {
    @PrimaryKey
    var id: String = ""
    var installAppsDisabled = false
    var uninstallAppsDisabled = false
    var dataRoamingDisabled = false
    var bluetoothDisabled = false
    var locationDisabled = false
    var disableAirplaneMode = false
    var disableNotifications = false
    /**
     * Unlike the other flags, screen capture and power off default to allowed.
     */
    var allowScreenCapture = true
    var allowPowerOff = true
    var disallowWifi = false
    var debuggingFeaturesAllowed = false

    /**
     * The whole app list is stored as one text column through DataConverter.
     */
    @TypeConverters(DataConverter::class)
    var appList: List<AppInfoModel> = ArrayList()
}
