/*
 * Posted by HandlerRemoveAccountsCallback when removal fails with no cause. On the original
 * handler's thread, run passes the stored error to the caller's one-argument onFailure.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback;
  final WorkAccountsRemovedCallback.Error error;

  AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureRunnable(
      AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback,
      WorkAccountsRemovedCallback.Error error) {
    this.handlerCallback = handlerCallback;
    this.error = error;
  }

  @Override
  public void run() {
    handlerCallback.callback.onFailure(error);
  }
}
