package com.google.android.apps.work.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Hides blacklisted system app installers, so apps only come from the Play Store. Needs a device
 * or profile owner, as DpcProvisioner checks before calling.
 */
class DisableSystemInstallers {
  private final DevicePolicyManager devicePolicyManager;
  private final ComponentName adminComponent;

  DisableSystemInstallers(Context context, ComponentName adminComponent) {
    this.devicePolicyManager =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    this.adminComponent = adminComponent;
  }

  /**
   * Hides each listed installer package; a package that is not installed is logged and skipped.
   */
  void cleanUpBlacklistedInstallers(List<String> blacklistedInstallers) {
    for (String packageName : blacklistedInstallers) {
      if (!devicePolicyManager.setApplicationHidden(adminComponent, packageName, true)) {
        Log.w("dpcsupport", "Could not hide installer " + packageName);
      }
    }
  }
}
