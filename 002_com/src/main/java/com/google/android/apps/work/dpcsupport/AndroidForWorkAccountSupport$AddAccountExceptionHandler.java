/*
 * Installed on the add-account HandlerThread, it catches any throwable that escapes the worker and
 * logs it on the failing thread. It then posts a runnable to the original handler, which
 * AndroidForWorkAccountSupport builds on the main looper, so the caller still gets onFailure.
 */
package com.google.android.apps.work.dpcsupport;

import android.os.Handler;
import android.util.Log;

/**
 * Reports uncaught exceptions of the background thread to the callback on the original handler.
 */
class AndroidForWorkAccountSupport$AddAccountExceptionHandler
    implements Thread.UncaughtExceptionHandler {
  final Handler handler;
  final WorkAccountAddedCallback callback;

  AndroidForWorkAccountSupport$AddAccountExceptionHandler(
      AndroidForWorkAccountSupport androidForWorkAccountSupport,
      Handler handler,
      WorkAccountAddedCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable exception) {
    Log.e("dpcsupport", "Failed to add account. ", exception);
    // The callback is not called directly because this method runs on the thread that just failed.
    // Posting moves the report onto the caller's looper, as other results are delivered.
    handler.post(
        new AndroidForWorkAccountSupport$AddAccountExceptionHandler$AddAccountUncaughtRunnable(
            this, exception));
  }
}
