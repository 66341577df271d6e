/*
 * Groups app records for one device; manufacturer is filled in from AppUtils at creation.
 */
package com.ralravel.android.models

import com.ralravel.android.utils.AppUtils

class SystemAppsModel{
    var deviceID:String?=null
    var manufacturer:String?= AppUtils.getAndroidManufacturerName()
    var data:MutableList<SystemAppsModelData> = ArrayList()
}
