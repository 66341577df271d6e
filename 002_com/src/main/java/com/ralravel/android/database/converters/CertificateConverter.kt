/*
 * Room converters between a list of Certificate and its JSON text, building a fresh Gson per call.
 * A null on either side returns null before Gson is reached.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.android.models.policy.Certificate

object CertificateConverter {
    @TypeConverter
    @JvmStatic
    fun fromAppInfoModelList(certificates: List<Certificate>?): String? {
        if (certificates == null) {
            return null
        }
        val gson = Gson()
        // The explicit list type makes Gson write each element by the Certificate type.
        val type = object : TypeToken<List<Certificate>>() {}.type
        return gson.toJson(certificates, type)
    }

    @TypeConverter
    @JvmStatic
    fun toAppInfoModelList(certificates: String?): List<Certificate>? {
        if (certificates == null) {
            return null
        }
        val gson = Gson()
        // On read, the same type lets Gson rebuild Certificate objects instead of maps.
        val type = object : TypeToken<List<Certificate>>() {}.type
        return gson.fromJson(certificates, type)
    }
}
