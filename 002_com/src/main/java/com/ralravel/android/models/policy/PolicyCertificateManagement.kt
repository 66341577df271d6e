/*
 * Room entity combining two certificate install locations with two remove-all flags.
 */
package com.ralravel.android.models.policy

import androidx.room.Embedded
import androidx.room.Entity

@Entity
class PolicyCertificateManagement {
    /**
     * The prefix gives this embed the column cacert_location, keeping it distinct from the second
     * embed's location column.
     */
    @Embedded(prefix = "cacert_")
    var installCACert: PolicyInstallCACert? = null

    @Embedded
    var installPublicPrivateKeyPair: PolicyInstallCACert? = null
    var removeAllCACerts = false
    var removePublicPrivateCKeyPairs = false
}
