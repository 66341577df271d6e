/*
 * Holds ProductPollResultsModel rows, which are read back as one object and cleared in bulk.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Query

import com.ralravel.android.database.ProductPollResultsModel

@Dao
interface ProductPollResultsDao : BaseDAO<ProductPollResultsModel> {

    /**
     * Returns the first row read, or null when the table is empty.
     */
    @Query("SELECT * from ProductPollResultsModel")
    fun getProductPollResults(): ProductPollResultsModel?

    @Query("DELETE FROM ProductPollResultsModel")
    fun delete()
}
