/*
 * Wraps a mutable list of app entries that starts empty rather than null.
 */
package com.ralravel.android.models

class EmmAppsInstallModel {
    var installIds: MutableList<EMMPlayAppsModel> = ArrayList()
}
