package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Both the refused and the accepted name are posted to this path, so Alice's request is index
     * 0 and Bob's is index 1.
     */
    private static final String UPDATE = "/enterprise/rest/ralravel-v2/updateDevice";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    /** Robolectric keeps the agent's singletons across tests in one process; a real start has them fresh. */
    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        // The IMEI can only be read with READ_PHONE_STATE, and each update body must carry it as
        // deviceID.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("356938035643809");
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so posted
     * server results get handled. Fails if the condition still does not hold after that.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Types a name into the settings screen's user-name dialog and confirms it; returns the dialog. */
    private AlertDialog enter(SettingsActivity settings, String name) {
        settings.findViewById(R.id.settings_username_btn).performClick();
        // The latest dialog is the one the click just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.username);
        field.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void userNameGoesToServerAndIsKeptOnlyWhenAccepted() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences prefs = SharedPreferenceHelper.INSTANCE.defaultPrefs(app);

        // "Al" is refused locally with the length help text and the dialog stays open. It is
        // dismissed so the next enter() opens a fresh one.
        AlertDialog dialog = enter(settings, "Al");
        assertEquals(app.getString(R.string.valid_username_length_help_txt),
                ((EditText) dialog.findViewById(R.id.username)).getError().toString());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // An accepted name closes the dialog at once, but the preference is only written once the
        // server answers, hence the wait.
        assertFalse(enter(settings, "Alice").isShowing());
        await(() -> "Alice".equals(prefs.getString("username", "")));
        // Index 0 holds Alice, so the refused "Al" sent no request.
        StandInServer.Request sent = server.requestsTo(UPDATE).get(0);
        assertEquals("POST", sent.method);
        assertTrue(sent.body, sent.body.contains("\"userTaggedName\":\"Alice\""));
        assertTrue(sent.body, sent.body.contains("\"deviceID\":\"356938035643809\""));

        // Set before Bob is entered, so Bob's request gets the refusal.
        server.reply(UPDATE, "{\"successful\":false,\"statusCode\":2012,\"result\":\"No devices\"}");
        enter(settings, "Bob");
        // The failure log event is the sign that the refusal was handled. Only after it does the
        // check that the name stayed Alice mean anything.
        await(() -> server.requestsTo("/enterprise/rest/ralravel/logs/events").stream()
                .anyMatch(r -> r.body.contains("Failed to change device username")));
        assertTrue(server.requestsTo(UPDATE).get(1).body.contains("\"userTaggedName\":\"Bob\""));
        assertEquals("Alice", prefs.getString("username", ""));
    }
}
