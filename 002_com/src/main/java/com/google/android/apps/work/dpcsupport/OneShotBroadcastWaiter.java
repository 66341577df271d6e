/*
 * Waits for one broadcast matching a filter, or for a timeout, and hands at most one outcome to
 * the subclass hooks. Nothing happens until register() is called, which adds the receiver and
 * schedules the timeout. Both paths post to the handler and end in complete(). There the finished
 * flag lets only the first one through and unregisters the receiver.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

abstract class OneShotBroadcastWaiter {
  private final Context context;
  private final Handler handler;
  private final IntentFilter filter;
  private final long timeoutMillis;
  private BroadcastReceiver receiver;
  private boolean finished;

  OneShotBroadcastWaiter(Context context, Handler handler, IntentFilter filter, long timeoutMillis) {
    this.context = context;
    this.handler = handler;
    this.filter = filter;
    this.timeoutMillis = timeoutMillis;
    this.receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, final Intent intent) {
        // Only the action is checked again here. Posting moves the result off the receiver
        // callback and onto the handler's thread.
        if (filter.hasAction(intent.getAction())) {
          // Completion runs on the handler's thread, the same one the timeout runs on
          handler.post(new Runnable() {
            @Override
            public void run() {
              complete(false, intent);
            }
          });
        }
      }
    };
    this.finished = false;
  }

  abstract void onReceived(Intent intent);

  abstract void onTimeout();

  void register() {
    context.registerReceiver(receiver, filter);
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        complete(true, null);
      }
    }, timeoutMillis);
  }

  /**
   * The timeout runnable is never cancelled. If a broadcast completes first, the later timeout
   * call finds finished already true and does nothing.
   */
  private synchronized void complete(boolean timedOut, Intent intent) {
    if (!finished) {
      finished = true;
      unregisterReceiver();
      if (timedOut) {
        onTimeout();
      } else {
        onReceived(intent);
      }
    }
  }

  /**
   * Nulling the field makes sure the receiver is unregistered at most once.
   */
  private void unregisterReceiver() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
