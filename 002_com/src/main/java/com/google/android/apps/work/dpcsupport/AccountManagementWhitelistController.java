/*
 * Keeps an admin's account-type whitelist and package whitelist in one private SharedPreferences
 * store, and turns them into per-account-type account-management restrictions through
 * DevicePolicyManager. The three Runnable factories are the entry points. Each setter runnable
 * saves its own list together with the admin component, reads the other list back from preferences
 * and re-applies policy. The enforce runnable reads everything back and re-applies it. Applying
 * walks the account-type-to-package map from AuthenticatorTypesLoader. A non-null list is saved
 * only after the enforcer registration check passes.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

/* package */class AccountManagementWhitelistController {
  private final Context context;

  /* package */AccountManagementWhitelistController(Context context) {
    this.context = context;
  }

  /**
   * On API 26 and above this reads the static registered flag of ContinuousEnforcer. Below 26 it
   * looks for an enabled package-added receiver of that class. When the check fails it logs an
   * error naming the class and returns false.
   */
  private boolean isEnforcerRegistered() {
    String error;
    if (Build.VERSION.SDK_INT >= 26) {
      if (AccountManagementWhitelistEnforcer.ContinuousEnforcer.registered) {
        return true;
      }
      error = String.format("Please register %s with the DeviceAdminService",
          AccountManagementWhitelistEnforcer.ContinuousEnforcer.class.getName());
    } else {
      if (isReceiverDeclaredInManifest()) {
        return true;
      }
      error = String.format("Please ensure that %s has been declared in the Manifest.",
          AccountManagementWhitelistEnforcer.ContinuousEnforcer.class.getName());
    }

    Log.e("dpcsupport", error);
    return false;
  }

  /**
   * Worked example: package list {p1}, account list null, map {typeA→p1, typeB→p2}. typeA is
   * enabled and typeB is disabled. When both lists are null, every type in the map is enabled.
   * Account types that are not in the map are never touched.
   */
  private void applyAccountManagementPolicy(ComponentName adminComponent, @Nullable Set<String> packageWhitelist,
      @Nullable Set<String> accountWhitelist, Map<String/* account type */, String/* package name */> authenticatorTypes) {
    DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    for (Map.Entry<String, String> accountType : authenticatorTypes.entrySet()) {
      // A type is enabled if either list admits it, by its package or by its type.
      boolean enable = packageWhitelist == null && accountWhitelist == null
          || (packageWhitelist != null && packageWhitelist.contains(accountType.getValue()))
          || (accountWhitelist != null && accountWhitelist.contains(accountType.getKey()));
      devicePolicyManager.setAccountManagementDisabled(adminComponent, accountType.getKey(), !enable);
      Log.i("dpcsupport", String.format("account management for type %s: %s", accountType.getKey(),
          enable ? "ENABLED" : "DISABLED"));
    }
  }

  /**
   * All three getters read the same preferences store, named after
   * AccountManagementWhitelistEnforcer. This one returns null until one of the save methods has
   * stored an admin.
   */
  @Nullable
  private ComponentName getAdminComponent() {
    SharedPreferences preferences = context.getSharedPreferences(
        AccountManagementWhitelistEnforcer.class.getName(), Context.MODE_PRIVATE);
    String flattenedAdminComponent = preferences.getString("key_admin_component", null);
    return flattenedAdminComponent == null ? null : ComponentName.unflattenFromString(flattenedAdminComponent);
  }

  @Nullable
  private Set<String> getAccountManagementWhitelist() {
    SharedPreferences preferences = context.getSharedPreferences(
        AccountManagementWhitelistEnforcer.class.getName(), Context.MODE_PRIVATE);
    return preferences.getStringSet("key_account_management_whitelist", null);
  }

  @Nullable
  private Set<String> getPackageWhitelist() {
    SharedPreferences preferences = context.getSharedPreferences(
        AccountManagementWhitelistEnforcer.class.getName(), Context.MODE_PRIVATE);
    return preferences.getStringSet("key_package_whitelist", null);
  }

  /**
   * The package data URI is set because a package-added intent filter normally declares the
   * package scheme, and an intent without data would not match it. Matching receivers that are
   * disabled do not count.
   */
  private boolean isReceiverDeclaredInManifest() {
    PackageManager pm = context.getApplicationContext().getPackageManager();
    Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED);
    intent.setData(Uri.fromParts("package", "", null));
    List<ResolveInfo> result = pm.queryBroadcastReceivers(intent, 0);
    if (result != null) {
      for (ResolveInfo info : result) {
        ActivityInfo activity = info.activityInfo;
        if (activity.isEnabled() && activity.name.equals(AccountManagementWhitelistEnforcer.ContinuousEnforcer.class.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Both save methods also write the admin component, so the list saved last decides the stored
   * admin. Passing a null set to putStringSet removes the stored list. commit() is synchronous, so
   * a later read sees the new value.
   */
  private void saveAccountManagementWhitelist(ComponentName adminComponent, @Nullable Set<String> whitelist) {
    SharedPreferences preferences = context.getSharedPreferences(
        AccountManagementWhitelistEnforcer.class.getName(), Context.MODE_PRIVATE);
    SharedPreferences.Editor putter = preferences.edit();
    putter.putString("key_admin_component", adminComponent.flattenToString());
    putter.putStringSet("key_account_management_whitelist", whitelist);
    putter.commit();
  }

  private void savePackageWhitelist(ComponentName adminComponent, @Nullable Set<String> whitelist) {
    SharedPreferences preferences = context.getSharedPreferences(
        AccountManagementWhitelistEnforcer.class.getName(), Context.MODE_PRIVATE);
    SharedPreferences.Editor putter = preferences.edit();
    putter.putString("key_admin_component", adminComponent.flattenToString());
    putter.putStringSet("key_package_whitelist", whitelist);
    putter.commit();
  }

  /* package */Runnable createEnforceWhitelistRunnable(final AuthenticatorTypesLoader loader) {
    // Re-applies the stored lists, and needs device or profile owner status. If no admin is
    // stored, or neither list is stored, it only logs a warning and changes no policy. It loads
    // authenticator types on the calling thread, and that loader is marked for worker threads.
    return new Runnable() {

      @Override
      public void run() {
        if (!new OwnerStatusChecker(context).isOwner()) {
          Log.e("dpcsupport", "Unable to enforce account management whitelist: caller is not device/profile owner");
          return;
        }

        ComponentName adminComponent = getAdminComponent();
        Set<String> accountWhitelist = getAccountManagementWhitelist();
        Set<String> packageWhitelist = getPackageWhitelist();
        if (adminComponent == null || (packageWhitelist == null && accountWhitelist == null)) {
          Log.w("dpcsupport", "Account management whitelist has not been set up");
        } else {
          applyAccountManagementPolicy(adminComponent, packageWhitelist, accountWhitelist,
              loader.getAuthenticatorTypes(context));
        }
      }
    };
  }

  /* package */Runnable createAccountWhitelistRunnable(final ComponentName adminComponent,
      final @Nullable Set<String> whitelist, final AuthenticatorTypesLoader loader) {
    // A null whitelist skips the enforcer check, so clearing the list works without registration.
    // Applying then uses the stored package list alongside the new account list.
    return new Runnable() {

      @Override
      public void run() {
        if (whitelist != null && !isEnforcerRegistered()) {
          return;
        }

        saveAccountManagementWhitelist(adminComponent, whitelist);

        applyAccountManagementPolicy(adminComponent, getPackageWhitelist(), whitelist,
            loader.getAuthenticatorTypes(context));
      }
    };
  }

  /* package */Runnable createPackageWhitelistRunnable(final ComponentName adminComponent,
      final @Nullable Set<String> whitelist, final AuthenticatorTypesLoader loader) {
    // Mirrors the account runnable with the roles swapped: it saves the package list and applies
    // it together with the stored account list.
    return new Runnable() {

      @Override
      public void run() {
        if (whitelist != null && !isEnforcerRegistered()) {
          return;
        }

        savePackageWhitelist(adminComponent, whitelist);

        applyAccountManagementPolicy(adminComponent, whitelist, getAccountManagementWhitelist(),
            loader.getAuthenticatorTypes(context));
      }
    };
  }

}
