/*
 * Collects hardware and software facts about the running device into a WGDevice through a lazily
 * created single instance. getDeviceInfo calls each public getter in turn. Most getters read Build
 * or System fields directly, while the RIL version comes from running getprop, and the CPU
 * hardware name is parsed out of /proc/cpuinfo through readFileContents and parseCpuInfoField.
 * Each getter catches its own exceptions and substitutes a fallback value, so one unreadable field
 * leaves the others filled. The only shared state is the cached instance and the fixed property
 * name.
 */
package com.ralravel.android.diagnose

import android.os.Build
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.WGDevice
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.WELogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

class RalraVelDeviceInfo private constructor(){
    companion object {
        /**
         * Holds the single instance, which the first getInstance call that finds it empty creates;
         * the private constructor leaves this as the only way to obtain one.
         */
        private val sInstance = AtomicReference<RalraVelDeviceInfo>()
        /**
         * System property key that getRilVersion passes to getprop.
         */
        private var rilVersionProperty = "gsm.version.ril-impl"
        private val TAG = ActivationManager::class.java.name
        fun getInstance(): RalraVelDeviceInfo {
            if (sInstance.get() == null) {
                sInstance.set(RalraVelDeviceInfo())
            }
            return sInstance.get()
        }
    }
    /**
     * Reads the whole text file line by line and adds a newline after every line, so the last line
     * also ends in one, which the Hardware pattern in parseCpuInfoField relies on. A missing or
     * unreadable file, or any other failure, yields an empty string instead of an exception.
     */
    private fun readFileContents(paramString: String): String {
        try {
            val reader = RandomAccessFile(paramString, "r")
            var contents = ""
            while (true) {
                val localString = reader.readLine() ?: break
                contents += localString + "\n"
            }
            reader.close()
            return contents
        } catch (localException: Exception) {
            return ""
        }

    }

    /**
     * Runs the getprop command and returns only the first line of its output. If the command
     * prints nothing, readLine gives null and the non-null assignment throws. The generic catch
     * then turns this into N/A, the same result as any IO failure.
     */
    private fun getPropertyValue(property: String): String {
        try {
            val process = Runtime.getRuntime().exec("getprop $property")
            val value: String = BufferedReader(InputStreamReader(process.inputStream)).readLine()
            process.destroy()
            return value
        } catch (e: IOException) {
            WELogger.errorLog(TAG, "IO exception ", e)
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception  :: ", e)
        }

        return "N/A"
    }

    /**
     * Returns the text after the colon on the first Hardware line, up to its newline and including
     * any leading space, so the line "Hardware : XYZ" yields " XYZ". A type other than cpuinfo, an
     * empty file, or a file with no such line returns 0.
     */
    private fun parseCpuInfoField(procExec: String, type: String): String {
        val cpuFile = readFileContents(procExec)
        if (type.equals("cpuinfo", true)) {
            try {
                // DOTALL lets the surrounding groups span multiple lines
                val temp = Pattern.compile("(.*?)Hardware\\s+:(.*?)\n(.*)", Pattern.DOTALL)
                val matcher = temp.matcher(cpuFile)
                if (matcher.matches()) {
                    return matcher.group(2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return "0"
    }

    /**
     * Null is returned only if constructing WGDevice throws. If a later assignment throws, the
     * object is returned with only the fields set before that point.
     */
    fun getDeviceInfo(): WGDevice? {
        var deviceHardwareInfo: WGDevice? = null
        try {
            deviceHardwareInfo = WGDevice()
            deviceHardwareInfo.model = getDeviceModel()
            deviceHardwareInfo.manufacturer = getDeviceManuf()
            deviceHardwareInfo.baseBandVersion = getBasebandVersion()
            deviceHardwareInfo.RILVersion = getRilVersion()
            deviceHardwareInfo.buildNumber = getBuildNumber()
            deviceHardwareInfo.buildFingerPrint = getFingerPrint()
            deviceHardwareInfo.bootLoader = getBootloader()
            deviceHardwareInfo.javaVM = getJavaVM()
            deviceHardwareInfo.OSVersion = getAndroidVersion()
            deviceHardwareInfo.SDKVersion = getAndroidSDKVersion()
            deviceHardwareInfo.chipsetInfo = getChipset()
            deviceHardwareInfo.cpuInfo = getCpuInfo()
        } catch (ex: Exception) {
            WELogger.errorLog(TAG, "Exception in getDeviceInfo() ", ex)
        }
        return deviceHardwareInfo
    }

    fun getDeviceManuf(): String {
        return try {
             Build.MANUFACTURER
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getDeviceModel(): String {
        return try {
            Build.MODEL
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getDeviceProduct(): String {
        return try {
            Build.MODEL
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getFingerPrint(): String {
        return try {
            Build.FINGERPRINT
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getAndroidSDKVersion(): String {
        var osVersion: String
        try {
            // Turns the integer API level into text, so SDK_INT 30 becomes "30".
            osVersion = "" + Build.VERSION.SDK_INT
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getAndroidSDKVersion() :: ", e)
            osVersion = "N/A"
        }
        return osVersion
    }

    fun getAndroidVersion(): String {
        var androidVersion: String
        try {
            androidVersion = AppUtils.getAndroidVersion()
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getAndroidVersion() :: ", e)
            androidVersion = "N/A"
        }
        return androidVersion
    }

    fun getBasebandVersion(): String {
        return try {
            Build.getRadioVersion()
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getBootloader(): String {
        var bootloaderVer: String
        try {
            bootloaderVer = Build.BOOTLOADER
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getBootloader() :: ", e)
            bootloaderVer = "N/A"
        }
        return bootloaderVer
    }

    fun getBuildNumber(): String {
        return try {
            Build.DISPLAY
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    fun getChipset(): String {
        var chipSet: String
        try {
            // Upper-cases the reported hardware name, so qcom becomes QCOM.
            chipSet = Build.HARDWARE.toUpperCase()
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getChipset() :: ", e)
            chipSet = "N/A"
        }
        return chipSet
    }

    /**
     * The return type is nullable because System.getProperty returns null when java.version is not
     * set.
     */
    fun getJavaVM(): String? {
        var javaVMVersion: String?

        try {
            javaVMVersion = System.getProperty("java.version")
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getJavaVM() :: ", e)
            javaVMVersion = "N/A"
        }
        return javaVMVersion
    }

    fun getRilVersion(): String {
        return try {
            getPropertyValue(RalraVelDeviceInfo.rilVersionProperty)
        } catch (x: Exception) {
            WELogger.errorLog(TAG, "Exception in getFingerPrint() :: ", x)
            "N/A"
        }
    }

    /**
     * parseCpuInfoField already handles its own regex failures and returns 0, so the N/A branch
     * here only covers errors raised outside that handling.
     */
    fun getCpuInfo(): String {
        var cpuInfo: String
        try {
            cpuInfo = parseCpuInfoField("/proc/cpuinfo", "cpuinfo")
        } catch (e: Exception) {
            WELogger.errorLog(TAG, "Exception in getCPUInfo() :: ", e)
            cpuInfo = "N/A"
        }
        return cpuInfo
    }

    fun getSystemProperty(key: String): String? {
        return try {
            return (Build.VERSION.INCREMENTAL + " " + Build.VERSION.BASE_OS + Build.VERSION.SECURITY_PATCH)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
