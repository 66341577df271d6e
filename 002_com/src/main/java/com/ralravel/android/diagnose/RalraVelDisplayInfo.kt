/*
 * Measures the default display through the window manager of the application context. It stores
 * density, refresh rate and resolution as formatted strings in a WGDeviceDisplay, which is
 * obtained through a lazily created single instance.
 */
package com.ralravel.android.diagnose

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.WGDeviceDisplay
import com.ralravel.android.utils.WELogger
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicReference

class RalraVelDisplayInfo private constructor(){
    companion object {
        private val sInstance = AtomicReference<RalraVelDisplayInfo>()
        private val TAG = ActivationManager::class.java.name
        fun getInstance(): RalraVelDisplayInfo {
            if (sInstance.get() == null) {
                sInstance.set(RalraVelDisplayInfo())
            }
            return sInstance.get()
        }



    }
    /**
     * Returns null if any step throws, because the WGDeviceDisplay is created only after every
     * value has been computed.
     */
    fun getDisplayData(): WGDeviceDisplay?  {
        var display: WGDeviceDisplay? = null
        try {
            val metrics = DisplayMetrics()
            val wm = RalraVelApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val d = wm.defaultDisplay
            d.getMetrics(metrics)
            // One formatter is reused: first with up to two decimals for the refresh rate, so 60.0
            // shows as 60 and 59.94 stays 59.94, then with zero decimals for density.
            val formatter = NumberFormat.getNumberInstance()
            formatter.setMinimumFractionDigits(0)
            formatter.setMaximumFractionDigits(2)
            val refreshRate = formatter.format(d.refreshRate.toDouble()) + " Hz"
            formatter.setMinimumFractionDigits(0)
            formatter.setMaximumFractionDigits(0)
            // Converts the density scale to dots per inch on the 160 dpi baseline, so a density of
            // 2.75 gives 440 dpi.
            val dpi = formatter.format((metrics.density * 160).toDouble())
            val dpiValue = "$dpi dpi"
            display = WGDeviceDisplay()
            display.density = dpiValue
            display.refreshRate = refreshRate
            // Produces text such as "1080x2340 pixels".
            display.resolution = "" + metrics.widthPixels + "x" + metrics.heightPixels + " pixels"
        } catch (ex: Exception) {
            WELogger.errorLog(TAG, "Exception ex ", ex)
        }
        return display
    }


}
