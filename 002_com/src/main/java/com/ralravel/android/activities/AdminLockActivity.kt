package com.ralravel.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.firebase.firestore.AdminLockModel
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.RalraVelConstants
import com.squareup.otto.Subscribe

/**
 * The screen an administrator locks the device with, showing the administrator's message (extra
 * "admin_lock_msg"). Back does not leave it; it closes when the unlock command arrives.
 */
class AdminLockActivity : RalraVelBaseActivity() {

    override fun getLayoutResource(): Int = R.layout.activity_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.notice_title_tv).setText(R.string.admin_lock_title)
        findViewById<Button>(R.id.notice_btn).visibility = View.GONE
        showMessage()
        EventBus.getInstance().register(this)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showMessage()
    }

    private fun showMessage() {
        val msg = intent.getStringExtra(RalraVelConstants.ADMIN_LOCK_MSG)
        findViewById<TextView>(R.id.notice_msg_tv).text = if (msg.isNullOrBlank()) getString(R.string.admin_lock_msg) else msg
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onAdminLockEvent(model: AdminLockModel) {
        if (model.status != "UNLOCK") return
        // The start screen routes the device on, as after a start without the lock.
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Locked by the administrator: back does nothing.
    }
}
