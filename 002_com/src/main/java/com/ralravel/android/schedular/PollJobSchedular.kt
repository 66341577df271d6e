/*
 * Reads a poll interval from preferences and schedules DataUsageJobService as job id 1. On N and
 * above it is a one-shot job with that minimum latency, and below N it is a periodic job. Before
 * scheduling, it cancels job 101 and then every pending job of the app, including ids 1, 101 and
 * 201 from DataUsageJobScheduler. It keeps its own JobScheduler field, separate from
 * DataUsageJobScheduler's.
 */
package com.ralravel.android.schedular

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.Build
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.services.DataUsageJobService
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger

class PollJobSchedular{
    companion object {
        private var jobScheduler: JobScheduler? = null
        val TAG: String = PollJobSchedular::class.java.name
        /**
         * Used when "poll_time" is absent from preferences.
         */
        var pollInterval: Long = 200L
        /**
         * Used when "poll_time" is stored as 0.
         */
        var defaultPollTime = 1800L

        /**
         * This is the same id as DataUsageJobScheduler's first job.
         */
        private var pollJobId = 101


        var mJobScheduler:JobScheduler?
            get() = jobScheduler
            set(value){jobScheduler = value}

        /**
         * cancel existing job
         */
        fun cancelJobs(){
            try {
                jobScheduler?.cancelAll()
            }catch (e: Exception){
                WELogger.errorLog(TAG, "cancelJobs :: "+e.message)
            }
        }

        /**
         * Schedule job
         */
        fun scheduleJOB() {
            // There is no try/catch here, so a null from defaultPrefs throws to the caller.
            // Traced: absent gives 200, a stored 0 gives 1800, and a stored 600 gives 600.
            var pollTime = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)!!.getLong("poll_time", pollInterval)
            val pollInterval= if (pollTime!=0L){
                // The local val shadows the companion pollInterval, hence the qualified name. This
                // second read returns the same value as pollTime.
                SharedPreferenceHelper.defaultPrefs(RalraVelApplication.context)!!.getLong("poll_time", PollJobSchedular.pollInterval)
            }else{
                defaultPollTime
            }
            val serviceComponent = ComponentName(RalraVelApplication.context, DataUsageJobService::class.java)

            //create job builder
            val jobInfoBuilder = JobInfo.Builder(1, serviceComponent)

            //build job
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WELogger.infoLog(TAG, "scheduleJob :: scheduling for Android O")
                jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                // setMinimumLatency takes milliseconds, so the 1800 fallback means 1.8 seconds.
                jobInfoBuilder.setMinimumLatency(pollInterval)
            } else {
                WELogger.infoLog(TAG, "scheduleJob :: scheduling for Android below O")
                jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                WELogger.infoLog(TAG, "scheduleJob :: scheduled after : " + pollInterval)

                jobInfoBuilder.setPeriodic(pollInterval)
            }

            //set is persisted
            jobInfoBuilder.setPersisted(true)

            // Below M the field stays null unless set through mJobScheduler, and the safe calls
            // below then skip every cancel and the schedule without logging.
            if (jobScheduler == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    jobScheduler = RalraVelApplication.context.getSystemService(JobScheduler::class.java)
                }

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (jobScheduler?.getPendingJob(pollJobId) != null) {
                    jobScheduler?.cancel(pollJobId)
                }
            }else {
                jobScheduler?.cancel(pollJobId)
            }
            // This cancelAll also removes jobs scheduled through DataUsageJobScheduler, so the job
            // built here is what remains after the next line.
            cancelJobs()

            //schedule job
            jobScheduler?.schedule(jobInfoBuilder.build())
        }
    }
}
