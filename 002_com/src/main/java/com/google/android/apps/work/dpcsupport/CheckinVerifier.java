/*
 * Confirms the device has finished checkin by reading the android_id value from the gservices
 * content provider. If the value is missing, it waits on a broadcast waiter for the
 * checkin-complete intent or a two-minute timeout, then reads the value again. Either way the
 * result reaches the caller only through WorkingEnvironmentCallback, as onSuccess or as onFailure
 * with a checkin error.
 */
package com.google.android.apps.work.dpcsupport;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.TimeUnit;

/**
 * Ensures that the device has registered with the checkin service, and has
 * been issued an android id.
 */
class CheckinVerifier {
    /**
     * Content provider queried by hasAndroidId; the key to look up is passed as a selection
     * argument, not as part of the URI.
     */
    private static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");
    private static final IntentFilter checkinCompleteFilter =
            new IntentFilter("com.google.android.checkin.CHECKIN_COMPLETE");
    @VisibleForTesting
    static final long checkinTimeoutMillis = TimeUnit.MINUTES.toMillis(2);

    private final Context context;
    private final Handler handler;

    CheckinVerifier(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Treats the id as present only when the query returns a cursor whose first row has at least
     * two columns and a non-empty value in column 1. A null or empty cursor, fewer columns, or a
     * NumberFormatException all yield false, and the cursor is closed in every case.
     */
    private boolean hasAndroidId() {
        String[] selectionArgs = {"android_id"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(gservicesUri, null, null, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                boolean isEmpty = TextUtils.isEmpty(cursor.getString(1));
                return !isEmpty;
            }
            return false;
        } catch (NumberFormatException e) {
            Log.e("dpcsupport", "Exception parsing android id.", e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Attempts to ensure that checkin has completed on the device. If
     * successful, {@link WorkingEnvironmentCallback#onSuccess()} is called
     * on the callback.
     * <p>
     * If checkin has not completed yet, waits for the checkin complete
     * broadcast or a timeout.
     */
    void ensureCheckin(final WorkingEnvironmentCallback callback) {
        if (hasAndroidId()) {
            Log.i("dpcsupport", "Device has already done checkin.");
            callback.onSuccess();
            return;
        }
        Log.i("dpcsupport", "Ensuring checkin is complete.");
        // With no id yet, both the broadcast path and the timeout path query the provider again,
        // so a checkin that finishes late still counts as success, and the broadcast alone is not
        // taken as proof.
        new OneShotBroadcastWaiter(context, handler, checkinCompleteFilter, checkinTimeoutMillis) {
            @Override
            void onReceived(Intent intent) {
                if (hasAndroidId()) {
                    Log.i("dpcsupport", "Checkin completed successfully.");
                    callback.onSuccess();
                    return;
                }
                Log.e("dpcsupport", "Checkin complete but no android id found.");
                callback.onFailure(WorkingEnvironmentCallback.Error.CHECKIN_COMPLETE_BUT_NO_ANDROID_ID_FOUND);
            }

            @Override
            void onTimeout() {
                if (hasAndroidId()) {
                    Log.w("dpcsupport", "Checkin completed after timeout.");
                    callback.onSuccess();
                    return;
                }
                Log.e("dpcsupport", "Timeout waiting for checkin.");
                callback.onFailure(WorkingEnvironmentCallback.Error.CHECKIN_TIMEOUT);
            }
        }.register();
    }
}
