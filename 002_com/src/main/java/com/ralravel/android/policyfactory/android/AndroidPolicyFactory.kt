/*
 * Implements the policy mediator as a thin adapter over the stock platform device-policy path.
 * Nearly every override fetches the AndroidPolicyManager singleton on each call, passes its
 * arguments on unchanged and returns whatever that manager returns. Most overrides that do not
 * delegate only write an info log naming the method. When a result is required they return a fixed
 * default such as false, 0 or null, so callers see the request as not carried out. The class holds
 * no state apart from its log tag. Only processUnlock adds behaviour of its own: it may report the
 * unlock location on a background thread before handing the unlock on.
 */
package com.ralravel.android.policyfactory.android

import android.app.Activity
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.os.Build

import androidx.annotation.RequiresApi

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
import com.ralravel.android.utils.WELogger

import java.security.NoSuchAlgorithmException
import java.util.ArrayList

import org.jetbrains.anko.doAsync

import com.ralravel.android.coap.CoapCommManager

/**
 * There are no constructor arguments and no initialisation, so any two instances behave the same.
 * Each delegating call resolves AndroidPolicyManager.getInstance() afresh instead of keeping a
 * reference, so the request goes to whatever instance that accessor returns at call time.
 */
class AndroidPolicyFactory : PolicyFactoryMediator() {

    /**
     * The fully qualified class name is used as the tag on every log line written here, so
     * messages from the no-op overrides can be traced to this implementation.
     */
    private val logTag = AndroidPolicyFactory::class.java.name

    /**
     * There is no guard or logging on this side; the reboot request goes straight to the manager.
     */
    override fun rebootDevice() {
        AndroidPolicyManager.getInstance().rebootDevice()
    }

    /**
     * RequiresApi is a lint contract, not a runtime check. Callers must confirm that
     * Build.VERSION.SDK_INT is at least M before calling, because this method does not test the
     * version itself. The same holds for every other annotated override in this class.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun processUnlock(activity: Activity?, passcode: String) {

        // This checks whether a tracking event keyed by the literal "UnLock" is configured. The
        // same literal is sent as the event name to postLocation below, so the two strings have to
        // stay in step.
        val isEventPresent = LocationTrackConfigRepository.eventExists("UnLock")

        // Report the unlock location in the background when an "UnLock" tracking event is configured
        if (isEventPresent == true) {
            // doAsync runs the block on a background executor, so the network work does not hold
            // up the caller. Anything thrown inside the block stays on that thread and is not
            // rethrown to the caller of processUnlock.
            doAsync {
                // Endpoint setup comes before the post inside the same block, so the two steps
                // always run in this order on one thread.
                CoapCommManager.initCoapEndpoint()
                CoapCommManager.postLocation("UnLock")
            }
        }

        // This runs whether or not the event is configured, and it does not wait for the location
        // report to finish. The activity may be null and is passed on as it is.
        AndroidPolicyManager.getInstance().processUnlock(activity, passcode)
    }

    /**
     * The expression body returns the manager's answer directly, with no caching, so each call
     * reflects the current admin state as the manager reports it.
     */
    override fun isAdminActive(): Boolean =
            AndroidPolicyManager.getInstance().isAdminActive()

    override fun factoryResetDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().factoryResetDisabled(block)
    }

    override fun accountTypesWithManagementDisabled(accountType: String, block: Boolean) {
        AndroidPolicyManager.getInstance().accountTypesWithManagementDisabled(accountType, block)
    }

    /**
     * The package name and grid position are accepted only to satisfy the mediator signature;
     * nothing is placed on the home screen.
     */
    override fun addShortcutsToHome(pkgName: String, posX: Int, posY: Int) {
        WELogger.infoLog(logTag, "addShortcutsToHome() :: not supported in non sumsung")
    }

    override fun addUserDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().addUserDisabled(block)
    }

    override fun adjustVolumeDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().adjustVolumeDisabled(block)
    }

    override fun blockUnInstallByPackageName(blockUnInstallByPcakageName: BlockUnInstallByPcakageName, block: Boolean) {
        AndroidPolicyManager.getInstance().blockUnInstallByPcakageName(blockUnInstallByPcakageName, block)
    }

    override fun bluetoothConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothConfigDisabled(block)
    }

    /**
     * Unlike the other toggles, this one takes a nullable Boolean and passes null through
     * unchanged, so the manager decides what a null value means.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun bluetoothContactSharingDisabled(block: Boolean?) {
        AndroidPolicyManager.getInstance().bluetoothContactSharingDisabled(block)
    }

    override fun bluetoothDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothDisabled(block)
    }

    override fun bluetoothSharingEnabled(block: Boolean) {
        AndroidPolicyManager.getInstance().bluetoothSharingEmabled(block)
    }

    /**
     * This always returns false, so any caller that branches on this result takes its
     * non-supporting path.
     */
    override fun canSupportcSDK(): Boolean {
        WELogger.infoLog(logTag, "canSupportcSDK() :: not supported in non sumsung")
        return false
    }

    override fun cellBroadcastsConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().cellBroadcastsConfigDisabled(block)
    }

    /**
     * The certificate model is handed over whole; this method does not unpack or validate any of
     * its fields.
     */
    override fun certificateManagement(certificate: PolicyCertificateManagement) {
        AndroidPolicyManager.getInstance().certificateManagement(certificate)
    }

    override fun clearGlobalProxies() {
        AndroidPolicyManager.getInstance().clearGlobalProxies()
    }

    override fun createWindowsDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().createWindowsDisabled(block)
    }

    override fun credentialsConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().credentialsConfigDisabled(block)
    }

    override fun debuggingFeaturesAllowed(block: Boolean) {
        AndroidPolicyManager.getInstance().debuggingFeaturesAllowed(block)
    }

    /**
     * This returns false because no shortcut is removed; the arguments are not used.
     */
    override fun deleteHomeShortCut(pkgName: String, homePkgName: String): Boolean {
        WELogger.infoLog(logTag, "deleteHomeShortCut() :: not supported in non sumsung")
        return false
    }

    override fun disableAirplaneMode(block: Boolean) {
        AndroidPolicyManager.getInstance().disableAirplaneMode(block)
    }

    override fun disableBluetoothSettings() {
        WELogger.infoLog(logTag, "disableBluetoothSettings() :: not supported in non sumsung")
    }

    override fun disableCellularData(block: Boolean) {
        AndroidPolicyManager.getInstance().disableCellularData(block)
    }

    override fun disableLocationSetting() {
        WELogger.infoLog(logTag, "disableLocationSetting() :: not supported in non sumsung")
    }

    override fun disableSettingsAll() {
        WELogger.infoLog(logTag, "disableSettingsAll() :: not supported in non sumsung")
    }

    override fun disableWPOnWM(disabled: Boolean) {
        AndroidPolicyManager.getInstance().enableWPOnWm(disabled)
    }

    override fun disableWifi(disabledWifi: Boolean) {
        WELogger.infoLog(logTag, "disable wifi not supported for other than samsung")
        AndroidPolicyManager.getInstance().setWiFiState(disabledWifi)
    }

    override fun disableWifiSettings() {
        WELogger.infoLog(logTag, "disableWifiSettings() :: not supported in non sumsung")

    }

    override fun enableAllShortcuts() {
        WELogger.infoLog(logTag, "enableAllShortcuts() :: not supported in non sumsung")

    }

    /**
     * This returns false because nothing is re-enabled. The matching disable methods above only
     * log, so both halves of each pair leave the device unchanged.
     */
    override fun enableBluetoothSettings(): Boolean {
        WELogger.infoLog(logTag, "enableBluetoothSettings() :: not supported in non sumsung")
        return false
    }

    override fun enableLocationSetting(): Boolean {
        WELogger.infoLog(logTag, "enableLocationSetting() :: not supported in non sumsung")
        return false
    }

    override fun enableSettingsAll(): Boolean {
        WELogger.infoLog(logTag, "enableSettingsAll() :: not supported in non sumsung")
        return false
    }

    override fun enableWifiSettings(): Boolean {
        WELogger.infoLog(logTag, "enableWifiSettings() :: not supported in non sumsung")

        return false
    }

    override fun ensureVerifyAppsEnabled(block: Boolean) {
        AndroidPolicyManager.getInstance().ensureVerifyAppsEnabled(block)
    }

    override fun funDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().funDisabled(block)
    }

    /**
     * This returns 0 rather than Build.VERSION.SDK_INT, so the value is not the platform API
     * level. Use Build.VERSION directly when the OS version is needed.
     */
    override fun getAPILevel(): Int {
        WELogger.infoLog(logTag, "getAPILevel() :: not supported in non sumsung")
        return 0
    }

    /**
     * This returns null rather than an empty list, so callers must null-check before iterating.
     */
    override fun getHomeShortcuts(pkgName: String, includeHotSeat: Boolean): MutableList<ComponentName>? {
        WELogger.infoLog(logTag, "getHomeShortcuts() :: not supported in non sumsung")
        return null
    }

    /**
     * Null means no version is available on this implementation.
     */
    override fun getKnoxVersion(): String? {
        WELogger.infoLog(logTag, "getKnoxVersion() :: not supported in non sumsung")
        return null
    }

    /**
     * The lock-task state comes straight from the manager; like the kiosk calls below, it requires
     * API level M or higher.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun getLockTaskStatus(): Boolean {
        return AndroidPolicyManager.getInstance().getLockTaskStatus()
    }

    override fun hideAllApps() {
        AndroidPolicyManager.getInstance().hideAllApps()
    }

    /**
     * This maps to the manager's hideApp; unHideAppOnHomeScreen below maps to unHideApp with the
     * same appId string. Hiding and unhiding therefore go through the same identifier.
     */
    override fun hideAppOnHomeScreen(appId: String) {
        AndroidPolicyManager.getInstance().hideApp(appId)
    }

    override fun unHideAppOnHomeScreen(appId: String) {
        AndroidPolicyManager.getInstance().unHideApp(appId)
    }

    /**
     * The package name is forwarded unchanged, and the manager's Boolean is returned as it is.
     */
    override fun isDeviceOwnerApp(pkgName: String): Boolean {
        return AndroidPolicyManager.getInstance().isDeviceOwnerApp(pkgName)
    }

    /**
     * This is always false. activateELM and activateKLM further down only log, so this result
     * stays false even after an activation call.
     */
    override fun isELMActive(): Boolean {
        WELogger.infoLog(logTag, "isELMActive() :: not supported in non sumsung")
        return false
    }

    override fun isKLMActive(): Boolean {
        WELogger.infoLog(logTag, "isKLMActive() :: not supported in non sumsung")
        return false
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun keyguardDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().keyguardDisabled(block)
    }

    /**
     * The support message setters and organizationName require API level N, one level above the
     * M-guarded calls.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun longSupportMessage(message: CharSequence) {
        AndroidPolicyManager.getInstance().longSupportMessage(message)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun shortSupportMessage(message: CharSequence) {

        AndroidPolicyManager.getInstance().shortSupportMessage(message)
    }

    override fun mobileNetworksConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().mobileNetworksConfigDisabled(block)
    }

    override fun mountPhysicalMediaDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().mountPhysicalMediaDisabled(block)
    }

    override fun networkResetDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().networkResetDisabled(block)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun organizationName(title: CharSequence) {
        AndroidPolicyManager.getInstance().organizationName(title)
    }

    override fun outgoingBeamDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().outgoingBeamDisabled(block)
    }

    override fun outgoingCallsDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().outgoingCallsDisabled(block)
    }

    /**
     * The whole requirement model is forwarded; this layer applies no length or complexity rules
     * of its own.
     */
    override fun passwordRequirements(passwordRequirementModel: PolicyPasswordRequirementModel) {
        AndroidPolicyManager.getInstance().passwordRequirements(passwordRequirementModel)
    }

    override fun permittedInputMethods(permittedInputMethods: PermittedInputMethods) {
        AndroidPolicyManager.getInstance().permittedInputMethods(permittedInputMethods)
    }

    /**
     * The log line is written before delegating, so it is recorded even if the device powers off
     * during the call.
     */
    override fun powerOffDevice() {
        WELogger.infoLog(logTag, "powerOffDevice() : Powering off device")
        AndroidPolicyManager.getInstance().powerOffDevice()
    }

    /**
     * ProxyInfo here is the app's model from models.policy, not android.net.ProxyInfo, so the
     * conversion, if any is needed, happens after this point.
     */
    override fun recommendedGlobalProxy(proxyinfo: ProxyInfo) {

        AndroidPolicyManager.getInstance().recommendedGlobalProxy(proxyinfo)
    }

    /**
     * Account removal requires API level LOLLIPOP_MR1. This override forwards to the manager's
     * singular removeAccountByType.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAccountsByType(type: String) {

        AndroidPolicyManager.getInstance().removeAccountByType(type)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeAllAccounts() {

        AndroidPolicyManager.getInstance().removeAllAccounts()
    }

    /**
     * No confirmation step or state check is made here; the request is forwarded directly.
     */
    override fun removeDeviceOwner() {

        AndroidPolicyManager.getInstance().removeDeviceOwner()
    }

    override fun removeShortcuts() {

        WELogger.infoLog(logTag, "removeShortcuts() :: not supported in non sumsung")
    }

    override fun removeUserDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().removeUserDisabled(block)
    }

    /**
     * Neither passcode is used. The call that reaches the manager with a password is resetPassword
     * below.
     */
    override fun resetPasscode(oldPasscode: String, newPasscode: String) {
        WELogger.infoLog(logTag, "resetPasscode() :: not supported in non sumsung")
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun resetPassword(password: String?) {

        AndroidPolicyManager.getInstance().resetPassword(password)
    }

    override fun safeBootDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().safeBootDisabled(block)
    }

    /**
     * The application-control overrides from here down to setFavApp only log. The Boolean variants
     * return false, meaning the application state was not changed.
     */
    override fun setApplicationDisabledForUnInstall(pkgName: String) {
        WELogger.infoLog(logTag, "setApplicationDisabledForUnInstall() :: not supported in non sumsung")
    }

    override fun setApplicationNotificationMode(notificationModeType: String): Boolean {
        WELogger.infoLog(logTag, "setApplicationNotificationMode() :: not supported in non sumsung")
        return false
    }

    override fun setApplicationUnInstallEnable(pkgName: String) {
        WELogger.infoLog(logTag, "setApplicationUnInstallEnable() :: not supported in non sumsung")
    }

    override fun setDefaultLockScreen() {
        WELogger.infoLog(logTag, "setDefaultLockScreen() :: not supported in non sumsung")
    }

    override fun setDisableApplication(pkgName: String): Boolean {
        WELogger.infoLog(logTag, "setDisableApplication() :: not supported in non sumsung")
        return false
    }

    override fun setEnableApplication(pkgName: String): Boolean {
        WELogger.infoLog(logTag, "setEnableApplication() :: not supported in non sumsung")
        return false
    }

    override fun setFavApp(packageName: String, index: Int) {
        WELogger.infoLog(logTag, "setFavApp() :: not supported in non sumsung")
    }

    /**
     * The list of feature values is handed over as it is; this method does not combine them into a
     * flag mask.
     */
    override fun setKeyguardDisabledFeatures(which: List<Int>) {

        AndroidPolicyManager.getInstance().setKeyguardDisabledFeatures(which)
    }

    /**
     * The Long is forwarded with no unit conversion, so the caller must supply the unit the
     * manager expects.
     */
    override fun setMaximumTimeToLock(maxTimetoLock: Long) {
        AndroidPolicyManager.getInstance().setMaximumTimeToLock(maxTimetoLock)
    }

    /**
     * This returns false because the NFC state is not touched.
     */
    override fun setNFCEnable(enable: Boolean): Boolean {
        WELogger.infoLog(logTag, "setNFCEnable() :: not supported in non sumsung")
        return false
    }

    /**
     * The policy integer is forwarded without any range check; it requires API level M.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setPermissionPolicy(policy: Int) {

        AndroidPolicyManager.getInstance().setPermissionPolicy(policy)
    }

    override fun setRotationState(enableRotation: Boolean) {

        WELogger.infoLog(logTag, "setRotationState() :: not supported in non sumsung")
    }

    /**
     * shouldEnable is passed unchanged: true asks the manager to enable roaming data.
     */
    override fun setRoamingData(shouldEnable: Boolean) {

        AndroidPolicyManager.getInstance().setRoamingData(shouldEnable)
    }

    /**
     * Both status calls return false without changing anything.
     */
    override fun setSPDStatusOff(): Boolean {
        WELogger.infoLog(logTag, "setSPDStatusOff() :: not supported in non sumsung")
        return false
    }

    override fun setSPDStatusOn(): Boolean {
        WELogger.infoLog(logTag, "setSPDStatusOn() :: not supported in non sumsung")
        return false
    }

    /**
     * This returns 0 as a fixed result; no activity is sealed.
     */
    override fun setSealedToHomeActivity(rootPackageNameOfApp: String): Int {
        WELogger.infoLog(logTag, "setSealedToHomeActivity() :: not supported in non sumsung")
        return 0
    }

    /**
     * The on-device path is forwarded unchanged. This override does not check whether the file
     * exists; the lock-screen variant below only logs.
     */
    override fun setWallpaper(locationOnDevice: String) {

        AndroidPolicyManager.getInstance().setWallpaper(locationOnDevice)
    }

    override fun setWallpaperDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().setWallpaperDisabled(block)
    }

    override fun setWallpaperForLockScreen(filePath: String) {
        WELogger.infoLog(logTag, "setWallpaperForLockScreen() :: not supported in non sumsung")
    }

    override fun shareLocationDisabled(disabled: Boolean) {
        AndroidPolicyManager.getInstance().shareLocationDisabled(disabled)
    }

    /**
     * The three shouldBlock overrides for market, browser and video app, together with the voice
     * dialer override, only log and leave the device unchanged.
     */
    override fun shouldBlockAndroidMarket(block: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockAndroidMarket() :: not supported in other than Sumsung and LG")
    }

    override fun shouldBlockBrowser(block: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockBrowser() :: not supported in other than Sumsung and LG")
    }

    override fun shouldBlockVoiceDialer(shouldBlockVoiceDialer: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockVoiceDialer() :: not supported in non sumsung")
    }

    override fun shouldBlockYoutube(block: Boolean) {
        WELogger.infoLog(logTag, "shouldBlockYoutube() :: not supported in other than Sumsung and LG")
    }

    /**
     * This forwards to the manager's showAllHiddenApps with no arguments; hideAllApps above is its
     * counterpart.
     */
    override fun showAllHiddenApps() {
        AndroidPolicyManager.getInstance().showAllHiddenApps()
    }

    override fun smsDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().smsDisabled(block)
    }

    /**
     * This returns the Int produced by the manager's starKiosk for the given activity. It requires
     * API level M, as does stopKiosk.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun startKiosk(activity: Activity?, pkgName: String): Int {
        return AndroidPolicyManager.getInstance().starKiosk(activity)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun stopKiosk(activity: Activity, passcode: String) {

        AndroidPolicyManager.getInstance().stopKiosk(activity)
    }

    override fun disableGoogleCrashReport(block: Boolean) {
        WELogger.infoLog(logTag, "disableGoogleCrashReport ; not supported other than samsung")
    }

    override fun disableMicroPhone(block: Boolean) {
        WELogger.infoLog(logTag, "disableCellularData : not supported for other than samsung")
    }

    /**
     * The status bar toggle requires API level M; block is forwarded as it is.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun statusBarDisabled(block: Boolean) {

        AndroidPolicyManager.getInstance().statusBarDisabled(block)
    }

    /**
     * ftpDetails may be null and is passed on as it is. The Boolean result comes straight from the
     * manager.
     */
    override fun installApplication(packageName: String, shouldUpdate: Boolean, ftpDetails: RemoteFile?, onDeviceLocation: String): Boolean {
        return AndroidPolicyManager.getInstance().installApplication(packageName, shouldUpdate, ftpDetails, onDeviceLocation)
    }

    override fun isApplicationInstalled(packageName: String): Boolean {
        return AndroidPolicyManager.getInstance().isApplicationInstalled(packageName)
    }

    /**
     * shouldKeepCache is forwarded, and the manager's Boolean is returned unchanged.
     */
    override fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean): Boolean {
        return AndroidPolicyManager.getInstance().unInstallApplication(pkgName, shouldKeepCache)
    }

    override fun stopApplication(appId: String) {
        WELogger.infoLog(logTag, "stopApplication() :: not supported in non sumsung")
    }

    /**
     * One suspended flag applies to every package in the list, so suspending some packages and
     * resuming others takes two calls.
     */
    override fun suspendApps(packageNames: List<String>, suspended: Boolean) {

        AndroidPolicyManager.getInstance().suspendApps(packageNames, suspended)
    }

    override fun systemErrorDialogDisallow(block: Boolean) {
        AndroidPolicyManager.getInstance().systemErrorDialogDisallow(block)
    }

    override fun tetheringConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().tetheringConfigDisabled(block)
    }

    override fun uninstallAppsDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().uninstallAppsDisabled(block)
    }

    override fun unmuteMicrophoneDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().unmuteMicrophoneDisabled(block)
    }

    /**
     * Both lists are nullable and are forwarded unchanged after an entry log line.
     */
    override fun updateWhiteListApps(applist: List<AppInfoModel>?, applistplay: List<EMMPlayAppsModel>?) {
        WELogger.infoLog(logTag, "updateWhiteListApps")
        AndroidPolicyManager.getInstance().updateWhiteListApps(applist, applistplay)
    }

    override fun usbFileTransferDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().usbFileTransferDisabled(block)
    }

    override fun vpnConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().vpnConfigDisabled(block)
    }

    /**
     * This returns false because no list is changed; blackListApp below behaves the same way.
     */
    override fun whiteListApp(appID: String): Boolean {
        WELogger.infoLog(logTag, "whiteListApp() :: not supported in non sumsung")
        return false
    }

    override fun wifiConfigDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().wifiConfigDisabled(block)
    }

    /**
     * The wipe is forwarded with no confirmation or logging on this side.
     */
    override fun wipe() {
        AndroidPolicyManager.getInstance().wipe()
    }

    /**
     * The certificate model is forwarded whole.
     */
    override fun installCerts(certificate: Certificate) {

        AndroidPolicyManager.getInstance().installCerts(certificate)
    }

    override fun installAppsDisabled(disable: Boolean) {
        AndroidPolicyManager.getInstance().installAppsDisabled(disable)
    }

    override fun installUnknownSourcesAllowed(disabled: Boolean) {
        AndroidPolicyManager.getInstance().installUnknownSourcesAllowed(disabled)
    }

    /**
     * Both values are nullable and pass through unchanged, so the manager decides what null means
     * for the package and for the lockdown flag.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun alwaysOnVpnPackage(pkg: String?, lockdownEnabled: Boolean?) {

        AndroidPolicyManager.getInstance().alwaysOnVpnPackage(pkg, lockdownEnabled)
    }

    /**
     * This requires API level P, the highest minimum level among the annotated overrides in this
     * class.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun autoBrightnessDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().autoBrightnessDisabled(block)
    }

    override fun autoFillDisabled(block: Boolean) {
        AndroidPolicyManager.getInstance().autoFillDisabled(block)
    }

    override fun autoTimeRequired(block: Boolean) {
        AndroidPolicyManager.getInstance().autoTimeRequired(block)
    }

    /**
     * This returns null after logging, so no usage data is ever produced here.
     */
    override fun getApplicationNetworkStats(): NetworkUsageModel? {
        WELogger.infoLog(logTag, "getApplicationNetworkStats()");
        return null;
    }

    override fun enableMultiMode(enableMultiWindow: Boolean) {
        WELogger.infoLog(logTag, "enableMultiMode() :: not supported in non sumsung")
    }

    override fun setSealedPowerRestart() {
        WELogger.infoLog(logTag, "setSealedPowerRestart() :: not supported in non sumsung")
    }

    override fun activateKLM(klmKey: String) {
        WELogger.infoLog(logTag, "activateKLM() :: not supported in non sumsung")
    }

    override fun activateELM(elmKey: String) {
        WELogger.infoLog(logTag, "activateELM() :: not supported in non sumsung")
    }

    override fun blackListApp(appID: String): Boolean {
        WELogger.infoLog(logTag, "blackListApp() :: not supported in non sumsung")
        return false;
    }

    override fun removeWidgets() {
        WELogger.infoLog(logTag, "removeWidgets() :: not supported in non sumsung")

    }

    /**
     * This logs only the method name; no widget is removed.
     */
    override fun removeAllWidgets(enable: Boolean) {
        WELogger.infoLog(logTag, "removeAllWidgets()");
    }

    /**
     * This returns null rather than an empty map, so callers must null-check the result.
     */
    override fun getAllWidgets(): Map<AppWidgetProviderInfo, ArrayList<Int>>? {
        WELogger.infoLog(logTag, "getAllWidgets() :: not supported in non sumsung")
        return null
    }

    override fun hideSystemBar(enable: Boolean) {

        WELogger.infoLog(logTag, "hideSystemBar() :: not supported in other than Sumsung and LG")
    }

    override fun isFOTAUpgradeEnabled(): Boolean {
        WELogger.infoLog(logTag, "isFOTAUpgradeEnabled() :: not supported in non sumsung")
        return false
    }

    override fun allowSettingsChange(allowSettingsChange: Boolean) {

        WELogger.infoLog(logTag, "allowSettingsChange() :: not supported in other than Sumsung and LG")
    }

    override fun allowPowerSavingMode(allowPowerSavingMode: Boolean) {

        WELogger.infoLog(logTag, "allowPowerSavingMode() :: not supported in other than Sumsung")
    }

    override fun allowPowerOff(allowPowerOff: Boolean) {

        WELogger.infoLog(logTag, "allowPowerOff() :: not supported in other than Sumsung and LG")
    }

    override fun allowFOTAUpdates(allowFOTAUpdates: Boolean): Boolean {

        WELogger.infoLog(logTag, "allowFOTAUpdates() :: not supported in non sumsung")
        return false
    }

    /**
     * Unlike most of the other fixed-result overrides, this returns false without writing a log
     * line.
     */
    override fun isForceStopAvailable(): Boolean {
        return false

    }

    override fun allowMultiWindowEnable(allowMultiWindowEnable: Boolean) {

        WELogger.infoLog(logTag, "allowMultiWindowEnable() :: not supported in non sumsung")
    }

    override fun allowStatusBarExpansion(allowStatusBarExpansion: Boolean): Boolean {

        WELogger.infoLog(logTag, "allowStatusBarExpansion() :: not supported in non sumsung")
        return false
    }

    /**
     * The update policy model is forwarded whole; it requires API level M.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setSystemUpdate(policy: SystemUpdateModel) {
        AndroidPolicyManager.getInstance().setSystemUpdate(policy)
    }

    override fun removeLockScreen(): Boolean {
        WELogger.infoLog(logTag, "removeLockScreen() :: not supported in non sumsung")

        return false
    }

    /**
     * The network configuration model is forwarded without inspection.
     */
    override fun setNetworkConfigurations(network: PolicyOpenNetworkConfiguration) {

        AndroidPolicyManager.getInstance().setNetworkConfigurations(network)
    }

    override fun getLGMDMVersion(): String? {
        WELogger.errorLog(logTag, "getLGMDMVersion not available in samsung")
        return ""
    }

    /**
     * true means screen capture is to be disabled, and the value is forwarded unchanged.
     */
    override fun setScreenCaptureState(disableScreenCapture: Boolean) {
        AndroidPolicyManager.getInstance().setScreenCaptureState(disableScreenCapture)
    }

    /**
     * simLock may be null; it is not used, because the method only logs.
     */
    override fun setSimLock(simLock: String?) {
        WELogger.infoLog(logTag, "setSimLock ; not supported other than samsung and Huawei")
    }

}
