/*
 * Mutable entry naming one app, its launcher intent and whether it shows on the device.
 */
package com.ralravel.android.models

class EMMPlayAppsModel {
    var appId: String? = null
    var appName: String? = null
    var launcherIntent: String? = null
    var showonDevice = true
}
