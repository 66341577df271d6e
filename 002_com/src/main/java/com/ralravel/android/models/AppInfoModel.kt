/*
 * Mutable holder for one app's identity, launch target, download details and display flags, with a
 * default for each field.
 */
package com.ralravel.android.models

class AppInfoModel {
    /**
     * Exposes appID to Java as a plain field, without a getter or setter.
     */
    @JvmField
    var appID: String = ""
    var appName: String? = null
    var appVersion: String? = null
    var launcherIntent: String? = null
    var disable = false
    var launcherIntentActivity: String? = null
    var launcherIntentPkg: String? = null
    var type: String? = null
    var versionCode = 0
    var urlToDownload: String? = null
    var apkSize: Long = 0
    var checksum: String? = null
    var playstoreApp = false
    var showonDevice = true
}
