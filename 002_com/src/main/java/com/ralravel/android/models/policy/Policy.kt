/*
 * Holds one device policy as mutable fields: restriction flags, colors, a lock timeout, lists and
 * nested models, with no methods, so callers read and write the fields directly. Room annotations
 * on the nested members decide how they are stored: embedded objects are flattened into columns of
 * the same row, and list fields pass through converter classes.
 */
package com.ralravel.android.models.policy

import androidx.room.Embedded
import androidx.room.TypeConverters
import com.ralravel.android.database.converters.IntTypeConverter
import com.ralravel.android.database.converters.PermissionGrantConverter
import com.ralravel.android.database.converters.StringTypeConverter
import com.ralravel.android.models.SystemUpdateModel

class Policy {
    /**
     * Nullable Boolean flags can hold null as well as true and false, so each reader chooses how
     * to treat null; these first flags default to true.
     */
    var allowStatubarExpansion: Boolean? = true
    var allowSettingsChange: Boolean? = true
    var allowWallpaperChange: Boolean? = true
    var allowPowerSavingMode: Boolean? = true
    var allowPowerOff: Boolean? = true
    var hideSystemBar: Boolean? = true
    var removeAllWidgets: Boolean? = true
    var roamingData: Boolean? = true
    var textColor: String? = null
    var statusBarColor: String? = null
    var personaBgColor: String? = null
    var personaHomeBgColor: String? = null
    var allowScreenCapture: Boolean? = true
    var removeAllShortcuts: Boolean? = true
    /**
     * The lock timeout starts at 0 and, being nullable, may also be null.
     */
    var maximumTimeToLock: Long? = 0
    /**
     * The nullable flags from here through ensureVerifyAppsEnabled all default to false.
     */
    var addUserDisabled: Boolean? = false
    var adjustVolumeDisabled: Boolean? = false
    var factoryResetDisabled: Boolean? = false
    var installAppsDisabled: Boolean? = false
    var safeBootDisabled: Boolean? = false
    var uninstallAppsDisabled: Boolean? = false
    var statusBarDisabled: Boolean? = false
    var keyguardDisabled: Boolean? = false
    var bluetoothContactSharingDisabled: Boolean? = false
    var mountPhysicalMediaDisabled: Boolean? = false
    var bluetoothConfigDisabled: Boolean? = false
    var cellBroadcastsConfigDisabled: Boolean? = false
    var credentialsConfigDisabled: Boolean? = false
    var mobileNetworksConfigDisabled: Boolean? = false
    var tetheringConfigDisabled: Boolean? = false
    var vpnConfigDisabled: Boolean? = false
    var wifiConfigDisabled: Boolean? = false
    var createWindowsDisabled: Boolean? = false
    var systemErrorDialogDisallow: Boolean? = false
    var networkResetDisabled: Boolean? = false
    var outgoingBeamDisabled: Boolean? = false
    var outgoingCallsDisabled: Boolean? = false
    var removeUserDisabled: Boolean? = false
    var shareLocationDisabled: Boolean? = false
    var smsDisabled: Boolean? = false
    var unmuteMicrophoneDisabled: Boolean? = false
    var usbFileTransferDisabled: Boolean? = false
    var ensureVerifyAppsEnabled: Boolean? = false
    /**
     * These flags are non-null Booleans, so they can never hold null; their defaults are mixed,
     * with some true and some false.
     */
    var disableCellularData = false
    var disableNotifications = true
    var disableWPOnFullyManaged = false
    var shouldBlockVoiceDialer = false
    var disableMicroPhone = false
    var enableSimLock = false
    var disableAirplaneMode = true
    var disableGoogleCrashReport = true
    var enableKioskPassword = false
    var bluetoothSharingEmabled: Boolean? = false
    var keepDeviceOnWhilePlugiIn: Boolean? = false
    var clearGlobalProxies: Boolean? = false
    /**
     * The organization name starts as an empty string rather than null.
     */
    var organizationName: String? = ""
    var setWallpaperDisabled: Boolean? = false
    var bluetoothDisabled: Boolean? = false
    var installUnknownSourcesAllowed: Boolean? = false
    var debuggingFeaturesAllowed: Boolean? = true
    var funDisabled: Boolean? = false
    var autoFillDisabled: Boolean? = false
    var autoBrightnessDisabled: Boolean? = false
    var autoTimeRequired: Boolean? = false

    /**
     * Room stores SystemUpdateModel's fields as columns of this row, without a prefix, so their
     * names must not clash with other unprefixed columns.
     */
    @Embedded
    var systemUpdate: SystemUpdateModel? = null

    @Embedded
    var passwordRequirements: PolicyPasswordRequirementModel? = null

    @Embedded
    var openNetworkConfiguration: PolicyOpenNetworkConfiguration? = null

    /**
     * StringTypeConverter turns the list into a single column value and back again.
     */
    @TypeConverters(StringTypeConverter::class)
    var accountTypesWithManagementDisabled: List<String>? = null

    @TypeConverters(IntTypeConverter::class)
    var keyguardDisabledFeatures: List<Int>? = null

    /**
     * The "global_" prefix is added to every ProxyInfo column name, keeping them apart from other
     * embedded columns.
     */
    @Embedded(prefix = "global_")
    var recommendedGlobalProxy: ProxyInfo? = null

    /**
     * A non-null Int that defaults to 0.
     */
    var defaultPermissionPolicy: Int = 0

    /**
     * PermissionGrantConverter stores the whole grant list in one column.
     */
    @TypeConverters(PermissionGrantConverter::class)
    var permissionGrants: List<PermissionGrant>? = null

    @Embedded
    var alwaysOnVpnPackage: AlwaysOnVpnPackage? = null

    /**
     * Both support messages embed UserFacingMessage, and only this one is prefixed, so the two
     * sets of columns get distinct names.
     */
    @Embedded(prefix = "shortSuport_")
    var shortSupportMessage: UserFacingMessage? = null

    @Embedded
    var longSupportMessage: UserFacingMessage? = null

    @Embedded
    var certificateManagement: PolicyCertificateManagement? = null

    @Embedded
    var permittedInputMethods: PermittedInputMethods? = null

    @Embedded
    var blockUnInstallByPcakageName: BlockUnInstallByPcakageName? = null

    /**
     * The browser and YouTube blocks default to true, while the market block defaults to false.
     */
    var shouldBlockBrowser : Boolean? = true
    var shouldBlockYoutube : Boolean? = true
    var shouldBlockAndroidMarket : Boolean? = false
    /**
     * Unlike the other shouldBlock fields, this one is a non-null String.
     */
    var shouldBlockNotifications : String = ""
}
