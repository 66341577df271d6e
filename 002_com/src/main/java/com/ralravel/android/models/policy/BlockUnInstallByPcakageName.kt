/*
 * Holds a nullable list of package IDs, which Room stores through StringTypeConverter.
 */
package com.ralravel.android.models.policy

import androidx.room.TypeConverters

import com.ralravel.android.database.converters.StringTypeConverter

class BlockUnInstallByPcakageName {
    @TypeConverters(StringTypeConverter::class)
    var pkgID: List<String?>? = null
}
