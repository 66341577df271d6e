package com.lge.mdm;

import android.content.ComponentName;
import android.util.Slog;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import java.util.List;

// Policy getters that query the device policy manager and optionally log the results.
public class LGMDMManager {
    private LGMDMDevicePolicyManager devicePolicyManager;
    /**
     * Starts out false, and nothing shown here sets it to true, so the log lines below stay off by
     * default.
     */
    private boolean debugLogging = false;
    /**
     * Each constant carries an int code used to convert the policy manager's wallpaper value,
     * which getAllowWallpaper reads through getEnumType.
     */
    public enum WallpaperType {
        Wallpaper_NONE(0),
        Wallpaper_HOMESCREEN(1),
        Wallpaper_LOCKSCREEN(2),
        Wallpaper_SCREENALL(3);

        private int value;

        WallpaperType(int value) {

            this.value = value;

        }

        public int getValue() {

            return this.value;

        }

        /**
         * Scans every constant and keeps the last one whose value matches. An int with no matching
         * constant, such as 7 or -1, falls back to Wallpaper_NONE instead of throwing. The values
         * 0 to 3 are distinct, so the scan finds at most one match.
         */
        public static WallpaperType getEnumType(int value) {
            WallpaperType type = Wallpaper_NONE;

            for (WallpaperType words : WallpaperType.values()) {
                if (words.getValue() == value) {
                    type = words;
                }
            }

            return type;

        }

    }

    /**
     * The ordinal of each constant is sent to the policy manager as the key id in
     * getAllowSpecificKey. The order shown in the inline numbers has to stay fixed: inserting or
     * reordering a constant would change which key a stored policy applies to.
     */
    public enum KeyType {
        /*0 */HOME,
        /*1 */BACK,
        /*2 */MENU,
        /*3 */RECENT,
        /*4 */NOTIFICATION,
        /*5 */QSLIDE,
        /*6 */QMEMO,
        /*7 */DUALWINDOW,
        /*8 */VOLUP,
        /*9 */VOLDOWN,
        /*10 */POWER,
        /*11 */Q,

    }    ;

    /**
     * The constant name, not its ordinal, is sent to the policy manager in
     * getAllowSpecificApplication. That means renaming a constant changes the identifier passed,
     * while reordering the constants does not.
     */
    public enum ApplicationType {
        ANDROIDMARKET,
        YOUTUBE,
        VOICEDIALER,
        SETTING,
        TASKMANAGER,
        LGBACKUP, // LG Backup
        VOICEAPPS,
    }

    public boolean getAllowNavigationBarVisible(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowNavigationBarVisible(who);

        if (debugLogging) { Slog.v("LGMDMManager", "gANBV("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public int getAllowNfc(ComponentName who) {

        int result = 0;
        result = devicePolicyManager.getAllowNfc(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAN("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowNonWebkitBrowser(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowNonWebkitBrowser(who);

        if (debugLogging) { Slog.v("LGMDMManager", "gANWB("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowNotifySpecificProcessKillEvent(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowNotifySpecificProcessKillEvent(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gANSPKE("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowOSUpdate(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowOSUpdate(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAOSU("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public int getAllowOwnerInfo(ComponentName who) {
        int result = 0;
        result = devicePolicyManager.getAllowOwnerInfo(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAOI("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPOPIMAPEmail(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPOPIMAPEmail(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAPOPIMAPE("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPassiveProvider(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPassiveProvider(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAPP("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPasswordComplexForEAS(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPasswordComplexForEAS(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAPCFEAS("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPasswordTypingVisible(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPasswordTypingVisible(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAPTV("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPasswordVisible(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPasswordVisible(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAPV("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowPowerOff(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowPowerOff(who);

        if (debugLogging) { Slog.v("LGMDMManager", "gAPO("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowQSlide(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowQSlide(who);
        if (debugLogging) {Slog.v("LGMDMManager", "gAQS("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowQuickCircle(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowQuickCircle(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAQC("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowReadyToConnectInBluetooth(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowReadyToConnectInBluetooth(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gARTCIB("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowReceivingSmsMms(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowReceivingSmsMms(who)
        ;
        if (debugLogging) { Slog.v("LGMDMManager", "gARSM("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowRemoveDeviceAdmin(ComponentName who, String packageName) {
        boolean result = false;
        result = devicePolicyManager.getAllowRemoveDeviceAdmin(who, packageName);
        // The log line includes the queried package name alongside the result.
        if (debugLogging) { Slog.v("LGMDMManager", "gARDA("+componentToString(who)+") packageName:" +packageName+", ret:"+result); }

        return result;

    }

    public boolean getAllowRemoveGoogleAccount(ComponentName who) {

        boolean result = devicePolicyManager.getAllowRemoveGoogleAccount(who);

        if(debugLogging){Slog.v("LGMDMManager", "gARGA("+componentToString(who)+") ret: " +result);}
        return result;

    }

    public boolean getAllowRunningApplication(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowRunningApplication(who)
        ;
        if (debugLogging) { Slog.v("LGMDMManager", "gARA("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowSafeMode(ComponentName who) {
        boolean result = devicePolicyManager.getAllowSafeMode(who);

        if (debugLogging) { Slog.v("LGMDMManager", "gASM("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowScreenCapture(ComponentName who) {
        boolean result = devicePolicyManager.getAllowScreenCapture(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASC("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowScreenCaptureBlacklistWithoutADB(ComponentName who) {

        boolean result = false;
        result = devicePolicyManager.getAllowScreenCaptureBlacklistWithoutADB(who);
        if(debugLogging){Slog.v("LGMDMManager", "gASCWBWithoutADB("+ componentToString(who)+")" +" ret:"+ result);}

        return result;
    }

    public boolean getAllowScreenCaptureWhitelistWithoutADB(ComponentName who) {

        boolean result = false;
        result = devicePolicyManager.getAllowScreenCaptureWhitelistWithoutADB(who);
        if(debugLogging){Slog.v("LGMDMManager", "gASCWLWADB("+ componentToString(who)+")" +" ret:"+ result);}

        return result;
    }

    public boolean getAllowScreenCaptureWithBlacklist(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowScreenCaptureWithBlacklist(who);
        if(debugLogging){Slog.v("LGMDMManager", "gASCWB("+ componentToString(who)+")" +" ret:"+ result);}

        return result;
    }

    public boolean getAllowScreenCaptureWithoutADB(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowScreenCaptureWithoutADB(who);
        if(debugLogging){Slog.v("LGMDMManager", "gASCWithoutADB("+ componentToString(who)+")" +" ret:"+ result);}

        return result;
    }

    public boolean getAllowScreenPin(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowScreenPin(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASP("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowSendingSms(ComponentName who) {
        boolean result = false;
        // Delegates to getAllowSendingSMS, whose name differs in case from this method's name.
        result = devicePolicyManager.getAllowSendingSMS(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASS("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowShortcutKey(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowShortcutKey(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASK("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowSignatureState(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowSignatureState(who);


        // This log code, gASS, is the same one getAllowSendingSms uses, so log lines from the two
        // methods cannot be told apart by their code.
        if (debugLogging) { Slog.v("LGMDMManager", "gASS(" + componentToString(who)+ ") result: " + result); }

        return result;

    }

    public int getAllowSimplePasswordEx(ComponentName who) {

        int bRet1 = 0;
        int bRet2 = 0;
        int bRet = 0;

        // Combines two separate limits, the maximum repeated and the maximum sequential password
        // setting, and returns the larger of them. For example, with a repeated limit of 2 and a
        // sequential limit of 4 the result is 4. Equal values give that same value, and if both
        // are 0 the result is 0.
        bRet1 = devicePolicyManager.getAllowMaximumRepeatedPassword(who);
        bRet2 = devicePolicyManager.getAllowMaximumSequentialPassword(who);

        bRet = (bRet1 > bRet2) ? bRet1 : bRet2;

        // Logs both inputs rather than the combined result, so the returned value has to be worked
        // out from the two logged numbers.
        if (debugLogging) { Slog.v("LGMDMManager", "gASPE("+ componentToString(who)+") ret1:" + bRet1+" ret2:" +bRet2); }
        return bRet;
    }

    public boolean getAllowSpecificApplication(ComponentName who, ApplicationType appType) {
        // A null appType skips the policy lookup and reports the application as allowed, which
        // matches how a null key is handled in getAllowSpecificKey.
        boolean result = true;

        if(appType != null) {
            // Passes the enum name, for example "YOUTUBE", as the application identifier.
            result = devicePolicyManager.getAllowSpecificApplication(who, appType.name());
        }

        if (debugLogging) { Slog.v("LGMDMManager", "gASpA("+ componentToString(who) +") ret:"+result); }
        return result;
    }

    public boolean getAllowSpecificKey(ComponentName who, KeyType key) {
        boolean result = true;
        // A null key is treated as allowed.
        if(key != null) {
            // Passes the key's ordinal, for example VOLUP as 8.
            result = devicePolicyManager.getAllowSpecificKey(who, key.ordinal());
        }

        if(debugLogging) { Slog.v("LGMDMManager", "gASpK("+ componentToString(who) +") ret:"+result);}

        return result;
    }

    public boolean getAllowStatusBarExpansion(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowStatusBarExpansion(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASBE("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowStatusBarVisible(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowStatusBarVisible(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASBV("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowSyncNow(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowSyncNow(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gASN("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowTethering(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowTethering(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAT("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUSBDebugging(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUSBDebugging(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gUd("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUSBHostStorage(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUSBHostStorage(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUHS("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUSBMtp(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUSBMtp(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUM("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUSBPtp(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUSBPtp(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUP("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUSBTethering(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUSBTethering(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUT("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUninstallApplication(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUninstallApplication(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUA("+componentToString(who)+") ret:"+result);   }

        return result;

    }

    public boolean getAllowUnknownSourceInstallation(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUnknownSourceInstallation(who);

        if (debugLogging) { Slog.v("LGMDMManager", "gAUSI("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUnsignedApplication(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUnsignedApplication(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUsA("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUsb(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUsb(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAU("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUsbData(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUsbData(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUDt("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUsbDrive(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUsbDrive(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAUDrv("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowUsbPort(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowUsbPort(who);

        if (debugLogging) {Slog.v("LGMDMManager", "gAUPrt("+componentToString(who)+") ret:"+result); }

        return result;

    }

    public boolean getAllowVPNSplitTunneling(ComponentName who) {
        boolean bRet = false;
        bRet = devicePolicyManager.getAllowVPNSplitTunneling(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAVST("+componentToString(who)+") ret:"+bRet); }

        return bRet;

    }

    public boolean getAllowVerizonLocation(ComponentName who) {
        boolean bRet = false;
        bRet = devicePolicyManager.getAllowVerizonLocation(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAVL("+componentToString(who)+") ret:"+bRet); }

        return bRet;
    }


    public boolean getAllowVpn(ComponentName who) {
        boolean bRet = false;
        int result = 0;
        result = devicePolicyManager.getAllowVpn(who);
        // The policy manager reports VPN as an int, and only the value 3 maps to false here. Every
        // other value, including 0, counts as allowed, so a new restrictive code added on the
        // manager side would still read as true here unless this check is widened.
        bRet = ((result == 3) ? false : true);
        if (debugLogging) { Slog.v("LGMDMManager", "gAVp("+componentToString(who)+") ret:"+bRet); }

        return bRet;

    }

    public WallpaperType getAllowWallpaper(ComponentName who) {
        int result = 0;
        result = devicePolicyManager.getAllowWallpaper(who);

        // getEnumType runs here and again on the return line, so the logged name and the returned
        // constant are always derived from the same int.
        if (debugLogging) { Slog.v("LGMDMManager", "gAW(" + componentToString(who) + ") ret:" + WallpaperType.getEnumType(result).toString());
        }
        // Returns Wallpaper_NONE for any value outside 0 to 3, so callers cannot tell an unknown
        // code apart from an explicit NONE.
        return WallpaperType.getEnumType(result);

    }

    /**
     * May return null, so callers should check for null before iterating.
     */
    public List<String> getAllowWiFiMacAddressList(ComponentName who) {

        List<String> result = null;
        result = devicePolicyManager.getAllowWiFiMacAddressList(who);
        // The result may be null, and the null case is logged as the literal text "null" instead
        // of calling toString on it. The list is returned exactly as the policy manager gave it.
        if (debugLogging) { Slog.v("LGMDMManager", "gAWMAL("+componentToString(who)+") ret:"+((result != null) ? result.toString():"null")); }
        return result;

    }

    public int getAllowWiFiMacAddressListType(ComponentName who) {

        int result = 0;
        result = devicePolicyManager.getAllowWiFiMacAddressListType(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAWMALT("+componentToString(who)+") ret:"+result); }
        return result;

    }

    public boolean getAllowWiFiProfileManagement(ComponentName who) {
        boolean result = false;
        result = devicePolicyManager.getAllowWiFiProfileManagement(who);
        if (debugLogging) { Slog.v("LGMDMManager", "gAWPM("+componentToString(who)+") ret:"+result); }

        return result;

    }

}
