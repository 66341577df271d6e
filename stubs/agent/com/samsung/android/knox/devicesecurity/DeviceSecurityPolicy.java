/* Stand-in for the Samsung Knox SDK's DeviceSecurityPolicy (Knox lives in the device firmware): a wipe needs the firmware, so it is kept and reports failure. */
package com.samsung.android.knox.devicesecurity;

import java.util.ArrayList;
import java.util.List;

public class DeviceSecurityPolicy {
  /** The flags of the wipes asked for. */
  public final List<Integer> wipes = new ArrayList<>();

  public boolean wipeDevice(int flags) { wipes.add(flags); return false; }
}
