/*
 * Shared HTTP helpers for API controllers: header maps for JSON requests, checks of a Retrofit
 * response's status code against one HttpURLConnection constant each, and conversion of a returned
 * object to a JSON string through CommonJsonBuilder.
 */
package com.ralravel.android.api.http

import com.ralravel.android.utils.CommonJsonBuilder
import retrofit2.Response
import java.net.HttpURLConnection

open class BaseController
{
    // Builds a new HashMap on each call, so a caller can add entries without changing what other
    // callers receive.
    fun getDefaultHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"

        return headers
    }

    // Same as the default headers plus an access_token entry.
    fun getCustomHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["access_token"]=""
        return headers
    }

    // Each check compares for one exact code, so 200 passes only isResultOk and 204 passes none of
    // these checks.
    protected fun isUnAuthResponse(httpResult: Response<Any>): Boolean
    {
        return httpResult.code() == HttpURLConnection.HTTP_UNAUTHORIZED
    }

    protected fun isResultOk(httpResponse: Response<Any>): Boolean
    {
        return httpResponse.code() == HttpURLConnection.HTTP_OK
    }

    protected fun isResultCreated(httpResult: Response<Any>): Boolean
    {
        return httpResult.code() == HttpURLConnection.HTTP_CREATED
    }

    protected fun isResultAccepted(httpResult: Response<Any>): Boolean
    {
        return httpResult.code() == HttpURLConnection.HTTP_ACCEPTED
    }

    protected fun isBadRequest(httpResult: Response<Any>): Boolean
    {
        return httpResult.code() == HttpURLConnection.HTTP_BAD_REQUEST
    }

    fun getConvertReturnedObjToString(objType: Any): String
    {
        return CommonJsonBuilder.getJsonForEntity(objType)
    }
}
