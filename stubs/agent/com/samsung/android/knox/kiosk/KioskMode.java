/* Stand-in for the Samsung Knox SDK's KioskMode (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.kiosk;

public class KioskMode {
  public String kioskPackage;
  public boolean multiWindowAllowed = true;
  public boolean statusBarHidden;
  public boolean systemBarHidden;

  public void enableKioskMode(String pkg) { kioskPackage = pkg; }
  public void disableKioskMode() { kioskPackage = null; }
  public boolean allowMultiWindowMode(boolean allow) { multiWindowAllowed = allow; return true; }
  public boolean hideStatusBar(boolean hide) { statusBarHidden = hide; return true; }
  public boolean hideSystemBar(boolean hide) { systemBarHidden = hide; return true; }
}
