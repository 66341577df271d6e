/*
 * Handles AppShortcut bus events for one bookmark row. On any non-null event it reloads
 * AppShortcutManager().shortcuts. If any id equals the row's configurationId, it disables the
 * row's action text. The event's content is checked only for null.
 */
package com.ralravel.android.adapter

import com.ralravel.android.database.AppShortcut
import com.ralravel.android.managers.AppShortcutManager
import io.reactivex.functions.Consumer

internal class ShortcutConsumer constructor(private val appShortcut: AppShortcut,
                                            private val holder: BookmarkAdapter.ViewHolder) : Consumer<AppShortcut> {

    override fun accept(appShortcut: AppShortcut?) {
        if (appShortcut != null) {
            val appShortcutList = AppShortcutManager().shortcuts

            appShortcutList?.let {
                appShortcutList.indices.forEach { i ->
                    if (appShortcutList[i].id == this.appShortcut.configurationId) {
                        holder.add.isEnabled = false
                    }
                }
            }

        }
    }
}
