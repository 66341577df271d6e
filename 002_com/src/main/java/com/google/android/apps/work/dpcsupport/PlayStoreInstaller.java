/*
 * Streams a store APK into a PackageInstaller session for the store package and reports the
 * outcome once through WorkingEnvironmentCallback. install registers this receiver for the
 * session's completion broadcast and for package replacement, sets the verify-apps user
 * restriction, and then writes and commits the session. Results arrive in onReceive, which moves
 * the handling onto the given Handler. fail and succeed share the finished flag, so only the first
 * outcome is reported. Each of them unregisters the receiver and removes the verify-apps
 * restriction when this instance added it.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageInstaller.SessionParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Installs Play store using a {@link android.content.pm.PackageInstaller.Session}. */
class PlayStoreInstaller extends BroadcastReceiver {

    private static final String TAG = "dpcsupport";
    private static final String ACTION_PLAY_STORE_UPDATE_COMPLETE = "PLAY_STORE_UPDATE_COMPLETE";
    private static final String ACTION_PACKAGE_REPLACED = "android.intent.action.PACKAGE_REPLACED";
    private static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";

    private final Context context;
    private final DevicePolicyManager devicePolicyManager;
    private final ComponentName adminComponent;

    private final PackageInstaller packageInstaller;
    private final UserManager userManager;
    /**
     * Runs the Runnables posted from onReceive, so outcome handling happens on this handler's
     * thread.
     */
    private final Handler handler; // for BroadcastReceiver

    private WorkingEnvironmentCallback callback;
    /**
     * Set by installApk. onReceive abandons it when the store package is replaced before this
     * session reports.
     */
    private PackageInstaller.Session session;

    /** Whether an install as already finished, i.e. either succeed or failed. */
    private boolean finished;
    /**
     * True when ENSURE_VERIFY_APPS was already set before install. In that case cleanup leaves the
     * restriction in place.
     */
    private boolean verifyAppsRestrictionAdded;

    PlayStoreInstaller(Context context, ComponentName adminComponent, Handler handler) {
        this.context = context;
        this.adminComponent = adminComponent;
        this.handler = handler;
        devicePolicyManager = (DevicePolicyManager) context
                .getSystemService(Context.DEVICE_POLICY_SERVICE);
        packageInstaller = context.getPackageManager()
                .getPackageInstaller();
        userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        finished = false;
    }

    /**
     * Both filters are registered before the session is committed, so neither broadcast can arrive
     * while nothing is listening. The receiver stays registered until fail or succeed runs. An
     * IOException while writing reports PLAY_STORE_INSTALL_FAILED.
     */
    void install(InputStream playStoreInputStream, WorkingEnvironmentCallback callback) {
        this.callback = callback;
        // Register a BroadCast receiver for the intent
        context.registerReceiver(this, new IntentFilter(ACTION_PLAY_STORE_UPDATE_COMPLETE));
        IntentFilter packageReplacedFilter = new IntentFilter(ACTION_PACKAGE_REPLACED);
        // PACKAGE_REPLACED broadcasts carry a package: URI, and a filter without this scheme would
        // not match them.
        packageReplacedFilter.addDataScheme("package");
        context.registerReceiver(this, packageReplacedFilter);

        addVerifyAppsRestriction();
        try {
            installApk(playStoreInputStream);
        } catch (IOException e) {
            Log.e(TAG, "Failed to install play store apk", e);
            fail(Error.PLAY_STORE_INSTALL_FAILED);
        }
    }

    /**
     * The session id doubles as the PendingIntent request code, keeping one sender per session;
     * the intent carries only the action, and the session result status is read when it arrives.
     */
    private IntentSender createCompleteIntentSender(Context context, int id) {
        return PendingIntent.getBroadcast(context,
                id,
                new Intent(ACTION_PLAY_STORE_UPDATE_COMPLETE),
                /* flags= */ 0).getIntentSender();
    }

    /**
     * After any outcome has been reported, later calls return without effect, so the receiver is
     * unregistered and the callback invoked just once.
     */
    private synchronized void fail(Error error) {
        if (finished) {
            return;
        }
        finished = true;
        context.unregisterReceiver(this);
        clearVerifyAppsRestriction();
        callback.onFailure(error);
    }

    /**
     * Reads the current restrictions first, so that cleanup clears only a restriction this
     * instance set.
     */
    private void addVerifyAppsRestriction() {
        Bundle restrictions = userManager.getUserRestrictions();
        verifyAppsRestrictionAdded = restrictions.getBoolean(UserManager.ENSURE_VERIFY_APPS);
        // Only add the restriction when it is not already set.
        if (!verifyAppsRestrictionAdded) {
            devicePolicyManager.addUserRestriction(
                    adminComponent, UserManager.ENSURE_VERIFY_APPS);
        }
    }

    @WorkerThread
    private void installApk(InputStream apkInput) throws IOException {
        // MODE_FULL_INSTALL replaces the whole package. setAppPackageName ties the session to the
        // store package name.
        SessionParams params = new SessionParams(SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(PLAY_STORE_PACKAGE_NAME);
        int sessionId = packageInstaller.createSession(params);
        session = packageInstaller.openSession(sessionId);
        // A length of -1 tells the session that the size is unknown, so the stream is simply
        // written until the input ends.
        OutputStream out = session.openWrite("dpcsupport", /* offsetBytes= */ 0, /* lengthBytes= */
                -1L);
        // Copies in 64 KiB chunks and writes only the n bytes read each time. read returns -1 at
        // end of stream, which ends the loop.
        byte[] b = new byte[65536];
        int n = 0;
        while ((n = apkInput.read(b)) != -1) {
            out.write(b, 0, n);
        }
        // fsync flushes the written bytes to storage before the streams close. commit is
        // asynchronous, and its result comes back later as the completion broadcast.
        session.fsync(out);
        apkInput.close();
        out.close();
        session.commit(createCompleteIntentSender(context, sessionId));
    }

    /**
     * Called from both outcome paths, so the restriction is cleared whether the install succeeds
     * or fails.
     */
    private void clearVerifyAppsRestriction() {
        // verify_apps was not active already, our DPC deactivates it
        if (!verifyAppsRestrictionAdded) {
            devicePolicyManager.clearUserRestriction(
                    adminComponent, UserManager.ENSURE_VERIFY_APPS);
        }
    }

    /**
     * Uses the same once-only guard as fail, under the same lock.
     */
    private synchronized void succeed() {
        if (finished) {
            return;
        }
        finished = true;
        Log.i(TAG, "Successfully updated Play Store.");
        context.unregisterReceiver(this);
        clearVerifyAppsRestriction();
        callback.onSuccess();
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Work is posted instead of run here, so all status handling happens on the handler's
        // thread.
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!ACTION_PLAY_STORE_UPDATE_COMPLETE.equals(intent.getAction())) {
                            if (!ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                                // abort if this is neither ACTION_PLAY_STORE_UPDATE_COMPLETE nor
                                // ACTION_PACKAGE_REPLACED
                                return;
                            }
                            // abort session if it is ACTION_PACKAGE_REPLACED for PlayStore
                            if (intent.getData() == null
                                    || !PLAY_STORE_PACKAGE_NAME.equals(
                                            intent.getData().getSchemeSpecificPart())) {
                                // abort if ACTION_PACKAGE_REPLACED not for PlayStore
                                return;
                            }

                            // When the store package is replaced by another route, the pending
                            // session is abandoned. Control then falls through to succeed, which
                            // counts the replacement as a successful update.
                            if (session != null) {
                                session.abandon();
                            }
                        } else if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                                PackageInstaller.STATUS_FAILURE)
                                != PackageInstaller.STATUS_SUCCESS) {
                            // A missing EXTRA_STATUS defaults to STATUS_FAILURE, so a completion
                            // broadcast that carries no status counts as failed.
                            fail(Error.PLAY_STORE_INSTALL_FAILED);
                            return;
                        }

                        // Successfully updated play store, our job here is done
                        succeed();
                    }
                });
    }
}
