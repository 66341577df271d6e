package com.ralravel.android.services;

import static com.ralravel.android.activities.PersonaActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.activities.PersonaActivityTest;
import com.ralravel.android.firebase.fcm.PushMessageModel;
import com.ralravel.android.managers.FCMManager;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The two overlays: a pushed message and the data-usage alert, each shown over the screen until closed. */
@RunWith(RobolectricTestRunner.class)
public class PopupServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void storeLicence() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        // Turns messaging on in the stored kiosk settings, which the pushed message below relies
        // on.
        PersonaActivityTest.storeKiosk("\"settingsList\":[\"Messaging-On\"]");
        // Both services draw over other apps, which needs the overlay permission, so it is granted
        // here.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stop() {
        server.close();
    }

    private static List<View> overlays(Service service) {
        // The window manager's shadow records the views added, so an overlay can be found and
        // later checked as removed.
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    /** Shows the overlay the intent starts, checks its two texts, closes it and checks it is gone. */
    private void showsAndCloses(ServiceController<? extends Service> controller, String title, String body) {
        // No flags and start id 1. The overlay must already be on screen once the start returns.
        Service shown = controller.create().startCommand(0, 1).get();
        View overlay = overlays(shown).get(0);
        assertTrue(shows(overlay, title));
        assertTrue(shows(overlay, body));
        // The close button must stop the service itself. Removing the view is left to destroy,
        // which the last check proves.
        overlay.findViewById(R.id.button_holders_button).performClick();
        assertTrue(shadowOf(shown).isStoppedBySelf());
        controller.destroy();
        assertTrue(overlays(shown).isEmpty());
    }

    @Test
    public void pushedMessageShowsAndCloses() {
        PushMessageModel push = new PushMessageModel();
        push.setType("FCM_MESSAGE");
        push.setReqId("Q1");
        // The message is JSON inside the push. Its title and body are the two texts the overlay
        // must show.
        push.setMessage("{\"title\":\"Notice\",\"body\":\"Meeting at ten\"}");
        FCMManager.Companion.getInstance().eventPush(push);
        // Handling the push must start MessagePopService. The same intent is then fed to the
        // service built below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessagePopService.class.getName(), started.getComponent().getClassName());
        showsAndCloses(Robolectric.buildService(MessagePopService.class, started), "Notice", "Meeting at ten");
    }

    @Test
    public void dataUsageAlertShowsAndCloses() {
        // 1500 bytes must read as 1.50 KB, so the size is divided by 1000, not 1024 (which would
        // give 1.46). The alert type is added to the title.
        Intent alert = new Intent(app, AlertDialogService.class).putExtra("alert_value", 1500L).putExtra("alert_type", "WARNING");
        showsAndCloses(Robolectric.buildService(AlertDialogService.class, alert),
                app.getString(R.string.du_warning_title) + " - WARNING",
                app.getString(R.string.du_warning_msg) + " 1.50 KB");
    }

    /** A sticky service that Android restarts gets no intent, and stays sticky. */
    @Test
    public void stickyRestartsComeWithoutAnIntent() {
        for (Class<? extends Service> type : List.of(MessagePopService.class, AlertDialogService.class)) {
            Service restarted = Robolectric.buildService(type).create().get();
            // A null intent must neither throw nor change the answer. Only START_STICKY keeps
            // Android restarting the service after it is killed.
            assertEquals(Service.START_STICKY, restarted.onStartCommand(null, 0, 1));
        }
    }
}
