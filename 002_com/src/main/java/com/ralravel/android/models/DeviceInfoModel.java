/*
 * Groups a timestamp and device ID with WGDevice build details and WGDeviceDisplay screen details.
 */
package com.ralravel.android.models;

public class DeviceInfoModel {
    public String timeStamp;
    public String deviceID;
    public WGDevice device;
    public WGDeviceDisplay deviceDisplay;
}
