/*
 * Runs each submitted Runnable on its own newly started HandlerThread, named after the Runnable's
 * class, then asks that thread to quit.
 */
package com.google.android.apps.work.dpcsupport;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * An {@link Executor} which starts a HandlerThread to post the Runnable.
 */
class HandlerThreadExecutor implements Executor {

  @Override
  public void execute(Runnable command) {
    Objects.requireNonNull(command, "Runnable cannot be null");

    HandlerThread handlerThread = new HandlerThread(command.getClass().getName());
    handlerThread.start();
    new Handler(handlerThread.getLooper()).post(command);
    // quitSafely lets the already-posted command run before the looper stops, so the thread ends
    // after the command.
    handlerThread.quitSafely();
  }
}
