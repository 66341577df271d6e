package com.ralravel.android.activities

import android.app.admin.DevicePolicyManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.policyfactory.profiles.ProvisioningStateUtil
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager

/**
 * For a device the agent does not manage yet: explains the work profile and starts its set-up.
 * The agent inside the new profile then carries on with the activation.
 */
class WPActivity : RalraVelBaseActivity() {

    /**
     * Shares the notice layout with the other notice screens; only the texts and the button
     * differ.
     */
    override fun getLayoutResource(): Int = R.layout.activity_notice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.notice_title_tv).setText(R.string.wp_setup_title)
        findViewById<TextView>(R.id.notice_msg_tv).setText(R.string.wp_setup_msg)
        findViewById<Button>(R.id.notice_btn).apply {
            setText(R.string.wp_setup_btn)
            setOnClickListener {
                // When the platform does not allow a managed profile to be provisioned now, the
                // user gets a toast and nothing starts.
                if (ProvisioningStateUtil.isProvisioningAllowed(this@WPActivity, DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE))
                    // Hands over to the system profile set-up; this screen does not follow the
                    // result.
                    WEWorkProfileManager.startManagedDOFlow(this@WPActivity, DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)
                else showShortToast(getString(R.string.wp_setup_not_allowed))
            }
        }
    }
}
