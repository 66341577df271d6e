/*
 * Requests product poll results from the server in the background and, on a successful response,
 * stores them, runs a version check that may start an upgrade, and announces the result. doWork
 * prepares the request, reads the access token from default shared preferences and enqueues an
 * asynchronous HTTP call. The callback hands the response entity to postVersionCheckProcess, which
 * compares the licence's version code with the installed one and calls processRalraVelUpgrade2
 * when an upgrade is due. Failures at each stage are logged, and a failed call is also reported as
 * a log event rather than thrown.
 */
package com.ralravel.android.workers

import android.content.SharedPreferences
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.ProductPollRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.models.eventmodels.PollResponseEventModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.utils.WeInstallationHelper
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Polls the server for product results and starts a RalraVel upgrade when the licensed version code
 * is newer than the installed one.
 */
class RalraVelPollWorker {
    companion object {
        private val className = RalraVelPollWorker::class.java.name
        /**
         * Set once, from the application context, when the companion is first accessed; the
         * response callback reads from this instance.
         */
        private var sharedPrefs: SharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())

        /**
         * Logs, then delegates the upgrade to the installation helper singleton, passing this
         * class's name as the caller along with the full poll results.
         */
        private fun processRalraVelUpgrade2(productPollResults: ProductPollResultsModel) {
            WELogger.infoLog(className,"processRalraVelUpgrade() :: started processing the upgrade")
            WELogger.infoLog(className,"processRalraVelUpgrade() :: RalraVel upgrade is in progress")
            WeInstallationHelper.getInstance().doRalraVelUpgrade(
                RalraVelPollWorker::class.java.name,
                productPollResults
            )
        }

        /**
         * Returns at once: doAsync builds the request on a background thread and the network call
         * is only enqueued, so the result arrives later in the callback.
         */
        fun doWork() {
            doAsync {
                try {
                    WELogger.infoLog(className, "doWork() :: Starting  RalraVelPoll Work ")
                    val productPollRequest = ProductPollRequest()
                    RalraVelUtils.prepareProductPollRequest(productPollRequest)

                    var sharedPref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                    // A missing token yields the empty default, which is then sent as the header
                    // unchanged.
                    val authToken = sharedPref.getString("access_token", "")
                    val authHeader = authToken!!

                    // If either the client or the created service is null, call stays null,
                    // nothing is enqueued and neither callback ever runs.
                    val call = WEHTTPClient.getHttpClient()?.create(IRalraVelAPIService::class.java)
                        ?.pollAppVersion(
                            authHeader,
                            "android",
                            productPollRequest
                        )

                    // The callbacks run later, outside this try block, so the catch below covers
                    // only building and enqueueing the call, not anything thrown inside onFailure
                    // or onResponse.
                    call?.enqueue(object : Callback<DataResult<ProductPollResultsModel>> {
                        override fun onFailure(
                            call: Call<DataResult<ProductPollResultsModel>>,
                            t: Throwable
                        ) {
                            // Reached for transport-level failures such as a lost connection; an
                            // HTTP error status goes to onResponse instead.
                            WELogger.infoLog(className, "sendUserNameToServer() :: Failure-> " + t.message)
                            EventLogController.sendLogEvent(
                                "App Poll",
                                "POLL EVENT",
                                "INFO",
                                "Device Poll Failure  " )


                        }

                        override fun onResponse(
                            call: Call<DataResult<ProductPollResultsModel>>,
                            response: Response<DataResult<ProductPollResultsModel>>
                        ) {
                            // body() is null for non-2xx responses, so the safe call below turns
                            // such responses into a silent no-op.
                            val res = response.body()
                            // Requires both a non-null entity and the successful flag; any other
                            // response is ignored with no log entry or event.
                            if(res?.entity!=null && res.successful){
                                WELogger.infoLog(className, "doWork() :: Poll response received in RalraVelUpgrade service ")
                                val productPollResultsManager = ProductPollResultsManager.getInstance()
                                // Results are saved before the version check runs.
                                productPollResultsManager.savePollResults(res.entity!!)
                                WELogger.infoLog(className, "doWork :: Entity is not null lets get the response")
                                val getTimeIntervalToPoll: Long? = sharedPrefs.getLong("poll_time", res.entity?.timeIntervalToPoll
                                    ?: -1) // get poll time
                                var getRalraVelPollTimeToPoll: Long? = sharedPrefs.getLong(
                                    "ralravel_poll_time",
                                    res.entity?.ralraVelPolltime ?: -1
                               )

                                // postVersionCheckProcess catches its own exceptions, so the event
                                // and the success log below still run after a failed check.
                                postVersionCheckProcess(res.entity!!)

                                // Listeners are notified only after saving and the version check
                                // have both finished.
                                EventBus.getInstance().post(PollResponseEventModel())
                                EventLogController.sendLogEvent(
                                    "App Poll",
                                    "POLL EVENT",
                                    "INFO",
                                    "Device Poll Success  " )

                            }
                        }

                    })
                } catch (ex: Exception) {
                    WELogger.errorLog(className, "doWork() :: Exception ex ", ex)
                }

            }
        }

        /**
         * Can also be called directly with any poll results. Every exception, including those from
         * the non-null assertions, is caught and logged, so callers always get a normal return.
         */
        fun postVersionCheckProcess(productPollResults: ProductPollResultsModel) {
            try {
                val licence: LicenceResponseModel? = ActivationManager.licence()
                val enrollmentAppVersion = AppUtils.getAppVersionByPkgName("com.ralravel.android")

                val ralravelAppVersionName = productPollResults.ralravelAppVersion
                val ralravelAppVersionCode = RalraVelUtils.getAppVersionCodeById("com.ralravel.android")
                // Taken from the stored licence, not from the poll results; a null here makes the
                // assertion below throw, which ends in the catch.
                val serverWeGAppVersionCode = licence?.productInfo?.wegVersionCode
                WELogger.infoLog(
                    className,
                    "postVersionCheckProcess() :: On Device appVersion : " + enrollmentAppVersion + "  Server appVersion : " + ralravelAppVersionName+
                            "Installed RalraVel appVersion code -> "+ralravelAppVersionCode+", Server appVersion code : "+serverWeGAppVersionCode
                )

                // Persona-based licences check the RalraVel package itself; otherwise field2 is
                // checked, and a null licence, productInfo or field2 throws and is caught below.
                if(PolicyFactoryMediator.instance()
                        .isApplicationInstalled(if (licence != null && licence.productInfo != null && licence.productInfo!!.isPersonaBasedProvision) "com.ralravel.android" else licence?.productInfo!!.field2!!)
                    ) {
                    // An upgrade needs both a higher server code and a different name, compared
                    // ignoring case. For example, server code 42 against installed 40 with names
                    // "2.1" and "2.0" upgrades, while the same codes with names "2.1" and "2.1"
                    // skip it.
                    if (serverWeGAppVersionCode!! > ralravelAppVersionCode && !enrollmentAppVersion.equals(ralravelAppVersionName,true)) {
                           WELogger.infoLog(
                               className,
                               "postVersionCheckProcess() :: On Device appVersion not equal  : " + enrollmentAppVersion + "  Server appVersion : " + ralravelAppVersionName
                           )
                           processRalraVelUpgrade2(productPollResults)
                    } else {
                        WELogger.infoLog(
                            className,
                            "postVersionCheckProcess() :: Application is up to date server appVersion and client appVersion are equal or server appVersion code > client, dont have to do anything"
                        )
                    }
                } else {
                    WELogger.infoLog(className, "postVersionCheckProcess() :: Application is not installed on device")
                }
            } catch (ex: Exception) {
                WELogger.errorLog(className, "Exception in " + ex)
            }
        }
    }
}
