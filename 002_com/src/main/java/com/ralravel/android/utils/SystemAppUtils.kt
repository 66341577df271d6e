package com.ralravel.android.utils

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.util.Base64
import androidx.core.graphics.drawable.toBitmap
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.models.SystemAppsModelData
import java.io.ByteArrayOutputStream

/**
 * Lists the packages installed on the device, system and user ones, for the server.
 */
class SystemAppUtils {

    /** One entry per installed package; type is "system" or "user", icon a Base64 PNG (null if it cannot be drawn). */
    fun getPackages(): MutableList<SystemAppsModelData> {
        val pm = RalraVelApplication.context.packageManager
        return pm.getInstalledPackages(0).map { pkg ->
            SystemAppsModelData().apply {
                val app = pkg.applicationInfo
                pName = pkg.packageName
                appName = app?.loadLabel(pm)?.toString()
                versionName = pkg.versionName
                versionCode = pkg.versionCode
                // A package without ApplicationInfo is counted as "user".
                type = if (app != null && app.flags and ApplicationInfo.FLAG_SYSTEM != 0) "system" else "user"
                // When the icon cannot be drawn, icon stays null and the package is still listed.
                icon = runCatching {
                    val png = ByteArrayOutputStream()
                    // PNG is lossless, so the quality of 100 has no effect.
                    pm.getApplicationIcon(pkg.packageName).toBitmap().compress(Bitmap.CompressFormat.PNG, 100, png)
                    // NO_WRAP keeps the Base64 on one line, with no line breaks.
                    Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
                }.getOrNull()
            }
        }.toMutableList()
    }
}
