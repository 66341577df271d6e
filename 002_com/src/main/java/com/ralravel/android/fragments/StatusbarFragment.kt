package com.ralravel.android.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.squareup.otto.Subscribe
import com.ralravel.android.R
import com.ralravel.android.activities.PersonaActivity
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.repositories.NotificationRepository
import com.ralravel.android.diagnose.StatusbarInfoDialog
import com.ralravel.android.listeners.StatusbarListeners
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.BluetoothManager
import com.ralravel.android.models.eventmodels.SettingsListEventModel
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.DeviceManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelUtils
import com.ralravel.android.views.BatteryMeterView
import com.ralravel.android.views.SignalStrengthView

import org.jetbrains.anko.backgroundColor

class StatusbarFragment : BaseFragment(), StatusbarListeners {


    private lateinit var handler: android.os.Handler
    private lateinit var alertDialog: AlertDialog

    /**
     * Self-rescheduling refresh. It posts its next run before doing any work, so the cycle keeps
     * going even if updateAllIndicators throws. When the view is gone it skips the update but
     * still reschedules, so the cycle only stops through removeCallbacks.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // 100000 ms is 100 seconds between indicator refreshes.
            handler.postDelayed(this, 100000)
            view?.let { updateAllIndicators(it) }
        }
    }

    /**
     * Builds the non-cancelable prompt that sends the user to the system notification-listener
     * settings. Its only button opens that screen, so the dialog can only be left through it or
     * through dismissAlertDialog.
     */
    private fun createNotificationListenerDialog(): AlertDialog {

        val builder = AlertDialog.Builder(context, R.style.DialogStyle)
        builder.setTitle(R.string.notification_listener_service)
        builder.setMessage(R.string.notification_listener_service_explanation)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            }
        })
        val dialog: AlertDialog = builder.create()
        return dialog
    }

    /**
     * Critical level 10 means the meter switches to the red critical color at 10% charge or below,
     * as interpreted by BatteryMeterView. The text shows the raw percentage, for example "57%".
     */
    private fun updateBatteryIndicator(v: View) {
        val batteryStatus = DeviceManager.batteryStatus()
        v.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!.setChargeLevel(batteryStatus)
        v.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!
            .setCharging(DeviceManager.isCharging())
        v.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!
            .setCriticalChargeLevel(10)
        v.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!.setChargingColor(
            ContextCompat.getColor(context!!, R.color.battery_charge_level)
        )
        v.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!.setCriticalColor(
            ContextCompat.getColor(context!!, R.color.red)
        )
        v.findViewById<TextView>(R.id.batteryTextView)!!.text = DeviceManager.batteryStatus().toString() + "%"
    }

    private fun updateBluetoothIcon(v: View) {
        if (BluetoothManager.getInstance().isBluetoothEnabled()) {
            v.findViewById<ImageView>(R.id.statusbar_bt_iv)!!
                .setImageDrawable(context?.getDrawable(R.drawable.vd_bluetooth_on_rounded))
        } else {
            v.findViewById<ImageView>(R.id.statusbar_bt_iv)!!
                .setImageDrawable(context?.getDrawable(R.drawable.vd_bluetooth_off_rounded))
        }
    }

    private fun updateAllIndicators(v: View) {
        updateWifiIcon(v)
        updateBluetoothIcon(v)
        updateLocationIcon(v)
        updateSignalStrength(v)
        updateBatteryIndicator(v)
        updateNotificationBadge(v)

    }

    private fun updateLocationIcon(v: View) {
        if (RalraVelUtils.isLocationEnabled(context!!)) {
            v.findViewById<ImageView>(R.id.statusbar_location_iv)!!
                .setImageDrawable(context?.getDrawable(R.drawable.ic_location_on))
        } else {
            v.findViewById<ImageView>(R.id.statusbar_location_iv)!!
                .setImageDrawable(context?.getDrawable(R.drawable.ic_location_off))
        }
    }

    /**
     * Notification area visibility follows the licence policy. With no licence, no policy, or
     * notifications disabled, both the badge and its layout are hidden. If the listener service is
     * off, the prompt is shown and the layout is left as it was. Otherwise the layout is shown and
     * the badge count is refreshed.
     */
    private fun updateNotificationBadge(v: View) {
        val licenceResponseModel = ActivationManager.licence()
        val policy = licenceResponseModel?.productInfo?.policy
        if (policy == null || policy.disableNotifications) {
            v.findViewById<TextView>(R.id.badge_notification)?.visibility = View.GONE
            v.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)!!.visibility = View.GONE
            return
        }
        if (!MarshmallowPermissionUtils.isNotificationServiceEnabled()) {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
            return
        }
        v.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)!!.visibility = View.VISIBLE
        refreshNotificationBadgeOnUi()
    }

    /**
     * Any connection other than mobile drops the bar to level 0. On mobile the operator name is
     * shown, and the reading is mapped to a level by the when branches; a reading that matches no
     * branch leaves the previous level in place.
     */
    private fun updateSignalStrength(v: View) {
        if (!DeviceManager.getConnectionType(context!!)
                .equals(RalraVelConstants.NetworkType.MOBILE.name, ignoreCase = true)
        ) {
            v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!.setSignalLevel(0)
        } else {
            v.findViewById<TextView>(R.id.mobilesignalTextView)!!.text =
                DeviceManager.getNetworkOperatorName()
            val level = DeviceManager.readMobileSignalStrength()
            when {
                level > -70 -> v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                    .setSignalLevel(100)
                level < -70 && level > -80 -> v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                    .setSignalLevel(80)
                level < -86 && level > -100 ->v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                    .setSignalLevel(60)
                level > -100 -> v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                    .setSignalLevel(40)
                level > -110 -> v.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                    .setSignalLevel(20)
            }
        }
    }

    private fun updateWifiIcon(v: View) {

        // The cast requires a non-null context. Calling this while the fragment is detached throws
        // instead of skipping the update.
        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_off))
            return
        }
        // The icon is chosen by the first when branch that matches. A reading that matches none
        // leaves the current icon unchanged.
        val level = DeviceManager.readWIfiSignalStrength()
        when {
            level >= 4 -> {
                v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_4))
            }
            level == 3 -> {
                v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_3))
            }
            level == 2 -> {
                v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_2))
            }
            level == 1 -> {
                v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_1))
            }
            level == 0 -> {
                v.findViewById<ImageView>(R.id.statusbar_wifi_iv)!!
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_signal_wifi_0))
            }
        }
    }

    private fun dismissAlertDialog() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    private fun setupStatusBar(v: View) {

        // Both the handler and the dialog are lateinit. They are created here, before
        // updateAllIndicators, because updateNotificationBadge may show alertDialog, and
        // onCreateView posts to handler right after this call.
        handler = android.os.Handler()
        // One dialog is reused for the whole fragment lifetime. Callers check isShowing before
        // show() so it is never stacked twice.
        alertDialog = createNotificationListenerDialog()

        // The same pattern is set on whichever format the clock is currently using. Because of the
        // "h" and "a" fields, the time always shows in 12-hour form with AM/PM, even in 24-hour
        // mode.
        if (v.findViewById<TextClock>(R.id.textClock).is24HourModeEnabled) {
            v.findViewById<TextClock>(R.id.textClock).format24Hour = "E,  MMMM dd, yyyy  h:mm a"
        } else {
            v.findViewById<TextClock>(R.id.textClock).format12Hour = "E,  MMMM dd, yyyy  h:mm a"
        }


        // Sets the initial badge state before the first indicator pass. An empty or null result
        // hides only the badge, not the notification layout.
        val unreadNotifications =
            NotificationRepository.getInstance()?.getUnreadNotifications()
        if (unreadNotifications.isNullOrEmpty()) {
            v.findViewById<TextView>(R.id.badge_notification)!!.visibility = View.GONE
        } else {
            v.findViewById<TextView>(R.id.badge_notification)?.visibility = View.VISIBLE
            v.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)?.visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.badge_notification)!!.text = unreadNotifications.size.toString()
        }


        updateAllIndicators(v)


    }

    /**
     * The unread list is read on the calling thread, and only the view changes are posted to the
     * UI thread. Null and empty lists are treated the same way and hide the badge. For example, 3
     * unread items set the badge text to "3".
     */
    private fun refreshNotificationBadgeOnUi() {
        //Get notification
        val unreadNotifications =
            NotificationRepository.getInstance()?.getUnreadNotifications()


        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // The view is looked up inside the posted runnable because the fragment's view may
                // already be destroyed by the time it runs.
                if (unreadNotifications.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.badge_notification)?.visibility = View.GONE
                } else {
                    view?.findViewById<TextView>(R.id.badge_notification)?.visibility = View.VISIBLE
                    view?.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.badge_notification)?.text = unreadNotifications.size.toString()
                }
            }
        })
    }

    private fun setupClickListeners(b: View) {

        b.findViewById<ConstraintLayout>(R.id.statusbar_bt_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (PolicyFactoryMediator.instance().enableBluetoothSettings()) {
                        val intent = Intent()
                        intent.action = android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
                        startActivity(intent)
                    } else {
                        val message = getString(R.string.bluetooth_cnnt_is) + if (BluetoothManager.getInstance()
                                .isBluetoothEnabled()
                        ) " on" else " off"
                        StatusbarInfoDialog(context, "Bluetooth", message).show()
                    }
                }

            })

        b.findViewById<ConstraintLayout>(R.id.statusbar_location_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    val manufacturer = AppUtils.getAndroidManufacturerName()
                    // Samsung devices under the location policy go straight to the system location
                    // settings. Other devices, or devices with location off, get an information
                    // dialog instead.
                    if (SettingsPolicyManager.checkLocationPolicy() && manufacturer.contains(
                            "SAMSUNG",
                            ignoreCase = true
                        )
                    ) {
                        startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    } else if (!RalraVelUtils.isLocationEnabled(context!!)) {
                        val message =
                            getString(R.string.device_location_str) + (if (!(RalraVelUtils.isLocationEnabled(
                                    context!!
                                )
                            )
                            ) " off" else " on")
                        val title = getString(R.string.custom_settings_location)
                        val dialog =
                            StatusbarInfoDialog(context, title, message)
                        dialog.show()
                    } else if (manufacturer.contains("SAMSUNG", ignoreCase = true)) {
                        startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    } else {
                        val message =
                            getString(R.string.device_location_str) + (if (!(RalraVelUtils.isLocationEnabled(
                                    context!!
                                )
                            )
                            ) " off" else " on")
                        val title = getString(R.string.custom_settings_location)
                        val dialog =
                            StatusbarInfoDialog(context, title, message)
                        dialog.show()
                    }

                }

            })

        // Tapping the signal area also resets the bar to 0 for non-mobile connections. On mobile
        // it relabels the text with the connection type instead of the operator name.
        b.findViewById<ConstraintLayout>(R.id.statusbar_signalstrength_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val connectionType =
                        DeviceManager.getConnectionType(context!!)

                    var message: String = ""
                    var additionalMessage: String = ""
                    var title =getString(R.string.signal_title)
                    when {
                        connectionType.equals(
                            RalraVelConstants.NetworkType.NO_INTERNET.name,
                            ignoreCase = true
                        ) -> {
                            b.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                                .setSignalLevel(0)
                            message = getString(R.string.no_connection_msg)
                        }
                        connectionType.equals(
                            RalraVelConstants.NetworkType.WIFI.name,
                            ignoreCase = true
                        ) -> {
                            message = getString(R.string.device_connected_to_wifi)
                            b.findViewById<SignalStrengthView>(R.id.statusbar_signalstrength_iv)!!
                                .setSignalLevel(0)
                        }

                        connectionType.equals(
                            RalraVelConstants.NetworkType.MOBILE.name,
                            ignoreCase = true
                        ) -> {
                            b.findViewById<TextView>(R.id.mobilesignalTextView)!!.text = connectionType
                            val networkClass = DeviceManager.getNetworkClass(context!!)
                            val level = DeviceManager.networkSignalStrength()
                            message = getString(R.string.signal_strength_msg) + networkClass + "-" +
                                    DeviceManager.getNetworkOperatorName()
                            // The reading is appended after a space, for example
                            // "<signal_strength_is> -85" for a level of -85.
                            additionalMessage = getString(R.string.signal_strength_is).plus(" $level")
                        }
                        else -> {
                            message = getString(R.string.no_connection_msg)
                        }
                    }
                    StatusbarInfoDialog(context, title, message, additionalMessage).show()
                }


            })

        b.findViewById<ConstraintLayout>(R.id.statusbar_wifi_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // When the policy allows it, the tap opens Wi-Fi settings. Otherwise only a
                    // read-only status dialog is shown.
                    if (PolicyFactoryMediator.instance().enableWifiSettings()) {
                        startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                    } else {
                        val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager


                        val wifiEnabled = if (wifiManager.isWifiEnabled) " on" else " off"
                        var connectionName = ""

                        val message = getString(R.string.wifi_is) + wifiEnabled
                        if (wifiManager.isWifiEnabled) {
                            val info: WifiInfo = wifiManager.connectionInfo
                            // The SSID comes from WifiInfo as reported by the platform and is
                            // inserted unchanged.
                            connectionName = "Connected to ${info.ssid}"
                        }
                        val info = wifiManager.connectionInfo
                        val numberOfNetworks = info.networkId
                        b.findViewById<BatteryMeterView>(R.id.statusbar_battery_iv)!!
                            .setCharging(DeviceManager.isCharging())
                        val dialog = StatusbarInfoDialog(context, "WiFi", message, connectionName)
                        dialog.show()
                    }
                }

            })


        b.findViewById<ConstraintLayout>(R.id.statusbar_battery_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val batteryLevel = "Your device battery percentage is " + DeviceManager.batteryStatus() + '%'
                    val message = if (DeviceManager.isCharging()) "Connected to power" else ""
                    val dialog = StatusbarInfoDialog(context, "Battery", batteryLevel, message)
                    dialog.show()
                }

            })

        b.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    // Throws if the fragment is not attached to an activity, rather than silently
                    // skipping the dialog.
                    NotificationDialogFragment().newInstance().show(
                        activity?.supportFragmentManager
                            ?: throw NullPointerException(), "notification_fragment"
                    )


                }

            })

        b.findViewById<TextView>(R.id.badge_notification)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showNotificationDialog()
                }

            })


    }

    private fun showNotificationDialog() {
        NotificationDialogFragment().newInstance().show(
            activity?.supportFragmentManager
                ?: throw NullPointerException(), "notification_fragment"
        )
    }

    /**
     * Otto event handler, only delivered while this fragment is registered on the bus. A null
     * event or a null list changes nothing. The bar is shown and refreshed only when the list
     * contains "statusbar"; otherwise it is hidden.
     */
    @Subscribe
    fun getSettings(settingList: SettingsListEventModel?) {
        if (settingList != null) {
            val list = settingList.settignsList
            if (list != null) {
                if (list.contains("statusbar")) {
                    // requireView throws if the event arrives while the fragment has no view.
                    requireView().findViewById<RelativeLayout>(R.id.fragment_statusbar).visibility = View.VISIBLE
                    updateAllIndicators(view!!)
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.fragment_statusbar).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Listener callback, possibly off the main thread. For that reason it only touches views
     * through null-safe lookups, and the badge update goes through refreshNotificationBadgeOnUi.
     * It applies the same policy and permission checks as updateNotificationBadge.
     */
    override fun notificationReceived() {
        val licenceResponseModel = ActivationManager.licence()
        val policy = licenceResponseModel?.productInfo?.policy
        if (policy == null || policy.disableNotifications) {
            view?.findViewById<TextView>(R.id.badge_notification)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)?.visibility = View.GONE
            return
        }
        if (!MarshmallowPermissionUtils.isNotificationServiceEnabled()) {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        } else {
            refreshNotificationBadgeOnUi()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_statusbar, container, false)
        setHasOptionsMenu(true)
        (activity as PersonaActivity).registerListener(this)
        setupStatusBar(v)
        setupClickListeners(v)
        // The first periodic refresh runs 5 seconds after the view is built; after that
        // refreshRunnable reschedules itself every 100 seconds. The handler must already exist
        // here, and setupStatusBar creates it.
        handler.postDelayed(refreshRunnable, 5000)
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the refresh cycle. Without this the handler would keep posting refreshRunnable
        // after the fragment is destroyed, because it reposts itself on every run.
        handler.removeCallbacks(refreshRunnable)
    }

    /**
     * The dialog is dismissed before the view is torn down, so it is not left attached to a window
     * that is going away.
     */
    override fun onDestroyView() {
        dismissAlertDialog()
        super.onDestroyView()
    }

    /**
     * Dismissed again on detach in case the dialog was shown after onDestroyView, for example by
     * notificationReceived.
     */
    override fun onDetach() {
        dismissAlertDialog()
        super.onDetach()
    }

    /**
     * Runs the policy and permission checks again on every resume, so returning from the listener
     * settings screen dismisses the prompt once access has been granted.
     */
    override fun onResume() {
        super.onResume()
        val licenceResponseModel = ActivationManager.licence()
        val policy = licenceResponseModel?.productInfo?.policy
        if (policy == null || policy.disableNotifications) {
            view?.findViewById<TextView>(R.id.badge_notification)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)?.visibility = View.GONE
            return
        }
        if (!MarshmallowPermissionUtils.isNotificationServiceEnabled()) {
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        } else {
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
            view?.findViewById<ConstraintLayout>(R.id.statusbar_notification_layout)?.visibility = View.VISIBLE
            refreshNotificationBadgeOnUi()
        }
    }

    /**
     * Applies the saved statusbar color, falling back to "#009487" when none is stored. parseColor
     * throws on a stored value that is not a valid color string. Afterwards all indicators are
     * refreshed, which requires the view to exist.
     */
    override fun sendData() {
        view?.findViewById<ConstraintLayout>(R.id.statusbar_main_layout)?.backgroundColor =
            Color.parseColor(
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context).getString(
                    "statusbar_color",
                    "#009487"
                )
            )
        updateAllIndicators(this.view!!)
    }
}
