package com.lge.mdm;

import android.content.ComponentName;
import android.content.res.AssetManager;
import android.net.ProxyInfo;
import android.os.SystemProperties;
import android.util.Slog;
import com.lge.mdm.config.LGMDMAppDetails;
import com.lge.mdm.config.LGMDMAppVersionState;
import com.lge.mdm.config.LGMDMApplicationState;
import com.lge.mdm.config.LGMDMFirewallAppElem;
import com.lge.mdm.config.LGMDMSignatureState;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import java.util.List;

/**
 *
 * Wrapper class to call Device Policy Manager APIs.
 *
 */
public class LGMDMManager {

    /**
     * Wallpaper targets used in {@link #setAllowWallpaper}, each with its numeric policy value.
     */
    public enum WallpaperType {
        /**
         * The numeric values are what reach the device policy manager, so changing one changes the
         * policy applied for that wallpaper type, not just the Java constant.
         */
        Wallpaper_NONE(0),
        Wallpaper_HOMESCREEN(1),
        Wallpaper_LOCKSCREEN(2),
        Wallpaper_SCREENALL(3);

        /**
         * Set once by the constructor and only read after that.
         */
        private int value;

        WallpaperType(int value) {
            this.value = value;
        }

        /**
         * Returns the type with the given value, or Wallpaper_NONE if none matches.
         */
        public static WallpaperType getEnumType(int i) {
            // Starts as Wallpaper_NONE, so a value that matches no constant, such as 7 or -1,
            // comes back as Wallpaper_NONE instead of null or an exception.
            WallpaperType type = Wallpaper_NONE;
            // The loop does not stop at the first match. If two constants ever had the same value,
            // the last one declared would win. The current values 0 to 3 are distinct, so each one
            // maps back to its own constant.
            for (WallpaperType type1 : values()) {
                if (type1.getValue() == i) {
                    type = type1;
                }
            }
            return type;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Keys that can be controlled with {@link #setAllowSpecificKey}; passed on by ordinal.
     */
    public enum KeyType {
        /**
         * setAllowSpecificKey sends ordinal(), not the name, so the declaration order is the value
         * sent. HOME is 0, BACK is 1 and Q is 11. Inserting or reordering constants changes which
         * key the policy applies to.
         */
        HOME,
        BACK,
        MENU,
        RECENT,
        NOTIFICATION,
        QSLIDE,
        QMEMO,
        DUALWINDOW,
        VOLUP,
        VOLDOWN,
        POWER,
        Q
    }

    /**
     *
     * ApplicationType Enum type contains GMS application types to use in {@link #setAllowSpecificApplication}
     *
     */
    public enum ApplicationType {
        /**
         * ApplicationType value for Android Market application
         */
        ANDROIDMARKET,
        /**
         * ApplicationType value for YouTube application
         */
        YOUTUBE,
        /**
         * ApplicationType value for Voicedialer application
         */
        VOICEDIALER,
        /**
         * ApplicationType value for Settings application
         */
        SETTING,
        /**
         * ApplicationType value for Task Manager
         */
        TASKMANAGER,
        /**
         * ApplicationType value for LGBackup application
         */
        LGBACKUP,
        /**
         * ApplicationType value for Voice Apps application
         */
        VOICEAPPS
    }

    /**
     * Every policy call in this class goes through this manager. The wrapper adds only logging and
     * a few value conversions.
     */
    private LGMDMDevicePolicyManager devicePolicyManager;

    /**
     * Starts as false, so nothing is logged until setDebugMode turns it on. On a debuggable build
     * setDebugMode never changes it.
     */
    private boolean debugLogging;

    /**
     *
     * @param devicePolicyObject An admin component name
     * @param allow              When allow is true, all APP/contents are executable in
     *                           Screen Capture. When allow is false, APP/contents except
     *                           for white list are executable in Screen Capture.
     *                           Developer can only using API call when allow is
     *                           true.Calling WhitelistWithoutADB API with BlackList
     *                           API together, first call of API is valid.
     * @param whitelist          If allow is true, App/Contents contained within
     *                           whitelist can be executed in Screen Capture. When
     *                           white list is empty, all the App/Contents are
     *                           prevented in Screen Capture. If allow is false,
     *                           App/Contents contained within whitelist
     *                           cannotexecuted in Screen Capture. When white list is
     *                           empty, all App/Contents can be executed in Screen
     *                           Capture. Parameter will be ignored when
     *                           parameter(allow) is true and using black list api
     *                           together.
     */
    public void setAllowScreenCaptureWhitelistWithoutADB(ComponentName devicePolicyObject, boolean allow,
            List<String> whitelist) {
        // Only the component and the flag are logged. The whitelist contents are never written to
        // the log.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASCWLWADB(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        // The list goes through as given. How null or empty lists are handled is left to the
        // device policy manager.
        devicePolicyManager.setAllowScreenCaptureWhitelistWithoutADB(devicePolicyObject, allow, whitelist);
    }

    /**
     *
     * @param devicePolicyObject An admin component name
     * @param allow              When allow is true, all app/contents are executable in
     *                           screen capture. When allow is false, app/contents
     *                           except for black list are executable in screen
     *                           capture.
     * @param blacklist          Parameter will be ignored when parameter(allow) is
     *                           false.
     *                           <p>
     *                           app/contents contained within blacklist are
     *                           executable in screen capture when allow is true.
     *                           <p>
     *                           app/contents contained within blacklist are not
     *                           executable in screen capture when allow is false.
     */

    public void setAllowScreenCaptureWithBlacklist(ComponentName devicePolicyObject, boolean allow,
            List<String> blacklist) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASCWB(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        // The blacklist goes through unchanged, even when allow is false and the list is described
        // as ignored.
        devicePolicyManager.setAllowScreenCaptureWithBlacklist(devicePolicyObject, allow, blacklist);
    }

    /**
     *This function is used to authorize capturing shot in pin screen and lock screen. <br><br>
     *If "allow", capturing is authorized regardless of white list/black list setting. When "allowed" is
     *false, capturing shot is unauthorized regardless of white list/black list setting.
     * @param devicePolicyObject An admin component name
     * @param allow When "allowed" is true, capturing screen is authorized regardless of white list/black
     *list setting. <br>When "allowed" false, capture unauthorized regardless of white list/black list setting.
     */
    public void setAllowScreenCaptureWithoutADB(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASCWithoutADB(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowScreenCaptureWithoutADB(devicePolicyObject, allow);
    }

    /**
    *
     *@param devicePolicyObject An admin component name
     * @param allow Set whether enable the Pinning of apps.
     */
    public void setAllowScreenPin(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASP(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowScreenPin(devicePolicyObject, allow);
    }

    /**
     * Authorize sending of SMS. <br><br>
     *
     * If "allow" is true, sending of SMS is authorized. If "allow" is false, sending of SMS is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow Whether enable to send SMS
     */
    public void setAllowSendingSms(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASS(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowSendingSMS(devicePolicyObject, allow);
    }

    /**
     *This function is used to authorize use of short cut key of device. <br><br>
     *If "allowed" is true, shortcut key play, restriction key play is authorized. If "allowed" is false, shortcut key play, restriction key play is unauthorized.
     *@param devicePolicyObject An admin component name
     *@param allow Device Key control
     */
    public void setAllowShortcutKey(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASK(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowShortcutKey(devicePolicyObject, allow);
    }

    /**
     *Setting all of the applications whether allow or unallow based on signature certificated information of applications<br/><br/>
     *
     * "true": Allow all of the applications on the device except ones unable to be executed.<br>
     * "false": Unallow all of the applications on the device.<br/>
     * But the signature passed from "signatureStates" is applied in both "true" and "false".
     *
     * @param devicePolicyObject An admin component name
     * @param allow true indicates all of the applications are allowed, otherwise all of the applications are blocked
     * @param signatureStates The list including signatures which are executed in either "true" or "false"
     *
     * @return the result reported by the device policy manager
     */
    public int setAllowSignatureState(ComponentName devicePolicyObject, boolean allow,
            List<LGMDMSignatureState> signatureStates) {
        // The call runs before the log line so that its result can be included in the log. The
        // result is returned whether or not logging is on.
        int ret = devicePolicyManager.setAllowSignatureState(devicePolicyObject, allow, signatureStates);
        if (debugLogging) {
            Slog.v("LGMDMManager",
                    "sASiS(" + componentToString(devicePolicyObject) + ") allow:" + allow + " result: " + ret);
        }
        return ret;
    }

    /**
     * Permit simple password in Lock Screen. <br><br>
     *Only Numeric and Alphabetic Pattern type of simple password can be prevented.
     *@param devicePolicyObject An admin component name
     *@param nMode
     * LGMDMManager.SIMPLEPW_NOT_ALLOWED<br>
     * Can not use simple password <br>
     * LGMDMManager.SIMPLEPW_RM<br>
     * repetitive characters can not be used for simple password <br>
     * LGMDMManager.SIMPLEPW_RM_SQ<br>
     * repetitive, sequential characters can not be used for simple passwo
     */
    public void setAllowSimplePasswordEx(ComponentName devicePolicyObject, int nMode) {
        // nMode is logged as received, before it is converted to the value that is actually sent.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASPE(" + componentToString(devicePolicyObject) + ") mode: " + nMode);
        }
        // The mode is mapped to one value that is used for both the repeated-character and the
        // sequential-character limits.
        int value;
        // Mode 1 sends 4 and mode 2 sends 3. Any other mode, including 0, negative numbers and
        // values that are not defined, sends 0. Unknown modes are never rejected.
        switch (nMode) {
            case 1:
                value = 4;
                break;
            case 2:
                value = 3;
                break;
            default:
                value = 0;
                break;
        }
        // Both setters always receive the same value. For example, mode 2 sets both the maximum
        // repeated and the maximum sequential value to 3.
        devicePolicyManager.setAllowMaximumRepeatedPassword(devicePolicyObject, value);
        // The two setters run one after the other with no rollback. If the second one throws, the
        // first limit stays applied.
        devicePolicyManager.setAllowMaximumSequentialPassword(devicePolicyObject, value);
    }

    /**
     * Unauthorizes application except for white list.
     *
     * @param devicePolicyObject An admin component name
     * @param type
     *        <li> ApplicationType.ANDROIDMARKET
     *        <li> ApplicationType.YOUTUBE
     *        <li> ApplicationType.VOICEDIALER
     *        <li> ApplicationType.SETTING
     *        <li> ApplicationType.TASKMANAGER
     *        <li> ApplicationType.LGBACKUP
     *        <li> ApplicationType.VOICEAPPS
     *             <p>
     * @param allow
     *              Option whether allowed
     */
    public void setAllowSpecificApplication(ComponentName devicePolicyObject, ApplicationType type, boolean allow) {
        // The log line is written even when type is null and no policy call follows.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASpA(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        // A null type is silently ignored. No policy call is made and no error is raised.
        if (type != null) {
            // The constant's name is what gets sent, for example "YOUTUBE". Renaming a constant
            // changes the string that reaches the device policy manager.
            String nType = type.name();
            devicePolicyManager.setAllowSpecificApplication(devicePolicyObject, nType, allow);
        }
    }

    /**
     *
     * @param devicePolicyObject An admin component name
     * @param key                Key value HOME, BACK
     * @param allow
     *                           <p>
     *                           true : allow
     *                           <p>
     *                           false : block
     *                           <p>
     */
    public void setAllowSpecificKey(ComponentName devicePolicyObject, KeyType key, boolean allow) {
        // The log line is written even when key is null and no policy call follows.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASpK(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        // A null key is ignored without any call or error.
        if (key != null) {
            // The ordinal is sent, so this value depends on the order in which KeyType is
            // declared.
            devicePolicyManager.setAllowSpecificKey(devicePolicyObject, key.ordinal(), allow);
        }
    }

    /**
     * Sets whether the status bar may be expanded.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether expansion is allowed
     */
    public void setAllowStatusBarExpansion(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASBE(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowStatusBarExpansion(devicePolicyObject, allow);
    }

    /**
     *This function is used to set whether enable the status bar.<br>
     * @param devicePolicyObject An admin component name
     * @param isVisible whether the status bar is visible
    */
    public void setAllowStatusBarVisible(ComponentName devicePolicyObject, boolean isVisible) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASBV(" + componentToString(devicePolicyObject) + ") isVisible:" + isVisible);
        }
        // The parameter is named isVisible, but it is passed in the same position as the allow
        // flag in the other setters.
        devicePolicyManager.setAllowStatusBarVisible(devicePolicyObject, isVisible);
    }

    /**
     * Authorizes sync request for account in Settings APP.<br><br>
     *If "allowed" is true, user can select sync function for account in Settings APP. If "allowed" is false, user cannot select sync function for account in Settings APP.
     *@param devicePolicyObject An admin component name
     *@param allow whether allow sync request
     */
    public void setAllowSyncNow(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sASN(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowSyncNow(devicePolicyObject, allow);
    }

    /**
     *This function is used to authorize whether to allow tethering.<br><br>
     *If "allowed" is true, tethering is authorized. If "allowed" is false, tethering is blocked automatically.
     *@param devicePolicyObject An admin component name
     *@param allow whether allow tethering
     */
    public void setAllowTethering(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAT(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowTethering(devicePolicyObject, allow);
    }

    /**
     * Authorize use of USB Debugging mode <br><br>
     *If "allowed" is true, USB Debugging mode is authorized in development mode. If "allowed" is false, USB Debugging mode is unauthorized in development mode.
     *@param devicePolicyObject An admin component name
     *@param allow whether allow USB debugging mode
    */
    public void setAllowUSBDebugging(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUd(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUSBDebugging(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of USB host and USB storage. <br><br>
     * If "allowed" is true, USB host and USB storage is authorized in USB OTG mode. <br><br>
     * If "allowed" is false, USB host and USB storage is unauthorized in USB OTG mode.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether allow USB host storage
     */
    public void setAllowUSBHostStorage(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUHS(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUSBHostStorage(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize the USB MTP mode. <br><br>
     * If "allowed" is true, USB MTP mode is authorized. If "allowed" is false, USB MTP mode is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether allow USB MTP mode
     */
    public void setAllowUSBMtp(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUM(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUSBMtp(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize the USB PTP mode. <br><br>
     * If "allowed" is true, USB PTP mode is authorized. If "allowed" is false, USB PTP mode is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether allow set allow USB PTP mode
     */
    public void setAllowUSBPtp(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUP(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUSBPtp(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use
     *
     * of USB tethering. <br><br>
     * If "allowed" is true, USB tethering is authorized. <br>
     * If "allowed" is false, USB tethering is unauthorized.
     */
    public void setAllowUSBTethering(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUT(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowUSBTethering(devicePolicyObject, allow);
    }

    /**
     * Set whether user have a permission to uninstall application.
     */
    public void setAllowUninstallApplication(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUA(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUninstallApplication(devicePolicyObject, allow);
    }

    /**
     * This function is used to set whether installation from unknown sources is allowed.
     */
    public void setAllowUnknownSourceInstallation(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUSI(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUnknownSourceInstallation(devicePolicyObject, allow);
    }

    /**
     * Set whether allow application that has not signature.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     *        <p>
     *        if Application have signature, it will be allowed
     *        <p>
     */
    public void setAllowUnsignedApplication(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUsA(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowUnsignedApplication(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of USB mode. <br><br>
     * If "allowed" is true, USB mode is authorized. If "allowed" is false, USB mode is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowUsb(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAU(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowUsb(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of USB Data mode. <br>
     * If "allow" is true, USB Data mode is allow. <br>
     * If "allow" is false, USB Data mode is not allow only charging.
     * @param devicePolicyObject An admin component name
     * @param allow true: Allow USB Data <br> false: Not allow USB Data
    */

    public void setAllowUsbData (ComponentName devicePolicyObject  , boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUDt(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowUsbData(devicePolicyObject, allow);
    }

    /** Authorize use Usb Drive.
     *
     * If "allowed" is true, Usb Drive is authorized.If "allowed" is false, Usb Drive is unauthorized.
     *  @param devicePolicyObject An admin component name
     *  @param allow whether allow set Usb Drive.
    */
    public void setAllowUsbDrive(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUDrv(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowUsbDrive(devicePolicyObject, allow);
    }

    /**
     * Sets whether the USB port may be used.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether the USB port is allowed
     */
    public void setAllowUsbPort(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAUPrt(" + componentToString(devicePolicyObject) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowUsbPort(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of the split tunneling function of VPN. <br><br>
     * If "allowed" is true, the split tunneling function is authorized when users may use VPN. If "allowed" is
     * false, the split tunneling function is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowVPNSplitTunneling(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAVST(" + componentToString(devicePolicyObject) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowVPNSplitTunneling(devicePolicyObject, allow);
    }

    /**
     * This function is used to control setting of location and location value setting of Verizon location server. <br><br>
     * If "allowed" is true, location setting and location setting value of Verizon location server is authorized.
     * If "allowed" is false, location setting and location setting value of Verizon location server is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowVerizonLocation(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAVL(" + componentToString(devicePolicyObject) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowVerizonLocation(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of VPN. <br><br>
     * If "allowed" is true, VPN is authorized. If "allowed" is false, VPN is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     *        <p>
     */
    public void setAllowVpn(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAVp(" + componentToString(devicePolicyObject) + ") allow: " + allow);
        }
        // The boolean is converted to an int: true sends 0 and false sends 3. No other values are
        // produced here.
        final int value = (allow) ? 0 : 3;
        // This is the only caller shown, so callers of this wrapper can never send values other
        // than 0 and 3.
        devicePolicyManager.setAllowVpn(devicePolicyObject, value);
    }

    /**
     * This function is used to authorize change of wallpaper. <br><br>
     * If "allowed" is true, wallpaper can be changed. If "allowed" is false, wallpaper cannot be changed. <br>
     * Wallpaper type is one of below.
     * <p><li> WallpaperType.Wallpaper_NONE
     * <p><li> WallpaperType.Wallpaper_HOMESCREEN
     * <p><li> WallpaperType.Wallpaper_LOCKSCREEN
     * <p><li> WallpaperType.Wallpaper_SCREENALL
     * @param devicePolicyObject An admin component name
     * @param allow Specifies whether change of wallpaper is allowed
     * @param type changing of the specified wallpaper type is allowed.
     */
    public void setAllowWallpaper(ComponentName devicePolicyObject, boolean allow, WallpaperType type) {
        // The type is concatenated into the log message, so a null type is logged as "null" before
        // the call below fails.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAW(" + componentToString(devicePolicyObject) + ") allow: " + allow + ", wallpaper : " + type);
        }
        // type must not be null. getValue() on null throws a NullPointerException, and the policy
        // call is never made.
        devicePolicyManager.setAllowWallpaper(devicePolicyObject, allow, type.getValue());
    }

    /**
     * Sets the list of Wi-Fi MAC addresses.
     *
     * @param devicePolicyObject An admin component name
     * @param nFlag list mode
     * @param macList list of MAC addresses
     * {@hide}
     */
    public void setAllowWiFiMacAddressList(ComponentName devicePolicyObject, int nFlag, List<String> macList) {
        // Neither the flag nor the MAC list is logged, only the component.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWMAL(" + componentToString(devicePolicyObject) + ")");
        }
        // nFlag is passed through without checking. It selects the list mode the device policy
        // manager applies to macList.
        devicePolicyManager.setAllowWiFiMacAddressList(devicePolicyObject, nFlag, macList);
    }

    /**
     *This function is used to control permission of Wi-Fi profile management.
     *@param devicePolicyObject An admin component name
     *@param allow Setting whether enabling
     */
    public void setAllowWiFiProfileManagement(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            // The log label reads "ret", but it prints the allow argument, not a result.
            Slog.v("LGMDMManager", "sAWPM(" + componentToString(devicePolicyObject) + ") ret:" + allow);
        }
        devicePolicyManager.setAllowWiFiProfileManagement(devicePolicyObject, allow);
    }

    /**
     *This function is used to set the list of SSID.
     *@param ssidList list of SSID
     *<p><li>LGMDM_COMMON_WHITELISTED : Allow to White List Mode
     *<p><li>LGMDM_COMMON_BLACKLISTED : Allow to Black List Mode
     *@param devicePolicyObject An admin component name
    */
    public void setAllowWiFiSSIDList(ComponentName devicePolicyObject, int nFlag, List<String> ssidList) {
        // Neither nFlag nor the SSID list is logged.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWSL(" + componentToString(devicePolicyObject) + ")");
        }
        // nFlag is not validated here. It is passed on as is together with the list.
        devicePolicyManager.setAllowWiFiSSIDList(devicePolicyObject, nFlag, ssidList);
    }

    /**
     * This function is used to authorize use of Wi-Fi. <br><br>
     * If "allow" is true, Wi-Fi is authorized. If "allow" is false, Wi-Fi is unauthorized.
     *
     * @param devicePolicyObject : Policy setting ComponentName object
     * @param allow : if enabled, return true, if disabled, return false
     */
    public void setAllowWifi(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAW(" + componentToString(devicePolicyObject) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowWifi(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize automatic connection of Wi-Fi. <br><br>
     * If "allow" is true, automatic connection of Wi-Fi is authorized. If "allow" is false, automatic connection of
     * Wi-Fi is unauthorized. If Wi-Fi changes off status while the automatic connection of Wi-Fi is prohibited, though
     * it prohibits automatically connection, user must set detailed information of Wi-Fi and connect.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowWifiAutoConnection(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWAC(" + componentToString(devicePolicyObject) + ") allow : " + allow);
        }
        devicePolicyManager.setAllowWifiAutoConnection(devicePolicyObject, allow);
    }

    /**
     *This function is used to authorize use of Wi-Fi Direct. <br><br>
     *If "allowed" is true, Wi-Fi Direct is authorized. If "allowed" is false, Wi-Fi Direct is unauthorized.
     *@param devicePolicyObject An admin component name
     @param allow whether allow Wi-Fi Direct
     */
    public void setAllowWifiDirect(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWDi(" + componentToString(devicePolicyObject) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowWifiDirect(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize share of results for Wi-Fi scan to connected APP using API. <br><br>
     * If "allowed" is true, connected APP using API can use the results of Wi-Fi scan. <br>
     * If "allowed" is false, connected APP using API cannot use the results of Wi-Fi scan; scan results are blocked.
     * If the Background scan function is active users shall receive scan results in place.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowWifiScan(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWS(" + componentToString(devicePolicyObject) + ") allow : " + allow);
        }
        devicePolicyManager.setAllowWifiScan(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize scan operation of Wi-Fi except for connect function. <br><br>
     * If "allowed" is true, Wi-Fi scan can be performed, and the results obtained will be provided to the user using
     * API.<br>
     * If "allowed" is false, SSID scan is possible but the scan results will be limited to saved Wi-Fi details. In
     * this case the Wi-Fi SSID is hidden, and the user will not be able to identify what the actual SSID is. In the
     * case of the Wi-Fi profile which has the ‘DHCP Auto IP’ value, SSID scan can be performed, but the scan cannot be
     * performed for the Wi-Fi profile which has STATIC IP value.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowWifiScanBackground(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWSB(" + componentToString(devicePolicyObject) + ") allow : " + allow);
        }
        devicePolicyManager.setAllowWifiScanBackground(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize formatting function for the internal memory of user device. <br><br>
     * If "allowed" is true, internal memory of user device is formatted. If "allowed" is false, internal memory of user device is not formatted.
     *
     * @param devicePolicyObject An admin component name
     * @param allow whether formatting is allowed
     */
    public void setAllowWipeData(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWD(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowWipeData(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of Wireless location. <br><br>
     * If "allowed" is true, Wireless location is authorized. If "allowed" is false, Wireless location is unauthorized.
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     */
    public void setAllowWirelessLocation(ComponentName devicePolicyObject, boolean allow) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWL(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowWirelessLocation(devicePolicyObject, allow);
    }

    /**
     * This function is used to authorize use of Wireless location except for white list. <br><br>
     * If "allowed" is true, Wireless location can be set, and the getting of location will be possible only by APP or
     * contents contained in the "whitelist" field. When white list is empty, all the APP/contents can get location.<br>
     * If "allowed" is false, APP or contents contained in the "whitelist" field cannot get location, while the other
     * APP or contents will still be able to get location, except in the case where APP or contents try to get location
     * by specifying the address of location server.<br>
     * The user device supporting OSP Ver2.0 is required to recognize the requesting of location by APP or contents in
     * order to control the location. Application will have to request location using API named
     * getActiveProcess(ComponentName policyName) or getActiveProcess(ComponentName policyName, String packageName).
     * The API name is LGMDMControlManager.getActiveProcess(ComponentName policyName) or
     * LGMDMControlManager.getActiveProcess(ComponentName policyName, String packageName). If you use this API, the
     * White/Black list for the APP/contents related to location located inside the process should be one set. Also,
     * even where Wireless location is unauthorized, APP or contents included in the white list will be still be able to
     * get location.<br>
     * If you want to be able to deactivate the Wireless Location entirely, while still being able to add
     * locationspecialized applications to the white list, please block the use of GPS and network location separately
     * using each function, and set the white list with the API for Wireless location.<br>
     * Below is the list of functions that can be used for white list or black list setting. If you use the below list
     * of functions without getting the requestion for location using the API of device process, the white list and
     * black list will not function.
     * <p><li> List ActivityManager.RunningAppProcessInfo.pkgList
     * <p><li> List ActivityManager.RunningTaskInfo.topActivity
     * <p><li> List ActivityManager.RunningTaskInfo.baseActivity
     *
     * @param devicePolicyObject An admin component name
     * @param allow
     *        <li> true : allow
     *        <li> false : block
     * @param whitelist If allow is true, contained within whitelist can be executed in Wireless location. When white
     *            list is empty, all the Apps/Contents are prevented in Wireless location.<br>
     *            If allow is false, Apps/Contents contained within whitelist cannot be executed in Wireless
     *            locationWhen white list is empty, all Apps/Contents can be executed in Wireless location. Parameter
     *            will be ignored when parameter(allow) is false.
     */
    public void setAllowWirelessLocationWithWhitelist(ComponentName devicePolicyObject, boolean allow,
            List<String> whitelist) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWLWL(" + componentToString(devicePolicyObject) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowWirelessLocationWithWhitelist(devicePolicyObject, allow, whitelist);
    }

    /**
     * This function is used to authorize use of Wireless storage. <br>
     * If "allowed" is true, Wireless storage is authorized. <br>
     * If "allowed" is false, Wireless storage is unauthorized.
     * @param devicePolicyObject  An admin component name
     * @param allow  one of {@link WIRELESSSTORAGE_PERMITALL},{@link WIRELESSSTORAGE_PERMITMTPONLY}, {@link WIRELESSSTORAGE_PERMITPTPONLY},{@link WIRELESSSTORAGE_PERMITNONE}
     */
    public void setAllowWirelessStorage(ComponentName devicePolicyObject, int allow) {
        // The int is logged and sent unchanged. Range checks, if any, happen in the device policy
        // manager.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAWLST(" + componentToString(devicePolicyObject) + ") policy:" + allow);
        }
        devicePolicyManager.setAllowWirelessStorage(devicePolicyObject, allow);
    }

    /**
     *This function sets the application details.<br>
     *@param devicePolicyObject An admin component name
     * @param appDetails list of application details
    */
    public void setAppDetails(ComponentName devicePolicyObject, List<LGMDMAppDetails> appDetails) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAD(" + componentToString(devicePolicyObject) + ")");
        }
        devicePolicyManager.setAppDetails(devicePolicyObject, appDetails);
    }

    /**
     * This function is put and sets the list of APP SDK Version.<br>
     *
     * @param devicePolicyObject An admin component name
     * @param appDetails Object list, each of them being the version list of an application. See {@link LGMDMAppVersionState}.
    */
    public void setAppVersionState(ComponentName devicePolicyObject, List<LGMDMAppVersionState> appDetails) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAVS(" + componentToString(devicePolicyObject) + ")");
        }
        devicePolicyManager.setAppVersionState(devicePolicyObject, appDetails);
    }

    /**
     * This function is used to set whether to block internet access of APPs.<br><br>
     * If "allowed" is true, internet access of APPs listed in "LGMDMFirewallAppElem" object list is denied. If "allowed"
     * is false, the object list is initialized, and the white list and black list are not used.
     *
     * @param devicePolicyObject An admin component name
     * @param FirewallAppElem List of {@link com.lge.mdm.config.LGMDMFirewallAppElem} object(List of APPs included in firewall)
     */
    public void setApplicationFirewall(ComponentName devicePolicyObject, List<LGMDMFirewallAppElem> FirewallAppElem) {
        // The list contents are not logged.
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAF(" + componentToString(devicePolicyObject) + ")");
        }
        devicePolicyManager.setApplicationFirewall(devicePolicyObject, FirewallAppElem);
    }

    /**
    * This function is set Application Firewall Info<br>
    * Uses policy 0.
    * @param devicePolicyObject An admin component name
    * @param filename name of the xml file associated with Application Firewall
    */
    public boolean setApplicationFirewallFile(ComponentName devicePolicyObject, String filename) {
        // This overload fixes the policy at 0 and delegates to the three-argument form, so both
        // produce the same log and call.
        return setApplicationFirewallFile(devicePolicyObject, filename, 0);
    }

    /**
    *This function is set Application Firewall Info<br>
    * @param devicePolicyObject An admin component name
    *@param filename name of the xml file associated with Application Firewall
    *@param policy type of firewall rule to apply. This field is used to set firewall rule for
    *              Wifi/Cellular separately.<br>
    *              The input value should be one of the following values.<br>
    *              <li> LGMDM_APPLICATION_FIREWALL_RULE_ALL - Both Wifi and Cellular are allowed. This is same as firewall disabled case.
    *              <li> LGMDM_APPLICATION_FIREWALL_RULE_CELL - Firewall rule is applied to Cellular only.
    *              <li> LGMDM_APPLICATION_FIREWALL_RULE_WIFI - Firewall rule is applied to Wifi only.
    *              <li> LGMDM_APPLICATION_FIREWALL_RULE_BOTH - Firewall rule is applied to both Wifi and Cellular.
    */
    public boolean setApplicationFirewallFile(ComponentName devicePolicyObject, String filename, int policy) {
        if (debugLogging) {
            // The log tag starts with "gAFF", although this is a setter. Searching the logs for an
            // "s" tag will miss it.
            Slog.v("LGMDMManager", "gAFF(" + componentToString(devicePolicyObject) + ", " + filename + ", " + policy + ")");
        }
        // The boolean from the device policy manager is returned unchanged. This wrapper adds no
        // failure handling of its own.
        return devicePolicyManager.setApplicationFirewallFile(devicePolicyObject, filename, policy);
    }

    /**
     * This function is set Application Firewall Info<br>
     * This API looks for the file with the name specified from assets folder of the application using
     * AssetManager. Uses policy 0.
     *
     * @param devicePolicyObject An admin component name
     * @param filename name of the xml file associated with Application Firewall
     * @param am AssetManager is used to find file associated with the firewall from the assets folder.
     */
    public boolean setApplicationFirewallFile(ComponentName devicePolicyObject, String filename, AssetManager am) {
        // This overload fixes the policy at 0 and delegates to the AssetManager form.
        return setApplicationFirewallFile(devicePolicyObject, filename, am, 0);
    }

    /**
     * This function is set Application Firewall Info<br>
     * This API looks for the file with the name specified from assets folder of the application using
     * AssetManager.
     *
     * @param devicePolicyObject An admin component name
     * @param filename name of the xml file associated with Application Firewall
     * @param am AssetManager is used to find file associated with the firewall from the assets folder.
     * @param policy is used to distinguish WiFi or Cellular of firewall rule.<br>
     *              The input value should be one of the following values.<br>
     *              <li> LGMDM_APPLICATION_FIREWALL_RULE_ALL - Both Wifi and Cellular are allowed. This is same as firewall disabled case.
     *              <li> LGMDM_APPLICATION_FIREWALL_RULE_CELL - Firewall rule is applied to Cellular only.
     *              <li> LGMDM_APPLICATION_FIREWALL_RULE_WIFI - Firewall rule is applied to Wifi only.
     *              <li> LGMDM_APPLICATION_FIREWALL_RULE_BOTH - Firewall rule is applied to both Wifi and Cellular.
    */
    public boolean setApplicationFirewallFile(ComponentName devicePolicyObject, String filename, AssetManager am, int policy) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "gAFF(" + componentToString(devicePolicyObject) + ", " + filename + ", " + policy + ")");
        }
        // The AssetManager is passed on so that the device policy manager can resolve filename
        // against this app's assets, not against a file path.
        return devicePolicyManager.setApplicationFirewallFile(devicePolicyObject, filename, am, policy);
    }

    /**
         * This function is associated with putting and setting list of applications state. Usually, User
         * cannot check those settings after calling setter function.
         *
         * @param devicePolicyObject An admin component name
         * @param lists Object list, each of them being the state of an application. See {@link LGMDMApplicationState}
         */
    public void setApplicationState(ComponentName devicePolicyObject, List<LGMDMApplicationState> lists) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sAS(" + componentToString(devicePolicyObject) + ")");
        }
        devicePolicyManager.setApplicationState(devicePolicyObject, lists);
    }

    /**
     * This function is used to set the maximum time allorrwed to keep the discoverable mode of Bluetooth.
     *
     * @param devicePolicyObject An admin component name
     * @param nSec time, in seconds, allowed to set the maximum time to keep the discoverable mode of bluetooth
     */
    public void setBluetoothMaxVisiblityTimeOut(ComponentName devicePolicyObject, int nSec) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sBMV(" + componentToString(devicePolicyObject) + ") nSec: " + nSec);
        }
        devicePolicyManager.setBluetoothMaxVisiblityTimeOut(devicePolicyObject, nSec);
    }

    /**
     * This function is used to set the name of Bluetooth device. <br>
     * @param devicePolicyObject An admin component name
     * @param deviceName : Bluetooth device name
     */
    public boolean setBluetoothName(ComponentName devicePolicyObject, String deviceName) {
        // The call runs before the log, but only the requested name is logged, not ret.
        boolean ret = devicePolicyManager.setBluetoothName(devicePolicyObject, deviceName);
        if (debugLogging) {
            Slog.v("LGMDMManager", "sBN(" + componentToString(devicePolicyObject) + ") deviceName:" + deviceName);
        }
        return ret;
    }

    /**
     *This function is allowed to set the mode of scanning devices of Bluetooth. Note that Bluetooth mode must be turned on to set the mode of scanning devices. <br><br>
     * "mode" is of below value.
     * <p> BluetoothAdapter.SCAN_MODE_CONNECTABLE
     * <p> BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE
     * <p> BluetoothAdapter.SCAN_MODE_CONNECTABLE_NON_DISCOVERABLE
     * <p> BluetoothAdapter.SCAN_MODE_NONE
     * <p> "duration" indicates the time allowed to keep the discoverable mode. The default value is 120. However, if
     * "maxDuration" has been set to less than 120 by setBluetoothMaxVisiblityTimeOut(int, int), the "maxDuration" [/br]
     * "duration" is used to keep the discoverable mode of Bluetooth. If BluetoothAdapter.SCAN_MODE_NON_DISCOVERABLE
     * is set to "mode" parameter, "duration" parameter is not applied.<br>
     * @param devicePolicyObject An admin component name
     * @param bluetoothScanMode Scan mode of Bluetooth device
     * @param duration : the time (in seconds)allowed to keep discoverable mode of Bluetooth
     */
    public boolean setBluetoothScanMode(ComponentName devicePolicyObject, int bluetoothScanMode, int duration) {
        // The call runs first so that the result can be logged along with the mode and duration.
        boolean ret = devicePolicyManager.setBluetoothScanMode(devicePolicyObject, bluetoothScanMode, duration);
        if (debugLogging) {
            Slog.v("LGMDMManager", "sBSM(" + componentToString(devicePolicyObject) + ") mode: " + bluetoothScanMode
                    + " duration: " + duration + " ret:" + ret);
        }
        return ret;
    }

    /**
         * This function is used to set a Bluetooth Device type that can be searched from discovery.<br>
         *
         * @param devicePolicyObject An admin component name
         * @param nDevice
         *        <li> BLUETOOTH_DEVICE_ALL
         *        <li> BLUETOOTH_DEVICE_PHONE
         *        <li> BLUETOOTH_DEVICE_PHONE_PC
         *        <li> BLUETOOTH_DEVICE_WHITELIST
         *        <li> BLUETOOTH_DEVICE_NONE
         */
    public void setBluetoothSearchedDeviceType(ComponentName devicePolicyObject, int nDevice) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sBSD(" + componentToString(devicePolicyObject) + ") nDeviceType: " + nDevice);
        }
        devicePolicyManager.setBluetoothSearchedDeviceType(devicePolicyObject, nDevice);
    }

    /**
     * This function is used to turn Bluetooth on and off. <br><br>
     * If "enable" is true, Bluetooth is turned on. If "enable" is false, Bluetooth is turned off.
     *
     * @param devicePolicyObject An admin component name
     * @param enable
     *        <li> true : enabled
     *        <li> false : disabled
     *        <p>
     */
    public void setBluetoothState(ComponentName devicePolicyObject, boolean enable) {
        if (debugLogging) {
            // The log label is "sWS", and the enable flag is not included in it.
            Slog.v("LGMDMManager", "sWS(" + componentToString(devicePolicyObject));
        }
        devicePolicyManager.setBluetoothState(devicePolicyObject, enable);
    }

    /**
     *This function is used to set common criteria mode.
     *@param nModeid common criteria mode
     */
    public void setCommonCriteriaMode(ComponentName devicePolicyObject, int nModeid) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sECC(" + componentToString(devicePolicyObject) + ") mode: " + nModeid);
        }
        devicePolicyManager.setCommonCriteriaMode(devicePolicyObject, nModeid);
    }

    /**
     * Passes the debug mode to the device policy manager; local logging follows it only when the
     * build is not debuggable. <br>
     *
     * @param enabled true : enabled
     */
    public void setDebugMode(boolean enabled) {

        // The debug mode is always forwarded to the device policy manager, whatever kind of build
        // this is.
        devicePolicyManager.setDebugMode(enabled);

        // ro.debuggable is read with a default of 0, so a missing property counts as
        // non-debuggable and local logging follows enabled.
        if (SystemProperties.getInt("ro.debuggable", 0) == 0) {
            // On a debuggable build this line is skipped, so debugLogging keeps its previous
            // value. Calling setDebugMode(true) there does not turn on the wrapper's own logging.
            debugLogging = enabled;
        }
    }

    /**
     * This function is used to set password encryption method such as AES128 and AES 256. <br><br>
     * Please set password encryption method by using DevicePolicyManager.DEVICE_ENCRYPTION* value.<br><br>
     * Password encryption method is set to DEVICE_ENCRYPTION_AES_128 or DEVICE_ENCRYPTION_AES_256. Before setting password encryption
     * method to DEVICE_ENCRYPTION_AES_256, please check the device support DEVICE_ENCRYPTION_AES_256 with
     * {@link #getDeviceSupportedEncryptionPolicy(ComponentName devicePolicyObject)}
     *
     * @param devicePolicyObject An admin component name
     * @param nPolicy : DevicePolicyManager.DEVICE_ENCRYPTION_*
     */
    public void setEncryptionPolicy(ComponentName devicePolicyObject, int nPolicy) {
        if (debugLogging) {
            // The log label reads "allow", but the value is the encryption policy int.
            Slog.v("LGMDMManager", "sEP(" + componentToString(devicePolicyObject) + ") allow:" + nPolicy);
        }
        devicePolicyManager.setEncryptionPolicy(devicePolicyObject, nPolicy);
    }

    /**
     * This function is used to set the encryption method for the data sent and received through ActiveSync such as
     * e-mail. <br><br>
     * Encryption method for the data sent and received through ActiveSync will be changed to the value set through this
     * function. It performs encryption by using the equipment's internal AES128 encryption key. <br><br>

     * @param devicePolicyObject An admin component name
     * @param nPolicy
     * DevicePolicyManager.DEVICE_ENCRYPTION_DISABLED: No encryption<br>
     * DevicePolicyManager.DEVICE_ENCRYPTION_ENABLED: Encrypts using AES128<br>
     */
    public void setEncryptionPolicyForEas(ComponentName devicePolicyObject, int nPolicy) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEPFE(" + componentToString(devicePolicyObject) + ") policy:" + nPolicy);
        }
        devicePolicyManager.setEncryptionPolicyForEas(devicePolicyObject, nPolicy);
    }

    /**
    *
    * @param devicePolicyObject An admin component name
    * @param nEnforce enable / disable the enforce of Airplane mode
    */
    public void setEnforceAirplaneMode(ComponentName devicePolicyObject, boolean nEnforce) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEAM(" + componentToString(devicePolicyObject) + ") enforce:" + nEnforce);
        }
        devicePolicyManager.setEnforceAirplaneMode(devicePolicyObject, nEnforce);
    }

    /**
     * This function is used to enforce the alert settings when using data mobile. <br>
     *
     * @param devicePolicyObject : Policy setting ComponentName object
     * @param enforce True is enforced alert setting, otherwise false
     * @param quota warning threshold
     */
    public void setEnforceAlertMobileDataUsage(ComponentName devicePolicyObject, boolean enforce, long quota) {
        if (debugLogging) {
            // The quota is logged and sent as a long. No sign or range check is made here.
            Slog.v("LGMDMManager", "sEAMDU(" + componentToString(devicePolicyObject) + ") enforce:" + enforce
                    + " warn:" + quota);
        }
        devicePolicyManager.setEnforceAlertMobileDataUsage(devicePolicyObject, enforce, quota);
    }

    /**
     * This function is used to prohibit background data traffic of user applications. <br> <br>
     *
     * "systemapps.xml" file must contain information regarding system applications that are not related to this API. If
     * "enforce" is false, it is working with the prohibiting being undone.
     *
     * @param devicePolicyObject An admin component name
     * @param enforce
     *        <li> true : enabled
     *        <li> false : disabled
     *        <p>
     */
    public void setEnforceBackgroundDataRestricted(ComponentName devicePolicyObject, boolean enforce) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEBDR(" + componentToString(devicePolicyObject) + ") enforce :" + enforce);
        }
        devicePolicyManager.setEnforceBackgroundDataRestricted(devicePolicyObject, enforce);
    }

    /**
     * This function is used to set default launcher. <br><br>
     * If "enable" is true, default launcher is set. If "enable" is false, default launcher setting is not set or
     * default launcher setting is cancelled.
     *
     * @param devicePolicyObject An admin component name
     * @param enable
     *        <li> true : enabled
     *        <li> false : disabled
     *        <p>
     *        If "enable" is false, it is possible to configure packageName and activityName as "null".
     *        <p>
     */
    public void setEnforceDefaultLauncher(ComponentName devicePolicyObject, boolean enable, String packageName,
            String activityName) {
        if (debugLogging) {
            // The extra branch only picks which log message to write. A null name is still passed
            // on unchanged below.
            if ((packageName != null) && (activityName != null)) {
                Slog.v("LGMDMManager", "sEDL(" + componentToString(devicePolicyObject) + ") packageName : "
                        + packageName + ", activityName : " + activityName);
            } else {
                Slog.v("LGMDMManager", "sEDL(" + componentToString(devicePolicyObject)
                        + ") packageName or activityName is null");
            }
        }
        // Nulls are allowed through. The documentation permits null names when enable is false.
        devicePolicyManager.setEnforceDefaultLauncher(devicePolicyObject, enable, packageName, activityName);

    }

    /**
     *
     *@param devicePolicyObject An admin component name
     * @param enforce Set whether it turn off to enforce if setting Emergency call only
     */
    public void setEnforceEmergencyCallOnly(ComponentName devicePolicyObject, boolean enforce) {
        if (debugLogging) {
            // The log label reads "allow", but the value is the enforce flag.
            Slog.v("LGMDMManager", "sEECO(" + componentToString(devicePolicyObject) + ") allow :" + enforce);
        }
        devicePolicyManager.setEnforceEmergencyCallOnly(devicePolicyObject, enforce);
    }

    /**
     *
     *@param devicePolicyObject An admin component name
     * @param enforce certifies whether it setting forcefully location information at device
     */
    public void setEnforceGPSLocationEnabled(ComponentName devicePolicyObject, boolean enforce) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEGLE(" + componentToString(devicePolicyObject) + ") enforce:" + enforce);
        }
        devicePolicyManager.setEnforceGPSLocationEnabled(devicePolicyObject, enforce);
    }

    /**
     * This function is used to set the global proxy. <br>
     * Proxy configuration can be completed when all application try to connect to access points. Only one Global Proxy
     * server may be registered.
     *
     * @param devicePolicyObject An admin component name
     * @param proxy proxy settings to enforce
     * @return Indicates success or failure
     */
    public boolean setEnforceGlobalProxy(ComponentName devicePolicyObject, ProxyInfo proxy) {
        // The call runs first, and only its result is logged. The proxy details are not logged.
        boolean ret = devicePolicyManager.setEnforceGlobalProxy(devicePolicyObject, proxy);
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEGP(" + componentToString(devicePolicyObject) + ") ret : " + ret);
        }
        return ret;
    }

    /**
     * This function is used to set to show the specific activity when the "Home" button is pressed or when the Lock
     * Screen button is pressed. <br><br>
     * If "enable" is true, the specific activity is shown when the "Home" button is pushed and when the Lock Screen
     * button is pushed. If "enable" is false, the setting of specific activity to be shown when pressing the "Home"
     * button or when the Lock Screen button is pushed is cancelled or not set.
     *
     * @param devicePolicyObject An admin component name
     * @param enable
     *        <li> true : enabled
     *        <li> false : disabled
     * @param packageName This information is used as the name of application to set to the specific activity to be shown
     * @param activityName This information is used as the name of the Activity class or receiver to set to the specific
     *            activity to be shown
     */
    public void setEnforceHomeKeyAction(ComponentName devicePolicyObject, boolean enable, String packageName,
            String activityName) {
        // The policy is applied before the log line. If this call throws, nothing is logged for
        // the attempt.
        devicePolicyManager.setEnforceHomeKeyAction(devicePolicyObject, enable, packageName, activityName);
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEHKA(" + componentToString(devicePolicyObject) + ") enforce : " + enable
                    + ", package : " + packageName + ", activity : " + activityName);
        }
    }

    /**
     *This function is used to set to maintain the screen state that the user using the device chooses.
     *@param devicePolicyObject An admin component name
     *@param enable The state that user using the device chooses
     */
    public void setEnforceKeepScreenTurnedOn(ComponentName devicePolicyObject, boolean enable) {
        if (debugLogging) {
            Slog.v("LGMDMManager", "sEKSTO(" + componentToString(devicePolicyObject) + ") Enforce:" + enable);
        }
        devicePolicyManager.setEnforceKeepScreenTurnedOn(devicePolicyObject, enable);
    }

    /**
     *This function is used to set the language.
     *@param devicePolicyObject An admin component name
     *@param enable Enforce or not
     *@param locale language
     */
    public void setEnforceLanguage(ComponentName devicePolicyObject, boolean enable, String locale) {
        if (debugLogging) {
            // A null locale is logged as "null" and passed on unchanged.
            Slog.v("LGMDMManager", "sEL(" + componentToString(devicePolicyObject) + ") enforce:" + enable
                    + ", language : " + locale);
        }
        devicePolicyManager.setEnforceLanguage(devicePolicyObject, enable, locale);
    }

    /**
     * This function is used to enforce the maximum limit values of the data used by users through the mobile data.
     * <br><br>
     * "enforce" is application of the maximum limit value being used as "quota" value. unit : bytes If the user reaches
     * the maximum limit, the use of mobile data will be cut off, but they can be used again after restarting. <br>
     * When "enforce" is false, limitation on the use of data is undone.
     *
     * @param devicePolicyObject : Policy setting ComponentName object
     * @param enforce True enforce limit value, otherwise false
     * @param quota bytes
     */
    public void setEnforceLimitMobileDataUsage(ComponentName devicePolicyObject, boolean enforce, long quota) {
        if (debugLogging) {
            // The quota is in bytes and is not checked here. It is forwarded even when enforce is
            // false.
            Slog.v("LGMDMManager", "sELMDU(" + componentToString(devicePolicyObject) + ") enforce:" + enforce
                    + " limit:" + quota);
        }
        devicePolicyManager.setEnforceLimitMobileDataUsage(devicePolicyObject, enforce, quota);
    }

}
