/*
 * Downloads one remote file to local storage on a background thread, resuming from bytes already
 * on disk when it can. `run` first inspects any existing local copy: a size match plus a server
 * checksum match finishes at once, a size match with a bad checksum deletes the file, and any
 * other size is kept as a partial download. It then sends a ranged HTTP request and either
 * verifies the current file on 416 or streams the body into it under a file lock. Every success
 * path goes through `onDownloadComplete`, which reports to the listener.
 */
package app.download

import android.os.Build
import android.util.Log
import app.base.utils.security.Checksums
import app.callback.DownloadListener
import app.model.RemoteFile2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileLock
import java.util.Date

class DownloadThread(private var remoteFile: RemoteFile2? = null,
                     private var installType: Int = 0,
                     private var downloadType: Int = 0,
                     private var resumable: Boolean = false,
                     private var label: String? = null,
                     extra: String? = null, /* not used by this thread */
                     private var metaHeader: String? = null,
                     private var listener: DownloadListener? = null
) : Thread() {

    /**
     * Fully qualified class name, used as the tag for every log line from this thread.
     */
    private val logTag = DownloadThread::class.java.name

    /**
     * Start offset sent in the Range header; stays 0 unless a kept partial file sets it to that
     * file's length.
     */
    private var downloadedBytes: Long = 0L
    /**
     * Set from `localPath()` at the start of `run`, before any branch that reads it, including the
     * 416 branch and `onDownloadComplete`.
     */
    private var filePath:String? = null

    override fun run() {

        // Locks on the class object, so only one DownloadThread in the process runs this block at
        // a time; others wait until it ends.
        synchronized(DownloadThread::class.java) {
            var fileLock: FileLock?= null
            var input: InputStream?= null
            var output: FileOutputStream? = null

            try {

                // Without a model there is no URL or path, so the thread logs and ends without
                // notifying the listener.
                if (remoteFile == null) {
                    val d = Date()
                    Log.i("$d : $logTag", "run() :: RemoteFile Model is null")
                    return
                }

                val directory         = remoteFile!!.directory()
                val appUrl            = remoteFile!!.url()
                filePath              = remoteFile!!.localPath()
                File(directory, remoteFile!!.fileName()).createNewFile()

                DownloadLog.logInfo(logTag, "run() :: directory is already exists $directory")
                var downloadedFile = File(directory, remoteFile!!.fileName())

                if (downloadedFile.exists()) {

                    when {
                        // The full-size branch is tested first, so when fullSize and downloadSize
                        // are equal the downloadSize branch is never reached. A length matching
                        // neither falls through and the file is treated as partial.
                        downloadedFile.length() == remoteFile!!.fullSize() -> {

                            val checksumOnDevice = Checksums.checksum(downloadedFile)
                            DownloadLog.logInfo(logTag, "run() :: checksum on device $checksumOnDevice")

                            val checksumOnServer = remoteFile!!.serverChecksum()
                            DownloadLog.logInfo(logTag, "run() :: checksum on server $checksumOnServer")

                            if (checksumOnServer != null && (checksumOnServer == Checksums.checksum(downloadedFile))) {
                                DownloadLog.logInfo(logTag, "run() :: Seems full bytes are available Server checksum = Downloaded checksume i.e " + remoteFile!!.fileName() + " -" + checksumOnServer + " - " + Checksums.checksum(downloadedFile))
                                // The return still runs the finally block, but all three resources
                                // are null at this point, so nothing is released.
                                onDownloadComplete(downloadedFile)
                                // the file on device is already complete, nothing left to download
                                return

                            } else {
                                DownloadLog.logInfo(logTag, "run() :: size is same checksum is not matched lets delete the file")
                                downloadedFile.delete()
                                downloadedFile = File(directory, remoteFile!!.fileName())
                            }
                        }

                        downloadedFile.length() == remoteFile!!.downloadSize() -> {

                            val checksumOnDevice = Checksums.checksum(downloadedFile)
                            DownloadLog.logInfo(logTag, "run() :: checksum on device $checksumOnDevice")

                            val checksumOnServer = remoteFile!!.serverChecksum()
                            DownloadLog.logInfo(logTag, "run() :: checksum on server $checksumOnServer")

                            if (checksumOnServer != null && (checksumOnServer == checksumOnDevice)) {
                                DownloadLog.logInfo(logTag, "run() :: Seems full bytes are available Server checksum = Downloaded checksume i.e " + remoteFile!!.fileName() + " -" + checksumOnServer + " - " + Checksums.checksum(downloadedFile))
                                onDownloadComplete(downloadedFile)
                                return

                            } else {
                                DownloadLog.logInfo(logTag, "run() :: size is same checksum is not matched lets delete the file")
                                downloadedFile.delete()
                                downloadedFile = File(directory, remoteFile!!.fileName())
                            }
                        }
                    }

                    //Incomplete apk
                    DownloadLog.logInfo(logTag, "run() :: APK is already exist, lets download the remaining data if any, APK is : " + remoteFile!!.fileName())
                    // After a delete above, `length()` of the missing file gives 0, so the request
                    // starts again from byte 0.
                    downloadedBytes = downloadedFile.length()
                }

                val urlConnection = URL(appUrl).openConnection() as HttpURLConnection
                // A fullSize of 0 falls back to downloadSize; for example fullSize 0 and
                // downloadSize 5000 give a header of "bytes=0-5000" on a fresh download.
                val fullSize = if (remoteFile!!.fullSize() == 0L) remoteFile!!.downloadSize() else remoteFile!!.fullSize()
                urlConnection.setRequestProperty("Range", "bytes=$downloadedBytes-$fullSize")
                urlConnection.setRequestProperty("Meta", metaHeader)
                urlConnection.connect()
                DownloadLog.logInfo(logTag, "run() ::  Connection is established to the URL :: $appUrl")

                // Before API 24 only the Int getter exists, and it returns -1 for unknown lengths
                // or those above Int.MAX_VALUE. The value is only logged here.
                val contentLength = when (Build.VERSION.SDK_INT >= 24) {
                    true  -> urlConnection.contentLengthLong
                    false -> urlConnection.contentLength.toLong()
                }

                val responseCode = urlConnection.responseCode
                DownloadLog.logInfo(logTag, "run() ::  Response code for  ${remoteFile!!.fileName()}, $responseCode")
                DownloadLog.logInfo(logTag, "run() ::  Full size of the APK  On Server content length  of:  ${remoteFile!!.fileName()}-$contentLength, On device : $downloadedBytes")

                when (urlConnection.responseCode) {

                    // 416 means the requested range starts past the server's data, so nothing is
                    // read. The file at `filePath` is verified as it stands.
                    416 -> {
                        DownloadLog.logInfo(logTag, "run() :: No more byes to download lets return")
                        val existingFile = File(filePath)
                        if (checksumMatchesServer(existingFile)) {
                            onDownloadComplete(existingFile)
                        } else {
                            DownloadLog.logInfo(logTag, "run() :: checksum is not matched for " + remoteFile!!.fileName())
                        }
                    }

                    else -> {
                        input = BufferedInputStream(urlConnection.inputStream)
                        DownloadLog.logInfo(logTag, "run() ::  File storage location on device  :: $filePath")

                        // Append mode keeps the bytes already on disk, which a ranged (206) response
                        // continues. Any other response carries the whole body, so the file is
                        // overwritten from the start instead.
                        output      = FileOutputStream(downloadedFile, responseCode == HttpURLConnection.HTTP_PARTIAL)
                        // `lock()` blocks until this process holds an exclusive lock on the whole
                        // file. The lock lives as long as the channel, which is why the finally
                        // block releases it before closing the stream.
                        fileLock    = output.getChannel().lock()

                        if (fileLock != null && fileLock.isValid) {
                            DownloadLog.logInfo(logTag, "run() :: Filelock is valid")
                        }

                        // Copies in 9216-byte chunks until `read` returns -1 at end of stream;
                        // each chunk writes only `bytesRead` bytes, as the last one is usually
                        // short.
                        val buffer = ByteArray(1024*9)
                        while (true) {
                            val bytesRead = input.read(buffer)
                            if (bytesRead == -1) {
                                break
                            }
                            output.write(buffer, 0, bytesRead)
                        }
                        output.flush()

                        // A checksum mismatch only logs; the written bytes stay on disk, and a
                        // later run treats them by their length.
                        if (checksumMatchesServer(downloadedFile)) {
                            onDownloadComplete(downloadedFile)
                        } else {
                            DownloadLog.logInfo(logTag, "run() :: checksum is not matched for " + remoteFile!!.fileName())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a bad URL or a broken connection, ends the run without
                // calling the listener; the finally block still runs.
                e.printStackTrace()
                DownloadLog.logError(logTag, "Thread run() Error: ", e)

            } finally {
                // Release happens before close because releasing a lock after its channel is
                // closed throws. A throw here is logged and skips the remaining closes.
                try {

                    if (fileLock != null) {
                        fileLock.release()
                    }

                    if (output != null) {
                        output.flush()
                        output.close()
                    }

                    if (input != null) {
                        input.close()
                    }

                } catch (ie: Exception) {
                    ie.printStackTrace()
                    DownloadLog.logError(logTag, "Thread final() Error: ", ie)
                }
            }
        }
    }

    /**
     * Returns false when the model or its server checksum is null, so in that case no download is
     * ever reported complete. Otherwise it hashes the whole file and compares it with the server
     * value.
     */
    private fun checksumMatchesServer(file: File): Boolean {
        val checksumOnServer = remoteFile?.serverChecksum() ?: return false
        val checksumOnDevice = Checksums.checksum(file)
        DownloadLog.logInfo(logTag, "run() :: checksum on device $checksumOnDevice, checksum on server $checksumOnServer")
        return checksumOnServer == checksumOnDevice
    }

    /**
     * Logs the result and notifies the listener with "success", the install and download types,
     * the resumable flag, the label ("" when null) and the file. The listener receives the model's
     * `checksum` property, not `serverChecksum()`. When that property is null it returns without
     * notifying. Any exception, for example from `filePath!!`, is logged and not rethrown.
     */
    private fun onDownloadComplete(file: File) {
        try {
            DownloadLog.logInfo(logTag, "postDownloadedProcess() :: We have full bytes on device ")
            DownloadLog.logInfo(logTag, "postDownloadedProcess() :: Downloaded is completed and file size is : " + file.length())
            val updateType = installType
            val downType = downloadType
            val dest = filePath!!
            val label = label ?: ""
            val resumable = resumable
            DownloadLog.logInfo(logTag, "postDownloadedProcess() :: Downloaded file check sum :: " + remoteFile?.checksum + ", Checksum " + Checksums.checksum(file))
            DownloadLog.logInfo(logTag, String.format("postDownloadedProcess() :: Installation type :  %s , Download status : %s , Download type : %s , On Device location : %s", updateType, "success", downType, dest))
            val chksum = remoteFile?.checksum ?: return
            listener?.notifyDownloaded("success", chksum, updateType, downType, resumable, label, file)

        } catch (e: Exception) {
            DownloadLog.logError(logTag, "Exception while doing post downloaded process$e")
        }
    }
}
