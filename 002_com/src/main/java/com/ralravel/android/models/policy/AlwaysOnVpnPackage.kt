/*
 * Names an always-on VPN package, with lockdown off by default and both fields nullable.
 */
package com.ralravel.android.models.policy

class AlwaysOnVpnPackage {
    var packageName: String? = ""
    var lockdownEnabled: Boolean? = false
}
