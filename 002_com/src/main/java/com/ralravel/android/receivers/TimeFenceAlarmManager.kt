/*
 * Handles time-fence alarms by suspending or unsuspending apps from the stored time-fence policy.
 * The preference time_fence_policy_enabled records whether the fence is in force. A start alarm
 * acts only while the flag is false and sets it. An end alarm acts only while it is true, clears
 * it and reapplies the last polled product policy.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.repositories.TimeFencePolicyRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.ProductPollResultsManager
import com.ralravel.android.managers.TimeFencePolicyManager
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.managers.PolicyUpdateManager
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import java.util.Calendar

class TimeFenceAlarmManager : BroadcastReceiver() {
  private val TAG = TimeFenceAlarmManager::class.java.simpleName
  override fun onReceive(context: Context?, intent: Intent?) {
    WELogger.infoLog(TAG, "onReceive : alarm triggered")
    // This tells which alarm fired. Any other value, or a null intent, matches neither branch
    // below.
    val mAction = intent?.getStringExtra("alarm_type")
    val pref = SharedPreferenceHelper.defaultPrefs(context = RalraVelApplication.context)
    val isPolicyEnabled = pref.getBoolean("time_fence_policy_enabled", false)

    val model = ActivationManager.licence()
    if (model?.timeFencePolicyConfigs != null) {
      val endTime = model.timeFencePolicyConfigs?.endTime

      val now = Calendar.getInstance()
      val mHourOfDay = now[Calendar.HOUR_OF_DAY]
      val mMinute = now[Calendar.MINUTE]
      // This is minutes since midnight: for example, 18:30 gives 18 * 60 + 30 = 1110. The
      // licence's endTime is compared against it.
      val currentTime = mHourOfDay * 60 + mMinute

      val modify = endTime?.compareTo(currentTime)

      // With endTime 1080 and currentTime 1110 the result is negative, so the alarm is dropped if
      // the fence is off. If the fence is on, execution continues so that an end alarm can still
      // lift it.
      if (modify!! < 0 && !isPolicyEnabled)
        return
    }

    if ("time_fence_start_alarm" == mAction && !isPolicyEnabled) {

      val configModel = TimeFencePolicyRepository.getTimeFencePolicy()

      configModel?.run {
        val tempList = appList

        //Suspend apps
        val suspendList = tempList.filter {
          it.disable
        }.map {
            it.appID
        }.toMutableList()
        // Apps marked disable are suspended and all other listed apps are unsuspended before the
        // policy manager applies the rest.
        PolicyFactoryMediator.instance().suspendApps(suspendList, true)

        //Unsuspend
        val unsuspendList = tempList.filter {
          !it.disable
        }.map {
          it.appID
        }.toMutableList()
        PolicyFactoryMediator.instance().suspendApps(unsuspendList, false)

        val timeFencePolicyManager = TimeFencePolicyManager()

        timeFencePolicyManager.applyTimeFencePolicy(configModel, false)

        //Set true once policy applied
        val defaultPrefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        // The flag is set only when a stored policy exists. A null policy leaves it false, so a
        // later start alarm can try again.
        SharedPreferenceHelper.set(defaultPrefs, "time_fence_policy_enabled", true)
      }
    } else if ("time_fence_end_alarm" == mAction && isPolicyEnabled) {
      val configModel = TimeFencePolicyRepository.getTimeFencePolicy()

      configModel?.run {
        val tempList = appList

        //UnSuspend apps
        val suspendList = tempList.filter {
          it.disable
        }.map {
          it.appID
        }.toMutableList()
        // Only apps marked disable have their suspension lifted here. The unsuspended ones are
        // left as they are.
        PolicyFactoryMediator.instance().suspendApps(suspendList, false)

        //Re-apply the latest polled policy
        val defaultPrefs = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)
        SharedPreferenceHelper.set(defaultPrefs, "time_fence_policy_enabled", false)
        val productPollResult =  ProductPollResultsManager.getInstance().productPollModel!!
        PolicyUpdateManager.imposeUpdatedPolicy(productPollResult)
      }
    }
  }
}
