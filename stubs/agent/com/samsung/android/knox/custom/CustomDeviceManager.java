/*
 * Stand-in for the Samsung Knox SDK's CustomDeviceManager (Knox lives in the device firmware).
 * Enterprise permissions come with an activated Knox licence; the stand-in's licence managers
 * always refuse activation and nothing here adds one, so none is held unless a test puts it into
 * enterprisePermissions itself (the state a device holds after Samsung's licence server activated a licence).
 */
package com.samsung.android.knox.custom;

import java.util.HashSet;
import java.util.Set;

public class CustomDeviceManager {
  private static CustomDeviceManager instance;
  private final ProKioskManager proKioskManager = new ProKioskManager();
  private final SystemManager systemManager = new SystemManager();
  private final Set<String> enterprisePermissions = new HashSet<>();

  public static synchronized CustomDeviceManager getInstance() {
    if (instance == null) {
      instance = new CustomDeviceManager();
    }
    return instance;
  }

  public ProKioskManager getProKioskManager() { return proKioskManager; }
  public SystemManager getSystemManager() { return systemManager; }

  public boolean checkEnterprisePermission(String permission) { return enterprisePermissions.contains(permission); }
}
