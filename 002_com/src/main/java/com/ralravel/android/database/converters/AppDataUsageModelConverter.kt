/*
 * Room converters that turn a list of AppDataUsageModel into JSON text and back, using one Gson
 * instance for both directions.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.datausage.AppDataUsageModel

object AppDataUsageModelConverter {

    private val gson = Gson()
    @TypeConverter
    @JvmStatic
    fun ListToString(someObjects: List<AppDataUsageModel>?): String? {
        // A null list is written as the JSON text null, which stringToList reads back as null.
        return gson.toJson(someObjects)
    }

    @TypeConverter
    @JvmStatic

    fun stringToList(data: String?): List<AppDataUsageModel>? {
        // Without this captured list type, Gson would produce generic maps instead of
        // AppDataUsageModel elements.
        val listType = object : TypeToken<List<AppDataUsageModel>>() {}.type
        return gson.fromJson(data, listType)
    }

}
