/*
 * Handles the result of the username update request started by
 * RalraVelBaseActivity.sendUserNameToServer. A non-null result counts as success, and the name the
 * observer was built with is then written to the username preference. In either case, an info
 * event describing success or failure is sent through EventLogController.
 */
package com.ralravel.android.activities

import android.content.SharedPreferences

import androidx.lifecycle.Observer

import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger

internal class SendUserNameObserver : Observer<Any> {
    private val preferences: SharedPreferences
    private val userTaggedName: String

    constructor(userTaggedName: String, preferences: SharedPreferences) {
        this.userTaggedName = userTaggedName
        this.preferences = preferences
    }

    override fun onChanged( dataResult :Any?) {
        var eventLog = ""
        // Any non-null value counts as success, and its content is not inspected.
        if (dataResult != null) {
            SharedPreferenceHelper[preferences, "username"] = userTaggedName
            eventLog = "Device user name changed to $userTaggedName"
        } else {
            WELogger.infoLog(RalraVelBaseActivity.TAG, "sendUserNameToServer() :: failure")
            eventLog = "Failed to change device username"
        }

        EventLogController.sendLogEvent("OTHER EVENTS", "Device username", "INFO", eventLog)
    }
}
