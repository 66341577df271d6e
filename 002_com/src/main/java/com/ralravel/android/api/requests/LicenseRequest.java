/*
 * Plain request body holding a device's activation codes, identity, OS and grouping details,
 * policy id, timestamps, metadata and push key. Every field is public and set directly, and the
 * type has no behaviour of its own.
 */
package com.ralravel.android.api.requests;

public class LicenseRequest {

    public String activationCode;
    public String qRID;
    public String deviceID;
    public String deviceIDType;
    public String deviceType;
    public String userID;
    public String deviceOSVersion;
    public String deviceManufacturer;
    public String groupID;
    public String category;
    public String subCategory;
    public String policyID;
    public String timeStampStr;
    public long timeStamp;
    public String metadata;
    public String pushKey;
    public String productActivationCode;
    public boolean isDOEnabled;


}
