/*
 * Room row for a data usage limit: value, level, provider and who gets notified.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataUsageConfigModel {
    /**
     * Leave the id at 0 so that Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var value: Long = 0
    var level: String? = null
    var provider: String? = null
    var notifyUser: Boolean = false
    var notifyAdmin: Boolean = false
}
