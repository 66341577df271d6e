/*
 * Plain request body for a poll, carrying policy id and version, activation codes, device identity
 * and installed app versions. It also holds a location array with its time, a rooted flag,
 * metadata and two long usage counters. All fields are public and assigned directly, with no
 * behaviour attached.
 */
package com.ralravel.android.api.requests;

import java.util.Date;

public class ProductPollRequest {

    public String policyID;
    public long policyVersion;
    public String activationCode;
    public String productActivationCode;
    public String phoneNo;
    public String deviceID;

    public double[] location;
    public Date locationTime;
    public String installedAppVersion;
    public String installedRalravelAppVersion;
    public boolean isPPActivation;
    public boolean rooted;
    public String metaData;
    public long duOnWifi;
    public long duOnMobile;
    public String productName;
}
