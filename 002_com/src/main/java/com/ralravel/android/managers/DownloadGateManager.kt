/*
 * Connects to the downloader companion app's AIDL service and receives its download callbacks.
 * initConnection binds the service, and downloadService stays null until onServiceConnected sets
 * it and registers serviceCallBack. Each callback copies the content URI it names into the
 * wallpaper or app installation directory. The companion is then asked to delete its own copy, and
 * a DownloadProgressEventModel pointing at the local file is posted on EventBus. The class also
 * compares the installed companion's version with the APK bundled in assets, and can install that
 * APK silently when this app is device owner or profile owner.
 */
package com.ralravel.android.managers

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.IBinder
import android.util.Log
import com.ralravel.android.IDownloaderGateInterface
import com.ralravel.android.IMyAidlCallBackInterface
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.models.DownloadProgressEventModel
import com.ralravel.android.update.SilentUpdaterImpl
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class DownloadGateManager {

    @Volatile
    var downloadService: IDownloaderGateInterface? = null
    private val tag = DownloadGateManager::class.java.name

    val downloadInterfaceService: IDownloaderGateInterface?
        get() = downloadService

    companion object {

        private var sharedInstance: DownloadGateManager? = null

        var downloadGateManager: DownloadGateManager?
            get() = sharedInstance
            set(downloadGateManager) {
                sharedInstance = downloadGateManager
            }

        /**
         * Creates the shared instance on the first call. The downloadGateManager setter can
         * replace or clear that instance, and after clearing, the next call creates a new one.
         */
        @Synchronized
        fun getInstance(): DownloadGateManager {

            if (downloadGateManager == null) {
                downloadGateManager = DownloadGateManager()
            }

            return downloadGateManager as DownloadGateManager
        }

    }

    private val connection = object : ServiceConnection {

        // Registering serviceCallBack here is what makes download callbacks reach this class.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // cast the IBinder to the downloader interface and register for callbacks

            downloadService = IDownloaderGateInterface.Stub.asInterface(service)
            downloadService?.registerListener(serviceCallBack)

            WELogger.infoLog(tag, "Downloader companion Service Connected")

        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            WELogger.infoLog(tag, "Downloader companion Service Disconnected")
            // Clearing the field makes isServiceRunning return false and lets initConnection bind
            // again.
            downloadService = null
            downloadService?.unregisterListener(serviceCallBack)
        }
    }

    private val serviceCallBack = object : IMyAidlCallBackInterface.Stub() {

        // installationType chooses the target directory, and downloadLocationOnDevice is used as
        // the file name inside it. If nothing was copied, no event is posted.
        override fun callback(status: String, downloadLocationOnDevice: String, installationType: Int, downloadAppModelType: Int, personaApp: Boolean, appID: String, uri: String) {
                WELogger.infoLog(tag,"Downloader companion Call Back :: " + downloadLocationOnDevice+" "+uri)
                val file = copyUriToFile(Uri.parse(uri), installationType, downloadLocationOnDevice, downloadAppModelType)
                    ?: return
                // Subscribers install or apply the copied file.
                EventBus.getInstance().post(DownloadProgressEventModel().also {
                    it.status = status
                    // The event points at the local copy, not at the companion's location.
                    it.downloadLocationOnDevice = file.path
                    it.installationType = installationType
                    it.downloadAppModelType = downloadAppModelType
                    it.isPersonaApp = personaApp
                    it.appID = appID
                })
        }
    }

    /**
     * Reads in blocks of up to 1024 bytes and stops at the first read that returns 0 or -1. Both
     * streams are closed after the loop.
     */
    @Throws(IOException::class)
    private fun copyStreamToFile(inputStream: InputStream, dst: File) {
        val out = FileOutputStream(dst)

        // Transfer bytes from in to out
        val buf = ByteArray(1024)
        var len: Int
        do {
            len = inputStream.read(buf)
            if (len <= 0) break
            out.write(buf, 0, len)
        } while (true)
        inputStream.close()
        out.close()
    }

    /**
     * Both paths are canonicalized, and the target must start with the base path followed by a
     * separator. For example, base "/data/apps" with file name "../x.apk" resolves to
     * "/data/x.apk", which fails the check and throws. The separator suffix also keeps
     * "/data/apps2/x" from matching "/data/apps".
     */
    @Throws(IOException::class)
    private fun resolveInsideDir(baseDir: String?, fileName: String): File {
        val file = File(baseDir, fileName)
        val basePath = File(baseDir ?: "").canonicalFile.path
        val targetPath = file.canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        if (!targetPath.startsWith(prefix)) {
            throw IOException("File name resolves outside of the installation directory: $fileName")
        }
        return file
    }

    /**
     * fileType 2 or 3 is written to the wallpaper directory; any other value goes to the app
     * directory. Returns the written file, or null when nothing was copied.
     */
    private fun copyUriToFile(uri: Uri, fileType: Int, fileName: String, downloadAppModelType: Int): File? {
        var inputStream: InputStream? = null
        var copied: File? = null
        try {
            val contentResolver: ContentResolver = RalraVelApplication.getContext().contentResolver

            // A null stream means nothing is copied, null is returned, and the companion is not
            // asked to delete anything.
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                var file: File
                if (fileType == 2 || fileType == 3) {
                    file = resolveInsideDir(RalraVelFileUtils.getWallpaperInstallationDir(), fileName)
                } else {
                    file = resolveInsideDir(RalraVelFileUtils.getAppInstallationDir(), fileName)
                }
                // An IOException from here or from resolveInsideDir goes to the catch below, so
                // copied stays null.
                copyStreamToFile(inputStream, file)
                copied = file
            }
        } catch (ioe: IOException) {
            Log.e("receiver", "IOException when reading uri", ioe)
        } finally {
            // Once a stream was opened, the companion is asked to delete its file even when the
            // copy failed.
            if (inputStream != null) {
                try {
                    inputStream.close()
                     downloadService?.deleteFile(fileName,fileType,downloadAppModelType)
                } catch (ioe: IOException) {
                    Log.e("receiver", "IOException when closing stream", ioe)
                }
            }
        }
        return copied
    }

    /**
     * Returns true only when the installed companion's versionCode is at least the bundled APK's.
     * For example, installed 6 with bundled 6 gives true, and installed 5 with bundled 6 gives
     * false.
     */
    fun appInstalledOrNot(): Boolean {
        var isAppInstalled = false
        val packageManager: PackageManager = RalraVelApplication.getContext().packageManager
        try {
            // getPackageInfo throws when the companion is not installed, and the catch below turns
            // that into false.
            val downloadCompanionAppInfo = packageManager.getPackageInfo("com.ralravel.downloadmanager", PackageManager.GET_ACTIVITIES)
            /* Company app is already Installed */
            WELogger.infoLog(tag, "Installed LG Companion App VersionCode : " + downloadCompanionAppInfo
                    .versionCode + ", VersionName : " + downloadCompanionAppInfo.versionName)


            WELogger.infoLog(tag, "Lets check for the available version of Downloader companion app , copy APK file from assets folder to SD card")
            /* copy APK from assets folder to read the bundled version */
            val appFilePath = (RalraVelFileUtils.getAppInstallationDir()
                    ?: RalraVelApplication.getContext().getExternalFilesDir(null)!!.path)
            val isApkCopied = RalraVelUtils.copyApkFileToAppDir(RalraVelApplication.getContext(), "downloader.apk", appFilePath)
            if (isApkCopied) {
                // If the archive can't be read, !! throws, and the catch below also returns false.
                var apkMetaData = packageManager.getPackageArchiveInfo("$appFilePath/downloader.apk", 0)!!

                WELogger.infoLog(tag, "Available Downloader Companion App VersionCode : " + apkMetaData
                        .versionCode
                        + ", VersionName : " + apkMetaData.versionName)

                isAppInstalled =
                        apkMetaData.versionCode <= downloadCompanionAppInfo.versionCode
                WELogger.infoLog(tag, "isAppInstalled :: $isAppInstalled")
            } else {
                WELogger.errorLog(tag, "appInstalledOrNot() :: Error while copying APK")
                isAppInstalled = false
            }


        } catch (ex: Exception) {
            /* Company app is not Installed */
            isAppInstalled = false
            WELogger.infoLog(tag, "Downloader Companion app is not installed :: isDownloaderCompanionAppInstalled :: $isAppInstalled")
        }

        return isAppInstalled
    }

    /**
     * Binding is asynchronous, so downloadService is still null when this returns. It is set later
     * in onServiceConnected.
     */
    fun initConnection() {
        if (this.downloadService == null) {
            val intent = Intent(IDownloaderGateInterface::class.java.name)
            intent.action = "downloadhelper"
            intent.setPackage("com.ralravel.downloadmanager")
            RalraVelApplication.getContext().bindService(intent, this.connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * True only between onServiceConnected and onServiceDisconnected.
     */
    fun isServiceRunning(): Boolean {
        return downloadService != null
    }

    /**
     * Copies the bundled APK into the installation directory. It installs the APK silently only
     * when this app is device owner or profile owner, and returns the updater's result. Otherwise
     * it returns false.
     */
    fun installWeDownloadApp(): Boolean {
        val context: Context = RalraVelApplication.getContext()
        var companionAppDirPath: String? = RalraVelFileUtils.getAppInstallationDir()
        if (companionAppDirPath == null) {
            companionAppDirPath = context.getExternalFilesDir(null)!!.path
        }
        WELogger.infoLog(tag, "init() : companion app installation directory path : $companionAppDirPath")
        val isApkCopied = RalraVelUtils.copyApkFileToAppDir(context, "downloader.apk", companionAppDirPath)
        if (isApkCopied) {
            val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            if (devicePolicyManager.isDeviceOwnerApp(context.packageName)
                    || devicePolicyManager.isProfileOwnerApp(context.packageName)) {
                WELogger.infoLog(tag,"RalraVel has DO privileges  :: start silent installation of Downloader companion app")
                val file = File("$companionAppDirPath/downloader.apk")
                WELogger.infoLog(tag, "Downloader companion apk path :: " + file.path)
                val isApplicationInstalled = SilentUpdaterImpl.create().update(file, "com.ralravel.downloadmanager")
                WELogger.infoLog(tag, "Downloader companion app ::  isApplicationInstalled : $isApplicationInstalled")
                return isApplicationInstalled
            } else {
                WELogger.infoLog(tag, "DO is not enabled for RalraVel")
            }
        }
        return false
    }


}
