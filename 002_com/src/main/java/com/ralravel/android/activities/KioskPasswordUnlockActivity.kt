package com.ralravel.android.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.SharedPreferenceHelper

/**
 * Asks for the kiosk passcode after the device was left idle; only the right passcode closes it.
 */
class KioskPasswordUnlockActivity : RalraVelBaseActivity() {

    override fun getLayoutResource(): Int = R.layout.activity_kiosk_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.kiosk_password_title_tv).setText(R.string.kiosk_password_unlock_title)
        findViewById<View>(R.id.kiosk_password_confirm_et).visibility = View.GONE
        findViewById<View>(R.id.kiosk_password_time_et).visibility = View.GONE
        findViewById<Button>(R.id.kiosk_password_btn).apply {
            setText(R.string.kiosk_password_unlock_btn)
            setOnClickListener { checkPasscode() }
        }
    }

    private fun checkPasscode() {
        val input = findViewById<EditText>(R.id.kiosk_password_et)
        val passcode = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                .getString(RalraVelConstants.KIOSK_PASSCODE, "")
        if (input.text.toString() == passcode) finish()
        else {
            input.text.clear()
            input.error = getString(R.string.activation_screen_pin_incorrect_passcode)
        }
    }

    override fun onBackPressed() {
        // Only the passcode unlocks.
    }
}
