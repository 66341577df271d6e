/*
 * Keeps a managed device in line with its licence while the service runs: a poll loop on the main
 * thread sends crash logs, brings the licensed app or this agent back to the front and checks for
 * app updates, with a period that poll responses can change. Separate handler threads repeat
 * location posts, the upload of stored locations and the forced quick-settings policy, and each
 * runnable reposts itself after its interval field. Those interval fields and the handlers are
 * shared state, written by onCreate, configureCoAP, initHanlder, initBackUpSyncHandler and
 * onPollResponse and read by the runnables on their next repost. Otto subscribers, registered in
 * onCreate, react to download, licence, poll, kiosk-passcode and work-profile events. onCreate
 * builds the threads and preferences, and onStartCommand then starts the loops only once the
 * stored activation has succeeded.
 */
package com.ralravel.android.services

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.android.apps.work.dpcsupport.ManagedConfigurationsSupport
import com.squareup.otto.Subscribe
import com.ralravel.android.R
import com.ralravel.android.activities.KioskPasswordActivity
import com.ralravel.android.activities.KioskPasswordUnlockActivity
import com.ralravel.android.activities.PersonaActivity
import com.ralravel.android.activities.PreventAppUsageActivity
import com.ralravel.android.activities.ProductDeactivatedActivity
import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.FirebaseAuthTokenModel
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.coap.CoapCommManager
import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LicensePersistModel
import com.ralravel.android.database.LocationTrack
import com.ralravel.android.database.LocationTrackConfig
import com.ralravel.android.database.repositories.FirebaseAuthTokenRepository
import com.ralravel.android.database.repositories.LocationTrackConfigRepository
import com.ralravel.android.database.repositories.LocationTrackRepository
import com.ralravel.android.emmutils.EMMAccountManager
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.firebase.firestore.FirebaseAuthManager
import com.ralravel.android.listeners.PhoneStateListeners
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.CustomCrashManager
import com.ralravel.android.managers.FCMManager
import com.ralravel.android.managers.PolicyHelper
import com.ralravel.android.managers.WCMManager
import com.ralravel.android.models.DownloadProgressEventModel
import com.ralravel.android.models.enummodels.KioskPasscode
import com.ralravel.android.models.eventmodels.EmmAccountCallback
import com.ralravel.android.models.eventmodels.KioskPasswordSetModel
import com.ralravel.android.models.eventmodels.LocationTrackEventModel
import com.ralravel.android.models.eventmodels.PollRequestEvent
import com.ralravel.android.models.eventmodels.PollResponseEventModel
import com.ralravel.android.models.eventmodels.PreventAppEventModel
import com.ralravel.android.models.eventmodels.ProductDeactivationEventModel
import com.ralravel.android.mqtt.ConfigModel
import com.ralravel.android.mqtt.MQTTManager
import com.ralravel.android.mqtt.MQTTMessageModel
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.managers.PolicyUpdateManager
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.receivers.AdminReceiver
import com.ralravel.android.schedular.DataUsageJobScheduler
import com.ralravel.android.receivers.BatteryReceiver
import com.ralravel.android.receivers.NetworkStatusReceiver
import com.ralravel.android.receivers.PkgInstallReceiver
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.PersonaUtils
import com.ralravel.android.utils.PreventAppUsageChecker
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RepeatHelper
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.views.RalraVelToast
import com.ralravel.android.workers.AppPollWorker
import com.ralravel.android.workers.ServiceSyncWorker
import com.wordly.android.mqtt.MQTTCallback

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.doAsync

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RalraVelService : Service(), LifecycleOwner, MQTTCallback {

    companion object {
        /**
         * The full class name is the log tag for every log line in the service.
         */
        internal val tag = RalraVelService::class.java.name
    }

    /**
     * Set in onCreate to the default preferences and read with !! throughout, so any use before
     * onCreate throws.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Thread behind mLocationHandler, created in onCreate or initHanlder and quit in
     * removeCallbacks. Below Android Q, checkForTrackLocally uses its isAlive to decide whether
     * the location loop must be built again.
     */
    private var mHandlerThread: HandlerThread? = null
    /**
     * Runs forcedPolicyHandler. It is started in onCreate and quit safely in onDestroy.
     */
    private var mForcedPolicyHandlerThread: HandlerThread? = null
    private var mBackUpSyncHandlerThread: HandlerThread? = null
    /**
     * Main-thread handler for schedulerHandler and the RabbitMQ config retries. init() replaces it
     * on every onStartCommand.
     */
    private var mHandler: Handler? = null
    private var mLocationHandler: Handler? = null
    private var mBackUpSyncLocationHandler: Handler? = null
    private var mForcedPolicyHandler: Handler? = null
    /**
     * Main-thread handler that runs emmAccountRunnable.
     */
    private var mEMMHandler: Handler? = null
    /**
     * Counts work-profile setup retries in emmAccountRunnable, which stops after 3. Nothing in
     * this class resets it.
     */
    private var retryCount: Int = 0
    private var mWakeLockHandler: Handler? = null
    /**
     * lateinit because onCreate creates it just before initNetworkReceiver registers it. onDestroy
     * unregisters it.
     */
    private lateinit var batteryRec: BatteryReceiver
    private val networkRec = NetworkStatusReceiver()
    private val pkgInstallRec = PkgInstallReceiver()
    private lateinit var mAppPollConstraints: Constraints
    /**
     * Created in onCreate after most setup, so getLifecycle throws if it is called before that
     * point.
     */
    private lateinit var mLifecycleRegistry: LifecycleRegistry
    private var mWakeLock: PowerManager.WakeLock? = null
    private var mAppID: String? = null
    private var mPasswordDialog: AlertDialog? = null
    /**
     * Counts RabbitMQ config retries. onRabbitConfigsRetry increments it before each new request,
     * and onDestroy resets it to 0.
     */
    private var retryRabbitConfigsCount: Int = 0

    /**
     * Poll period in seconds. The initial 200 is only the fallback when "poll_time" is read in
     * onCreate, and a stored 0 is replaced by defaultPollTime, which is 1800 s.
     */
    private var mPollInterval: Long = 200L
    private val defaultPollTime: Long = 1800L
    private val webrtcServerUrl: String = "wss://rtc.service.example/WebRTCAppEE/websocket"
    /**
     * Milliseconds between location posts. It stays 0 until a config sets it, and a config
     * postInterval of 0 gives 1800000 ms (30 minutes).
     */
    private var locationTrackInterval: Long = 0
    /**
     * Milliseconds between uploads of stored locations. A config backupSyncInterval of 0 keeps the
     * current value, so the one-hour default lasts until a non-zero config arrives.
     */
    private var backUpSyncInterval: Long = 60 * 60 * 1000 // 1 hr
    /**
     * 30000 ms between checks in emmAccountRunnable and before its first run from
     * getEMMAcountCallback.
     */
    private val retryDelay: Long = 30 * 1000
    /**
     * onCreate creates the foreground notification with this id, and onDestroy cancels it with the
     * same id.
     */
    private val RALRAVEL_SERVICE_NOTIFICAITON_ID: Int = 3
    /**
     * Handler() is built with the service object, so it uses the main looper. It drives
     * kioskPasscodeRunnable.
     */
    private var mKioskPasswordHandle: Handler = Handler()
    private var mRestartDelay: Int = 30 * 1000 // 30 seconds
    /**
     * readRMQConfigs schedules a retry only while retryRabbitConfigsCount is below this value, so
     * at most 16 retries follow the first request.
     */
    private var mMaxRetryCount: Int = 16 // max 8 minutes

    // Target size for a video frame:
    val MAX_SHARED_SCREEN_WIDTH = 600
    val MAX_SHARED_SCREEN_HEIGHT = 600


    /**
     * The main poll loop on mHandler. onStartCommand posts it with no delay, and each pass reposts
     * it mPollInterval seconds later.
     */
    private val schedulerHandler: Runnable = object : Runnable {
        override fun run() {
            try {
                // Send stored custom crash logs to the server, if any
                if (SettingsPolicyManager.checkCustomCrashLogsPolicy()) {
                    readCustomLogsIfAny()
                }
                WELogger.infoLog(tag, "schedulerHandler :: Location not 0 lets send the location to server")

                // The licence is read again on every pass, so changes saved elsewhere take effect
                // on the next pass.
                val savedLicense: LicenceResponseModel? = ActivationManager.licence()
                val forceLaunch: Boolean? = savedLicense?.productInfo?.forceLaunch
                // Kept in a field because launchApplication, called below, opens this same
                // package.
                mAppID = savedLicense?.productInfo?.field2
                WELogger.infoLog(
                    tag,
                    "schedulerHandler() :: Sealed APp is running foreground AppID : " + if (savedLicense?.productInfo?.isPersonaBasedProvision == true) "com.ralravel.android" else mAppID
                )
                WELogger.infoLog(tag, "schedulerHandler() :: ForceLaunch : $forceLaunch")
                // A null forceLaunch, which happens with no licence or no product info, counts as
                // false here.
                if (forceLaunch == true) {
                    WELogger.infoLog(tag, "schedulerHandler :: Force launch is enabled ")
                    // savedLicense cannot be null here, because forceLaunch was true only if it
                    // was present.
                    if (!savedLicense!!.productInfo.isPersonaBasedProvision) {
                        // The sealed app is opened only when it is not the top task, so an app
                        // already in front is not relaunched on every pass.
                        val isAppRunningForeground = checkAppRunningState(mAppID)
                        WELogger.infoLog(tag, "schedulerHandler :: is not Persona based ")
                        if (!isAppRunningForeground) {
                            WELogger.infoLog(tag, "schedulerHandler :: IsAppRun foreground ")
                            launchApplication() // Lets launch the sealed app by force
                        }
                    } else{
                        WELogger.infoLog(tag, "schedulerHandler :: is Persona based so lets launch ralravel")
                        // For persona-based licences the agent is opened on every pass while
                        // forceLaunch is set, whatever is in front.
                        launchRalraVel()  // For persona based use, we always stick with ralravel only
                    }

                }

                WELogger.infoLog(
                    tag,
                    "schedulerHandler() :: App ID " + if (savedLicense?.productInfo?.isPersonaBasedProvision == true) "com.ralravel.android" else mAppID
                )
                // The version check needs a saved licence. Without one, the pass only logs and
                // waits for the next run.
                if (savedLicense != null) {
                    WELogger.infoLog(tag,"schedulerHandler ::" + AppUtils.getAppVersion())
                    // Checking for the new versions / updates from here
                    checkForExistingInstallations()
                } else {
                    WELogger.infoLog(tag, "schedulerHandler() :: We don't have any saved license  " + AppUtils.getAppVersion())
                }
                // The poll interval is kept in seconds, so the default 1800 becomes a 30 minute
                // delay. If the body throws before this line, the catch reposts so the loop goes
                // on.
                mHandler!!.postDelayed(this, mPollInterval * 1000)
            } catch (e: Exception) {
                WELogger.errorLog(tag, "schedulerHandler() :: Exception schedulerHandler :: $e")
                // The catch reposts with the same delay. If mHandler is null, nothing is posted
                // and the loop waits for onStartCommand to post it again.
                mHandler?.postDelayed(this, mPollInterval * 1000)
            }
        }
    }

    /**
     * Treats the first entry of getRunningTasks as the foreground task and compares its top
     * activity's package with appID, ignoring case. A null package becomes the string "null", and
     * a null appID always gives false.
     */
    private fun checkAppRunningState(appID: String?):Boolean{
        val mActivityManager =getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val foregroundTaskInfo = mActivityManager.getRunningTasks(Integer.MAX_VALUE)[0]
        val foregroundActivity = foregroundTaskInfo.topActivity
        val foregroundPackageName = foregroundActivity?.packageName
        return foregroundPackageName.toString().equals(appID,true)
    }

    private fun checkForExistingInstallations() {
        // Without a network the check is skipped, not queued. The next scheduler pass tries again.
        if (NetworkConnectionUtil.isConnectedToNetwork(this)) {
            WELogger.infoLog(tag, "checkForExistingInstallations() :: Internet is available lets check for the new versions")
            doAppVersionCheck()
        } else {
            WELogger.infoLog(tag, "checkForExistingInstallations() :: Not connected to internet")
        }
    }

    /**
     * Reads the stored location config on the IO scheduler and acts on it on the main thread. Only
     * the first stored row is used, and an empty or null list changes nothing.
     */
    fun checkForTrackLocally() {

            Single.fromCallable {
                LocationTrackConfigRepository.getLocationConfig()
            }
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locationTrackConfigs ->
                    // Check if we have the config
                    if(!locationTrackConfigs.isNullOrEmpty()){
                        val locationTrackConfig = locationTrackConfigs[0]
                        if (locationTrackConfig.trackEnabled) {
                            // init handler with new postInterval
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (mLocationHandler != null && !mLocationHandler!!.hasCallbacks(locationTrackHandler)) {
                                    initHanlder(locationTrackConfig)
                                }
                                if (mBackUpSyncLocationHandler != null && !mBackUpSyncLocationHandler!!.hasCallbacks(backUpSyncHandler)) {
                                    initBackUpSyncHandler(locationTrackConfig)
                                }
                            } else {
                                // Below Q, thread liveness is the test instead: a thread that has
                                // quit, for example through removeCallbacks, is rebuilt.
                                // initHanlder then creates a fresh thread, because removeCallbacks
                                // also set the handler to null.
                                if (mHandlerThread != null && !mHandlerThread!!.isAlive) {
                                    initHanlder(locationTrackConfig)
                                }
                                if (mBackUpSyncHandlerThread != null && !mBackUpSyncHandlerThread!!.isAlive) {
                                    initBackUpSyncHandler(locationTrackConfig)
                                }
                            }
                        } else {
                            // With tracking switched off, both loops stop, their threads quit, and
                            // CoAP work is cancelled.
                            removeCallbacks()
                            CoapCommManager.removeCallbacks()
                        }
                    }
                }, { throwable ->
                    WELogger.errorLog(
                        tag,
                        "checkForTrackLocally() :: ${throwable.message}"
                    )
                })

    }

    /**
     * Called from onCreate. It reads the stored config off the main thread and, when tracking is
     * on, sets up the CoAP endpoint and restarts both the location loop and the upload loop with
     * the configured intervals.
     */
    private fun configureCoAP() {
        Single.fromCallable {
            val locationTrackConfigs: List<LocationTrackConfig>? =
                LocationTrackConfigRepository.getLocationConfig()
            locationTrackConfigs
        }
            .subscribeOn((Schedulers.io()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ locationConfigList ->

                if (!locationConfigList.isNullOrEmpty()) {
                    val locationTrackConfig = locationConfigList[0]
                    if (locationTrackConfig.trackEnabled) {
                        CoapCommManager.initCoapEndpoint()
                        // init handler with new postInterval
                        locationTrackInterval =
                            if (locationTrackConfig.postInterval == 0L) 1800000L else locationTrackConfig.postInterval * 1000
                        backUpSyncInterval =
                            if (locationTrackConfig.backupSyncInterval == 0L) backUpSyncInterval else locationTrackConfig.backupSyncInterval * 1000
                        WELogger.infoLog(
                            tag,
                            "configureCoAP :: backUpSyncInterval :: $backUpSyncInterval"
                        )
                        // The runnable is removed before it is posted, so only one copy is queued.
                        // Otherwise each call would start another parallel loop.
                        mLocationHandler?.removeCallbacks(locationTrackHandler)
                        mLocationHandler?.postDelayed(locationTrackHandler, locationTrackInterval)
                        mBackUpSyncLocationHandler?.removeCallbacks(backUpSyncHandler)
                        mBackUpSyncLocationHandler?.postDelayed(
                            backUpSyncHandler,
                            backUpSyncInterval
                        )
                    } else {
                        CoapCommManager.removeCallbacks()
                    }
                }



            }, { throwable ->

                WELogger.errorLog(
                    tag,
                    "configureCoAP() :: ${throwable.message}"
                )
            })
    }

    private fun createEMMAccount() {
        val wpSafe = prefs!!.getBoolean("emm_accnt_created", false)
        if (wpSafe) {
            WELogger.infoLog(tag, "onCreate() :: WP already set")
        } else {
            WELogger.infoLog(tag, "onCreate() :: WP has not set")
            EMMAccountManager.startWPSetup()
        }
    }

    internal var emmAccountRunnable: Runnable = object : Runnable {
        override fun run() {
            val wpSafe =
                prefs!!.getBoolean("emm_accnt_created", false)
            if (!wpSafe) {
                if (retryCount >= 3) {
                    mEMMHandler?.removeCallbacks(this)
                    return
                }
                retryCount++
                EMMAccountManager.startWPSetup()
            }
            mEMMHandler?.postDelayed(this, retryDelay)
        }
    }

    @Synchronized
    private fun doAppVersionCheck() {
        try {
            WELogger.infoLog(tag, "appVersionCheckHandler() :: Starting Post poll Process ")
            AppPollWorker.doWork()
            readDisabledApps()
        } catch (e: Exception) {
            WELogger.errorLog(
                tag,
                "appVersionCheckHandler() :: Exception while doing app appVersion check:: $e"
            )
        }
    }

    /**
     * Asks the server for the location config of the licence's policy, sending the stored access
     * token (empty if none), "android", the policy ID and the licence version. The reply arrives
     * in the Retrofit callback below.
     */
    private fun getLocationTrackConfig() {
            val accessToken =
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                    .getString("access_token", "") as String
            val savedLicense = ActivationManager.licence()
            val policyID = savedLicense?.policyID
            val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
                .getLocationTrackConfigForPolicy(accessToken, "android", policyID, savedLicense?.version)
            call.enqueue(object : Callback<DataResult<LocationTrackConfig>> {
                override fun onResponse(call: Call<DataResult<LocationTrackConfig>>, response: Response<DataResult<LocationTrackConfig>>) {
                    WELogger.infoLog(
                        tag,
                        "getLocationTrackConfig() :: policyID : $policyID, access token present : ${accessToken.isNotEmpty()}, config : ${CommonJsonBuilder.getJsonForEntity(response.body())}"
                    )
                    // The server's config replaces the stored one and is applied at once; without
                    // one, the stored config is applied.
                    val locationTrackConfig = response.body()?.entity
                    // A missing body or entity falls back to the config stored on the device.
                    if (locationTrackConfig == null) {
                        checkForTrackLocally()
                    } else {
                        // The config is saved before it is applied, so later calls to
                        // checkForTrackLocally and a later onCreate see the same settings.
                        LocationTrackConfigRepository.saveLocationConfig(locationTrackConfig)
                        if (locationTrackConfig.trackEnabled) {
                            // Only a loop not already queued starts, so a poll does not put off its next run.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mLocationHandler?.hasCallbacks(locationTrackHandler) != true) initHanlder(locationTrackConfig)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mBackUpSyncLocationHandler?.hasCallbacks(backUpSyncHandler) != true) initBackUpSyncHandler(locationTrackConfig)
                        } else {
                            removeCallbacks()
                            CoapCommManager.removeCallbacks()
                        }
                    }
                }

                override fun onFailure(call: Call<DataResult<LocationTrackConfig>>, t: Throwable) {
                    WELogger.errorLog(
                        tag,
                        "getLocationTrackConfig() :: " + t.message
                    )
                    // A network failure also falls back to the stored config.
                    checkForTrackLocally()
                }
            })
    }

    /**
     * Creates a new main-thread Handler on each call. This is why onStartCommand removes the
     * scheduler from the old handler first.
     */
    private fun init() {
        mHandler = Handler()
        mAppPollConstraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    /**
     * Builds the upload thread if no handler exists, then restarts the loop. For example, a
     * backupSyncInterval of 900 gives a first upload after 900000 ms (15 minutes).
     */
    private fun initBackUpSyncHandler(locationTrackConfig: LocationTrackConfig) {
        if (mBackUpSyncLocationHandler == null) {
            startBackUpSyncThread()
        }
        backUpSyncInterval =
            if (locationTrackConfig.backupSyncInterval == 0L) backUpSyncInterval else locationTrackConfig.backupSyncInterval * 1000
        mBackUpSyncLocationHandler?.removeCallbacks(backUpSyncHandler)
        mBackUpSyncLocationHandler?.postDelayed(backUpSyncHandler, backUpSyncInterval)
    }

    /**
     * Builds LocationThread and its handler only when no handler exists, then restarts the
     * location loop with the interval derived from postInterval.
     */
    private fun initHanlder(locationTrackConfig: LocationTrackConfig) {
        if (mLocationHandler == null) {
            mHandlerThread = HandlerThread("LocationThread")
            mHandlerThread?.start()
            mLocationHandler = Handler(mHandlerThread?.looper)
        }
        locationTrackInterval =
            if (locationTrackConfig.postInterval == 0L) 1800000L else locationTrackConfig.postInterval * 1000
        mLocationHandler?.removeCallbacks(locationTrackHandler)
        mLocationHandler?.postDelayed(locationTrackHandler, locationTrackInterval)
    }

    private fun initNetworkReceiver() {
        // ACTION_BATTERY_CHANGED is delivered only to receivers registered at runtime, which is
        // why batteryRec is registered here and not in the manifest.
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryRec, filter)
        // Android delivers connectivity changes to registered receivers only
        registerReceiver(networkRec, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Other packages' installs reach no manifest receiver since API 26: PkgInstallReceiver listens here.
        registerReceiver(pkgInstallRec, IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            // Package broadcasts carry package: URIs, so the filter needs the "package" data
            // scheme, or it would match nothing.
            addAction(Intent.ACTION_PACKAGE_REPLACED); addDataScheme("package") })
    }


    /**
     * Does nothing while mAppID is null. Once the app opens, postFreshInstallationProcess runs,
     * and for non-persona licences it reboots the device.
     */
    private fun launchApplication() {
        if (mAppID != null) {
            val isLaunched: Boolean = AppUtils.openApp(this, mAppID!!)
            WELogger.infoLog(tag, "launchApplication :: Is App launched ? $isLaunched")
            if (isLaunched) { // App is launched successfully
                WELogger.infoLog(
                    tag,
                    "launchApplication :: Application is launched lets enable selaed mode"
                )
                postFreshInstallationProcess()
            }
        }
    }

    /**
     * Opens the agent's own package. On success, postRalraVelLaunchProcess starts kiosk mode and
     * reboots the device.
     */
    private fun launchRalraVel(){
        val appID  =  "com.ralravel.android"
        val isLaunched: Boolean = AppUtils.openApp(this, appID)
        WELogger.infoLog(tag, "launchRalraVel :: Is App launched ? $isLaunched")
        if (isLaunched) { // App is launched successfully
            WELogger.infoLog(
                tag,
                "launchRalraVel :: Application is launched lets enable selaed mode"
            )
            postRalraVelLaunchProcess()
        }
    }

    /**
     * Waits 30 s on mHandler, then counts the retry and requests the configs again. The callers
     * check the retry limit before calling this.
     */
    private fun onRabbitConfigsRetry() {
        mHandler?.postDelayed({
            retryRabbitConfigsCount++
            readRMQConfigs()
        }, 30000L)
    }

    /**
     * Picks one of three paths from the saved licence: a deactivated product shows the
     * deactivation screen and makes the agent the sealed home; a non-persona licence enters kiosk
     * mode, sets the home app, records activation and reboots; a persona licence refreshes the
     * install list. With no licence it does nothing, and exceptions, including those from the !!
     * on field2 and field3, are logged.
     */
    private fun postFreshInstallationProcess() {
        try {
            WELogger.infoLog(
                tag,
                "postFreshInstallationProcess() :: starting Post fresh installation process"
            )

            val savedLicense = ActivationManager.licence()
            if (savedLicense != null) {

                if (savedLicense.productInfo.shouldDeactivateProduct) {
                    WELogger.infoLog(
                        tag,
                        "getLicenseActivationMessage() :: product deactivated"
                    )
                    val deactivatedIntent =
                        Intent(this, ProductDeactivatedActivity::class.java)
                    deactivatedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(deactivatedIntent)
                    PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                }
                else if (!savedLicense.productInfo.isPersonaBasedProvision) {
                    // field3 is passed to startKiosk, while field2 below is launched and set as
                    // the sealed home activity.
                    val defaultLauncherPKGID: String =
                        savedLicense.productInfo.field3!!

                    // Lets enable seal mode
                    val isSealModeOn = PolicyFactoryMediator.instance().startKiosk(null, defaultLauncherPKGID)
                    WELogger.infoLog(tag, "postFreshInstallationProcess() :: Sealed mode status $isSealModeOn")
                    val launcherPKGID: String =
                        savedLicense.productInfo.field2!!
                    AppUtils.startHomeLauncherApp(this, launcherPKGID)
                    PolicyFactoryMediator.instance().setSealedToHomeActivity(launcherPKGID)
                    // Activation success is saved before the reboot, so after restart
                    // onStartCommand finds isActivationSuccess and starts the loops.
                    val activationModel = LicensePersistModel()
                    activationModel.isActivationSuccess = true
                    ActivationManager.saveLicensePersistModel(activationModel)

                    // Lets Restart device
                    WELogger.infoLog(tag, "postFreshInstallationProcess() ::  restarting device")
                    // The reboot is the last step, because code after it may not get to run.
                    PolicyFactoryMediator.instance().rebootDevice()
                }
                else {
                    WELogger.infoLog(
                        tag,
                        "postFreshInstallationProcess() :: Persona based app lets refresh the list."
                    )
                     PersonaUtils().processNonFilteredInstallationCheck()
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(
                tag,
                "postFreshInstallationProcess() :: Exception in postInstall process ::  $e"
            )
        }
    }

    /**
     * Follows the non-persona path of postFreshInstallationProcess, but the agent itself becomes
     * the home app and two toasts are shown first. field3 is still what startKiosk receives, and
     * !! on it throws if it is null.
     */
    private fun postRalraVelLaunchProcess(){

            val savedLicense = ActivationManager.licence()
            if (savedLicense != null) {
                    val launcherPKGID: String = "com.ralravel.android" // For persona based use, we always stick with ralravel only

                    // Lets enable seal mode
                    val isSealModeOn = PolicyFactoryMediator.instance().startKiosk(null, savedLicense.productInfo.field3!!)
                    WELogger.infoLog(tag, "postRalraVelLaunchProcess() :: Sealed mode status $isSealModeOn")
                    showShortToast(getString(R.string.activation_sealed_mode_success))
                    showShortToast(getString(R.string.activation_restart_message))
                    AppUtils.startHomeLauncherApp(this, launcherPKGID)
                    PolicyFactoryMediator.instance().setSealedToHomeActivity(launcherPKGID)
                    WELogger.infoLog(tag, "postRalraVelLaunchProcess() :: saving persistance model")
                    val activationModel = LicensePersistModel()
                    activationModel.isActivationSuccess = true
                    ActivationManager.saveLicensePersistModel(activationModel)

                    // Lets Restart device
                    WELogger.infoLog(tag, "postRalraVelLaunchProcess() ::  restartingdevice")
                    PolicyFactoryMediator.instance().rebootDevice()
            }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    private fun readCustomLogsIfAny() {
        WELogger.infoLog(tag, "readCustomLogsIfAny() :: checking for crash logs if present any")
        val customCrashLogs: List<CustomCrashModel>? =
            CustomCrashManager.readCustomCrashLogs()
        if (customCrashLogs != null) {
            for (crashLog in customCrashLogs) {
                if (!crashLog.sendStatus) RalraVelUtils.sendCrashLogs(crashLog)
            }
        }
    }

    /**
     * Requests the disabled-app list for the licence's policy, with an empty token if none is
     * stored. enqueue sends it asynchronously, and RalraVelServiceReadDisabledApps1 handles the
     * response.
     */
    private fun readDisabledApps() {
        val accessToken =
            SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                .getString("access_token", "") as String
        val savedLicense = ActivationManager.licence()
        val policyID = savedLicense?.policyID
        val client = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
        val call =
            client.readDisabledApps(accessToken, "android", policyID)
        WELogger.infoLog(
            tag,
            "readDisabledApps() ::  call request : " + call.request().toString()
        )
        call.enqueue(RalraVelServiceReadDisabledApps1())
    }

    /**
     * For reading RabbitMQ Configs from server we are using readRMQConfigs() method.
     */
    private fun readRMQConfigs() {
        // The licence codes, policy ID and device ID are sent through toString(), so a missing
        // value is sent as the text "null".
        val accessToken =
            SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                .getString("access_token", "") as String
        val savedLicense = ActivationManager.licence()
        val apiClient: IRalraVelAPIService =
            WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
        val call: Call<DataResult<ConfigModel>> = apiClient.readRmqConfigs(
            accessToken,
            "android",
            savedLicense?.productInfo?.activationCode.toString(),
            savedLicense?.productInfo?.productActivationCode.toString(),
            savedLicense?.policyID.toString(),
            AppUtils.getDeviceID().deviceID.toString()
        )
        WELogger.infoLog(tag, "readRMQConfigs() ::  call request : " + call.request().toString())
        call.enqueue(object : RalraVelServiceReadRMQConfigs1 {
            override fun onResponse(call: Call<DataResult<ConfigModel>>, response: Response<DataResult<ConfigModel>>) {


                WELogger.infoLog(
                    tag,
                    "readRMQConfigs() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(
                        response.body()
                    )
                )
                // Only the presence of a body is checked. The four values are written even when
                // the entity or some of its fields are null.
                if (response.body() != null) {

                    // Storing the MQTT server configuration
                    val entity = response.body()?.entity
                    var mqttConfigServerUrl: String? = entity?.host
                    var mqttConfigServerPort: String? = entity?.port
                    val mqttConfigServerUserName: String? = entity?.username
                    val mqttConfigServerPassword: String? = entity?.password
                    SharedPreferenceHelper.set(
                        prefs!!,
                        "mqtt_config_server_url",
                        mqttConfigServerUrl
                    )
                    SharedPreferenceHelper.set(
                        prefs!!,
                        "mqtt_config_server_port",
                        mqttConfigServerPort
                    )
                    SharedPreferenceHelper.set(
                        prefs!!,
                        "mqtt_config_server_username",
                        mqttConfigServerUserName
                    )
                    SharedPreferenceHelper.set(
                        prefs!!,
                        "mqtt_config_server_password",
                        mqttConfigServerPassword
                    )
                    // The values are read back from the default preferences only for the log lines
                    // below. An absent key reads as an empty string.
                    mqttConfigServerUrl =
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                            .getString("mqtt_config_server_url", "") as String
                    val mqttConfigServerUserName1 =
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                            .getString("mqtt_config_server_username", "") as String
                    val mqttConfigServerPassword1 =
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                            .getString("mqtt_config_server_password", "") as String
                    mqttConfigServerPort =
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                            .getString("mqtt_config_server_port", "") as String
                    WELogger.infoLog(
                        tag,
                        "readRMQConfigs : host $mqttConfigServerUrl"
                    )
                    WELogger.infoLog(
                        tag,
                        "readRMQConfigs : userName $mqttConfigServerUserName1"
                    )
                    // The password itself is never logged, only whether it is empty.
                    WELogger.infoLog(
                        tag,
                        "readRMQConfigs : password " + if (mqttConfigServerPassword1.isEmpty()) "" else "****"
                    )
                    WELogger.infoLog(
                        tag,
                        "readRMQConfigs : port$mqttConfigServerPort"
                    )
                    // The listener is registered before the connection starts, so onMQTTConnected
                    // and onMQTTDisconnected reach this service.
                    MQTTManager.registerMQTTConnectCallBackListener(this@RalraVelService)
                    // Connecting is done off the main thread because the callback runs on it.
                    doAsync(null, RalraVelServiceReadRMQConfigs1OnResponse1)
                } else {
                    WELogger.infoLog(
                        tag,
                        "readRMQConfigs() :: failure"
                    )
                    // A response without a body is retried like a network failure, up to
                    // mMaxRetryCount times 30 s apart.
                    if (retryRabbitConfigsCount < mMaxRetryCount) {
                        onRabbitConfigsRetry()
                    }
                }
            }

            override fun onFailure(call: Call<DataResult<ConfigModel>>, t: Throwable) {
                WELogger.infoLog(
                    tag,
                    "readRMQConfigs() :: Failure-> " + t.message
                )
                if (retryRabbitConfigsCount < mMaxRetryCount) {
                    onRabbitConfigsRetry()
                }
            }
        })
    }

    /**
     * Shows a short toast (duration 0). Any failure is logged and not thrown.
     */
    private fun showShortToast(message: String?) {
        try {
            RalraVelToast.makeText(this, message, 0).show()
        } catch (e: Exception) {
            WELogger.errorLog(tag, "showShortToast() :: Exception in $e")
        }
    }


    /**
     * Posts the current location fix to the CoAP server as the periodic location event.
     */
    private val locationTrackTask: () -> Unit = { CoapCommManager.postLocation(RalraVelConstants.GENERIC_EVENT) }

    /**
     * Uploads the fixes stored while CoAP posts failed, and clears them once the server has taken
     * them.
     */
    private val backUpSyncTask: () -> Unit = {
        try {
            // execute() below blocks. This task runs inside doAsync from backUpSyncHandler, off
            // both the handler thread and the main thread.
            val storedTracks = LocationTrackRepository.getLocationTracks()
            // With nothing stored, no request is made.
            if (storedTracks.isNotEmpty()) {
                // A stored location is [longitude, latitude].
                val tracks = storedTracks.map { stored ->
                    LocationTrack().apply {
                        id = stored.id; accuracy = stored.accuracy; deviceId = stored.deviceId; event = stored.event
                        longitude = stored.location[0]; latitude = stored.location[1]; altitude = stored.altitude
                        locationTime = stored.locationTime; provider = stored.provider; policyId = stored.policyId; speed = stored.speed
                    }
                }
                val accessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                    .getString("access_token", "") as String
                val response = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
                    .postBatchLocations(accessToken, "android", tracks).execute()
                WELogger.infoLog(tag, "backUpSyncTask :: uploaded ${tracks.size} locations, status ${response.code()}")
                // Stored tracks are deleted only when the HTTP call succeeds and the body reports
                // success. Otherwise they stay for the next interval.
                if (response.isSuccessful && response.body()?.successful == true) {
                    LocationTrackRepository.deleteLocationTracks()
                }
            }
        } catch (e: Exception) {
            // On an exception the stored tracks are left as they are and sent again on the next
            // run.
            WELogger.errorLog(tag, "backUpSyncTask :: Exception : $e")
        }
    }

    /**
     * Re-applies the forced quick settings of the licence (Bluetooth, location, WiFi, NFC,
     * rotation), so changes made on the device do not last.
     */
    private val forcedPolicyTask: () -> Unit = { PolicyUpdateManager.applyQuickPolicy() }

    /**
     * readAlerts runs this every 30 minutes.
     */
    private val readAlertsTask: () -> Unit = RalraVelServiceReadAlerts1

    /**
     * Runs on LocationThread and hands the post to doAsync, so a slow network call does not hold
     * up the looper. It reposts itself with the current locationTrackInterval, so a new interval
     * takes effect after the wait already queued.
     */
    internal var locationTrackHandler: Runnable = object : Runnable {
        override fun run() {
            doAsync {
                locationTrackTask.invoke()
            }
            // Once removeCallbacks has set the handler to null, the safe call posts nothing and
            // the loop ends.
            mLocationHandler?.postDelayed(this, locationTrackInterval)
        }
    }

    /**
     * Works like locationTrackHandler, but for uploading stored locations every backUpSyncInterval
     * milliseconds.
     */
    internal var backUpSyncHandler: Runnable = object : Runnable {
        override fun run() {
            doAsync { backUpSyncTask.invoke() }
            mBackUpSyncLocationHandler?.postDelayed(this, backUpSyncInterval)
        }
    }

    /**
     * Applies the quick policy on a worker thread every 60*1000/6 = 10000 ms (10 s).
     */
    private val forcedPolicyHandler: Runnable = object : Runnable {
        override fun run() {
            doAsync { forcedPolicyTask.invoke() }
            mForcedPolicyHandler?.postDelayed(this, (60 * 1000 / 6).toLong())
        }
    }

    /**
     * Opens the unlock screen once the device has been idle in lock-task mode for the stored
     * timeout. Example: with a 60000 ms timeout and the last interaction 45 s ago, nothing opens,
     * and the next check runs 60 s later.
     */
    var kioskPasscodeRunnable: Runnable = object : Runnable {
        override fun run() {
            // Read passcode timeout
            val timeout = prefs!!.getLong("kiosk_passcode_time", 0)
            val kioskPasscode =
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                    .getString("kiosk_passcode", "")
            if (!kioskPasscode.isNullOrEmpty()) {
                val status = PolicyFactoryMediator.instance().getLockTaskStatus()
                if (status) {
                    val lastUseTime = prefs!!.getLong("user_interaction_time", 0)
                    // Milliseconds since the last recorded user interaction. A missing
                    // "user_interaction_time" reads as 0, which makes this the full epoch time, so
                    // the timeout is always reached.
                    val runningTime = System.currentTimeMillis() - lastUseTime
                    if (runningTime >= timeout) {
                        val intent = Intent(
                            RalraVelApplication.context,
                            KioskPasswordUnlockActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
                mKioskPasswordHandle.postDelayed(this, timeout)
            } else {
                // When the passcode has been cleared, the check stops until verifyKioskPasscode
                // posts it again.
                mKioskPasswordHandle.removeCallbacks(this)
            }
        }
    }

    /**
     * Replaces both fields each time it is called. onCreate calls it, and initBackUpSyncHandler
     * calls it when no upload handler exists.
     */
    fun startBackUpSyncThread() {
        mBackUpSyncHandlerThread = HandlerThread("BackUpSyncLocationThread")
        mBackUpSyncHandlerThread?.start()
        mBackUpSyncLocationHandler = Handler(mBackUpSyncHandlerThread!!.getLooper())
    }

    /**
     * Acts only when the licence policy enables a kiosk password. A stored passcode starts the
     * idle check at once, and a blank one stops it. With the policy off, the check is left as it
     * is.
     */
    private fun verifyKioskPasscode() {
        val activationModel = ActivationManager.licence()
        val policy =
            activationModel?.productInfo?.policy
        if (policy != null && policy.enableKioskPassword) {
            val kioskPasscode =
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                    .getString("kiosk_passcode", "")
            if (!kioskPasscode.isNullOrBlank()) {
                // start the handler
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !mKioskPasswordHandle.hasCallbacks(kioskPasscodeRunnable)) {
                    mKioskPasswordHandle.removeCallbacks(kioskPasscodeRunnable)
                    mKioskPasswordHandle.postDelayed(kioskPasscodeRunnable, 0)
                }
            } else {
                mKioskPasswordHandle.removeCallbacks(kioskPasscodeRunnable)
            }
        }
    }

    private fun wakeLockMe() {

        if (mWakeLock != null && mWakeLock!!.isHeld) {
            mWakeLock!!.release()
        }
        val powerManager: PowerManager = getSystemService(POWER_SERVICE) as PowerManager
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")
        mWakeLock!!.acquire()
    }

    /**
     * Shrinks the metrics to fit 600x600 and returns the new width over the old width. Example:
     * 1080x1920 gives scaleWidth 1.8 and scaleHeight 3.2; the larger value, 3.2, truncates to 3,
     * giving 360x640 and a return value of about 0.333.
     */
    fun adjustScreenMetrics(metrics: DisplayMetrics): Float {
        val originWidth: Int = metrics.widthPixels
        if (metrics.widthPixels > MAX_SHARED_SCREEN_WIDTH
            || metrics.heightPixels > MAX_SHARED_SCREEN_HEIGHT
        ) {
            // Shrink them to fit into the video frame requirements
            val scaleWidth: Float = metrics.widthPixels / MAX_SHARED_SCREEN_WIDTH.toFloat()
            val scaleHeight: Float = metrics.heightPixels / MAX_SHARED_SCREEN_HEIGHT.toFloat()
            val scale = if (scaleWidth > scaleHeight) scaleWidth else scaleHeight
            metrics.widthPixels = metrics.widthPixels / scale.toInt()
            metrics.heightPixels = metrics.heightPixels / scale.toInt()
        }

        // The scale is computed before the sizes are rounded down to even, and it is 1.0 when no
        // shrink took place.
        val scale: Float = metrics.widthPixels.toFloat() / originWidth.toFloat()
        WELogger.infoLog(
            tag,
            "screenWidth=" + metrics.widthPixels + ", screenHeight=" + metrics.heightPixels + ", scale=" + scale
        )
        //Resolution must be results in multiple of 2
        metrics.heightPixels = metrics.heightPixels and 0xFFFE
        metrics.widthPixels = metrics.widthPixels and 0xFFFE
        return scale
    }

    /**
     * Fills metrics with the real size of the default display.
     */
    open fun getRealScreenSize(activity: Context, metrics: DisplayMetrics) {

        // getMetrics fills density and the other fields, then width and height are replaced by
        // getRealSize, which includes the system decorations.
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay

        display.getMetrics(metrics)

        val size = Point()
        display.getRealSize(size)
        metrics.widthPixels = size.x
        metrics.heightPixels = size.y
    }

    /**
     * Fetches the location config only when disable is exactly false, so a null value skips it.
     * The data-usage alert config is fetched on every event.
     */
    @Subscribe
    fun enableHandler(locationTrackConfig: LocationTrackEventModel) {
        if (locationTrackConfig.disable== false) {
            getLocationTrackConfig()
        }
        readDUConfigs()
    }

    /**
     * Handles download events: installs downloaded apps, or stores and applies downloaded wallpapers.
     */
    @Subscribe
    fun getDownloadFileUpdate(downloadProgressEventModel: DownloadProgressEventModel?) {
        // The outer try covers only the call to doAsync. The body runs later on a background
        // thread.
        try {
            doAsync() {
                WELogger.infoLog(tag, "getDownloadFileUpdate() :: Received event from Download task ")
                // Type 1001 is a sealed app install, 1003 a persona app install, 2 stores the
                // wallpaper path, 3 applies it, 1002 installs the agent's upgrade; any other type,
                // or a null event, returns without doing anything.
                if (downloadProgressEventModel != null && downloadProgressEventModel.downloadAppModelType == 1001) {
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: downloadProgressEventModel is not null, not persona based app"
                    )

                    // Here we expect to receive the success message to start process for application install
                    if (downloadProgressEventModel.status != null && downloadProgressEventModel.status.equals("success", true)) {
                        WELogger.infoLog(tag, "getDownloadFileUpdate() :: Download is success")
                        WELogger.infoLog(
                            tag,
                            "getDownloadFileUpdate() :: Saved license is not null, lets start install with the details : " +
                                    "Product ID : " +
                                    downloadProgressEventModel.appID +
                                    ", Download location : " +
                                    downloadProgressEventModel.downloadLocationOnDevice
                        )
                        val isAppInstallSuccess = PolicyFactoryMediator.instance()
                            .installApplication(
                                downloadProgressEventModel.appID,
                                false, null,
                                downloadProgressEventModel.downloadLocationOnDevice
                            )
                        WELogger.infoLog(
                            tag,
                            "getDownloadFileUpdate() :: Application is installed status $isAppInstallSuccess"
                        )
                        if (isAppInstallSuccess) {
                            WELogger.infoLog(
                                tag,
                                "getDownloadFileUpdate() :: File is deleted from the local directory : "
                            )
                            postFreshInstallationProcess()

                            return@doAsync
                        }
                    } else {
                        return@doAsync
                    }
                }
                // Based on the details received from the download from the  persona, we can install the application
                else if (downloadProgressEventModel != null && downloadProgressEventModel.downloadAppModelType == 1003) {
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: downloadProgressEventModel is not null, it is persona based app"
                    )

                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: Saved license is not null, lets start install with the details : " +
                                "Product ID : " +
                                downloadProgressEventModel.appID +
                                ", Download location : " +
                                downloadProgressEventModel.downloadLocationOnDevice
                    )

                    val isAppInstallSuccess = PolicyFactoryMediator.instance()
                        .installApplication(
                            downloadProgressEventModel.appID,
                            false, null,
                            downloadProgressEventModel.downloadLocationOnDevice
                        )
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: Application is installed status $isAppInstallSuccess"
                    )
                    if (isAppInstallSuccess) {
                        RalraVelUtils.checkForTimeFenceDisabled()
                        WELogger.infoLog(
                            tag,
                            "getDownloadFileUpdate() :: File is deleted from the local directory : "
                        )
                        PersonaUtils().processNonFilteredInstallationCheck()
                        return@doAsync
                    }
                }
                else if (downloadProgressEventModel != null && downloadProgressEventModel.downloadAppModelType == 2) {
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: downloadProgressEventModel is not null, it is persona based app its a wallpaper request "
                    )
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: location on device ${downloadProgressEventModel.downloadLocationOnDevice}"
                    )
                    SharedPreferenceHelper.set(
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                        "home_screen_wallpaper",
                        downloadProgressEventModel.downloadLocationOnDevice
                    )
                    return@doAsync
                }
                else if (downloadProgressEventModel != null && downloadProgressEventModel.downloadAppModelType == 3) {
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: downloadProgressEventModel is not null, it is persona based app its a wallpaper request "
                    )
                    WELogger.infoLog(
                        tag,
                        "getDownloadFileUpdate() :: location on device ${downloadProgressEventModel.downloadLocationOnDevice}"
                    )
                    this@RalraVelService.prefs!!
                        .getString(
                            "home_screen_wallpaper",
                            downloadProgressEventModel.downloadLocationOnDevice
                        ) as String
                    PolicyFactoryMediator.instance().setWallpaper(downloadProgressEventModel.downloadLocationOnDevice)
                    return@doAsync
                }
                // The agent's own upgrade, whichever part asked for it: RalraVelUpgradeService installs it while it runs.
                else if (downloadProgressEventModel != null && downloadProgressEventModel.downloadAppModelType == 1002
                    && !AppUtils.isServiceRunning(RalraVelUpgradeService::class.java)) {
                    PolicyFactoryMediator.instance().installApplication("com.ralravel.android", true, null,
                        downloadProgressEventModel.downloadLocationOnDevice)
                    return@doAsync
                }
                else {
                    return@doAsync
                }
                // Reached only when a 1001 or 1003 install returns false.
                WELogger.infoLog(tag, "getDownloadFileUpdate() :: Application is not installed on device.")
            }
        } catch (e: Exception) {
            WELogger.errorLog(tag, "Exception in getDownloadFileUpdate callback ::  $e")
        }
    }

    /**
     * Returns the registry created in onCreate. It throws if onCreate has not reached that line.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * Each event posts another copy of emmAccountRunnable after 30 s. postDelayed does not merge
     * copies, so repeated events run the check several times.
     */
    @Subscribe
    fun getEMMAcountCallback(callback: EmmAccountCallback) {
        mEMMHandler?.postDelayed(emmAccountRunnable, retryDelay)
    }

    /**
     * On deactivation, shows the deactivation screen and makes the agent the sealed home. On
     * activation, opens PersonaActivity, makes field3 the sealed home, then launches the sealed
     * app or the agent depending on the provisioning type.
     */
    @Subscribe
    fun getLicenseActivationMessage(eventModel: ProductDeactivationEventModel?) {
        WELogger.infoLog(tag, "getLicenseActivationMessage()")
        if (eventModel != null) {
            if (eventModel.isDeactivated) {
                WELogger.infoLog(tag, "getLicenseActivationMessage() :: product deactivated")
                val deactivatedIntent =
                    Intent(this, ProductDeactivatedActivity::class.java)
                deactivatedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(deactivatedIntent)
                val defaultLauncherPKGID: String =
                    "com.ralravel.android"
                PolicyFactoryMediator.instance().setSealedToHomeActivity(defaultLauncherPKGID)
            } else {
                WELogger.infoLog(tag, "getLicenseActivationMessage() :: product activated")
                val intent = Intent(this, PersonaActivity::class.java)
                startActivity(intent)
                val savedLicense = ActivationManager.licence()
                // !! throws here if there is no saved licence or field3 is null. This method has
                // no catch, so the exception reaches the caller.
                PolicyFactoryMediator.instance().setSealedToHomeActivity(savedLicense!!.productInfo.field3!!)

                if (!savedLicense.productInfo.isPersonaBasedProvision) {
                    launchApplication()
                }
                else{
                    WELogger.infoLog(tag, "schedulerHandler :: is Persona based so lets launch ralravel")
                    launchRalraVel()
                }
            }

        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The order matters: preferences, receivers and the foreground notification come first, then
     * the handler threads, and only then the event-bus registration and the config reads that post
     * to those handlers. Any exception stops the remaining steps and is logged.
     */
    override fun onCreate() {
        try {
            WELogger.infoLog(tag, "initRalraVelService :: Starting Geo location ")
            //Getting the preferences for further use of the application
            prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            batteryRec = BatteryReceiver()

            // Registering the battery receiver
            initNetworkReceiver()
            // Notification creation
            RalraVelUtils.createForegroundNotification(
                this@RalraVelService,
                "RalraVel running",
                RALRAVEL_SERVICE_NOTIFICAITON_ID
            )
            // The location thread and the upload thread are always created here, so configureCoAP
            // and the Single below find handlers to post to.
            mHandlerThread = HandlerThread("LocationThread")
            mHandlerThread?.start()
            mLocationHandler = Handler(mHandlerThread?.looper)
            startBackUpSyncThread()

            // Handler for EMM Account Creation verification
            mEMMHandler = Handler()
            mWakeLockHandler = Handler()
            mForcedPolicyHandlerThread = HandlerThread("PolicyThread")
            mForcedPolicyHandlerThread?.start()
            mForcedPolicyHandler = Handler(mForcedPolicyHandlerThread?.looper)
            // Example: a stored 900 gives 900 s, a stored 0 gives 1800 s, and a missing key keeps
            // the initial 200 s.
            mPollInterval = if (prefs!!.getLong("poll_time", mPollInterval) != 0L)
                prefs!!.getLong("poll_time", mPollInterval) else defaultPollTime
            // Registration happens after the handlers exist, because subscribers such as
            // getEMMAcountCallback post to them.
            EventBus.getInstance().register(this)
            // starting listening to signal changes
            PhoneStateListeners.instance.startSignalLevelListener()
            val savedLicense = ActivationManager.licence()
            if (savedLicense != null && savedLicense.productInfo != null) {
                if (savedLicense.productInfo.isPersonaBasedProvision) {
                    FireStoreManager.getInstance().listenToFireStore()
                }
                EMMAccountManager.createEMMAccount()
            }
            // The registry is created here and set to CREATED. onDestroy marks it DESTROYED.
            mLifecycleRegistry = LifecycleRegistry(this)
            mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED)
            AlertManager().readAllAlerts()
            // Starts the 30-minute repeat of readAlertsTask.
            readAlerts()

            // configureCoAP and the Single below both read the stored config and restart the same
            // two loops. Both remove before posting, so each runnable is queued only once.
            configureCoAP()
            Single.fromCallable(RalraVelServiceOnCreateSubscribe1)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locationConfigList ->

                    if(!locationConfigList.isNullOrEmpty()){
                        val locationTrackConfig = locationConfigList[0]
                        if (locationTrackConfig.trackEnabled) {
                            CoapCommManager.initCoapEndpoint()
                            // init handler with new postInterval
                            locationTrackInterval =
                                if (locationTrackConfig.postInterval == 0L) 1800000L else locationTrackConfig.postInterval * 1000
                            mLocationHandler?.removeCallbacks(locationTrackHandler)
                            mLocationHandler?.postDelayed(locationTrackHandler, locationTrackInterval)
                            backUpSyncInterval =
                                if (locationTrackConfig.backupSyncInterval == 0L) backUpSyncInterval else locationTrackConfig.backupSyncInterval * 1000
                            WELogger.infoLog(tag,"backupSync interval :: $backUpSyncInterval",)
                            mBackUpSyncLocationHandler?.removeCallbacks(backUpSyncHandler)
                            mBackUpSyncLocationHandler?.postDelayed(backUpSyncHandler,
                                backUpSyncInterval
                            )

                        } else {
                            CoapCommManager.removeCallbacks()
                        }
                    }

                }, { throwable ->
                    WELogger.errorLog(tag, "onCreate() :: ${throwable.message}")
                })

            // Scheduling periodic worker for device sync
            val syncWorkRequest = PeriodicWorkRequest.Builder(
                ServiceSyncWorker::class.java,
                15, TimeUnit.MINUTES,
                5, TimeUnit.MINUTES
            ).build()
            WorkManager.getInstance(this)
                .enqueueUniquePeriodicWork(
                    "RalraVel_service_worker",
                    ExistingPeriodicWorkPolicy.REPLACE, syncWorkRequest
                )

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onCreate() :: Exception while creating service :: $e")
        }
    }

    /**
     * Undoes onCreate and onStartCommand: the listeners stop, the handlers and threads are
     * cleared, the notification is cancelled, the receivers are unregistered and the event bus is
     * released. An exception stops the remaining steps and is logged.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            // Reset so a later config request gets the full retry allowance again.
            retryRabbitConfigsCount = 0
            WELogger.infoLog(tag, "onDestroy :: Stopping location service")
            PhoneStateListeners.instance.stopListener()
            if (Build.VERSION.SDK_INT>=26){
                stopForeground(true)
            }
            mLifecycleRegistry.markState(Lifecycle.State.DESTROYED)
            if (mWakeLock != null) {
                mWakeLock!!.release()
            }
            // Stopping the scheduler
            mHandler!!.removeCallbacks(schedulerHandler)
            mForcedPolicyHandler?.removeCallbacks(forcedPolicyHandler)
            // quitSafely lets messages already due run, then ends the thread, so the callback
            // removed above is not run again.
            mForcedPolicyHandlerThread?.quitSafely()
            mEMMHandler?.removeCallbacks(emmAccountRunnable)
            removeCallbacks()
            mKioskPasswordHandle.removeCallbacks(kioskPasscodeRunnable)
            RalraVelUtils.cancelNotification(RALRAVEL_SERVICE_NOTIFICAITON_ID)
            PreventAppUsageChecker.stopForegroundAppChecker()
            unregisterReceiver(batteryRec)
            unregisterReceiver(networkRec)
            unregisterReceiver(pkgInstallRec)
            EventBus.getInstance().unregister(this)

        } catch (e: Exception) {
            WELogger.errorLog(tag, "onDestroy :: exception : $e")
        }
    }

    /**
     * The queues are subscribed again on every connection, including reconnects.
     */
    override fun onMQTTConnected() {
        WELogger.infoLog(tag, "MQTT connected")
        WCMManager().subscribeForQueues()
    }

    /**
     * A reconnect is tried only when a device ID is available. Without one, the connection stays
     * down.
     */
    override fun onMQTTDisconnected() {
        WELogger.infoLog(tag, "MQTT disconnected")
        val deviceID: String? = AppUtils.getDeviceID().deviceID
        if (deviceID != null) {
            MQTTManager.reconnectIfConnectionLost(deviceID)
        }
    }

    override fun onMQTTMessageArrived(mqttMessageModel: MQTTMessageModel) {
    }

    /**
     * Runs the version check at once when the event asks for it, outside the scheduler's timing.
     */
    @Subscribe
    fun onPollRequestReceived(pollRequestEvent: PollRequestEvent) {
        WELogger.infoLog(tag, "onPollRequestReceived() :: Poll request is received")
        if (pollRequestEvent.shouldHitPollRequest) {
            doAppVersionCheck()
        }
    }

    /**
     * Example: with mPollInterval at 1800 and appPollTime 600, the interval becomes 600 and the
     * scheduler is reposted to run after 600000 ms. An appPollTime of 0 falls back to 1800. If the
     * two values are already equal, nothing is rescheduled.
     */
    @Subscribe
    fun onPollResponse(eventModel: PollResponseEventModel) {
        WELogger.infoLog(
            tag,
            "onPollResponse() :: Poll response is received in RalraVel Service "
        )
        WELogger.infoLog(tag, "onPollResponse() :: AppPollTime  before update :: $mPollInterval")
        if (mPollInterval != PolicyHelper.getInstance().appPollTime) {
            mPollInterval = if (PolicyHelper.getInstance().appPollTime != 0L
            )
                PolicyHelper.getInstance().appPollTime else defaultPollTime
            mHandler?.removeCallbacks(schedulerHandler)
            mHandler?.postDelayed(schedulerHandler, mPollInterval * 1000)
        }
        val pollTime = prefs!!.getLong("poll_time", mPollInterval)
        WELogger.infoLog(tag, "onPollResponse() :: AppPollTime After update $mPollInterval")
    }

    @Subscribe
    fun onPreventAppFound(preventAppEvent: PreventAppEventModel) {
        WELogger.infoLog(
            tag,
            "onPreventAppFound() :: Prevent app is on top and the app is : " + preventAppEvent.pkgID + " "
        )
        val intent = Intent(this, PreventAppUsageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Runs on each start request. The poll loop, the forced policy, the kiosk check, the
     * data-usage job, RabbitMQ, Firebase and FCM start only when both the licence and the
     * persistence model exist and activation succeeded.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            WELogger.infoLog(tag, "onStartCommand :: Starting RalraVelService ")
            // init creates a new main-thread Handler on every start command, so the scheduler
            // posted on the older handler is removed first.
            mHandler?.removeCallbacks(schedulerHandler)
            init()

            val savedLicense = ActivationManager.licence()
            if (savedLicense != null && ActivationManager.persistenceModel() != null) {
                // Check license for activation success
                if (ActivationManager.persistenceModel()!!.isActivationSuccess) {
                    // A zero delay runs the first pass as soon as the main looper is free after
                    // this method returns.
                    mHandler?.postDelayed(schedulerHandler, 0)
                    if (SettingsPolicyManager.checkCustomCrashLogsPolicy()) {
                        readCustomLogsIfAny()
                    }
                    mForcedPolicyHandler?.removeCallbacks(forcedPolicyHandler)
                    // Removed first so only one policy loop runs, repeating every 10000 ms.
                    mForcedPolicyHandler?.postDelayed(forcedPolicyHandler, (60 * 1000 / 6).toLong())
                    verifyKioskPasscode()
                    // The daily data-usage collection, scheduled once
                    DataUsageJobScheduler.getInstance()?.let { if (!it.isDatabaseScheduleRunning()) it.scheduleFirstJob(this) }


                    // Lets check is it play app or non-play apps
                    if (savedLicense.type.equals("ANDROID_NON_PLAY_KIOSK", ignoreCase = true)
                        || savedLicense.type.equals("ANDROID_NON_PLAY_BYOD", ignoreCase = true)
                        || savedLicense.type.equals("ANDROID_NON_PLAY_WM", ignoreCase = true)
                    ) {
                        // Initialize WCM and connect the client to RabbitMQ queues
                        WELogger.infoLog(tag, "initRalraVelService :: non play apps")
                        readRMQConfigs()
                    }

                    // Signing in to Firebase with the stored auth token
                    val firebasetokens: List<FirebaseAuthTokenModel>? =
                        FirebaseAuthTokenRepository.all
                    if (!firebasetokens.isNullOrEmpty()) {
                        // Only the first stored token is used. A null authToken makes !! throw,
                        // which the catch below logs.
                        val model: FirebaseAuthTokenModel = firebasetokens[0]
                        WELogger.infoLog(
                            tag,
                            "getFirebaseAuthTokenFromServer() :: success"
                        )
                        FirebaseAuthManager.getInstance()
                            .customSignIn(model.authToken!!)
                    }
                    FireStoreManager.getInstance().listenToFireStore()
                    FCMManager.subscribeForTopics()
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(tag, "onStartCommand() :: Exception : $e")
        }
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        WELogger.infoLog(tag, "onTaskRemoved :: onTaskRemoved")
        super.onTaskRemoved(rootIntent)
    }


    /**
     * On success with an entity, adds the work account with the token, stores the EMM user ID,
     * opens the Play Store after 10 s, filters Play apps for the persona, enables managed
     * configurations and finally sets "emm_accnt_created". That flag ends the retries in
     * emmAccountRunnable.
     */
    @Subscribe
    fun onWorkProfileResultsReceived(workProfileTokenResults: DataResult<WorkProfileTokenResults>) {
        if (workProfileTokenResults.successful) {
            WELogger.infoLog(
                tag,
                "onWorkProfileResultsReceived() :: Received successful results from WP Token request "
            )
            if (workProfileTokenResults.entity != null) {
                WEWorkProfileManager.addWorkAccount(
                    workProfileTokenResults.entity?.token!!,
                    EMMAccountManager.wpCallback
                )
                // Saving EMM user ID /info as it can be used later
                SharedPreferenceHelper.set(
                    SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                    "emmuserid",
                    workProfileTokenResults.entity?.userID
                )
                // Handler() binds to the looper of the thread delivering this event.
                Handler().postDelayed({
                    val launchIntent = Intent()
                    launchIntent.component = ComponentName(
                        "com.android.vending",
                        "com.android.vending.AssetBrowserActivity"
                    )
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(launchIntent)
                }, 10000)
                AppUtils.filterPlayApplicationsForPersona()
                val wpPlayStoreSupport =
                    ManagedConfigurationsSupport(
                        this, ComponentName(RalraVelApplication.context, AdminReceiver::class.java)
                    )
                wpPlayStoreSupport.enableManagedConfigurations()
                // Saving value for wpsetup and as it is safe
                SharedPreferenceHelper.set(prefs!!, "emm_accnt_created", true)
            }
        } else {
            WELogger.infoLog(
                tag,
                "onWorkProfileResultsReceived() :: Error received from server in WPTokenResults"
            )
        }
    }



    /**
     * Runs readAlertsTask every 1000*60*30 = 1800000 ms (30 minutes) through RepeatHelper.
     */
    fun readAlerts() {
        RepeatHelper.repeatDelayed(1000 * 60 * 30.toLong()) { readAlertsTask.invoke() }
    }

    /**
     * Requests the data-usage alert config for the licence's policy with the stored token, or an
     * empty one. The response is handled by RalraVelServiceReadDUConfigs1.
     */
    fun readDUConfigs() {
        val accessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            .getString("access_token", "") as String
        val savedLicense: LicenceResponseModel? = ActivationManager.licence()
        val policyID: String? = savedLicense?.policyID
        val client = WEHTTPClient.getHttpClient()!!.create<IRalraVelAPIService>(
            IRalraVelAPIService::class.java
        )
        val call = client.getDUAlertConfig(
            accessToken, "android",
            policyID
        )
        WELogger.infoLog(tag, "readDUConfigs() ::  call request : " + call.request().toString())
        call.enqueue(RalraVelServiceReadDUConfigs1())
    }

    /**
     * Opens the password screen only for kiosk variants whose policy enables a kiosk password
     * while lock-task mode is on. Any missing licence, product info or policy means nothing
     * happens.
     */
    @Subscribe
    fun readKioskPasscode(kioskPasscode: KioskPasscode) {
        WELogger.infoLog(tag, "KioskPasscode ")
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()) {
            val activationModel = ActivationManager.licence()
            if (activationModel != null) {
                val productInfo = activationModel.productInfo
                if (productInfo != null) {
                    val policy = productInfo.policy
                    if (policy != null) {
                        if (policy.enableKioskPassword && PolicyFactoryMediator.instance()
                                .getLockTaskStatus()
                        ) {
                            val intent = Intent(this, KioskPasswordActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Quits both location threads and sets their handlers to null. initHanlder and
     * initBackUpSyncHandler then build new threads the next time tracking is enabled.
     */
    fun removeCallbacks() {
        if (mLocationHandler != null) {
            mHandlerThread?.quitSafely()
            mLocationHandler?.removeCallbacks { locationTrackHandler }
            mLocationHandler = null
        }
        if (mBackUpSyncLocationHandler != null) {
            mBackUpSyncHandlerThread?.quitSafely()
            mBackUpSyncLocationHandler?.removeCallbacks { backUpSyncHandler }
            mBackUpSyncLocationHandler = null
        }
    }

    /**
     * Each crash model posted on the bus is sent at once, apart from the scheduler's pass over
     * stored logs.
     */
    @Subscribe
    fun sendCustomCrashLogs(crashModel: CustomCrashModel) {
        RalraVelUtils.sendCrashLogs(crashModel)
    }

    /**
     * A newly set passcode restarts or stops the idle check through verifyKioskPasscode, but only
     * for kiosk variants.
     */
    @Subscribe
    fun setKioskPasscode(passwordSetModel: KioskPasswordSetModel) {
        if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()) {
            verifyKioskPasscode()
        }
    }

}
