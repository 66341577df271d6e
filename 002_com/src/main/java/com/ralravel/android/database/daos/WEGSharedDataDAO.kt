/*
 * Reads the WeGSecureData table either as WEGSecuredSharedDataModel objects or as a raw Cursor,
 * and clears it.
 */
package com.ralravel.android.database.daos

import android.database.Cursor

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.WEGSecuredSharedDataModel

@Dao
interface WEGSharedDataDAO :
    BaseDAO<WEGSecuredSharedDataModel> {

    @get:Query("SELECT * FROM WeGSecureData")
    val securedSharedModel: List<WEGSecuredSharedDataModel>

    /**
     * The caller must close the returned Cursor.
     */
    @get:Query("SELECT * FROM WeGSecureData")
    val secureSharedModel: Cursor

    @Query("DELETE from WeGSecureData")
    fun deleteAllSharedModel()
}
