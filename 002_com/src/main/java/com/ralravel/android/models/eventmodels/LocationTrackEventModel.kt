/*
 * Holds a nullable disable flag that defaults to false and a posting interval that defaults to
 * zero.
 */
package com.ralravel.android.models.eventmodels

class LocationTrackEventModel {
    var disable: Boolean? = false
    var postInterval = 0L
}
