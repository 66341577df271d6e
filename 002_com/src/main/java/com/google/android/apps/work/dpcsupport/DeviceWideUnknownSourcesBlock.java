package com.google.android.apps.work.dpcsupport;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

/**
 * DeviceWideUnknownSourcesBlock provides a utility class for device policy controllers to set the
 * Play Store's device wide unknown sources block through its application restrictions.
 *
 * To enable, use:
 * DeviceWideUnknownSourcesBlock manager = new DeviceWideUnknownSourcesBlock(context, adminComponent);
 * manager.enable();
 * To disable, use manager.disable();
 *
 * The block only counts as active with Play Store version 80812500 or above.
 */

@TargetApi(21)
public class DeviceWideUnknownSourcesBlock {

  private final Context context;
  private final ComponentName adminComponent;

  /**
   * Creates an instance of this class.
   *
   * @param context is a Context.
   * @param adminComponent is the ComponentName of the Device or Profile owner.
   */
  public DeviceWideUnknownSourcesBlock(Context context, ComponentName adminComponent) {
    Objects.requireNonNull(context, "Context cannot be null");
    Objects.requireNonNull(adminComponent, "Admin component cannot be null");
    this.context = context;
    this.adminComponent = adminComponent;
  }

  private boolean isPlayStoreVersionSufficient() {
    // Only Play Store version 80812500 and above supports the block
    PackageManager pm = context.getPackageManager();
    try {
      // versionCode is compared as a plain int. For example, 80812499 counts as too old and
      // 80812500 is enough.
      return pm.getPackageInfo("com.android.vending", 0).versionCode >= 80812500;
    } catch (PackageManager.NameNotFoundException nnfe) {
      Log.e("dpcsupport", "Play store not found.", nnfe);
      return false;
    }
  }

  /**
   * Turns off the device wide unknown sources block.
   *
   * See {@link #enable()} to revert this action.
   */
  public void disable() {
    DevicePolicyManager dpm =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

    // Set the unknown source blocker to false in the Play Store app restriction bundle.
    Bundle newPlayStoreRestrictions =
        dpm.getApplicationRestrictions(adminComponent, "com.android.vending");
    // The existing restrictions are copied first, so setting this one key keeps every other Play
    // Store restriction.
    Bundle restBundle = new Bundle(newPlayStoreRestrictions);
    restBundle.putBoolean("verify_apps:device_wide_unknown_source_block", false);

    // This replaces the whole restriction bundle for the package, which is why the full copy is
    // written back.
    dpm.setApplicationRestrictions(adminComponent, "com.android.vending", restBundle);
  }

  /**
   * Enables device wide unknown source blocker by adding an app restriction to the Google Play
   * Store with key "verify_apps:device_wide_unknown_source_block" and value true.
   *
   * To remove device wide unknown source blocker, see {@link #disable()}.
   */
  public void enable() {
    DevicePolicyManager dpm =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

    // Set the unknown source blocker to true in the Play Store app restriction bundle.
    Bundle newPlayStoreRestrictions =
        dpm.getApplicationRestrictions(adminComponent, "com.android.vending");
    // The existing restrictions are copied first, so setting this one key keeps every other Play
    // Store restriction.
    Bundle restBundle = new Bundle(newPlayStoreRestrictions);
    restBundle.putBoolean("verify_apps:device_wide_unknown_source_block", true);

    dpm.setApplicationRestrictions(adminComponent, "com.android.vending", restBundle);
  }

  /**
   * Checks if device wide unknown source blocker is active.
   */
  public boolean isActive() {
    DevicePolicyManager dpm =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);

    // Get the unknown source blocker from the Play Store app restriction bundle.
    Bundle newPlayStoreRestrictions =
        dpm.getApplicationRestrictions(adminComponent, "com.android.vending");

    // getBoolean gives false when the key is missing, so a block that was never enabled reads as
    // inactive.
    boolean flag = newPlayStoreRestrictions.getBoolean(
        "verify_apps:device_wide_unknown_source_block");

    // The stored flag only counts when the installed Play Store version can act on it.
    return flag && isPlayStoreVersionSufficient();
  }
}
