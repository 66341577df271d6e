/*
 * Retrofit callback for the disabled-apps request. When the time-fence policy flag is off, it
 * replaces the stored disabled-app list with the server's list. It then suspends the packages
 * marked disabled, unsuspends the rest, and applies usage prevention to the prevent-flagged ones.
 * When the flag is on, the response is only logged and otherwise ignored. A failure or a null body
 * sends a failure event.
 */
package com.ralravel.android.services

import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DisabledApps
import com.ralravel.android.database.repositories.DisabledAppsModelRepository
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.PreventAppUsageChecker
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RalraVelServiceReadDisabledApps1 : Callback<DataResult<DisabledApps>> {
    override fun onFailure(call: Call<DataResult<DisabledApps>>, t: Throwable) {
        WELogger.infoLog(RalraVelService.tag, "readDisabledApps() :: Failure-> ${t.message}")
        EventLogController.sendLogEvent("OTHER EVENTS", "Disabled apps config", "INFO", "Failed to read disabled apps")
    }

    override fun onResponse(
        call: Call<DataResult<DisabledApps>>,
        response: Response<DataResult<DisabledApps>>
    ) {
        WELogger.infoLog(RalraVelService.tag, "readDisabledApps() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(
            response.body()
        )}")
        if (response.body() != null) {
            val configs = response.body()?.entities?.toMutableList()
            val prefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
            val isTimeFencePolicyEnabled = prefs.getBoolean("time_fence_policy_enabled", false)
            // If entities is null, nothing changes. An empty list still clears the stored apps and
            // passes empty lists on to the policy calls.
            if (!isTimeFencePolicyEnabled && configs != null) {
                // Deleting before saving ensures that packages missing from this response do not
                // stay in the store.
                DisabledAppsModelRepository.getInstance().deleteDisableApps()
                DisabledAppsModelRepository.getInstance().saveDisabledApps(configs)
                // Example: entries A(disable=true) and B(disable=false) give the suspend list [A]
                // and the unsuspend list [B], so each entry lands in exactly one of the two calls.
                val disabledApps = configs.filter { it.disable }.map { it.pkgId }.toMutableList()
                PolicyFactoryMediator.instance().suspendApps(disabledApps, true)
                val enabledApps = configs.filter { !it.disable }.map { it.pkgId }.toMutableList()
                PolicyFactoryMediator.instance().suspendApps(enabledApps, false)
                // The prevent flag is independent of disable, so a package can be both suspended
                // and prevented. The set collapses duplicate package ids.
                PreventAppUsageChecker.doPreventAppUsageApps(configs.filter { it.prevent }.map { it.pkgId }.toMutableSet())
            }
        } else {
            WELogger.infoLog(RalraVelService.tag, "readDisabledApps() :: failure")
            EventLogController.sendLogEvent("OTHER EVENTS", "Disabled apps config", "INFO", "Failed to read disabled apps")
        }
    }
}
