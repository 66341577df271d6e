/*
 * Room queries over NotificationsModel rows that list them newest first by time, look one up by
 * id, filter by the read flag, bulk insert, bulk update, and clear the table.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.ralravel.android.database.NotificationsModel

@Dao
interface NotificationModeolDao :
    BaseDAO<NotificationsModel> {

    @Query("SELECT * FROM NotificationsModel ORDER BY time DESC")
    fun getNotifications(): List<NotificationsModel>

    /**
     * Returns null when no id matches.
     */
    @Query("SELECT * FROM NotificationsModel where id LIKE :id")
    fun getNotificationsById(id: String): NotificationsModel?

    @Query("SELECT * FROM NotificationsModel where read LIKE :read")
    fun getUnreadNotifications(read: Boolean): List<NotificationsModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun  insertAll(obj: List<NotificationsModel?>)

    @Update
    fun  updateNotifications(notificationsModel: List<NotificationsModel>)

    @Query("DELETE from NotificationsModel")
    fun delete()
}
