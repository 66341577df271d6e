/*
 * Room converters that store a list of AppDataUsageHistory as one JSON text column and rebuild it
 * on read, sharing one Gson instance.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.datausage.AppDataUsageHistory

object AppDUHistoryConverter {

    private val gson = Gson()
    @TypeConverter
    @JvmStatic
    fun ListToString(someObjects: List<AppDataUsageHistory>?): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    @JvmStatic
    fun stringToList(data: String?): List<AppDataUsageHistory>? {
        // The anonymous TypeToken keeps the element type that erasure drops, so Gson builds
        // AppDataUsageHistory objects rather than maps.
        val listType = object : TypeToken<List<AppDataUsageHistory>>() {}.type
        return gson.fromJson(data, listType)
    }

}
