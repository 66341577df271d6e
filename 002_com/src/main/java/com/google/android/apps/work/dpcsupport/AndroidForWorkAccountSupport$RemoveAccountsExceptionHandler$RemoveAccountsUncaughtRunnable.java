/*
 * Reports a throwable that escaped the account-removal background thread. The exception handler
 * posts it to the original handler, so run calls the caller's callback there.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$RemoveAccountsExceptionHandler$RemoveAccountsUncaughtRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$RemoveAccountsExceptionHandler exceptionHandler;
  final Throwable exception;

  AndroidForWorkAccountSupport$RemoveAccountsExceptionHandler$RemoveAccountsUncaughtRunnable(
      AndroidForWorkAccountSupport$RemoveAccountsExceptionHandler exceptionHandler,
      Throwable exception) {
    this.exceptionHandler = exceptionHandler;
    this.exception = exception;
  }

  @Override
  public void run() {
    // The error is always EXCEPTION_REMOVING_ACCOUNT, and the throwable travels as the cause.
    exceptionHandler.callback.onFailure(
        WorkAccountsRemovedCallback.Error.EXCEPTION_REMOVING_ACCOUNT, exception);
  }
}
