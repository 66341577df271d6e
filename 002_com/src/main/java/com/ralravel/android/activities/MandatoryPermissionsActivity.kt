package com.ralravel.android.activities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ExpandableListView
import androidx.annotation.RequiresApi
import com.ralravel.android.R
import com.ralravel.android.permissions.adapter.PermissionsListAdapter
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager

/**
 * Lists the permissions the agent cannot work without and grants them one step at a time: the
 * runtime permissions first, then write-settings, usage access, drawing over apps and the
 * notification access. Once all are granted the start screen takes over again.
 */
@RequiresApi(Build.VERSION_CODES.M)
class MandatoryPermissionsActivity : RalraVelBaseActivity() {

    /**
     * All six are checked and requested as one batch, and any missing one holds back every later
     * step, so an entry added here becomes a first-step requirement.
     */
    private val runtimePermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO)

    override fun getLayoutResource(): Int = R.layout.activity_mandatory_permissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys are the group titles and values the reason lines shown under each group. A hash map
        // keeps no insertion order, so this order does not fix the order of the groups.
        val reasons = hashMapOf(
                getString(R.string.custom_settings_location_permissions) to listOf(getString(R.string.mandatory_location_reason)),
                getString(R.string.custom_settings_storage_permissions) to listOf(getString(R.string.mandatory_storage_reason)),
                getString(R.string.custom_settings_phone_permissions) to listOf(getString(R.string.mandatory_phone_reason)),
                getString(R.string.custom_settings_camera_permissions) to listOf(getString(R.string.mandatory_camera_reason)),
                getString(R.string.mandatory_audio_permissions) to listOf(getString(R.string.mandatory_audio_reason)),
                getString(R.string.custom_settings_settings_permissions) to listOf(getString(R.string.mandatory_settings_reason)),
                getString(R.string.custom_settings_du_permissions) to listOf(getString(R.string.mandatory_du_reason)),
                getString(R.string.custom_settings_overlay_permissions) to listOf(getString(R.string.mandatory_overlay_reason)),
                getString(R.string.notification_listener_service) to listOf(getString(R.string.notification_listener_service_explanation)))
        findViewById<ExpandableListView>(R.id.mandatory_permissions_lv).setAdapter(PermissionsListAdapter(this, reasons))
        findViewById<Button>(R.id.mandatory_permissions_grant_btn).setOnClickListener { grantNext() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return from the permission dialog or a settings page, so granting the last
        // step there moves on without another tap. With ask set to false, nothing is opened from
        // here.
        if (grantNext(false)) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    /**
     * Opens the grant step of the first permission still missing (when ask is true) and tells
     * whether all are granted.
     */
    private fun grantNext(ask: Boolean = true): Boolean {
        // Only the first missing step is acted on. The next tap or resume moves to the following
        // one: runtime, write-settings, usage, overlay, then notification access.
        val missing = runtimePermissions.filter { !MarshmallowPermissionUtils.checkSelfPermission(this, it) }
        when {
            missing.isNotEmpty() -> if (ask) MarshmallowPermissionUtils.requestRequiredPermissions(this,
                    missing.toTypedArray(), MarshmallowPermissionUtils.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
            !MarshmallowPermissionUtils.isSettingsPermissionEnabled(this) -> if (ask) MarshmallowPermissionUtils.startSettingPermissionActivity(this)
            !MarshmallowPermissionUtils.hasUsagePermissions(this) -> if (ask) MarshmallowPermissionUtils.startUsagePermissionsActivity(this)
            !MarshmallowPermissionUtils.isOverlayPermissionEnabled(this) -> if (ask) MarshmallowPermissionUtils.startOverlayNavigation(this)
            // Notification access is required only when the agent is not the profile owner.
            !WEWorkProfileManager.isProfileOwner() && !MarshmallowPermissionUtils.isNotificationServiceEnabled() ->
                if (ask) startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            else -> return true
        }
        // Reached whether or not a step was opened; true comes only from the else branch.
        return false
    }
}
