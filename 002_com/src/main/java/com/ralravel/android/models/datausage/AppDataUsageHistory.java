/*
 * Records received and transmitted bytes and packets for one period, bounded by two timestamp
 * strings.
 */
package com.ralravel.android.models.datausage;

public class AppDataUsageHistory {
    public String startTimeStamp;
    public String endTimeStamp;
    public long rxBytes;
    public long rxPackets;
    public long txBytes;
    public long txPackets;
}
