/*
 * Gives one shared object for reading and changing stored notifications through the notification
 * DAO taken from the application database. Callers get it from getInstance(). Each method forwards
 * to the DAO, either waiting on an Anko background result or firing a background task. When the
 * DAO is null, each call does nothing, and the waiting calls return null.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.NotificationsModel
import com.ralravel.android.database.daos.NotificationModeolDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

/**
 * Repository to use the APIs defined by the [NotificationModeolDao].
 *
 * Reads and deletes of all notifications wait for a background task; single
 * inserts, updates and deletes run in the background without waiting.
 */
class NotificationRepository {
    var notificationModeolDao: NotificationModeolDao? = null

    init {
        // This is null if the application database is not yet set when the repository is built.
        // That leaves every later call a no-op, because the instance is kept.
        notificationModeolDao = RalraVelApplication.database?.notificationDao()
    }

    fun getNotifications(): List<NotificationsModel>? {
        return doAsyncResult {
            notificationModeolDao?.getNotifications()
        }.get()
    }

    fun getNotificationsById(id:String):NotificationsModel?{
        return doAsyncResult {
            notificationModeolDao?.getNotificationsById(id)
        }.get()
    }

    fun getUnreadNotifications(): List<NotificationsModel>? {
        return doAsyncResult {
            notificationModeolDao?.getUnreadNotifications(false)
        }.get()
    }

    fun saveNotifications(notificationsModel: NotificationsModel) {
        doAsync {
            notificationModeolDao?.insert(notificationsModel)
        }
    }

    fun updateNotification(notificationsModel: NotificationsModel){

        doAsync {
            notificationModeolDao?.update(notificationsModel)
        }

    }
    /**
     * Unlike the single-item overload, this runs the DAO update on the caller's thread and returns
     * only after it completes.
     */
    fun updateNotification(notificationsModel: List<NotificationsModel>){

            notificationModeolDao?.updateNotifications(notificationsModel)

    }

    fun deleteNotifications(notificationsModel: NotificationsModel) {
        doAsync {
            notificationModeolDao?.delete(notificationsModel)
        }
    }

    fun deleteAllNotifications(): Unit? {
        // Blocking on get() means the caller resumes only after every notification is removed. The
        // result is null when the DAO is missing.
        return doAsyncResult {
            notificationModeolDao?.delete()
        }.get()
    }

    companion object {

        private var notificationRepository: NotificationRepository? = null

        /**
         * Creates the repository on the first call and returns that same instance afterwards. The
         * declared nullable type never yields null here.
         */
        fun getInstance(): NotificationRepository? {
            if (notificationRepository == null) {
                notificationRepository = NotificationRepository()
                return notificationRepository
            }
            return notificationRepository
        }
    }
}
