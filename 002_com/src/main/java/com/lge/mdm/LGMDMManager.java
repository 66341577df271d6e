package com.lge.mdm;

import android.content.ComponentName;
import android.os.ParcelFileDescriptor;
import android.os.SystemProperties;
import android.util.Slog;

import com.lge.mdm.config.LGMDMApnConfiguration;
import com.lge.mdm.config.LGMDMEXCHANGEConfig;
import com.lge.mdm.config.LGMDMEmailCertConfig;
import com.lge.mdm.config.LGMDMLGVpnProfile;
import com.lge.mdm.config.LGMDMLgVpnProfile;
import com.lge.mdm.config.LGMDMPOPIMAPConfig;
import com.lge.mdm.config.LGMDMVpnProfile;
import com.lge.mdm.config.LGMDMWifiConfiguration;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public class LGMDMManager {
    private static final String TAG = "LGMDMManager";
    private LGMDMDevicePolicyManager devicePolicyManager;
    private boolean            debugLogging;
    // APILEVEL_ALL_FEATURES = 1 : all api are available
    // APILEVEL_EAS_AND_KILLSWITCH_ONLY = 0 : only EAS and kill-switch function are provided.
    public static final int APILEVEL_EAS_AND_KILLSWITCH_ONLY = 0;
    public static final int APILEVEL_ALL_FEATURES = 1;

    public static final int MAX_LOCKOUT_STATE = 1;
    public static final int LOCKOUT_STATE = 1;
    public static final int UNLOCKOUT_STATE = 0;
    public static final int CON_INFO_ACCESS_ALLOW = 0;
    public static final int CON_INFO_ACCESS_DISALLOW_WITH_NOTI = 1;
    public static final int CON_INFO_ACCESS_DISALLOW_WITHOUT_NOTI = 2;

    public static final String USB_MODE_MTP          = "mtp";
    public static final String USB_MODE_PTP          = "ptp";
    public static final String USB_MODE_CHARGING     = "charge_only";
    public static final String USB_MODE_MIDI         = "midi";
    public static final String USB_MODE_RNDIS        = "rndis";
    public static final String USB_MODE_AUDIO_SOURCE = "audio_source";
    public static final String USB_MODE_NONE         = "none";
    public static final String USB_MODE_ENFORCE_CANCEL         = "cancel";

    private static final OfficialVersion VERSION = OfficialVersion.V7_2_0;

    public static final int START_APP_TYPE_ACTIVITY = 0;
    public static final int START_APP_TYPE_SERVICE  = 1;
    public static final int START_APP_TYPE_ALL      = 2;

    private static class LGMDMManagerHolder {
        /**
         * The holder class is initialised by the JVM on the first call to getInstance, which gives
         * lazy, thread-safe creation of the single instance without locking.
         */
        private static final LGMDMManager INSTANCE = new LGMDMManager();
    }

    /**
     * Every caller shares this one instance and its debugLogging flag, which is fixed at
     * construction.
     */
    public static LGMDMManager getInstance() {
        return LGMDMManagerHolder.INSTANCE;
    }

    // Experimental feature levels and the functions each one adds
    public enum Experimental {
        /**
         * E1's list holds one element, the empty string, so it is not empty: size() is 1 and
         * isEmpty() is false.
         */
        E1(1, () -> Arrays.asList("")),
        E2(2, () -> Arrays.asList("setApplicationFirewall",
                           "getApplicationFirewall")),
        E3(3, () -> Arrays.asList("setApplicationFirewallFile",
                           "removeApplicationFirewallFile",
                           "setRestrictMobileData",
                           "getRestrictMobileData",
                           "setRestrictWlan",
                           "getRestrictWlan"));

        private final int number;
        /**
         * A supplier is used so that every functionList() call builds a fresh list, and a caller
         * cannot change what later callers see.
         */
        private final Supplier<List<String>> functionListSupplier;

        Experimental(int number, Supplier<List<String>> functionListSupplier) {
            this.number = number;
            this.functionListSupplier = functionListSupplier;
        }

        /**
         * The list comes from Arrays.asList, so it has a fixed size: set works, but add and remove
         * throw UnsupportedOperationException.
         */
        public List<String> functionList() {
            return functionListSupplier.get();
        }

        @Override
        public String toString() {
            // This gives the bare level number, for example "3" for E3, not the constant name; use
            // name() where "E3" is needed.
            return String.valueOf(number);
        }
    }

    private LGMDMManager() {
        Slog.v(TAG, "Create singleton instance");
        // The build property is read first, so the device policy manager is asked for its debug
        // mode only on non-debuggable builds; any value other than 1 counts as off.
        debugLogging = (SystemProperties.getInt("ro.debuggable", 0) == 1);

        devicePolicyManager = LGMDMDevicePolicyManager.create();

        // get debug logging flag
        if (!debugLogging) {
            // The flag is set once here and never re-read, so a debug mode changed later takes
            // effect only in a new process.
            debugLogging = devicePolicyManager.getDebugMode();
        }
    }

    /**
     * Log helper: a null admin shows as the text "NULL" instead of throwing, so the logging calls
     * can take a null admin.
     */
    private String componentToString(ComponentName adminName) {
        String _name = "NULL";
        if (adminName != null) {
            _name = adminName.toString();
        }
        return _name;
    }

    /**
     * Field-for-field copy between the two profile classes, whose names differ only in letter
     * case. References are copied as they are, not cloned, so both objects share any mutable field
     * values. A null argument throws NullPointerException. A field added to either class must be
     * added here and in toLgVpnProfile, or it is silently dropped.
     */
    private LGMDMLGVpnProfile toLGVpnProfile(LGMDMLgVpnProfile lg) {
        LGMDMLGVpnProfile prf = new LGMDMLGVpnProfile();
        prf.aggressiveMode                    = lg.aggressiveMode;
        prf.algorithmSuite                    = lg.algorithmSuite;
        prf.caCert                            = lg.caCert;
        prf.certificateRevocationCheck        = lg.certificateRevocationCheck;
        prf.connectionAttemptTimeout          = lg.connectionAttemptTimeout;
        prf.connectionType                    = lg.connectionType;
        prf.diableSplitTunneling              = lg.diableSplitTunneling;
        prf.eapMethod                         = lg.eapMethod;
        prf.extendedAuthentication            = lg.extendedAuthentication;
        prf.gateway                           = lg.gateway;
        prf.identity                          = lg.identity;
        prf.identityType                      = lg.identityType;
        prf.ikeEncryptionAlgorithm            = lg.ikeEncryptionAlgorithm;
        prf.ikeGroup                          = lg.ikeGroup;
        prf.ikeIntegrityAlgorithm             = lg.ikeIntegrityAlgorithm;
        prf.ikeLifeTime                       = lg.ikeLifeTime;
        prf.ipsecEncryptionAlgorithm          = lg.ipsecEncryptionAlgorithm;
        prf.ipsecIntegrityAlgorithm           = lg.ipsecIntegrityAlgorithm;
        prf.ipsecLifeTime                     = lg.ipsecLifeTime;
        prf.mobike                            = lg.mobike;
        prf.password                          = lg.password;
        prf.perfectForwardSecrecy             = lg.perfectForwardSecrecy;
        prf.preSharedKey                      = lg.preSharedKey;
        prf.ProfileName                       = lg.ProfileName;
        prf.profileResult                     = lg.profileResult;
        prf.userCert                          = lg.userCert;
        prf.userName                          = lg.userName;
        return prf;
    }

    /**
     * Reverse of toLGVpnProfile, with the same field set and the same shallow-copy and null rules.
     */
    private LGMDMLgVpnProfile toLgVpnProfile(LGMDMLGVpnProfile prf) {
        LGMDMLgVpnProfile lg = new LGMDMLgVpnProfile();
        lg.aggressiveMode                     = prf.aggressiveMode;
        lg.algorithmSuite                     = prf.algorithmSuite;
        lg.caCert                             = prf.caCert;
        lg.certificateRevocationCheck         = prf.certificateRevocationCheck;
        lg.connectionAttemptTimeout           = prf.connectionAttemptTimeout;
        lg.connectionType                     = prf.connectionType;
        lg.diableSplitTunneling               = prf.diableSplitTunneling;
        lg.eapMethod                          = prf.eapMethod;
        lg.extendedAuthentication             = prf.extendedAuthentication;
        lg.gateway                            = prf.gateway;
        lg.identity                           = prf.identity;
        lg.identityType                       = prf.identityType;
        lg.ikeEncryptionAlgorithm             = prf.ikeEncryptionAlgorithm;
        lg.ikeGroup                           = prf.ikeGroup;
        lg.ikeIntegrityAlgorithm              = prf.ikeIntegrityAlgorithm;
        lg.ikeLifeTime                        = prf.ikeLifeTime;
        lg.ipsecEncryptionAlgorithm           = prf.ipsecEncryptionAlgorithm;
        lg.ipsecIntegrityAlgorithm            = prf.ipsecIntegrityAlgorithm;
        lg.ipsecLifeTime                      = prf.ipsecLifeTime;
        lg.mobike                             = prf.mobike;
        lg.password                           = prf.password;
        lg.perfectForwardSecrecy              = prf.perfectForwardSecrecy;
        lg.preSharedKey                       = prf.preSharedKey;
        lg.ProfileName                        = prf.ProfileName;
        lg.profileResult                      = prf.profileResult;
        lg.userCert                           = prf.userCert;
        lg.userName                           = prf.userName;
        return lg;
    }

    /**
     * Never returns null: a null or empty input gives a new empty list. Otherwise the order is
     * kept and there is one converted profile per input element, with any duplicates included.
     */
    private List<LGMDMLgVpnProfile> toLgVpnProfileList(List<LGMDMLGVpnProfile> pl) {
        List<LGMDMLgVpnProfile> pList = new ArrayList<LGMDMLgVpnProfile>();
        if (pl != null && pl.size() > 0) {
            for (LGMDMLGVpnProfile p : pl) {
                pList.add(toLgVpnProfile(p));
            }
        }
        return pList;
    }

    public static final int WIRELESS_STORAGE_ALLOW    = 0;
    public static final int WIRELESS_STORAGE_DISALLOW = 1;

    public static final int DEVICE_POWER_OFF = 0;
    public static final int DEVICE_REBOOT = 1;

    //BLUETOOTH CONTROLLER Start -------->>
    public static final int LGMDMBLUETOOTH_PROFILE_NONE_TYPE    = 0x00000000;
    /**
     * The profile types are single bits that can be combined with OR; ALL_TYPE, 0x0F, is
     * 0x1|0x2|0x4|0x8, and NONE_TYPE is the empty mask.
     */
    public static final int LGMDMBLUETOOTH_PROFILE_AUDIO_TYPE           = 0x00000001;
    public static final int LGMDMBLUETOOTH_PROFILE_FILETRANSFER_TYPE    = 0x00000002;
    public static final int LGMDMBLUETOOTH_PROFILE_NETWORK_TYPE         = 0x00000004;
    public static final int LGMDMBLUETOOTH_PROFILE_HID_TYPE             = 0x00000008;
    public static final int LGMDMBLUETOOTH_PROFILE_ALL_TYPE             = 0x0000000F;

    public static final int LGMDMBLUETOOTH_DEVICE_NONE = 0x00000000;
    /**
     * The device classes are also single bits; DEVICE_ALL, 0x1F, is all five, 0x01 through 0x10,
     * OR-ed together.
     */
    public static final int LGMDMBLUETOOTH_DEVICE_HEADSET = 0x00000001;
    public static final int LGMDMBLUETOOTH_DEVICE_MOBILEPHONE = 0x00000002;
    public static final int LGMDMBLUETOOTH_DEVICE_PC = 0x00000004;
    public static final int LGMDMBLUETOOTH_DEVICE_HID = 0x00000008;
    public static final int LGMDMBLUETOOTH_DEVICE_ETC = 0x00000010;

    public static final int LGMDMBLUETOOTH_DEVICE_ALL = 0x0000001F;

    /**
     * These three are plain levels from 0 to 2, not bit flags, so they must not be combined.
     */
    public static final int LGMDMBluetooth_DISALLOW = 0;
    public static final int LGMDMBluetooth_ALLOW_AUDIOONLY = 1;
    public static final int LGMDMBluetooth_ALLOW = 2;
    //BLUETOOTH CONTROLLER END -------->>

    //NFC Controller Start -------->>
    public static final int NFC_DISALLOW = 0;
    public static final int NFC_ALLOW = 1;
    public static final int NFC_ALLOW_CARDMODE = 4;
    //NFC Controller END -------->>

    //Native VPN Control Start -------->>
    public static final int ALLOW_VPN = 0;
    public static final int DISALLOW_VPN_NATIVE = 1;
    public static final int DISALLOW_VPN_LG = 2;
    public static final int DISALLOW_VPN_ALL = 3;
    //Native VPN Control END -------->>

    //Limit Mobile Data START -------->>
    public static final int LIMIT_MOBILE_DATA = 0;
    public static final int ALERT_MOBILE_DATA = 1;
    //Limit Mobile Data END -------->>

    public static final int ATCMD_NOT_SUPPORT = 0;
    /**
     * The AT command, audio port, download mode and signature results share one rule: 1 is
     * success, -1 is failure, and 0 (where defined) means not supported.
     */
    public static final int ATCMD_SET_SUCCEEDED = 1;
    public static final int ATCMD_SET_FAIL = -1;

    public static final int COMMONCRITERIA_NONE     = 0x00000000;
    public static final int COMMONCRITERIA_DISABLED = 0x00000001;
    public static final int COMMONCRITERIA_ENABLED  = 0x00000002;

    public static final int SIMPLE_PASSWORD_NONE = 0;
    public static final int SIMPLE_PASSWORD_FOUR_LETTERS = 1;
    public static final int SIMPLE_PASSWORD_THREE_LETTERS = 2;
    public static final int SIMPLE_PASSWORD_MAX = 16;

    public static final int OWNERINFO_NONE = 0;
    public static final int OWNERINFO_ENABLED  = 1;
    public static final int OWNERINFO_DISABLED = 2;

    public static final int LGMDMCERTIFICATE_TYPE_SYSTEM = 1;
    public static final int LGMDMCERTIFICATE_TYPE_WIFI = 2;

    public static final int LGMDMCERTIFICATE_INSTALLED = 1;
    public static final int LGMDMCERTIFICATE_FILE_NOT_FOUND = 2;
    public static final int LGMDMCERTIFICATE_FILE_SIZE_LARGE = 3;
    public static final int LGMDMCERTIFICATE_FILE_NOT_READ = 4;
    public static final int LGMDMCERTIFICATE_ERROR = 5;
    public static final int LGMDMCERTIFICATE_PASSWORD_FAILED = 6;
    public static final int LGMDMCERTIFICATE_HAS_NO_CERTIFICATE = 7;
    public static final int LGMDMCERTIFICATE_KEYSTORE_LOCKED = 8;  // the keystore is locked currently

    /**
     * The encryption codes are not in declaration order: the values run 0 to 7, the deprecated
     * device-level codes fill gaps, and NONE is 4, not 0.
     */
    public static final int LGMDMENCRYPTION_NONE = 4;
    public static final int LGMDMENCRYPTION_STORAGE_FULL = 7;
    public static final int LGMDMENCRYPTION_DISABLED = 0;

    @Deprecated
    public static final int LGMDMENCRYPTION_DEVICE = 1;
    public static final int LGMDMENCRYPTION_STORAGE = 2;
    @Deprecated
    public static final int LGMDMENCRYPTION_DEVICE_AND_STORAGE = 3;

    @Deprecated
    public static final int LGMDMENCRYPTION_DEVICE_DISABLED = 5;
    @Deprecated
    public static final int LGMDMENCRYPTION_DEVICE_AND_STORAGE_DISABLED = 6;

    public static final int WIFI_ADD_SUCCESS = 0;
    /**
     * All Wi-Fi add failures are negative and success is 0, so result < 0 means the add failed.
     */
    public static final int WIFI_ADD_KEYSTORE_MISSING_CERT_NAME = -10;
    public static final int WIFI_ADD_KEYSTOR_NO_UNLOCK = -11;
    public static final int WIFI_ADD_INVALID_STRING_EAP = -12;
    public static final int WIFI_ADD_INVALID_STRING_PHASE2 = -14;

    public static final int WIFI_MAC_ADDRESS_LIST_NOT_USED = 0;
    public static final int WIFI_MAC_ADDRESS_LIST_BLACKLIST = 1;
    public static final int WIFI_MAC_ADDRESS_LIST_WHITELIST = 2;

    public static final int WIFI_SSIDLIST_NOT_USED = 0;
    public static final int WIFI_SSIDLIST_BLACKLIST = 1;
    public static final int WIFI_SSIDLIST_WHITELIST = 2;

    public static final int WIFI_SECURITY_NONE = 0;
    public static final int WIFI_SECURITY_WEP = 1;
    public static final int WIFI_SECURITY_WPA = 2;
    public static final int WIFI_SECURITY_EAP = 3;


    public static final int PERMISSION_GRANT_STATE_DEFAULT = 0;
    public static final int PERMISSION_GRANT_STATE_GRANTED = 1;
    public static final int PERMISSION_GRANT_STATE_DENIED = 2;

    public static final int GOOGLE_ERROR_REPORT_ALLOW = 0;
    /**
     * Integer.MAX_VALUE sets every bit below the sign bit, so this value can be used as a mask
     * that covers every lower flag.
     */
    public static final int GOOGLE_ERROR_REPORT_DISALLOW_ALL = Integer.MAX_VALUE; // 2^31-1

    public static final int FIREWALL_FILE_CREATE = 0;
    public static final int FIREWALL_FILE_TRUNC  = 1;

    public static final int AUDIOPORTAPI_NOT_SUPPORT = 0;
    public static final int AUDIOPORTAPI_SET_SUCCEEDED = 1;
    public static final int AUDIOPORTAPI_SET_FAIL = -1;

    public static final int DOWNLOADMODE_NOT_SUPPORT = 0;
    public static final int DOWNLOADMODE_SET_SUCCEEDED = 1;
    public static final int DOWNLOADMODE_SET_FAIL = -1;

    public static final int SIGNATURE_SET_SUCCEEDED = 1;
    public static final int SIGNATURE_SET_FAIL = -1;

    /**
     * Return the VERSION of the {@link LGMDMManager} as part of the official release.
     *
     * @return the official VERSION of {@link LGMDMManager}.
     */
    public static final OfficialVersion getVersion() {
        return LGMDMManager.VERSION;
    }

    /**
     * Return the VERSION of the {@link LGMDMManager} as part of the experimental release.
     *
     * @return the experimental VERSION of {@link LGMDMManager}.
     */
    public static final Experimental getVersionExperimental() {
        // This is always the highest level defined, E3, whatever the device supports.
        return LGMDMManager.Experimental.E3;
    }

    /**
     * To export the cc audit Log File from system.
     *
     * @return Descriptor
     */
    public ParcelFileDescriptor ExportCCauditLogFile(ComponentName adminName) {
        // The returned descriptor is handed on to the caller, who must close it.
        ParcelFileDescriptor result = devicePolicyManager.ExportCCauditLogFile(adminName);
        if (debugLogging) {
            Slog.v(TAG, "cCLF(" + componentToString(adminName) + ")" + ", ret : " + result);
        }
        return result;
    }
    /**
     * To activate an APN
     *
     * @return the result reported by the device policy manager
     */
    public int activateApn(ComponentName adminName, int id) {
        // Logs before the call, so the result is not logged; a failure shows only in the returned
        // value.
        int result;
        if (debugLogging) {
            Slog.v(TAG, "apncofig(gcapnl)" + componentToString(adminName) + ")" + " config:");
        }
        result = devicePolicyManager.activateApn(adminName, id);
        return result;
    }

    /**
     * Add an APN
     *
     * @return the result reported by the device policy manager
     */
    public int addApn(ComponentName adminName, LGMDMApnConfiguration config) {
        int result;
        if (debugLogging) {
            Slog.v(TAG, "apncofig(aapn)" + componentToString(adminName) + ")" + " config:");
        }
        result = devicePolicyManager.addApn(adminName, config);
        return result;
    }

    /**
     * Add a new email certification profile.
     *
     * @param config Email certificate item to add
     */
    public void addEmailCertConfig(LGMDMEmailCertConfig config) {
        if (debugLogging) {
            Slog.v(TAG, "aECC()");
        }
        devicePolicyManager.addEmailCertConfig(config);
    }

    /**
     * Add a new ActiveSync profile.
     *
     * @param config ActiveSync item to add
     */
    public void addExchangeConfig(LGMDMEXCHANGEConfig config) {
        if (debugLogging) {
            Slog.v(TAG, "aEC()");
        }
        devicePolicyManager.addExchangeConfig(config);
    }


    /**
     * Add a LGVPN profile
     */
    public int addLGVpnProfile(ComponentName admin, LGMDMLGVpnProfile VpnProfile) {
        int result;
        if (debugLogging) {
            Slog.v(TAG, "aLVP(" + componentToString(admin) + ")");
        }
        result = devicePolicyManager.addLGVpnProfile(admin, VpnProfile);
        return result;
    }

    /**
     * Add a LGVPN profile
     */
    public int addLGVpnProfile(ComponentName admin, LGMDMLgVpnProfile lgVpnProfile) {
        // Converts and delegates, so the logging and the policy call live only in the
        // LGMDMLGVpnProfile overload.
        return this.addLGVpnProfile(admin, toLGVpnProfile(lgVpnProfile));
    }

    /**
     * Add a new POPIMAP profile.
     *
     * @param config POPIMAP item to add
     */
    public void addPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
        if (debugLogging) {
            Slog.v(TAG, "aPOPIMAPC()");
        }
        devicePolicyManager.addPOPIMAPConfig(config);
    }

    /**
     * Add a VPN profile
     */
    public void addVpnProfile(ComponentName admin, LGMDMVpnProfile VpnProfile) {
        if (debugLogging) {
            Slog.v(TAG, "aVP(" + componentToString(admin) + ")");
        }
        devicePolicyManager.addVpnProfile(admin, VpnProfile);
    }

    /**
     * Add a new network description to the set of configured networks.
     *
     * @param wifiWlanConfig the set of variables that describe the configuration contained in
     *            a network configuration block.
     * @return the result reported by the device policy manager
     */
    public int addWifiNetwork(LGMDMWifiConfiguration wifiWlanConfig) {
        // Logs after the call, so the result appears in the debug log.
        int result = devicePolicyManager.addNetwork(wifiWlanConfig);
        if (debugLogging) {
            Slog.v(TAG, "aWN(" + ") ret:" + result);
        }
        return result;
    }

    /**
     * To get result of root detection
     */
    public int checkRootDetection(ComponentName admin) {
        int result = devicePolicyManager.checkRootDetection(admin);
        if (debugLogging) {
            Slog.v(TAG, "cRD(" + componentToString(admin) + ")" + " ret:" + result);
        }
        return result;
    }

    /**
     * Connect to a LGMDMVPN profile {@code LGMDMLGVpnProfile}
     */
    public int connectLGVpn(ComponentName admin, LGMDMLGVpnProfile VpnProfile) {
        int result;

        if (debugLogging) {
            Slog.v(TAG, "cLVp(" + componentToString(admin) + ")");
        }
        // connectVpn takes a native profile and an LG profile; passing null in the native slot
        // selects the LG connection. connectNativeVpn does the opposite.
        result = devicePolicyManager.connectVpn(admin, null, VpnProfile);

        return result;
    }

    public int connectLgVpn(ComponentName admin, LGMDMLgVpnProfile lgVpnProfile) {
        // Conversion happens first, so a null profile throws here, before anything is logged.
        return this.connectLGVpn(admin, toLGVpnProfile(lgVpnProfile));
    }

    /**
     * Connect to a native VPN profile {@code LGMDMVpnProfile}
     */
    public int connectNativeVpn(ComponentName admin, LGMDMVpnProfile VpnProfile) {
        int result;

        if (debugLogging) {
            Slog.v(TAG, "cNVp(" + componentToString(admin) + ")");
        }
        // The LG-profile slot is null, so only the native profile is used.
        result = devicePolicyManager.connectVpn(admin, VpnProfile, null);

        return result;
    }

    /**
     * Delete an APN
     *
     * @return the result reported by the device policy manager
     */
    public boolean deleteApn(ComponentName adminName, LGMDMApnConfiguration config) {
        boolean result;
        if (debugLogging) {
            Slog.v(TAG, "apncofig(dapn)" + componentToString(adminName) + ")" + " config:");
        }
        result = devicePolicyManager.deleteApn(adminName, config);
        return result;
    }

    /**
     * Delete an existing email certification
     *
     * @param certId
     */
    public void deleteEmailCertConfig(String certId) {
        if (debugLogging) {
            Slog.v(TAG, "dECC()");
        }
        // No admin component is passed, unlike the VPN and APN calls, so this call has no admin to
        // log.
        devicePolicyManager.deleteEmailCertConfig(certId);
    }

    /**
     * Delete an existing ActiveSync profile.
     *
     * @param domain
     */
    public void deleteExchangeConfig(String domain) {
        if (debugLogging) {
            Slog.v(TAG, "dEC()");
        }
        devicePolicyManager.deleteExchangeConfig(domain);
    }

    /**
     * Delete a LGVPN profile
     */
    public int deleteLGVpnProfile(ComponentName admin, String profileName) {
        int result;
        if (debugLogging) {
            Slog.v(TAG, "dLVP(" + componentToString(admin) + ")");
        }
        result = devicePolicyManager.deleteLGVpnProfile(admin, profileName);

        return result;
    }

    /**
     * Delete an existing POPIMAP profile
     *
     * @param account
     */
    public void deletePOPIMAPConfig(String account, int type) {
        if (debugLogging) {
            Slog.v(TAG, "dPOPIMAPC()");
        }
        // The type argument is passed on unchanged; no check is made here.
        devicePolicyManager.deletePOPIMAPConfig(account, type);
    }

    /**
     * Delete a VPN profile
     */
    public void deleteVpnProfile(ComponentName admin, LGMDMVpnProfile profile) {
        if (debugLogging) {
            Slog.v(TAG, "dVP(" + componentToString(admin) + ")");
        }
        devicePolicyManager.deleteVpnProfile(admin, profile);
    }

    public void devicePowerOff(ComponentName admin, int device_function) {
        if (debugLogging) {
            Slog.v(TAG, "dPO(" + componentToString(admin) + ") devicefunction : "
                    + device_function);
        }
        // device_function is not checked here; DEVICE_POWER_OFF (0) and DEVICE_REBOOT (1) are the
        // values defined in this class.
        devicePolicyManager.devicePowerOff(admin, device_function);
    }

    /**
     * Disable a configured network.
     *
     * @param netId the ID of the network
     * @return {@code true} if the operation succeeded
     */
    public boolean disableWifiNetwork(int netId) {
        // The result is logged only when debug logging is on, and the network ID is not logged.
        boolean result = devicePolicyManager.disableNetwork(netId);
        if (debugLogging) {
            Slog.v(TAG, "dWN(" + ") ret:" + result);
        }
        return result;
    }

    /**
     * Disconnect from a LGMDMVPN profile {@code LGMDMLGVpnProfile}
     */
    public int disconnectLGVpn(ComponentName admin, LGMDMLGVpnProfile VpnProfile) {
        int result;

        if (debugLogging) {
            Slog.v(TAG, "dLVp(" + componentToString(admin) + ")");
        }
        // Same slot rule as connectLGVpn: native profile null, LG profile set.
        result = devicePolicyManager.disconnectVpn(admin, null, VpnProfile);

        return result;
    }

    public int disconnectLgVpn(ComponentName admin, LGMDMLgVpnProfile lgVpnProfile) {
        return this.disconnectLGVpn(admin, toLGVpnProfile(lgVpnProfile));
    }

    /**
     * Disconnect from a native VPN profile {@code LGMDMVpnProfile}
     */
    public int disconnectNativeVpn(ComponentName admin, LGMDMVpnProfile VpnProfile) {
        int result;

        if (debugLogging) {
            Slog.v(TAG, "dNVp(" + componentToString(admin) + ")");
        }

        // The LG-profile slot is null, so only the native profile is used.
        result = devicePolicyManager.disconnectVpn(admin, VpnProfile, null);
        return result;
    }

    /**
     * Disconnect the current WifiWlan connection.
     *
     * @return {@code true} if the operation succeeded
     */
    public boolean disconnectWifi() {
        boolean result = devicePolicyManager.disconnect();
        if (debugLogging) {
            Slog.v(TAG, "dW(" + ") ret:" + result);
        }
        return result;
    }

    /**
     * Enable a configured network.
     *
     * @param netId the ID of the network
     * @param disableOthers passed on to the device policy manager
     * @return {@code true} if the operation succeeded
     */
    public boolean enableWifiNetwork(int netId, boolean disableOthers) {
        // disableOthers is passed on unchanged; any effect on other networks is decided by the
        // device policy manager.
        boolean result = devicePolicyManager.enableNetwork(netId, disableOthers);
        if (debugLogging) {
            Slog.v(TAG, "eWN(" + ") ret:" + result);
        }
        return result;
    }
}
