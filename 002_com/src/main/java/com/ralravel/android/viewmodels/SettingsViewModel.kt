package com.ralravel.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.UpdateDeviceRequest
import com.ralravel.android.utils.WELogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends settings changes of this device to the server.
 */
class SettingsViewModel : ViewModel() {

    /**
     * Sends the device's new user name. The result carries the server's reply when it reports
     * success, and null when the call failed or the server refused it.
     */
    fun saveUserName(request: UpdateDeviceRequest, accessToken: String): LiveData<DataResult<Any>> {
        // Each call gets its own LiveData, so an observer sees only the outcome of the request it
        // made.
        val result = MutableLiveData<DataResult<Any>>()
        WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
                .updateDevice(accessToken, "android", request)
                .enqueue(object : Callback<DataResult<Any>> {
                    override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                        val body = response.body()
                        // A missing body (Retrofit gives none for a non-2xx status) or one
                        // reporting successful false posts null, the same as a transport failure.
                        result.postValue(if (body?.successful == true) body else null)
                    }

                    override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                        WELogger.errorLog(TAG, "saveUserName() :: failed : $t")
                        // Observers cannot tell a failed call from a refused one; both arrive as
                        // null.
                        result.postValue(null)
                    }
                })
        return result
    }

    companion object {
        private val TAG = SettingsViewModel::class.java.name
    }
}
