/* Stand-in for the Samsung Knox SDK's DeviceSecurityPolicy (Knox lives in the device firmware): a wipe needs the firmware, so it reports failure. */
package com.samsung.android.knox.devicesecurity;

public class DeviceSecurityPolicy {
  public boolean wipeDevice(int flags) { return false; }
}
