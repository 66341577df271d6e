/*
 * Runs the locked home screen of the device. The activity builds a grid of permitted apps, keeps
 * the screen fullscreen and starts kiosk mode, and offers flash, brightness, settings and unlock
 * controls. onCreate calls init first, because the later steps read the licence, prefs and
 * bottomSheetBehavior that init fills. Bus events (@Subscribe) then drive most updates: they
 * rebuild pkgInfoList and the grid, install finished downloads, swap the logo or title, and react
 * to unlock, deactivation and boot-launch messages. statusBarListener is lateinit, so
 * registerListener must run before a notification string or a statusbar settings event arrives.
 */
package com.ralravel.android.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.SeekBar

import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.squareup.otto.Subscribe
import com.ralravel.android.R
import com.ralravel.android.adapter.AppListGridAdapter
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.results.WorkProfileTokenResults
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.ProductPollResultsModel
import com.ralravel.android.firebase.fcm.PushMessageModel
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.flash.FlashManager
import com.ralravel.android.fragments.StatusbarFragment
import com.ralravel.android.listeners.RxBus
import com.ralravel.android.listeners.StatusbarListeners
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.DownloadProgressEventModel
import com.ralravel.android.models.LaunchOnBootAppModel
import com.ralravel.android.models.PInfo
import com.ralravel.android.models.UpdateNotifyModel
import com.ralravel.android.models.eventmodels.BootLaunchAppModel
import com.ralravel.android.models.eventmodels.PackageAddedEvent
import com.ralravel.android.models.eventmodels.ProductDeactivationEventModel
import com.ralravel.android.models.eventmodels.SettingsListEventModel
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.managers.PolicyUpdateManager
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.receivers.NetworkStatusReceiver
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.NetworkConnectionUtil
import com.ralravel.android.utils.PersonaUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.set
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.WESecUtils
import com.ralravel.android.utils.RalraVelFileUtils
import com.ralravel.android.utils.RalraVelUtils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File

import kotlinx.android.synthetic.main.activity_persona.*

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class PersonaActivity : RalraVelBaseActivity() {

    /**
     * Looked up in init from the config settings sheet. The non-null asserts in loadPersonaLogo,
     * onConfigClick and onCollapseBottomSheetClick depend on init having reached that step.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Created in init but registered only on API 24 and up. On older devices onDestroy's
     * unregister throws, and its try block catches that.
     */
    private lateinit var networkReceiver: NetworkStatusReceiver
    private var flashManager: FlashManager? = null
    /**
     * Licence snapshot taken once in init and not refreshed later. onProductPollResultsReceived,
     * onUIUpdateEvent and onResume all read this cached copy rather than calling ActivationManager
     * again.
     */
    private var licence: LicenceResponseModel? = null
    /**
     * Apps currently shown in the grid. onUIUpdateEvent refills it, and setUpGridView hands the
     * adapter a copy of it, so changing the list alone does not change what is on screen.
     */
    private var pkgInfoList: MutableList<PInfo>? = null
    private var appListAdapter: AppListGridAdapter? = null
    private var permissionDialog: Dialog? = null
    /**
     * Passed into each new adapter. It is only assigned in onResume, so the first grid built in
     * onCreate receives null.
     */
    private var themedTextColor: String? = null
    /**
     * Holds the RxBus subscription made in each onResume. It is disposed in onPause, so at most
     * one subscription is live at a time.
     */
    private var subscription: Disposable? = null
    private var prefs: SharedPreferences? = null
    private val logTag = PersonaActivity::class.java.name
    private lateinit var statusBarListener : StatusbarListeners
    /**
     * Makes getBootLaunch start the configured app at most once per activity instance, even if the
     * boot event is posted again.
     */
    private var launchedOnBoot: Boolean = false


    /**
     * Every step shares one try block. If any step throws, for example a null licence at the
     * secure-lock check, the rest is skipped and the company label stays unset.
     */
    private fun init() {
        try {
            WELogger.infoLog(logTag, "init")
            // Registers the @Subscribe methods below with the bus. onDestroy unregisters them, so
            // the two calls stay paired over the activity's life.
            EventBus.getInstance().register(this)
            networkReceiver = NetworkStatusReceiver()
            prefs = SharedPreferenceHelper.defaultPrefs(context = RalraVelApplication.context)
            bottomSheetBehavior =
                BottomSheetBehavior.from(findViewById(R.id.config_settings_bottom_sheet))
            licence = ActivationManager.licence()
            pkgInfoList = ArrayList()

            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            persona_version_text_tv.text = RalraVelUtils.getDisplayVersionName()

            // The torch manager is tied to this activity's lifecycle, and initTorch must run
            // before onFlashClick reads isFlashOn.
            flashManager = FlashManager(this).observeLifecycle(this)
            flashManager!!.initTorch()

            // Clears the stored unlock flag each time the home screen is created, so an earlier
            // unlock does not carry over into a new locked session.
            prefs!!.set("unlock_ralravel_key", false)

            PolicyUpdateManager.applyDynamicPolicy()

            // When the licence settings report the secure lock state, the unlock icon is hidden,
            // so a manual passcode unlock cannot be started from this screen.
            if (SettingsPolicyManager.checkWEGSecureLockState(licence!!.productInfo.settingsList))
                persona_unlock_iv.visibility = View.GONE
            else
                persona_unlock_iv.visibility = View.VISIBLE

            //Setting the organization name
            val flavour: String
            flavour = if ("Prod".contains("amguard")) "Partner Corp" else getString(R.string.app_name)

            val spannableString = SpannableString(flavour)

            // Tapping the organization label opens a web page through RalraVelUtils.launchWebLink,
            // but only while a network is connected; otherwise it shows the no-internet toast.
            val clickableSpan = object: ClickableSpan() {
              override fun onClick(widget: View) {
                  if (NetworkConnectionUtil.isConnectedToNetwork(context = this@PersonaActivity)) {
                      if ("Prod".contains("amguard"))
                          RalraVelUtils.launchWebLink(
                              "https://www.partner.example",
                              flavour, this@PersonaActivity
                          )
                      else
                          RalraVelUtils.launchWebLink(
                              "https://www.vendor.example",
                              flavour, this@PersonaActivity
                          )

                  } else showShortToast(getString(R.string.no_internet_connection))
              }
            }
            // The span covers the whole label, from 0 to its length, so a tap anywhere on the text
            // fires onClick.
            spannableString.setSpan(clickableSpan, 0,flavour.length,0)

            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // and the label would ignore taps.
            persona_company_name_tv.movementMethod = LinkMovementMethod.getInstance()

            persona_company_name_tv.text = spannableString

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in init() ", e)
        }
    }

    /**
     * Column count is the screen width divided by a 100dp cell in pixels, using integer division.
     * For example, 1080 px wide at 3x density gives 1080 / 300 = 3 columns. A result of 0, or any
     * exception, falls back to 2 columns.
     */
    private fun calculateSpanCount(): Int {
        var spanCount = 2
        try {
            spanCount = AppUtils.getWidth(this).div(AppUtils.convertDPToPixels(100))

            if (spanCount <= 0)
                spanCount = 2

            return spanCount

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "calculateSpanSize() : exception  $e")
        }

        return spanCount
    }

    /**
     * The location settings are opened every time this runs. Usage access and overlay checks
     * follow only on Marshmallow and up, and each check prompts only when its policy asks for it.
     */
    private fun checkPermissions2() {

        try {
            WELogger.infoLog(logTag, "checkPermissions() :: Location policy is enabled ")
            RalraVelUtils.launchLocationSettings()

            if (MarshmallowPermissionUtils.isMarshmallow()) {

                if (!MarshmallowPermissionUtils.hasUsagePermissions(this)) {
                    WELogger.infoLog(logTag, "checkPermissions() :: DU Policy  is enabled check for permissions ")

                    // Only a forced data usage policy raises the usage-access dialog. If the app
                    // lacks access but the policy is not forced, nothing is shown.
                    if (SettingsPolicyManager.checkForcedDUPolicy()) {
                        val msg = getString(R.string.data_usage_permissions_txt)
                        showPermissionDialog(msg, false)
                    }
                }

                // If usage access was already prompted, showPermissionDialog returns early while
                // that dialog is up, so the overlay dialog appears only on a later call.
                if (!MarshmallowPermissionUtils.isOverlayPermissionEnabled(this)) {
                    WELogger.infoLog(logTag, "checkPermissions() :: Messaging Policy  is enabled check for permissions ")

                    // A forced overlay policy gets the blocking dialog. If only messaging settings
                    // are enabled, a snackbar hint is shown instead.
                    if (SettingsPolicyManager.checkForcedOverlaySettingsPolicy())
                        showPermissionDialog(getString(R.string.overlay_permissions_txt), false)
                    else {
                        if (SettingsPolicyManager.checkMessagingSettings()) {
                            val msg = getString(R.string.settings_permission_help_string)
                            showSnackBar(msg, true, false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(logTag, "checkPermissions() :: Exception ", e)
        }
    }

    /**
     * The dialog writes Settings.System values live as the user acts, so the caller must already
     * hold the write-settings permission that onBrightnessChange checks.
     */
    private fun showBrightnessDialog() {

        WELogger.infoLog(logTag, "onBrightnessChange() :: Brightness control click")
        var existingBrightness: Int
        val brightnessDialogBuilder = AlertDialog.Builder(this, R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.brightness_control_dialog, null)

        brightnessDialogBuilder.setView(dialogView)
        brightnessDialogBuilder.setTitle(getString(R.string.brightness_control_dialog_title))
        val brightness_control_sb =
                dialogView.findViewById(R.id.brightness_control_sb) as SeekBar
        // 255 matches the upper end of the system SCREEN_BRIGHTNESS range, so seek bar progress
        // maps straight onto the stored value.
        brightness_control_sb.max = 255

        val brightness_control_auto_cb =
                dialogView.findViewById(R.id.brightness_control_auto_cb) as CheckBox
        // This listener is attached before the initial state is read below. Setting isChecked to
        // true there fires it and writes automatic mode back again.
        brightness_control_auto_cb.setOnCheckedChangeListener { _, b ->
            try {
                if (b) {
                    Settings.System.putInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                    )
                } else {
                    Settings.System.putInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                    )
                }
                // After a mode switch, the current stored brightness is reread so the bar reflects
                // whatever value the system now holds.
                existingBrightness =
                        Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
                brightness_control_sb.progress = existingBrightness
            } catch (ex: Exception) {
                WELogger.errorLog(logTag, "Exception ex -- > ", ex)
            }
        }

        //Get the brightness mode and set brightness
        try {
            val brightnessMode = Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            WELogger.infoLog(logTag, "onBrightnessChange() :: $brightnessMode")
            if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                WELogger.infoLog(logTag, "brightnessMode() :: Its Automatic brightness ")
                brightness_control_auto_cb.isChecked = true
            } else {
                WELogger.infoLog(logTag, "brightnessMode() :: Its ManualMode brightness ")
                brightness_control_auto_cb.isChecked = false
                brightness_control_sb.progress = Settings.System.getInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS
                    )
            }
            // Brightness is reread after either mode branch, so in manual mode the progress set
            // just above is assigned a second time with the same value.
            existingBrightness = Settings.System
                    .getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            brightness_control_sb.progress = existingBrightness
            WELogger.infoLog(
                logTag,
                "brightnessMode() :: Existing brightness :: $existingBrightness"
            )
        } catch (ex: Exception) {
            WELogger.errorLog(logTag, "Exception ex -- > ", ex)
        }
        // Set the brightness and get the brightness
        brightness_control_sb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(arg0: SeekBar) {}
            override fun onStopTrackingTouch(arg0: SeekBar) {}
            override fun onProgressChanged(
                    arg0: SeekBar,
                    brightness: Int,
                    arg2: Boolean
            ) {
                try {
                    WELogger.infoLog(
                        logTag,
                        "brightnessMode() :: Progress :: $brightness"
                    )
                    // The new level is stored first and then read back, so the window applies
                    // exactly the value the system kept.
                    Settings.System.putInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness
                    )
                    val existingBrightness = Settings.System.getInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS
                    )
                    WELogger.infoLog(
                        logTag,
                        "brightnessMode() :: Changed progress Progress :: $brightness"
                    )

                    // update bright to window
                    val layoutParams = window.attributes
                    // Window brightness takes a fraction from 0 to 1. For example, a stored 128
                    // gives 128 / 255f ≈ 0.50.
                    layoutParams.screenBrightness = existingBrightness / 255f
                    window.attributes = layoutParams
                } catch (ex: Exception) {
                    WELogger.errorLog(logTag, "Exception ex -- > ", ex)
                }
            }
        })
        brightnessDialogBuilder.setIcon(R.drawable.brightness_icon)
        // OK does nothing extra because every change was already applied live. Cancel only
        // dismisses, so neither button restores the earlier brightness.
        brightnessDialogBuilder.setPositiveButton(getString(android.R.string.ok),
            object : DialogInterface.OnClickListener  {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                }
            })

        brightnessDialogBuilder.setNegativeButton(getString(android.R.string.cancel),
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    p0?.dismiss()
                }
            })

        brightnessDialogBuilder.show()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_persona
    }

    override fun getToolbarResource(): Int {
        // Returns 0 to the base class instead of a toolbar layout id.
        return 0
    }

    /**
     * Back presses are swallowed so the user cannot leave the kiosk home screen with the back key.
     */
    override fun onBackPressed() {
        // ignore back press
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUi() {
        if (Build.VERSION.SDK_INT < 16) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            with(window.decorView) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                with(actionBar) {
                    this?.hide()
                }
            }
        }
    }

    // for nougat up
    private fun registerNetworkReceiver() {
        // Only API 24 and up register at runtime, since those versions no longer deliver
        // CONNECTIVITY_ACTION to receivers declared in the manifest. The receiver listens for
        // connectivity and Wi-Fi state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            registerReceiver(networkReceiver, filter)
        }
    }

    /**
     * Opens the brightness dialog only on Marshmallow and up, and only when write-settings access
     * is granted. Otherwise it just logs, and below Marshmallow it does nothing.
     */
    fun onBrightnessChange(view: View) {
        if (MarshmallowPermissionUtils.isMarshmallow()) {
            if (MarshmallowPermissionUtils.isSettingsPermissionEnabled(this))
                showBrightnessDialog()
            else
                WELogger.infoLog(logTag, "getLicenseActivationMessage() :: product activated")
        }
    }

    /**
     * Builds a blocking permission prompt. The dialog cannot be cancelled, and without rationale
     * it has no cancel button, so Yes is the only way to close it.
     */
    private fun showPermissionDialog(msg: String, rationale: Boolean) {
        val permissionDialogBuilder = AlertDialog.Builder(this, R.style.DialogStyle)

        // Stops a second permission dialog from stacking over one that is still visible.
        if (permissionDialog != null && permissionDialog!!.isShowing) return

        permissionDialogBuilder.setTitle("Permissions required ")
        permissionDialogBuilder.setMessage(msg)
        permissionDialogBuilder.setCancelable(false)
        permissionDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, _ ->

            WELogger.infoLog(logTag, "permission msg : $msg")
            // The settings screen to open is chosen by a word inside the message text. The message
            // must contain "Settings", "DataUsage" or "Overlay"; any other text just closes the
            // dialog.
            if (msg.contains("Settings")) {
                WELogger.infoLog(logTag, "permission msg for settings : $msg")
                MarshmallowPermissionUtils.startSettingPermissionActivity(this)
            } else if (msg.contains("DataUsage")) {
                WELogger.infoLog(logTag, "permission msg for datausage : $msg")
                MarshmallowPermissionUtils.startUsagePermissionsActivity(this)
            } else if (msg.contains("Overlay")) {
                WELogger.infoLog(logTag, "permission msg for overlay : $msg")
                MarshmallowPermissionUtils.startOverlayNavigation(this)
            }

            dialog.dismiss()
        }

        if (rationale)
            permissionDialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                permissionDialog = null
            }

        permissionDialog = permissionDialogBuilder.create()
        permissionDialog!!.show()
    }

    private fun startFireStoreListener() {
        FireStoreManager.getInstance().listenToFireStore()
    }

    /**
     * Each call makes a fresh adapter over a copy of pkgInfoList and a new grid layout manager.
     * This is how a new span count or text colour takes effect. It also hides the progress wheel.
     */
    private fun setUpGridView() {
        WELogger.infoLog(logTag, "setUpGridView() :: Setting grid View ")

        appListAdapter = AppListGridAdapter(
            this, pkgInfoList!!.toMutableList(),
            themedTextColor
        )

        person_app_grid.layoutManager = GridLayoutManager(
            this,
            calculateSpanCount()
        )

        person_app_grid.adapter = appListAdapter
        progress_wheel.visibility = View.GONE
    }

    /**
     * Hides the config sheet on every resume. When the licence has a persona image URL, the stored
     * "persona_image_url" preference wins, with the licence URL as its default.
     */
    private fun loadPersonaLogo() {
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        if (ActivationManager.licence()!!.productInfo.personaImageURL != null) {
            Glide.with(this)
                    .load(
                        prefs!!.getString(
                            "persona_image_url",
                            ActivationManager.licence()!!.productInfo.personaImageURL) as String
                    ).into(persona_custom_logo_iv)
        } else {
            persona_custom_logo_iv.setImageResource(R.drawable.ic_ralravel_logo_symbol)
        }
    }

    /**
     * Logs the unlock request first. The typed passcode is then compared with the licence's
     * field3, and both outcomes are logged as events.
     */
    private fun showUnlockDialog() {
        EventLogController.sendLogEvent(
            "Kiosk unlock dialog request",
            "KIOSK LOCK/UNLOCK EVENT", "INFO", "User clicked on unlock icon"
        )
        val pinDialogBuilder = AlertDialog.Builder(this, R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.password_dialog, null)

        pinDialogBuilder.setView(dialogView)
        pinDialogBuilder.setTitle(getString(R.string.activatoin_screen_pin_unlock_title))
        val userPassword = dialogView.findViewById(R.id.etPassword) as TextInputEditText

        pinDialogBuilder.setIcon(
            if ("Prod".contains("amguard")) R.drawable.am_guard_logo else {
                R.drawable.we_guard_logo
            }
        )

            pinDialogBuilder.setPositiveButton(getString(android.R.string.ok),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, userInputPwd: Int) {
                        if (userPassword.text.toString() == ActivationManager.licence()!!.productInfo.field3) {
                            EventLogController.sendLogEvent(
                                "Manual Unlock",
                                "KIOSK LOCK/UNLOCK EVENT",
                                "INFO",
                                "Manual unlock triggered by user with passcode"
                            )
                            // On a match, the unlock runs through the policy mediator and then
                            // finishAffinity closes every activity in this task.
                            PolicyFactoryMediator.instance().processUnlock(
                                this@PersonaActivity,
                                userPassword.text.toString()
                            )
                            finishAffinity()
                        } else {
                            // A wrong passcode only shows a snackbar. The dialog still closes, and
                            // the user must tap the unlock icon again to retry.
                            showSnackBar(
                                getString(R.string.activation_screen_pin_incorrect_passcode),
                                true,
                                false
                            )
                            EventLogController.sendLogEvent(
                                "Manual Unlock Failed",
                                "KIOSK LOCK/UNLOCK EVENT",
                                "INFO",
                                "Manual unlock triggered by user with incorrect passcode"
                            )
                        }
                    }
                })


        pinDialogBuilder.setNegativeButton(getString(android.R.string.cancel),
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
            p0?.dismiss()
        }
    })


        pinDialogBuilder.show()
    }

    private fun addStatusbarFragment() {
        // replace, not add, is used so that calling this again swaps the status bar fragment
        // rather than stacking a second copy.
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val statusBarFragment = StatusbarFragment()

        fragmentTransaction.replace(R.id.fragment_statusbar, statusBarFragment)
        fragmentTransaction.commit()
    }

    // --------------------------------   Button Click event -----------------------------------//

    fun onFlashClick(view: View) {
        // Toggles the torch and swaps the icon to match. Devices without a flash just get a toast.
        WELogger.infoLog(logTag, "onFlashClick() :: Clicked on flash")
        if (RalraVelUtils.hasFlash()) {
            if (flashManager!!.isFlashOn) {
                flashManager!!.disableTorchMode()
                quick_setting_flash_iv.setImageResource(R.drawable.flash_off)
            } else {
                flashManager!!.enableTorchMode()
                quick_setting_flash_iv.setImageResource(R.drawable.flash_on)
            }
        } else showShortToast("Flash light is not available")
    }

    fun onSettingsClick(view: View) {
        // Opens SettingsActivity over the home screen.
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    fun onConfigClick(view: View) {
        WELogger.infoLog(logTag, "onConfigClick() :: Config settings button clicked")
        // Expands the config bottom sheet; onCollapseBottomSheetClick and loadPersonaLogo hide it
        // again.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun onUnlockClicked(view: View) {
        WELogger.infoLog(logTag, "onUnlockClicked() :: Persona unlock clicked ")
        showUnlockDialog()
    }

    fun onCollapseBottomSheetClick(view: View) {
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // -----------------------------   Life Cycle Methods --------------------------------------//

    override fun onCreate(savedInstance: Bundle?) {
        // init must come first because the later steps use licence, prefs and bottomSheetBehavior.
        // The grid is built here with an empty list, and onUIUpdateEvent fills it later.
        super.onCreate(savedInstance)
        WELogger.infoLog(logTag, "onCreate ")
        init()
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        addStatusbarFragment()
        launchOnBoot(licence)
        progressPersona.visibility = View.VISIBLE
        setUpGridView()
        startFireStoreListener()
        RalraVelUtils.startWEGServices()

        // Battery optimization check
        RalraVelUtils.checkOptimization()

        // Event log for kiosk lock
        EventLogController.sendLogEvent(
            "Kiosk Lock event",
            "KIOSK LOCK/UNLOCK EVENT", "INFO", "Kiosk Locked"
        )
        registerNetworkReceiver()

        // Check for product password
        // If password is mandatory then launch password screen
        if (ActivationManager.licence()?.productInfo?.policy?.enableKioskPassword == true) {
            // The password screen opens only when the licence policy enables a kiosk password and
            // a non-blank passcode is actually stored.
            val productPassword = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
                .getString("kiosk_passcode", "")
            if (productPassword?.isNotBlank() == true) {
                startActivity(Intent(this, KioskPasswordUnlockActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }

        // Ask for username
        val userName = prefs?.getString("username", "") as String

        // An empty stored username opens the username prompt.
        if (userName.isEmpty())
            showUserNameDialog(false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-enables the content provider before the rest of the setup runs.
        WESecUtils().enableContentProvider()
        try {
            // Subscribes to string messages while the activity is resumed. "NEW_NOTIFICATION_REC"
            // is forwarded to statusBarListener, which registerListener must already have set.
            subscription = RxBus.listen(String::class.java)
                .subscribe(Consumer {
                    when (it) {
                        "NEW_NOTIFICATION_REC" -> {
                            statusBarListener.notificationReceived()
                        }
                    }
                })

            hideSystemUi()
            setHomeBackgroundColor(root_layout)
            PersonaUtils().processNonFilteredInstallationCheck()
            // startKiosk runs off the main thread, while view changes go through uiThread. With no
            // licence, only the permission check runs.
            doAsync {
                if (licence != null) {
                    PolicyFactoryMediator.instance().startKiosk(
                            this@PersonaActivity,
                            licence?.productInfo?.field3!!
                    )
                    PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                    uiThread {
                        // The status bar fragment is shown only when the licence settings list
                        // contains "statusbar".
                        if (licence?.productInfo?.settingsList?.contains("statusbar") == true)
                            fragment_statusbar.visibility = View.VISIBLE
                        else
                            fragment_statusbar.visibility = View.GONE
                    }
                }
                uiThread { checkPermissions2() }
            }

            loadPersonaLogo()
            RalraVelUtils.animateObj(persona_config_iv, 3)
            // The refreshed colour is used by the next setUpGridView call, not by the grid already
            // on screen.
            themedTextColor = SettingsPolicyManager.themedTextColor()

            PolicyUpdateManager.applyQuickPolicy()

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in onResume :: $e")
        }
    }

    override fun onPause() {

        // Disposing here pairs with the subscribe in onResume, so a paused activity no longer
        // reacts to notification strings.
        if (subscription != null && !subscription!!.isDisposed)
            subscription!!.dispose()

        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters from the bus first so no @Subscribe method runs against views that are being
        // torn down.
        setSupportActionBar(null)
        EventBus.getInstance().unregister(this)
        if (subscription != null && !subscription!!.isDisposed)
            subscription!!.dispose()

        try {
            unregisterReceiver(networkReceiver)
        } catch (e: Exception) {
            WELogger.infoLog(logTag, "exception : $e")
        }

        super.onDestroy()
    }

    @RequiresApi(api = 23)
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only logs when the usage-stats request code comes back, and the grant results are not
        // checked.
        if (requestCode == MarshmallowPermissionUtils.PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS) {
            WELogger.infoLog(logTag, "onRequestPermissionsResult() :: datausage")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both orientations rebuild the grid so calculateSpanCount sees the new width. For
        // example, turning a phone sideways usually adds columns.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setUpGridView()
            Configuration.ORIENTATION_PORTRAIT ->  setUpGridView()
        }
    }

    // --------------------------------- Event Registration ---------------------------------//

    /*
    * Receives app download progress status lets calculate here
    * */
    @Subscribe
    fun downloadProgressStatus(selectedItem: PInfo) {
        // File sizes are converted to Int through a string. A file over Int.MAX_VALUE bytes (about
        // 2 GB) throws NumberFormatException, which the catch block logs and then drops.
        try {
            val filePath = selectedItem.storedLocationOnDevice
            WELogger.infoLog(logTag, "downloadProgressStatus() :: $filePath")

            val currentFileSize = File(filePath).length().toString().toInt()

            val actualFileSize = selectedItem.actualSize.toString().toInt()

            val size = "${
            RalraVelFileUtils.getMeSize(currentFileSize)
            }/ ${
            RalraVelFileUtils.getMeSize(actualFileSize)
            }"

            //If the download is complete and the app is not installed yet then install it,
            //an oversized file gets deleted.
            if (currentFileSize == actualFileSize && !PolicyFactoryMediator.instance().isApplicationInstalled(
                    selectedItem.pname
                )
            ) {
                // Installation runs on a background thread; on success the grid is rebuilt, and on
                // failure a toast names the app.
                WELogger.infoLog(
                    logTag,
                    "downloadProgressStatus() :: Full apk is installed installing apk $size"
                )
                showShortToast("${selectedItem.appName} ${getString(R.string.app_downloaded_install)}$size")
                doAsync {
                    if (PolicyFactoryMediator.instance()
                            .installApplication(selectedItem.pname, false, null, filePath)) {
                        WELogger.infoLog(
                                logTag,
                                "downloadProgressStatus() :: App installed successfully "
                        )

                        uiThread {
                            setUpGridView()
                        }

                    } else
                        uiThread {
                            showShortToast(getString(R.string.unable_to_install_txt) + selectedItem.appName)
                        }
                }
            } else if (currentFileSize > actualFileSize) {
                // Over downloaded file or corrupted ...
                if (RalraVelFileUtils.getInstance().deleteFile(filePath)) {
                    // Only a successful delete is logged. If the delete fails, a toast shows the
                    // current and expected sizes.
                    WELogger.infoLog(
                        logTag,
                        "downloadProgressStatus() :: APK is over downloaded/corrupted lets delete the existing APK $size"
                    )
                } else {
                    showShortToast(getString(R.string.unable_to_delete_file_txt) + size)
                }
            } else {
                // Covers a partial download, such as 3 MB of 10 MB shown as a progress toast. It
                // also covers a complete file whose package is already installed.
                showShortToast(selectedItem.appName + " "  + getString(R.string.app_downloading_warning) +
                        size)
            }

        } catch (e: Exception) {
            WELogger.errorLog(logTag, "Exception in downloadProgressStatus() :: $e")
        }
    }

    /**
     * Only download model type 3 is handled. Its file path is saved under "home_screen_wallpaper",
     * and any other type is ignored.
     */
    @Subscribe
    fun getDownloadFileUpdate(downloadProgressEventModel: DownloadProgressEventModel?) {
        if (downloadProgressEventModel != null) {
            if (downloadProgressEventModel.downloadAppModelType == 3) {
                WELogger.infoLog(
                        logTag,
                        "getDownloadFileUpdate() :: downloadProgressEventModel is not null, it is persona based app its a wallpaper request "
                )
                WELogger.infoLog(
                        logTag,
                        "getDownloadFileUpdate() :: location on device " + downloadProgressEventModel.downloadLocationOnDevice
                )
                prefs!!.set(
                        "home_screen_wallpaper",
                        downloadProgressEventModel.downloadLocationOnDevice
                )
            }
        }
    }

    /**
     * Otto delivers every posted String to both this method and onURLChanged. The URL check
     * decides which one acts: a plain name becomes the title, and a valid URL becomes the logo.
     */
    @Subscribe
    fun onPersonaNameChanged(personaName: String) {
        if (!AppUtils.isValidURL(personaName)) {
            persona_title_tv.text = personaName
        }
    }

    @Subscribe
    fun onURLChanged(personaURL: String) {
        // Loads the new logo straight from the URL.
        if (AppUtils.isValidURL(personaURL))
            Glide.with(this).load(personaURL).into(persona_custom_logo_iv)
    }

    /**
     * Reapplies the background, text colour and unlock icon visibility from the cached licence.
     * The grid is not rebuilt, so the new colour shows only after a later setUpGridView.
     */
    @Subscribe
    fun onProductPollResultsReceived(prodPollResults: ProductPollResultsModel?) {
        if (prodPollResults != null) {
            WELogger.infoLog(
                    logTag,
                "onProductPollResultsReceived() :: Product poll results received"
            )

            setHomeBackgroundColor(root_layout)
            themedTextColor = SettingsPolicyManager.themedTextColor()
            if (SettingsPolicyManager.checkWEGSecureLockState(licence!!.productInfo.settingsList))
                persona_unlock_iv.visibility = View.GONE
            else
                persona_unlock_iv.visibility = View.VISIBLE

        }
    }

    @Subscribe
    fun onUIUpdateEvent(updateUIEvent: UpdateNotifyModel) {

        // Only the "UpdateUI" status, matched ignoring case, rebuilds the list. The progress bar
        // is hidden for any status.
        if (updateUIEvent.updateStatus.equals("UpdateUI", ignoreCase = true)) {

            RalraVelUtils.checkForTimeFenceDisabled()

            WELogger.infoLog(logTag, "onUIUpdateEvent() :: UI update event received lets update the UI ")
            // clear the existing lists
            pkgInfoList!!.clear()
            // pkgInfoList was cleared on the UI thread above; matches are collected on a background
            // thread and copied into it in uiThread below, where setUpGridView then runs.
            doAsync {
                val filteredList = ArrayList<PInfo>()

                //add filtered apps
                for (item in licence!!.productInfo.personaAppList!!) {
                    // Persona apps are matched to installed packages by appID, ignoring case.
                    // Entries with no name or with showonDevice off are skipped, and only the
                    // first matching package is added.
                    if (item.appName != null && item.showonDevice) {
                        for (install in updateUIEvent.pkgInfoList) {
                            if (item.appID.equals(install.pname, ignoreCase = true)) {
                                filteredList.add(install)
                                break
                            }
                        }
                    }
                }
                if (licence!!.productInfo.emmPlayApps != null) {

                    //add play emm apps
                    for (item in licence!!.productInfo.emmPlayApps!!) {
                        if (item != null && item.appId != null && item.showonDevice) {
                            // The app id is cut after its first colon, so "store:com.a.b" gives
                            // "com.a.b". With no colon, indexOf returns -1, so the whole id is
                            // kept. EMM apps are added after persona apps, so the same package can
                            // appear twice.
                            val pname =
                                item.appId!!.substring(item.appId!!.indexOf(":") + 1, item.appId!!.length)
                            for (install in updateUIEvent.pkgInfoList) {
                                if (pname.equals(install.pname, ignoreCase = true)) {
                                    filteredList.add(install)
                                    break
                                }
                            }
                        }
                    }
                }
                uiThread{
                    pkgInfoList!!.clear()
                    pkgInfoList!!.addAll(filteredList)
                    setUpGridView()
                }

            }

        }
        progressPersona.visibility = View.GONE
    }

    @Subscribe
    fun onUnlockEventReceived(pushMessage: PushMessageModel) {
        // Both the unlock type and the uninstall type, matched ignoring case, end the kiosk
        // session.
        WELogger.infoLog(logTag, "onUnlockEventReceived() ::  Unlock code event is received lets process unlock ")
        if (pushMessage.type.equals("UNLOCK_DEVICE", true) || pushMessage.type.equals("FCM_UNINSTALL_RALRAVEL",
                        true)) {
            WELogger.infoLog(logTag, "onUnlockEventReceived() ::  It is unlock event ")
            val field3: String? = licence?.productInfo?.field3
            if (field3 != null)
                // processUnlock runs only when the licence has field3, but finishAffinity closes
                // the task in either case.
                PolicyFactoryMediator.instance().processUnlock(this, field3)
            finishAffinity()
        }
    }

    @Subscribe
    fun onWorkProfileResultsReceived(workProfileTokenResults: DataResult<WorkProfileTokenResults>) {
        WELogger.infoLog(logTag, "onWorkProfileResultsReceived() :: Received Results from WorkProfileRequest ")
        // A successful result with a non-null entity triggers the Google Play services check. A
        // failure is only logged.
        if (workProfileTokenResults.successful) {
            WELogger.infoLog(logTag, "onWorkProfileResultsReceived() :: Received successful results from WP Token request ")
            if (workProfileTokenResults.entity != null)
                RalraVelUtils.checkGooglePlayServices(this)
        } else {
            WELogger.infoLog(logTag,"onWorkProfileResultsReceived() :: failed to create account" )
        }
    }

    @Subscribe
    fun getLicenseActivationMessage(eventModel: ProductDeactivationEventModel?) {
        WELogger.infoLog(logTag, "getLicenseActivationMessage()")
        if (eventModel != null) {
            // A deactivated product opens ProductDeactivatedActivity as single top, so a repeated
            // event does not stack another copy on top of itself.
            if (eventModel.isDeactivated) {
                WELogger.infoLog(logTag, "getLicenseActivationMessage() :: product deactivated")
                val intent = Intent(this@PersonaActivity, ProductDeactivatedActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun getBootLaunch(appModel: BootLaunchAppModel) {
        val prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        val isUnlocked = prefs.getBoolean("UNLOCK", false)
        val launchOnBoot: LaunchOnBootAppModel? = ActivationManager.licence()?.productInfo?.launchOnBoot


        // The boot app launches only if the licence names one, the stored "UNLOCK" flag is false
        // and no launch has happened yet. The flag is set before the launch, so a package without
        // a launch intent is not retried.
        if (launchOnBoot != null && !isUnlocked && !launchedOnBoot) {
            launchedOnBoot = true
            val launch = RalraVelApplication.context.packageManager
                .getLaunchIntentForPackage(launchOnBoot.launchPkgId!!)
            launch?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                RalraVelApplication.context.startActivity(this)
            }
        }
    }

    @Subscribe
    fun getSettings(settingList: SettingsListEventModel?) {
        // Shows the status bar fragment only when the new settings list contains "statusbar". In
        // that case the listener is told to refresh first, which needs registerListener to have
        // run.
        settingList?.let {
            it.settignsList?.let { that ->
                if (that.contains("statusbar")) {
                    statusBarListener.sendData()
                    fragment_statusbar.visibility = View.VISIBLE
                } else fragment_statusbar.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun getPackageAddedState (packageAddedEvent: PackageAddedEvent) {
        // Collects the package names shown in the grid. The installation check reruns only when
        // the added package is one of them.
        val installedAppsList: ArrayList<String>? = pkgInfoList?.mapTo(ArrayList(pkgInfoList!!.size)){it.pname}
        if (packageAddedEvent?.packageName != null && installedAppsList != null && packageAddedEvent.packageName.
                isNotEmpty() && installedAppsList.contains(packageAddedEvent.packageName))
            PersonaUtils().processNonFilteredInstallationCheck()
    }

    /**
     * Must be called before any notification string or statusbar settings event arrives, because
     * statusBarListener is lateinit and otherwise throws when read.
     */
    fun registerListener(listener : StatusbarListeners) {
        statusBarListener = listener
    }

}
