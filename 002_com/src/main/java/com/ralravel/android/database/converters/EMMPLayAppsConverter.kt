/*
 * Room converters that save a list of EMMPlayAppsModel as JSON text and read it back, creating a
 * Gson per call. Null passes through unchanged in both directions.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.EMMPlayAppsModel

object EMMPLayAppsConverter {
    @TypeConverter
    @JvmStatic
    fun fromAppInfoModelList(appInfoModel: List<EMMPlayAppsModel>?): String? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        // The captured list type is used for writing as well as reading, so elements are treated
        // as EMMPlayAppsModel.
        val type = object : TypeToken<List<EMMPlayAppsModel>>() {}.type
        return gson.toJson(appInfoModel, type)
    }

    @TypeConverter
    @JvmStatic
    fun toAppInfoModelList(appInfoModel: String?): List<EMMPlayAppsModel>? {
        if (appInfoModel == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<EMMPlayAppsModel>>() {}.type
        return gson.fromJson(appInfoModel, type)
    }
}
