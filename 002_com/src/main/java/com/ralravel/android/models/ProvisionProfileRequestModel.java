/*
 * Gathers the values for one provisioning request: device IDs, classification, OS details, a push
 * key, a metadata string, timestamps in string and numeric form, and a flag.
 */
package com.ralravel.android.models;

public class ProvisionProfileRequestModel {
    public String deviceID;
    public String category;
    public String subCategory;
    public String deviceManufacturer;
    public String deviceOSVersion;
    public String deviceType;
    public String timeStampStr;
    public String deviceIDType;
    public String pushKey;
    public String metadata;
    public long timeStamp;
    public boolean isDOEnabled;

}
