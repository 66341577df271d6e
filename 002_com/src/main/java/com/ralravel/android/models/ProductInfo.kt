/*
 * Holds one product configuration as plain mutable properties, each with a default, so an instance
 * is usable before any value is set. When stored through Room, each list property uses the
 * converter named on it to become a single column value. The two @Embedded properties,
 * LaunchOnBootAppModel and Policy, have their own fields flattened into columns alongside these
 * rather than being kept in separate tables.
 */
package com.ralravel.android.models

import androidx.room.Embedded
import androidx.room.TypeConverters
import com.ralravel.android.database.AppShortcut
import com.ralravel.android.database.converters.DataConverter
import com.ralravel.android.database.converters.EMMPLayAppsConverter
import com.ralravel.android.database.converters.ShortcutTypeConverter
import com.ralravel.android.database.converters.StringTypeConverter
import com.ralravel.android.models.policy.Policy

class ProductInfo {

    var ralravelAppVersion: String? = null
    var ralravelAppUrlToDownload: String? = null
    var wegChecksum: String? = null
    var wallpaperChecksum: String? = null
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check.
     */
    @TypeConverters(StringTypeConverter::class)
    var playApps: List<String> = ArrayList()
    var personImageSize: Long? = 0L
    var appSize: Long? = 0L
    var wegVersionCode: Int? = 0
    var wegAppSize: Long? = 0L
    var ralraVelPolltime: Long? = 0L
    var timeIntervalToPoll: Long? = 0L
    /**
     * Defaults to true, while every other Boolean flag here defaults to false.
     */
    var allowFOTAUpdates: Boolean = true
    var field1: String? = null
    var field2: String? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null

    /**
     * Nullable, so when Room reads a row where all embedded columns are null, this stays null.
     */
    @Embedded
    var launchOnBoot: LaunchOnBootAppModel? = null

    @TypeConverters(EMMPLayAppsConverter::class)
    var emmPlayApps: List<EMMPlayAppsModel>? = null

    /**
     * Non-null with a zero default, unlike the nullable personImageSize and appSize.
     */
    var wallpaperImageSize: Long = 0

    @TypeConverters(DataConverter::class)
    var personaAppList: List<AppInfoModel>? = null

    var personaImageURL: String? = null

    // Persona
    var personaName: String? = null


    var productActivationCode: String? = null

    // Enterprise
    var enterpriseID: String? = null

    var productName: String? = null

    var productCategoryName: String? = null

    var isUnlockSet: Boolean = false

    var isPersonaBasedProvision: Boolean = false

    var activationCode: String? = null

    var wallpaperUrl: String? = null

    var companyName: String? = null

    var shouldDeactivateProduct: Boolean = false

    var enableRemoteReboot: Boolean = false

    var forceLaunch: Boolean = false

    var enableLiveView: Boolean = false

    var alwaysScreenOn: Boolean = false

    @TypeConverters(StringTypeConverter::class)
    var settingsList: List<String>? = null

    var appVersionCode: Int = 0

    var appVersion: String? = null

    @TypeConverters(StringTypeConverter::class)
    var suspendedSettingsApp: List<String>? = null

    @TypeConverters(StringTypeConverter::class)
    var unInstallAppPkgs: List<String>? = null

    var weTalkDisabled: Boolean = false

    var weBoxDisabled: Boolean = false

    var weSupportDisabled: Boolean = false

    var autoInstallMode: String? = null

    var personImageChecksum: String? = null

    var urlToDownload: String? = null

    var appChecksum: String? = null

    /**
     * Nullable, yet starts as an empty list, so it is null only when set to null.
     */
    @TypeConverters(ShortcutTypeConverter::class)
    var shortcuts: List<AppShortcut>? = ArrayList()

    /**
     * Non-null and built with the default Policy(), so its embedded columns always have an object
     * to map into.
     */
    @Embedded
    var policy: Policy = Policy()

}
