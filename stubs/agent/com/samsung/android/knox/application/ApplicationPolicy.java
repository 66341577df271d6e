/*
 * Stand-in for the Samsung Knox SDK's ApplicationPolicy (Knox lives in the device firmware). It
 * keeps the app policies the agent sets. What only the firmware can do (install, update,
 * uninstall, stop apps, home-screen shortcuts and widgets, per-network traffic counters) reports
 * failure or nothing, so the agent's own fallbacks run; the uninstalls and stops asked for are kept.
 */
package com.samsung.android.knox.application;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApplicationPolicy {
  private final Context context;
  public final Set<String> disabledApps = new HashSet<>();
  public final Set<String> blackList = new HashSet<>();
  public final Set<String> whiteList = new HashSet<>();
  public final Set<String> notificationBlackList = new HashSet<>();
  public final Set<String> notificationWhiteList = new HashSet<>();
  public final Set<String> uninstallDisabled = new HashSet<>();
  public int notificationMode;
  public boolean androidBrowserEnabled = true;
  public boolean androidMarketEnabled = true;
  public boolean voiceDialerEnabled = true;
  public boolean youTubeEnabled = true;
  /** The packages asked to be uninstalled and stopped. */
  public final List<String> uninstalled = new ArrayList<>();
  public final List<String> stopped = new ArrayList<>();

  public ApplicationPolicy(Context context) {
    this.context = context;
  }

  public boolean setDisableApplication(String pkg) { disabledApps.add(pkg); return true; }
  public boolean setEnableApplication(String pkg) { disabledApps.remove(pkg); return true; }
  public boolean addAppPackageNameToBlackList(String pkg) { blackList.add(pkg); return true; }
  public boolean addAppPackageNameToWhiteList(String pkg) { whiteList.add(pkg); return true; }
  public boolean addPackagesToNotificationBlackList(List<String> pkgs) { notificationBlackList.addAll(pkgs); return true; }

  /**
   * defaultBlackList is ignored here; in Knox, true also blacklists notifications from every
   * package outside the list.
   */
  public boolean addPackagesToNotificationWhiteList(List<String> pkgs, boolean defaultBlackList) {
    notificationWhiteList.addAll(pkgs);
    return true;
  }

  public boolean setApplicationNotificationMode(int mode) { notificationMode = mode; return true; }
  public void setApplicationUninstallationDisabled(String pkg) { uninstallDisabled.add(pkg); }
  public void setApplicationUninstallationEnabled(String pkg) { uninstallDisabled.remove(pkg); }
  public void disableAndroidBrowser() { androidBrowserEnabled = false; }
  public void enableAndroidBrowser() { androidBrowserEnabled = true; }
  public void disableAndroidMarket() { androidMarketEnabled = false; }
  public void enableAndroidMarket() { androidMarketEnabled = true; }
  public void disableVoiceDialer() { voiceDialerEnabled = false; }
  public void enableVoiceDialer() { voiceDialerEnabled = true; }
  public void disableYouTube() { youTubeEnabled = false; }
  public void enableYouTube() { youTubeEnabled = true; }

  /** The uid of an installed package, or -1 when it is not installed. */
  public int getApplicationUid(String pkg) {
    try {
      return context.getPackageManager().getApplicationInfo(pkg, 0).uid;
    } catch (PackageManager.NameNotFoundException e) {
      return -1;
    }
  }

  /** The firmware's per-network traffic counters; there are none here. */
  public List<NetworkStats> getApplicationNetworkStats() { return new ArrayList<>(); }

  public boolean installApplication(String apkPath, boolean installOnSdCard) { return false; }
  public boolean updateApplication(String apkPath) { return false; }
  public boolean uninstallApplication(String pkg, boolean keepDataAndCache) { uninstalled.add(pkg); return false; }
  public boolean stopApp(String pkg) { stopped.add(pkg); return false; }
  public boolean deleteHomeShortcut(String pkg, String homePkg) { return false; }
  public List<ComponentName> getHomeShortcuts(String homePkg, boolean includeHotSeat) { return new ArrayList<>(); }

  public Map<AppWidgetProviderInfo, ArrayList<Integer>> getAllWidgets(String homePkg) {
    return new HashMap<>();
  }
}
