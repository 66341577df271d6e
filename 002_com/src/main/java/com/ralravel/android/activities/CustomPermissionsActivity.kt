/*
 * Shows a screen of seven permission rows, whose status text and colour are set from
 * MarshmallowPermissionUtils checks, and whose taps either request the permission or open a system
 * screen. onCreate configures the action bar and colours through inherited helpers. onResume
 * re-runs the status check each time, so changes made in a permission dialog or in system settings
 * show up on return. Storage, camera, phone-state and location taps request the permission
 * outright. Usage, overlay and write-settings taps act only in the kiosk variants (isKiosk or
 * isNonPlayKiosk); in any other variant they show a not-allowed help message.
 */
package com.ralravel.android.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

import com.ralravel.android.R
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.utils.WELogger

/**
 * Activity to display the custom permissions controlled by the end  User
 */
class CustomPermissionsActivity : RalraVelBaseActivity() {

    /**
     * The fully qualified class name, used as the tag for every WELogger call in this activity.
     */
    val tag = CustomPermissionsActivity::class.java.name

    /**
     * Check the permissions status and update the status text of each permission accordingly
     */
    @SuppressLint("ResourceAsColor")
    private fun checkPermissionStatus2() {
        WELogger.infoLog(tag, "checkPermissionStatus() :: Checking existing permission status")
        // Each row follows one pattern: the enabled branch sets only the text and keeps whatever
        // colour the view already has, while the disabled branch sets the text and also paints it
        // red.
        if (MarshmallowPermissionUtils.isStoragePermissionsEnabled(this)) {
            findViewById<TextView>(R.id.custom_settings_storage_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_storage_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_storage_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }

        if (MarshmallowPermissionUtils.isCameraPermissionsEnabled(this)) {
            findViewById<TextView>(R.id.custom_settings_camera_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_camera_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_camera_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
        if (MarshmallowPermissionUtils.isPhoneStatePermissionsEnabled(this)) {
            findViewById<TextView>(R.id.custom_settings_phone_state_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_phone_state_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_phone_state_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
        // This row uses the usage-access check, which is also the check behind
        // onDUPermissionClicked.
        if (MarshmallowPermissionUtils.hasUsagePermissions(this)) {
            findViewById<TextView>(R.id.custom_settings_du_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_du_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_du_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
        if (MarshmallowPermissionUtils.isSettingsPermissionEnabled(this)) {
            findViewById<TextView>(R.id.custom_settings_write_settings_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_write_settings_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_write_settings_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
        if (MarshmallowPermissionUtils.isLocationPermissionsEnabled(this)) {
            findViewById<TextView>(R.id.custom_settings_location_status).text = getString(R.string.custom_settings_enabled)
        } else {
            findViewById<TextView>(R.id.custom_settings_location_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_location_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
        // Before activation (Settings is in the activation screen's menu) there is no licence; then,
        // as with a missing productInfo or policy, this is null, and null is treated like true below.
        val windowsCreationDisabled = ActivationManager.licence()?.productInfo?.policy?.createWindowsDisabled
        // Only an explicit false from the policy lets the overlay row follow the real overlay
        // permission; when the policy disables window creation the row reads disabled in red even
        // if overlay drawing is granted.
        if (windowsCreationDisabled == false) {
            if (MarshmallowPermissionUtils.isOverlayPermissionEnabled(this)) {
                findViewById<TextView>(R.id.custom_settings_overlay_status).text = getString(R.string.custom_settings_enabled)
            } else {
                findViewById<TextView>(R.id.custom_settings_overlay_status).text = getString(R.string.custom_permissions_disabled)
                findViewById<TextView>(R.id.custom_settings_overlay_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
            }
        } else {
            findViewById<TextView>(R.id.custom_settings_overlay_status).text = getString(R.string.custom_permissions_disabled)
            findViewById<TextView>(R.id.custom_settings_overlay_status).setTextColor(ContextCompat.getColor(this, R.color.Red))
        }
    }

    /**
     * If there is no support action bar, the title and up-arrow settings are skipped, but the
     * background and status-bar colouring below still run.
     */
    private fun setupActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_SHOW_HOME)
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = getString(R.string.permissions_title)
            actionBar.elevation = 0f
            // The up arrow is delivered to onOptionsItemSelected as android.R.id.home, which
            // closes this screen.
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // The root view of activity_custom_permissions is passed to the inherited background
        // helper.
        val constraintLayout = findViewById<ViewGroup>(R.id.root_constraint)
        setBackgroundColor(constraintLayout)
        setTopStatusColor()

    }

    /**
     * Returns this screen's layout to the base activity.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_custom_permissions
    }

    /**
     * The View argument is not read; the signature matches an onClick handler. The result of the
     * request is not handled here; the row text is refreshed only by onResume.
     */
    fun onCameraPermissionClicked(view: View) {
        WELogger.infoLog(tag, "onCameraPermissionClicked() :: Navigating to camera Permissions")
        if (!MarshmallowPermissionUtils.isCameraPermissionsEnabled(this)) {
            WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
            MarshmallowPermissionUtils.requestForCameraPermissions(this)
        } else {
            showSnackBar(getString(R.string.custom_settings_camera_permissions), true, false)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Runs after super.onCreate because it reads supportActionBar and looks up views.
        setupActionBar()
    }

    /**
     * Example: in a kiosk variant with usage access missing, the usage-access screen opens and no
     * snackbar appears. With access granted, the snackbar shows the du text. In any other variant
     * the help text shows whatever the permission state.
     */
    fun onDUPermissionClicked(view: View) {
        WELogger.infoLog(tag, "onDUPermissionClicked() :: Navigating to DU Permissions")
        val msg = if ((PolicyVariantHelper.isKiosk()) || (PolicyVariantHelper.isNonPlayKiosk())) {
            if (!MarshmallowPermissionUtils.hasUsagePermissions(this)) {
                WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
                MarshmallowPermissionUtils.startUsagePermissionsActivity(this)
                // This return leaves the whole function from inside the if expression, so msg is
                // never assigned and showSnackBar is skipped.
                return
            } else {
                getString(R.string.custom_settings_du_permissions)
            }
        } else {
            getString(R.string.custom_permissions_not_allowed_help_txt)
        }
        showSnackBar(msg, true, false)
    }

    fun onLocationPermissionClicked(view: View) {
        WELogger.infoLog(tag, "onLocationPermissionClicked() :: Navigating to location Permissions")
        if (!MarshmallowPermissionUtils.isLocationPermissionsEnabled(this)) {
            WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
            MarshmallowPermissionUtils.requestLocationPermissions(this)
        } else {
            showSnackBar(getString(R.string.custom_settings_location_permissions), true, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The home item finishes the activity, and the item is still passed to super, whose return
        // value is used.
        if (item!!.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun onOverlayPermissionClicked(view: View) {
        WELogger.infoLog(tag, "onOverlayPermissionClicked() :: Navigating to overlay Permissions")
        // Unlike the overlay status row, this handler does not read createWindowsDisabled; only
        // the kiosk variant and the overlay permission decide what happens.
        val msg = if ((PolicyVariantHelper.isKiosk()) || (PolicyVariantHelper.isNonPlayKiosk())) {
            if (!MarshmallowPermissionUtils.isOverlayPermissionEnabled(this)) {
                WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
                MarshmallowPermissionUtils.startOverlayNavigation(this)
                return
            } else {
                getString(R.string.custom_settings_overlay_permissions)
            }
        } else {
            getString(R.string.custom_permissions_not_allowed_help_txt)
        }
        showSnackBar(msg, true, false)
    }

    fun onPhonePermissionClicked(view: View) {
        WELogger.infoLog(tag, "onPhonePermissionClicked() :: Navigating to Phone Permissions")
        if (!MarshmallowPermissionUtils.isPhoneStatePermissionsEnabled(this)) {
            WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
            MarshmallowPermissionUtils.requestForPhoneStatePermissions(this)
        } else {
            showSnackBar(getString(R.string.custom_settings_phone_permissions), true, false)
        }
    }

    override fun onResume() {
        // Refreshes every row before the base resume logic, so the screen reflects grants made
        // while it was in the background.
        checkPermissionStatus2()
        super.onResume()
    }

    fun onStoragePermissionClicked(view: View) {
        WELogger.infoLog(tag, "onStoragePermissionClicked() :: Navigating to storage Permissions")
        if (!MarshmallowPermissionUtils.isStoragePermissionsEnabled(this)) {
            WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
            MarshmallowPermissionUtils.requestStoragePermissions(this)
        } else {
            showSnackBar(getString(R.string.custom_settings_storage_permissions), true, false)
        }
    }

    fun onWriteSettingsPermissionClicked(view: View) {
        WELogger.infoLog(tag, "onWriteSettingsPermissionClicked() :: Navigating to  settings Permissions")
        // Same kiosk gate as the usage and overlay handlers: in a kiosk variant a missing
        // write-settings permission opens the settings screen and returns early. Otherwise a
        // snackbar explains the state.
        val msg = if ((PolicyVariantHelper.isKiosk()) || (PolicyVariantHelper.isNonPlayKiosk())) {
            if (!MarshmallowPermissionUtils.isSettingsPermissionEnabled(this)) {
                WELogger.infoLog(tag, "onStoragePermissionClicked() ::  Permissions are not enabled for the storage lets navigate to settings ")
                MarshmallowPermissionUtils.startSettingPermissionActivity(this)
                return
            } else {
                getString(R.string.custom_settings_settings_permissions)
            }
        } else {
            getString(R.string.custom_permissions_not_allowed_help_txt)
        }
        showSnackBar(msg, true, false)
    }
}
