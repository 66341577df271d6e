/*
 * Describes one app by package, name, version, type and icon; manufacturer comes from AppUtils
 * whenever an instance is created.
 */
package com.ralravel.android.models

import com.ralravel.android.utils.AppUtils

class SystemAppsModelData{
    var pName:String? = null
    var appName:String? = null
    var versionName:String? = null
    var versionCode:Int? = null
    var type:String? = null
    var icon:String?=null
    var manufacturer:String? = AppUtils.getAndroidManufacturerName()
}
