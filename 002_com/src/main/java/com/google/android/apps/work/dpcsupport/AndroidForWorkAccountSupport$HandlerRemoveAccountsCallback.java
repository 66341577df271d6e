/*
 * Wraps the caller's WorkAccountsRemovedCallback for the removal thread. Each success or failure
 * report becomes a posted Runnable, so the real callback runs on the stored handler's looper and
 * never on the background thread that called it.
 */
package com.google.android.apps.work.dpcsupport;

import android.os.Handler;

/**
 * Forwards callbacks from the background thread to the original handler.
 */
class AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback
    extends WorkAccountsRemovedCallback {
  final Handler handler;
  final WorkAccountsRemovedCallback callback;

  AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback(
      AndroidForWorkAccountSupport androidForWorkAccountSupport,
      Handler handler,
      WorkAccountsRemovedCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void onFailure(final WorkAccountsRemovedCallback.Error error) {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureRunnable(
            this, error));
  }

  @Override
  public void onFailure(final WorkAccountsRemovedCallback.Error error,
      final Throwable throwable) {
    // The throwable is kept with the error, so the caller gets the two-argument onFailure and not
    // the one without a cause.
    handler.post(
        new AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureWithCauseRunnable(
            this, error, throwable));
  }

  @Override
  public void onSuccess() {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsSuccessRunnable(
            this));
  }
}
