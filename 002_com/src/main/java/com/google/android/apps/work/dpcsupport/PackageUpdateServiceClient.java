/*
 * Asks the Play Store package update service to update one package and learns the outcome by
 * watching PackageInstaller sessions for that package. start registers a session watcher, records
 * sessions already open for the package, and binds to the service only if there are none; once
 * connected, requestPackageUpdate runs on the handler thread, calls updatePackage and unbinds. The
 * result comes from onFinished for a tracked session, while connect and session timeouts fail the
 * attempt if no connection or no session appears. fail and succeed share the finished flag, so the
 * callback gets at most one terminal result and the watcher is unregistered at that point.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInstaller;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;
import com.google.android.finsky.services.IPackageUpdateService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class PackageUpdateServiceClient {
  /**
   * Time allowed after the update request for a matching install session to appear before failing
   * with PLAY_SERVICES_SESSION_NOT_FOUND.
   */
  @VisibleForTesting static final long SESSION_TIMEOUT_MS =
      TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);
  private static final long CONNECT_TIMEOUT_MS =
      TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);

  /**
   * Session IDs of installs for packageName, filled by start and onCreated and drained by
   * onFinished; touched from both the main looper and the handler thread.
   */
  private final List<Integer> packageUpdateSessions = new ArrayList<>();
  private final PackageInstaller.SessionCallback sessionCallback = new SessionWatcher();
  private final PackageInstaller packageInstaller;
  private final Context context;
  private final Handler handler;

  private WorkingEnvironmentCallback callback;
  private String packageName;
  private boolean connected = false;
  private boolean finished = false;


  PackageUpdateServiceClient(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
    this.packageInstaller = context.getPackageManager().getPackageInstaller();
  }

  private void scheduleConnectTimeout() {
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // connected is set by requestPackageUpdate; if it is still false after ten seconds the
            // attempt fails, and if fail already ran this does nothing.
            if (!connected) {
              Log.e("dpcsupport", "Timed out while connecting to service.");
              fail(Error.PLAY_SERVICES_UPDATE_CONNECTION_FAILED);
            }
          }
        },
        CONNECT_TIMEOUT_MS);
  }

  private void scheduleSessionTimeout() {
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            // Fails only when no session is tracked; a session that appeared and already finished
            // has produced its result, so finished turns this into a no-op.
            if (packageUpdateSessions.isEmpty()) {
              fail(Error.PLAY_SERVICES_SESSION_NOT_FOUND);
            }
          }
        },
        SESSION_TIMEOUT_MS);
  }

  @WorkerThread
  private void requestPackageUpdate(
      ServiceConnection updateServiceConnection,
      IBinder service,
      WorkingEnvironmentOptions options) {
    final IPackageUpdateService packageUpdateService = IPackageUpdateService.Stub.asInterface(service);
    connected = true;
    try {
      Bundle args = new Bundle();
      // The service gets the inverse of the option, so useAuthenticatedPackageUpdate set to false
      // sends "unauthenticated" as true.
      args.putBoolean("unauthenticated", !options.useAuthenticatedPackageUpdate);

      Bundle res = packageUpdateService.updatePackage(packageName, args);
      // Unbinds right after the synchronous call; progress and completion then arrive only through
      // the session watcher.
      context.unbindService(updateServiceConnection);
      if (!res.getBoolean("success", false)) {
        Log.e("dpcsupport", "Package update failed to start: " + packageName);
        fail(Error.PLAY_SERVICES_UPDATE_FAILED_TO_START);
      }
    } catch (Exception e) {
      Log.e("dpcsupport", "Failure in package update service.", e);
      fail(Error.PLAY_SERVICES_UPDATE_REMOTE_FAILURE);
    }

    // If no session appears after a delay, start a timeout.
    scheduleSessionTimeout();
  }

  private void fail(Error error) {
    // Guards against a second result, e.g. a timeout firing after onFinished already reported one.
    if (finished) return; // Already finished

    finished = true;
    packageInstaller.unregisterSessionCallback(sessionCallback);
    callback.onFailure(error);
  }

  private void succeed() {
    if (finished) return; // Already finished

    Log.i("dpcsupport", "Package successfully updated: " + packageName);

    finished = true;

    packageInstaller.unregisterSessionCallback(sessionCallback);
    callback.onSuccess();
  }

  @WorkerThread
  void start(
      WorkingEnvironmentCallback callback, String packageName, WorkingEnvironmentOptions options) {
    this.callback = callback;
    this.packageName = packageName;
    // Session callbacks arrive on the main looper, so onCreated and onProgressChanged run there
    // while onFinished hops to handler.
    packageInstaller.registerSessionCallback(sessionCallback, new Handler(Looper.getMainLooper()));

    // Picks up sessions created before registration, such as an update for this package already in
    // progress.
    for (PackageInstaller.SessionInfo sessionInfo : packageInstaller.getAllSessions()) {
      if (packageName.equals(sessionInfo.getAppPackageName())) {
        packageUpdateSessions.add(sessionInfo.getSessionId());
      }
    }

    // With an existing session no service call is made and no session timeout is scheduled; that
    // session's onFinished decides the result.
    if (!packageUpdateSessions.isEmpty()) {
      Log.i("dpcsupport", "packageUpdateSessions is not empty");
      return;
    }

    Intent serviceIntent = new Intent("com.google.android.finsky.BIND_PACKAGE_UPDATE_SERVICE");
    serviceIntent.setPackage("com.android.vending");
    // BIND_AUTO_CREATE starts the service if needed; a false return fails at once, and the connect
    // timeout scheduled next then does nothing because finished is set.
    if (!context.bindService(
        serviceIntent, new UpdateServiceConnection(options), Context.BIND_AUTO_CREATE)) {
      Log.e("dpcsupport", "Unable to connect to service");
      fail(Error.PLAY_SERVICES_UPDATE_CONNECTION_FAILED);
    }
    scheduleConnectTimeout();
  }

  private class SessionWatcher extends PackageInstaller.SessionCallback {
    @Override
    public void onActiveChanged(int sessionId, boolean active) {
    }

    @Override
    public void onBadgingChanged(int sessionId) {
    }

    @Override
    public void onCreated(int sessionId) {
      // Can be null if the session is already gone by the time this runs.
      PackageInstaller.SessionInfo sessionInfo = packageInstaller.getSessionInfo(sessionId);
      if (sessionInfo == null) {
        Log.e("dpcsupport", "sessionInfo is null");
        return;
      }

      // Sessions for other packages are ignored so unrelated installs cannot complete this update.
      if (packageName.equals(sessionInfo.getAppPackageName())) {
        packageUpdateSessions.add(sessionId);
      }
    }

    @Override
    public void onFinished(final int sessionId, final boolean success) {
      // Moves the result onto the handler thread, where the timeouts and requestPackageUpdate also
      // run.
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              if (packageUpdateSessions.contains(sessionId)) {
                // The cast selects remove(Object); a plain int would call remove(int) and treat
                // the session ID as a list index.
                packageUpdateSessions.remove((Integer) sessionId);
                // The first tracked session to finish decides the result, so one failed session
                // fails the attempt even if others are still tracked.
                if (success) {
                  succeed();
                } else {
                  fail(Error.PLAY_SERVICES_PACKAGE_UPDATE_FAILED);
                }
              }
            }
          });
    }

    @Override
    public void onProgressChanged(int sessionId, float progress) {
      if (packageUpdateSessions.contains(sessionId)) {
        Log.i(
            "dpcsupport",
            "Package update: "
                + packageName
                + " progress: "
                + progress);
        // Called on the main looper, so the caller's onProgressChange runs on that thread.
        callback.onProgressChange(progress);
      }
    }
  }

  private class UpdateServiceConnection implements ServiceConnection {
    private final WorkingEnvironmentOptions options;

    private UpdateServiceConnection(WorkingEnvironmentOptions options) {
      this.options = options;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, final IBinder service) {
      // Kept so requestPackageUpdate can unbind this exact connection.
      final ServiceConnection connection = this;
      // The binder call is posted to handler instead of being made in this main-thread callback,
      // matching requestPackageUpdate's WorkerThread annotation.
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              requestPackageUpdate(connection, service, options);
            }
          });
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
      // Only logged; no failure is reported, and the tracked sessions and timeouts still decide
      // the result.
      Log.e("dpcsupport", "Service has been disconnected");
    }
  }
}
