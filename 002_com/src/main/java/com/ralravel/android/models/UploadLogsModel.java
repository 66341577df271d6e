/*
 * Carries the device ID as its only public field.
 */
package com.ralravel.android.models;

public class UploadLogsModel {
    public String deviceID;
}
