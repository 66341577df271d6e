/*
 * Stand-in for the Samsung Knox SDK's PasswordPolicy (Knox lives in the device firmware). The
 * password change prompt is the platform's own; a reboot needs the firmware: it is only kept here.
 */
package com.samsung.android.knox.devicesecurity;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class PasswordPolicy {
  private final Context context;
  public boolean restrictionsDeleted;
  /** The reasons of the reboots asked for. */
  public final List<String> reboots = new ArrayList<>();

  public PasswordPolicy(Context context) {
    this.context = context;
  }

  public boolean deleteAllRestrictions() { restrictionsDeleted = true; return true; }

  /** Asks the user to set a new password now. */
  public boolean enforcePwdChange() {
    context.startActivity(new Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return true;
  }

  public void reboot(String reason) { reboots.add(reason); }
}
