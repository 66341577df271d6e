/*
 * Plain request body carrying a device's activation state, identifiers, request id, timestamps and
 * metadata.
 */
package com.ralravel.android.api.requests;

public class ActivationRequest {

    public boolean isLicenseApplied;
    public long timeStamp;
    public boolean isProvisioned;
    public String deviceId;
    public String deviceIDType;
    public String requestId;
    public String timeStampStr;
    public String metaData;
}
