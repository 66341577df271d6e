package com.ralravel.android.models.enummodels

/**
 * Heartbeat status of the device.
 */
enum class HeartBeatStatus {
    /* Device is active **/
    ACTIVE,
    /* Device is not active **/
    INACTIVE
}
