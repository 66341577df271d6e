/*
 * Callback for adding a work account. Success supplies the account and an mdmAuthToken. The
 * throwable-taking onFailure drops the throwable and forwards the Error, unless a subclass
 * overrides it.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

public abstract class WorkAccountAddedCallback {
  public abstract void onAccountReady(Account account, String mdmAuthToken);

  public abstract void onFailure(Error error);

  public void onFailure(WorkAccountAddedCallback.Error error, Throwable throwable) {
    onFailure(error);
  }

  public enum Error {
    EMPTY_TOKEN, EXCEPTION_ADDING_ACCOUNT, FAILED_PRECONDITION
  }
}
