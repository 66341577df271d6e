/*
 * Builds launcher pin shortcuts from AppShortcut records, each opening its URL through a view
 * intent and showing an icon loaded from its icon URL with Glide, or the launcher icon when there
 * is none. createShortcut and updateShortcut do their work in doAsync blocks, because the Glide
 * load blocks until the bitmap arrives, and both act only on Android O and above with pin support.
 * createShortcut either updates a stored shortcut with the same id or asks the launcher to pin a
 * new one, saving it to AppShortcutRepository and publishing it on RxBus only when that request is
 * accepted. disableShortcuts reconciles the platform's shortcuts against a given list, and
 * deleteShortcut disables a single one.
 */
package com.ralravel.android.managers

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.AppShortcut
import com.ralravel.android.database.repositories.AppShortcutRepository
import com.ralravel.android.listeners.RxBus
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync

class AppShortcutManager {

    private val tag = AppShortcutManager::class.java.simpleName

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    var shortcutManager: ShortcutManager? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
        RalraVelApplication.context.getSystemService(ShortcutManager::class.java)
    } else {
        null
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    fun createShortcut(shortcut: AppShortcut, update: Boolean = false) {
        // The block runs off the caller's thread because the Glide load below blocks with get().
        doAsync {
            WELogger.infoLog(tag, "createShortcut")
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


                WELogger.infoLog(tag, "createShortcut : OS > 8")
                val configurationID = shortcut.configurationId
                // A null configurationId throws here, inside the async block.
                val shortcutModel = AppShortcutRepository.getShortcutById(shortcut.configurationId!!)
                // True only when a stored record has a non-empty id equal to this shortcut's id
                // and the caller passed update = true; with update = true but no stored record,
                // the code still takes the pin-request path.
                val shouldUpdate = shortcutModel?.configurationId?.isNotEmpty() == true && shortcutModel?.configurationId == configurationID && update
                val shortcutIntent = Intent(Intent.ACTION_VIEW, Uri.parse(shortcut.url))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)


                // A null or empty iconUrl falls back to the launcher drawable; otherwise the
                // decoded URL is fetched as a 512 by 512 bitmap, and a failed load throws out of
                // the block.
                val bitmap =
                        if (shortcut.iconUrl.isNullOrEmpty()) {
                            BitmapFactory.decodeResource(RalraVelApplication.context.resources, R.drawable.ic_launcher)
                        } else {
                            Glide.with(RalraVelApplication.context)
                                    .asBitmap()
                                    .load(Uri.decode(shortcut.iconUrl))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .skipMemoryCache(false)
                                    .submit(512, 512)
                                    .get()
                        }

                WELogger.infoLog(tag, "createShortcut : created bitmap")
                if (shortcutManager != null) {

                    // When the launcher cannot pin, nothing is created, saved or published, and no
                    // error is reported.
                    if (shortcutManager!!.isRequestPinShortcutSupported) {
                        WELogger.infoLog(tag, "createShortcut : supports pinshortcut")
                        val pinShortcutInfo = ShortcutInfo.Builder(RalraVelApplication.context, shortcut.configurationId)
                                .setShortLabel(shortcut.shortLabel.toString())
                                .setLongLabel(shortcut.longLabel.toString())
                                .setIcon(Icon.createWithBitmap(bitmap))
                                .setIntent(shortcutIntent)
                                .build()

                        // The result intent is wrapped in an immutable broadcast PendingIntent
                        // whose sender goes to requestPinShortcut, so the launcher broadcasts it
                        // once the pin succeeds.
                        val pinnedShortcutCallbackIntent = shortcutManager?.createShortcutResultIntent(pinShortcutInfo)
                        val successCallback = PendingIntent.getBroadcast(RalraVelApplication.context, /* request code */ 0,
                                pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)
                        WELogger.infoLog(tag, "createShortcut : created broadcast")
                        if (shouldUpdate) {
                            shortcutManager?.updateShortcuts(mutableListOf(pinShortcutInfo))
                        } else {
                            // A true result means only that the request was sent, so the record is
                            // stored and published before the user confirms the pin dialog.
                            if (shortcutManager?.requestPinShortcut(pinShortcutInfo, successCallback.intentSender) == true) {
                                AppShortcutRepository.saveShortcuts(shortcut)
                                RxBus.publish(shortcut)
                            }
                        }
                        WELogger.infoLog(tag, "createShortcut : installed bookmark")
                    }
                }
            }
        }
    }

    /**
     * Disables rather than removes the shortcut, so a pinned copy stays on the launcher but can no
     * longer launch; below API 25 this does nothing.
     */
    fun deleteShortcut(shortcut: AppShortcut) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            shortcutManager?.disableShortcuts(arrayListOf(shortcut.configurationId))
        }
    }

    /**
     * Stored shortcuts whose id is missing from list are disabled, then each one in list is
     * enabled and rebuilt; for example, stored A, B, C with list B, D disables A and C and
     * refreshes B and D. A null list disables every stored one, and when the repository returns
     * null nothing happens at all.
     */
    fun disableShortcuts(list: List<AppShortcut>?) {

        val savedShortcuts = AppShortcutRepository.getShortcuts() ?: return
        val deleteList = arrayListOf<String?>()
        savedShortcuts.forEach { appShortcut ->
            if (list?.find { it.configurationId == appShortcut.configurationId } == null) {
                deleteList.add(appShortcut.configurationId!!)
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
            shortcutManager?.disableShortcuts(deleteList)
        }

        list?.forEach { appShortcut ->

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                shortcutManager?.enableShortcuts(list.map { appShortcut.configurationId })
                updateShortcut(appShortcut)
            }
        }

    }

    /**
     * Reads pinned shortcuts from the platform rather than the repository; null below API 25 or
     * when the service is unavailable.
     */
    val shortcuts: List<ShortcutInfo>? get() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
        shortcutManager?.pinnedShortcuts
    } else {
        null
    }


    /**
     * Rebuilds the label, icon and intent on a background thread and pushes them with
     * updateShortcuts, which changes only a shortcut the platform already knows by that id; it
     * never pins and never writes the repository.
     */
    fun updateShortcut(shortcut: AppShortcut) {
        doAsync {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val shortcutIntent = Intent(Intent.ACTION_VIEW, Uri.parse(shortcut.url))
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                val bitmap =
                        if (shortcut.iconUrl.isNullOrEmpty()) {
                            BitmapFactory.decodeResource(RalraVelApplication.context.resources, R.drawable.ic_launcher)
                        } else {
                            Glide.with(RalraVelApplication.context)
                                    .asBitmap()
                                    .load(Uri.decode(shortcut.iconUrl))
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .skipMemoryCache(false)
                                    .submit(512, 512)
                                    .get()
                        }

                if (shortcutManager?.isRequestPinShortcutSupported == true) {
                    val pinShortcutInfo = ShortcutInfo.Builder(RalraVelApplication.context, shortcut.configurationId)
                            .setShortLabel(shortcut.shortLabel.toString())
                            .setLongLabel(shortcut.longLabel.toString())
                            .setIcon(Icon.createWithBitmap(bitmap))
                            .setIntent(shortcutIntent)
                            .build()

                    val pinnedShortcutCallbackIntent = shortcutManager?.createShortcutResultIntent(pinShortcutInfo)
                    val successCallback = PendingIntent.getBroadcast(RalraVelApplication.context, /* request code */ 0,
                            pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE)

                    shortcutManager?.updateShortcuts(mutableListOf(pinShortcutInfo))
                }
            }
        }
    }

}
