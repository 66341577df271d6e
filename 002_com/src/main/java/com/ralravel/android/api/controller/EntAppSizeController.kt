/*
 * Collects size and install details for each enterprise app listed in the licence and posts them
 * to the server. sendEntAppDU runs on a background thread through doAsync and builds an
 * EntAppsDURequest from processAppName, the licence policy ID and the device ID. It then passes
 * the request to sendEntAppDUTOServer, which enqueues an asynchronous Retrofit call using the
 * stored access token. Every server response sends an event log entry, while a network failure
 * posts an empty DataResult on the EventBus.
 */
package com.ralravel.android.api.controller

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.BaseController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.EntAppsDURequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.policy.APKDUModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Response
import java.io.File

object EntAppSizeController : BaseController() {

    private val TAG: String = EntAppSizeController.javaClass.name


    /**
     * Enqueues the call and returns at once, so results arrive later on Retrofit callbacks. If the
     * HTTP client or the created service is null, the safe calls leave wpResponseResult null and
     * nothing is sent.
     */
    internal fun sendEntAppDUTOServer(apkDuList: EntAppsDURequest) {

        var wpResponseResult: Call<DataResult<Any>>? = null
        var appDUListResult: DataResult<Any>? = null

        try {

            val retrofit: IRalraVelAPIService? = WEHTTPClient.getHttpClient()?.create(IRalraVelAPIService::class.java)
            val sharedPref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            // A missing token falls back to the empty string, and the request is still built with
            // it.
            val accessToken = sharedPref.getString("access_token", "") as String
            wpResponseResult =
                retrofit?.postEntAppsDU("android", accessToken, apkDuList)
            WELogger.infoLog(
                TAG,
                "sendEntAppDUTOServer() :: sendEntAppDUTOServer.request() : ${wpResponseResult?.request()}"
            )

            wpResponseResult?.enqueue(object : retrofit2.Callback<DataResult<Any>> {
                override fun onResponse(
                    call: Call<DataResult<Any>>,
                    response: Response<DataResult<Any>>
                ) {
                    val fromServer = response.body()
                    val j = CommonJsonBuilder.getJsonForEntity(fromServer)
                    WELogger.infoLog(TAG,
                        "sendEntAppDUTOServer() :: Response from server -> $j" +
                                " , Response Code : ${response.code()}"
                    )
                    // Only a non-null body with code 200 or 201 counts as success here, and it is
                    // only logged; nothing else depends on this check.
                    if (response.body() != null && (response.code() == 200 || response.code() == 201)) {
                        WELogger.infoLog(
                            TAG,
                            "sendEntAppDUTOServer() :: Response from server : success"
                        )
                    }
                    // Runs for every response, including error codes and null bodies.
                    EventLogController.sendLogEvent("Enterprise apps", "OTHER EVENTS", "INFO","Enterprise apps data update ")

                }

                override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                    WELogger.infoLog(TAG, "sendEntAppDUTOServer() :: Failure-> ${t.message}")
                    // This empty DataResult posted on the EventBus is the only failure signal the
                    // method emits.
                    appDUListResult = DataResult()
                    EventBus.instance.post(appDUListResult!!)
                }

            })


        } catch (e: Exception) {
            WELogger.errorLog(TAG, "exception while sendEntAppDUTOServer() :: ", e)
        }


    }

    /**
     * Builds one APKDUModel for each licence app that has a download URL and skips apps with a
     * null URL. For an app that is not installed, the name and size come from the licence, and the
     * size goes through convertBytes. For an installed app, the label, the icon, the byte length
     * of its installed APK file and an appID parsed from the URL replace those values. Any
     * exception ends the loop and returns only the entries built so far.
     */
    fun processAppName(): List<APKDUModel> {
        val apkList: ArrayList<APKDUModel> = ArrayList<APKDUModel>()
        try {
            // The returned path is discarded.
            AppUtils.getExternalStoragePath("apk")
            val entappslist: List<AppInfoModel>? =
                ActivationManager.licence()?.productInfo?.personaAppList
            if (entappslist != null) {
                val appList = ActivationManager.licence()?.productInfo?.personaAppList
                if (appList != null) {
                    val pm = RalraVelApplication.context.packageManager
                    for (apk in appList) {
                        if (apk.urlToDownload != null) {
                            val appName =
                                RalraVelFileUtils.getAppNameFromURL(apk.urlToDownload)
                            val application: ApplicationInfo
                            val appdu = APKDUModel()
                            val fileExists = PolicyFactoryMediator.instance()
                                .isApplicationInstalled(apk.appID)
                            appdu.apkName = apk.appName.toString()
                            // For installed apps this value is later replaced by a raw byte count,
                            // so the format of downloadSize depends on appInstalled.
                            appdu.downloadSize = RalraVelFileUtils.convertBytes(apk.apkSize)
                            appdu.appInstalled = fileExists
                            if (fileExists) {
                                // appID is set to the name parsed from the download URL, not to
                                // apk.appID.
                                appdu.appID = appName.toString()
                                // Throws NameNotFoundException if the package is absent, and the
                                // outer catch then stops processing the remaining apps.
                                application =
                                    pm.getApplicationInfo(apk.appID, PackageManager.GET_META_DATA)
                                appdu.apkName =
                                    application.loadLabel(RalraVelApplication.context.packageManager)
                                        .toString()
                                appdu.icon =
                                    application.loadIcon(RalraVelApplication.context.packageManager)
                                val sourceDir = application.sourceDir
                                val file = File(sourceDir)
                                // File.length returns 0 when the file does not exist or cannot be
                                // read.
                                appdu.downloadSize = file.length().toString()
                            }
                            apkList.add(appdu);

                        }
                    }
                }

            }

        } catch (e: java.lang.Exception) {
            WELogger.errorLog(
                TAG,
                "processAppName() :: Exception while processing App Name " + e
            );
        }

        return apkList

    }


    /**
     * The try covers only scheduling, because the doAsync block runs later on another thread where
     * this catch cannot reach.
     */
    fun sendEntAppDU() {
        try {
            val apkDuList = EntAppsDURequest()
            doAsync {
                apkDuList.apks = processAppName()
                // Throws a NullPointerException if no licence is loaded, in which case no request
                // is sent.
                apkDuList.policyId = ActivationManager.licence()!!.policyID.toString()
                apkDuList.deviceId = AppUtils.getDeviceId()
                sendEntAppDUTOServer(apkDuList)

            }

        } catch (e: Exception) {
            WELogger.errorLog(TAG, "sendEntAppDU() :: Exception " + e)
        }


    }

}
