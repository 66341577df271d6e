package com.ralravel.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.os.PersistableBundle;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.managers.DataUsageManager;
import com.ralravel.android.utils.DateTimeUtils;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** The daily data-usage job: a day's usage read from Android's network statistics and sent once. */
@RunWith(RobolectricTestRunner.class)
public class DataUsageJobServiceTest {
    private static final String USAGE = "/enterprise/rest/app/dataUsagev2";
    private StandInServer server;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        AgentTestSupport.dayOfUsage();
    }

    @After
    public void stop() {
        server.close();
    }

    private void runJob() {
        PersistableBundle extras = new PersistableBundle();
        extras.putLong("data_usage_start_time", DateTimeUtils.INSTANCE.getTodaysTime());
        extras.putLong("data_usage_end_time", DateTimeUtils.INSTANCE.getTodaysMidnightTime());
        Robolectric.buildService(DataUsageJobService.class).create().get()
                .onStartJob(new JobParameters(null, null, 101, extras, null, null, 0, false, false, false, null, null, null));
    }

    @Test
    public void daysUsageIsSentOnce() throws Exception {
        runJob();
        AgentTestSupport.await(() -> server.requestsTo(USAGE).stream().anyMatch(r -> r.body.contains("\"dUProvider\":\"WIFI\"")
                && r.body.contains("\"deviceDU\":3000")));
        AgentTestSupport.await(() -> server.requestsTo(USAGE).stream().anyMatch(r -> r.body.contains("\"dUProvider\":\"MOBILE\"")
                && r.body.contains("\"deviceDU\":700")));
        Thread.sleep(1000);
        int sent = server.requestsTo(USAGE).size();
        runJob();
        Thread.sleep(3000);
        assertEquals(sent, server.requestsTo(USAGE).size());
        assertTrue(sent >= 2);
    }

    @Test
    public void todaysUsageStartsAtLocalMidnightInDaylightTime() {
        TimeZone given = TimeZone.getDefault();
        for (String zone : new String[] {"Australia/Sydney", "Europe/Berlin"}) { // one of them keeps daylight time today
            if (TimeZone.getTimeZone(zone).inDaylightTime(new Date())) TimeZone.setDefault(TimeZone.getTimeZone(zone));
        }
        try {
            DataUsageManager.Companion.getInstance().startDataUsageService(RuntimeEnvironment.getApplication());
            JobInfo job = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class).getPendingJob(201);
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            assertEquals(midnight.getTimeInMillis(), job.getExtras().getLong("data_usage_start_time"));
        } finally {
            TimeZone.setDefault(given);
        }
    }
}
