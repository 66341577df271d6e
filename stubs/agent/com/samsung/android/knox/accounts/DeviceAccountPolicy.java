/* Stand-in for the Samsung Knox SDK's DeviceAccountPolicy (Knox lives in the device firmware): removing other apps' accounts needs the firmware, so it reports failure. */
package com.samsung.android.knox.accounts;

public class DeviceAccountPolicy {
  public boolean removeAccountsByType(String type) { return false; }
}
