/*
 * Stand-in for the Samsung Knox SDK's custom SystemManager (Knox lives in the device firmware).
 * It keeps the settings the agent sets; calls return 0 for success. Powering off and removing
 * widgets need the firmware and return -1; power-offs asked for are counted.
 */
package com.samsung.android.knox.custom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemManager {
  public final List<String> shortcuts = new ArrayList<>();
  public final Map<Integer, String> favoriteApps = new HashMap<>();
  public boolean lockScreenRemoved;
  public boolean autoRotation = true;
  public int lockScreenHiddenItems;
  public boolean multiWindowEnabled = true;
  public String simPin;
  public int powerOffs;

  public int addShortcut(int screen, int x, int y, String pkg) { shortcuts.add(pkg); return 0; }
  public int removeLockScreen() { lockScreenRemoved = true; return 0; }
  public int setAutoRotationState(boolean enable, int rotation) { autoRotation = enable; return 0; }
  public int setFavoriteApp(String pkg, int position) { favoriteApps.put(position, pkg); return 0; }

  public int setLockScreenHiddenItems(boolean hide, int items) {
    lockScreenHiddenItems = hide ? lockScreenHiddenItems | items : lockScreenHiddenItems & ~items;
    return 0;
  }

  public int setMultiWindowState(boolean enable) { multiWindowEnabled = enable; return 0; }
  public int setUnlockSimPin(String pin) { simPin = pin; return 0; }
  public int powerOff() { powerOffs++; return -1; }
  public int removeWidget(String widget) { return -1; }
}
