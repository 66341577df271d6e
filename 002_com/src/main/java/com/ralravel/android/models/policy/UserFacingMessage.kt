/*
 * Pairs a default message with localized texts in a map that Room stores via StringMapConverter.
 */
package com.ralravel.android.models.policy

import androidx.room.TypeConverters
import com.ralravel.android.database.converters.StringMapConverter

class UserFacingMessage {
    var defaultMessage: String? = null
    @TypeConverters(StringMapConverter::class)
    var localizedMessages: Map<String, String>? = HashMap()
}
