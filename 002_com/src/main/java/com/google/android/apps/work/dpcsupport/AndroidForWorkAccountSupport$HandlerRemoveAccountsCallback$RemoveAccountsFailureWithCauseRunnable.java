/*
 * Posted by HandlerRemoveAccountsCallback for a removal failure that has a throwable. run calls
 * the caller's two-argument onFailure with the same error and cause, on the original handler's
 * thread.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureWithCauseRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback;
  final WorkAccountsRemovedCallback.Error error;
  final Throwable cause;

  AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsFailureWithCauseRunnable(
      AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback,
      WorkAccountsRemovedCallback.Error error, Throwable cause) {
    this.handlerCallback = handlerCallback;
    this.error = error;
    this.cause = cause;
  }

  @Override
  public void run() {
    handlerCallback.callback.onFailure(error, cause);
  }
}
