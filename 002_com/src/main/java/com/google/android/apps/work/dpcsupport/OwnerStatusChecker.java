/*
 * Answers whether this app's own package is device owner, profile owner, or either, by asking the
 * DevicePolicyManager; below API 21 both checks return false.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

class OwnerStatusChecker {
    private final Context context;
    private final DevicePolicyManager devicePolicyManager;

    OwnerStatusChecker(Context context) {
        this.context = context;
        devicePolicyManager =
                (DevicePolicyManager) context.getSystemService("device_policy");
    }

    /**
     * True for a device owner or a profile owner; DpcProvisioner uses it to decide who may update
     * Play Services.
     */
    boolean isOwner() {
        return isDeviceOwner() || isProfileOwner();
    }

    boolean isDeviceOwner() {
        if (Build.VERSION.SDK_INT >= 21) {
            return devicePolicyManager.isDeviceOwnerApp(context.getPackageName());
        }
        return false;
    }

    boolean isProfileOwner() {
        if (Build.VERSION.SDK_INT >= 21) {
            return devicePolicyManager.isProfileOwnerApp(context.getPackageName());
        }
        return false;
    }
}
