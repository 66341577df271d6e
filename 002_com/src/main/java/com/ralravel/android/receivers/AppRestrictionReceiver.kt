/*
 * Reacts to a broadcast by reading this app's managed restrictions from RestrictionsManager and
 * logging which of three keys are present. Activation and product activation codes are logged only
 * as asterisks, one per character, so a 6-character code logs as six stars. The group ID is logged
 * in full. Nothing is stored or returned.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.ralravel.android.utils.WELogger.Companion.infoLog

class AppRestrictionReceiver : BroadcastReceiver() {

    companion object {
        private val TAG = AppRestrictionReceiver::class.java.name
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceive(context: Context, intent: Intent?) {
        infoLog(TAG, "onReceive() :: AppRestrictionReceiver() :: ")

        // A null intent skips all work, and the bundle comes from the system service, not from the
        // intent's extras.
        if (intent != null) {
            infoLog(TAG, "onReceive() :: Intent is not null lets check for the data() :: ")
            val manager = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
            val bundle = manager.applicationRestrictions

            if (bundle.containsKey("activationCode")) {
                // The !! throws when the key exists but its value is null or not a String.
                val activationCode = bundle.getString("activationCode")!!
                // Activation codes are secrets, only a masked form is logged
                infoLog(TAG, "onReceive() :: Activation Code ${"*".repeat(activationCode.length)}")
            }

            if (bundle.containsKey("productActivationCode")) {
                val subActCode = bundle.getString("productActivationCode")!!
                infoLog(TAG, "onReceive() :: Sub Activation Code ${"*".repeat(subActCode.length)}")
            }

            if (bundle.containsKey("groupID")) {
                val groupId = bundle.getString("groupID")!!
                infoLog(TAG, "onReceive() :: Group ID$groupId")
            }
        }
    }
}
