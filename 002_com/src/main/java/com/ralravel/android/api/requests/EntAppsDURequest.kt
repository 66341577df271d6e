/*
 * Bundles APK models with policy and device ids; reading any before assignment throws.
 */
package com.ralravel.android.api.requests

import com.ralravel.android.models.policy.APKDUModel

class EntAppsDURequest {


    lateinit var apks: List<APKDUModel>
    lateinit var policyId: String
    lateinit var deviceId: String

}
