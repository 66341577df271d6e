/*
 * Holds a host, a port kept as text, and optional credentials.
 */
package com.ralravel.android.mqtt

class ConfigModel {
    var host: String? = null
    var port: String = ""
    var username: String? = null
    var password: String? = null
}
