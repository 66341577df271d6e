package com.lge.mdm;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ProxyInfo;
import android.os.MemoryFile;
import android.os.ParcelFileDescriptor;
import android.os.SystemProperties;
import android.util.Log;
import android.util.Slog;

import com.lge.mdm.config.LGMDMApnConfiguration;
import com.lge.mdm.config.LGMDMAppDetails;
import com.lge.mdm.config.LGMDMAppVersionState;
import com.lge.mdm.config.LGMDMApplicationState;
import com.lge.mdm.config.LGMDMCredentials;
import com.lge.mdm.config.LGMDMEXCHANGEConfig;
import com.lge.mdm.config.LGMDMEmailAccountState;
import com.lge.mdm.config.LGMDMEmailCertConfig;
import com.lge.mdm.config.LGMDMEmailConfigStateListener;
import com.lge.mdm.config.LGMDMFirewallAppElem;
import com.lge.mdm.config.LGMDMLGVpnProfile;
import com.lge.mdm.config.LGMDMLgVpnProfile;
import com.lge.mdm.config.LGMDMPOPIMAPConfig;
import com.lge.mdm.config.LGMDMSignatureState;
import com.lge.mdm.config.LGMDMVpnProfile;
import com.lge.mdm.config.LGMDMWifiConfiguration;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import com.lge.mdm.util.LGMDMBuild;
import com.lge.mdm.util.LGMDMVersionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Policy getters that query the device policy manager and optionally log the results.
/**
 * Provides the capability to manage the device after device admin has enabled the application.
 *
 * Client-side facade over LGMDMDevicePolicyManager. Almost every method forwards one call with the
 * same arguments and returns its result unchanged. The class adds no checks, caching or conversion
 * of its own, except in the few methods commented below.
 *
 * Thin facade over LGMDMDevicePolicyManager: each method forwards to the same-named or closely
 * named call there and, when debugLogging is set, writes a short abbreviated tag to the verbose
 * system log. The facade itself holds no state beyond the version constant and these two fields.
 *
 * LGMDMManager is a class that provides the access to some LG specific device management features. It allows
 * enabling and disabling LG specific features.
 *
 * Wrapper class to call Device Policy Manager APIs.
 *
 * Thin facade over LGMDMDevicePolicyManager. Each public method optionally writes a verbose trace
 * under TAG, then forwards its arguments, so the trace shows which call ran even when no result is
 * logged.
 */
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

    /**
     * Each constant carries an explicit number that is sent to the policy manager.
     * getAllowHomeTouchButton also uses that number as an array index into values(), so the
     * numbers must stay equal to the declaration order.
     */
    public enum ButtonType {
        DEFAULT(0),
        BACK(1),
        HOME(2),
        MENU(3),
        RECENTAPPS(4),
        NOTIFICATION(5),
        QSLIDE(6),
        QMEMO(7),
        DUALWINDOW(8),
        SIMSWITCH(9);

        private final int buttonTypeNumber;

        ButtonType(int buttonTypeNumber) {
            this.buttonTypeNumber = buttonTypeNumber;
        }

        public int getButtonTypeNumber() {
            return buttonTypeNumber;
        }
    }

    /**
     * The ordinal, not a stored number, is what enumCertificateInfo sends on, so declaration order
     * is part of the contract.
     */
    public enum CertType {
        ALL,
        CACERT,
        USRCERT
    }

    /**
     * Return the Certificate IDs in LG certificate storage.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return certificate id list
     */
    public List<String> enumCertificateId(ComponentName cn) {
        if (debugLogging) {
            Slog.v(TAG, "eCeI(" + componentToString(cn) + ")");
        }
        // This is the same call as enumCertificateIdSelectUsetype with the use type fixed at 1, so
        // both methods return the same list when usetype is 1.
        return devicePolicyManager.enumCertificateId(cn, 1);
    }

    /**
     * Return the Certificate IDs in LG certificate storage for the given use
     * type.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @param usetype the certificate use type
     * @return certification list with selected usetype
     */
    public List<String> enumCertificateIdSelectUsetype(ComponentName cn,
            int usetype) {
        if (debugLogging) {
            Slog.v(TAG, "eCeI(" + componentToString(cn) + ")");
        }
        return devicePolicyManager.enumCertificateId(cn, usetype);
    }

    /**
     * Return the Certificate Information in LG certificate storage
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @param type the certificate type
     * @return certification Information, or null if type is null
     */
    public List<LGMDMCredentials> enumCertificateInfo(ComponentName cn,
            CertType type) {
        if (debugLogging) {
            Slog.v(TAG, "eCeIn(" + componentToString(cn) + ")");
        }
        // A null type returns null without calling the policy manager, so callers must handle a
        // null list. The ordinal sent on depends on declaration order (ALL 0, CACERT 1, USRCERT
        // 2), so reordering or inserting CertType constants changes the value the service
        // receives.
        if (type != null) {
            return devicePolicyManager.enumCertificateInfo(cn,
                    type.ordinal());
        }

        return null;

    }

    /**
     * Return the Usable Certificate List of VPN
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return available certificate list
     */
    public List<String> enumLGVpnAvailableCertificate(ComponentName cn) {
        if (debugLogging) {
            Slog.v(TAG, "eLVAC(" + componentToString(cn) + ")");
        }
        return devicePolicyManager.enumLGVpnAvailableCertificate(cn);
    }

    /**
     * Return the Installed Certificate List of VPN
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return installed certificate list
     */
    public List<String> enumLGVpnInstalledCertificate(ComponentName cn) {
        if (debugLogging) {
            Slog.v(TAG, "eLVIC(" + componentToString(cn) + ")");
        }
        return devicePolicyManager.enumLGVpnInstalledCertificate(cn);
    }

    /**
     * Return the configured Profile List of LG VPN
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return LG VPN profile list
     */
    public List<LGMDMLgVpnProfile> enumLGVpnProfile(ComponentName cn) {
        // No debug logging happens here, unlike the sibling enum methods. The raw profile list is
        // converted to LGMDMLgVpnProfile entries through the two helpers, so an empty or null
        // result depends on what they do.
        return toLgVpnProfileList(getLGVpnProfileList(cn));
    }

    /**
     * Return the setting Profile List of VPN
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return all VpnProfile list
     */
    public List<LGMDMVpnProfile> enumVpnProfile(ComponentName cn) {

        if (debugLogging) {
            Slog.v(TAG, "eVP(" + componentToString(cn) + ")");
        }

        return devicePolicyManager.enumVpnProfile(cn);

    }

    /**
     * Erases the device storage.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public void eraseStorage(ComponentName admin) {

        // The erase request is sent before the debug log line, so the log entry is written only
        // after eraseStorage returns without throwing.
        devicePolicyManager.eraseStorage(admin);

        if (debugLogging) {
            Slog.v(TAG, "eSDc(" + componentToString(admin) + ")");
        }

    }

    /**
     * Return the 3G/4G data usage within the given period.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return datausage
     */
    public long get3G4GDataUsageInformation(ComponentName admin,
            String Type, String StartDate, String EndDate) {

        // Type, StartDate and EndDate are passed through unchanged, with no parsing or validation
        // here. The debug line below labels Type as "packageName" and EndDate as "endDay", so read
        // log output with that in mind.
        long ret = devicePolicyManager.get3G4GDataUsageInformation(admin, Type,
                StartDate, EndDate);

        if (debugLogging) {
            Slog.v(TAG, "g3GDUI(" + componentToString(admin) + ") ret:" + ret
                    + " packageName: " + Type + " StartDate:" + StartDate
                    + " endDay:" + EndDate);
        }

        return ret;

    }

    /**
     * Returns the ActiveSync ID.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return the ActiveSync ID
     */
    public String getActiveSyncID(ComponentName admin, int len) {

        // len is forwarded unchanged, so any limit it places on the returned ID is applied by the
        // policy manager. The returned ID is written verbatim to the log when debugging is on.
        String ret = devicePolicyManager.getActiveSyncID(admin, len);

        if (debugLogging) {
            Slog.v(TAG, "gASID(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether the user can turn on airplane mode.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return true iff the user will be allowed to turn it on
     */
    public boolean getAllowAirplaneModeOn(ComponentName admin) {

        // Every getter in this class follows the same pattern: delegate, optionally log the
        // result, then return it. Logging never changes the returned value.
        boolean ret = devicePolicyManager.getAllowAirplaneModeOn(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAAMO(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get whether Android Beam features are allowed or not.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowAndroidBeam(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowAndroidBeam(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAAB(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Get whether restoring apps automatically after a reinstallation is
     * allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowAutoRestore(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowAutoRestore(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAAR(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;

    }

    /**
     * Get whether the Auto-Sync feature (master sync) is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowAutoSync(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowAutoSync(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAAS(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the optional background process limit is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowBackgroundProcessLimit(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowBackgroundProcessLimit(admin);

        if (debugLogging) {
            Slog.v(TAG, "gABPL(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get the Bluetooth allow value.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public int getAllowBluetooth(ComponentName cn) {

        // Bluetooth is reported as an int, not a boolean, so callers must understand the policy
        // manager's value encoding. This class neither maps nor checks that value.
        int ret = devicePolicyManager.getAllowBluetooth(cn);

        if (debugLogging) {
            Slog.v(TAG, "gAB(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether the user can change the Bluetooth name.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowBluetoothName(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowBluetoothName(cn);

        if (debugLogging) {
            // This log line has no closing parenthesis and no return value, unlike its siblings,
            // so the result cannot be read from the log.
            Slog.v(TAG, "gABN(" + componentToString(cn));
        }

        return ret;
    }

    /**
     * Indicates whether Bluetooth pairing is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowBluetoothPairing(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowBluetoothPairing(admin);

        if (debugLogging) {
            Slog.v(TAG, "gBP(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Returns whether Bluetooth Profiles are allowed or not.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return int for the option
     */

    public int getAllowBluetoothProfiles(ComponentName admin) {

        // The profile policy is passed through as a raw int with no mapping in this class.
        int ret = devicePolicyManager.getAllowBluetoothProfiles(admin);

        if (debugLogging) {
            Slog.v(TAG, "gABP(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Get whether Bluetooth tethering is allowed.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowBluetoothTethering(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowBluetoothTethering(cn);

        if (debugLogging) {
            Slog.v(TAG, "gABT(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Returns whether Bluetooth can make itself visible to all other Bluetooth
     * devices
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowBluetoothVisible(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowBluetoothVisible(admin);

        if (debugLogging) {
            Slog.v(TAG, "gABV(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Returns whether Bluetooth is restricted by the MAC address whitelist.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowBluetoothWithMACWhitelist(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowBluetoothWithMACWhitelist(cn);

        if (debugLogging) {
            Slog.v(TAG, "gABMAL(" + componentToString(cn) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Returns whether calls are restricted by the caller ID whitelist.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowCIDWithWhitelist(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowCIDWithWhitelist(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACIDWL(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether the user can make outgoing or receive the incoming call
     * while the phone is roaming.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowCallInRoaming(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowCallInRoaming(cn);

        if (debugLogging) {
            Slog.v(TAG, "gACIR(" + componentToString(cn) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Checks whether the camera is restricted by a whitelist.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowCameraWithWhitelist(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowCameraWithWhitelist(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACWL(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get whether user can change Date and Time manually or not.
     */
    public boolean getAllowChangeDateAndTime(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowChangeDateAndTime(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACDAT(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the user can change the time zone.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowChangeTimezone(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowChangeTimezone(cn);

        if (debugLogging) {
            Slog.v(TAG, "gACT(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the user can change the mobile data usage cycle.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowChangingMobileDataUsageCycle(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowChangingMobileDataUsageCycle(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACMDUC(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether the user is allowed to use clipboard.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return true: Enable clipboard , false: Disable clipboard.
     */
    public boolean getAllowClipboard(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowClipboard(cn);

        if (debugLogging) {
            Slog.v(TAG, "gAC(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether commands for internet access are allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowCommandForInternetAccess(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowCommandForInternetAccess(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACFIA(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;

    }

    /**
     * Get if user can configure consumer email accounts
     */

    public boolean getAllowConsumerEmail(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowConsumerEmail(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACE(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Returns the contact info access value.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return allow value
     */
    public int getAllowContactInfoAccess(ComponentName admin) {

        // Contact access is a raw int policy value, returned unchanged.
        int ret = devicePolicyManager.getAllowContactInfoAccess(admin);

        if (debugLogging) {
            Slog.v(TAG, "gACIA(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get whether DLNA discovery is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowDLNADiscovery(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowDLNADiscovery(admin);

        if (debugLogging) {
            Slog.v(TAG, "gADD(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether the user can use data roaming.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return allow value
     */
    public boolean getAllowDataRoaming(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowDataRoaming(admin);

        if (debugLogging) {
            Slog.v(TAG, "gADR(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Gets whether or not the default keyboard can be used.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowDefaultKeyBoard(ComponentName admin) {
        // This getter logs before making the call and logs no result, unlike most getters here, so
        // the log shows the request even if the call throws.
        if (debugLogging) {
            Slog.v(TAG, "gADKB(" + componentToString(admin) + ")");
        }

        return devicePolicyManager
                .getAllowDefaultKeyBoard(admin);

    }

    /**
     * Get whether developer mode is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowDeveloperMode(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowDeveloperMode(admin);

        if (debugLogging) {
            Slog.v(TAG, "gDM(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the Device Owner Provisioning via ADB is allowed
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowDeviceOwnerProvisioningViaADB(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowDeviceOwnerProvisioningViaADB(admin);

        if (debugLogging) {
            Slog.v(TAG, "gADOPVA(" + componentToString(admin) + "), ret : "
                    + ret);
        }

        return ret;

    }

    /**
     * Get whether download mode is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowDownloadMode(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowDownloadMode(admin);

        if (debugLogging) {
            Slog.v(TAG, "gADM(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether dual window is allowed; reads the multi window policy.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowDualWindow(ComponentName cn) {

        // Dual window has no policy of its own here; it returns exactly what getAllowMultiWindow
        // returns, so the two getters can never disagree. Only the log tag differs.
        boolean ret = devicePolicyManager.getAllowMultiWindow(cn);

        if (debugLogging) {
            Slog.v(TAG, "gADW(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether EAS account backup is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowEASAccountBackup(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowEASAccountBackup(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAEAB(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the external memory slot can be used.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowExternalMemorySlot(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowExternalMemorySlot(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAEMS(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get if user can use GPS location
     */
    public boolean getAllowGPSLocation(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowGPSLocation(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAGPSL(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether Google backup is allowed.
     */

    public boolean getAllowGoogleBackup(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowGoogleBackup(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAGB(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Get the policy value for sending error reports to Google.
     */
    public int getAllowGoogleErrorReport(ComponentName admin) {

        // The error report policy is an int, not a boolean, and is returned as received.
        int intGer = devicePolicyManager.getAllowGoogleErrorReport(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAGER(" + componentToString(admin) + ") ret:" + intGer);
        }

        return intGer;
    }

    /**
     * Get whether hardware factory reset is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowHardwareFactoryreset(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowHardwareFactoryreset(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAHF(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Getting AllowHomeButtonAction
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowHomeButtonAction(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowHomeButtonAction(admin);

        if (debugLogging) {
            // As with getAllowBluetoothName, the result is not included in this log line.
            Slog.v(TAG, "gAHBA(" + componentToString(admin));
        }

        return ret;
    }

    /**
     * Get whether the given home touch button is allowed.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @param type the button type
     */
    public boolean getAllowHomeTouchButton(ComponentName cn, ButtonType type) {

        // type must be non-null: a null ButtonType throws NullPointerException here, before any
        // policy call. The int passed on is the enum's own buttonTypeNumber, not its ordinal, so
        // the service sees DEFAULT as 0 and SIMSWITCH as 9.
        boolean ret = devicePolicyManager.getAllowHomeTouchButton(cn, type.getButtonTypeNumber());

        if (debugLogging) {
            // Looking the name up through values()[number] only works while each buttonTypeNumber
            // equals the constant's ordinal (0 through 9 in declaration order). Renumbering or
            // reordering ButtonType would log the wrong name, or throw
            // ArrayIndexOutOfBoundsException once a number reaches values().length.
            Slog.v(TAG, "gAHTB(" + componentToString(cn) + "), ButtonType:"
                    + ButtonType.values()[type.getButtonTypeNumber()].name()
                    + ", ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether the Mobile Hotspot is allowed or not
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowHotspot(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowHotspot(cn);

        if (debugLogging) {
            Slog.v(TAG, "gAH(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether infrared port is allowed.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return true if infrared port is allowed.
     */
    public boolean getAllowInfraredPort(ComponentName cn) {

        boolean ret = devicePolicyManager.getAllowInfraredPort(cn);

        if (debugLogging) {
            Slog.v(TAG, "gAIP(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get whether installing applications is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowInstallApplication(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowInstallApplication(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAIA(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Get whether the LG VPN client is allowed.
     * 
     * @param cn Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowLGVpn(ComponentName cn) {

        // One shared VPN policy value drives both getAllowLGVpn and getAllowNativeVpn. Here the
        // values 2 and 3 block the LG client, so 0, 1 and any other value all count as allowed.
        int type = devicePolicyManager.getAllowVpn(cn);

        boolean ret = (type != DISALLOW_VPN_LG && type != DISALLOW_VPN_ALL);

        if (debugLogging) {
            Slog.v(TAG, "gALVp(" + componentToString(cn) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether lockdown apps are allowed
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return boolean
     */
    public boolean getAllowLockdownApps(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowLockdownApps(admin);

        if (debugLogging) {
            Slog.v(TAG, "gALdA(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks the maximum repeated password.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return the maximum repeated password
     */
    public int getAllowMaximumRepeatedPassword(ComponentName admin) {

        // These password limits come back as ints straight from the policy manager, and no range
        // is checked here.
        int ret = devicePolicyManager.getAllowMaximumRepeatedPassword(admin);

        if (debugLogging) {
            Slog.v(TAG, "gASP(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks the maximum sequential password.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return the maximum sequential password
     */
    public int getAllowMaximumSequentialPassword(ComponentName admin) {

        int ret = devicePolicyManager.getAllowMaximumSequentialPassword(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMSP(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether the MDM toast is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowMdmToast(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMdmToast(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMT(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Getting MicroPhone Permission
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowMicrophone(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMicrophone(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAM(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Get whether Miracast feature is allowed or not.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowMiracast(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMiracast(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMir(" + componentToString(admin) + ") ret: " + ret);
        }

        return ret;
    }

    /**
     * Check if the user can use mobile network.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     * @return an allow value
     */
    public boolean getAllowMobileNetwork(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMobileNetwork(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMN(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether the mock location feature is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowMockLocation(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMockLocation(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAML(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Checks whether multi user is allowed
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */

    public boolean getAllowMultiUser(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMultiUser(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMU(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

    /**
     * Checks whether multi window is allowed.
     * 
     * @param admin Which {@link android.app.admin.DeviceAdminReceiver} this
     *            request is associated with.
     */
    public boolean getAllowMultiWindow(ComponentName admin) {

        boolean ret = devicePolicyManager.getAllowMultiWindow(admin);

        if (debugLogging) {
            Slog.v(TAG, "gAMW(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;

    }

    /**
     * Check if the native VPN client is allowed
     */
    public boolean getAllowNativeVpn(ComponentName admin) {

        // The native client is blocked when the shared VPN value is 1 or 3, the counterpart of the
        // tests in getAllowLGVpn. A value of 0 therefore allows both clients, 1 blocks only
        // the native one, 2 blocks only the LG one, and 3 blocks both.
        int type = devicePolicyManager.getAllowVpn(admin);
        boolean ret = (type != DISALLOW_VPN_NATIVE && type != DISALLOW_VPN_ALL);

        if (debugLogging) {
            Slog.v(TAG, "gANVp(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }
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
        bRet = (result != DISALLOW_VPN_ALL);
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
    private static final String CLASS = "LGMDMManager";
    private boolean ENABLE_DEBUG;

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

    /**
     * Save the current Wi-Fi configuration.
     *
     * @return {@code true} if the configuration was saved.
     */
    public boolean saveWifiConfiguration() {
        // Takes no admin component, unlike the setters below, and the result is logged before it
        // is returned.
        boolean saved = devicePolicyManager.saveConfiguration();
        if (debugLogging) {
            Slog.v(TAG, "sWC() ret:" + saved);
        }
        return saved;
    }

    /**
     * Set whether toggling is allowed in Airplane Mode.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if toggling is allowed.
     */
    public void setAllowAirplaneModeOn(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAAMO(" + componentToString(admin) + ") allow :" + allow);
        }
        // Each setter in this class logs before it forwards, so with logging on the line appears
        // even if the policy call later throws.
        devicePolicyManager.setAllowAirplaneModeOn(admin, allow);
    }

    /**
     * Set whether Beam is allowed for the user。
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Beam is allowed.
     */
    public void setAllowAndroidBeam(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAAB(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowAndroidBeam(admin, allow);
    }

    /**
     * Set whether auto restore is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Auto Restore is allowed.
     */
    public void setAllowAutoRestore(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAAR(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowAutoRestore(admin, allow);
    }

    /**
     * Set whether auto-sync is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if auto-sync is allowed.
     */
    public void setAllowAutoSync(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAAS(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowAutoSync(admin, allow);
    }

    /**
     * Set whether background process limit is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if background process limit is allowed.
     */
    public void setAllowBackgroundProcessLimit(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sABPL(" + componentToString(admin) + "allow:" + allow);
        }
        devicePolicyManager.setAllowBackgroundProcessLimit(admin, allow);
    }

    /**
     * Set whether Bluetooth is allowed for the user。
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow Bluetooth policy mode.
     */
    public void setAllowBluetooth(ComponentName admin, int allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAB(" + componentToString(admin) + ") allow: " + allow);
        }
        // allow is a mode number, not a flag. It is forwarded without checks or mapping.
        devicePolicyManager.setAllowBluetooth(admin, allow);
    }

    /**
     * Let the user set whether Bluetooth names are available.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Bluetooth device names are allowed.
     */
    public void setAllowBluetoothName(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sABN(" + componentToString(admin) + ") Allow:" + allow);
        }
        devicePolicyManager.setAllowBluetoothName(admin, allow);
    }

    /**
     * Let the user set whether Bluetooth is allowed for pairing.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Bluetooth pairing is allowed.
     */
    public void setAllowBluetoothPairing(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sBP(" + componentToString(admin) + ") bAllow: " + allow);
        }
        devicePolicyManager.setAllowBluetoothPairing(admin, allow);
    }

    /**
     * Set which Bluetooth profiles are allowed.
     *
     * @param admin    Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param nProfile The Bluetooth profile policy value.
     */
    public void setAllowBluetoothProfiles(ComponentName admin, int nProfile) {
        if (debugLogging) {
            Slog.v(TAG, "sABP(" + componentToString(admin) + ") nBluetoothProfile: " + nProfile);
        }
        // The profile value is forwarded without checks. Any meaning it has comes from the policy
        // manager.
        devicePolicyManager.setAllowBluetoothProfiles(admin, nProfile);
    }

    /**
     * Set whether the Bluetooth tethering service is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Bluetooth tethering is allowed.
     */
    public void setAllowBluetoothTethering(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sABT(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowBluetoothTethering(admin, allow);
    }

    /**
     * Set whether Bluetooth visibility is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if Bluetooth is visible.
     */
    public void setAllowBluetoothVisible(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sABV(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowBluetoothVisible(admin, allow);
    }

    /**
     * Method to set Bluetooth profile devices which can connect.
     *
     * @param admin  Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow  {@code true} if Bluetooth MAC Allow List is used.
     * @param mWhite List of MAC addresses to allow.
     */
    public void setAllowBluetoothWithMACWhitelist(ComponentName admin, boolean allow,
            List<String> mWhite) {
        if (debugLogging) {
            // Only the flag is logged. The MAC list is forwarded as given, so a null or empty list
            // reaches the policy manager unchanged.
            Slog.v(TAG, "sABMAL(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowBluetoothWithMACWhitelist(admin, allow, mWhite);
    }

    /**
     * Set whether calls and messages are allowed, with a whitelist of caller IDs.
     *
     * @param admin      Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow      {@code true} if the call and message are allowed to be sent.
     * @param cidAllowed List of numbers to allow.
     */
    public void setAllowCIDWithWhitelist(ComponentName admin, boolean allow, List<String> cidAllowed) {
        if (debugLogging) {
            // The caller-ID list is not logged and is forwarded as given, including null or empty.
            Slog.v(TAG, "sACIDWL(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowCIDWithWhitelist(admin, allow, cidAllowed);
    }

    /**
     * Set whether to make calls when roaming is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if call in roaming is allowed.
     */
    public void setAllowCallInRoaming(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sACIR(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowCallInRoaming(admin, allow);
    }

    /**
     * Disable the camera feature of the device. If disabled, the camera will not be available.
     *
     * @param admin     Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow     {@code true} if using cameras is allowed.
     * @param whitelist exception whitelist
     */
    public void setAllowCameraWithWhitelist(ComponentName admin, boolean allow, List<String> whitelist) {
        if (debugLogging) {
            // The whitelist is forwarded unchanged and is left out of the log.
            Slog.v(TAG, "sACWL(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowCameraWithWhitelist(admin, allow, whitelist);
    }

    /**
     * Let the user control whether the date and time are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if date and time are allowed.
     */
    public void setAllowChangeDateAndTime(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sACDAT(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowChangeDateAndTime(admin, allow);
    }

    /**
     * Let users set whether time zones are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the time zone change is allowed.
     */
    public void setAllowChangeTimezone(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sACT(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowChangeTimezone(admin, allow);
    }

    /**
     * Let the user set whether to allow mobile data usage date change.
     *
     * @param admin      Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow      {@code true} if mobile data usage reset date is allowed.
     * @param resetCycle Mobile data usage reset date
     */
    public void setAllowChangingMobileDataUsageCycle(ComponentName admin, boolean allow, int resetCycle) {
        if (debugLogging) {
            // The reset cycle is logged as cycleDate and forwarded without any range check.
            Slog.v(TAG, "sACMDUC(" + componentToString(admin) + ") allow:" + allow + " cycleDate:" + resetCycle);
        }
        devicePolicyManager.setAllowChangingMobileDataUsageCycle(admin, allow, resetCycle);
    }

    /**
     * Let the user set whether to allow the clipboard to be accessed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if doing a clipboard copy and paste.
     */
    public void setAllowClipboard(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAC(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowClipboard(admin, allow);
    }

    /**
     * Method to set whether command-line commands are allowed.
     *
     * @param admin         Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param bAllow        {@code true} if the command is allowed.
     * @param allowCommands List of permitted commands.
     */
    public boolean setAllowCommandForInternetAccess(ComponentName admin, boolean bAllow,
            List<String> allowCommands) {
        // The policy call runs before the log, so the log line only appears if the call returns
        // normally. The returned flag is passed back unchanged but not logged.
        boolean bRet = devicePolicyManager.setAllowCommandForInternetAccess(admin, bAllow,
                allowCommands);
        if (debugLogging) {
            Slog.v(TAG, "sACFIA(" + componentToString(admin) + ") policy: " + bAllow);
        }
        return bRet;
    }

    /**
     * Set whether to use a consumer mail account.
     *
     * @param admin     Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param mIsActive {@code true} if you can use consumer accounts.
     */
    public void setAllowConsumerEmail(ComponentName admin, boolean mIsActive) {
        if (debugLogging) {
            Slog.v(TAG, "sACE(" + componentToString(admin) + ") allow:" + mIsActive);
        }
        devicePolicyManager.setAllowConsumerEmail(admin, mIsActive);
    }

    /**
     * Allow the details of the contact information to be changed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param mode  Mode value used in the method allow change.
     */
    public void setAllowContactInfoAccess(ComponentName admin, int mode) {
        if (debugLogging) {
            Slog.v(TAG, "sACIA(" + componentToString(admin) + ") mode:" + mode);
        }
        // Mode 1 is passed on as mode 2.
        if (mode == 1)
        {
            mode = 2;
        }
        devicePolicyManager.setAllowContactInfoAccess(admin, mode);
    }

    /**
     * Allow DLNA discovery to be controlled by the user.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if DLNA discovery is allowed.
     */
    public void setAllowDLNADiscovery(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sADD(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowDLNADiscovery(admin, allow);
    }

    /**
     * Method to set whether the device is allowed for roaming.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if data roaming is allowed.
     */
    public void setAllowDataRoaming(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sADR(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowDataRoaming(admin, allow);
    }

    /**
     * Let the user choose the default keyboard app that he wants.
     *
     * @param admin       Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param packageName Keyboard App package name.
     * @param allow       {@code true} if the keyboard app is enabled.
     */
    public boolean setAllowDefaultKeyBoard(ComponentName admin, String packageName, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sADKB(" + componentToString(admin) + ") packageName:" + packageName + " : allow= " + allow);
        }
        // The boolean from the policy manager is returned without change, and it is not logged.
        return devicePolicyManager.setAllowDefaultKeyBoard(admin, packageName, allow);
    }

    /**
     * Allow developer mode to be controlled by the user.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if developer mode is allowed.
     */
    public void setAllowDeveloperMode(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sDM(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowDeveloperMode(admin, allow);
    }

    /**
     * Set whether device owner provisioning via ADB is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if device owner provisioning via ADB is allowed.
     */
    public void setAllowDeviceOwnerProvisioningViaADB(ComponentName admin, boolean allow) {
        // The call happens before logging, and the log records neither the allow flag nor a
        // result.
        devicePolicyManager.setAllowDeviceOwnerProvisioningViaADB(admin, allow);
        if (debugLogging) {
            Slog.v(TAG, "sADOPVA(" + componentToString(admin) + ")");
        }
    }

    /**
     * Let the user prevent booting with download mode or boot to download mode is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the boot to download mode is allowed.
     */
    public int setAllowDownloadMode(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sADM(" + componentToString(admin) + ") allow:" + allow);
        }
        // The int result is returned as is, and this class does not interpret it.
        return devicePolicyManager.setAllowDownloadMode(admin, allow);
    }

    /**
     * Let the user allow the Multi Window to be controlled.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the Multi Window is allowed.
     */
    public void setAllowDualWindow(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sADW(" + componentToString(admin) + ") allow: " + allow);
        }
        // This forwards to the same setAllowMultiWindow call that setAllowMultiWindow uses. Only
        // the log tag differs, so the two methods set one shared policy.
        devicePolicyManager.setAllowMultiWindow(admin, allow);
    }

    /**
     * Let the user choose whether to back up the EAS account.
     *
     * @param admin      Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param bAllowBackup {@code true} to make it available
     */
    public void setAllowEASAccountBackup(ComponentName admin, boolean bAllowBackup) {
        if (debugLogging) {
            Slog.v(TAG, "sAEAB(" + componentToString(admin) + ") allow:" + bAllowBackup);
        }
        devicePolicyManager.setAllowEASAccountBackup(admin, bAllowBackup);
    }

    /**
     * Let the user choose whether to use an external memory slot.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the external memory slot is allowed.
     */
    public void setAllowExternalMemorySlot(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAEMS(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowExternalMemorySlot(admin, allow);
    }

    /**
     * Let users set whether to use GPS location information.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the GPS location is allowed.
     */
    public void setAllowGPSLocation(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAGPSL(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowGPSLocation(admin, allow);
    }

    /**
     * Set whether to use Google Data Backup Service.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if data backup is allowed.
     */
    public void setAllowGoogleBackup(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAGB(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowGoogleBackup(admin, allow);
    }

    /**
     * Let the user submit an error report for the Google service.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param mode  Error Report submission mode
     */
    public void setAllowGoogleErrorReport(ComponentName admin, int mode) {
        if (debugLogging) {
            Slog.v(TAG, "sAGER(" + componentToString(admin) + ") allow :" + mode);
        }
        // mode is forwarded unchanged even though the log labels it "allow".
        devicePolicyManager.setAllowGoogleErrorReport(admin, mode);
    }

    /**
     * Method to set whether to use hardware factory reset.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if hardware factory reset is allowed.
     */
    public void setAllowHardwareFactoryreset(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAHF(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowHardwareFactoryreset(admin, allow);
    }

    /**
     * Method to set whether the Home button action is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if using the Home button action is allowed.
     */
    public void setAllowHomeButtonAction(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAHBA(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowHomeButtonAction(admin, allow);
    }

    /**
     * Allow user to set whether to use the button icon.
     *
     * @param admin      Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param buttonType Which button do you want to set the visibility of?
     * @param isVisible  true if the button is visible
     */
    public void setAllowHomeTouchButton(ComponentName admin, ButtonType buttonType, boolean isVisible) {
        if (debugLogging) {
            // values()[number] gives back the same constant only while each number matches its
            // ordinal. A null buttonType logs "null" here instead of throwing.
            Slog.v(TAG, "sAHTB(" + componentToString(admin) + "), ButtonType:"
                    + (buttonType != null ? ButtonType.values()[buttonType.getButtonTypeNumber()].name() : null)
                    + ", isVisible:" + isVisible);
        }
        // A null buttonType is dropped with no error and no call to the policy manager, so the
        // caller gets no sign that nothing was applied.
        if (buttonType != null) {
            devicePolicyManager.setAllowHomeTouchButton(admin, buttonType.getButtonTypeNumber(), isVisible);
        }
    }

    /**
     * Method that sets whether a Hotspot service is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the Hotspot service is allowed.
     */
    public void setAllowHotspot(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAH(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowHotspot(admin, allow);
    }

    /**
     * Method for setting whether the infrared port is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the infrared port is allowed.
     */
    public void setAllowInfraredPort(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAIP(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowInfraredPort(admin, allow);
    }

    /**
     * Method to set whether installing applications is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} to install an external application.
     */
    public void setAllowInstallApplication(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAIA(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowInstallApplication(admin, allow);
    }

    /**
     * Set whether the LG VPN connection is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if LG VPN connection is allowed.
     */
    public void setAllowLGVpn(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sALVp(" + componentToString(admin) + ") allow: " + allow);
        }
        // This method and setAllowNativeVpn both feed the same setAllowVpn call. Allowing sends 0
        // from either one. Disallowing sends 2 here but 1 from setAllowNativeVpn, so the number is
        // the only thing that tells the two callers apart.
        int mode = allow ? ALLOW_VPN : DISALLOW_VPN_LG;
        devicePolicyManager.setAllowVpn(admin, mode);
    }

    /**
     * Set the lockdown app policy.
     *
     * @param admin 		Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow Whether to use LockDown
     * @param lockDownPackage package name
     * @param lockDownActivityName activity name
     * @param lockDownFlag flag
     */
    public boolean setAllowLockdownApps(ComponentName admin, boolean allow,
    		String lockDownPackage, String lockDownActivityName, int lockDownFlag) {
        if (debugLogging) {
            // Only the package is logged. The activity name, flag and allow value go to the policy
            // manager without appearing in the log.
            Slog.v(TAG, "sALdA(" + componentToString(admin) + ") package:" + lockDownPackage);
        }
		// The boolean result of the policy call is returned directly.
		return devicePolicyManager.setAllowLockdownApps(admin, allow, lockDownPackage,
				lockDownActivityName, lockDownFlag);
    }
    
    /**
     * Let the user set whether to use maximum of repeated password.
     *
     * @param admin         Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param maxRepeatedPW maximum of repeated password
     */
    public void setAllowMaximumRepeatedPassword(ComponentName admin, int maxRepeatedPW) {
        if (debugLogging) {
            Slog.v(TAG, "sAMRP(" + componentToString(admin) + ") max: " + maxRepeatedPW);
        }
        // The count is forwarded without a range check, so zero or negative values reach the
        // policy manager.
        devicePolicyManager.setAllowMaximumRepeatedPassword(admin, maxRepeatedPW);
    }

    /**
     * Let the user set the maximum of sequential password characters.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param num   the number of the sequential password
     */
    public void setAllowMaximumSequentialPassword(ComponentName admin, int num) {
        if (debugLogging) {
            Slog.v(TAG, "sAMSP(" + componentToString(admin) + ") max: " + num);
        }
        // Like the repeated-password limit, this count is forwarded with no local validation.
        devicePolicyManager.setAllowMaximumSequentialPassword(admin, num);
    }

    /**
     * Set whether MDM toast messages are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if MDM toast messages are allowed.
     */
    public void setAllowMdmToast(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAMT(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowMdmToast(admin, allow);
    }

    /**
     * Let the user set whether to use the microphone.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} To use the microphone.
     */
    public void setAllowMicrophone(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAM(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowMicrophone(admin, allow);
    }

    /**
     * Set whether the Miracast service is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the Miracast service is allowed.
     */
    public void setAllowMiracast(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAMir(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowMiracast(admin, allow);
    }

    /**
     * Method for setting whether to use mobile data.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the user is allowed to use a mobile data network.
     */
    public void setAllowMobileNetwork(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAMN(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowMobileNetwork(admin, allow);
    }

    /**
     * Method for setting whether mock locations are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if mock locations are allowed.
     */
    public void setAllowMockLocation(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAML(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowMockLocation(admin, allow);
    }

    /**
     * Method for setting whether to use multiple users.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if multiple users can log in.
     */
    public void setAllowMultiUser(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAMU(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowMultiUser(admin, allow);
    }

    /**
     * Let the user set whether a Multi window is useable or not.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} If the Multi window is useable.
     */
    public void setAllowMultiWindow(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAMW(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowMultiWindow(admin, allow);
    }

    /**
     * Set whether the VPN connection is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if VPN connection is allowed.
     */
    public void setAllowNativeVpn(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sANVp(" + componentToString(admin) + ") allow: " + allow);
        }
        // Disallowing the native VPN sends 1, while setAllowLGVpn sends 2 for its own disallow.
        // Allowing sends 0 from both, so the two allow calls reach the policy manager as the same
        // call.
        int mode = allow ? ALLOW_VPN : DISALLOW_VPN_NATIVE;
        devicePolicyManager.setAllowVpn(admin, mode);
    }

    /**
     * Determines whether Navigation Bar is accessible or not.
     *
     * @param admin     Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param isVisible whether the navigation bar is visible
     */
    public void setAllowNavigationBarVisible(ComponentName admin, boolean isVisible) {
        if (debugLogging) {
            Slog.v(TAG, "sANBV(" + componentToString(admin) + ") isVisible:" + isVisible);
        }
        devicePolicyManager.setAllowNavigationBarVisible(admin, isVisible);
    }

    /**
     * Method to set whether to allow the NFC function.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow NFC policy mode.
     */
    public void setAllowNfc(ComponentName admin, int allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAN(" + componentToString(admin) + ") allow :" + allow);
        }
        // The NFC mode number is passed through unchanged.
        devicePolicyManager.setAllowNfc(admin, allow);
    }

    /**
     * Method to set whether non-Webkit browsers are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if non-Webkit browsers are allowed.
     */
    public void setAllowNonWebkitBrowser(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sANWB(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowNonWebkitBrowser(admin, allow);
    }

    /**
     * Set whether the Specific Process Kill Event is allowed.
     *
     * @param admin    Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow    {@code true} if the Notification Specific Process Kill Event is allowed.
     * @param pckgList notification specific process list
     */
    public boolean setAllowNotifySpecificProcessKillEvent(ComponentName admin, boolean allow, List<String> pckgList) {
        // The call runs first so that its result can go into the log line. If it throws, nothing
        // is logged.
        boolean retValue = devicePolicyManager.setAllowNotifySpecificProcessKillEvent(admin, allow, pckgList);
        if (debugLogging) {
            Slog.v(TAG, "sANSPKE(" + componentToString(admin) + ") allow: " + allow + ", retValue:" + retValue);
        }
        return retValue;
    }

    /**
     * Method to set whether OS updates are allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if OS update is allowed.
     */
    public void setAllowOSUpdate(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAOSU(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowOSUpdate(admin, allow);
    }

    /**
     * Allow the user to view the device owner information.
     *
     * @param admin  Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param policy Owner Information Policy Value
     */
    public void setAllowOwnerInfo(ComponentName admin, int policy) {
        if (debugLogging) {
            Slog.v(TAG, "sAOI(" + componentToString(admin) + ") policy:" + policy);
        }
        // The policy value is forwarded as given.
        devicePolicyManager.setAllowOwnerInfo(admin, policy);
    }

    /**
     * Allow the user to select the POP / IMAP mail account.
     *
     * @param admin      Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param bAllowPOP {@code true} if a POP, IMAP account can be used.
     */
    public void setAllowPOPIMAPEmail(ComponentName admin, boolean bAllowPOP) {
        if (debugLogging) {
            Slog.v(TAG, "sAPOPIMAPE(" + componentToString(admin) + ") allow:" + bAllowPOP);
        }
        devicePolicyManager.setAllowPOPIMAPEmail(admin, bAllowPOP);
    }

    /**
     * Set whether the passive location provider is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the passive provider is allowed.
     */
    public void setAllowPassiveProvider(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAPP(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowPassiveProvider(admin, allow);
    }

    /**
     * Method to set whether to apply a complex password to the mail account when the EAS account is used.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the complex password is allowed.
     */
    public void setAllowPasswordComplexForEAS(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAPCFEAS(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowPasswordComplexForEAS(admin, allow);
    }

    /**
     * Let the user set whether passwords are shown while typing.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} to show passwords while typing.
     */
    public void setAllowPasswordTypingVisible(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAPTV(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowPasswordTypingVisible(admin, allow);
    }

    /**
     * Let the user set whether the password is displayed or not.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} to display the password.
     */
    public void setAllowPasswordVisible(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAPV(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowPasswordVisible(admin, allow);
    }

    /**
     * Set whether power-off is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if using the power-off function is allowed.
     */
    public void setAllowPowerOff(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAPO(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowPowerOff(admin, allow);
    }

    /**
     * Set whether the Q Slide is available.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} If Qslide is allowed.
     */
    public void setAllowQSlide(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAQS(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowQSlide(admin, allow);
    }

    /**
     * Method for setting whether QuickCircle Cover is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if quick circle cover is allowed.
     */
    public void setAllowQuickCircle(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sAQC(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowQuickCircle(admin, allow);
    }

    /**
     * Set whether the Bluetooth ready-to-connect state is allowed.
     *
     * @param admin     Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param isAllowed true if ready to connect in Bluetooth is allowed.
     */
    public void setAllowReadyToConnectInBluetooth(ComponentName admin, boolean isAllowed) {
        if (debugLogging) {
            Slog.v(TAG, "sARTCIB(" + componentToString(admin) + ") allow: " + isAllowed);
        }
        devicePolicyManager.setAllowReadyToConnectInBluetooth(admin, isAllowed);
    }

    /**
     * Method for setting whether SMS/MMS reception is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the user is allowed to receive SMS/MMS.
     */
    public void setAllowReceivingSmsMms(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sARSM(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowReceivingSmsMms(admin, allow);
    }

    /**
     * Let the user control whether the device admin app can be disabled or not.
     * Uses the admin's own package name.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the disabling device admin app is allowed.
     */
    public void setAllowRemoveDeviceAdmin(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sARDA(" + componentToString(admin) + ") allow:" + allow);
        }
        // The admin's own package name is passed as the target, so a null admin throws
        // NullPointerException here. With logging on, the overload logs a second sARDA line for
        // the same request.
        setAllowRemoveDeviceAdmin(admin, allow, admin.getPackageName());
    }

    /**
     * Let the user control whether the device admin app can be disabled or not.
     *
     * @param admin       Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow       {@code true} if the disabling device admin app is allowed.
     * @param packageName Use package name.
     */
    public void setAllowRemoveDeviceAdmin(ComponentName admin, boolean allow, String packageName) {
        // This overload is also reached from the two-argument form. The packageName is forwarded
        // but not logged.
        if (debugLogging) {
            Slog.v(TAG, "sARDA(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowRemoveDeviceAdmin(admin, allow, packageName);
    }

    /**
     * Set whether removing the Google account is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if remove Google account is allowed.
     */
    public void setAllowRemoveGoogleAccount(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sARGA(" + componentToString(admin) + ") allow :" + allow);
        }
        devicePolicyManager.setAllowRemoveGoogleAccount(admin, allow);
    }

    /**
     * Method to set whether running applications is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} If you are allowed to use a specific app.
     */
    public void setAllowRunningApplication(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sARA(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowRunningApplication(admin, allow);
    }

    /**
     * Set whether the safe mode is allowed to use.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if the safe mode is allowed.
     */
    public void setAllowSafeMode(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sASM(" + componentToString(admin) + ") allow: " + allow);
        }
        devicePolicyManager.setAllowSafeMode(admin, allow);
    }

    /**
     * Screen capture control is allowed.
     *
     * @param admin Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow {@code true} if using screen capture.
     */
    public void setAllowScreenCapture(ComponentName admin, boolean allow) {
        if (debugLogging) {
            Slog.v(TAG, "sASC(" + componentToString(admin) + ") allow:" + allow);
        }
        devicePolicyManager.setAllowScreenCapture(admin, allow);
    }

    /**
     * Use Screen Capture Blacklist without ADB.
     *
     * @param admin     Which {@link LGMDMDevicePolicyManager} this request is associated with.
     * @param allow     whether to use
     * @param allowList allow list
     */
    public void setAllowScreenCaptureBlacklistWithoutADB(ComponentName admin, boolean allow, List<String> allowList) {
        if (debugLogging) {
            Slog.v(TAG, "sASCWBWithoutADB(" + componentToString(admin) + ") allow:" + allow);
        }
        // The list is passed on unchanged and is not logged.
        devicePolicyManager.setAllowScreenCaptureBlacklistWithoutADB(admin, allow, allowList);
    }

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
        final int value = allow ? ALLOW_VPN : DISALLOW_VPN_ALL;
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
            Slog.v(TAG, "sPREiE(" + componentToString(who) + ") allow:" + allow);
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
