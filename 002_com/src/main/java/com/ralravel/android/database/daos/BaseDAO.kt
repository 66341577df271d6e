/*
 * Generic Room writes that the entity DAOs inherit, typed by each DAO's entity.
 */
package com.ralravel.android.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface  BaseDAO<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    /**
     * Update and delete find the stored row by the entity's primary key.
     */
    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)
}
