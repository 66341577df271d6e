/*
 * Wraps the caller's WorkAccountAddedCallback so the worker can report from its HandlerThread.
 * Each override packs its arguments into a small Runnable and posts it to the stored handler, and
 * the real callback runs only on that handler's looper. AndroidForWorkAccountSupport passes a
 * main-looper handler.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;
import android.os.Handler;

/**
 * Forwards callbacks from the background thread to the original handler.
 */
class AndroidForWorkAccountSupport$HandlerAddAccountCallback extends WorkAccountAddedCallback {
  final Handler handler;
  final WorkAccountAddedCallback callback;

  AndroidForWorkAccountSupport$HandlerAddAccountCallback(
      AndroidForWorkAccountSupport androidForWorkAccountSupport,
      Handler handler,
      WorkAccountAddedCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void onAccountReady(final Account account, final String resourceId) {
    // A Handler runs posts in the order they were made, so the caller sees results in the same
    // order the worker reported them.
    handler.post(
        new AndroidForWorkAccountSupport$HandlerAddAccountCallback$AccountReadyRunnable(
            this, account, resourceId));
  }

  @Override
  public void onFailure(final WorkAccountAddedCallback.Error error) {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureRunnable(
            this, error));
  }

  @Override
  public void onFailure(final WorkAccountAddedCallback.Error error, final Throwable throwable) {
    handler.post(
        new AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureWithCauseRunnable(
            this, error, throwable));
  }
}
