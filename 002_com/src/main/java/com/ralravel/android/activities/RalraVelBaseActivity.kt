/*
 * Provides a shared activity base that reacts to lifecycle and user events and offers UI helpers.
 * onResume reads the current licence's product info to choose window flags and sets foreground,
 * which onPause clears, while onUserInteraction stamps the time into the default preferences. The
 * colour helpers read persona and status bar colours from those same preferences.
 * showUserNameDialog validates the input, then sendUserNameToServer posts it through
 * SettingsViewModel, and SendUserNameObserver stores the name only after a non-null result.
 */
package com.ralravel.android.activities

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.ralravel.android.R
import com.ralravel.android.api.requests.UpdateDeviceRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.Device
import com.ralravel.android.models.ProductInfo
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.viewmodels.SettingsViewModel
import com.ralravel.android.views.RalraVelToast

open class RalraVelBaseActivity : WEBaseActivity() {

    /**
     * Tracks whether the activity is between onResume and onPause.
     */
    protected var foreground: Boolean = false

    override fun getLayoutResource(): Int = 0

    override fun getToolbarResource(): Int = 0

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
    }

    /**
     * Launches the configured app after a reboot, but only when the intent extra is_from_Reboot is
     * true, the UNLOCK preference is false (it defaults to false when absent), the licence is
     * non-null and its product info has a launchOnBoot entry.
     */
    protected fun launchOnBoot(license: LicenceResponseModel?) {
        val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

        val kioskMode = sharedPreferences.getBoolean("UNLOCK", false)

        val isFromRebootIntent = intent?.getBooleanExtra("is_from_Reboot", false) ?: false

        if (isFromRebootIntent && !kioskMode && license != null) {
            if (license.productInfo?.launchOnBoot != null) {

                val packageName = license.productInfo?.launchOnBoot?.launchPkgId

                RalraVelUtils.startLaunchApp(packageName!!)

                // Removing the extra means a later call on the same intent finds the flag false
                // and does not launch the app again.
                intent?.removeExtra("is_from_Reboot")

            }
        }
    }

    /**
     * Any exception from the base toast is logged and swallowed, so a toast failure does not
     * propagate to the caller.
     */
    override fun longToast(stringId: Int) {
        try {
            super.longToast(stringId)
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "longToast() :: Exception in $e")
        }
    }

    override fun onPause() {
        super.onPause()
        foreground = false
    }

    override fun onResume() {
        super.onResume()

        // With no licence or no product info, the window flags are left untouched.
        val productInfo: ProductInfo? = ActivationManager.licence()?.productInfo

        productInfo?.let {
            // For example, alwaysScreenOn true on a kiosk variant keeps the screen on, while
            // alwaysScreenOn true on any other variant, or false anywhere, goes fullscreen
            // instead.
            val flags = if (it.alwaysScreenOn && (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()))
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            else {
                // Keep-screen-on is cleared only when the window has some flags set, so a
                // screen-on flag left from an earlier resume does not persist.
                if (window.attributes.flags != 0) window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            }

            // Using the same value as the mask sets just that one bit and leaves the other window
            // flags as they are.
            window.setFlags(flags, flags)
        }

        foreground = true
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        val sharedPreferenceHelper = SharedPreferenceHelper
        val sharedPreferences = sharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        // Stores the current epoch milliseconds on every touch, key or trackball event delivered
        // to this activity.
        sharedPreferenceHelper[sharedPreferences, "user_interaction_time"] = System.currentTimeMillis()

    }

    /*
    Applies the stored persona background color to the view group and the action bar.
     */

    protected fun setBackgroundColor(viewGroup: ViewGroup) {
        try {
            val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

            val we_guard_green = this.getColor(R.color.we_guard_green).toString()
            // The fallback applies only when the key is absent, and a stored value that
            // Color.parseColor rejects throws, so the catch below logs it and the background stays
            // unchanged.
            var colorCode = sharedPreferences.getString("persona_bg_color", we_guard_green) as String
            if (!TextUtils.isEmpty(colorCode)) {
                viewGroup.setBackgroundColor(Color.parseColor(colorCode))
                if (supportActionBar != null)
                    supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(colorCode)))
            }

        } catch (e: Exception) {
            WELogger.errorLog(TAG, "setBackgroundColor() :: Exception in $e")
        }

    }

    /**
     * Follows the same steps as setBackgroundColor but reads the persona_home_bg_color key, and
     * its failures are logged under the setBackgroundColor name.
     */
    protected fun setHomeBackgroundColor(viewGroup: ViewGroup) {
        try {
            val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

            val we_guard_green = this.getColor(R.color.we_guard_green).toString()
            var colorCode = sharedPreferences.getString("persona_home_bg_color", we_guard_green) as String
            if (!TextUtils.isEmpty(colorCode)) {
                viewGroup.setBackgroundColor(Color.parseColor(colorCode))
                if (supportActionBar != null)
                    supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(colorCode)))
            }

        } catch (e: Exception) {
            WELogger.errorLog(TAG, "setBackgroundColor() :: Exception in $e")
        }

    }

    /*
    Reads the status bar color from the preferences and applies it to the window.
    Returns the color that was read, or the default color if reading failed.
     */
    protected fun setTopStatusColor(): String {
        // This value is returned if the preference lookup itself throws before colorCode is
        // reassigned.
        var colorCode = "#009487"
        try {
            val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

            val we_guard_dark_green = this.getColor(R.color.we_guard_dark_green).toString()
            colorCode = sharedPreferences.getString("statusbar_color", we_guard_dark_green) as String
            // The window colour is applied only on API 21 and above, but the value read is
            // returned on every API level.
            if (!TextUtils.isEmpty(colorCode) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = Color.parseColor(colorCode)
            }

        } catch (e: Exception) {
            WELogger.errorLog(TAG, "setStatusBarColor() :: Exception in $e")
        }

        return colorCode
    }

    /**
     * Nothing is shown while the activity is finishing, and any exception is logged rather than
     * thrown.
     */
    override fun showLongToast(message: String?) {
        try {
            if (!isFinishing) {
                RalraVelToast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "showLongToast() :: Exception in $e")
        }

    }

    /**
     * Uses the same finishing guard and logging as showLongToast, with the short duration.
     */
    override fun showShortToast(message: String?) {
        try {
            if (!isFinishing) {
                RalraVelToast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "showShortToast() :: Exception in $e")
        }

    }

    /**
     * shouldDismiss true gives a long auto-hide, while false or null gives an indefinite snackbar
     * that stays until the Close action dismisses it.
     */
    @Suppress("DEPRECATION")
    protected fun showSnackBar(msg: String, shouldDismiss: Boolean?, shouldShowOnTop: Boolean) {
        val snackBar = Snackbar.make(
                findViewById(android.R.id.content), msg,
                if (shouldDismiss == true) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE
        )

        val view = snackBar.view
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.we_guard_yellow))

        val textView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.RED)
        textView.setTypeface(null, Typeface.BOLD)

        val actionTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_action)
        actionTextView.setTextColor(ContextCompat.getColor(this, R.color.white))

        snackBar.setAction("Close", SnackbarDismissListener(snackBar))

        if (shouldShowOnTop) {
            // The cast assumes the snackbar view uses FrameLayout params, and any other params
            // type throws ClassCastException here.
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            view.layoutParams = params
        }

        snackBar.show()
    }

    /**
     * Wraps the name in a one-device update request keyed by this device's ID and sends it with
     * the stored access token.
     */
    private fun sendUserNameToServer(userTaggedName: String) {
        val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

        val updateDeviceIdPrefs: SharedPreferences = sharedPreferences
        WELogger.infoLog(TAG, "sendUserNameToServer() ")

        val accessToken = updateDeviceIdPrefs.getString("access_token", "")

        val updateDeviceRequest = UpdateDeviceRequest()
        val device = Device()
        device.userTaggedName = userTaggedName
        device.deviceID = AppUtils.getDeviceID().deviceID
        val devices = ArrayList<Device>()
        devices.add(device)

        updateDeviceRequest.updateDeviceRequest = devices


        // The ViewModel is scoped to this activity, and observing with the activity as owner stops
        // delivery once it is destroyed, while the name is saved locally only by
        // SendUserNameObserver.
        with(ViewModelProvider(this)[SettingsViewModel::class.java]) {
            saveUserName(updateDeviceRequest, accessToken!!).observe(this@RalraVelBaseActivity,
                    SendUserNameObserver(userTaggedName, updateDeviceIdPrefs))
        }
    }


    /**
     * isCancellable controls both the Cancel button and whether a back press or an outside tap
     * closes the dialog.
     */
    fun showUserNameDialog(isCancellable: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.DialogStyle)
        alertDialogBuilder.setTitle(getString(R.string.username_dialog_title))


        val dialogView = layoutInflater.inflate(R.layout.username_dialog, null)
        val userNameView = dialogView.findViewById<EditText>(R.id.username)
        userNameView.hint = getString(R.string.user_name_hint)

        val sharedPreferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)

        val existingUserName = sharedPreferences.getString("username", "")

        // Prefills the saved name and puts the cursor at its end.
        if (existingUserName!!.isNotBlank()) {
            userNameView.setText(existingUserName)
            userNameView.setSelection(existingUserName.length)
        }

        alertDialogBuilder.setView(dialogView)
        // The positive button gets no listener here because a builder listener always dismisses
        // the dialog, so the real one is attached after show().
        alertDialogBuilder.setPositiveButton(getString(R.string.dialog_continue_btn_txt), null)

        if (isCancellable)
            alertDialogBuilder.setNegativeButton(android.R.string.cancel, DialogCancelListener.CANCEL_LISTENER)

        alertDialogBuilder.setCancelable(isCancellable)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // getButton returns a button only after show(), so this must follow it, and this listener
        // closes the dialog only on valid input.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val userName = userNameView.text
            // For example, blank input shows the empty-name error, "ab" shows the length error,
            // and "abc" is sent and closes the dialog; length counts spaces, so " ab" is accepted.
            if (userName.isNullOrBlank()) {
                userNameView.error = getString(R.string.valid_username_help_txt)
            } else if (userName.length>=3) {
                sendUserNameToServer(userName.toString())
                alertDialog.dismiss()
            } else
                userNameView.error = getString(R.string.valid_username_length_help_txt)

        }
    }

    /**
     * Uses the plain platform Toast with the given context, unlike showShortToast, and has no
     * finishing check or exception guard.
     */
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Holds the fully qualified class name, and SendUserNameObserver also logs under it.
         */
        @JvmField
        internal val TAG = RalraVelBaseActivity::class.java.name
    }
}
