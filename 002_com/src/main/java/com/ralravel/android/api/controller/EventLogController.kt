package com.ralravel.android.api.controller

import android.os.Build
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.EventLogRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.ServcesInfoModel
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import java.net.Inet4Address
import java.net.NetworkInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the device's event log lines and service reports to the server. Every call is
 * fire-and-forget: it may be made from any thread, and a failure is only logged.
 */
object EventLogController {

    private val TAG: String = EventLogController.javaClass.name

    /**
     * Logs one event (action, event, INFO/ERROR type and message) with the device, policy and
     * activation code it belongs to.
     */
    fun sendLogEvent(action: String, event: String, type: String, msg: String?) {
        try {
            // Before activation the licence may be null. policyId and activationCode are then sent
            // as null, and the event is still posted.
            val licence = ActivationManager.licence()
            val request = EventLogRequest()
            request.actorId = AppUtils.getDeviceId()
            request.policyId = licence?.policyID
            request.activationCode = licence?.productInfo?.activationCode
            // Milliseconds since the epoch, by the device clock.
            request.sentTime = System.currentTimeMillis()
            // The first non-loopback IPv4 address of any interface. It is null when there is none,
            // or when listing the interfaces throws.
            request.sourceIP = sourceIP()
            request.agent = "android"
            request.action = action
            request.event = event
            request.type = type
            request.msg = msg
            request.make = Build.MANUFACTURER
            send("sendLogEvent", api().logEventService("android", accessToken(), request))
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "exception while sendLogEvent() :: ", e)
        }
    }

    /**
     * Reports the state of the app's services, as text, to the server's debug-info store.
     */
    fun sendServiceInfo(infoMsg: String) {
        try {
            val info = ServcesInfoModel()
            info.deviceId = AppUtils.getDeviceId()
            info.infoMsg = infoMsg
            info.time = System.currentTimeMillis()
            send("sendServiceInfo", api().postServicesInfo("android", accessToken(), info))
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "exception while sendServiceInfo() :: ", e)
        }
    }

    /**
     * A new service proxy is made on every call. The !! turns a null client into an exception,
     * which the caller's catch logs.
     */
    private fun api() = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)

    // An empty token is sent when none has been stored.
    private fun accessToken() = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        .getString("access_token", "") ?: ""

    private fun sourceIP(): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
    } catch (e: Exception) {
        null
    }

    /**
     * enqueue returns at once and runs the call on OkHttp's dispatcher thread. Only the status
     * code of the reply is used, and the body is never inspected.
     */
    private fun send(name: String, call: Call<DataResult<Any>>) {
        call.enqueue(object : Callback<DataResult<Any>> {
            override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                WELogger.infoLog(TAG, "$name() :: Response Code : ${response.code()}")
            }

            // Retrofit calls this for network errors and for replies it cannot parse. Replies with
            // HTTP error codes go to onResponse instead.
            override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                WELogger.infoLog(TAG, "$name() :: Failure-> ${t.message}")
            }
        })
    }
}
