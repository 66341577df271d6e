/*
 * Room row with the same licence fields as LicenceResponseModel, but it embeds ProductInfoOld and
 * has no time-fence or certificate data.
 */
package com.ralravel.android.database

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class LicenseResponseOld {
    @NonNull
    @PrimaryKey
    var policyID: String? = null
    var licenseKey: String? = null
    var requestId: String? = null
    var token: String? = null
    var type: String? = null
    var name: String? = null
    var expireDate: Long = 0
    var groupId: String? = null
    var version: Long = 0
    /**
     * Embedded with no prefix, so personaAppList and emmPlayApps become plain columns here.
     */
    @Embedded
    var productInfo: ProductInfoOld = ProductInfoOld()
}
