package com.ralravel.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Handler;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.activities.PreventAppUsageActivity;
import com.ralravel.android.database.repositories.LocationTrackRepository;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.managers.LocationManager;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.android.utils.EventBus;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.android.workers.ServiceSyncWorker;
import com.ralravel.server.StandInCoapServer;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

/** The agent's background jobs for an activated device, each as the running agent starts it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private static final String CRASHES = "/enterprise/rest/ralravel/crashlytics";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = SharedPreferenceHelper.INSTANCE.defaultPrefs(app);
    private final List<Intent> started = new ArrayList<>();
    private StandInServer server;
    private StandInCoapServer coap;
    private ServiceController<RalraVelService> agent;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
    }

    @After
    public void stop() {
        if (agent != null) {
            EventBus.getInstance().unregister(agent.get());
            agent.destroy();
        }
        if (coap != null) coap.close();
        server.close();
    }

    private RalraVelService start() {
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        return agent.get();
    }

    /** The CoAP stand-in where assets/config.properties (coap_url) points the agent. */
    private StandInCoapServer startCoap() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = app.getAssets().open("config.properties")) {
            settings.load(in);
        }
        return new StandInCoapServer(URI.create(settings.getProperty("coap_url")).getPort());
    }

    private static Handler handler(RalraVelService service, String name) throws Exception {
        Field field = RalraVelService.class.getDeclaredField(name);
        field.setAccessible(true);
        return (Handler) field.get(service);
    }

    private Intent nextActivity(String className) throws InterruptedException {
        AgentTestSupport.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
            return started.stream().anyMatch(i -> i.getComponent() != null && className.equals(i.getComponent().getClassName()));
        });
        return started.stream().filter(i -> className.equals(i.getComponent().getClassName())).findFirst().get();
    }

    @Test
    public void disabledAppsAreSuspendedAndAPreventedAppOpensThePreventScreen() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        shadowOf(dpm).setDeviceOwner(admin);
        for (String pkg : new String[] {"com.example.game", "com.example.chat"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        server.give("disabledApps", "["
                + "{\"policyId\":\"P1\",\"pkgId\":\"com.example.game\",\"disable\":true,\"prevent\":false,\"name\":\"Game\"},"
                + "{\"policyId\":\"P1\",\"pkgId\":\"com.example.chat\",\"disable\":false,\"prevent\":true,\"name\":\"Chat\"}]");
        start();
        AgentTestSupport.await(() -> {
            try {
                return dpm.isPackageSuspended(admin, "com.example.game");
            } catch (Exception notInstalled) {
                return false;
            }
        });

        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent("com.example.chat", System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        nextActivity(PreventAppUsageActivity.class.getName());
    }

    @Test
    public void fixesArePostedOverCoapAndAFailedOneIsUploadedLater() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        coap = startCoap();
        server.give("policy", RalraVelServiceTest.POLICY);
        server.give("locationTrackConfig", "{\"id\":\"LC1\",\"version\":1,\"postInterval\":60,\"backupSyncInterval\":600,\"trackEnabled\":true,\"events\":[]}");
        LocationManager.Companion.getInstance().setLocation(new Location("gps"));
        long fixTime = LocationManager.Companion.getInstance().getWegLocation().getLocationTime();
        RalraVelService service = start();
        AgentTestSupport.await(() -> !server.requestsTo("/enterprise/rest/locationtrackconfig/P1").isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Handler location = handler(service, "mLocationHandler");
        shadowOf(location.getLooper()).idleFor(Duration.ofSeconds(61));
        AgentTestSupport.await(() -> !coap.locations.isEmpty()); // services earlier tests left running may post too
        assertTrue(coap.locations.get(0), coap.locations.get(0).contains("\"event\":\"Location\""));
        assertTrue(coap.locations.get(0), coap.locations.get(0).contains("\"locationTime\":" + fixTime));

        coap.close();
        shadowOf(location.getLooper()).idleFor(Duration.ofSeconds(60));
        Thread.sleep(10_000); // the post to the closed server fails only after CoapCommManager's 10 s timeout
        AgentTestSupport.await(() -> !LocationTrackRepository.Companion.getLocationTracks().isEmpty());
        shadowOf(handler(service, "mBackUpSyncLocationHandler").getLooper()).idleFor(Duration.ofSeconds(600));
        AgentTestSupport.await(() -> server.requestsTo("/enterprise/rest/locationtrack/bulk").stream()
                .anyMatch(r -> r.body.contains("\"event\":\"Location\"")));
        AgentTestSupport.await(() -> LocationTrackRepository.Companion.getLocationTracks().isEmpty());
    }

    @Test
    public void crashIsRecordedSentAndNotSentAgain() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        start();
        ActivationManager.Companion.setSettingsList(List.of("ErrorReporting-On"));
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        ShadowLooper.idleMainLooper();
        AgentTestSupport.await(() -> server.requestsTo(CRASHES).stream().anyMatch(r -> r.body.contains("boom")));
        int sent = -1;
        while (sent != server.requestsTo(CRASHES).size()) { // the handlers earlier tests left chained post it too
            sent = server.requestsTo(CRASHES).size();
            Thread.sleep(1000);
        }
        ShadowLooper.idleMainLooper(1801, TimeUnit.SECONDS);
        AgentTestSupport.await(() -> server.requestsTo("/enterprise/rest/disabledapps/").size() >= 2);
        Thread.sleep(1000);
        assertEquals(sent, server.requestsTo(CRASHES).size());
    }

    @Test
    public void managedPlayAccountTokenIsRequestedAndItsAnswerTaken() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        ActivationManager.Companion.licence().getProductInfo().setEnterpriseID("E1");
        server.give("workProfileToken", "{\"token\":\"work-token\",\"kind\":\"androidenterprise#authenticationToken\",\"userID\":\"U1\"}");
        start();
        AgentTestSupport.await(() -> !server.requestsTo("/enterprise/rest/weemm/emmuser/").isEmpty());
        assertTrue(server.requestsTo("/enterprise/rest/weemm/emmuser/").get(0).body.contains("\"keyType\":\"googleCredentials\""));
        AgentTestSupport.await(() -> "U1".equals(prefs.getString("emmuserid", null)) && prefs.getBoolean("emm_accnt_created", false));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        nextActivity("com.android.vending.AssetBrowserActivity");
    }

    @Test
    public void serviceSyncWorkerRestartsServicesAndReportsThem() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        coap = startCoap();
        Configuration direct = new Configuration.Builder().setExecutor(Runnable::run).setDefaultProcessName(app.getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, direct, new WorkManagerTaskExecutor(Runnable::run), true));
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(ServiceSyncWorker.class));
        ShadowLooper.idleMainLooper();
        List<String> services = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) services.add(next.getComponent().getClassName());
        assertTrue(services.toString(), services.containsAll(List.of(RalraVelUpgradeService.class.getName(),
                RalraVelService.class.getName(), RalraVelAdminService.class.getName())));
        AgentTestSupport.await(() -> server.requestsTo("/enterprise/rest/device-debug-info").stream()
                .anyMatch(r -> r.body.contains("RalraVelService Started")));
        AgentTestSupport.await(() -> coap.heartbeats.size() == 1);
        assertTrue(coap.heartbeats.get(0), coap.heartbeats.get(0).contains("\"status\":\"ACTIVE\""));
    }
}
