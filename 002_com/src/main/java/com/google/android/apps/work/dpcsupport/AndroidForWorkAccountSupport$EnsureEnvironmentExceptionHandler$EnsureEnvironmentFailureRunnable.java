/*
 * Reports a throwable that escaped the ensure-environment background thread. When the exception
 * handler's post is run on the original handler's thread, it calls the caller's
 * WorkingEnvironmentCallback.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler$EnsureEnvironmentFailureRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler exceptionHandler;
  final Throwable exception;

  AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler$EnsureEnvironmentFailureRunnable(
      AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler exceptionHandler,
      Throwable exception) {
    this.exceptionHandler = exceptionHandler;
    this.exception = exception;
  }

  @Override
  public void run() {
    // The error code is always EXCEPTION, whatever went wrong, and the throwable is passed on as
    // the cause.
    exceptionHandler.callback.onFailure(WorkingEnvironmentCallback.Error.EXCEPTION, exception);
  }
}
