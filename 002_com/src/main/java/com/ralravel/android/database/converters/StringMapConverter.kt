/*
 * Room converters between a string-to-string map and its JSON object text, creating a new Gson per
 * call.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StringMapConverter {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Map<String, String>? {
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        // A null or JSON null input returns a null map.
        return Gson().fromJson<Map<String, String>?>(value, mapType)
    }

    @TypeConverter
    @JvmStatic
    fun fromStringMap(map: Map<String, String>?): String? {
        // A null map is written as the text null.
        return Gson().toJson(map)
    }
}
