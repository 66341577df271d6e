/*
 * Turns license activation broadcasts into a toast, a log line and a string posted on the event
 * bus. Two actions are handled: KNOX_LICENSE_STATUS reports KLM results and LICENSE_STATUS reports
 * ELM results. An error code of 0 means success; any other code reports failure with the code and
 * the status string. Other actions do nothing, and any exception posts ELM_ACTIVATION_FAILED, so
 * subscribers must match these exact strings.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.ralravel.android.R
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelUtils

/**
 * Receiver to receive Knox license activation callbacks
 *
 * @see BroadcastReceiver
 */
class KnoxEventReceiver : BroadcastReceiver() {

    private val tag = KnoxEventReceiver::class.java.name
    /**
     * Used when the error-code extra is missing; because it is nonzero, a missing code is treated
     * as a failure.
     */
    private val defaultErrorCode = 2020

    /**
     * Receive Knox Activation, Knox License Manager response
     *
     * @param context
     * Context of receiver
     * @param intent
     * intent contain Knox License Manager Activation data
     */
    override fun onReceive(context: Context, intent: Intent?) {
        try {
            // The non-null assertions throw when the intent or its action is null, and that
            // exception lands in the catch block below.
            WELogger.infoLog(tag, "onReceive() :: Intent Action received from KNOX :: " + intent!!.action!!)
            when (intent.action) {
                null -> {
                    val msg = context.getString(R.string.knox_no_intent_action)
                    RalraVelUtils.showToast(msg)
                }
                "com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS" -> {
                    // For example, with both extras missing the code becomes 2020 and the toast
                    // reads "ERROR (KLM): 2020 - null", since a null string is interpolated as
                    // "null".
                    val errorCode = intent.getIntExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE", defaultErrorCode)
                    if (errorCode == 0) {
                        val msg = context.getString(R.string.knox_enterprise_license_success)
                        RalraVelUtils.showToast(msg)
                        EventBus.instance.post("KLM_ACTIVATION_SUCCESS")
                        WELogger.infoLog(tag, "klm_activated_successfully")
                    } else {
                        val error = intent.getStringExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_STATUS")
                        val msg = "ERROR (KLM): $errorCode - $error"
                        RalraVelUtils.showToast(msg)
                        EventBus.instance.post("KLM__ACTIVATION_FAILED")
                        WELogger.infoLog(tag, "onReceive() :: $msg")
                    }
                }
                "com.samsung.android.knox.intent.action.LICENSE_STATUS" -> {
                    // Same handling as the KLM branch, but with ELM extras and event names.
                    val errorCode = intent.getIntExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", defaultErrorCode)
                    if (errorCode == 0) {
                        val msg = context.getString(R.string.knox_license_activated_successfully)
                        RalraVelUtils.showToast(msg)
                        EventBus.instance.post("ELM_ACTIVATION_SUCCESS")
                        WELogger.infoLog(tag, "onReceive() :: ELM activation successful ")
                    } else {
                        val error = intent.getStringExtra("com.samsung.android.knox.intent.extra.LICENSE_STATUS")
                        val msg = "ERROR (ELM): - $errorCode - $error"
                        RalraVelUtils.showToast(msg)
                        EventBus.instance.post("ELM_ACTIVATION_FAILED")
                        WELogger.infoLog(tag, msg)
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception is reported as an ELM failure, including one raised while handling a
            // KLM broadcast.
            EventBus.instance.post("ELM_ACTIVATION_FAILED")
            WELogger.errorLog(tag, "onReceive() :: Exception while processing KLM activation")
        }
    }
}
