/*
 * Chooses the policy factory for the running device: instance() reads the manufacturer and device
 * names and a stored preference, then returns SamsungPolicyFactory, LGPolicyFactory or
 * AndroidPolicyFactory. Because the mediator implements all three policy interfaces, callers hold
 * one type whichever branch was taken.
 */
package com.ralravel.android.policyfactory

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.policyfactory.android.AndroidPolicyFactory
import com.ralravel.android.policyfactory.android.AndroidPolicyInterface
import com.ralravel.android.policyfactory.lg.LGPolicyFactory
import com.ralravel.android.policyfactory.lg.LGPolicyInterface
import com.ralravel.android.policyfactory.samsung.SamsungPolicyFactory
import com.ralravel.android.policyfactory.samsung.SamsungPolicyInterface
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper

abstract class PolicyFactoryMediator : AndroidPolicyInterface, SamsungPolicyInterface, LGPolicyInterface {


    companion object {

        fun instance(): PolicyFactoryMediator {
            val androidManufacturerName = AppUtils.getAndroidManufacturerName()
            val deviceName = AppUtils.getDeviceName()
            val prefs= SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            // A missing key reads as false, so the first branch stays reachable until this flag is
            // saved as true.
            val knoxProvisioningNotSupported = prefs.getBoolean("knoxProvisioningNotSupported",false)

            // The manufacturer is matched ignoring case here but case-sensitively in the next
            // branch, where only the device-name exclusion ignores case; any device matching
            // neither gets AndroidPolicyFactory.
            if (androidManufacturerName != null && androidManufacturerName.contains("SAMSUNG", true) && !knoxProvisioningNotSupported)
                return SamsungPolicyFactory()
            else if (androidManufacturerName != null && androidManufacturerName.contains("LG") && deviceName != null && !deviceName.contains("Nexus", true))
                return LGPolicyFactory()
            else
                return AndroidPolicyFactory()
        }
    }

}
