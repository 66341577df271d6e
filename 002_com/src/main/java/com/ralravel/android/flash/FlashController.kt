package com.ralravel.android.flash

/**
 * An interface for Flash controller.
 */
internal interface FlashController {

    /**
     * Turn flash off.
     */
    fun off()

    /**
     * Turn flash on.
     */
    fun on()
}
