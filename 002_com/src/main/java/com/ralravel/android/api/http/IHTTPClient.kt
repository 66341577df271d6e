/*
 * Wraps a Retrofit client: it turns string payloads into request bodies and binds service
 * interfaces to that client.
 */
package com.ralravel.android.api.http

import okhttp3.RequestBody
import retrofit2.Retrofit

interface IHTTPClient {

    fun getHttpClient(): Retrofit?

    fun getAppJsonRequestBody(payload: String): RequestBody

    fun getTextRequestBody(payload: String): RequestBody

    fun bindService(service: Any): Any
}
