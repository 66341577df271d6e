/*
 * Room converters that keep a list of PermissionGrant in one JSON text column, sharing a single
 * Gson instance.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.policy.PermissionGrant
import java.lang.reflect.Type

object PermissionGrantConverter {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun ListToString(someObjects: List<PermissionGrant>?): String? {
        // Gson writes a null list as the text null, which stringToList turns back into null.
        return gson.toJson(someObjects)
    }

    @TypeConverter
    @JvmStatic
    fun stringToList(data: String?): List<PermissionGrant>? {
        // The list type tells Gson to build PermissionGrant objects for each element.
        val listType: Type = object : TypeToken<List<PermissionGrant>>() {}.getType()
        return gson.fromJson<List<PermissionGrant>>(data, listType)
    }
}
