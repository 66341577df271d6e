/*
 * Plain holder embedded in LicenceResponseModel under the timefency_ column prefix.
 */
package com.ralravel.android.database

class TimeFencePolicyConfigs {
    var id: String? = null
    var enable:Boolean=false
    var startTime:Long=0
    var endTime:Long=0
}
