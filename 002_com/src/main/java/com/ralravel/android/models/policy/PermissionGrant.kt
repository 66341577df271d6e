/*
 * Pairs a permission name with an integer policy that defaults to zero.
 */
package com.ralravel.android.models.policy

class PermissionGrant {
    var permission: String? = null
    var policy: Int? = 0
}
