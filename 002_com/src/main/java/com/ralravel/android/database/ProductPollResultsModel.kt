/*
 * Defines the Room table that holds one polled policy per policyID, flattened into a single row.
 * Scalar properties each become their own column. Properties marked @Embedded have their inner
 * fields written as extra columns of the same row, and list properties pass through the named type
 * converter to fit into one column. Room builds instances with the no-argument constructor and
 * then sets each property, so the initial values below only matter for objects created in code
 * before they are saved.
 */
package com.ralravel.android.database

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.ralravel.android.database.converters.CertificateConverter
import com.ralravel.android.database.converters.DataConverter
import com.ralravel.android.database.converters.EMMPLayAppsConverter
import com.ralravel.android.database.converters.IntTypeConverter
import com.ralravel.android.database.converters.ShortcutTypeConverter
import com.ralravel.android.database.converters.StringTypeConverter
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.LaunchOnBootAppModel
import com.ralravel.android.models.SystemUpdateModel
import com.ralravel.android.models.policy.AlwaysOnVpnPackage
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName
import com.ralravel.android.models.policy.Certificate
import com.ralravel.android.models.policy.PermittedInputMethods
import com.ralravel.android.models.policy.PolicyCertificateManagement
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel
import com.ralravel.android.models.policy.ProxyInfo
import com.ralravel.android.models.policy.UserFacingMessage

import java.util.ArrayList

/**
 * No tableName is given, so Room names the table after the class, and the column names come from
 * the property names. Renaming either one changes the schema that Room checks against the existing
 * database.
 */
@Entity
class ProductPollResultsModel {

    @NonNull
    @PrimaryKey
    lateinit var policyID: String
    var appCheckSum: String? = null
    var version: Long = 0
    var ralraVelPolltime: Long = 0
    var timeIntervalToPoll: Long = 0
    var UrlToDownload: String? = null
    var appVersion: String? = null
    var appSize: Long = 0
    var appVersionCode = 0
    var ralravelAppUrlToDownload: String? = null
    var ralravelAppVersion: String? = null
    var wegAppSize: Long = 0
    var wegVersionCode = 0
    var wegCheckSum: String? = null
    var shouldUnInstall = false
    var isUnlockSet = false
    var isLogsEnabled = false
    var isPersonaBasedProvision = false
    var groupId: String? = null
    var policyName: String? = null

    /**
     * This property is embedded without a prefix, so the fields of UserFacingMessage become
     * columns under their own names. shortSupportMessage below uses the same type and relies on
     * its prefix to keep its columns distinct: a field f is stored as column f here and as
     * shortSuport_f there.
     */
    @Embedded
    var longSupportMessage: UserFacingMessage? = null

    @Embedded(prefix = "shortSuport_")
    var shortSupportMessage: UserFacingMessage? = null

    /**
     * The prefix keeps the time-fence columns apart from this class's own columns. When every
     * embedded column is null on read, Room leaves the property null rather than building an empty
     * object.
     */
    @Embedded(prefix = "timefency_")
    var timeFencePolicyConfigs: TimeFencePolicyConfigs? = null

    /*Policy System Update*/
    @Embedded
    var systemUpdate: SystemUpdateModel? = null

    /*Policy App Block*/
    @TypeConverters(StringTypeConverter::class)
    var suspendedSettingsApp: List<String>? = null

    /**
     * The list goes through EMMPLayAppsConverter when it is written and when it is read back. The
     * converter's output is therefore the stored format, and changing it affects how rows that are
     * already saved are read.
     */
    @TypeConverters(EMMPLayAppsConverter::class)
    var emmPlayApps: List<EMMPlayAppsModel>? = null

    @TypeConverters(StringTypeConverter::class)
    var unInstallAppPkgs: List<String>? = null

    /**
     * Like the other unprefixed embedded objects, its inner field names share the table's column
     * names. None of them may repeat the name of any other column in this row.
     */
    @Embedded
    var permittedInputMethods: PermittedInputMethods? = null
    var resetPassword: String? = null
    var hideSystemBar = false
    var statusBarColor: String? = null
    var textColor: String? = null

    /*Policy Persona*/
    var personaName: String? = null
    var personImageChecksum: String? = null
    var personaBgColor: String? = null
    var personaHomeBgColor: String? = null
    var personImageSize: Long = 0
    var isExpired = false
    var personaImageURL: String? = null

    /**
     * The app list is stored as one column through DataConverter. Its contents depend entirely on
     * that converter's encoding.
     */
    @TypeConverters(DataConverter::class)
    var personaAppList: List<AppInfoModel>? = null
    var wallpaperImageSize: Long = 0
    var wallpaperChecksum: String? = null
    var wallpaperUrl: String? = null

    /*Policy Tracking BEGIN*/
    var shouldDeactivateProduct = false
    var enableLiveView = false
    var autoInstallMode: String? = null
    var alwaysScreenOn = false
    var keepDeviceOnWhilePlugiIn = false
    var disableMicroPhone = false
    var enableRalravelUninstall = false
    var disableCellularData = false
    var mobileNetworksConfigDisabled = false
    var autoTimeRequired = false
    var allowPowerSavingMode = false

    /*Policy Tracking END*/
    /*Policy Restriction BEGIN*/
    var shareLocationDisabled = false

    @TypeConverters(StringTypeConverter::class)
    var accountTypesWithManagementDisabled: List<String>? = null

    @TypeConverters(StringTypeConverter::class)
    var settingsList: List<String>? = null

    var cellBroadcastsConfigDisabled = false
    var createWindowsDisabled = false
    var systemErrorDialogDisallow = false
    var vpnConfigDisabled = false
    var dataRoamingDisabled = false
    var setWallpaperDisabled = false
    var adjustVolumeDisabled = false
    var autoFillDisabled = false
    var smsDisabled = false
    var bluetoothDisabled = false
    var wifiConfigDisabled = false
    var addUserDisabled = false
    var bluetoothConfigDisabled = false
    var autoBrightnessDisabled = false
    var removeUserDisabled = false
    var bluetoothSharingEmabled = false
    var statusBarDisabled = false
    var factoryResetDisabled = false
    var networkResetDisabled = false
    var outgoingCallsDisabled = false
    var tetheringConfigDisabled = false
    var funDisabled = false
    var safeBootDisabled = false
    var unmuteMicrophoneDisabled = false
    var outgoingBeamDisabled = false
    var installAppsDisabled = false
    var uninstallAppsDisabled = false
    var usbFileTransferDisabled = false
    var keyguardDisabled = false
    var ensureVerifyAppsEnabled = false
    var installUnknownSourcesAllowed = false
    var enableSimLock = false
    var simLockPin: String? = null
    var enableKioskPassword = false
    var debuggingFeaturesAllowed = false
    var credentialsConfigDisabled = false
    var disableWPOnFullyManaged = false
    var locationTrackConfigId: String? = null
    var defaultPermissionPolicy = 0
    var clearGlobalProxies = false

    /**
     * The certificate list is packed into a single column by CertificateConverter. In contrast,
     * certificateManagement below is embedded, so its fields each get their own column.
     */
    @TypeConverters(CertificateConverter::class)
    var certificates: List<Certificate>? = null

    @Embedded
    var certificateManagement: PolicyCertificateManagement? = null
    var removeAllWidgets = false

    /**
     * The integer list is converted by IntTypeConverter into one column value and rebuilt from it
     * on read.
     */
    @TypeConverters(IntTypeConverter::class)
    var keyguardDisabledFeatures: List<Int>? = null
    var maximumTimeToLock: Long = 0

    @Embedded
    var openNetworkConfiguration: PolicyOpenNetworkConfiguration? = null

    @Embedded
    var recommendedGlobalProxy: ProxyInfo? = null

    @Embedded
    var passwordRequirements: PolicyPasswordRequirementModel? = null

    @Embedded
    var alwaysOnVpnPackage: AlwaysOnVpnPackage? = null

    @Embedded
    var blockUnInstallByPcakageName: BlockUnInstallByPcakageName? = null

    @Embedded
    var launchOnBoot: LaunchOnBootAppModel? = null
    var enableRemoteReboot = false
    var field1: String? = null
    var field2: String? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null

    /*Policy Restriction END*/
    /*POLICY WEBSECURITY BEGIN*/
    var shouldAllowWipe = false
    var weBoxDisabled = false
    var weTalkDisabled = false
    var weSupportDisabled = false
    /*POLICY WEBSECURITY END*/
    /*OTHER POLICY BEGIN*/
    var allowFOTAUpdates = true
    /**
     * This property is non-null with an empty-list default. The converter should never yield null
     * when reading this column, or a null would end up in a non-null Kotlin property.
     */
    @TypeConverters(value = [StringTypeConverter::class])
    var playApps: List<String> = ArrayList()
    var shouldBlockVoiceDialer = true
    /**
     * This value is stored as text rather than as a Boolean, unlike the neighbouring shouldBlock
     * flags. Its default is the empty string.
     */
    var shouldBlockNotifications = ""
    var shouldBlockBrowser = true
    var shouldBlockYoutube = true
    var shouldBlockAndroidMarket = true
    var allowStatubarExpansion = true
    var allowSettingsChange = true
    var allowWallpaperChange = true
    var allowPowerOff = true
    var roamingData = true
    var allowScreenCapture = true
    var removeAllShortcuts = true
    /**
     * Nullable Booleans, unlike the plain Boolean flags, map to columns that accept NULL. Plain
     * Kotlin Boolean properties map to NOT NULL columns.
     */
    var bluetoothContactSharingDisabled : Boolean? = false
    var mountPhysicalMediaDisabled : Boolean? = false
    var organizationName = ""
    /**
     * This flag is also nullable, so a row may store NULL here even though new objects start with
     * false.
     */
    var deleted: Boolean? = false
    var disableAirplaneMode = true
    var disableGoogleCrashReport = true
    var disableNotifications = true


    /**
     * AppShortcut is not imported, so it resolves from this package. ShortcutTypeConverter turns
     * the list into a single column and back, and the property may still hold null despite its
     * empty-list default.
     */
    @TypeConverters(ShortcutTypeConverter::class)
    var shortcuts: List<AppShortcut>? = ArrayList()
}
