/*
 * Builds download requests for app packages and images and starts a DownloadTask for each. Every
 * public method fills a fresh RemoteFile with a URL, checksum, size, target directory, full target
 * path and file name, then passes it to a DownloadTask with a fixed set of numeric and flag
 * arguments, and calls start(). The four package methods act only when PolicyVariantHelper reports
 * one of the kiosk or WM variants. The two image methods run whatever the variant is and catch any
 * exception. Calls go through the single instance from getInstance(), and the methods are
 * @Synchronized on it, so they run one at a time; the only shared value is the companion's
 * maxFileSize.
 */
package com.ralravel.android.utils

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.RemoteFile
import com.ralravel.android.policyfactory.PolicyVariantHelper
import java.util.concurrent.atomic.AtomicReference

class WeInstallationHelper private constructor() {

    /**
     * Download and install the app from the license response when it is not installed yet
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun doFreshInstallation(className: String) {
        // The licence may be null; the safe calls on the next lines turn a missing licence or a
        // missing URL into a silent no-op.
        val licenseResponse = ActivationManager.licence()
        // Any other policy variant skips the whole method, and no task is created.
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isWM() ||
            PolicyVariantHelper.isNonPlayKiosk() || PolicyVariantHelper.isNonPlayWM()) {
            val urlToDownload = licenseResponse?.productInfo?.urlToDownload
            // The block runs only for a non-null URL, so the licenseResponse!! below cannot throw.
            urlToDownload?.let {
                WELogger.infoLog(TAG, "doFreshInstallation():: App is not installed lets download and install")
                WELogger.infoLog(TAG, "doFreshInstallation()::" +
                        " External dir name :: " + "apk")
                val fileToDownload = RemoteFile()
                WELogger.infoLog(TAG, "doFreshInstallation()::" +
                        " Download URL :: $it")
                fileToDownload.downloadURL = licenseResponse!!.productInfo.urlToDownload
                fileToDownload.checksum = licenseResponse.productInfo.appChecksum
                // A null appSize throws a NullPointerException here, before any task is built;
                // this method has no try/catch, so the exception reaches the caller.
                fileToDownload.apkSize = licenseResponse.productInfo.appSize!!

                // The value set here is only used by the next log line; the next assignment
                // replaces it with the "apk" storage path, which is what the task receives.
                fileToDownload.storedFileDirName = RalraVelApplication.extDirname
                WELogger.infoLog(TAG, "freshInstallation() ::" +
                        " External storage :: ${fileToDownload.storedFileDirName}")
                // For App
                fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("apk")
                // The directory path and the file name are joined with no separator added here. A
                // null name from getAppNameFromURL throws at the !!.
                fileToDownload.deviceLocationToBeStored =
                    "${AppUtils.getExternalStoragePath("apk")}${RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)!!}"
                // maxFileSize comes from the companion, so every download made by this helper gets
                // the same limit.
                fileToDownload.maxFileSize = maxFileSize
                // File name
                fileToDownload.fileName = RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)
                // This task differs from the one in doAppUpgrade only in its second argument (0
                // here, 1 there) and in where the URL comes from.
                val downloadTask = DownloadTask(
                    fileToDownload,
                    0,
                    1001,
                    false,
                    licenseResponse.productInfo.field2,
                    className
                )
                downloadTask.start()
            }
        }
    }


    /**
     * Download and install a Persona application
     * @param downloadAppInfo the app to download
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun downloadPersonaApp(downloadAppInfo: AppInfoModel, className: String) {
        ActivationManager.licence()
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isWM() ||
            PolicyVariantHelper.isNonPlayKiosk() || PolicyVariantHelper.isNonPlayWM()) {
            WELogger.infoLog(TAG, "downloadPersonaApp() ::" +
                    " Ext directory to store :: " + "apk")
            val fileToDownload = RemoteFile()

            // The URL, checksum, size and version all come from downloadAppInfo, not from the
            // licence, so a missing licence does not stop this download.
            fileToDownload.downloadURL = downloadAppInfo.urlToDownload

            // Only the log line below uses this literal; the next assignment replaces it with the
            // full storage path.
            fileToDownload.storedFileDirName = "apk"
            WELogger.infoLog(TAG, "downloadPersonaApp() ::" +
                    " External storage location :: ${fileToDownload.storedFileDirName}")
            // For App
            fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("apk")
            fileToDownload.deviceLocationToBeStored =
                "${AppUtils.getExternalStoragePath("apk")}${RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)!!}"
            fileToDownload.maxFileSize = maxFileSize
            // File name
            fileToDownload.fileName = RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)
            fileToDownload.checksum = downloadAppInfo.checksum
            fileToDownload.apkSize = downloadAppInfo.apkSize
            // The version code is widened to Long to fit the RemoteFile field.
            fileToDownload.versionCode = downloadAppInfo.versionCode.toLong()
            // This is the only package download that passes true and the app's own ID, which is
            // also how the task learns which app it is.
            val downloadTask = DownloadTask(
                fileToDownload,
                0,
                1003,
                true,
                downloadAppInfo.appID,
                className
            )
            downloadTask.start()
        }
    }

    /**
     * Download and install the app update from the product poll URL
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun doAppUpgrade(className: String) {
        val licenseResponse = ActivationManager.licence()
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isWM() ||
            PolicyVariantHelper.isNonPlayKiosk() || PolicyVariantHelper.isNonPlayWM()) {
            WELogger.infoLog(TAG, "doAppUpgrade() ::" +
                    " current app appVersion is not matching with the " +
                    "server appVersion, lets get the new appVersion of APK")
            val fileToDownload = RemoteFile()
            // The poll model is read from its manager. The !! inside the log message throws if the
            // model or its URL is null, and no task is created in that case.
            val productPollModel = ProductPollResultsManager.getInstance().productPollModel
            WELogger.infoLog(TAG, "doAppUpgrade() ::" +
                    " URL from Product URL : ${productPollModel!!.UrlToDownload!!}")
            // Only the URL comes from the poll result; the checksum, size and version code below
            // come from the licence.
            fileToDownload.downloadURL = productPollModel.UrlToDownload

            fileToDownload.storedFileDirName = RalraVelApplication.extDirname
            WELogger.infoLog(TAG, "doAppUpgrade() ::" +
                    " External storage location :: ${fileToDownload.storedFileDirName}")
            // For APK
            fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("apk")
            fileToDownload.deviceLocationToBeStored =
                "${AppUtils.getExternalStoragePath("apk")}${RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)!!}"
            fileToDownload.maxFileSize = maxFileSize
            // File name
            fileToDownload.fileName = RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)
            // Unlike doFreshInstallation, a null licence is not checked with a safe call here and
            // throws at this !!.
            fileToDownload.checksum = licenseResponse!!.productInfo.appChecksum
            fileToDownload.apkSize = licenseResponse.productInfo.appSize!!
            fileToDownload.versionCode = licenseResponse.productInfo.appVersionCode.toLong()
            // The fifth argument is read from the licence a second time, rather than taken from
            // licenseResponse.
            val downloadTask = DownloadTask(
                fileToDownload,
                1,
                1001,
                false,
                ActivationManager.licence()!!.productInfo.field2,
                className
            )
            downloadTask.start()

        }
    }

    /**
     * Download and install RalraVel application from the PollResults response
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun doRalraVelUpgrade(className: String, productPollResults: ProductPollResultsModel) {
        val licenseResponse = ActivationManager.licence()
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isWM() ||
            PolicyVariantHelper.isNonPlayKiosk() || PolicyVariantHelper.isNonPlayWM()) {
            WELogger.infoLog(TAG, "doRalraVelUpgrade() ::" +
                    " current app appVersion is not matching with the " +
                    "server appVersion, lets get the new appVersion of APK")
            val fileToDownload = RemoteFile()
            WELogger.infoLog(TAG, "doRalraVelUpgrade() ::" +
                    " URL from Product URL : ${productPollResults.ralravelAppUrlToDownload!!}")
            // The URL comes from the productPollResults parameter; the checksum, size and version
            // come from the licence's weg fields.
            fileToDownload.downloadURL = productPollResults.ralravelAppUrlToDownload
            fileToDownload.storedFileDirName = RalraVelApplication.extDirname
            WELogger.infoLog(TAG, "doRalraVelUpgrade() ::" +
                    " External storage location :: ${fileToDownload.storedFileDirName}")
            // For APK
            fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("apk")
            fileToDownload.deviceLocationToBeStored =
                "${AppUtils.getExternalStoragePath("apk")}${RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)!!}"
            fileToDownload.maxFileSize = maxFileSize
            // File name
            fileToDownload.fileName = RalraVelUtils.getAppNameFromURL(fileToDownload.downloadURL)
            fileToDownload.checksum = licenseResponse!!.productInfo.wegChecksum
            fileToDownload.apkSize = licenseResponse.productInfo.wegAppSize!!
            // A null wegVersionCode or wegAppSize throws here, before the task is created.
            fileToDownload.versionCode = licenseResponse.productInfo.wegVersionCode!!.toLong()
            // This is the only package download that passes null as its fifth argument.
            val downloadTask = DownloadTask(
                fileToDownload,
                1,
                1002,
                false,
                null,
                className
            )
            downloadTask.start()

        }
    }

    /**
     * Download the persona image from the server
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun downloadPersonaImage(licenseResponse: LicenceResponseModel, className: String) {
        // Any exception in building or starting the task, such as the !! on personImageSize, is
        // caught and logged, so the caller never sees it.
        try {
            WELogger.infoLog(TAG, "downloadPersonaImage()" +
                    " :: Ext directory to store :: " + "Wallpapers")
            val fileToDownload = RemoteFile()
            // The image URL comes from the licence passed in, not from ActivationManager.
            fileToDownload.downloadURL = licenseResponse.productInfo.personaImageURL

            fileToDownload.storedFileDirName = "apk"
            WELogger.infoLog(TAG, "downloadPersonaImage() ::" +
                    " External storage location :: ${fileToDownload.storedFileDirName}")
            // For Wallpapers
            fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("Wallpapers")
            // The file name is not checked with !!; if getWallpaperName returns null, the string
            // template writes the text "null" into the path.
            fileToDownload.deviceLocationToBeStored =
                "${AppUtils.getExternalStoragePath("Wallpapers")}${RalraVelUtils.getWallpaperName(fileToDownload.downloadURL)}"
            fileToDownload.checksum = licenseResponse.productInfo.personImageChecksum
            // The size goes into wallpaperSize, not apkSize, as in downloadWallpaper.
            fileToDownload.wallpaperSize = licenseResponse.productInfo.personImageSize!!
            fileToDownload.maxFileSize = maxFileSize
            // File name
            fileToDownload.fileName = RalraVelUtils.getWallpaperName(fileToDownload.downloadURL)
            // Image tasks pass null as their fifth argument; the persona image uses 2, 2 and the
            // wallpaper uses 3, 3.
            val downloadTask = DownloadTask(
                fileToDownload,
                2,
                2,
                true,
                null,
                className
            )
            downloadTask.start()
        } catch (e: Exception) {
            WELogger.infoLog(TAG, "downloadPersonaImage() :: exception : $e")
        }
    }

    /**
     * Download the wallpaper from the server
     * @param className the caller passed on to the download task
     */
    @Synchronized
    fun downloadWallpaper(licenseResponse: LicenceResponseModel, className: String) {
        // As in downloadPersonaImage, any exception while building or starting the task is logged
        // and swallowed.
        try {
            WELogger.infoLog(TAG, "downloadWallpaper()" +
                    " :: Ext directory to store :: " + "Wallpapers")
            val fileToDownload = RemoteFile()
            fileToDownload.downloadURL = licenseResponse.productInfo.wallpaperUrl

            fileToDownload.storedFileDirName = "apk"
            WELogger.infoLog(TAG, "downloadWallpaper() ::" +
                    " External storage location :: ${fileToDownload.storedFileDirName}")
            // For Wallpapers
            fileToDownload.storedFileDirName = AppUtils.getExternalStoragePath("Wallpapers")
            fileToDownload.deviceLocationToBeStored =
                "${AppUtils.getExternalStoragePath("Wallpapers")}${RalraVelUtils.getWallpaperName(fileToDownload.downloadURL)}"
            fileToDownload.checksum = licenseResponse.productInfo.wallpaperChecksum
            // This size is assigned without !!, unlike personImageSize in downloadPersonaImage.
            fileToDownload.wallpaperSize = licenseResponse.productInfo.wallpaperImageSize
            fileToDownload.maxFileSize = maxFileSize
            // File name
            fileToDownload.fileName = RalraVelUtils.getWallpaperName(fileToDownload.downloadURL)
            // This call matches the persona image task apart from its two numeric arguments.
            val downloadTask = DownloadTask(
                fileToDownload,
                3,
                3,
                true,
                null,
                className
            )
            downloadTask.start()
        } catch (e: Exception) {
            WELogger.infoLog(TAG, "downloadWallpaper() :: exception : $e")
        }
    }

    companion object {
        /**
         * TAG holds the fully qualified class name and labels every log line from this helper.
         */
        private val TAG = WeInstallationHelper::class.java.name
        /**
         * The helper is created lazily on the first getInstance() call, and later calls return that
         * same object.
         */
        private val sInstance = AtomicReference<WeInstallationHelper>()
        /**
         * maxFileSize is a var shared by all requests; changing it affects every download built
         * after the change.
         */
        private var maxFileSize = 50000
        @JvmStatic
        fun getInstance(): WeInstallationHelper {
                // If an instance is already stored it is returned; otherwise a new one is created
                // and stored first.
                if (sInstance.get() == null) {
                    sInstance.set(WeInstallationHelper())
                }
                return sInstance.get()
            }
    }
}
