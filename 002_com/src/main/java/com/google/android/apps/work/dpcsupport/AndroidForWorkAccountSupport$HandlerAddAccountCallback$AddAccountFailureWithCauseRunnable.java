/*
 * Posted by HandlerAddAccountCallback for a failure that carries a throwable. run keeps the
 * two-argument form and calls the caller's onFailure with the same error and cause, on the
 * original handler's thread.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureWithCauseRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback;
  final WorkAccountAddedCallback.Error error;
  final Throwable cause;

  AndroidForWorkAccountSupport$HandlerAddAccountCallback$AddAccountFailureWithCauseRunnable(
      AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback,
      WorkAccountAddedCallback.Error error,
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
