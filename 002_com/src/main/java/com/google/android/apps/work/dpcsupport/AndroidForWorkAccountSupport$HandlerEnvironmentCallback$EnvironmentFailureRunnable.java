/*
 * Posted by HandlerEnvironmentCallback for a setup failure that has no cause. On the original
 * handler's thread, run passes the stored error to the caller's one-argument onFailure.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback;
  final WorkingEnvironmentCallback.Error error;

  AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureRunnable(
      AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback,
      WorkingEnvironmentCallback.Error error) {
    this.handlerCallback = handlerCallback;
    this.error = error;
  }

  @Override
  public void run() {
    handlerCallback.callback.onFailure(error);
  }
}
