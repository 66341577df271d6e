/*
 * Runs the deferred part of boot handling posted by BootCompletionReceiver. It marks
 * "device_booted" so that later boot broadcasts skip the reboot alert, calls disableWifi(true) and
 * runs AppPollWorker.doWork(), in that order.
 */
package com.ralravel.android.receivers

import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.workers.AppPollWorker

internal class BootCompletionTask: Runnable {

    override fun run() {
        val sharedPreference = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
        SharedPreferenceHelper.set(sharedPreference, "device_booted", true)
        PolicyFactoryMediator.instance().disableWifi(true)
        AppPollWorker.doWork()
    }

    companion object {
        internal val instance: Runnable = BootCompletionTask()
    }

}
