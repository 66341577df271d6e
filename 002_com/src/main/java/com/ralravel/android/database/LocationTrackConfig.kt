/*
 * Room row for location tracking settings, with version, post and backup sync intervals, and
 * events.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralravel.android.database.converters.StringTypeConverter

@Entity
class LocationTrackConfig {
    @PrimaryKey
    var id: String = ""
    var version: Long=0
    var postInterval: Long=0
    var backupSyncInterval: Long=0
    /**
     * Tracking is enabled unless the field is set to false.
     */
    var trackEnabled: Boolean = true
    /**
     * The event names are stored together in one column through StringTypeConverter.
     */
    @TypeConverters(StringTypeConverter::class)
    var events: List<String>?=null

}
