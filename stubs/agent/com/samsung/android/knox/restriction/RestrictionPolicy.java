/* Stand-in for the Samsung Knox SDK's RestrictionPolicy (Knox lives in the device firmware); it keeps what the agent sets. */
package com.samsung.android.knox.restriction;

public class RestrictionPolicy {
  public boolean googleCrashReportAllowed = true;
  public boolean powerOffAllowed = true;
  public boolean powerSavingModeAllowed = true;
  public boolean settingsChangesAllowed = true;
  public boolean statusBarExpansionAllowed = true;
  public boolean wallpaperChangeAllowed = true;
  public boolean cellularDataAllowed = true;
  public boolean microphoneEnabled = true;
  public boolean screenCaptureAllowed = true;
  public boolean otaUpgradeAllowed = true;

  public boolean allowGoogleCrashReport(boolean allow) { googleCrashReportAllowed = allow; return true; }
  public boolean allowPowerOff(boolean allow) { powerOffAllowed = allow; return true; }
  public boolean allowPowerSavingMode(boolean allow) { powerSavingModeAllowed = allow; return true; }
  public boolean allowSettingsChanges(boolean allow) { settingsChangesAllowed = allow; return true; }
  public boolean allowStatusBarExpansion(boolean allow) { statusBarExpansionAllowed = allow; return true; }
  public boolean allowWallpaperChange(boolean allow) { wallpaperChangeAllowed = allow; return true; }
  public boolean setCellularData(boolean allow) { cellularDataAllowed = allow; return true; }
  public boolean setMicrophoneState(boolean enable) { microphoneEnabled = enable; return true; }
  public boolean setScreenCapture(boolean allow) { screenCaptureAllowed = allow; return true; }
  public boolean allowOTAUpgrade(boolean allow) { otaUpgradeAllowed = allow; return true; }
  public boolean isOTAUpgradeAllowed() { return otaUpgradeAllowed; }
}
