/*
 * Posted by HandlerEnvironmentCallback for a setup failure that comes with a throwable. run calls
 * the caller's two-argument onFailure with the same error and cause, on the original handler's
 * thread.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureWithCauseRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback;
  final WorkingEnvironmentCallback.Error error;
  final Throwable cause;

  AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureWithCauseRunnable(
      AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback,
      WorkingEnvironmentCallback.Error error,
      Throwable cause) {
    this.handlerCallback = handlerCallback;
    this.error = error;
    this.cause = cause;
  }

  @Override
  public void run() {
    handlerCallback.callback.onFailure(error, cause);
  }
}
