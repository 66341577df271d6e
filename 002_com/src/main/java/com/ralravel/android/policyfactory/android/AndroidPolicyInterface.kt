/*
 * Declares the device-management operations the app can request: admin and owner queries, power,
 * lock and wipe actions, password and keyguard rules, accounts, proxy, network and VPN settings,
 * user restrictions, support texts, kiosk lock task, and hiding, suspending and allow-listing
 * apps. PolicyFactoryMediator implements it alongside the two vendor interfaces, so code holding
 * the result of PolicyFactoryMediator.instance() calls these methods without knowing which factory
 * backs them. Most setters take a single Boolean flag, while a few take model objects from the
 * policy models package.
 */
package com.ralravel.android.policyfactory.android

import android.app.Activity

import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.NetworkUsageModel
import com.ralravel.android.models.SystemUpdateModel
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName
import com.ralravel.android.models.policy.Certificate
import com.ralravel.android.models.policy.PermittedInputMethods
import com.ralravel.android.models.policy.PolicyCertificateManagement
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel
import com.ralravel.android.models.policy.ProxyInfo

import java.security.NoSuchAlgorithmException

interface AndroidPolicyInterface {

    fun isAdminActive(): Boolean
    /**
     * Takes a package name, so a caller can ask about any package rather than only this app.
     */
    fun isDeviceOwnerApp(pkgName: String): Boolean
    fun removeDeviceOwner()


    /**
     * The return type is nullable, so callers must check for null before reading the usage model.
     */
    fun getApplicationNetworkStats(): NetworkUsageModel?

    fun powerOffDevice()

    fun rebootDevice()


    fun shareLocationDisabled(disabled: Boolean)

    fun wipe()


    fun funDisabled(disabled: Boolean)


    fun passwordRequirements(passwordRequirementModel: PolicyPasswordRequirementModel)

    /**
     * The annotation makes NoSuchAlgorithmException a checked exception for Java callers, while
     * Kotlin callers are not forced to catch it; the password itself may be null.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun resetPassword(password: String?)

    fun setMaximumTimeToLock(maxTimetoLock: Long)

    /**
     * The features arrive as a list of Int values rather than as one Int.
     */
    fun setKeyguardDisabledFeatures(which: List<Int>)

    fun keyguardDisabled(disabled: Boolean)

    fun removeAccountsByType(type: String)

    fun accountTypesWithManagementDisabled(accountType:String,disabled:Boolean)

    fun setSystemUpdate(policy: SystemUpdateModel)

    fun setWallpaper(locationOnDevice: String)

    fun setWallpaperDisabled(disabled: Boolean)

    fun removeAllAccounts()

    fun recommendedGlobalProxy(proxyinfo: ProxyInfo)

    fun clearGlobalProxies()

    fun setScreenCaptureState(disableScreenCapture: Boolean)

    fun disableWifi(disabled: Boolean)

    fun setNetworkConfigurations(network: PolicyOpenNetworkConfiguration)


    // VPN Policy
    fun alwaysOnVpnPackage(pkg: String?, lockdownEnabled: Boolean?)

    // User Restrictions
    fun setRoamingData(shouldEnable: Boolean)

    fun setRotationState(enableRotation: Boolean)

    fun setPermissionPolicy(which:Int)

    fun removeUserDisabled(disabled: Boolean)

    fun safeBootDisabled(disabled: Boolean)


    fun usbFileTransferDisabled(disabled: Boolean)

    fun disableCellularData(disabled: Boolean)

    fun vpnConfigDisabled(disabled: Boolean)

    fun wifiConfigDisabled(disabled: Boolean)

    fun mobileNetworksConfigDisabled(disabled: Boolean)

    fun tetheringConfigDisabled(disabled: Boolean)

    fun certificateManagement(certificate: PolicyCertificateManagement)

    fun autoFillDisabled(disabled: Boolean)

    fun credentialsConfigDisabled(disabled: Boolean)

    fun cellBroadcastsConfigDisabled(disabled: Boolean)

    fun statusBarDisabled(disabled: Boolean)

    fun factoryResetDisabled(disabled: Boolean)

    fun disableGoogleCrashReport(disabled: Boolean)

    fun longSupportMessage(message: CharSequence)

    fun shortSupportMessage(message: CharSequence)

    fun organizationName(title: CharSequence)

    fun setSimLock(simLock: String?)


    fun systemErrorDialogDisallow(disabled: Boolean)


    fun createWindowsDisabled(disabled: Boolean)


    fun addUserDisabled(disabled: Boolean)


    fun isForceStopAvailable(): Boolean
    fun bluetoothConfigDisabled(disabled: Boolean)

    fun installCerts(certificate: Certificate)

    fun getLockTaskStatus(): Boolean

    /**
     * Returns an Int and accepts a null activity, as processUnlock does, whereas stopKiosk
     * requires a non-null Activity, so a caller without one cannot stop kiosk mode.
     */
    fun startKiosk(activity: Activity?, pkgName: String): Int

    fun stopKiosk(activity: Activity, passcode: String)

    fun processUnlock(activity: Activity?, passcode: String)

    fun hideAppOnHomeScreen(appId: String)

    fun unHideAppOnHomeScreen(appId: String)

    /**
     * One suspended flag covers the whole list, so packages that need different states take
     * separate calls.
     */
    fun suspendApps(packageNames: List<String>, suspended: Boolean)

    fun showAllHiddenApps()

    fun hideAllApps()

    fun uninstallAppsDisabled(disabled: Boolean)

    fun disableAirplaneMode(disabled: Boolean)


    /**
     * The second argument carries the block state, so the same model serves both blocking and
     * unblocking.
     */
    fun blockUnInstallByPackageName(blockUnInstallByPcakageName: BlockUnInstallByPcakageName, unInstallBlocked: Boolean)

    /**
     * Either list may be null, which an implementation receives as distinct from an empty list.
     */
    fun updateWhiteListApps(appList: List<AppInfoModel>?, playappList: List<EMMPlayAppsModel>?)


    fun permittedInputMethods(permittedInputMethods: PermittedInputMethods)

    fun installAppsDisabled(disabled: Boolean)

    fun unmuteMicrophoneDisabled(disabled: Boolean)

    fun adjustVolumeDisabled(disabled: Boolean)

    /**
     * The parameter is named disabled though the method name speaks of allowing, as with
     * bluetoothSharingEnabled, debuggingFeaturesAllowed, ensureVerifyAppsEnabled and
     * autoTimeRequired; which value turns the feature on is fixed by the implementing factory.
     */
    fun installUnknownSourcesAllowed(disabled: Boolean)

    fun bluetoothDisabled(disabled: Boolean)

    fun bluetoothSharingEnabled(disabled: Boolean)

    fun smsDisabled(disabled: Boolean)

    /**
     * Unlike its neighbours the flag is Boolean?, so null can be passed and its meaning is left to
     * the implementation.
     */
    fun bluetoothContactSharingDisabled(disabled: Boolean?)

    fun outgoingCallsDisabled(disabled: Boolean)

    fun outgoingBeamDisabled(disabled: Boolean)

    fun debuggingFeaturesAllowed(disabled: Boolean)

    fun networkResetDisabled(disabled: Boolean)

    fun ensureVerifyAppsEnabled(disabled: Boolean)

    fun autoTimeRequired(disabled: Boolean)

    fun mountPhysicalMediaDisabled(disabled: Boolean)

    fun disableMicroPhone(disabled: Boolean)




    fun autoBrightnessDisabled(disabled: Boolean)

    fun disableWPOnWM(disabled: Boolean)


}
