package com.ralravel.android.utils

import android.content.ComponentName
import android.content.pm.PackageManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.providers.WEGContentProvider
import java.security.MessageDigest

/**
 * Security helpers: hashing, and the provider that shares the secured data with companion apps.
 */
class WESecUtils {

    /** Enables the provider that shares the secured data, so companion apps can read it. */
    fun enableContentProvider() {
        val context = RalraVelApplication.context
        // The enabled state persists across restarts. DONT_KILL_APP keeps the app running while
        // the state changes.
        context.packageManager.setComponentEnabledSetting(ComponentName(context, WEGContentProvider::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    companion object {
        /** Lower-case hex MD5 of the text (UTF-8); a null text hashes as "". */
        @JvmStatic
        fun md5(text: String?): String =
            MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
