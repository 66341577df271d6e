/*
 * Keeps one screen share Intent in a static field shared across the process; each save replaces
 * it, and the getter returns null until saved.
 */
package com.ralravel.android.database

import android.content.Intent

class ScreenShareViewModel {


    companion object {
        private var screenShareIntentData:Intent? = null
        fun saveScreenShareData(intent: Intent){
            screenShareIntentData = intent
        }

        fun getScreenShareDate():Intent?{
            return screenShareIntentData
        }
    }
}
