package com.ralravel.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.os.Handler;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.managers.ProductPollResultsManager;
import com.ralravel.android.database.ProductPollResultsModel;
import com.ralravel.android.models.eventmodels.PollResponseEventModel;
import com.ralravel.android.mqtt.MQTTManager;
import com.ralravel.android.utils.EventBus;
import com.ralravel.server.StandInServer;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The agent's main service for an activated device: its loops, its poll and what a poll answer does. */
@RunWith(RobolectricTestRunner.class)
public class RalraVelServiceTest {
    public static final String POLL = "/enterprise/rest/ralravel/pollAppVersion";
    static final String RMQ = "/enterprise/rest/rmq-config";
    /**
     * Policy id P1 is the one the follow-up requests must name in their paths. The policy and
     * organisation names are checked after the poll.
     */
    public static final String POLICY = "{\"policyID\":\"P1\",\"version\":1,"
            + "\"policyName\":\"Polled policy\",\"playApps\":[],\"personaAppList\":[],\"isPersonaBasedProvision\":true,\"field3\":\"com.ralravel.android\",\"organizationName\":\"Org\",\"shouldBlockNotifications\":\"\","
            + "\"shouldDeactivateProduct\":false,\"isExpired\":false,\"deleted\":false}";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ServiceController<RalraVelService> service;
    /**
     * Set by the bus subscribers below and read by await, so a test waits until the event has been
     * posted.
     */
    private ProductPollResultsModel imposed;
    private boolean pollFinished;

    @Subscribe
    public void onImposed(ProductPollResultsModel model) {
        imposed = model;
    }

    @Subscribe
    public void onPollFinished(PollResponseEventModel event) {
        pollFinished = true;
    }

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
        // Registered so the two subscribers above see what the service posts on the process-wide
        // bus.
        EventBus.getInstance().register(this);
    }

    @After
    public void stop() {
        EventBus.getInstance().unregister(this);
        if (service != null) {
            // The service is unregistered too, so it gets no events from a later test before it is
            // destroyed.
            EventBus.getInstance().unregister(service.get());
            service.destroy();
        }
        server.close();
    }

    private RalraVelService start() {
        service = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        return service.get();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Looks the field up on RalraVelService only, so owner must be that service.
        Field field = RalraVelService.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void activatedDeviceStartsPollForcedPolicyLoopAndQueue() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_NON_PLAY_KIOSK", false);
        // The service must fetch this from RMQ and start MQTT with it before areYouAlive turns
        // true.
        server.give("rmqConfig", "{\"host\":\"127.0.0.1\",\"port\":\"5672\","
                + "\"username\":\"guest\",\"password\":\"guest\"}");
        RalraVelService agent = start();
        AgentTestSupport.await(() -> !server.requestsTo(POLL).isEmpty() && !server.requestsTo(RMQ).isEmpty());
        AgentTestSupport.await(MQTTManager.INSTANCE::areYouAlive);
        // The forced-policy loop is a runnable on its own handler. Still being queued shows the
        // loop was started and keeps going.
        Handler policyThread = (Handler) field(agent, "mForcedPolicyHandler");
        assertTrue(policyThread.hasCallbacks((Runnable) field(agent, "forcedPolicyHandler")));
        assertNotNull("daily data-usage job", app.getSystemService(JobScheduler.class).getPendingJob(101));
    }

    @Test
    public void licenceWithoutActivationSendsNothing() throws Exception {
        // Licence stored but no activation: nothing may reach the server.
        AgentTestSupport.storeLicence("ANDROID_NON_PLAY_KIOSK", false);
        start();
        // The upgrade service is started too, so requests from either service would be counted.
        ServiceController<RalraVelUpgradeService> upgrade = Robolectric.buildService(RalraVelUpgradeService.class).create();
        // The main looper is run, one second is given to background work, then the looper runs
        // again for what that work posted back.
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        upgrade.destroy();
        // Neither a poll nor an RMQ fetch may happen before activation.
        assertEquals(0, server.requestsTo(POLL).size() + server.requestsTo(RMQ).size());
    }

    @Test
    public void pollResultIsStoredImposedAndFollowedUp() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        server.give("policy", POLICY);
        start();
        AgentTestSupport.await(() -> imposed != null);
        assertEquals("Polled policy", imposed.getPolicyName());
        assertEquals("Org", ProductPollResultsManager.getInstance().getProductPollModel().getOrganizationName());
        // Both follow-up fetches are keyed by the policy id that came in the poll answer.
        AgentTestSupport.await(() -> !server.requestsTo("/enterprise/rest/locationtrackconfig/P1").isEmpty()
                && !server.requestsTo("/enterprise/rest/config/datausage/P1").isEmpty());
    }

    @Test
    public void failedFirstPollStillFinishesThePoll() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        // A failed poll must still post PollResponseEventModel and must impose no policy.
        server.reply(POLL, "{\"successful\":false,\"statusCode\":4242}");
        start();
        AgentTestSupport.await(() -> pollFinished);
        assertNull(imposed);
    }

    @Test
    public void deletedDeviceRaisesAlertAndWipedDeviceIsWiped() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        // Status 2012 must make the service send a DEVICE_DELETED event.
        server.reply(POLL, "{\"successful\":false,\"statusCode\":2012}");
        start();
        AgentTestSupport.await(() -> server.requestsTo("/notification/rest/event").stream()
                .anyMatch(r -> r.body.contains("DEVICE_DELETED")));

        // The next poll answers 2035, which must wipe the device through DevicePolicyManager.
        server.reply(POLL, "{\"successful\":false,\"statusCode\":2035}");
        ShadowLooper.idleMainLooper(1800, java.util.concurrent.TimeUnit.SECONDS); // the next poll, at the default interval
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        AgentTestSupport.await(() -> shadowOf(dpm).getWipeCalledTimes() > 0);
    }
}
