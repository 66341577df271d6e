/*
 * Room converters between a list of AppShortcut and JSON text, with a new Gson made per call. Null
 * input in either direction returns null without serializing.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.database.AppShortcut

object ShortcutTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromAppInfoModelList(appInfoModel: List<AppShortcut>?): String? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        // Writing with the explicit list type keeps the element type fixed as AppShortcut.
        val type = object : TypeToken<List<AppShortcut>>() {}.type
        return gson.toJson(appInfoModel, type)
    }

    @TypeConverter
    @JvmStatic
    fun toAppInfoModelList(appInfoModel: String?): List<AppShortcut>? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        // The same type on read makes Gson rebuild AppShortcut objects rather than generic maps.
        val type = object : TypeToken<List<AppShortcut>>() {}.type
        return gson.fromJson(appInfoModel, type)
    }
}
