/*
 * Stand-in for the Samsung Knox SDK's EnterpriseDeviceManager. Knox lives in the device firmware
 * and is on no Maven repository. This stand-in keeps the policies the agent sets, so they read
 * back, and does nothing to the device.
 */
package com.samsung.android.knox;

import android.content.Context;

import com.samsung.android.knox.accounts.DeviceAccountPolicy;
import com.samsung.android.knox.application.ApplicationPolicy;
import com.samsung.android.knox.devicesecurity.DeviceSecurityPolicy;
import com.samsung.android.knox.devicesecurity.PasswordPolicy;
import com.samsung.android.knox.kiosk.KioskMode;
import com.samsung.android.knox.lockscreen.LockscreenOverlay;
import com.samsung.android.knox.net.wifi.WifiPolicy;
import com.samsung.android.knox.nfc.NfcPolicy;
import com.samsung.android.knox.restriction.RestrictionPolicy;
import com.samsung.android.knox.restriction.RoamingPolicy;
import com.samsung.android.knox.restriction.SPDControlPolicy;

public class EnterpriseDeviceManager {
  /** The Knox API level the firmware reports; settable, e.g. for tests. */
  public static int apiLevel = 33;
  private static EnterpriseDeviceManager instance;

  private final ApplicationPolicy applicationPolicy;
  private final RestrictionPolicy restrictionPolicy = new RestrictionPolicy();
  private final KioskMode kioskMode = new KioskMode();
  private final PasswordPolicy passwordPolicy;
  private final DeviceAccountPolicy deviceAccountPolicy = new DeviceAccountPolicy();
  private final DeviceSecurityPolicy deviceSecurityPolicy = new DeviceSecurityPolicy();
  private final RoamingPolicy roamingPolicy = new RoamingPolicy();
  private final NfcPolicy nfcPolicy = new NfcPolicy();
  private final SPDControlPolicy spdControlPolicy = new SPDControlPolicy();
  private final LockscreenOverlay lockscreenOverlay;
  private final WifiPolicy wifiPolicy = new WifiPolicy();

  private EnterpriseDeviceManager(Context context) {
    applicationPolicy = new ApplicationPolicy(context);
    passwordPolicy = new PasswordPolicy(context);
    lockscreenOverlay = new LockscreenOverlay(context);
  }

  /** One manager per process, so the state set through it lasts. */
  public static synchronized EnterpriseDeviceManager getInstance(Context context) {
    if (instance == null) {
      instance = new EnterpriseDeviceManager(context.getApplicationContext());
    }
    return instance;
  }

  public static int getAPILevel() {
    return apiLevel;
  }

  public ApplicationPolicy getApplicationPolicy() { return applicationPolicy; }
  public RestrictionPolicy getRestrictionPolicy() { return restrictionPolicy; }
  public KioskMode getKioskMode() { return kioskMode; }
  public PasswordPolicy getPasswordPolicy() { return passwordPolicy; }
  public DeviceAccountPolicy getDeviceAccountPolicy() { return deviceAccountPolicy; }
  public DeviceSecurityPolicy getDeviceSecurityPolicy() { return deviceSecurityPolicy; }
  public RoamingPolicy getRoamingPolicy() { return roamingPolicy; }
  public NfcPolicy getNfcPolicy() { return nfcPolicy; }
  public SPDControlPolicy getSPDControlPolicy() { return spdControlPolicy; }
  public LockscreenOverlay getLockscreenOverlay() { return lockscreenOverlay; }
  public WifiPolicy getWifiPolicy() { return wifiPolicy; }
}
