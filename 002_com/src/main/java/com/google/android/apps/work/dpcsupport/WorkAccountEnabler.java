/*
 * Turns on the work account authenticator and blocks until AccountManager lists it. For a device
 * owner, ensureEnabled first sets an app restriction on the services package. It then asks
 * WorkAccountHelper to enable the authenticator and polls isAuthenticatorEnabled once a second for
 * up to four minutes. It returns null on success or a WorkingEnvironmentCallback error on timeout.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.util.concurrent.TimeUnit;

/** Enables Managed Google Play Accounts through the {@link WorkAccountClient}. */
class WorkAccountEnabler {

  private static final String TAG = "dpcsupport";

  private final Context context;
  private final ComponentName adminComponent;
  private final OwnerStatusChecker policyChecker;
  private final WorkAccountHelper workAccountHelper;

  /**
   * Converts to 1000 ms here and to 240000 ms on the next constant, so the wait loop makes about
   * 240 checks.
   */
  @VisibleForTesting static final int POLL_INTERVAL_MILLIS =
      (int) TimeUnit.MILLISECONDS.convert(1, TimeUnit.SECONDS);
  @VisibleForTesting static final int TIMEOUT_MILLIS =
      (int) TimeUnit.MILLISECONDS.convert(4, TimeUnit.MINUTES);
  WorkAccountEnabler(
      Context context,
      ComponentName adminComponent,
      OwnerStatusChecker policyChecker,
      WorkAccountHelper workAccountHelper) {
    this.context = context;
    this.adminComponent = adminComponent;
    this.policyChecker = policyChecker;
    this.workAccountHelper = workAccountHelper;
  }

  /**
   * Attempts to enable Managed Google Play Accounts and waits until the authenticator is
   * enabled.
   */
  @WorkerThread
  WorkingEnvironmentCallback.Error ensureEnabled() {
    // An authenticator that is already enabled is only logged. The restriction and enable steps
    // still run.
    if (isAuthenticatorEnabled()) {
      Log.i(TAG, "Work account authenticator is already enabled.");
    }

    if (policyChecker.isOwner()) {
      // Set restrictions here to turn on Google Play Accounts for devices owned by this app
      DevicePolicyManager devicePolicyManager =
          (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
      Bundle restrictions =
          devicePolicyManager.getApplicationRestrictions(adminComponent, "com.google.android.gms");
      // Copies the bundle so that only enableWorkAccountAdmin changes and every other existing
      // restriction for that package is kept.
      restrictions = new Bundle(restrictions);
      restrictions.putBoolean("enableWorkAccountAdmin", true);

      devicePolicyManager.setApplicationRestrictions(
          adminComponent, "com.google.android.gms", restrictions);
    }

    Log.i(TAG, "Enabling work authenticator.");
    workAccountHelper.enableWorkAuthenticator();

    Log.i(TAG, "Ensuring work authenticator is enabled.");
    // uptimeMillis ignores wall-clock changes, so adjusting the device time does not move the
    // deadline.
    long timeout = SystemClock.uptimeMillis() + TIMEOUT_MILLIS;
    while (SystemClock.uptimeMillis() < timeout) {
      if (isAuthenticatorEnabled()) {
        Log.i(TAG, "Work authenticator enabled.");
        return null;
      }
      SystemClock.sleep(POLL_INTERVAL_MILLIS);
    }
    // Could not enable work authenticator in time
    return Error.ENABLE_WORK_ACCOUNT_AUTHENTICATOR_TIMEOUT;
  }

  /**
   * Matches the authenticator type "com.google.work" exactly. An empty list of types gives false.
   */
  boolean isAuthenticatorEnabled() {
    AuthenticatorDescription[] descriptions = AccountManager.get(context).getAuthenticatorTypes();
    for (AuthenticatorDescription description : descriptions) {
      if ("com.google.work".equals(description.type)) {
        return true;
      }
    }
    return false;
  }
}
