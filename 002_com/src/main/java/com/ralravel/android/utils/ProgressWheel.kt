package com.ralravel.android.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The agent's busy spinner, an indeterminate circular progress bar that layouts place while work runs.
 */
class ProgressWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.progressBarStyle) :
        ProgressBar(context, attrs, defStyle) {
    init {
        // Set after the ProgressBar constructor has read the attributes, so every wheel is
        // indeterminate whatever the layout says.
        isIndeterminate = true
    }
}
