package com.ralravel.android.alerts

import android.app.ActivityManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.AlertEvent
import com.ralravel.android.database.repositories.AlertEventRepository
import com.ralravel.android.database.repositories.DataUsageConfigModelRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.services.AlertDialogService
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.DateTimeUtils
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelConstants.AlertTypes
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import java.util.UUID
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends device alerts to the notification server. An alert that cannot be sent is stored and sent
 * again by readOfflineData(). readAllAlerts() checks memory, disk and data usage against their
 * thresholds; each level of each check is reported at most once a day.
 */
class AlertManager {

    private val tag = AlertManager::class.java.simpleName
    /**
     * Read on each use from the application, so the manager holds no context of its own.
     */
    private val context: Context get() = RalraVelApplication.context
    private val prefs get() = SharedPreferenceHelper.defaultPrefs(context)

    fun sendAlertEvent(
        type: String,
        value: Long,
        level: String = RalraVelConstants.ALERT_WARNING_CRITICAL,
        notifyAdmin: Boolean = true,
        lowerThreshold: Long = 0,
        higherThreshold: Long = 0
    ) {
        val licence = ActivationManager.licence()
        val alertEvent = AlertEvent()
        // A fresh random ID per alert; a stored alert keeps it when sent again.
        alertEvent.id = UUID.randomUUID().toString()
        alertEvent.type = type
        alertEvent.value = value
        alertEvent.level = level
        alertEvent.notifyAdmin = notifyAdmin
        alertEvent.lowerThreshold = lowerThreshold
        alertEvent.higherThreshold = higherThreshold
        alertEvent.deviceId = AppUtils.getDeviceId()
        alertEvent.accountId = licence?.productInfo?.enterpriseID
        alertEvent.policyId = licence?.policyID
        alertEvent.timestamp = DateTimeUtils.getCurrentISO8601TimeStr()
        WELogger.infoLog(tag, "sendAlertEvent() :: $type $level value $value")
        // An offline alert goes straight to the store and is sent later by readOfflineData().
        if (NetworkConnectionUtil.isConnectedToNetwork(context)) postAlertEvent(alertEvent, false)
        else AlertEventRepository.saveAlertEvent(alertEvent)
    }

    /**
     * Sends the alerts stored while offline; each is deleted once the server has taken it.
     */
    fun readOfflineData() {
        // Runs off the main thread. Each post is then queued, so the loop does not wait for
        // answers.
        doAsync {
            AlertEventRepository.getAlertEvents()?.forEach { alertEvent ->
                alertEvent?.let { postAlertEvent(it, true) }
            }
        }
    }

    fun readAllAlerts() {
        doAsync {
            try {
                val memoryInfo = ActivityManager.MemoryInfo()
                (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
                // Used memory is total minus available.
                checkUsage(AlertTypes.MEMORY_ALERT, memoryInfo.totalMem - memoryInfo.availMem, memoryInfo.totalMem,
                    RalraVelConstants.MEMORY_WARNING, RalraVelConstants.MEMORY_LOW, RalraVelConstants.MEMORY_CRITICAL,
                    arrayOf(RalraVelConstants.MEMORY_ALERT_WARNING_DATE, RalraVelConstants.MEMORY_ALERT_LOW_DATE, RalraVelConstants.MEMORY_ALERT_CRITICAL_DATE))
                val stat = StatFs(Environment.getDataDirectory().path)
                checkUsage(AlertTypes.DISC_USAGE, stat.totalBytes - stat.availableBytes, stat.totalBytes,
                    RalraVelConstants.DISC_USAGE_WARNING, RalraVelConstants.DISC_USAGE_LOW, RalraVelConstants.DISC_USAGE_CRITICAL,
                    arrayOf(RalraVelConstants.DISK_ALERT_WARNING_DATE, RalraVelConstants.DISK_ALERT_LOW_DATE, RalraVelConstants.DISK_ALERT_CRITICAL_DATE))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkDataUsage()
            } catch (e: Exception) {
                WELogger.errorLog(tag, "readAllAlerts() :: Exception : $e")
            }
        }
    }

    /**
     * Reports the highest band (warning, low, critical) that the used share has reached, as a
     * percentage with the band's range as thresholds.
     */
    private fun checkUsage(type: AlertTypes, used: Long, total: Long, warning: Float, low: Float, critical: Float, dateKeys: Array<String>) {
        // A zero total would divide by zero, so nothing is reported.
        if (total <= 0) return
        // Whole percent, truncated: 2 of 3 bytes gives 66.
        val percent = used * 100 / total
        // Thresholds are fractions turned into percent; 0.8 gives 80.
        val bands = listOf(warning, low, critical).map { (it * 100).toLong() }
        // Picks the last threshold reached, which is the highest band when the thresholds rise
        // from warning to critical.
        val band = bands.indexOfLast { percent >= it }
        // Below the warning band nothing is sent. Each band has its own date key, so different
        // bands can each be reported on the same day.
        if (band < 0 || !firstToday(dateKeys[band])) return
        val levels = arrayOf(RalraVelConstants.ALERT_WARNING_LEVEL, RalraVelConstants.ALERT_WARNING_LOW, RalraVelConstants.ALERT_WARNING_CRITICAL)
        // A band ends one below the next band's start, and critical ends at 100. With bands 70, 80
        // and 90, a reading of 85 is reported as low with thresholds 80 and 89.
        val higher = if (band < 2) bands[band + 1] - 1 else 100
        sendAlertEvent(type.toString(), percent, levels[band], true, bands[band], higher)
    }

    /**
     * Compares this month's usage per network with the data usage alert configs; a reached config
     * is sent to the admin and/or shown to the user, as the config says.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkDataUsage() {
        // Usage is counted from the start of this month until now.
        val monthStart = DateTimeUtils.getMonthStart().time
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        DataUsageConfigModelRepository.getAllConfigs()?.forEach { config ->
            val isWifi = config.provider.equals(RalraVelConstants.DU_PROVIDERS.WIFI.name, true)
            val networkType = if (isWifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
            val bucket = networkStatsManager.querySummaryForDevice(networkType, null, monthStart, System.currentTimeMillis())
            val used = bucket.rxBytes + bucket.txBytes
            // A config value of zero or less disables the config. The key holds provider and
            // level, so each config fires at most once a day.
            if (config.value <= 0 || used < config.value || !firstToday("${RalraVelConstants.DU_ALERT_VALUE}_${config.provider}_${config.level}")) return@forEach
            if (config.notifyAdmin) {
                // Only a lower threshold is sent; the upper one is 0.
                sendAlertEvent(AlertTypes.DATA_USAGE.toString(), used, config.level ?: RalraVelConstants.ALERT_WARNING_LEVEL, true, config.value, 0)
            }
            // The user dialog needs drawing over apps. Without it only the admin alert goes out.
            if (config.notifyUser && MarshmallowPermissionUtils.isOverlayPermissionEnabled(context)) {
                val intent = Intent(context, AlertDialogService::class.java)
                intent.putExtra(RalraVelConstants.ALERT_VALUE, used)
                intent.putExtra(RalraVelConstants.ALERT_TYPE, config.level)
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }

    /**
     * True once a day per key: stores today's date under the key.
     */
    private fun firstToday(dateKey: String): Boolean {
        val today = DateTimeUtils.getTodaysTime()
        if (prefs.getLong(dateKey, 0L) == today) return false
        // The day is marked before sending. A send that fails is stored and retried by
        // readOfflineData(), not by the next check.
        SharedPreferenceHelper.set(prefs, dateKey, today)
        return true
    }

    private fun postAlertEvent(alertEvent: AlertEvent, isStored: Boolean) {
        try {
            // With no stored token, an empty string is sent.
            val accessToken = prefs.getString("access_token", "") as String
            val call = WEHTTPClient.getHttpClient()!!.create(IRalraVelAPIService::class.java)
                .postAlertEvents("android", accessToken, alertEvent)
            call.enqueue(object : Callback<DataResult<Any>> {
                override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
                    WELogger.infoLog(tag, "postAlertEvent() :: ${alertEvent.type} response code ${response.code()}")
                    // The server has taken the alert only when the HTTP status and the body's
                    // successful flag both say so.
                    if (response.isSuccessful && response.body()?.successful == true) {
                        if (isStored) AlertEventRepository.deleteEvents(alertEvent)
                    } else if (!isStored) {
                        AlertEventRepository.saveAlertEvent(alertEvent)
                    }
                }

                override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
                    WELogger.errorLog(tag, "postAlertEvent() :: Failure-> ${t.message}")
                    if (!isStored) AlertEventRepository.saveAlertEvent(alertEvent)
                }
            })
        } catch (e: Exception) {
            WELogger.errorLog(tag, "postAlertEvent() :: Exception : $e")
            // A failure to build or queue the call takes the same path as a failed send.
            if (!isStored) AlertEventRepository.saveAlertEvent(alertEvent)
        }
    }
}
