/*
 * Drives device-owner provisioning from a setup-wizard layout. startWorkManagedSetup starts either
 * the managed-profile or the managed-device provisioning flow when the app is not yet device
 * owner. The choice depends on a checkbox mirrored in mIsMWorkProfileEnabled and on whether
 * profile provisioning is allowed. The outcome returns through onActivityResult for request codes
 * 1 and 2. On success the screen reports RESULT_OK and finishes, and for code 2 it also starts a
 * managed Google Play account check. onActivateBtnClicked opens ActivationActivity only once the
 * app is device owner.
 */
package com.ralravel.android.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.android.setupwizardlib.GlifLayout
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback
import com.ralravel.android.R
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.profiles.ProvisioningStateUtil
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

class DashboardActivity : RalraVelBaseActivity() {

    val TAG = DashboardActivity::class.java.name

    /**
     * Written only by the checkbox listener and read when choosing the provisioning flow; false
     * until the box changes.
     */
    var mIsMWorkProfileEnabled = false

    /**
     * Starts the managed provisioning flow when the app is not the device owner yet
     */
    private fun startWorkManagedSetup() {
        // Every exception is caught and only logged, so the user sees at most the toast shown
        // before the failure.
        try {
            WELogger.infoLog(TAG, "onWMPBtnClicked() :: Setup WorkManged  ")
            if (!PolicyFactoryMediator.instance().isDeviceOwnerApp(packageName)) {
                showShortToast("DO is not setup lets process")
                // The braceless if has the nested if/else as its whole body. Below API 23 the else
                // further down shows only a toast and no flow starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    // The profile flow needs both conditions. Example: with the box ticked but
                    // profile provisioning not allowed, the managed-device flow starts instead.
                    if (mIsMWorkProfileEnabled && ProvisioningStateUtil.isProvisioningAllowed(this,
                                    DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)) {
                        WEWorkProfileManager.startManagedDOFlow(
                                this,
                                DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE
                        )
                    } else {
                        WEWorkProfileManager.startManagedDOFlow(
                                this,
                                DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE
                        )
                    }
                else
                    showShortToast("Un supported device. Support only allowed on  6.0+ devices")
            } else {
                showShortToast("DO is already enabled")
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "onWMPBtnClicked() :: Exception in WMP setup ", e)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val glifLayout = findViewById<GlifLayout>(R.id.setup_wizard_layout)
        glifLayout.findViewById<View>(R.id.suw_navbar_next)
        findViewById<TextView>(R.id.dashboard_about_version_text).text =
            RalraVelUtils.getDisplayVersionName()
        // The listener fires only on changes, so the box's initial checked state is not copied
        // into mIsMWorkProfileEnabled.
        findViewById<CheckBox>(R.id.dashboard_enable_wmp_checkBox).apply {
            setOnCheckedChangeListener { _, isChecked ->
                mIsMWorkProfileEnabled = isChecked
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_dashboard
    }

    fun init() {
        // Starts the setup without waiting for the Setup button; the profile path is taken only
        // when the checkbox is already ticked.
        startWorkManagedSetup()
    }

    /**
     * Called when user clicks on Activation button to proceed with Activation
     */
    fun onActivateBtnClicked(view: View) {
        try {
            // Activation is offered only to a device-owner app. finish() removes this screen, so
            // back does not return to it.
            if (PolicyFactoryMediator.instance().isDeviceOwnerApp(packageName)) {
                WELogger.infoLog(TAG, "onActivateBtnClicked() :: RalraVel gor DO lets navigate to Activation Activity")
                showShortToast("DO is enabled for the device")
                startActivity(Intent(this, ActivationActivity::class.java))
                finish()
            } else {
                showShortToast("DO is not enabled, cannot process")
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "onActivateBtnClicked() :: Exception in while Activating ", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        WELogger.infoLog(TAG,
                "onActivityResult() ::  Request code -> $requestCode, ResultCode -> $resultCode")
        // Only request codes 1 and 2 are handled; any other result is just logged.
        if (requestCode == 1
                || requestCode == 2) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    // Passes success on to whichever activity started this one for a result.
                    setResult(Activity.RESULT_OK)
                    showLongToast("Device setup is completed, please wait for finishing steps")
                    if (requestCode == 2) {
                        // Only code 2 triggers this check. finish() below runs straight after the
                        // call rather than after the callback, and a failure reported to onFailure
                        // is ignored.
                        WEWorkProfileManager.ensureWorkingInManagedGPAccount(object : WorkingEnvironmentCallback() {
                            override fun onSuccess() {
                                showShortToast("Ensured Managed google play account successfully")
                            }

                            override fun onFailure(statusCode: WorkingEnvironmentCallback.Error) {}
                        })
                    }
                    finish()
                } else {
                    // Any result other than RESULT_OK, including a cancelled flow, lands here, and
                    // the activity stays open.
                    showShortToast("Provision failed")
                }
            } catch (e: Exception) {
                WELogger.errorLog(TAG, "Exception in Activity result ->", e)
            }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        initViews()
    }

    fun onExitClicked(view: View) {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same home handling as the permissions screen: finish, then let super handle the item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Called when user clicks on WMP button to start the work managed setup
     */
    fun onWMPBtnClicked(view: View) {
        startWorkManagedSetup()
    }

}
