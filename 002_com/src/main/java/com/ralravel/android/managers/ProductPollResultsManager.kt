/*
 * Stores and reads the product poll result through ProductPollResultsRepository. Saving runs on a
 * background thread and clears every stored result before it writes the new one, so each save
 * through this path replaces what was there. Reads go straight to the repository on the calling
 * thread. The one shared object comes from getInstance.
 */
package com.ralravel.android.managers

import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.database.repositories.ProductPollResultsRepository
import com.ralravel.android.utils.WELogger
import org.jetbrains.anko.doAsync
import java.util.concurrent.atomic.AtomicReference

class ProductPollResultsManager private constructor() {

    companion object {

        private val TAG = ProductPollResultsManager::class.java.name
        private val sInstance = AtomicReference<ProductPollResultsManager>()

        @JvmStatic
        fun getInstance(): ProductPollResultsManager {
                if (sInstance.get() == null) {
                    sInstance.set(ProductPollResultsManager())
                }
                return sInstance.get()
            }
    }

    /**
     * Removes all stored poll results; savePollResults calls it before each save.
     */
    fun deleteInstallModels() {
        ProductPollResultsRepository.getInstance().delete()
    }

    /**
     * Gets the poll results model which has [ProductPollResultsModel]
     */
    val productPollModel: ProductPollResultsModel? get() {

        try {
            return ProductPollResultsRepository.getInstance().getProductPollResult()
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "getUploadLogsModel() :: Exception " + e)
        }

        return null
    }

    /**
     * Save the poll results
     * @param prodcutPollResults : [ProductPollResultsModel] to save
     */
    @Synchronized
    fun savePollResults(prodcutPollResults: ProductPollResultsModel) {

        try {

            // The lock is held only while this task is queued. The delete and the save run
            // afterwards on a background thread, in that order.
            doAsync {
                //Delete all the poll requests before saving
                deleteInstallModels()
                // Saving after the delete leaves the new result as the one stored.
                ProductPollResultsRepository.getInstance().save(prodcutPollResults)
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "savePollResults() :: Exception " + e)
        }

    }
}
