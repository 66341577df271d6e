/*
 * Implements AndroidPolicyManager's device policy operations through the Knox SDK. It uses
 * EnterpriseDeviceManager policies (restriction, application, kiosk, password and others) and
 * CustomDeviceManager's pro-kiosk and system managers, and is reached through the lazily created
 * companion singleton. Most methods wrap one or two Knox calls in try/catch, log, and reduce the
 * outcome to a Boolean (false on failure) or a Knox Int status (0 success, 1 local failure).
 * Sealed mode is entered by enableSealedMode, which records the lock through FireStoreManager and
 * raises alerts, and left by processUnlock via disableProKiosk. Shared state is the two managers
 * resolved at construction plus the preference keys PASSWORD_CHANGE, passcode_key and
 * uninstall_happening.
 */
package com.ralravel.android.policyfactory.samsung

import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.samsung.android.knox.EnterpriseDeviceManager
import com.samsung.android.knox.application.NetworkStats
import com.samsung.android.knox.custom.CustomDeviceManager
import com.samsung.android.knox.license.EnterpriseLicenseManager
import com.samsung.android.knox.license.KnoxEnterpriseLicenseManager
import com.ralravel.android.R
import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.repositories.LocationTrackConfigRepository
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.NetworkUsageModel
import com.ralravel.android.models.RemoteFile
import com.ralravel.android.models.enummodels.LockStatus
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.update.SilentUpdaterImpl
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelUtils
import java.io.File
import java.util.Collections
import org.jetbrains.anko.doAsync

/**
 * Description : Acts as interface between core policy engine and Samsung MDM API's
 */
@SuppressLint("LongLogTag")
class SamsungPolicyManager : AndroidPolicyManager() {
    /**
     * Log tag for every WELogger and Log call in this class; it holds the fully qualified class
     * name, which is why the class suppresses the lint check on long tags.
     */
    private var tag = SamsungPolicyManager::class.java.name

    /**
     * Resolved once when the singleton is constructed and used for the pro-kiosk and
     * system-manager calls. Several methods call CustomDeviceManager.getInstance() again into a
     * local of the same name, which shadows this field inside those methods.
     */
    private val customDeviceManager = CustomDeviceManager.getInstance()

    /**
     * Bound to the application context at construction. Methods that fetch
     * EnterpriseDeviceManager.getInstance again locally shadow it. Calls made on it outside a try
     * block, for example in uninstallPackage, getApplicationNetworkStats and wifiSettings, let
     * their exceptions reach the caller.
     */
    private val enterpriseDeviceManager: EnterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)


    /**
     * Lists every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER, sorted in place by
     * label through ResolveInfo.DisplayNameComparator. Any exception yields null. removeShortcuts,
     * its only caller, asserts the result non-null, so a null ends in that method's catch block
     * and no shortcut is touched.
     */
    private fun getLauncherActivities(): List<ResolveInfo>?{

        try {
            WELogger.infoLog(tag, "getAllLauncherIntentResolversSorted() :: getting all apps")
            val pm = RalraVelApplication.context.packageManager
            var mainIntent = Intent(Intent.ACTION_MAIN)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            var pkgAppsList = pm.queryIntentActivities(mainIntent, 0)
            Collections.sort(pkgAppsList, ResolveInfo.DisplayNameComparator(pm))
            return pkgAppsList
        }catch (e:Exception){
            WELogger.errorLog(tag,"Exception while getAllLauncherIntentResolversSorted() :: $e")

        }
        return null
    }

    /**
     * Clears every Knox password restriction through PasswordPolicy. Its only caller is
     * changePasscodePrompt, when a password was changed earlier and the policy quality has
     * returned to PASSWORD_QUALITY_UNSPECIFIED. Exceptions are logged and swallowed, so the forced
     * prompt that follows still runs.
     */
    private fun deleteAllPasswordRestrictions2(){
        try {
            val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
            val passwordPolicy = enterpriseDeviceManager.passwordPolicy
            passwordPolicy.deleteAllRestrictions()
        }catch (e:Exception){
            WELogger.errorLog(tag,"deleteAllPasswordRestrictions() :: Exception while changing passcode :",e)
        }
    }

    /**
     * Returns setProKioskState's status, or 1 when it throws, so processUnlock runs its unlock
     * steps and sends the KIOSK_UNLOCKED alert only after the kiosk really left sealed mode.
     */
    private fun disableProKiosk(passcode: String):Int{
        try {
            // A status of 0 from setProKioskState means sealed mode was left. Only then is
            // KIOSK_ULOCKED written through FireStoreManager, mirroring the KIOSK_LOCK write in
            // enableSealedMode.
            val status =customDeviceManager.proKioskManager.setProKioskState(false, passcode)
            if (status == 0) {
                FireStoreManager.getInstance().
                setLockStatus(LockStatus.KIOSK_ULOCKED.ordinal)
            }
            // Runs after the status check, so the lock screen items are reset even when leaving
            // sealed mode failed. setDefaultLockScreen swallows its own exceptions, so it never
            // changes the returned status.
            setDefaultLockScreen()
            return status
        }catch (e:Exception){
            WELogger.infoLog(tag,e.message)
        }
        return 1
    }

    /**
     * Toggles pro-kiosk settings item code 2 and returns true only when setSettingsEnabledItems
     * reports 0; a non-zero status or any exception gives false. The Wi-Fi and location helpers
     * follow the same contract with codes 1 and 4, and the all-settings methods pass 7.
     */
    private fun setBluetoothSettingsEnabled(state: Boolean):Boolean{
        try {
            val status = customDeviceManager.proKioskManager
                .setSettingsEnabledItems(state, 2)

            return if (status != 0) {
                false
            } else true
        }catch (e:Exception){
            e.printStackTrace()
            WELogger.errorLog(tag,"enableBluetoothSettings() :: Exception while getting sealedmode",e)
            WELogger.infoLog(tag, "enableBluetoothSettings() :: state is : 0" )
        }

        return false
    }

    /**
     * Same contract as setBluetoothSettingsEnabled with item code 4, but it fetches a fresh
     * CustomDeviceManager instance into a local instead of using the field.
     */
    private fun setLocationSettingsEnabled(state : Boolean):Boolean{
        try{
            val customDeviceManager = CustomDeviceManager.getInstance()
            val status = customDeviceManager.proKioskManager
                .setSettingsEnabledItems(state, 4)
            if( status != 0){
                return false
            }
            return true
        }catch (e:Exception){
            e.printStackTrace()
            WELogger.errorLog(tag,"enableLocationSetting() :: Exception while  doLocationSettings",e)
        }

        return false
    }

    /**
     * Same contract with item code 1; the comparison with 0 is returned directly.
     */
    private fun setWifiSettingsEnabled(state : Boolean):Boolean{
        try {
            val status = customDeviceManager.proKioskManager
                .setSettingsEnabledItems(state, 1)

            return status == 0
        }catch (e:Exception){
            e.printStackTrace()
            WELogger.errorLog(tag,"enableWifiSettings() :: Exception while getting doWIFISettings",e)
        }

        return false
    }

    /**
     * Makes Knox force the user to change the device password. changePasscodePrompt calls it in
     * both of its branches, and exceptions are only logged.
     */
    private fun enforcePasswordPrompt2(){
        try{
            WELogger.infoLog(tag,"enforcePasswordPrompt() :: Invoking password prompt")
            val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
            val passwordPolicy = enterpriseDeviceManager.passwordPolicy
            passwordPolicy.enforcePwdChange()

        }catch (e:Exception){
            WELogger.errorLog(tag,"enforcePasswordPrompt() :: Exception while changing passcode :",e)

        }
    }

    /**
     * Turns a Knox SDK version constant name into a display string by dropping the prefix plus one
     * separator character and turning underscores into dots. For example,
     * ENTERPRISE_SDK_VERSION_5_2 leaves 5_2 and gives v5.2. Without the prefix it returns the
     * localized unknown string, so the result is never null despite the nullable type. An input
     * equal to the prefix alone makes substring throw, and the caller's catch receives it.
     */
    private fun getEnterpriseSdkVersion(paramString: String):String? {
        var str: String? = RalraVelApplication.context.resources.getString(R.string.unknown)
        val ENTERPRISE_SDK_VERSION = "ENTERPRISE_SDK_VERSION"
        if (paramString.startsWith(ENTERPRISE_SDK_VERSION)) {
            // Skip the prefix and the separator that follows it
            val i: String = paramString.substring(ENTERPRISE_SDK_VERSION.length + 1)
            str = "v" + i.replace('_', '.')
            WELogger.infoLog(tag,"getKSdkVer() :: SDK vetsion $str")
        }
        return str
    }

    /**
     * Mirror of getEnterpriseSdkVersion for the KNOX_CUSTOM_SDK_VERSION prefix. For example,
     * KNOX_CUSTOM_SDK_VERSION_2_4 gives v2.4, and unmatched input gives the unknown string.
     */
    private fun getKnoxCustomSdkVersion(paramString:String):String?{
        var str: String? = RalraVelApplication.context.resources.getString(R.string.unknown)
        val KNOX_CUSTOM_SDK_VERSION = "KNOX_CUSTOM_SDK_VERSION"
        if (paramString.startsWith(KNOX_CUSTOM_SDK_VERSION)) {
            // Skip the prefix and the separator that follows it
            val i: String = paramString.substring(KNOX_CUSTOM_SDK_VERSION.length + 1)
            str = "v" + i.replace('_', '.')
            WELogger.infoLog(tag,"getKSdkVer() :: SDK vetsion $str")
        }
        return str
    }

    /**
     * Uninstalls through Knox ApplicationPolicy with no try block, so a SecurityException reaches
     * unInstallApplication, which catches it. An id containing app: is split on colons and the
     * second piece is used: app:com.example.x becomes com.example.x, and with more colons only the
     * piece right after the first colon is kept. shouldKeepCache is forwarded unchanged, and
     * Knox's Boolean is logged and returned.
     */
    private fun uninstallPackage(pkgName: String, shouldKeepCache: Boolean):Boolean{

        val applicationPolicy = enterpriseDeviceManager.applicationPolicy
        var packageID = pkgName
        if (packageID.contains("app:")){
            val array = packageID.split(":")
            if (array != null && array.isNotEmpty() && array.size >=2){
                packageID = array[1]
            }
        }
        val isSuccess = applicationPolicy.uninstallApplication(packageID, shouldKeepCache)
        if ( !isSuccess) {
            WELogger.infoLog(tag, "unInstallApplication() :: Uninstallation of an application package has failed.")
        } else {
            WELogger.infoLog(tag, "unInstallApplication() :: Uninstallation of an application package has been successful!")
        }

        return isSuccess
    }

    /**
     * Hands elmKey to EnterpriseLicenseManager. The call's outcome is not read here, so callers
     * learn nothing from this method about whether activation took.
     */
    fun activateELM(elmKey: String) {
        try{
            // Activates the license for the fixed package name "com.ralravel.android"; failures are
            // only logged.
            val license =  EnterpriseLicenseManager.getInstance(RalraVelApplication.context)
            license.activateLicense(elmKey, "com.ralravel.android")
        }catch (e:Exception){
            WELogger.infoLog(tag,e.message)
        }
    }

    /**
     * Passes klmKey to KnoxEnterpriseLicenseManager. The safe call skips activation if getInstance
     * yields null; any exception is logged and nothing is returned.
     */
    fun activateKLM(klmKey: String) {
        try{
            val klmLicenseManager = KnoxEnterpriseLicenseManager.getInstance(RalraVelApplication.context)
            klmLicenseManager?.activateLicense(klmKey)

        }catch (e:Exception){
            WELogger.errorLog(tag,"activateKLM() :: Exception : $e")

        }
    }

    /**
     * Forwards pkgName and the posX/posY coordinates to the custom system manager's addShortcut,
     * with a fixed first argument of 0. Failures are only logged.
     */
    fun addShortcutsToHome(pkgName: String, posX: Int, posY: Int) {
        WELogger.infoLog(tag,"addShortcutsToHome() :: Adding shortcuts to home :: $pkgName")
        try {
            customDeviceManager.systemManager.addShortcut(0, posX, posY, pkgName)
        }catch (e:Exception){
            WELogger.errorLog(tag,"Exception:$e")

        }
    }

    /**
     * Returns allowOTAUpgrade's result, so true means Knox accepted the new setting, not that
     * updates are now allowed. The follow-up log reads the actual state back through
     * isFOTAUpgradeEnabled. A SecurityException is caught in the inner block with a stack trace.
     * Anything else, including failure to get the restriction policy, is caught in the outer one.
     * Both leave success at false.
     */
    fun allowFOTAUpdates(shouldEnable: Boolean):Boolean{
        WELogger.infoLog(tag,"allowFOTAUpdates() ::Should allow FOTA  $shouldEnable")

        var success: Boolean = false;
        try {
            val restrictionPolicy = enterpriseDeviceManager.restrictionPolicy
            try {
                WELogger.infoLog(tag, "allowFOTAUpdates() ::Blocking updates ")
                success = restrictionPolicy.allowOTAUpgrade(shouldEnable)

                WELogger.infoLog(tag,"allowFOTAUpdates() :: Blocking updates status ::  $success" )
                WELogger.infoLog(tag,"allowFOTAUpdates() :: Is FOTA updates allowd ? ::  ${isFOTAUpgradeEnabled()}" )
            } catch (e: SecurityException) {
                e.printStackTrace()
                WELogger.errorLog(tag, "allowFOTAUpdates() :: SecurityException: $e")
            }
        }catch (e:Exception){
            WELogger.errorLog(tag,"exception : $e")
        }

        return success
    }

    /**
     * Sets multi-window permission through EDM kiosk mode and only logs the Boolean result. Only
     * SecurityException is caught, so any other exception reaches the caller. enableMultiMode is
     * the variant that goes through the custom system manager's setMultiWindowState.
     */
    fun allowMultiWindowEnable(allowMultiWindow:Boolean){
        try {
            if (enterpriseDeviceManager.kioskMode.allowMultiWindowMode(allowMultiWindow)) {
                WELogger.infoLog(tag,"allowMultiWindowEnable() :: multi window is enabled"+ allowMultiWindow.toString())

            } else {
                WELogger.infoLog(tag,"allowMultiWindowEnable() :: multi window is not success "+ allowMultiWindow.toString())
            }
        } catch (e: SecurityException) {
            WELogger.errorLog(tag,"SecurityException: $e")
        }

    }

    /**
     * Runs only when getAPILevel is at least 22. Because getAPILevel returns -1 when the Knox
     * class is missing or the call fails, the Knox call is then skipped silently. The status is
     * only logged.
     */
    fun allowPowerOff(shouldAllowPowerOff: Boolean) {
        try {
            if (getAPILevel() >= 22) {
                val status = enterpriseDeviceManager.restrictionPolicy.allowPowerOff(shouldAllowPowerOff)
                WELogger.infoLog(tag,"allowPowerSaving() ::  Allow power saving mode $status")

            }
        }catch (e:Exception){
            WELogger.infoLog(tag,"allowPowerSaving() :: exception : $e")

        }
    }

    /**
     * Same API-level gate of 22 as allowPowerOff; shouldAllow is forwarded unchanged to
     * allowPowerSavingMode, and the result is only logged.
     */
    fun allowPowerSaving(shouldAllow: Boolean) {
        try {
            if (getAPILevel() >= 22) {
                val status = enterpriseDeviceManager.restrictionPolicy.allowPowerSavingMode(shouldAllow)
                WELogger.infoLog(tag,"allowPowerSaving() ::  Allow power saving mode $status")

            }
        }catch (e:Exception){
            WELogger.infoLog(tag,"allowPowerSaving() :: exception : $e")

        }
    }

    /**
     * Passes block unchanged to setScreenCapture and logs the returned status. No value reaches
     * the caller, and any exception is only logged.
     */
    fun allowScreenCapture(block: Boolean) {
        try{
            val status = enterpriseDeviceManager.restrictionPolicy.setScreenCapture(block)
            WELogger.infoLog(tag,"Screen capture state  $status")

        }catch (e:Exception){
            WELogger.errorLog(tag,"allowScreenCapture() :: Exception in isKLM Active $e")


        }
    }

    /**
     * Returns allowSettingsChanges' own result, and false on any exception. processUnlock passes
     * true here once sealed mode has been left.
     */
    fun allowSettingsChange(block: Boolean):Boolean {
        try {
            return enterpriseDeviceManager.restrictionPolicy.allowSettingsChanges(block)

        } catch (e : SecurityException){
            WELogger.errorLog(tag,"SecurityException Exception in allowSettingsChange() :: $e")
        }
        catch (e: Exception) {
            WELogger.errorLog(tag,"Exception in allowSettingsChange() :: $e")
        }

        return false
    }

    /**
     * Returns true only when Knox accepts the status bar expansion setting. processUnlock uses
     * this method. allowStatusBarExpansion below makes the identical call but catches every
     * Exception; this one catches only SecurityException, so other exceptions reach the caller.
     */
    fun allowStatubarExpansion(block: Boolean):Boolean {
        try {
            val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
            if (enterpriseDeviceManager.restrictionPolicy.allowStatusBarExpansion(block)) {
                return true
            }
        } catch (e : SecurityException){
            WELogger.errorLog(tag,"SecurityException Exception in allowSettingsChange() :: $e")
        }
        return false
    }

    /**
     * Same Knox call as allowStatubarExpansion through a freshly fetched EnterpriseDeviceManager;
     * any exception yields false.
     */
    fun allowStatusBarExpansion(shouldExpandStatusBar:Boolean):Boolean {
        try {
            val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
            if (enterpriseDeviceManager.restrictionPolicy.allowStatusBarExpansion(shouldExpandStatusBar)) {
                return true
            }
        } catch (e : Exception){
            WELogger.errorLog(tag,"SecurityException Exception in allowSettingsChange() :: $e")
        }
        return false
    }

    /**
     * Forwards allowToChange unchanged to allowWallpaperChange and only logs the result;
     * processUnlock passes true. setWallpaperDisabled makes the same call with the inverted
     * argument but catches only SecurityException.
     */
    fun allowWallpaperToChange(allowToChange: Boolean) {
        try {
            if (enterpriseDeviceManager.restrictionPolicy.allowWallpaperChange(allowToChange)) {
                WELogger.infoLog(tag,"allowWallpaperToChange() User is not allowed to change the wallpaper")
            } else {
                WELogger.infoLog(tag,"allowWallpaperToChange() Failed to enable change wallpeper")
            }
        } catch (e: Exception) {

            Log.w(tag, "Exception: $e")
        }
    }

    /**
     * Adds appID to the Knox application blacklist and returns true on success. A
     * SecurityException is logged by the inner catch and any other exception by the outer one.
     * Both of these, like a false Knox result, give false.
     */
    fun blackListApp(appID: String): Boolean {

        try {
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            try {
                if (applicationPolicy.addAppPackageNameToBlackList(appID)) {
                    Log.d(tag, "blackListApp() :: add a package name to the application package name" + "blacklist has been successful!")
                    return true
                } else {
                    Log.w(tag, "blackListApp() :: add a package name to the application package name" + "blacklist has failed.")
                }
            } catch (e: SecurityException) {
                Log.w(tag, "blackListApp() :: SecurityException: $e")
            }
        }catch (e: Exception){
            WELogger.errorLog(tag,"exception : $e")
        }
        return false
    }

    /**
     * Probes the device SDK by reflection. It first loads KnoxCustomManager, calls its static
     * getInstance and then getKnoxCustomSdkVer, and returns true with the version only logged. If
     * any step throws, it loads the enterprise EnterpriseDeviceManager class and calls create and
     * getEnterpriseSdkVer instead. Since getEnterpriseSdkVersion always returns a string, the
     * fallback returns true whenever its reflection succeeds, so false comes back only when both
     * probes throw.
     */
    fun canSupportcSDK(): Boolean {
        val sdk_not_present = RalraVelApplication.context.resources.getString(R.string.sdk_not_present)
        try {

            // check for KnoxCustomSDK class 
            var cls = RalraVelApplication.context.classLoader.loadClass("android.app.enterprise.knoxcustom.KnoxCustomManager")

            // getInstance is static, so it is invoked with a null receiver; the object it returns
            // is the receiver for the version getter below.
            val knoxCustomObj = cls.getMethod("getInstance").invoke(null)

            val kV = cls.getMethod("getKnoxCustomSdkVer")
            if (kV != null) {
                // The parsed version is only logged; it does not influence the result.
                val appVer = getKnoxCustomSdkVersion(kV.invoke(knoxCustomObj).toString())

                WELogger.infoLog(tag,"canSupportcSDK() :: kSDK appVersion ::  $appVer")

                return true
            }
            WELogger.infoLog(tag,"canSupportcSDK() :: kSDK unknown ::  ")
            return false
        } catch (ce: Exception) {
            try{
                // check for EnterpriseSDK class
                val esdkCls = RalraVelApplication.context.classLoader.loadClass("android.app.enterprise.EnterpriseDeviceManager")
                // create is looked up by its Context and Handler parameter types and invoked
                // statically with a null receiver; the Handler argument is null.
                val obj = esdkCls.getMethod("create", Context::class.java, Handler::class.java).invoke(null, this, null)

                val eV = esdkCls.getMethod("getEnterpriseSdkVer")
                val appVer = getEnterpriseSdkVersion(eV.invoke(obj).toString())
                if (appVer != null) {
                    return true
                }

                WELogger.infoLog(tag,"canSupportcSDK() :: ESDK appVersion ::  $appVer")

                return false

            }catch (ee: Exception){
                // When both probes fail, the first probe's exception is printed, not the
                // fallback's, and false is returned.
                ce.printStackTrace()
                return false
            }

        }
    }

    /**
     * Combines the PASSWORD_CHANGE preference (default false) with the policy's password quality
     * to choose one of two actions. If the password was not changed and the quality is anything
     * but PASSWORD_QUALITY_UNSPECIFIED, only a change prompt is forced. If it was changed and the
     * quality is UNSPECIFIED, restrictions are cleared, the prompt is forced and the flag is
     * reset. The other two combinations do nothing, and this method never sets the flag to true.
     */
    fun changePasscodePrompt(passwordReq: PolicyPasswordRequirementModel) {
        try {

            val isPasswordChanged = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                .get("PASSWORD_CHANGE",false)
            WELogger.infoLog(tag,"changePasscodePrompt() :: Prompting changing password, is password already changed ? $isPasswordChanged")

            if (isPasswordChanged == false && passwordReq.passwordQuality != DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED){
                WELogger.infoLog(tag,"changePasscodePrompt() :: Password is not changed before and policy is imposed to prompt ")
                enforcePasswordPrompt2()
                return
            }

            // Example: a true flag with PASSWORD_QUALITY_NUMERIC matches neither branch, while a
            // true flag with UNSPECIFIED lands here. Restrictions are deleted before the prompt is
            // forced, and the flag is cleared last, after both Knox calls.
            if (isPasswordChanged == true && passwordReq.passwordQuality == DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED){
                WELogger.infoLog(tag,"changePasscodePrompt() :: Password is set to  PASSWORD_QUALITY_UNSPECIFIED resetting password ")
                deleteAllPasswordRestrictions2()
                enforcePasswordPrompt2()
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),"PASSWORD_CHANGE",false)
                return
            }

        }catch (e:Exception){
            WELogger.errorLog(tag,"changePasscodePrompt() :: Exception while changing passcode :",e)
        }
    }

    /**
     * Passes pkgName and homePkgName to Knox deleteHomeShortcut; removeShortcuts passes null for
     * homePkgName. Returns true only when Knox reports success. A false result and an exception
     * both end in the failure log and false.
     */
    fun deleteHomeShortCut(pkgName:String, homePkgName:String?) : Boolean{

        try{
            val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
            val status = enterpriseDeviceManager.applicationPolicy.deleteHomeShortcut(pkgName, homePkgName)
            if (status) {
                return true
            }
        }catch (e:Exception){
            WELogger.errorLog(tag,"deleteHomeShortCut() :: Exception: $e")
        }

        WELogger.infoLog(tag, "deleteHomeShortCut() :: deleteHomeShortcut has failed.")
        return false
    }

    fun disableBluetoothSettings() : Boolean{
        return setBluetoothSettingsEnabled(false)
    }

    /**
     * Inverts the flag: disabled true calls setCellularData(false). Only SecurityException is
     * caught, and the Knox result is ignored.
     */
    override fun disableCellularData(disabled: Boolean) {
        try {
            enterpriseDeviceManager.restrictionPolicy.setCellularData(!disabled)

        }catch (e: SecurityException){
            WELogger.errorLog(tag,"disableCellularData() :: SecurityException:",e)
        }
    }

    /**
     * Inverted like disableCellularData: disabled true passes false to allowGoogleCrashReport. Any
     * exception is logged.
     */
    fun disableGoogleCrashReport(disabled: Boolean) {
        try{
            enterpriseDeviceManager.restrictionPolicy.allowGoogleCrashReport(!disabled)
        }catch (e:Exception){
            WELogger.errorLog(tag,"disableGoogleCrashReport() :: Exception while enabling google crash report :",e)

        }
    }

    /**
     * Turns off EDM kiosk mode, the one started by enableKioskMode, rather than the pro-kiosk
     * sealed mode used by enableSealedMode and disableProKiosk. The critical KIOSK_UNLOCKED alert
     * goes out only on the kiosk build variants, and only when disableKioskMode returns without
     * throwing.
     */
    fun disableKiosk() {
        try {
            enterpriseDeviceManager.kioskMode.disableKioskMode()
            if(PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()){
                val alertManager = AlertManager()
                alertManager.sendAlertEvent(RalraVelConstants.AlertTypes.KIOSK_UNLOCKED.toString(),0,"CRITICAL")
            }
        } catch (e : SecurityException){
            Log.e(tag, "Security Exception : $e")
        }
    }

    fun disableLocationSetting() : Boolean{
        return setLocationSettingsEnabled(false)
    }

    /**
     * Inverted flag: disabled true passes false to setMicrophoneState. Only a true result is
     * logged, and only SecurityException is caught.
     */
    fun disableMicroPhone(disabled: Boolean) {
        try{
            val status = enterpriseDeviceManager.restrictionPolicy.setMicrophoneState(!disabled)
            if(status){
                WELogger.infoLog(tag,"disableMicroPhone() :: microphone is disabled")
            }

        }catch (e: SecurityException){
            WELogger.errorLog(tag,"disableMicroPhone() :: SecurityException:", e)
        }
    }

    /**
     * Switches all pro-kiosk settings items off with code 7 and ignores the returned status;
     * enableSettingsAll is the counterpart that does check it.
     */
    fun disableSettingsAll() {
        try {
            customDeviceManager.proKioskManager
                .setSettingsEnabledItems(false, 7)
        } catch (e: Exception){
            WELogger.errorLog(tag, "disableBluetoothSettings() :: Exception:$e")
        }
    }

    fun disableWifiSettings() : Boolean{
        return setWifiSettingsEnabled(false)
    }

    /**
     * Re-enables the package of every shortcut that getHomeShortcuts(null, true) returns, through
     * setEnableApplication, whose failures are logged and otherwise ignored. A package with
     * several shortcuts is enabled once per shortcut. Only SecurityException is caught here.
     */
    fun enableAllShortcuts(){
        try {
            val list = enterpriseDeviceManager.applicationPolicy.getHomeShortcuts(null, true)

            for (componentName in list) {
                if (null != componentName) {
                    WELogger.infoLog(tag,"enableAllShortcuts() :: Home Shortcuts ${componentName.packageName}/${componentName.className}")
                    // setEnableApplication needs only the package name; the class name is used
                    // just for the log line.
                    val applicationPolicy = componentName.packageName
                    setEnableApplication(applicationPolicy)
                }
            }
        } catch (e: SecurityException) {
            WELogger.errorLog(tag,"SecurityException: $e")
        }
    }

    fun enableBluetoothSettings() : Boolean{
        return setBluetoothSettingsEnabled(true)
    }

    /**
     * Hands pkgName to EDM kiosk mode without checking any result, and catches only
     * SecurityException. disableKiosk reverses it.
     */
    fun enableKioskMode(pkgName: String) {
        try {
            enterpriseDeviceManager.kioskMode.enableKioskMode(pkgName)

        } catch (e : SecurityException){
            Log.e(tag, "Security Exception : $e")
        }
    }

    fun enableLocationSetting() : Boolean{
        return setLocationSettingsEnabled(true)
    }

    /**
     * Sets the multi-window state through a freshly fetched custom system manager and logs the
     * returned state. allowMultiWindowEnable goes through EDM kiosk mode instead.
     */
    fun enableMultiMode(enableMultiWindow: Boolean) {
        try{
            val customDeviceManager = CustomDeviceManager.getInstance()
            val state = customDeviceManager.systemManager.setMultiWindowState(enableMultiWindow)
            WELogger.infoLog(tag,"enableMultiMode() ::  ENable multi window state "+ state)
        }catch (e:SecurityException){
            WELogger.errorLog(tag,"SecurityException:$e")

        }
    }

    /**
     * Enters pro-kiosk sealed mode with passcode and returns Knox's status unchanged, so a
     * non-zero Knox code reaches the caller as is. An exception anywhere, including in the
     * follow-up steps after a 0 status, yields 1. After a 0 status the steps run in order:
     * KIOSK_LOCK through FireStoreManager, the KIOSK_LOCKED alert on kiosk variants, then the
     * optional background lock task.
     */
    fun enableSealedMode(passcode: String):Int {
        var sealedModeStatus = 1
        try {
            val pKioskMgr = customDeviceManager.proKioskManager

            sealedModeStatus = pKioskMgr.setProKioskState(true, passcode)
            if( sealedModeStatus == 0) {
                // Set kiosk locked status in firestore
                FireStoreManager.getInstance().setLockStatus(LockStatus.KIOSK_LOCK.ordinal)
                if(PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()){
                    val alertManager = AlertManager()
                    // Unlike the unlock alerts in disableKiosk and processUnlock, this call passes
                    // no severity argument.
                    alertManager.sendAlertEvent(RalraVelConstants.AlertTypes.KIOSK_LOCKED.toString(),0)
                }

                // LockCommandAsync is started only when a location-tracking event named Lock
                // exists. Anko's doAsync runs it off the calling thread with null given as the
                // exception handler.
                if (LocationTrackConfigRepository.eventExists("Lock") == true){
                    doAsync(null, LockCommandAsync)
                }
            }
            return sealedModeStatus

        }catch (e:Exception){
            WELogger.infoLog(tag,e.message)
        }
        return 1
    }

    /**
     * Switches all pro-kiosk settings items on with code 7 and returns true only on status 0; a
     * fresh CustomDeviceManager is fetched rather than using the field.
     */
    fun enableSettingsAll() : Boolean{
        try{
            val customDeviceManager = CustomDeviceManager.getInstance()
            val sealedModeStatus = customDeviceManager.proKioskManager
                .setSettingsEnabledItems(true, 7)

            if(sealedModeStatus == 0){
                return true
            }
        }catch (e: Exception){
            e.printStackTrace()
            WELogger.errorLog(tag,"enableBluetoothSettings() :: Exception while getting sealedmode",e)

        }
        return false
    }

    fun enableWifiSettings() : Boolean{
        return setWifiSettingsEnabled(true)
    }

    /**
     * Reads the static Knox API level. NoClassDefFoundError is an Error rather than an Exception,
     * so it needs its own clause for devices where the Knox class cannot be loaded. Every failure
     * returns -1. That value fails each >= gate in this class (17, 19, 22, 23), counts as below 19
     * in resetPasscode, and maps to UnKnown in getKnoxVersion.
     */
    fun getAPILevel(): Int {
        try {
            return EnterpriseDeviceManager.getAPILevel()

        }catch (e: NoClassDefFoundError) {
            WELogger.errorLog(tag,"getAPILevel :: $e")
        }
        catch (e: Exception) {
            WELogger.errorLog(tag,"getApiLevel : $e")
         }

        return -1
    }

    /**
     * Returns the Knox map from widget provider to widget ids, queried with a null argument, after
     * logging each entry as <provider,[ids]. If the query throws, null is returned; if only the
     * logging throws, the map already fetched is still returned. removeWidgets repeats this
     * enumeration to delete the widgets.
     */
    fun getAllWidgets(): Map<AppWidgetProviderInfo, ArrayList<Int>>? {

        var allWidgets: Map<AppWidgetProviderInfo, ArrayList<Int>>? = null
        try {
            allWidgets = enterpriseDeviceManager.applicationPolicy.getAllWidgets(null)
            val widgetMetaData = ArrayList<String>()
            for (appWidgetProviderInfo in allWidgets!!.keys) {
                val arr = allWidgets[appWidgetProviderInfo]
                widgetMetaData.add("<" + appWidgetProviderInfo.provider.toString() + "," + arr.toString())
            }
            WELogger.infoLog(tag,"getAllWidgets() :: $widgetMetaData")
        } catch (e: Exception) {
            WELogger.errorLog(tag,"SecurityException: $e")
        }
        return allWidgets
    }

    /**
     * Finds this app's own traffic counters by comparing every Knox NetworkStats entry with the
     * uid of the app's own package and copying a match's four byte counters into the model. If
     * several entries match, the last one wins; if none match, a model with its default values is
     * returned. Null comes back only on SecurityException. Other exceptions, including ones from
     * the policy lookup above the try, reach the caller.
     */
    fun getApplicationNetworkStats() : NetworkUsageModel?{
        WELogger.infoLog(tag,"getApplicationNetworkStats() :: reading application network status")
        val applicationPolicy = enterpriseDeviceManager.applicationPolicy
        try{
            val list = applicationPolicy.applicationNetworkStats as List<NetworkStats>

            // getApplicationUID returns 0 when the context or policy is null, in which case only
            // an entry with uid 0 would match.
            val uid = getApplicationUID(RalraVelApplication.context,"com.ralravel.android")
            WELogger.infoLog(tag,"getApplicationNetworkStats(),  acme uid : $uid")
            val usage = NetworkUsageModel()
            for (ns in list) {


                if (ns.uid == uid) {
                    WELogger.infoLog(tag,"getApplicationNetworkStats : uid :" + ns.uid + "\n bytes received in wi-fi : " + ns.wifiRxBytes  + "\n bytes sent in wi-fi : " + ns.wifiTxBytes + "\n bytes sent in mobile : " + ns.mobileTxBytes + "\n bytes received in mobile : " + ns.mobileRxBytes)
                    usage.mobileDataRecd = ns.mobileRxBytes
                    usage.mobileDataSent = ns.mobileTxBytes
                    usage.wifiDataRecd = ns.wifiRxBytes
                    usage.wifiDataSent = ns.wifiTxBytes

                }
            }
            return usage
        }catch (e: SecurityException) {

            Log.w(tag, "getApplicationNetworkStats() :: $e")
        }

        return null
    }

    /**
     * Looks up packageName's uid through Knox ApplicationPolicy. A null context or a null policy
     * gives 0.
     */
    fun getApplicationUID(context: Context?, packageName: String): Int {
        WELogger.infoLog(tag,"getApplicationUID() :: reading application UUID")
        if (context != null){
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            if (applicationPolicy != null){
                return applicationPolicy.getApplicationUid(packageName)
            }
        }

        return 0
    }

    /**
     * Queries Knox with null and true, logs each non-null shortcut as package/class, and returns
     * the list, or null when the query throws.
     */
    fun getHomeShortcuts(pkgName: String, includeHotSeat: Boolean): List<ComponentName>? {

        var list: List<ComponentName>? = null
        try {
            list = enterpriseDeviceManager.applicationPolicy.getHomeShortcuts(null,true)

            for (componentName in list!!) {
                if (null != componentName) {
                    WELogger.infoLog(tag,"getHomeShortcuts() :: Home Shortcuts ${componentName.packageName}/${componentName.className}")
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(tag,"Exception: $e")
        }
        return list
    }

    /**
     * Maps the Knox API level from getAPILevel to a version string; for example, 22 gives 2.8 and
     * 33 gives 3.7. Any level outside 6 to 33, including the -1 failure value, yields UnKnown, so
     * the result is never null despite the nullable return type.
     */
    fun getKnoxVersion() : String?{
        when (getAPILevel()) {
            6, 7 -> return "1.0"
            8 -> return "1.0.2"
            9 -> return "1.1"
            10 -> return "1.2"
            11 -> return "2.0"
            12 -> return "2.1"
            13 -> return "2.2"
            14 -> return "2.3"
            15 -> return "2.4"
            16 -> return "2.4.1"
            17 -> return "2.5"
            18 -> return "2.5.1"
            19 -> return "2.6"
            20 -> return "2.7"
            21 -> return "2.7.1"
            22 -> return "2.8"
            23 -> return "3.9"
            24 -> return "3.0"
            25 -> return "3.1"
            26 -> return "3.2"
            27 -> return "3.2.1"
            28 -> return "3.3"
            29 -> return "3.4"
            30 -> return "3.4.1"
            31 -> return "3.5"
            32 -> return "3.6"
            33 -> return "3.7"
            else -> return "UnKnown"
        }
    }

    /**
     * Returns the pro-kiosk state from Knox. A null pro-kiosk manager and any exception both give
     * false, so false cannot tell not sealed apart from a failed query.
     */
    fun getSealedModeState():Boolean{
        try{
            val customDeviceProKioskManager = customDeviceManager.proKioskManager
            customDeviceProKioskManager?.let {
                return customDeviceProKioskManager.getProKioskState()
            }
        }catch (e:Exception){
            WELogger.infoLog(tag,e.message)
        }
        return false
    }

    /**
     * Hides an app by disabling its package with Knox, the same call setDisableApplication makes,
     * but the result is only logged. The EnterpriseDeviceManager and policy lookups sit before the
     * try, and only SecurityException is caught; unHideAppOnHome re-enables the package.
     */
    fun hideAppOnHome(appId: String) {
        WELogger.infoLog(tag,"hideApp() :: Triggering Hide App Android API")
        val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
        val applicationPolicy = enterpriseDeviceManager.applicationPolicy
        try {
            if (applicationPolicy!!.setDisableApplication(appId)) {
                Log.d(tag,"hideApp() :: Disabling an application package without uninstallation has been successful!")
            } else {
                Log.w(tag,"hideApp() :: Disabling an application package without uninstallation has failed.")
            }
        } catch (e: SecurityException) {
            Log.w(tag,"hideApp() :: SecurityException: $e")
        }
    }

    /**
     * Catches every exception, whereas hideSystemBar catches only SecurityException. Both pass the
     * flag straight to EDM kiosk mode and read no result.
     */
    fun hideStatusBar(hideStatusBar: Boolean) {
        try {
            enterpriseDeviceManager.kioskMode.hideStatusBar(hideStatusBar)
        }catch (e:Exception){
            WELogger.errorLog(tag,"Exception: $e")
        }

    }

    /**
     * processUnlock calls this with false to show the system bar again after sealed mode ends.
     */
    fun hideSystemBar(hideSystemBar: Boolean) {
        try {
            enterpriseDeviceManager.kioskMode.hideSystemBar(hideSystemBar)
        } catch (e: SecurityException) {
            WELogger.errorLog(tag,"SecurityException: $e")
        }
    }

    /**
     * Installs or updates an APK from a path on the device through Knox. For a local path it
     * updates when the package is already installed and installs fresh otherwise. A false Knox
     * result triggers SilentUpdaterImpl with the same file. The return value is Knox's result
     * only, so it stays false even if the silent updater then succeeds.
     */
    override fun installApplication(packageName: String, shouldUpdate: Boolean,remoteFile: RemoteFile?, onDeviceLocation: String) :Boolean{
        var isSuccess = false
        if (RalraVelApplication.context != null) {
            WELogger.infoLog(tag,"installApplication() :: Context is not null lets proceed to create EDM")
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            WELogger.infoLog(tag,
                "installApplication() :: Install application with the params : package name : $packageName, shouldUpdate : $shouldUpdate" + " ,locationOfThe APK : $onDeviceLocation")
            if (remoteFile != null){
                WELogger.infoLog(tag,"installApplication() :: Get the APK from FTP server")
            } else {
                WELogger.infoLog(tag,"installApplication() :: Install from local storage :: $onDeviceLocation")

                try {
                    if ( isApplicationInstalled(packageName)) {
                        WELogger.infoLog(tag,"installApplication() :: Application is already exist lets update")
                        // updateApplication takes only the file path; the package name is used
                        // solely to choose this branch.
                        isSuccess = applicationPolicy.updateApplication(onDeviceLocation)

                    } else {
                        WELogger.infoLog(tag,"installApplication() :: application is not installed on device, lets do fresh installation")
                        isSuccess = applicationPolicy.installApplication(onDeviceLocation, false)

                    }

                    if (isSuccess) {
                        WELogger.infoLog(tag,"installApplication() :: Installing an application package has been successful!")
                    } else {
                        // Fallback when Knox reports failure. It runs before the failure log and
                        // its outcome does not change isSuccess. An exception from it is caught
                        // below, which shows the failure toast.
                        SilentUpdaterImpl.create().update(File(onDeviceLocation), packageName)
                        WELogger.infoLog(tag,"installApplication() :: Application installation is failed")
                    }
                    WELogger.infoLog(tag,"installApplication() :: IsApplication installed successfully ? $isSuccess")
                } catch (e: Exception) {
                    // Any exception, including a SecurityException or one from the fallback, shows
                    // this toast and leaves isSuccess as it was at that point.
                    RalraVelUtils.showToast("Failed to install app, ")
                    WELogger.infoLog(tag,"installApplication() :: SecurityException: $e")
                }
            }
        }else {
            WELogger.infoLog(tag,"installApplication() :: Context is null cannot proceed")

        }

        return isSuccess
    }

    /**
     * Reports whether the app holds the MDM_HW_CONTROL enterprise permission, checked through the
     * custom device manager; an exception gives false. isKLMActive makes the same kind of check
     * with the CUSTOM_SEALEDMODE permission.
     */
    fun isELMActive(): Boolean {
        try{
            return customDeviceManager.checkEnterprisePermission("android.permission.sec.MDM_HW_CONTROL")

        }catch (e:Exception){
            WELogger.errorLog(tag,"isELMActive() :: Exception : $e")
        }

        return false
    }

    /**
     * Reads isOTAUpgradeAllowed from a fresh EnterpriseDeviceManager. An exception gives false,
     * the same value as not allowed. allowFOTAUpdates calls it to log the state after a change.
     */
    fun isFOTAUpgradeEnabled(): Boolean {
       try{
           val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
           val isSuccess = enterpriseDeviceManager.restrictionPolicy
                .isOTAUpgradeAllowed

           return isSuccess
       }catch (e:Exception){
           WELogger.errorLog(tag,"exception : $e")
       }
        return false
    }

    /**
     * resetPasscode requires this check to pass before touching the pro-kiosk passcode; an
     * exception counts as inactive.
     */
    fun isKLMActive(): Boolean {
        try{
            return customDeviceManager.checkEnterprisePermission("com.sec.enterprise.knox.permission.CUSTOM_SEALEDMODE")

        }catch (e:Exception){
            WELogger.errorLog(tag,"isKLMActive() :: Exception in isKLM Active $e")

        }

        return false

    }

    /**
     * Powers the device off through the system manager of a freshly fetched CustomDeviceManager;
     * only SecurityException is caught.
     */
    override fun powerOffDevice() {
       try {
           val cdm  = CustomDeviceManager.getInstance()
           cdm.systemManager.powerOff()
        }catch (e:SecurityException){
            WELogger.errorLog(tag, "powerOffDevice() :: SecurityException:" , e)
        }
    }

    /**
     * Re-allows settings, status bar, system bar and wallpaper changes after leaving sealed mode.
     */
    override fun processUnlock(activity: Activity?, passcode: String) {
        val sealedModeStatus = disableProKiosk(passcode)
        WELogger.infoLog(tag,"Sealed mode status :: $sealedModeStatus")
        // Every step below runs only on status 0. allowSettingsChange and allowWallpaperToChange
        // swallow every exception, but allowStatubarExpansion and hideSystemBar catch only
        // SecurityException. Any other exception from either of those stops the remaining steps
        // and the alert.
        if (sealedModeStatus == 0){
           allowSettingsChange(true)
            allowStatubarExpansion(true)
            hideSystemBar(false)
            allowWallpaperToChange(true)

            // UnlockToastRunnable is posted to the main Looper, so it runs on the UI thread
            // whatever thread called processUnlock. The alert below is sent without waiting for
            // it.
            Handler(Looper.getMainLooper()).post(UnlockToastRunnable)
            val alertManager = AlertManager()
            // Unlike disableKiosk and enableSealedMode, this alert is sent without checking the
            // kiosk build variant.
            alertManager.sendAlertEvent(RalraVelConstants.AlertTypes.KIOSK_UNLOCKED.toString(),0, "CRITICAL")
        }
    }

    /**
     * Requests a reboot through Knox PasswordPolicy with the string admin; resetPasscode calls it
     * on API levels below 19. Any exception is logged.
     */
    override fun rebootDevice() {
        try {
            enterpriseDeviceManager.passwordPolicy.reboot("admin")
        }catch (e:Exception){
            WELogger.errorLog(tag,"exception in rebootDevice() : $e")
        }
    }

    /**
     * Removes accounts of the given type through Knox DeviceAccountPolicy, and the true ==
     * comparison counts only a true result as success. A SecurityException is caught inside and
     * other exceptions by the outer block; nothing is returned.
     */
    override fun removeAccountByType(type: String) {
        try {
            val deviceAccountPolicy = enterpriseDeviceManager.deviceAccountPolicy
            try {
                if (true == deviceAccountPolicy.removeAccountsByType(type)) {
                    WELogger.errorLog(tag,"removeAccountByType :: success")
                }
            } catch (e: SecurityException) {
                WELogger.errorLog(tag, "SecurityException:$e")
            }
        }catch (e:Exception){
            WELogger.errorLog(tag,"removeAccountByType :: exception : $e")
        }
    }

    /**
     * Removes the lock screen through the custom system manager and returns true only on status 0.
     * NoClassDefFoundError and NoSuchMethodError are Errors, not Exceptions, so they get their own
     * clauses. Every failure path returns false.
     */
    fun removeLockScreen():Boolean {
        try {
            val status = customDeviceManager.systemManager.removeLockScreen()
            if (status == 0) {
                WELogger.infoLog(tag,"removeLockScreen() :: Remove lock screen success")
                return true
            }

        }catch (e: NoClassDefFoundError) {
            WELogger.infoLog(tag,e.message)

        } catch (e: NoSuchMethodError){
            WELogger.infoLog(tag,e.message)

        } catch (e: Exception) {

            WELogger.infoLog(tag,e.message)
        }
        return  false
    }

    /**
     * Deletes the home shortcut of every launchable app that matches no persona app id from the
     * license and is not the app's own package, comparing case-insensitively. Deletion goes
     * through deleteHomeShortCut with a null home package. With no license nothing happens. A null
     * persona list or a null launcher list throws at its non-null assertion and is caught below.
     */
    fun removeShortcuts(){
        try {
                WELogger.infoLog(tag,"removeShortcuts() :: Hiding all apps except Acme and Persona apps")
            val licenseInfo = ActivationManager.licence()
            val shortcutsArray = ArrayList<String>()
            if (licenseInfo != null) {
                val personaList: List<AppInfoModel> = licenseInfo.productInfo.personaAppList!!
                val appList1: List<ResolveInfo>?  = getLauncherActivities()
                for (appData in appList1!!) {
                    val appID = appData.activityInfo.packageName
                    shortcutsArray.add(appID)
                    var isAvailableInHome = false
                    for (personaApp in personaList) {
                        // Example: with persona list [com.a.mail] and launcher packages com.a.mail
                        // and com.b.game, only com.b.game is deleted. The loop keeps scanning
                        // after a match, which does not change the outcome.
                        if(appID.equals(personaApp.appID, ignoreCase = true) ||
                            appID.equals("com.ralravel.android", ignoreCase = true)) {
                               isAvailableInHome = true
                        }
                    }
                    if (!isAvailableInHome) {
                        deleteHomeShortCut(appID, null)
                    }
                }
            }

        }catch (e:Exception){
            WELogger.errorLog(tag,"removeShortcuts() : Exception while hide apps$e")

        }
    }

    /**
     * Runs only at Knox API level 23 or above. For each provider in Knox's widget map that has at
     * least one widget id, it calls the custom system manager's removeWidget once per id, always
     * with the same package/class string. A provider holding ids [5, 9] therefore gets two
     * identical calls, and the returned status is not read. A null id list throws at the non-null
     * assertion and ends the whole loop in the catch.
     */
    fun removeWidgets() {

        if (getAPILevel() >= 23) {
            WELogger.infoLog(tag,"removeWidgets() ::  cSDK appVersion is > 2.9")
            try {

                val entAppPolicy = enterpriseDeviceManager.applicationPolicy
                val allWidgets = entAppPolicy.getAllWidgets(null)
                val widgetMetaData = ArrayList<String>()
                for (appWidgetProviderInfo in allWidgets.keys) {
                    val arr = allWidgets[appWidgetProviderInfo]
                    widgetMetaData.add("<" + appWidgetProviderInfo.provider.toString() + "," + arr.toString())
                    val mPackageName =
                        appWidgetProviderInfo.provider.packageName
                    val mClassName =
                        appWidgetProviderInfo.provider.toString()
                    val ret = ComponentName(mPackageName, mClassName)
                    Intent().setComponent(ret)

                    val cdmSystemManager = customDeviceManager.systemManager
                    if (arr!!.size > 0) {
                        for (i1 in 0 until arr.size) {
                            WELogger.infoLog(tag, "removeWidgets() :: Removing Widgets :: " + allWidgets[appWidgetProviderInfo]?.get(i1))
                            val deleteStatus = cdmSystemManager
                                .removeWidget(appWidgetProviderInfo.provider.packageName + "/" + appWidgetProviderInfo.provider.className)

                        }
                    }
                }
                WELogger.infoLog(tag, "removeWidgets() :: $widgetMetaData")

            } catch (e: Exception) {
                WELogger.errorLog(tag, "removeWidgets() :: SecurityException: $e")
            }
        }


        else{
            WELogger.infoLog(tag,"removeWidgets() ::  cSDK appVersion is < 2.9")
        }
    }

    /**
     * Changes the pro-kiosk passcode only when isKLMActive is true. On status 0 the new passcode
     * is saved under passcode_key in the default preferences; otherwise the stored value is left
     * as is. Whatever setPassCode returned, a Knox API level below 19, including the -1 failure
     * value of getAPILevel, then reboots the device through rebootDevice.
     */
    fun resetPasscode(oldPasscode: String, newPasscode: String) {
        try {
            if (isKLMActive()) {
                try {
                    val proKioskMgr = customDeviceManager.proKioskManager
                    val passcodeStatus = proKioskMgr.setPassCode(oldPasscode,newPasscode)

                    if (passcodeStatus == 0){
                        SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                            "passcode_key", newPasscode)
                    }

                } catch (e: SecurityException) {
                    WELogger.errorLog(tag, "SecurityException:$e")
                }

                val apiLevel = getAPILevel()
                if (apiLevel < 19) {
                    WELogger.infoLog(tag,"resetpasscode() ::  restartingdevice")

                    rebootDevice()
                } else {
                    WELogger.infoLog(tag,"resetPasscode() ::  API Level : $apiLevel")
                }
            } else {

                WELogger.infoLog(tag,"resetPasscode() :: KLM is not active")
            }
        } catch(e:Exception){
            WELogger.errorLog(tag, "exception : $e")
        }
    }

    /**
     * Forwards block unchanged to Knox setRoamingData. Any exception is logged with Log.w, and
     * nothing is returned.
     */
    fun roamingData(block: Boolean) {
       try{
           enterpriseDeviceManager.roamingPolicy.setRoamingData(block)
       }catch (e: Exception){
           Log.w(tag, "Exception: $e")

       }
    }

    /**
     * Stops pkgName from being uninstalled through Knox and catches every exception.
     * setApplicationUnInstallEnable reverses it but catches only SecurityException.
     */
    fun setApplicationDisabledForUnInstall( pkgName :String) {
        try {
            enterpriseDeviceManager.applicationPolicy.setApplicationUninstallationDisabled(pkgName)
        } catch (e: Exception) {
            Log.w(tag, "SecurityException: $e")
        }
    }

    /**
     * Accepts two mode names, compared ignoring case; any other value makes no Knox call and
     * returns false. The returned state is only the setApplicationNotificationMode result, and the
     * list calls that follow do not affect it. notification_block_text_sound passes mode 4 and
     * adds one fixed package to the notification blacklist. notification_block_all passes mode 2
     * and then calls the whitelist method with an empty list.
     */
    fun setApplicationNotificationMode(notificationModeType:String) : Boolean {
        var state = false
        try {
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy

            if (notificationModeType.equals("notification_block_text_sound",true)) {
                state = applicationPolicy.setApplicationNotificationMode(4)
                val allowList = ArrayList<String>()
                allowList.add("com.skype.raider")
                applicationPolicy.addPackagesToNotificationBlackList(allowList)

            } else if (notificationModeType.equals("notification_block_all",true)) {
                state = applicationPolicy.setApplicationNotificationMode(2)
                val allowList1 = ArrayList<String>()

                val result: Boolean = applicationPolicy.addPackagesToNotificationWhiteList(allowList1,true)
                WELogger.infoLog(tag,"setApplicationNotificationMode() :: App notification mode  state for Block ALL :: $state")

            }
        }catch (e:SecurityException){
            e.printStackTrace()
            WELogger.errorLog(tag, "setApplicationNotificationMode() :: SecurityException: $e" )

        }
        return state
    }

    /**
     * Re-allows uninstalling pkgName through Knox; only SecurityException is caught.
     */
    fun setApplicationUnInstallEnable(pkgName: String) {
       try {
           enterpriseDeviceManager.applicationPolicy.setApplicationUninstallationEnabled(pkgName)
       } catch (e: SecurityException) {
           Log.w(tag, "SecurityException: $e")
       }
    }

    /**
     * Sets the custom system manager's lock-screen hidden items with true and code 3.
     * disableProKiosk calls it after every Knox unlock attempt that does not throw.
     */
    fun setDefaultLockScreen(){
        try {
            customDeviceManager.systemManager.setLockScreenHiddenItems(true, 3)
        }catch (e: Exception){
            WELogger.infoLog(tag,e.message)
        }
    }
    /**
     * Disables pkgName without uninstalling it and returns true only when Knox reports success. A
     * false result and any exception both end in the failure log and false.
     */
    fun setDisableApplication(pkgName: String): Boolean {
        try{
            if (enterpriseDeviceManager.applicationPolicy.setDisableApplication(pkgName)) {
                WELogger.infoLog(tag,"Disabling an application package without uninstallation has been successful!")
                return true
            }
        }catch (e: Exception){
            Log.w(tag, "SecurityException: $e")
        }

        WELogger.infoLog(tag,"Disabling an application package without uninstallation has failed.")

        return false
    }

    /**
     * Counterpart of setDisableApplication with the same true-only-on-success contract;
     * enableAllShortcuts calls it once per home shortcut.
     */
    fun setEnableApplication(pkgName: String):Boolean{

        try {
            if (enterpriseDeviceManager.applicationPolicy.setEnableApplication(pkgName)) {
                WELogger.infoLog(tag,"setEnableApplication() :: Enable an application package  successful!")
                return true
            }
        } catch (e: Exception) {
            Log.w(tag, "setEnableApplication() :: SecurityException: $e")
        }

        WELogger.infoLog(tag,"setEnableApplication() :: Enable an application failed.")

        return false
    }

    /**
     * Forwards packageName and position to setFavoriteApp on a freshly fetched
     * CustomDeviceManager; failures are only logged.
     */
    fun setFavApp(packageName: String, position: Int) {
        try {
            val customDeviceManager = CustomDeviceManager.getInstance()
            customDeviceManager.systemManager.setFavoriteApp(packageName, position)
        } catch (e : Exception) {
            WELogger.errorLog(tag,"setFavApp() :: Exception:$e")

        }
    }

    /**
     * First passes shouldEnable to allowNFCStateChange. It then calls startNFC(shouldEnable) and
     * returns true only when NFC is not already started; if NFC is already started it returns
     * false after the first call. Example: shouldEnable false with NFC off still calls
     * startNFC(false) and returns true. Only SecurityException is caught.
     */
    fun setNFCEnable(shouldEnable: Boolean) : Boolean {

        try {
            val nfc = enterpriseDeviceManager.nfcPolicy
            nfc.allowNFCStateChange(shouldEnable)
            if (!nfc.isNFCStarted) {
                nfc.startNFC(shouldEnable)
                return  true
            }else {
                WELogger.infoLog(tag,"setNFCEnable() :: NFC is not enabled ")
            }
        } catch (e : SecurityException){
            Log.w(tag, "SecurityException: $e")
        }

        return false
    }

    /**
     * Sets auto-rotation through a freshly fetched custom system manager, with a fixed second
     * argument of -1, when the Knox API level is at least 17. Lower levels, including -1 from
     * getAPILevel, only log.
     */
    fun setRotationState(enableRotation: Boolean){
        try {
            if (getAPILevel() >= 17) {
                val customDeviceManager = CustomDeviceManager.getInstance()
                    customDeviceManager.systemManager.setAutoRotationState(enableRotation, -1)

            }else{
                WELogger.infoLog(tag,"setRotationState() :: Does not support API Level ")
            }
        } catch (e: Exception) {
            Log.w(tag, "SecurityException:$e")
        }
    }

    /**
     * Sets the automatic security policy update mode to 2 when the Knox API level is at least 19
     * and returns Knox's result. A lower level or any exception gives false.
     */
    fun setSPDStatusOff(): Boolean {
        try {
            if (getAPILevel() >= 19) {
                val spdControlPolicy = enterpriseDeviceManager.spdControlPolicy
                    try {
                        return spdControlPolicy.setAutoSecurityPolicyUpdateMode(2)
                    } catch (e: SecurityException) {
                        Log.e(tag, "SecurityException:$e")
                    }
            }

        }catch (e: Exception){
            WELogger.errorLog(tag,"setSPDStatusOff() :: Exception $e")
        }
        return false
    }

    /**
     * Mode 1 counterpart of setSPDStatusOff, with the same API-level gate and the same false on
     * failure.
     */
    fun setSPDStatusOn(): Boolean{
        try {
            if (getAPILevel() >= 19) {
                val spdControlPolicy = enterpriseDeviceManager.spdControlPolicy
                try {
                    return spdControlPolicy.setAutoSecurityPolicyUpdateMode(1)
                } catch (e: SecurityException) {
                    Log.e(tag, "SecurityException:$e")
                }

            }

        }catch (e: Exception){
            WELogger.errorLog(tag,"setSPDStatusOff() :: Exception $e")
        }
        return false
    }

    /**
     * Passes the fixed option mode 64 to the pro-kiosk power dialog. The result is not read, and
     * exceptions are only logged.
     */
    fun setSealedPowerRestart(){
        try {
            val pKioskMgr = customDeviceManager.proKioskManager
            pKioskMgr.setPowerDialogOptionMode(64)

        }catch (e: Exception){
            WELogger.infoLog(tag,e.message)

        }
    }

    /**
     * Passes rootPackageNameOfApp to pro-kiosk setHomeActivity and returns its status. It first
     * sets pro-kiosk string 112 from the samsung_kiosk_string resource. If that sequence throws
     * NoSuchMethodError or NoClassDefFoundError, it retries with setHomeActivity alone, so a
     * failure from the string call does not block the home activity. A NoClassDefFoundError in a
     * retry is logged and ends in the 1 below; other errors from a retry reach the caller.
     */
    fun setSealedToHomeActivity(rootPackageNameOfApp: String): Int{
        try {
            val pKioskMgr = customDeviceManager.proKioskManager

            pKioskMgr.setProKioskString(112,
                RalraVelApplication.context.getString(R.string.samsung_kiosk_string))

            val status = pKioskMgr.setHomeActivity(rootPackageNameOfApp)

            return status

        } catch (e: NoSuchMethodError) {
            try{
                val pKioskMgr = customDeviceManager.proKioskManager
                val status = pKioskMgr.setHomeActivity(rootPackageNameOfApp)

                return status

            }catch (ee: NoClassDefFoundError){

                WELogger.errorLog(tag, "setSealedToHomeActivity() :: No class defination knox not available.$ee")

                ee.printStackTrace()
            }

        } catch (e: NoClassDefFoundError) {
            try{
                val pKioskMgr = customDeviceManager.proKioskManager
                val status = pKioskMgr.setHomeActivity(rootPackageNameOfApp)

                return status

            }catch (ee: NoClassDefFoundError){

                WELogger.errorLog(tag, "setSealedToHomeActivity() :: No class definition knox not available." + ee.toString())


                ee.printStackTrace()
            }

        }catch (e:Exception){
            WELogger.infoLog(tag,e.message)
        }
        // Any exception yields 1, so callers see failure rather than setHomeActivity's success 0.
        return 1
    }

    /**
     * Forwards simPin, possibly null, unchanged to the custom system manager's setUnlockSimPin.
     * Status 0 is logged as the PIN being set, and any other status is logged as is. Only
     * SecurityException is caught.
     */
    fun setSimLock(simPin:String?){
        try{
            val setSim = customDeviceManager.systemManager
            val sim_mes = setSim.setUnlockSimPin(simPin)
            if (sim_mes == 0) {
                WELogger.infoLog(tag,"The SIM PIN has been set.")
            } else {
                WELogger.infoLog(tag,"sim message : $sim_mes")
            }
        }catch (e:SecurityException){
            WELogger.errorLog(tag," sim : SecurityException:$e")
        }
    }

    /**
     * Applies the path through Knox lockscreenOverlay.setWallpaper, the same call
     * setWallpaperForLockScreen makes, with status 0 meaning success. A null path does nothing,
     * and exceptions are only logged.
     */
    override fun setWallpaper(locationOnDevice:String?) {
        val wp = WallpaperManager.getInstance(RalraVelApplication.context)
        if (locationOnDevice != null) {
            try {
                WELogger.infoLog(tag, "setWallpaper() :: Setting wallpaper")
                val resultString = if (enterpriseDeviceManager.lockscreenOverlay.setWallpaper(locationOnDevice) == 0) {
                    "serWalllpaperForLockScreen() :: Lockscreen Wallpaper is changed."
                } else {

                    "serWalllpaperForLockScreen() :: Failed to update Lockscreen Wallpaper."
                }
                WELogger.infoLog(tag, resultString)
            }catch (e: Exception){
                WELogger.errorLog(tag,"setWallpaper() :: Exception while setting wallpaper ",e)
            }
        }
    }

    /**
     * Inverted flag: disabled true passes false to allowWallpaperChange. The restriction policy
     * lookup is outside the try, and only SecurityException is caught.
     */
    override fun setWallpaperDisabled(disabled: Boolean){
        val restrictionPolicy = enterpriseDeviceManager.restrictionPolicy
        try {
            if (restrictionPolicy.allowWallpaperChange(!disabled)) {
                WELogger.infoLog(tag,"allowWallpaperToChange() User is not allowed to change the wallpaper")
            } else {
                WELogger.infoLog(tag,"allowWallpaperToChange() Failed to enable change wallpeper")
            }
        } catch (e: SecurityException) {

            Log.w(tag, "SecurityException: $e")
        }
    }

    /**
     * Same Knox lock-screen overlay call as setWallpaper, for a non-null path, catching only
     * SecurityException.
     */
    fun setWallpaperForLockScreen(filePath:String) {
       try {
           if (enterpriseDeviceManager.lockscreenOverlay.setWallpaper(filePath) == 0) {

               WELogger.infoLog(tag,"serWalllpaperForLockScreen() :: Lockscreen Wallpaper is changed.")
           } else {
               WELogger.infoLog(tag,"serWalllpaperForLockScreen() :: Failed to update Lockscreen Wallpaper.")
           }
       }catch (se:SecurityException){
           WELogger.errorLog(tag,"serWalllpaperForLockScreen() :: SecurityException:$se")

       }
    }

    /**
     * block true disables the Android market app through Knox and false re-enables it. The Knox
     * results are not read, and only SecurityException is caught. shouldBlockBrowser and
     * shouldBlockYoutube follow the same pattern.
     */
    fun shouldBlockAndroidMarket(block: Boolean) {
        try {
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            if (block) {
                applicationPolicy.disableAndroidMarket()
                WELogger.infoLog(tag,"setBlockAndroidMarketStatus() :: AndroidMarket is disabled")
            } else {
                applicationPolicy.enableAndroidMarket()
                WELogger.infoLog(tag,"setBlockAndroidMarketStatus() :: AndroidMarket is enabled")
            }
        } catch (e : SecurityException){
            e.printStackTrace()
            WELogger.errorLog(tag, "setBlockAndroidMarketStatus() :: SecurityException: $e")

        }
    }

    fun shouldBlockBrowser(block: Boolean) {
        try {
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            if (block) {
                applicationPolicy.disableAndroidBrowser()
                WELogger.infoLog(tag,"setBlockLinksStatus() :: Android browser disabled")
            } else {
                applicationPolicy.enableAndroidBrowser()
                WELogger.infoLog(tag,"setBlockLinksStatus() :: Android browser enabled")
            }
        }catch (e : SecurityException){
            e.printStackTrace()
            WELogger.errorLog(tag,"setBlockLinksStatus() :: SecurityException: $e")
        }
    }

    /**
     * Same disable/enable pattern as shouldBlockAndroidMarket for the voice dialer, except that
     * every exception is caught.
     */
    fun shouldBlockVoiceDialer(shouldBlockVoiceDialer: Boolean) {
        WELogger.infoLog(tag,"setBlockVoiceDialer() :: Should block voice dialer  ? $shouldBlockVoiceDialer")
        try {
            val applicationPolicy =
                enterpriseDeviceManager.applicationPolicy
            if (shouldBlockVoiceDialer) {
                applicationPolicy.disableVoiceDialer()
                WELogger.infoLog(tag,"shouldBlockVoiceDialer() :: Voice dialer is disabled")
            } else {
                applicationPolicy.enableVoiceDialer()
                WELogger.infoLog(tag,"shouldBlockVoiceDialer() :: voice dialer is enabled")
            }
        }catch (e: Exception){
            e.printStackTrace()
            WELogger.errorLog(tag,"shouldBlockVoiceDialer() :: Exception: $e")

        }
    }

    fun shouldBlockYoutube(block: Boolean) {
       try {
           val applicationPolicy = enterpriseDeviceManager.applicationPolicy
           if (block) {
               applicationPolicy.disableYouTube()
               WELogger.infoLog(tag,"setBlockYouTubeStatus() :: Youtube disabled")
           } else {
               applicationPolicy.enableYouTube()
               WELogger.infoLog(tag,"setBlockYouTubeStatus() :: Youtube enabled")
           }
       }catch (e: SecurityException){
           e.printStackTrace()
           WELogger.errorLog(tag,"setBlockYouTubeStatus() :: SecurityException: $e")

       }
    }

    /**
     * Stops appId through Knox stopApp. The true == comparison counts only a true result as
     * success, and the outcome is only logged.
     */
    fun stopApplication(appId: String) {
       try {
           val message = if (true == enterpriseDeviceManager.applicationPolicy.stopApp(appId)) {
               "stopApp() ::$appId :: Success"
           } else {
               "stopApp() ::$appId :: Failed"
           }

           WELogger.infoLog(tag,message)
       } catch (e: Exception) {
           WELogger.errorLog(tag, "Exception: $e")
       }
    }

    /**
     * Reverses hideAppOnHome by re-enabling the package. As there, the manager and policy lookups
     * are outside the try, and only SecurityException is caught.
     */
    fun unHideAppOnHome(appId: String) {

        WELogger.infoLog(tag,"unHideApp() :: Triggering Hide App Android API")
        val enterpriseDeviceManager = EnterpriseDeviceManager.getInstance(RalraVelApplication.context)
        val applicationPolicy = enterpriseDeviceManager.applicationPolicy
        try {
            if (true == applicationPolicy.setEnableApplication(appId)) {
                Log.d(tag,"unHideApp() :: Disabling an application package without uninstallation has been successful!")
            } else {
                Log.w(tag,"unHideApp() :: Disabling an application package without uninstallation has failed.")
            }
        } catch (e: SecurityException) {
            Log.w(tag,"unHideApp() :: SecurityException: $e")
        }
    }

    /**
     * Sets uninstall_happening to true before anything else. With persona-based provisioning it
     * returns uninstallPackage's result, leaving the flag true on that path. Otherwise it clears
     * the flag, reapplies the policy's uninstallAppsDisabled value when present, uninstalls
     * nothing and returns false. A SecurityException also clears the flag and returns false; other
     * exceptions reach the caller with the flag still true.
     */
    override fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean):Boolean{

        try {
            val licenseInfo = ActivationManager.licence()
            var isPersonaBasedProvision = licenseInfo?.productInfo?.isPersonaBasedProvision

            SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                "uninstall_happening",true)

            if (true == isPersonaBasedProvision) {

                // When the policy blocks uninstalls, the block is lifted with
                // uninstallAppsDisabled(false) before uninstalling, and this method does not
                // restore it.
                if (licenseInfo?.productInfo?.policy?.uninstallAppsDisabled == true){
                    uninstallAppsDisabled(false)
                }
                return uninstallPackage(pkgName, shouldKeepCache)

            } else {

                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                    "uninstall_happening",false)


                val state = licenseInfo?.productInfo?.policy?.uninstallAppsDisabled
                if (state != null) {
                    uninstallAppsDisabled(state)
                }

            }

        }
        catch (e: SecurityException) {
            e.printStackTrace()
            WELogger.errorLog(tag,"unInstallApplication : SecurityException: $e")
        }

        SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
            "uninstall_happening",false)

        return false
    }

    /**
     * Mirror of blackListApp for the Knox application whitelist, with the same
     * true-only-on-success result and the same two catch levels.
     */
    fun whiteListApp(appID: String) :Boolean{
        try {
            val applicationPolicy = enterpriseDeviceManager.applicationPolicy
            try {
                if (applicationPolicy.addAppPackageNameToWhiteList(appID)) {
                    Log.d(tag,"whiteListApp() :: add a package name to the application package name"
                            + "whitelist has been successful!")
                    return true
                } else {
                    Log.w(tag,"whiteListApp() :: add a package name to the application package name"  + "whitelist has failed.")
                }
            } catch (e: SecurityException) {
                Log.w(tag,"whiteListApp() :: SecurityException: $e")
            }
        }catch (e: Exception){
            WELogger.errorLog(tag,"exception : $e")
        }
        return false
    }

    /**
     * Passes allowWifiStateChange to Knox WifiPolicy. The policy lookup is outside the try, and
     * only SecurityException is caught.
     */
    fun wifiSettings(allowWifiStateChange: Boolean) {
            val wifiPolicy = enterpriseDeviceManager.wifiPolicy
            try {
                wifiPolicy.setWifiStateChangeAllowed(allowWifiStateChange)
            } catch (e: SecurityException) {
                Log.w(tag, "SecurityException: $e")
            }

    }

    /**
     * Asks Knox to wipe with flag value 3 and, only if that does not return true, again with 1.
     * The log line is written only when one of the calls returned true. Nothing is returned, and
     * exceptions are logged.
     */
    override fun wipe() {
        try{
            val status = if (true == enterpriseDeviceManager.deviceSecurityPolicy.wipeDevice(3)) {
                true
            } else if (true == enterpriseDeviceManager.deviceSecurityPolicy.wipeDevice(1)) {
                true
            }
            else{
                false
            }

            if (status == true){
                WELogger.infoLog(tag,"wipeDevice() :: Wiping the device ")
            }
        }
        catch (e:Exception){
            WELogger.errorLog(tag,"wipeDevice() :: Exception: $e")
        }
    }

    companion object{
        /**
         * Created on the first getInstance call and reused afterwards; constructing it resolves
         * both Knox managers from the application context.
         */
        private var instance : SamsungPolicyManager? = null
        fun getInstance() : SamsungPolicyManager{

            if (instance == null){
                instance = SamsungPolicyManager()
            }
            // The non-null assertion holds because the field was assigned just above whenever it
            // was null.
            return instance!!
        }
    }

}
