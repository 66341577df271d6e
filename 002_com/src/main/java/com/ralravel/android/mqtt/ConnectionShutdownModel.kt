package com.ralravel.android.mqtt

/**
 * Carries the exception behind a connection shutdown. The exception is always non-null.
 */
class ConnectionShutdownModel(e: Exception) {
    /**
     * The exception that occurred.
     */
    var exception: Exception = e
}
