/*
 * Ties an app and a permission to a policy, which defaults to PERMISSION_POLICY_UNSPECIFIED.
 */
package com.ralravel.android.models.policy

class AppPermissionPolicy {
    var appID: String? = null
    var permission: String? = null
    var policy = PolicyType.PERMISSION_POLICY_UNSPECIFIED
}
