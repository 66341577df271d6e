package com.ralravel.android.utils

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's Otto bus. Events may be posted from any thread; they are delivered to the @Subscribe
 * methods on the main thread.
 */
class EventBus private constructor() : Bus(ThreadEnforcer.ANY) {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        // Off the main thread the post is handed to the main looper, so subscribers always run on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) super.post(event) else mainHandler.post { super.post(event) }
    }

    companion object {
        @get:JvmName("instance")
        val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
