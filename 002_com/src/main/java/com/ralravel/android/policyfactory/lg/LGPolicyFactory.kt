/*
 * Turns the policy mediator's device-management calls into actions on two singleton managers.
 * LGPolicyManager handles vendor-specific controls, and AndroidPolicyManager handles generic
 * device-owner restrictions. Calls with no backing only write a log line. Several setters invert
 * their Boolean before forwarding, because parameters phrased as "disabled", "block" or "hide"
 * feed calls phrased as "allow". Queries that have no backing return fixed values (false, 0, null
 * or a text marker), so callers always get an answer and must not read these as device state. The
 * class keeps no state of its own. The only asynchronous work is the location post in
 * processUnlock, which runs through Anko's doAsync.
 */
package com.ralravel.android.policyfactory.lg

import android.app.Activity
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Build

import androidx.annotation.RequiresApi

import com.ralravel.android.coap.CoapCommManager
import com.ralravel.android.database.repositories.LocationTrackConfigRepository
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.NetworkUsageModel
import com.ralravel.android.models.RemoteFile
import com.ralravel.android.models.SystemUpdateModel
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName
import com.ralravel.android.models.policy.Certificate
import com.ralravel.android.models.policy.PermittedInputMethods
import com.ralravel.android.models.policy.PolicyCertificateManagement
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel
import com.ralravel.android.models.policy.ProxyInfo
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.utils.WELogger

import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import org.jetbrains.anko.doAsync

/**
 * Overrides every mediator hook it supports by delegating through the getInstance() singletons, so
 * a new policy usually needs only a one-line forward here plus the manager method it calls.
 */
class LGPolicyFactory: PolicyFactoryMediator() {
    /**
     * Uses the fully qualified class name as the log tag, so every log line from this class can be
     * filtered by package.
     */
    private val logTag: String = LGPolicyFactory::class.java.name
    /**
     * KLM related
     */

    override fun activateKLM(klmKey: String) {
        // The key-based activation calls here and below only log, and their status checks always
        // report false, so callers see these features as inactive.
        WELogger.infoLog(logTag, "activateKLM() :: not supported in LG")
    }

    override fun isKLMActive(): Boolean {
        WELogger.infoLog(logTag, "isKLMActive() :: not supported in LG")
        return false
    }

    /**
     * ELM related
     */
    override fun activateELM(elmKey: String) {
        WELogger.infoLog(logTag, "activateELM() :: not supported in LG")
    }

    override fun isELMActive(): Boolean {
        WELogger.infoLog(logTag, "isELMActive() :: not supported in LG")
        return false;
    }

    /**
     * Home Shortcuts
     */
    override fun addShortcutsToHome(pkgName: String, posX: Int, posY: Int) {
        // The home-shortcut calls only log; deleteHomeShortCut reports false so the caller sees
        // that nothing was removed.
        WELogger.infoLog(logTag, "addShortcutsToHome() :: not supported in LG")
    }

    override fun deleteHomeShortCut(pkgName: String, homePkgName: String): Boolean {
        WELogger.infoLog(logTag, "deleteHomeShortCut() :: not supported in LG")
        return false
    }

    override fun enableAllShortcuts() {
        WELogger.infoLog(logTag, "enableAllShortcuts() :: not supported in LG")
    }

    /**
     * The annotation only requires M, but the kiosk start runs only on N or later. On M the method
     * just logs. It returns 1 on every path, so the result does not say whether kiosk mode
     * actually started.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun startKiosk(activity: Activity?, pkgName: String): Int {
        WELogger.infoLog(logTag, "startKiosk :: ")
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            AndroidPolicyManager.getInstance().starKiosk(activity)
        }
        return 1
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun stopKiosk(activity: Activity, passcode: String) {
        // The passcode is not passed on; the Activity goes straight to the generic manager, which
        // is the same stop call processUnlock uses.
        AndroidPolicyManager.getInstance().stopKiosk(activity)
    }

    override fun allowFOTAUpdates(shouldEnable: Boolean): Boolean {
        WELogger.infoLog(logTag, "allowFOTAUpdates() :: $shouldEnable")
        // Forwards the flag as an allow value. The method then returns a constant false whatever
        // the manager did.
        LGPolicyManager.getInstance().allowOSUpdate(shouldEnable)
        return false
    }

    override fun isFOTAUpgradeEnabled(): Boolean {
        WELogger.infoLog(logTag, "isFOTAUpgradeEnabled() :: not supported in LG")
        // Returns the manager's allowOSUpdate property directly.
        return LGPolicyManager.getInstance().allowOSUpdate
    }

    override fun canSupportcSDK(): Boolean {
        WELogger.infoLog(logTag, "canSupportcSDK() :: not supported in LG")
        // The capability and status queries below return fixed values (false or 0), so callers
        // take these features as absent.
        return false
    }

    override fun getAPILevel(): Int {
        WELogger.infoLog(logTag, "getAPILevel() :: not supported in LG")
        return 0
    }

    override fun setSPDStatusOn(): Boolean {
        WELogger.infoLog(logTag, "setSPDStatusOn() :: not supported in LG")
        return false
    }

    override fun setSPDStatusOff(): Boolean {
        WELogger.infoLog(logTag, "setSPDStatusOff() :: not supported in LG")
        return false
    }

    override fun allowSettingsChange(block: Boolean) {
        // Routes to the enable/disable pair below, so each path has one manager call. The Boolean
        // that enableSettingsAll returns is dropped here.
        WELogger.infoLog(logTag, "allowSettingsChange() :: $block")
        if (block) {
            enableSettingsAll()
        } else {
            disableSettingsAll()
        }
    }

    override fun enableSettingsAll(): Boolean {
        WELogger.infoLog(logTag, "enableSettingsAll() ")
        LGPolicyManager.getInstance().allowSettingsChange(true)
        // The setting is applied with true, but the method returns a constant false.
        return false
    }

    override fun disableSettingsAll() {
        WELogger.infoLog(logTag, "disableSettingsAll() ")
        LGPolicyManager.getInstance().allowSettingsChange(false)
    }

    override fun enableWifiSettings() : Boolean{
        WELogger.infoLog(logTag, "enableWifiSettings() ::" )
        // Status starts false and becomes true only if allowWifi returns without throwing. An
        // exception is logged and turns into false instead of propagating.
        var status = false;
        try {
            LGPolicyManager.getInstance().allowWifi(true)
            status = true;
        }catch (e: Exception) {
            WELogger.infoLog(logTag, "enableWifiSettings() :: exception : " + e);
        }
        return status
    }

    override fun disableWifiSettings() {
        WELogger.infoLog(logTag, "disableWifiSettings() ::")
        // Unlike the enable path, this call has no try/catch, so any exception from the manager
        // reaches the caller.
        LGPolicyManager.getInstance().allowWifi(false)
    }

    override fun enableBluetoothSettings(): Boolean {
        WELogger.infoLog(logTag, "enableBluetoothSettings()")
        // Follows the same pattern as enableWifiSettings, except the catch block is empty: a
        // failure returns false with nothing logged.
        var status = false;
        try {
            LGPolicyManager.getInstance().allowBluetooth(true)
            status = true
        }catch (e: Exception) {

        }

        return status
    }

    override fun disableBluetoothSettings() {
        WELogger.infoLog(logTag, "disableBluetoothSettings() ::")
        LGPolicyManager.getInstance().allowBluetooth(false)
    }

    override fun enableLocationSetting(): Boolean {
        WELogger.infoLog(logTag, "enableLocationSetting() ::")
        // Unlike the Wi-Fi and Bluetooth enablers, this returns the manager's own allowGPS result
        // rather than a locally built status.
        return LGPolicyManager.getInstance().allowGPS(true)
    }

    override fun disableLocationSetting() {
        WELogger.infoLog(logTag, "disableLocationSetting() :: not supported in LG");
        LGPolicyManager.getInstance().allowGPS(false)
    }

    override fun setFavApp(packageName: String, position: Int) {
        // Widget, lock-screen and favourite-app calls only log. The list getters return null and
        // removeLockScreen returns false, so callers must handle null.
        WELogger.infoLog(logTag, "setFavApp() :: not supported in LG")
    }

    override fun removeWidgets() {
        WELogger.infoLog(logTag, "removeWidgets() :: not supported in LG")
    }

    override fun getAllWidgets(): MutableMap<AppWidgetProviderInfo, ArrayList<Int>>? {
        WELogger.infoLog(logTag, "getAllWidgets() :: not supported in LG")
        return null;
    }

    override fun removeAllWidgets(block: Boolean) {
        WELogger.infoLog(logTag, "removeAllWidgets() : not supported in LG")
    }

    override fun setDefaultLockScreen() {
        WELogger.infoLog(logTag, "setDefaultLockScreen() :: not supported in LG")
    }

    override fun removeLockScreen(): Boolean {
        WELogger.infoLog(logTag, "removeLockScreen() :: not supported in LG")
        return false
    }

    override fun getHomeShortcuts(pkgName: String, includeHotSeat: Boolean): MutableList<ComponentName>? {
        WELogger.infoLog(logTag, "getHomeShortcuts() :: not supported in LG")
        return null
    }

    override fun removeShortcuts() {
        WELogger.infoLog(logTag, "removeShortcuts() :: not supported in LG")
    }

    override fun rebootDevice() {
        WELogger.infoLog(logTag, "rebootDevice() ::")
        // rebootDevice and setSealedPowerRestart both end up in restartDevice, so the two have the
        // same effect.
        LGPolicyManager.getInstance().restartDevice()
    }

    /**
     * The support messages and organization name pass unchanged to the generic manager. The N
     * annotation leaves the version check to callers.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun longSupportMessage(message: CharSequence) {
        AndroidPolicyManager.getInstance().longSupportMessage(message);
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shortSupportMessage(message: CharSequence) {

        AndroidPolicyManager.getInstance().shortSupportMessage(message);
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun organizationName(title: CharSequence) {
        AndroidPolicyManager.getInstance().organizationName(title)
    }

    override fun disableMicroPhone(disabled: Boolean) {
        WELogger.infoLog(logTag,"disableCellularData : not supported for other than samsung")
    }

    override fun disableCellularData(disabled: Boolean) {
        // Cellular and roaming data pass their flags unchanged to the generic manager.
        AndroidPolicyManager.getInstance().disableCellularData(disabled)
    }

    override fun setRoamingData(shouldEnable: Boolean) {
        WELogger.infoLog(logTag, "setRoamingData : $shouldEnable")
        AndroidPolicyManager.getInstance().setRoamingData(shouldEnable)
    }

    override fun disableGoogleCrashReport(disabled: Boolean) {
        WELogger.infoLog(logTag,"disableGoogleCrashReport ; not supported other than samsung")
    }

    override fun getApplicationNetworkStats(): NetworkUsageModel? {
        // Returns null rather than an empty model, so callers must treat null as "no statistics".
        WELogger.infoLog(logTag,"getApplicationNetworkStats() : not supported in LG")
        return null
    }

    override fun getKnoxVersion(): String? {
        WELogger.infoLog(logTag, "getKnoxVersion() :: not supported in LG")
        // Returns the fixed text "UnSupported" rather than null, so callers get a non-null marker
        // string.
        return "UnSupported"
    }

    override fun setSealedToHomeActivity(rootPackageNameOfApp: String): Int {
        WELogger.infoLog(logTag, "setSealedToHomeActivity() :: not supported in LG")
        // Returns 0 without touching the device.
        return 0
    }

    override fun setSealedPowerRestart() {
        WELogger.infoLog(logTag, "setSealedPowerRestart() :: restartDevice")
        LGPolicyManager.getInstance().restartDevice()
    }

    override fun powerOffDevice() {
        WELogger.infoLog(logTag, "powerOffDevice() : Powering off device")
        // Power-off runs at once through the vendor manager. allowPowerOff below only passes its
        // flag unchanged, and the power-saving call only logs.
        LGPolicyManager.getInstance().powerOffDevice()
    }

    override fun allowPowerOff(block: Boolean) {
        WELogger.infoLog(logTag, "allowPowerOff() :: $block")
        LGPolicyManager.getInstance().allowPowerOff(block)
    }

    override fun allowPowerSavingMode(block: Boolean) {
        WELogger.infoLog(logTag, "allowPowerSavingMode() : not supported in LG")
    }

    override fun setScreenCaptureState(disableScreenCapture: Boolean) {
        WELogger.infoLog(logTag,"'setScreenCaptureState :: disableScreenCapture :: $disableScreenCapture")
        // The flag is forwarded as "disable", so true blocks screen capture.
        AndroidPolicyManager.getInstance().setScreenCaptureState(disableScreenCapture);
    }

    override fun disableWifi(disabled: Boolean) {
        WELogger.infoLog(logTag, "disableWifi :: not supported for other than samsung")
        AndroidPolicyManager.getInstance().setWiFiState(disabled)
    }

    override fun bluetoothDisabled(disabled: Boolean) {
        // Inverts the flag: disabled = true becomes allowBluetooth(false), the same call
        // disableBluetoothSettings makes.
        LGPolicyManager.getInstance().allowBluetooth(!disabled)
    }

    override fun bluetoothConfigDisabled(disabled: Boolean) {
        // Unlike bluetoothDisabled, the configuration restriction goes to the generic manager with
        // the flag unchanged.
        AndroidPolicyManager.getInstance().bluetoothConfigDisabled(disabled)
    }

    override fun setSimLock(simLock: String?) {
        WELogger.infoLog(logTag, "setSimLock ; not supported other than samsung and Huawei")
    }

    override fun enableMultiMode(enableMultiWindow: Boolean) {
        WELogger.infoLog(logTag, "enableMultiMode() :: $enableMultiWindow")
        // enableMultiMode and allowMultiWindowEnable both forward the same flag to
        // allowMultiWindow, so either entry point gives the same result.
        LGPolicyManager.getInstance().allowMultiWindow(enableMultiWindow)
    }

    override fun allowMultiWindowEnable(allowMultiWindow: Boolean) {
        WELogger.infoLog(logTag, "allowMultiWindowEnable() :: $allowMultiWindow")
        LGPolicyManager.getInstance().allowMultiWindow(allowMultiWindow)
    }

    override fun shouldBlockBrowser(block: Boolean) {
        // Logs the request and an unsupported note; no manager is called, so the browser state
        // does not change.
        WELogger.infoLog(logTag, "shouldBlockBrowser() :: $block")
        WELogger.infoLog(logTag, "shouldBlockBrowser() :: not supported in other than Sumsung and LG")
    }

    override fun blackListApp(appID: String): Boolean {
        // Both list operations return false without calling any manager.
        WELogger.infoLog(logTag, "blackListApp() :: not supported in LG")
        return false
    }

    override fun whiteListApp(appID: String): Boolean {
        WELogger.infoLog(logTag, "whiteListApp() :: not supported in LG")
        return false
    }

    override fun shouldBlockYoutube(block: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockYoutube() :: $block")
        // The LG helper's setBlock calls take the block flag; the manager's market setter takes
        // whether to allow and inverts it.
        LGPolicyManager.getInstance().setBlockYouTubeStatus(block)
    }

    override fun shouldBlockAndroidMarket(block: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockAndroidMarket() ::  $block")
        LGPolicyManager.getInstance().setBlockAndroidMarketStatus(!block)
    }

    override fun isAdminActive(): Boolean {
        WELogger.infoLog(logTag,"isAdminActive()")
        // The admin check comes from the vendor manager, not the generic one.
        return LGPolicyManager.getInstance().isDeviceAdminActive()
    }

    override fun shouldBlockVoiceDialer(shouldBlockVoiceDialer: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockVoiceDialer() :: $shouldBlockVoiceDialer")
        LGPolicyManager.getInstance().setBlockVoiceDialer(shouldBlockVoiceDialer)
    }

    override fun getLGMDMVersion(): String? {
        // Returns whatever the manager returns, which may be null, as the return type allows.
        return LGPolicyManager.getInstance().getLGMDMVersion()
    }

    override fun allowStatusBarExpansion(shouldExpandStatusBar: Boolean): Boolean {
        WELogger.infoLog(logTag, "allowStatusBarExpansion() :: $shouldExpandStatusBar")
        // Returns true on every call, whatever the manager did.
        LGPolicyManager.getInstance().allowStatusBarExpansion(shouldExpandStatusBar)
        return true
    }

    override fun setNFCEnable(shouldEnable: Boolean): Boolean {
        WELogger.infoLog(logTag, "setNFCEnable() :: $shouldEnable")
        // Applies the NFC flag as an allow value, then returns a constant false.
        LGPolicyManager.getInstance().allowNFC(shouldEnable)
        return false
    }

    override fun setRotationState(enableRotation: Boolean) {
        WELogger.infoLog(logTag, "setRotationState() :: $enableRotation")
        LGPolicyManager.getInstance().setRotationState(enableRotation)
    }

    override fun blockUnInstallByPackageName(blockUnInstallByPcakageName: BlockUnInstallByPcakageName,
                                             unInstallBlocked: Boolean) {
        WELogger.infoLog(logTag, "blockUnInstallByPackageName() : not supported in LG, using default " +
                "android dpm ")
        // As the log says, this goes through the generic manager instead of the vendor one,
        // passing the model and the flag unchanged.
        AndroidPolicyManager.getInstance().blockUnInstallByPcakageName(blockUnInstallByPcakageName, unInstallBlocked)
    }

    override fun permittedInputMethods(permittedInputMethods: PermittedInputMethods) {
        WELogger.infoLog(logTag, "permittedInputMethods() : not supported in LG, using default " +
                "android dpm ")
        // Also handled by the generic manager; the permitted-methods model passes through as is.
        AndroidPolicyManager.getInstance().permittedInputMethods(permittedInputMethods)
    }

    override fun installApplication(packageName: String, shouldUpdate: Boolean, ftpDetails: RemoteFile?,
                                    onDeviceLocation: String): Boolean {
        WELogger.infoLog(logTag, "installApplication() :: packageName : $packageName")
        // Installs from the on-device path only. The package name is used just for the log line,
        // and the second argument is always false.
        return LGPolicyManager.getInstance().installApplication(onDeviceLocation, false);
    }

    override fun installCerts(certificate: Certificate) {
        AndroidPolicyManager.getInstance().installCerts(certificate)
    }

    override fun installUnknownSourcesAllowed(disabled: Boolean) {
        // Inverts the flag: disabled = true calls setAllowUnknownSourceInstallation(false).
        LGPolicyManager.getInstance().setAllowUnknownSourceInstallation(!disabled)
    }

    override fun setMaximumTimeToLock(maxTimetoLock: Long) {
        AndroidPolicyManager.getInstance().setMaximumTimeToLock(maxTimetoLock)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setPermissionPolicy(which: Int) {
        // The permission policy value passes unchanged; its meaning comes from the generic
        // manager.
        AndroidPolicyManager.getInstance().setPermissionPolicy(which)
    }

    override fun outgoingCallsDisabled(disabled: Boolean) {
        // Call and SMS restrictions go to the vendor manager with the disabled flag unchanged.
        LGPolicyManager.getInstance().outgoingCallsDisabled(disabled)
    }

    override fun smsDisabled(disabled: Boolean) {
        LGPolicyManager.getInstance().disableSMS(disabled)
    }

    override fun setDisableApplication(pkgName: String): Boolean {
        // Enabling and disabling a single application both return false without calling any
        // manager.
        WELogger.infoLog(logTag, "setDisableApplication() :: not supported in LG")
        return false
    }

    override fun setEnableApplication(pkgName: String): Boolean {
        WELogger.infoLog(logTag, "setEnableApplication() :: not supported in LG")
        return false
    }

    override fun removeUserDisabled(disabled: Boolean) {
        // User add/remove restrictions and the keyguard feature list pass to the generic manager
        // unchanged.
        AndroidPolicyManager.getInstance().removeUserDisabled(disabled)
    }

    override fun addUserDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().addUserDisabled(disabled)
    }

    override fun setKeyguardDisabledFeatures(which: List<Int>) {
        AndroidPolicyManager.getInstance().setKeyguardDisabledFeatures(which)
    }

    override fun setApplicationUnInstallEnable(pkgName: String) {
        // The uninstall toggles and the notification mode only log; the notification mode reports
        // false.
        WELogger.infoLog(logTag, "setApplicationUnInstallEnable() :: not supported in LG")
    }

    override fun setApplicationDisabledForUnInstall(pkgName: String) {
        WELogger.infoLog(logTag, "setApplicationDisabledForUnInstall() :: not supported in LG")
    }

    override fun setApplicationNotificationMode(notificationModeType: String): Boolean {
        WELogger.infoLog(logTag, "setApplicationNotificationMode() :: not supported in LG")
        return false
    }

    override fun disableWPOnWM(disabled: Boolean) {
        WELogger.infoLog(logTag, "disableWPOnWM() :: DisableWIPOn WM")
        AndroidPolicyManager.getInstance().enableWPOnWm(disabled)
    }

    override fun isDeviceOwnerApp(pkgName: String): Boolean {
        WELogger.infoLog(logTag, "isDeviceOwnerApp() ")
        // Asks the generic manager whether the given package is the device owner and returns its
        // answer.
        return AndroidPolicyManager.getInstance().isDeviceOwnerApp(pkgName)
    }

    override fun setNetworkConfigurations(network: PolicyOpenNetworkConfiguration) {
        AndroidPolicyManager.getInstance().setNetworkConfigurations(network)
    }

    override fun updateWhiteListApps(appList: List<AppInfoModel>?, playappList: List<EMMPlayAppsModel>?) {
        WELogger.infoLog(logTag, "updateWhiteListApps")
        // Both lists may be null and are passed on as received.
        AndroidPolicyManager.getInstance().updateWhiteListApps(appList, playappList)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setSystemUpdate(policy: SystemUpdateModel) {
        // System update policy is delegated to the generic manager; the M annotation leaves the
        // version check to callers.
        AndroidPolicyManager.getInstance().setSystemUpdate(policy)
    }

    override fun setWallpaper(locationOnDevice: String) {
        // Setting the home wallpaper goes through the generic manager. The lock-screen variant
        // below only logs.
        AndroidPolicyManager.getInstance().setWallpaper(locationOnDevice)
    }

    override fun setWallpaperForLockScreen(filePath: String) {
        WELogger.infoLog(logTag, "setWallpaperForLockScreen() :: not supported in LG")
    }

    override fun setWallpaperDisabled(disabled: Boolean) {
        // Inverts the flag: disabled = true calls allowWallpaperToChange(false).
        LGPolicyManager.getInstance().allowWallpaperToChange(!disabled)
    }

    override fun certificateManagement(certificate: PolicyCertificateManagement) {
        AndroidPolicyManager.getInstance().certificateManagement(certificate)
    }

    override fun hideSystemBar(hideSystemBar: Boolean) {
        WELogger.infoLog(logTag, "hideSystemBar() :: $hideSystemBar");
        // Inverts the flag: hideSystemBar = true calls allowNavBarVisible(false).
        LGPolicyManager.getInstance().allowNavBarVisible(!hideSystemBar)
    }

    override fun isApplicationInstalled(packageName: String): Boolean {
        // The result is read first so the log line can record it before it is returned.
        val isInstalled =  AndroidPolicyManager.getInstance().isApplicationInstalled(packageName)
        WELogger.infoLog(logTag, "isApplicationInstalled() :: $packageName :: $isInstalled")
        return isInstalled;
    }

    override fun isForceStopAvailable(): Boolean {
        // Always reports that force-stop is available, with no device check.
        return true
    }

    override fun usbFileTransferDisabled(disabled: Boolean) {
        // USB file transfer is the one restriction in this run that goes to the vendor manager.
        LGPolicyManager.getInstance().usbFileTransferDisabled(disabled)
    }

    override fun removeDeviceOwner() {
        AndroidPolicyManager.getInstance().removeDeviceOwner()
    }

    /**
     * From here to uninstallAppsDisabled, each restriction forwards its disabled flag unchanged to
     * the generic manager. statusBarDisabled and factoryResetDisabled also log the flag first.
     */
    override fun cellBroadcastsConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().cellBroadcastsConfigDisabled(disabled)
    }

    override fun mobileNetworksConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().mobileNetworksConfigDisabled(disabled)
    }

    override fun tetheringConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().tetheringConfigDisabled(disabled)
    }

    override fun vpnConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().vpnConfigDisabled(disabled)
    }

    override fun createWindowsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().createWindowsDisabled(disabled)
    }

    override fun wifiConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().wifiConfigDisabled(disabled)
    }

    override fun systemErrorDialogDisallow(disabled: Boolean) {
        AndroidPolicyManager.getInstance().systemErrorDialogDisallow(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun keyguardDisabled(disabled: Boolean) {
        // Keyguard and status-bar restrictions carry the M annotation; the SDK check is left to
        // callers.
        AndroidPolicyManager.getInstance().keyguardDisabled(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun statusBarDisabled(disabled: Boolean) {
        WELogger.infoLog(logTag, "statusBarDisabled() :: $disabled")
        AndroidPolicyManager.getInstance().statusBarDisabled(disabled)
    }

    override fun adjustVolumeDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().adjustVolumeDisabled(disabled)
    }

    override fun mountPhysicalMediaDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().mountPhysicalMediaDisabled(disabled)
    }

    override fun networkResetDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().networkResetDisabled(disabled)
    }

    override fun outgoingBeamDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().outgoingBeamDisabled(disabled)
    }

    override fun factoryResetDisabled(disabled: Boolean) {
        WELogger.infoLog(logTag, "factoryResetDisabled() :: $disabled")
        AndroidPolicyManager.getInstance().factoryResetDisabled(disabled)
    }

    override fun funDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().funDisabled(disabled)
    }

    override fun installAppsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().installAppsDisabled(disabled)
    }

    override fun uninstallAppsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().uninstallAppsDisabled(disabled)
    }

    override fun debuggingFeaturesAllowed(disabled: Boolean) {
        WELogger.infoLog(logTag, "debuggingFeaturesDisabled () : $disabled")
        // The flag passes to the generic manager unchanged, under the same parameter name.
        AndroidPolicyManager.getInstance().debuggingFeaturesAllowed(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun processUnlock(activity: Activity?, passcode: String) {
        // The location post is attempted only when a tracking event named "UnLock" exists in the
        // repository.
        if(LocationTrackConfigRepository.eventExists("UnLock") == true) {
            // The post runs on a background thread through Anko's doAsync. The kiosk stop below
            // runs at once and does not wait for it to finish.
            doAsync {
                // send location event for the command
                CoapCommManager.initCoapEndpoint()
                // The endpoint is initialized first in the same block, so the post never runs
                // against an endpoint that has not been set up.
                CoapCommManager.postLocation("UnLock")
            }
        }
        WELogger.infoLog(logTag, "processUnlock() ")
        // The Activity may be null here and is passed to the generic manager as is.
        AndroidPolicyManager.getInstance().stopKiosk(activity)
    }

    override fun resetPasscode(oldPasscode: String, newPasscode: String) {
        WELogger.infoLog(logTag, "resetPasscode() ::")
        // Only the new passcode reaches the manager.
        LGPolicyManager.getInstance().resetPasscode(newPasscode)
    }

    /**
     * The annotation declares NoSuchAlgorithmException for Java callers, since the generic
     * manager's password reset can raise it.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun resetPassword(password: String?) {
        AndroidPolicyManager.getInstance().resetPassword(password)
    }

    override fun stopApplication(appId: String) {
        WELogger.infoLog(logTag, "stopApplication :: $appId")
        // Stops the app through the vendor manager; suspending apps below goes through the generic
        // one.
        LGPolicyManager.getInstance().stopApplication(appId)
    }

    override fun suspendApps(packageNames: List<String>, suspended: Boolean) {
        AndroidPolicyManager.getInstance().suspendApps(packageNames, suspended)
    }

    override fun disableAirplaneMode(disabled: Boolean) {
        AndroidPolicyManager.getInstance().disableAirplaneMode(disabled)
    }

    override fun recommendedGlobalProxy(proxyinfo: ProxyInfo) {
        // Setting a proxy goes through the generic manager, but clearing proxies below goes
        // through the vendor manager, so the set and clear calls use different backends.
        AndroidPolicyManager.getInstance().recommendedGlobalProxy(proxyinfo)
    }

    override fun clearGlobalProxies() {
        WELogger.infoLog(logTag, "clearGlobalProxies()")
        LGPolicyManager.getInstance().clearGlobalProxies()
    }

    override fun hideAllApps() {
        AndroidPolicyManager.getInstance().hideAllApps()
    }

    override fun hideAppOnHomeScreen(appId: String) {
        WELogger.infoLog(logTag, "hideAppOnHomeScreen() ::Hide app from Home Screen")
        // Hiding and unhiding single apps go to the generic manager's hideApp and unHideApp.
        // hideAllApps and showAllHiddenApps cover the bulk cases.
        AndroidPolicyManager.getInstance().hideApp(appId)
    }

    override fun unHideAppOnHomeScreen(appId: String) {
        WELogger.infoLog(logTag, "unHideAppOnHomeScreen() ::Un-Hide app from Home Screen")
        AndroidPolicyManager.getInstance().unHideApp(appId)
    }

    override fun showAllHiddenApps() {
        AndroidPolicyManager.getInstance().showAllHiddenApps()
    }

    override fun safeBootDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().safeBootDisabled(disabled)
    }
    override fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean): Boolean {
        // Returns the generic manager's result for the uninstall directly.
        return AndroidPolicyManager.getInstance().unInstallApplication(pkgName, shouldKeepCache)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun getLockTaskStatus(): Boolean {
        WELogger.infoLog(logTag, "getLockTaskStatus()")
        // Reports the generic manager's lock-task state, the same manager that starts and stops
        // kiosk mode above.
        return AndroidPolicyManager.getInstance().getLockTaskStatus()
    }

    override fun autoFillDisabled(disabled: Boolean) {
        // The autofill, credentials, verify-apps and location-sharing flags pass to the generic
        // manager unchanged.
        AndroidPolicyManager.getInstance().autoFillDisabled(disabled)
    }

    override fun credentialsConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().credentialsConfigDisabled(disabled)
    }

    override fun ensureVerifyAppsEnabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().ensureVerifyAppsEnabled(disabled)
    }

    override fun shareLocationDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().shareLocationDisabled(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun bluetoothContactSharingDisabled(disabled: Boolean?) {
        // The flag is nullable and passes through without a default, so handling null is left to
        // the manager.
        AndroidPolicyManager.getInstance().bluetoothContactSharingDisabled(disabled)
    }

    override fun bluetoothSharingEnabled(disabled: Boolean) {
        // The Bluetooth sharing and auto-time flags pass unchanged to the generic manager.
        AndroidPolicyManager.getInstance().bluetoothSharingEmabled(disabled)
    }

    override fun autoTimeRequired(disabled: Boolean) {
        AndroidPolicyManager.getInstance().autoTimeRequired(disabled)
    }

    override fun accountTypesWithManagementDisabled(accountType: String, disabled: Boolean) {
        // The account type and the flag pass together, so each call affects one account type.
        AndroidPolicyManager.getInstance().accountTypesWithManagementDisabled(accountType, disabled)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAccountsByType(type: String) {
        // Account removal needs API 22 by annotation and is delegated without any check here.
        AndroidPolicyManager.getInstance().removeAccountByType(type)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAllAccounts() {
        AndroidPolicyManager.getInstance().removeAllAccounts()
    }

    @RequiresApi(28)
    override fun autoBrightnessDisabled(disabled: Boolean) {
        // Automatic brightness is annotated for API 28; callers must check the version.
        AndroidPolicyManager.getInstance().autoBrightnessDisabled(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun alwaysOnVpnPackage(pkg: String?, lockdownEnabled: Boolean?) {
        // The package and lockdown values are both nullable and go to the generic manager as
        // received.
        AndroidPolicyManager.getInstance().alwaysOnVpnPackage(pkg, lockdownEnabled)
    }

    override fun passwordRequirements(passwordRequirementModel: PolicyPasswordRequirementModel) {
        // The whole password requirement model passes to the generic manager unchanged.
        AndroidPolicyManager.getInstance().passwordRequirements(passwordRequirementModel)
    }

    override fun unmuteMicrophoneDisabled(disabled: Boolean) {
        // The microphone unmute restriction passes unchanged to the generic manager.
        AndroidPolicyManager.getInstance().unmuteMicrophoneDisabled(disabled)
    }

    override fun wipe() {
        WELogger.infoLog(logTag, "wipe() ::")
        // The vendor wipe always runs first.
        LGPolicyManager.getInstance().wipeDevice()
        // When PolicyVariantHelper.isWP() is true, the generic manager's wipe also runs, after the
        // vendor wipe.
        if (PolicyVariantHelper.isWP()) {
            AndroidPolicyManager.getInstance().wipe()
        }
    }

}
