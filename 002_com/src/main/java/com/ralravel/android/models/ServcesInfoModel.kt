/*
 * Pairs a device id with an optional message and a time value.
 */
package com.ralravel.android.models

class ServcesInfoModel {
    var deviceId:String=""
    var infoMsg:String?=""
    var time:Long=0;
}
