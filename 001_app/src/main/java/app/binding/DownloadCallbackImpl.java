package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import androidx.core.content.FileProvider;

import com.ralravel.downloadmanager.services.DownloaderHelperService;

import app.callback.DownloadListener;
import com.ralravel.android.IMyAidlCallBackInterface;

import java.io.File;

public final class DownloadCallbackImpl implements DownloadListener {
  public final DownloaderHelperService.ServiceBinder owner;

  public DownloadCallbackImpl(DownloaderHelperService.ServiceBinder owner) {
    this.owner = owner;
  }

  /**
   * Grants access to the downloaded file and forwards the download result to the registered callback
   *
   * @param url download url
   * @param title download title
   * @param totalBytes total size of the file in bytes
   * @param downloadStatus download status
   * @param willSendNotification notification flag
   * @param mimeType mime type
   * @param fileObj the downloaded file
   */
  @Override
  public final void notifyDownloaded(String url, String title, int totalBytes, int downloadStatus, boolean willSendNotification, String mimeType, File fileObj) {
    // Builds the URI that is handed to the callback from the downloaded file.
    final Uri uri = FileProvider.getUriForFile(this.owner.service.getApplicationContext(), "com.ralravel.downloadmanager", fileObj);
    // Read and write access is granted before the callback is told, so the receiver can open the
    // URI as soon as it hears of it.
    this.owner.service.grantUriPermission("com.ralravel.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

    IMyAidlCallBackInterface callback = this.owner.service.callback;
    // With no callback set, the grant still happens and the result is not reported.
    if(callback != null) {
      try {
          callback.callback(url, title, totalBytes, downloadStatus, willSendNotification, mimeType, uri.toString());
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }
}
