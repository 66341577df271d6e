package com.lge.mdm;

import android.content.ComponentName;
import android.util.Slog;
import com.lge.mdm.manager.LGMDMDevicePolicyManager;
import java.util.List;

/**
 * LGMDMManager is a class that provides the access to some LG specific device management features. It allows
 * enabling and disabling LG specific features.
 */
public class LGMDMManager {
    /**
     * Gates every verbose log line in this class. When false, the methods only forward to the
     * policy manager.
     */
    private boolean debugLogging;
    private LGMDMDevicePolicyManager devicePolicyManager;
    private static final String TAG = "LGMDMManager";

    /**
     * Each constant's number equals its declaration position (DEFAULT is 0, SIMSWITCH is 9). The
     * logging in setAllowHomeTouchButton looks a name up with values()[number], so a new constant
     * must take the next number and go at the end. A gap or a reordering would log the wrong name
     * or throw ArrayIndexOutOfBoundsException.
     */
    public static enum ButtonType {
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

        /**
         * This is the value sent to the policy manager, not the enum itself, so a number must not
         * change once callers depend on it.
         */
        private final int buttonTypeNumber;

        private ButtonType(int buttonTypeNumber) {
            this.buttonTypeNumber = buttonTypeNumber;
        }

        public int getButtonTypeNumber() {
            return buttonTypeNumber;
        }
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
        int mode = allow ? 0 : 2;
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
        int mode = allow ? 0 : 1;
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

}
