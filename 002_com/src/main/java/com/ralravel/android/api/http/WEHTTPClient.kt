package com.ralravel.android.api.http

import com.ralravel.android.api.builders.URLBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit clients, on the server that URLBuilder names. The endpoint paths of
 * IRalraVelAPIService are absolute, so only the scheme and host of the base URL count. A client
 * is built on first use for each server URLBuilder gives, so pointing URLBuilder elsewhere takes
 * effect on the next call.
 */
object WEHTTPClient : IHTTPClient {

    /**
     * One OkHttpClient sits behind every Retrofit client, so they all share its connection pool
     * and dispatcher.
     */
    private val okHttpClient = OkHttpClient()
    private val clients = HashMap<String, Retrofit>()

    @Synchronized
    private fun client(json: Boolean): Retrofit {
        // Retrofit requires a base URL that ends in a slash.
        val baseUrl = URLBuilder.getNotificationServerUrl().trimEnd('/') + "/"
        return clients.getOrPut("$json $baseUrl") {
            val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            if (json) builder.addConverterFactory(GsonConverterFactory.create())
            builder.build()
        }
    }

    /**
     * This never returns null, though the type allows it.
     */
    override fun getHttpClient(): Retrofit? = client(true)

    val httpClient: Retrofit?
        @JvmName("httpClientValue") get() = getHttpClient()

    /**
     * A client without the JSON converter, for calls whose reply is raw bytes (certificates).
     */
    fun createCertificateHTTPClient(): Retrofit? = client(false)

    override fun getAppJsonRequestBody(payload: String): RequestBody =
        payload.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    override fun getTextRequestBody(payload: String): RequestBody =
        payload.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())

    /**
     * service has to be a Class. Any other object throws ClassCastException.
     */
    override fun bindService(service: Any): Any = getHttpClient()!!.create(service as Class<*>)
}
