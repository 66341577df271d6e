/*
 * Polls the server for the device's product state and applies what comes back. doWork builds a
 * poll request, sends it asynchronously and handles the result off the callback thread. On success
 * the response entity is stored in the shared productPollResults field. The previous license's
 * apps are compared against it to uninstall, the version is posted back, and the license and
 * stored results are updated. The policy is then imposed, messaging subscriptions are adjusted
 * when the policy id changes, and an install or upgrade check runs. On an unsuccessful body the
 * stored results are reapplied, and the delete and wipe status codes are handled.
 */
package com.ralravel.android.workers

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.controller.TimeFencePolicyController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.ProductPollRequest
import com.ralravel.android.api.requests.UpdateDeviceVersionRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LicenseResponseOld
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.database.repositories.LicenseOldRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.managers.WCMManager
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.EmmAppsInstallModel
import com.ralravel.android.models.eventmodels.LocationTrackEventModel
import com.ralravel.android.models.eventmodels.PollResponseEventModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.managers.PolicyUpdateManager
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.PersonaUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.utils.WeInstallationHelper
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is intended to handle the poll activities i.e to get the current version of app exists in thr server.
 */
class AppPollWorker {
    /**
     * Holds the state shared by every call. productPollResults is written by doWork's response
     * handling and read by unInstallPrevCustomApps, postVersion2's caller and the delayed version
     * check, so those helpers must only run after doWork has assigned it.
     */
    companion object {
        private val logTag: String = AppPollWorker::class.java.name
        /**
         * Default preferences are resolved once, when the companion is first initialised, using
         * the application context. postVersionCheckProcess2 dereferences this with !!.
         */
        private var prefs: SharedPreferences? =
            SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        /**
         * lateinit with no initial value. It is assigned either from a successful poll entity or
         * from previously stored poll results. doWork tests isInitialized before using it for the
         * time fence step, because neither assignment may have happened yet.
         */
        private lateinit var productPollResults: ProductPollResultsModel

        /**
         * This method posts the version to the server
         */
        private fun postVersion2(versionNew: Long) {
            // If WEHTTPClient.httpClient is null, create returns null through the safe call and
            // call stays null. The request log then prints null, and enqueue is skipped, so
            // nothing is sent.
            var call: Call<DataResult<Any>>? = null

            // The request carries the version value handed in by doWork
            // (productPollResults.version) together with this device's id from AppUtils.
            val requestModel = UpdateDeviceVersionRequest()
            requestModel.version = versionNew

            requestModel.deviceId = AppUtils.getDeviceID().deviceID
            var pref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            // The access token comes from default preferences under "access_token", with "" when
            // it has never been stored. It is passed unchanged as the first argument of the API
            // call.
            val accessToken = pref.getString("access_token", "") as String

            val apiHttpClient = WEHTTPClient.httpClient?.create(IRalraVelAPIService::class.java)
            // The same "android" literal is used as the second argument in the poll call in
            // doWork.
            call = apiHttpClient?.updateDeviceVersion(
                accessToken,
                "android",
                requestModel
            )

            WELogger.infoLog(logTag, "postVersion() ::  call request : ${call?.request()}")
            // enqueue returns at once, and the outcome is only logged in the callbacks. Nothing is
            // retried and nothing reports back to doWork, so doWork continues regardless of
            // whether the version post succeeded.
            call?.enqueue(object : Callback<DataResult<Any>> {
                override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                    WELogger.errorLog(logTag, "postVersion() :: Failure-> ${t.message}")
                }

                override fun onResponse(
                    call: Call<DataResult<Any>>,
                    response: Response<DataResult<Any>>
                ) {
                    WELogger.infoLog(
                        logTag,
                        "postVersion() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(
                            response.body()
                        )}"
                    )
                    // Counts as success only when a body was parsed and the status is exactly 200
                    // or 201. For example, a 202 with a body, or a 200 whose body is null, both go
                    // to the failure log.
                    if (response.body() != null && (response.code() == 200 || response.code() == 201)) {
                        WELogger.infoLog(logTag, "postVersion() :: response form ACK -> success")

                    } else {
                        WELogger.infoLog(logTag, "postVersion() :: failure")
                    }
                }
            })

        }

        /**
         * This method compares the version on server with the installed version and upgrades or installs the application when needed
         */
        private fun postVersionCheckProcess2(productPollResults: ProductPollResultsModel) {
            // Everything, including the !! dereferences of the license and its package name, runs
            // inside this try. Any exception is only logged, and the caller carries on.
            try {
                // The installed version is looked up from the package name held in the saved
                // license's productInfo.field2. A null license or null field2 throws here and
                // lands in the catch below.
                val savedLicense = ActivationManager.licence()
                val clientAppVersion =
                    AppUtils.getAppVersionByPkgName((savedLicense)!!.productInfo.field2!!)
                // The server's version string from the poll results is compared textually with the
                // installed one further down.
                val serverAppVersion = productPollResults.appVersion
                val savedPollTime = prefs!!.getLong(
                    "poll_time",
                    (productPollResults.timeIntervalToPoll) ?: -1
                )
                val ralravelPollTime = prefs!!.getLong(
                    "ralravel_poll_time",
                    (productPollResults.ralraVelPolltime) ?: -1
                )
                val license = ActivationManager.licence()
                if (license != null) {
                    WELogger.infoLog(
                        logTag,
                        "postVersionCheckProcess() :: On Device appVersion : $clientAppVersion  Server appVersion : $serverAppVersion"
                    )
                    // Two paths follow. If the package is installed, versions are compared and an
                    // upgrade is started if they differ. If it is not installed, a fresh
                    // installation of the downloaded APK is requested instead.
                    if (PolicyFactoryMediator.instance()
                            .isApplicationInstalled(license.productInfo.field2!!)
                    ) {
                        // This is a case-insensitive string equality test, not an ordering. Any
                        // difference starts an upgrade, even when the server version is lower. For
                        // example, device "2.1" against server "2.0" upgrades, while "1.0" against
                        // "1.0" does nothing.
                        if (clientAppVersion.equals(serverAppVersion, ignoreCase = true).not()) {
                            WELogger.infoLog(
                                logTag,
                                "postVersionCheckProcess() :: On Device appVersion : $clientAppVersion  Server appVersion : $serverAppVersion"
                            )
                            // productName is used only in the toast text shown by processUpgrade2.
                            processUpgrade2(license.productInfo.productName!!)

                        } else {
                            WELogger.infoLog(
                                logTag,
                                "postVersionCheckProcess() :: Application is up to date server appVersion and cleint appVersion are equal, dont have to do anything"
                            )
                        }

                    } else {
                        WELogger.infoLog(
                            logTag,
                            "postVersionCheckProcess() :: Application is not installed on device and try to install downloaded APK"
                        )
                        // The worker's class name is passed to the installation helper to identify
                        // the caller.
                        WeInstallationHelper.getInstance()
                            .doFreshInstallation(AppPollWorker::class.java.name)
                    }

                } else {
                    WELogger.infoLog(logTag, "postVersionCheckProcess() :: savedLicense is null ")
                }
            } catch (e: Exception) {
                WELogger.errorLog(
                    logTag,
                    "postVersionCheckProcess() :: Exception while checking post appVersion process :: $e"
                )
            }
        }

        /**
         * Asks the installation helper to start the upgrade and then shows a long toast naming the
         * app. The toast is shown right after the upgrade request is issued, not when the upgrade
         * finishes.
         */
        private fun processUpgrade2(appName: String) {
            WELogger.infoLog(logTag, "processUpgrade() :: started processing the upgrade")
            WeInstallationHelper.getInstance().doAppUpgrade(AppPollWorker::class.java.name)
            Toast.makeText(
                RalraVelApplication.context,
                "$appName upgrade is in progress",
                Toast.LENGTH_LONG
            ).show()

        }

        /**
         * Uninstalls the apps of the previously stored license that the poll results no longer target,
         * except store apps without a download url
         */
        private fun unInstallPrevCustomApps(license: LicenceResponseModel) {

            // The repository result may be null or an empty list. Only its first entry is used as
            // the previous license, and without one nothing is uninstalled.
            var licenseOld = LicenseOldRepository.getLicense()
            var licensePojoOld: LicenseResponseOld? = null
            if (licenseOld != null) {
                licensePojoOld = if (!licenseOld.isEmpty()) licenseOld[0] else null
            }
            // targetApps gathers every app id from the previous license. storeAppsList is the
            // subset that is exempt from removal.
            var targetApps = ArrayList<String>()
            var storeAppsList = ArrayList<String>()
            if (licensePojoOld != null) {
                // personaAppList is dereferenced with !!, so a previous license with productInfo
                // present but no persona app list throws here.
                licensePojoOld.productInfo?.personaAppList!!.forEach {
                    // An app with no download url and versionCode 0 is treated as a store app and
                    // never removed here. For example, urlToDownload "" with versionCode 0 is
                    // exempt, while an app with a url, or with versionCode 3, stays eligible.
                    if (it.urlToDownload.isNullOrEmpty() && it.versionCode == 0) {
                        storeAppsList.add(it.appID)
                    }
                    targetApps.add(it.appID)
                }

                // Play apps from the previous license are added too. Entries whose appId is null
                // are skipped.
                licensePojoOld.productInfo?.emmPlayApps?.forEach {
                    it.appId?.let { appId ->
                        targetApps.add(appId)
                    }
                }
                // newTargetApps holds the ids the current poll results still target, from both the
                // persona list and the play app list. Either list may be null and is then simply
                // skipped.
                val newTargetApps = ArrayList<String>()

                productPollResults.personaAppList?.forEach {
                    newTargetApps.add(it.appID)
                }

                productPollResults.emmPlayApps?.forEach {
                    it.appId?.let { appId ->
                        newTargetApps.add(appId)
                    }
                }
                // An id is removed only if it is absent from the new targets and is not an exempt
                // store app. For example, old [a, b, c], new [a] and store [c] removes only b.
                // Duplicate ids in the old lists are processed once per occurrence.
                targetApps.forEach {
                    if (!newTargetApps.contains(it) && !storeAppsList.contains(it)) {
                        WELogger.infoLog(logTag, "unInstallPrevCustomApps :: uninstalling app : $it")
                        // Ids containing "app:" are additionally reported to the server as a
                        // one-entry install-id list before the local uninstall.
                        if (it.contains("app:")) {
                            val emmAppsInstallModel = EmmAppsInstallModel()
                            val emmPlayAppsModel = EMMPlayAppsModel()
                            emmPlayAppsModel.appId = it
                            emmAppsInstallModel.installIds.add(emmPlayAppsModel)
                            RalraVelUtils.sendAppsUnInstallToServer(emmAppsInstallModel)
                        }
                        // Every id that passed the check above is uninstalled locally, with false
                        // as the second argument.
                        PolicyFactoryMediator.instance().unInstallApplication(it, false)
                    }
                }

            }


        }

        /**
         * Polls the server for the product state and applies the returned policy, app and version changes.
         * Errors are logged and not rethrown.
         * */
        fun doWork() {

            // doAsync moves the work off the caller's thread. The synchronized block serialises
            // request building and enqueueing across concurrent doWork calls. Response handling
            // runs later in the callback, outside this lock.
            doAsync {
                synchronized(AppPollWorker::class.java) {
                    try {
                        var call: Call<DataResult<ProductPollResultsModel>>? = null
                        // Without a saved license no request is made, and device_booted is left
                        // unchanged.
                        val license = ActivationManager.licence()
                        if (license != null) {
                            WELogger.infoLog(logTag, "doWork() :: Saved license is available ")
                            val productPollRequest = ProductPollRequest()
                            // The poll request fields are filled in by
                            // RalraVelUtils.prepareProductPollRequest before it is sent.
                            RalraVelUtils.prepareProductPollRequest(productPollRequest)

                            var pref =
                                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                            val accessToken =
                                pref.getString("access_token", "") as String

                            val apiHttpClient =
                                WEHTTPClient.httpClient?.create(IRalraVelAPIService::class.java)
                            // As in postVersion2, a null HTTP client leaves call null and the
                            // enqueue below is skipped.
                            call = apiHttpClient?.pollAppVersion(
                                accessToken,
                                "android",
                                productPollRequest
                            )

                            WELogger.infoLog(logTag, "doWork() ::  call request : ${call?.request()}")
                            call?.enqueue(object : Callback<DataResult<ProductPollResultsModel>> {
                                override fun onFailure(
                                    call: Call<DataResult<ProductPollResultsModel>>,
                                    t: Throwable
                                ) {
                                    // A transport failure clears device_booted and logs a failure
                                    // event. No poll results are processed, and stored results are
                                    // not reapplied on this path.
                                    SharedPreferenceHelper.set(
                                        SharedPreferenceHelper.defaultPrefs(
                                            RalraVelApplication.context
                                        ),
                                        "device_booted",
                                        false
                                    )
                                    WELogger.infoLog(
                                        logTag,
                                        "sendUserNameToServer() :: Failure-> ${t.message}"
                                    )
                                    EventLogController.sendLogEvent(
                                        "App Poll",
                                        "POLL EVENT",
                                        "INFO",
                                        "Device Poll Failure  "
                                    );
                                }

                                override fun onResponse(
                                    call: Call<DataResult<ProductPollResultsModel>>,
                                    response: Response<DataResult<ProductPollResultsModel>>
                                ) {
                                    WELogger.infoLog(
                                        logTag,
                                        "doWork() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(
                                            response.body()
                                        )}"
                                    )
                                    // Uses the same success test as postVersion2. For a null body
                                    // or a status other than 200 or 201, the callback ends after
                                    // logging, without clearing device_booted or posting the
                                    // events at the end.
                                    if (response.body() != null && (response.code() == 200 || response.code() == 201)) {
                                        // Retrofit on Android delivers callbacks on the main
                                        // thread. The nested doAsync runs the database, install
                                        // and policy work on a background thread instead.
                                        doAsync {
                                            val productPollResultLocal = response.body()

                                            // The raw Retrofit response is posted on the EventBus
                                            // before any of the processing below.
                                            EventBus.getInstance().post(response);
                                            EventLogController.sendLogEvent(
                                                "App Poll",
                                                "POLL EVENT",
                                                "INFO",
                                                "Device Poll success  "
                                            );
                                            // The full success path needs both a non-null entity
                                            // and the successful flag. Any other body, such as one
                                            // with an error status code, takes the fallback branch
                                            // below.
                                            if (productPollResultLocal?.entity != null && productPollResultLocal.successful) {
                                                // Assigns the shared field. All later steps, and the
                                                // runnable delayed by 5000 ms, read it from here.
                                                productPollResults =
                                                    productPollResultLocal.entity as ProductPollResultsModel
                                                WELogger.infoLog(
                                                    logTag,
                                                    "doWork() :: Poll response :: ${CommonJsonBuilder.getJsonForEntity(
                                                        productPollResults
                                                    )}"
                                                )

                                                // Runs before the license is updated, so the
                                                // previous license in LicenseOldRepository is
                                                // compared against the new poll results.
                                                unInstallPrevCustomApps(license)
                                                postVersion2(productPollResults.version)
                                                //Update the license details with poll results !
                                                val prevPolicyId = license.policyID
                                                // prevPolicyId was read before this update so that
                                                // the comparison below uses the policy id the device
                                                // had before this poll.
                                                ActivationManager.updateLicenseWithProductPollRes(
                                                    productPollResults
                                                )
                                                WELogger.infoLog(
                                                    logTag,
                                                    "doWork() :: License is updated in DB successfully"
                                                )
                                                //Save the poll results !
                                                ProductPollResultsManager.getInstance()
                                                    .savePollResults(productPollResults)
                                                WELogger.infoLog(
                                                    logTag,
                                                    "doWork() :: Poll response saved successfully"
                                                )

                                                WELogger.infoLog(
                                                    logTag,
                                                    "doWork() :: Start imposing policy"
                                                )
                                                // The policy is imposed only after the license and
                                                // poll results have been persisted.
                                                PolicyUpdateManager.imposeUpdatedPolicy(
                                                    productPollResults
                                                )
                                                WELogger.infoLog(
                                                    logTag,
                                                    "doWork() :: Policy imposing is completed"
                                                )

                                                var policyId = prevPolicyId
                                                // If the ids are equal, only a log line is written.
                                                // Otherwise messaging subscriptions are moved from
                                                // the old policy.
                                                if (policyId == productPollResults.policyID) {
                                                    WELogger.infoLog(
                                                        logTag,
                                                        "doWork() :: policy is same as previous"
                                                    )
                                                } else {
                                                    WELogger.infoLog(
                                                        logTag,
                                                        "doWork() :: Policy Id changed : Prev : ${license.policyID}, current : ${productPollResults.policyID}"
                                                    )
                                                    // The three ANDROID_NON_PLAY_* types, matched
                                                    // case-insensitively, only unsubscribe old queues
                                                    // through WCMManager. Every other type subscribes to
                                                    // topics through FCMManager and then unsubscribes
                                                    // the topics tied to the previous policy id.
                                                    if (license.type.equals(
                                                            "ANDROID_NON_PLAY_KIOSK",
                                                            ignoreCase = true
                                                        ) || license.type.equals(
                                                            "ANDROID_NON_PLAY_BYOD",
                                                            ignoreCase = true
                                                        ) || license.type.equals(
                                                            "ANDROID_NON_PLAY_WM",
                                                            ignoreCase = true
                                                        )
                                                    ) {
                                                        WCMManager().unSubscribeForOldQueues()
                                                    } else {
                                                        FCMManager.subscribeForTopics()
                                                        FCMManager.unSubscribeForTopics(
                                                            policyId,
                                                            license
                                                        )
                                                    }
                                                }

                                                // When the license's productInfo marks the product
                                                // for deactivation, no version check, installation
                                                // or download is started.
                                                if (!license.productInfo.shouldDeactivateProduct) {
                                                    // Only when both isWP and isNonPlayWP are true does
                                                    // the single-app check run. It compares the
                                                    // installed version with the server version and
                                                    // upgrades or installs.
                                                    if (PolicyVariantHelper.isWP() && PolicyVariantHelper.isNonPlayWP()) {
                                                        // hard coded for single Apps
                                                        WELogger.infoLog(
                                                            logTag,
                                                            "doWork() :: Its a single app based lets do postVersionCheckProcess.."
                                                        )
                                                        postVersionCheckProcess2(productPollResults)
                                                    } else {
                                                        // Otherwise the persona version check and the
                                                        // non-filtered installation check run, followed by
                                                        // the optional image and wallpaper downloads.
                                                        val utils = PersonaUtils()
                                                        utils.doVersionCheck(
                                                            productPollResults::class.java.name
                                                        )
                                                        //  TODO:restructure this code
                                                        utils.processNonFilteredInstallationCheck()

                                                        // Each download starts only when its url is
                                                        // non-null. They are independent, so either or both
                                                        // may run.
                                                        if (license.productInfo.personaImageURL != null)
                                                            WeInstallationHelper.getInstance()
                                                                .downloadPersonaImage(
                                                                    license,
                                                                    AppPollWorker::class.java.simpleName
                                                                )
                                                        if (license.productInfo.wallpaperUrl != null)
                                                            WeInstallationHelper.getInstance()
                                                                .downloadWallpaper(
                                                                    license,
                                                                    AppPollWorker::class.java.simpleName
                                                                )

                                                        // The RalraVel version check runs 5000 ms later on
                                                        // the main looper, after the persona version check
                                                        // and downloads have been started.
                                                        Handler(Looper.getMainLooper()).postDelayed({
                                                            // The runnable reads productPollResults when it
                                                            // fires. If another poll assigns the field within
                                                            // those 5000 ms, the newer results are the ones
                                                            // checked.
                                                            RalraVelPollWorker.postVersionCheckProcess(
                                                                productPollResults
                                                            )
                                                        }, 5000)

                                                    }
                                                } else {
                                                    // On this path the shared results and the license
                                                    // have already been updated and the policy imposed.
                                                    // Only the install and version work is skipped.
                                                    WELogger.infoLog(
                                                        logTag,
                                                        "doWork() :: Product is deactivated cannot proceed "
                                                    )
                                                }
                                            } else {
                                                //if no success code
                                                if (productPollResultLocal != null && productPollResultLocal.statusCode == RalraVelConstants.NO_DEVICES_CODE) {
                                                    // A status equal to NO_DEVICES_CODE raises a
                                                    // CRITICAL device-deleted alert, with 0 as its
                                                    // second argument.
                                                    WELogger.infoLog(
                                                        logTag,
                                                        "doWork() :: device got deleted"
                                                    )
                                                    AlertManager().sendAlertEvent(
                                                        RalraVelConstants.AlertTypes.DEVICE_DELETED.toString(),
                                                        0,
                                                        "CRITICAL"
                                                    )
                                                }

                                                // This check is independent of the one above. A
                                                // status of 2035 triggers
                                                // RalraVelUtils.doWipeDevice.
                                                if (productPollResultLocal != null && productPollResultLocal.statusCode == 2035) {
                                                    WELogger.infoLog(logTag, "doWork() :: device got wiped")
                                                    RalraVelUtils.doWipeDevice()
                                                }
                                                // Falls back to the last saved poll results, if any,
                                                // and reruns the persona checks and policy
                                                // imposition with them. With nothing stored,
                                                // productPollResults keeps whatever value it already
                                                // had.
                                                val storedPollResults =
                                                    ProductPollResultsManager.getInstance().productPollModel
                                                if (storedPollResults != null) {
                                                    productPollResults = storedPollResults
                                                    val utils = PersonaUtils()
                                                    utils.doVersionCheck(javaClass.name)

                                                    //  TODO:restructure this code
                                                    utils.processNonFilteredInstallationCheck()

                                                    PolicyUpdateManager.imposeUpdatedPolicy(
                                                        productPollResults
                                                    )
                                                }
                                            }
                                            // This runs for both successful and failed polls,
                                            // using whichever productPollResults is currently
                                            // held (none before a first stored result).
                                            if (::productPollResults.isInitialized && productPollResults.timeFencePolicyConfigs != null) {
                                                // The time fence policy is read only when its config
                                                // and id are both non-null.
                                                productPollResults.timeFencePolicyConfigs?.id?.let {
                                                    TimeFencePolicyController().readTimeFencePolicy(it)
                                                }
                                            }
                                            // These two events and the device_booted reset happen
                                            // after every 2xx response with a body, whether or not
                                            // the poll itself was successful.
                                            EventBus.getInstance().post(PollResponseEventModel())
                                            EventBus.getInstance().post(LocationTrackEventModel())
                                            SharedPreferenceHelper.set(
                                                SharedPreferenceHelper.defaultPrefs(
                                                    RalraVelApplication.context
                                                ),
                                                "device_booted",
                                                false
                                            )
                                        }
                                    }
                                }

                            })
                        }

                    } catch (e: Exception) {
                        // An exception while building or enqueueing the request clears
                        // device_booted and is logged. It is not rethrown to the caller.
                        SharedPreferenceHelper.set(
                            SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                            "device_booted",
                            false
                        )
                        e.printStackTrace()
                        WELogger.errorLog(logTag, "doWork() :: while doing poll work :: $e")
                    }
                }
            }

        }
    }
}
