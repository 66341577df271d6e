/*
 * Stand-in for the Samsung Knox SDK's CustomDeviceManager (Knox lives in the device firmware).
 * Enterprise permissions come with an activated Knox licence; the stand-in's licence managers
 * always refuse activation, so no such permission is ever held.
 */
package com.samsung.android.knox.custom;

public class CustomDeviceManager {
  private static CustomDeviceManager instance;
  private final ProKioskManager proKioskManager = new ProKioskManager();
  private final SystemManager systemManager = new SystemManager();

  public static synchronized CustomDeviceManager getInstance() {
    if (instance == null) {
      instance = new CustomDeviceManager();
    }
    return instance;
  }

  public ProKioskManager getProKioskManager() { return proKioskManager; }
  public SystemManager getSystemManager() { return systemManager; }

  public boolean checkEnterprisePermission(String permission) { return false; }
}
