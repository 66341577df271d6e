package com.lge.mdm.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ProxyInfo;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;

import com.lge.mdm.LGMDMManager;
import com.lge.mdm.config.*;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for LG's device-side MDM policy service (com.lge.mdm.manager.LGMDMDevicePolicyManager), which only LG
 * devices carry. It has the members the merged LGMDMManager calls. A setter stores its value in one map keyed by
 * policy name (and by key, package or button where its getter takes one); the getter of the same name reads it
 * back, an unset "getAllow..." flag reading as allowed. setKioskModePassword keeps the password, which
 * checkKioskMode reports as kiosk on while it is not null; installApplicationSyncTask succeeds for a readable file.
 * What only the device carries out (devicePowerOff, resetPassword, stopApplication, uninstallApplicationSyncTask,
 * wipeData) keeps the last value asked under the call's name, read by asked(). All else does nothing and answers
 * false, 0 or null.
 */
public class LGMDMDevicePolicyManager {
    private final Map<String, Object> policies = new HashMap<>();

    public static LGMDMDevicePolicyManager create() { return new LGMDMDevicePolicyManager(); }

    private synchronized void put(String policy, Object value) { policies.put(policy, value); }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String policy, T unset) { return policies.containsKey(policy) ? (T) policies.get(policy) : unset; }

    /** The value the named device-only call was last asked with, or null. */
    public Object asked(String call) { return get(call, null); }

    public ParcelFileDescriptor ExportCCauditLogFile(ComponentName who) { return null; }
    public int activateApn(ComponentName who, int a0) { return 0; }
    public int addApn(ComponentName who, LGMDMApnConfiguration a0) { return 0; }
    public void addEmailCertConfig(LGMDMEmailCertConfig a0) { }
    public void addExchangeConfig(LGMDMEXCHANGEConfig a0) { }
    public int addLGVpnProfile(ComponentName who, LGMDMLGVpnProfile a0) { return 0; }
    public int addNetwork(LGMDMWifiConfiguration a0) { return 0; }
    public void addPOPIMAPConfig(LGMDMPOPIMAPConfig a0) { }
    public void addVpnProfile(ComponentName who, LGMDMVpnProfile a0) { }
    public boolean checkKioskMode(ComponentName who) { return get("KioskModePassword", null) != null; }
    public int checkRootDetection(ComponentName who) { return 0; }
    public int connectVpn(ComponentName who, LGMDMVpnProfile a0, LGMDMLGVpnProfile a1) { return 0; }
    public boolean deleteApn(ComponentName who, LGMDMApnConfiguration a0) { return false; }
    public void deleteEmailCertConfig(String a0) { }
    public void deleteExchangeConfig(String a0) { }
    public int deleteLGVpnProfile(ComponentName who, String a0) { return 0; }
    public void deletePOPIMAPConfig(String a0, int a1) { }
    public void deleteVpnProfile(ComponentName who, LGMDMVpnProfile a0) { }
    public void devicePowerOff(ComponentName who, int a0) { put("devicePowerOff", a0); }
    public boolean disableNetwork(int a0) { return false; }
    public boolean disconnect() { return false; }
    public int disconnectVpn(ComponentName who, LGMDMVpnProfile a0, LGMDMLGVpnProfile a1) { return 0; }
    public boolean enableNetwork(int a0, boolean a1) { return false; }
    public List<String> enumCertificateId(ComponentName who, int a0) { return null; }
    public List<LGMDMCredentials> enumCertificateInfo(ComponentName who, int a0) { return null; }
    public List<String> enumLGVpnAvailableCertificate(ComponentName who) { return null; }
    public List<String> enumLGVpnInstalledCertificate(ComponentName who) { return null; }
    public List<LGMDMLGVpnProfile> enumLGVpnProfile(ComponentName who) { return null; }
    public List<LGMDMVpnProfile> enumVpnProfile(ComponentName who) { return null; }
    public void eraseStorage(ComponentName who) { }
    public long get3G4GDataUsageInformation(ComponentName who, String a0, String a1, String a2) { return 0L; }
    public String getActiveSyncID(ComponentName who, int a0) { return null; }
    public boolean getAllowAirplaneModeOn(ComponentName who) { return get("AllowAirplaneModeOn", true); }
    public boolean getAllowAndroidBeam(ComponentName who) { return get("AllowAndroidBeam", true); }
    public boolean getAllowAutoRestore(ComponentName who) { return get("AllowAutoRestore", true); }
    public boolean getAllowAutoSync(ComponentName who) { return get("AllowAutoSync", true); }
    public boolean getAllowBackgroundProcessLimit(ComponentName who) { return get("AllowBackgroundProcessLimit", true); }
    public int getAllowBluetooth(ComponentName who) { return get("AllowBluetooth", 0); }
    public boolean getAllowBluetoothName(ComponentName who) { return get("AllowBluetoothName", true); }
    public boolean getAllowBluetoothPairing(ComponentName who) { return get("AllowBluetoothPairing", true); }
    public int getAllowBluetoothProfiles(ComponentName who) { return get("AllowBluetoothProfiles", 0); }
    public boolean getAllowBluetoothTethering(ComponentName who) { return get("AllowBluetoothTethering", true); }
    public boolean getAllowBluetoothVisible(ComponentName who) { return get("AllowBluetoothVisible", true); }
    public boolean getAllowBluetoothWithMACWhitelist(ComponentName who) { return get("AllowBluetoothWithMACWhitelist", true); }
    public boolean getAllowCIDWithWhitelist(ComponentName who) { return get("AllowCIDWithWhitelist", true); }
    public boolean getAllowCallInRoaming(ComponentName who) { return get("AllowCallInRoaming", true); }
    public boolean getAllowCameraWithWhitelist(ComponentName who) { return get("AllowCameraWithWhitelist", true); }
    public boolean getAllowChangeDateAndTime(ComponentName who) { return get("AllowChangeDateAndTime", true); }
    public boolean getAllowChangeTimezone(ComponentName who) { return get("AllowChangeTimezone", true); }
    public boolean getAllowChangingMobileDataUsageCycle(ComponentName who) { return get("AllowChangingMobileDataUsageCycle", true); }
    public boolean getAllowClipboard(ComponentName who) { return get("AllowClipboard", true); }
    public boolean getAllowCommandForInternetAccess(ComponentName who) { return get("AllowCommandForInternetAccess", true); }
    public boolean getAllowConsumerEmail(ComponentName who) { return get("AllowConsumerEmail", true); }
    public int getAllowContactInfoAccess(ComponentName who) { return get("AllowContactInfoAccess", 0); }
    public boolean getAllowDLNADiscovery(ComponentName who) { return get("AllowDLNADiscovery", true); }
    public boolean getAllowDataRoaming(ComponentName who) { return get("AllowDataRoaming", true); }
    public boolean getAllowDefaultKeyBoard(ComponentName who) { return get("AllowDefaultKeyBoard", true); }
    public boolean getAllowDeveloperMode(ComponentName who) { return get("AllowDeveloperMode", true); }
    public boolean getAllowDeviceOwnerProvisioningViaADB(ComponentName who) { return get("AllowDeviceOwnerProvisioningViaADB", true); }
    public boolean getAllowDownloadMode(ComponentName who) { return get("AllowDownloadMode", true); }
    public boolean getAllowEASAccountBackup(ComponentName who) { return get("AllowEASAccountBackup", true); }
    public boolean getAllowExternalMemorySlot(ComponentName who) { return get("AllowExternalMemorySlot", true); }
    public boolean getAllowGPSLocation(ComponentName who) { return get("AllowGPSLocation", true); }
    public boolean getAllowGoogleBackup(ComponentName who) { return get("AllowGoogleBackup", true); }
    public int getAllowGoogleErrorReport(ComponentName who) { return get("AllowGoogleErrorReport", 0); }
    public boolean getAllowHardwareFactoryreset(ComponentName who) { return get("AllowHardwareFactoryreset", true); }
    public boolean getAllowHomeButtonAction(ComponentName who) { return get("AllowHomeButtonAction", true); }
    public boolean getAllowHomeTouchButton(ComponentName who, int a0) { return get("AllowHomeTouchButton:" + a0, true); }
    public boolean getAllowHotspot(ComponentName who) { return get("AllowHotspot", true); }
    public boolean getAllowInfraredPort(ComponentName who) { return get("AllowInfraredPort", true); }
    public boolean getAllowInstallApplication(ComponentName who) { return get("AllowInstallApplication", true); }
    public boolean getAllowLockdownApps(ComponentName who) { return get("AllowLockdownApps", true); }
    public int getAllowMaximumRepeatedPassword(ComponentName who) { return get("AllowMaximumRepeatedPassword", 0); }
    public int getAllowMaximumSequentialPassword(ComponentName who) { return get("AllowMaximumSequentialPassword", 0); }
    public boolean getAllowMdmToast(ComponentName who) { return get("AllowMdmToast", true); }
    public boolean getAllowMicrophone(ComponentName who) { return get("AllowMicrophone", true); }
    public boolean getAllowMiracast(ComponentName who) { return get("AllowMiracast", true); }
    public boolean getAllowMobileNetwork(ComponentName who) { return get("AllowMobileNetwork", true); }
    public boolean getAllowMockLocation(ComponentName who) { return get("AllowMockLocation", true); }
    public boolean getAllowMultiUser(ComponentName who) { return get("AllowMultiUser", true); }
    public boolean getAllowMultiWindow(ComponentName who) { return get("AllowMultiWindow", true); }
    public boolean getAllowNavigationBarVisible(ComponentName who) { return get("AllowNavigationBarVisible", true); }
    public int getAllowNfc(ComponentName who) { return get("AllowNfc", 0); }
    public boolean getAllowNonWebkitBrowser(ComponentName who) { return get("AllowNonWebkitBrowser", true); }
    public boolean getAllowNotifySpecificProcessKillEvent(ComponentName who) { return get("AllowNotifySpecificProcessKillEvent", true); }
    public boolean getAllowOSUpdate(ComponentName who) { return get("AllowOSUpdate", true); }
    public int getAllowOwnerInfo(ComponentName who) { return get("AllowOwnerInfo", 0); }
    public boolean getAllowPOPIMAPEmail(ComponentName who) { return get("AllowPOPIMAPEmail", true); }
    public boolean getAllowPassiveProvider(ComponentName who) { return get("AllowPassiveProvider", true); }
    public boolean getAllowPasswordComplexForEAS(ComponentName who) { return get("AllowPasswordComplexForEAS", true); }
    public boolean getAllowPasswordTypingVisible(ComponentName who) { return get("AllowPasswordTypingVisible", true); }
    public boolean getAllowPasswordVisible(ComponentName who) { return get("AllowPasswordVisible", true); }
    public boolean getAllowPowerOff(ComponentName who) { return get("AllowPowerOff", true); }
    public boolean getAllowQSlide(ComponentName who) { return get("AllowQSlide", true); }
    public boolean getAllowQuickCircle(ComponentName who) { return get("AllowQuickCircle", true); }
    public boolean getAllowReadyToConnectInBluetooth(ComponentName who) { return get("AllowReadyToConnectInBluetooth", true); }
    public boolean getAllowReceivingSmsMms(ComponentName who) { return get("AllowReceivingSmsMms", true); }
    public boolean getAllowRemoveDeviceAdmin(ComponentName who, String a0) { return get("AllowRemoveDeviceAdmin:" + a0, true); }
    public boolean getAllowRemoveGoogleAccount(ComponentName who) { return get("AllowRemoveGoogleAccount", true); }
    public boolean getAllowRunningApplication(ComponentName who) { return get("AllowRunningApplication", true); }
    public boolean getAllowSafeMode(ComponentName who) { return get("AllowSafeMode", true); }
    public boolean getAllowScreenCapture(ComponentName who) { return get("AllowScreenCapture", true); }
    public boolean getAllowScreenCaptureBlacklistWithoutADB(ComponentName who) { return get("AllowScreenCaptureBlacklistWithoutADB", true); }
    public boolean getAllowScreenCaptureWhitelistWithoutADB(ComponentName who) { return get("AllowScreenCaptureWhitelistWithoutADB", true); }
    public boolean getAllowScreenCaptureWithBlacklist(ComponentName who) { return get("AllowScreenCaptureWithBlacklist", true); }
    public boolean getAllowScreenCaptureWithoutADB(ComponentName who) { return get("AllowScreenCaptureWithoutADB", true); }
    public boolean getAllowScreenPin(ComponentName who) { return get("AllowScreenPin", true); }
    public boolean getAllowSendingSMS(ComponentName who) { return get("AllowSendingSMS", true); }
    public boolean getAllowShortcutKey(ComponentName who) { return get("AllowShortcutKey", true); }
    public boolean getAllowSignatureState(ComponentName who) { return get("AllowSignatureState", true); }
    public boolean getAllowSpecificApplication(ComponentName who, String a0) { return get("AllowSpecificApplication:" + a0, true); }
    public boolean getAllowSpecificKey(ComponentName who, int a0) { return get("AllowSpecificKey:" + a0, true); }
    public boolean getAllowStatusBarExpansion(ComponentName who) { return get("AllowStatusBarExpansion", true); }
    public boolean getAllowStatusBarVisible(ComponentName who) { return get("AllowStatusBarVisible", true); }
    public boolean getAllowSyncNow(ComponentName who) { return get("AllowSyncNow", true); }
    public boolean getAllowTethering(ComponentName who) { return get("AllowTethering", true); }
    public boolean getAllowUSBDebugging(ComponentName who) { return get("AllowUSBDebugging", true); }
    public boolean getAllowUSBHostStorage(ComponentName who) { return get("AllowUSBHostStorage", true); }
    public boolean getAllowUSBMtp(ComponentName who) { return get("AllowUSBMtp", true); }
    public boolean getAllowUSBPtp(ComponentName who) { return get("AllowUSBPtp", true); }
    public boolean getAllowUSBTethering(ComponentName who) { return get("AllowUSBTethering", true); }
    public boolean getAllowUninstallApplication(ComponentName who) { return get("AllowUninstallApplication", true); }
    public boolean getAllowUnknownSourceInstallation(ComponentName who) { return get("AllowUnknownSourceInstallation", true); }
    public boolean getAllowUnsignedApplication(ComponentName who) { return get("AllowUnsignedApplication", true); }
    public boolean getAllowUsb(ComponentName who) { return get("AllowUsb", true); }
    public boolean getAllowUsbData(ComponentName who) { return get("AllowUsbData", true); }
    public boolean getAllowUsbDrive(ComponentName who) { return get("AllowUsbDrive", true); }
    public boolean getAllowUsbPort(ComponentName who) { return get("AllowUsbPort", true); }
    public boolean getAllowVPNSplitTunneling(ComponentName who) { return get("AllowVPNSplitTunneling", true); }
    public boolean getAllowVerizonLocation(ComponentName who) { return get("AllowVerizonLocation", true); }
    public int getAllowVpn(ComponentName who) { return get("AllowVpn", 0); }
    public int getAllowWallpaper(ComponentName who) { return get("AllowWallpaper", 0); }
    public List<String> getAllowWiFiMacAddressList(ComponentName who) { return get("AllowWiFiMacAddressList", null); }
    public int getAllowWiFiMacAddressListType(ComponentName who) { return 0; }
    public boolean getAllowWiFiProfileManagement(ComponentName who) { return get("AllowWiFiProfileManagement", true); }
    public List<String> getAllowWiFiSSIDList(ComponentName who) { return get("AllowWiFiSSIDList", null); }
    public int getAllowWiFiSSIDListType(ComponentName who) { return 0; }
    public boolean getAllowWifi(ComponentName who) { return get("AllowWifi", true); }
    public boolean getAllowWifiAutoConnection(ComponentName who) { return get("AllowWifiAutoConnection", true); }
    public boolean getAllowWifiDirect(ComponentName who) { return get("AllowWifiDirect", true); }
    public boolean getAllowWifiScan(ComponentName who) { return get("AllowWifiScan", true); }
    public boolean getAllowWifiScanBackground(ComponentName who) { return get("AllowWifiScanBackground", true); }
    public boolean getAllowWipeData(ComponentName who) { return get("AllowWipeData", true); }
    public boolean getAllowWirelessLocation(ComponentName who) { return get("AllowWirelessLocation", true); }
    public boolean getAllowWirelessLocationWithWhitelist(ComponentName who) { return get("AllowWirelessLocationWithWhitelist", true); }
    public int getAllowWirelessStorage(ComponentName who) { return get("AllowWirelessStorage", 0); }
    public List<LGMDMAppDetails> getAppDetails(ComponentName who) { return get("AppDetails", null); }
    public List<LGMDMAppVersionState> getAppVersionState(ComponentName who) { return get("AppVersionState", null); }
    public List<LGMDMFirewallAppElem> getApplicationFirewall(ComponentName who) { return get("ApplicationFirewall", null); }
    public List<LGMDMApplicationState> getApplicationState(ComponentName who) { return get("ApplicationState", null); }
    public List<String> getBluetoothMACWhitelist(ComponentName who) { return null; }
    public int getBluetoothMaxVisiblityTimeOut(ComponentName who) { return get("BluetoothMaxVisiblityTimeOut", 0); }
    public String getBluetoothName(ComponentName who) { return get("BluetoothName", null); }
    public int getBluetoothSearchedDeviceType(ComponentName who) { return get("BluetoothSearchedDeviceType", 0); }
    public boolean getBluetoothState(ComponentName who) { return get("BluetoothState", false); }
    public boolean getButtonDbChanged(ComponentName who) { return false; }
    public List<String> getCIDWithWhitelist(ComponentName who) { return null; }
    public List<String> getCameraWhitelist(ComponentName who) { return null; }
    public List<String> getCommandListForInternetAccess(ComponentName who) { return null; }
    public int getCommonCriteriaMode(ComponentName who) { return get("CommonCriteriaMode", 0); }
    public List<LGMDMApnConfiguration> getConfiguredApnList(ComponentName who, int a0) { return null; }
    public List<LGMDMWifiConfiguration> getConfiguredNetworks() { return null; }
    public String getCurrentConnectionLGVpn(ComponentName who) { return null; }
    public String getCurrentConnectionVpn(ComponentName who) { return null; }
    public boolean getDebugMode() { return get("DebugMode", false); }
    public List<LGMDMEmailAccountState> getEmailAccountList(ComponentName who, int a0) { return null; }
    public int getEncryptionPolicy(ComponentName who) { return get("EncryptionPolicy", 0); }
    public int getEncryptionPolicyForEas(ComponentName who) { return get("EncryptionPolicyForEas", 0); }
    public boolean getEnforceAirplaneMode(ComponentName who) { return get("EnforceAirplaneMode", false); }
    public boolean getEnforceAlertMobileDataUsage(ComponentName who) { return get("EnforceAlertMobileDataUsage", false); }
    public boolean getEnforceBackgroundDataRestricted(ComponentName who) { return get("EnforceBackgroundDataRestricted", false); }
    public boolean getEnforceDefaultLauncher(ComponentName who) { return get("EnforceDefaultLauncher", false); }
    public boolean getEnforceEmergencyCallOnly(ComponentName who) { return get("EnforceEmergencyCallOnly", false); }
    public boolean getEnforceGPSLocationEnabled(ComponentName who) { return get("EnforceGPSLocationEnabled", false); }
    public boolean getEnforceGlobalProxy(ComponentName who) { return false; }
    public boolean getEnforceHomeKeyAction(ComponentName who) { return get("EnforceHomeKeyAction", false); }
    public boolean getEnforceKeepScreenTurnedOn(ComponentName who) { return get("EnforceKeepScreenTurnedOn", false); }
    public boolean getEnforceLanguage(ComponentName who) { return get("EnforceLanguage", false); }
    public boolean getEnforceLimitMobileDataUsage(ComponentName who) { return get("EnforceLimitMobileDataUsage", false); }
    public boolean getEnforceMobileNetworkEnabled(ComponentName who) { return get("EnforceMobileNetworkEnabled", false); }
    public boolean getEnforceMuteDuringCall(ComponentName who) { return get("EnforceMuteDuringCall", false); }
    public boolean getEnforceNoLockScreen(ComponentName who) { return get("EnforceNoLockScreen", false); }
    public boolean getEnforcePasswordChange() { return get("EnforcePasswordChange", false); }
    public boolean getEnforcePowerButtonLocks(ComponentName who) { return get("EnforcePowerButtonLocks", false); }
    public boolean getEnforcePowerOnOffAnim(ComponentName who, int a0) { return get("EnforcePowerOnOffAnim:" + a0, false); }
    public LGMDMManager.RotationType getEnforceRotate(ComponentName who) { return get("EnforceRotate", null); }
    public long getEnforceTimeToLock(ComponentName who) { return get("EnforceTimeToLock", 0L); }
    public boolean getEnforceTimezone(ComponentName who) { return get("EnforceTimezone", false); }
    public String getEnforceUsbMode(ComponentName who) { return get("EnforceUsbMode", null); }
    public boolean getEnforceUsbModeAsNone(ComponentName who) { return get("EnforceUsbModeAsNone", false); }
    public boolean getEnforceWifi(ComponentName who) { return get("EnforceWifi", false); }
    public String getExternalMemoryCID(ComponentName who) { return null; }
    public ProxyInfo getGlobalProxy(ComponentName who) { return null; }
    public int getGranularControlOnCCMode() { return get("GranularControlOnCCMode", 0); }
    public String getHardwareInfo(ComponentName who, int a0) { return null; }
    public int getHomeButtonAlign(ComponentName who) { return get("HomeButtonAlign", 0); }
    public String getLanguage(ComponentName who) { return get("Language", null); }
    public List<String> getLockDownAppWhitelist(ComponentName who) { return get("LockDownAppWhitelist", null); }
    public String getLockdownAppsPackage(ComponentName who) { return null; }
    public String getLockoutDescript(ComponentName who) { return null; }
    public int getLockoutLevel(ComponentName who) { return 0; }
    public boolean getLockoutNow(ComponentName who) { return false; }
    public boolean getManualSyncWhenRoaming(ComponentName who) { return get("ManualSyncWhenRoaming", false); }
    public List<String> getMicrophoneWhitelist(ComponentName who) { return get("MicrophoneWhitelist", null); }
    public List<Long> getMobileDataUsageInformation(ComponentName who, int a0) { return null; }
    public boolean getNotifyRemoveGoogleAccountDisabled(ComponentName who) { return get("NotifyRemoveGoogleAccountDisabled", false); }
    public List<String> getNotifySpecificProcessKillEventList(ComponentName who) { return null; }
    public String getOwnerInfo(ComponentName who) { return get("OwnerInfo", null); }
    public int getPasswordMinimumChange(ComponentName who) { return get("PasswordMinimumChange", 0); }
    public boolean getPasswordRecoveryEnabled(ComponentName who) { return get("PasswordRecoveryEnabled", false); }
    public List<String> getPreInstalledAppList() { return null; }
    public Set<String> getRestrictMobileData(ComponentName who) { return get("RestrictMobileData", null); }
    public Set<String> getRestrictWlan(ComponentName who) { return get("RestrictWlan", null); }
    public int getRuntimePermissionGrantState(ComponentName who, String a0, String a1) { return get("RuntimePermissionGrantState:" + a0 + ":" + a1, 0); }
    public List<String> getScreenCaptureBlacklist(ComponentName who) { return null; }
    public List<String> getScreenCaptureWhitelist(ComponentName who) { return null; }
    public List<LGMDMSignatureState> getSignatureStateList(ComponentName who) { return null; }
    public int getStorageEncryptionStatus(int a0) { return 0; }
    public String getTimezone(ComponentName who) { return get("Timezone", null); }
    public String getTopAppPackageName(ComponentName who) { return null; }
    public long getWIFIDataUsageInformation(ComponentName who, String a0, String a1, String a2) { return 0L; }
    public boolean getWarningMsg(ComponentName who) { return get("WarningMsg", false); }
    public String getWarningMsgStr(ComponentName who) { return null; }
    public int getWiFiSecurityLevel(ComponentName who) { return get("WiFiSecurityLevel", 0); }
    public List<String> getWirelessLocationWhitelist(ComponentName who) { return null; }
    public int gotoOSUpdateActivity(ComponentName who) { return 0; }
    public boolean initializeCertificate(ComponentName who, String a0) { return false; }
    public void installApplicationAsyncTask(ComponentName who, String a0, boolean a1) { }
    public boolean installApplicationSyncTask(ComponentName who, String a0, boolean a1) { return new File(a0).isFile(); }
    public int installCertificate(ComponentName who, String a0, String a1, int a2) { return 0; }
    public int installCertificate(ComponentName who, byte[] a0, String a1, String a2, int a3) { return 0; }
    public int installCertificate(ComponentName who, byte[] a0, String a1, int a2) { return 0; }
    public int installLGVpnCertificate(ComponentName who, String a0, String a1) { return 0; }
    public boolean isAuthentecVpn(ComponentName who) { return false; }
    public boolean isCCModeSupported(ComponentName who) { return false; }
    public boolean isDeviceOwnerProvisioned(ComponentName who) { return false; }
    public boolean isManualSyncCurrent() { return false; }
    public boolean isProfileOwnerProvisioned(ComponentName who) { return false; }
    public boolean isSyncNowCurrent() { return false; }
    public void listen(Context a0, LGMDMEmailConfigStateListener a1, int a2) { }
    public int modifyApn(ComponentName who, LGMDMApnConfiguration a0) { return 0; }
    public void modifyExchangeConfig(LGMDMEXCHANGEConfig a0) { }
    public int modifyLGVpnProfile(ComponentName who, LGMDMLGVpnProfile a0) { return 0; }
    public void modifyPOPIMAPConfig(LGMDMPOPIMAPConfig a0) { }
    public void modifyVpnProfile(ComponentName who, LGMDMVpnProfile a0) { }
    public boolean removeApplicationFirewallFile(ComponentName who, String a0) { return false; }
    public boolean removeNetwork(int a0) { return false; }
    public void removeRecentTasks(ComponentName who, List<String> a0) { }
    public void resetCredentials(ComponentName who) { }
    public void resetDeveloperOptions(ComponentName who) { }
    public boolean resetPassword(ComponentName who, String a0, int a1) { put("resetPassword", a0); return false; }
    public boolean saveConfiguration() { return false; }
    public void setAllowAirplaneModeOn(ComponentName who, boolean a0) { put("AllowAirplaneModeOn", a0); }
    public void setAllowAndroidBeam(ComponentName who, boolean a0) { put("AllowAndroidBeam", a0); }
    public void setAllowAutoRestore(ComponentName who, boolean a0) { put("AllowAutoRestore", a0); }
    public void setAllowAutoSync(ComponentName who, boolean a0) { put("AllowAutoSync", a0); }
    public void setAllowBackgroundProcessLimit(ComponentName who, boolean a0) { put("AllowBackgroundProcessLimit", a0); }
    public void setAllowBluetooth(ComponentName who, int a0) { put("AllowBluetooth", a0); }
    public void setAllowBluetoothName(ComponentName who, boolean a0) { put("AllowBluetoothName", a0); }
    public void setAllowBluetoothPairing(ComponentName who, boolean a0) { put("AllowBluetoothPairing", a0); }
    public void setAllowBluetoothProfiles(ComponentName who, int a0) { put("AllowBluetoothProfiles", a0); }
    public void setAllowBluetoothTethering(ComponentName who, boolean a0) { put("AllowBluetoothTethering", a0); }
    public void setAllowBluetoothVisible(ComponentName who, boolean a0) { put("AllowBluetoothVisible", a0); }
    public void setAllowBluetoothWithMACWhitelist(ComponentName who, boolean a0, List<String> a1) { put("AllowBluetoothWithMACWhitelist", a0); }
    public void setAllowCIDWithWhitelist(ComponentName who, boolean a0, List<String> a1) { put("AllowCIDWithWhitelist", a0); }
    public void setAllowCallInRoaming(ComponentName who, boolean a0) { put("AllowCallInRoaming", a0); }
    public void setAllowCameraWithWhitelist(ComponentName who, boolean a0, List<String> a1) { put("AllowCameraWithWhitelist", a0); }
    public void setAllowChangeDateAndTime(ComponentName who, boolean a0) { put("AllowChangeDateAndTime", a0); }
    public void setAllowChangeTimezone(ComponentName who, boolean a0) { put("AllowChangeTimezone", a0); }
    public void setAllowChangingMobileDataUsageCycle(ComponentName who, boolean a0, int a1) { put("AllowChangingMobileDataUsageCycle", a0); }
    public void setAllowClipboard(ComponentName who, boolean a0) { put("AllowClipboard", a0); }
    public boolean setAllowCommandForInternetAccess(ComponentName who, boolean a0, List<String> a1) { put("AllowCommandForInternetAccess", a0); return true; }
    public void setAllowConsumerEmail(ComponentName who, boolean a0) { put("AllowConsumerEmail", a0); }
    public void setAllowContactInfoAccess(ComponentName who, int a0) { put("AllowContactInfoAccess", a0); }
    public void setAllowDLNADiscovery(ComponentName who, boolean a0) { put("AllowDLNADiscovery", a0); }
    public void setAllowDataRoaming(ComponentName who, boolean a0) { put("AllowDataRoaming", a0); }
    public boolean setAllowDefaultKeyBoard(ComponentName who, String a0, boolean a1) { put("AllowDefaultKeyBoard", a1); return true; }
    public void setAllowDeveloperMode(ComponentName who, boolean a0) { put("AllowDeveloperMode", a0); }
    public void setAllowDeviceOwnerProvisioningViaADB(ComponentName who, boolean a0) { put("AllowDeviceOwnerProvisioningViaADB", a0); }
    public int setAllowDownloadMode(ComponentName who, boolean a0) { put("AllowDownloadMode", a0); return 0; }
    public void setAllowEASAccountBackup(ComponentName who, boolean a0) { put("AllowEASAccountBackup", a0); }
    public void setAllowExternalMemorySlot(ComponentName who, boolean a0) { put("AllowExternalMemorySlot", a0); }
    public void setAllowGPSLocation(ComponentName who, boolean a0) { put("AllowGPSLocation", a0); }
    public void setAllowGoogleBackup(ComponentName who, boolean a0) { put("AllowGoogleBackup", a0); }
    public void setAllowGoogleErrorReport(ComponentName who, int a0) { put("AllowGoogleErrorReport", a0); }
    public void setAllowHardwareFactoryreset(ComponentName who, boolean a0) { put("AllowHardwareFactoryreset", a0); }
    public void setAllowHomeButtonAction(ComponentName who, boolean a0) { put("AllowHomeButtonAction", a0); }
    public void setAllowHomeTouchButton(ComponentName who, int a0, boolean a1) { put("AllowHomeTouchButton:" + a0, a1); }
    public void setAllowHotspot(ComponentName who, boolean a0) { put("AllowHotspot", a0); }
    public void setAllowInfraredPort(ComponentName who, boolean a0) { put("AllowInfraredPort", a0); }
    public void setAllowInstallApplication(ComponentName who, boolean a0) { put("AllowInstallApplication", a0); }
    public boolean setAllowLockdownApps(ComponentName who, boolean a0, String a1, String a2, int a3) { put("AllowLockdownApps", a0); return true; }
    public void setAllowMaximumRepeatedPassword(ComponentName who, int a0) { put("AllowMaximumRepeatedPassword", a0); }
    public void setAllowMaximumSequentialPassword(ComponentName who, int a0) { put("AllowMaximumSequentialPassword", a0); }
    public void setAllowMdmToast(ComponentName who, boolean a0) { put("AllowMdmToast", a0); }
    public void setAllowMicrophone(ComponentName who, boolean a0) { put("AllowMicrophone", a0); }
    public void setAllowMiracast(ComponentName who, boolean a0) { put("AllowMiracast", a0); }
    public void setAllowMobileNetwork(ComponentName who, boolean a0) { put("AllowMobileNetwork", a0); }
    public void setAllowMockLocation(ComponentName who, boolean a0) { put("AllowMockLocation", a0); }
    public void setAllowMultiUser(ComponentName who, boolean a0) { put("AllowMultiUser", a0); }
    public void setAllowMultiWindow(ComponentName who, boolean a0) { put("AllowMultiWindow", a0); }
    public void setAllowNavigationBarVisible(ComponentName who, boolean a0) { put("AllowNavigationBarVisible", a0); }
    public void setAllowNfc(ComponentName who, int a0) { put("AllowNfc", a0); }
    public void setAllowNonWebkitBrowser(ComponentName who, boolean a0) { put("AllowNonWebkitBrowser", a0); }
    public boolean setAllowNotifySpecificProcessKillEvent(ComponentName who, boolean a0, List<String> a1) { put("AllowNotifySpecificProcessKillEvent", a0); return true; }
    public void setAllowOSUpdate(ComponentName who, boolean a0) { put("AllowOSUpdate", a0); }
    public void setAllowOwnerInfo(ComponentName who, int a0) { put("AllowOwnerInfo", a0); }
    public void setAllowPOPIMAPEmail(ComponentName who, boolean a0) { put("AllowPOPIMAPEmail", a0); }
    public void setAllowPassiveProvider(ComponentName who, boolean a0) { put("AllowPassiveProvider", a0); }
    public void setAllowPasswordComplexForEAS(ComponentName who, boolean a0) { put("AllowPasswordComplexForEAS", a0); }
    public void setAllowPasswordTypingVisible(ComponentName who, boolean a0) { put("AllowPasswordTypingVisible", a0); }
    public void setAllowPasswordVisible(ComponentName who, boolean a0) { put("AllowPasswordVisible", a0); }
    public void setAllowPowerOff(ComponentName who, boolean a0) { put("AllowPowerOff", a0); }
    public void setAllowQSlide(ComponentName who, boolean a0) { put("AllowQSlide", a0); }
    public void setAllowQuickCircle(ComponentName who, boolean a0) { put("AllowQuickCircle", a0); }
    public void setAllowReadyToConnectInBluetooth(ComponentName who, boolean a0) { put("AllowReadyToConnectInBluetooth", a0); }
    public void setAllowReceivingSmsMms(ComponentName who, boolean a0) { put("AllowReceivingSmsMms", a0); }
    public void setAllowRemoveDeviceAdmin(ComponentName who, boolean a0, String a1) { put("AllowRemoveDeviceAdmin:" + a1, a0); }
    public void setAllowRemoveGoogleAccount(ComponentName who, boolean a0) { put("AllowRemoveGoogleAccount", a0); }
    public void setAllowRunningApplication(ComponentName who, boolean a0) { put("AllowRunningApplication", a0); }
    public void setAllowSafeMode(ComponentName who, boolean a0) { put("AllowSafeMode", a0); }
    public void setAllowScreenCapture(ComponentName who, boolean a0) { put("AllowScreenCapture", a0); }
    public void setAllowScreenCaptureBlacklistWithoutADB(ComponentName who, boolean a0, List<String> a1) { put("AllowScreenCaptureBlacklistWithoutADB", a0); }
    public void setAllowScreenCaptureWhitelistWithoutADB(ComponentName who, boolean a0, List<String> a1) { put("AllowScreenCaptureWhitelistWithoutADB", a0); }
    public void setAllowScreenCaptureWithBlacklist(ComponentName who, boolean a0, List<String> a1) { put("AllowScreenCaptureWithBlacklist", a0); }
    public void setAllowScreenCaptureWithoutADB(ComponentName who, boolean a0) { put("AllowScreenCaptureWithoutADB", a0); }
    public void setAllowScreenPin(ComponentName who, boolean a0) { put("AllowScreenPin", a0); }
    public void setAllowSendingSMS(ComponentName who, boolean a0) { put("AllowSendingSMS", a0); }
    public void setAllowShortcutKey(ComponentName who, boolean a0) { put("AllowShortcutKey", a0); }
    public int setAllowSignatureState(ComponentName who, boolean a0, List<LGMDMSignatureState> a1) { put("AllowSignatureState", a0); return 0; }
    public void setAllowSpecificApplication(ComponentName who, String a0, boolean a1) { put("AllowSpecificApplication:" + a0, a1); }
    public void setAllowSpecificKey(ComponentName who, int a0, boolean a1) { put("AllowSpecificKey:" + a0, a1); }
    public void setAllowStatusBarExpansion(ComponentName who, boolean a0) { put("AllowStatusBarExpansion", a0); }
    public void setAllowStatusBarVisible(ComponentName who, boolean a0) { put("AllowStatusBarVisible", a0); }
    public void setAllowSyncNow(ComponentName who, boolean a0) { put("AllowSyncNow", a0); }
    public void setAllowTethering(ComponentName who, boolean a0) { put("AllowTethering", a0); }
    public void setAllowUSBDebugging(ComponentName who, boolean a0) { put("AllowUSBDebugging", a0); }
    public void setAllowUSBHostStorage(ComponentName who, boolean a0) { put("AllowUSBHostStorage", a0); }
    public void setAllowUSBMtp(ComponentName who, boolean a0) { put("AllowUSBMtp", a0); }
    public void setAllowUSBPtp(ComponentName who, boolean a0) { put("AllowUSBPtp", a0); }
    public void setAllowUSBTethering(ComponentName who, boolean a0) { put("AllowUSBTethering", a0); }
    public void setAllowUninstallApplication(ComponentName who, boolean a0) { put("AllowUninstallApplication", a0); }
    public void setAllowUnknownSourceInstallation(ComponentName who, boolean a0) { put("AllowUnknownSourceInstallation", a0); }
    public void setAllowUnsignedApplication(ComponentName who, boolean a0) { put("AllowUnsignedApplication", a0); }
    public void setAllowUsb(ComponentName who, boolean a0) { put("AllowUsb", a0); }
    public void setAllowUsbData(ComponentName who, boolean a0) { put("AllowUsbData", a0); }
    public void setAllowUsbDrive(ComponentName who, boolean a0) { put("AllowUsbDrive", a0); }
    public void setAllowUsbPort(ComponentName who, boolean a0) { put("AllowUsbPort", a0); }
    public void setAllowVPNSplitTunneling(ComponentName who, boolean a0) { put("AllowVPNSplitTunneling", a0); }
    public void setAllowVerizonLocation(ComponentName who, boolean a0) { put("AllowVerizonLocation", a0); }
    public void setAllowVpn(ComponentName who, int a0) { put("AllowVpn", a0); }
    public void setAllowWallpaper(ComponentName who, boolean a0, int a1) { put("AllowWallpaper", a1); }
    public void setAllowWiFiMacAddressList(ComponentName who, int a0, List<String> a1) { put("AllowWiFiMacAddressList", a1); }
    public void setAllowWiFiProfileManagement(ComponentName who, boolean a0) { put("AllowWiFiProfileManagement", a0); }
    public void setAllowWiFiSSIDList(ComponentName who, int a0, List<String> a1) { put("AllowWiFiSSIDList", a1); }
    public void setAllowWifi(ComponentName who, boolean a0) { put("AllowWifi", a0); }
    public void setAllowWifiAutoConnection(ComponentName who, boolean a0) { put("AllowWifiAutoConnection", a0); }
    public void setAllowWifiDirect(ComponentName who, boolean a0) { put("AllowWifiDirect", a0); }
    public void setAllowWifiScan(ComponentName who, boolean a0) { put("AllowWifiScan", a0); }
    public void setAllowWifiScanBackground(ComponentName who, boolean a0) { put("AllowWifiScanBackground", a0); }
    public void setAllowWipeData(ComponentName who, boolean a0) { put("AllowWipeData", a0); }
    public void setAllowWirelessLocation(ComponentName who, boolean a0) { put("AllowWirelessLocation", a0); }
    public void setAllowWirelessLocationWithWhitelist(ComponentName who, boolean a0, List<String> a1) { put("AllowWirelessLocationWithWhitelist", a0); }
    public void setAllowWirelessStorage(ComponentName who, int a0) { put("AllowWirelessStorage", a0); }
    public void setAppDetails(ComponentName who, List<LGMDMAppDetails> a0) { put("AppDetails", a0); }
    public void setAppVersionState(ComponentName who, List<LGMDMAppVersionState> a0) { put("AppVersionState", a0); }
    public void setApplicationFirewall(ComponentName who, List<LGMDMFirewallAppElem> a0) { put("ApplicationFirewall", a0); }
    public boolean setApplicationFirewallFile(ComponentName who, String a0, int a1) { return false; }
    public boolean setApplicationFirewallFile(ComponentName who, String a0, AssetManager a1, int a2) { return false; }
    public void setApplicationState(ComponentName who, List<LGMDMApplicationState> a0) { put("ApplicationState", a0); }
    public void setBluetoothMaxVisiblityTimeOut(ComponentName who, int a0) { put("BluetoothMaxVisiblityTimeOut", a0); }
    public boolean setBluetoothName(ComponentName who, String a0) { put("BluetoothName", a0); return true; }
    public boolean setBluetoothScanMode(ComponentName who, int a0, int a1) { return false; }
    public void setBluetoothSearchedDeviceType(ComponentName who, int a0) { put("BluetoothSearchedDeviceType", a0); }
    public void setBluetoothState(ComponentName who, boolean a0) { put("BluetoothState", a0); }
    public void setCommonCriteriaMode(ComponentName who, int a0) { put("CommonCriteriaMode", a0); }
    public void setDebugMode(boolean a0) { put("DebugMode", a0); }
    public void setEncryptionPolicy(ComponentName who, int a0) { put("EncryptionPolicy", a0); }
    public void setEncryptionPolicyForEas(ComponentName who, int a0) { put("EncryptionPolicyForEas", a0); }
    public void setEnforceAirplaneMode(ComponentName who, boolean a0) { put("EnforceAirplaneMode", a0); }
    public void setEnforceAlertMobileDataUsage(ComponentName who, boolean a0, long a1) { put("EnforceAlertMobileDataUsage", a0); }
    public void setEnforceBackgroundDataRestricted(ComponentName who, boolean a0) { put("EnforceBackgroundDataRestricted", a0); }
    public void setEnforceDefaultLauncher(ComponentName who, boolean a0, String a1, String a2) { put("EnforceDefaultLauncher", a0); }
    public void setEnforceEmergencyCallOnly(ComponentName who, boolean a0) { put("EnforceEmergencyCallOnly", a0); }
    public void setEnforceGPSLocationEnabled(ComponentName who, boolean a0) { put("EnforceGPSLocationEnabled", a0); }
    public boolean setEnforceGlobalProxy(ComponentName who, ProxyInfo a0) { return false; }
    public void setEnforceHomeKeyAction(ComponentName who, boolean a0, String a1, String a2) { put("EnforceHomeKeyAction", a0); }
    public void setEnforceKeepScreenTurnedOn(ComponentName who, boolean a0) { put("EnforceKeepScreenTurnedOn", a0); }
    public void setEnforceLanguage(ComponentName who, boolean a0, String a1) { put("EnforceLanguage", a0); }
    public void setEnforceLimitMobileDataUsage(ComponentName who, boolean a0, long a1) { put("EnforceLimitMobileDataUsage", a0); }
    public void setEnforceMobileNetworkEnabled(ComponentName who, boolean a0) { put("EnforceMobileNetworkEnabled", a0); }
    public void setEnforceMuteDuringCall(ComponentName who, boolean a0) { put("EnforceMuteDuringCall", a0); }
    public void setEnforceNoLockScreen(ComponentName who, boolean a0) { put("EnforceNoLockScreen", a0); }
    public void setEnforcePasswordChange(boolean a0) { put("EnforcePasswordChange", a0); }
    public void setEnforcePowerButtonLocks(ComponentName who, boolean a0) { put("EnforcePowerButtonLocks", a0); }
    public boolean setEnforcePowerOnOffAnim(ComponentName who, boolean a0, int a1, MemoryFile a2) { put("EnforcePowerOnOffAnim:" + a1, a0); return true; }
    public void setEnforceRecoveryPassword(ComponentName who, String a0) { }
    public void setEnforceRotate(ComponentName who, boolean a0, LGMDMManager.RotationType a1) { put("EnforceRotate", a1); }
    public void setEnforceTimeToLock(ComponentName who, boolean a0, long a1) { put("EnforceTimeToLock", a1); }
    public void setEnforceTimezone(ComponentName who, boolean a0, String a1) { put("EnforceTimezone", a0); }
    public boolean setEnforceUsbMode(ComponentName who, String a0) { put("EnforceUsbMode", a0); return true; }
    public void setEnforceUsbModeAsNone(ComponentName who, boolean a0) { put("EnforceUsbModeAsNone", a0); }
    public void setEnforceWifi(ComponentName who, boolean a0) { put("EnforceWifi", a0); }
    public boolean setGranularControlOnCCMode(ComponentName who, int a0) { put("GranularControlOnCCMode", a0); return true; }
    public void setHomeButtonAlign(ComponentName who, int a0) { put("HomeButtonAlign", a0); }
    public void setKioskModePassword(ComponentName who, String a0, String a1) { put("KioskModePassword", a0); }
    public void setLanguage(ComponentName who, String a0) { put("Language", a0); }
    public void setLockDownAppWhitelist(ComponentName who, List<String> a0) { put("LockDownAppWhitelist", a0); }
    public void setLockoutNow(ComponentName who, int a0, String a1) { }
    public boolean setLockoutNow(ComponentName who, int a0, String a1, String a2) { return false; }
    public void setManualSyncWhenRoaming(ComponentName who, boolean a0) { put("ManualSyncWhenRoaming", a0); }
    public void setMicrophoneWhitelist(ComponentName who, boolean a0, List<String> a1) { put("MicrophoneWhitelist", a1); }
    public void setNotifyRemoveGoogleAccountDisabled(ComponentName who, boolean a0) { put("NotifyRemoveGoogleAccountDisabled", a0); }
    public void setOwnerInfo(ComponentName who, String a0) { put("OwnerInfo", a0); }
    public void setPasswordMinimumChange(ComponentName who, int a0) { put("PasswordMinimumChange", a0); }
    public String setPasswordRecoveryEnabled(ComponentName who, boolean a0) { put("PasswordRecoveryEnabled", a0); return null; }
    public String setPasswordRecoveryEnabled(ComponentName who, boolean a0, boolean a1) { put("PasswordRecoveryEnabled", a0); return null; }
    public void setRestrictMobileData(ComponentName who, Set<String> a0) { put("RestrictMobileData", a0); }
    public void setRestrictWlan(ComponentName who, Set<String> a0) { put("RestrictWlan", a0); }
    public boolean setRuntimePermissionGrantState(ComponentName who, String a0, String a1, int a2) { put("RuntimePermissionGrantState:" + a0 + ":" + a1, a2); return true; }
    public void setTimezone(ComponentName who, String a0) { put("Timezone", a0); }
    public void setUnlockoutNow(ComponentName who) { }
    public void setWarningMsg(ComponentName who, boolean a0, String a1) { put("WarningMsg", a0); }
    public void setWiFiSecurityLevel(ComponentName who, int a0) { put("WiFiSecurityLevel", a0); }
    public void setWifiState(ComponentName who, boolean a0, String a1, String a2) { }
    public void startApplication(ComponentName who, String a0, String a1, int a2) { }
    public void stopApplication(ComponentName who, String a0) { put("stopApplication", a0); }
    public void turnOn3G4GDataNetwork(ComponentName who, boolean a0) { }
    public void turnOnOffGPS(ComponentName who, boolean a0) { }
    public int unInstallLGVpnCertificate(ComponentName who, String a0) { return 0; }
    public void uninstallApplicationAsyncTask(ComponentName who, String a0) { }
    public boolean uninstallApplicationSyncTask(ComponentName who, String a0) { put("uninstallApplicationSyncTask", a0); return false; }
    public boolean uninstallCertificate(ComponentName who, String a0, int a1) { return false; }
    public void uninstallSignatureApp(ComponentName who, List<String> a0) { }
    public int updateLGVpnCertificate(ComponentName who, String a0, String a1, String a2) { return 0; }
    public int updateNetwork(LGMDMWifiConfiguration a0) { return 0; }
    public void wipeApplicationCache(ComponentName who, String a0) { }
    public void wipeApplicationData(ComponentName who, String a0) { }
    public void wipeApplicationDefault(ComponentName who, String a0) { }
    public void wipeData(int a0) { put("wipeData", a0); }
}
