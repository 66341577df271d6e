package com.ralravel.downloadmanager.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import dm.core.remote.AppLog;
import dm.core.remote.DownloadServiceStub;

public final class DownloaderHelperService extends Service
{
    public static final String TAG = DownloaderHelperService.class.getName();
    public AppLog callback;
    public final RemoteCallbackList<AppLog> callbacks = new RemoteCallbackList();
    /**
     * One binder instance is returned to every client that binds.
     */
    public final DownloadServiceStub binder = new ServiceBinder();

    /**
     * Binder handed to clients; exposes this service to the download callbacks.
     */
    public final class ServiceBinder extends DownloadServiceStub
    {
        public final DownloaderHelperService service = DownloaderHelperService.this;

        public final void addCallback(AppLog callback)
        {
            // Null callbacks are ignored. RemoteCallbackList also drops entries whose process has
            // died.
            if (callback != null)
                DownloaderHelperService.this.callbacks.register(callback);
        }
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int j)
    {
        // The value returned below makes the system recreate the service after killing it.
        super.onStartCommand(intent, i, j);
        // START_STICKY
        return 1;
    }
}
