/*
 * Lists and clears TimeFencePolicy rows; inserts, updates and single deletes come from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.TimeFencePolicy

@Dao
interface TimeFencePolicyDao : BaseDAO<TimeFencePolicy> {

    /**
     * Returns an empty list when no policy is stored.
     */
    @Query("SELECT * FROM TimeFencePolicy")
    fun getTimeFencePolicy(): List<TimeFencePolicy?>

    @Query("DELETE from TimeFencePolicy")
    fun deleteTimeFencePolicy()
}
