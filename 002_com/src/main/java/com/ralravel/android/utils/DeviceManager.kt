/*
 * DeviceManager reads live device state from Android system services (battery, connectivity,
 * telephony, Wi-Fi and settings) and turns raw readings into text labels through static helpers in
 * its companion object. Battery data comes from the sticky ACTION_BATTERY_CHANGED intent, which
 * registerReceiver returns when the receiver is null. Most helpers use
 * RalraVelApplication.context, while a few take a Context argument. Two values are cached in the
 * companion: the charging flag and the phone signal label. Their getters return false or null
 * until setDeviceChargingStatus or setPhoneSignalStrength has been called. getInstance lazily
 * creates one instance held in an AtomicReference, although the class declares no instance
 * members.
 */
package com.ralravel.android.utils

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.content.Context.WIFI_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.text.TextUtils

import com.ralravel.android.application.RalraVelApplication

import java.util.concurrent.atomic.AtomicReference

class DeviceManager private constructor() {
    companion object {
        /**
         * Holds the instance handed out by getInstance; all state lives in this companion rather
         * than in the instance.
         */
        private val instance: AtomicReference<DeviceManager> = AtomicReference<DeviceManager>()
        /**
         * Label produced by setPhoneSignalStrength; stays null until that method has run at least
         * once.
         */
        private var phoneSignalStrength: String? = null
        /**
         * Written only through setDeviceChargingStatus, so it reads false until a caller reports
         * the plug state, whatever the real battery state is.
         */
        private var powerPluggedIn: Boolean = false
        /**
         * Public and mutable with no writer in this object; callers set and read these directly.
         */
        var deviceNetworkProvider: String? = null
        var batteryPercent: String? = null

        /**
         * Evaluated once when the companion is initialised, so this battery snapshot does not
         * change afterwards; the methods below fetch a fresh sticky intent instead.
         */
        val batteryStatus: Intent? = RalraVelApplication.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))


        fun getPhoneSignalStrength() :String?{
            return phoneSignalStrength

        }

        /**
         * Private so the stored label can only come from the threshold mapping in
         * setPhoneSignalStrength.
         */
        private fun setPhoneSignalStrength2(value :String?)  {
            this.phoneSignalStrength = value

        }

        private fun setPowerPluggedIn(value :Boolean)  {
            this.powerPluggedIn = value

        }


        /**
         * Returns the raw EXTRA_LEVEL value, not scaled by EXTRA_SCALE, or -1 when either the
         * intent or the extra is missing.
         */
        fun batteryStatus(): Int {
            val status = RalraVelApplication.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            return status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        }

        /**
         * Below API 23 the capability check is skipped, so the result stays 0 and older devices
         * always get "No Network".
         */
        fun getConnectionType(context: Context): String {
            var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm?.run {
                    cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular
                        // transports is labelled "Wifi".
                        if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            result = 2
                        } else if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            result = 1
                        }
                    }
                }
            }
            return when (result) {
                1 -> {
                    "Mobile"
                }
                2 -> {
                    "Wifi"
                }                else -> {
                "No Network"
                }
            }
        }

        /**
         * Lets Java callers write DeviceManager.getInstance() instead of going through Companion.
         */
        @JvmStatic
        fun getInstance():DeviceManager?{
            if (instance.get() == null){
                instance.set(DeviceManager())
            }

            return instance.get()
        }


        /**
         * Buckets the telephony network type into a generation label; for example,
         * NETWORK_TYPE_HSPAP gives "3G", and any type not listed, including unknown, gives
         * "Unknown".
         */
        fun getNetworkClass(context: Context): String? {
            val mTelephonyManager =
                context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val networkType: Int = mTelephonyManager.getNetworkType()
            return when (networkType) {
                NETWORK_TYPE_GPRS, NETWORK_TYPE_EDGE, NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT, NETWORK_TYPE_IDEN -> "2G"
                NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_EHRPD, NETWORK_TYPE_HSPAP -> "3G"
                NETWORK_TYPE_LTE -> "4G"
                TelephonyManager.NETWORK_TYPE_NR -> "5G"
                else -> "Unknown"
            }
        }

        fun getNetworkOperatorName(): String? {
            val telephonyManager = RalraVelApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return  telephonyManager.getNetworkOperatorName()
        }

        /**
         * The SSID is returned only once the supplicant state is COMPLETED, meaning association
         * has finished. It is null when not connected or when the Wi-Fi service is unavailable.
         */
        fun getwifiSSID(): String? {
            var SSID:String? = null
            val context = RalraVelApplication.context
            val mgr = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val connectionInfo = mgr?.connectionInfo
            if (connectionInfo?.supplicantState == SupplicantState.COMPLETED) {
                SSID = connectionInfo.ssid
            }
            return SSID

        }


        fun isCharging(): Boolean {
            val batteryStatus: Intent? = RalraVelApplication.context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            // EXTRA_PLUGGED is 0 when the device is on battery and -1 here when the extra is
            // absent; neither matches a plug constant, so both yield false.
            val chargePlug: Int = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val usbCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
            val acCharge: Boolean = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
            // Wireless charging only counts above API 16; earlier versions check USB and AC only.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                usbCharge || acCharge || chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS
            } else {
                usbCharge || acCharge
            }
        }

        fun isDataRoamingEnabled(applicationContext: Context): Boolean {
            return try {
                // An unset setting defaults to 0 (roaming off), and any exception while reading it
                // also returns false.
                Settings.Global.getInt(applicationContext.contentResolver, Settings.Global.DATA_ROAMING, 0) == 1
            } catch (e: java.lang.Exception) {
                false
            }
        }

        fun isLocationEnabled(context: Context): Boolean {
            // From API 19, any location mode other than LOCATION_MODE_OFF counts as enabled;
            // earlier versions count it as enabled when the allowed-providers string is non-empty.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                    false
                }
            } else {
                val locationProviders = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                !TextUtils.isEmpty(locationProviders)
            }
        }

        fun isPowerPluggedIn(): Boolean {
            return powerPluggedIn
        }

        /**
         * Thresholds are tested top-down, so the first one met wins. For example, -95 fails -70
         * and -86, then passes -100, giving "Average". A 0 from readMobileSignalStrength passes
         * the first test and gives "Excellent".
         */
        fun networkSignalStrength(): String {
            val network_sig: Int = readMobileSignalStrength()
            var signalStrength = ""
            if (network_sig >= -70) {
                signalStrength = "Excellent"
            } else if (network_sig >= -86) {
                signalStrength = "Good"
            } else if (network_sig >= -100) {
                signalStrength = "Average"
            } else if (network_sig >= -110) {
                signalStrength = "Fair"
            } else {
                signalStrength = "Poor"
            }
            return signalStrength
        }

        fun readMobileSignalStrength(): Int {
            // Errors such as a missing permission fall through to 0
            try {
                val tm: TelephonyManager =     RalraVelApplication.context.getSystemService(TELEPHONY_SERVICE
                ) as TelephonyManager
                if (Build.VERSION.SDK_INT >= 17) {
                    val cellInfos: List<CellInfo>? = tm.allCellInfo
                    if (cellInfos != null) {
                        // Only the first reported cell is examined
                        for (cellInfo in cellInfos) {
                            // A cell that is not GSM, CDMA or LTE leaves strength at 0, and that 0
                            // is returned.
                            var strength = 0
                            if (cellInfo is CellInfoGsm) {
                                return (cellInfo as CellInfoGsm).cellSignalStrength.dbm
                            } else if (cellInfo is CellInfoCdma) {
                                return (cellInfo as CellInfoCdma).cellSignalStrength.dbm
                            } else if (cellInfo is CellInfoLte) {
                                strength = (cellInfo as CellInfoLte).cellSignalStrength.dbm

                            }
                            return strength
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return 0
        }

        fun readWIfiSignalStrength(): Int{
            val  manager = RalraVelApplication.context.getSystemService(WIFI_SERVICE) as WifiManager
            val info: WifiInfo = manager.getConnectionInfo()
            val rssi = info.getRssi()
            // With 5 levels the result runs from 0 to 4, which wifiSignalStrength turns into
            // labels.
            val level = WifiManager.calculateSignalLevel(rssi, 5)
            return level
        }

        /**
         * This is the only path that updates powerPluggedIn, so isPowerPluggedIn reports whatever
         * was last passed here.
         */
        fun setDeviceChargingStatus(isPowerPluggedIn: Boolean) {
            setPowerPluggedIn(isPowerPluggedIn)
        }

        fun setPhoneSignalStrength(signalStrength: Int) {
            // The fallback from TelephoneUtils is fetched on every call, even when the argument is
            // used.
            val signalStrength2 =
                TelephoneUtils.getInstance().getSignalStrength(RalraVelApplication.context)
            var signalStrength3 = signalStrength
            // A 0 argument is treated as no reading and replaced by the fallback value.
            if (signalStrength3 == 0) {
                signalStrength3 = signalStrength2
            }
            setPhoneSignalStrength2(
                when {
                    // These bands differ from networkSignalStrength: here -87 to -100 is "Fair"
                    // and -101 to -110 is "Poor". For example, -90 fails -70 and -86, then passes
                    // -100, giving "Fair".
                    signalStrength3 >= -70 -> "Excellent"
                    signalStrength3 >= -86 -> "Good"
                    signalStrength3 >= -100 -> "Fair"
                    signalStrength3 >= -110 -> "Poor"
                    // Reached only for values below -110.
                    else -> "No signal"
                }
            )
        }

        fun wifiSignalStrength(): String {
            val network_sig: Int = readWIfiSignalStrength()
            var signalStrength = ""
            // Level 4 gives "Excellent" and level 0 gives "Poor"; the >= test covers the top
            // level, since calculateSignalLevel with 5 levels never exceeds 4.
            if (network_sig >= 4) {
                signalStrength = "Excellent"
            } else if (network_sig == 3) {
                signalStrength = "Good"
            } else if (network_sig == 2) {
                signalStrength = "Average"
            } else if (network_sig == 1) {
                signalStrength = "Fair"
            } else {
                signalStrength = "Poor"
            }
            return signalStrength
        }

    }
}
