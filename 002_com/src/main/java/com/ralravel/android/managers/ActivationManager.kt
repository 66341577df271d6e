/*
 * Keeps the device licence and an activation record in the database through LicenseRepository, and
 * holds the licence in a companion-level in-memory cache. Product poll results are copied field by
 * field onto the cached licence. saveLicence then archives a summary of the licence already stored
 * into LicenseOldRepository, writes the new licence, and refreshes the cache and settingsList.
 * doProvisionModelUpgrade decides whether the app counts as activated. On two specific app
 * versions it first moves a shared-preference activation flag into a LicensePersistModel row. All
 * state lives in the companion, so every caller shares one cache whichever instance or path it
 * uses.
 */
package com.ralravel.android.managers

import android.content.SharedPreferences
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LicensePersistModel
import com.ralravel.android.database.LicenseResponseOld
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.database.repositories.LicenseOldRepository
import com.ralravel.android.database.repositories.LicenseRepository
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.WELogger
import java.util.concurrent.atomic.AtomicReference

/**
 * Has no instance fields or methods; everything is in the companion, so an instance from
 * getInstance is only a handle.
 */
class ActivationManager {

    companion object {
        /**
         * Read once when the companion is first initialised, so RalraVelApplication.context must
         * already be set by then.
         */
        private var prefs: SharedPreferences? = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

        /**
         * Holds the one ActivationManager that getInstance hands out; it is created on the first
         * getInstance call, not at class load.
         */
        private val instanceRef = AtomicReference<ActivationManager>()
        private val logTag = ActivationManager::class.java.name
        /**
         * In-memory copy of the first stored licence, filled by licence() when it is empty and
         * replaced by setCachedLicense and saveLicence. No method here sets it back to null, so
         * clearing the database does not clear it.
         */
        private var cachedLicence: LicenceResponseModel? = null
        /**
         * Mirrors productInfo.settingsList of the last licence passed to setCachedLicense, which
         * lets other code read the settings without loading the licence; it stays null until a
         * licence has been cached.
         */
        var settingsList: List<String>? = null


        /**
         * Checks the reference and creates an instance only when it is empty, then returns
         * whatever the reference holds at that moment.
         */
        fun getInstance(): ActivationManager {
            if (instanceRef.get() == null) {
                instanceRef.set(ActivationManager())
            }
            return instanceRef.get()
        }

        /**
         * Locks on the companion object, so two poll updates cannot interleave their field copies;
         * the other companion methods take no lock.
         */
        @Synchronized
        fun updateLicenseWithProductPollRes(prodPollResults: ProductPollResultsModel) {
            WELogger.infoLog(logTag, "updateLicenseWithProductPollRes() :: lets update the license")
            val personaAppList = prodPollResults.personaAppList
            // Requires an existing licence: with nothing cached and nothing in the database this
            // throws NullPointerException, which is not caught here. The returned object is the
            // cached instance itself, so every assignment below changes the cache at once, even
            // before anything is saved.
            val license = licence()!!
            license.name = prodPollResults.policyName
            license.policyID = prodPollResults.policyID
            license.version = prodPollResults.version
            // The cast requires the poll result's list to really be a MutableList at runtime; any
            // other List implementation throws ClassCastException before the rest of the copy
            // runs.
            license.productInfo.personaAppList = personaAppList as MutableList<AppInfoModel>
            license.productInfo.emmPlayApps = prodPollResults.emmPlayApps
            license.productInfo.enableRemoteReboot = prodPollResults.enableRemoteReboot
            license.productInfo.personaImageURL = prodPollResults.personaImageURL
            license.productInfo.personaName = prodPollResults.personaName
            license.productInfo.personImageChecksum = prodPollResults.personImageChecksum
            license.productInfo.personImageSize = prodPollResults.personImageSize
            license.productInfo.wallpaperUrl = prodPollResults.wallpaperUrl
            license.productInfo.wallpaperChecksum = prodPollResults.wallpaperChecksum
            license.productInfo.wallpaperImageSize = prodPollResults.wallpaperImageSize
            license.productInfo.field2 = prodPollResults.field2
            license.productInfo.field3 = prodPollResults.field3
            license.productInfo.field5 = prodPollResults.field5
            license.productInfo.isPersonaBasedProvision = prodPollResults.isPersonaBasedProvision
            license.productInfo.isUnlockSet = prodPollResults.isUnlockSet
            license.productInfo.timeIntervalToPoll = prodPollResults.timeIntervalToPoll
            license.productInfo.ralraVelPolltime = prodPollResults.ralraVelPolltime
            license.productInfo.ralravelAppUrlToDownload = prodPollResults.ralravelAppUrlToDownload
            license.productInfo.ralraVelPolltime = prodPollResults.ralraVelPolltime
            license.productInfo.ralravelAppVersion = prodPollResults.ralravelAppVersion
            license.productInfo.wegChecksum= prodPollResults.wegCheckSum
            license.productInfo.wegAppSize = prodPollResults.wegAppSize
            license.productInfo.wegVersionCode = prodPollResults.wegVersionCode
            license.productInfo.appVersion = prodPollResults.appVersion
            license.productInfo.urlToDownload = prodPollResults.UrlToDownload
            license.productInfo.appChecksum = prodPollResults.appCheckSum
            license.productInfo.appSize = prodPollResults.appSize
            license.productInfo.appVersionCode = prodPollResults.appVersionCode
            license.productInfo.settingsList = prodPollResults.settingsList
            license.productInfo.shouldDeactivateProduct = prodPollResults.shouldDeactivateProduct


            // From here, device-restriction and appearance flags go onto productInfo.policy, while
            // download, wallpaper and app-behaviour settings go directly onto productInfo.
            license.productInfo!!.policy.shouldBlockYoutube = prodPollResults.shouldBlockYoutube
            license.productInfo!!.policy.shouldBlockAndroidMarket = prodPollResults.shouldBlockAndroidMarket
            license.productInfo!!.policy.shouldBlockVoiceDialer = prodPollResults.shouldBlockVoiceDialer
            license.productInfo!!.policy.shouldBlockNotifications = prodPollResults.shouldBlockNotifications
            license.productInfo!!.policy.shouldBlockBrowser = prodPollResults.shouldBlockBrowser

            license.productInfo!!.policy.shouldBlockYoutube = prodPollResults.shouldBlockYoutube
            license.productInfo!!.policy.shouldBlockAndroidMarket = prodPollResults.shouldBlockAndroidMarket

            license.productInfo!!.policy.allowStatubarExpansion = prodPollResults.allowStatubarExpansion
            license.productInfo!!.policy.allowSettingsChange = prodPollResults.allowSettingsChange
            license.productInfo!!.policy.allowWallpaperChange = prodPollResults.allowWallpaperChange
            license.productInfo!!.policy.allowPowerSavingMode = prodPollResults.allowPowerSavingMode
            license.productInfo!!.policy.allowPowerOff = prodPollResults.allowPowerOff
            license.productInfo!!.policy.hideSystemBar = prodPollResults.hideSystemBar
            license.productInfo!!.policy.removeAllWidgets = prodPollResults.removeAllWidgets
            license.productInfo!!.policy.roamingData = prodPollResults.roamingData

            license.productInfo!!.policy.allowScreenCapture = prodPollResults.allowScreenCapture
            license.productInfo!!.policy.removeAllShortcuts = prodPollResults.removeAllShortcuts
            license.productInfo!!.policy.maximumTimeToLock = prodPollResults.maximumTimeToLock
            license.productInfo!!.policy.keyguardDisabled = prodPollResults.keyguardDisabled

            license.productInfo!!.policy.allowWallpaperChange = prodPollResults.allowWallpaperChange
            license.productInfo!!.policy.defaultPermissionPolicy = prodPollResults.defaultPermissionPolicy
            license.productInfo!!.policy.openNetworkConfiguration = prodPollResults.openNetworkConfiguration

            license.productInfo!!.policy.systemUpdate = prodPollResults.systemUpdate
            license.productInfo!!.policy.accountTypesWithManagementDisabled = prodPollResults.accountTypesWithManagementDisabled

            license.productInfo!!.policy.addUserDisabled = prodPollResults.addUserDisabled
            license.productInfo!!.policy.adjustVolumeDisabled = prodPollResults.adjustVolumeDisabled
            license.productInfo!!.policy.factoryResetDisabled = prodPollResults.factoryResetDisabled
            license.productInfo!!.policy.installAppsDisabled = prodPollResults.installAppsDisabled
            license.productInfo!!.policy.safeBootDisabled = prodPollResults.safeBootDisabled
            license.productInfo!!.policy.uninstallAppsDisabled = prodPollResults.uninstallAppsDisabled
            license.productInfo!!.policy.statusBarDisabled = prodPollResults.statusBarDisabled
            license.productInfo!!.policy.keyguardDisabled = prodPollResults.keyguardDisabled
            license.productInfo!!.policy.bluetoothContactSharingDisabled = prodPollResults.bluetoothContactSharingDisabled
            license.productInfo!!.policy.mountPhysicalMediaDisabled = prodPollResults.mountPhysicalMediaDisabled

            license.productInfo!!.policy.shortSupportMessage = prodPollResults.shortSupportMessage
            license.productInfo!!.policy.longSupportMessage = prodPollResults.longSupportMessage

            license.productInfo!!.policy.passwordRequirements = prodPollResults.passwordRequirements
            license.productInfo!!.policy.bluetoothConfigDisabled = prodPollResults.bluetoothConfigDisabled
            license.productInfo!!.policy.cellBroadcastsConfigDisabled = prodPollResults.cellBroadcastsConfigDisabled
            license.productInfo!!.policy.credentialsConfigDisabled = prodPollResults.credentialsConfigDisabled
            license.productInfo!!.policy.mobileNetworksConfigDisabled = prodPollResults.mobileNetworksConfigDisabled


            license.productInfo!!.policy.tetheringConfigDisabled = prodPollResults.tetheringConfigDisabled
            license.productInfo!!.policy.createWindowsDisabled = prodPollResults.createWindowsDisabled
            license.productInfo!!.policy.systemErrorDialogDisallow = prodPollResults.systemErrorDialogDisallow
            license.productInfo!!.policy.networkResetDisabled = prodPollResults.networkResetDisabled
            license.productInfo!!.policy.outgoingBeamDisabled = prodPollResults.outgoingBeamDisabled

            license.productInfo!!.policy.outgoingCallsDisabled = prodPollResults.outgoingCallsDisabled
            license.productInfo!!.policy.removeUserDisabled = prodPollResults.removeUserDisabled
            license.productInfo!!.policy.shareLocationDisabled = prodPollResults.shareLocationDisabled


            license.productInfo!!.policy.smsDisabled = prodPollResults.smsDisabled
            license.productInfo!!.policy.unmuteMicrophoneDisabled = prodPollResults.unmuteMicrophoneDisabled
            license.productInfo!!.policy.usbFileTransferDisabled = prodPollResults.usbFileTransferDisabled
            license.productInfo!!.policy.ensureVerifyAppsEnabled = prodPollResults.ensureVerifyAppsEnabled

            license.productInfo!!.policy.bluetoothSharingEmabled = prodPollResults.bluetoothSharingEmabled
            license.productInfo!!.policy.permittedInputMethods = prodPollResults.permittedInputMethods

            license.productInfo!!.policy.recommendedGlobalProxy = prodPollResults.recommendedGlobalProxy
            license.productInfo!!.policy.clearGlobalProxies = prodPollResults.clearGlobalProxies
            license.productInfo!!.policy.organizationName = prodPollResults.organizationName

            license.productInfo!!.policy.setWallpaperDisabled = prodPollResults.setWallpaperDisabled
            license.productInfo!!.policy.certificateManagement = prodPollResults.certificateManagement
            license.productInfo!!.policy.alwaysOnVpnPackage = prodPollResults.alwaysOnVpnPackage

            license.productInfo!!.policy.roamingData = prodPollResults.roamingData

            license.productInfo!!.policy.bluetoothDisabled = prodPollResults.bluetoothDisabled

            license.productInfo!!.policy.blockUnInstallByPcakageName = prodPollResults.blockUnInstallByPcakageName
            license.productInfo!!.policy.installUnknownSourcesAllowed = prodPollResults.installUnknownSourcesAllowed
            license.productInfo!!.policy.debuggingFeaturesAllowed = prodPollResults.debuggingFeaturesAllowed
            license.productInfo!!.policy.funDisabled = prodPollResults.funDisabled
            license.productInfo!!.policy.autoFillDisabled = prodPollResults.autoFillDisabled
            license.productInfo!!.policy.autoBrightnessDisabled = prodPollResults.autoBrightnessDisabled

            license.productInfo!!.policy.autoTimeRequired = prodPollResults.autoTimeRequired

            license.productInfo!!.policy.statusBarColor = prodPollResults.statusBarColor
            license.productInfo!!.policy.textColor = prodPollResults.textColor
            license.productInfo!!.policy.personaBgColor= prodPollResults.personaBgColor
            license.productInfo!!.policy.personaHomeBgColor = prodPollResults.personaHomeBgColor
            // groupId, together with timeFencePolicyConfigs and certificates further down, is set
            // on the licence itself rather than on productInfo.
            license.groupId = prodPollResults.groupId
            license.productInfo!!.policy.disableCellularData = prodPollResults.disableCellularData
            license.productInfo!!.policy.disableMicroPhone = prodPollResults.disableMicroPhone
            license.productInfo!!.suspendedSettingsApp = prodPollResults.suspendedSettingsApp

            license.productInfo!!.autoInstallMode = prodPollResults.autoInstallMode
            license.productInfo!!.launchOnBoot = prodPollResults.launchOnBoot
            license.productInfo!!.wallpaperUrl =  prodPollResults.wallpaperUrl
            license.productInfo!!.wallpaperImageSize = prodPollResults.wallpaperImageSize
            license.productInfo!!.wallpaperChecksum = prodPollResults.wallpaperChecksum
            license.productInfo!!.weBoxDisabled = prodPollResults.weBoxDisabled
            license.productInfo!!.weTalkDisabled = prodPollResults.weTalkDisabled

            license.productInfo!!.policy.disableWPOnFullyManaged = prodPollResults.disableWPOnFullyManaged
            license.productInfo!!.policy.enableKioskPassword = prodPollResults.enableKioskPassword

            license.productInfo!!.alwaysScreenOn = prodPollResults.alwaysScreenOn

            license.productInfo!!.policy.disableGoogleCrashReport = prodPollResults.disableGoogleCrashReport

            license.productInfo!!.policy.disableAirplaneMode = prodPollResults.disableAirplaneMode

            license.productInfo!!.policy.disableNotifications = prodPollResults.disableNotifications

            license.productInfo!!.enableLiveView = prodPollResults.enableLiveView

            license.timeFencePolicyConfigs = prodPollResults.timeFencePolicyConfigs

            license.productInfo!!.policy.enableSimLock = prodPollResults.enableSimLock

            license.productInfo!!.shortcuts = prodPollResults.shortcuts

            license.productInfo!!.unInstallAppPkgs = prodPollResults.unInstallAppPkgs

            license.certificates = prodPollResults.certificates

            license.productInfo!!.weSupportDisabled = prodPollResults.weSupportDisabled

            // Persists the mutated licence; saveLicence archives the stored predecessor first.
            // Because saveLicence swallows its own exceptions, a failed write only shows up in the
            // log, and the in-memory licence keeps the new values anyway.
            saveLicence(license)

            // Runs after the save call returns, so by this point the cached licence already
            // carries every field copied above.
            AppUtils.filterPlayApplicationsForPersona()
            WELogger.infoLog(logTag, "updateLicenseWithProductPollRes() :: Updated the license")


        }

        fun doProvisionModelUpgrade(): Boolean {
            var isAppProvisioned = false
            WELogger.infoLog(logTag, "doProvisionModelUpgrade() :: before try")
            try {
                WELogger.infoLog(logTag, "doProvisionModelUpgrade() :: starting")
                val appVersion = AppUtils.getAppVersion()
                WELogger.infoLog(logTag, "doProvisionModelUpgrade() :: appversion $appVersion")
                // Versions 1.3.6.1 and 1.3.6.2 kept the activation flag in shared preferences
                if (appVersion != null && (appVersion.equals("1.3.6.1", ignoreCase = true)
                                || appVersion.equals("1.3.6.2", ignoreCase = true))) {
                    WELogger.infoLog(logTag,
                            "doProvisionModelUpgrade() :: its a 1.3.6.1 or 1.3.6.2 appVersion lets upgrade to Provision model")
                    // The preference defaults to false when the key is absent, so an app that
                    // never activated skips the migration entirely.
                    isAppProvisioned = prefs!!["is_activation_success", false] as Boolean
                    // A false flag leaves the database untouched and the method returns false
                    // without consulting the database.
                    if (isAppProvisioned) {
                        WELogger.infoLog(logTag,
                                "doProvisionModelUpgrade() :: Shared preference Provision is available, lets migrate to LicenseProvisionModel : $isAppProvisioned")
                        upgradePersistenceModel()
                        WELogger.infoLog(logTag,
                                "doProvisionModelUpgrade() :: Provision model is updated in DB ")
                        // Reads the flag back from the database instead of reusing the preference
                        // value, so the result reflects the record that persistenceModel() returns
                        // after the save.
                        isAppProvisioned = persistenceModel()!!.isActivationSuccess
                    }
                } else {
                    WELogger.infoLog(logTag,
                            "doProvisionModelUpgrade() :: Lets pull provision model from DB")
                    isAppProvisioned = persistenceModel()!!.isActivationSuccess
                }
                WELogger.infoLog(logTag,
                        "doProvisionModelUpgrade() :: is App provisioned $isAppProvisioned")
            } catch (e: Exception) {
                WELogger.errorLog(logTag, "doProvisionModelUpgrade() :: exception : $e")
                e.printStackTrace()
            }
            return isAppProvisioned
        }

        /**
         * Builds a fresh LicensePersistModel with only isActivationSuccess set, copied from the
         * same preference key the caller just read. The preference itself is not removed.
         */
        private fun upgradePersistenceModel() {
            WELogger.infoLog(logTag, "updatePersistenceModel() :: processing upgrade persistence model")
            val isProvisioned = prefs!!["is_activation_success", false] as Boolean
            val persModel = LicensePersistModel()
            WELogger.infoLog(logTag, "updatePersistenceModel() :: isProvisioaned from Shared preference $isProvisioned")
            persModel.isActivationSuccess = isProvisioned
            saveLicensePersistModel(persModel)
            WELogger.infoLog(logTag,
                    "updatePersistenceModel() :: Updated license provisioned model is saved")
        }

        /**
         * Returns the first persisted row, or null when the list is empty or when any exception
         * occurs; the exception is logged, not rethrown.
         */
        fun persistenceModel(): LicensePersistModel? {
            var persistModel: LicensePersistModel? = null
            try {
                WELogger.infoLog(logTag, "getPersistenceModel() :: Getting persistence model ")
                val persistModelList = LicenseRepository.Companion.getPersistedLicense()
                WELogger.infoLog(logTag,
                        "getPersistenceModel() ::persistence model list size :: " + persistModelList?.size!!)
                if (persistModelList != null && persistModelList.size > 0) {
                    persistModel = persistModelList[0]
                }
                return persistModel
            } catch (e: Exception) {
                e.printStackTrace()
                WELogger.errorLog(logTag, "getPersistenceModel() :: Exception $e")
            }
            return null
        }

        /**
         * Cache-first: the database is read only while cachedLicence is null. An empty table
         * returns null and leaves the cache empty, so the next call queries again. Once one row
         * has been cached, later calls return that same object without touching the database, even
         * if the stored row changes through other code.
         */
        fun licence(): LicenceResponseModel?{
            try {
                if (cachedLicence == null) {
                    WELogger.infoLog(logTag, "getLicence() :: Looking LicenseResponse model in DB")
                    val licenseResponseModelList = LicenseRepository.Companion.getLicense()
                    WELogger.infoLog(logTag,
                            "getLicence() :: Getting license from DB and list size :: " + licenseResponseModelList.size)
                    val licenseResponseModel = if (licenseResponseModelList != null && licenseResponseModelList.size > 0) {
                        licenseResponseModelList[0]
                    } else {
                        null
                    }
                    WELogger.infoLog(logTag,
                            "getLicence() :: Licenses that are available in DB  $licenseResponseModel")
                    if (licenseResponseModel != null) {
                        // Caching goes through setCachedLicense so that settingsList is refreshed
                        // in the same step.
                        setCachedLicense(licenseResponseModel)
                    }
                }
                return cachedLicence
            } catch (e: Exception) {
                e.printStackTrace()
                WELogger.errorLog(logTag, "getLicence() :: Exception $e")
            }
            return null
        }

        /**
         * A null argument is ignored, so the current cache survives. The cache is assigned before
         * settingsList is read. If the licence's settingsList is null, the !! throws after the
         * cache has already changed, leaving the new licence cached with the old settingsList; the
         * exception propagates to the caller.
         */
        fun setCachedLicense(licenceResponseModel: LicenceResponseModel?) {
            if (licenceResponseModel != null) {
                ActivationManager.cachedLicence = licenceResponseModel
                settingsList = licenceResponseModel.productInfo.settingsList!!
            }
        }


        /**
         * Failures are only logged, so callers such as upgradePersistenceModel cannot tell whether
         * the row was written.
         */
        fun saveLicensePersistModel(licencePersistModel: LicensePersistModel) {
            try {
                LicenseRepository.Companion.savePersistedLicense(licencePersistModel)
            } catch (e: Exception) {
                e.printStackTrace()
                WELogger.errorLog(logTag, "saveLicensePersistModel() :: Exception $e")
            }
        }

        /**
         * Runs in a fixed order: archive the stored licence, write the new one, update the cache,
         * then call licence(). Any exception stops the remaining steps. For example, if the
         * archive step throws, the new licence is neither saved nor cached by this method.
         */
        fun saveLicence(licence: LicenceResponseModel) {
            try {
                val existingLicenses = LicenseRepository.Companion.getLicense()
                WELogger.infoLog(logTag,
                        "getLicence() :: Getting license from DB and list size :: " + existingLicenses.size)
                // Only the first stored row is treated as the previous licence; with an empty
                // table nothing is archived.
                val existingLicense = if (existingLicenses != null && existingLicenses.size > 0) {
                    existingLicenses[0]
                } else {
                    null
                }
                if (existingLicense != null) {
                    copyLicense(existingLicense)
                }
                LicenseRepository.Companion.saveLicense(licence)
                setCachedLicense(licence)
                WELogger.infoLog(logTag, "saveLicence() :: License is saved successfully ")
                // The cache was just set, so this returns immediately without a database read, and
                // its result is discarded.
                licence()
            } catch (e: Exception) {
                e.printStackTrace()
                WELogger.errorLog(logTag, "saveLicence() :: Exception $e")
            }
        }

        /**
         * Archives only name, policyID, version, personaAppList and emmPlayApps into a new
         * LicenseResponseOld; no other licence field reaches the old repository. Exceptions are
         * not caught here and propagate to saveLicence.
         */
        fun copyLicense(licenseRes: LicenceResponseModel) {
            val licenceResponseOld = LicenseResponseOld()
            licenceResponseOld.name = licenseRes.name
            licenceResponseOld.policyID = licenseRes.policyID
            licenceResponseOld.version = licenseRes.version
            licenceResponseOld.productInfo.personaAppList = licenseRes.productInfo.personaAppList
            licenceResponseOld.productInfo.emmPlayApps = licenseRes.productInfo.emmPlayApps
            LicenseOldRepository.Companion.saveLicense(licenceResponseOld)
        }

        /**
         * Clears only the licence rows in LicenseRepository. cachedLicence and settingsList keep
         * their values, so licence() goes on returning the previous licence until setCachedLicense
         * or saveLicence replaces it.
         */
        fun deleteAllLicenseModels() {
            LicenseRepository.Companion.deleteLicense()
        }
    }


}
