/*
 * Callback for removing work accounts. The throwable-taking onFailure forwards only the Error
 * unless it is overridden.
 */
package com.google.android.apps.work.dpcsupport;

public abstract class WorkAccountsRemovedCallback {

  public abstract void onSuccess();

  public abstract void onFailure(Error error);

  public void onFailure(Error error, Throwable throwable) {
    onFailure(error);
  }

  public enum Error {
    EXCEPTION_REMOVING_ACCOUNT,
    FAILED_PRECONDITION
  }
}
