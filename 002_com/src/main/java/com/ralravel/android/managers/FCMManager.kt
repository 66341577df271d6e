/*
 * Turns incoming push messages into device-management actions and reports handled messages back to
 * the server. eventPush starts the background services and then switches on the message type
 * string. Most branches parse the JSON message body into a small model, call the policy manager, a
 * utility or the event bus, write an event-log record and acknowledge through postACK. postACK and
 * sendAppsInstall build Retrofit calls using the bearer token from default shared preferences,
 * enqueue them, and only log the outcome. The companion object holds the lazily created singleton
 * and manages topic subscriptions, keeping the current group ID under GROUP_ID_KEY so that a later
 * group change can unsubscribe from it.
 */
package com.ralravel.android.managers

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import com.google.android.apps.work.dpcsupport.AndroidForWorkAccountSupport
import com.google.android.apps.work.dpcsupport.WorkAccountsRemovedCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EntAppSizeController
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.api.requests.MsgAckRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.repositories.FirebaseAuthTokenRepository
import com.ralravel.android.firebase.fcm.PushMessageModel
import com.ralravel.android.firebase.firestore.AdminLockModel
import com.ralravel.android.firebase.firestore.FirebaseAuthManager
import com.ralravel.android.models.AppForceStopModel
import com.ralravel.android.models.EmmAppsInstallModel
import com.ralravel.android.models.UnInstallModel
import com.ralravel.android.models.enummodels.KioskPasscode
import com.ralravel.android.models.eventmodels.PollRequestEvent
import com.ralravel.android.models.eventmodels.RemoteViewDisconnectEventModel
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.android.AndroidPolicyManager
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.receivers.AdminReceiver
import com.ralravel.android.services.MessagePopService
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils
import java.text.SimpleDateFormat
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * FCMManager -  process all push notification events
 */
class FCMManager {

    /**
     * Passed to removeAllAndroidForWorkAccounts in the FCM_REMOVE_EMM_ACCOUNT branch. Both
     * outcomes are only logged. The event-log record in that branch is written without waiting for
     * this callback.
     */
    private var  accountsRemovedCallback = object : WorkAccountsRemovedCallback() {

        override fun onSuccess() {
            WELogger.infoLog(TAG,"wpCallBack :: Account is removed ")
        }

        override fun onFailure(error: WorkAccountsRemovedCallback.Error?) {
            WELogger.infoLog(TAG,"wpCallBack :: Account failed to remove ")
        }
    }

    /**
     * A null event returns before any work is done. A type that matches no branch does nothing
     * beyond starting services. Several branches never call postACK, for example app install and
     * uninstall, REMOTE_VIEW_DISCCONECT, LAUNCH_APP, the admin lock and unlock branches,
     * FCM_REMOVE_EMM_ACCOUNT, SIMLOCK, RESET_PASSWORD and KIOSK_PASSWORD_RESET_DEVICE. Any
     * exception thrown from a non-null assertion or a JSON parse propagates to the caller.
     */
    fun eventPush(pushEvent: PushMessageModel?){
        WELogger.infoLog(TAG,"eventPush() :: Lets process event ")
        if(pushEvent == null){
            return
        }

        // Runs for every non-null event before its type is examined, including types that no
        // branch handles.
        RalraVelUtils.startWEGServices()

        // Matching is an exact, case-sensitive comparison of whole strings, so each type must
        // arrive spelled exactly as written in its branch.
        when (pushEvent.type) {
            "FCM_UPDATE" -> {
                WELogger.infoLog(TAG,"eventPush() :: Posting update event")
                // The poll is not performed here. A subscriber on the event bus receives this
                // model with shouldHitPollRequest set to true and makes the request.
                val eventModel = PollRequestEvent()
                eventModel.shouldHitPollRequest = true
                EventBus.getInstance().post(eventModel)
                postACK(pushEvent)
                EventLogController.sendLogEvent("POLICY UPDATE","PUSH EVENTS","INFO","Policy update received" )
            }
            "FCM_MESSAGE" -> {
                var logMsg = ""
                // Two gates are checked in order: the messaging policy, then the overlay
                // permission. MessagePopService starts only when both pass. logMsg records which
                // gate failed so the event log shows the reason.
                if(SettingsPolicyManager.checkMessagingSettings()){
                    if(MarshmallowPermissionUtils.isOverlayPermissionEnabled(RalraVelApplication.context)){
                        logMsg = "Showing message on screen"
                        val intent = Intent(RalraVelApplication.context, MessagePopService::class.java)
                        // The service receives the whole event serialized to JSON under "data", or
                        // an empty string when the event has no message.
                        intent.putExtra("data",if(pushEvent.message != null) CommonJsonBuilder.getJsonForEntity(pushEvent) else "")
                        RalraVelApplication.context.startService(intent)
                    }else{
                        logMsg = "Failed to show message due to permission issue"
                        WELogger.infoLog(TAG,"eventPush() :: No overlay permissions ")
                    }
                }else{
                    logMsg = "Message policy is disabled for the  Group"
                    WELogger.infoLog(TAG,"eventPush() :: Message settings are not enabled for the license ")
                }

                EventLogController.sendLogEvent("RalraVel MESSAGE","PUSH EVENTS","INFO",logMsg )
                postACK(pushEvent)
            }
            "DEVICE_WAKEUP" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_WAKEUP_APP")
                // Only the first stored token row is used. With no rows, a token is requested from
                // the server instead. The non-null assertion on authToken throws if the stored row
                // has no token.
                val tokenModel = FirebaseAuthTokenRepository.all
                if(tokenModel != null && tokenModel.isNotEmpty()){
                    val model = tokenModel[0]
                    //Auth token found, now try to authenticate with firebase
                    WELogger.infoLog(TAG, "eventPush() :: success firebaase auth Token")
                    val authManager = FirebaseAuthManager.getInstance()
                    authManager.customSignIn(model.authToken!!)
                    EventLogController.sendLogEvent("WAKE UP DEVICE","PUSH EVENTS","INFO","WAKEUP device received, authenticating")
                }else{
                    //Retrieve the firebase auth token and then authenticate
                    FirebaseAuthManager.getInstance().getFirebaseAuthTokenFromServer()
                    EventLogController.sendLogEvent("WAKE UP DEVICE","PUSH EVENTS","INFO","WAKEUP device received, processing autication")
                }
                postACK(pushEvent)
            }
            "FCM_App_Install" -> {
                // The parse result is asserted non-null, so a message that does not parse into
                // EmmAppsInstallModel throws. This branch and the uninstall branch send no
                // acknowledgement.
                val playAppInstallModel:EmmAppsInstallModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message,EmmAppsInstallModel::class.java)
                sendAppsInstall(playAppInstallModel!!)
            }
            "FCM_App_UnInstall" -> {
                val playAppUnInstallModel:EmmAppsInstallModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message,EmmAppsInstallModel::class.java)
                //Send UN Install to server
                RalraVelUtils.sendAppsUnInstallToServer(playAppUnInstallModel!!)
            }
            "FCM_CHANGE_GROUP" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_CHANGE_GROUP")
                if(pushEvent.message != null) {
                    // With org.json, get throws JSONException when the groupID key is missing, and
                    // nothing here catches it. The value's string form is passed to
                    // subscribeOnGroupID. The event is acknowledged only when the message body is
                    // absent or the group handling completes without throwing.
                    val jsonObject = JSONObject(pushEvent.message)
                    val groupId = jsonObject.get("groupID")
                    if(groupId == null){
                        EventLogController.sendLogEvent("CHANGE GROUP","PUSH EVENTS","INFO","Group ID is null cannot change group")
                    }else{
                        subscribeOnGroupID(groupId.toString())
                    }
                }
                postACK(pushEvent)
            }
            "FCM_REMOTE_VIEW" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_REMOTE_VIEW")
                // The intent is null when the target package has no launcher activity, so every
                // later step uses null-safe calls. FLAG_ACTIVITY_NEW_TASK is required to start an
                // activity from the application context rather than from an Activity.
                val intent = RalraVelApplication.context.packageManager?.getLaunchIntentForPackage("com.wesupport.android");
                if(pushEvent.message != null) {
                    val jsonObject = JSONObject(pushEvent.message)
                    // The mode string from the message is passed to the launched activity as the
                    // live_support_mode_type extra, along with the wake-lock flag added below.
                    val liveSupportMode = jsonObject.get("liveSupportMode").toString()
                    intent?.putExtra("live_support_mode_type",liveSupportMode)
                }
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                }
                intent?.putExtra("wesupport_app_wake_lock", true);
                RalraVelApplication.context.startActivity(intent)
                EventLogController.sendLogEvent("REMOTE VIEW","PUSH EVENTS","INFO","Live view requested and starting..")
                postACK(pushEvent)
            }
            "REMOTE_VIEW_DISCCONECT" -> {
                // This branch only notifies event-bus subscribers and writes a log record. It
                // sends no acknowledgement.
                EventBus.getInstance().post(RemoteViewDisconnectEventModel())
                EventLogController.sendLogEvent("REMOTE VIEW","PUSH EVENTS","INFO","Live view disconnected")
            }
            "POWER_OFF_DEVICE" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_POWER_OFF")
                // The acknowledgement and log record are issued before powerOffDevice, because
                // nothing after that call can be relied on to run. The acknowledgement is only
                // enqueued, so it may not finish before the device goes down.
                postACK(pushEvent)
                EventLogController.sendLogEvent("POWER OFF DEVICE","PUSH EVENTS","INFO","Power off device requested")
                val policyManager = PolicyFactoryMediator.instance()
                policyManager.powerOffDevice()
            }
            "FORCE_STOP_APP" -> {
                if(pushEvent.message != null) {
                    // Parsing and the force stop run on a background thread, while postACK below
                    // runs at once on the calling thread without waiting for the stop. The agent's
                    // own package is never stopped and is only logged. When force stop is
                    // unavailable, return@doAsync leaves before the event-log record is written.
                    doAsync {
                        val appModel:AppForceStopModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message,AppForceStopModel::class.java)
                        if(appModel != null) {
                            var logMsg = "Cannot forcestop app   : ${appModel.appId}"
                            if (!appModel.appId.equals("com.ralravel.android")) {
                                val policyManager = PolicyFactoryMediator.instance()
                                if(policyManager.isForceStopAvailable()) {
                                    policyManager.stopApplication(appModel.appId)
                                    logMsg = "Force stopping app : ${appModel.appId}"
                                }else{
                                    return@doAsync
                                }
                            }else{
                                WELogger.infoLog(TAG,"eventPush() :: Its a ralravel cannot be force stopped ")
                            }

                            EventLogController.sendLogEvent("FORCE STOP DEVICE","PUSH EVENTS","INFO",logMsg)
                        }
                    }
                }
                postACK(pushEvent)
            }
            "UNINSTALL_APP" -> {
                if(pushEvent.message != null){
                    // The acknowledgement and log record are sent only when the body parses into a
                    // non-null UnInstallModel. A null message or a failed parse leaves the event
                    // unacknowledged.
                    val uninstallModel:UnInstallModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message,UnInstallModel::class.java)
                    if(uninstallModel != null) {
                        val policyManager = PolicyFactoryMediator.instance()
                        policyManager.unInstallApplication(uninstallModel.pkgId,uninstallModel.shouldKeepCache)
                        postACK(pushEvent)
                        EventLogController.sendLogEvent("APP UNINSTALL", "PUSH EVENTS", "INFO", "App uninstall triggered for ${uninstallModel.pkgId}")
                    }
                }
            }
            "DELETE_APK_DIR" -> {
                WELogger.infoLog(TAG,"eventPush() :: Deleting APK dir")
                // Each of the three directory-clearing branches runs synchronously on the calling
                // thread and acknowledges afterwards. The log-directory branch writes no event-log
                // record.
                RalraVelFileUtils.getInstance().deleteAPKFilesFromDir()
                EventLogController.sendLogEvent("DELETE APK DIR","PUSH EVENTS","INFO","Deleted APK directory")
                postACK(pushEvent)
            }
            "DELETE_WALLPAPERS_DIR" -> {
                WELogger.infoLog(TAG,"eventPush() :: Deleting Wallapers dir")
                RalraVelFileUtils.getInstance().clearWallpaperDir()
                EventLogController.sendLogEvent("CLEAR WALLPAPER DIR","PUSH EVENTS","INFO","Cleared wallpaper directory")
                postACK(pushEvent)
            }
            "DELETE_LOG_DIR" -> {
                WELogger.infoLog(TAG,"eventPush() :: Deleting Log dir")
                RalraVelFileUtils.getInstance().clearLogsDir()
                postACK(pushEvent)
            }
            "DU_SCHEDULE_TIME" -> {
            }
            "FCM_APK_DU" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : APK_DU_USAGE")
                EventLogController.sendLogEvent("APK DATA USAGE","PUSH EVENTS","INFO","APK Data usage reading..")
                // The ent-app data-usage report is built and sent by EntAppSizeController. This
                // branch acknowledges as soon as that call returns.
                EntAppSizeController.sendEntAppDU()
                postACK(pushEvent)
            }
            "READ_DATA_USAGE" -> {
                val message = pushEvent.message
                if(message != null) {
                    // The raw message string is handed to DataUsageManager unparsed. The
                    // acknowledgement is sent whether or not a message was present.
                    DataUsageManager.getInstance().readDataUsage(message)
                }
                postACK(pushEvent)
                EventLogController.sendLogEvent("APP DATA USAGE","PUSH EVENTS","INFO","Data usage requested")
            }
            "LAUNCH_APP" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_LAUNCH_APP")
                // The message is asserted non-null, so a LAUNCH_APP event without a body throws.
                // No acknowledgement is sent.
                RalraVelUtils.openLauncherApp(pushEvent.message!!)
                EventLogController.sendLogEvent("App LAUNCH","PUSH EVENTS","INFO","Launch app is requested")
            }
            "ADMIN_LOCK_DEVICE" -> {
                //Lock device with msg
                val msg = pushEvent.message
                // After the lock screen is shown, the message is stored and the UNLOCK preference
                // is set to true. ADMIN_UNLOCK_DEVICE sets UNLOCK back to false and clears the
                // stored message.
                RalraVelUtils.showAdminLockScreen(msg)
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),"UNLOCK", true)
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),"admin_lock_msg", msg)
            }
            "ADMIN_UNLOCK_DEVICE" -> {
                //Unlock device with msg
                val model = AdminLockModel()
                // The unlock itself is carried out by whichever event-bus subscriber handles an
                // AdminLockModel whose status is "UNLOCK". The preferences are cleared before that
                // post.
                model.status = "UNLOCK"
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "UNLOCK", false)
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "admin_lock_msg", "")
                EventBus.getInstance().post(model)
            }

            "FCM_REMOVE_EMM_ACCOUNT" -> {
                WELogger.infoLog(TAG,"eventPush() :: message type : FCM_REMOVE_EMM_ACCOUNT")
                // The admin receiver's component identifies which device-admin component owns the
                // work accounts being removed.
                val provisioningComponentName = AdminReceiver.componentName
                val support =
                    AndroidForWorkAccountSupport(RalraVelApplication.context, provisioningComponentName)
                support.removeAllAndroidForWorkAccounts(accountsRemovedCallback)
                EventLogController.sendLogEvent("REMOVE EMM ACCOUNT","PUSH EVENTS","INFO","Removed EMM Account")
            }
            "REMOVE_ACCOUNT_BY_TYPE" -> {
                val policyManager = PolicyFactoryMediator.instance()
                // The message body is the account type string and is asserted non-null.
                policyManager.removeAccountsByType(pushEvent.message!!)
                EventLogController.sendLogEvent("REMOVE ACCOUNT BY ID","PUSH EVENTS","INFO","Remove Account by ID is requested ")
                postACK(pushEvent)
            }
            "REMOVE_ALL_ACCOUNTS" -> {
                // Accounts are removed only on API 22 and above. Older devices still acknowledge
                // the event but take no action and write no log record.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    //Clear All Accountss
                    val policyManager = PolicyFactoryMediator.instance()
                    policyManager.removeAllAccounts()
                    EventLogController.sendLogEvent("REMOVE ALL ACCOUNTS","PUSH EVENTS","INFO","Removed All Accounts on device")
                }
                postACK(pushEvent)
            }
            "RESTART_DEVICE" -> {
                WELogger.infoLog(TAG,"eventPush() :: Received restart event lets try to restart the device")
                // As with power-off, the acknowledgement and log record are issued before
                // rebootDevice, and the acknowledgement is only enqueued.
                postACK(pushEvent)
                EventLogController.sendLogEvent("DEVICE REBOOT","PUSH EVENTS","INFO","Device Reboot triggered")
                val policyManager = PolicyFactoryMediator.instance()
                policyManager.rebootDevice()
            }
            "WIPE_DEVICE" -> {
                WELogger.infoLog(TAG,"eventPush() :: Received WIP event lets try to restart the device")
                postACK(pushEvent)
                // The acknowledgement is enqueued before the wipe starts. No event-log record is
                // written for this type.
                RalraVelUtils.doWipeDevice()
            }
            "SIMLOCK" -> {
                if(pushEvent.message != null) {
                    // The parsed model is asserted non-null, so a body that does not parse into
                    // SimLockModel throws. A null body is ignored. Neither case is acknowledged.
                    val simModel: SimLockModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message, SimLockModel::class.java)
                    val policyManager = PolicyFactoryMediator.instance()
                    policyManager.setSimLock(simModel!!.simLock)
                }
            }
            "LOCK_DEVICE" -> {
                WELogger.infoLog(TAG,"eventPush() :: Lock device")
                // Any lock action happens only when doProvisionModelUpgrade returns true. The log
                // record and acknowledgement below are sent either way.
                if(ActivationManager.doProvisionModelUpgrade()) {
                    // On kiosk variants, the agent's own launcher activity is started only when
                    // lock-task mode is not already active. Other variants delegate to
                    // AndroidPolicyManager.processDeviceLock.
                    if(PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()){
                        //Already to kiosk so bring ralravel app to foreground!
                        val intent = RalraVelApplication.context.packageManager?.getLaunchIntentForPackage("com.ralravel.android")
                        val policyManager = PolicyFactoryMediator.instance()
                        if(!policyManager.getLockTaskStatus() && intent != null) {
                            RalraVelApplication.context.startActivity(intent)
                        }
                    }else{
                        val androidPolicyManager = AndroidPolicyManager.getInstance()
                        androidPolicyManager.processDeviceLock()
                    }

                }
                EventLogController.sendLogEvent("Kiosk Lock event","KIOSK LOCK/UNLOCK EVENT","INFO","Kiosk Lock triggered by Admin")
                postACK(pushEvent)
            }
            "UNLOCK_DEVICE" -> {
                //Unlock device
                val licenceModel = ActivationManager.licence()
                if(licenceModel != null){
                    if(PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()){
                        WELogger.infoLog(TAG,"eventPush() :: Unlocking device, lets post the event to ForegroundUtils Activity")
                        EventBus.getInstance().post(pushEvent)
                        postACK(pushEvent)
                    }else{
                        WELogger.infoLog(TAG,"eventPush() :: Unlocking device ")
                        val policyManager = PolicyFactoryMediator.instance()
                        policyManager.processUnlock(null,licenceModel.productInfo.field3!!)
                    }
                    EventLogController.sendLogEvent("Unlock event","KIOSK LOCK/UNLOCK EVENT","INFO","Kiosk unlock triggered by Admin")
                }
            }

            "RESET_PASSWORD" -> {
                if(pushEvent.message != null){
                    // The parsed model is asserted non-null before its password is used. The
                    // password itself may still be null when the JSON lacks that field.
                    val resetPassModel: ResetPasswordModel? = CommonJsonBuilder.getEntityForJson(pushEvent.message,ResetPasswordModel::class.java)
                    val policyManager = PolicyFactoryMediator.instance()
                    policyManager.resetPassword(resetPassModel!!.password)
                }
            }
            "FCM_UNINSTALL_RALRAVEL" -> {
                // removeDO runs first. The push event is then posted to the event bus only when it
                // carries a message.
                RalraVelUtils.removeDO()
                if(pushEvent.message != null)
                    EventBus.getInstance().post(pushEvent)
            }
            "ENABLE_RALRAVEL_UNINSTALL" -> {
                WELogger.infoLog(TAG,"eventPush() :: Enable ralravel un install ")
                val policyManager = PolicyFactoryMediator.instance()
                // Only the agent's own package has uninstall enabled by this branch.
                policyManager.setApplicationUnInstallEnable("com.ralravel.android")
                postACK(pushEvent)
            }
            "KIOSK_PASSWORD_RESET_DEVICE" -> {
                // Subscribers get a fresh KioskPasscode event, and the stored passcode and its
                // timestamp are reset to an empty string and 0L. This branch sends no
                // acknowledgement.
                EventBus.getInstance().post(KioskPasscode())
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "kiosk_passcode", "")
                SharedPreferenceHelper.set(SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context), "kiosk_passcode_time", 0L)
            }
        }
    }

    /**
     * Sent message Ack to the server with message id
     */
    fun postACK(pushEvent: PushMessageModel?){
        // Returns quietly for a null event, so callers may pass the event without checking it.
        if(pushEvent == null)
            return
        // The event is serialized to JSON and parsed back. Every acknowledgement field is read
        // from the model produced by that parse, not from the argument.
        val jsonMsg = CommonJsonBuilder.getJsonForEntity(pushEvent)
        if(jsonMsg != null){
            val pushEvent:PushMessageModel = CommonJsonBuilder.getEntityForJson(jsonMsg, PushMessageModel::class.java)
            // The licence is asserted non-null, so acknowledging before activation throws out of
            // postACK and out of eventPush.
            val licence = ActivationManager.licence()!!
            val request = MsgAckRequest()
            request.activationCode = licence.productInfo.activationCode
            request.productActivationCode = licence.productInfo.productActivationCode
            request.reqID = pushEvent.reqId
            // SimpleDateFormat uses the device's default locale and time zone. Its format method
            // accepts the Long millisecond value as a Number and yields a 19-character string such
            // as yyyy-MM-dd HH:mm:ss with digits filled in.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateFormatted =  format.format(System.currentTimeMillis())
            request.timeStamp = dateFormatted.toString()
            request.status = pushEvent.status
            request.type = pushEvent.type
            request.message = pushEvent.message
            request.deviceID = AppUtils.getDeviceId()
            // When no access token is stored, the empty-string default is sent as the bearer value
            // as-is.
            val bearerAccessToken = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context).getString("access_token", "") as String
            val retrofit = WEHTTPClient.httpClient
            // httpClient is asserted non-null. The call is enqueued, so postACK returns before the
            // server answers.
            val requestCall = retrofit!!.create(IRalraVelAPIService::class.java).fcmAckUpdate(bearerAccessToken, "android", request)
            WELogger.infoLog(TAG, "postACK() ::  call request : " + requestCall.request().toString())
            requestCall.enqueue(object : Callback<DataResult<Any>> {
                override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                    WELogger.infoLog(TAG, "postACK() :: Failure-> " + t.message)
                }

                override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                    WELogger.infoLog(TAG, "postACK() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
                    // Success requires a non-null body and a status of 200 or 201. Any other case,
                    // including 204 or an error status, is only logged as a failure and never
                    // retried.
                    if (response.body() != null && (response.code() == 200 || response.code() == 201)) {
                        WELogger.infoLog(TAG, "sendMsgAck() :: response form ACK -> success")
                    } else {
                        WELogger.infoLog(TAG, "postACK() :: failure")
                    }

                }

            })
        }
    }

    /**
     * Handles installing of Play Apps
     * @param playAppInstallModel
     */
    private fun sendAppsInstall(playAppInstallModel: EmmAppsInstallModel) {
        // The licence is asserted non-null and the GSF ID is asserted non-null further down, so a
        // missing value for either throws. policyID may be null and is passed on as null.
        val pref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        val bearerAccessToken = pref.getString("access_token", "") as String
        val enterpriseID = ActivationManager.licence()!!.productInfo.enterpriseID
        val policyID = ActivationManager.licence()?.policyID
        val gsfId = RalraVelUtils.getGSFID()
        val sharedPrefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        val emmUserId = sharedPrefs.getString("emmuserid", "") as String

        // With no stored EMM user ID, the method returns before any request is built. The install
        // request is then simply dropped, with nothing but a log line.
        if (emmUserId.isNullOrEmpty()) {
            WELogger.infoLog(AppUtils.TAG, "sendAppsInstallToServer() :: userId null")
            return
        }
        val httpClient = WEHTTPClient.httpClient
        val api = httpClient!!.create(IRalraVelAPIService::class.java)

        // The request carries the bearer token, the platform string "android", the enterprise ID,
        // the EMM user ID, the GSF ID, the policy ID and the parsed install model as its body.
        val call: Call<DataResult<Any>> = api.requestInstallPlayApps(bearerAccessToken,
            "android",
            enterpriseID,
            emmUserId,
            gsfId!!,
            policyID,playAppInstallModel)

        WELogger.infoLog(TAG, "sendAppsInstallToServer() ::  call request : " + call.request().toString())
        call.enqueue(object : Callback<DataResult<Any>> {
            override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                WELogger.infoLog(TAG, "sendAppsInstallToServer() :: Failure-> " + t.message)
                EventLogController.sendLogEvent("LOCATION_TRACT_CONFIG_EVENT", "Location track config", "INFO", "Failed to get location config")
            }

            override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                WELogger.infoLog(TAG, "sendAppsInstallToServer() :: Response from server -> " + CommonJsonBuilder.getJsonForEntity(response.body()))
                // Only a non-null body is treated as sent. The status code is not checked here,
                // unlike in postACK.
                if (response.body() != null) {
                    WELogger.infoLog(TAG, "sendAppsInstallToServer() ::  sent")
                } else {
                    WELogger.infoLog(TAG, "sendAppsInstallToServer() :: failure")
                    EventLogController.sendLogEvent("LOCATION_TRACT_CONFIG_EVENT", "Location track config", "INFO", "Failed to get location config")
                }
            }
        })
    }

    /**
     * Parse target for the RESET_PASSWORD body. The password field starts as null and keeps that
     * value when the JSON does not set it.
     */
    private class ResetPasswordModel(){
        var password:String? = null
    }

    /**
     * Parse target for the SIMLOCK body. simLock starts as null and is passed to setSimLock even
     * when it stays null.
     */
    private class SimLockModel(){
        var simLock:String? = null
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var instance: FCMManager? = null
        val TAG: String = FCMManager::class.java.simpleName

        /**
         * Captured when the companion object is first initialized. RalraVelApplication.context
         * must therefore be set before the first access to any companion member, including TAG.
         */
        private var prefs:SharedPreferences? = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        fun getInstance(): FCMManager {
            if (instance == null)
                instance = FCMManager()
            return instance!!
        }

        /**
         * Runs on a background thread. Any exception, including the one thrown when no licence
         * exists, is caught and logged. The three non-play licence types, compared
         * case-insensitively, subscribe to queues through WCMManager; all other types subscribe to
         * Firebase topics.
         */
        fun subscribeForTopics() {
            doAsync {
                try {
                    //Check for license and subscribe for each
                    val licenceModel = ActivationManager.licence()!!
                    if(!licenceModel?.type.equals("ANDROID_NON_PLAY_KIOSK", true) && !licenceModel.type.equals("ANDROID_NON_PLAY_BYOD",true) && !licenceModel.type.equals("ANDROID_NON_PLAY_WM",true)) {
                        // Example: with activation code A1, product code P2, device ID D3 and
                        // policy X, the topics are D3_A1_P2, A1_P2, A1 and X_A1. In Kotlin,
                        // concatenating a null string produces the text "null", so a missing code
                        // yields topics such as null_P2.
                        val licenceTopic = licenceModel?.productInfo?.activationCode + "_" + licenceModel.productInfo.productActivationCode
                        val deviceIDLicence = AppUtils.getDeviceID().deviceID + "_" + licenceTopic
                        WELogger.infoLog(TAG, "subscribeForTopics() ::   subscribe for Device :: " + deviceIDLicence)
                        FirebaseMessaging.getInstance().subscribeToTopic(deviceIDLicence)
                        //Subscribe for device ID + Activation Code + Product Activation Code

                        WELogger.infoLog(TAG, "subscribeForTopics() ::   subscribe for License :: " + licenceTopic)
                        FirebaseMessaging.getInstance().subscribeToTopic(licenceTopic)
                        //Subscribe for Activation Code + Product Activation Code
                        if (licenceModel?.productInfo?.activationCode != null)
                            FirebaseMessaging.getInstance().subscribeToTopic(licenceModel!!.productInfo?.activationCode!!)
                        //Subscribe for Activation Code

                        val policyTopic = licenceModel?.policyID + "_" + licenceModel.productInfo?.activationCode
                        WELogger.infoLog(TAG, "subscribeForTopics() ::   subscribe for Policy :: " + policyTopic)
                        FirebaseMessaging.getInstance().subscribeToTopic(policyTopic)
                        //Subscribe for Policy id + Activation Code

                        val groupID = licenceModel.groupId
                        // A group topic is added only when the licence carries a non-empty group
                        // ID. See subscribeOnGroupID for when that call actually subscribes.
                        if(!groupID.isNullOrEmpty()) {
                            subscribeOnGroupID(groupID)
                        }
                    }else{
                        WCMManager().subscribeForQueues()
                    }


                } catch (e: Exception) {
                    WELogger.errorLog(TAG, "Exception in subscribe :: " + e)
                }
            }
        }

        /**
         * Removes only the policyID_activationCode topic, for example X_A1. The device, licence,
         * activation-code and group topics stay subscribed. Failures are logged, not thrown.
         */
        fun unSubscribeForTopics(policyID:String?,license:LicenceResponseModel) {
            try {
                val topic = policyID + "_" + license.productInfo.activationCode
                WELogger.infoLog(TAG, "unSubscribeForTopics() ::  Un subscribe for :: " + topic)
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            } catch (e: Exception) {
                WELogger.errorLog(TAG, "Exception in subscribe :: " + e)
            }
        }

        /**
         * For non-play licences it unsubscribes old queues and returns without using groupID.
         * Otherwise all work happens only when a previous group ID is stored: with nothing stored,
         * nothing is unsubscribed, subscribed or saved. Exceptions, including a null prefs, are
         * caught and logged.
         */
        fun subscribeOnGroupID(groupID: String?){
            try{
                var oldGroupID = prefs!!.getString("GROUP_ID_KEY", "") as String
                WELogger.infoLog(TAG, "subscribeOnGroupID() :: OLD group ID --> "+oldGroupID)

                val license = ActivationManager.licence()
                if(license?.type.equals("ANDROID_NON_PLAY_KIOSK", true) || license?.type.equals("ANDROID_NON_PLAY_BYOD",true) || license?.type.equals("ANDROID_NON_PLAY_WM",true)){
                    //Its a non play device, un subscribe from the old queues
                    WCMManager().unSubscribeForOldQueues()
                    return
                }

                if(!oldGroupID.isNullOrEmpty()){
                    // The stored group ID string is itself the topic name passed to
                    // unsubscribeFromTopic.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(oldGroupID)
                    WELogger.infoLog(TAG, "subscribeOnGroupID() :: Un subscribed from OLD group ID --> "+oldGroupID)
                    WELogger.infoLog(TAG, "subscribeOnGroupID() :: new groupID  --> "+groupID)
                    if(!groupID.isNullOrEmpty()) {
                        WELogger.infoLog(TAG,"subscribeOnGroupID() ::Subscribing on new groupID  --> "+groupID)
                        val licenceModel = ActivationManager.licence()
                        val activationCode = licenceModel?.productInfo?.activationCode
                        val productActivationCode = licenceModel?.productInfo?.productActivationCode
                        // Example: activation code A1, product code P2 and group G7 give topic
                        // A1_P2_G7, plus D3_A1_P2_G7 for device D3. A missing code appears as
                        // "null" in the name.
                        val topic = "$activationCode" + "_" + "$productActivationCode" + "_" + "$groupID"
                        WELogger.infoLog(TAG, "subscribeOnGroupID() :: Topic name for Group ID --> "+topic)
                        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        FirebaseMessaging.getInstance().subscribeToTopic(RalraVelUtils.getDeviceIDModel()!!.deviceID+"_"+topic)
                        // The new group ID is stored only after both subscriptions have been
                        // requested. If either call throws, the old value stays in place.
                        SharedPreferenceHelper.set(prefs!!, "GROUP_ID_KEY", groupID)
                        EventLogController.sendLogEvent("CHANGE GROUP","PUSH EVENTS","INFO","Changed group to $groupID")
                    }
                }
            }catch (e:Exception){
                WELogger.errorLog(TAG,"subscribeOnGroupID() :: Exception while subscribing ",e)
            }
        }
    }

}
