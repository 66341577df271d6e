/*
 * Wraps the app shortcut DAO in static functions that run each database call on a background
 * thread through Anko. The DAO is fetched once, when the companion object is first used; if the
 * application's database is null then, every call does nothing or returns null. Saves and deletes
 * return at once without waiting, while the getters block the caller on get() until the read
 * finishes.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.AppShortcut
import com.ralravel.android.database.daos.AppShortcutInfoDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import java.util.concurrent.ExecutionException

//This class to handle all app shortcut related requests to SQLite and process the request
class AppShortcutRepository {

   companion object {
      var appshortcutDao: AppShortcutInfoDao? = null
      init {
         val database = RalraVelApplication.database
         appshortcutDao = database?.appshortcutInfo()
      }

      fun saveShortcuts(alertEvent: AppShortcut) {
         doAsync {  appshortcutDao?.insert(alertEvent) }
      }
      /**
       * The list overload hands the whole list to a single insert call.
       */
      fun saveShortcuts(alertEvent: List<AppShortcut>) {
         doAsync {  appshortcutDao?.insert(alertEvent) }
      }
      @Throws(InterruptedException::class, ExecutionException::class)
      fun getShortcuts() : List<AppShortcut>?
      {
         // get() waits for the background task; an exception thrown inside it surfaces here as
         // ExecutionException.
         return  doAsyncResult { appshortcutDao?.getAppShortcutInfo() }.get()
      }
      @Throws(InterruptedException::class, ExecutionException::class)
      fun getShortcutById(confiId : String) : AppShortcut?
      {
         return  doAsyncResult { appshortcutDao?.getAppShortcut(confiId) }.get()
      }
      fun deleteShrotcuts(event : AppShortcut) {
         doAsync { appshortcutDao?.delete(event) }
      }
      fun deleteShortcuts() {
         doAsync { appshortcutDao?.deleteAppShortcutInfo() }
      }
   }
}
