/*
 * Mutable record of an app download's status, file location and integer type codes, with strings
 * starting empty.
 */
package com.ralravel.android.models

class DownloadProgressEventModel {
    var appID: String = ""
    var downloadLocationOnDevice: String = ""
    var status: String = ""
    var installationType = 0
    var isPersonaApp = false
    var downloadAppModelType = 0
}
