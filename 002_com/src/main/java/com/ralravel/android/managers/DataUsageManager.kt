/*
 * Saves one data usage row per day and schedules an immediate data usage job for a time window.
 * readDataUsage takes the window from a JSON message, and startDataUsageService uses today's
 * window. Both hand the window's start and end times to DataUsageJobScheduler, and only on API 23
 * or later. getInstance creates one shared instance lazily and holds it in an AtomicReference.
 */
package com.ralravel.android.managers

import android.content.Context
import android.os.Build
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DataUsageStatus
import com.ralravel.android.database.repositories.DataUsageStatusRepository
import com.ralravel.android.models.datausage.FCMDataUsageModel
import com.ralravel.android.schedular.DataUsageJobScheduler
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.DateTimeUtils
import org.jetbrains.anko.doAsync
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicReference

class DataUsageManager private constructor() {

    fun getDataUsageStats(status: DataUsageStatus) {
        // The stored row for the same day is deleted before saving, so each day keeps only one
        // entry and a repeat report replaces the older one; one task keeps the delete before the save.
        val dao = DataUsageStatusRepository.getInstance().dataUsageStatusDao!!
        doAsync { dao.deleteById(status.day); dao.insert(status) }
    }

    fun readDataUsage(message: String) {

        //Default values if start and end dates are null
        var startDate: Long = DateTimeUtils.getMonthStart().time
        var endDate: Long = System.currentTimeMillis()

        // If the model is null or either date is missing, the default window above is kept.
        val dataUsageModel = CommonJsonBuilder.getEntityForJson(message, FCMDataUsageModel::class.java)

        if (dataUsageModel != null && dataUsageModel.startDate != null && dataUsageModel.endDate != null) {
            // Both dates must use the month-day-year pattern, with dashes between the parts.
            val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy")
            try {
                startDate = DateTimeUtils.getParticularTodaysTime(simpleDateFormat.parse(dataUsageModel.startDate).time)
                endDate = DateTimeUtils.getParticulardaysMidnightTime(simpleDateFormat.parse(dataUsageModel.endDate).time)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Below Marshmallow no job is scheduled, so the call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            DataUsageJobScheduler.getInstance()?.scheduleImmediateJob(startDate, endDate,RalraVelApplication.getContext())
        }
    }

    fun startDataUsageService(context: Context) {
        // The window covers today only, from getTodaysTime to getTodaysMidnightTime.
        val startTime: Long = DateTimeUtils.getTodaysTime()
        val endTime: Long = DateTimeUtils.getTodaysMidnightTime()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            DataUsageJobScheduler.getInstance()?.scheduleImmediateJob(startTime, endTime,RalraVelApplication.getContext())
        }
    }

    companion object {
        private val sInstance = AtomicReference<DataUsageManager>()

        /**
         * The instance is created on the first call and returned again on every later call.
         */
        fun getInstance(): DataUsageManager {
                if (sInstance.get() == null) {
                    sInstance.set(DataUsageManager())
                }

                return sInstance.get()
            }
    }

}
