package com.lge.mdm;

import android.content.ComponentName;
import android.util.Slog;
import com.lge.mdm.config.LGMDMCredentials;
import com.lge.mdm.config.LGMDMLgVpnProfile;
import com.lge.mdm.config.LGMDMVpnProfile;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import java.util.List;

/**
 * Provides the capability to manage the device after device admin has enabled the application. 
 * 
*/
public class LGMDMManager {

    /**
     * Log tag shared by every debug message in this class; each message starts with a short method
     * code followed by the admin component.
     */
    private final static String TAG = "LGMDMManager";

    /**
     * Every debug Slog call checks this flag. It is never assigned in this class, so it stays at
     * the Java default of false unless set elsewhere.
     */
    private boolean debugLogging;
    /**
     * Every public method dereferences this without a null check, so it must be set before any
     * call, or the method throws NullPointerException.
     */
    private LGMDMDevicePolicyManager devicePolicyManager;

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

        // One shared VPN policy value drives both getAllowLGVpn and getAllowNativeVpn. Here only
        // the value 2 blocks the LG client, so 0, 1 and any other value all count as allowed.
        int type = devicePolicyManager.getAllowVpn(cn);

        boolean ret = (type != 2);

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

        // The native client is blocked only when the shared VPN value is 1, the counterpart of the
        // value 2 test in getAllowLGVpn. A value of 0 therefore allows both clients, 1 blocks only
        // the native one, and 2 blocks only the LG one.
        boolean ret = devicePolicyManager.getAllowVpn(admin) != 1;

        if (debugLogging) {
            Slog.v(TAG, "gANVp(" + componentToString(admin) + ") ret:" + ret);
        }

        return ret;
    }

}
