/*
 * Plain holder embedded in LicenseResponseOld; it has no key of its own.
 */
package com.ralravel.android.database

import androidx.room.TypeConverters
import com.ralravel.android.database.converters.DataConverter
import com.ralravel.android.database.converters.EMMPLayAppsConverter
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel

class ProductInfoOld {
    /**
     * Each list is stored as a single column through its converter, here DataConverter.
     */
    @TypeConverters(DataConverter::class)
    var personaAppList: List<AppInfoModel>? = null
    @TypeConverters(EMMPLayAppsConverter::class)
    var emmPlayApps: List<EMMPlayAppsModel>? = null

}
