/*
 * Stateless helpers that turn millisecond timestamps and Dates into day boundaries, month ranges
 * and formatted strings. Most day-boundary functions build a fresh Calendar in the device's
 * default time zone and then clear or max out the time fields, so their results shift with that
 * zone. getDayInUTC, getStringInUTC and inCurrentMonth work in UTC instead. getNextDayDate and
 * getPreviousDayDate add or subtract fixed 24-hour blocks from today's start rather than calendar
 * days. Branches on API 26 use java.time where it exists and fall back to Calendar or Joda-Time
 * otherwise.
 */
package com.ralravel.android.utils

import android.content.Context
import android.os.Build
import com.ralravel.android.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateTimeUtils {
    /**
     * New calendar in the default zone and locale, set to the current instant.
     */
    private fun getNowCalendar(): Calendar {
        val now = GregorianCalendar.getInstance()
        now.time = Date()
        return now
    }

    /**
     * Moves to midnight at the start of the calendar's current day and keeps the date.
     */
    private fun setStartOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /**
     * Last millisecond of the calendar's current day, so a range ending here includes the whole
     * day.
     */
    private fun setEndOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    }

    /**
     * Formats hour (0 to 23) and minute as a display time. From API 26 on, the short localized
     * style supplies the pattern, so the 12-hour or 24-hour form follows the default locale.
     */
    fun formatTime(context: Context, hour: Int, minute: Int): String {
        return if ((android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            // Before API 26 the hour is shown in 12-hour form, so 13:05 prints "1:05"
            // with the pm label and 12:30 gets pm.
            val ampm =
                if (hour >= 12) context.getString(R.string.pm) else context.getString(R.string.am)
            "${if (hour % 12 == 0) 12 else hour % 12}:${if (minute < 10) "0" else ""}$minute".plus(" ").plus(ampm)
        } else {
            // Only hour and minute are overwritten; the date, seconds and milliseconds stay at
            // now, and the SHORT style does not show them.
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            val dtf = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            val instant = cal.time.toInstant()
            val zdt = instant.atZone(ZoneId.systemDefault())
            zdt.format(dtf)
        }
    }

    /**
     * Splits the timestamp into hour and minute in the default zone, then formats them through the
     * overload above.
     */
    fun formatTime(context: Context, timestamp: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        return formatTime(context, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
    }

    fun getCurrentISO8601TimeStr(): String = DateTimeUtils.getISO8601TimeStr(Date())

    fun getCurrentTime(): Long {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis
    }

    /**
     * Date only, as month-day-year in UTC; 0L gives "01-01-1970".
     */
    fun getDayInUTC(millies: Long): String {
        val sdf = SimpleDateFormat("MM-dd-yyyy")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(millies)
    }

    /**
     * Uses the default zone; Z writes the numeric offset without a colon, such as +0530.
     */
    fun getISO8601TimeStr(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date)


    fun getMonthEnd(): Date {
        val now = getNowCalendar()
        // getActualMaximum respects month length and leap years, so February of a leap year gives
        // day 29.
        now[Calendar.DAY_OF_MONTH] = now.getActualMaximum(Calendar.DAY_OF_MONTH)
        setEndOfDay(now) // 23:59:59.999 on last day of month
        return now.time
    }

    fun getMonthStart(): Date {
        val now = getNowCalendar()
        now[Calendar.DAY_OF_MONTH] = now.getActualMinimum(Calendar.DAY_OF_MONTH)
        setStartOfDay(now) // 00:00  on first day of month
        return now.time
    }

    /**
     * Midnight at the start of the day n days back in the default zone; n = 0 gives today's start
     * and a negative n moves forward.
     */
    fun getNPreviousDaysTime(n: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -n) // previous day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * number = 2 adds 172,800,000 ms to today's 00:00.
     */
    fun getNextDayDate(number: Int): Long = getTodaysTime() + (number * 86400000L)

    fun getNextDayTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1) // Next day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Start of the day that contains time, in the default zone.
     */
    fun getParticularTodaysTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Unlike setEndOfDay, milliseconds are set to 0, so the result is 23:59:59.000 of the day that
     * contains time.
     */
    fun getParticulardaysMidnightTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Both branches step back 30 calendar days in the default zone. Only the API 26 branch snaps
     * to that day's start; the fallback keeps the current time of day.
     */
    fun getPrev30DaysTime() : Long{
        lateinit var date2:Date

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val date1: LocalDate = LocalDate.now()
            date2 = Date.from(date1.minusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant())
        } else {
            date2 =Date()  // used java.util

            val c: Calendar = GregorianCalendar()
            c.setTime(date2)
            c.add(Calendar.DAY_OF_MONTH, -30)
            date2 =  c.time
        }
        return date2.time
    }

    /**
     * number = 1 gives 86,400,000 ms before today's 00:00.
     */
    fun getPreviousDayDate(number: Int): Long = getTodaysTime() - (number * 86400000L)

    fun getStringInUTC(millies: Long): String {
        val sdf = SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(millies)
    }

    /**
     * Default-zone timestamp as year-month-day with 24-hour time; returns null if formatting
     * throws.
     */
    fun getTimeInString(millies: Long): String? {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(Date(millies)).toString()
        } catch (e:Exception){
            null
        }

    }

    /**
     * Formats the instant in UTC with the locale's default pattern and parses it back, so the
     * result keeps only the fields that pattern prints; a ParseException leaves 0.
     */
    fun getTimeInUTC(mills:Long):Long{
        val sdf = SimpleDateFormat()
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        var timeInMillis : Long  = 0
        try {
            val formattedDate = sdf.format(Date(mills))
            timeInMillis = sdf.parse(formattedDate).time
        }
        catch (e:ParseException) {
            e.printStackTrace()
        }

        return  timeInMillis
    }
    /**
     * 23:59:59.000 today in the default zone, the same value getParticulardaysMidnightTime gives
     * for the current instant.
     */
    fun getTodaysMidnightTime(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Today's 00:00:00.000 in the default zone; getNextDayDate and getPreviousDayDate build on it.
     */
    fun getTodaysTime(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }



    /**
     * Both paths compare year and month in UTC, so near a month boundary the answer can differ
     * from the local calendar. For example, 23:30 on 31 March at UTC−2 is already April in UTC.
     */
    fun inCurrentMonth(givenDate: Date): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val zoneId = ZoneOffset.UTC
            val d = LocalDateTime.ofInstant(givenDate.toInstant(), zoneId)
            val now = YearMonth.now(zoneId)
            return now.equals(YearMonth.from(d))
        } else {
            val zoneId = DateTimeZone.forID("UTC")
            val givenDate_jo = DateTime(givenDate, zoneId)
            val now_jo = DateTime.now(zoneId)
            // Comparing the month alone would match the same month in other years, so the year is
            // compared too.
            return (givenDate_jo.monthOfYear == now_jo.monthOfYear && givenDate_jo.year == now_jo.year)
        }

    }
}
