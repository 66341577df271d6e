/*
 * Describes one network configuration; WIFI always starts as a new PolicyWifiModel.
 */
package com.ralravel.android.models.policy

class PolicyNetworkConfigurations {
    var GUID: String? = null
    var Type: String? = null
    var Name: String? = null

    var WIFI = PolicyWifiModel()
}
