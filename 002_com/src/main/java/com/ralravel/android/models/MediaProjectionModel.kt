/*
 * Keeps one Intent in a companion object, so it is shared process-wide and null until set.
 */
package com.ralravel.android.models

import android.content.Intent

class MediaProjectionModel {
    companion object {
        var mediaProjectionIntent: Intent? = null
    }
}
