package com.ralravel.android.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Tracks whether any of the app's activities is started, i.e. whether the app is in the foreground.
 * ForegroundUtils.init(application) must run in Application.onCreate.
 */
class ForegroundUtils private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Started minus stopped activities. Any count above zero means some activity is visible.
     */
    private var startedActivities = 0

    fun isForeground() = startedActivities > 0

    fun isBackground() = !isForeground()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // The floor stops the count going negative when a stop arrives without a counted start.
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private var instance: ForegroundUtils? = null

        @JvmStatic
        @Synchronized
        fun init(application: Application): ForegroundUtils =
            instance ?: ForegroundUtils().also {
                application.registerActivityLifecycleCallbacks(it)
                instance = it
            }

        /**
         * Without an earlier init, activities started before this call are not counted, and their
         * later stops are absorbed by the zero floor.
         */
        @JvmStatic
        fun get(context: Context): ForegroundUtils = instance ?: init(context.applicationContext as Application)
    }
}
