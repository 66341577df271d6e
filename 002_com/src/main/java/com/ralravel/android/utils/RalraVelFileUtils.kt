/*
 * Appends timestamped log lines to rotating text files on external storage, empties the log,
 * wallpaper and APK directories, creates install directories and formats byte counts.
 * logToBgUploadFile hands each message to an UploadLogsToServer task, whose background step calls
 * writeLogToFile; that method picks or creates the current file through createLogFile and
 * getLogFileName and tracks it in currentLogFileName. The date formatter in the companion is set
 * only by getInstance, so the singleton must be obtained before anything formats a timestamp. The
 * log and wallpaper clearing methods also store a flag in the default shared preferences.
 */
package com.ralravel.android.utils

import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import org.apache.commons.io.FileUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

class RalraVelFileUtils private constructor() {

    /**
     * Holds only a file name, resolved against the log directory on each write; null makes the
     * next write create a file numbered by how many entries the directory holds.
     */
    private var currentLogFileName: String? = null /*Current Log file*/

    /**
     * An IOException from createNewFile is only printed, so the returned File may not exist, yet
     * currentLogFileName is still set to its name.
     */
    private fun createLogFile(filePath: File, fileNumber: Int): File {
        val logFile = File(filePath, getLogFileName(fileNumber))
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        currentLogFileName = logFile.name
        return logFile
    }

    /**
     * Runs on the task's background thread; any exception, including a write failure, is printed
     * and the message is dropped.
     */
    private fun writeLogToFile(logMsg: String) {
        try {
            //File Storage Path
            val logDIRPath = File(Environment.getExternalStorageDirectory(), logDirPath)

            if (!logDIRPath.exists()) {
                //Create the file if not exists
                logDIRPath.mkdirs()
            }

            //List the file names in the log directory
            val listFiles = logDIRPath.list()
            Log.d(logTag, "logToBgUploadFile() :: fileList size :: " + listFiles.size)

            // Current log file
            val logFile: File?

            if (currentLogFileName != null) {
                logFile = File(logDIRPath, currentLogFileName!!)

            } else {
                // The file number is the count of entries already in the directory, e.g. two
                // existing files give a name ending in "_2.txt".
                logFile = createLogFile(logDIRPath, listFiles.size) /*Create new file*/
            }

            Log.d(logTag, "logToBgUploadFile() :: logFile  :: " + logFile!!.name)


            if (logFile.length() >= MAX_FILE_SIZE) {     /*If max size reached than create again a new file*/
                if (listFiles.size >= THRESHOLD_FILE_COUNT_TO_UPLOAD) {
                    Log.d(logTag, "logToBgUploadFile() :: file list size is exceeded   :: " + listFiles.size)

                    //Clear the log file name to put logs into new file after exceed the count.
                    currentLogFileName = null
                    return
                } else {
                    // Below the threshold the new file is created at once and this same message
                    // goes into it, e.g. one full file leads to a file numbered 1.
                    currentLogFileName = createLogFile(logDIRPath, listFiles.size).name
                }
            }

            //Path and filename to upload the current log file
            val fileWritePath = String.format(
                "%s/%s/%s",
                Environment.getExternalStorageDirectory(),
                logDirPath, currentLogFileName
            )

            // Append mode keeps earlier lines; closing the PrintWriter flushes and closes the
            // BufferedWriter and FileWriter beneath it.
            val fw = FileWriter(fileWritePath, true)
            val bw = BufferedWriter(fw)
            val pw = PrintWriter(bw)

            // Writing Logs to Log File
            pw.println(sdfDate!!.format(Date()) + logMsg + "")
            pw.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun clearLogFiles() {
    }

    /**
     * cleanDirectory deletes everything inside the directory but keeps the directory itself; the
     * logs_cleard flag is stored only when that succeeds, since an IOException skips it.
     */
    fun clearLogsDir() {

        try {
            val logDirPath = AppUtils.getExternalStoragePath("Logs")
            val logDirFile = File(logDirPath)
            val isDirExist = logDirFile.exists()
            val isDir = logDirFile.isDirectory
            Log.d(logTag, "clearLogsDir() :: Log dir $logDirPath")
            Log.d(
                logTag,
                "clearLogsDir() :: Checking Log Dir ::  " + "isDirExist : " + isDirExist + ", is Dir ? : " + isDir
            )
            if (isDirExist && isDir) {
                try {
                    Log.d(
                        logTag,
                        "clearLogsDir() :: Logs file directory is exist, lets delete the APK files init."
                    )
                    FileUtils.cleanDirectory(logDirFile)

                    val prefs = SharedPreferenceHelper.defaultPrefs(
                        RalraVelApplication.getContext()
                    )
                    SharedPreferenceHelper.set(prefs, "logs_cleard", true)

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                WELogger.infoLog(logTag, "clearLogsDir() :: No Logs directory ")
            }

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in clearing logs " + e)
        }

    }

    /**
     * Same steps as clearLogsDir for the Wallpapers directory, storing wallpaper_cleard only after
     * a successful clean.
     */
    fun clearWallpaperDir() {

        try {
            val wallpaperDirPath = AppUtils.getExternalStoragePath("Wallpapers")
            val wallPaperFileDir = File(wallpaperDirPath)
            val isDirExist = wallPaperFileDir.exists()
            val isDir = wallPaperFileDir.isDirectory
            Log.d(logTag, "clearWallpaperDir() :: Wallpaper dir $wallpaperDirPath")
            Log.d(
                logTag,
                "clearWallpaperDir() :: Checking Wallpaper Dir ::  " + "isDirExist : " + isDirExist + ", is Dir ? : " + isDir
            )
            if (isDirExist && isDir) {
                try {
                    Log.d(
                        logTag,
                        "clearWallpaperDir() :: Wallpaper file directory is exist, lets delete the APK files init."
                    )
                    FileUtils.cleanDirectory(wallPaperFileDir)

                    val prefs = SharedPreferenceHelper.defaultPrefs(
                        RalraVelApplication.getContext()
                    )
                    SharedPreferenceHelper.set(
                        prefs,
                        "wallpaper_cleard",
                        true
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                WELogger.infoLog(logTag, "clearWallpaperDir() :: No Logs directory ")
            }

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "clearWallpaperDir() :: Exception in clearing logs " + e)
        }

    }

    /**
     * cleanDirectory removes every entry under this directory, subdirectories included, not just
     * .apk files; no preference flag is stored here.
     */
    fun deleteAPKFilesFromDir() {
        try {

            val apkDirPath = AppUtils.getExternalStoragePath(RalraVelApplication.extDirname)
            WELogger.infoLog(logTag, "deleteAPKFilesFromDir() :: External APK directory.$apkDirPath")
            val apkFile = File(apkDirPath)
            val isDirExist = apkFile.exists()
            val isDir = apkFile.isDirectory
            WELogger.infoLog(
                logTag,
                "deleteAPKFilesFromDir() :: Checking APK Dir ::  " + "isDirExist : " + isDirExist + ", is Dir ? : " + isDir
            )
            if (isDirExist && isDir) {
                try {
                    WELogger.infoLog(
                        logTag,
                        "deleteAPKFilesFromDir() :: APK file directory is exist, lets delete the APK files init."
                    )
                    FileUtils.cleanDirectory(apkFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } else {
                WELogger.infoLog(logTag, "deleteAPKFilesFromDir() :: No APK directory ")
            }


        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in deleteAPKFilesFromDir" + e)
        }
    }

    /**
     * Returns true only when the path is non-null, the file exists and delete succeeds; a null
     * path, a missing file, a failed delete or an exception all give false.
     */
    fun deleteFile(path: String?): Boolean {
        try {

            if (path != null) {
                val file = File(path)
                if (file.exists()) {
                    return file.delete()
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(logTag, "deleteFile() :: Exception while deleting the file : ", e)
        }

        return false
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and a name whose
     * only dot is its first character, such as ".profile", gives "".
     */
    fun getFileExtension(fileName: String): String {
        return if (fileName.lastIndexOf('.') > 0) fileName.substring(fileName.lastIndexOf('.') + 1) else ""
    }

    /**
     * Joins product name, activation code, product activation code, device ID, device ID type,
     * timestamp and number with underscores and adds ".txt". Without a licence, or with null
     * fields, those parts are empty, giving a name like "___<id>_<type>_<time>_0.txt". Needs
     * sdfDate set by getInstance.
     */
    fun getLogFileName(fileNumber: Int): String {
        val telephonyIDInfo = AppUtils.getDeviceID()
        var productName = ""
        var activationCode = ""
        var productActivationCode = ""
        val licenceResponse = ActivationManager.licence()
        if (licenceResponse != null) {
            activationCode = licenceResponse.productInfo.activationCode ?: ""
            productActivationCode = licenceResponse.productInfo.productActivationCode ?: ""
            productName = licenceResponse.productInfo.productName ?: ""
        }
        return productName + "_" + activationCode + "_" + productActivationCode + "_" + telephonyIDInfo.deviceID + "_" + telephonyIDInfo.deviceIDType + "_" + sdfDate!!.format(
            Date()
        ) + "_" + fileNumber + ".txt"
    }

    /**
     * Each call starts a new task; AsyncTask.execute runs tasks one at a time on its serial
     * executor, so lines are written in call order.
     */
    fun logToBgUploadFile(logMsg: String) {
        UploadLogsToServer().execute(logMsg)
    }

    /**
     * Deletes the files in the same directory writeLogToFile uses but leaves currentLogFileName
     * set, so the next write recreates a file with that same name through the appending
     * FileWriter.
     */
    fun removeContentFromBgUploadLogsFile() {
        val logDIRFile = File(Environment.getExternalStorageDirectory(), logDirPath)
        if (logDIRFile.exists()) {
            val files = logDIRFile.listFiles()
            for (file in files) {
                file.delete()
            }
        }
    }

    /**
     * An inner class so its background step can call the enclosing instance's writeLogToFile.
     */
    inner class UploadLogsToServer : AsyncTask<String, Void, Void>() {

        internal var logMSg: String? = null

        /**
         * Only the first argument is written; any further strings passed to execute are ignored.
         */
        override fun doInBackground(vararg params: String): Void? {
            logMSg = params[0]
            writeLogToFile(params[0])
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    companion object {

        private val logTag = RalraVelFileUtils::class.java.simpleName

        /**
         * Relative to the external storage root; writeLogToFile and
         * removeContentFromBgUploadLogsFile both resolve it there.
         */
        private val logDirPath = RalraVelApplication.extDirname + "/Logs"

        private val sInstance = AtomicReference<RalraVelFileUtils>()

        /**
         * A single formatter shared by every task and by getLogFileName.
         */
        private var sdfDate: SimpleDateFormat? = null

        /**
         * Returns true only when the state is exactly MEDIA_MOUNTED; a read-only mount or any
         * other state returns false.
         */
        fun isSDCardAvailable(): Boolean {
            val extStorageState = Environment.getExternalStorageState()
            if ((Environment.MEDIA_MOUNTED == extStorageState
                        && Environment.MEDIA_MOUNTED_READ_ONLY != extStorageState)
            ) {
                WELogger.infoLog(logTag, "isSDCardAvailable() :: SDCard is available.")
                return true
            }
            WELogger.infoLog(logTag, "isSDCardAvailable() :: No SDCard is found.")
            return false
        }

        fun getInstance(): RalraVelFileUtils {
                // The check and set are two separate steps, so two threads arriving at once can
                // each build an instance; the last set wins. sdfDate is assigned only here, so
                // getInstance() must run before writeLogToFile or getLogFileName use sdfDate.
                if (sInstance.get() == null) {
                    sInstance.set(RalraVelFileUtils())
                    sdfDate = SimpleDateFormat("yyyy-MM-dd-HH:mm:ss.SSS")
                }
                return sInstance.get()
            }

        fun getAppNameFromURL(serverURL: String?): String? {
            if (serverURL != null) {
                val splitedArr =
                    serverURL.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toList()
                val apkName = splitedArr[splitedArr.size - 1]
                WELogger.infoLog(logTag, "getAppNameFromURL() :: apk Name : $apkName")
                return apkName
            }
            return null
        }

        /**
         * Uses decimal steps of 1000 and needs a unit value strictly above 1: 1500 gives "1.50
         * KB", while exactly 1000 gives "1000.00 Bytes". Separators follow the default locale of
         * DecimalFormat.
         */
        fun convertBytes(size: Long): String {
            val KB = size.toDouble() / 1000
            val MB = KB / 1000
            val GB = MB / 1000
            val TB = GB / 1000
            val df = DecimalFormat("0.00")
            val sizeAsString: String

            if (TB > 1) {
                sizeAsString = df.format(TB) + " TB"
            } else if (GB > 1) {
                sizeAsString = df.format(GB) + " GB"
            } else if (MB > 1) {
                sizeAsString = df.format(MB) + " MB"
            } else if (KB > 1) {
                sizeAsString = df.format(KB) + " KB"
            } else {
                sizeAsString = df.format(size.toDouble()) + " Bytes"
            }

            return sizeAsString
        }

        /**
         * Same scaling and thresholds as convertBytes for an Int size, e.g. 2500000 gives "2.50
         * MB".
         */
        fun getMeSize(size: Int): String {
            val KB = size.toDouble() / 1000
            val MB = KB / 1000
            val GB = MB / 1000
            val TB = GB / 1000
            val df = DecimalFormat("0.00")
            val sizeAsString: String

            if (TB > 1) {
                sizeAsString = df.format(TB) + " TB"
            } else if (GB > 1) {
                sizeAsString = df.format(GB) + " GB"
            } else if (MB > 1) {
                sizeAsString = df.format(MB) + " MB"
            } else if (KB > 1) {
                sizeAsString = df.format(KB) + " KB"
            } else {
                sizeAsString = df.format(size.toDouble()) + " Bytes"
            }

            return sizeAsString
        }

        /**
         * The result of mkdirs is not checked; the second existence and directory test decides,
         * returning null when creation failed or the path is a plain file.
         */
        fun getAppInstallationDir(): String? {

            try {
                val appInstallationPath =
                    AppUtils.getExternalStoragePath("apk")

                val appInstallationDir = File(appInstallationPath)
                if (!appInstallationDir.exists()) {
                    //Create the file if not exists
                    appInstallationDir.mkdirs()
                }
                if (appInstallationDir.exists() && appInstallationDir.isDirectory) {
                    return appInstallationPath
                }
            } catch (e: Exception) {
                WELogger.errorLog(logTag, "exception in appInstallationDir() : ", e)
            }

            return null
        }

        /**
         * Same create-then-verify steps as getAppInstallationDir, for the Wallpapers directory.
         */
        fun getWallpaperInstallationDir(): String? {
            try {
                val appInstallationPath =
                    AppUtils.getExternalStoragePath("Wallpapers")
                val appInstallationDir = File(appInstallationPath)
                if (!appInstallationDir.exists()) {
                    //Create the file if not exists
                    appInstallationDir.mkdirs()
                }
                if (appInstallationDir.exists() && appInstallationDir.isDirectory) {
                    return appInstallationPath
                }
            } catch (e: Exception) {
                WELogger.errorLog(logTag, "exception in appInstallationDir() : ", e)
            }

            return null
        }


        /**
         * Compared with File.length, so the limit is in bytes.
         */
        val MAX_FILE_SIZE = 30000 // (30 * 1000) /*(30 KB -> Size Of File) it's Bytes*/

        //Set upload file threshold count.
        val THRESHOLD_FILE_COUNT_TO_UPLOAD = 3
    }
}
