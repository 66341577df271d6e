// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not on Maven
// Central), with only what RalraVelApplication calls. Crash reporting is a vendor service and is
// not rebuilt: the user id and custom keys are kept in memory and written to the log.
package com.google.firebase.crashlytics

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

class FirebaseCrashlytics private constructor() {
    private val customKeys = ConcurrentHashMap<String, String>()
    private var userId: String? = null

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.i(TAG, "custom key $key = $value")
    }

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i(TAG, "user id $identifier")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
