/*
 * Plain holder for one event log entry: who acted, under which policy and code, what happened, and
 * a message.
 */
package com.ralravel.android.api.requests

class EventLogRequest {
    var actorId: String? = null
    var policyId: String? = null
    var activationCode: String? = null
    /**
     * Stays 0 until the caller sets the send time.
     */
    var sentTime: Long = 0L
    var sourceIP: String? = null
    var agent: String? = null
    var action: String? = null
    var event: String? = null
    var type: String? = null
    var msg: String? = null
    var make: String? = null
}
