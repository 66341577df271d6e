/*
 * Lists and clears LicenceResponseModel rows; inserts, updates and single deletes are inherited
 * from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.LicenceResponseModel

@Dao
interface LicenseResponseModelDao :
    BaseDAO<LicenceResponseModel> {

    @Query("SELECT * FROM LicenceResponseModel")
    fun getAllLicenses(): List<LicenceResponseModel>

    /**
     * Removes all rows in one statement.
     */
    @Query("DELETE from LicenceResponseModel")
    fun deleteLicense()
}
