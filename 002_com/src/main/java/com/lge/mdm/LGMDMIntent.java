/*
 * Defines string constants used as Android intent action names for device-management events, such
 * as email configuration errors, lockdown crashes, process limits and radio setting failures.
 * There are no methods or state; a sender and a receiver match only when both use the same string
 * value.
 */
package com.lge.mdm;

/**
 * Every field is a static final String with a literal value, so it is a compile-time constant that
 * is inlined into referencing classes, which must be recompiled after a value changes.
 */
public class LGMDMIntent {
    /**
     * Intent filters compare the value, not the field name, so editing any value here breaks peers
     * still using the old text.
     */
    public static final String ACTION_APPLICATION_STATUS_CHANGED = "com.lge.mdm.intent.action.packge.changed";
    public static final String ACTION_EMAIL_CERT_CONFIG_ERROR = "com.lge.mdm.intent.action.EMAIL_CERT_CONFIG_ERROR";
	public static final String ACTION_EMAIL_EAS_CONFIG_ERROR = "com.lge.mdm.intent.action.EMAIL_EAS_CONFIG_ERROR";
    public static final String ACTION_EMAIL_ACCOUNT_CONFIG_CHANGED = "com.lge.mdm.intent.action.EMAIL_ACCOUNT_CONFIG_CHANGED";
    public static final String ACTION_EMAIL_BLOCK_CONSUMER_CHANGED = "com.lge.mdm.intent.action.EMAIL_CONSUMER_CHANGED";
    public static final String ACTION_EMAIL_BLOCK_POPIMAP_CHANGED = "com.lge.mdm.intent.action.EMAIL_BLOCK_POPIMAP_CHANGED";
    public static final String ACTION_EMAIL_MANUAL_SYNC_CHANGED = "com.lge.mdm.intent.action.EMAIL_MANUAL_SYNC_CHANGED";
    // CC Mode intent
    public static final String ACTION_CCMODE_ENABLED = "com.lge.security.cc_mode_enabled";
    /**
     * Enabling and disabling are separate actions, so a receiver tracking both transitions must
     * register for each one.
     */
    public static final String ACTION_CCMODE_DISABLED = "com.lge.security.cc_mode_disabled";
    public static final String ACTION_LOCK_DOWN_APP_CRASH = "com.lge.mdm.intent.action.LOCK_DOWN_APP_CRASH";
    public static final String ACTION_LOCKOUT_RECOVERY = "com.lge.mdm.intent.action.LOCKOUT_RECOVERY";
    public static final String ACTION_APPLICATION_INSTALL_FAILED = "com.lge.mdm.intent.action.ACTION_APP_INSTALL_FAILED";
    public static final String ACTION_SIGNETURE_STATE_DELETE_SUCCEEDED = "com.lge.mdm.intent.SIGNETURE_STATE_DELETE_SUCCEEDED";
    public static final String ACTION_SIGNETURE_STATE_DELETE_FAILED = "com.lge.mdm.intent.SIGNETURE_STATE_DELETE_FAILED";
    // Specific Process
    public static final String ACTION_NOTIFY_SPECIFIC_PROCESS_KILLED = "com.lge.mdm.intent.action.NOTIFY_SPECIFIC_PROCESS_KILLED";
    /**
     * This action is distinct from the process-killed action above, so a listener needs both to
     * see kills and limit breaches.
     */
    public static final String ACTION_NOTIFY_SPECIFIC_PROCESS_MAXIMUM_EXCEED = "com.lge.mdm.intent.action.NOTIFY_SPECIFIC_PROCESS_MAXIMUM_EXCEED";
    public static final String ACTION_EAS_ACCOUNT_PRESERVATION = "com.lge.mdm.intent.action.EAS_ACCOUNT_PRESERVATION";
    public static final String ACTION_KIOSK_MODE_UNLOCKED = "com.lge.mdm.intent.action.ACTION_KIOSK_MODE_UNLOCKED";
    public static final String ACTION_VPN_CONFIGURATION_RESULT = "com.lge.mdm.intent.action.VPN_CONFIGURATION_RESULT";
    public static final String ACTION_BLUETOOTH_VISIBLE_OFF = "com.lge.mdm.intent.action.ACTION_BLUETOOTH_VISIBLE_OFF";
    /**
     * Each feature's failure result is its own action, so a receiver registers separately for
     * Bluetooth, NFC, tethering and Wi-Fi failures.
     */
    public static final String ACTION_BLUETOOTH_SET_FAILURE_RESULT = "com.lge.mdm.intent.action.BLUETOOTH_SET_FAILURE_RESULT";
    public static final String ACTION_NFC_SET_FAILURE_RESULT = "com.lge.mdm.intent.action.NFC_SET_FAILURE_RESULT";
    public static final String ACTION_TETHER_HOTSPOT_SET_FAILURE_RESULT = "com.lge.mdm.intent.action.TETHER_HOTSPOT_SET_FAILURE_RESULT";
    public static final String ACTION_WIFI_SET_FAILURE_RESULT = "com.lge.mdm.intent.action.WIFI_SET_FAILURE_RESULT";

}
