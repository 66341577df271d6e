/*
 * Holds one location fix; numbers default to zero and provider to null.
 */
package com.ralravel.android.models

class RalraVelLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var speed: Float = 0.0f
    var altitude: Double = 0.0
    var accuracy: Float = 0.0f
    var locationTime: Long = 0
    var provider:String? = null
}
