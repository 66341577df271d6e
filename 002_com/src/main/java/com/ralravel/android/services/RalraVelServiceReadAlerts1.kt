/*
 * No-argument function object that reads all alerts through a new AlertManager.
 */
package com.ralravel.android.services

import com.ralravel.android.alerts.AlertManager

internal object RalraVelServiceReadAlerts1 : (() -> Unit) {
    override fun invoke() {
        AlertManager().readAllAlerts()
    }
}
