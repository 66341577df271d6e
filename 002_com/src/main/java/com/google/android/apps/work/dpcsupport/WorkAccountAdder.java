/*
 * Adds a managed work account from an ID token after confirming its prerequisites, and reports the
 * result through a WorkAccountAddedCallback. addAccount first checks the token. It then uses
 * VersionChecker to confirm the store and services are present and up to date, and a
 * WorkAccountEnabler to confirm the authenticator is enabled. The first failed check reports
 * FAILED_PRECONDITION with an IllegalStateException and returns. Only when every check passes does
 * it call WorkAccountHelper.addWorkAccount, whose blocking retries keep this off the main thread.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback.Error;

/** Adds a work account after checking that the working environment is ready. */
class WorkAccountAdder {
  private static final String TAG = "dpcsupport";

  private final Context context;
  private final ComponentName adminComponent;
  private final WorkAccountHelper workAccountHelper;
  private final OwnerStatusChecker policyChecker;
  /**
   * Replaced at the start of each addAccount call. The private helpers report to whichever
   * callback was set last.
   */
  private WorkAccountAddedCallback callback;

  WorkAccountAdder(Context context, ComponentName adminComponent) {
    this(context, adminComponent, new WorkAccountHelper(context));
  }

  /**
   * Lets a test supply its own WorkAccountHelper. The owner checker is still built from the
   * context.
   */
  @VisibleForTesting
  WorkAccountAdder(
      Context context, ComponentName adminComponent, WorkAccountHelper workAccountHelper) {
    this.context = context;
    this.adminComponent = adminComponent;
    this.workAccountHelper = workAccountHelper;
    this.policyChecker = new OwnerStatusChecker(context);
  }

  private void failWith(Error error) {
    callback.onFailure(error);
  }

  private void failWithException(Error error, Exception e) {
    callback.onFailure(error, e);
  }

  private void notifyAccountReady(Account account) {
    // The only caller passes the added account, and the second argument is always an empty string
    // here.
    callback.onAccountReady(account, "");
  }

  /**
   * Each call ends in exactly one callback invocation: a failure for a bad token, an unmet
   * prerequisite or an add error, or onAccountReady on success.
   */
  @WorkerThread
  void addAccount(
      String idToken,
      int minimumPlayServicesVersion,
      WorkAccountAddedCallback callback) {
    this.callback = callback;
    // TextUtils.isEmpty treats null and "" alike, so both report EMPTY_TOKEN.
    if (TextUtils.isEmpty(idToken)) {
      Log.e(TAG, "Token may not be empty");
      failWith(Error.EMPTY_TOKEN);
      return;
    }
    VersionChecker versionChecker = new VersionChecker(context);

    if (!versionChecker.isPlayStoreInstalled()) {
      Log.e(TAG, "Play Store not installed.");
      failWithException(
          Error.FAILED_PRECONDITION, new IllegalStateException("Play Store not installed."));
      return;
    }

    if (!versionChecker.isPlayServicesInstalled()) {
      Log.e(TAG, "Play Services not installed.");
      failWithException(
          Error.FAILED_PRECONDITION, new IllegalStateException("Play Services not installed."));
      return;
    }

    // Presence is checked before version, so a missing app reports "not installed" rather than
    // "not up to date".
    if (!versionChecker.isPlayStoreRequiredVersion()) {
      Log.e(TAG, "Play Store not up to date. Call ensureWorkingEnvironment before adding an account.");
      failWithException(
          Error.FAILED_PRECONDITION, new IllegalStateException("Play Store not up to date."));
      return;
    }

    if (!versionChecker.isPlayServicesRequiredVersion(minimumPlayServicesVersion)) {
      Log.e(TAG, "Play Services not up to date. Call ensureWorkingEnvironment before adding an account.");
      failWithException(
          Error.FAILED_PRECONDITION, new IllegalStateException("Play Services not up to date."));
      return;
    }

    // Only checks that the authenticator is enabled and never enables it. Enabling is left to
    // ensureEnabled.
    WorkAccountEnabler helper =
        new WorkAccountEnabler(context, adminComponent, policyChecker, workAccountHelper);
    if (!helper.isAuthenticatorEnabled()) {
      Log.e(TAG,
          "Work account authenticator has not been enabled. " +
              "Call ensureWorkingEnvironment before adding an account.");
      failWithException(
          Error.FAILED_PRECONDITION,
          new IllegalStateException("Work account authenticator has not been enabled."));
      return;
    }

    Account workAccount;
    try {
      workAccount = workAccountHelper.addWorkAccount(idToken);
    } catch (Exception e) {
      failWithException(Error.EXCEPTION_ADDING_ACCOUNT, e);
      return;
    }
    if (workAccount != null) {
      Log.i(TAG, "Work account added.");
      notifyAccountReady(workAccount);
    } else {
      // A null account means the helper's attempts all ended without an account and without an
      // exception to rethrow.
      failWith(Error.EXCEPTION_ADDING_ACCOUNT);
    }
  }
}
