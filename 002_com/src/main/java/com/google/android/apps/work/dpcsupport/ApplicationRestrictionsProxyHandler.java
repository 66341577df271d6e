/*
 * Receives messages carrying application restrictions and writes them through DevicePolicyManager
 * on behalf of a stored device admin component. enable and disable store or clear that component
 * in private SharedPreferences, and handleMessage reads it back for every message, so an absent
 * entry turns the proxy off. Before applying anything, handleMessage requires the sending UID to
 * own the Play Store package and the installed Play Store to carry one of two known signatures.
 * The message data holds "packageName", an "applicationRestrictions" bundle and an optional
 * "sendBroadcast" flag.
 */
package com.google.android.apps.work.dpcsupport;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

/**
 * Stores application restrictions to DevicePolicyManager if the given managing app is the
 * Play Store.
 */
@TargetApi(VERSION_CODES.LOLLIPOP)
class ApplicationRestrictionsProxyHandler extends Handler {

  /**
   * Preferences file shared by the static enable/disable writers and the instance reader; renaming
   * it would lose a stored admin component.
   */
  private static final String PREFS_NAME =
      "com.google.android.apps.work.dpcsupport.ManagedConfigurationsProxyHandler";
  private static final String PREFS_COMPONENT_KEY = "managed_configurations_admin_component";

  private final Context context;

  ApplicationRestrictionsProxyHandler(Context context) {
    super();
    this.context = context;
  }

  static void disable(Context context) {
    saveAdminComponent(context, null);
    Log.i("dpcsupport", "Disabled application restrictions proxy.");
  }

  static void enable(Context context, ComponentName adminComponent) {
    saveAdminComponent(context, adminComponent.flattenToString());
    Log.i("dpcsupport", "Enabled application restrictions proxy.");
  }

  private ComponentName getAdminComponent() {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String adminComponent = prefs.getString(PREFS_COMPONENT_KEY, null);
    // Returns null when nothing is stored, which handleMessage treats as disabled; a malformed
    // stored string also yields null from unflattenFromString.
    return (adminComponent != null) ? ComponentName.unflattenFromString(adminComponent) : null;
  }

  private boolean isCallerPlayStore(int callingUid) {
    PackageManager packageManager = context.getPackageManager();
    // getPackagesForUid can return null for an unknown UID, which falls through as not Play Store;
    // a UID can map to several shared packages, so all of them are scanned.
    String[] callingPackages = packageManager.getPackagesForUid(callingUid);
    boolean isCallerPlayStore = false;
    if (callingPackages != null) {
      for (String callerPackage : callingPackages) {
        if (callerPackage.equals("com.android.vending")) {
          isCallerPlayStore = true;
        }
      }
    }
    if (!isCallerPlayStore) {
      Log.w(
          "dpcsupport",
          "Proxy caller " + Arrays.toString(callingPackages) + " is not Play Store.");
      return false;
    }

    Signature[] foundPlayStoreSignatures;
    try {
      PackageInfo playStoreInfo =
          packageManager.getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES);
      foundPlayStoreSignatures = playStoreInfo.signatures;
    } catch (PackageManager.NameNotFoundException e) {
      // The caller's UID already listed this package, so a missing package here is thrown as an
      // unchecked error out of handleMessage rather than returned as false.
      throw new IllegalStateException("Play Store signature not found.");
    }

    // One matching signature is enough, and either of the two known signatures is accepted.
    for (Signature foundPlayStoreSignature : foundPlayStoreSignatures) {
      if (foundPlayStoreSignature.equals(KnownSignatures.knownSignature2)
          || foundPlayStoreSignature.equals(KnownSignatures.knownSignature1)) {
        return true;
      }
    }
    Log.w("dpcsupport", "Play Store signature doesn't match.");
    return false;
  }

  private static void saveAdminComponent(Context context, String adminComponent) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    // Passing null removes the key, which is how disable works; commit writes synchronously so the
    // next message already sees the change.
    prefs.edit().putString(PREFS_COMPONENT_KEY, adminComponent).commit();
  }

  private void sendRestrictionsChangedBroadcast(String packageName) {
    Intent intent = new Intent();
    intent.setPackage(packageName);
    intent.setAction("com.android.vending.APPLICATION_RESTRICTIONS_CHANGED");
    // Lets the broadcast reach the target app even while it is in the stopped state; setPackage
    // limits delivery to that one package.
    intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    context.sendBroadcast(intent);
  }

  /** Store application restriction to DevicePolicyManager. */
  private void applyRestrictions(
      ComponentName adminComponent, String packageName, Bundle restrictions) {
    if (packageName == null) {
      throw new IllegalArgumentException("packageName cannot be null.");
    }
    if (restrictions == null) {
      throw new IllegalArgumentException("applicationRestrictions bundle cannot be null.");
    }

    DevicePolicyManager dpm =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    dpm.setApplicationRestrictions(adminComponent, packageName, restrictions);
    Log.i("dpcsupport", "Application restrictions set for package " + packageName);
  }

  @Override
  public void handleMessage(Message msg) {
    // Re-read on every message so enable and disable take effect without recreating the handler.
    ComponentName foundAdminComponent = getAdminComponent();
    if (foundAdminComponent == null) {
      Log.w("dpcsupport", "Application restrictions proxy is disabled.");
      return;
    }

    if (!isCallerPlayStore(msg.sendingUid)) {
      return;
    }

    String packageName = msg.getData().getString("packageName");
    // A null packageName or bundle throws here, before the broadcast step, so a rejected message
    // never triggers a broadcast.
    applyRestrictions(
        foundAdminComponent, packageName, msg.getData().getBundle("applicationRestrictions"));

    // getBoolean defaults to false when the key is absent, so the broadcast happens only when
    // requested.
    boolean sendBroadcast = msg.getData().getBoolean("sendBroadcast");
    if (sendBroadcast) {
      sendRestrictionsChangedBroadcast(packageName);
    }
  }
}
