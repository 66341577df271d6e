/*
 * Holds one app's data usage, with totals split into foreground and background, its version and
 * install date, and a history list that Room stores through AppDUHistoryConverter.
 */
package com.ralravel.android.models.datausage

import androidx.room.TypeConverters

import com.ralravel.android.database.converters.AppDUHistoryConverter

class AppDataUsageModel {
    var appName: String? = null
    var appID: String? = null
    var totalDU: Long = 0
    var appFGDU: Long = 0
    var appBGDU: Long = 0
    var appVersion: String? = null
    var installedDate: String? = null

    @TypeConverters(AppDUHistoryConverter::class)
    var duHistory: List<AppDataUsageHistory>? = null
}
