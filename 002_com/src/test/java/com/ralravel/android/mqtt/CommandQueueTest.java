package com.ralravel.android.mqtt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;

import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.services.RalraVelService;
import com.ralravel.android.utils.AppUtils;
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

import java.nio.charset.StandardCharsets;

/** A command published to the device's queue on the local RabbitMQ broker, which the server's rmq-config names. */
@RunWith(RobolectricTestRunner.class)
public class CommandQueueTest {
    /**
     * The default device ID is read from this IMEI, so it must be set before getDeviceId() and
     * before the agent starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ServiceController<RalraVelService> agent;
    private Connection broker;
    private String deviceId;

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A device of its own, so that this test's queues are its own on the shared broker
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("Q" + System.nanoTime());
        deviceId = AppUtils.Companion.getDeviceId();
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        broker = factory.newConnection();
    }

    @After
    public void stop() throws Exception {
        if (agent != null) {
            EventBus.getInstance().unregister(agent.get());
            agent.destroy();
        }
        // The MQTT manager is a singleton that outlives the destroyed service, so its connection
        // is closed here; otherwise the next test would find it still open.
        MQTTManager.INSTANCE.closeConnection();
        try (Channel channel = broker.createChannel()) {
            // Every queue and the exchange carry this device's ID, so this test removes only its
            // own entries from the shared broker.
            for (String queue : new String[] {"WCM_" + deviceId + "_AC1_PAC1", "WCM_AC1_PAC1_" + deviceId, "WCM_P1_AC1_" + deviceId}) {
                channel.queueDelete(queue);
            }
            channel.exchangeDelete("WCM_" + deviceId + "_AC1_PAC1");
        }
        broker.close();
        server.close();
    }

    @Test
    public void queuedCommandReachesThePushHandler() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_NON_PLAY_KIOSK", false);
        server.give("rmqConfig", "{\"host\":\"127.0.0.1\","
                + "\"port\":\"5672\",\"username\":\"guest\",\"password\":\"guest\"}");
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        String queue = "WCM_" + deviceId + "_AC1_PAC1";
        try (Channel channel = broker.createChannel()) {
            // Each attempt uses its own channel because a failed passive declare of a queue that
            // does not exist yet closes the channel it ran on. Publishing waits for exactly one
            // consumer, or the command could sit unread.
            AgentTestSupport.await(() -> {
                try (Channel probe = broker.createChannel()) {
                    return probe.queueDeclarePassive(queue).getConsumerCount() == 1;
                } catch (Exception notYet) {
                    return false;
                }
            });
            // The data field is itself a JSON string. Its reqId comes back in the ack as reqID.
            String command = "{\"data\":\"{\\\"type\\\":\\\"WIPE_DEVICE\\\",\\\"reqId\\\":\\\"Q-1\\\"}\"}";
            // The exchange and the routing key both carry the queue's name.
            channel.basicPublish(queue, queue, null, command.getBytes(StandardCharsets.UTF_8));
        }
        AgentTestSupport.await(() -> server.requestsTo("/enterprise/rest/ralravel/fcmAckUpdate").stream()
                .anyMatch(r -> r.body.contains("\"reqID\":\"Q-1\"") && r.body.contains("WIPE_DEVICE")));
    }
}
