/*
 * Posted by HandlerRemoveAccountsCallback when account removal finishes. It holds no data, and run
 * calls the caller's onSuccess on the original handler's thread.
 */
package com.google.android.apps.work.dpcsupport;

class AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsSuccessRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback;

  AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback$RemoveAccountsSuccessRunnable(
      AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback handlerCallback) {
    this.handlerCallback = handlerCallback;
  }

  @Override
  public void run() {
    handlerCallback.callback.onSuccess();
  }
}
