/*
 * Applies one server poll result to the device as management policy, and runs as the body of an
 * Anko async task. invoke reads flags and values from the ProductPollResultsModel in a fixed
 * order. It forwards most of them to PolicyFactoryMediator and hands the rest to the license,
 * time-fence, messaging, persona and shortcut helpers. A time-fence flag in the default shared
 * preferences is read once, after the time-fence section, and decides whether a group of settings
 * is applied here or left alone. Apart from the early return for removing the device owner, both
 * the normal end and the catch block call PolicyUpdateManager.applyDynamicPolicy and post the poll
 * model on EventBus.
 */
package com.ralravel.android.policyfactory.managers

import android.text.TextUtils
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.database.repositories.TimeFencePolicyRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.AppShortcutManager
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.managers.TimeFenceManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.enummodels.KioskPasscode
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.PersonaUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.defaultPrefs
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import org.jetbrains.anko.AnkoAsyncContext

/**
 * The Set or Impose the policies to the device..
 *
 */
internal class ImposeUpdatedPolicyTask
/**
 * Implements the function type (AnkoAsyncContext) -> Unit, so an instance can be passed where Anko
 * expects its async task block. The poll model is fixed at construction, and the taskExecutor
 * argument is not used by invoke.
 */
internal constructor(private val pollModel: ProductPollResultsModel) : (AnkoAsyncContext<PolicyUpdateManager.Companion>) -> Unit {

    /**
     * Imposes the updated policies to the device.
     *
     */
    override fun invoke(taskExecutor: AnkoAsyncContext<PolicyUpdateManager.Companion>) {
        // Any exception thrown below ends the run early, so later policies in the sequence are
        // skipped. The catch block still applies the dynamic policy and posts the model.
        try {
            val activationManager = ActivationManager.licence()
            // The !! turns a missing license into an exception, which lands in the outer catch
            // before any policy is applied. The activationManager value reused further down relies
            // on this non-null result.
            val personaBasedProvision = activationManager!!.productInfo.isPersonaBasedProvision
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: RalraVel Poll time interval " + pollModel.ralraVelPolltime)

            // Runs before every other step, including the wipe and the device-owner removal below.
            PolicyUpdateManager.checkLicenseDeactivation(pollModel.shouldDeactivateProduct)

            // Comparing with true means a null deleted flag does not wipe. After the wipe call,
            // execution carries on with the rest of the policies.
            if (pollModel.deleted == true) {
                RalraVelUtils.doWipeDevice()
            }

            // This is the only path that returns without applying the dynamic policy or posting
            // the model on EventBus.
            if (pollModel.enableRalravelUninstall) {
                RalraVelUtils.removeDO()
                return
            }

            // When the poll carries no time-fence configuration, the whole block is skipped and
            // the stored time_fence_policy_enabled preference is left as it was.
            var timeFencePolicyConfigs = pollModel.timeFencePolicyConfigs

            if(timeFencePolicyConfigs != null) {
                if (timeFencePolicyConfigs.enable) {
                    // Enable time fence
                    TimeFenceManager.setTimeFencyPolicyConfigs(timeFencePolicyConfigs)
                }
                else {
                    // Time fence is turned off: lift the suspension of the apps
                    // the stored time fence policy had disabled
                    var existingTimeFencePolicyConfigs = TimeFencePolicyRepository.getTimeFencePolicy()

                    // Nothing is undone unless a time-fence policy was stored earlier and is still
                    // marked enabled in preferences.
                    if(existingTimeFencePolicyConfigs != null) {
                        val prefs = defaultPrefs(RalraVelApplication.context)
                        // A missing key reads as false, so a device that never had a time fence
                        // skips the restore below.
                        val isTimeFencePolicyEnabled = prefs.get("time_fence_policy_enabled", false)

                        if (isTimeFencePolicyEnabled == true) {
                            val appInfoList = ArrayList<AppInfoModel>()
                            // Only apps flagged disable in the stored policy are collected. Apps
                            // the policy left enabled are not touched by the unsuspend call.
                            for (appInfo in existingTimeFencePolicyConfigs.appList) {
                                if (appInfo.disable) {
                                    appInfoList.add(appInfo)
                                }
                            }
                            // Mark the time fence policy as disabled
                            SharedPreferenceHelper.set(defaultPrefs(RalraVelApplication.context), "time_fence_policy_enabled", false)
                            // Passing false to suspendApps lifts the suspension. For example,
                            // stored apps A (disable=true) and B (disable=false) produce the list
                            // [A.appID].
                            var appsToRemoveSuspension = appInfoList.map { it.appID }.toMutableList()
                            PolicyFactoryMediator.instance().suspendApps(appsToRemoveSuspension, false)

                            // Re-apply the stored poll policy now that the time fence is off
                            PolicyUpdateManager.imposeUpdatedPolicy(ProductPollResultsManager.getInstance().productPollModel!!)
                        }
                    }
                }
            }

            // Read after the time-fence block, so a time fence just switched off above is already
            // seen as false here. Every isTimeFencePolicyEnabled == false check below uses this
            // single value.
            val prefs = defaultPrefs(RalraVelApplication.context)
            val isTimeFencePolicyEnabled = prefs.get("time_fence_policy_enabled", false)

            // Runs on every poll, before the group subscription and any reboot request.
            PolicyUpdateManager.applyQuickPolicy()

            val groupID = pollModel.groupId

            if (groupID != null) {
                // Get the GroupID saved and compare with the local one
                val oldGroupID = prefs.get("GROUP_ID_KEY", "")

                // Subscribes only when the polled group ID differs from the one stored under
                // GROUP_ID_KEY, so an unchanged group does not resubscribe on every poll.
                if (oldGroupID != groupID) {
                    FCMManager.subscribeOnGroupID(groupID)
                }
            }

            /* Reboot Device*/
            if (pollModel.enableRemoteReboot) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Restart is enabled, lets restart the device.")
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() ::  restarting device")
                // Execution continues with the following steps once this call returns.
                PolicyFactoryMediator.instance().rebootDevice()
            }
            /* Persona image and name verification */

            var imageURL: String? = null

            // The persona name is applied only for persona-based provisioning. The image URL below
            // has no such condition, whatever its log text says.
            if (!TextUtils.isEmpty(pollModel.personaName) && personaBasedProvision) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: its a persona based provision, check for the persona name")
                val personaUtils = PersonaUtils()
                personaUtils.handlePersonaName(pollModel.personaName!!)
            }

            if (!TextUtils.isEmpty(pollModel.personaImageURL)) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: its a persona based provision, check for the persona url")
                val personaUtils = PersonaUtils()
                personaUtils.handlePersonaURL(pollModel.personaImageURL!!)
            }

            /* Setting the Wallpaper */

            if (pollModel.wallpaperUrl != null) {
                // The poll's wallpaperUrl only decides whether the call is made. The image passed
                // is the value stored under home_screen_wallpaper.
                imageURL = prefs.get("home_screen_wallpaper", "") as String
                PolicyFactoryMediator.instance().setWallpaper(imageURL)
            }

            /*Verification of the Passcode (Verify the changes)*/

            if (!TextUtils.isEmpty(pollModel.field3)) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Passcode verification , verifying Old passcode vs new passcode")
                val licenseModel = ActivationManager.licence()
                val dbPasscode = licenseModel!!.productInfo.field3
                // If no passcode was saved in preferences, the license's field3 is used as the old
                // passcode.
                val oldPasscode = prefs.get("passcode_key", dbPasscode) as String

                // The comparison ignores case, so "Abc1" against "abc1" counts as unchanged and no
                // reset happens.
                if (!pollModel.field3.equals(oldPasscode, ignoreCase = true)) {
                    val savedPasscode = ActivationManager.licence()!!.productInfo.field3
                    WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() passcode and New are not equal, Password is changed lets reset the passcode")
                    WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() Server passcode differs from the Stored Passcode")
                    WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Saved license passcode read from DB")
                    // The reset receives the old passcode and the polled one. The preference is
                    // then set to the license model's field3, read again above.
                    PolicyFactoryMediator.instance().resetPasscode(oldPasscode, pollModel.field3!!)
                    SharedPreferenceHelper.set(defaultPrefs(RalraVelApplication.context), "passcode_key", savedPasscode)
                } else {
                    WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Old passcode is equal to new passcode no need to change passcode")
                }
            }

            /* License expiry check */

            if (!pollModel.isExpired) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: License is still valid ")
            } else {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: License is Expired lets block the Usage of Persona/Single app mode ")
            }

            /* UnInstall Application Based on Package Name*/

            if (pollModel.shouldUnInstall && personaBasedProvision) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Should un-installed")
                val personaPackageName = activationManager.productInfo.field2
                // Passed as the second argument of unInstallApplication for the persona package.
                val allowSilentReset = false
                val isAppUnInstalled = PolicyFactoryMediator.instance().unInstallApplication(personaPackageName!!, allowSilentReset)
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: isAppUnInstalled ? :: $isAppUnInstalled")

                // Only a successful uninstall deletes the license models, the install models and
                // all shared preferences, and then reboots.
                if (isAppUnInstalled) {
                    ActivationManager.deleteAllLicenseModels()
                    ProductPollResultsManager.getInstance().deleteInstallModels()
                    SharedPreferenceHelper.clearPreferances(RalraVelApplication.context)
                    // Since the device have to get un provisioned, let's restart the device.
                    WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() ::  restarting device")
                    PolicyFactoryMediator.instance().rebootDevice()
                }
            }
            //wipe the device
            if (pollModel.shouldAllowWipe) {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Wipe the device ")
                PolicyFactoryMediator.instance().wipe()
            }

            //allow or stop the usage of external links.
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Should block Links : " + pollModel.shouldBlockBrowser)
            // When a time fence is active, this check and the matching ones below skip browser,
            // video app, power-off, roaming, screen capture, app install and uninstall, bluetooth,
            // debugging, airplane mode and companion-app suspension, leaving those settings as
            // they are.
            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().shouldBlockBrowser(pollModel.shouldBlockBrowser)
            }

            //allow or stop the usage of youtube
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Should block you tube : " + pollModel.shouldBlockYoutube)
            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().shouldBlockYoutube(pollModel.shouldBlockYoutube)
            }

            //block or activate the usage of android market
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Block Android Market : " + pollModel.shouldBlockAndroidMarket)
            PolicyFactoryMediator.instance().shouldBlockAndroidMarket(pollModel.shouldBlockAndroidMarket)

            //block or activate the usage of voicedialer
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Should block voice dialer : " + pollModel.shouldBlockVoiceDialer)
            PolicyFactoryMediator.instance().shouldBlockVoiceDialer(pollModel.shouldBlockVoiceDialer)

            //Block the  Notifications of Application
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: Block Notifications Type : " + pollModel.shouldBlockNotifications)
            PolicyFactoryMediator.instance().setApplicationNotificationMode(pollModel.shouldBlockNotifications)

            //allow or stopt the OTA Updates
            PolicyFactoryMediator.instance().allowFOTAUpdates(pollModel.allowFOTAUpdates)
            WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: isOTAUpdateEnabled ? " + pollModel.allowFOTAUpdates)

            //allowing or blocking the Status bar
            PolicyFactoryMediator.instance().allowStatusBarExpansion(pollModel.allowStatubarExpansion)

            PolicyFactoryMediator.instance().allowSettingsChange(pollModel.allowSettingsChange)

            // setWallpaperDisabled is called again further down with the setWallpaperDisabled
            // field, and that later call runs last.
            PolicyFactoryMediator.instance().setWallpaperDisabled(pollModel.allowWallpaperChange)

            PolicyFactoryMediator.instance().allowPowerSavingMode(pollModel.allowPowerSavingMode)

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().allowPowerOff(pollModel.allowPowerOff)
            }
            PolicyFactoryMediator.instance().hideSystemBar(pollModel.hideSystemBar)

            if (pollModel.removeAllWidgets) {
                PolicyFactoryMediator.instance().removeWidgets()
            }

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().setRoamingData(pollModel.roamingData)
            }

            // The result is only logged.
            SettingsPolicyManager.checkCustomCrashLogsPolicy().let {
                WELogger.infoLog(PolicyUpdateManager.getTAG(), "imposeUpdatedPolicy() :: customcrashlogpolicy ? $it")
            }

            if(isTimeFencePolicyEnabled == false) {
                // Screen capture is allowed only when live view is off and the poll allows
                // capture, so it is disabled when live view is on or the poll does not allow it.
                PolicyFactoryMediator.instance().setScreenCaptureState(pollModel.enableLiveView || !pollModel.allowScreenCapture)
            }
            if (pollModel.removeAllShortcuts) {
                PolicyFactoryMediator.instance().removeShortcuts()
            }

            // Applied on every poll, whatever value the model carries.
            PolicyFactoryMediator.instance().setMaximumTimeToLock(pollModel.maximumTimeToLock)
            if (pollModel.keyguardDisabledFeatures != null) {
                PolicyFactoryMediator.instance().setKeyguardDisabledFeatures(pollModel.keyguardDisabledFeatures!!)
            }
            PolicyFactoryMediator.instance().setPermissionPolicy(pollModel.defaultPermissionPolicy)

            if (pollModel.openNetworkConfiguration != null) {
                PolicyFactoryMediator.instance().setNetworkConfigurations(pollModel.openNetworkConfiguration!!)
            }

            if (pollModel.systemUpdate != null) {
                // A non-null systemUpdate with a null shouldEnable throws here and goes to the
                // outer catch, so the policies after it are skipped for this run.
                if (pollModel.systemUpdate!!.shouldEnable!!) {
                    PolicyFactoryMediator.instance().setSystemUpdate(pollModel.systemUpdate!!)
                }
            }

            // Each listed account type is disabled separately. A null or empty list makes a single
            // call with an empty type and false.
            if (pollModel.accountTypesWithManagementDisabled != null && pollModel.accountTypesWithManagementDisabled!!.isNotEmpty()) {
                for (accountType in pollModel.accountTypesWithManagementDisabled!!) {
                    PolicyFactoryMediator.instance().accountTypesWithManagementDisabled(accountType, true)
                }
            } else {
                PolicyFactoryMediator.instance().accountTypesWithManagementDisabled("", false)
            }

            PolicyFactoryMediator.instance().addUserDisabled(pollModel.addUserDisabled)
            PolicyFactoryMediator.instance().adjustVolumeDisabled(pollModel.adjustVolumeDisabled)
            PolicyFactoryMediator.instance().factoryResetDisabled(pollModel.factoryResetDisabled)

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().installAppsDisabled(pollModel.installAppsDisabled)
            }
            PolicyFactoryMediator.instance().safeBootDisabled(pollModel.safeBootDisabled)

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().uninstallAppsDisabled(pollModel.uninstallAppsDisabled)
            }
            PolicyFactoryMediator.instance().statusBarDisabled(pollModel.statusBarDisabled)
            PolicyFactoryMediator.instance().keyguardDisabled(pollModel.keyguardDisabled)
            PolicyFactoryMediator.instance().bluetoothContactSharingDisabled(pollModel.bluetoothContactSharingDisabled)
            // bluetoothSharingEnabled is called again further down with the same field.
            PolicyFactoryMediator.instance().bluetoothSharingEnabled(pollModel.bluetoothSharingEmabled)

            // A null mountPhysicalMediaDisabled throws here and goes to the outer catch.
            PolicyFactoryMediator.instance().mountPhysicalMediaDisabled(pollModel.mountPhysicalMediaDisabled!!)

            if (pollModel.shortSupportMessage != null) {
                // A message object with a null defaultMessage sends an empty string instead of
                // skipping the call.
                PolicyFactoryMediator.instance().shortSupportMessage(pollModel.shortSupportMessage!!.defaultMessage
                        ?: "")
            }

            if (pollModel.longSupportMessage != null) {
                PolicyFactoryMediator.instance().longSupportMessage(pollModel.longSupportMessage!!.defaultMessage
                        ?: "")
            }

            if (pollModel.passwordRequirements != null) {
                PolicyFactoryMediator.instance().passwordRequirements(pollModel.passwordRequirements!!)
            }

            // Called on every poll with both app lists as the model holds them.
            PolicyFactoryMediator.instance().updateWhiteListApps(pollModel.personaAppList, pollModel.emmPlayApps)

            PolicyFactoryMediator.instance().bluetoothConfigDisabled(pollModel.bluetoothConfigDisabled)
            PolicyFactoryMediator.instance().cellBroadcastsConfigDisabled(pollModel.cellBroadcastsConfigDisabled)
            PolicyFactoryMediator.instance().credentialsConfigDisabled(pollModel.credentialsConfigDisabled)
            PolicyFactoryMediator.instance().mobileNetworksConfigDisabled(pollModel.mobileNetworksConfigDisabled)
            PolicyFactoryMediator.instance().tetheringConfigDisabled(pollModel.tetheringConfigDisabled)
            PolicyFactoryMediator.instance().vpnConfigDisabled(pollModel.vpnConfigDisabled)
            PolicyFactoryMediator.instance().wifiConfigDisabled(pollModel.wifiConfigDisabled)

            PolicyFactoryMediator.instance().createWindowsDisabled(pollModel.createWindowsDisabled)
            PolicyFactoryMediator.instance().systemErrorDialogDisallow(pollModel.systemErrorDialogDisallow)
            PolicyFactoryMediator.instance().networkResetDisabled(pollModel.networkResetDisabled)
            PolicyFactoryMediator.instance().outgoingBeamDisabled(pollModel.outgoingBeamDisabled)
            PolicyFactoryMediator.instance().outgoingCallsDisabled(pollModel.outgoingCallsDisabled)
            PolicyFactoryMediator.instance().removeUserDisabled(pollModel.removeUserDisabled)
            PolicyFactoryMediator.instance().shareLocationDisabled(pollModel.shareLocationDisabled)
            PolicyFactoryMediator.instance().smsDisabled(pollModel.smsDisabled)
            PolicyFactoryMediator.instance().unmuteMicrophoneDisabled(pollModel.unmuteMicrophoneDisabled)
            PolicyFactoryMediator.instance().usbFileTransferDisabled(pollModel.usbFileTransferDisabled)
            PolicyFactoryMediator.instance().ensureVerifyAppsEnabled(pollModel.ensureVerifyAppsEnabled)

            PolicyFactoryMediator.instance().bluetoothSharingEnabled(pollModel.bluetoothSharingEmabled)

            if (pollModel.permittedInputMethods != null) {
                PolicyFactoryMediator.instance().permittedInputMethods(pollModel.permittedInputMethods!!)
            }
            if (pollModel.recommendedGlobalProxy != null) {
                PolicyFactoryMediator.instance().recommendedGlobalProxy(pollModel.recommendedGlobalProxy!!)
            }

            if (pollModel.clearGlobalProxies) {
                PolicyFactoryMediator.instance().clearGlobalProxies()
            }

            //set  Organisation Name
            var organisationName: String = ""
            // A non-empty name is passed as is. An empty one passes an empty string, so the call
            // is always made.
            if (pollModel.organizationName.length > 0) {
                organisationName = pollModel.organizationName
            }
            PolicyFactoryMediator.instance().organizationName(organisationName)

            PolicyFactoryMediator.instance().setWallpaperDisabled(pollModel.setWallpaperDisabled)

            if (pollModel.certificateManagement != null) {
                PolicyFactoryMediator.instance().certificateManagement(pollModel.certificateManagement!!)
            }

            if(pollModel.certificates != null && pollModel.certificates!!.isNotEmpty()) {
                for (certificate in pollModel.certificates!!) {
                    PolicyFactoryMediator.instance().installCerts(certificate)
                }
            }

            if (pollModel.alwaysOnVpnPackage != null) {
                PolicyFactoryMediator.instance().alwaysOnVpnPackage(pollModel.alwaysOnVpnPackage!!.packageName, pollModel.alwaysOnVpnPackage!!.lockdownEnabled)
            }

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().bluetoothDisabled(pollModel.bluetoothDisabled)
            }

            if (pollModel.blockUnInstallByPcakageName != null) {
                // The listed packages are passed with true. Nothing here ever passes false when
                // the field is null.
                PolicyFactoryMediator.instance().blockUnInstallByPackageName(pollModel.blockUnInstallByPcakageName!!, true)
            }
            // Unlike the debugging and bluetooth settings around it, this one ignores the time
            // fence.
            PolicyFactoryMediator.instance().installUnknownSourcesAllowed(pollModel.installUnknownSourcesAllowed)

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().debuggingFeaturesAllowed(pollModel.debuggingFeaturesAllowed)
            }
            PolicyFactoryMediator.instance().funDisabled(pollModel.funDisabled)
            PolicyFactoryMediator.instance().autoFillDisabled(pollModel.autoFillDisabled)
            PolicyFactoryMediator.instance().disableCellularData(pollModel.disableCellularData)
            PolicyFactoryMediator.instance().disableMicroPhone(pollModel.disableMicroPhone)
            PolicyFactoryMediator.instance().disableWPOnWM(pollModel.disableWPOnFullyManaged)

            if(isTimeFencePolicyEnabled == false) {
                PolicyFactoryMediator.instance().disableAirplaneMode(pollModel.disableAirplaneMode)
            }

            PolicyFactoryMediator.instance().disableGoogleCrashReport(pollModel.disableGoogleCrashReport)
            // The colors are only stored in the default preferences under these keys. Nothing in
            // this method applies them.
            SharedPreferenceHelper.set(prefs, "statusbar_color", pollModel.statusBarColor)
            SharedPreferenceHelper.set(prefs, "text_color", pollModel.textColor)
            SharedPreferenceHelper.set(prefs, "persona_home_bg_color", pollModel.personaHomeBgColor)
            SharedPreferenceHelper.set(prefs, "persona_bg_color", pollModel.personaBgColor)

            if (pollModel.enableSimLock) {
                PolicyFactoryMediator.instance().setSimLock(pollModel.simLockPin)
            }

            val resetPassword = pollModel.resetPassword
            // A null or empty resetPassword leaves the password alone.
            if (resetPassword != null && resetPassword.isNotEmpty()) {
                PolicyFactoryMediator.instance().resetPassword(resetPassword)
            }

            val appShortcutManager = pollModel.shortcuts
            if (appShortcutManager != null && appShortcutManager.isNotEmpty()) {
                // Runs only for a non-empty list. disableShortcuts is called again near the end
                // without this check.
                AppShortcutManager().disableShortcuts(appShortcutManager)
            }

            val unInstallAppPkgs = pollModel.unInstallAppPkgs
            if (unInstallAppPkgs != null) {
                for (packageName in unInstallAppPkgs) {
                    // Each package is uninstalled with false as the second argument, and the
                    // results are not checked.
                    PolicyFactoryMediator.instance().unInstallApplication(packageName, false)
                }
            }

            // Disable kiosk password
            if (!pollModel.enableKioskPassword) {
                // Turning the kiosk password off clears the stored value and then posts
                // KioskPasscode.
                SharedPreferenceHelper.set(prefs, "kiosk_passcode", "")
                EventBus.getInstance().post(KioskPasscode())
            } else {
                val kioskPassword = prefs.get("kiosk_passcode", "")

                // When the kiosk password is on but none is stored, the same event is posted. A
                // stored password causes no event.
                if (kioskPassword.isNullOrBlank()) {
                    EventBus.getInstance().post(KioskPasscode())
                }
            }

            if(isTimeFencePolicyEnabled == false) {
                // Suspend or un-suspend the companion apps according to the policy
                val appsToSuspend: ArrayList<String> = ArrayList()
                val appsToRemoveSuspension = ArrayList<String>()
                // Each of the three fixed packages ends up in exactly one list. For example, only
                // weBoxDisabled true gives suspend=[first package] and unsuspend=[the other two].
                if (pollModel.weBoxDisabled) {
                    appsToSuspend.add("com.webox.android")
                } else {
                    appsToRemoveSuspension.add("com.webox.android")
                }
                if (pollModel.weTalkDisabled) {
                    appsToSuspend.add("com.wetalk.android")
                } else {
                    appsToRemoveSuspension.add("com.wetalk.android")
                }
                if (pollModel.weSupportDisabled) {
                    appsToSuspend.add("com.wesupport.android")
                } else {
                    appsToRemoveSuspension.add("com.wesupport.android")
                }

                // Suspension is applied before removal, and both calls are made even when a list
                // is empty.
                PolicyFactoryMediator.instance().suspendApps(appsToSuspend, true)
                PolicyFactoryMediator.instance().suspendApps(appsToRemoveSuspension, false)
            }

            //Hide the Applications
            val packagesToSuspend = pollModel.suspendedSettingsApp

            // A non-empty list is saved under suspended_settings_apps before suspending, so a
            // later poll without the list can find the packages to release.
            if (packagesToSuspend != null && packagesToSuspend.isNotEmpty()) {
                SharedPreferenceHelper.setArrayPrefs("suspended_settings_apps", packagesToSuspend, RalraVelApplication.context)
                PolicyFactoryMediator.instance().suspendApps(packagesToSuspend.toMutableList(), true)
            } else {
                // Check if any packages previously has been hidden.
                // If Yes let's un-hide those.
                val hiddenPackagesList = SharedPreferenceHelper.getArrayPrefs("suspended_settings_apps", RalraVelApplication.context)

                // The saved list is not cleared after the unsuspend, so every later poll without
                // the list sends the same unsuspend again.
                if (hiddenPackagesList != null && hiddenPackagesList.isNotEmpty()) {
                    PolicyFactoryMediator.instance().suspendApps(hiddenPackagesList.toMutableList(), false)
                }
            }

            // These three steps end a successful run. The catch block runs the first and last of
            // them too, so EventBus subscribers get the model either way.
            PolicyUpdateManager.applyDynamicPolicy()
            // Called even when shortcuts is null or empty, and even when the same list was already
            // handled above.
            AppShortcutManager().disableShortcuts(pollModel.shortcuts)
            EventBus.getInstance().post(pollModel)

            try {
                // The local catch keeps a failure here from skipping autoTimeRequired below.
                PolicyFactoryMediator.instance().autoBrightnessDisabled(pollModel.autoBrightnessDisabled)
            } catch (ex: Exception) {
                WELogger.errorLog(PolicyUpdateManager.getTAG(), "Exception ex : ", ex)
            }

            // If this call throws, the outer catch runs applyDynamicPolicy and posts the model a
            // second time in the same run.
            PolicyFactoryMediator.instance().autoTimeRequired(pollModel.autoTimeRequired)
        } catch (ex: Exception) {
            // The exception is logged and then swallowed, so the caller never sees the failure.
            WELogger.errorLog(PolicyUpdateManager.getTAG(), "Exception ex : ", ex)
            PolicyUpdateManager.applyDynamicPolicy()
            EventBus.getInstance().post(pollModel)
        }

    }
}
