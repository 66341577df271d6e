/*
 * Holds four strings: two activation codes, a QR ID and a policy ID.
 */
package com.ralravel.android.models;

public class QRScanModel {
    public String activationCode;
    public String QRID;
    public String productActivationCode;
    public String policyID;

}
