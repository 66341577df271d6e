/*
 * Reads and replaces data-usage alert configs through a DAO that is null when the application
 * database is null; then each call does nothing or returns null. getAllConfigs blocks until its
 * background query ends.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DataUsageConfigModel
import com.ralravel.android.database.daos.DataUsageConfigModelDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class DataUsageConfigModelRepository() {

    companion object {

        var alertConfigDao: DataUsageConfigModelDao? = RalraVelApplication.database?.alertConfigsDao()

        fun getAllConfigs(): List<DataUsageConfigModel>? {
            return doAsyncResult { alertConfigDao?.getAllConfigs() }.get()
        }

        fun deleteConfigs() {
            doAsync { alertConfigDao?.deleteAlertConfig()  }
        }

        fun saveAlertConfigs(configs: List<DataUsageConfigModel>) {
            // Delete and insert share one background task, so the old configs are always cleared
            // before the new ones are inserted.
            doAsync {
                alertConfigDao?.deleteAlertConfig()
                alertConfigDao?.insertAll(configs) }
        }
    }
}
