/*
 * Bound service that lets another process start downloads and delete downloaded files through an
 * AIDL binder. Each sendMessage call builds a RemoteFile2 whose path lies in this service's own
 * storage folder, then runs it on a new DownloadThread. The DownloadCallbackImpl given to that
 * thread reaches back through the binder to this service to grant URI access and to call the
 * listener held in callback. If no listener is registered when a download finishes, its result is
 * dropped.
 */
package com.ralravel.downloadmanager.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.ralravel.android.IDownloaderGateInterface;
import com.ralravel.android.IMyAidlCallBackInterface;

import java.io.File;

import app.binding.DownloadCallbackImpl;
import app.download.DownloadThread;
import app.model.RemoteFile2;

public final class DownloaderHelperService extends Service
{
    public static final String TAG = DownloaderHelperService.class.getName();
    /**
     * Most recently registered listener and the only one that download results go to; it is
     * cleared when that same binder unregisters.
     */
    public IMyAidlCallBackInterface callback;
    public final RemoteCallbackList<IMyAidlCallBackInterface> callbacks = new RemoteCallbackList();
    public final IDownloaderGateInterface.Stub binder = new ServiceBinder();

    /**
     * Binder handed to clients; exposes this service to the download callbacks.
     */
    public final class ServiceBinder extends IDownloaderGateInterface.Stub
    {
        public final DownloaderHelperService service = DownloaderHelperService.this;

        public final void addCallback(IMyAidlCallBackInterface callback)
        {
            if (callback != null)
                DownloaderHelperService.this.callbacks.register(callback);
        }

        /**
         * Downloads into this app's own storage, never into the agent's path, and reports the file
         * through the registered callback.
         */
        @Override
        public final void sendMessage(String title, String url, String mimeType, int status, String description, String path, long totalBytes, long timestamp, long lastModified, int installType, int downloadType, boolean resumable, String label, String extra, String metaHeader)
        {
            // Only the last name segment of title is kept, so a title of "x/y.apk" is saved as
            // y.apk in the type folder; the caller's path argument is not used.
            String localPath = new File(storageDir(installType), new File(title).getName()).getPath();
            RemoteFile2 remoteFile = new RemoteFile2(title, url, mimeType, status, description, localPath, totalBytes, timestamp, lastModified);
            new DownloadThread(remoteFile, installType, downloadType, resumable, label, extra, metaHeader, new DownloadCallbackImpl(this)).start();
        }

        @Override
        public final void deleteFile(String fileName, int fileType, int downloadAppModelType)
        {
            // Uses the same folder and name stripping as sendMessage, so it targets the file that
            // call wrote; the result of delete is discarded.
            new File(storageDir(fileType), new File(fileName).getName()).delete();
        }

        @Override
        public final void registerListener(IMyAidlCallBackInterface listener)
        {
            addCallback(listener);
            if (listener != null)
                callback = listener;
        }

        @Override
        public final void unregisterListener(IMyAidlCallBackInterface listener)
        {
            callbacks.unregister(listener);
            // Binders are compared instead of the interface objects, because the same remote
            // listener can arrive as a different proxy object on each call.
            if (callback != null && listener != null && callback.asBinder() == listener.asBinder())
                callback = null;
        }
    }

    /**
     * Folder for one file type: wallpapers and persona images (2, 3) apart from apps.
     */
    public final File storageDir(int fileType)
    {
        File base = getExternalFilesDir(null);
        // Falls back to internal files when external storage is unavailable; for example, type 2
        // gives base/Wallpapers and type 0 gives base/apk.
        File dir = new File(base != null ? base : getFilesDir(), fileType == 2 || fileType == 3 ? "Wallpapers" : "apk");
        // mkdirs is harmless when the folder already exists, and its result is not checked.
        dir.mkdirs();
        return dir;
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int j)
    {
        super.onStartCommand(intent, i, j);
        // START_STICKY
        return 1;
    }
}
