/*
 * Holds sent and received totals, split by Wi-Fi and mobile, as longs.
 */
package com.ralravel.android.models;

public class NetworkUsageModel {
    public long wifiDataSent;
    public long wifiDataRecd;
    public long mobileDataSent;
    public long mobileDataRecd;
}
