package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

class VersionChecker {
  private PackageManager packageManager;

  VersionChecker(Context context) {
    this.packageManager = context.getPackageManager();
  }

  /**
   * Throws instead of returning -1, so a missing package is never compared as if it were an old
   * version.
   */
  private int getPlayServicesVersion() {
    try {
      return packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException("Play Services not installed", e);
    }
  }

  private int getPlayStoreVersion() {
    try {
      return packageManager.getPackageInfo("com.android.vending", 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException("Play Store not installed", e);
    }
  }

  /**
   * Example: 9000000 becomes 11200000, while 12000000 is returned unchanged.
   */
  @VisibleForTesting
  static int clampPlayServicesVersion(int version) {
    // Never require less than the minimum supported Play Services version.
    return Math.max(11200000, version);
  }

  /** Get the version of the given package, or -1 if the package is not installed. */
  int getVersionCode(String packageName) {
    try {
      return packageManager.getPackageInfo(packageName, 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // -1 is below any installed version code, so comparisons treat a missing package as older.
      return -1;
    }
  }

  /** Return true if the given package is installed. */
  boolean isPackageInstalled(String packageName) {
    try {
      packageManager.getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** Return true if play services is installed. */
  boolean isPlayServicesInstalled() {
    return isPackageInstalled("com.google.android.gms");
  }

  /** Return true if playServices is greater than or equal to the preferred version provided. */
  boolean isPlayServicesPreferredVersion(int playServicesPreferredVersion, int playServicesVersion) {
    int version = getPlayServicesVersion();
    // Example: preferred 0 and version 5 give 11200000; preferred 13000000 gives 13000000.
    int preferredVersion = Math.max(playServicesPreferredVersion, clampPlayServicesVersion(playServicesVersion));
    Log.i(
        "dpcsupport",
        String.format(
            "Play Services preferred version %d, actual version %d.", preferredVersion, version));

    return version >= preferredVersion;
  }

  /**
   * Return true if the installed version of Play Services is the same or later as required by the
   * given version of managed provisioning.
   */
  boolean isPlayServicesRequiredVersion(int managedProvisioningVersionCode) {
    int playServicesVersionCode = getPlayServicesVersion();
    int requiredVersionCode = clampPlayServicesVersion(managedProvisioningVersionCode);
    Log.i(
        "dpcsupport",
        String.format(
            "Play Services required version %d, actual version %d.",
            requiredVersionCode, playServicesVersionCode));
    return playServicesVersionCode >= requiredVersionCode;
  }

  /** Return true if play store is installed. */
  boolean isPlayStoreInstalled() {
    return isPackageInstalled("com.android.vending");
  }

  /** Return true if playStore is greater than or equal to the preferred version provided. */
  boolean isPlayStorePreferredVersion(int playStorePreferredVersion) {
    int version = getPlayStoreVersion();
    // Uses the same floor as isPlayStoreRequiredVersion, so the preferred version is never below
    // the required one.
    int preferredVersion = Math.max(playStorePreferredVersion, 80711100);
    Log.i(
        "dpcsupport",
        String.format(
            "Play Store preferred version %d, actual version %d.", preferredVersion, version));
    return version >= preferredVersion;
  }

  /**
   * Return true if the installed version of Play Store is the same or later than the required
   * version.
   */
  boolean isPlayStoreRequiredVersion() {
    int version = getPlayStoreVersion();
    Log.i(
        "dpcsupport",
        String.format("Play Store required version %d, actual version %d.",
        80711100, version));
    return version >= 80711100;
  }
}
