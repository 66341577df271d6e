/*
 * Removes every account of type "com.google.work" through WorkAccountHelper, after checking that
 * Play Services is installed and at the required version. The result goes to the callback stored
 * by removeWorkAccounts. A precondition failure reports FAILED_PRECONDITION with an
 * IllegalStateException. Any account that fails to be removed reports EXCEPTION_REMOVING_ACCOUNT,
 * and having no accounts counts as success.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

public class WorkAccountRemover {
  private final Context context;
  private final WorkAccountHelper accountRemovalHelper;
  /**
   * Set on each removeWorkAccounts call. The notify helpers read it, so they may run only after
   * that assignment.
   */
  private WorkAccountsRemovedCallback callback;

  WorkAccountRemover(Context context) {
    this(context, new WorkAccountHelper(context));
  }

  @VisibleForTesting
  WorkAccountRemover(Context context, WorkAccountHelper accountRemovalHelper) {
    this.context = context;
    this.accountRemovalHelper = accountRemovalHelper;
  }

  private void notifyFailure(WorkAccountsRemovedCallback.Error error) {
    callback.onFailure(error);
  }

  private void notifyFailureWithException(WorkAccountsRemovedCallback.Error error, Exception exception) {
    callback.onFailure(error, exception);
  }

  /**
   * The non-short-circuit &= makes sure every account is attempted even after one fails. Results
   * true, false, true give false.
   */
  private boolean allAccountsRemoved(Account[] accounts) {
    if (accounts.length == 0) {
      return true;
    }

    boolean success = true;
    for (Account account : accounts) {
      success &= accountRemovalHelper.removeWorkAccount(account);
    }
    return success;
  }

  private void notifySuccess() {
    callback.onSuccess();
  }

  /**
   * Runs synchronously and calls the callback on the calling thread. The installed check comes
   * before the version check, so a missing Play Services is reported with its own message.
   */
  @WorkerThread
  void removeWorkAccounts(int requiredPlayServicesVersion, WorkAccountsRemovedCallback callback) {
    this.callback = callback;

    VersionChecker checker = new VersionChecker(context);
    if (!checker.isPlayServicesInstalled()) {
      Log.e("dpcsupport", "Play Services not installed.");
      notifyFailureWithException(WorkAccountsRemovedCallback.Error.FAILED_PRECONDITION,
          new IllegalStateException("Play Services not installed"));
      return;
    }

    if (!checker.isPlayServicesRequiredVersion(requiredPlayServicesVersion)) {
      String error = "Play Services not up to date. Call ensureWorkingEnvironment before removing accounts.";
      Log.e("dpcsupport", error);
      notifyFailureWithException(WorkAccountsRemovedCallback.Error.FAILED_PRECONDITION, new IllegalStateException(error));
      return;
    }

    Account[] accounts = AccountManager.get(context).getAccountsByType("com.google.work");
    if (allAccountsRemoved(accounts)) {
      notifySuccess();
    } else {
      notifyFailure(WorkAccountsRemovedCallback.Error.EXCEPTION_REMOVING_ACCOUNT);
    }
  }
}
