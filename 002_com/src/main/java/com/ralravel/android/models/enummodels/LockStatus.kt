package com.ralravel.android.models.enummodels

/**
 * Kiosk lock status.
 */
enum class LockStatus {
    KIOSK_LOCK,
    /**
     * The constant name is kept as spelled because name() returns it exactly.
     */
    KIOSK_ULOCKED
}
