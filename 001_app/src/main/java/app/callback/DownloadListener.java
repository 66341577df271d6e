/*
 * Lets a download report its result: its metadata plus the local file it wrote.
 */
package app.callback;

import java.io.File;

public interface DownloadListener
{
    void notifyDownloaded(String url, String title, int totalBytes, int downloadStatus, boolean willSendNotification, String mimeType, File fileObj);
}
