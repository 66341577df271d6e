package com.lge.mdm;

import android.content.ComponentName;
import android.os.MemoryFile;
import android.util.Log;
import android.util.Slog;
import com.lge.mdm.config.LGMDMWifiConfiguration;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import com.lge.mdm.util.LGMDMBuild;
import com.lge.mdm.util.LGMDMVersionInfo;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Thin facade over LGMDMDevicePolicyManager. Each public method optionally writes a verbose trace
 * under TAG, then forwards its arguments, so the trace shows which call ran even when no result is
 * logged.
 */
public class LGMDMManager {
    private static final String TAG = "LGMDMManager";

    // Version reported when a requested build is not supported
    private static final OfficialVersion VERSION = OfficialVersion.V7_2_0;

    private LGMDMDevicePolicyManager devicePolicyManager;
    /**
     * When false, every Slog trace below is skipped. The Log.i notice in supports() does not check
     * this flag.
     */
    private boolean debugLogging;

    public enum WallpaperType {
        Wallpaper_NONE(0),
        Wallpaper_HOMESCREEN(1),
        Wallpaper_LOCKSCREEN(2),
        Wallpaper_SCREENALL(3);

        private int value;

        WallpaperType(int value) {
            this.value = value;
        }

        /**
         * Maps a stored int back to its constant. An unknown value, for example 7, gives
         * Wallpaper_NONE instead of throwing or returning null.
         */
        public static WallpaperType getEnumType(int value) {
            WallpaperType retType = Wallpaper_NONE;
            // The loop keeps scanning after a hit, so the last match wins. The values are unique,
            // so in practice this is the only match.
            for (WallpaperType type : WallpaperType.values()) {
                if (type.getValue() == value) {
                    retType = type;
                }
            }
            return retType;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ButtonType {
        DEFAULT(0),
        BACK(1), HOME(2), MENU(3), RECENTAPPS(4),
        NOTIFICATION(5), QSLIDE(6), QMEMO(7),
        DUALWINDOW(8), SIMSWITCH(9);

        private final int buttonTypeNumber;

        ButtonType(int number) {
            this.buttonTypeNumber = number;
        }

        public int getButtonTypeNumber() {
            return buttonTypeNumber;
        }
    }

    public enum HWInfo {
        WIFI_MAC(0), BT_MAC(1),
        MSN(2), CSN(3),
        GOTA_SN (4), SN(5);

        private final int hwInfoNumber;

        HWInfo(int number) { this.hwInfoNumber = number; }

        public int getHwInfoNumber() {
            return hwInfoNumber;
        }
    }

    public enum AlignType {
        DEFAULT(0), CENTER(1), RIGHT(2), LEFT(3);

        private final int alignTypeNumber;

        AlignType(int number) { this.alignTypeNumber = number; }

        public int getAlignTypeNumber() { return alignTypeNumber; }
    }


    public enum Experimental {
        /**
         * E1 lists one empty name, so its list is never empty. Callers checking isEmpty() will not
         * see E1 as having no functions.
         */
        E1(1, () -> Arrays.asList("")),
        E2(2, () -> Arrays.asList("setApplicationFirewall", "getApplicationFirewall")),
        E3(3, () -> Arrays.asList("setApplicationFirewallFile", "removeApplicationFirewallFile",
                "setRestrictMobileData", "getRestrictMobileData", "setRestrictWlan", "getRestrictWlan"));

        private final int number;
        private final Supplier<List<String>> functionListSupplier;

        Experimental(int number, Supplier<List<String>> functionListSupplier) {
            this.number = number;
            this.functionListSupplier = functionListSupplier;
        }

        /**
         * The supplier runs on every call, so each caller gets a new fixed-size list from
         * Arrays.asList. add or remove on that list throws.
         */
        public List<String> functionList() {
            return functionListSupplier.get();
        }


        /**
         * Prints the level number, so E2 prints "2" rather than its name. Use name() where the
         * constant name is needed.
         */
        @Override
        public String toString() {
            return String.valueOf(number);
        }
    }

    public enum OfficialVersion {
        All(LGMDMBuild.All), V1_0(LGMDMBuild.Build010000), V2_0(LGMDMBuild.Build020000),
        V2_2(LGMDMBuild.Build020200), V2_3(LGMDMBuild.Build020300), V3_0(LGMDMBuild.Build030000),
        V3_2(LGMDMBuild.Build030200), V4_0(LGMDMBuild.Build040000), V4_2(LGMDMBuild.Build040200),
        V5_0(LGMDMBuild.Build050000), V5_1(LGMDMBuild.Build050100), V5_2(LGMDMBuild.Build050200),
        V5_2_2(LGMDMBuild.Build050200), V6_0_2(LGMDMBuild.Build060102), V6_1_1(LGMDMBuild.Build060103),
        V6_2_1(LGMDMBuild.Build060200), V6_3_0(LGMDMBuild.Build060300), V6_3_1(LGMDMBuild.Build060301),
        V6_4_0(LGMDMBuild.Build060301), V7_1_0(LGMDMBuild.Build070100), V7_2_0(LGMDMBuild.Build070200);

        /**
         * Several constants share one build: V5_2 and V5_2_2, and V6_3_1 and V6_4_0. A build
         * therefore cannot be mapped back to a single constant.
         */
        LGMDMBuild build;
        /**
         * Group 1 is the separator ("V" before the first number, "_" before the rest). Group 2 is
         * the digits. Group 3 is an optional trailing "b" kept in the output.
         */
        private static final Pattern VERSION_PATTERN = Pattern.compile("(V|_)(\\d+)(b?)");
        private String cachedName;

        OfficialVersion(LGMDMBuild build) {
            this.build = build;
        }

        // Turns the constant name (e.g. V6_3_1) into a dotted version string (6.3.1)
        private String computeName() {
            // super.toString() is Enum.toString(), the constant name. This avoids recursing into
            // the override below. For V6_3_1 the matches are "V6", "_3" and "_1", which gives
            // "6.3.1". All has no digits, so it yields nothing.
            final Matcher matcher = VERSION_PATTERN.matcher(super.toString());
            final StringBuilder sb = new StringBuilder();
            int index = 0;
            while (matcher.find()) {
                // A dot goes between numbers, never before the first one. V1_0 becomes "1.0", not
                // ".1.0".
                if (index > 0) {
                    sb.append('.');
                }
                sb.append(matcher.group(2));
                // A trailing "b" stays on its number. A name like V2_0b would become "2.0b".
                if (!matcher.group(3).isEmpty()) {
                    sb.append(matcher.group(3));
                }
                index++;
            }
            return sb.toString();
        }

        /**
         * Package-private, so only code in com.lge.mdm can read the build behind a version.
         */
        LGMDMBuild getBuild() {
            return build;
        }

        @Override
        public String toString() {
            // Computed on first use and cached. Two threads racing here both store the same
            // string, so the result does not depend on which write lands last.
            if (Objects.isNull(cachedName)) {
                cachedName = computeName();
            }

            return cachedName;
        }
    }

    public enum RotationType {
        ROTATE_NONE, ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270,
    }

    public enum CertType {
        ALL, CACERT, USRCERT,
    }

    public enum ApplicationType {
        ANDROIDMARKET, YOUTUBE, VOICEDIALER, SETTING, TASKMANAGER, LGBACKUP, VOICEAPPS,
    }

    public enum APNProfile {
        ALL_APNs, AVAILABLE_APNs,
    }

    public enum KeyType {
        HOME, BACK, MENU, RECENT, NOTIFICATION, QSLIDE, QMEMO,
        DUALWINDOW, VOLUP, VOLDOWN, POWER, Q,
    }

    public enum AnimationType {
        POWER_ON, POWER_OFF, POWER_ON_SOUND, POWER_OFF_SOUND,
    }

    public void setEnforceMobileNetworkEnabled(ComponentName who, boolean enforce) {
        if (debugLogging) {
            Slog.v(TAG, "sEMNE(" + componentToString(who) + ") enforce:" + enforce);
        }
        devicePolicyManager.setEnforceMobileNetworkEnabled(who, enforce);
    }

    public void setEnforceMuteDuringCall(ComponentName who, boolean enforce) {
        if (debugLogging) {
            Slog.v(TAG, "sEMDC(" + componentToString(who) + ") enfore: " + enforce);
        }
        devicePolicyManager.setEnforceMuteDuringCall(who, enforce);
    }

    public void setEnforceNoLockScreen(ComponentName who, boolean enforce) {
        if (debugLogging) {
            Slog.v(TAG, "sENLS(" + componentToString(who) + ") enforce:" + enforce);
        }
        devicePolicyManager.setEnforceNoLockScreen(who, enforce);
    }

    public void setEnforcePasswordChange(boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sEPC() allow:" + allow);
        }
        devicePolicyManager.setEnforcePasswordChange(allow);
    }

    public boolean setEnforcePowerOnOffAnim(ComponentName who, boolean enforce, AnimationType mode, MemoryFile Mmf) {
        // The policy call happens before the trace, so the trace only appears once the call has
        // returned without throwing. mode is passed as its ordinal, so reordering AnimationType
        // changes the value sent.
        boolean ret = devicePolicyManager.setEnforcePowerOnOffAnim(who, enforce, mode.ordinal(), Mmf);
        if (debugLogging) {
            Slog.v(TAG, "sEPOOA(" + componentToString(who) + ") enforce : " + enforce + ", mode : " + mode + ", Mmf : " + Mmf);
        }
        return ret;
    }

    public void setEnforceRecoveryPassword(ComponentName who, String password) {
        if (debugLogging) {
            // Only the admin component is logged. The password is kept out of the trace.
            Slog.v(TAG, "sERP(" + componentToString(who) + ")");
        }
        devicePolicyManager.setEnforceRecoveryPassword(who, password);
    }

    public void setEnforceRotate(ComponentName who, boolean enforce, RotationType rotate) {
        if (debugLogging) {
            Slog.v(TAG, "sEAR(" + componentToString(who) + ") enforce:" + enforce +
                ", rotate : " + rotate);
        }
        // rotate is passed as the enum itself, not as its ordinal like AlignType and
        // AnimationType.
        devicePolicyManager.setEnforceRotate(who, enforce, rotate);
    }

    public void setEnforceTimeToLock(ComponentName who, boolean enforce, long timesec) {
        if (debugLogging) {
            Slog.v(TAG, "sETTL(" + componentToString(who) + ") enforce:" + enforce + "timesec : " + timesec);
        }
        devicePolicyManager.setEnforceTimeToLock(who, enforce, timesec);
    }

    public void setEnforceTimezone(ComponentName who, boolean enforce, String timezone) {
        if (debugLogging) {
            Slog.v(TAG, "sETZ(" + componentToString(who) + ") enforce:" + enforce +
                ", timezone : " + timezone);
        }
        devicePolicyManager.setEnforceTimezone(who, enforce, timezone);
    }

    public boolean setEnforceUsbMode(ComponentName who, String mode) {
        boolean ret = devicePolicyManager.setEnforceUsbMode(who, mode);
        if (debugLogging) {
            Slog.v(TAG, "sEUM(" + componentToString(who) + ") mode : " + mode);
        }
        return ret;
    }

    public void setEnforceUsbModeAsNone(ComponentName who, boolean enforce) {
        if (debugLogging) {
            Slog.v(TAG, "sEUAN(" + componentToString(who) + ") enforce: " + enforce);
        }
        devicePolicyManager.setEnforceUsbModeAsNone(who, enforce);
    }

    public void setEnforcePowerButtonLocks(ComponentName who, boolean enforce) {
        if (debugLogging) {
            Slog.v(TAG, "sEPBL(" + componentToString(who) + ") allow:" + enforce);
        }
        devicePolicyManager.setEnforcePowerButtonLocks(who, enforce);
    }

    public void setEnforceWifi(ComponentName who, boolean enforce) {
        devicePolicyManager.setEnforceWifi(who, enforce);
        if (debugLogging) {
            Slog.v(TAG, "sEW(" + componentToString(who) + ")");
        }
    }

    public boolean setGranularControlOnCCMode(ComponentName who, int function) {
        boolean ret= devicePolicyManager.setGranularControlOnCCMode(who, function);
        if (debugLogging) {
            Slog.v(TAG, "sGCOCC(" + componentToString(who) + ") function: " +
                function + ", ret:" + ret);
        }
        return ret;
    }

    public void setHomeButtonAlign(ComponentName who, AlignType type){
        if (debugLogging) {
            // values()[ordinal()] is just the constant itself, so this logs type.name(), or null
            // when no type is given.
            Slog.v(TAG, "sHBA(" + componentToString(who) + ") AlignType:" +
                (type != null ? LGMDMManager.AlignType.values()[type.ordinal()].name() : null));
        }
        // A null type makes the call a no-op, so nothing is changed. The ordinal is sent, which
        // means DEFAULT sends 0 and LEFT sends 3. Reordering AlignType changes these values.
        if (type != null) {
            devicePolicyManager.setHomeButtonAlign(who, type.ordinal());
        }
    }

    public void setKioskModePassword(ComponentName who, String password) {
        if (debugLogging) {
            Slog.v(TAG, "sKMP(" + componentToString(who) + ")");
        }
        // The two-argument form is the same as passing a null option.
        devicePolicyManager.setKioskModePassword(who, password, null);
    }

    public void setKioskModePassword(ComponentName who, String password, String option) {
        if (debugLogging) {
            // Only the component is logged, never the password or option.
            Slog.v(TAG, "sKMP(" + componentToString(who) + ")");
        }
        devicePolicyManager.setKioskModePassword(who, password, option);
    }

    public void setLanguage(ComponentName who, String language) {
        if (debugLogging) {
            Slog.v(TAG, "sL(" + componentToString(who) + ") language:" + language);
        }
        devicePolicyManager.setLanguage(who, language);
    }

    public void setLockDownAppWhitelist(ComponentName who, List<String> list){
        if (debugLogging) {
            Slog.v(TAG, "sLDAW(" + componentToString(who) + ") list:" + list);
        }
        devicePolicyManager.setLockDownAppWhitelist(who, list);
    }

    public void setLockoutNow(ComponentName who, int level, String str) {
        if (debugLogging) {
            Slog.v(TAG, "sLN(" + componentToString(who) + ") level:" + level +
                ", str:" + str);
        }
        devicePolicyManager.setLockoutNow(who, level, str);
    }

    public boolean setLockoutNow(ComponentName who, int level, String str, String lAppInfo) {
        if (debugLogging) {
            Slog.v(TAG, "sLN (" + componentToString(who) + ") level:" + level +
                ", str:" + str);
        }
        return devicePolicyManager.setLockoutNow(who, level, str, lAppInfo);
    }

    public void setManualSyncWhenRoaming(ComponentName who, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sMSWR(" + componentToString(who) + ") allow:" + allow);
        }
        devicePolicyManager.setManualSyncWhenRoaming(who, allow);
    }

    public void setMicrophoneWhitelist(ComponentName who, boolean allow, List<String> pkgs){
        if (debugLogging) {
            Slog.v(TAG, "sAMW(" + componentToString(who) + ") allow:" + allow);
        }
        devicePolicyManager.setMicrophoneWhitelist(who, allow, pkgs);
    }

    public void setNotifyRemoveGoogleAccountDisabled(ComponentName who, boolean allow){
        if (debugLogging) {
            Slog.v(TAG, "sNRGAD(" + componentToString(who) + ") allow :" + allow);
        }
        devicePolicyManager.setNotifyRemoveGoogleAccountDisabled(who, allow);
    }

    public void setOwnerInfo(ComponentName who, String str) {
        if (debugLogging) {
            Slog.v(TAG, "sOI(" + componentToString(who) + ") str:" + str);
        }
        devicePolicyManager.setOwnerInfo(who, str);
    }

    public void setPasswordMinimumChange(ComponentName who, int number) {
        if (debugLogging) {
            Slog.v(TAG, "sPMC(" + componentToString(who) + ") number:" + number);
        }
        devicePolicyManager.setPasswordMinimumChange(who, number);
    }

    public String setPasswordRecoveryEnabled(ComponentName who, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sPRE(" + componentToString(who) + ") allow:" + allow);
        }
        return devicePolicyManager.setPasswordRecoveryEnabled(who, allow);
    }

    public String setPasswordRecoveryEnabled(ComponentName who, boolean allow, boolean immediate) {
        String retPassword = devicePolicyManager.setPasswordRecoveryEnabled(who, allow, immediate);
        if (debugLogging) {
            Slog.v(TAG, "sPREiE(" + componentToString(who) + ") ret:" + retPassword);
        }
        return retPassword;
    }

    public void setRestrictMobileData(ComponentName who, Set<String> pkgs) {
        if (debugLogging) {
            Slog.v(TAG, "aRMD(" + componentToString(who) + ", pkgs : " + pkgs + ")");
        }
        // A null set is skipped without any call being made. An empty set is still forwarded.
        if (pkgs != null) {
            devicePolicyManager.setRestrictMobileData(who, pkgs);
        }
    }

    public void setRestrictWlan(ComponentName who, Set<String> pkgs) {
        if (debugLogging) {
            Slog.v(TAG, "aRW(" + componentToString(who) + ", pkgs : " + pkgs + ")");
        }
        if (pkgs != null) {
            devicePolicyManager.setRestrictWlan(who, pkgs);
        }
    }

    /**
     * The trace runs after the call and reports only the result, not the package, permission or
     * grant.
     */
    public boolean setRuntimePermissionGrantState(ComponentName who, String pkgName, String permission, int grant) {
        boolean ret = devicePolicyManager.setRuntimePermissionGrantState(who, pkgName, permission, grant);
        if (debugLogging) {
            Slog.v(TAG, "sRTP(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public void setTimezone(ComponentName who, String timezone) {
        if (debugLogging) {
            Slog.v(TAG, "sTZ(" + componentToString(who) + ", timezone : " + timezone);
        }
        devicePolicyManager.setTimezone(who, timezone);
    }

    public void setUnlockoutNow(ComponentName who) {
        if (debugLogging) {
            Slog.v(TAG, "sUN(" + componentToString(who) + ")");
        }
        devicePolicyManager.setUnlockoutNow(who);
    }

    public void setWarningMsg(ComponentName who, boolean allow, String str) {
        if (debugLogging) {
            Slog.v(TAG, "sWM(" + componentToString(who) + ") allow: " + allow + ", str:" + str);
        }
        devicePolicyManager.setWarningMsg(who, allow, str);
    }

    public void setWiFiSecurityLevel(ComponentName who, int policy) {
        if (debugLogging) {
            Slog.v(TAG, "sWFSL(" + componentToString(who) + ") policy:" + policy);
        }
        devicePolicyManager.setWiFiSecurityLevel(who, policy);
    }

    /**
     * Only the component is logged. ssid and security stay out of the trace.
     */
    public void setWifiState(ComponentName who, boolean allow, String ssid, String security) {
        if (debugLogging) {
            Slog.v(TAG, "sWS(" + componentToString(who));
        }
        devicePolicyManager.setWifiState(who, allow, ssid, security);
    }

    public void startApplication(ComponentName who, String pkgName, String subInfo, int type) {
        if (debugLogging) {
            Slog.v(TAG, "sttA(" + componentToString(who) + ") package:" + pkgName +
                " subInfo:" + subInfo + " type:" + type);
        }
        devicePolicyManager.startApplication(who, pkgName, subInfo, type);
    }

    public void stopApplication(ComponentName who, String pkgName) {
        if (debugLogging) {
            Slog.v(TAG, "stpA(" + componentToString(who) + ") package:" + pkgName);
        }
        devicePolicyManager.stopApplication(who, pkgName);
    }

    /**
     * Turns an int version into a build and asks LGMDMFunction about it. A version that
     * parseToLGMDMBuild rejects with IllegalArgumentException is treated as unsupported instead of
     * being thrown to the caller.
     */
    public boolean supports(int version) {
        boolean ret;
        try {
            ret = LGMDMFunction.supports(LGMDMVersionInfo.parseToLGMDMBuild(version));
        } catch (IllegalArgumentException e) {
            ret = false;
            if (debugLogging) {
                Slog.e(TAG, "at supports(" + version + ")  : " + ret);
            }
        }
        if (debugLogging) {
            Slog.v(TAG, "supports(" + version + ")  : " + ret);
        }
        // On any false result, even with debug logging off, an info line is written describing
        // VERSION (7.2.0), the fixed version reported for unsupported requests.
        if (!ret) {
            Log.i(TAG, LGMDMVersionInfo.getInformation(VERSION.toString()));
        }
        return ret;
    }

    public void turnOn3G4GDataNetwork(ComponentName who, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "tODN(" + componentToString(who) + ") allow:" + allow);
        }
        devicePolicyManager.turnOn3G4GDataNetwork(who, allow);
    }

    public void turnOnOffGPS(ComponentName who, boolean turningOn) {
        if (debugLogging) {
            Slog.v(TAG, "sAGPSL(" + componentToString(who) + ") turningOn: " + turningOn);
        }
        devicePolicyManager.turnOnOffGPS(who, turningOn);
    }

    public int unInstallLGVpnCertificate(ComponentName who, String label) {
        if (debugLogging) {
            Slog.v(TAG, "uILVC(" + componentToString(who) + ")");
        }
        return devicePolicyManager.unInstallLGVpnCertificate(who, label);
    }

    public void uninstallApplication(ComponentName who, String packageName){
        if (debugLogging) {
            Slog.v(TAG, "uAp(" + componentToString(who) + ")");
        }
        // Goes through the same asynchronous path as uninstallApplicationAsyncTask, so it returns
        // before removal finishes. Use uninstallApplicationSyncTask to get a result.
        devicePolicyManager.uninstallApplicationAsyncTask(who, packageName);
    }

    public void uninstallApplicationAsyncTask(ComponentName who, String packageName){
        if (debugLogging) {
            Slog.v(TAG, "uApAT(" + componentToString(who) + ")");
        }
        devicePolicyManager.uninstallApplicationAsyncTask(who, packageName);
    }

    public boolean uninstallApplicationSyncTask(ComponentName who, String packageName){
        if (debugLogging) {
            Slog.v(TAG, "uApST(" + componentToString(who) + ")");
        }
        return devicePolicyManager.uninstallApplicationSyncTask(who, packageName);
    }

    public boolean uninstallCertificate(ComponentName who, String location) {
        // Fixes the use type at 1. uninstallCertificateSelectUsetype lets the caller choose it,
        // and both methods log under the same "uCe" tag.
        boolean ret = devicePolicyManager.uninstallCertificate(who, location, 1);
        if (debugLogging) {
            Slog.v(TAG, "uCe(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean uninstallCertificateSelectUsetype(ComponentName who, String location, int useType) {
        boolean ret = devicePolicyManager.uninstallCertificate(who, location, useType);
        if (debugLogging) {
            Slog.v(TAG, "uCe(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public void uninstallSignatureApp(ComponentName who, List<String> pkgs) {
        if (debugLogging) {
            Slog.v(TAG, "uAp(" + componentToString(who) + ")");
        }
        devicePolicyManager.uninstallSignatureApp(who, pkgs);
    }

    public int updateLGVpnCertificate(ComponentName who, String label, String packageName, String keyPath) {
        if (debugLogging) {
            Slog.v(TAG, "uDLVC(" + componentToString(who) + ")");
        }
        return devicePolicyManager.updateLGVpnCertificate(who, label, packageName, keyPath);
    }

    public int updateWifiNetwork(LGMDMWifiConfiguration config) {
        // The wifi update takes no admin component, and its trace shows only the returned code.
        int ret = devicePolicyManager.updateNetwork(config);
        if (debugLogging) {
            Slog.v(TAG, "uWN() ret:" + ret);
        }
        return ret;
    }

    public void wipeApplicationCache(ComponentName who, String packageName) {
        if (debugLogging) {
            Slog.v(TAG, "wAC(" + componentToString(who) + ") packageName:" + packageName);
        }
        devicePolicyManager.wipeApplicationCache(who, packageName);
    }

    public void wipeApplicationData(ComponentName who, String packageName) {
        if (debugLogging) {
            Slog.v(TAG, "wAD(" + componentToString(who) + ") packageName:" + packageName);
        }
        devicePolicyManager.wipeApplicationData(who, packageName);
    }

    public void wipeApplicationDefault(ComponentName who, String packageName) {
        if (debugLogging) {
            // Uses the same "wAD" tag as wipeApplicationData, so the two cannot be told apart in
            // the trace.
            Slog.v(TAG, "wAD(" + componentToString(who) + ") packageName:" + packageName);
        }
        devicePolicyManager.wipeApplicationDefault(who, packageName);
    }

    /**
     * No admin component is passed. flags are forwarded unchanged.
     */
    public void wipeData(int flags) {
        if (debugLogging) {
            Slog.v(TAG, "wD() flags:" + flags);
        }
        devicePolicyManager.wipeData(flags);
    }

    public void wipeRecentTasks(ComponentName who) {
        if (debugLogging) {
            Slog.v(TAG, "wRT(" + componentToString(who) + ")");
        }
        // Forwards to removeRecentTasks with a null second argument.
        devicePolicyManager.removeRecentTasks(who, null);
    }
}
