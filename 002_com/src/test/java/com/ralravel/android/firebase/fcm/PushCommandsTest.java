package com.ralravel.android.firebase.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;
import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.activities.AdminLockActivity;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.services.MessagePopService;
import com.ralravel.android.services.RalraVelService;
import com.ralravel.android.utils.AppUtils;
import com.ralravel.android.utils.EventBus;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Commands pushed to the device, delivered as Firebase delivers them, each carried out and acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class PushCommandsTest {
    /**
     * Every pushed command must be acknowledged with a request to this path. acked() finds it
     * there by the request body.
     */
    private static final String ACK = "/enterprise/rest/ralravel/fcmAckUpdate";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = SharedPreferenceHelper.INSTANCE.defaultPrefs(app);
    private StandInServer server;
    private ServiceController<RalraVelService> agent;

    @Before
    public void freshProcess() throws Exception {
        // Each test starts from a fresh process, online, with a server recording requests and a
        // licence of type ANDROID_KIOSK stored as activated.
        AgentTestSupport.freshProcess();
        AgentTestSupport.online();
        server = AgentTestSupport.startServer();
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
    }

    @After
    public void stop() {
        // Only pollNowPolls builds the agent. The event bus is a single shared instance, so the
        // service leaves it before being destroyed and later posts can't reach it.
        if (agent != null) {
            EventBus.getInstance().unregister(agent.get());
            agent.destroy();
        }
        server.close();
    }

    /**
     * Builds the data map as Firebase hands it over. "message" is added only when not null, and
     * each call gets a fresh messaging service. For example, push("LOCK_DEVICE", null) sends
     * {type: LOCK_DEVICE, reqId: R-LOCK_DEVICE}.
     */
    private void push(String type, String message) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("reqId", "R-" + type);
        if (message != null) data.put("message", message);
        Robolectric.buildService(RalraVelFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("device").setData(data).build());
    }

    /**
     * The ack spells the key "reqID" while the push sends "reqId". For LOCK_DEVICE the body must
     * hold both "type":"LOCK_DEVICE" and "reqID":"R-LOCK_DEVICE".
     */
    private void acked(String type) throws InterruptedException {
        AgentTestSupport.await(() -> server.requestsTo(ACK).stream()
                .anyMatch(r -> r.body.contains("\"type\":\"" + type + "\"") && r.body.contains("\"reqID\":\"R-" + type + "\"")));
    }

    private String nextStarted() {
        Intent started = shadowOf(app).getNextStartedActivity();
        // Null when nothing was started, so callers can compare class names directly.
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void pollNowPolls() throws Exception {
        agent = Robolectric.buildService(RalraVelService.class).create().startCommand(0, 1);
        String poll = "/enterprise/rest/ralravel/pollAppVersion";
        // Starting the agent polls once by itself. Waiting for that poll first means the count of
        // 2 below can only come from the push.
        AgentTestSupport.await(() -> server.requestsTo(poll).size() == 1);
        push("FCM_UPDATE", null);
        acked("FCM_UPDATE");
        AgentTestSupport.await(() -> server.requestsTo(poll).size() == 2);
    }

    @Test
    public void messagePopsUpWhenTheGroupAllowsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        push("FCM_MESSAGE", "{\"title\":\"T\",\"body\":\"Off\"}");
        acked("FCM_MESSAGE");
        // Without Messaging-On in the settings list, the message is acknowledged but no popup
        // starts, even with overlay permission.
        assertEquals(null, shadowOf(app).getNextStartedService());

        ActivationManager.Companion.setSettingsList(List.of("Messaging-On"));
        push("FCM_MESSAGE", "{\"title\":\"T\",\"body\":\"On\"}");
        // Read without waiting, so the popup service must be started before onMessageReceived
        // returns.
        Intent popup = shadowOf(app).getNextStartedService();
        assertEquals(MessagePopService.class.getName(), popup.getComponent().getClassName());
        assertTrue(popup.getStringExtra("data").contains("On"));
    }

    @Test
    public void lockBringsTheKioskUpAndUnlockIsPassedOn() throws Exception {
        push("LOCK_DEVICE", null);
        acked("LOCK_DEVICE");
        // Lock brings up SplashActivity. Unlock is checked only for its acknowledgement.
        assertEquals("com.ralravel.android.activities.SplashActivity", nextStarted());
        push("UNLOCK_DEVICE", null);
        acked("UNLOCK_DEVICE");
    }

    @Test
    public void wipeAndRestartReachTheDevicePolicyManager() throws Exception {
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        push("WIPE_DEVICE", null);
        acked("WIPE_DEVICE");
        assertTrue(shadowOf(dpm).getWipeCalledTimes() > 0);
        push("RESTART_DEVICE", null);
        acked("RESTART_DEVICE");
    }

    @Test
    public void appCommandsUninstallForceStopAndLaunch() throws Exception {
        push("UNINSTALL_APP", "{\"pkgId\":\"com.example.gone\",\"shouldKeepCache\":false}");
        acked("UNINSTALL_APP");
        push("FORCE_STOP_APP", "{\"appId\":\"com.example.stopped\"}");
        acked("FORCE_STOP_APP");
        // Unlike the other app commands, this message is a bare package name, not JSON.
        push("LAUNCH_APP", app.getPackageName());
        assertEquals("com.ralravel.android.activities.SplashActivity", nextStarted());
    }

    @Test
    public void adminLockShowsTheLockScreenAndUnlockClearsIt() {
        // The admin-lock results are read straight after the push, so the activity start and the
        // preference writes must happen during onMessageReceived.
        push("ADMIN_LOCK_DEVICE", "Return the device");
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(AdminLockActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue(prefs.getBoolean("UNLOCK", false));
        assertEquals("Return the device", prefs.getString("admin_lock_msg", ""));
        push("ADMIN_UNLOCK_DEVICE", null);
        // The default of true means this passes only if UNLOCK is stored as false, not if it is
        // removed. In the same way, the null default below requires an empty string to be stored.
        assertFalse(prefs.getBoolean("UNLOCK", true));
        assertEquals("", prefs.getString("admin_lock_msg", null));
    }

    @Test
    public void kioskPasswordResetClearsTheStoredPasscode() {
        prefs.edit().putString("kiosk_passcode", "1234").putLong("kiosk_passcode_time", 60000L).commit();
        push("KIOSK_PASSWORD_RESET_DEVICE", null);
        // The defaults null and -1 make both checks require overwritten values ("" and 0), not
        // removed keys.
        assertEquals("", prefs.getString("kiosk_passcode", null));
        assertEquals(0L, prefs.getLong("kiosk_passcode_time", -1));
    }

    @Test
    public void directoryClearsEmptyTheirDirectories() throws Exception {
        File apk = new File(AppUtils.Companion.getExternalStoragePath("RalraVel"), "old.apk");
        File log = new File(AppUtils.Companion.getExternalStoragePath("Logs"), "old.log");
        // Non-short-circuit | runs both mkdirs and createNewFile. The check passes if either
        // created something, so a directory left from earlier still works.
        assertTrue(apk.getParentFile().mkdirs() | apk.createNewFile());
        assertTrue(log.getParentFile().mkdirs() | log.createNewFile());
        push("DELETE_APK_DIR", null);
        acked("DELETE_APK_DIR");
        push("DELETE_LOG_DIR", null);
        acked("DELETE_LOG_DIR");
        // Deletion may finish after the acknowledgement, so this waits.
        AgentTestSupport.await(() -> !apk.exists() && !log.exists());
    }

    @Test
    public void accountsAreRemovedByTypeOrAll() throws Exception {
        AccountManager accounts = AccountManager.get(app);
        shadowOf(accounts).addAccount(new Account("a@example", "com.example.mail"));
        shadowOf(accounts).addAccount(new Account("b@example", "com.example.chat"));
        push("REMOVE_ACCOUNT_BY_TYPE", "com.example.mail");
        acked("REMOVE_ACCOUNT_BY_TYPE");
        // Account removal completes asynchronously, hence the wait.
        AgentTestSupport.await(() -> accounts.getAccounts().length == 1);
        push("REMOVE_ALL_ACCOUNTS", null);
        acked("REMOVE_ALL_ACCOUNTS");
        AgentTestSupport.await(() -> accounts.getAccounts().length == 0);
    }

    /** The topic change itself needs Firebase on the device; the command is carried to its acknowledgement. */
    @Test
    public void groupChangeIsAcknowledged() throws Exception {
        prefs.edit().putString("GROUP_ID_KEY", "G1").commit();
        push("FCM_CHANGE_GROUP", "{\"groupID\":\"G2\"}");
        acked("FCM_CHANGE_GROUP");
    }
}
