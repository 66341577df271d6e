/*
 * Cancels the dialog on any button click, and one shared instance serves as the Cancel button
 * listener.
 */
package com.ralravel.android.activities

import android.content.DialogInterface

internal  class DialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }

    companion object {
        val CANCEL_LISTENER = DialogCancelListener()
    }
}
