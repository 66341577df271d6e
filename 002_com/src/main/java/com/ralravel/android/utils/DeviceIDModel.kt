/*
 * Mutable holder pairing a device ID string with a type label, both null until set.
 */
package com.ralravel.android.utils

class DeviceIDModel {
    var deviceID: String? = null
    var deviceIDType: String? = null
}
