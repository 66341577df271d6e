package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.AlertEvent
import com.ralravel.android.database.daos.AlertEventDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

//This class to handle all alert event related requests to SQLite and process the request
class AlertEventRepository {


   companion object {
      var alertEventDao: AlertEventDao? = null

      /**
       * Runs once, on first use of the companion; a null database then leaves the DAO null for
       * good.
       */
      init {
         val database = RalraVelApplication.database

         alertEventDao = database?.alertEventDao()
      }

      //Save Alert Event Object to SQLite
      fun saveAlertEvent(alertEvent: AlertEvent) {
         // Returns before the insert runs; callers cannot wait for it.
         doAsync {  alertEventDao?.insert(alertEvent) }
      }

      //Delete All Events from SQLite
      fun deleteAlertEvents() {
         doAsync { alertEventDao?.deleteAlertEvent() }
      }

      //Delete Events from SQLite based on the object
      fun deleteEvents(event : AlertEvent) {
         doAsync { alertEventDao?.delete(event) }
      }

      //Get All Alert Event from SQLite
      fun getAlertEvents() : List<AlertEvent>?
      {
         // Blocks the caller until the query ends; null when the DAO is missing.
         return  doAsyncResult { alertEventDao?.getAlertEvent() }.get()
      }
   }
}
