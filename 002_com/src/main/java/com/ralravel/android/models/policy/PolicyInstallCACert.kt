/*
 * Holds one nullable location string, which PolicyCertificateManagement embeds twice.
 */
package com.ralravel.android.models.policy

class PolicyInstallCACert {
    var location: String? = null
}
