package com.ralravel.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Reached when device-owner provisioning has finished: it hands over to the start screen, which
 * goes on to the permissions or the activation, and closes.
 */
class FinishDeviceOwnerActivity : RalraVelBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        setResult(Activity.RESULT_OK)
        finish()
    }
}
