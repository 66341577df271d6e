/*
 * Collects the device's package list, wraps it with the device ID, turns it into JSON,
 * gzip-compresses it and posts it asynchronously through the Retrofit service built from
 * WEHTTPClient's shared client. The auth value comes from the "access_token" entry of the default
 * shared preferences. The callback only logs the outcome. On any HTTP response it also records an
 * event through EventLogController, while a transport failure is only logged.
 */
package com.ralravel.android.api.controller

import android.content.SharedPreferences
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.BaseController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.models.SystemAppsModel
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.GZIPCompress
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.SystemAppUtils
import com.ralravel.android.utils.WELogger
import javax.net.ssl.HttpsURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is used to make API calls related to device
 */
class RalraVelController: BaseController() {

    private val TAG = "javaClass"

    /**
     * The preferences object is obtained once per controller instance, and the token is looked up
     * again on each postSystemApps call.
     */
    private var prefs: SharedPreferences? = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())

    /**
     * to post system apps info to API
     */
    fun postSystemApps() {
        val retrofitClient = WEHTTPClient.httpClient

        val apiInterface = retrofitClient!!.create(IRalraVelAPIService::class.java)
        // When no token is stored the lookup falls back to an empty string, which is passed on
        // unchanged as the auth argument.
        val auth = prefs!!["access_token", ""] as String
        val systemAppsList = SystemAppUtils().getPackages()
        val systemAppsModel = SystemAppsModel()
        systemAppsModel.data = systemAppsList
        systemAppsModel.deviceID = AppUtils.getDeviceId()
        val json = CommonJsonBuilder.getJsonForEntity(systemAppsModel)
        // The JSON string is gzip-compressed before it is wrapped, so the body sent is compressed
        // bytes even though its media type is declared as application/json.
        val compressed = GZIPCompress.compress(json)
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, compressed)
        val postSystemApps = apiInterface.sendSystemApps(auth, "android", requestBody)
        WELogger.infoLog(TAG, "postSystemApps() ::  call request : " + postSystemApps.request().toString())
        // enqueue returns at once and the callbacks run later, so postSystemApps returns nothing
        // and the caller cannot learn the outcome from it.
        postSystemApps.enqueue(object : Callback<DataResult<Any>> {
            override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                WELogger.infoLog(TAG, "postSystemApps() :: Failure-> " + t.message)
            }

            override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                WELogger.infoLog(TAG, "postSystemApps() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
                // Success needs both a non-null body and status 200 or 201; for example a 204 with
                // no body goes to the else branch, and both branches only log.
                if (response.body() != null && (response.code() == HttpsURLConnection.HTTP_OK || response.code() == HttpsURLConnection.HTTP_CREATED)) {
                    WELogger.infoLog(TAG, "postSystemApps() :: success")
                } else {
                    WELogger.infoLog(TAG, "postSystemApps() :: failure")
                }
                // Runs for every HTTP response, including non-2xx ones, but never from onFailure.
                EventLogController.sendLogEvent("System apps", "System apps event",
                        "INFO", "Sent system apps update")
            }
        })
    }

}
