/*
 * Room entity storing an auth token alongside its policy, group, activation codes and name.
 */
package com.ralravel.android.api.requests

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class FirebaseAuthTokenModel {
    var policyId: String? = null

    var groupId: String? = null

    var activationCode: String? = null;

    var productActivationCode: String? = null;

    var name:String?=null;

    var authToken:String?=null;

    /**
     * When left at 0, Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long=0;

}
