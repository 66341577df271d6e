/*
 * Room row holding a licence result keyed by policy id. Product info and time-fence settings are
 * flattened into its columns, and certificates are stored through a converter.
 */
package com.ralravel.android.database

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralravel.android.database.converters.CertificateConverter
import com.ralravel.android.models.ProductInfo
import com.ralravel.android.models.policy.Certificate

@Entity
class LicenceResponseModel {
    /**
     * Room treats this key as NOT NULL despite the nullable Kotlin type, so policyID must be set
     * before insert.
     */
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
    @Embedded
    var productInfo: ProductInfo = ProductInfo()
    /**
     * The prefix gives each embedded column a timefency_ name, for example timefency_startTime,
     * which keeps it apart from the other columns.
     */
    @Embedded(prefix = "timefency_")
    var timeFencePolicyConfigs: TimeFencePolicyConfigs?=null

    /**
     * The whole certificate list is stored in one column through CertificateConverter.
     */
    @TypeConverters(CertificateConverter::class)
    var certificates:List<Certificate>?=null
}
