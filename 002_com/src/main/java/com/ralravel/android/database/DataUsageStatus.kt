/*
 * Room row holding one boolean status for a day value, with a generated id.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DataUsageStatus : DBEntity<Any>{
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var day: Long = 0
    var status: Boolean = false
}
