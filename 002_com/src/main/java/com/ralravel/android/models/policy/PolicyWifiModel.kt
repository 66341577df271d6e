/*
 * Holds one Wi-Fi network's connection settings; all text fields start null.
 */
package com.ralravel.android.models.policy

class PolicyWifiModel {
    var AutoConnect: Boolean = false
    var Passphrase: String? = null
    var SSID: String? = null
    var Security: String? = null
}
