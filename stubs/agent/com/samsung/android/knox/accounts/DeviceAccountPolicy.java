/* Stand-in for the Samsung Knox SDK's DeviceAccountPolicy (Knox lives in the device firmware): removing other apps' accounts needs the firmware, so it is kept and reports failure. */
package com.samsung.android.knox.accounts;

import java.util.ArrayList;
import java.util.List;

public class DeviceAccountPolicy {
  /** The account types asked to be removed. */
  public final List<String> removedAccountTypes = new ArrayList<>();

  public boolean removeAccountsByType(String type) { removedAccountTypes.add(type); return false; }
}
