/*
 * Callbacks for a received notification and for sending data.
 */
package com.ralravel.android.listeners

interface StatusbarListeners {
    fun notificationReceived()
    fun sendData()
}
