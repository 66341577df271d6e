/*
 * Room row for one stored notification, keyed by id, with texts, time and a read flag that starts
 * false.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class NotificationsModel {
    @PrimaryKey
    var id:String=""
    var applicationName:String?=""
    var title:String?=""
    var time:Long?=0
    var read:Boolean=false
    var bigText:String?=""
    var extraText:String?=""
}
