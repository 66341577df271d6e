/*
 * Lists and clears LicenseResponseOld rows, relying on BaseDAO for every other write.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.LicenseResponseOld

@Dao
interface LicenseResponseOldModelDao :
    BaseDAO<LicenseResponseOld> {

    /**
     * Returns an empty list when the table holds no rows.
     */
    @Query("SELECT * FROM LicenseResponseOld")
    fun getAllLicenses(): List<LicenseResponseOld>

    @Query("DELETE from LicenseResponseOld")
    fun deleteLicense()
}
