package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.managers.ActivationManager;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executor;

/** Activation on a device owner: typed and scanned QR IDs and the provisioning profile, all refused by the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActivationActivityTest.MainThreadCallbacks.class)
public class ActivationActivityTest {
    /**
     * Request paths as the test server records them.
     */
    private static final String LICENCE = "/enterprise/rest/ralravel/getlicence";
    private static final String PROFILE = "/enterprise/rest/ralravel/getProvisionProfile";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private ActivationActivity screen;

    /** On a device Retrofit answers on the main thread; under Robolectric (no Dalvik VM) it would use OkHttp's. */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class MainThreadCallbacks {
        @Implementation
        protected Executor defaultCallbackExecutor() {
            // Callbacks run only when a test idles the main looper, as awaitForm does.
            return command -> new Handler(Looper.getMainLooper()).post(command);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AgentTestSupport.startServer();
        // Set before each screen starts, so licence requests report isDOEnabled true.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setDeviceOwner(new ComponentName(app, AdminReceiver.class));
    }

    @After
    public void tearDown() {
        // Closing the test server frees its port for the next test's startServer.
        server.close();
    }

    private void online() {
        // Same as AgentTestSupport.online(): an active network with internet.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts the screen and waits until the form is back (the start-up profile request answered). */
    private void start() throws InterruptedException {
        screen = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        awaitForm();
    }

    private void awaitForm() throws InterruptedException {
        View button = screen.findViewById(R.id.activation_activate_button);
        // Up to 250 polls of 20 ms, about 5 s, idling the main looper so the Retrofit callbacks
        // posted there run.
        for (int i = 0; i < 250 && button.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    private void type(String qrId) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.activation_qr_id_et)).setText(qrId);
        screen.findViewById(R.id.activation_activate_button).performClick();
        awaitForm();
    }

    private void scan(String qrId) throws InterruptedException {
        screen.findViewById(R.id.activation_barcode_scan_holder).performClick();
        // The scan holder must open the barcode scanner for a result.
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BarCodeCaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        String barcode = "{\"android.app.extra.PROVISIONING_ADMIN_EXTRAS_BUNDLE\":{\"QRID\":\"" + qrId + "\"}}";
        // Returned as if the scanner had read a provisioning QR code carrying the QRID in its
        // admin extras bundle.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("Barcode", barcode));
        awaitForm();
    }

    private void assertNothingStored() {
        assertNull(ActivationManager.Companion.licence());
        assertNull(ActivationManager.Companion.persistenceModel());
    }

    @Test
    public void typedQrIdIsRefused() throws Exception {
        online();
        start();
        type("abcdef123456");
        assertEquals(1, server.requestsTo(LICENCE).size());
        String body = server.requestsTo(LICENCE).get(0).body;
        // The typed lowercase ID goes out uppercased as qRID, marked as a device-owner request.
        assertTrue(body, body.contains("\"qRID\":\"ABCDEF123456\"") && body.contains("\"isDOEnabled\":true"));
        // The test server refuses the licence, so nothing may be stored.
        assertEquals("Invalid licence", ShadowToast.getTextOfLatestToast());
        assertNothingStored();
    }

    @Test
    public void scannedQrIdIsRefused() throws Exception {
        online();
        start();
        scan("qrscan123456");
        assertEquals(1, server.requestsTo(LICENCE).size());
        assertTrue(server.requestsTo(LICENCE).get(0).body.contains("\"qRID\":\"QRSCAN123456\""));
        assertEquals("Invalid licence", ShadowToast.getTextOfLatestToast());
        assertNothingStored();
    }

    @Test
    public void provisioningProfileIsRefused() throws Exception {
        Bundle config = new Bundle();
        config.putString("activationCode", "AC1");
        config.putString("productActivationCode", "PAC1");
        // Application restrictions supply the codes, which make the screen request the
        // provisioning profile on start.
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(config);
        online();
        start();
        assertEquals(1, server.requestsTo(PROFILE).size());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.invalid_lic_msg)));
        assertNothingStored();
        // The managed codes travel with the next licence request.
        type("ABCDEF123456");
        String body = server.requestsTo(LICENCE).get(0).body;
        assertTrue(body, body.contains("\"activationCode\":\"AC1\"") && body.contains("\"productActivationCode\":\"PAC1\""));
    }

    @Test
    public void nothingIsSentOfflineOrForAQrIdOfTheWrongLength() throws Exception {
        // online() is never called, so the device counts as offline and the first toast reports
        // it.
        start();
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // An empty ID gets the general activation error.
        type("");
        assertEquals(app.getString(R.string.activation_error), ShadowToast.getTextOfLatestToast());
        // 11 characters is refused here and 13 below; the other tests send 12.
        type("ABCDEF12345");
        assertEquals(app.getString(R.string.activation_QR_ID_length_err), ShadowToast.getTextOfLatestToast());
        scan("ABCDEF1234567");
        // Four toasts (offline, empty, too short, too long), and none of these reached the server.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.activation_QR_ID_length_err), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
    }
}
