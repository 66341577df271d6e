/*
 * Wraps the caller's WorkingEnvironmentCallback for the provisioning thread. Each failure,
 * progress or success report is packed into a Runnable and posted to the stored handler, so the
 * real callback runs only on that handler's looper, the main looper as
 * AndroidForWorkAccountSupport builds it.
 */
package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/**
 * Forwards callbacks from the background thread to the original handler.
 */
class AndroidForWorkAccountSupport$HandlerEnvironmentCallback extends WorkingEnvironmentCallback {
  final Handler handler;
  final WorkingEnvironmentCallback callback;

  AndroidForWorkAccountSupport$HandlerEnvironmentCallback(
      AndroidForWorkAccountSupport androidForWorkAccountSupport,
      Handler handler,
      WorkingEnvironmentCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void onFailure(final WorkingEnvironmentCallback.Error error) {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureRunnable(
            this, error));
  }

  @Override
  public void onFailure(final WorkingEnvironmentCallback.Error error, final Throwable throwable) {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentFailureWithCauseRunnable(
            this, error, throwable));
  }

  @Override
  public void onProgressChange(final float progress) {
    // Each progress call makes its own post, so a fast run of updates reaches the caller as
    // separate calls, in order, rather than being merged.
    handler.post(
        new AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentProgressRunnable(
            this, progress));
  }

  @Override
  public void onSuccess() {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerEnvironmentCallback$EnvironmentSuccessRunnable(
            this));
  }
}
