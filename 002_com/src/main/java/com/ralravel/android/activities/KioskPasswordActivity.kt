package com.ralravel.android.activities

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.ralravel.android.R
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.models.eventmodels.KioskPasswordSetModel
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.SharedPreferenceHelper

/**
 * Where the user sets the kiosk passcode and after how many idle minutes it is asked for. It
 * cannot be left without setting one; the service then starts watching for idle time.
 */
class KioskPasswordActivity : RalraVelBaseActivity() {

    override fun getLayoutResource(): Int = R.layout.activity_kiosk_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.kiosk_password_btn).setOnClickListener { savePasscode() }
    }

    private fun savePasscode() {
        val passcode = findViewById<EditText>(R.id.kiosk_password_et)
        val confirm = findViewById<EditText>(R.id.kiosk_password_confirm_et)
        val minutes = findViewById<EditText>(R.id.kiosk_password_time_et).text.toString().toLongOrNull() ?: 0
        when {
            passcode.text.length < MIN_LENGTH -> passcode.error = getString(R.string.kiosk_password_length_err)
            passcode.text.toString() != confirm.text.toString() -> confirm.error = getString(R.string.kiosk_password_mismatch_err)
            minutes <= 0 -> findViewById<EditText>(R.id.kiosk_password_time_et).error = getString(R.string.kiosk_password_time_err)
            else -> {
                val prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                SharedPreferenceHelper.set(prefs, RalraVelConstants.KIOSK_PASSCODE, passcode.text.toString())
                SharedPreferenceHelper.set(prefs, RalraVelConstants.KIOSK_PASSCODE_TIME, minutes * 60 * 1000)
                EventLogController.sendLogEvent("Kiosk passcode set", RalraVelConstants.PASSWORD_CHANGED, "INFO", "Kiosk passcode set by user")
                EventBus.getInstance().post(KioskPasswordSetModel())
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // A passcode must be set before leaving.
    }

    companion object {
        private const val MIN_LENGTH = 4
    }
}
