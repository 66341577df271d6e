/*
 * Downloads a Play Store APK through DownloadManager and hands an open stream of the file to a
 * listener. start registers this receiver for download-complete broadcasts, picks one of two URLs
 * from the installed Play Store's signature, enqueues a hidden download into the app's external
 * files directory and reports progress once a second. onReceive moves each completion broadcast
 * onto the handler, where onDownloadComplete matches the download ID and checks its status. fail
 * and succeed share the finished flag, so the listener gets one terminal call, after which cleanup
 * unregisters the receiver and removes the download.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback.Error;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Downloads the Play Store APK through DownloadManager, reporting progress and handing the
 * downloaded file to a listener.
 */
class PlayStoreDownloader extends BroadcastReceiver {

  interface DownloadListener {
    void onDownloaded(InputStream apkInputStream);

    void onFailure(Error error);

    void onProgress(float progress);
  }

  static final Uri PLAY_STORE_URI_PRIMARY =
      Uri.parse("https://play.google.com/managed/downloadManagingApp?identifier=o1u2mkmd6taq");
  static final Uri PLAY_STORE_URI_SECONDARY =
      Uri.parse("https://play.google.com/managed/downloadManagingApp?identifier=ljhflno0k3nm");
  @VisibleForTesting
  static final long DOWNLOAD_TIMEOUT_MS =
      TimeUnit.MILLISECONDS.convert(10L, TimeUnit.HOURS);

  /**
   * Matches completion broadcasts for every download on the device; onDownloadComplete filters
   * them by ID.
   */
  private static final IntentFilter DOWNLOAD_COMPLETE_FILTER =
      new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

  private final DownloadManager downloadManager;
  private final Context context;
  private final Handler handler;
  private final PackageManager packageManager;

  private File apkFile;
  private DownloadListener callback;
  /**
   * Boxed so null can mean no active download; cleanup resets it to null.
   */
  private Long downloadId;
  private boolean finished;

  PlayStoreDownloader(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
    downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    packageManager = context.getPackageManager();
  }

  /** Set timeout for Play Store download. */
  private void scheduleTimeout() {
    handler.postDelayed(
        new Runnable() {
          @Override
          public void run() {
            fail(Error.PLAY_STORE_DOWNLOAD_TIMEOUT);
          }
        },
        DOWNLOAD_TIMEOUT_MS);
  }

  /** Clean up after failure or succeed. */
  private void cleanup() {
    Log.i("dpcsupport", "Cleanup Play Store download");
    // start registers the receiver before any path that can reach fail or succeed, so this matches
    // that registration.
    context.unregisterReceiver(this);
    if (downloadId != null) {
      // Cancels the download if still running and deletes its file; succeed notifies the listener
      // first, so the stream is handed over before this runs.
      downloadManager.remove(downloadId);
      downloadId = null;
    }
  }

  private void fail(Error error) {
    if (finished) return; // Already finished

    finished = true;
    callback.onFailure(error);
    cleanup();
  }

  private float getProgress() {
    DownloadManager.Query query = new DownloadManager.Query();
    // downloadId is non-null while the progress loop runs, since cleanup clears it only after
    // finished is set.
    query.setFilterById(downloadId);

    Cursor cursor = null;
    try {
      cursor = downloadManager.query(query);

      cursor.moveToFirst();

      int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
      int bytesDownloaded =
          cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

      // Example: 5,000,000 of 20,000,000 bytes gives 0.25; a total that is not positive, such as
      // an unknown size, gives 0.
      float progress = bytesTotal > 0 ? (float) bytesDownloaded / bytesTotal : 0;

      // Clamps a negative ratio, e.g. from a negative downloaded count, to 0.
      return (progress >= 0) ? progress : 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  private Uri getDownloadUri() {
    Signature[] foundPlayStoreSignatures;
    try {
      PackageInfo playStoreInfo =
          packageManager.getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES);
      foundPlayStoreSignatures = playStoreInfo.signatures;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("dpcsupport", "Play Store was not installed", e);
      fail(Error.PLAY_STORE_NOT_FOUND);
      return null;
    }

    // Signatures are checked in order, and the first one matching either known value picks its
    // URL, knownSignature2 mapping to the primary one.
    for (Signature foundPlayStoreSignature : foundPlayStoreSignatures) {
      if (foundPlayStoreSignature.equals(KnownSignatures.knownSignature2)) {
        return PLAY_STORE_URI_PRIMARY;
      }
      if (foundPlayStoreSignature.equals(KnownSignatures.knownSignature1)) {
        return PLAY_STORE_URI_SECONDARY;
      }
    }

    // fail runs cleanup here, and start returns on the null result without enqueuing a download.
    Log.e("dpcsupport", "No matching Play Store signature found.");
    fail(Error.PLAY_STORE_SIGNATURE_MISMATCH);
    return null;
  }

  @WorkerThread
  private void onDownloadComplete(final Long id) {
    // Ignores completions of other downloads, the -1 default when the extra is missing, and any
    // broadcast after cleanup set downloadId to null.
    if (!id.equals(downloadId)) return;

    int downloadStatus;
    int downloadReason;

    Cursor c = null;
    try {
      c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
      c.moveToFirst();
      downloadStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
      downloadReason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
    } finally {
      if (c != null) {
        c.close();
      }
    }

    // Any status other than successful ends with PLAY_STORE_DOWNLOAD_FAILED; the reason code is
    // only logged.
    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
      FileInputStream fis;
      try {
        fis = new FileInputStream(apkFile);
        Log.i("dpcsupport", "Completed Play Store download.");
      } catch (IOException e) {
        Log.e("dpcsupport", "Failed to open play store apk", e);
        fail(Error.PLAY_STORE_DOWNLOAD_FAILED);
        return;
      }
      // The open stream passes to the listener; nothing here closes it.
      succeed(fis);
    } else {
      Log.e("dpcsupport", "Download failed with reason " + downloadReason + ".");
      fail(Error.PLAY_STORE_DOWNLOAD_FAILED);
    }
  }

  private void succeed(InputStream apkInputStream) {
    if (finished) return; // Already finished

    finished = true;
    callback.onDownloaded(apkInputStream);
    cleanup();
  }

  @WorkerThread
  void start(DownloadListener listener) {
    this.callback = listener;
    // Registered first so the cleanup run by a later fail can unregister it.
    this.context.registerReceiver(this, DOWNLOAD_COMPLETE_FILTER);
    final Uri downloadUri = getDownloadUri();
    if (downloadUri == null) return;

    // Fails the download after ten hours unless it has finished by then.
    scheduleTimeout();
    apkFile =
        new File(
            context.getApplicationContext().getExternalFilesDir(null)
                + "/dpcsupport_download_cache/play-store.apk");

    // Creates the cache directory for the destination file; does nothing if it already exists.
    apkFile.getParentFile().mkdirs();

    DownloadManager.Request request =
        new DownloadManager.Request(downloadUri)
            .setDestinationUri(Uri.fromFile(apkFile))
            .setVisibleInDownloadsUi(false)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
    // Set before the progress loop starts and before any completion broadcast can be matched.
    downloadId = downloadManager.enqueue(request);

    handler.post(
        new Runnable() {
          @Override
          public void run() {
            if (!finished) {
              float progress = getProgress();
              listener.onProgress(progress);
              // Reposts the same Runnable every second until finished is set.
              handler.postDelayed(this, 1000);
            }
          }
        });
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Broadcasts arrive on the main thread; posting moves the cursor query and listener calls onto
    // the handler.
    handler.post(
        new Runnable() {
          @Override
          public void run() {
            onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
          }
        });
  }
}
