/*
 * Verifies that the app's own manifest declares the permissions and services a caller needs, and
 * fixes what it can along the way. Both package-visible checks read the app's PackageInfo through
 * getOwnPackageInfo, passing the flag for the part they inspect. checkRequiredPermissions grants
 * each listed dangerous permission through DevicePolicyManager for adminComponent, on API 23 or
 * later and only when the injected OwnerStatusChecker reports owner status. checkServiceExported
 * turns on a matching exported service that is currently disabled.
 */
package com.google.android.apps.work.dpcsupport;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.PermissionInfo;
import android.content.pm.ServiceInfo;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

class ManifestChecker {
  private static final String TAG = "dpcsupport";

  private final ComponentName adminComponent;
  private final Context context;
  private final OwnerStatusChecker policyChecker;

  ManifestChecker(
      Context context, ComponentName adminComponent, OwnerStatusChecker policyChecker) {
    this.adminComponent = adminComponent;
    this.context = context;
    this.policyChecker = policyChecker;
  }

  /**
   * Returns early for a service that is already enabled. Otherwise it forces the component on, and
   * DONT_KILL_APP keeps the running process alive through the state change.
   */
  private void enableService(ServiceInfo serviceInfo) {
    if (serviceInfo.enabled) {
      return;
    }

    Log.i(TAG, String.format("Enabling service %s.", serviceInfo.name));
    ComponentName component = new ComponentName(context, serviceInfo.name);
    context.getPackageManager()
        .setComponentEnabledSetting(
            component,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP);
  }

  /**
   * Returns null when the package manager can't find the app's own package. Both callers treat
   * null as a failed check.
   */
  private PackageInfo getOwnPackageInfo(int flags) {
    try {
      PackageManager pm = context.getPackageManager();
      return pm.getPackageInfo(context.getPackageName(), flags);
    } catch (NameNotFoundException e) {
      // this should be impossible, since it is our own package
      Log.e(TAG, "Could not find own package.", e);
      return null;
    }
  }

  /**
   * True only when the device policy grant state is GRANTED. A default or denied state counts as
   * not granted.
   */
  @TargetApi(VERSION_CODES.M)
  private boolean isPermissionGranted(
      ComponentName component, String packageName, String permission) {
    DevicePolicyManager devicePolicyManager =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    return devicePolicyManager.getPermissionGrantState(component, packageName, permission)
        == DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED;
  }

  /**
   * Masking with PROTECTION_MASK_BASE drops the extra flag bits, so a dangerous level that carries
   * additional flags still compares equal to PROTECTION_DANGEROUS. An unknown permission counts as
   * not dangerous.
   */
  @SuppressWarnings("deprecation")
  private boolean isDangerousPermission(String permission) {
    PermissionInfo permissionInfo;
    try {
      permissionInfo = context.getPackageManager().getPermissionInfo(permission, 0);
    } catch (NameNotFoundException e) {
      Log.e(TAG, "Failed to look up permission.", e);
      return false;
    }
    return permissionInfo != null
        && ((permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
            == PermissionInfo.PROTECTION_DANGEROUS);
  }

  /**
   * Grants silently only when all four conditions hold: API 23 or later, owner status, a dangerous
   * permission, and not already granted. In every other case it returns without changing anything.
   */
  private void grantPermission(String permission) {
    if (VERSION.SDK_INT < VERSION_CODES.M) {
      return;
    }
    if (!policyChecker.isOwner()) {
      return;
    }
    if (!isDangerousPermission(permission)) {
      return;
    }
    if (!isPermissionGranted(adminComponent, context.getPackageName(), permission)) {
      DevicePolicyManager dpm =
          (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
      dpm.setPermissionGrantState(
          adminComponent,
          context.getPackageName(),
          permission,
          DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED);
    }
  }

  /**
   * Stops at the first required permission missing from the manifest's requested list, so
   * permissions earlier in the array may already have been granted. An empty array returns true
   * once package info has been read.
   */
  boolean checkRequiredPermissions(String[] requiredPermissions) {
    PackageInfo packageInfo = getOwnPackageInfo(PackageManager.GET_PERMISSIONS);
    if (packageInfo == null) {
      return false;
    }
    List<String> declaredPermissions = Arrays.asList(packageInfo.requestedPermissions);
    for (String permission : requiredPermissions) {
      if (!declaredPermissions.contains(permission)) {
        Log.e(TAG, "Missing required permission from manifest: " + permission);
        return false;
      }
      grantPermission(permission);
    }
    return true;
  }

  /**
   * Returns true only when a service with exactly this class name is declared and exported,
   * enabling it first if needed. A declared but unexported service, or no match at all, gives
   * false.
   */
  boolean checkServiceExported(String fullClassName) {
    PackageInfo packageInfo = getOwnPackageInfo(PackageManager.GET_SERVICES);
    if (packageInfo == null || packageInfo.services == null) {
      return false;
    }
    for (ServiceInfo serviceInfo : packageInfo.services) {
      if (serviceInfo.name.equals(fullClassName)) {
        if (!serviceInfo.exported) {
          Log.e(TAG, String.format("Service %s not exported.", serviceInfo.name));
          return false;
        }
        enableService(serviceInfo);
        return true;
      }
    }
    return false;
  }
}
