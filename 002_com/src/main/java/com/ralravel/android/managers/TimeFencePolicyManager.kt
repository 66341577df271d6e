/*
 * Applies or reverses the device restrictions of one TimeFencePolicy in a single pass. With end
 * false, each setting goes to its platform call. With end true, each call gets the opposite value,
 * so the end of the window flips each restriction rather than restoring the state from before the
 * window. Most calls go through PolicyFactoryMediator.instance(), typed as the Samsung or the
 * Android policy interface, while Bluetooth and location go through RalraVelUtils.
 */
package com.ralravel.android.managers

import com.ralravel.android.database.TimeFencePolicy
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.android.AndroidPolicyInterface
import com.ralravel.android.policyfactory.samsung.SamsungPolicyInterface
import com.ralravel.android.utils.RalraVelUtils

class TimeFencePolicyManager {

    /**
     * Example: allowPowerOff true sends allowPowerOff(true) at start and allowPowerOff(false) at
     * end.
     */
    fun applyTimeFencePolicy(timeFencePolicy: TimeFencePolicy, end: Boolean) {
        val samsungPolicy: SamsungPolicyInterface = PolicyFactoryMediator.instance()
        samsungPolicy.allowPowerOff(if (!end) timeFencePolicy.allowPowerOff else !timeFencePolicy.allowPowerOff)
        val installPolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        installPolicy.installAppsDisabled(if (!end) timeFencePolicy.installAppsDisabled else !timeFencePolicy.installAppsDisabled)
        val uninstallPolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        uninstallPolicy.uninstallAppsDisabled(if (!end) timeFencePolicy.uninstallAppsDisabled else !timeFencePolicy.uninstallAppsDisabled)
        val roamingPolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        roamingPolicy.setRoamingData(if (!end) timeFencePolicy.dataRoamingDisabled else !timeFencePolicy.dataRoamingDisabled)
        // Bluetooth goes through RalraVelUtils, not the policy mediator.
        RalraVelUtils.setBluetooth(if (!end) timeFencePolicy.bluetoothDisabled else !timeFencePolicy.bluetoothDisabled)
        val airplanePolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        airplanePolicy.disableAirplaneMode(if (!end) timeFencePolicy.disableAirplaneMode else !timeFencePolicy.disableAirplaneMode)
        val screenCapturePolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        // Inverted too: setScreenCaptureState takes whether to disable capture.
        screenCapturePolicy.setScreenCaptureState(if (!end) !timeFencePolicy.allowScreenCapture else timeFencePolicy.allowScreenCapture)
        val wifiPolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        // Here the flag is negated at start: disallowWifi true sends disableWifi(false) at start
        // and disableWifi(true) at end.
        wifiPolicy.disableWifi(if (!end) !timeFencePolicy.disallowWifi else timeFencePolicy.disallowWifi)
        val debuggingPolicy: AndroidPolicyInterface = PolicyFactoryMediator.instance()
        debuggingPolicy.debuggingFeaturesAllowed(if (!end) timeFencePolicy.debuggingFeaturesAllowed else !timeFencePolicy.debuggingFeaturesAllowed)
        // Also negated at start: locationDisabled true passes false at start and true at end.
        RalraVelUtils.launchLocationSettingsForTimeFence(if (!end) !timeFencePolicy.locationDisabled else timeFencePolicy.locationDisabled)

    }
}
