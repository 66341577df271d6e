package com.ralravel.android.utils

import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * Runs a task again and again on a background timer thread.
 */
object RepeatHelper {
    private val TAG = RepeatHelper::class.java.simpleName

    /** Runs action every delay ms, the first time after delay; cancel the returned Timer to stop. */
    fun repeatDelayed(delay: Long, action: () -> Unit): Timer = fixedRateTimer(TAG, true, delay, delay) {
        // At a fixed rate, runs missed after a late one follow quickly to catch up. The timer
        // thread is a daemon, so it does not hold the process.
        try {
            action()
        } catch (e: Exception) {
            // A failed run must not end the repetition.
            WELogger.errorLog(TAG, "repeatDelayed() :: exception", e)
        }
    }
}
