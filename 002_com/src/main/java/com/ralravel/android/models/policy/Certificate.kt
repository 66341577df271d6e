/*
 * Room entity describing a certificate: its name, type, issuer, validity strings, source URL,
 * signature algorithm, activation codes, description and account, with the certificate itself held
 * as a Binary object.
 */
package com.ralravel.android.models.policy

import androidx.room.Entity

import io.socket.parser.Binary

@Entity
class Certificate {
    var name: String? = null
    var type: String? = null
    var issuer: String? = null
    var validFrom: String? = null
    var expiresAfter: String? = null
    var url: String? = null
    var signatureAlgorithm: String? = null
    var actCode: String? = null
    var prodActCode: String? = null
    var description: String? = null
    var accountId: String? = null
    var cert: Binary? = null
}
