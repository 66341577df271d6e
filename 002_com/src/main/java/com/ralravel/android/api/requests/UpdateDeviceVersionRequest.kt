/*
 * Pairs a device id, empty by default, with a numeric version.
 */
package com.ralravel.android.api.requests

class UpdateDeviceVersionRequest {
    var deviceId:String?="";
    var version:Long=0;
}
