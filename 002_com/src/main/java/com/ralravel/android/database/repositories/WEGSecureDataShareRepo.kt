package com.ralravel.android.database.repositories

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.WEGSecuredSharedDataModel
import com.ralravel.android.database.daos.WEGSharedDataDAO
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.doAsyncResult

/**
    All the CRUD operations for secure data models are done here
 */
class WEGSecureDataShareRepo {

    /**
     * Throws on construction if the database is not yet available.
     */
    private var sharedDataDAO: WEGSharedDataDAO? =
        RalraVelApplication.getDatabase()!!.wegSecureSharedDataDAO()

    companion object {
        private var secureDataRepo: WEGSecureDataShareRepo? = null
        // Lazily creates one shared instance; the null check is not synchronized.
        fun getInstance(): WEGSecureDataShareRepo {
            if (null == secureDataRepo) {
                secureDataRepo = WEGSecureDataShareRepo()
            }
            return secureDataRepo!!
        }
    }

    /**
        MARK:- Fetch the secure shared model
     */
    fun getSharedModel(): MutableList<WEGSecuredSharedDataModel> {
        // Blocks the caller until the background fetch returns the list.
        return doAsyncResult {
            sharedDataDAO!!.securedSharedModel.toMutableList()
        }.get()
    }

    /**
        MARK:- Always hold on one record
        So delete the previous stored record and add the new fetched model
     */
    fun saveSharedData(sharedDataModel: WEGSecuredSharedDataModel) {
        doAsync {
            // Clearing first keeps exactly one stored record, but both steps run asynchronously,
            // so the caller cannot wait for them.
            sharedDataDAO!!.deleteAllSharedModel()
            sharedDataDAO!!.insert(sharedDataModel)
        }
    }

    /**
        MARK:- Update the existing shared model
     */
    fun updateSharedModel (updatedSharedModel: WEGSecuredSharedDataModel){
        // Waits for the update to finish before returning.
        return doAsyncResult {
            sharedDataDAO!!.update(updatedSharedModel)
        }.get()
    }
}
