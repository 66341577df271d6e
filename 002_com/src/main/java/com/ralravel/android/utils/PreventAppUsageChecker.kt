package com.ralravel.android.utils

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.models.eventmodels.PreventAppEventModel
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Watches the foreground app and posts a PreventAppEventModel on the EventBus while a prevented
 * app is on top. The foreground app is read from the usage stats, so it needs usage access.
 */
object PreventAppUsageChecker {
    private val TAG = PreventAppUsageChecker::class.java.simpleName
    private const val CHECK_INTERVAL_MS = 1000L
    private const val LOOK_BACK_MS = 60 * 1000L
    /**
     * A single thread runs every check, so two checks never overlap.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var checker: ScheduledFuture<*>? = null
    @Volatile
    private var preventedApps: Set<String> = emptySet()
    @Volatile
    private var lastForegroundApp: String? = null

    /** Replaces the prevented packages; the check runs while there are any. */
    @Synchronized
    fun doPreventAppUsageApps(packages: MutableSet<String>) {
        // This is a copy, so later changes to the caller's set do not reach the running check.
        preventedApps = packages.toSet()
        WELogger.infoLog(TAG, "doPreventAppUsageApps() :: prevented apps $preventedApps")
        if (preventedApps.isEmpty()) {
            stopForegroundAppChecker()
        } else if (checker == null) {
            // The first check runs at once, then CHECK_INTERVAL_MS after each check ends. A call
            // while the check is running only swaps the set.
            checker = executor.scheduleWithFixedDelay({ checkForegroundApp() }, 0, CHECK_INTERVAL_MS, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    fun stopForegroundAppChecker() {
        checker?.cancel(false)
        checker = null
        // Cleared so that a restarted check does not reuse the package seen before the stop.
        lastForegroundApp = null
    }

    private fun checkForegroundApp() {
        try {
            val foregroundApp = foregroundPackage()
            // Posts on every check, about once a second, for as long as the prevented app stays on
            // top.
            if (foregroundApp != null && foregroundApp in preventedApps) {
                EventBus.getInstance().post(PreventAppEventModel().apply { pkgID = foregroundApp })
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "checkForegroundApp() :: exception", e)
        }
    }

    /** The package last moved to the foreground, as last seen while checking, or null. */
    private fun foregroundPackage(): String? {
        val usageStats = RalraVelApplication.context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = usageStats.queryEvents(now - LOOK_BACK_MS, now)
        val event = UsageEvents.Event()
        // With no foreground move in the last LOOK_BACK_MS, the package seen last time is still
        // the answer.
        var packageName: String? = lastForegroundApp
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) packageName = event.packageName
        }
        lastForegroundApp = packageName
        return packageName
    }
}
