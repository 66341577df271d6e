/*
 * Holds proxy settings; Room stores the excluded host list through StringTypeConverter, and the
 * port defaults to zero.
 */
package com.ralravel.android.models.policy

import androidx.room.TypeConverters
import com.ralravel.android.database.converters.StringTypeConverter

class ProxyInfo {
    var host: String? = null
    var port: Int? = 0
    var pacUri: String? = null
    var type: String? = null
    @TypeConverters(StringTypeConverter::class)
    var excludedHosts: List<String>? = null
}
