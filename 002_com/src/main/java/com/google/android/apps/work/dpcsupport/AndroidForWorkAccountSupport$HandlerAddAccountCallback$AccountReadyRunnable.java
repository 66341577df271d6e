/*
 * Carries a ready account from the background thread to the caller. HandlerAddAccountCallback
 * posts it to the original handler, and run hands the stored values to the caller's callback on
 * that handler's thread.
 */
package com.google.android.apps.work.dpcsupport;

import android.accounts.Account;

class AndroidForWorkAccountSupport$HandlerAddAccountCallback$AccountReadyRunnable
    implements Runnable {
  final AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback;
  final Account account;
  final String accountType;

  AndroidForWorkAccountSupport$HandlerAddAccountCallback$AccountReadyRunnable(
      AndroidForWorkAccountSupport$HandlerAddAccountCallback handlerCallback, Account account,
      String accountType) {
    this.handlerCallback = handlerCallback;
    this.account = account;
    this.accountType = accountType;
  }

  @Override
  public void run() {
    // The value stored as accountType is the one HandlerAddAccountCallback got as resourceId. It
    // is passed on unchanged as the second argument.
    handlerCallback.callback.onAccountReady(account, accountType);
  }
}
