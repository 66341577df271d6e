package com.lge.mdm;

import android.content.ComponentName;
import android.util.Slog;

import com.lge.mdm.config.LGMDMApnConfiguration;
import com.lge.mdm.config.LGMDMAppDetails;
import com.lge.mdm.config.LGMDMAppVersionState;
import com.lge.mdm.config.LGMDMApplicationState;
import com.lge.mdm.config.LGMDMEmailAccountState;
import com.lge.mdm.config.LGMDMFirewallAppElem;
import com.lge.mdm.config.LGMDMWifiConfiguration;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import com.lge.mdm.util.LGMDMVersionInfo;
import java.util.List;

/**
 * Client-side facade over LGMDMDevicePolicyManager. Almost every method forwards one call with the
 * same arguments and returns its result unchanged. The class adds no checks, caching or conversion
 * of its own, except in the few methods commented below.
 */
public class LGMDMManager {
    private static final String CLASS = "LGMDMManager";
    private boolean ENABLE_DEBUG;
    private LGMDMDevicePolicyManager devicePolicyManager;

    /**
     * Constant order matters: getEnforcePowerOnOffAnim sends ordinal() rather than the name.
     */
    public enum AnimationType {
        POWER_ON,
        POWER_OFF,
        POWER_ON_SOUND,
        POWER_OFF_SOUND
    }

    /**
     * Constant order matters: getConfiguredApnList sends ordinal() rather than the name.
     */
    public enum APNProfile {
        ALL_APNs,
        AVAILABLE_APNs
    }

    public enum RotationType {
        ROTATE_NONE,
        ROTATE_0,
        ROTATE_90,
        ROTATE_180,
        ROTATE_270
    }

    /**
     * When ENABLE_DEBUG is set, the whole returned list is written to the verbose log. A null
     * result is logged as the text "null" and still returned as null.
     */
    public List<String> getAllowWiFiSSIDList(ComponentName componentName) {
        List<String> ssidList = this.devicePolicyManager.getAllowWiFiSSIDList(componentName);
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gAWSL(");
            String str2 = ") ret:";
            Slog.v(str, append.append(componentToString(componentName)).append(str2).append(ssidList != null ? ssidList.toString() : "null").toString());
        }
        return ssidList;
    }

    /**
     * The int type code is passed through without interpretation.
     */
    public int getAllowWiFiSSIDListType(ComponentName componentName) {
        int type = this.devicePolicyManager.getAllowWiFiSSIDListType(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWSLT(" + componentToString(componentName) + ") ret:" + type);
        }
        return type;
    }

    public boolean getAllowWifi(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWifi(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAW(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWifiAutoConnection(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWifiAutoConnection(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWAC(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWifiDirect(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWifiDirect(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWDi(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWifiScan(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWifiScan(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWS(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWifiScanBackground(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWifiScanBackground(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWSB(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWipeData(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWipeData(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWD(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWirelessLocation(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWirelessLocation(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWL(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getAllowWirelessLocationWithWhitelist(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getAllowWirelessLocationWithWhitelist(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWLWL(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    /**
     * The int result is forwarded without range checks.
     */
    public int getAllowWirelessStorage(ComponentName componentName) {
        int result = this.devicePolicyManager.getAllowWirelessStorage(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAWLST(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    /**
     * The debug line is written before the call and carries no result. The list comes straight
     * from the manager.
     */
    public List<LGMDMAppDetails> getAppDetails(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAD(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getAppDetails(componentName);
    }

    /**
     * The debug line is logged before delegating, and the result is not logged.
     */
    public List<LGMDMAppVersionState> getAppVersionState(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAVS(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getAppVersionState(componentName);
    }

    /**
     * The firewall list is returned unchanged and is not logged.
     */
    public List<LGMDMFirewallAppElem> getApplicationFirewall(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAF(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getApplicationFirewall(componentName);
    }

    /**
     * The application states are passed through as the manager returns them.
     */
    public List<LGMDMApplicationState> getApplicationState(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gAS(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getApplicationState(componentName);
    }

    /**
     * A negative build number is not passed to LGMDMVersionInfo.parseToLGMDMBuild. It falls back
     * to the OfficialVersion.All list instead, so -1 and any other negative value give the same
     * answer as asking for every official version.
     */
    public String[] getAvailableMDMFunctionList(int build) {
        if (build < 0) {
            // This goes through the OfficialVersion overload, so the debug log line for this path
            // comes from that overload. The non-negative path below logs nothing.
            return getAvailableMDMFunctionList(OfficialVersion.All);
        }
        return LGMDMFunction.getAvailableMDMFunctionList(LGMDMVersionInfo.parseToLGMDMBuild(build));
    }

    /**
     * The log records only whether the list was null, never its contents. Unlike the int overload,
     * this one does not check for a null version, so a null version throws NullPointerException.
     */
    public String[] getAvailableMDMFunctionList(OfficialVersion version) {
        String[] list = LGMDMFunction.getAvailableMDMFunctionList(version.getBuild());
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gAMDMFL(");
            String str2 = ") getAvailableMDMFunctionList ";
            Slog.v(str, append.append(version).append(str2).append(list != null ? "!= null" : "== null").toString());
        }
        return list;
    }

    /**
     * This overload asks LGMDMFunction for its default list without a version filter. Only whether
     * the result was null is logged.
     */
    public String[] getAvailableMDMFunctionList() {
        String[] list = LGMDMFunction.getAvailableMDMFunctionList();
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            String str2 = "gAMDMFL() getAvailableMDMFunctionList ";
            Slog.v(str, list != null ? str2 + "!= null" : str2 + "== null");
        }
        return list;
    }

    /**
     * When debugging, the returned MAC list is logged in full. A null result is returned
     * unchanged.
     */
    public List<String> getBluetoothMACWhitelist(ComponentName componentName) {
        List<String> macList = this.devicePolicyManager.getBluetoothMACWhitelist(componentName);
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gBMAL(");
            String str2 = ") ret:";
            Slog.v(str, append.append(componentToString(componentName)).append(str2).append(macList != null ? macList.toString() : "null").toString());
        }
        return macList;
    }

    /**
     * The timeout is returned exactly as the manager reports it.
     */
    public int getBluetoothMaxVisiblityTimeOut(ComponentName componentName) {
        int timeout = this.devicePolicyManager.getBluetoothMaxVisiblityTimeOut(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gBMV(" + componentToString(componentName) + ") ret: " + timeout);
        }
        return timeout;
    }

    /**
     * The debug line leaves the parenthesis unclosed and omits the returned name, so the name
     * itself never reaches the log.
     */
    public String getBluetoothName(ComponentName componentName) {
        String name = this.devicePolicyManager.getBluetoothName(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gBN(" + componentToString(componentName));
        }
        return name;
    }

    /**
     * The device type code is not validated here.
     */
    public int getBluetoothSearchedDeviceType(ComponentName componentName) {
        int deviceType = this.devicePolicyManager.getBluetoothSearchedDeviceType(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gBSD(" + componentToString(componentName) + ") ret: " + deviceType);
        }
        return deviceType;
    }

    public boolean getBluetoothState(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getBluetoothState(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gBS(" + componentToString(componentName) + ") ret : " + result);
        }
        return result;
    }

    public boolean getButtonDbChanged(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getButtonDbChanged(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gBDC(" + componentToString(componentName) + "), ret:" + result);
        }
        return result;
    }

    /**
     * Same shape as the other whitelist getters: the list is logged in full when debugging and
     * returned as given, null included.
     */
    public List<String> getCIDWithWhitelist(ComponentName componentName) {
        List<String> cidList = this.devicePolicyManager.getCIDWithWhitelist(componentName);
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gCIDWL(");
            String str2 = ") ret:";
            Slog.v(str, append.append(componentToString(componentName)).append(str2).append(cidList != null ? cidList.toString() : "null").toString());
        }
        return cidList;
    }

    /**
     * The camera whitelist is returned as the manager gives it, and null is not replaced with an
     * empty list.
     */
    public List<String> getCameraWhitelist(ComponentName componentName) {
        List<String> cameraList = this.devicePolicyManager.getCameraWhitelist(componentName);
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gCWL(");
            String str2 = ") ret:";
            Slog.v(str, append.append(componentToString(componentName)).append(str2).append(cameraList != null ? cameraList.toString() : "null").toString());
        }
        return cameraList;
    }

    /**
     * When the result is null, the debug log prints "No command" rather than "null", but the
     * caller still receives null.
     */
    public List<String> getCommandListForInternetAccess(ComponentName adminComponent) {
        List<String> commandList = this.devicePolicyManager.getCommandListForInternetAccess(adminComponent);
        if (this.ENABLE_DEBUG) {
            String str = CLASS;
            StringBuilder append = new StringBuilder().append("gCLFIA(");
            String str2 = ") ret:";
            Slog.v(str, append.append(componentToString(adminComponent)).append(str2).append(commandList != null ? commandList.toString() : "No command").toString());
        }
        return commandList;
    }

    /**
     * The mode value is passed through unchanged.
     */
    public int getCommonCriteriaMode(ComponentName componentName) {
        int criteriamode = this.devicePolicyManager.getCommonCriteriaMode(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gECC(" + componentToString(componentName) + ") ret:" + criteriamode);
        }
        return criteriamode;
    }

    public List<LGMDMApnConfiguration> getConfiguredApnList(ComponentName adminComponent, APNProfile prf) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "apncofig(gcapnl)" + componentToString(adminComponent) + ") config:");
        }
        // A null profile returns null before the policy manager is called. Callers must handle a
        // null list here as well as whatever the manager itself returns. The debug line above is
        // written before this check, so it appears even when nothing is queried.
        if (prf == null) {
            return null;
        }
        // The profile is sent across as its ordinal, so ALL_APNs is 0 and AVAILABLE_APNs is 1.
        // Reordering or inserting APNProfile constants changes the integer the manager receives.
        return this.devicePolicyManager.getConfiguredApnList(adminComponent, prf.ordinal());
    }

    /**
     * This query takes no admin component, so it is not scoped to a caller the way the other
     * getters are.
     */
    public List<LGMDMWifiConfiguration> getConfiguredNetworks() {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gCN()");
        }
        return this.devicePolicyManager.getConfiguredNetworks();
    }

    public String getCurrentConnectionLGVpn(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gCCLVp(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getCurrentConnectionLGVpn(componentName);
    }

    /**
     * Alias that differs from getCurrentConnectionLGVpn only in letter case. It delegates to that
     * method, so logging and behaviour stay identical.
     */
    public String getCurrentConnectionLgVpn(ComponentName componentName) {
        return getCurrentConnectionLGVpn(componentName);
    }

    public String getCurrentConnectionVpn(ComponentName componentName) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gCCVp(" + componentToString(componentName) + ")");
        }
        return this.devicePolicyManager.getCurrentConnectionVpn(componentName);
    }

    /**
     * This getter does not log, unlike the others, and its result does not by itself set
     * ENABLE_DEBUG in this class.
     */
    public boolean getDebugMode() {
        return this.devicePolicyManager.getDebugMode();
    }

    /**
     * The type value is forwarded unchanged and is logged as "flags".
     */
    public List<LGMDMEmailAccountState> getEmailAccountList(ComponentName componentName, int type) {
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEAL(" + componentToString(componentName) + ") flags:" + type);
        }
        return this.devicePolicyManager.getEmailAccountList(componentName, type);
    }

    /**
     * The integer policy is forwarded unchanged.
     */
    public int getEncryptionPolicy(ComponentName componentName) {
        int encrptionpolicy = this.devicePolicyManager.getEncryptionPolicy(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEP(" + componentToString(componentName) + ") ret:" + encrptionpolicy);
        }
        return encrptionpolicy;
    }

    /**
     * This is the same pattern as getEncryptionPolicy, but it calls the separate manager method
     * for the EAS variant.
     */
    public int getEncryptionPolicyForEas(ComponentName componentName) {
        int encrptionpolicy = this.devicePolicyManager.getEncryptionPolicyForEas(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEPFE(" + componentToString(componentName) + ") ret:" + encrptionpolicy);
        }
        return encrptionpolicy;
    }

    public boolean getEnforceAirplaneMode(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceAirplaneMode(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEAM(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceAlertMobileDataUsage(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceAlertMobileDataUsage(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEAMDU(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceBackgroundDataRestricted(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceBackgroundDataRestricted(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEBDR(" + componentToString(componentName) + ") ret: " + result);
        }
        return result;
    }

    public boolean getEnforceDefaultLauncher(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceDefaultLauncher(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEDL(" + componentToString(componentName) + ") ret : " + result);
        }
        return result;
    }

    public boolean getEnforceEmergencyCallOnly(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceEmergencyCallOnly(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEECO(" + componentToString(componentName) + ") ret: " + result);
        }
        return result;
    }

    public boolean getEnforceGPSLocationEnabled(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceGPSLocationEnabled(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEGLE(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceGlobalProxy(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceGlobalProxy(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEGP(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceHomeKeyAction(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceHomeKeyAction(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEHKA(" + componentToString(componentName) + ") ret : " + result);
        }
        return result;
    }

    /**
     * The debug line here also omits the result, unlike the neighbouring getters.
     */
    public boolean getEnforceKeepScreenTurnedOn(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceKeepScreenTurnedOn(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEKSTO(" + componentToString(componentName));
        }
        return result;
    }

    public boolean getEnforceLanguage(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceLanguage(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEL(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

    public boolean getEnforceLimitMobileDataUsage(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceLimitMobileDataUsage(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gELMDU(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceMobileNetworkEnabled(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceMobileNetworkEnabled(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEMNE(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceMuteDuringCall(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceMuteDuringCall(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEMDC(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceNoLockScreen(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceNoLockScreen(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gENLS(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

    /**
     * This getter takes no admin component and is not scoped to one.
     */
    public boolean getEnforcePasswordChange() {
        boolean result = this.devicePolicyManager.getEnforcePasswordChange();
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEPC() ret:" + result);
        }
        return result;
    }

    public boolean getEnforcePowerButtonLocks(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforcePowerButtonLocks(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEPBL(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    /**
     * The animation type is passed as its ordinal: POWER_ON 0, POWER_OFF 1, POWER_ON_SOUND 2,
     * POWER_OFF_SOUND 3. The enum order is therefore part of the contract with the manager. A null
     * animType throws NullPointerException here, before any call is made, since ordinal() is
     * invoked directly.
     */
    public boolean getEnforcePowerOnOffAnim(ComponentName componentName, AnimationType animType) {
        boolean result = this.devicePolicyManager.getEnforcePowerOnOffAnim(componentName, animType.ordinal());
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEPOOA(" + componentToString(componentName) + ") ret : " + result);
        }
        return result;
    }

    /**
     * The RotationType comes back already typed from the manager, and no ordinal conversion
     * happens in this class.
     */
    public RotationType getEnforceRotate(ComponentName componentName) {
        RotationType result = this.devicePolicyManager.getEnforceRotate(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gER(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

    /**
     * The long result is passed through without any unit conversion.
     */
    public long getEnforceTimeToLock(ComponentName componentName) {
        long result = this.devicePolicyManager.getEnforceTimeToLock(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gETTL(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

    public boolean getEnforceTimezone(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceTimezone(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gETZ(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

    /**
     * The String mode is returned as is and may be whatever the manager yields, null included.
     */
    public String getEnforceUsbMode(ComponentName componentName) {
        String result = this.devicePolicyManager.getEnforceUsbMode(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEUM(" + componentToString(componentName) + ") ret : " + result);
        }
        return result;
    }

    public boolean getEnforceUsbModeAsNone(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceUsbModeAsNone(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEUAN(" + componentToString(componentName) + ") ret:" + result);
        }
        return result;
    }

    public boolean getEnforceWifi(ComponentName componentName) {
        boolean result = this.devicePolicyManager.getEnforceWifi(componentName);
        if (this.ENABLE_DEBUG) {
            Slog.v(CLASS, "gEW(" + componentToString(componentName) + "), ret : " + result);
        }
        return result;
    }

}
