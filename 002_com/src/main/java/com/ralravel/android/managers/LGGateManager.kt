/*
 * Binds to the LG helper companion's AIDL service. On each connection it asks that service to
 * activate device admin, and on success it sends the LG_DEVICE_ADMIN_ENABLE broadcast with
 * isAdminActivated set to true. appInstalledOrNot checks whether the installed helper is at least
 * as new as the APK bundled in assets. One instance is created lazily and shared through
 * getInstance, and its setter can replace that instance.
 */
package com.ralravel.android.managers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import com.ralravel.android.ILGGateInterface
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils

class LGGateManager {

    var lgService: ILGGateInterface? = null
    private val tag = LGGateManager::class.java.name

    fun getLgInterfaceService(): ILGGateInterface? = lgService

    companion object {

        private var sharedInstance: LGGateManager? = null

        var lgGateManager: LGGateManager?
            get() = sharedInstance
            set(lgGateManager) {
                sharedInstance = lgGateManager
            }

        /**
         * Creates the shared instance on the first call. After the lgGateManager setter clears it,
         * the next call creates a new one.
         */
        @Synchronized
        fun getInstance(): LGGateManager {

            if (lgGateManager == null) {
                lgGateManager = LGGateManager()
            }

            return lgGateManager as LGGateManager
        }

    }

    private val connection = object : ServiceConnection {

        // activateDeviceAdmin is called again on every connection, including reconnects.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {

            WELogger.infoLog(tag, "Service Connected")
            this@LGGateManager.lgService = ILGGateInterface.Stub.asInterface(service)
            // Comparing with true also covers a null service, in which case no broadcast is sent.
            if (lgService?.activateDeviceAdmin() == true){
                broadcastAdminEnable()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            WELogger.infoLog(tag, "Service Disconnected")
            // Clearing the field makes isServiceRunning return false and lets initConnection bind
            // again.
            this@LGGateManager.lgService = null
        }
    }

    /**
     * Other receivers learn from this broadcast that the helper reported device admin as
     * activated.
     */
    private fun broadcastAdminEnable(){
        val intent = Intent()
        intent.action = "android.intent.action.LG_DEVICE_ADMIN_ENABLE"
        intent.putExtra("isAdminActivated",true)
        RalraVelApplication.getContext().sendBroadcast(intent)
    }

    /**
     * Returns true only when the installed helper's versionCode is at least the bundled APK's. A
     * missing helper makes getPackageInfo throw, and the catch returns false.
     */
    fun appInstalledOrNot(): Boolean {
        var isAppInstalled = false
        val packageManager: PackageManager = RalraVelApplication.getContext().packageManager
        try {
            val lgCompanionAppInfo = packageManager.getPackageInfo("com.ralravel.android.lghelper", PackageManager.GET_ACTIVITIES)
            /* Company app is already Installed */
            WELogger.infoLog(tag, "Installed LG Companion App VersionCode : " + lgCompanionAppInfo
                    .versionCode + ", VersionName : " + lgCompanionAppInfo.versionName)


            WELogger.infoLog(tag, "Lets check for the available version of LG companion app , copy APK file from assets folder to SD card")
            /* copy APK from assets folder to read the bundled version */
            val appFilePath = (RalraVelFileUtils.getAppInstallationDir()
                    ?: RalraVelApplication.getContext().getExternalFilesDir(null)!!.path)
            val isApkCopied = RalraVelUtils.copyApkFileToAppDir(RalraVelApplication.getContext(), "lgmdmhelper.apk", appFilePath)
            if (isApkCopied) {
                // If the archive can't be read, !! throws and the catch returns false.
                var apkMetaData = packageManager.getPackageArchiveInfo("$appFilePath/lgmdmhelper.apk", 0)!!

                WELogger.infoLog(tag, "Available LG Companion App VersionCode : " + apkMetaData
                        .versionCode
                        + ", VersionName : " + apkMetaData.versionName)

                isAppInstalled =
                        apkMetaData.versionCode <= lgCompanionAppInfo.versionCode
                WELogger.infoLog(tag, "isAppInstalled :: $isAppInstalled")
            } else {
                WELogger.errorLog(tag, "appInstalledOrNot() :: Error while copying APK")
                isAppInstalled = false
            }


        } catch (ex: Exception) {
            /* Company app is not Installed */
            isAppInstalled = false
            WELogger.infoLog(tag, "LG Companion app is not installed :: isLgCompanionAppInstalled :: $isAppInstalled")
        }

        return isAppInstalled
    }

    /**
     * Binds only while no service is held. The result arrives later in onServiceConnected.
     */
    fun initConnection() {
        if (this.lgService == null) {
            val intent = Intent(ILGGateInterface::class.java.name)
            intent.action = "service.lghelper"
            intent.setPackage("com.ralravel.android.lghelper")
            RalraVelApplication.getContext().bindService(intent, this.connection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * True only between onServiceConnected and onServiceDisconnected.
     */
    fun isServiceRunning(): Boolean {
        return lgService != null
    }


}
