/*
 * Request body listing devices together with unlock and uninstall flags, policy and activation
 * codes, and a timestamp.
 */
package com.ralravel.android.api.requests

import com.ralravel.android.models.Device

class UpdateDeviceRequest {
    var updateDeviceRequest: List<Device> = ArrayList<Device>()
    var isUnlockSet:Boolean=false;
    var policyId: String? = null;
    var activationCode: String? = null;
    var productActivationCode: String? = null
    var timeStamp:Long=0L;
    var enableRalravelUninstall:Boolean=false;
}
