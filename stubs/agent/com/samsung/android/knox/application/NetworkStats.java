/* Stand-in for the Samsung Knox SDK's per-app network counters (Knox lives in the device firmware). */
package com.samsung.android.knox.application;

public class NetworkStats {
  public int uid;
  public long wifiRxBytes;
  public long wifiTxBytes;
  public long mobileRxBytes;
  public long mobileTxBytes;
}
