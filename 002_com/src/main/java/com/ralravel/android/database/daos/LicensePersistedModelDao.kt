/*
 * Lists and clears LicensePersistModel rows; single-row writes come from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.LicensePersistModel

@Dao
interface LicensePersistedModelDao :
    BaseDAO<LicensePersistModel> {

    /**
     * Returns an empty list, not null, when no row is stored.
     */
    @Query("SELECT * FROM LicensePersistModel")
    fun getAllLicensesPersisted(): List<LicensePersistModel>

    @Query("DELETE from LicensePersistModel")
    fun deletePersistedModel()
}
