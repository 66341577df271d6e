/*
 * Room converters between a list of Int and comma-separated text through Room's StringUtil, so [1,
 * 2, 3] is stored as "1,2,3". Failures are logged via WELogger and return null.
 */
package com.ralravel.android.database.converters

import androidx.room.TypeConverter
import androidx.room.util.StringUtil
import com.ralravel.android.utils.WELogger
import java.util.Collections

object IntTypeConverter {
    @TypeConverter
    @JvmStatic
    fun intListToString(ints: List<Int>?): String? {
        return try {
            // Any exception, including the one !! raises if the join gives null, is logged and
            // becomes a null column value.
            StringUtil.joinIntoString(ints)!!
        } catch (e: Exception) {
            WELogger.errorLog("IntTypeConverter :: exception", e.message)
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun stringToIntList(data: String?): List<Int>? {
        return try {
            // Null text reads back as an empty list rather than null.
            if (data == null) Collections.emptyList() else StringUtil.splitToIntList(data)!!
        } catch (e: Exception) {
            WELogger.errorLog("IntTypeConverter :: exception", e.message)
            null
        }
    }
}
