package com.ralravel.android.views

import android.content.Context
import android.widget.Toast

/**
 * The agent's toast. It is made on the application context, so receivers and services can show it
 * as well as activities.
 */
object RalraVelToast {
    /**
     * Lets Java callers write RalraVelToast.makeText just as they would Toast.makeText.
     */
    @JvmStatic
    fun makeText(context: Context, text: CharSequence?, duration: Int): Toast =
            Toast.makeText(context.applicationContext, text, duration)
}
