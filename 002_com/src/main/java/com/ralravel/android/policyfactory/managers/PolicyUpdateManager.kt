/*
 * Applies server-driven licence and settings policy to the device through PolicyFactoryMediator,
 * with the heavy work run on anko background threads. checkLicenseDeactivation and a later
 * reactivation are linked by the "IS_CURRENTLY_LICENSE_INACTIVE" preference: a deactivation sets
 * it, and only a following active report while it is set restores the device and reboots.
 * applyQuickPolicy reads the licence's settings list, matches policy keywords against its string
 * form, applies the matching device settings and then posts the list on the EventBus.
 * applyDynamicPolicy opens settings synchronously, and imposeUpdatedPolicy hands poll results to
 * ImposeUpdatedPolicyTask.
 */
package com.ralravel.android.policyfactory.managers

import android.content.Intent
import android.content.SharedPreferences
import com.ralravel.android.activities.PersonaActivity
import com.ralravel.android.activities.ProductDeactivatedActivity
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.eventmodels.SettingsListEventModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.ForegroundUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import org.jetbrains.anko.doAsync

/**
 * Class that contains logics of applying dynamic policy defined by server
 */
class PolicyUpdateManager {

    companion object {
        /**
         * Holds the fully qualified class name; every log call in this class uses it, directly or
         * through getTAG.
         */
        private val tag = PolicyUpdateManager::class.java.name

        /**
         * Runs in the background. A deactivated licence shows the lock screen and seals to
         * ralravel. A licence that becomes active again restores either the seal launcher or the
         * persona screen and reboots.
         */
        internal fun checkLicenseDeactivation(isDeactivated: Boolean) {
            // Callers return at once; the lock screen, sealing and reboot happen on a background
            // thread.
            doAsync {
                val context = RalraVelApplication.context
                val preferences: SharedPreferences = SharedPreferenceHelper.defaultPrefs(context)

                if (isDeactivated) {
                    WELogger.infoLog(getTAG(), "checkLicenseDeactivation() :: product deactivated")
                    val lockScreenIntent = Intent(context, ProductDeactivatedActivity::class.java)
                    lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(lockScreenIntent)
                    PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                    // Persisted so that a later call with false knows a restore is needed; without
                    // it reactivation would do nothing.
                    SharedPreferenceHelper.set(preferences, "IS_CURRENTLY_LICENSE_INACTIVE", true)
                } else {
                    // While the flag is false, repeated active reports do nothing, so each
                    // deactivation leads to at most one restore.
                    if (preferences.getBoolean("IS_CURRENTLY_LICENSE_INACTIVE", false)) {
                        WELogger.infoLog(getTAG(), "checkLicenseDeactivation() :: product activated")
                        val licenceModel = ActivationManager.licence()
                        // The flag is cleared before the licence is dereferenced, so if a step
                        // below throws, the flag stays false and later calls will not try again.
                        SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(context), "IS_CURRENTLY_LICENSE_INACTIVE", false)
                        // The licence model must be present here, because !! throws when it is
                        // null.
                        val productInfo = licenceModel!!.productInfo
                        //if false - seal mode. If true - PersonaBased
                        if (!(productInfo.isPersonaBasedProvision)) {
                            // productInfo.field2 supplies the package that is launched and sealed
                            // to; a null value throws.
                            val toPackage = productInfo.field2 ?: throw NullPointerException()
                            WELogger.infoLog(
                                    getTAG(),
                                    "checkLicenseDeactivation() :: Seal mode success : ")
                            AppUtils.startHomeLauncherApp(context, toPackage)
                            PolicyFactoryMediator.instance().setSealedToHomeActivity(toPackage)
                            WELogger.infoLog(getTAG(), "checkLicenseDeactivation() personabased ::  restartingdevice")
                            // Reboot comes last, after the launcher is started and the seal target
                            // is set.
                            PolicyFactoryMediator.instance().rebootDevice()
                        } else {
                            WELogger.infoLog(getTAG(), "checkLicenseDeactivation :: is Persona based so lets launch ralravel")
                            val lockScreenIntent = Intent(context, PersonaActivity::class.java)
                            val toPackage = productInfo.field2 ?: throw NullPointerException()
                            PolicyFactoryMediator.instance().setSealedToHomeActivity(toPackage)
                            // setFlags replaces any earlier flags, then CLEAR_TASK with NEW_TASK
                            // makes PersonaActivity the root of a fresh task and drops any old
                            // activities.
                            lockScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(lockScreenIntent)
                            WELogger.infoLog(getTAG(), "checkLicenseDeactivation() ::  restartingdevice")
                            PolicyFactoryMediator.instance().rebootDevice()
                        }
                    }
                }
            }
        }

        fun getTAG(): String {
            return tag
        }

        /**
         * Opens all settings and multi mode, turns SPD status off, then sets whether ralravel may
         * be uninstalled.
         */
        fun applyDynamicPolicy() {
            // These three calls run on the caller's thread, in this order, before the uninstall
            // rule is set.
            PolicyFactoryMediator.instance().enableSettingsAll()
            PolicyFactoryMediator.instance().enableMultiMode(true)
            PolicyFactoryMediator.instance().setSPDStatusOff()
            // isTestMode is true exactly when RalraVelApplication.testMode is false, so outside
            // test mode the ralravel package is blocked from uninstall and in test mode uninstall
            // is allowed.
            val isTestMode = RalraVelApplication.testMode == false
            val policyFactoryMediator = PolicyFactoryMediator.instance()
            if (isTestMode) {
                policyFactoryMediator.setApplicationDisabledForUnInstall("com.ralravel.android")
            } else {
                policyFactoryMediator.setApplicationUnInstallEnable("com.ralravel.android")
            }
        }

        /**
         * Applies quick device settings on a background thread. Each check is a substring match on
         * the string form of the licence's settings list, so an entry such as "Bluetooth-On"
         * matches "Bluetooth".
         */
        fun applyQuickPolicy() {
            doAsync {
                var licensemodel = ActivationManager.licence()
                val prefs: SharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                val isTimeFencePolicyEnabled: Boolean = prefs.getBoolean("time_fence_policy_enabled", false)

                // With no licence, nothing is applied and no event is posted.
                if (licensemodel != null) {
                    // A null settings list throws here.
                    val settignsList = licensemodel.productInfo.settingsList!!
                    val settingsListString = settignsList.toString()
                    if (settingsListString.isNotEmpty()) {
                        // A "bt_none" entry, in any letter case, skips Bluetooth. So do a null
                        // state from checkBTPolicy and an enabled time fence. For example, a state
                        // of "Bluetooth-On" turns Bluetooth on, and any other non-null state turns
                        // it off.
                        if (!settingsListString.contains("bt_none", ignoreCase = true)) {
                            if (settingsListString.contains("Bluetooth")) {
                                val btState = SettingsPolicyManager.checkBTPolicy(settignsList)
                                if (btState != null) {
                                    if (!isTimeFencePolicyEnabled) {
                                        WELogger.infoLog(tag, "applyQuickPolicy() :: BT Policy is enabled ")
                                        RalraVelUtils.setBluetooth(btState.equals("Bluetooth-On", ignoreCase = true))
                                    }
                                }
                            }
                        }

                        // Location is handled only for the WM and WP variants. Location settings
                        // open only when ForegroundUtils reports the app is in the background.
                        if (PolicyVariantHelper.isWM() || PolicyVariantHelper.isWP()) {
                            if (settingsListString.contains("Location-On")) {
                                val locationPolicyState = SettingsPolicyManager.checkLocationPolicy()
                                if (locationPolicyState && !isTimeFencePolicyEnabled) {
                                    val observer : ForegroundUtils = ForegroundUtils.get(RalraVelApplication.context.applicationContext)

                                    if (observer.isBackground()){
                                        RalraVelUtils.launchLocationSettings()
                                    }
                                }
                            }
                        }

                        val quickPolicyPrefs: SharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                        // Once "device_booted" is true, the WiFi policy below is skipped.
                        val isBootedProp  = quickPolicyPrefs.getBoolean("device_booted", false)

                        // The "WiFi" match is case-sensitive, but "wifi_none" is matched in any
                        // letter case.
                        if (settingsListString.contains("WiFi") && !(settingsListString.contains("wifi_none", ignoreCase = true)) && !isBootedProp) {
                            WELogger.infoLog(tag, "applyQuickPolicy() :: WiFi policy is enabled/disabled ")
                            if (!isTimeFencePolicyEnabled) {
                                val isWiFiNone = SettingsPolicyManager.checkWiFiPolicy(settignsList)
                                // The value from checkWiFiPolicy is passed straight to
                                // disableWifi.
                                PolicyFactoryMediator.instance().disableWifi(isWiFiNone)
                            }
                        }
                        // NFC and rotation are applied even when the time fence policy is enabled,
                        // unlike Bluetooth, location and WiFi.
                        if (settingsListString.contains("NFC")) {
                            PolicyFactoryMediator.instance().setNFCEnable(SettingsPolicyManager.checkNFCPolicy(settignsList))
                        }
                        if (settingsListString.contains("ScreenRotation")) {
                            WELogger.infoLog(tag, "applyQuickPolicy() :: ScreenRotation on/off ")
                            PolicyFactoryMediator.instance().setRotationState(SettingsPolicyManager.checkScreenRotationPolicy(settignsList))
                        }
                    }

                    // Posted whenever a licence exists, even if the settings string was empty, so
                    // subscribers get the same list.
                    val settingsListEventModel = SettingsListEventModel()
                    settingsListEventModel.settignsList = licensemodel.productInfo.settingsList
                    EventBus.getInstance().post(settingsListEventModel)
                }
            }
        }
        /**
         * Locks the companion object, but only while the task is scheduled; the policy work itself
         * runs later, outside the lock.
         */
        @Synchronized
        fun imposeUpdatedPolicy(productPollResults: ProductPollResultsModel){
            // Passes a null exception handler, so nothing is registered here to handle failures in
            // ImposeUpdatedPolicyTask.
            doAsync(null, ImposeUpdatedPolicyTask(productPollResults))
        }
    }

}
