/*
 * Carries a single success flag, which stays false until a caller sets it.
 */
package com.ralravel.android.models.eventmodels

class EmmAccountCallback {
    var isSuccess = false
}
