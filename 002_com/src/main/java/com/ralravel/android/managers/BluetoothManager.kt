/*
 * Wraps the device's default Bluetooth adapter in a singleton that reports whether Bluetooth
 * exists and is on, lists bonded devices and removes bonds. The adapter is kept in the companion
 * and fetched on the first construction, so every instance shares it. Methods that read
 * bondedDevices assert that the adapter is non-null, so they depend on isDeviceSupportsBluetooth
 * having returned true.
 */
package com.ralravel.android.managers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.ralravel.android.utils.WELogger
import java.util.ArrayList

class BluetoothManager {
    companion object {
        private var bluetoothAdapter: BluetoothAdapter? = null
        private val tag = BluetoothManager::class.java.simpleName
        private var instance: BluetoothManager? = null

        /**
         * Constructs the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): BluetoothManager {
            return instance ?: BluetoothManager().also { instance = it }
        }
    }

    init {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        }
    }

    fun isDeviceSupportsBluetooth(): Boolean {
        WELogger.infoLog(tag, "isDeviceSupportsBluetooth () :: checking for bluetooth connection")
         // A null adapter means the device has no Bluetooth hardware.
         if (bluetoothAdapter != null) {
            return true
        } else {
             WELogger.infoLog(tag, "isDeviceSupportsBluetooth () :: device deosnot support bluetooth")
             return false
        }
    }

    fun isBluetoothEnabled(): Boolean {
        WELogger.infoLog(tag, "isBluetoothEnabled () :: checking for bluetooth enable")
       // Returns false both when Bluetooth is off and when there is no adapter.
       return bluetoothAdapter?.isEnabled == true

    }



    fun getAllBluetoothDevices(): Set<BluetoothDevice> {
        WELogger.infoLog(tag, "getPairedDevices() :: reading paired devices info")
        // Throws NullPointerException on a device with no adapter.
        return bluetoothAdapter!!.bondedDevices
    }



    fun getPairedDevices(): List<String> {
        WELogger.infoLog(tag, "getPairedDevices() :: reading paired devices info")
        val devices = bluetoothAdapter!!.bondedDevices
        val deviceList = ArrayList<String>()
        if (devices != null) {
            WELogger.infoLog(tag, "getPairedDevices() : Paired device list: " + devices.size)
        }

        return deviceList

    }

    fun getBluetoothAdapter(): BluetoothAdapter? {
        return bluetoothAdapter
    }

    fun unpairDevices() {
        WELogger.infoLog(tag, "unpairDevices : deleting paired instrments from BT settings")
        try {
            // removeBond is reached by reflection because it is not public API. A failure on one
            // device is logged and the loop moves on to the next, while the outer catch covers a
            // missing adapter.
            for (removeDevice in bluetoothAdapter!!.bondedDevices) {
                try {
                    val m = removeDevice.javaClass.getMethod("removeBond")
                    m.invoke(removeDevice)
                } catch (e: Exception) {
                    WELogger.errorLog(tag, e.message)

                }
            }
        } catch (e: Exception) {
            WELogger.errorLog(tag, "Exception : $e")

        }
    }


}
