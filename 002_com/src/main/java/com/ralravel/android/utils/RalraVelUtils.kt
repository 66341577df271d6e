package com.ralravel.android.utils

import android.accounts.AccountManager
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ralravel.android.BuildConfig
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.ProductPollRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.repositories.TimeFencePolicyRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.BluetoothManager
import com.ralravel.android.managers.CustomCrashManager
import com.ralravel.android.managers.DeviceInfoManager
import com.ralravel.android.managers.LocationManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.models.EmmAppsInstallModel
import com.ralravel.android.models.MetaDataModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.workers.ServiceSyncWorker
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Device, app and UI helpers shared by the agent, all working on the application context.
 */
object RalraVelUtils {
    private val TAG = RalraVelUtils::class.java.simpleName
    /**
     * Read through a getter on each access, so the object keeps no context of its own.
     */
    private val context: Context get() = RalraVelApplication.context

    /** Local file name of a downloaded APK: the last segment of its URL. */
    fun getAppNameFromURL(url: String?): String? = RalraVelFileUtils.getAppNameFromURL(url)

    /** Local file name of a downloaded wallpaper: the last segment of its URL. */
    fun getWallpaperName(url: String?): String? = RalraVelFileUtils.getAppNameFromURL(url)

    /** Toasts from any thread, on the main thread. */
    fun showToast(msg: String) = toast(msg, Toast.LENGTH_LONG)

    fun showShortToast(msg: String) = toast(msg, Toast.LENGTH_SHORT)

    private fun toast(msg: String, length: Int) {
        // A toast needs a looper thread. Posting to the main looper lets callers use any thread.
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, length).show() }
    }

    /** Starts whichever of the agent's services are not running (the same check as the periodic sync). */
    fun startWEGServices() {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ServiceSyncWorker::class.java))
    }

    /** Opens the link in a browser the user picks, under the given title. */
    fun launchWebLink(url: String, title: String, activity: Activity) {
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), title))
    }

    fun getCurrentTime(): String = DateTimeUtils.getCurrentISO8601TimeStr()

    /** JSON of the device's state, sent with activation and poll requests. */
    fun getMetaData(): String {
        val meta = MetaDataModel()
        try {
            val licence = ActivationManager.licence()
            val id = AppUtils.getDeviceID()
            meta.deviceName = AppUtils.getDeviceName()
            meta.deviceId = id.deviceID
            meta.deviceIdType = id.deviceIDType
            meta.manufacturer = AppUtils.getAndroidManufacturerName()
            meta.androidOS = AppUtils.getAndroidVersion()
            meta.knoxVersion = PolicyFactoryMediator.instance().getKnoxVersion()
            meta.ralraVelAppVersion = AppUtils.getAppVersion()
            meta.ralraVelPluginAppVersion = AppUtils.getAppVersionByPkgName(RalraVelConstants.RALRAVEL_PLUGIN_PKGID)
            // field2 is used as a package name. The value is null when there is no licence or
            // field2 is null.
            meta.appVersion = licence?.productInfo?.field2?.let { AppUtils.getAppVersionByPkgName(it) }
            meta.installedPlayAppList = AppUtils.filterInstalledPlayAppsForMetadata()
            // Only installed persona apps, each as (appID,version), joined by " , ". For example:
            // "(a,1.0) , (b,2.1)".
            meta.personaInstalledAppList = licence?.productInfo?.personaAppList
                ?.filter { PolicyFactoryMediator.instance().isApplicationInstalled(it.appID) }
                ?.joinToString(" , ") { "(${it.appID},${AppUtils.getAppVersionByPkgName(it.appID)})" }
            meta.networkUsageModel = PolicyFactoryMediator.instance().getApplicationNetworkStats()
            meta.internetProvider = DeviceManager.getNetworkOperatorName()
            meta.signalStrength = DeviceManager.networkSignalStrength()
            meta.isPersonaBased = licence?.productInfo?.isPersonaBasedProvision ?: false
            meta.serialNo = serialNumber
            meta.androidID = deviceAndroidId
            meta.gsfID = getGSFID()
            meta.playServicesVer = AppUtils.getAppVersionByPkgName(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE)
            meta.deviceBatteryPercent = DeviceManager.batteryStatus().toString()
            // Only the account types are sent, comma-joined, for example "type1,type2".
            meta.accounts = AccountManager.get(context).accounts.joinToString(",") { it.type }
            meta.appInstalledTime = installTimeFromPackageManager(context.packageName)
            meta.deviceInfoModel = DeviceInfoManager.getInstance().getDeviceInfo()
            meta.wegLocation = LocationManager.instance.wegLocation
            meta.isLocked = PolicyFactoryMediator.instance().getLockTaskStatus()
            meta.isPowerPluggedIn = DeviceManager.isPowerPluggedIn()
        } catch (e: Exception) {
            // What was read before the failure is still sent.
            WELogger.errorLog(TAG, "getMetaData() :: exception", e)
        }
        return CommonJsonBuilder.getJsonForEntity(meta)
    }

    fun isLocationEnabled(context: Context): Boolean = DeviceManager.isLocationEnabled(context)

    /** The Google Services Framework id (hex), or null when it cannot be read. */
    fun getGSFID(): String? = try {
        context.contentResolver.query(Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null)?.use {
            // Column 1 holds the id as a decimal long, and it is returned in hex, so 255 becomes
            // "ff". A non-numeric value throws and gives null.
            if (it.moveToFirst() && it.columnCount >= 2 && it.getString(1) != null) java.lang.Long.toHexString(it.getString(1).toLong()) else null
        }
    } catch (e: Exception) {
        WELogger.errorLog(TAG, "getGSFID() :: exception", e)
        null
    }

    /** Sends a crash record; once the server takes it, the stored record is marked as sent. */
    fun sendCrashLogs(crashModel: CustomCrashModel) {
        // When no token is stored, the request is still sent with an empty token.
        val token = SharedPreferenceHelper.defaultPrefs(context).getString("access_token", "") as String
        val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java).sendCrashLogs(token, "android", crashModel)
        call.enqueue(object : Callback<DataResult<CustomCrashModel>> {
            override fun onResponse(call: Call<DataResult<CustomCrashModel>>, response: Response<DataResult<CustomCrashModel>>) {
                WELogger.infoLog(TAG, "sendCrashLogs() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
                // Only a body marked successful marks the stored record. HTTP errors and failures
                // leave it unmarked.
                if (response.body()?.successful == true) CustomCrashManager.updateCustomLogsStatus(crashModel)
            }

            override fun onFailure(call: Call<DataResult<CustomCrashModel>>, t: Throwable) {
                WELogger.infoLog(TAG, "sendCrashLogs() :: Failure-> " + t.message)
            }
        })
    }

    /** Opens the location settings when the location policy is on and location is off. */
    fun launchLocationSettings() {
        if (SettingsPolicyManager.checkLocationPolicy() && !DeviceManager.isLocationEnabled(context)) openLocationSettings()
    }

    /** Opens the location settings when location is not in the state the time fence wants. */
    fun launchLocationSettingsForTimeFence(enableLocation: Boolean) {
        // The settings screen opens whether the fence wants location on or off. The user makes the
        // change there.
        if (DeviceManager.isLocationEnabled(context) != enableLocation) openLocationSettings()
    }

    private fun openLocationSettings() {
        // NEW_TASK is required because the application context is not an activity.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun getDisplayVersionName(): String = "Version " + BuildConfig.VERSION_NAME

    fun doWipeDevice() = PolicyFactoryMediator.instance().wipe()

    fun removeDO() = PolicyFactoryMediator.instance().removeDeviceOwner()

    /** Copies the APK bundled in the assets to dir; false when that fails. */
    fun copyApkFileToAppDir(context: Context, assetName: String, dir: String?): Boolean = try {
        // The copy takes the asset's name inside dir and overwrites an existing file. A null dir
        // resolves assetName on its own.
        context.assets.open(assetName).use { input -> FileOutputStream(File(dir, assetName)).use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        WELogger.errorLog(TAG, "copyApkFileToAppDir() :: could not copy $assetName", e)
        false
    }

    /** Offers the fix (install, update or enable) when Google Play services are not usable. */
    fun checkGooglePlayServices(activity: Activity) {
        val api = GoogleApiAvailability.getInstance()
        val code = api.isGooglePlayServicesAvailable(activity)
        WELogger.infoLog(TAG, "checkGooglePlayServices() :: status $code")
        // Only errors the user can resolve get a dialog. Any other status is only logged.
        if (code != ConnectionResult.SUCCESS && api.isUserResolvableError(code)) api.getErrorDialog(activity, code, PLAY_SERVICES_REQUEST)?.show()
    }

    /** Shows the admin lock screen with the administrator's message. */
    fun showAdminLockScreen(msg: String?) {
        // NEW_TASK is required for starting from the application context.
        context.startActivity(Intent(context, com.ralravel.android.activities.AdminLockActivity::class.java)
            .putExtra(RalraVelConstants.ADMIN_LOCK_MSG, msg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun setBluetooth(enable: Boolean) {
        // Does nothing on a device without a Bluetooth adapter.
        BluetoothManager.getInstance().getBluetoothAdapter()?.let { if (enable) it.enable() else it.disable() }
    }

    /** Asks the server to uninstall the given Play apps from the device. */
    fun sendAppsUnInstallToServer(playAppUnInstallModel: EmmAppsInstallModel) {
        val prefs = SharedPreferenceHelper.defaultPrefs(context)
        val emmUserId = prefs.getString("emmuserid", "") as String
        // Without a stored EMM user id, no request is made.
        if (emmUserId.isEmpty()) {
            WELogger.infoLog(TAG, "sendAppsUnInstallToServer() :: userId null")
            return
        }
        val licence = ActivationManager.licence()
        val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java).requestUnInstallPlayApps(
            prefs.getString("access_token", "") as String, "android", licence?.productInfo?.enterpriseID, emmUserId,
            getGSFID(), licence?.policyID, playAppUnInstallModel)
        WELogger.infoLog(TAG, "sendAppsUnInstallToServer() ::  call request : " + call.request())
        call.enqueue(object : Callback<DataResult<Any>> {
            override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                WELogger.infoLog(TAG, "sendAppsUnInstallToServer() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
            }

            override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                WELogger.infoLog(TAG, "sendAppsUnInstallToServer() :: Failure-> " + t.message)
            }
        })
    }

    /** android.resource:// URI of a raw resource. */
    fun resourceToUri(context: Context, resId: Int): Uri = context.resources.let {
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${it.getResourcePackageName(resId)}/${it.getResourceTypeName(resId)}/${it.getResourceEntryName(resId)}")
    }

    /** Fills a poll request from the stored licence, the last poll and the device. */
    fun prepareProductPollRequest(request: ProductPollRequest) {
        val licence = ActivationManager.licence()
        request.policyID = licence?.policyID
        // The version of the last poll result comes first, then the licence's version, else 0.
        request.policyVersion = ProductPollResultsManager.getInstance().productPollModel?.version ?: licence?.version ?: 0
        request.activationCode = licence?.productInfo?.activationCode
        request.productActivationCode = licence?.productInfo?.productActivationCode
        request.productName = licence?.productInfo?.productName
        request.deviceID = AppUtils.getDeviceId()
        val location = LocationManager.instance.wegLocation
        // Latitude first, then longitude.
        request.location = doubleArrayOf(location.latitude, location.longitude)
        request.locationTime = Date(location.locationTime)
        request.installedAppVersion = licence?.productInfo?.field2?.let { AppUtils.getAppVersionByPkgName(it) }
        request.installedRalravelAppVersion = AppUtils.getAppVersion()
        request.isPPActivation = SharedPreferenceHelper.defaultPrefs(context).getBoolean("is_provision_profile_key", false)
        request.rooted = AppUtils.isRooted
        request.metaData = getMetaData()
        PolicyFactoryMediator.instance().getApplicationNetworkStats()?.let {
            // For each network type, usage is bytes sent plus bytes received.
            request.duOnWifi = it.wifiDataSent + it.wifiDataRecd
            request.duOnMobile = it.mobileDataSent + it.mobileDataRecd
        }
    }

    fun getDeviceIDModel(): DeviceIDModel? = AppUtils.getDeviceID()

    /** Version code of the installed package, 0 when it is not installed. */
    fun getAppVersionCodeById(appId: String?): Int = AppUtils.getAppVersionCodeByPkgName(appId) ?: 0

    /** Creates the notification channel (API 26+) and returns its id. */
    fun createNotificationChannel(channelId: String, channelName: String, importance: Int = NotificationManager.IMPORTANCE_DEFAULT): String {
        // Below API 26 there are no channels. The id is still returned so that notification
        // builders can pass it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling again with an existing id does not create a second channel.
            notificationManager().createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
        return channelId
    }

    /** Asks the user to exempt the agent from battery optimization, unless it already is. */
    fun checkOptimization() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
            // This only opens the system prompt. The exemption is the user's choice.
            context.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** While a time fence is active, suspends its disabled apps again (e.g. after an install). */
    fun checkForTimeFenceDisabled() {
        if (SharedPreferenceHelper.defaultPrefs(context).getBoolean("time_fence_policy_enabled", false)) {
            val apps = TimeFencePolicyRepository.getTimeFencePolicy()?.appList?.filter { it.disable }?.map { it.appID }
            // Nothing is suspended when no app in the policy is marked disabled.
            if (!apps.isNullOrEmpty()) PolicyFactoryMediator.instance().suspendApps(apps.toMutableList(), true)
        }
    }

    fun startLaunchApp(packageName: String) = AppUtils.startHomeLauncherApp(context, packageName)

    fun openLauncherApp(packageName: String) = AppUtils.openApp(context, packageName)

    val serialNumber: String? get() = AppUtils.getDeviceSerialNumber()

    val deviceAndroidId: String? get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun isNFCAvailable(): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    fun isBluetoothAvailable(): Boolean = BluetoothManager.getInstance().isDeviceSupportsBluetooth()

    fun hasFlash(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    /** First install time of the package, 0 when it is not installed. */
    fun installTimeFromPackageManager(packageName: String): Long = try {
        context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    /** Running processes; without includeBackground only those in the foreground or running a foreground service. */
    fun getRunningApplications(includeBackground: Boolean): List<ActivityManager.RunningAppProcessInfo>? =
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.filter { includeBackground || it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE }

    /** Puts the service in the foreground with an ongoing notification showing text. */
    fun createForegroundNotification(service: Service, text: String, notificationId: Int) {
        // IMPORTANCE_LOW keeps the ongoing notification silent.
        val channelId = createNotificationChannel("RalraVel service", "RalraVel service", NotificationManager.IMPORTANCE_LOW)
        val notification = NotificationCompat.Builder(service, channelId).setContentTitle(service.applicationInfo.loadLabel(service.packageManager))
            .setContentText(text).setSmallIcon(service.applicationInfo.icon).setOngoing(true).build()
        // For a service started with startForegroundService, this must run within the system's
        // time limit.
        service.startForeground(notificationId, notification)
    }

    fun cancelNotification(notificationId: Int) = notificationManager().cancel(notificationId)

    private fun notificationManager() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Spins the view round the given number of times to draw attention to it. */
    fun animateObj(view: View, times: Int) {
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            // repeatCount counts the extra turns, so times 3 gives three one-second turns. Times 0
            // gives -1, which is the value for endless repeating.
            repeatCount = times - 1
            start()
        }
    }

    /**
     * Request code that the Play services dialog reports its result under.
     */
    private const val PLAY_SERVICES_REQUEST = 9000
}
