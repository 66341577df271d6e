/*
 * Reads the current battery state whenever a broadcast arrives and sends at most one battery alert
 * per charge band while the device is unplugged. Three preference flags, "battery_critical",
 * "battery_low" and "battery_warning", work as one-shot latches: every broadcast seen while
 * charging sets all three to true, and the first unplugged reading in a band clears that band's
 * flag and sends its alert. Because the flags default to false, no alert fires until a charging
 * broadcast has been seen at least once.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.RalraVelConstants.AlertTypes

class BatteryReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val sharePrefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns the last
        // battery intent without subscribing, so the intent passed to onReceive is never read.
        val batteryStatus = RalraVelApplication.getContext().registerReceiver(null, iFilter)

        // Falls back to -1 when there is no sticky intent or no level extra.
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        // Stays nullable: with no battery intent it is null, matches none of the plug constants,
        // and so isCharging ends up false.
        val chargePlug = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
        val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC

        // Wireless charging counts as charging only above JELLY_BEAN; on older versions only AC
        // and USB do.
        val isCharging: Boolean = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
            acCharge || usbCharge || chargePlug ==BatteryManager.BATTERY_PLUGGED_WIRELESS

        }else {
            acCharge || usbCharge
        }

        if (!isCharging) {
            // For example, level 15 falls in 11..20 and sends one LOW alert with bounds 11 and 20,
            // while level 45 matches no branch and nothing happens.
            when (level) {
                // An unknown level (-1) is reported as critical too
                in Int.MIN_VALUE..10 ->{
                    val isCriticalReport = sharePrefs.getBoolean("battery_critical", false)
                    if (isCriticalReport){
                        // The flag is cleared before the alert is sent, so later broadcasts in the
                        // same band stay silent until charging re-arms it.
                        SharedPreferenceHelper.set(sharePrefs, "battery_critical" ,false)
                        val alertDataManager = AlertManager()
                        alertDataManager.sendAlertEvent(
                            AlertTypes.BATTERY.toString(),
                            level.toLong(), "CRITICAL", false, 0, 10
                        )
                    }
                }
                in 11..20 ->{
                    val isLowReached = sharePrefs.getBoolean("battery_low",false)
                    if (isLowReached){
                        SharedPreferenceHelper.set(sharePrefs, "battery_low",false)
                        val alertDataManager = AlertManager()
                        alertDataManager.sendAlertEvent(
                            AlertTypes.BATTERY.toString(),
                            level.toLong(), "LOW", false, 11, 20
                        )
                    }
                }
                in 21..30 ->{
                    val isWarningThresholdReached = sharePrefs.getBoolean("battery_warning",false)
                    if (isWarningThresholdReached){
                        SharedPreferenceHelper.set(sharePrefs, "battery_warning",false)
                        val alertDataManager = AlertManager()
                        alertDataManager.sendAlertEvent(
                            AlertTypes.BATTERY.toString(),
                            level.toLong(), "WARNING", false, 21, 30
                        )
                    }
                }
            }
        } else {
            // Re-arms every band, so the next discharge can report each threshold again.
            SharedPreferenceHelper.set(sharePrefs, "battery_low",true)
            SharedPreferenceHelper.set(sharePrefs, "battery_warning", true)
            SharedPreferenceHelper.set(sharePrefs,"battery_critical" , true)
        }
    }
}
