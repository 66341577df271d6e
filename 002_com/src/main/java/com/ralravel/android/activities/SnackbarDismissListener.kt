/*
 * Dismisses the snackbar it was built with when its action view is clicked.
 */
package com.ralravel.android.activities

import android.view.View

import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View) {
        snackbar.dismiss()
    }
}
