/*
 * Wraps WorkAccountClient calls in blocking retry loops of up to five attempts, one second apart.
 * awaitTask waits a bounded time on each Task and swallows failures, so each loop judges success
 * from Task.isSuccessful afterwards. addWorkAccount also checks AccountManager for an existing
 * work account, both before the first attempt and after each failed one, and rethrows the task's
 * exception on the last attempt.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.auth.account.WorkAccount;
import com.google.android.gms.auth.account.WorkAccountClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helper class around the {@link WorkAccountClient} that retries its calls.
 */
class WorkAccountHelper {

  private static final String TAG = "dpcsupport";

  /** Used to find a work account that was added even though the task failed. */
  private AccountManager accountManager;
  private static final long RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1);
  private final WorkAccountClient workAccountClient;

  WorkAccountHelper(Context context) {
    this.workAccountClient = WorkAccount.getClient(context);
    this.accountManager = AccountManager.get(context);
  }

  /**
   * Logs and swallows execution, interrupt and timeout failures. On interrupt it restores the
   * thread's interrupt flag so callers can still see it. A task that times out keeps running and
   * reads as not successful.
   */
  private void awaitTask(Task<?> task, int timeoutSeconds) {
    try {
      Tasks.await(task, timeoutSeconds, TimeUnit.SECONDS);
    } catch (ExecutionException | InterruptedException | TimeoutException e) {
      if (e instanceof InterruptedException) {
        Thread.currentThread().interrupt();
      }
      Log.e(TAG, "Attempt failed with ", e);
    }
  }

  /**
   * Returns the first account of type com.google.work, or null when there is none.
   */
  private Account findWorkAccount() {
    Account[] accounts = accountManager.getAccountsByType("com.google.work");
    if (accounts != null && accounts.length != 0) {
      return accounts[0];
    }
    return null;
  }

  Account addWorkAccount(String idToken) {
    // try multiple times
    if (findWorkAccount() != null) {
      throw new IllegalStateException("Trying to add another Managed Google Play Account");
    }

    for (int i = 0; i < 5; i++) {
      Log.i(TAG, String.format("Adding work account, attempt %d", i));
      Task<Account> task = workAccountClient.addWorkAccount(idToken);
      awaitTask(task, 20);
      if (task.isSuccessful()) {
        return task.getResult();
      }
      /*
       * Ignore the failure of the task if the managed google play account is in the account
       * manager.
       */
      Account workAccount = findWorkAccount();
      if (workAccount != null) {
        Log.i(TAG, "Work account is found: " + workAccount);
        return workAccount;
      }
      Exception e = task.getException();
      // Only the fifth attempt (i == 4) rethrows, and only when the task holds an exception. A
      // task that is still unfinished holds none, so the loop ends and returns null.
      if (i == 4 && e != null) {
        throw sneakyThrow(e);
      }
      SystemClock.sleep(RETRY_DELAY_MILLIS);
    }
    return null;
  }

  /**
   * Gives up silently after five failed attempts. ensureEnabled's polling then decides the
   * outcome.
   */
  void enableWorkAuthenticator() {
    // try multiple times
    for (int i = 0; i < 5; i++) {
      Log.i(TAG, String.format("Enabling work authenticator, attempt %d", i));
      Task<Void> task = workAccountClient.setWorkAuthenticatorEnabled(true);
      awaitTask(task, 5);
      if (task.isSuccessful()) {
        return;
      }
      SystemClock.sleep(RETRY_DELAY_MILLIS);
    }
  }

  /**
   * Returns false after five failed removal attempts, each waiting up to 5 seconds.
   */
  boolean removeWorkAccount(Account account) {
    for (int i = 0; i < 5; i++) {
      Log.i(TAG, String.format("Removing work account %s, attempt %d", account.name, i));
      Task<Void> task = workAccountClient.removeWorkAccount(account);
      awaitTask(task, 5);
      if (task.isSuccessful()) {
        return true;
      }
      SystemClock.sleep(RETRY_DELAY_MILLIS);
    }
    return false;
  }

  /** Rethrows the given exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original exception propagates without being
    // declared. The RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
