/*
 * Describes an app download entry; the icon is transient, so serialization skips it.
 */
package com.ralravel.android.models.policy

import android.graphics.drawable.Drawable

class APKDUModel {
    var appID = ""
    var apkName = ""
    var downloadSize = ""
    var appInstalled = false
    @Transient var icon: Drawable? = null
}
