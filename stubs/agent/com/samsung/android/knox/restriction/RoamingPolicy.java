/* Stand-in for the Samsung Knox SDK's RoamingPolicy (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.restriction;

public class RoamingPolicy {
  public boolean roamingDataEnabled = true;

  public void setRoamingData(boolean enable) { roamingDataEnabled = enable; }
}
