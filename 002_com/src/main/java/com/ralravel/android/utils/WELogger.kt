package com.ralravel.android.utils

import android.util.Log

/**
 * The agent's logger: info and error lines to android.util.Log. A null message is logged as "".
 */
class WELogger {
    companion object {
        @JvmStatic
        fun infoLog(tag: String?, msg: String?) {
            // Log.i rejects a null message, hence the empty string.
            Log.i(tag, msg ?: "")
        }

        @JvmStatic
        @JvmOverloads
        fun errorLog(tag: String?, msg: String?, e: Throwable? = null) {
            Log.e(tag, msg ?: "", e)
        }
    }
}
