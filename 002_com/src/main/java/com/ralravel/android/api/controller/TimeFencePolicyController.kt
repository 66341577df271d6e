/*
 * Fetches one time-fence policy by ID from the server and stores it locally. readTimeFencePolicy
 * enqueues a Retrofit call with the saved access token. When a response body has a non-null
 * entity, the entity is converted to a TimeFencePolicy, saved through the repository, and a log
 * event is sent. Failures and empty responses are only logged.
 */
package com.ralravel.android.api.controller

import com.google.gson.Gson
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.TimeFencePolicy
import com.ralravel.android.database.repositories.TimeFencePolicyRepository
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import retrofit2.Call
import retrofit2.Response

class TimeFencePolicyController {

    private val tag = javaClass.simpleName;


    /**
     * Returns as soon as the call is enqueued. A null HTTP client makes the non-null assertion
     * throw, and that exception is caught and logged below.
     */
    fun readTimeFencePolicy(id: String) {

        try {

            val retrofit: IRalraVelAPIService = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
            val sharedPref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            val accessToken = sharedPref.getString("access_token", "") as String

            var wpResponseResult: Call<DataResult<Any>>

            WELogger.infoLog(tag, "readTimeFencePolicy() :: reading for  $id")
            wpResponseResult = retrofit.readTimeFencePolicy("android", accessToken, id)

            WELogger.infoLog(tag, "readTimeFencePolicy() :: wpResponseResult.request() : ${wpResponseResult.request()}")
            wpResponseResult.enqueue(object : retrofit2.Callback<DataResult<Any>> {
                override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                    val fromServer = response.body()
                    val j = CommonJsonBuilder.getJsonForEntity(fromServer)
                    WELogger.infoLog(tag, "readTimeFencePolicy() :: Response from server -> $j")
                    val dataResult: DataResult<Any>? = response.body()
                    // The HTTP status code is not checked, so any body that carries an entity is
                    // saved.
                    if (dataResult != null && dataResult.entity != null) {
                        WELogger.infoLog(tag, "readTimeFencePolicy() :: Response from server : success")

                        val gson = Gson()
                        // The entity is typed Any, so it is serialized back to JSON and parsed
                        // into TimeFencePolicy.
                        val entityJson = gson.toJson(dataResult.entity)
                        // A parse error thrown here is not covered by the outer try, which
                        // finished when the call was enqueued.
                        val timeFencePolicy: TimeFencePolicy  = gson.fromJson(entityJson, TimeFencePolicy::class.java)
                        TimeFencePolicyRepository.save(timeFencePolicy)
                        EventLogController.sendLogEvent("Time fence", "Time fence event", "INFO","Time fance update")

                    }
                }

                // A failure is only logged, with no retry and no event sent.
                override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                    WELogger.infoLog(tag, "readTimeFencePolicy() :: Failure-> ${t.message}")
                }
            })


        } catch (e: Exception) {
            WELogger.errorLog(tag, "exception while readTimeFencePolicy() :: ", e)
        }

    }
}
