/*
 * Stores, reads and clears the list of disabled apps through its DAO, using the one lazily created
 * instance from getInstance. Saving and clearing are queued in the background and not awaited. The
 * read blocks its caller until the background result arrives.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DisabledApps
import com.ralravel.android.database.daos.DisabledAppsDao
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult
import java.util.concurrent.ExecutionException

class DisabledAppsModelRepository {
    var disabledAppsDao: DisabledAppsDao? = RalraVelApplication.getDatabase()!!.disabledAppsDao()

    companion object {
        private var disabledAppsRepo: DisabledAppsModelRepository? = null
        fun getInstance(): DisabledAppsModelRepository {
            if (disabledAppsRepo == null) disabledAppsRepo = DisabledAppsModelRepository()
            return disabledAppsRepo!!
        }
    }

    fun saveDisabledApps(disabledApps: List<DisabledApps>) {
        doAsync {
            disabledAppsDao?.insertAll(disabledApps)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun readDisableApps(): List<DisabledApps>? {
        return doAsyncResult {
            // Because of the safe call, a null DAO makes this read return null rather than
            // throwing.
            disabledAppsDao?.getDisabledApps()
        }.get()
    }

    fun deleteDisableApps() {
        doAsync {
            disabledAppsDao?.delete()
        }
    }
}
