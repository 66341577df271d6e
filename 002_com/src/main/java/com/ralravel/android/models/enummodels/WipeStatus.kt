package com.ralravel.android.models.enummodels

/**
 * Wipe status of the device.
 */
enum class WipeStatus {
    /* Wipe failed **/
    WIPE_FAILED,
    /* Wipe triggered **/
    WIPE_TRIGGERED
}
