/*
 * Mutable holder for a device's identifier, user-tagged name and one uninstall flag.
 */
package com.ralravel.android.models

class Device {
    var enableRalravelUninstall = false
    var deviceID: String? = null
    var userTaggedName: String? = null
}
