/*
 * Runnable that shows an "Unlocked " toast through RalraVelUtils when run.
 */
package com.ralravel.android.policyfactory.samsung

import com.ralravel.android.utils.RalraVelUtils

internal object UnlockToastRunnable : Runnable {
    override fun run() {
        RalraVelUtils.showToast("Unlocked ")
    }
}
