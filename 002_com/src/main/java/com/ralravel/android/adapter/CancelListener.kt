/*
 * Dialog button listener that only cancels the dialog it was clicked on.
 */
package com.ralravel.android.adapter

import android.content.DialogInterface

internal object CancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
