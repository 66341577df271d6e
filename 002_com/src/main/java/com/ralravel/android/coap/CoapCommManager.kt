package com.ralravel.android.coap

import android.content.Context
import android.location.LocationManager as SystemLocationManager
import com.ralravel.android.api.builders.URLBuilder
import com.ralravel.android.api.results.LocationTrackResponse
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.repositories.LocationTrackConfigRepository
import com.ralravel.android.database.repositories.LocationTrackRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.LocationManager
import com.ralravel.android.models.enummodels.HeartBeatStatus
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.WELogger
import org.eclipse.californium.core.CoapClient
import org.eclipse.californium.core.coap.MediaTypeRegistry
import org.jetbrains.anko.doAsync

/**
 * Talks to the location server over CoAP (URLBuilder.getCoapServerUrl()): posts location fixes and
 * the device heartbeat as JSON. A fix that cannot be posted is stored for the backup sync, which
 * uploads it later over HTTP.
 */
object CoapCommManager {

    private val tag = CoapCommManager::class.java.simpleName
    /**
     * 10 000 ms, used for both the location and the heartbeat posts.
     */
    private const val TIMEOUT_MS = 10000L
    private var locationClient: CoapClient? = null

    @Synchronized
    fun initCoapEndpoint() {
        // The client is created once and reused by every post until removeCallbacks clears it.
        if (locationClient == null) {
            locationClient = CoapClient(URLBuilder.getCoapServerUrl()).setTimeout(TIMEOUT_MS)
        }
    }

    /**
     * Posts the current fix for [event] in the background. The periodic location event is always
     * posted; other events (Lock, UnLock) only when the location track config lists them.
     */
    fun postLocation(event: String) {
        doAsync {
            try {
                // eventExists may return null. Only true lets an event other than the generic one
                // through.
                if (event != RalraVelConstants.GENERIC_EVENT && LocationTrackConfigRepository.eventExists(event) != true) {
                    // This ends only this background task. Nothing is posted or saved.
                    return@doAsync
                }
                // This runs before toLocationTrack, so the track carries the newest fix found.
                refreshLocation()
                val track = LocationTrackResponse().fromLocationTrack(LocationManager.instance.toLocationTrack(event))
                // This creates the client again if removeCallbacks shut it down since the last
                // post.
                initCoapEndpoint()
                // A post that throws counts as failed, like one without a success answer.
                val response = try {
                    // If removeCallbacks runs between the lines above and this one, locationClient
                    // is null here. The response is then null and the fix is saved.
                    locationClient?.post(CommonJsonBuilder.getJsonForEntity(track), MediaTypeRegistry.APPLICATION_JSON)
                } catch (e: Exception) {
                    null
                }
                WELogger.infoLog(tag, "postLocation() :: $event posted, response : ${response?.code}")
                // Null covers a post with no answer within the timeout, a post that threw, and a
                // missing client.
                if (response == null || !response.isSuccess) {
                    // The same track that was built for posting is stored. The backup sync
                    // therefore uploads the fix as first taken.
                    LocationTrackRepository.saveLocation(track)
                }
            } catch (e: Exception) {
                WELogger.errorLog(tag, "postLocation() :: Exception : $e")
            }
        }
    }

    /**
     * Stops the location client; the next post creates a new one.
     */
    @Synchronized
    fun removeCallbacks() {
        locationClient?.shutdown()
        locationClient = null
    }

    /**
     * Tells the server the device is active, on the "heartbeat" resource beside the location one.
     */
    fun sendHeartBeat() {
        doAsync {
            // The last path segment of the location URL is replaced. For example, a URL ending in
            // /api/location becomes one ending in /api/heartbeat.
            val client = CoapClient(URLBuilder.getCoapServerUrl().substringBeforeLast('/') + "/heartbeat").setTimeout(TIMEOUT_MS)
            try {
                val heartBeat = mapOf(
                    "deviceId" to AppUtils.getDeviceId(),
                    "policyId" to ActivationManager.licence()?.policyID,
                    "status" to HeartBeatStatus.ACTIVE.name,
                    "time" to System.currentTimeMillis()
                )
                val response = client.post(CommonJsonBuilder.getJsonForEntity(heartBeat), MediaTypeRegistry.APPLICATION_JSON)
                WELogger.infoLog(tag, "sendHeartBeat() :: response : ${response?.code}")
            } catch (e: Exception) {
                WELogger.errorLog(tag, "sendHeartBeat() :: Exception : $e")
            } finally {
                // Each heartbeat uses its own client, and shuts it down even when the post throws.
                client.shutdown()
            }
        }
    }

    /**
     * Takes the newest last-known fix of the enabled providers as the current location; without
     * the location permission the previous fix stays.
     */
    private fun refreshLocation() {
        try {
            // The alias is needed because LocationManager in this file is the app's own class.
            val systemLocationManager =
                RalraVelApplication.context.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
            // getProviders(true) lists enabled providers only. With none, or with no cached fix,
            // the current location stays as it was.
            systemLocationManager.getProviders(true)
                .mapNotNull { systemLocationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { LocationManager.instance.setLocation(it) }
        } catch (e: SecurityException) {
            // Only SecurityException is caught here. Any other exception reaches postLocation's
            // catch and skips the post.
            WELogger.errorLog(tag, "refreshLocation() :: no location permission : $e")
        }
    }
}
