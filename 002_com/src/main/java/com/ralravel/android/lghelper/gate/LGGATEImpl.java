package com.ralravel.android.lghelper.gate;

/**
 * Device policy operations exposed by the helper.
 */
public interface LGGATEImpl {

    /**
     * Send Home Button Event to Device
     */
    public void setHomeActivity();

    /**
     * Set Rotation enable
     *
     * @param enabled : true or false
     */
    public void setRotationState(boolean enabled);

    /**
     * Set Enforce NoLockscreen
     *
     * @param enabled : True or false
     */
    public void setEnforceNoLockScreen(boolean enabled);

    /**
     * Set Enforce time to lock screen
     *
     * @param enabled    : True or false
     * @param timeToLock : after any milliseconds
     */
    public void setEnforceTimeToLock(boolean enabled, long timeToLock);

    /**
     * Set allow to call emergency only
     *
     * @param enabled
     */
    public void setEnforceEmergencyCallOnly(boolean enabled);

    /**
     * Allow or disable Settings Change
     *
     * @param enabled
     */
    public void allowSettingsChange(boolean enabled);

    /**
     * Set Enforce Keep Screen Turn on
     *
     * @param enabled
     */
    public void setEnforceKeepScreenTurnedOn(boolean enabled);

    /**
     * Set Default Keyboard only
     *
     * @param enabled
     * @param pkgName
     */
    public void setAllowDefaultKeyBoard(boolean enabled, String pkgName);

    /**
     * Allow or disable sending SMS
     *
     * @param enabled
     */
    public void allowSendingSMS(boolean enabled);

    /**
     * block usb cable
     *
     * @param enabled
     */
    public void setAllowUsb(boolean enabled);

    /**
     * Allow or disable external memory slot
     *
     * @param enabled
     */
    public void setAllowExternalMemorySlot(boolean enabled);

    /**
     * Volume Up Key Action Enabled
     */
    public void setAllowVolumeUpKeyAction(boolean enabled);

    /**
     * Volume Down Key Action enabled
     */
    public void setAllowVolumeDownKeyAction(boolean enabled);

    /**
     * Power Key Action Enabled
     */
    public void setAllowPowerButtonAction(boolean enabled);

    /**
     * Home Key Action enabled
     */
    public void setAllowHomeButtonAction(boolean enabled);

    /**
     * Allow or disable bluetooth visibility
     *
     * @param enabled
     */
    public void setAllowBluetoothVisible(boolean enabled);

    /**
     * Allow or disable bluetooth pairing
     *
     * @param enabled
     */
    public void setAllowBluetoothPairing(boolean enabled);

    /**
     * Allow or disable bluetooth tethering
     *
     * @param enabled
     */
    public void setAllowBluetoothTethering(boolean enabled);

    /**
     * Lockdown applications.
     *
     * @param enabled
     * @param packageName
     * @param className
     */
    public boolean setAllowLockdownApps(boolean enabled, String packageName, String className);

    /**
     * Allows or blocks use of the mobile network.
     */
    public void setAllowMobileNetwork(boolean enabled);

    /**
     * Allow or disable ClipBoard
     *
     * @param enabled
     */
    public void setAllowClipboard(boolean enabled);

    /**
     * Reports whether this app is provisioned as device owner, as opposed to being only an active
     * device admin.
     */
    public boolean isDeviceOwnerProvisioned();

    /**
     * Allows or Disabled Android beam
     *
     * @param allowed
     */
    public void allowAndroidBeam(boolean allowed);

    /**
     * Set Screen Capture
     *
     * @param allowed
     */
    public void allowScreenCapture(boolean allowed);

    /**
     * Allow or Disable for power off
     *
     * @param enabled
     */
    public void allowPowerOff(boolean enabled);

    /**
     * Returns the current Wi-Fi allowance, paired with allowWifi below.
     */
    public boolean getAllowWifi();

    public void allowWifi(boolean enabled);

    /**
     * Allow or disable data roaming
     *
     * @param enabled
     */
    public void allowDataRoaming(boolean enabled);

    /**
     * Allows or blocks calls while roaming. This is separate from allowDataRoaming.
     */
    public void allowCallingRoaming(boolean enabled);

    /**
     * Returns the current Bluetooth allowance, paired with allowBluetooth below.
     */
    public boolean getAllowBluetooth();

    public void allowBluetooth(boolean enabled);

    /**
     * Unlike most setters here, this returns a boolean result.
     */
    public boolean allowGPS(boolean enabled);

    public void allowDevMode(boolean enabled);

    public void allowNFC(boolean enabled);

    /**
     * Returns the current NFC allowance, paired with allowNFC above.
     */
    public boolean getAllowNFC();

    /**
     * @param enabled Set Air Plane Mode
     */
    public void allowAirPlaneMode(boolean enabled);

    /**
     * Allows or blocks changing the wallpaper.
     */
    public void allowWallpaperToChange(boolean enabled);

    /**
     * @param enabled Set status bar allowed
     */
    public void allowStatusBarVisible(boolean enabled);

    /**
     * @param enabled Set allow to expand status bar
     */
    public void allowStatusBarExpansion(boolean enabled);

    /**
     * Clears any global proxy settings.
     */
    public void clearGlobalProxies();

    /**
     * @param enabled Disable Application Installation
     */
    public void setAllowUnknownSourceInstallation(boolean enabled);

    /**
     * @param enabled Disable application uninstallation
     */
    public void setAllowUninstallApplication(boolean enabled);

    public void allowMultiWindow(boolean enabled);

    public void allowBrowser(boolean enabled);

    public void allowNavBarVisible(boolean enabled);

    public void allowOSUpdate(boolean enabled);

    /**
     * Returns the OS update allowance. Both allowOSUpdate and setAllowOSUpdtae take the same flag.
     */
    public boolean getAllowOSUpdate();

    /**
     * Set Allow OS Update
     */
    public void setAllowOSUpdtae(boolean enabled);

    /**
     * Returns whether kiosk mode is currently on, as set by enableKIOSKMode.
     */
    public boolean getKioskModeStatus();

    /**
     * The meaning of each wipeMode value is left to the implementation.
     */
    public void wipeDevice(int wipeMode);

    /**
     * Clears the data of the named package, whereas wipeApplicationCache clears only its cache.
     */
    public void wipeApplicationData(String packageName);

    public void setAllowTethering(boolean b);

    public void allowMockLocation(boolean disabled);

    public void setBlockVoiceDialer(boolean disabled);

    public void setBlockYouTubeStatus(boolean b);

    public void setBlockAndroidMarketStatus(boolean b);

    public void stopApplication(String packageName);

    /**
     * Launches the given package and class. How mode is read is up to the implementation.
     */
    public void startApp(String packageName, String className, int mode);

    public void resetPasscode(String passcodevalue);

    public void setAllowUnsignedApplication(boolean b);

    public void powerOffDevice();

    public void restartDevice();

    public void disableCamera();

    public void enableCamera();

    public void setAllowScreenCaptureWithoutADB(boolean b);

    public void setAllowUSBHostStorage(boolean b);

    public void setAllowUSBDebugging(boolean b);

    public void setAllowUSBTethering(boolean b);

    public void setAllowUSBPtp(boolean b);

    public void setAllowUSBMtp(boolean b);

    public void setAllowChangeDateAndTime(boolean b);

    public void setAllowChangeTimezone(boolean b);

    /**
     * The package and class name the app kept in front. The password and title go with the kiosk
     * screen. Undo with disableKIOSKMode for the same package.
     */
    public void enableKIOSKMode(String pckgName, String className, String kioskPassword, String kioskTitle);

    public void disableKIOSKMode(String pckgName);

    public void wipeApplicationCache(String pckgName);

    public void enableAdmin();

    public void allowDeviceOwnerProvisionViaADB(boolean b);

    /**
     * Reports whether the admin component is active. enableAdmin and disableAdmin change that
     * state.
     */
    public boolean isDeviceAdminActive();

    public  void disableAdmin();

    public String getLGMDMVersion();

    /**
     * Sets whether the mobile data usage cycle may be changed, and the cycle day.
     */
    public void setAllowChangingMobileDataUsageCycle(boolean b, int day);

    /**
     * The alert threshold is given in bytes.
     */
    public void setMobileDUAlert(boolean b, long thresholdSizeBytes);

    public void sendUnlockEvent( boolean b);

    public boolean getAllowLocation();

    public void setBluetoothState(boolean b);

    public void setAllowGoogleErrorReport(boolean b);

    public void enableRecentAppsButton();

    /**
     * Returns a boolean result, unlike allowGPS's sibling setters. It takes the same flag style.
     */
    boolean allowGPSOnOff(boolean b);

    /**
     * Installs the file named by fileName, silently when isSilent is true. Returns whether it
     * succeeded.
     */
    public boolean installApplication(String fileName, boolean isSilent);

    /**
     * Returns whether the uninstall succeeded.
     */
    public boolean unInstallApp(String appName);

    public boolean getAllowRemoveDeviceAdmin();

    public void disableSMS(boolean b);

    public void disableFactoryReset(boolean b);

}
