/*
 * Watches telephony events through one shared listener and turns changes in the SIM serial number
 * into SIM alerts. It also passes signal strength on to DeviceManager. startSignalLevelListener
 * registers the listener and stopListener removes it. Between those calls the data-connection
 * callback compares the current serial with the one kept under "current_sim_serial_number" in the
 * default shared preferences. Callers reach the object only through instance.
 */
package com.ralravel.android.listeners

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.utils.DeviceManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.get
import com.ralravel.android.utils.SharedPreferenceHelper.set
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants

import java.util.concurrent.atomic.AtomicReference

class PhoneStateListeners private constructor() {

    private val TAG = PhoneStateListeners::class.java.simpleName
    /**
     * Only the callbacks matching the mask given in startSignalLevelListener are delivered: signal
     * strength, service state and data connection state. The other overrides just log.
     */
    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallForwardingIndicatorChanged(cfi: Boolean) {
            WELogger.infoLog(TAG, "onCallForwardingIndicatorChanged")
        }

        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            WELogger.infoLog(TAG, "onCallStateChanged")
        }

        override fun onCellLocationChanged(location: CellLocation) {
            WELogger.infoLog(TAG, "onCellLocationChanged")
        }

        override fun onDataActivity(direction: Int) {
            WELogger.infoLog(TAG, "onDataActivity")
        }

        // The stored serial is the baseline. Comparing it with the current serial picks one of
        // four cases: changed, added, removed, or no alert.
        override fun onDataConnectionStateChanged(state: Int, networktype: Int) {
            try {
                val telephonyManager =
                    RalraVelApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var simState = telephonyManager.simState
                WELogger.infoLog(TAG, "onDataConnectionStateChanged : simstate$simState")
                // Without READ_PHONE_STATE the method returns before reading the serial. The
                // stored value then stays as it was and no alert is sent.
                if (ContextCompat.checkSelfPermission(
                        RalraVelApplication.getContext(),
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                val currentSimSerial = telephonyManager.simSerialNumber

                // An empty string here means no serial has been stored yet, which is treated as
                // "no SIM seen before".
                val previousSimSerial: String =
                    SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()).get<String>(
                        "current_sim_serial_number",
                        ""
                    ) as String

                // The new serial is saved before any alert is chosen, so the next callback
                // compares against this one whichever branch runs.
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                    .set(
                        "current_sim_serial_number",
                        currentSimSerial
                    )

                // If the stored serial is "A" and the current one is "B", both are non-empty and
                // different, so a CRITICAL SIM_CHANGED alert is sent.
                if (!currentSimSerial.isNullOrEmpty() && previousSimSerial.isNotEmpty() && currentSimSerial != previousSimSerial) {
                    AlertManager().sendAlertEvent(RalraVelConstants.AlertTypes.SIM_CHANGED.toString(), 0, "CRITICAL", false)
                }else if (!currentSimSerial.isNullOrEmpty() && previousSimSerial.isEmpty()) {
                    // Only report an added SIM once it is ready
                    if (simState == TelephonyManager.SIM_STATE_READY) {
                        // SIM_ADDED is sent only when nothing was stored before and the SIM is
                        // READY. If the SIM is not ready, the serial has still been saved above,
                        // so a later callback sees a non-empty previous value and takes a
                        // different branch.
                        AlertManager().sendAlertEvent(RalraVelConstants.AlertTypes.SIM_ADDED.toString(), 0, "CRITICAL", false)
                    }

                } else {
                    // If the current serial is empty and the stored one is not, SIM_REMOVED is
                    // sent. If both are empty, no alert is sent.
                    if (currentSimSerial.isNullOrEmpty() && previousSimSerial.isNotEmpty()) {
                        AlertManager().sendAlertEvent(RalraVelConstants.AlertTypes.SIM_REMOVED.toString(), 0, "CRITICAL", false)
                    }
                    return
                }

                //set current serial number to pref to compare
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                    .set(
                        "current_sim_serial_number",
                        currentSimSerial
                    )
            } catch (ex: Exception) {
                // Any exception is logged here and not thrown back into the telephony callback.
                WELogger.errorLog(TAG, "onDataConnectionStateChanged : ex", ex)
            }
        }

        override fun onMessageWaitingIndicatorChanged(mwi: Boolean) {
            WELogger.infoLog(TAG, "onMessageWaitingIndicatorChanged")
        }

        // Only logs the SIM state. It does not trigger any SIM alert.
        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
            val telephonyManager = RalraVelApplication.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = telephonyManager.simState
            WELogger.infoLog(TAG, "onServiceStateChanged : simstate $simState")
        }

        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            val signalStrengthString = signalStrength.cdmaDbm
            if (signalStrengthString == 0) {
                signalStrength.gsmSignalStrength
            }
            // The CDMA dBm reading is the value stored in DeviceManager.
            DeviceManager.setPhoneSignalStrength(signalStrengthString)
            super.onSignalStrengthsChanged(signalStrength)
        }
    }

    fun startSignalLevelListener() {
        val telephonyManager =
            RalraVelApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The flags are combined with a bitwise or, so a single registration receives all three
        // event kinds.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS or PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    fun stopListener() {
        val telephonyManager = RalraVelApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // LISTEN_NONE on the same listener object stops every callback registered above.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    companion object {

        private val instanceRef = AtomicReference<PhoneStateListeners>()
        private val TAG = ActivationManager::class.java.name

        /**
         * The instance is created on first access and kept in instanceRef, so later calls return
         * the same object.
         */
        val instance: PhoneStateListeners
            get() {
                if (PhoneStateListeners.instanceRef.get() == null) {
                    PhoneStateListeners.instanceRef.set(PhoneStateListeners())
                }
                return PhoneStateListeners.instanceRef.get()
            }
    }


}
