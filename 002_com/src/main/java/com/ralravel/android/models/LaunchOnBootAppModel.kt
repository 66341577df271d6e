/*
 * Mutable pair of a package ID and an app ID, both null until set.
 */
package com.ralravel.android.models

class LaunchOnBootAppModel {
    var launchPkgId: String? = null
    var launchAppId: String? = null
}
