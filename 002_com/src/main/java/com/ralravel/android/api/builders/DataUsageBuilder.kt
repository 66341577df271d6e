package com.ralravel.android.api.builders

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.api.requests.DataUsageRequest
import com.ralravel.android.database.DataUsageStatus
import com.ralravel.android.managers.DataUsageManager
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Posts one day's data usage to the server's data-usage endpoint. The call blocks, so it is made
 * off the main thread. Once the server accepts a day, that day is stored as sent, so later runs
 * do not send it again.
 */
class DataUsageBuilder {

    private val TAG: String = javaClass.name

    fun sendDataUsageToServer(request: DataUsageRequest) {
        try {
            val json = CommonJsonBuilder.getJsonForEntity(request)
            // An empty token is sent when none has been stored.
            val accessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                .getString("access_token", "") ?: ""
            val httpRequest = Request.Builder().url(URLBuilder.getDataUsageURL())
                .header("access_token", accessToken).header("x_device", "android")
                .post(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
            // A new OkHttpClient is built for each call, so it shares no connection pool with
            // WEHTTPClient. use closes the response and its body on every path, including a throw
            // from the block.
            OkHttpClient().newCall(httpRequest).execute().use { response ->
                WELogger.infoLog(TAG, "sendDataUsageToServer() :: Response Code : ${response.code}")
                val model = request.deviceDataUsageModel
                // Only a reply with a 2xx code marks the day as sent. A failed call, a thrown
                // exception or a request without a model leaves it unmarked, so it goes out again
                // on a later run.
                if (response.isSuccessful && model != null) {
                    val status = DataUsageStatus()
                    status.day = model.deviceDUDayTimeStamp
                    status.status = true
                    DataUsageManager.getInstance().getDataUsageStats(status)
                }
            }
        } catch (e: Exception) {
            // No network, a bad URL and a failed write all end here, and are only logged. Nothing
            // is retried in this method.
            WELogger.errorLog(TAG, "exception while sendDataUsageToServer() :: ", e)
        }
    }
}
