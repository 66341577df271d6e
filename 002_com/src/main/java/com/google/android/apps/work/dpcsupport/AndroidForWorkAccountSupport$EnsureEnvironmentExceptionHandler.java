/*
 * Set as the uncaught exception handler of the ensure-environment HandlerThread. It logs the
 * throwable on the failing thread, then posts a failure runnable to the original handler, so the
 * caller's callback hears of the crash on the main looper instead of never being called.
 */
package com.google.android.apps.work.dpcsupport;

import android.os.Handler;
import android.util.Log;

/**
 * Reports uncaught exceptions of the background thread to the callback on the original handler.
 */
class AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler
    implements Thread.UncaughtExceptionHandler {
  final Handler handler;
  final WorkingEnvironmentCallback callback;

  AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler(
      AndroidForWorkAccountSupport androidForWorkAccountSupport,
      Handler handler,
      WorkingEnvironmentCallback callback) {
    this.handler = handler;
    this.callback = callback;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable exception) {
    Log.e("dpcsupport", "Failed to ensure working environment. ", exception);
    // Posting rather than calling directly keeps the callback off the failing background thread,
    // on the same looper as progress and success reports.
    handler.post(
        new AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler$EnsureEnvironmentFailureRunnable(
            this, exception));
  }
}
