/*
 * Holds the permitted input-method package names, starting as an empty list that Room stores
 * through StringTypeConverter.
 */
package com.ralravel.android.models.policy

import androidx.room.TypeConverters

import com.ralravel.android.database.converters.StringTypeConverter

import java.util.ArrayList

class PermittedInputMethods {
    @TypeConverters(StringTypeConverter::class)
    var packageNames: List<String?>? = ArrayList()
}
