/*
 * Posted by HandlerEnvironmentCallback when setup succeeds. It holds no data, and run calls the
 * caller's onSuccess on the original handler's thread.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentSuccessRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback;

  AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentSuccessRunnable(
      AndroidForWorkAccountSupport$HandlerEnvironmentCallback handlerCallback) {
    this.handlerCallback = handlerCallback;
  }

  @Override
  public void run() {
    handlerCallback.callback.onSuccess();
  }
}
