/*
 * Stand-in for the Samsung Knox SDK's ProKioskManager, sealed (kiosk) mode (Knox lives in the
 * device firmware). It keeps the kiosk state the agent sets; calls return 0 for success, and
 * sealed mode is left only with its passcode.
 */
package com.samsung.android.knox.custom;

import java.util.HashMap;
import java.util.Map;

public class ProKioskManager {
  public boolean proKioskState;
  public String passCode;
  /** Settings items (bit mask) turned off in the kiosk. */
  public int disabledSettingsItems;
  public int powerDialogOptionMode;
  public String homeActivity;
  public final Map<Integer, String> proKioskStrings = new HashMap<>();

  public int setProKioskState(boolean enable, String passCode) {
    if (!enable && proKioskState && this.passCode != null && !this.passCode.equals(passCode)) {
      return -1;
    }
    proKioskState = enable;
    this.passCode = passCode;
    return 0;
  }

  public boolean getProKioskState() { return proKioskState; }

  public int setSettingsEnabledItems(boolean enable, int items) {
    disabledSettingsItems = enable ? disabledSettingsItems & ~items : disabledSettingsItems | items;
    return 0;
  }

  /** Changes the kiosk passcode; refused (-1) when the old one does not match. */
  public int setPassCode(String oldPassCode, String newPassCode) {
    if (passCode != null && !passCode.equals(oldPassCode)) {
      return -1;
    }
    passCode = newPassCode;
    return 0;
  }

  public int setPowerDialogOptionMode(int mode) { powerDialogOptionMode = mode; return 0; }
  public int setProKioskString(int type, String text) { proKioskStrings.put(type, text); return 0; }
  public int setHomeActivity(String pkg) { homeActivity = pkg; return 0; }
}
