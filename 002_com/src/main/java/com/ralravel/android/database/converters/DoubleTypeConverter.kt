/*
 * Room converters between Array<Double> and JSON array text using org.json. The members are not
 * JvmStatic, so Room makes an instance of the class to call them.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import org.json.JSONArray
import org.json.JSONException

internal class DoubleTypeConverter {
    @TypeConverter
    fun JSONArrayToDoubleArray(values: String?): Array<Double>? {
        if (values == null) return null
        try {
            // Each index is read with getDouble, so "[1.5,2]" gives 1.5 and 2.0. Malformed text or
            // a non-numeric entry throws JSONException, which is printed and turns the result into
            // null.
            val array = JSONArray(values).run {
                DoubleArray(this.length()) {
                    this.getDouble(it)
                }
            }
            return array.toTypedArray()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    @TypeConverter
    fun JSONArrayfromDoubleArray(values: Array<Double>): String? {
        val json = JSONArray()
        // A value that JSONArray rejects is skipped after its stack trace prints, so the output
        // can hold fewer entries than the input.
        for (value in values) {
            try {
                json.put(value.let {
                    it
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return json.toString()
    }
}
