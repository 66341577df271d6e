/*
 * Drives a package update to one success or failure, wrapping PackageUpdateServiceClient with
 * retries and a version-code poll. update records the caller, sets a two-minute retry deadline and
 * a twenty-hour overall timeout, then starts an attempt. Each attempt reads the current version
 * code, starts a fresh service client whose failures feed retry, and polls every ten seconds; a
 * higher version code counts as success even if the client never reports one. The finished flag
 * makes the first success or failure final.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.util.concurrent.TimeUnit;

/**
 * Updates a package through the Play Store package update service, retrying until a deadline
 * and polling the installed version code in the background.
 */
class PackageUpdateTask {

  @VisibleForTesting static final long POLL_INTERVAL_MS = 10L * 1000L; // 10 seconds
  @VisibleForTesting static final long RETRY_DELAY_MS = 10L * 1000L; // 10 seconds
  @VisibleForTesting static final long UPDATE_TIMEOUT_MS = TimeUnit.HOURS.toMillis(20L);
  /**
   * Limits only when retry may start another attempt; the overall failure timer uses
   * UPDATE_TIMEOUT_MS.
   */
  @VisibleForTesting static final long DEADLINE_MS = TimeUnit.MINUTES.toMillis(2L);

  private final VersionChecker versionChecker;
  private final Context context;
  private final Handler handler;

  private WorkingEnvironmentCallback callback;
  private String packageName;
  private boolean finished = false;
  private long deadlineMillis;

  PackageUpdateTask(Context context, Handler handler) {
    this(context, handler, new VersionChecker(context));
  }

  @VisibleForTesting
  PackageUpdateTask(Context context, Handler handler, VersionChecker versionChecker) {
    this.context = context;
    this.versionChecker = versionChecker;
    this.handler = handler;
  }

  private void scheduleTimeout() {
    // Uses uptimeMillis, the same clock the handler uses for postDelayed, so time in deep sleep
    // counts for neither.
    deadlineMillis = SystemClock.uptimeMillis() + DEADLINE_MS;
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            fail(Error.PLAY_SERVICES_UPDATE_TIMEOUT);
          }
        },
        UPDATE_TIMEOUT_MS);
  }

  private void fail(Error error) {
    if (finished) return; // Already finished

    finished = true;
    callback.onFailure(error);
  }

  /** Continuously poll the version code of the package, success if it is higher. */
  private void pollVersion(final int origVersionCode) {
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // Ends the chain once finished; otherwise it reposts itself with no limit of its own.
            if (finished) return;

            int versionCode = versionChecker.getVersionCode(packageName);
            // Example: version 100 at start and 101 on a later poll gives success; if the package
            // was absent at start the value is -1, so any install counts.
            if (versionCode > origVersionCode) {
              succeed();
            } else {
              pollVersion(origVersionCode);
            }
          }
        },
        POLL_INTERVAL_MS);
  }

  /** Retry the update after a delay (but only until deadline). */
  private void retry(final Error error, final WorkingEnvironmentOptions options) {
    if (finished) return; // Already finished

    // Example: update at t=0 sets the deadline to 120000 ms; a failure at 130000 reports that
    // error, while one at 60000 retries after ten seconds.
    if (SystemClock.uptimeMillis() > deadlineMillis) {
      fail(error);
      return;
    }

    Log.i("dpcsupport", "Retrying Package update: " + packageName);
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // Each retry builds a new service client and another poll chain based on the version
            // read at that time.
            startUpdate(options);
          }
        },
        RETRY_DELAY_MS);
  }

  private void succeed() {
    if (finished) return; // Already finished

    Log.i("dpcsupport", "Package successfully updated: " + packageName);
    finished = true;
    callback.onSuccess();
  }

  @WorkerThread
  private void startUpdate(final WorkingEnvironmentOptions options) {
    final WorkingEnvironmentCallback updateServiceCallback =
        new WorkingEnvironmentCallback() {
          @Override
          public void onFailure(Error error) {
            // Client failures are not final here; retry decides whether they end the task.
            retry(error, options);
          }

          @Override
          public void onProgressChange(float progress) {
            callback.onProgressChange(progress);
          }

          @Override
          public void onSuccess() {
            succeed();
          }
        };

    // Read before the client starts so polling compares against the pre-update version.
    int origVersionCode = versionChecker.getVersionCode(packageName);
    new PackageUpdateServiceClient(context, handler)
        .start(updateServiceCallback, packageName, options);

    // Poll for the new version in the background.
    pollVersion(origVersionCode);
  }

  @WorkerThread
  void update(WorkingEnvironmentCallback callback, String packageName, WorkingEnvironmentOptions options) {
    this.callback = callback;
    this.packageName = packageName;
    // Timeout and deadline are set once, before the first attempt, so retries do not extend them.
    scheduleTimeout();
    startUpdate(options);
  }
}
