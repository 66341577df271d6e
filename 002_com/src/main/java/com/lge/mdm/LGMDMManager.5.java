package com.lge.mdm;

import android.content.ComponentName;
import android.content.Context;
import android.net.ProxyInfo;
import android.util.Log;
import android.util.Slog;

import com.lge.mdm.config.LGMDMApnConfiguration;
import com.lge.mdm.config.LGMDMEXCHANGEConfig;
import com.lge.mdm.config.LGMDMEmailConfigStateListener;
import com.lge.mdm.config.LGMDMLGVpnProfile;
import com.lge.mdm.config.LGMDMLgVpnProfile;
import com.lge.mdm.config.LGMDMPOPIMAPConfig;
import com.lge.mdm.config.LGMDMSignatureState;
import com.lge.mdm.config.LGMDMVpnProfile;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import com.lge.mdm.util.LGMDMVersionInfo;
import java.util.List;
import java.util.Set;

/**
 * Thin facade over LGMDMDevicePolicyManager: each method forwards to the same-named or closely
 * named call there and, when debugLogging is set, writes a short abbreviated tag to the verbose
 * system log. The facade itself holds no state beyond the version constant and these two fields.
 */
public class LGMDMManager {
    /**
     * Reported by getMDMVersion and passed to LGMDMVersionInfo when a queried function is not
     * available, so both outputs change together when this constant changes.
     */
    private static final OfficialVersion VERSION = OfficialVersion.V7_2_0;
    private boolean debugLogging;
    private LGMDMDevicePolicyManager devicePolicyManager;

    /**
     * Each constant carries a number equal to its ordinal, for example SN is 5. getHardwareInfo
     * sends ordinal() rather than getHwInfoNumber(), so reordering the constants or giving one a
     * number that differs from its position would change what is requested.
     */
    public enum HWInfo {
        WIFI_MAC(0),
        BT_MAC(1),
        MSN(2),
        CSN(3),
        GOTA_SN(4),
        SN(5),
        ;

        private final int hwInfoNumber;

        private HWInfo(int hwInfoNumber) {
            this.hwInfoNumber = hwInfoNumber;
        }

        public int getHwInfoNumber() {
            return this.hwInfoNumber;
        }
    }

    /**
     * Each number matches the constant's position in values(), for example RIGHT is 2.
     * getHomeButtonAlign depends on that when it indexes values() with the raw returned int.
     */
    public enum AlignType {
        DEFAULT(0),
        CENTER(1),
        RIGHT(2),
        LEFT(3),
        ;

        private final int alignTypeNumber;

        private AlignType(int alignTypeNumber) {
            this.alignTypeNumber = alignTypeNumber;
        }

        public int getAlignTypeNumber() {
            return this.alignTypeNumber;
        }
    }

    public String getExternalMemoryCID(ComponentName who) {
        String ret = this.devicePolicyManager.getExternalMemoryCID(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gEMCID(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public ProxyInfo getGlobalProxy(ComponentName who) {
        ProxyInfo ret = this.devicePolicyManager.getGlobalProxy(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gGP(" + componentToString(who) + ")");
        }
        return ret;
    }

    public int getGranularControlOnCCMode() {
        int ret = this.devicePolicyManager.getGranularControlOnCCMode();
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gGCOCC(), ret:" + ret);
        }
        return ret;
    }

    public String getHardwareInfo(ComponentName who, HWInfo hwInfo) {
        // The ordinal is passed, not hwInfoNumber. The two agree only while the declaration order
        // and the numbers stay in step.
        String ret = this.devicePolicyManager.getHardwareInfo(who, hwInfo.ordinal());
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gHI(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int getHomeButtonAlign(ComponentName who) {
        int alignType = this.devicePolicyManager.getHomeButtonAlign(who);
        if (this.debugLogging) {
            // The returned value is used directly as an index into AlignType.values(). With
            // logging on, any value outside 0 to 3, including a negative one, throws
            // ArrayIndexOutOfBoundsException before the value is returned. With logging off, the
            // same value passes through to the caller untouched.
            Slog.v("LGMDMManager", "gHBA(" + componentToString(who) + ") AlignType:" + AlignType.values()[alignType].name());
        }
        return alignType;
    }

    public boolean getKioskModePasswordEnabled(ComponentName admin) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gKMPE(" + componentToString(admin) + ")");
        }
        // This getter forwards to checkKioskMode and not to a method of the same name, so its
        // result is whatever checkKioskMode reports.
        return this.devicePolicyManager.checkKioskMode(admin);
    }

    public List<LGMDMLGVpnProfile> getLGVpnProfileList(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "eLVP(" + componentToString(who) + ")");
        }
        // Forwards to enumLGVpnProfile. The log tag is taken from that name rather than from this
        // method's name.
        return this.devicePolicyManager.enumLGVpnProfile(who);
    }

    public String getLanguage(ComponentName who) {
        String ret = this.devicePolicyManager.getLanguage(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gL(" + componentToString(who) + "), ret : " + ret);
        }
        return ret;
    }

    public List<String> getLockDownAppWhitelist(ComponentName admin) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gLDAW(" + componentToString(admin) + ")");
        }
        return this.devicePolicyManager.getLockDownAppWhitelist(admin);
    }

    public String getLockdownAppsPackage(ComponentName who) {
        String ret = this.devicePolicyManager.getLockdownAppsPackage(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gLdAP(" + componentToString(who) + ") packagename:" + ret);
        }
        return ret;
    }

    public String getLockoutDescript(ComponentName who) {
        String ret = this.devicePolicyManager.getLockoutDescript(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gLND(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int getLockoutLevel(ComponentName who) {
        int ret = this.devicePolicyManager.getLockoutLevel(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gLNL(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean getLockoutNow(ComponentName who) {
        boolean ret = this.devicePolicyManager.getLockoutNow(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gLN(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public String getMDMVersion() {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "getMDMVersion ver:" + VERSION);
        }
        // Returns the enum constant's toString(), the same text that is logged just above.
        return VERSION.toString();
    }

    public boolean getManualSyncWhenRoaming(ComponentName who) {
        boolean ret = this.devicePolicyManager.getManualSyncWhenRoaming(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gMSWR(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public List<String> getMicrophoneWhitelist(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gAMW(" + componentToString(who) + ") list");
        }
        return this.devicePolicyManager.getMicrophoneWhitelist(who);
    }

    public List<Long> getMobileDataUsageInformation(ComponentName who, int SubscriberId) {
        List<Long> ret = this.devicePolicyManager.getMobileDataUsageInformation(who, SubscriberId);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gMDUI(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean getNotifyRemoveGoogleAccountDisabled(ComponentName who) {
        boolean ret = this.devicePolicyManager.getNotifyRemoveGoogleAccountDisabled(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gNRGAD(" + componentToString(who) + ") ret: " + ret);
        }
        return ret;
    }

    public List<String> getNotifySpecificProcessKillEventList(ComponentName admin) {
        List<String> ret = this.devicePolicyManager.getNotifySpecificProcessKillEventList(admin);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gNSPKEL(" + componentToString(admin) + ") packagelist:" + ret);
        }
        return ret;
    }

    public String getOwnerInfo(ComponentName who) {
        String ret = this.devicePolicyManager.getOwnerInfo(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gOI(" + componentToString(who) + ") String:" + ret);
        }
        return ret;
    }

    public int getPasswordMinimumChange(ComponentName who) {
        int ret = this.devicePolicyManager.getPasswordMinimumChange(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gPMC(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean getPasswordRecoveryEnabled(ComponentName who) {
        boolean ret = this.devicePolicyManager.getPasswordRecoveryEnabled(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gPRE(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public List<String> getPreInstalledAppList() {
        List<String> ret = this.devicePolicyManager.getPreInstalledAppList();
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gPIAL() result: " + ret);
        }
        return ret;
    }

    public Set<String> getRestrictMobileData(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gRMD(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.getRestrictMobileData(who);
    }

    public Set<String> getRestrictWlan(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gRW(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.getRestrictWlan(who);
    }

    public int getRuntimePermissionGrantState(ComponentName who, String PackageName, String permission) {
        int ret = this.devicePolicyManager.getRuntimePermissionGrantState(who, PackageName, permission);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gRTP(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public List<String> getScreenCaptureBlacklist(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gSCB(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.getScreenCaptureBlacklist(who);
    }

    public List<String> getScreenCaptureWhitelist(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gSCW(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.getScreenCaptureWhitelist(who);
    }

    public List<LGMDMSignatureState> getSignatureStateList(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gSSL(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.getSignatureStateList(who);
    }

    public int getStorageEncryptionStatus(int userHandle) {
        int ret = this.devicePolicyManager.getStorageEncryptionStatus(userHandle);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gSES() ret:" + ret);
        }
        return ret;
    }

    public String getTimezone(ComponentName who) {
        String ret = this.devicePolicyManager.getTimezone(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gTZ(" + componentToString(who) + "), ret : " + ret);
        }
        return ret;
    }

    public String getTopAppPackageName(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gTAPN(" + componentToString(who) + ") list");
        }
        return this.devicePolicyManager.getTopAppPackageName(who);
    }

    public long getWIFIDataUsageInformation(ComponentName who, String packageName, String startDay, String endDay) {
        long ret = this.devicePolicyManager.getWIFIDataUsageInformation(who, packageName, startDay, endDay);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gWDUI(" + componentToString(who) + ") ret:" + ret + " packageName: " + packageName + " startDay:" + startDay + " endDay:" + endDay);
        }
        return ret;
    }

    public boolean getWarningMsg(ComponentName who) {
        boolean freezeNotificationTray = this.devicePolicyManager.getWarningMsg(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gWM(" + componentToString(who) + ") ret:" + freezeNotificationTray);
        }
        return freezeNotificationTray;
    }

    public String getWarningMsgStr(ComponentName who) {
        String warningMsg = this.devicePolicyManager.getWarningMsgStr(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gWMS(" + componentToString(who) + ") ret:" + warningMsg);
        }
        return warningMsg;
    }

    public int getWiFiSecurityLevel(ComponentName who) {
        int ret = this.devicePolicyManager.getWiFiSecurityLevel(who);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "gWFSL(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public List<String> getWirelessLocationWhitelist(ComponentName who) {
        List<String> ret = this.devicePolicyManager.getWirelessLocationWhitelist(who);
        if (this.debugLogging) {
            // The null check keeps the log line from calling toString() on a missing list. A null
            // result is still returned to the caller as is.
            Slog.v("LGMDMManager", new StringBuilder().append("gWLWL(").append(componentToString(who)).append(") ret:").append(ret != null ? ret.toString() : "null").toString());
        }
        return ret;
    }

    public int gotoOSUpdateActivity(ComponentName admin) {
        if (this.debugLogging) {
            // This builder never closes the parenthesis, so the logged tag reads "swU(" followed
            // by the component text only.
            Slog.v("LGMDMManager", new StringBuilder().append("swU(").append(componentToString(admin)).toString());
        }
        return this.devicePolicyManager.gotoOSUpdateActivity(admin);
    }

    public boolean initializeCertificate(ComponentName who, String mdmCipher) {
        boolean ret = this.devicePolicyManager.initializeCertificate(who, mdmCipher);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iCe(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public void installApplication(ComponentName who, String PackageName) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iAp(" + componentToString(who) + ")");
        }
        // Shares the asynchronous path with installApplicationAsyncTask, with removeOldAPP fixed
        // to false.
        this.devicePolicyManager.installApplicationAsyncTask(who, PackageName, false);
    }

    public void installApplicationAsyncTask(ComponentName who, String packageName, boolean removeOldAPP) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iApAT(" + componentToString(who) + ")");
        }
        this.devicePolicyManager.installApplicationAsyncTask(who, packageName, removeOldAPP);
    }

    public boolean installApplicationSyncTask(ComponentName who, String packageName, boolean removeOldAPP) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iApST(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.installApplicationSyncTask(who, packageName, removeOldAPP);
    }

    public int installCertificate(ComponentName who, String certificateFileName, String Password) {
        // The overloads without a useType always pass a use type of 1. The
        // installCertificateSelectUsetype variants let the caller choose that value instead.
        int ret = this.devicePolicyManager.installCertificate(who, certificateFileName, Password, 1);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "inCer(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installCertificate(ComponentName who, byte[] certificate, String Password) {
        // Same fixed use type of 1 as the file-name overload, here with the certificate given as
        // bytes.
        int ret = this.devicePolicyManager.installCertificate(who, certificate, Password, 1);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iCer(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installCertificate(ComponentName who, byte[] certificate, String Password, String certAlias) {
        // Same fixed use type of 1, with an explicit alias passed through.
        int ret = this.devicePolicyManager.installCertificate(who, certificate, Password, certAlias, 1);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iCert(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installCertificateSelectUsetype(ComponentName who, String certificateFileName, String Password, int useType) {
        int ret = this.devicePolicyManager.installCertificate(who, certificateFileName, Password, useType);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "inCer(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installCertificateSelectUsetype(ComponentName who, byte[] certificate, String Password, int useType) {
        int ret = this.devicePolicyManager.installCertificate(who, certificate, Password, useType);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iCer(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installCertificateSelectUsetype(ComponentName who, byte[] certificate, String Password, String certAlias, int useType) {
        int ret = this.devicePolicyManager.installCertificate(who, certificate, Password, certAlias, useType);
        // This line logs on every call, whether or not debugLogging is set, and it uses a
        // different tag from the rest of the class.
        Slog.v("LGMDMCertificateController", "manager useType : " + useType);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iCert(" + componentToString(who) + ") ret:" + ret);
        }
        return ret;
    }

    public int installLGVpnCertificate(ComponentName who, String certPath, String certPassword) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iSLVC(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.installLGVpnCertificate(who, certPath, certPassword);
    }

    public boolean isAuthentecVpn(ComponentName who) {
        if (this.debugLogging) {
            // The logged result is the constant false, not the value returned below, so the log
            // does not reflect the real answer.
            Slog.v("LGMDMManager", "iAV(" + componentToString(who) + ") result: " + false);
        }
        return this.devicePolicyManager.isAuthentecVpn(who);
    }

    public boolean isAvailableMDMFunction(String mdmFuntionMethodName) {
        // This check is static and does not go through devicePolicyManager, so it works without
        // any admin component.
        boolean result = LGMDMFunction.isAvailableMDMFunction(mdmFuntionMethodName);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iAMDMF() " + mdmFuntionMethodName + ": " + result);
        }
        // When the function is unavailable, version information is written at info level
        // regardless of debugLogging, so the caller can see which MDM version is running.
        if (!result) {
            Log.i("LGMDMManager", LGMDMVersionInfo.getInformation(VERSION.toString()));
        }
        return result;
    }

    public boolean isCCModeSupported(ComponentName admin) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", new StringBuilder().append("iCS(").append(componentToString(admin)).toString());
        }
        return this.devicePolicyManager.isCCModeSupported(admin);
    }

    public boolean isDeviceOwnerProvisioned(ComponentName admin) {
        boolean ret = this.devicePolicyManager.isDeviceOwnerProvisioned(admin);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iDOP(" + componentToString(admin) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean isManualSyncCurrent() {
        boolean result = this.devicePolicyManager.isManualSyncCurrent();
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iMSC() ret:" + result);
        }
        return result;
    }

    public boolean isProfileOwnerProvisioned(ComponentName admin) {
        boolean ret = this.devicePolicyManager.isProfileOwnerProvisioned(admin);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iPOP(" + componentToString(admin) + ") ret:" + ret);
        }
        return ret;
    }

    public boolean isSyncNowCurrent() {
        boolean responseOfSyncNow = this.devicePolicyManager.isSyncNowCurrent();
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "iSNC() ret:" + responseOfSyncNow);
        }
        return responseOfSyncNow;
    }

    public void listen(Context context, LGMDMEmailConfigStateListener listener, int listenLevel) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "listen()");
        }
        this.devicePolicyManager.listen(context, listener, listenLevel);
    }

    public int modifyApn(ComponentName who, LGMDMApnConfiguration config) {
        if (this.debugLogging) {
            // Logs only a label for the configuration; the config contents are never written out.
            Slog.v("LGMDMManager", "apncofig(mapn)" + componentToString(who) + ") config:");
        }
        return this.devicePolicyManager.modifyApn(who, config);
    }

    public void modifyExchangeConfig(LGMDMEXCHANGEConfig config) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "mEC()");
        }
        this.devicePolicyManager.modifyExchangeConfig(config);
    }

    public int modifyLGVpnProfile(ComponentName who, LGMDMLGVpnProfile config) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "mLVP(" + componentToString(who) + ")");
        }
        return this.devicePolicyManager.modifyLGVpnProfile(who, config);
    }

    /**
     * Overload for the other profile type: it converts the profile with toLGVpnProfile and
     * delegates to the overload above, which does the logging.
     */
    public int modifyLGVpnProfile(ComponentName who, LGMDMLgVpnProfile config) {
        return modifyLGVpnProfile(who, toLGVpnProfile(config));
    }

    public void modifyPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "mPOPIMAPC()");
        }
        this.devicePolicyManager.modifyPOPIMAPConfig(config);
    }

    public void modifyVpnProfile(ComponentName who, LGMDMVpnProfile config) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "mVP(" + componentToString(who) + ")");
        }
        this.devicePolicyManager.modifyVpnProfile(who, config);
    }

    public boolean removeApplicationFirewallFile(ComponentName who, String PackageName) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "rAFF(" + componentToString(who) + ", " + PackageName + ")");
        }
        return this.devicePolicyManager.removeApplicationFirewallFile(who, PackageName);
    }

    public void removeRecentTasks(ComponentName who, List<String> PackageNameList) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "rRT(" + componentToString(who) + ")");
        }
        this.devicePolicyManager.removeRecentTasks(who, PackageNameList);
    }

    public boolean removeWifiNetwork(int networkId) {
        // Forwards to removeNetwork with the raw network id; no admin component is passed for this
        // call.
        boolean ret = this.devicePolicyManager.removeNetwork(networkId);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "rWN() ret:" + ret);
        }
        return ret;
    }

    public void resetCredentials(ComponentName admin) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "rCr(" + componentToString(admin) + ")");
        }
        this.devicePolicyManager.resetCredentials(admin);
    }

    public void resetDeveloperOptions(ComponentName who) {
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "sDMR(" + componentToString(who) + ")");
        }
        this.devicePolicyManager.resetDeveloperOptions(who);
    }

    public boolean resetPassword(ComponentName admin, String password, int flags) {
        // The password is never written to the log; only the admin component appears, and only
        // after the call has returned.
        boolean result = this.devicePolicyManager.resetPassword(admin, password, flags);
        if (this.debugLogging) {
            Slog.v("LGMDMManager", "resetPassword(" + componentToString(admin) + ")");
        }
        return result;
    }
}
