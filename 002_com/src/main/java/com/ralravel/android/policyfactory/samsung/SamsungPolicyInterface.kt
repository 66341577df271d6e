package com.ralravel.android.policyfactory.samsung

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import com.ralravel.android.models.RemoteFile

/**
 * Samsung device-management operations. Most mutators return a Boolean outcome; the Unit ones give
 * the caller no way to detect failure.
 */
interface SamsungPolicyInterface {

    /**
     * Nullable, so callers must handle a device that reports no version.
     */
    fun getKnoxVersion(): String?

    fun getAPILevel(): Int

    fun isFOTAUpgradeEnabled(): Boolean

    /**
     * true allows firmware-over-the-air updates and false blocks them; the Boolean is the outcome
     * of the request.
     */
    fun allowFOTAUpdates(shouldEnable: Boolean): Boolean

    /**
     * installApplication: Request installation of an application.
     */
    fun installApplication(packageName: String, shouldUpdate: Boolean, ftpDetails: RemoteFile?, onDeviceLocation: String): Boolean

    /**
     * isApplicationInstalled: Request whether an application is installed or not.
     */
    fun isApplicationInstalled(packageName: String): Boolean

    fun setApplicationUnInstallEnable(pkgName: String)

    fun setDisableApplication(pkgName: String): Boolean

    fun setEnableApplication(pkgName: String): Boolean

    fun setApplicationDisabledForUnInstall(pkgName: String)

    /**
     * To stop all running process of an application
     */
    fun stopApplication(appId: String)

    /**
     * unInstallApplication: Request uninstallation of an application specified by pkgName.
     *
     * @param pkgName The application's package name being uninstalled.
     * @return true if the application is uninstalled, else false.
     */
    fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean): Boolean

    /**
     * Returns nothing, so the result must be read back through isELMActive.
     */
    fun activateELM(elmKey: String)

    /**
     * Returns nothing, so the result must be read back through isKLMActive.
     */
    fun activateKLM(klmKey: String)

    /**
     * To get the EnforcingLicenceStatus and returns TURE if ELM is ACTIVATED else RETURNS FALSE
     */
    fun isELMActive(): Boolean

    fun isKLMActive(): Boolean

    fun enableWifiSettings(): Boolean

    /**
     * Counterpart of enableWifiSettings, but without a result.
     */
    fun disableWifiSettings()

    /**
     * Counterpart of enableSettingsAll, but without a result.
     */
    fun disableSettingsAll()

    /**
     * To enable all the settings after disabling them from EMM layer
     */
    fun enableSettingsAll(): Boolean

    /**
     * Set WhiteList App.
     *
     * @param appID The app ID which will be added to Whitelist.
     *
     */
    fun whiteListApp(appID: String): Boolean

    /**
     * Counterpart of whiteListApp for the same app ID form.
     */
    fun blackListApp(appID: String): Boolean

    /**
     *
     * This API's are to be used if you want to enable or disable to Bluetooth System App Settings.
     */
    fun enableBluetoothSettings(): Boolean

    /**
     *
     * This API's are to be used if you want to enable or disable to Bluetooth System Settings
     */
    fun disableBluetoothSettings()


    /**
     *
     * This APIs are to be used if you want to enable or disable Location System Settings.
     *
     */
    fun disableLocationSetting()
    /**
     * Counterpart of disableLocationSetting; only this direction reports an outcome.
     */
    fun enableLocationSetting(): Boolean

    /**
     *
     * This API's are to be used if you want to enable or disable enableStatusBarExpansion
     */
    fun allowStatusBarExpansion(shouldExpandStatusBar: Boolean): Boolean

    /** Hide System Bar:
     *
     * This API hides or shows the system bar.
     */
    fun hideSystemBar(hideSystemBar: Boolean)

    /**
     *  Passcode based validation:
     *
     * This API allows you to set the pin for your business profile or device
     */
    fun resetPasscode(oldPasscode: String, newPasscode: String)

    /**
     *
     * To stop power save mode and select appropriate battery usage settings for each app and service.
     */
    fun allowPowerSavingMode(block: Boolean)

    /**
     *  Power Off Calls:
     *
     * With this API you can allow or block powering off the device.
     */
    fun allowPowerOff(block: Boolean)

    /**
     * Sealed Power Off:
     *
     * This API is used to reboot the device
     */
    fun setSealedPowerRestart()

    /**
     * Allow Settings Changes:
     *
     * This APIs are used to allow/retrict the device users from any changes via in your devices general settings
     */
    fun allowSettingsChange(block: Boolean)

    /**
     * shouldBlockYoutube: Request to block Youtube
     */
    fun shouldBlockYoutube(block: Boolean)

    /**
     * shouldBlockBrowser: Request to block browser on Android device.
     */
    fun shouldBlockBrowser(block: Boolean)

    /**
     * shouldBlockAndroidMarket: Request to block Android Market
     */
    fun shouldBlockAndroidMarket(block: Boolean)

    /**
     * enableMultiWindow:  This method is used to enable multi window mode
     */
    fun enableMultiMode(enableMultiWindow: Boolean)

    /**
     * allowMultiWindowEnable:  This method is used to allow the user to enable or disable multi window mode on this mobile device
     */
    fun allowMultiWindowEnable(allowMultiWindow: Boolean)

    fun shouldBlockVoiceDialer(shouldBlockVoiceDialer: Boolean)

    /**
     * To set spd enable
     */
    fun setSPDStatusOn(): Boolean

    /**
     * Counterpart of setSPDStatusOn.
     */
    fun setSPDStatusOff(): Boolean

    fun setNFCEnable(shouldEnable: Boolean): Boolean

    /**
     * To remove the shortcuts like Dialler, Contacts and etc from device launcher
     */
    fun removeShortcuts()

    /**
     * Reverses removeShortcuts.
     */
    fun enableAllShortcuts()

    fun setFavApp(packageName: String, position: Int)

    /**
     * To set the Application as a background notificationMessageType mode on the device
     */
    fun setApplicationNotificationMode(notificationModeType: String): Boolean

    /**
     * posX and posY give the home-screen position of the shortcut.
     */
    fun addShortcutsToHome(pkgName: String, posX: Int, posY: Int)

    /**
     * A null result is distinct from an empty list. includeHotSeat widens the search to the hot
     * seat.
     */
    fun getHomeShortcuts(pkgName: String, includeHotSeat: Boolean): List<ComponentName>?

    fun setSealedToHomeActivity(rootPackageNameOfApp: String): Int

    fun setDefaultLockScreen()

    fun removeLockScreen(): Boolean

    fun canSupportcSDK(): Boolean

    fun removeWidgets()

    fun removeAllWidgets(block: Boolean)

    /**
     * Maps each widget provider to a list of Int values. Null must be handled separately from an
     * empty map.
     */
    fun getAllWidgets(): Map<AppWidgetProviderInfo, ArrayList<Int>>?

    /**
     * To set the Wallpaper for the lock screen
     */
    fun setWallpaperForLockScreen(filePath: String)

    /**
     * To delete the home screen short cut from the device
     */
    fun deleteHomeShortCut(pkgName: String, homePkgName: String): Boolean
}
