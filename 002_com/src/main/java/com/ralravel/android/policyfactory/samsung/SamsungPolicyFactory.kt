/*
 * Adapts the device-policy interface declared by PolicyFactoryMediator to Samsung devices by
 * forwarding each request to one of two singletons. SamsungPolicyManager handles vendor features
 * such as sealed (kiosk) mode, ELM/KLM licence activation, home shortcuts, widgets and FOTA.
 * AndroidPolicyManager handles restrictions that go through the standard platform. The class keeps
 * no policy state of its own: almost every method fetches a manager through getInstance() at call
 * time and returns the result unchanged. A few methods add logic: passwordRequirements and wipe
 * reach both managers in a fixed order, processUnlock may post an unlock event in the background
 * first, and some answers are produced locally without either manager.
 */
package com.ralravel.android.policyfactory.samsung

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
 * Which manager a method reaches is fixed per method, not chosen at runtime. Moving a method to
 * the other singleton changes which device API applies the policy, even when the method name stays
 * the same.
 */
class SamsungPolicyFactory : PolicyFactoryMediator() {
    /**
     * Class.toString() prepends "class ", so TAG reads "class
     * com.ralravel.android.policyfactory.samsung.SamsungPolicyFactory" rather than the simple class
     * name.
     */
    var TAG = SamsungPolicyFactory::class.java.toString()

    /**
     * Passes the account type and flag straight to the platform manager; whatever that call does
     * on an unknown type decides the outcome here.
     */
    override fun accountTypesWithManagementDisabled(accountType: String, disabled: Boolean) {
        AndroidPolicyManager.getInstance().accountTypesWithManagementDisabled(accountType, disabled)
    }

    /**
     * Hands the key to SamsungPolicyManager unchanged. Whether activation took effect is read back
     * later through isELMActive, not from this call, which returns nothing.
     */
    override fun activateELM(elmKey: String) {
        SamsungPolicyManager.getInstance().activateELM(elmKey)
    }

    /**
     * Same pattern as activateELM; the result can only be observed through isKLMActive.
     */
    override fun activateKLM(klmKey: String) {
        SamsungPolicyManager.getInstance().activateKLM(klmKey)
    }

    /**
     * The coordinates and package name are passed through unchanged; no range check is done here,
     * so the callee decides what an out-of-range position means.
     */
    override fun addShortcutsToHome(pkgName: String, posX: Int, posY: Int) {
        SamsungPolicyManager.getInstance().addShortcutsToHome(pkgName, posX, posY)
    }

    override fun addUserDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().addUserDisabled(disabled)
    }

    override fun adjustVolumeDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().adjustVolumeDisabled(disabled)
    }

    /**
     * Returns SamsungPolicyManager's Boolean unchanged. The current state can be read back through
     * isFOTAUpgradeEnabled.
     */
    override fun allowFOTAUpdates(shouldEnable: Boolean): Boolean {
        return SamsungPolicyManager.getInstance().allowFOTAUpdates(shouldEnable)
    }

    override fun allowMultiWindowEnable(allowMultiWindow: Boolean) {
        SamsungPolicyManager.getInstance().allowMultiWindowEnable(allowMultiWindow)
    }

    /**
     * The log line records only entry into the method, not the flag value. The meaning of true for
     * block is decided by SamsungPolicyManager.allowPowerOff.
     */
    override fun allowPowerOff(block: Boolean) {
        WELogger.infoLog(TAG, "allowPowerOff() :: ")
        SamsungPolicyManager.getInstance().allowPowerOff(block)
    }

    /**
     * Routes to allowPowerSaving, which is a differently named method on the Samsung manager.
     */
    override fun allowPowerSavingMode(block: Boolean) {
        WELogger.infoLog(TAG, "allowPowerSavingMode()")
        SamsungPolicyManager.getInstance().allowPowerSaving(block)
    }

    override fun allowSettingsChange(block: Boolean) {
        WELogger.infoLog(TAG, "allowSettingsChange()")
        SamsungPolicyManager.getInstance().allowSettingsChange(block)
    }

    /**
     * Returns the Samsung manager's result unchanged, so a false from the device call reaches the
     * caller as is.
     */
    override fun allowStatusBarExpansion(shouldExpandStatusBar: Boolean): Boolean {
        return SamsungPolicyManager.getInstance().allowStatusBarExpansion(shouldExpandStatusBar)
    }

    /**
     * Callers must check that the device runs API 24 or higher before calling. Both arguments are
     * nullable and are forwarded without defaults, so null handling belongs to
     * AndroidPolicyManager.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun alwaysOnVpnPackage(pkg: String?, lockdownEnabled: Boolean?) {
        AndroidPolicyManager.getInstance().alwaysOnVpnPackage(pkg, lockdownEnabled)
    }

    /**
     * Needs API 28. Unlike most methods here, failures do not reach the caller.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun autoBrightnessDisabled(disabled: Boolean) {
        // Any Exception from the platform call is logged and swallowed, so the caller cannot tell
        // whether auto-brightness was actually changed.
        try {
            AndroidPolicyManager.getInstance().autoBrightnessDisabled(disabled)
        } catch (e: Exception) {
            WELogger.errorLog(
                TAG,
                "exception while setting " + "Auto Brightness ",
                e
            )
        }

    }

    override fun autoFillDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().autoFillDisabled(disabled)
    }

    override fun autoTimeRequired(disabled: Boolean) {
        AndroidPolicyManager.getInstance().autoTimeRequired(disabled)
    }

    override fun blackListApp(appID: String): Boolean {
        return SamsungPolicyManager.getInstance().blackListApp(appID)
    }

    /**
     * The model object and flag go to AndroidPolicyManager together. The argument type's spelling
     * must match the model class and the callee's method name exactly.
     */
    override fun blockUnInstallByPackageName(
        blockUnInstallByPcakageName: BlockUnInstallByPcakageName,
        unInstallBlocked: Boolean
    ) {
        AndroidPolicyManager.getInstance()
            .blockUnInstallByPcakageName(blockUnInstallByPcakageName, unInstallBlocked)
    }

    override fun bluetoothConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothConfigDisabled(disabled)
    }

    /**
     * Needs API 23. The nullable Boolean is forwarded as is, so a null argument is interpreted by
     * AndroidPolicyManager.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun bluetoothContactSharingDisabled(disabled: Boolean?) {
        AndroidPolicyManager.getInstance().bluetoothContactSharingDisabled(disabled)
    }

    override fun bluetoothDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothDisabled(disabled)
    }

    override fun bluetoothSharingEnabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothSharingEmabled(disabled)
    }

    /**
     * Reports whether SamsungPolicyManager supports the named SDK; the answer comes entirely from
     * that manager.
     */
    override fun canSupportcSDK(): Boolean {
        return SamsungPolicyManager.getInstance().canSupportcSDK()
    }

    override fun cellBroadcastsConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().cellBroadcastsConfigDisabled(disabled)
    }

    /**
     * The whole certificate-management model is forwarded; any parsing or installation happens in
     * AndroidPolicyManager.
     */
    override fun certificateManagement(certificate: PolicyCertificateManagement) {
        AndroidPolicyManager.getInstance().certificateManagement(certificate)
    }

    override fun clearGlobalProxies() {
        AndroidPolicyManager.getInstance().clearGlobalProxies()
    }

    override fun createWindowsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().createWindowsDisabled(disabled)
    }

    override fun credentialsConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().credentialsConfigDisabled(disabled)
    }

    override fun debuggingFeaturesAllowed(disabled: Boolean) {
        AndroidPolicyManager.getInstance().debuggingFeaturesAllowed(disabled)
    }

    /**
     * Returns the callee's Boolean. Both the shortcut's package and the launcher package must be
     * supplied by the caller.
     */
    override fun deleteHomeShortCut(pkgName: String, homePkgName: String): Boolean {
        return SamsungPolicyManager.getInstance().deleteHomeShortCut(pkgName, homePkgName)
    }

    override fun disableAirplaneMode(disabled: Boolean) {
        AndroidPolicyManager.getInstance().disableAirplaneMode(disabled)
    }

    /**
     * Returns nothing, while the matching enableBluetoothSettings returns a Boolean. Only the
     * enable direction reports success.
     */
    override fun disableBluetoothSettings() {
        SamsungPolicyManager.getInstance().disableBluetoothSettings()
    }

    override fun disableCellularData(disabled: Boolean) {
        SamsungPolicyManager.getInstance().disableCellularData(disabled)
    }

    override fun disableGoogleCrashReport(disabled: Boolean) {
        SamsungPolicyManager.getInstance().disableGoogleCrashReport(disabled)
    }

    /**
     * Pairs with enableLocationSetting; as with the Bluetoothpair, only the enable call reports a
     * result.
     */
    override fun disableLocationSetting() {
        SamsungPolicyManager.getInstance().disableLocationSetting()
    }

    override fun disableMicroPhone(disabled: Boolean) {
        SamsungPolicyManager.getInstance().disableMicroPhone(disabled)
    }

    /**
     * Applies to all settings through SamsungPolicyManager. enableSettingsAll reverses it and
     * reports a Boolean result.
     */
    override fun disableSettingsAll() {
        SamsungPolicyManager.getInstance().disableSettingsAll()
    }

    /**
     * The flag is passed to enableWPOnWm without inversion; the callee alone decides what true
     * means.
     */
    override fun disableWPOnWM(disabled: Boolean) {
        AndroidPolicyManager.getInstance().enableWPOnWm(disabled)
    }

    /**
     * Forwards the flag unchanged to setWiFiState, so its meaning for true is defined there.
     */
    override fun disableWifi(disabled: Boolean) {
        AndroidPolicyManager.getInstance().setWiFiState(disabled)
    }

    override fun disableWifiSettings() {
        SamsungPolicyManager.getInstance().disableWifiSettings()
    }

    override fun enableAllShortcuts() {
        SamsungPolicyManager.getInstance().enableAllShortcuts()
    }

    override fun enableBluetoothSettings(): Boolean {
        return SamsungPolicyManager.getInstance().enableBluetoothSettings()
    }

    override fun enableLocationSetting(): Boolean {
        return SamsungPolicyManager.getInstance().enableLocationSetting()
    }

    override fun enableMultiMode(enableMultiWindow: Boolean) {
        SamsungPolicyManager.getInstance().enableMultiMode(enableMultiWindow)
    }

    override fun enableSettingsAll(): Boolean {
        return SamsungPolicyManager.getInstance().enableSettingsAll()
    }

    override fun enableWifiSettings(): Boolean {
        return SamsungPolicyManager.getInstance().enableWifiSettings()
    }

    override fun ensureVerifyAppsEnabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().ensureVerifyAppsEnabled(disabled)
    }

    override fun factoryResetDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().factoryResetDisabled(disabled)
    }

    override fun funDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().funDisabled(disabled)
    }

    /**
     * Platform API level reported by the Samsung manager.
     */
    override fun getAPILevel(): Int {
        // Only NoSuchMethodError is caught. If getAPILevel() is absent at runtime, callers
        // get 0, and any other exception still propagates. A zero result should therefore be read
        // as "level unknown" rather than as a real level.
        return try {
            SamsungPolicyManager.getInstance().getAPILevel()
        } catch (e: NoSuchMethodError) {
            0
        }
    }

    /**
     * Maps each widget provider to a list of Ints; the map may be null when the Samsung manager
     * returns none.
     */
    override fun getAllWidgets(): Map<AppWidgetProviderInfo, ArrayList<Int>>? {
        return SamsungPolicyManager.getInstance().getAllWidgets()
    }

    override fun getApplicationNetworkStats(): NetworkUsageModel? {
        return SamsungPolicyManager.getInstance().getApplicationNetworkStats()
    }

    override fun getHomeShortcuts(pkgName: String, includeHotSeat: Boolean): List<ComponentName>? {
        return SamsungPolicyManager.getInstance().getHomeShortcuts(pkgName, includeHotSeat)
    }

    /**
     * Returns the Knox version string exactly as SamsungPolicyManager supplies it, including null.
     */
    override fun getKnoxVersion(): String? {
        return SamsungPolicyManager.getInstance().getKnoxVersion()
    }

    /**
     * Returns an empty string rather than null, even though the return type allows null. A caller
     * that tests only for null will therefore receive a non-null, empty version.
     */
    override fun getLGMDMVersion(): String? {
        WELogger.errorLog(TAG, "getLGMDMVersion not available in samsung")
        return ""
    }

    /**
     * Reads the Samsung sealed-mode state. That state is entered through startKiosk
     * (enableSealedMode) and left through stopKiosk (disableKiosk), so all three must stay on the
     * same manager.
     */
    override fun getLockTaskStatus(): Boolean {
        return SamsungPolicyManager.getInstance().getSealedModeState()
    }

    /**
     * Hiding every app goes through SamsungPolicyManager, while showAllHiddenApps and the per-app
     * hide and unhide calls go through AndroidPolicyManager.
     */
    override fun hideAllApps() {
        SamsungPolicyManager.getInstance().hideAllApps()
    }

    override fun hideAppOnHomeScreen(appId: String) {
        AndroidPolicyManager.getInstance().hideApp(appId)
    }

    override fun hideSystemBar(block: Boolean) {
        WELogger.infoLog(TAG, "hideSystemBar()")
        SamsungPolicyManager.getInstance().hideSystemBar(block)
    }

    /**
     * The remote file details may be null. All four values go unchanged to SamsungPolicyManager,
     * which alone decides how the package is obtained and installed.
     */
    override fun installApplication(
        packageName: String,
        shouldUpdate: Boolean,
        ftpDetails: RemoteFile?,
        onDeviceLocation: String
    ): Boolean {
        return SamsungPolicyManager.getInstance()
            .installApplication(packageName, shouldUpdate, ftpDetails, onDeviceLocation)
    }

    override fun installAppsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().installAppsDisabled(disabled)
    }

    override fun installCerts(certificate: Certificate) {
        AndroidPolicyManager.getInstance().installCerts(certificate)
    }

    override fun installUnknownSourcesAllowed(disabled: Boolean) {
        AndroidPolicyManager.getInstance().installUnknownSourcesAllowed(disabled)
    }

    override fun isAdminActive(): Boolean {
        return AndroidPolicyManager.getInstance().isAdminActive()
    }

    override fun isApplicationInstalled(packageName: String): Boolean {
        return AndroidPolicyManager.getInstance().isApplicationInstalled(packageName)
    }

    override fun isDeviceOwnerApp(pkgName: String): Boolean {
        return AndroidPolicyManager.getInstance().isDeviceOwnerApp(pkgName)
    }

    override fun isELMActive(): Boolean {
        return SamsungPolicyManager.getInstance().isELMActive()
    }

    override fun isFOTAUpgradeEnabled(): Boolean {
        return SamsungPolicyManager.getInstance().isFOTAUpgradeEnabled()
    }

    /**
     * Always answers true without asking either manager; stopApplication is the call that actually
     * stops an app.
     */
    override fun isForceStopAvailable(): Boolean {
        return true
    }

    override fun isKLMActive(): Boolean {
        return SamsungPolicyManager.getInstance().isKLMActive()
    }

    /**
     * Needs API 23 on the calling side.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun keyguardDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().keyguardDisabled(disabled)
    }

    /**
     * Needs API 24. The message is forwarded unchanged; no length check is made here.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun longSupportMessage(message: CharSequence) {
        AndroidPolicyManager.getInstance().longSupportMessage(message)
    }

    override fun mobileNetworksConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().mobileNetworksConfigDisabled(disabled)
    }

    override fun mountPhysicalMediaDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().mountPhysicalMediaDisabled(disabled)
    }

    override fun networkResetDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().networkResetDisabled(disabled)
    }

    /**
     * Needs API 24; the title is passed through unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun organizationName(title: CharSequence) {
        AndroidPolicyManager.getInstance().organizationName(title)
    }

    override fun outgoingBeamDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().outgoingBeamDisabled(disabled)
    }

    override fun outgoingCallsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().outgoingCallsDisabled(disabled)
    }

    /**
     * Both managers receive the same model, Samsung first.
     */
    override fun passwordRequirements(passwordRequirementModel: PolicyPasswordRequirementModel) {
        // Runs before the platform call. If it throws, the platform password requirements at the
        // next line are never applied.
        SamsungPolicyManager.getInstance().changePasscodePrompt(passwordRequirementModel)
        AndroidPolicyManager.getInstance().passwordRequirements(passwordRequirementModel)
    }

    override fun permittedInputMethods(permittedInputMethods: PermittedInputMethods) {
        AndroidPolicyManager.getInstance().permittedInputMethods(permittedInputMethods)
    }

    override fun powerOffDevice() {
        SamsungPolicyManager.getInstance().powerOffDevice()
    }

    /**
     * Needs API 23. Optionally reports the unlock event, then always unlocks.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun processUnlock(activity: Activity?, passcode: String) {

        // The comparison with true handles a nullable result: both false and null skip the report.
        if (LocationTrackConfigRepository.eventExists("UnLock") == true) {
            // The report runs on a background thread, so the unlock below does not wait for it and
            // proceeds even if the report fails.
            doAsync {
                // The endpoint is set up first inside the same background task, so the post that
                // follows runs only after initialisation returns.
                CoapCommManager.initCoapEndpoint()
                CoapCommManager.postLocation("UnLock")
            }
        }

        // The activity may be null; it and the passcode go to SamsungPolicyManager unchanged.
        SamsungPolicyManager.getInstance().processUnlock(activity, passcode)
    }

    override fun rebootDevice() {
        SamsungPolicyManager.getInstance().rebootDevice()
    }

    override fun recommendedGlobalProxy(proxyinfo: ProxyInfo) {
        AndroidPolicyManager.getInstance().recommendedGlobalProxy(proxyinfo)
    }

    /**
     * Needs API 22. Removal by type goes through SamsungPolicyManager.removeAccountByType, while
     * removeAllAccounts uses the platform manager.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAccountsByType(type: String) {
        SamsungPolicyManager.getInstance().removeAccountByType(type)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAllAccounts() {
        AndroidPolicyManager.getInstance().removeAllAccounts()
    }

    /**
     * Ends in the same SamsungPolicyManager.removeWidgets call as removeWidgets below, with an
     * extra log line.
     */
    override fun removeAllWidgets(block: Boolean) {
        WELogger.infoLog(TAG, "removeAllWidgets()")
        SamsungPolicyManager.getInstance().removeWidgets()
    }


    override fun removeDeviceOwner() {
        AndroidPolicyManager.getInstance().removeDeviceOwner()
    }

    /**
     * Returns SamsungPolicyManager's result; setDefaultLockScreen is the Samsung call that goes
     * the other way.
     */
    override fun removeLockScreen(): Boolean {
        return SamsungPolicyManager.getInstance().removeLockScreen()
    }

    override fun removeShortcuts() {
        SamsungPolicyManager.getInstance().removeShortcuts()
    }

    override fun removeUserDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().removeUserDisabled(disabled)
    }

    override fun removeWidgets() {
        SamsungPolicyManager.getInstance().removeWidgets()
    }

    /**
     * Both passcodes are passed to SamsungPolicyManager unchanged; no comparison is made here.
     */
    override fun resetPasscode(oldPasscode: String, newPasscode: String) {
        SamsungPolicyManager.getInstance().resetPasscode(oldPasscode, newPasscode)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun resetPassword(password: String?) {
        AndroidPolicyManager.getInstance().resetPassword(password)
    }

    override fun safeBootDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().safeBootDisabled(disabled)
    }

    /**
     * Pairs with setApplicationUnInstallEnable. Both take only a package name and go to
     * SamsungPolicyManager.
     */
    override fun setApplicationDisabledForUnInstall(pkgName: String) {
        SamsungPolicyManager.getInstance().setApplicationDisabledForUnInstall(pkgName)
    }

    /**
     * The mode is passed as a string; checking it and the Boolean result both come from
     * SamsungPolicyManager.
     */
    override fun setApplicationNotificationMode(notificationModeType: String): Boolean {
        return SamsungPolicyManager.getInstance().setApplicationNotificationMode(
            notificationModeType
        )
    }

    override fun setApplicationUnInstallEnable(pkgName: String) {
        SamsungPolicyManager.getInstance().setApplicationUnInstallEnable(pkgName)
    }

    override fun setDefaultLockScreen() {
        SamsungPolicyManager.getInstance().setDefaultLockScreen()
    }

    /**
     * Returns the Samsung manager's Boolean; setEnableApplication is the matching reverse call.
     */
    override fun setDisableApplication(pkgName: String): Boolean {
        return SamsungPolicyManager.getInstance().setDisableApplication(pkgName)
    }

    override fun setEnableApplication(pkgName: String): Boolean {
        return SamsungPolicyManager.getInstance().setEnableApplication(pkgName)
    }

    override fun setFavApp(packageName: String, position: Int) {
        SamsungPolicyManager.getInstance().setFavApp(packageName, position)
    }

    /**
     * The list of feature Ints is forwarded as is; how they are combined is up to
     * AndroidPolicyManager.
     */
    override fun setKeyguardDisabledFeatures(which: List<Int>) {
        AndroidPolicyManager.getInstance().setKeyguardDisabledFeatures(which)
    }

    /**
     * The timeout value is passed through unchanged; its unit is defined by AndroidPolicyManager.
     */
    override fun setMaximumTimeToLock(maxTimetoLock: Long) {
        AndroidPolicyManager.getInstance().setMaximumTimeToLock(maxTimetoLock)
    }

    override fun setNFCEnable(shouldEnable: Boolean): Boolean {
        return SamsungPolicyManager.getInstance().setNFCEnable(shouldEnable)
    }

    override fun setNetworkConfigurations(network: PolicyOpenNetworkConfiguration) {
        AndroidPolicyManager.getInstance().setNetworkConfigurations(network)
    }

    /**
     * Needs API 23; the policy Int is not checked here.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setPermissionPolicy(which: Int) {
        AndroidPolicyManager.getInstance().setPermissionPolicy(which)
    }

    override fun setRoamingData(shouldEnable: Boolean) {
        SamsungPolicyManager.getInstance().setRoamingData(shouldEnable)
    }

    override fun setRotationState(enableRotation: Boolean) {
        SamsungPolicyManager.getInstance().setRotationState(enableRotation)
    }

    /**
     * Returns the Samsung manager's Boolean; setSPDStatusOn is the reverse call.
     */
    override fun setSPDStatusOff(): Boolean {
        return SamsungPolicyManager.getInstance().setSPDStatusOff()
    }

    override fun setSPDStatusOn(): Boolean {
        return SamsungPolicyManager.getInstance().setSPDStatusOn()
    }

    override fun setScreenCaptureState(disableScreenCapture: Boolean) {
        AndroidPolicyManager.getInstance().setScreenCaptureState(disableScreenCapture)
    }

    override fun setSealedPowerRestart() {
        SamsungPolicyManager.getInstance().setSealedPowerRestart()
    }

    /**
     * Returns the Int status from SamsungPolicyManager unchanged, with no mapping to Boolean.
     */
    override fun setSealedToHomeActivity(rootPackageNameOfApp: String): Int {
        return SamsungPolicyManager.getInstance().setSealedToHomeActivity(rootPackageNameOfApp)
    }

    /**
     * A null SIM lock value is forwarded as is.
     */
    override fun setSimLock(simLock: String?) {
        SamsungPolicyManager.getInstance().setSimLock(simLock)
    }

    /**
     * Needs API 23; the whole update model is handed to the platform manager.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setSystemUpdate(policy: SystemUpdateModel) {
        AndroidPolicyManager.getInstance().setSystemUpdate(policy)
    }

    override fun setWallpaper(locationOnDevice: String) {
        AndroidPolicyManager.getInstance().setWallpaper(locationOnDevice)
    }

    /**
     * The flag is inverted for the callee. For example, disabled = true becomes
     * allowWallpaperToChange(false), and disabled = false becomes allowWallpaperToChange(true).
     */
    override fun setWallpaperDisabled(disabled: Boolean) {
        SamsungPolicyManager.getInstance().allowWallpaperToChange(!disabled)
    }

    /**
     * Lock-screen wallpaper uses the Samsung manager, while setWallpaper above uses the platform
     * manager.
     */
    override fun setWallpaperForLockScreen(filePath: String) {
        SamsungPolicyManager.getInstance().setWallpaperForLockScreen(filePath)
    }

    override fun shareLocationDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().shareLocationDisabled(disabled)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shortSupportMessage(message: CharSequence) {
        AndroidPolicyManager.getInstance().shortSupportMessage(message)
    }

    /**
     * The log lines in this group record only that the method ran; the block value itself is never
     * logged.
     */
    override fun shouldBlockAndroidMarket(block: Boolean) {
        WELogger.infoLog(TAG, "shouldBlockAndroidMarket()")
        SamsungPolicyManager.getInstance().shouldBlockAndroidMarket(block)
    }

    override fun shouldBlockBrowser(block: Boolean) {
        WELogger.infoLog(TAG, "shouldBlockBrowser()")
        SamsungPolicyManager.getInstance().shouldBlockBrowser(block)
    }

    override fun shouldBlockVoiceDialer(shouldBlockVoiceDialer: Boolean) {
        SamsungPolicyManager.getInstance().shouldBlockVoiceDialer(shouldBlockVoiceDialer)
    }

    override fun shouldBlockYoutube(block: Boolean) {
        WELogger.infoLog(TAG, "shouldBlockYoutube()")
        SamsungPolicyManager.getInstance().shouldBlockYoutube(block)
    }

    override fun showAllHiddenApps() {
        AndroidPolicyManager.getInstance().showAllHiddenApps()
    }

    override fun smsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().smsDisabled(disabled)
    }

    /**
     * Enters Samsung sealed mode with the passcode and returns its Int result. getLockTaskStatus
     * reads this state.
     */
    override fun startKiosk(activity: Activity?, passcode: String): Int {
        return SamsungPolicyManager.getInstance().enableSealedMode(passcode)
    }

    /**
     * Carries a platform API 23 requirement but calls the Samsung hideStatusBar with the flag
     * unchanged.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun statusBarDisabled(disabled: Boolean) {
        SamsungPolicyManager.getInstance().hideStatusBar(disabled)
    }

    override fun stopApplication(appId: String) {
        SamsungPolicyManager.getInstance().stopApplication(appId)
    }

    /**
     * Leaves sealed mode through disableKiosk, which takes no arguments.
     */
    override fun stopKiosk(activity: Activity, passcode: String) {
        SamsungPolicyManager.getInstance().disableKiosk()
    }

    /**
     * The whole list and flag are sent in one call; an empty list is passed on unchanged.
     */
    override fun suspendApps(packageNames: List<String>, suspended: Boolean) {
        AndroidPolicyManager.getInstance().suspendApps(packageNames, suspended)
    }

    override fun systemErrorDialogDisallow(disabled: Boolean) {
        AndroidPolicyManager.getInstance().systemErrorDialogDisallow(disabled)
    }

    override fun tetheringConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().tetheringConfigDisabled(disabled)
    }

    override fun unHideAppOnHomeScreen(appId: String) {
        AndroidPolicyManager.getInstance().unHideApp(appId)
    }

    override fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean): Boolean {
        return SamsungPolicyManager.getInstance().unInstallApplication(pkgName, shouldKeepCache)
    }

    override fun uninstallAppsDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().uninstallAppsDisabled(disabled)
    }

    override fun unmuteMicrophoneDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().unmuteMicrophoneDisabled(disabled)
    }


    override fun updateWhiteListApps(
        appList: List<AppInfoModel>?,
        playappList: List<EMMPlayAppsModel>?
    ) {
        WELogger.infoLog(TAG, "updateWhiteListApps")
    }

    override fun usbFileTransferDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().usbFileTransferDisabled(disabled)
    }

    override fun vpnConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().vpnConfigDisabled(disabled)
    }

    /**
     * Whitelisting a single app returns the Samsung manager's Boolean; blackListApp is the
     * matching call.
     */
    override fun whiteListApp(appID: String): Boolean {
        return SamsungPolicyManager.getInstance().whiteListApp(appID)
    }

    override fun wifiConfigDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().wifiConfigDisabled(disabled)
    }

    /**
     * Wipes through SamsungPolicyManager first. The platform wipe follows only on the variant that
     * PolicyVariantHelper.isWP() reports.
     */
    override fun wipe() {
        SamsungPolicyManager.getInstance().wipe()

        // If the Samsung wipe throws, this check and the platform wipe are never reached.
        if (PolicyVariantHelper.isWP()) {
            AndroidPolicyManager.getInstance().wipe()
        }
    }
}
