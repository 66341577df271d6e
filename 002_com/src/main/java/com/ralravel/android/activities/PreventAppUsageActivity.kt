package com.ralravel.android.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.policyfactory.PolicyVariantHelper

/**
 * Put over an app the administrator has blocked; OK goes back to the home screen (the kiosk home
 * for kiosk licences).
 */
class PreventAppUsageActivity : RalraVelBaseActivity() {

    override fun getLayoutResource(): Int = R.layout.activity_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.notice_title_tv).setText(R.string.prevent_app_title)
        findViewById<TextView>(R.id.notice_msg_tv).setText(R.string.prevent_app_msg)
        findViewById<Button>(R.id.notice_btn).apply {
            setText(android.R.string.ok)
            setOnClickListener { goHome() }
        }
    }

    private fun goHome() {
        // Kiosk licences, Play or non-Play, return to PersonaActivity instead of the system home
        // screen.
        val home = if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk())
            Intent(this, PersonaActivity::class.java)
        else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        startActivity(home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    /**
     * Back leads home like OK, so it never returns to the blocked app underneath.
     */
    override fun onBackPressed() = goHome()
}
