/*
 * Schedules DataUsageJobService through the platform JobScheduler under three job ids: 101 for a
 * first run about a day out, 201 for an immediate run over a caller-given range, and 1 for the
 * daily run. Each job carries its range as two longs in a PersistableBundle. The JobScheduler
 * handle is a companion field shared by every instance. Each schedule method fills it from the
 * Context when it is empty, and mJobScheduler can read or replace it. Until one of these fills it,
 * cancelJobs does nothing and isDatabaseScheduleRunning returns false. Every method catches
 * exceptions and logs them through WELogger instead of rethrowing.
 */
package com.ralravel.android.schedular

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.ralravel.android.services.DataUsageJobService
import com.ralravel.android.utils.DateTimeUtils
import com.ralravel.android.utils.WELogger
import java.util.Random
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor is private, so instances come only from getInstance, and all state lives in the
 * companion.
 */
class DataUsageJobScheduler private constructor() {

    /**
     * cancel existing job
     */
    fun cancelJobs(){
        try {
            // cancelAll removes every pending job of the calling app, not only ids 1, 101 and 201.
            jobScheduler?.cancelAll()
        }catch (e: Exception){
            WELogger.errorLog(tag, "cancelJobs :: "+e.message)
        }
    }


    /**
     * check if job is already scheduled
     */

    fun isDatabaseScheduleRunning():Boolean{
        try{
            // true only when a job for DataUsageJobService is pending.
            if(jobScheduler!=null&& jobScheduler?.allPendingJobs?.any { it.service.className == DataUsageJobService::class.java.name } == true){
                return true
            }
        }catch (e:Exception){
            WELogger.errorLog(tag, "isDatabaseScheduleRunning :: "+e.message)
        }
        // This is reached both when no JobScheduler is held yet and when the lookup throws.
        return false
    }

    /**
     * schedule the first job
     */

    fun scheduleFirstJob(context: Context){
        try {
            WELogger.infoLog(tag,"scheduleFirstJob :: schedule firstjob")
            // The range runs from DateTimeUtils' today value to its value one day ahead, the same
            // range scheduleJob uses.
            val startJob = DateTimeUtils.getTodaysTime()
            val endDate = DateTimeUtils.getNextDayDate(1)
            WELogger.infoLog(tag, "scheduleJob :: startJob : " + startJob)
            WELogger.infoLog(tag, "scheduleJob :: endDate : " + endDate)

            //get job info
            val serviceComponent = ComponentName(context, DataUsageJobService::class.java)

            //add start and end time to job params
            val persistableBundle = PersistableBundle()
            // All three schedule methods write these same two keys, so the extras have one layout
            // whichever job runs.
            persistableBundle.putLong("data_usage_start_time", startJob)
            persistableBundle.putLong("data_usage_end_time", endDate)

            //create job builder
            val jobInfoBuilder = JobInfo.Builder(101, serviceComponent)
                    .setExtras(persistableBundle)

            //build job
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WELogger.infoLog(tag, "scheduleJob :: scheduling for Android O")
            } else {
                WELogger.infoLog(tag, "scheduleJob :: scheduling for Android below O")
            }
            // This network constraint is set on every SDK level here, while scheduleImmediateJob
            // sets none.
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

            val nextDayTime = DateTimeUtils.getNextDayTime()
            val currentTime = DateTimeUtils.getCurrentTime()
            WELogger.infoLog(tag, "scheduleJob :: nextDayTime : " + nextDayTime)
            WELogger.infoLog(tag, "scheduleJob :: currentTime : " + currentTime)
            // nextInt(1000000) adds 0 to 999,999, read as milliseconds by setMinimumLatency, which
            // is up to about 16.7 minutes of jitter. For example, a gap of 3,600,000 plus a draw
            // of 500,000 gives 4,100,000.
            val scheduledAfter = nextDayTime - currentTime + Random().nextInt(1000000)
            WELogger.infoLog(tag, "scheduleJob :: scheduled after : " + scheduledAfter)

            jobInfoBuilder.setMinimumLatency(scheduledAfter)
            // With the deadline 10 ms after the minimum latency, the job runs in that window even
            // if the network constraint is not met by then.
            jobInfoBuilder.setOverrideDeadline(scheduledAfter + 10)

            //set is persisted
            jobInfoBuilder.setPersisted(true)
            // getSystemService(Class) needs API 23. Below that, the field stays null unless set
            // through mJobScheduler, and the !! below throws into the catch, so nothing is
            // scheduled.
            if (jobScheduler == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    jobScheduler = context.getSystemService(JobScheduler::class.java)
                }

            }
            // Scheduling id 101 replaces any pending job that already has that id.
            jobScheduler!!.schedule(jobInfoBuilder.build())
        }catch (e:Exception){
            WELogger.errorLog(tag, "scheduleFirstJob :: "+e.message)
        }

    }


    /**
     * schedule immediate job
     */

    fun scheduleImmediateJob(startDate:Long, endDate: Long, context: Context){
        try {
            WELogger.infoLog(tag, "scheduleImmediateJob :: schedule Immediate Job")
            //get job info
            val serviceComponent = ComponentName(context, DataUsageJobService::class.java)

            //add start and end time to job params
            val persistableBundle = PersistableBundle()
            persistableBundle.putLong("data_usage_start_time", startDate)
            persistableBundle.putLong("data_usage_end_time", endDate)
            WELogger.infoLog(tag, "scheduleJob :: startJob : " + startDate)
            WELogger.infoLog(tag, "scheduleJob :: endDate : " + endDate)

            //create job builder
            val jobInfoBuilder = JobInfo.Builder(201, serviceComponent)
                    .setExtras(persistableBundle)
            // A latency and deadline of 0 make the job due at once. It has no network constraint
            // and is not persisted, so it does not survive a reboot.
            jobInfoBuilder.setMinimumLatency(0)
            jobInfoBuilder.setOverrideDeadline(0)

            if (jobScheduler == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    jobScheduler = context.getSystemService(JobScheduler::class.java)
                }

            }
            // scheduleJob cancels this id 201 job if it is still pending.
            jobScheduler!!.schedule(jobInfoBuilder.build())
        }catch (e:Exception){
            WELogger.errorLog(tag, "scheduleImmediateJob :: "+e.message)
        }
    }

    /**
     * Schedule job
     */
    fun scheduleJob(context: Context) {
        try {
            WELogger.infoLog(tag,"scheduleJob :: schedule job")
            val startJob = DateTimeUtils.getTodaysTime()
            val endDate = DateTimeUtils.getNextDayDate(1)
            WELogger.infoLog(tag, "scheduleJob :: startJob : " + startJob)
            WELogger.infoLog(tag, "scheduleJob :: endDate : " + endDate)

            //get job info
            val serviceComponent = ComponentName(context, DataUsageJobService::class.java)

            //add start and end time to job params
            val persistableBundle = PersistableBundle()
            persistableBundle.putLong("data_usage_start_time", startJob)
            persistableBundle.putLong("data_usage_end_time", endDate)

            //create job builder
            val jobInfoBuilder = JobInfo.Builder(1, serviceComponent)
                    .setExtras(persistableBundle)

            //build job
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WELogger.infoLog(tag, "scheduleJob :: scheduling for Android O")
                jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

                val nextDayTime = DateTimeUtils.getNextDayTime()
                val currentTime = DateTimeUtils.getCurrentTime()
                val scheduledAfter = nextDayTime - currentTime
                WELogger.infoLog(tag, "scheduleJob :: nextDayTime : " + nextDayTime)
                WELogger.infoLog(tag, "scheduleJob :: currentTime : " + currentTime)
                WELogger.infoLog(tag, "scheduleJob :: scheduled after : " + scheduledAfter)

                // On N and above this is a single run after the time to the next day plus jitter.
                // This method does not make it repeat.
                jobInfoBuilder.setMinimumLatency(scheduledAfter + Random().nextInt(1000000))
            } else {
                WELogger.infoLog(tag, "scheduleJob :: scheduling for Android below O")
                jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                val scheduledAfter = (DateTimeUtils.getNextDayTime() - DateTimeUtils.getCurrentTime())
                WELogger.infoLog(tag, "scheduleJob :: scheduled after : " + scheduledAfter)

                // Below N the job repeats, with its interval fixed at build time from the current
                // gap plus jitter, so later runs keep that interval rather than realigning to each
                // next day.
                jobInfoBuilder.setPeriodic(scheduledAfter + Random().nextInt(1000000))
            }

            //set is persisted
            jobInfoBuilder.setPersisted(true)

            if (jobScheduler == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    jobScheduler = context.getSystemService(JobScheduler::class.java)
                }

            }
            //cancel pending immediate and first jobs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getPendingJob needs API 24. A pending immediate job makes both 201 and 101 go.
                if (jobScheduler!!.getPendingJob(201) != null) {
                    jobScheduler!!.cancel(201)
                    jobScheduler!!.cancel(101)
                }
            }else {
                jobScheduler!!.cancel(201)
                jobScheduler!!.cancel(101)
            }
            // cancel only this scheduler's jobs, leaving jobs of other schedulers in place.
            jobScheduler!!.cancel(1)
            // Whichever branch ran above, these unconditional cancels drop ids 1, 101 and 201.
            // After the schedule call, the new job 1 is the only one of the three left pending.
            jobScheduler!!.cancel(101)
            jobScheduler!!.cancel(201)

            //schedule job
            jobScheduler!!.schedule(jobInfoBuilder.build())


        }catch (e:Exception){
            WELogger.errorLog(tag, "scheduleJob :: "+e.message)
        }
    }

    companion object {
        /**
         * This is shared by every instance and method. It is filled lazily by the schedule methods
         * or set through mJobScheduler.
         */
        private var jobScheduler: JobScheduler? = null
        private val tag = DataUsageJobScheduler::class.java.canonicalName
        /**
         * This holds the single instance that getInstance hands out.
         */
        private val instance=AtomicReference<DataUsageJobScheduler?>()

        /**
         * Creates the instance on the first call when the reference is empty, and returns the
         * stored one afterwards.
         */
        fun getInstance():DataUsageJobScheduler? {
            if (instance.get() == null) {
                instance.set(DataUsageJobScheduler())
            }
            return instance.get()
        }

        /**
         * Setting a scheduler here makes each schedule method skip its getSystemService lookup and
         * use the given one.
         */
        var mJobScheduler:JobScheduler?
        get() = jobScheduler
        set(value){jobScheduler = value}

    }

}
