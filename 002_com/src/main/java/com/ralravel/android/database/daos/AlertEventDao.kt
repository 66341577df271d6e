/*
 * Reads, looks up and clears AlertEvent rows; single-row writes come from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.AlertEvent

@Dao
interface AlertEventDao : BaseDAO<AlertEvent> {

    @Query("SELECT * FROM AlertEvent")
    fun getAlertEvent():List<AlertEvent>

    /**
     * Returns null when no row's id matches.
     */
    @Query("SELECT * FROM AlertEvent where id LIKE :id")
    fun getAlertEventByID(id: String?):AlertEvent?

    @Query("DELETE from AlertEvent")
    fun deleteAlertEvent()
}
