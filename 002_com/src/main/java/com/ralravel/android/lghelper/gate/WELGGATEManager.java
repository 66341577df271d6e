/*
 * Wraps the LGMDMManager SDK and Android's DevicePolicyManager behind the LGGATEImpl interface as
 * a lazily built singleton, keeping the SDK handle, the policy manager and the admin component in
 * static fields. Most public methods follow one path. They first confirm through
 * isDeviceAdminActive that the admin component is active, then ask isAvailableMDMFunction whether
 * the named SDK function exists on this device. Only then do they call it with
 * mDeviceAdminComponentName as caller, log each outcome and catch any Exception. Getters therefore
 * return false or null when the admin is inactive, the function is missing or a call throws.
 * enableKIOSKMode and disableKIOSKMode each chain many of the single-policy setters, and
 * getInstance must run before any of them.
 */
package com.ralravel.android.lghelper.gate;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lge.mdm.LGMDMManager;
import com.ralravel.android.lghelper.utils.WELogger;

/**
 * Callers reach this class only through getInstance because the constructor is private. The
 * instance itself carries no state beyond TAG, since every handle the methods use is static.
 */
public class WELGGATEManager implements LGGATEImpl {
    /**
     * Replaced together with the three handles below whenever getInstance finds any of the four
     * null. An older reference keeps working after a rebuild because every method reads the static
     * fields, not per-instance copies.
     */
    private static WELGGATEManager ourInstance;
    /**
     * Read by isDeviceAdminActive and by the two camera methods. Every other policy change in this
     * class goes through mLGGATEManager instead.
     */
    private static DevicePolicyManager mDPM;
    /**
     * SDK handle used for each policy call and for the isAvailableMDMFunction lookups. Those
     * lookups take a function name as a string and are made before each call.
     */
    private static LGMDMManager mLGGATEManager;
    /**
     * Passed as the caller identity to nearly every SDK call and checked by isDeviceAdminActive.
     * getAllowRemoveDeviceAdmin also reads its package name.
     */
    private static ComponentName mDeviceAdminComponentName;
    /**
     * Fully qualified class name used as the tag in every WELogger call. It is per instance, but
     * getInstance hands out a single shared object.
     */
    private String TAG = WELGGATEManager.class.getName();

    /**
     * Kept private so instances come only from getInstance, which creates one after the static
     * handles have been filled in.
     */
    private WELGGATEManager() {

    }

    /**
     * Returns the shared WELGGATEManager and lazily fills the static DevicePolicyManager, admin
     * ComponentName and LGMDMManager that every other method relies on. mContext is used only when
     * rebuilding. Its system service and its package name for the ComponentName are taken from it
     * at that time.
     */
    public static WELGGATEManager getInstance(Context mContext) {

        // Any single missing handle triggers a rebuild of all four, so a partly filled set is not
        // kept. Once all four are set, the context argument is ignored on later calls.
        if (ourInstance == null || mDPM == null || mDeviceAdminComponentName == null || mLGGATEManager == null) {
            mDPM = (DevicePolicyManager) mContext.getSystemService(Context.DEVICE_POLICY_SERVICE);
            // The admin component must name RalraVelAdminReceiver. isDeviceAdminActive and every
            // SDK call pass this exact component as the caller identity.
            mDeviceAdminComponentName = new ComponentName(mContext, RalraVelAdminReceiver.class);
            // The SDK handle comes from its own static getInstance and does not depend on
            // mContext.
            mLGGATEManager = LGMDMManager.getInstance();
            ourInstance = new WELGGATEManager();
        }

        return ourInstance;
    }

    /**
     * Reads the SDK's kiosk-password-enabled flag. It returns false when the admin is inactive,
     * when getKioskModePasswordEnabled is missing or when the call throws, and a caller cannot
     * tell those cases from a real false. enableKIOSKMode relies on this result to decide whether
     * to apply anything at all.
     */
    @Override
    public boolean getKioskModeStatus() {
        boolean isKioskModeEnabled = false;
        try {
            if (isDeviceAdminActive()) {

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getKioskModePasswordEnabled");
                WELogger.infoLog(TAG, "getKioskModeStatus() : getKioskModePasswordEnabled is available ? " + isMethodAvailable);

                if (isMethodAvailable) {
                    isKioskModeEnabled = mLGGATEManager.getKioskModePasswordEnabled(mDeviceAdminComponentName);
                } else {
                    WELogger.errorLog(TAG, "getKioskModeStatus() : getKioskModePasswordEnabled method is not available on this device GATE SDK version ");
                }

            } else {
                WELogger.infoLog(TAG, "getKioskModeStatus() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getKioskModeStatus() :: " + ex);
        }
        return isKioskModeEnabled;
    }

    /**
     * Applies kiosk policies in a fixed order, but only when getKioskModeStatus reports false. The
     * order is kiosk password, enforced launcher, uninstall block, status-bar expansion block,
     * recent-key block, then the power-key setting. When kiosk mode already reports enabled, the
     * whole sequence is skipped, so a new launcher, password or custom string takes effect only
     * after disableKIOSKMode. Direct SDK calls share the outer try, so one that throws skips every
     * later step. The helper methods catch and log their own failures.
     */
    @Override
    public void enableKIOSKMode(String launcherPackageName, String launcherClassName, String password, String customString) {
        try {
            // With an inactive admin the method returns without writing a log line, unlike the
            // other branches here.
            if (isDeviceAdminActive()) {
                // If the status read throws inside getKioskModeStatus, it yields false, so the
                // policies are applied rather than skipped.
                boolean isKioskModeEnabled = getKioskModeStatus();
                WELogger.infoLog(TAG, "enableKIOSKMode() : isKioskMode Enabled :: " + isKioskModeEnabled);

                if (!isKioskModeEnabled) {

                    WELogger.infoLog(TAG, "Kiosk mode is not enabled , applying kiosk mode....");

                    boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setKioskModePassword");
                    WELogger.infoLog(TAG, "enableKIOSKMode() : setKioskModePassword is available ? " + isMethodAvailable);
                    if (isMethodAvailable) {
                        // TextUtils.isEmpty treats null and "" alike, and both select the
                        // two-argument overload. Any non-empty customString selects the
                        // three-argument overload that also carries the string.
                        if (!TextUtils.isEmpty(customString)) {
                            WELogger.infoLog(TAG, "enableKIOSKMode() : Enabling KIOSK mode with Custom string ");
                            mLGGATEManager.setKioskModePassword(mDeviceAdminComponentName, password, customString);
                        } else {
                            WELogger.infoLog(TAG, "enableKIOSKMode() : Enabling KIOSK mode  ");
                            mLGGATEManager.setKioskModePassword(mDeviceAdminComponentName, password);
                        }
                    } else {
                        WELogger.errorLog(TAG, "enableKIOSKMode() : setKioskModePassword method is not available on this device GATE SDK version ");
                    }

                    // Each block below runs its own availability lookup, so a missing password
                    // function does not stop the launcher step.
                    isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceDefaultLauncher");
                    WELogger.infoLog(TAG, "enableKIOSKMode() : setEnforceDefaultLauncher is available ? " + isMethodAvailable);
                    if (isMethodAvailable) {
                        // The false/null/null call, the same one disableKIOSKMode makes, comes
                        // first, so the enforce flag is passed as false before the new package and
                        // class are enforced with true.
                        mLGGATEManager.setEnforceDefaultLauncher(mDeviceAdminComponentName, false, null, null);
                        mLGGATEManager.setEnforceDefaultLauncher(mDeviceAdminComponentName, true, launcherPackageName, launcherClassName);
                    } else {
                        WELogger.errorLog(TAG, "enableKIOSKMode() : setEnforceDefaultLauncher method is not available on this device GATE SDK version ");
                    }

                    // This helper and the ones after it repeat the admin and availability checks
                    // and catch their own exceptions, so a failure inside them does not stop the
                    // remaining steps.
                    setAllowUninstallApplication(false);

                    // Only expansion is blocked here. Status-bar visibility is left as it was,
                    // although disableKIOSKMode later sets both back to true.
                    allowStatusBarExpansion(false);

                    isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");
                    WELogger.infoLog(TAG, "enableKIOSKMode() : setAllowSpecificKey is available ? " + isMethodAvailable);
                    if (isMethodAvailable) {
                        // RECENT is the only key blocked here. disableKIOSKMode re-allows RECENT
                        // along with HOME and BACK, and enableRecentAppsButton re-allows RECENT
                        // alone.
                        mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.RECENT, false);
                    } else {
                        WELogger.errorLog(TAG, "enableKIOSKMode() : setAllowSpecificKey method is not available on this device GATE SDK version ");
                    }

                    // The power key is passed true, not false. setAllowPowerButtonAction applies
                    // it through setAllowSpecificKey with KeyType.POWER.
                    setAllowPowerButtonAction(true);

                } else {
                    WELogger.infoLog(TAG, "enableKIOSKMode() : Kiosk mode is enabled , so not applying kiosk again");
                }
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "enableKIOSKMode() :: " + ex);
        }
    }

    /**
     * Sets a wide range of policies to their permissive values without consulting
     * getKioskModeStatus, so it runs even when kiosk mode reports off. It also resets settings
     * that enableKIOSKMode never touches, such as the navigation bar, wallpaper, USB and the
     * blocked applications, so it clears policies applied earlier through the single setters too.
     * As in enableKIOSKMode, a throwing direct SDK call aborts the rest, while helper calls
     * contain their own exceptions.
     */
    @Override
    public void disableKIOSKMode(String password) {
        try {

            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setKioskModePassword");
                WELogger.infoLog(TAG, "disableKIOSKMode : setKioskModePassword is available ? " + isMethodAvailable);

                if (isMethodAvailable) {
                    // Null goes through both the two-argument and the three-argument overloads,
                    // which covers whichever one enableKIOSKMode chose based on customString.
                    mLGGATEManager.setKioskModePassword(mDeviceAdminComponentName, null);
                    mLGGATEManager.setKioskModePassword(mDeviceAdminComponentName, null, null);
                }
                isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceDefaultLauncher");
                WELogger.infoLog(TAG, "disableKIOSKMode : setEnforceDefaultLauncher is available ? " + isMethodAvailable);

                if (isMethodAvailable) {
                    // Only the false/null/null call is made here, leaving the enforce flag false.
                    // setHomeActivity, by contrast, enforces its fixed launcher again the next
                    // time it runs.
                    mLGGATEManager.setEnforceDefaultLauncher(mDeviceAdminComponentName, false, null, null);
                }

                // Visibility is restored before expansion. enableKIOSKMode blocks only expansion,
                // but visibility may have been turned off through allowStatusBarVisible.
                allowStatusBarVisible(true);
                allowStatusBarExpansion(true);

                isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowHomeTouchButton");
                WELogger.infoLog(TAG, "disableKIOSKMode : setAllowHomeTouchButton is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // All four ButtonType values used in this class are set to true here, one call
                    // each. These calls are not wrapped individually, so a throw on BACK skips
                    // HOME, RECENTAPPS and DEFAULT.
                    mLGGATEManager.setAllowHomeTouchButton(mDeviceAdminComponentName, LGMDMManager.ButtonType.BACK, true);
                    mLGGATEManager.setAllowHomeTouchButton(mDeviceAdminComponentName, LGMDMManager.ButtonType.HOME, true);
                    mLGGATEManager.setAllowHomeTouchButton(mDeviceAdminComponentName, LGMDMManager.ButtonType.RECENTAPPS, true);
                    mLGGATEManager.setAllowHomeTouchButton(mDeviceAdminComponentName, LGMDMManager.ButtonType.DEFAULT, true);
                } else {
                    WELogger.infoLog(TAG, "disableKIOSKMode : setAllowHomeTouchButton method is not available on this device GATE SDK version");
                }

                isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");

                WELogger.infoLog(TAG, "disableKIOSKMode : setAllowSpecificKey is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // RECENT, HOME and BACK are re-allowed. The POWER, VOLUP and VOLDOWN keys are
                    // not touched, so whatever the key setters last applied to them stays in
                    // force.
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.RECENT, true);
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.HOME, true);
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.BACK, true);
                } else {
                    WELogger.infoLog(TAG, "disableKIOSKMode : setAllowSpecificKey method is not available on this device GATE SDK version");
                }

                // From here on, every step is a helper with its own admin check, availability
                // lookup and catch, so one missing SDK function does not block the others.
                allowMultiWindow(true);
                allowNavBarVisible(true);
                allowSettingsChange(true);
                allowWallpaperToChange(true);
                allowBrowser(true);
                allowScreenCapture(true);
                // The setBlock methods invert their argument for setAllowSpecificApplication,
                // so false here allows each application.
                setBlockYouTubeStatus(false);
                setBlockAndroidMarketStatus(false);
                setBlockVoiceDialer(false);
                // Passing false stops enforcing emergency-call-only mode through the same
                // forwarding setter other callers use.
                setEnforceEmergencyCallOnly(false);

                // disableSMS inverts its argument, so false here allows both sending and
                // receiving.
                disableSMS(false);
                // false is passed straight through, so keep-screen-on stops being enforced.
                setEnforceKeepScreenTurnedOn(false);
                // External memory slot and USB are allowed. The MTP, PTP, host-storage and
                // tethering setters use separate SDK functions and are not called here.
                setAllowExternalMemorySlot(true);
                setAllowUsb(true);
                // true takes the ROTATE_NONE branch of setRotationState. That branch still passes
                // true as the enforce flag.
                setRotationState(true);


            } else {
                WELogger.infoLog(TAG, "disableKIOSKMode() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "disableKIOSKMode() :: " + e);
        }
    }

    /**
     * Passes true to the SDK's setAllowRemoveDeviceAdmin for this component. It does nothing
     * unless the admin is already active, so it cannot activate the admin by itself.
     */
    @Override
    public void enableAdmin() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowRemoveDeviceAdmin");
                WELogger.infoLog(TAG, "enableAdmin : setAllowRemoveDeviceAdmin is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowRemoveDeviceAdmin(mDeviceAdminComponentName, true);
                } else {
                    WELogger.errorLog(TAG, "enableAdmin() : setAllowRemoveDeviceAdmin method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "enableAdmin() :: Device admin is not active ");
            }
        } catch (Exception e) {
            WELogger.errorLog(TAG, "enableAdmin() :: exception while enable Admin :: " + e);
        }
    }

    /**
     * Makes the same call as enableAdmin but passes false. While the admin stays active,
     * enableAdmin can set the flag back to true.
     */
    @Override
    public void disableAdmin() {
        try {

            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowRemoveDeviceAdmin");
                WELogger.infoLog(TAG, "disableAdmin : setAllowRemoveDeviceAdmin is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowRemoveDeviceAdmin(mDeviceAdminComponentName, false);
                } else {
                    WELogger.errorLog(TAG, "disableAdmin() : setAllowRemoveDeviceAdmin method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "disableAdmin() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "disableAdmin() :: exception while disable Admin :: " + e);
        }
    }

    /**
     * The availability lookup asks the SDK whether the name setCameraDisabled exists, but the call
     * itself goes to DevicePolicyManager.setCameraDisabled with false. Both the admin and the SDK
     * lookup must pass before the camera state changes.
     */
    @Override
    public void enableCamera() {
        try {

            if (isDeviceAdminActive()) {

                WELogger.infoLog(TAG, "enableCamera() :: Device Admin Active");
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setCameraDisabled");
                WELogger.infoLog(TAG, "enableAdmin : setCameraDisabled is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mDPM.setCameraDisabled(mDeviceAdminComponentName, false);
                } else {
                    WELogger.errorLog(TAG, "enableCamera() : setCameraDisabled method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "enableCamera() :: Device admin is not active");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "enableCamera() :: exception while disable Admin :: " + e);
        }
    }

    /**
     * Follows the same path as enableCamera but passes true to
     * DevicePolicyManager.setCameraDisabled.
     */
    @Override
    public void disableCamera() {
        try {
            if (isDeviceAdminActive()) {

                WELogger.infoLog(TAG, "disableCamera() :: Device Admin Active");
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setCameraDisabled");
                WELogger.infoLog(TAG, "disableCamera : setCameraDisabled is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mDPM.setCameraDisabled(mDeviceAdminComponentName, true);
                } else {
                    WELogger.errorLog(TAG, "disableCamera() : setCameraDisabled method is not available on this device GATE SDK version ");
                }

            } else {
                WELogger.infoLog(TAG, "disableCamera() :: Device admin is not active");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "disableCamera() :: exception while disable Admin :: " + e);
        }
    }

    /**
     * Serves as the gate for nearly every method here. A failing policy-manager call returns false
     * instead of throwing, so the caller logs "Device admin is not active" rather than the
     * exception itself.
     */
    @Override
    public boolean isDeviceAdminActive() {
        boolean isAdminActive = false;
        try {
            // checking if the mDeviceAdminComponentName component has been authorised as device admin
            isAdminActive = mDPM.isAdminActive(mDeviceAdminComponentName);
        } catch (Exception e) {
            WELogger.errorLog(TAG, "isDeviceAdminActive() :: exception while isDeviceAdminActive :: " + e);
        }
        return isAdminActive;
    }

    /**
     * Gated like the setters, with the SDK call made only when the admin is active and
     * getAllowRemoveDeviceAdmin is reported available.
     */
    @Override
    public boolean getAllowRemoveDeviceAdmin() {

        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowRemoveDeviceAdmin");
                WELogger.infoLog(TAG, "getAllowRemoveDeviceAdmin : getAllowRemoveDeviceAdmin is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // The admin component's own package name is passed as the package to query.
                    mLGGATEManager.getAllowRemoveDeviceAdmin(mDeviceAdminComponentName, mDeviceAdminComponentName.getPackageName());
                } else {
                    WELogger.errorLog(TAG, "getAllowRemoveDeviceAdmin method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "getAllowRemoveDeviceAdmin() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "getAllowRemoveDeviceAdmin() :: exception while disable Admin :: " + e);
        }
        return false;

    }

    /**
     * Reads the static SDK version and converts it with toString. Unlike most methods here it has
     * no try, so an exception from getVersion or toString reaches the caller. It returns null when
     * the admin is inactive.
     */
    @Override
    public String getLGMDMVersion() {
        String lgmdmVersionName = null;
        if (isDeviceAdminActive()) {
            lgmdmVersionName = LGMDMManager.getVersion().toString();
        } else {
            WELogger.infoLog(TAG, "getLGMDMVersion() :: Device admin is not active ");
        }
        return lgmdmVersionName;
    }

    /**
     * Returns the SDK's synchronous install result. false also covers an inactive admin, a missing
     * installApplicationSyncTask and any exception. fileName and isDefaultDownLoadDir go to the
     * SDK unchanged, and how the file is located is left to that function.
     */
    @Override
    public boolean installApplication(String fileName, boolean isDefaultDownLoadDir) {
        boolean isInstalled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("installApplicationSyncTask");
                WELogger.infoLog(TAG, "installApplication() :: installApplicationSyncTask is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    isInstalled = mLGGATEManager.installApplicationSyncTask(mDeviceAdminComponentName, fileName, isDefaultDownLoadDir);
                } else {
                    WELogger.errorLog(TAG, "installApplication() : installApplicationSyncTask method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "installApplication() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "installApplication() :: exception while installing app :: " + e);
        }
        return isInstalled;
    }

    /**
     * Returns the synchronous uninstall result for packageName. As with installApplication, false
     * also covers each failure path, so a caller cannot tell a refused uninstall from an inactive
     * admin.
     */
    @Override
    public boolean unInstallApp(String packageName) {
        boolean isUnInstalled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("uninstallApplicationSyncTask");
                WELogger.infoLog(TAG, "unInstallApp() :: uninstallApplicationSyncTask is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    isUnInstalled = mLGGATEManager.uninstallApplicationSyncTask(mDeviceAdminComponentName, packageName);
                } else {
                    WELogger.errorLog(TAG, "unInstallApp() : uninstallApplicationSyncTask method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "unInstallApp() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "unInstallApp() :: exception while un-installing app :: " + e);
        }
        return isUnInstalled;
    }

    /**
     * Does not call isDeviceAdminActive first, so it queries the SDK even while the admin is
     * inactive. false covers a missing function and a caught exception as well as a real false.
     */
    @Override
    public boolean isDeviceOwnerProvisioned() {
        boolean isDeviceOwner = false;

        try {
            boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("isDeviceOwnerProvisioned");
            WELogger.infoLog(TAG, "isDeviceOwnerProvisioned() :: isDeviceOwnerProvisioned is available ? " + isMethodAvailable);
            if (isMethodAvailable) {
                isDeviceOwner = mLGGATEManager.isDeviceOwnerProvisioned(mDeviceAdminComponentName);
            } else {
                WELogger.errorLog(TAG, "isDeviceOwnerProvisioned() : isDeviceOwnerProvisioned method is not available on this device GATE SDK version ");
                isDeviceOwner = false;
            }

            WELogger.infoLog(TAG, "isDeviceOwnerProvisioned() :: " + isDeviceOwner);

        } catch (Exception e) {
            WELogger.errorLog(TAG, "isDeviceOwnerProvisioned() :: exception while isDeviceOwnerProvisioned app :: " + e);
        }
        return isDeviceOwner;
    }

    /**
     * Passes status unchanged to setAllowAirplaneModeOn. Like the other void setters below, it
     * reports nothing back, so a caller cannot learn whether the policy was applied.
     */
    @Override
    public void allowAirPlaneMode(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowAirplaneModeOn");
                WELogger.infoLog(TAG, "isDeviceOwnerProvisioned() :: setAllowAirplaneModeOn is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowAirplaneModeOn(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowAirPlaneMode() : allowAirPlaneMode method is not available on this device GATE SDK version ");
                }

            } else {
                WELogger.infoLog(TAG, "allowAirPlaneMode() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "isDeviceOwnerProvisioned() :: exception while allowAirPlaneMode :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowAndroidBeam. It is separate from allowNFC, which calls
     * the SDK's setAllowNfc.
     */
    @Override
    public void allowAndroidBeam(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowAndroidBeam");
                WELogger.infoLog(TAG, "allowAndroidBeam() :: setAllowAndroidBeam is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowAndroidBeam(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowAndroidBeam() : setAllowAndroidBeam method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowAndroidBeam() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowAndroidBeam() :: exception while allowAndroidBeam:: " + e);
        }

    }

    /**
     * The SDK takes an int here, so true becomes 1 and false becomes 0. getAllowNFC treats only 1
     * as enabled, so allowNFC(true) followed by getAllowNFC() returns true when both functions
     * exist and neither throws.
     */
    @Override
    public void allowNFC(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowNfc");
                WELogger.infoLog(TAG, "allowNFC() :: setAllowNfc is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowNfc(mDeviceAdminComponentName, status ? 1 : 0);
                } else {
                    WELogger.errorLog(TAG, "allowNFC() : setAllowNfc method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowNFC() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowNFC() :: exception while allowNFC:: " + e);
        }
    }

    /**
     * Passes status to setAllowNonWebkitBrowser. disableKIOSKMode calls this with true, and
     * enableKIOSKMode does not call it.
     */
    @Override
    public void allowBrowser(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowNonWebkitBrowser");
                WELogger.infoLog(TAG, "allowBrowser() :: setAllowNonWebkitBrowser is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowNonWebkitBrowser(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowBrowser() : setAllowNonWebkitBrowser method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowBrowser() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowBrowser() :: exception while allowBrowser :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowDataRoaming. It is separate from allowCallingRoaming,
     * which uses setAllowCallInRoaming.
     */
    @Override
    public void allowDataRoaming(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowDataRoaming");
                WELogger.infoLog(TAG, "allowDataRoaming() :: setAllowDataRoaming is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowDataRoaming(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowDataRoaming() : setAllowDataRoaming method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowDataRoaming() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowDataRoaming() :: exception while allowDataRoaming   :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowDeveloperMode. It is separate from setAllowUSBDebugging,
     * which calls its own SDK function.
     */
    @Override
    public void allowDevMode(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowDeveloperMode");
                WELogger.infoLog(TAG, "allowDataRoaming() :: setAllowDeveloperMode is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowDeveloperMode(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowDevMode() : setAllowDeveloperMode method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowDevMode() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowDevMode() :: exception while allowDevMode :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowDeviceOwnerProvisioningViaADB. It does not change or read
     * isDeviceOwnerProvisioned.
     */
    @Override
    public void allowDeviceOwnerProvisionViaADB(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowDeviceOwnerProvisioningViaADB");
                WELogger.infoLog(TAG, "allowDeviceOwnerProvisionViaADB() :: setAllowDeviceOwnerProvisioningViaADB is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowDeviceOwnerProvisioningViaADB(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowDeviceOwnerProvisionViaADB() : setAllowDeviceOwnerProvisioningViaADB method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowDeviceOwnerProvisionViaADB() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowDeviceOwnerProvisionViaADB() :: exception while allowDeviceOwnerProvisionViaADB :: " + e);
        }
    }

    /**
     * Returns whether the SDK call was made, not the resulting GPS policy. For example,
     * allowGPS(false) on a device that has setAllowGPSLocation returns true. getAllowLocation
     * reads the policy back.
     */
    @Override
    public boolean allowGPS(boolean status) {
        boolean isAvailable = false;
        try {
            if (isDeviceAdminActive()) {

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowGPSLocation");
                WELogger.infoLog(TAG, "allowGPS() :: setAllowGPSLocation is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowGPSLocation(mDeviceAdminComponentName, status);
                    isAvailable = true;
                } else {
                    WELogger.errorLog(TAG, "allowGPS() : setAllowGPSLocation method is not available on this device GATE SDK version ");
                    // An inactive admin and a caught exception also leave isAvailable false, just
                    // as this branch does.
                    isAvailable = false;
                }
            } else {
                WELogger.infoLog(TAG, "allowGPS() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowGPS() :: exception while allowDeviceOwnerProvisionViaADB :: " + ex);
        }
        return isAvailable;
    }

    /**
     * status goes unchanged into setAllowHardwareFactoryreset as its flag. No inversion happens
     * here, unlike in the setBlock methods.
     */
    @Override
    public void disableFactoryReset(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowHardwareFactoryreset");
                WELogger.infoLog(TAG, "disableFactoryReset() :: setAllowHardwareFactoryreset is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowHardwareFactoryreset(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "disableFactoryReset() : setAllowHardwareFactoryreset method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "disableFactoryReset() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "disableFactoryReset() :: exception while allowDeviceOwnerProvisionViaADB :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowHomeButtonAction. It is separate from the ButtonType.HOME
     * and KeyType.HOME calls that disableKIOSKMode makes.
     */
    @Override
    public void setAllowHomeButtonAction(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowHomeButtonAction");
                WELogger.infoLog(TAG, "setAllowHomeButtonAction() :: setAllowHomeButtonAction is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowHomeButtonAction(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "setAllowHomeButtonAction() : setAllowHomeButtonAction method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowHomeButtonAction() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "setAllowHomeButtonAction() :: exception while allowDeviceOwnerProvisionViaADB :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowMockLocation. No other method here reads this policy
     * back.
     */
    @Override
    public void allowMockLocation(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowMockLocation");
                WELogger.infoLog(TAG, "allowMockLocation() :: setAllowMockLocation is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowMockLocation(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowMockLocation() : setAllowMockLocation method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowMockLocation() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowMockLocation() :: exception while allowMockLocation :: " + e);
        }
    }

    /**
     * Passes status to setAllowNavigationBarVisible. disableKIOSKMode calls this with true, and
     * enableKIOSKMode does not call it.
     */
    @Override
    public void allowNavBarVisible(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowNavigationBarVisible");
                WELogger.infoLog(TAG, "allowNavBarVisible() :: setAllowNavigationBarVisible is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowNavigationBarVisible(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowNavBarVisible() : setAllowNavigationBarVisible method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowNavBarVisible() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowNavBarVisible() :: exception while allowNavBarVisible :: " + e);
        }
    }

    /**
     * Makes the same setAllowOSUpdate call as setAllowOSUpdtae, and the two differ only in their
     * log text. getAllowOSUpdate reads the result back.
     */
    @Override
    public void allowOSUpdate(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowOSUpdate");
                WELogger.infoLog(TAG, "allowOSUpdate() :: setAllowOSUpdate is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowOSUpdate(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowOSUpdate() : setAllowOSUpdate method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowOSUpdate() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowOSUpdate() :: exception while allowOSUpdate :: " + e);
        }
    }

    /**
     * Uses the SDK's setAllowPowerOff, which is separate from the KeyType.POWER setting made by
     * setAllowPowerButtonAction.
     */
    @Override
    public void allowPowerOff(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowPowerOff");
                WELogger.infoLog(TAG, "allowPowerOff() :: setAllowPowerOff is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowPowerOff(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowPowerOff() : setAllowPowerOff method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowPowerOff() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowPowerOff() :: exception while allowPowerOff :: " + e);
        }
    }

    /**
     * Uses setAllowScreenCapture. setAllowScreenCaptureWithoutADB calls a different SDK function,
     * and disableKIOSKMode sets only this one to true.
     */
    @Override
    public void allowScreenCapture(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowScreenCapture");
                WELogger.infoLog(TAG, "allowScreenCapture() :: setAllowScreenCapture is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowScreenCapture(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowScreenCapture() : setAllowScreenCapture method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowScreenCapture() :: exception while allowScreenCapture :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowSendingSms. disableSMS also reaches it with its own flag
     * inverted.
     */
    @Override
    public void allowSendingSMS(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSendingSms");
                WELogger.infoLog(TAG, "allowSendingSMS() :: setAllowSendingSms is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSendingSms(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowSendingSMS() : setAllowSendingSms method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowSendingSMS() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowSendingSMS() :: exception while allowSendingSMS :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowStatusBarExpansion. enableKIOSKMode passes false and
     * disableKIOSKMode passes true.
     */
    @Override
    public void allowStatusBarExpansion(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowStatusBarExpansion");
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: setAllowStatusBarExpansion is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowStatusBarExpansion(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowStatusBarExpansion() : setAllowStatusBarExpansion method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: " + e);
        }
    }

    /**
     * Passes status unchanged to setAllowStatusBarVisible. Of the two kiosk methods, only
     * disableKIOSKMode calls it, with true.
     */
    @Override
    public void allowStatusBarVisible(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowStatusBarVisible");
                WELogger.infoLog(TAG, "allowStatusBarVisible() :: setAllowStatusBarVisible is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowStatusBarVisible(mDeviceAdminComponentName, status);
                } else {
                    WELogger.errorLog(TAG, "allowStatusBarVisible() : setAllowStatusBarVisible method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: " + e);
        }
    }

    /**
     * Hands packageName to the SDK's stopApplication. Whether the package exists is not checked
     * here, so any failure shows up only as a logged exception.
     */
    @Override
    public void stopApplication(String packageName) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("stopApplication");
                WELogger.infoLog(TAG, "stopApplication() :: stopApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.stopApplication(mDeviceAdminComponentName, packageName);
                } else {
                    WELogger.errorLog(TAG, "stopApplication() : stopApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "stopApplication() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "stopApplication() :: exception while stopApplication :: " + e);
        }
    }

    /**
     * enable and maximumUsage go straight to setEnforceAlertMobileDataUsage. maximumUsage is
     * passed without conversion, so its unit is whatever that SDK function expects.
     */
    @Override
    public void setMobileDUAlert(boolean enable, long maximumUsage) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceAlertMobileDataUsage");
                WELogger.infoLog(TAG, "setMobileDUAlert() :: setEnforceAlertMobileDataUsage is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceAlertMobileDataUsage(mDeviceAdminComponentName, enable, maximumUsage);
                } else {
                    WELogger.errorLog(TAG, "setMobileDUAlert() : setEnforceAlertMobileDataUsage method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowStatusBarExpansion() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while allowStatusBarExpansion :: " + e);
        }
    }

    /**
     * packageName, activityName and flag go unchanged to the SDK's startApplication, with flag as
     * the fourth argument.
     */
    @Override
    public void startApp(String packageName, String activityName, int flag) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("startApplication");
                WELogger.infoLog(TAG, "startApp() :: startApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.startApplication(mDeviceAdminComponentName, packageName, activityName, flag);
                } else {
                    WELogger.errorLog(TAG, "startApp() : startApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "startApp() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowStatusBarExpansion() :: exception while startApp :: " + e);
        }
    }

    /**
     * Like allowGPS, it returns true when turnOnOffGPS was called without throwing, not the GPS
     * state itself. It is separate from allowGPS, which sets the GPS allow policy.
     */
    @Override
    public boolean allowGPSOnOff(boolean enable) {
        boolean isAvailable = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("turnOnOffGPS");
                WELogger.infoLog(TAG, "allowGPSOnOff() :: turnOnOffGPS is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.turnOnOffGPS(mDeviceAdminComponentName, enable);
                    isAvailable = true;
                } else {
                    WELogger.errorLog(TAG, "allowGPSOnOff() : turnOnOffGPS method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowGPSOnOff() :: exception while allowGPSOnOff :: " + e);
        }
        return isAvailable;
    }

    /**
     * flags goes to wipeData without the admin component. Apart from the static getVersion and the
     * availability lookups, this is the only SDK call here made without that component.
     */
    @Override
    public void wipeDevice(int flags) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("wipeData");
                WELogger.infoLog(TAG, "wipeDevice() :: wipeData is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.wipeData(flags);
                } else {
                    WELogger.errorLog(TAG, "wipeDevice() : wipeData method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "wipeDevice() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "wipeDevice() :: exception while wipeDevice :: " + e);
        }
    }

    /**
     * Passes enable unchanged to setAllowCallInRoaming. It is separate from allowDataRoaming.
     */
    @Override
    public void allowCallingRoaming(boolean enable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowCallInRoaming");
                WELogger.infoLog(TAG, "allowCallingRoaming() :: setAllowCallInRoaming is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowCallInRoaming(mDeviceAdminComponentName, enable);
                } else {
                    WELogger.errorLog(TAG, "allowCallingRoaming() : setAllowCallInRoaming method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowCallingRoaming() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "allowGPSOnOff() :: exception while allowGPSOnOff :: " + e);
        }
    }

    /**
     * enableKIOSKMode calls this with false. disableKIOSKMode does not call it, so the uninstall
     * setting stays as last set until this is called again.
     */
    @Override
    public void setAllowUninstallApplication(boolean enable) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setAllowUninstallApplication() :: " + " " + enable);
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUninstallApplication");
                WELogger.infoLog(TAG, "setAllowUninstallApplication() :: setAllowUninstallApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUninstallApplication(mDeviceAdminComponentName, enable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUninstallApplication() : setAllowUninstallApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUninstallApplication() :: Device admin is not active ");
            }

        } catch (Exception e) {
            WELogger.errorLog(TAG, "setAllowUninstallApplication() :: exception while setAllowUninstallApp :: " + e);
        }
    }

    /**
     * Makes the same setAllowOSUpdate call as allowOSUpdate, so either entry point gives the same
     * result.
     */
    @Override
    public void setAllowOSUpdtae(boolean enable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowOSUpdate");
                WELogger.infoLog(TAG, "setAllowOSUpdtae() :: setAllowOSUpdate is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowOSUpdate(mDeviceAdminComponentName, enable);
                } else {
                    WELogger.errorLog(TAG, "setAllowOSUpdtae() : setAllowOSUpdate method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowOSUpdtae() :: Device admin is not active ");
            }
        } catch (Exception e) {
            WELogger.errorLog(TAG, "setAllowOSUpdtae() :: exception while setAllowOSUpdtae :: " + e);
        }
    }

    /**
     * Returns the SDK's own result from setAllowLockdownApps. The fifth argument is fixed at 1 for
     * every call. false also covers an inactive admin, a missing function and any exception.
     */
    @Override
    public boolean setAllowLockdownApps(boolean allow, String packageName, String className) {
        boolean isAvailable = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowLockdownApps");
                WELogger.infoLog(TAG, "setAllowLockdownApps() :: setAllowLockdownApps is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    isAvailable = mLGGATEManager.setAllowLockdownApps(mDeviceAdminComponentName, allow, packageName, className, 1);
                } else {
                    WELogger.errorLog(TAG, "setAllowLockdownApps() : setAllowLockdownApps method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowGPSOnOff() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowGPSOnOff() :: exception while allowGPSOnOff :: " + ex);
        }
        return isAvailable;
    }

    @Override
    public void sendUnlockEvent(boolean enable) {
        Intent intent = new Intent("com.ralravel.android.UNLOCK_STATUS_ACTION").
                putExtra("is_ralravel_unlocked_extra", enable);
    }

    /**
     * Enforces a fixed launcher package and activity only when getEnforceDefaultLauncher reports
     * false. An already enforced launcher, including one set by enableKIOSKMode, is left in place.
     * The availability lookup names the setter, but the getter runs under the same check, and a
     * throw from either is caught and logged.
     */
    @Override
    public void setHomeActivity() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceDefaultLauncher");
                WELogger.infoLog(TAG, "setHomeActivity() :: setEnforceDefaultLauncher is available ? " + isMethodAvailable);
                if (isMethodAvailable) {

                    if (!mLGGATEManager.getEnforceDefaultLauncher(mDeviceAdminComponentName)) {
                        // Uses the same false/null/null then true pair as enableKIOSKMode, here
                        // with a hard-coded package and activity instead of caller-supplied names.
                        mLGGATEManager.setEnforceDefaultLauncher(mDeviceAdminComponentName, false, null, null);
                        mLGGATEManager.setEnforceDefaultLauncher(mDeviceAdminComponentName, true, "com.ralravel.android", "com.ralravel.android.activities.SplashActivity");
                    }

                } else {
                    WELogger.errorLog(TAG, "setHomeActivity() : setEnforceDefaultLauncher method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setHomeActivity() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setHomeActivity() :: exception while setHomeActivity :: " + ex);
        }
    }

    /**
     * Calls devicePowerOff with 0 as the second argument. restartDevice makes the same call with
     * 1, and that value is the only difference between the two methods.
     */
    @Override
    public void powerOffDevice() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("devicePowerOff");
                WELogger.infoLog(TAG, "powerOffDevice() :: devicePowerOff is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.devicePowerOff(mDeviceAdminComponentName, 0);
                } else {
                    WELogger.errorLog(TAG, "powerOffDevice() : devicePowerOff method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "powerOffDevice() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "powerOffDevice() :: exception while powerOffDevice :: " + ex);
        }
    }

    /**
     * Shares the devicePowerOff availability lookup and call with powerOffDevice, passing 1 where
     * that method passes 0.
     */
    @Override
    public void restartDevice() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("devicePowerOff");
                WELogger.infoLog(TAG, "restartDevice() :: devicePowerOff is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.devicePowerOff(mDeviceAdminComponentName, 1);
                } else {
                    WELogger.errorLog(TAG, "restartDevice() : devicePowerOff method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "restartDevice() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "restartDevice() :: exception while restartDevice :: " + ex);
        }
    }

    /**
     * Logs the requested status before the availability lookup, so the log shows the request even
     * when nothing is applied. disableKIOSKMode passes false here.
     */
    @Override
    public void setBlockYouTubeStatus(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockYouTubeStatus() :: Should block youtube ? " + status);

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificApplication");
                WELogger.infoLog(TAG, "setBlockYouTubeStatus() :: setAllowSpecificApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // status is inverted into the allow flag for YOUTUBE, so true blocks it and
                    // false allows it.
                    mLGGATEManager.setAllowSpecificApplication(mDeviceAdminComponentName, LGMDMManager.ApplicationType.YOUTUBE, !status);
                } else {
                    WELogger.errorLog(TAG, "setBlockYouTubeStatus() : setAllowSpecificApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setBlockYouTubeStatus() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setBlockYouTubeStatus() :: exception while setBlockYouTubeStatus :: " + ex);
        }
    }

    /**
     * Follows the inverted pattern of setBlockYouTubeStatus for ApplicationType.ANDROIDMARKET. For
     * example, setBlockAndroidMarketStatus(true) passes false as the allow flag.
     */
    @Override
    public void setBlockAndroidMarketStatus(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockAndroidMarketStatus() :: Should block android market ? " + status);

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificApplication");
                WELogger.infoLog(TAG, "setBlockAndroidMarketStatus() :: setAllowSpecificApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // status is inverted into the allow flag for ANDROIDMARKET.
                    mLGGATEManager.setAllowSpecificApplication(mDeviceAdminComponentName, LGMDMManager.ApplicationType.ANDROIDMARKET, !status);
                } else {
                    WELogger.errorLog(TAG, "setBlockAndroidMarketStatus() : setAllowSpecificApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setBlockAndroidMarketStatus() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setBlockAndroidMarketStatus() :: exception while setBlockAndroidMarketStatus :: " + ex);
        }
    }

    /**
     * Follows the same inverted pattern for ApplicationType.VOICEDIALER. disableKIOSKMode passes
     * false, which becomes true as the allow flag.
     */
    @Override
    public void setBlockVoiceDialer(boolean status) {
        try {
            if (isDeviceAdminActive()) {
                WELogger.infoLog(TAG, "setBlockVoiceDialer() :: Should block dialer  ? " + status);

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificApplication");
                WELogger.infoLog(TAG, "setBlockVoiceDialer() :: setAllowSpecificApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    // status is inverted into the allow flag for VOICEDIALER.
                    mLGGATEManager.setAllowSpecificApplication(mDeviceAdminComponentName, LGMDMManager.ApplicationType.VOICEDIALER, !status);
                } else {
                    WELogger.errorLog(TAG, "setBlockVoiceDialer() : setAllowSpecificApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setBlockVoiceDialer() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setBlockVoiceDialer() :: exception while setBlockVoiceDialer :: " + ex);
        }
    }

    /**
     * Both branches pass true as the enforce flag, so neither one releases rotation enforcement.
     * isEnable only chooses the RotationType: ROTATE_NONE for true and ROTATE_0 for false.
     */
    @Override
    public void setRotationState(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceRotate");
                WELogger.infoLog(TAG, "setRotationState() :: setEnforceRotate is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    if (isEnable) {
                        WELogger.infoLog(TAG, "setRotationState() :: enforcing rotation state so that auto rotation is disabled");
                        mLGGATEManager.setEnforceRotate(mDeviceAdminComponentName, true, LGMDMManager.RotationType.ROTATE_NONE);
                    } else {
                        mLGGATEManager.setEnforceRotate(mDeviceAdminComponentName, true, LGMDMManager.RotationType.ROTATE_0);
                        WELogger.infoLog(TAG, "setRotationState() :: Rotating 0 degrees");
                    }
                } else {
                    WELogger.errorLog(TAG, "setRotationState() : setEnforceRotate method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setRotationState() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "Exception: setRotationState" + ex);
        }
    }

    /**
     * Unlike the setBlock methods, isEnable goes straight through as the allow flag for
     * ApplicationType.SETTING, so true allows it. It shares the setAllowSpecificApplication lookup
     * with those methods.
     */
    @Override
    public void allowSettingsChange(boolean isEnable) {

        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificApplication");
                WELogger.infoLog(TAG, "allowSettingsChange() :: setAllowSpecificApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSpecificApplication(mDeviceAdminComponentName, LGMDMManager.ApplicationType.SETTING, isEnable);
                } else {
                    WELogger.errorLog(TAG, "allowSettingsChange() : setAllowSpecificApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowSettingsChange:" + ex);
        }
    }

    /**
     * Each call targets Wallpaper_SCREENALL, so no per-screen choice is offered. disableKIOSKMode
     * passes true.
     */
    @Override
    public void allowWallpaperToChange(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowWallpaper");
                WELogger.infoLog(TAG, "allowWallpaperToChange() :: setAllowWallpaper is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowWallpaper(mDeviceAdminComponentName, isEnable, LGMDMManager.WallpaperType.Wallpaper_SCREENALL);
                } else {
                    WELogger.errorLog(TAG, "allowWallpaperToChange() : setAllowWallpaper method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowScreenCapture() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowWallpaperToChange: " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowMultiWindow. disableKIOSKMode passes true, and
     * enableKIOSKMode does not call it.
     */
    @Override
    public void allowMultiWindow(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowMultiWindow");
                WELogger.infoLog(TAG, "allowMultiWindow() :: setAllowMultiWindow is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowMultiWindow(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "allowMultiWindow() : setAllowMultiWindow method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowMultiWindow() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowMultiWindow: " + ex);
        }
    }

    /**
     * Returns the SDK's Wi-Fi allow flag, the policy that allowWifi sets, not the radio state.
     * false also covers each failure path.
     */
    @Override
    public boolean getAllowWifi() {
        boolean isWifiEnabled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowWifi");
                WELogger.infoLog(TAG, "getAllowWifi() :: getAllowWifi is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    isWifiEnabled = mLGGATEManager.getAllowWifi(mDeviceAdminComponentName);
                } else {
                    WELogger.errorLog(TAG, "getAllowWifi() : getAllowWifi method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "getAllowWifi() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getAllowWifi: " + ex);
        }
        return isWifiEnabled;
    }

    /**
     * Reads getAllowGPSLocation, the policy that allowGPS sets. false also covers an inactive
     * admin, a missing function and any exception.
     */
    @Override
    public boolean getAllowLocation() {
        boolean isLocationEnabled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowGPSLocation");
                WELogger.infoLog(TAG, "getAllowLocation() :: getAllowGPSLocation is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    isLocationEnabled = mLGGATEManager.getAllowGPSLocation(mDeviceAdminComponentName);
                } else {
                    WELogger.errorLog(TAG, "getAllowLocation() : getAllowGPSLocation method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "getAllowLocation() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getAllowLocation: " + ex);
        }
        return isLocationEnabled;
    }

    /**
     * The SDK returns an int, and only 2 counts as enabled, which matches the 2 that
     * allowBluetooth(true) writes. Any other value, including the 0 written by
     * allowBluetooth(false), reads as false.
     */
    @Override
    public boolean getAllowBluetooth() {
        boolean isBluetoothEnabled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowBluetooth");
                WELogger.infoLog(TAG, "getAllowBluetooth() :: getAllowBluetooth is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    if (mLGGATEManager.getAllowBluetooth(mDeviceAdminComponentName) == 2)
                        isBluetoothEnabled = true;
                } else {
                    WELogger.errorLog(TAG, "getAllowBluetooth() : getAllowBluetooth method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "getAllowBluetooth() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getAllowBluetooth: " + ex);
        }
        return isBluetoothEnabled;
    }

    /**
     * Only 1 counts as enabled, matching the 1 that allowNFC(true) writes. Any other int, and
     * every failure path, gives false.
     */
    @Override
    public boolean getAllowNFC() {
        boolean isNfcEnabled = false;
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowNfc");
                WELogger.infoLog(TAG, "getAllowNFC() :: getAllowNfc is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    if (mLGGATEManager.getAllowNfc(mDeviceAdminComponentName) == 1)
                        isNfcEnabled = true;
                } else {
                    WELogger.errorLog(TAG, "getAllowNFC() : getAllowNfc method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "getAllowNFC() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getAllowNFC: " + ex);
        }
        return isNfcEnabled;
    }

    /**
     * Passes isEnable unchanged to setAllowWifi. getAllowWifi reads it back.
     */
    @Override
    public void allowWifi(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowWifi");
                WELogger.infoLog(TAG, "allowWifi() :: setAllowWifi is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowWifi(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "allowWifi() : setAllowWifi method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowWifi() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowWifi: " + ex);
        }
    }

    /**
     * The SDK takes an int, so true maps to 2 and false to 0. Those are the values
     * getAllowBluetooth compares against.
     */
    @Override
    public void allowBluetooth(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowBluetooth");
                WELogger.infoLog(TAG, "allowBluetooth() :: setAllowBluetooth is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowBluetooth(mDeviceAdminComponentName, isEnable ? 2 : 0);
                } else {
                    WELogger.errorLog(TAG, "allowBluetooth() : setAllowBluetooth method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "allowBluetooth() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "allowBluetooth: " + ex);
        }

    }

    /**
     * Passes passcode and a fixed third argument of 0 to the SDK's resetPassword. The passcode is
     * not validated here.
     */
    @Override
    public void resetPasscode(String passcode) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("resetPassword");
                WELogger.infoLog(TAG, "resetPasscode() :: resetPassword is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.resetPassword(mDeviceAdminComponentName, passcode, 0);
                } else {
                    WELogger.errorLog(TAG, "resetPasscode() : resetPassword method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "resetPasscode() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "resetPasscode: " + ex);
        }
    }

    /**
     * Makes the same RECENT-key allow call that disableKIOSKMode makes, reversing the block from
     * enableKIOSKMode without touching any other policy.
     */
    @Override
    public void enableRecentAppsButton() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");
                WELogger.infoLog(TAG, "enableRecentAppsButton() :: setAllowSpecificKey is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.RECENT, true);
                } else {
                    WELogger.errorLog(TAG, "enableRecentAppsButton() : setAllowSpecificKey method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "enableRecentAppsButton() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "enableRecentAppsButton: " + ex);
        }
    }

    /**
     * Passes null as the proxy to setEnforceGlobalProxy. No other proxy value is set anywhere in
     * this class.
     */
    @Override
    public void clearGlobalProxies() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceGlobalProxy");
                WELogger.infoLog(TAG, "clearGlobalProxies() :: setEnforceGlobalProxy is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceGlobalProxy(mDeviceAdminComponentName, null);
                } else {
                    WELogger.errorLog(TAG, "clearGlobalProxies() : setEnforceGlobalProxy method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "clearGlobalProxies() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "clearGlobalProxies: " + ex);
        }
    }

    /**
     * Returns straight from inside the try when the getter exists. The trailing false covers an
     * inactive admin and any caught exception.
     */
    @Override
    public boolean getAllowOSUpdate() {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("getAllowOSUpdate");
                WELogger.infoLog(TAG, "getAllowOSUpdate() :: getAllowOSUpdate is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    return mLGGATEManager.getAllowOSUpdate(mDeviceAdminComponentName);
                } else {
                    WELogger.errorLog(TAG, "getAllowOSUpdate() : getAllowOSUpdate method is not available on this device GATE SDK version ");
                    return false;
                }
            } else {
                WELogger.infoLog(TAG, "getAllowOSUpdate() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "getAllowOSUpdate: " + ex);
        }
        return false;
    }

    /**
     * Passes isEnable unchanged to setAllowUnknownSourceInstallation. It is separate from
     * setAllowUnsignedApplication, which calls another SDK function.
     */
    @Override
    public void setAllowUnknownSourceInstallation(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUnknownSourceInstallation");
                WELogger.infoLog(TAG, "getAllowOSUpdate() :: setAllowUnknownSourceInstallation is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUnknownSourceInstallation(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUnknownSourceInstallation() : setAllowUnknownSourceInstallation method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUnknownSourceInstallation() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUnknownSourceInstallation: " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowUSBDebugging. It is separate from allowDevMode and the
     * USB transfer setters.
     */
    @Override
    public void setAllowUSBDebugging(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUSBDebugging");
                WELogger.infoLog(TAG, "setAllowUSBDebugging() :: setAllowUSBDebugging is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUSBDebugging(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUSBDebugging() : setAllowUSBDebugging method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUSBDebugging() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUSBDebugging: " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setEnforceKeepScreenTurnedOn. disableKIOSKMode passes false.
     */
    @Override
    public void setEnforceKeepScreenTurnedOn(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceKeepScreenTurnedOn");


                WELogger.infoLog(TAG, "setEnforceKeepScreenTurnedOn() :: setEnforceKeepScreenTurnedOn is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceKeepScreenTurnedOn(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setEnforceKeepScreenTurnedOn() : setEnforceKeepScreenTurnedOn method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setEnforceKeepScreenTurnedOn() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setEnforceKeepScreenTurnedOn: " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setEnforceEmergencyCallOnly. disableKIOSKMode passes false.
     */
    @Override
    public void setEnforceEmergencyCallOnly(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {

                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceEmergencyCallOnly");
                WELogger.infoLog(TAG, "setEnforceEmergencyCallOnly() :: setEnforceKeepScreenTurnedOn is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceEmergencyCallOnly(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setEnforceEmergencyCallOnly() : setEnforceEmergencyCallOnly method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setEnforceEmergencyCallOnly() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setEnforceEmergencyCallOnly: " + ex);
        }
    }

    /**
     * Inverts its flag once and passes the result to both the sending and the receiving setter.
     * For example, disableSMS(true) calls allowSendingSMS(false) and
     * setAllowReceivingSmsMms(false). The two are checked separately, so one can apply while the
     * other's function is missing.
     */
    @Override
    public void disableSMS(boolean isEnable) {
        allowSendingSMS(!isEnable);
        setAllowReceivingSmsMms(!isEnable);
    }

    /**
     * Private, and reached only through disableSMS, which passes the inverted flag.
     */
    private void setAllowReceivingSmsMms(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowReceivingSmsMms");
                WELogger.infoLog(TAG, "setAllowReceivingSmsMms() :: setAllowReceivingSmsMms is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowReceivingSmsMms(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowReceivingSmsMms() : setAllowReceivingSmsMms method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowReceivingSmsMms() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowReceivingSmsMms: " + ex);
        }
    }

    /**
     * isEnable and timeToLock go to setEnforceTimeToLock together. timeToLock is forwarded without
     * conversion or a range check.
     */
    @Override
    public void setEnforceTimeToLock(boolean isEnable, long timeToLock) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceTimeToLock");
                WELogger.infoLog(TAG, "setEnforceTimeToLock() :: setEnforceTimeToLock is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceTimeToLock(mDeviceAdminComponentName, isEnable, timeToLock);
                } else {
                    WELogger.errorLog(TAG, "setEnforceTimeToLock() : setEnforceTimeToLock method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setEnforceTimeToLock() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setEnforceTimeToLock() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowUSBMtp. disableKIOSKMode does not call it, so it keeps
     * its last setting there.
     */
    @Override
    public void setAllowUSBMtp(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUSBMtp");
                WELogger.infoLog(TAG, "setAllowUSBMtp() :: setAllowUSBMtp is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUSBMtp(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUSBMtp() : setAllowUSBMtp method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUSBMtp() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUSBMtp() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowUSBPtp. It is independent of the MTP and host-storage
     * setters.
     */
    @Override
    public void setAllowUSBPtp(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUSBPtp");
                WELogger.infoLog(TAG, "setAllowUSBPtp() :: setAllowUSBPtp is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUSBPtp(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUSBPtp() : setAllowUSBPtp method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUSBPtp() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUSBPtp() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowUSBHostStorage. It is not part of either kiosk
     * sequence.
     */
    @Override
    public void setAllowUSBHostStorage(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUSBHostStorage");
                WELogger.infoLog(TAG, "setAllowUSBHostStorage() :: setAllowUSBHostStorage is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUSBHostStorage(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUSBHostStorage() : setAllowUSBHostStorage method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUSBHostStorage() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUSBHostStorage() : " + ex);
        }
    }

    /**
     * disableKIOSKMode passes true here. This is the only USB setter that method calls, along with
     * setAllowExternalMemorySlot.
     */
    @Override
    public void setAllowUsb(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUsb");
                WELogger.infoLog(TAG, "setAllowUsb() :: setAllowUsb is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUsb(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUsb() : setAllowUsb method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUsb() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUsb() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowExternalMemorySlot. disableKIOSKMode passes true.
     */
    @Override
    public void setAllowExternalMemorySlot(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowExternalMemorySlot");
                WELogger.infoLog(TAG, "setAllowExternalMemorySlot() :: setAllowExternalMemorySlot is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowExternalMemorySlot(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowExternalMemorySlot() : setAllowExternalMemorySlot method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowExternalMemorySlot() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowExternalMemorySlot() : " + ex);
        }
    }

    /**
     * Uses setAllowUSBTethering, which is separate from setAllowTethering and
     * setAllowBluetoothTethering.
     */
    @Override
    public void setAllowUSBTethering(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUSBTethering");
                WELogger.infoLog(TAG, "setAllowUSBTethering() :: setAllowUSBTethering is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUSBTethering(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUSBTethering() : setAllowUSBTethering method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUSBTethering() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUSBTethering() : " + ex);
        }
    }

    /**
     * Uses its own SDK function, separate from allowScreenCapture. disableKIOSKMode does not call
     * it.
     */
    @Override
    public void setAllowScreenCaptureWithoutADB(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowScreenCaptureWithoutADB");
                WELogger.infoLog(TAG, "setAllowScreenCaptureWithoutADB() :: setAllowScreenCaptureWithoutADB is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowScreenCaptureWithoutADB(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowScreenCaptureWithoutADB() : setAllowScreenCaptureWithoutADB method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowScreenCaptureWithoutADB() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowScreenCaptureWithoutADB() : " + ex);
        }
    }

    /**
     * Shares the setAllowSpecificKey function with the volume-key and recent-key setters, and each
     * call changes only KeyType.POWER. enableKIOSKMode passes true.
     */
    @Override
    public void setAllowPowerButtonAction(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");
                WELogger.infoLog(TAG, "setAllowPowerButtonAction() :: setAllowSpecificKey is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.POWER, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowPowerButtonAction() : setAllowSpecificKey method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowPowerButtonAction() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowPowerButtonAction() : " + ex);
        }
    }

    /**
     * Changes only KeyType.VOLDOWN through setAllowSpecificKey. Neither kiosk method calls it.
     */
    @Override
    public void setAllowVolumeDownKeyAction(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");
                WELogger.infoLog(TAG, "setAllowVolumeDownKeyAction() :: setAllowSpecificKey is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.VOLDOWN, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowVolumeDownKeyAction() : setAllowSpecificKey method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowVolumeDownKeyAction() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowVolumeDownKeyAction() : " + ex);
        }
    }

    /**
     * Changes only KeyType.VOLUP through setAllowSpecificKey. Its catch block logs under a
     * different method name than this one.
     */
    @Override
    public void setAllowVolumeUpKeyAction(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowSpecificKey");
                WELogger.infoLog(TAG, "setAllowVolumeUpKeyAction() :: setAllowSpecificKey is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowSpecificKey(mDeviceAdminComponentName, LGMDMManager.KeyType.VOLUP, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowVolumeUpKeyAction() : setAllowSpecificKey method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowVolumeUpKeyAction() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowVolumeUpButtonAction() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowTethering. The USB and Bluetooth tethering setters call
     * their own functions.
     */
    @Override
    public void setAllowTethering(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowTethering");
                WELogger.infoLog(TAG, "setAllowTethering() :: setAllowTethering is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowTethering(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowTethering() : setAllowTethering method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowTethering() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowTethering() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowBluetoothVisible. It is separate from allowBluetooth
     * and setBluetoothState.
     */
    @Override
    public void setAllowBluetoothVisible(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowBluetoothVisible");
                WELogger.infoLog(TAG, "setAllowBluetoothVisible() :: setAllowTethering is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowBluetoothVisible(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowBluetoothVisible() : setAllowBluetoothVisible method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowBluetoothVisible() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowBluetoothVisible() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowBluetoothPairing. No getter here reads it back.
     */
    @Override
    public void setAllowBluetoothPairing(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowBluetoothPairing");
                WELogger.infoLog(TAG, "setAllowBluetoothPairing() :: setAllowBluetoothPairing is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowBluetoothPairing(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowBluetoothPairing() : setAllowBluetoothPairing method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowBluetoothPairing() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowBluetoothPairing() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowBluetoothTethering. It is separate from
     * setAllowTethering.
     */
    @Override
    public void setAllowBluetoothTethering(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowBluetoothTethering");
                WELogger.infoLog(TAG, "setAllowBluetoothTethering() :: setAllowBluetoothTethering is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowBluetoothTethering(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowBluetoothTethering() : setAllowBluetoothTethering method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowBluetoothTethering() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowBluetoothTethering() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowChangeDateAndTime. It is independent of
     * setAllowChangeTimezone.
     */
    @Override
    public void setAllowChangeDateAndTime(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowChangeDateAndTime");
                WELogger.infoLog(TAG, "setAllowChangeDateAndTime() :: setAllowChangeDateAndTime is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowChangeDateAndTime(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowChangeDateAndTime() : setAllowChangeDateAndTime method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowChangeDateAndTime() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowChangeDateAndTime() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowChangeTimezone. It is not part of either kiosk
     * sequence.
     */
    @Override
    public void setAllowChangeTimezone(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowChangeTimezone");
                WELogger.infoLog(TAG, "setAllowChangeTimezone() :: setAllowChangeTimezone is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowChangeTimezone(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowChangeTimezone() : setAllowChangeTimezone method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowChangeTimezone() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowChangeTimezone() : " + ex);
        }
    }

    /**
     * day goes to the SDK along with isEnable, with no range check here. An out-of-range day is
     * handled by setAllowChangingMobileDataUsageCycle or ends as a logged exception.
     */
    @Override
    public void setAllowChangingMobileDataUsageCycle(boolean isEnable, int day) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowChangingMobileDataUsageCycle");
                WELogger.infoLog(TAG, "setAllowChangingMobileDataUsageCycle() :: setAllowChangingMobileDataUsageCycle is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowChangingMobileDataUsageCycle(mDeviceAdminComponentName, isEnable, day);
                } else {
                    WELogger.errorLog(TAG, "setAllowChangingMobileDataUsageCycle() : setAllowChangingMobileDataUsageCycle method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowChangingMobileDataUsageCycle() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowChangingMobileDataUsageCycle() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowClipboard. Neither kiosk method calls it.
     */
    @Override
    public void setAllowClipboard(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowClipboard");
                WELogger.infoLog(TAG, "setAllowClipboard() :: setAllowClipboard is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowClipboard(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowClipboard() : setAllowClipboard method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowClipboard() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowClipboard() : " + ex);
        }
    }

    /**
     * The SDK takes id before the flag, the reverse of this method's parameter order.
     */
    @Override
    public void setAllowDefaultKeyBoard(boolean isEnable, String id) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowDefaultKeyBoard");
                WELogger.infoLog(TAG, "setAllowDefaultKeyBoard() :: setAllowDefaultKeyBoard is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowDefaultKeyBoard(mDeviceAdminComponentName, id, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowDefaultKeyBoard() : setAllowDefaultKeyBoard method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowDefaultKeyBoard() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowDefaultKeyBoard() : " + ex);
        }
    }

    /**
     * The boolean becomes an int, so true passes 0 and false passes Integer.MAX_VALUE. No other
     * value can reach the SDK from here.
     */
    @Override
    public void setAllowGoogleErrorReport(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowGoogleErrorReport");
                WELogger.infoLog(TAG, "setAllowGoogleErrorReport() :: setAllowGoogleErrorReport is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowGoogleErrorReport(mDeviceAdminComponentName, isEnable ? 0 : Integer.MAX_VALUE);
                } else {
                    WELogger.errorLog(TAG, "setAllowGoogleErrorReport() : setAllowGoogleErrorReport method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowGoogleErrorReport() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowGoogleErrorReport() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowMobileNetwork. It is separate from both roaming
     * setters.
     */
    @Override
    public void setAllowMobileNetwork(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowMobileNetwork");
                WELogger.infoLog(TAG, "setAllowMobileNetwork() :: setAllowMobileNetwork is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowMobileNetwork(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowMobileNetwork() : setAllowMobileNetwork method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowMobileNetwork() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowMobileNetwork() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setAllowUnsignedApplication. It is separate from
     * setAllowUnknownSourceInstallation.
     */
    @Override
    public void setAllowUnsignedApplication(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setAllowUnsignedApplication");
                WELogger.infoLog(TAG, "setAllowUnsignedApplication() :: setAllowUnsignedApplication is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setAllowUnsignedApplication(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setAllowUnsignedApplication() : setAllowUnsignedApplication method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setAllowUnsignedApplication() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setAllowUnsignedApplication() : " + ex);
        }
    }

    /**
     * Uses setBluetoothState, which is separate from the setAllowBluetooth policy that
     * allowBluetooth sets and getAllowBluetooth reads.
     */
    @Override
    public void setBluetoothState(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setBluetoothState");
                WELogger.infoLog(TAG, "setBluetoothState() :: setBluetoothState is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setBluetoothState(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setBluetoothState() : setBluetoothState method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setBluetoothState() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setBluetoothState() : " + ex);
        }
    }

    /**
     * Passes isEnable unchanged to setEnforceNoLockScreen. It is separate from
     * setEnforceTimeToLock.
     */
    @Override
    public void setEnforceNoLockScreen(boolean isEnable) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("setEnforceNoLockScreen");
                WELogger.infoLog(TAG, "setEnforceNoLockScreen() :: setEnforceNoLockScreen is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.setEnforceNoLockScreen(mDeviceAdminComponentName, isEnable);
                } else {
                    WELogger.errorLog(TAG, "setEnforceNoLockScreen() : setEnforceNoLockScreen method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "setEnforceNoLockScreen() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "setEnforceNoLockScreen() : " + ex);
        }
    }

    /**
     * Hands packageName to wipeApplicationCache. It is separate from wipeApplicationData, which
     * uses its own SDK function.
     */
    @Override
    public void wipeApplicationCache(String packageName) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("wipeApplicationCache");
                WELogger.infoLog(TAG, "wipeApplicationCache() :: wipeApplicationCache is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.wipeApplicationCache(mDeviceAdminComponentName, packageName);
                } else {
                    WELogger.errorLog(TAG, "wipeApplicationCache() : wipeApplicationCache method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "wipeApplicationCache() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "wipeApplicationCache() : " + ex);
        }
    }

    /**
     * Hands packageName to wipeApplicationData. Like the other void methods here, it reports
     * nothing back, so a failed wipe shows up only in the log.
     */
    @Override
    public void wipeApplicationData(String packageName) {
        try {
            if (isDeviceAdminActive()) {
                boolean isMethodAvailable = mLGGATEManager.isAvailableMDMFunction("wipeApplicationData");
                WELogger.infoLog(TAG, "wipeApplicationData() :: wipeApplicationData is available ? " + isMethodAvailable);
                if (isMethodAvailable) {
                    mLGGATEManager.wipeApplicationData(mDeviceAdminComponentName, packageName);
                } else {
                    WELogger.errorLog(TAG, "wipeApplicationData() : wipeApplicationData method is not available on this device GATE SDK version ");
                }
            } else {
                WELogger.infoLog(TAG, "wipeApplicationData() :: Device admin is not active ");
            }
        } catch (Exception ex) {
            WELogger.errorLog(TAG, "wipeApplicationData() : " + ex);
        }


    }

}
