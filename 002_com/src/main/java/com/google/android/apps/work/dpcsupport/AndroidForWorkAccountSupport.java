package com.google.android.apps.work.dpcsupport;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Provides support to a device or profile policy controller (DPC) to set up a device or Work
 * Profile for Android for Work accounts. The client must include the Google Play Services client
 * library.
 */
public class AndroidForWorkAccountSupport {

  private final Context context;
  private final ComponentName adminComponent;
  private final int playServicesVersion;

  /**
   * Creates an instance of AndroidForWorkAccountSupport.
   *
   * @param context the context.
   * @param adminComponent the ComponentName of the Device or Profile owner.
   */
  public AndroidForWorkAccountSupport(Context context, ComponentName adminComponent) {
    this(context, adminComponent, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
  }

  public AndroidForWorkAccountSupport(Context context, ComponentName adminComponent,
      int playServicesVersion) {
    // The application context is kept so that an Activity passed in is not held by the background
    // work after the call returns.
    this.context = context.getApplicationContext();
    this.adminComponent = adminComponent;
    this.playServicesVersion = playServicesVersion;
    Log.i("dpcsupport", "Version: 20200709");
  }

  /**
   * Each call starts its own HandlerThread, and the shown code never quits it.
   */
  private void addAccountInBackground(String accountName, WorkAccountAddedCallback mainCallback,
      Handler originalHandler) {
    HandlerThread handlerThread = new HandlerThread("addAndroidForWorkAccount-Handler");
    // The handler is set before start() so that a throw on the new thread goes to the failure
    // callback through originalHandler.
    handlerThread.setUncaughtExceptionHandler(
        new AndroidForWorkAccountSupport$AddAccountExceptionHandler(this, originalHandler,
            mainCallback));
    // Results go through this wrapper, so mainCallback is only ever called on originalHandler's
    // thread.
    final WorkAccountAddedCallback wrappedCallback =
        new AndroidForWorkAccountSupport$HandlerAddAccountCallback(this, originalHandler,
            mainCallback);
    handlerThread.start();
    final Handler looperHandler = new Handler(handlerThread.getLooper());
    looperHandler.post(new Runnable() {
      @Override
      public void run() {
        new WorkAccountAdder(context, adminComponent)
            .addAccount(accountName, playServicesVersion, wrappedCallback);
      }
    });
  }

  private void checkPlayServicesVersion() {
    // The check uses the client library constant, not the playServicesVersion field, so a version
    // passed to the constructor does not skip it. Anything below 11200000 fails.
    if (GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE < 11200000) {
      throw new RuntimeException("Please update Google Play Services client library to 11.4.0");
    }
  }

  private void ensureWorkingEnvironmentInBackground(@NonNull final WorkingEnvironmentOptions options,
      final WorkingEnvironmentCallback mainCallback, Handler originalHandler) {
    // options is checked on the caller's thread, before any thread is started.
    if (options == null) {
      throw new IllegalArgumentException("WorkingEnvironmentOptions should not be null");
    }
    // Run the setup on a background thread.
    HandlerThread handlerThread = new HandlerThread("ensureWorkingEnvironment-Handler");
    handlerThread.setUncaughtExceptionHandler(
        new AndroidForWorkAccountSupport$EnsureEnvironmentExceptionHandler(this, originalHandler,
            mainCallback));
    final WorkingEnvironmentCallback wrappedCallback =
        new AndroidForWorkAccountSupport$HandlerEnvironmentCallback(this, originalHandler,
            mainCallback);
    handlerThread.start();
    final Handler looperHandler = new Handler(handlerThread.getLooper());
    looperHandler.post(new Runnable() {
      @Override
      public void run() {
        // looperHandler is passed in so the work can post more steps to the same background
        // thread.
        new DpcProvisioner(context, adminComponent, looperHandler, playServicesVersion)
            .start(wrappedCallback, options);
      }
    });
  }

  private void removeAccountsInBackground(WorkAccountsRemovedCallback mainCallback,
      Handler originalHandler) {
    HandlerThread handlerThread = new HandlerThread("removeAllAndroidForWorkAccounts-Handler");
    handlerThread.setUncaughtExceptionHandler(
        new AndroidForWorkAccountSupport$RemoveAccountsExceptionHandler(this, originalHandler,
            mainCallback));
    final WorkAccountsRemovedCallback wrappedCallback =
        new AndroidForWorkAccountSupport$HandlerRemoveAccountsCallback(this, originalHandler,
            mainCallback);
    handlerThread.start();
    final Handler looperHandler = new Handler(handlerThread.getLooper());
    looperHandler.post(new Runnable() {
      @Override
      public void run() {
        new WorkAccountRemover(context).removeWorkAccounts(playServicesVersion, wrappedCallback);
      }
    });
  }

  /**
   * Adds a Work account to the device. The work runs on a background thread and the listener is
   * called on the main thread.
   *
   * @param accountName the account to add.
   * @param listener is a WorkAccountAddedCallback to call after the work account is added.
   *
   * @throws RuntimeException if Google Play Services client library is not up to date.
   */
  public void addAndroidForWorkAccount(final String accountName,
      final WorkAccountAddedCallback listener) {
    checkPlayServicesVersion();
    // The main looper handler is made here on the calling thread, and all callbacks are delivered
    // through it.
    addAccountInBackground(accountName, listener, new Handler(Looper.getMainLooper()));
  }

  /**
   * Ensures the working environment for the device or profile owner with default options. The
   * work runs on a background thread and the callback is called on the main thread.
   *
   * @param callback is a WorkingEnvironmentCallback to call after the setup is completed.
   */
  public void ensureWorkingEnvironment(final WorkingEnvironmentCallback callback) {
    // Unlike add and remove, neither ensureWorkingEnvironment overload calls
    // checkPlayServicesVersion.
    ensureWorkingEnvironment(new WorkingEnvironmentOptions.Builder().build(), callback);
  }

  /**
   * Similar to {@link #ensureWorkingEnvironment(WorkingEnvironmentCallback)} but can specify
   * multiple options.
   */
  public void ensureWorkingEnvironment(@NonNull final WorkingEnvironmentOptions options,
      final WorkingEnvironmentCallback callback) {
    ensureWorkingEnvironmentInBackground(options, callback, new Handler(Looper.getMainLooper()));
  }

  /**
   * Removes all Android for Work accounts from the device. The work runs on a background thread
   * and the listener is called on the main thread.
   *
   * @param listener is a WorkAccountsRemovedCallback to call after the work accounts are removed.
   *
   * @throws RuntimeException if Google Play Services client library is not up to date.
   */
  public void removeAllAndroidForWorkAccounts(final WorkAccountsRemovedCallback listener) {
    checkPlayServicesVersion();
    removeAccountsInBackground(listener, new Handler(Looper.getMainLooper()));
  }

}
