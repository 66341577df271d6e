/*
 * Posted by HandlerAddAccountCallback when the worker reports an error without a cause. On the
 * original handler's thread, run passes the stored error to the caller's one-argument onFailure.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback;
  final WorkAccountAddedCallback.Error error;

  AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureRunnable(
      AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback,
      WorkAccountAddedCallback.Error error) {
    this.handlerCallback = handlerCallback;
    this.error = error;
  }

  @Override
  public void run() {
    handlerCallback.callback.onFailure(error);
  }
}
