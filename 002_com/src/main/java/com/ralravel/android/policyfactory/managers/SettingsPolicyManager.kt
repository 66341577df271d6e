/*
 * Answers policy questions by looking for marker strings in a settings list. The list is either
 * ActivationManager.settingsList or one the caller passes in. Each Boolean check returns true only
 * when that list is non-null and holds a matching entry, so a null or empty list reads as the
 * policy being off. The matching differs between checks: List.contains needs an exact,
 * case-sensitive entry, the forced-overlay and Bluetooth checks ignore case, and the data-usage
 * check looks for the marker inside each entry. themedTextColor is the exception, reading a colour
 * string from the default shared preferences.
 */
package com.ralravel.android.policyfactory.managers

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger.Companion.errorLog
import com.ralravel.android.utils.WELogger.Companion.infoLog

class SettingsPolicyManager {

    /**
     * All checks live in the companion, so callers use them without creating an instance.
     */
    companion object {
        private val TAG = SettingsPolicyManager::class.java.name

        /**
         * List.contains needs an exact entry, so "messaging-on" or "Messaging-On-Forced" leave the
         * result false.
         */
        fun checkMessagingSettings(): Boolean {
            infoLog(TAG, "checkMessagingSettings() :: Check messaging settings")
            val settings = ActivationManager.settingsList
            var enabled = false
            if (settings != null && settings.contains("Messaging-On"))
                enabled = true
            return enabled
        }

        fun checkForcedOverlaySettingsPolicy(): Boolean {
            infoLog(TAG, "checkForcedOverlaySettingsPolicy() :: Check messaging settings")
            var retStatus = false
            val settingsList = ActivationManager.settingsList

            // The loop stops at the first entry equal to either forced messaging marker, ignoring
            // case. For example, "messaging-off-forced" returns true.
            settingsList?.let {
                for (settingStr in settingsList) {
                    if (settingStr.equals("Messaging-On-Forced", ignoreCase = true) || settingStr.equals("Messaging-Off-Forced", ignoreCase = true)) {
                        retStatus = true
                        break
                    }
                }
            }
            return retStatus
        }

        fun checkForcedDUPolicy(): Boolean {
            val settings = ActivationManager.settingsList
            infoLog(TAG, "checkForcedDUPolicy() :: Checking DataUsage policy")
            var enabledState = false
            if (settings != null) {
                for (settingstr in settings) {
                    // String.contains tests each entry for the marker as a substring, so an entry
                    // that merely includes "DataUsage-Off-Forced" also counts. Case still matters
                    // here.
                    if (settingstr.contains("DataUsage-On-Forced") || settingstr.contains("DataUsage-Off-Forced")) {
                        enabledState = true
                        break
                    }
                }
            }
            return enabledState
        }

        fun checkCustomCrashLogsPolicy(): Boolean {
            infoLog(TAG, "checkCustomCrashLogsPolicy() :: Checking checkCustomCrashLogsPolicy policy")
            val settings = ActivationManager.settingsList
            // The list must hold the exact entry, and a null list gives false.
            return settings != null && settings.contains("ErrorReporting-On")
        }

        fun checkLocationPolicy(): Boolean {
            val settings = ActivationManager.settingsList
            infoLog(TAG, "checkLocationPolicy() :: Checking location policy")
            return settings != null && settings.isNotEmpty() && settings.contains("Location-On")
        }

        /**
         * Reads the list the caller passes instead of ActivationManager's, and the elvis operator
         * turns a null list into false.
         */
        fun checkNFCPolicy(settingsList: List<String>?): Boolean {
            infoLog(TAG, "checkNFCPolicy() :: Checking checkNFCPolicy policy")
            return settingsList?.contains("NFC-On") ?: false
        }

        fun checkScreenRotationPolicy(settingsList: List<String>?): Boolean {
            infoLog(TAG, "checkScreenRotationPolicy() :: Checking ScreenRotation policy")
            return settingsList != null && settingsList.contains("ScreenRotation-On")
        }

        fun checkWiFiPolicy(settingsList: List<String>?): Boolean {
            infoLog(TAG, "checkWiFiPolicy() :: Checking WiFI policy")
            return settingsList != null && settingsList.contains("WiFi-On")
        }

        /**
         * The last matching Bluetooth entry in list order wins. If the list is null or holds no
         * Bluetooth entry, null is returned.
         */
        fun checkBTPolicy(settingsList: List<String>?): String? {
            infoLog(TAG, "checkBTPolicy() :: Checking Bluetooth policy")
            var btStatus: String? = null
            if (settingsList != null) {
                for (rule in settingsList) {
                    when {
                        // Each match stores the canonical spelling, so "BLUETOOTH-ON" yields
                        // "Bluetooth-On". With ["Bluetooth-Off", "Bluetooth-On"] the result is
                        // "Bluetooth-On", because later entries overwrite earlier ones.
                        rule.equals("Bluetooth-On", ignoreCase = true) ->
                            btStatus = "Bluetooth-On"
                        rule.equals("Bluetooth-Off", ignoreCase = true) ->
                            btStatus = "Bluetooth-Off"
                        rule.equals("bt_none", ignoreCase = true) ->
                            btStatus = "bt_none"
                        rule.equals("Bluetooth", ignoreCase = true) ->
                            btStatus = "Bluetooth"
                    }
                }
            }
            return btStatus
        }

        fun isStatusBarEnabled(): Boolean {
            val settingsList = ActivationManager.settingsList
            // Requires the exact lowercase entry "statusbar", and a null or empty list gives
            // false.
            return settingsList != null && settingsList.isNotEmpty() && settingsList.contains("statusbar")
        }

        /**
         * Returns the "text_color" preference, falling back to "#FFFFFF" when the key is missing.
         * Any exception during the lookup is logged, and the white default is returned.
         */
        fun themedTextColor(): String {
            var toastColor = "#FFFFFF"
            try {
                val mSharedPref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                // If getString yields null, the cast to String throws, and the catch leaves
                // toastColor at white.
                toastColor = mSharedPref.getString("text_color", "#FFFFFF") as String
                return toastColor
            } catch (e: Exception) {
                errorLog(TAG, "Exception in getThemedTextColor")
            }
            return toastColor
        }


        fun checkWEGSecureLockState(settingsList: List<String>?): Boolean {
            infoLog(TAG, "checkWEDSecureLockState() :: Product poll results check ")
            var isSecureLockSet = false
            if (settingsList != null) {
                // The secure lock counts as set only when the list holds exactly "Allow
                // Unlock-Off". Other spellings or a null list give false.
                if (settingsList.contains("Allow Unlock-Off")) {
                    isSecureLockSet = true
                }
            }
            return isSecureLockSet
        }
    }
}
