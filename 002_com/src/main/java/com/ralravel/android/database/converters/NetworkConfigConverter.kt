/*
 * Room converters that store a list of PolicyNetworkConfigurations as JSON text with a shared Gson
 * instance and parse it back.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.policy.PolicyNetworkConfigurations
import java.lang.reflect.Type

object NetworkConfigConverter {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun ListToString(someObjects: List<PolicyNetworkConfigurations>?): String? {
        // A null list becomes the text null, and reading that text, or a null column, gives null.
        return gson.toJson(someObjects)
    }

    @TypeConverter
    @JvmStatic
    fun stringToList(data: String?): List<PolicyNetworkConfigurations>? {
        // The TypeToken subclass keeps the generic element type, so Gson yields
        // PolicyNetworkConfigurations items rather than maps.
        val listType: Type = object : TypeToken<List<PolicyNetworkConfigurations>>() {}.getType()
        return gson.fromJson<List<PolicyNetworkConfigurations>>(data, listType)
    }
}
