/*
 * Stores product poll results through the DAO and, on each save, mirrors the policy details into
 * the secure shared-data record. The read waits on a background query, while delete and save run
 * on the calling thread. Instances come from getInstance(), and the constructor needs the
 * application database to exist already.
 */
package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.database.daos.ProductPollResultsDao
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import java.util.concurrent.ExecutionException
import org.jetbrains.anko.doAsyncResult

class ProductPollResultsRepository {

    val TAG = ProductPollResultsRepository.javaClass.name
    var productpollResultsDao: ProductPollResultsDao? = null

    init {

        val database = RalraVelApplication.Companion.database

        // The !! throws if the application database is not yet set, so getInstance() fails the
        // same way.
        productpollResultsDao = database!!.productPollResultsDao()
    }

    fun delete() {
        productpollResultsDao!!.delete()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getProductPollResult(): ProductPollResultsModel? {
        // get() blocks until the background query finishes. Failures surface as the exceptions
        // declared above.
        return doAsyncResult {
            productpollResultsDao!!.getProductPollResults()

        }.get()
    }

    fun save(productPollResultsModel: ProductPollResultsModel) {
        productpollResultsDao!!.insert(productPollResultsModel)
        val model = WEGSecureDataShareRepo.getInstance().getSharedModel()
        // The policy mirroring happens only when a shared record exists, and only the first record
        // is changed. With an empty list, save is just the insert.
        if (!model.isEmpty()) {
            try {
                val sharedModel = model[0]
                WELogger.infoLog(TAG, "saveLicense() :: Secure Data is available")
                sharedModel.policyID = productPollResultsModel.policyID
                sharedModel.policyName = productPollResultsModel.policyName
                sharedModel.policyVersion = productPollResultsModel.version.toString()
                val preferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                // Copies the saved access token, or an empty string if none is stored. The !!
                // throws when the preferences helper returns null.
                sharedModel.token = preferences!!.getString("access_token", "") as String
                WEGSecureDataShareRepo.getInstance().updateSharedModel(sharedModel)
            } catch (e: Exception) {
                WELogger.errorLog(TAG, "save() :: Exception :: ", e)
            }

        }
    }
    companion object {

        private var licenseRepo: ProductPollResultsRepository? = null

        /**
         * Creates the repository on the first call and reuses it afterwards, so every caller
         * shares one DAO reference.
         */
        fun getInstance(): com.ralravel.android.database.repositories.ProductPollResultsRepository {

            if (licenseRepo == null)
                licenseRepo = com.ralravel.android.database.repositories.ProductPollResultsRepository()
            return licenseRepo!!

        }

    }

}
