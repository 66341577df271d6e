package com.ralravel.android.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.ralravel.android.R
import com.ralravel.android.adapter.ConfigChangeAdapter
import com.ralravel.android.fragments.BTFragment
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.RalraVelUtils

/**
 * The agent's settings: version and device ID, the permissions screen, the device user name, and
 * the settings the licence allows on this device (Bluetooth opens the Bluetooth page).
 */
class SettingsActivity : RalraVelBaseActivity() {

    /**
     * These are runtime permissions only from Android 12, and they are only checked there.
     */
    private val bluetoothPermissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

    override fun getLayoutResource(): Int = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<TextView>(R.id.settings_version_tv).text =
                getString(R.string.settings_about_txt, RalraVelUtils.getDisplayVersionName(), AppUtils.getDeviceId())
        findViewById<Button>(R.id.settings_permissions_btn).setOnClickListener {
            startActivity(Intent(this, CustomPermissionsActivity::class.java))
        }
        findViewById<Button>(R.id.settings_username_btn).setOnClickListener { showUserNameDialog(true) }
        // The same list backs the adapter and the click handler, so a clicked position indexes
        // both.
        val settings = ActivationManager.settingsList
        findViewById<ListView>(R.id.settings_list).apply {
            adapter = ConfigChangeAdapter(this@SettingsActivity, R.layout.item_config_change, settings)
            // Entries are matched by name, ignoring case. Only a Bluetooth entry reacts, and only
            // when the device has Bluetooth.
            setOnItemClickListener { _, _, position, _ ->
                if (settings!![position].contains("Bluetooth", true) && RalraVelUtils.isBluetoothAvailable()) showBluetooth()
            }
        }
    }

    private fun showBluetooth() {
        // From Android 12 the Bluetooth page needs these granted; it opens once they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && bluetoothPermissions.any { !MarshmallowPermissionUtils.checkSelfPermission(this, it) })
            // Both are asked at once, and the answer returns to onRequestPermissionsResult under
            // REQUEST_CODE_BLUETOOTH.
            return MarshmallowPermissionUtils.requestRequiredPermissions(this, bluetoothPermissions, REQUEST_CODE_BLUETOOTH)
        // The container is shown before the fragment goes in; back hides it again once the stack
        // is empty.
        findViewById<View>(R.id.settings_container).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().replace(R.id.settings_container, BTFragment()).addToBackStack(null).commit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled dialog gives an empty result. That, or any denial, leaves the page closed
        // until the entry is tapped again.
        if (requestCode == REQUEST_CODE_BLUETOOTH && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) showBluetooth()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has popped the fragment. With nothing on the stack, super has already
        // finished the activity.
        if (supportFragmentManager.backStackEntryCount == 0) findViewById<View>(R.id.settings_container)?.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back, so it closes an open Bluetooth page before leaving.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Only has to differ from the other request codes this activity receives.
         */
        private const val REQUEST_CODE_BLUETOOTH = 8
    }
}
