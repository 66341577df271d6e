/*
 * Room converters between a list of AppInfoModel and JSON text, with a new Gson per call. A null
 * value in either direction comes back as null without serializing.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.AppInfoModel

object DataConverter {
    @TypeConverter
    @JvmStatic
    fun fromAppInfoModelList(appInfoModel: List<AppInfoModel>?): String? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken carries List<AppInfoModel>, so reading back yields AppInfoModel elements
        // rather than generic maps.
        val type = object : TypeToken<List<AppInfoModel>>() {}.type
        return gson.toJson(appInfoModel, type)
    }

    @TypeConverter
    @JvmStatic
    fun toAppInfoModelList(appInfoModel: String?): List<AppInfoModel>? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<AppInfoModel>>() {}.type
        return gson.fromJson(appInfoModel, type)
    }
}
