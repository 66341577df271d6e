/*
 * Wraps one package identifier, which is empty by default and never null.
 */
package com.ralravel.android.models.eventmodels

class PreventAppEventModel {
    var pkgID = ""
}
