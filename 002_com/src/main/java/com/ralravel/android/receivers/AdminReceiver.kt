package com.ralravel.android.receivers

import android.app.admin.DeviceAdminReceiver
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import android.os.UserManager
import android.widget.Toast
import com.ralravel.android.R
import com.ralravel.android.activities.FinishDeviceOwnerActivity
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger.Companion.errorLog
import com.ralravel.android.utils.WELogger.Companion.infoLog
import com.ralravel.android.views.RalraVelToast

class AdminReceiver : DeviceAdminReceiver() {

    companion object {
        private val TAG = AdminReceiver::class.java.name

        /**
         * A new ComponentName is built on each access from the application context, so it works
         * outside any receiver callback.
         */
        val componentName: ComponentName
            get() = ComponentName(RalraVelApplication.context, AdminReceiver::class.java)

        /**
         * Looked up on every access rather than cached.
         */
        val dpm: DevicePolicyManager
            get() =
                RalraVelApplication
                    .context
                    .getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    }

    /**
     * Toast failures are logged and swallowed, so an admin callback is never aborted by a UI
     * error.
     */
    private fun showToast(context: Context, message: CharSequence) {
        try {
            RalraVelToast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
            errorLog(TAG, "ShowToast :: excepiton : $ex")
        }

    }

    /**
     * Called on the Device Admin when a user attempts to disable the administrator, to present a warning dialog.
     * Return the warning message either as a String or as a CharSequence.
     * This string will be displayed to the user.
     */
    override fun onDisableRequested(context: Context, intent: Intent): CharSequence {
        return context.getString(R.string.device_admin_receiver_on_disable_request_txt)
    }

    /**
     * Device admin disabled.
     */
    override fun onDisabled(context: Context, intent: Intent) {
    }

    /**
     * Device admin enabled.
     */
    override fun onEnabled(context: Context, intent: Intent) {

    }

    /**
     * Called on the Device Admin when the device password changed.
     */
    override fun onPasswordChanged(context: Context, intent: Intent) {

        // Throws if no licence is stored, which aborts the callback before any flag is set.
        val licence = ActivationManager.licence()!!

        // A null passwordRequirements compares unequal to UNSPECIFIED, so the flag is set and the
        // toast shown in that case too.
        if (licence.productInfo.policy.passwordRequirements?.passwordQuality != DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED) {
            SharedPreferenceHelper.set(
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                "PASSWORD_CHANGE",
                true
            )
            showToast(context, context.getString(R.string.device_admin_receiver_on_psw_changed_txt))
        }
    }

    /**
     * Per-user variant with the same logic, after which it defers to the base implementation.
     */
    override fun onPasswordChanged(context: Context, intent: Intent, user: UserHandle) {

        val licence = ActivationManager.licence()!!

        if (licence.productInfo.policy.passwordRequirements?.passwordQuality != DevicePolicyManager.PASSWORD_QUALITY_UNSPECIFIED) {
            SharedPreferenceHelper.set(
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context),
                "PASSWORD_CHANGE",
                true
            )
            showToast(context, context.getString(R.string.device_admin_receiver_on_psw_changed_txt))
        }
        super.onPasswordChanged(context, intent, user)
    }

    /**
     * Called on the Device Admin when the device password failed.
     */
    override fun onPasswordFailed(context: Context, intent: Intent) {
        showToast(context, context.getString(R.string.device_admin_receiver_on_password_failed_txt))
    }

    override fun onPasswordSucceeded(context: Context, intent: Intent) {
        showToast(context, context.getString(R.string.device_admin_receiver_on_pwd_succeeded))
    }

    /**
     * Called on device owner when Profile Provisioning is completed. notify the Profile creation is completed and expecting the Profile management by EMM
     * The launcher hosting the managed profile will also receive this broadcast soon afterwards.
     */
    override fun onProfileProvisioningComplete(context: Context, intent: Intent) {
        try {
            showToast(context, "Profile Provision is completed ")

            val deviceIntent: Intent?
            deviceIntent = if (WEWorkProfileManager.isProfileOwner()) {
                // Name and enable the new managed profile, then relaunch the app inside it
                val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
                val profiles = userManager.userProfiles
                infoLog(TAG, "onProfileProvisioningComplete() :: ${profiles.size}")
                infoLog(TAG, "onProfileProvisioningComplete() :: Profile creation completed")

                val mDevicePolicyManager =
                    context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                val mAdminComponent = componentName
                // The name is given to the managed profile before it is enabled.
                val profileName = "RalraVel WorkProfile"
                mDevicePolicyManager.setProfileName(mAdminComponent, profileName)
                mDevicePolicyManager.setProfileEnabled(mAdminComponent)
                // If the package has no launch intent, the method returns without starting
                // anything.
                context.packageManager.getLaunchIntentForPackage("com.ralravel.android") ?: return
            } else Intent(context, FinishDeviceOwnerActivity::class.java)

            // Launches either the app inside the new profile or the device-owner finishing screen.
            context.startActivity(deviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        } catch (ex: Exception) {
            // Only a fixed message is logged; the exception detail is dropped.
            errorLog(TAG, "onProfileProvisioningComplete() Exception ")
        }
    }
}
