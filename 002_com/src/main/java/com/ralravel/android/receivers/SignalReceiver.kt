/*
 * Filters broadcasts on a fixed action and a boolean extra. Only when both match does it start a
 * hard-coded activity in a new task.
 */
package com.ralravel.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.ralravel.android.utils.WELogger

/*
* Relays the exit signal to the persona activity of the RalraVel app
* */
class SignalReceiver : BroadcastReceiver() {

  companion object {
    private val TAG = SignalReceiver::class.java.name
    private val SIGNAL_ACTION = "com.ralravel.android.signal"
    /**
     * This is the boolean extra key read from incoming broadcasts. It is also both the key and the
     * string value of the extra put on the launched activity intent.
     */
    val EXITSIGNAL = SIGNAL_ACTION + ".exit"
  }


  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  override fun onReceive(context: Context, intent: Intent?) {
    WELogger.infoLog(TAG, "onReceive() :: AppRestrictionReceiver() :: ")
    if (intent != null) {
      val action = intent.action
      // The action is compared ignoring case. A null intent, another action, or a missing or false
      // extra ends the call with no effect.
      if (action != null && action.equals(SIGNAL_ACTION, true)) {
        if (intent.getBooleanExtra(EXITSIGNAL, false)) {
          WELogger.infoLog(TAG, "onReceive() :: Intent is not null lets check for the data() :: ")
          val exitIntent = Intent()
          // This flag is needed because the activity is started from a receiver's context, not
          // from an activity.
          exitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          exitIntent.putExtra(EXITSIGNAL, EXITSIGNAL)
          exitIntent.setPackage("com.ralravel.android")
          exitIntent.setClassName("com.ralravel.android", "com.ralravel.android.activities.PersonaActivity")
          context.startActivity(exitIntent)

        }

      }
    }
  }
}
