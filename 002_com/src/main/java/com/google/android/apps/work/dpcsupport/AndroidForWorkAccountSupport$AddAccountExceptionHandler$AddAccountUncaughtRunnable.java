/*
 * Reports a failure that escaped the add-account background thread. The exception handler posts it
 * to the original handler, so run calls the caller's callback on that handler's thread instead of
 * the crashed one.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$AddAccountExceptionHandler$AddAccountUncaughtRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$AddAccountExceptionHandler exceptionHandler;
  final Throwable exception;

  AndroidForWorkAccountSupport$AddAccountExceptionHandler$AddAccountUncaughtRunnable(
      AndroidForWorkAccountSupport$AddAccountExceptionHandler exceptionHandler,
      Throwable exception) {
    this.exceptionHandler = exceptionHandler;
    this.exception = exception;
  }

  @Override
  public void run() {
    // Whatever the throwable is, the error is always EXCEPTION_ADDING_ACCOUNT, and the throwable
    // itself goes along as the cause.
    exceptionHandler.callback.onFailure(
        WorkAccountAddedCallback.Error.EXCEPTION_ADDING_ACCOUNT, exception);
  }
}
