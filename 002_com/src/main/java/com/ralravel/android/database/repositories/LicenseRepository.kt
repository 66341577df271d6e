/*
 * Keeps the current license and a separate persisted license in two database tables, reached
 * through DAOs that the companion object fetches once from the application database. Writes run on
 * a background thread through Anko doAsync. Each write clears its table before inserting, so a
 * read returns what the last save wrote. Reads also run through doAsyncResult, but get() blocks
 * the caller until the query returns. saveLicense also copies policy and activation fields, plus
 * the stored access token, into a WEGSecuredSharedDataModel and hands it to
 * WEGSecureDataShareRepo.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.LicensePersistModel
import com.ralravel.android.database.WEGSecuredSharedDataModel
import com.ralravel.android.database.daos.LicensePersistedModelDao
import com.ralravel.android.database.daos.LicenseResponseModelDao
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

/**
 * Repository class to handle all the interaction of app components with the license tables of the database
 */
class LicenseRepository {
    companion object {

        // Variables
        val TAG = LicenseRepository.javaClass.name

        var licenseResponseModelDao: LicenseResponseModelDao? = null
        var licensePersistedModelDao: LicensePersistedModelDao? = null


        /**
         * RalraVelApplication.database must already exist when any member is first touched,
         * because the !! here throws and stops the companion from initializing.
         */
        init {
            licenseResponseModelDao = RalraVelApplication.database!!.licenseResponseDao()
            licensePersistedModelDao = RalraVelApplication.database!!.licensepersistDao()
        }

        fun saveLicense(license: LicenceResponseModel) {
            doAsync {
                try {
                    // Delete and insert run in the same background block, so the old row is gone
                    // before the new one is stored.
                    licenseResponseModelDao!!.deleteLicense()
                    licenseResponseModelDao!!.insert(license)
                    // Save data to shared
                    val dataModel = WEGSecuredSharedDataModel()
                    dataModel.policyID = license.policyID
                    dataModel.policyVersion = license.version.toString()
                    dataModel.policyName = license.name
                    dataModel.AC = license.productInfo.activationCode
                    dataModel.PAC = license.productInfo.productActivationCode
                    dataModel.BUILD_FLAVOUR = "Prod"
                    dataModel.BUILD_TYPE = "release"
                    dataModel.deviceId = AppUtils.getDeviceId()

                    val pref = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                    // If no token has been saved, getString falls back to an empty string.
                    dataModel.token = pref!!.getString("access_token", "") as String

                    dataModel.policyType = license.type.toString()

                    // Save to shared
                    WEGSecureDataShareRepo.getInstance().saveSharedData(dataModel)
                    // The shared data is read back only to log whether it is present; the result
                    // is not returned.
                    val list = WEGSecureDataShareRepo.getInstance().getSharedModel()
                    if (list.isNotEmpty()) {
                        WELogger.infoLog(TAG, "saveLicense() :: Secure Data is available")
                    }
                } catch (e: Exception) {
                    // Any failure, including a DAO or shared-store error, is only logged, so the
                    // caller gets no signal.
                    WELogger.errorLog(TAG, "Exception $e")
                }
            }
        }

        fun savePersistedLicense(license: LicensePersistModel) {
            doAsync {
                licensePersistedModelDao!!.deletePersistedModel()
                licensePersistedModelDao!!.insert(license)
            }
        }

        fun getPersistedLicense(): List<LicensePersistModel> {
            val result = doAsyncResult {
                licensePersistedModelDao!!.getAllLicensesPersisted()
            }
            // get() waits on the background query, so calling this on the main thread stalls it
            // until the rows arrive.
            return result.get()
        }

        fun getLicense(): List<LicenceResponseModel> {
            val result = doAsyncResult {
                licenseResponseModelDao!!.getAllLicenses()
            }
            return result.get()
        }

        fun deletePersistedModel() {
            doAsync {
                licensePersistedModelDao!!.deletePersistedModel()
            }
        }

        fun deleteLicense() {
            doAsync {
                licenseResponseModelDao!!.deleteLicense()
            }
        }
    }

}
