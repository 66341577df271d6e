package com.ralravel.android.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.models.eventmodels.ProductDeactivationEventModel
import com.ralravel.android.utils.EventBus
import com.squareup.otto.Subscribe

/**
 * Shown while the licence of this device is deactivated; it cannot be left with back and closes
 * when the product is reported active again.
 */
class ProductDeactivatedActivity : RalraVelBaseActivity() {

    override fun getLayoutResource(): Int = R.layout.activity_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.notice_title_tv).setText(R.string.product_deactivated_title)
        findViewById<TextView>(R.id.notice_msg_tv).setText(R.string.product_deactivated_msg)
        // With the button gone, reactivation is the only way off this screen.
        findViewById<Button>(R.id.notice_btn).visibility = View.GONE
        // Registered for the whole lifetime, not only while visible, so a reactivation event
        // closes the screen even in the background.
        EventBus.getInstance().register(this)
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onProductDeactivationEvent(event: ProductDeactivationEventModel?) {
        // A null event, or one still reporting deactivation, leaves the screen open.
        if (event != null && !event.isDeactivated) finish()
    }

    override fun onBackPressed() {
        // The device stays on this screen while the product is deactivated.
    }
}
