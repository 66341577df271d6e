/*
 * Room entity for the WeGSecureData table, holding device, build and policy text values, one row
 * per policy ID.
 */
package com.ralravel.android.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WeGSecureData")
class WEGSecuredSharedDataModel {
    /**
     * policyID is the primary key, so each stored row needs its own non-null ID even though the
     * property type allows null.
     */
    @NonNull
    @PrimaryKey
    var policyID: String? = null
    var deviceId: String? = null
    var BUILD_FLAVOUR: String? = null
    var BUILD_TYPE: String? = null
    var AC: String? = null
    var PAC: String? = null
    var token: String? = null
    var policyVersion: String? = null
    var policyName: String? = null
    var policyType: String = ""
}
