/*
 * Turns a time-fence window, given as minutes after midnight, into two daily repeating alarms that
 * broadcast to TimeFenceAlarmManager. setTimeFencyPolicyConfigs splits the start and end into
 * hours and minutes and passes each pair to its own scheduler. Each scheduler tags its intent with
 * an alarm_type extra that tells start from end. Each alarm uses a fixed request code, 4000 for
 * start and 5000 for end, so scheduling again replaces the earlier pending intent. getRequestId
 * and getEndRequestId expose those codes.
 */
package com.ralravel.android.managers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.TimeFencePolicyConfigs
import com.ralravel.android.receivers.TimeFenceAlarmManager
import java.util.Calendar

class TimeFenceManager {

    companion object {

        private var requestId = 4000

        private var endRequestId = 5000

        private fun scheduleStartAlarm(startHours: Long, startMinutes: Int) {

            val alarmIntent = Intent(RalraVelApplication.context, TimeFenceAlarmManager::class.java)
            alarmIntent.putExtra("alarm_type", "time_fence_start_alarm")
            val alarmManager = RalraVelApplication.context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // FLAG_CANCEL_CURRENT drops any pending intent already held under requestId before
            // this one is made. FLAG_IMMUTABLE keeps its extras fixed.
            val pendingIntent = PendingIntent.getBroadcast(RalraVelApplication.context, requestId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Sets today's date at the given hour and minute, while seconds and milliseconds stay
            // as they are now. If that time has already passed today, the first trigger lies in
            // the past and AlarmManager delivers it soon after.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.set(Calendar.HOUR_OF_DAY, startHours.toInt())
            calendar.set(Calendar.MINUTE, startMinutes)


            // The system may shift each firing to batch alarms, then repeat it about once a day;
            // RTC_WAKEUP wakes the device for it.
            alarmManager?.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent)
        }

        private fun scheduleEndAlarm(endHours: Long, endMinutes: Int) {

            val alarmIntent = Intent(RalraVelApplication.context, TimeFenceAlarmManager::class.java)
            alarmIntent.putExtra("alarm_type", "time_fence_end_alarm")
            val alarmManager = RalraVelApplication.context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            val pendingIntent = PendingIntent.getBroadcast(RalraVelApplication.context, endRequestId, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Same steps as the start alarm, under endRequestId and with the end tag.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = (System.currentTimeMillis())
            calendar.set(Calendar.HOUR_OF_DAY, endHours.toInt())
            calendar.set(Calendar.MINUTE, endMinutes)


            alarmManager?.setInexactRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent)
        }

        fun setTimeFencyPolicyConfigs(timeFenceConfigs: TimeFencePolicyConfigs) {

            val startTimeInMinutes = timeFenceConfigs.startTime
            val endTimeInMinutes = timeFenceConfigs.endTime

            // Example: startTime 570 gives 9 hours and 30 minutes; endTime 1050 gives 17 hours and
            // 30 minutes.
            val startHours = (startTimeInMinutes / 60)
            val startMinutes = startTimeInMinutes % 60
            val endHours = (endTimeInMinutes / 60)
            val endMinutes = (endTimeInMinutes % 60)

            scheduleStartAlarm(startHours, startMinutes.toInt())

            scheduleEndAlarm(endHours, endMinutes.toInt())

        }

        fun getRequestId(): Int {
            return requestId
        }

        fun getEndRequestId(): Int {
            return endRequestId
        }
    }

}
