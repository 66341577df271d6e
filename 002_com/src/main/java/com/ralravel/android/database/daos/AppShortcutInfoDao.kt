/*
 * Reads, looks up and clears AppShortcut rows, and adds a list insert alongside the single and
 * vararg inserts from BaseDAO.
 */
package com.ralravel.android.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralravel.android.database.AppShortcut

@Dao
interface AppShortcutInfoDao : BaseDAO<AppShortcut> {

    @Query("SELECT * FROM AppShortcut")
    fun getAppShortcutInfo(): List<AppShortcut>

    /**
     * REPLACE overwrites any stored row that clashes with an incoming one on a unique key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(shortcuts: List<AppShortcut>)

    @Query("SELECT * FROM AppShortcut where configurationId LIKE :configurationId")
    fun getAppShortcut(configurationId: String?): AppShortcut?

    @Query("DELETE from AppShortcut")
    fun deleteAppShortcutInfo()
}
