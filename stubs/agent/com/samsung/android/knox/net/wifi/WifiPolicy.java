/* Stand-in for the Samsung Knox SDK's WifiPolicy (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.net.wifi;

public class WifiPolicy {
  public boolean wifiStateChangeAllowed = true;

  public boolean setWifiStateChangeAllowed(boolean allow) { wifiStateChangeAllowed = allow; return true; }
}
