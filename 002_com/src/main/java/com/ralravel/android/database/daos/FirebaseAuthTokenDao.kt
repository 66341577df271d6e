/*
 * Reads and clears the stored FirebaseAuthTokenModel rows; writes come from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.api.requests.FirebaseAuthTokenModel

@Dao
interface FirebaseAuthTokenDao : BaseDAO<FirebaseAuthTokenModel> {

    /**
     * Returns every stored row as a list, which is empty when there are none.
     */
    @Query("SELECT * FROM FirebaseAuthTokenModel")
    fun getFirebaseAuthTokenModel(): List<FirebaseAuthTokenModel>

    @Query("DELETE from FirebaseAuthTokenModel")
    fun delete()
}
