/*
 * Gathers the app's shared strings, numbers and enums in one Kotlin object, so other code uses one
 * definition instead of repeating literals. Apart from four nested enums, every member is a const
 * val except NO_DEVICES_CODE, which is read through a getter. A const val is inlined at each use
 * site, so changing one means recompiling its callers. Any value already saved or sent under the
 * old text also stops matching the new one. Groups cover build flavours, package names, event and
 * log labels, push action names, setting labels, alert thresholds, request codes, directory names
 * and per-flavour server addresses.
 */
package com.ralravel.android.utils

object RalraVelConstants {
    /**
     * The three capitalised flavour names here are the suffixes reused by the amguard flavour
     * constants further down.
     */
    const val PROD_FLAVOUR: String = "Prod"
    const val DEV_FLAVOUR: String = "Dev"
    const val STAGING_FLAVOUR: String = "Staging"
    const val EMPTY: String = ""

    //sync,log,poll app names
    const val WETALK_PKGID: String = "com.wetalk.android"
    /**
     * Android package names for companion and system apps. A package name must match exactly, case
     * included, for any lookup by it to find the app.
     */
    const val WEBOX_PKGID: String = "com.webox.android"
    const val WESUPPORT_PKGID: String = "com.wesupport.android"
    const val RALRAVEL_PLUGIN_PKGID: String = "com.ralravel.android.plugin"
    const val ANDORID_SETTING_PKGID: String = "com.android.settings"
    const val PLAYSTORE_PKGID: String = "com.android.vending"

    //Token Id
    const val TOKEN_ID_KEY: String = "access_token"

    //RTDB Root
    const val RTDB_PARENT_DIR: String = "Device"

    //DATA Usage
    const val DATA_USAGE_SCHEDULER: String = "du_sscheduler"
    /**
     * Start and end of the data usage window get separate key strings. Two values stored under one
     * shared key would overwrite each other.
     */
    const val DATA_USAGE_START_TIME: String = "data_usage_start_time"
    const val DATA_USAGE_END_TIME: String = "data_usage_end_time"
    /**
     * These event labels use capitals and spaces, and both are part of the value. "GET LICENSE"
     * and "GET_LICENSE" are different strings.
     */
    const val GET_LICENSE_EVENT: String = "GET LICENSE"
    const val LICENSE_ACTIVATION_EVENT: String = "LICENSE ACTIVATION"
    const val DU_EVENT: String = "DATA USAGE EVENT"
    const val POLL_EVENT: String = "POLL EVENT"
    const val KIOSK_UNLOCK: String = "kiock_unlock"
    const val PASSCODE_KEY: String = "passcode_key"
    const val SHORTCUT_ID: String = "shortcut_id"

    //MQTT Configuration Details
    const val MQTT_CONFIG_SERVER_URL: String = "mqtt_config_server_url"
    /**
     * Together with the URL key above, these name the four MQTT connection settings. Only the key
     * names live here, not the settings themselves.
     */
    const val MQTT_CONFIG_SERVER_PORT: String = "mqtt_config_server_port"
    const val MQTT_CONFIG_SERVER_USERNAME: String = "mqtt_config_server_username"
    const val MQTT_CONFIG_SERVER_PASSWORD: String = "mqtt_config_server_password"

    //flavour keys

    const val AMGUARD_FLAVOUR: String = "amguard"
    /**
     * Each amguard flavour is the amguard prefix, an underscore and one of the flavour names at
     * the top. For example, amguard + "_" + Prod gives amguard_Prod. The constant
     * AMGUARD__STAGING_FLAVOUR has a double underscore in its name, but its value has one.
     */
    const val AMGUARD_PROD_FLAVOUR: String = "amguard_Prod"
    const val AMGUARD_DEV_FLAVOUR: String = "amguard_Dev"
    const val AMGUARD__STAGING_FLAVOUR: String = "amguard_Staging"

    // kiosk Settings
    const val SETTING_RALRAVEL_LOCK_OFF: String = "Allow Unlock-Off"
    /**
     * Setting labels follow a Name-State pattern with a hyphen, such as Location-On or WiFi-Off. A
     * -Forced suffix makes a separate string, not the -On value with extra text.
     */
    const val LOCATION_SETTING: String = "Location-On"
    const val MESSAGING_OVERLAY: String = "Messaging-On"
    const val ERROR_REPORTING_ON: String = "ErrorReporting-On"


    //KIOSK Advance Settings
    const val BLUETOOTH: String = "Bluetooth-On"
    /**
     * The Bluetooth on and off labels differ only in the last word, so an exact compare is what
     * tells them apart.
     */
    const val BLUETOOTH_OFF: String = "Bluetooth-Off"
    const val WIFI_ON: String = "WiFi-On"
    const val WIFI_OFF: String = "WiFi-Off"
    const val NFC_SETTINGS: String = "NFC-On"
    /**
     * ScreenRotation with no state is a prefix of both ScreenRotation-On and ScreenRotation-Off. A
     * startsWith test on it matches either state, while an equality test matches neither.
     */
    const val SCREEN_ROTATION: String = "ScreenRotation"
    const val SCREEN_ROTATION_ON: String = "ScreenRotation-On"
    const val SCREEN_ROTATION_OFF: String = "ScreenRotation-Off"
    const val STATUS_BAR_SETTING: String = "statusbar"
    const val LOCATION_SETTING_NAVIGATION: String = "Location"
    const val UN_SUPPORTED: String = "UnSupported"
    const val NFC_SETTINGS_OFF: String = "NFC-Off"
    const val HIDE_APP_CATEGORY: String = "Hide"
    const val MESSAGING_OVERLAY_ON_FORCED: String = "Messaging-On-Forced"
    const val MESSAGING_OVERLAY_OFF_FORCED: String = "Messaging-Off-Forced"
    /**
     * DataUsage-On is a prefix of DataUsage-On-Forced, so a contains or startsWith test for the
     * plain setting also matches the forced one. Only exact equality keeps the two apart.
     */
    const val DATA_USAGE_ON_SETTING: String = "DataUsage-On"
    const val FORCED_DATA_USAGE_ON_SETTING: String = "DataUsage-On-Forced"
    const val FORCED_DATA_USAGE_OFF_SETTING: String = "DataUsage-Off-Forced"

    // lock events
    const val KIOSK_EVENT: String = "Lock"
    /**
     * GENERIC_EVENT holds Location, the same string as LOCATION_SETTING_NAVIGATION above, so the
     * two compare equal. The three alert levels below are upper-case words.
     */
    const val UNKIOSK_EVENT: String = "UnLock"
    const val GENERIC_EVENT: String = "Location"
    const val ALERT_WARNING_LOW: String = "LOW"
    const val ALERT_WARNING_LEVEL: String = "WARNING"
    const val ALERT_WARNING_CRITICAL: String = "CRITICAL"
    const val USERNAME_CHANGE: String = "Device username"
    const val PASSWORD_CHANGED: String = "PASSWORD_CHANGE"

    // Kiosk Settings
    const val ANDROID_KIOSKNAME: String = "Default Android Kiosk"
    /**
     * Default profile display names per device family. Each family has kiosk, work profile and
     * work managed names spread through this object, plus separate NON_PLAY variants.
     */
    const val SAMSUNG_KIOSKNAME: String = "Default Samsung Kiosk"
    const val LG_KIOSKNAME: String = "Default LG Kiosk"
    const val HUAWEI_KIOSKNAME: String = "Default Huawei Kiosk"
    const val NEXUS: String = "Nexus"
    const val KIOSK_PASSCODE: String = "kiosk_passcode"
    const val KIOSK_PASSCODE_TIME: String = "kiosk_passcode_time"

    // EMM Events
    const val CRASH_EVENT: String = "CRASH REPORT EVENT"
    /**
     * Event category labels, upper-case with spaces. KIOSK_LOCK_UNLOCK_EVENT contains a slash as
     * part of its text.
     */
    const val DEVICE_WIPE_EVENT: String = "DEVICE WIPE EVENT"
    const val KIOSK_LOCK_UNLOCK_EVENT: String = "KIOSK LOCK/UNLOCK EVENT"

    // Push Events
    const val PUSH_EVENT: String = "PUSH EVENTS"

    /**
     * OTHER_EVENT and PUSH_EVENT differ only in their first word. Both end in the plural EVENTS,
     * unlike the singular EVENT labels above.
     */
    const val OTHER_EVENT: String = "OTHER EVENTS"

    const val PROVISION_PROFILE_EVENT: String = "PROVISION PROFILE LICENSE"


    //logs
    const val ACTION_LOG_UPDATE_DEVICE: String = "RalraVel App Update device"
    /**
     * Free-form action labels for log entries. Two actions must keep distinct text, or their
     * entries cannot be told apart. The ACTION_ prefix is only in the constant names, not the
     * values.
     */
    const val ACTION_LOG_DEVICE_REG: String = "RalraVel App FCM Device Registration"
    const val ACTION_LOG_POLL: String = "App Poll"
    const val ACTION_GROUP_CHANGE: String = "CHANGE GROUP"
    const val ACTION_UPDATE_POLICY: String = "POLICY UPDATE"
    const val ACTION_LOG_LOCK: String = "Kiosk Lock event"
    const val ACTION_LOG_UNLOCK: String = "Unlock event"
    const val ACTION_DATA_USAGE: String = "APP DATA USAGE"
    const val ACTION_APK_DU: String = "APK DATA USAGE"
    const val ACTION_WAKE_UP_DEVICE: String = "WAKE UP DEVICE"
    const val ACTION_REBOOT_DEVICE: String = "DEVICE REBOOT"
    const val ACTION_POWER_OFF_DEVICE: String = "POWER OFF DEVICE"
    const val ACTION_FORCE_STOP_APP: String = "FORCE STOP DEVICE"
    const val ACTION_APP_LAUNCH: String = "App LAUNCH"
    const val ACTION_UNINSTALL_APP: String = "APP UNINSTALL"
    const val ACTION_CLEAR_WALLPAPER_DIR: String = "CLEAR WALLPAPER DIR"
    const val ACTION_DELETE_APK_DIR: String = "DELETE APK DIR"
    const val ACTION_LOG_DEVICE_WIPE: String = "Device Wipe"
    const val ACTION_LOG_MANUAL_UNLOCK: String = "Manual Unlock"
    const val ACTION_LOG_MANUAL_UNLOCK_FAILED: String = "Manual Unlock Failed"
    const val ACTION_LOG_KIOSK_UNLOCK: String = "Unlock Status"
    const val ACTION_LOG_UNLOCK_DIALOG: String = "Kiosk unlock dialog request"
    const val ACTION_LOG_ACTIVATION: String = "Device Activation flow"
    const val ACTION_LOG_GET_LICENSE: String = "GET License flow"
    const val ACTION_LOG_ACTIVATION_PP: String = "Device Activation with Provision Profile flow"
    const val ACTION_LOG_PROVISION_PROFILE: String = "Provision Profile flow"
    const val ACTION_LOG_ACTIVATION_DU: String = "Device Data usage"
    /**
     * Values may span lines after the equals sign. The value is still the single literal on the
     * next line.
     */
    const val ACTION_LOG_ACTIVATION_CRASH_REPORT: String =
        "Crash report"

    // EMM Accounts
    const val ACTION_REMOVE_EMM_ACC: String = "REMOVE EMM ACCOUNT"
    /**
     * Three labels for account removal: one for the EMM account, one for all accounts and one for
     * a given id.
     */
    const val ACTION_REMOVE_ALL_ACC: String = "REMOVE ALL ACCOUNTS"
    const val ACTION_ACC_REMOVE_BY_ID: String = "REMOVE ACCOUNT BY ID"


    //message,gesture,remote view

    const val ACTION_MESSAGE: String = "RalraVel MESSAGE"
    /**
     * MESSAGE carries the app name in its text, while GESTURE and REMOTE VIEW are bare words.
     */
    const val ACTION_GESTURE: String = "GESTURE"
    const val ACTION_REMOTE_VIEW: String = "REMOTE VIEW"

    // DeviceId Types

    const val DEVICE_ID_TYPE_ANDROID_ID: String = "ANDROID_ID"


    /**
     * These flag keys look like field names, but they are plain strings. Renaming a Kotlin field
     * does not change them, and changing one of them means any value saved under the old key is no
     * longer found.
     */
    const val IS_PERSONA_BASED_RALRAVEL_KEY: String = "mIsPersonaBased"

    const val IS_UPGRADE_IN_PROCESS_RALRAVEL_KEY: String = "mIsRalraVelUpgrade"

    const val IS_RALRAVEL_UNLOCKED_KEY: String = "unlock_ralravel_key"

    //fcm message actions
    const val FCM_LOCK_DEVICE: String = "LOCK_DEVICE"
    /**
     * Push action values mix styles, so match on the value, not the constant name. For example,
     * FCM_SIMLOCK holds SIMLOCK, while FCM_APK_DU holds FCM_APK_DU itself.
     */
    const val FCM_UNLOCK_DEVICE: String = "UNLOCK_DEVICE"

    const val FCM_DATA_USAGE: String = "READ_DATA_USAGE"

    /**
     * The constant name spells SCHEDULAR, but only the value DU_SCHEDULE_TIME takes part in any
     * comparison.
     */
    const val FCM_DATA_USAGE_RESET_SCHEDULAR: String = "DU_SCHEDULE_TIME"

    const val FCM_APK_DU: String = "FCM_APK_DU"

    const val FCM_DELETE_LOG_DIR: String = "DELETE_LOG_DIR"

    const val FCM_APP_UNINSTALL: String = "FCM_App_UnInstall"

    const val FCM_SIMLOCK: String = "SIMLOCK"

    /**
     * The remote view start and disconnect actions are two distinct values, one for each direction
     * of the session.
     */
    const val FCM_REMOTE_VIEW: String = "FCM_REMOTE_VIEW"
    const val FCM_REMOTE_VIEW_DISC: String = "REMOTE_VIEW_DISCCONECT"

    const val FCM_UPDATE: String = "FCM_UPDATE"

    const val FCM_MESSAGE: String = "FCM_MESSAGE"

    const val FCM_FORCE_STOP_APP: String = "FORCE_STOP_APP"

    const val FCM_LAUNCH_APP: String = "LAUNCH_APP"

    const val FCM_UNINSTALL_APP: String = "UNINSTALL_APP"

    const val FCM_REMOVE_EMM_ACCOUNT: String = "FCM_REMOVE_EMM_ACCOUNT"

    const val FCM_REMOVE_ALL_ACCOUNTS: String = "REMOVE_ALL_ACCOUNTS"

    const val FCM_CLEAR_WALLPAPER_DIR: String = "DELETE_WALLPAPERS_DIR"

    const val FCM_APP_INSTALL: String = "FCM_App_Install"

    /**
     * This value is ENABLE_RALRAVEL_UNINSTALL, which does not follow the constant's name. Look up
     * the value before matching on it.
     */
    const val FCM_ENABLE_WEG_UNINSTALL: String = "ENABLE_RALRAVEL_UNINSTALL"

    const val FCM_CHANGE_GROUP: String = "FCM_CHANGE_GROUP"

    const val FCM_DELETE_APK_DIR: String = "DELETE_APK_DIR"

    const val FCM_WIPE: String = "WIPE_DEVICE"

    const val FCM_POWER_OFF: String = "POWER_OFF_DEVICE"
    const val FCM_RESTART_DEVICE: String = "RESTART_DEVICE"
    const val FCM_WAKEUP_DEVICE: String = "DEVICE_WAKEUP"
    /**
     * The admin lock and unlock actions are separate strings from LOCK_DEVICE and UNLOCK_DEVICE
     * above, so each pair is matched on its own.
     */
    const val FCM_ADMIN_LOCK_DEVICE: String = "ADMIN_LOCK_DEVICE"
    const val FCM_ADMIN_UNLOCK_DEVICE: String = "ADMIN_UNLOCK_DEVICE"
    const val FCM_RESET_PASSWORD: String = "RESET_PASSWORD"
    const val FCM_UNINSTALL_RALRAVEL: String = "FCM_UNINSTALL_RALRAVEL"
    const val FCM_KIOSK_PASSWORD_RESET_DEVICE: String = "KIOSK_PASSWORD_RESET_DEVICE"
    /**
     * Remote view command and uid names, the new notification flag, and an action string in the
     * app's own package namespace. That namespace keeps the action apart from platform intent
     * actions.
     */
    const val REMOTE_VIEW_COMMAND: String = "REMOTE_VIEW_COMMAND"
    const val REMOTE_VIEW_UID: String = "REMOTE_VIEW_UID"
    const val NEW_NOTIFICATION_REC: String = "NEW_NOTIFICATION_REC"
    const val UPDATED_ACTION: String = "com.ralravel.android.update"

    //alerts
    const val ALERT_TYPE: String = "alert_type"

    //alerts value
    const val ALERT_VALUE: String = "alert_value"


    /**
     * Key string for the case where this provisioning route is reported as unsupported.
     */
    const val KNOX_PROVISION_NOT_SUPPORTED: String = "knoxProvisioningNotSupported"

    /**
     * Default display names for the generic Android work profile and work managed profiles. The
     * kiosk name sits in the kiosk group above.
     */
    const val ANDROID_BYODNAME: String = "Default Android Work Profile"

    const val ANDROID_WMNAME: String = "Default Android Work Managed"

    // SAMSUNG - WM, BYOD, DualDO

    const val SAMSUNG: String = "SAMSUNG"

    /**
     * The upper-case and lower-case manufacturer strings are separate constants. A case-sensitive
     * compare against one does not match the other.
     */
    const val SAMSUNG_MANUFACTURE_TAG: String = "samsung"

    const val SAMSUNG_WMNAME: String = "Default Samsung Work Managed"

    /**
     * Short mode tags. KIOSK is lower-case while WP, BYOD and WM are upper-case, so use the
     * constant rather than retyping the tag.
     */
    const val WP: String = "WP"

    const val BYOD: String = "BYOD"

    const val KIOSK: String = "kiosk"

    const val WM: String = "WM"

    /**
     * Each NON_PLAY tag is the word ANDROID_NON_PLAY_ joined to a mode, and each has a matching
     * display name below.
     */
    const val ANDROID_NON_PLAY_BYOD: String = "ANDROID_NON_PLAY_BYOD"

    const val ANDROID_NON_PLAY_WM: String = "ANDROID_NON_PLAY_WM"

    const val ANDROID_NON_PLAY_KIOSK: String = "ANDROID_NON_PLAY_KIOSK"

    const val ANDROID_NON_PLAY_BYODNAME: String = "Default Android Non Play Work Profile"

    const val ANDROID_NON_PLAY_WMNAME: String = "Default Android Non Play Work Managed"

    const val ANDROID_NON_PLAY_KIOSKNAME: String = "Default Android Non Play Kiosk"

    // SAMSUNG - WM, BYOD, DualDO
    const val SAMSUNG_BYODNAME: String = "Default Samsung Work Profile"

    const val SAMSUNG_NON_PLAY_KIOSKNAME: String = "Default Samsung Non Play Kiosk"
    const val SAMSUNG_NON_PLAY_BYODNAME: String = "Default Samsung Non Play Work Profile"
    const val SAMSUNG_NON_PLAY_WMNAME: String = "Default Samsung Non Play Work Managed"

    const val HUAWEI_BYODNAME: String = "Default Huawei Work Profile"

    const val HUAWEI_WMNAME: String = "Default Huawei Work Managed"

    const val HUAWEI_NON_PLAY_KIOSKNAME: String = "Default Huawei Non Play Kiosk"
    const val HUAWEI_NON_PLAY_BYODNAME: String = "Default Huawei Non Play Work Profile"
    const val HUAWEI_NON_PLAY_WMNAME: String = "Default Huawei Non Play Work Managed"

    const val LG_BYODNAME: String = "Default LG Work Profile"

    const val LG_WMNAME: String = "Default LG Work Managed"

    const val LG_NON_PLAY_KIOSKNAME: String = "Default LG Non Play Kiosk"
    const val LG_NON_PLAY_BYODNAME: String = "Default LG Non Play Work Profile"
    const val LG_NON_PLAY_WMNAME: String = "Default LG Non Play Work Managed"

    /**
     * Version strings are kept as text. Compared as strings, they do not sort by number:
     * "3.7".compareTo("3.10") is positive. Any ordering needs each dotted part parsed as a number.
     */
    const val KNOX_1_0: String = "1.0"
    const val KNOX_1_0_1: String = "1.0.1"
    const val KNOX_1_0_2: String = "1.0.2"
    const val KNOX_1_1: String = "1.1"
    const val KNOX_1_2: String = "1.2"
    const val KNOX_2_0: String = "2.0"
    const val KNOX_2_1: String = "2.1"
    const val KNOX_2_2: String = "2.2"
    const val KNOX_2_3: String = "2.3"
    const val KNOX_2_4: String = "2.4"
    const val KNOX_2_4_1: String = "2.4.1"
    const val KNOX_2_5: String = "2.5"
    const val KNOX_2_5_1: String = "2.5.1"
    const val KNOX_2_6: String = "2.6"
    const val KNOX_2_7: String = "2.7"
    const val KNOX_2_7_1: String = "2.7.1"
    const val KNOX_2_8: String = "2.8"
    const val KNOX_2_9: String = "2.9"
    const val KNOX_3_0: String = "3.0"
    const val KNOX_3_1: String = "3.1"
    const val KNOX_3_2: String = "3.2"
    const val KNOX_3_2_1: String = "3.2.1"
    const val KNOX_3_3: String = "3.3"
    const val KNOX_3_4: String = "3.4"
    const val KNOX_3_4_1: String = "3.4.1"
    const val KNOX_3_5: String = "3.5"
    const val KNOX_3_6: String = "3.6"
    const val KNOX_3_7: String = "3.7"

    // BT types
    const val BT_NONE: String = "bt_none"
    /**
     * BT_NONE and WIFI_NONE are lower-case snake-case markers, which sets them apart from the
     * NetworkType names below.
     */
    const val WIFI_NONE: String = "wifi_none"

    /**
     * Three connection states with ordinals NO_INTERNET 0, MOBILE 1 and WIFI 2. These ordinals
     * differ from TYPE_MOBILE 0 and TYPE_WIFI 1 below, so an ordinal cannot stand in for those
     * codes.
     */
    enum class NetworkType {
        NO_INTERNET,
        MOBILE,
        WIFI
    }

    /**
     * These strings equal the names of NetworkType.MOBILE and NetworkType.WIFI.
     * NetworkType.valueOf(NETWORK_WIFI) gives WIFI, and valueOf throws IllegalArgumentException
     * for any other text.
     */
    const val NETWORK_MOBILE: String = "MOBILE"
    const val NETWORK_WIFI: String = "WIFI"
    /**
     * The same numbers as the platform's legacy ConnectivityManager.TYPE_MOBILE (0) and TYPE_WIFI
     * (1).
     */
    const val TYPE_MOBILE: Int = 0
    const val TYPE_WIFI: Int = 1


    // LG Samsung knox keys
    const val KNOX_INTENT_FAIL: String = "fail"

    const val USERNAME: String = "username"

    // config intent
    const val MANAGED_WP_INTENT: String = "ACTION_PROVISION_MANAGED_PROFILE"

    // Alert Types
    const val BATTERY_ALERT_LOW: String = "battery_low"
    /**
     * Key strings for the battery alert levels. The memory date keys below follow the same low,
     * warning and critical order.
     */
    const val BATTERY_ALERT_WARNING: String = "battery_warning"
    const val BATTERY_ALERT_CRITICAL: String = "battery_critical"
    const val MEMORY_ALERT_LOW_DATE: String = "memory_alert_date"
    const val MEMORY_ALERT_WARNING_DATE: String = "memory_alert_warning_date"
    const val MEMORY_ALERT_CRITICAL_DATE: String = "memory_alert_critical_date"

    const val MEMORY_ALERT_VALUE: String = "mmeory_alert_value"

    /**
     * Fifteen alert kinds. valueOf maps an exact upper-case name such as SIM_CHANGED back to its
     * constant and throws for unknown names. Renaming a constant means any name saved earlier no
     * longer parses.
     */
    enum class AlertTypes {
        BATTERY,
        DATA_USAGE,
        KIOSK_LOCKED,
        KIOSK_UNLOCKED,
        ADMIN_LOCKED,
        DEVICE_REBOOTED,
        DEVICE_WIPED,
        DEVICE_DELETED,
        ROOTED_ENROLL,
        MEMORY_ALERT,
        DISC_USAGE,
        SIM_ADDED,
        SIM_CHANGED,
        SIM_REMOVED,
        UNINSTALL_RALRAVEL
    }

    // Data Usage alerts
    const val DU_ALERT_VALUE: String = "du_alert_value"

    // Disk max data usage alert
    const val DISC_USAGE_LOW: Float = 0.8f
    /**
     * Disk thresholds are fractions between 0 and 1. For example, 0.9 of a 64 GB disk is 57.6 GB.
     */
    const val DISC_USAGE_WARNING: Float = 0.7f
    const val DISC_USAGE_CRITICAL: Float = 0.9f

    // Memory measurement value
    const val MEMORY_WARNING: Float = 0.7f
    /**
     * Memory thresholds rise from WARNING 0.7 through LOW 0.8 to CRITICAL 0.9. On 6 GB of memory,
     * 0.7 is 4.2 GB and 0.9 is 5.4 GB.
     */
    const val MEMORY_LOW: Float = 0.8f
    const val MEMORY_CRITICAL: Float = 0.9f

    // battery value
    const val BATTERY_WARNING: Int = 30
    /**
     * Battery thresholds are whole percentages that fall from WARNING 30 to LOW 20 to CRITICAL 10.
     * A level of 15 is at or below LOW but still above CRITICAL.
     */
    const val BATTERY_LOW: Int = 20
    const val BATTERY_CRITICAL: Int = 10


    //Disk Usage Details
    const val ALERT_DATE_LOW: String = "alert_date_low"
    /**
     * Date keys for disk alerts, one per level. The DISK_ALERT keys below hold a second set of
     * names for the same three levels.
     */
    const val ALERT_DATE_WARNING: String = "alert_date_warning"
    const val ALERT_DATE_CRITICAL: String = "alert_date_critical"

    const val DISK_ALERT_LOW_DATE: String = "disk_alert_date"
    const val DISK_ALERT_WARNING_DATE: String = "disk_alert_warning_date"
    const val DISK_ALERT_CRITICAL_DATE: String = "disk_alert_critical_date"

    /**
     * Mobile alert type key plus one date key per level, following the same low, warning and
     * critical order as the other alert groups.
     */
    const val MOBILE_ALERT_TYPE: String = "mobile_alert_type"
    const val MOBILE_ALERT_DATE_LOW: String = "mobile_alert_date_low"
    const val MOBILE_ALERT_DATE_WARNING: String = "mobile_alert_date_warning"
    const val MOBILE_ALERT_DATE_CRITICAL: String = "mobile_alert_date_critical"

    //Constants for Data Usage Alert JobScheduler
    const val SCHEDULER_CODE: String = "scheduler_code"
    /**
     * SCHEDULER_CODE is the key name, and 11103 is the number used with it. JobScheduler replaces
     * a pending job when another is scheduled with the same id, so this number must not be shared
     * with another job in the app.
     */
    const val DATA_USAGE_SCHEDULER_CODE: Int = 11103
    const val DATA_USAGE_SCHEDULER_INTERVAL: String = "du_scheduler_interconst val"

    /**
     * Flag key telling whether the license is currently inactive. The key text is upper-case,
     * unlike most preference keys here.
     */
    const val IS_CURRENTLY_LICENSE_INACTIVE: String = "IS_CURRENTLY_LICENSE_INACTIVE"

    //Constants for Reboot Device
    const val ISFROM_REBOOT: String = "is_from_Reboot"

    /**
     * Web pages the app links to. They have no per-flavour variants, unlike the server addresses
     * further down.
     */
    const val AUGMENTALIS_URL: String = "https://www.partner.example"
    const val PRIVACY_POLICY_URL: String = "https://vendor.example/privacy-policy"
    const val EULA_URL: String = "https://vendor.example/license.html"
    const val WENABLE_URL: String = "https://vendor.example"

    // Helper app ids
    const val DOWNLOADER_MDM_HELPER_APP_ID: String = "com.ralravel.downloadmanager"
    /**
     * The service name goes with the downloader helper package above, so the two must be kept in
     * step if either changes.
     */
    const val DOWNLOADER_SERVICE_NAME: String = "downloadhelper"
    const val LG_MDM_HELPER_APP_ID: String = "com.ralravel.android.lghelper"
    /**
     * Package name of Google Play services.
     */
    const val PLAY_SERVICES_APP_ID: String = "com.google.android.gms"

    //EMM Default Alert Key
    const val EMM_ACCOUNT_CREATED: String = "emm_accnt_created"

    /**
     * Numeric status codes. Small values such as 3, 4, 5 and 13 sit beside four-digit ones such as
     * 2027, so each is matched exactly rather than by range.
     */
    const val ACTIVATED_CODE: Int = 5
    const val INVALID_LICENSE_CODE: Int = 2027
    const val NO_LICENSES_CODE: Int = 3
    const val DEVICE_ID_NOT_EXISTS_CODE: Int = 13
    const val DEVICE_WIPED_CODE: Int = 2035
    private const val noDevicesCode: Int = 2012
    /**
     * This exposes the private const through a getter, so unlike its neighbours it is a property,
     * not a compile-time constant. It cannot be used where Kotlin needs a constant expression,
     * such as an annotation argument. From Java it is read with
     * RalraVelConstants.INSTANCE.getNO_DEVICES_CODE().
     */
    val NO_DEVICES_CODE: Int
        get() = noDevicesCode
    const val NO_ACTIVATION_CODE: Int = 4

    // Download APK to specific directory
    const val DOWNLOAD_APK_DIR_NAME: String = "apk"
    /**
     * Directory names. Their case differs (apk, cert, Wallpapers, DOWNLOADS), and that matters on
     * case-sensitive file systems.
     */
    const val DOWNLOAD_CERT_DIR_NAME: String = "cert"
    const val DOWNLOAD_WALLPAPER_DIR_NAME: String = "Wallpapers"
    const val STORAGE_DWONLOAD_DIR: String = "DOWNLOADS"
    const val INSTALLED_CERTS: String = "installed_certificates"

    // Installation type
    const val TYPE_POSTPONE: String = "TYPE_POSTPONE"
    /**
     * Install type values equal their own constant names, so the constant name and the stored text
     * read the same.
     */
    const val TYPE_INSTALL_WINDOWED: String = "TYPE_INSTALL_WINDOWED"

    const val TYPE_INSTALL_AUTOMATIC: String = "TYPE_INSTALL_AUTOMATIC"

    const val DOWNLOAD_SUCCESS: String = "success"

    //Tablet and Phone Settings
    const val KEY_VIDEO_SCALE: String = "video_scale"

    //Log Type's
    const val LOG_TYPE_ERROR: String = "ERROR"
    /**
     * Log level labels in upper case, matching the INFO, DEBUG and ERROR words.
     */
    const val LOG_TYPE_INFO: String = "INFO"
    const val LOG_TYPE_DEBUG: String = "DEBUG"

    // SharedPref Keys
    const val IS_LOGS_CLEARED: String = "logs_cleard"
    /**
     * Flag keys for whether logs and wallpapers have been cleared. The value text is spelled
     * cleard and must stay that way, or earlier saved flags are not found.
     */
    const val IS_WALLPAPER_CLEARED: String = "wallpaper_cleard"

    const val KEY_IS_ACTIVATION_SUCCESS: String = "is_activation_success"

    //WebView
    const val WEB_VIEW_KEY: String = "web_view_title"
    const val URL_KEY: String = "key_url"

    //Kiosk Related Details

    const val ELM_ACTIVATION_SUCCESS: String = "ELM_ACTIVATION_SUCCESS"
    const val ELM_ACTIVATION_FAILED: String = "ELM_ACTIVATION_FAILED"
    const val KLM_ACTIVATION_SUCCESS: String = "KLM_ACTIVATION_SUCCESS"
    const val KLM_ACTIVATION_FAILED: String = "KLM__ACTIVATION_FAILED"

    /**
     * Install kind codes: 0 for a fresh install and 1 for an upgrade.
     */
    const val FRESH_INSTALLATION: Int = 0
    const val UPGRADE_INSTALLATION: Int = 1

    //Update App
    const val DOWNLOADER_COMPANION_APP_APK_FILE_NAME: String = "downloader.apk"

    /**
     * File names of companion APKs. They pair with the helper package ids and intent actions
     * nearby.
     */
    const val LG_COMPANION_APP_APK_FILE_NAME: String = "lgmdmhelper.apk"

    const val INTENT_ACTION_DOWNLOADER_COMPANION: String = "android.intent.action.DEVICE_ADMIN_ENABLE"

    const val INTENT_ACTION_LG_COMPANION: String = "android.intent.action.LG_DEVICE_ADMIN_ENABLE"

    /**
     * CONFIG_NFC holds the same string, NFC, as the NFC constant near the end, so the two compare
     * equal.
     */
    const val CONFIG_NFC: String = "NFC"

    const val CONFIG_WiFi: String = "WiFi"

    const val CONFIG_BLUETOOTH: String = "Bluetooth"


    /**
     * Keys for the last run version and the previous version code and name. Comparing the stored
     * value with the current one tells whether the version has changed between runs.
     */
    const val KEY_LAST_RUN_VERSION: String = "last_app_run_version"
    const val WEG_PREVIOUS_VERSION_CODE: String = "weg_previous_version_code"
    const val WEG_PREVIOUS_VERSION_NAME: String = "weg_previous_version_name"

    /**
     * Download kind codes come from two ranges: small values 2 and 3, and four-digit values 1001
     * to 1003. Within this group every value is distinct.
     */
    const val REGULAR_APP_DOWNLOAD: Int = 1001

    const val RALRAVEL_APP_DOWNLOAD: Int = 1002

    const val PERSONA_IMG_DOWNLOAD: Int = 2

    const val WALLPAPER_DOWNLOAD: Int = 3

    const val PERSONA_APP_DOWNLOAD: Int = 1003

    // Request code to navigate to settings
    const val NAVIGATE_TO_SETTINGS_REQUEST_CODE: Int = 1001

    // Permission request codes
    const val REQUEST_CODE_CAMERA: Int = 1
    /**
     * Permission request codes come back in onRequestPermissionsResult, where the code is the only
     * thing that tells which request finished.
     */
    const val REQUEST_CODE_STORAGE: Int = 2
    const val REQUEST_CODE_LOCATION: Int = 3
    const val REQUEST_PHONE_STATUS: Int = 4
    const val REQUEST_CODE_OVERLAY_WINDOW: Int = 5
    const val REQUEST_CODE_RECEIVE_SMS: Int = 5
    const val REQUEST_CODE_AUDIO: Int = 6
    const val REQUEST_CODE_CONTACTS: Int = 7

    // Provisioning request codes
    const val REQUEST_PROVISION_MANAGED_PROFILE: Int = 1
    const val REQUEST_PROVISION_DEVICE_OWNER: Int = 2

    // Persona Details
    const val DEFAULT_PERSONA_URL: String = "http://get.mdm.example/assets/persona/ic_persona.png"
    const val DEFAULT_PERSONA_NAME: String = "RalraVel Persona"

    /**
     * Install and download progress states, upper-case words with underscores.
     */
    const val INSTALL_DONE: String = "INSTALL_DONE"

    const val INSTALLING: String = "INSTALLING"

    const val DOWNLOADING: String = "DOWNLOADING"

    const val ERROR_DOWNLOADING: String = "ERROR_DOWNLOADING"

    const val SYSTEM_APP_BLACK_LIST: String = "system_app_black_list"

    const val UPDATE_UI: String = "UpdateUI"

    //Time Fence Policy
    const val TIME_FENCE_POLICY_ENABLED: String = "time_fence_policy_enabled"

    /**
     * Keys for the time fence start and end alarms. They are separate from the enabled flag above,
     * so each alarm has its own entry.
     */
    const val TIME_FENCE_START_ALARM: String = "time_fence_start_alarm"

    const val TIME_FENCE_END_ALARM: String = "time_fence_end_alarm"

    /**
     * Action key and password key for the screen pin feature.
     */
    const val SCREEN_PIN_OFF_ACTION_KEY: String = "we.sec.screenpin_receiver"
    const val SCREEN_PIN_PASSWORD: String = "SCREEN_PIN_PASSWORD"

    const val KEY_LASTMODIFIED: String = "last_modified"


    //notifications
    const val NOTIFICATION_PROD_BASE_URL: String = "https://cloud-gw.mdm.example"
    /**
     * Notification servers, one host per flavour. The dev and QA hosts differ from the prod host
     * only by a prefix.
     */
    const val DEV_NOTIFICATION_SERVER_URL: String = "https://dev-cloud-gw.mdm.example"
    const val QA_NOTIFICATION_SERVER_URL: String = "https://qa-cloud-gw.mdm.example"

    //address url
    const val DEV_BASE_PARTIAL_URL: String = "/enterprise/rest/ralravel"
    /**
     * Each full base URL is a notification host with DEV_BASE_PARTIAL_URL appended. Changing that
     * path means editing it here and in all three full URLs, since they are written out whole.
     */
    const val DEV_BASE_URL: String = "https://dev-cloud-gw.mdm.example/enterprise/rest/ralravel"
    const val PROD_BASE_URL: String = "https://cloud-gw.mdm.example/enterprise/rest/ralravel"
    const val STAGING_BASE_URL: String = "https://qa-cloud-gw.mdm.example/enterprise/rest/ralravel"

    //LOCATION TRACKING
    const val PROD_COAP_URL: String = "coap://comm.mdm.example:5683/location"
    /**
     * CoAP location endpoints use port 5683, the default CoAP port, on a prefixed host per
     * flavour.
     */
    const val DEV_COAP_URL: String = "coap://dev-comm.mdm.example:5683/location"
    const val STAGING_COAP_URL: String = "coap://qa-comm.mdm.example:5683/location"
    /**
     * Batch location upload addresses reuse each flavour's notification host with a
     * locationtrack/bulk path.
     */
    const val PROD_BATCH_UPLOAD_LOCATION_URL: String = "https://cloud-gw.mdm.example/enterprise/rest/locationtrack/bulk"
    const val DEV_BATCH_UPLOAD_LOCATION_URL: String = "https://dev-cloud-gw.mdm.example/enterprise/rest/locationtrack/bulk"
    const val STAGING_BATCH_UPLOAD_LOCATION_URL: String = "https://qa-cloud-gw.mdm.example/enterprise/rest/locationtrack/bulk"
    const val LOCATION_TRACT_CONFIG_EVENT: String = "LOCATION_TRACT_CONFIG_EVENT"
    const val LOCATION_USABLE: String = "location_usable"

    //LOCATION TRACKING Interconst val
    const val LOCATION_TRACK_INTERVAL: String = "location_track_interval"
    /**
     * The default value that goes with the last-location key below is a plain number. The unit is
     * set wherever it is used.
     */
    const val DEFAULT_LAST_LOCATION_WITHIN: Int = 10

    const val LAST_LOCATION_WITHIN_KEY: String = "location_interconst val_key"

    //LOCATION TRACKING Enable
    const val LOCATION_TRACK_ENABLE: String = "location_track_enable"

    const val USER_INTERACTION_TIME: String = "user_interaction_time"

    const val NOTIFICATION_BLOCK_ALL: String = "notification_block_all"

    const val NOTIFICATION_BLOCK_TEXT_SOUND: String = "notification_block_text_sound"

    const val CURRENT_SIM_SERIAL_NUMBER: String = "current_sim_serial_number"

    /**
     * Directory and status names. The lock status strings are separate from the lock event labels.
     */
    const val DEVICE_LOCK_UUID: String = "DEVICE_LOCK_UID"
    const val REMOTE_VIEW_DIR: String = "REMOTE_VIEW"
    const val WESUPPORT_VIEW_DIR: String = "WESUPPORT"
    const val DEVICE_INFO_DIR: String = "DEVICE_INFO"
    const val WESUPPORT_APP_WAKELOCK: String = "wesupport_app_wake_lock"
    /**
     * LOCK and UNLOCK are upper-case, while the lock event labels KIOSK_EVENT and UNKIOSK_EVENT
     * are Lock and UnLock. A case-sensitive compare treats them as different.
     */
    const val ADMIN_LOCK_STATUS: String = "LOCK"
    const val ADMIN_UNLOCK_STATUS: String = "UNLOCK"
    const val ADMIN_LOCK_MSG: String = "admin_lock_msg"
    const val ADMIN_LOCK_DIR: String = "ADMIN_LOCK"
    const val DEVICE_ADMIN_LOCKED: String = "ADMIN_LOCKED"

    //OFFLINE Supported LIVE
    const val RALRAVEL_POLL_TIME: String = "ralravel_poll_time"
    /**
     * Poll time keys. RALRAVEL_POLL_TIME and POLL_TIME_KEY are two distinct keys.
     */
    const val POLL_TIME_KEY: String = "poll_time"
    const val LIVE_SUPPORT_MODE_TYPE: String = "live_support_mode_type"

    const val IS_PROVISION_PROFILE_INTENT_KEY: String = "is_provision_profile_key"
    const val LICENCE_PARAMS_KEY: String = "license_params"


    //Remove EMM Account
    const val REMOVE_ACCOUNT_BY_TYPE: String = "REMOVE_ACCOUNT_BY_TYPE"
    /**
     * Account type, managed flag and credential key names used when removing an account by type.
     */
    const val WP_EMM_ACCOUNT_TYPE: String = "userAccount"
    const val WP_EMM_MANAGED: String = "emmManaged"
    const val WP_KEY_TYPE: String = "googleCredentials"

    // Device Unreg API
    const val DEVICE_REG_ID: String = "fcm_token"
    /**
     * DEVICE_BOOTED and DEVICE_BOOTED_ONE_TIME are separate keys, so each boot flag is stored
     * apart from the other.
     */
    const val DEVICE_BOOTED: String = "device_booted"
    const val DEVICE_BOOTED_ONE_TIME: String = "device_booted_one_time"
    const val GROUP_ID_KEY: String = "GROUP_ID_KEY"
    const val UNINSTALL_INBETWEEN: String = "uninstall_happening"


    const val PERMISSION_MODEL: String = "permission_model"

    // PERSONA
    const val PERSONA_BG_COLOR: String = "persona_bg_color"
    /**
     * Persona appearance keys. Note that PERSONA_NAME_KEY holds persona_name_url as its value.
     */
    const val TEXT_COLOR: String = "text_color"
    const val STATUSBAR_COLOR: String = "statusbar_color"
    const val WALLPAPER_KEY: String = "home_screen_wallpaper"
    const val PERSONA_HOME_BG_COLOR: String = "persona_home_bg_color"
    const val PERSONA_IMAGE_URL_KEY: String = "persona_image_url"
    const val PERSONA_NAME_KEY: String = "persona_name_url"
    const val PK_KEY: String = "com.ralravel.android.pk"

    // Launch app
    const val FORCE_LAUNCH_APPID: String = "force_launch_appid"
    const val isForceAppLaunch: String = "is_force_launch"

    const val X_DEVICE_HEADER: String = "x_device"
    /**
     * DEVICE_TYPE is lower-case android, while DEVICE_OS_TYPE at the end of this object is
     * capitalised Android. A case-sensitive compare treats them as different.
     */
    const val DEVICE_TYPE: String = "android"
    const val DEVICE_LOCK: String = "DeviceLock_Status"


    const val EMM_USERID: String = "emmuserid"
    const val SUSPENDED_SETTINGS_APPS: String = "suspended_settings_apps"
    const val PRODUCT_CATEGORY_RALRAVEL: String = "RalraVel"
    const val FORCE_AUTO_INSTALL: String = "forceAutoInstall"
    /**
     * Live support host per flavour, written out separately from the REST and notification hosts.
     */
    const val DEV_LIVE_BASE_URL: String = "https://devlive.mdm.example"
    const val PROD_LIVE_BASE_URL: String = "https://live.mdm.example"
    const val STAGING_LIVE_BASE_URL: String = "https://devlive.mdm.example"

    // LG Kiosk Keys
    const val LG: String = "LG"
    /**
     * Key names for the allowed and blocked app lists.
     */
    const val WHITE_LISTED: String = "white_list"
    const val BLACK_LISTED: String = "black_list"


    // LG isAdminActivated Key
    const val LG_IS_ADMIN_ENABLED_KEY: String = "isAdminActivated"

    // AppRestrictions ActivationCode Keys
    const val APP_RESTRICTIONS_ACTIVATION_CODE: String = "activationCode"
    /**
     * Bundle keys are case-sensitive, so groupID here and a key spelled groupId would be different
     * entries.
     */
    const val APP_RESTRICTIONS_PRODUCT_ACTIVATION_CODE: String = "productActivationCode"
    const val APP_RESTRICTIONS_GROUP_ID_CODE: String = "groupID"

    // App Download Status
    const val APP_INSTALLED_ALREADY: String = "Installed_already"
    /**
     * Display strings for download states, including the trailing dots in Downloading...
     */
    const val APP_DOWNLOADED: String = "Downloaded"
    const val APP_UNKNOWN: String = "Unknown"
    const val APP_DOWNLOAD_IN_PROGRESS: String = "Downloading..."

    // Device android id
    const val DEVICE_ID_PREF: String = "device_id_pref"

    // Activation code size
    const val ACTIVATION_KEY_SIZE: Int = 5

    // MQTT Conection Status
    const val MQTT_CONNECTED: String = "MQTT_CONNECTED"

    //WEBOX
    const val MSG_ACK: String = "MSG_ACK"
    const val MSG_ACK_SUCCESS: String = "MSG_ACK_SUCCESS"

    // Alarm type
    const val ALARM_TYPE: String = "alarm_type"

    /**
     * The same string as the platform's Intent.ACTION_BOOT_COMPLETED, so it compares equal to the
     * action of the boot broadcast.
     */
    const val INTENT_BOOT_COMPLETED: String = "android.intent.action.BOOT_COMPLETED"

    // NFC/Bluetooth
    const val NFC: String = "NFC"
    /**
     * Key for the Bluetooth status value. It is lower-case, unlike the Bluetooth setting labels.
     */
    const val BLUETOOTH_STATUS: String = "bluetooth_status"

    // Apk Screen Sharing Mode
    enum class LIVE_SUPPORT_MODE {
        PLAY,  // When only the lock screen is participating in screen sharing
        JOIN,  // When only support is joins the screen sharing.
        CONFERENCE // When both Live-View and with support conference is on.
    }

    /**
     * Extra key in the app's package namespace, which keeps it apart from keys used by other apps.
     */
    const val INTENT_DATA_KEY: String = "com.ralravel.android.intentData"

    /**
     * WIFI and MOBILE share names with NetworkType but not ordinals: here WIFI is 0 and MOBILE is
     * 1, while there MOBILE is 1 and WIFI is 2. Convert between the two enums by name, not
     * ordinal.
     */
    enum class DU_PROVIDERS {
        WIFI, MOBILE
    }

    /**
     * Realtime database child names. RTDB_AVAILABLE_FILE_DIR holds Downloaded, the same text as
     * APP_DOWNLOADED.
     */
    const val RTDB_LIVEVIEW_DIR: String = "LIVE_BROWSER"
    const val RTDB_HEARTBEAT_DIR: String = "HEART_BEAT"
    const val RTDB_AVAILABLE_FILE_DIR: String = "Downloaded"

    //Device Details
    const val DEVICE_OS_TYPE: String = "Android"

}
