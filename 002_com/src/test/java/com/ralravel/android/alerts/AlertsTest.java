package com.ralravel.android.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Environment;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.database.repositories.AlertEventRepository;
import com.ralravel.android.database.repositories.DataUsageConfigModelRepository;
import com.ralravel.android.services.RalraVelService;
import com.ralravel.android.services.RalraVelServiceTest;
import com.ralravel.android.utils.EventBus;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

/** Device alerts as the running agent raises them: each reaches the server, or waits offline until the network returns. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    private static final String EVENTS = "/notification/rest/event";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ServiceController<RalraVelService> agent;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
    }

    @After
    public void stop() {
        if (agent != null) {
            // EventBus.getInstance() outlives the test. Unregistering before destroy keeps later
            // posts from reaching a destroyed service.
            EventBus.getInstance().unregister(agent.get());
            agent.destroy();
        }
        server.close();
    }

    private void battery(int level, int plugged) {
        // Sent sticky so that receivers registered later still read it. The looper is then idled
        // so receivers run before the next reading.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Type and level must both appear in the same request body.
     */
    private boolean sent(String type, String level) {
        return server.requestsTo(EVENTS).stream()
                .anyMatch(r -> r.body.contains("\"type\":\"" + type + "\"") && r.body.contains("\"level\":\"" + level + "\""));
    }

    @Test
    public void batteryRebootMemoryAndDiskAlertsReachTheServer() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 50 of 1000 free is 5% available memory, which is expected to raise a CRITICAL memory
        // alert.
        memory.totalMem = 1000;
        memory.availMem = 50;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 100 blocks with 25 free and 25 available is 75% used, which is expected to raise a disk
        // WARNING.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25);
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        AgentTestSupport.await(() -> sent("MEMORY_ALERT", "CRITICAL") && sent("DISC_USAGE", "WARNING"));

        // A plugged reading at 80% comes first, then an unplugged one at 15%, which must be
        // reported as LOW.
        battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        battery(15, 0);
        AgentTestSupport.await(() -> sent("BATTERY", "LOW"));

        // A boot broadcast must raise DEVICE_REBOOTED at CRITICAL.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AgentTestSupport.await(() -> sent("DEVICE_REBOOTED", "CRITICAL"));
    }

    /** Limits come with a poll; the next start of the agent checks the month's usage against them. */
    @Test
    public void dataUsageOverItsConfiguredLimitReachesTheServer() throws Exception {
        AgentTestSupport.dayOfUsage();
        server.give("policy", RalraVelServiceTest.POLICY);
        // A single WIFI limit of 1000. The event awaited below reports 3000, which is over it.
        server.give("dataUsageConfigs", "[{\"id\":1,"
                + "\"value\":1000,\"level\":\"WARNING\",\"provider\":\"WIFI\",\"notifyUser\":false,\"notifyAdmin\":true}]");
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        // The config has to be stored before the restart, or the second start has no limit to
        // check against.
        AgentTestSupport.await(() -> DataUsageConfigModelRepository.Companion.getAllConfigs().size() == 1);
        // Unregistered before destroy for the same reason as in stop().
        EventBus.getInstance().unregister(agent.get());
        agent.destroy();
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        AgentTestSupport.await(() -> server.requestsTo(EVENTS).stream()
                .anyMatch(r -> r.body.contains("\"type\":\"DATA_USAGE\"") && r.body.contains("\"value\":3000")));
    }

    @Test
    public void alertRaisedOfflineIsKeptUntilTheServerTakesIt() throws Exception {
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // Empty capabilities mean no usable network, so the alert can only be stored locally.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), none);
        battery(80, BatteryManager.BATTERY_PLUGGED_AC);
        // 5% unplugged is expected at CRITICAL, whereas 15% was LOW.
        battery(5, 0);
        AgentTestSupport.await(() -> AlertEventRepository.Companion.getAlertEvents().stream()
                .anyMatch(e -> "BATTERY".equals(e.getType())));
        assertEquals(false, sent("BATTERY", "CRITICAL"));

        // A reply with successful false counts as a refusal, so the stored alert must stay.
        server.reply(EVENTS, "{\"successful\":false,\"statusCode\":4242}");
        AgentTestSupport.online();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AgentTestSupport.await(() -> sent("BATTERY", "CRITICAL"));
        // About one more second of looper time, so that a wrong delete after the refused send
        // would already have happened.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, AlertEventRepository.Companion.getAlertEvents().size()); // refused: kept

        server.reply(EVENTS, "{\"successful\":true,\"statusCode\":1}");
        // The second connectivity change resends the alert; an accepted reply clears the store.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AgentTestSupport.await(() -> AlertEventRepository.Companion.getAlertEvents().isEmpty());
        assertTrue(server.requestsTo(EVENTS).size() >= 1);
    }
}
