/*
 * Declares the server endpoints as Retrofit methods, one request per method, each returning a Call
 * that sends nothing until it is executed or enqueued. Every method sends the access_token and
 * x_device headers. Most responses are decoded into a DataResult around a model type, while the
 * certificate download returns the raw body. Request bodies are typed models turned into JSON by
 * the Retrofit converter, except in the two calls that take a ready RequestBody.
 */
package com.ralravel.android.api.http

import com.ralravel.android.api.DataResult
import com.ralravel.android.api.requests.ActivationRequest
import com.ralravel.android.api.requests.EntAppsDURequest
import com.ralravel.android.api.requests.EventLogRequest
import com.ralravel.android.api.requests.FirebaseAuthTokenModel
import com.ralravel.android.api.requests.LicenseRequest
import com.ralravel.android.api.requests.MsgAckRequest
import com.ralravel.android.api.requests.ProductPollRequest
import com.ralravel.android.api.requests.UpdateDeviceRequest
import com.ralravel.android.api.requests.UpdateDeviceVersionRequest
import com.ralravel.android.api.results.ActivationResponse
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.database.AlertEvent
import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.DisabledApps
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LocationTrack
import com.ralravel.android.database.LocationTrackConfig
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.models.EmmAppsInstallModel
import com.ralravel.android.models.ProvisionProfileRequestModel
import com.ralravel.android.models.ServcesInfoModel
import com.ralravel.android.mqtt.ConfigModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path segment the base URL carries.
 */
interface  IRalraVelAPIService {

    /**
     * Uses the same header, body and response types as saveProvisionProfileActivation. Only the
     * endpoint path differs.
     */
    @POST("/enterprise/rest/ralravel/activation")
    fun saveActivation(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body dataRequest: ActivationRequest
    ): Call<DataResult<ActivationResponse>>

    @POST("/enterprise/rest/ralravel/saveProvisionProfileActivation")
    fun saveProvisionProfileActivation(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body dataRequest: ActivationRequest
    ): Call<DataResult<ActivationResponse>>


    /**
     * readLicense and readProvisionProfile both decode into LicenceResponseModel, though they send
     * different request models.
     */
    @POST("/enterprise/rest/ralravel/getlicence")
    fun readLicense(@Header("access_token") token: String,
                    @Header("x_device") udi: String,
                    @Body dataRequest: LicenseRequest
    ): Call<DataResult<LicenceResponseModel>>

    @POST("/enterprise/rest/ralravel/getProvisionProfile")
    fun readProvisionProfile(@Header("access_token") token: String,
                    @Header("x_device") udi: String,
                    @Body dataRequest: ProvisionProfileRequestModel
    ): Call<DataResult<LicenceResponseModel>>


    @POST("/enterprise/rest/ralravel/pollAppVersion")
    fun pollAppVersion(@Header("access_token") token: String,
                       @Header("x_device") udi: String,
                       @Body dataRequest: ProductPollRequest
    ): Call<DataResult<ProductPollResultsModel>>


    @POST("/enterprise/rest/ralravel/crashlytics")
    fun sendCrashLogs(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body dataRequest: CustomCrashModel?
    ): Call<DataResult<CustomCrashModel>>


    /**
     * This is the only call under the ralravel-v2 path; the other ralravel calls use the unversioned
     * path.
     */
    @POST("/enterprise/rest/ralravel-v2/updateDevice")
    fun updateDevice(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body device: UpdateDeviceRequest
    ): Call<DataResult<Any>>

    @GET("/enterprise/rest/disabledapps/{policyId}")
    fun readDisabledApps(@Header("access_token") token: String,
                         @Header("x_device") udi: String,
                         @Path(value = "policyId") policyId: String?): Call<DataResult<DisabledApps>>


    /**
     * Each non-null value becomes a URL-encoded query parameter, for example actCode A1 and
     * policyId P2 give ?actCode=A1&prodActCode=…&policyId=P2&deviceId=….
     */
    @GET("/enterprise/rest/rmq-config")
    fun readRmqConfigs(@Header("access_token") token: String,
                       @Header("x_device") udi: String,
                       @Query("actCode") actCode:String,
                       @Query("prodActCode") prodCode:String,
                       @Query("policyId") policyId:String,
                       @Query("deviceId") deviceId:String,
    ): Call<DataResult<ConfigModel>>

    @POST("/enterprise/rest/ralravel/version")
    fun updateDeviceVersion(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body dataRequest: UpdateDeviceVersionRequest
    ): Call<DataResult<Any>>

    /**
     * As with readDisabledApps, a null uid fails when the request is built.
     */
    @GET("/enterprise/rest/ralravel/firebase/auth/{uid}")
    fun getFirbaseAuthToken(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "uid") uid: String?
    ): Call<DataResult<FirebaseAuthTokenModel>>


    @POST("/enterprise/rest/ralravel/fcmAckUpdate")
    fun fcmAckUpdate(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body dataRequest: MsgAckRequest
    ): Call<DataResult<Any>>


    /**
     * The whole list travels in one request body, and an empty list still sends a request.
     */
    @POST("/enterprise/rest/locationtrack/bulk")
    fun postBatchLocations(
        @Header("access_token") token: String,
        @Header("x_device") deviceh: String,
        @Body batchLocationUploadRequest: List<LocationTrack>
    ): Call<DataResult<Any>>

    /**
     * Here x_device comes before access_token, unlike most methods. Both are Strings, so swapping
     * the arguments still compiles and sends each value under the other header.
     */
    @GET("/enterprise/rest/timefence/{id}")
    fun readTimeFencePolicy(
        @Header("x_device") deviceh: String,
        @Header("access_token") token: String,
        @Path(value = "id") policyid: String?
    ): Call<DataResult<Any>>


    /**
     * The caller supplies a ready RequestBody, so its bytes and content type are sent as given
     * without passing through the converter.
     */
    @POST("/enterprise/rest/deviceapps/apps")
    fun sendSystemApps(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body ppRequestPayload: RequestBody,
    ): Call<DataResult<Any>>


    @POST("/enterprise/rest/weemm/emmuser/{enterprise_id}/user")
    fun processWPTokenService(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Body ppRequestPayload: RequestBody,
        @Path(value = "enterprise_id") enterpriseId:String?,
    ): Call<DataResult<WorkProfileTokenResults>>


    /**
     * There is no DataResult wrapper: the caller reads the raw response bytes and must close the
     * ResponseBody.
     */
    @GET("/enterprise/rest/certificate/{id}")
    fun getCertificate(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "id") uid: String?,
    ): Call<ResponseBody>


    /**
     * Posts under /notification rather than /enterprise, and also takes x_device first.
     */
    @POST("/notification/rest/event")
    fun postAlertEvents(
        @Header("x_device") udi: String,
        @Header("access_token") token: String,
        @Body alertEvent: AlertEvent
    ): Call<DataResult<Any>>

    //Location Track
    @GET("/enterprise/rest/locationtrackconfig/{policyId}/{version}")
    fun getLocationTrackConfigForPolicy(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "policyId") policyId: String?,
        @Path(value = "version") version:Long?,
    ):Call<DataResult<LocationTrackConfig>>

    // EMM Endpoints

    @POST("/enterprise/rest/weemm/install/{enterpriseId}/{userId}/{deviceId}/{installId}")
    fun requestInstallId(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "enterpriseId") enterpiseId:String?,
        @Path(value = "userId") userId:String,
        @Path(value = "deviceId") deviceId:String?,
        @Path(value = "installId") installId:String?,
    ): Call<DataResult<Any>>

    @POST("/enterprise/rest/weemm/install/{enterpriseId}/{policyId}/userId/{userId}/deviceId/{deviceId}")
    fun requestInstallPlayApps(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "enterpriseId") enterpiseId:String?,
        @Path(value = "userId") userId:String,
        @Path(value = "deviceId") deviceId:String?,
        @Path(value = "policyId") policyId:String?,
        @Body emmAppsInstallModel:EmmAppsInstallModel
    ): Call<DataResult<Any>>

    /**
     * Has the same path shape as requestInstallPlayApps plus an uninstall segment, and takes the
     * same EmmAppsInstallModel body.
     */
    @POST("/enterprise/rest/weemm/install/uninstall/{enterpriseId}/{policyId}/userId/{userId}/deviceId/{deviceId}")
    fun requestUnInstallPlayApps(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "enterpriseId") enterpiseId:String?,
        @Path(value = "userId") userId:String,
        @Path(value = "deviceId") deviceId:String?,
        @Path(value = "policyId") policyId:String?,
        @Body emmAppsInstallModel:EmmAppsInstallModel
    ): Call<DataResult<Any>>

    /**
     * A POST with no body: all four values travel as path segments, without the literal userId and
     * deviceId labels that the install paths use.
     */
    @POST("/enterprise/rest/weemm/install/update/{enterpriseId}/{policyId}/{userId}/{deviceId}")
    fun updateEMMDevice(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "enterpriseId") enterpiseId:String?,
        @Path(value = "policyId") policyId:String?,
        @Path(value = "userId") userId:String?,
        @Path(value = "deviceId") deviceId:String?,
    ): Call<DataResult<Any>>

    /**
     * Also takes x_device before access_token.
     */
    @POST("/enterprise/rest/ralravel/logs/events")
    fun logEventService(
        @Header("x_device") udi: String,
        @Header("access_token") token: String,
        @Body logEventPaylod: EventLogRequest
    ): Call<DataResult<Any>>

    /**
     * The response is typed DataResult<Any>, so the payload has no model type and the caller must
     * interpret it.
     */
    @GET("/enterprise/rest/config/datausage/{policyId}")
    fun getDUAlertConfig(
        @Header("access_token") token: String,
        @Header("x_device") udi: String,
        @Path(value = "policyId") policyId:String?,
    ): Call<DataResult<Any>>

    @POST("/enterprise/rest/device-debug-info")
    fun postServicesInfo(
        @Header("x_device") deviceh: String,
        @Header("access_token") token: String,
        @Body infoModel: ServcesInfoModel
    ): Call<DataResult<Any>>


    /**
     * Like postServicesInfo, this call takes x_device before access_token.
     */
    @POST("/enterprise/rest/apkdownload")
    fun postEntAppsDU(
        @Header("x_device") deviceh: String,
        @Header("access_token") token: String,
        @Body apkSizeList: EntAppsDURequest
    ): Call<DataResult<Any>>
}
