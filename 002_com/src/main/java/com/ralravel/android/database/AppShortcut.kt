/*
 * Room row for an app shortcut, giving its labels, icon URL, target URL and bookmark name.
 */
package com.ralravel.android.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AppShortcut {
    /**
     * Keyed by configuration id, so each configuration holds at most one shortcut row.
     */
    @NonNull
    @PrimaryKey
    var configurationId: String = ""
    var shortLabel: String? = null
    var longLabel: String? = null
    var iconUrl: String? = null
    var url: String? = null
    var bookmarkName: String? = null
}
