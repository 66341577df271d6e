/*
 * Provides shared device, package and app utilities through a companion object, so every member is
 * called on the class and no instance state is needed. The device identifier helpers fall back
 * through IMEI, serial number, Wi-Fi MAC, Bluetooth MAC and ANDROID_ID. getDeviceId caches its
 * answer in the default shared preferences under "device_id_pref". The Play-app helpers read the
 * licence from ActivationManager, check what is installed, and send asynchronous Retrofit requests
 * through installReqForPlayApps or updateEMMDevice. Most system lookups go through
 * RalraVelApplication.context, so the application context must be set before any of these methods
 * run.
 */
package com.ralravel.android.utils

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.SharedPreferenceHelper.set
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class responsible for common application Utilities
 */
class AppUtils {
    companion object {
        private var instance: AppUtils? = null
        val TAG = AppUtils::class.java.name
        /**
         * Holds the cached model name; an empty string means it has not been loaded yet, so
         * getDeviceName reads Build.MODEL again whenever the stored value is still empty.
         */
        var deviceModelName = ""
        /**
         * Creates the AppUtils instance on the first read with a plain null check and returns that
         * same object on every later read.
         */
        val getInstance: AppUtils?
            get() {
                if (instance == null) {
                    instance = AppUtils()
                }
                return instance
            }

        /**
         * Returns Build.MODEL and caches it in deviceModelName on the first successful read; if
         * the read throws, the error is logged and the empty cached value is returned.
         */
        fun getDeviceName(): String {
            if (deviceModelName.length == 0) {
                try {
                    deviceModelName = Build.MODEL
                } catch (e: java.lang.Exception) {
                    WELogger.errorLog(TAG, "getDeviceName()::exception for not getting device name", e)
                }
            }
            return deviceModelName
        }

        /**
         * Getting device id
         * @return device ID
         */
        fun getDeviceId(): String {
            // Returns the value cached from an earlier call, if there is one, without querying any
            // hardware; the lookups below run only when the stored value is empty.
            val sharedPreference = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            var deviceID: String = sharedPreference["device_id_pref", ""] as String
            if (deviceID.isNullOrEmpty()) {
                try {
                    val telephonyManager: TelephonyManager = RalraVelApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Without READ_PHONE_STATE the method returns an empty string at once, and
                    // nothing is cached, so a later call after the permission is granted tries the
                    // lookups again.
                    if (ContextCompat.checkSelfPermission(RalraVelApplication.context, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED
                    ) {
                        return ""
                    }
                    // The sources are tried in a fixed order: IMEI first, then serial number, then
                    // a chain of Wi-Fi MAC, Bluetooth MAC and ANDROID_ID.
                    val deviceIMEI = telephonyManager.imei
                    // Fetching the IMEI
                    if (!TextUtils.isEmpty(deviceIMEI)) {
                        deviceID = deviceIMEI
                    } else {
                        WELogger.infoLog(TAG, "getDeviceID() :: IMEI is not available for the device")
                        // Fetching the Serial Number
                        val sn = getDeviceSerialNumber()
                        // A serial number is used when getDeviceSerialNumber returns any non-empty
                        // text, so its "-" result, returned when READ_PHONE_STATE is missing on
                        // API 26 and later, counts as a value here.
                        if (!TextUtils.isEmpty(sn)) {
                            if (sn != null) {
                                deviceID = sn
                            }
                        } else {
                            WELogger.infoLog(TAG, "getDeviceID() :: Serial Number is not available for the device")
                            // Fetching the Wifi Mac
                            val connectionManager = RalraVelApplication.context
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val netInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                            val wm = RalraVelApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            val wifiInfo = wm.connectionInfo
                            // Sets Wi-Fi to enabled before the connection state read into netInfo
                            // is checked.
                            wm.isWifiEnabled = true
                            // The MAC address is taken only when the Wi-Fi network is connected; a
                            // device with no Wi-Fi network info only logs.
                            if (netInfo != null) {
                                if (netInfo.isConnected) {
                                    WELogger.infoLog(TAG, "getDeviceID() :: WIFI MAC address " + wifiInfo.macAddress)
                                    deviceID = wifiInfo.macAddress
                                }
                            } else {
                                WELogger.infoLog(TAG, "getDeviceID() :: WIFI is not available for the device")
                            }
                            // Fetching the BlueTooth Mac
                            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                            // Within this fallback chain each source that succeeds overwrites
                            // deviceID, so a Wi-Fi MAC is replaced by the Bluetooth address and
                            // both are replaced by ANDROID_ID when it is non-null.
                            if (bluetoothAdapter != null) {
                                if (bluetoothAdapter.isEnabled) {
                                    bluetoothAdapter.enable()
                                    WELogger.infoLog(TAG, "getDeviceID() :: Bluetooth MAC address : " + bluetoothAdapter.getAddress())
                                    deviceID = bluetoothAdapter.getAddress()
                                }
                            } else {
                                WELogger.infoLog(TAG, "getDeviceID() :: Bluetooth adapter is not available")
                            }
                            // ANDROID_ID is read last and decides the outcome of the chain: a
                            // non-null value becomes the ID, a null one makes the method return an
                            // empty string and cache nothing.
                            val androiId = Settings.Secure.getString(RalraVelApplication.context.contentResolver, Settings.Secure.ANDROID_ID)
                            if (androiId != null) {
                                deviceID = androiId
                            } else {
                                WELogger.infoLog(TAG, "getDeviceID() ::Android ID is null")
                                return ""
                            }
                        }
                    }
                    // Only a non-empty ID is written to preferences, so an empty result leaves the
                    // cache empty and the lookups run again on the next call.
                    if (!deviceID.isNullOrEmpty()) {
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)["device_id_pref"] = deviceID
                    }
                } catch (e: java.lang.Exception) {
                    // On any exception the error is logged and the method returns whatever
                    // deviceID held at that moment; that value is not written to the cache.
                    WELogger.errorLog(TAG, "getDeviceID() :: exception : ")
                }
            }
            return deviceID
        }

        /**
         * Getting device id
         * @return Device Id
         */
        fun getDeviceID(): DeviceIDModel {
            // Unlike getDeviceId, this variant caches nothing, reports which source produced the
            // value through deviceIDType, and stops at the first source that succeeds.
            val deviceIDModel = DeviceIDModel()
            try {
                val telephonyManager: TelephonyManager = RalraVelApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Without READ_PHONE_STATE the model is returned exactly as constructed, with
                // neither field set by this method.
                if (ContextCompat.checkSelfPermission(RalraVelApplication.context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    return deviceIDModel
                }
                val deviceIMEI = telephonyManager.imei

                // Fetching the IMEI
                if (!TextUtils.isEmpty(deviceIMEI)) {
                    // The type labels set in this method are "IMEI", "SerialNumber", "WIFI-MAC",
                    // "Bluetooth" and "ANDROID_ID", and callers can rely on these exact strings.
                    deviceIDModel.deviceID = deviceIMEI
                    deviceIDModel.deviceIDType = "IMEI"
                } else {
                    WELogger.infoLog(TAG, "getDeviceID() :: IMEI is not available for the device")
                    // Fetching the Serial Number
                    val sn = getDeviceSerialNumber()
                    if (!TextUtils.isEmpty(sn)) {
                        // Any non-empty result from getDeviceSerialNumber is accepted, including
                        // its "-" value, and is labelled "SerialNumber".
                        deviceIDModel.deviceID = sn
                        deviceIDModel.deviceIDType = "SerialNumber"
                    } else {
                        WELogger.infoLog(TAG, "getDeviceID() :: Serial Number is not available for the device")
                        // Fetching the Wifi Mac
                        val connectionManager = RalraVelApplication.context
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val netInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        val wm = RalraVelApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiInfo = wm.connectionInfo
                        wm.isWifiEnabled = true
                        // A connected Wi-Fi network returns the MAC at once; a disconnected or
                        // missing network falls through to the Bluetooth check.
                        if (netInfo != null) {
                            if (netInfo.isConnected) {
                                deviceIDModel.deviceID = wifiInfo.macAddress
                                deviceIDModel.deviceIDType = "WIFI-MAC"
                                WELogger.infoLog(TAG, "getDeviceID() :: WIFI MAC address " + deviceIDModel.deviceID)
                                return deviceIDModel
                            }
                        } else {
                            WELogger.infoLog(TAG, "getDeviceID() :: WIFI is not available for the device")
                        }
                        // Fetching the BlueTooth Mac
                        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
                        if (bluetoothAdapter != null) {
                            // The Bluetooth address is used only when the adapter exists and is
                            // already enabled, and it returns immediately so ANDROID_ID is not
                            // read.
                            if (bluetoothAdapter.isEnabled) {
                                bluetoothAdapter.enable()
                                deviceIDModel.deviceID = bluetoothAdapter.getAddress()
                                deviceIDModel.deviceIDType = "Bluetooth"
                                WELogger.infoLog(TAG, "getDeviceID() :: Bluetooth MAC address : " + deviceIDModel.deviceID)
                                return deviceIDModel
                            }
                        } else {
                            WELogger.infoLog(TAG, "getDeviceID() :: Bluetooth adapter is not available")
                        }
                        // ANDROID_ID is the last source; when it is null the model is returned
                        // without any value set by this method.
                        val androiId = Settings.Secure.getString(RalraVelApplication.context.contentResolver, Settings.Secure.ANDROID_ID)
                        if (androiId != null) {
                            deviceIDModel.deviceID = androiId
                            deviceIDModel.deviceIDType = "ANDROID_ID"
                        } else {
                            WELogger.infoLog(TAG, "getDeviceID() ::Android ID is null")
                        }
                    }
                }
                return deviceIDModel
            } catch (e: java.lang.Exception) {
                // Any exception is logged and the model is returned with whatever fields had
                // already been set.
                WELogger.errorLog(TAG, "getDeviceID() :: exception : ")
                return deviceIDModel
            }
        }

        /**
         * Returns the first serial found among the system properties "ril.serialnumber" and
         * "sys.serialnumber", then Build.getSerial on API 26 and later or Build.SERIAL on older
         * releases, or null when the older Build.SERIAL is empty.
         */
        fun getDeviceSerialNumber(): String? {
            var result: String? = null
            try {
                // SystemProperties is reached by reflection and invoked as get(key, default) with
                // "-" as the default, so "-" means the property is absent.
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
                // When "ril.serialnumber" is set, its value is returned directly and the other
                // sources are skipped.
                result = get.invoke(null, *arrayOf("ril.serialnumber", "-")) as String
                if (result == "-") {
                    result = get.invoke(null, *arrayOf("sys.serialnumber", "-")) as String
                    if (result == "-") {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (ContextCompat.checkSelfPermission(RalraVelApplication.context, Manifest.permission.READ_PHONE_STATE)
                                == PackageManager.PERMISSION_GRANTED
                            ) {
                                result = Build.getSerial()
                            } else {
                                // On API 26 and later without READ_PHONE_STATE, this returns the
                                // "-" held in result, not null.
                                return result
                            }
                        } else {
                            // Before API 26 the public Build.SERIAL field is read, and an empty
                            // string is turned into null.
                            val sn = Build.SERIAL
                            result = if (!TextUtils.isEmpty(sn)) {
                                sn
                            } else {
                                null
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // If reflection or a property read throws, the method falls back to the Build
                // serial directly, skipping both system properties.
                WELogger.errorLog(TAG, "getManufacturerSerialNumber() :: Exception ", e)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = if (!TextUtils.isEmpty(Build.getSerial())) {
                        Build.getSerial()
                    } else {
                        null
                    }
                } else {
                    val sn = Build.SERIAL
                    result = if (!TextUtils.isEmpty(sn)) {
                        sn
                    } else {
                        null
                    }
                }
                e.printStackTrace()
            }
            return result
        }

        /**
         * This method will return the android version name of the
         * device running this application.
         * @return name of the android
         */
        fun getAndroidVersion(): String {
                // Returns Build.VERSION.RELEASE, for example "13", or an empty string if reading
                // it throws.
                var androidVersion = ""
                WELogger.infoLog(TAG, "GetAndroidVersion() :: getting android device version name ")
                try {
                    androidVersion = Build.VERSION.RELEASE
                } catch (e: java.lang.Exception) {
                    WELogger.errorLog(TAG, "GetAndroidVersion()::Exception for version release", e)
                }
                return androidVersion
            }

        /**
         * This method will return the android SDK version of the
         * device running this application.
         * @return version of the android SDK
         */
        fun getAndroidSdkVersion(): String = Build.VERSION.SDK_INT.toString()

        fun getAndroidManufacturerName(): String {

                // Returns the raw Build.MANUFACTURER value with no caching or error handling.
                return android.os.Build.MANUFACTURER
            }

        /**
         * This method will return the current application version
         * @return application version
         */
        fun getAppVersion(): String {
                WELogger.infoLog(TAG, "getAppVersion() :: getting android application version name ")
                var version: String?
                version = try {
                    // Reads the version name of this app's own package; flags 0 asks for no extra
                    // package details.
                    RalraVelApplication.context.packageManager.getPackageInfo(RalraVelApplication.context.packageName, 0).versionName
                } catch (e: java.lang.Exception) {
                    WELogger.errorLog(TAG, "getAppVersion():: Exception for app version", e)
                    null
                }
                // Calling toString on a null version yields the text "null", so this method never
                // returns a Kotlin null.
                return version.toString()
            }

        /**
         * Returns the version name of the installed app with the given package name
         * @param applicationID
         * @return application version, or "null" when the app is not installed
         */
        fun getAppVersionByPkgName(applicationID: String?): String? {

            // Searches installed packages for the given ID; the comparison ignores case, so
            // "COM.Example.App" matches "com.example.app".
            WELogger.infoLog(TAG, "getAppVersionByPkgName() :: getting android application version name for the app ::  $applicationID")
            var version: String? = ""
            try {
                // Lists every installed package, including its permission data, and scans the list
                // in order, so the cost grows with the number of installed apps.
                val packageInfo = RalraVelApplication.context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                for (pkgInfo in packageInfo) {

                    if (pkgInfo.packageName.equals(applicationID, ignoreCase = true)) {
                        version = pkgInfo.versionName
                        // Returns the matching package's versionName, which can itself be null if
                        // the package defines none.
                        return version
                    }
                }
            } catch (e: java.lang.Exception) {
                WELogger.errorLog(TAG, "getAppVersion():: Exception for app version", e)
            }
            // No match or an exception both end here with the text "null".
            return "null"
        }

        /**
         * Returns the version code of the installed app with the given package name
         * @param applicationID
         * @return application version code, or 0 when the app is not installed
         */
        fun getAppVersionCodeByPkgName(applicationID: String?): Int? {

            WELogger.infoLog(TAG, "getAppVersionCodeByPkgName() :: getting android application version code for the app ::  $applicationID")
            // Starts at 0, which is returned unchanged when no package matches or the lookup
            // throws.
            var version: Int? = 0
            try {
                val packageInfo = RalraVelApplication.context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
                for (pkgInfo in packageInfo) {

                    if (pkgInfo.packageName.equals(applicationID, ignoreCase = true)) {
                        // Matching uses the same case-insensitive package comparison as
                        // getAppVersionByPkgName.
                        version = pkgInfo.versionCode
                        return version
                    }
                }
            } catch (e: java.lang.Exception) {
                WELogger.errorLog(TAG, "getAppVersion():: Exception for app version", e)
            }
            return version
        }

        /**
         * Returns the version name of this app's own package, the same value getAppVersion reads,
         * or null when that lookup throws.
         */
        val appName: String?
            get() {
                WELogger.infoLog(TAG, "getAppName() :: getting android application version name ")
                var version: String?
                version = try {
                    RalraVelApplication.context.packageManager.getPackageInfo(RalraVelApplication.context.packageName, 0).versionName
                } catch (e: java.lang.Exception) {
                    WELogger.errorLog(TAG, "getAppName():: Exception for app version", e)
                    null
                }
                return version
            }

        /**
         * Returns the used, free, total and max memory of the runtime in KB
         */
        val memoryDetails: String
            get() {
                WELogger.infoLog(TAG, "getMemoryDetails() :: getting android application memory status ")
                val stringBuffer = StringBuffer()
                val runtime = Runtime.getRuntime()
                // Divides each byte count by 1024 to report KB; for example total 8388608 and free
                // 2097152 bytes give "used :6144-free :2048-total avail :8192-max :..." with the
                // max value appended last.
                stringBuffer.append("used :" + (runtime.totalMemory() - runtime.freeMemory()) / 1024)
                        .append("-free :" + runtime.freeMemory() / 1024)
                        .append("-total avail :" + runtime.totalMemory() / 1024)
                        .append("-max :" + runtime.maxMemory() / 1024)
                return stringBuffer.toString()
            }

        /**
         * Returns true when a running service's class name equals the full class name of
         * serviceClass.
         */
        fun isServiceRunning(serviceClass: Class<*>): Boolean {
            val manager = RalraVelApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Passing Integer.MAX_VALUE asks ActivityManager for as many running services as it
            // will report, and the loop stops at the first match.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Method to check whether the device is rooted or not
         * @return root status  of the device
         */
        val isRooted: Boolean
            get() = isBinaryPresent("su")

        /**
         * Checks whether the given binary exists in one of the usual system binary directories
         * @param binaryName
         * @return
         */
        private fun isBinaryPresent(binaryName: String): Boolean {
            var present: Boolean
            // Each directory ends with a slash so that the binary name can be appended directly,
            // for example "/system/xbin/" plus "su" gives "/system/xbin/su".
            val systemPlacesToCheck = arrayOf(
                "/sbin/",
                "/system/bin/",
                "/system/xbin/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/"
            )
            present = false
            for (dirPath in systemPlacesToCheck) {
                // Only file existence is checked, not whether it can be run, and the loop stops at
                // the first directory that holds the file.
                if (File(dirPath + binaryName).exists()) {
                    present = true
                    break
                }
            }
            return present
        }

        /**
         * Converts density independent pixels to pixels
         * @param dp
         * @return pixels
         */
        fun convertDPToPixels(dp: Int): Int {
            val resources = RalraVelApplication.context.resources
            // Adds 0.5 before truncating to round to the nearest pixel; for example 3 dp at
            // density 1.5 gives 4.5 + 0.5 = 5.0, so 5 pixels.
            val px = (dp * resources.displayMetrics.density + 0.5f).toInt()
            return px
        }

        /**
         * Returns the entries directly inside the path, or null when File.listFiles does so, such
         * as when the path is not a directory.
         */
        fun getFilesAtPath(path: String): Array<File>? {
            return File(path).listFiles()
        }

        fun getExternalStoragePath(subDirName: String?): String {
            val builder = StringBuilder()
            // Builds "<external files dir>/<extDirname>/<subDirName>/" or, with a null subDirName,
            // "<external files dir>/<extDirname>/"; the result always ends with a separator.
            builder.append(
                RalraVelApplication.context.getExternalFilesDir(null)?.absolutePath
            ).append(File.separator)
                .append(
                    if (subDirName != null) (RalraVelApplication.extDirname + File.separator + subDirName + File.separator) else RalraVelApplication.extDirname + File.separator
                )
            return builder.toString()
        }

        fun openApp(context: Context, packageName: String): Boolean {
            return try {
                val manager = context.packageManager
                // The launch intent is null when the package has no launcher activity.
                val i = manager.getLaunchIntentForPackage(packageName)
                i?.addCategory(Intent.CATEGORY_LAUNCHER)
                context.startActivity(i)
                true
            } catch (e: java.lang.Exception) {
                WELogger.errorLog(TAG, "openApp() cannot run ", e)
                // Any exception while starting the app is logged and reported as false instead of
                // being thrown.
                false
            }
        }

        /**
         * Walks the licence's Play apps and, for each one, requests installation, notifies the
         * server, or records the installed version, returning the text built from the installed
         * apps only.
         */
        fun filterPlayApplicationsForPersona(): String? {
            var appPkgVersion: String? = null
            try {
                // A missing licence or app list makes the !! below throw; the catch then logs it
                // and returns whatever text was built so far, which is null if nothing was
                // recorded.
                val licenseResponseModel = ActivationManager.licence()
                WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: Processing persona check")
                for (playApp in licenseResponseModel!!.productInfo.emmPlayApps!!) {
                    if (playApp.appId != null) {
                        // The package name is the text after the first colon of appId, so
                        // "prefix:com.example.app" gives "com.example.app"; with no colon, indexOf
                        // returns -1 and the whole appId is used.
                        val packageName = playApp.appId!!.substring(playApp.appId!!.indexOf(":") + 1)
                        WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: Checking for installation status for the App :: $packageName")
                        val isInstalled = PolicyFactoryMediator.instance().isApplicationInstalled(packageName)
                        WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: is App installed ? : $isInstalled")
                        // Only the autoInstallMode value "forceAutoInstall" triggers an install
                        // request for a missing app.
                        if (!isInstalled && "forceAutoInstall" == licenseResponseModel.productInfo.autoInstallMode) {
                            WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: App is not installed, lets start installation process")
                            installReqForPlayApps(playApp.appId)
                        } else if (!isInstalled) {
                            // A missing app under any other install mode sends updateEMMDevice
                            // once for each such app in the loop.
                            updateEMMDevice()
                        } else {
                            WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: app is already installed, don't have to download the APK.")
                            // Entries are joined as " (pkgA,1.0) , (pkgB,2.1)": the first has a
                            // leading space and each later one is added after " , ".
                            if (appPkgVersion != null) {
                                appPkgVersion = String.format("%s , (%s,%s)", appPkgVersion, packageName, getAppVersionByPkgName(packageName))
                            } else {
                                appPkgVersion = String.format(" (%s,%s)", packageName, getAppVersionByPkgName(packageName))
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                WELogger.errorLog(TAG, "filterPlayApplicationsForPersona() :: Exception in filterApplicationsForPerson() :: $e")
            }
            return appPkgVersion
        }

        /**
         * Builds the same kind of package and version text for every licensed Play app with a
         * non-null appId, without checking whether it is installed or sending any request.
         */
        fun filterInstalledPlayAppsForMetadata(): String? {
            var appPkgVersion: String? = null
            try {
                val licenseResponseModel = ActivationManager.licence()
                WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: Processing persona check")
                for (playApp in licenseResponseModel!!.productInfo.emmPlayApps!!) {
                   if (playApp.appId != null) {
                        val packageName = playApp.appId!!.substring(playApp.appId!!.indexOf(":") + 1)
                        WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: Checking for installation status for the App :: $packageName")
                        // For an app that is not installed, getAppVersionByPkgName gives the text
                        // "null", and that text goes into the result.
                        WELogger.infoLog(TAG, "filterPlayApplicationsForPersona() :: app is already installed, don't have to download the APK.")
                        if (appPkgVersion != null) {
                            appPkgVersion = String.format("%s , (%s,%s)", appPkgVersion, packageName, getAppVersionByPkgName(packageName))
                        } else {
                            // Only the first entry also includes the version code, so the result
                            // looks like " (pkgA,1.0, 12) , (pkgB,2.1)".
                            appPkgVersion = String.format(" (%s,%s, %s)", packageName, getAppVersionByPkgName(packageName),getAppVersionCodeByPkgName(packageName))
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                WELogger.errorLog(TAG, "filterPlayApplicationsForPersona() :: Exception in filterApplicationsForPerson() :: $e")
            }
            return appPkgVersion
        }

        /**
         * Launches the given app, or opens its store page when it has no launch intent
         * @param pcakageNameOfApp
         */
        fun startHomeLauncherApp(context: Context, pcakageNameOfApp: String) {
            var launchIntent = context.packageManager.getLaunchIntentForPackage(pcakageNameOfApp)
            if (launchIntent == null) {
                launchIntent = Intent(Intent.ACTION_VIEW)
                launchIntent.data = Uri.parse("market://details?id=" + pcakageNameOfApp)
            }
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity, and FLAG_ACTIVITY_TASK_ON_HOME places the home screen behind the new task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            // If no activity can handle the intent, such as a device without a store app for the
            // market URI, startActivity throws to the caller.
            context.startActivity(launchIntent)
        }

        /**
         * Checks if url is valid or not
         * @param urlStr
         * @return Url validity
         */
        fun isValidURL(urlStr: String): Boolean {
            var validURL = false
            try {
                val url = URL(urlStr)
                validURL = true
            } catch (e: MalformedURLException) {
                validURL = false
            }
            return validURL
        }

        /**
         * Ends the background processes of the one installed app whose package name exactly
         * matches appID; unlike the version lookups, this comparison is case-sensitive.
         */
        fun killApp(appID: String) {
            val pm = RalraVelApplication.context.packageManager
            // get a list of installed apps.
            val packages = pm.getInstalledApplications(0)
            val mActivityManager = RalraVelApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (packageInfo in packages) {
                // Apps marked with FLAG_SYSTEM are skipped, so a system package is never targeted
                // even when its name matches.
                if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 1) continue
                if (!(packageInfo.packageName == appID)) continue
                // killBackgroundProcesses affects only processes not in the foreground and needs
                // the KILL_BACKGROUND_PROCESSES permission.
                mActivityManager.killBackgroundProcesses(packageInfo.packageName)
            }
        }

        fun updateEMMDevice() {
            WELogger.infoLog(TAG, "updateEMMDevice() :: sending update request ")
            // Requires WEHTTPClient to have built its client already; a null client makes the !!
            // throw to the caller.
            val wpService: IRalraVelAPIService = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
            val accessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)["access_token", ""] as String
            var userID = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)["emmuserid", ""] as String
            // Without a stored "emmuserid" no request is sent, because the server call needs a
            // user ID.
            if (userID.isNullOrEmpty()) {
                WELogger.infoLog(TAG, "updateEMMDevice() :: userId null")
                return
            }
            // The licence is read with safe calls here, so a missing licence sends null policy and
            // enterprise IDs instead of throwing.
            val persona = ActivationManager.licence()?.policyID
            val enterprise_ID = ActivationManager.licence()?.productInfo?.enterpriseID
            val requeustInstallIdResponse = wpService.updateEMMDevice(accessToken, "android", enterprise_ID, persona, userID, RalraVelUtils.getGSFID())
            WELogger.infoLog(TAG, "updateEMMDevice() :: wpResponseResult.request() : " + requeustInstallIdResponse.request())
            // The call is enqueued asynchronously and this method returns before it completes;
            // both callbacks only log the server reply or the failure message.
            requeustInstallIdResponse.enqueue(object : Callback<DataResult<Any>?> {
                override fun onResponse(call: Call<DataResult<Any>?>, response: Response<DataResult<Any>?>) {
                    val requestInstallID_Response = response.body()
                    WELogger.infoLog(TAG, "updateEMMDevice() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(requestInstallID_Response))
                }

                override fun onFailure(call: Call<DataResult<Any>?>, t: Throwable) {
                    WELogger.infoLog(TAG, "updateEMMDevice() :: Failure-> " + t.message)
                }
            })
        }

        /**
         * Asks the server to install the Play app with the given installID for the stored user;
         * like updateEMMDevice, it needs the HTTP client, an access token and an "emmuserid" in
         * preferences.
         */
        fun installReqForPlayApps(installID: String?) {
            WELogger.infoLog(TAG, "installReqForPlayApps() :: sending install request for : $installID")
            val wpService: IRalraVelAPIService = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
            val accessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)["access_token", ""] as String
            var userID = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)["emmuserid", ""] as String
            if (userID.isNullOrEmpty()) {
                WELogger.infoLog(TAG, "installReqForPlayApps() :: userId null")
                return
            }
            // The licence is required here: a null licence throws, and that exception is caught
            // only when the caller, such as filterPlayApplicationsForPersona, wraps this call in a
            // try.
            val enterprise_ID = ActivationManager.licence()!!.productInfo.enterpriseID
            // The request carries the access token, platform "android", enterprise ID, user ID,
            // the GSF ID from RalraVelUtils and installID, and is sent asynchronously with
            // logging-only callbacks.
            val requeustInstallIdResponse = wpService.requestInstallId(accessToken, "android", enterprise_ID, userID, RalraVelUtils.getGSFID(), installID)
            WELogger.infoLog(TAG, "installReqForPlayApps() :: wpResponseResult.request() : " + requeustInstallIdResponse.request())
            requeustInstallIdResponse.enqueue(object : Callback<DataResult<Any>?> {
                override fun onResponse(call: Call<DataResult<Any>?>, response: Response<DataResult<Any>?>) {
                    val requestInstallID_Response = response.body()
                    WELogger.infoLog(TAG, "installReqForPlayApps() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(requestInstallID_Response))
                }

                override fun onFailure(call: Call<DataResult<Any>?>, t: Throwable) {
                    WELogger.infoLog(TAG, "installReqForPlayApps() :: Failure-> " + t.message)
                }
            })
        }

        /**
         * Returns the width in pixels of the window manager's default display as filled into
         * DisplayMetrics.
         */
        fun getWidth(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            val windowmanager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowmanager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        /**
         * Check if GPS is On
         */
        fun isGPSEnabled(): Boolean {
            // Defaults to false, so an exception from the location service is logged and reported
            // as GPS being off.
            var gpsEnabled = false
            val lm = RalraVelApplication.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: java.lang.Exception) {
                WELogger.errorLog(TAG, "isGPSEnabled", e)
            }
            return gpsEnabled
        }
    }
}
