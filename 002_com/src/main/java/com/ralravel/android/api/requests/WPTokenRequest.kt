/*
 * Holds account, key, management and device identifiers for a token request; every field starts
 * null.
 */
package com.ralravel.android.api.requests

class WPTokenRequest {
    var accountIdentifier: String? = null
    var keyType: String? = null
    var managementType: String? = null
    var accountType: String? = null
    var displayName: String? = null
    var deviceId: String? = null
    var gsfId: String? = null
}
