/*
 * Room converters between a list of String and its JSON array text, creating a Gson for each call.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

object StringTypeConverter {
    @TypeConverter
    @JvmStatic
    fun objectToString(data: List<String>?): String? {
        val gson = Gson()
        // A null list is stored as the text null, which reads back as null rather than empty.
        return gson.toJson(data)
    }

    @TypeConverter
    @JvmStatic
    fun stringToObject(data: String?): List<String>? {
        // A null column value reads as an empty list, not null.
        return if (data == null) {
            Collections.emptyList()
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(data, listType)
        }
    }
}
