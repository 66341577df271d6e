/*
 * Gives static access to stored old-format license records through the application database's DAO,
 * running each call on a background thread via Anko. Reads block until their result arrives, while
 * delete and save return at once without waiting.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenseResponseOld
import com.ralravel.android.database.daos.LicenseResponseOldModelDao
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

class LicenseOldRepository {

    companion object {

        val TAG: String = LicenseRepository.javaClass.name
        /**
         * Fetched once, when the companion is first used, so RalraVelApplication.database must
         * already be set or the !! throws.
         */
        var licenseResponseModelDao:LicenseResponseOldModelDao? = RalraVelApplication.database!!.licenseResponseOldDao()

        fun deleteLicense() {
            doAsync {
                licenseResponseModelDao!!.deleteLicense()
            }
        }

        fun getLicense(): List<LicenseResponseOld>{
            // get() blocks the caller until the query finishes.
            return doAsyncResult {
                licenseResponseModelDao!!.getAllLicenses()
            }.get()
        }

        // Replaces any stored license with the given one
        fun saveLicense(license: LicenseResponseOld) {
            doAsync {
                try{
                    // Deleting first and then inserting keeps the new license from being removed;
                    // any exception is only logged.
                    licenseResponseModelDao!!.deleteLicense()
                    licenseResponseModelDao!!.insert(license)
                }catch (e:Exception){
                    WELogger.errorLog(TAG,"Exception "+e)
                }
            }
        }
    }
}
