/*
 * Builds and sends the request that asks the backend for a work-profile (EMM-managed) account
 * token. The wPTokenRequest getter assembles the request from the activation licence, the device
 * ID model and the GSF ID. processWPTokenRequest turns that request into JSON, reads the access
 * token from default preferences and the enterprise ID from the licence, and then enqueues the
 * call. Results are published on the app EventBus: a DataResult for any HTTP response, or an
 * EmmAccountCallback with isSuccess false on transport failure. The licence must be available
 * before either member is used, and the device ID model before the getter is read, because these
 * values are force-unwrapped.
 */
package com.ralravel.android.api.controller

import android.content.SharedPreferences
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.BaseController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.WPTokenRequest
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.eventmodels.EmmAccountCallback
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import javax.net.ssl.HttpsURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This class is used to make API calls related to Work Profile provisioning
 */
object WPController : BaseController() {

    private val TAG = javaClass.name

    /**
     * The singleton keeps this object for the life of the process, and the token is looked up
     * again on each request.
     */
    private var prefs: SharedPreferences? = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())

    /**
     * request body for EMM account creation
     */
    val wPTokenRequest: WPTokenRequest
        get() {
            // Each read of the getter builds a new request, and nothing is cached between reads.
            val licenceModel = ActivationManager.licence()!!
            val model = licenceModel.productInfo
            val wPTokenRequest = WPTokenRequest()
            val deviceIDModel = RalraVelUtils.getDeviceIDModel()!!
            // The identifier joins three values with underscores. For example, deviceID "d1",
            // product activation code "p2" and activation code "a3" give "d1_p2_a3", and a null
            // part appears as the text null. The same string is also used as the display name.
            val deviceId = String.format("%s_%s_%s", deviceIDModel.deviceID, model.productActivationCode, model.activationCode)
            wPTokenRequest.accountIdentifier = deviceId
            wPTokenRequest.displayName = deviceId
            wPTokenRequest.managementType = "emmManaged"
            wPTokenRequest.keyType = "googleCredentials"
            wPTokenRequest.accountType = "userAccount"
            wPTokenRequest.gsfId = RalraVelUtils.getGSFID()
            // This value comes from AppUtils, a different source from the deviceID of the model
            // used in the identifier above.
            wPTokenRequest.deviceId = AppUtils.getDeviceId()
            return wPTokenRequest
        }

    /**
     * to send the work profile token request and get the work managed token
     */
    fun processWPTokenRequest(wPTokenRequest: WPTokenRequest) {
        val retrofitClient = WEHTTPClient.httpClient

        val apiInterface = retrofitClient!!.create(IRalraVelAPIService::class.java)
        val json = CommonJsonBuilder.getJsonForEntity(wPTokenRequest)
        val appJsonRequestBody = WEHTTPClient.getAppJsonRequestBody(json)

        WELogger.infoLog(TAG, "processWPTokenRequest() ::Input : " + CommonJsonBuilder.getJsonForEntity(appJsonRequestBody))
        val auth = prefs!!["access_token", ""] as String
        val licenseModel = ActivationManager.licence()!!
        val enterpriseID = licenseModel.productInfo.enterpriseID
        // A null or blank enterprise ID ends the method after logging, so no request is sent and
        // no EventBus event is posted on this path.
        if (enterpriseID.isNullOrBlank()) {
            WELogger.infoLog(TAG, "processWPTokenRequest() :: enterrpiseID null")
            return
        }
        val wpResponseResult = apiInterface.processWPTokenService(auth, "android", appJsonRequestBody, enterpriseID)
        WELogger.infoLog(TAG, "processWPTokenRequest() :: wpResponseResult.request() : " + wpResponseResult.request().toString())
        wpResponseResult.enqueue(object : retrofit2.Callback<DataResult<WorkProfileTokenResults>> {
            // A transport failure posts an EmmAccountCallback rather than a DataResult, so a
            // subscriber must handle both types to see every outcome.
            override fun onFailure(call: Call<DataResult<WorkProfileTokenResults>>, t: Throwable) {
                WELogger.infoLog(TAG, "processWPTokenRequest() :: Failure-> " + t.message)
                val data = EmmAccountCallback()
                data.isSuccess = false
                EventBus.getInstance().post(data)
            }

            override fun onResponse(call: Call<DataResult<WorkProfileTokenResults>>, response: Response<DataResult<WorkProfileTokenResults>>) {
                WELogger.infoLog(TAG, "processWPTokenRequest() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
                val successList: DataResult<WorkProfileTokenResults>?

                if (response.body() != null && (response.code() == HttpsURLConnection.HTTP_OK || response.code() == HttpsURLConnection.HTTP_CREATED)) {
                    successList = response.body()
                    successList!!.isSuccessful = true
                } else {
                    successList = DataResult()
                }

                if (successList != null) {
                    EventBus.getInstance().post(successList)
                }
                // This event is recorded for every HTTP response whatever its status, but it is
                // not reached when the call fails at the transport level.
                EventLogController.sendLogEvent("EMM account", "Emm account event",
                        "INFO", "Emm account created ")
            }
        })
    }

}
