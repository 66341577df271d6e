/*
 * Collects network usage statistics for time windows on a scheduled job and sends them to a
 * server. onStartJob reads a start and end time from the job extras, starts an inner AsyncTask on
 * API 23 and above, reads crash logs when a policy allows it, and schedules the next run. The task
 * first adds rows for days missing from the stored status table. It then queries
 * NetworkStatsManager for Wi-Fi, mobile and tethering usage, fills a DeviceDataUsageModel with
 * device, RalraVel and per-app totals, and passes it to DataUsageBuilder. The outer fields carry
 * the window, the managers and a shared bucket list between the task's steps, so onPreExecute must
 * run before any query.
 */
package com.ralravel.android.services

import android.Manifest
import android.app.ActivityManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.app.usage.NetworkStats
import android.app.usage.NetworkStats.Bucket
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Build
import android.telephony.TelephonyManager
import android.util.SparseArray

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.ralravel.android.api.builders.DataUsageBuilder
import com.ralravel.android.api.requests.DataUsageRequest
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.DataUsageStatus
import com.ralravel.android.database.repositories.DataUsageStatusRepository
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.CustomCrashManager
import com.ralravel.android.managers.DataUsageManager
import com.ralravel.android.models.datausage.AppDataUsageHistory
import com.ralravel.android.models.datausage.AppDataUsageModel
import com.ralravel.android.models.datausage.DeviceDataUsageModel
import com.ralravel.android.policyfactory.managers.SettingsPolicyManager
import com.ralravel.android.schedular.DataUsageJobScheduler
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.DateTimeUtils
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelUtils

import java.util.Arrays
import java.util.Calendar
import java.util.UUID

class DataUsageJobService : JobService() {
    /**
     * Log tag shared by the service and its inner task, so both log under the same name.
     */
    private val TAG = DataUsageService::class.java.name
    /**
     * Set in onPreExecute and again by readDeviceDU. Every query method dereferences it with !!,
     * so a failed lookup surfaces as an exception in that method's catch.
     */
    private var mNetstatsManager: NetworkStatsManager? = null
    /**
     * Scratch list shared by queryDetailsOfAllApps and readDataFromBucket. Each query clears it
     * before filling it, so its contents only describe the most recent query. It is null until
     * onPreExecute creates it.
     */
    private var mListData: MutableList<MutableList<Bucket>>? = null
    private var mPackageManager: PackageManager? = null
    /**
     * Start and end of the window to read, in epoch milliseconds, copied from the job extras in
     * onStartJob and read later on the background thread.
     */
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. It is used both to step through missing days and as the
     * length of each re-read window.
     */
    private val ONEDAY_MILLIES: Long = 24 * 60 * 60 * 1000L
    /**
     * Kept so onPostExecute, which runs after onStartJob has returned, can call jobFinished for
     * this job.
     */
    private var mJobParameters: JobParameters? = null

    /**
     * Returns true so the system keeps the job running while the AsyncTask works. The job ends
     * only when onPostExecute calls jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        try {
            WELogger.infoLog(TAG, "onStartJob :: starting JOB")

            mJobParameters = params;
            // Bundle.getLong returns 0 when a key is missing, so a job without extras queries from
            // the epoch (time 0) up to 0.
            mStartTime = params.extras.getLong("data_usage_start_time")
            mEndTime = params.extras.getLong("data_usage_end_time")

            // NetworkStatsManager needs API 23 (M), which is why the task and its methods carry
            // @RequiresApi(M). Below that level no statistics are gathered, but crash logs are
            // still read and the job is still rescheduled.
            if (Build.VERSION.SDK_INT >= 23) {
                // SERIAL_EXECUTOR runs AsyncTasks one at a time in submission order. If runs
                // overlap, a later job's task waits instead of sharing mListData at the same time.
                DataUsageService().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
            }

            // Runs on the calling thread, independent of the usage task. It can run while the task
            // is still working in the background.
            if(SettingsPolicyManager.checkCustomCrashLogsPolicy()){
                WELogger.infoLog(
                    TAG,
                    "onStartJob() :: Custom Crash Policy  is enabled check for permissions "
                )

                CustomCrashManager.readDailyCrashLogs()
            }


            WELogger.infoLog(
                TAG,
                "onStartJob() :: scheduling for jobId : " + params.jobId
            )
            // Each run schedules the next run itself. jobFinished is later called with false, so
            // no further run comes from the system's own retry.
            val jobScheduler =
                DataUsageJobScheduler.getInstance()
            if (jobScheduler != null) {
                jobScheduler.scheduleJob(getApplicationContext())
            }


        } catch (ex: Exception) {
            // Any exception in these steps is only printed, and true is still returned. If the
            // exception is thrown before the task starts, nothing calls jobFinished for this run.
            ex.printStackTrace()
        }
        return true
    }

    /**
     * Returning false tells the system not to reschedule this job when it is stopped early. The
     * AsyncTask is not cancelled here.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        WELogger.infoLog(TAG, "onStopJob :: stopping JOB")

        return false;
    }

    /**
     * Returns the total bytes, received plus sent, for the whole device on one network type over
     * [startTime, endTime]. For example, rx 1,000 and tx 500 give 1,500. It returns 0 when there
     * is no bucket or the query throws.
     */
    fun readDeviceDU(
        startTime: Long,
        endTime: Long,
        networkType: Int,
        subscriberID: String?
    ): Long {
        try {
            // Overwrites the shared mNetstatsManager field, which the inner task also uses.
            mNetstatsManager =
                (RalraVelApplication.context
                    .getSystemService(Context.NETWORK_STATS_SERVICE)) as NetworkStatsManager
            val bucket: Bucket? =
                mNetstatsManager?.querySummaryForDevice(
                    networkType,
                    subscriberID,
                    startTime,
                    endTime
                )
            return if (bucket != null) bucket.rxBytes + bucket.txBytes else 0
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 0
    }

    /**
     * Inner class, so its methods read and write the service's fields and can call jobFinished and
     * stopSelf. onPreExecute and onPostExecute run on the main thread; doInBackground runs on the
     * executor's thread.
     */
    private inner class DataUsageService : AsyncTask<Void, Void, Boolean>() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun onPreExecute() {
            super.onPreExecute()

            WELogger.infoLog(TAG, "onPreExecute")

            try {
                // A fresh list for this task's run. queryDetailsOfRalravelApp and
                // queryDetailsOfAllApps call clear() on it with !!, so this must happen first.
                mListData =
                    ArrayList()
                mNetstatsManager = null

                // Used by getAppName to turn a uid into a package name, label, version and install
                // time.
                mPackageManager = RalraVelApplication.context.getPackageManager()
                mNetstatsManager =
                    RalraVelApplication.context
                        .getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        override fun doInBackground(vararg p0: Void?): Boolean? {
            try {
                // The window comes from the fields set in onStartJob before the task was created.
                val currentTime: Long = mStartTime
                val endTime: Long = mEndTime

                val tm = RalraVelApplication.context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // The subscriber id is read only when READ_PHONE_STATE is granted. Otherwise null
                // is passed to every query.
                val subscriberID: String? =
                    if (ContextCompat.checkSelfPermission(
                            RalraVelApplication.context,
                            Manifest.permission.READ_PHONE_STATE
                        )== PackageManager.PERMISSION_GRANTED
                    ) {
                        tm.getSubscriberId()
                    } else null

                doDataUsageProcess(currentTime, endTime, subscriberID)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            // Logged and true returned even when doDataUsageProcess threw, so onPostExecute always
            // runs and always finishes the job.
            WELogger.errorLog(TAG, "doInBackground() :: background process done")
            return true
        }

        override fun onPostExecute(aBoolean: Boolean?) {
            super.onPostExecute(aBoolean)
            WELogger.errorLog(TAG, "onPostExecute()")
            // needsReschedule is false. The next run comes only from the scheduleJob call in
            // onStartJob.
            jobFinished(mJobParameters, false)
            // Empties the shared list after the run so it holds no buckets until the next task's
            // onPreExecute.
            if (mListData != null) (mListData as ArrayList<MutableList<Bucket>>).clear()
            stopSelf()
        }

        /**
         * Two phases. First, either fill day gaps in the status table or, when the table is empty,
         * read the job's own window. Then re-read every status row whose status is false as a
         * one-day window.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun doDataUsageProcess(
            currentTime: Long,
            endTime: Long,
            subscriberID: String?
        ) {
            try {
                // Always false. The second phase always selects the rows still marked false, which
                // includes the rows created by the gap-filling loop.
                var tempStatus = false
                val dataUsageStatusList =
                    DataUsageStatusRepository.getInstance().getByDayByDecOrder()

                if (dataUsageStatusList != null && !dataUsageStatusList.isEmpty()) {
                    // The first row is used as the latest recorded day, and gaps are counted from
                    // it.
                    val dataUsageStatus: DataUsageStatus = dataUsageStatusList.get(0)
                    val todaysTime = DateTimeUtils.getTodaysTime()
                    // When the latest row is already today, nothing is added, and only the
                    // status-false rows are re-read.
                    if (dataUsageStatus.day != todaysTime) {
                        var tempDay = dataUsageStatus.day
                        // Fill in one entry per missing day up to (but not including) today
                        while (tempDay < todaysTime) {
                            // Example: the latest day is D and today is D + 3 days. The loop
                            // creates D + 1 day and D + 2 days, then builds D + 3 days, which
                            // equals today, and breaks before handing it on.
                            val tempDataUsageStatus = DataUsageStatus()
                            tempDataUsageStatus.day = tempDay + ONEDAY_MILLIES
                            // The break comes before status is set or the row is handed on, so
                            // today itself never gets a row here.
                            if (tempDataUsageStatus.day == todaysTime) break
                            tempDataUsageStatus.status = false
                            // Each new day starts with status false, which makes it a candidate
                            // for the re-read phase below.
                            DataUsageManager.getInstance().getDataUsageStats(tempDataUsageStatus)
                            tempDay = tempDataUsageStatus.day
                            WELogger.infoLog(TAG, "datausage day : " + tempDataUsageStatus.day)
                        }
                    }
                } else {
                    // Only when no status rows exist. The window from the job extras is read once
                    // for Wi-Fi, once for mobile and once for tethering, with the day stamp set to
                    // the window start.
                    readDataUsageFromDevice(
                        currentTime,
                        endTime,
                        currentTime,
                        ConnectivityManager.TYPE_WIFI,
                        subscriberID
                    )
                    readDataUsageFromDevice(
                        currentTime,
                        endTime,
                        currentTime,
                        ConnectivityManager.TYPE_MOBILE,
                        subscriberID
                    )
                    readDataOfTethering(currentTime, endTime, currentTime, subscriberID)
                }

                // Runs after either branch. Rows stored with status false are read back here.
                val dataUsageStatusList1: List<DataUsageStatus>? =
                    DataUsageStatusRepository.getInstance().getByStatus(tempStatus)
                if (dataUsageStatusList1 != null && !dataUsageStatusList1.isEmpty()) {
                    for (dataUsageStatus in dataUsageStatusList1) {
                        // A row's day is the start of a one-day window. For example, a day value
                        // of 1,700,000,000,000 gives an end of 1,700,086,400,000.
                        val tempCurrentTime = dataUsageStatus.day
                        val tempEndTIme = tempCurrentTime + ONEDAY_MILLIES
                        readDataUsageFromDevice(
                            tempCurrentTime,
                            tempEndTIme,
                            tempCurrentTime,
                            ConnectivityManager.TYPE_WIFI,
                            subscriberID
                        )
                        readDataUsageFromDevice(
                            tempCurrentTime,
                            tempEndTIme,
                            tempCurrentTime,
                            ConnectivityManager.TYPE_MOBILE,
                            subscriberID
                        )
                        readDataOfTethering(tempCurrentTime, tempEndTIme, tempCurrentTime, subscriberID)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Builds a model for tethered traffic over the mobile network only. It never calls the
         * device or RalraVel queries, so those totals stay at the model's initial values.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun readDataOfTethering(
            currentTime: Long,
            endTime: Long,
            dayTime: Long,
            subscriberID: String?,
        ) {
            try {
                val deviceDataUsageModel = DeviceDataUsageModel()
                deviceDataUsageModel.deviceDUDay = DateTimeUtils.getDayInUTC(dayTime)
                deviceDataUsageModel.startTime = DateTimeUtils.getStringInUTC(currentTime)
                deviceDataUsageModel.endTime = DateTimeUtils.getStringInUTC(endTime)

                deviceDataUsageModel.startTimeUTC = DateTimeUtils.getTimeInUTC(currentTime)
                deviceDataUsageModel.endTimeUTC = DateTimeUtils.getTimeInUTC(endTime)

                // Uses currentTime for the day stamp where readDataUsageFromDevice uses dayTime.
                // Every caller here passes the same value for both, so the result is the same.
                deviceDataUsageModel.deviceDUDayTimeStamp = currentTime
                deviceDataUsageModel.deviceDUDayTimeStampInUTC =
                    DateTimeUtils.getTimeInUTC(deviceDataUsageModel.deviceDUDayTimeStamp!!)

                // isTheethering = true makes readDataFromBucket label the provider "Tethering" and
                // keep only tethering-uid buckets.
                queryDetailsOfAllApps(
                    deviceDataUsageModel,
                    currentTime,
                    endTime,
                    ConnectivityManager.TYPE_MOBILE,
                    subscriberID,
                    true,
                )
            } catch (ex: java.lang.Exception) {
                WELogger.errorLog(
                    TAG,
                    "queryDetailsOfRalravelApp : exception : $ex"
                )
            }
        }

        /**
         * Builds one DeviceDataUsageModel for a single network type and window. The three query
         * methods below all add to that same model.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun readDataUsageFromDevice(
            currentTime: Long,
            endTime: Long,
            dayTime: Long,
            networkType: Int,
            subscriberID: String?,
        ) {

                try {
                    val deviceDataUsageModel = DeviceDataUsageModel()
                    // deviceDUDay and deviceDUDayTimeStamp come from dayTime; the start and end
                    // strings come from the window bounds.
                    deviceDataUsageModel.deviceDUDay = DateTimeUtils.getDayInUTC(dayTime)
                    deviceDataUsageModel.startTime = DateTimeUtils.getStringInUTC(currentTime)
                    deviceDataUsageModel.endTime = DateTimeUtils.getStringInUTC(endTime)

                    WELogger.infoLog(
                        TAG,
                        "datausage startday : deviceduday " + deviceDataUsageModel.deviceDUDay!!
                    )

                    WELogger.infoLog(
                        TAG,
                        "datausage startday : startTime " + deviceDataUsageModel.startTime!!
                    )

                    WELogger.infoLog(
                        TAG,
                        "datausage startday : endTime " + deviceDataUsageModel.endTime!!
                    )

                    deviceDataUsageModel.startTimeUTC = DateTimeUtils.getTimeInUTC(currentTime)
                    deviceDataUsageModel.endTimeUTC = DateTimeUtils.getTimeInUTC(endTime)

                    // The raw millisecond day is stored alongside its UTC form from DateTimeUtils.
                    deviceDataUsageModel.deviceDUDayTimeStamp = dayTime
                    deviceDataUsageModel.deviceDUDayTimeStampInUTC =
                        DateTimeUtils.getTimeInUTC(deviceDataUsageModel.deviceDUDayTimeStamp!!)

                    // All three queries fill the same model. queryDetailsOfAllApps must run last,
                    // because its readDataFromBucket call sends the model to the server once the
                    // device and RalraVel totals are in place.
                    queryDetailsOfRalravelApp(
                        deviceDataUsageModel,
                        currentTime,
                        endTime,
                        networkType,
                        subscriberID
                    )
                    // The device query does not depend on the RalraVel query. If the RalraVel
                    // query throws outside its own try, this call and the next are skipped through
                    // this method's catch.
                    queryDetailsOfDataUsageOfDevice(
                        deviceDataUsageModel,
                        currentTime,
                        endTime,
                        networkType,
                        subscriberID
                    )
                    queryDetailsOfAllApps(
                        deviceDataUsageModel,
                        currentTime,
                        endTime,
                        networkType,
                        subscriberID,
                        false,
                    )
                } catch (ex: java.lang.Exception) {
                    WELogger.errorLog(
                        TAG,
                        "readDataUsageFromDevice : exception : $ex"
                    )
                }
        }

        /**
         * Adds the device-wide bytes for the window to the field that matches the bucket state.
         * For example, a STATE_FOREGROUND bucket with rx 2,000 and tx 1,000 adds 3,000 to
         * deviceFGDU. A state outside the three listed adds nothing.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun queryDetailsOfDataUsageOfDevice(
            dataUsageModel: DeviceDataUsageModel,
            currentTime: Long,
            endTime: Long,
            networkType: Int,
            subscriberID: String?
        ) {
            try {
                // querySummaryForDevice returns a single summed Bucket rather than an iterator, so
                // no close is needed.
                val bucket: Bucket? = mNetstatsManager!!.querySummaryForDevice(
                    networkType,
                    subscriberID,
                    currentTime,
                    endTime
                )
                if (bucket != null) {
                    when (bucket.state) {
                        Bucket.STATE_ALL -> {
                            // The fields are added to rather than replaced, so calling this twice
                            // on one model would double the totals.
                            dataUsageModel.deviceDU =
                                dataUsageModel.deviceDU + bucket.rxBytes + bucket.txBytes
                        }
                        Bucket.STATE_FOREGROUND -> {
                            dataUsageModel.deviceFGDU =
                                dataUsageModel.deviceFGDU + bucket.rxBytes + bucket.txBytes
                        }
                        Bucket.STATE_DEFAULT -> {
                            dataUsageModel.deviceBGDU =
                                dataUsageModel.deviceBGDU + bucket.rxBytes + bucket.txBytes
                        }
                    }
                }
            } catch (ex: Exception) {
                WELogger.errorLog(
                    TAG,
                    "queryDetailsOfRalravelApp : exception : $ex"
                )
            }
        }

        /**
         * Finds the uid of the running RalraVel process, then sums that uid's traffic by state
         * into the model's weg fields.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun queryDetailsOfRalravelApp(
            dataUsageModel: DeviceDataUsageModel,
            currentTime: Long,
            endTime: Long,
            networkType: Int,
            subscriberID: String?
        ) {
            // Outside the try. A null mListData here is thrown to readDataUsageFromDevice's catch,
            // which skips the device and all-apps queries for that window.
            mListData!!.clear()

            try {
                var uuid = 0
                var ralravelRunning = false

                // The uid is found only through the running-process list. If the process is not
                // listed, no RalraVel totals are added to the model.
                val mRunningAppList: List<ActivityManager.RunningAppProcessInfo>? =
                    RalraVelUtils.getRunningApplications(true)
                // The running-process list is scanned in full, so if several entries match, the
                // uid of the last match is used.
                mRunningAppList?.forEach {
                    WELogger.infoLog(
                        TAG,
                        "readDataUsageFromDevice :: " + it.processName + " UUID : " + it.uid
                    )
                    val processName = it.processName
                    if (processName != null && processName.equals(
                            "com.ralravel.android",
                            ignoreCase = true
                        )
                    ) {
                        uuid = it.uid
                        ralravelRunning = true
                    }
                }

                // When the process is not found, uid 0 is never queried and no NetworkStats object
                // is opened.
                if (!ralravelRunning) return

                val bucket: NetworkStats? = mNetstatsManager!!.queryDetailsForUid(
                    networkType,
                    subscriberID,
                    currentTime,
                    endTime,
                    uuid
                )

                if (bucket != null) {
                    // Each iteration fills a fresh Bucket with getNextBucket and then tests
                    // hasNextBucket, so the first bucket is read before any check.
                    do {
                        var tempBucket = Bucket()
                        bucket.getNextBucket(tempBucket)
                        when (tempBucket.state) {
                            Bucket.STATE_ALL -> {
                                // Example: two STATE_ALL buckets of 300 and 700 bytes (rx + tx)
                                // leave wegDU 1,000 higher.
                                dataUsageModel.wegDU =
                                    dataUsageModel.wegDU + tempBucket.rxBytes + tempBucket.txBytes
                            }
                            Bucket.STATE_FOREGROUND -> {
                                dataUsageModel.wegFGDU =
                                    dataUsageModel.wegFGDU + tempBucket.rxBytes + tempBucket.txBytes
                            }
                            Bucket.STATE_DEFAULT -> {
                                dataUsageModel.wegBGDU =
                                    dataUsageModel.wegBGDU + tempBucket.rxBytes + tempBucket.txBytes
                            }
                        }
                    } while (bucket.hasNextBucket())
                }
                // Releases the NetworkStats returned by queryDetailsForUid.
                bucket!!.close()
            } catch (ex: Exception) {
                WELogger.errorLog(
                    TAG,
                    "queryDetailsOfRalravelApp : exception : $ex"
                )
            }
        }

        /**
         * Reads per-uid detail buckets into mListData, then replaces them with per-uid summary
         * buckets from querySummary and passes those to readDataFromBucket, which builds and sends
         * the request. This is the only path that sends data, so for each window it runs last.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun queryDetailsOfAllApps(
            dataUsageModel: DeviceDataUsageModel,
            currentTime: Long,
            endTime: Long,
            networkType: Int,
            subscriberID: String?,
            isTheethering: Boolean
        ) {
            try {
                // Clears out buckets left over from an earlier query on the shared list.
                mListData!!.clear()
                var bucket: NetworkStats? = mNetstatsManager!!.queryDetails(
                    networkType,
                    subscriberID,
                    currentTime,
                    endTime
                )
                // Groups detail buckets by uid. Each uid's list is added to mListData once, when
                // that uid's first bucket is seen.
                val dataUsagesUidMap = SparseArray<MutableList<Bucket>?>()
                if (bucket != null) {
                    var tempBucket: Bucket
                    val networkBuckets: MutableList<Bucket> = mutableListOf()
                    try {
                        do {
                            // A new Bucket on each pass is needed because the object is kept in
                            // the uid lists and in networkBuckets. Reusing one instance would make
                            // every stored entry the same object.
                            tempBucket = Bucket()
                            bucket.getNextBucket(tempBucket)
                            val uid = tempBucket.uid
                            var buckets: MutableList<Bucket>? = dataUsagesUidMap[uid]

                            if (buckets == null) {
                                buckets = mutableListOf()
                                mListData!!.add(buckets)
                                dataUsagesUidMap.put(uid, buckets)
                            }
                            (buckets as MutableList<Bucket>).add(tempBucket)
                            networkBuckets.add(tempBucket)
                        } while (bucket.hasNextBucket())
                    } catch (ex: Exception) {
                        WELogger.errorLog(
                            TAG,
                            "queryDetailsOfAllApps() : " + ex.message
                        )
                    }

                    // querySummary sums over time per uid and state, so each summary bucket covers
                    // the whole window for its key.
                    bucket = mNetstatsManager!!.querySummary(networkType, subscriberID, currentTime, endTime)
                    // Removes the detail grouping, so readDataFromBucket sees only the summary
                    // buckets, each wrapped in its own one-element list.
                    mListData!!.clear()

                    if (bucket != null) {
                        do {
                            var tempSummaryBucket = Bucket()
                            bucket.getNextBucket(tempSummaryBucket)
                            // Arrays.asList gives a fixed-size list holding this single summary
                            // bucket.
                            mListData!!.add(Arrays.asList(tempSummaryBucket))
                        } while (bucket.hasNextBucket())
                    }

                    readDataFromBucket(dataUsageModel, mListData, networkType, isTheethering)

                    bucket!!.close()
                }
            } catch (ex: Exception) {
                WELogger.errorLog(
                    TAG,
                    "queryDetailsOfAllApps() : " + ex.message
                )
            }
        }

        /**
         * Fills the model's provider, identity, licence and timestamp fields, adds per-app usage
         * from the buckets, and sends one DataUsageRequest to the server.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun readDataFromBucket(
            dataUsageModel: DeviceDataUsageModel,
            buckets: List<List<Bucket>>?,
            networkType: Int,
            isTheethering: Boolean
        ) {
            try {
                val appDataUsageMap: HashMap<Int, AppDataUsageModel> = HashMap()

                // Network types other than Wi-Fi and mobile leave duProvider as it was.
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    dataUsageModel.duProvider = RalraVelConstants.DU_PROVIDERS.WIFI.toString()
                } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    dataUsageModel.duProvider = RalraVelConstants.DU_PROVIDERS.MOBILE.toString()
                }

                // Checked after the branch above so that "Tethering" replaces the MOBILE label set
                // for mobile queries.
                if (networkType == ConnectivityManager.TYPE_MOBILE && isTheethering ) {
                    dataUsageModel.duProvider = "Tethering"
                }

                dataUsageModel.deviceId = AppUtils.getDeviceId()
                // A missing licence throws here. The outer catch then logs it, and nothing is sent
                // for this model.
                dataUsageModel.activationCode =
                    ActivationManager.licence()!!.productInfo.activationCode
                dataUsageModel.productActivationCode =
                    ActivationManager.licence()!!.productInfo.productActivationCode
                dataUsageModel.policyId = ActivationManager.licence()?.policyID.toString()

                val calendar = Calendar.getInstance()
                // Date.toString gives the device's local time in the default Date format, unlike
                // the UTC fields set by the callers.
                dataUsageModel.timeStamp = calendar.time.toString()

                if (buckets != null && !buckets.isEmpty()) {
                    var uid = 0
                    // Non-tethering runs count every uid except the three listed. Tethering runs
                    // count only the tethering uid. All other combinations add nothing.
                    for (data in buckets!!) {
                        for (bucket: Bucket in data) {
                            uid = bucket.uid
                            // -5 is the tethering uid; -4 (removed apps) and 1000 (system) are skipped
                            if (uid != -5 && uid != -4 && uid != 1000) {
                                if (!isTheethering) {
                                    processFinalData(
                                        dataUsageModel,
                                        uid,
                                        appDataUsageMap,
                                        bucket
                                    )
                                }
                            }
                            else if (uid == -5 && isTheethering) {
                                processFinalData(
                                    dataUsageModel,
                                    uid,
                                    appDataUsageMap,
                                    bucket
                                )
                            }
                        }
                    }
                    // The JSON is built only for the log line and only when buckets exist.
                    val jsonString = CommonJsonBuilder.getJsonForEntity(dataUsageModel)
                    WELogger.infoLog(
                        TAG,
                        "readDataFromBucket() :: " + jsonString + " size : " + jsonString!!.length
                    )
                }

                // Sent even when buckets was null or empty, in which case the request carries only
                // the device, RalraVel and identity fields.
                val data =
                    DataUsageRequest()
                // Each request gets a new random UUID, so re-reading the same day produces
                // separate requests.
                data.UUID = UUID.randomUUID().toString()
                data.deviceDataUsageModel = dataUsageModel
                DataUsageBuilder().sendDataUsageToServer(data)
            } catch (ex: Exception) {
                WELogger.errorLog(
                    TAG,
                    "getAppName() : " + ex.message
                )
            }
        }

        /**
         * Adds one bucket's bytes to the per-app model for its uid. The model is created on the
         * first bucket and then reused through appDataUsageMap. Example: uid 10123 with a
         * FOREGROUND bucket of 100 + 50 and a DEFAULT bucket of 20 + 10 ends with appFGDU 150,
         * appBGDU 30 and two history entries.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        private fun processFinalData(
            dataUsageModel: DeviceDataUsageModel,
            uid: Int,
            appDataUsageMap: HashMap<Int, AppDataUsageModel>,
            bucket: Bucket
        ) {
            try {
                var appDataUsageModel: AppDataUsageModel? = appDataUsageMap.get(uid)
                var isNewModel = false

                if (appDataUsageModel == null) {
                    appDataUsageModel = AppDataUsageModel()
                    isNewModel = true
                    // The package lookup runs once per uid for each readDataFromBucket call, since
                    // later buckets find the cached model.
                    getAppName(appDataUsageModel, uid)
                    appDataUsageMap.put(uid, appDataUsageModel)
                }

                // A uid without a resolved package still stays in the map, so all its later
                // buckets also return here. Its bytes are never counted, and it is never added to
                // the model's list.
                if (appDataUsageModel.appID == null || appDataUsageModel.appID!!.length == 0)
                    return;

                when (bucket.state) {
                    Bucket.STATE_ALL -> {
                        appDataUsageModel.totalDU =
                            appDataUsageModel.totalDU + bucket.rxBytes + bucket.txBytes
                    }
                    Bucket.STATE_FOREGROUND -> {
                        appDataUsageModel.appFGDU =
                            appDataUsageModel.appFGDU + bucket.rxBytes + bucket.txBytes
                    }
                    Bucket.STATE_DEFAULT -> {
                        appDataUsageModel.appBGDU =
                            appDataUsageModel.appBGDU + bucket.rxBytes + bucket.txBytes
                    }
                }
                val appDataUsageHistory =
                    AppDataUsageHistory()
                appDataUsageHistory.startTimeStamp =
                    DateTimeUtils.getTimeInString(bucket.startTimeStamp)
                appDataUsageHistory.endTimeStamp = DateTimeUtils.getTimeInString(bucket.endTimeStamp)
                appDataUsageHistory.rxBytes = bucket.rxBytes
                appDataUsageHistory.rxPackets = bucket.rxPackets
                appDataUsageHistory.txBytes = bucket.txBytes
                appDataUsageHistory.txPackets = bucket.txPackets

                // A new list is built each time, holding the old entries plus this bucket, and
                // then assigned to duHistory.
                val appDataUsageHistories = ArrayList<AppDataUsageHistory>()
                appDataUsageModel.duHistory?.let { appDataUsageHistories.addAll(it) }
                appDataUsageHistories.add(appDataUsageHistory)
                // duHistory keeps one entry for each bucket of this uid.
                appDataUsageModel.duHistory = appDataUsageHistories

                if (dataUsageModel.appDataUsageModels == null) {
                    dataUsageModel.appDataUsageModels =
                        ArrayList()
                }
                // Each AppDataUsageModel is added once, on the first bucket of its uid.
                if (isNewModel) dataUsageModel.appDataUsageModels!!.add(appDataUsageModel)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Resolves a uid to a package id, label, version and install time. Packages for a uid that
         * resolve to none give length 0, the loop below runs zero times, and appID stays null.
         */
        private fun getAppName(
            appDataUsageModel: AppDataUsageModel,
            uid: Int
        ) {
            val packageNames: Array<String?>? =
                mPackageManager!!.getPackagesForUid(uid)
            val length = packageNames?.size ?: 0
            try {
                // A uid with exactly one package takes its label from loadLabel and its version
                // and install time from getPackageInfo.
                if (length == 1) {
                    appDataUsageModel.appID = packageNames!![0]
                    val ai =
                        mPackageManager!!.getApplicationInfo(appDataUsageModel.appID!!, 0)
                    if (ai != null) {
                        appDataUsageModel.appName = ai!!.loadLabel(mPackageManager!!).toString()
                    }
                    val pInfo =
                        RalraVelApplication.context.packageManager.getPackageInfo(
                            appDataUsageModel.appID!!,
                            0
                        )
                    appDataUsageModel.appVersion = pInfo.versionName
                    appDataUsageModel.installedDate = DateTimeUtils.getTimeInString(
                        pInfo.firstInstallTime
                    )
                } else {
                    // A uid shared by several packages is walked in order. Each package overwrites
                    // appID, version and install date, so the last package's values remain.
                    for (i in 0 until length) {
                        appDataUsageModel.appID = packageNames!![i]
                        val packageInfo =
                            mPackageManager!!.getPackageInfo(appDataUsageModel.appID!!, 0)
                        val applicationInfo =
                            mPackageManager!!.getApplicationInfo(appDataUsageModel.appID!!, 0)
                        appDataUsageModel.appVersion = packageInfo!!.versionName
                        appDataUsageModel.installedDate = DateTimeUtils.getTimeInString(
                            packageInfo.firstInstallTime
                        )

                        if (applicationInfo != null) {
                            // For shared uids a name is set only when the package declares a
                            // non-zero sharedUserLabel. Otherwise appName keeps whatever value it
                            // already had.
                            if (packageInfo!!.sharedUserLabel != 0) {
                                appDataUsageModel.appName = mPackageManager!!.getText(
                                    appDataUsageModel.appID!!,
                                    packageInfo!!.sharedUserLabel,
                                    packageInfo!!.applicationInfo
                                ).toString()
                            }
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                WELogger.errorLog(
                    TAG,
                    "getAppName() : " + ex.message
                )
            }
        }
    }

    companion object {
        private const val FIRST_JOBID = 101
    }
}
