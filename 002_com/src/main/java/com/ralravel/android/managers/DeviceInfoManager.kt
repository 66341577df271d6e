/*
 * Builds a DeviceInfoModel snapshot with the device id, the current time, and the device and
 * display details. Each detail comes from its own collector. One instance is created lazily and
 * shared.
 */
package com.ralravel.android.managers

import com.ralravel.android.diagnose.RalraVelDeviceInfo
import com.ralravel.android.diagnose.RalraVelDisplayInfo
import com.ralravel.android.models.DeviceInfoModel
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

class DeviceInfoManager {
    companion object {
        private val TAG = DeviceInfoManager::class.java.simpleName
        private var instance: DeviceInfoManager? = null

        fun getInstance(): DeviceInfoManager {
            if (instance == null) {
                instance = DeviceInfoManager()
            }
            return instance!!
        }
    }

    /**
     * If any collector throws, the exception is logged and null is returned. A half-filled model
     * is never returned.
     */
    fun getDeviceInfo(): DeviceInfoModel? {
        try {
            val deviceInfoModel = DeviceInfoModel()
            deviceInfoModel.deviceID = AppUtils.getDeviceId()
            deviceInfoModel.timeStamp = RalraVelUtils.getCurrentTime()
            deviceInfoModel.device = RalraVelDeviceInfo.getInstance().getDeviceInfo()
            deviceInfoModel.deviceDisplay = RalraVelDisplayInfo.getInstance().getDisplayData()
            return deviceInfoModel
        } catch (ex: Exception) {
            WELogger.errorLog(TAG, "getDeviceInfo() :: exception : " + ex)
        }
        return null
    }
}
