package com.ralravel.android.activities;

import static com.ralravel.android.activities.PersonaActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.firebase.fcm.PushMessageModel;
import com.ralravel.android.managers.FCMManager;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.android.utils.RalraVelConstants;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The screens that stand over the kiosk: its passcode, a prevented app and the administrator's lock. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = SharedPreferenceHelper.INSTANCE.defaultPrefs(app);
    private StandInServer server;

    @Before
    public void storeKioskLicence() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        // A kiosk licence with no settings, as PersonaActivityTest stores it.
        PersonaActivityTest.storeKiosk("\"settingsList\":[]");
        SharedPreferenceHelper.INSTANCE.set(prefs, "username", "Kim");
        // A sticky battery intent makes registering for battery changes return one instead of
        // null.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Fills passcode, confirmation and idle minutes, then submits.
     */
    private static void type(Activity screen, String passcode, String confirm, String minutes) {
        ((EditText) screen.findViewById(R.id.kiosk_password_et)).setText(passcode);
        ((EditText) screen.findViewById(R.id.kiosk_password_confirm_et)).setText(confirm);
        ((EditText) screen.findViewById(R.id.kiosk_password_time_et)).setText(minutes);
        screen.findViewById(R.id.kiosk_password_btn).performClick();
    }

    @Test
    public void kioskPasscodeIsStoredWithItsIdleTimeAndOnlyItUnlocks() {
        KioskPasswordActivity set = Robolectric.buildActivity(KioskPasswordActivity.class).setup().get();
        // A confirmation that differs keeps the screen open and stores nothing.
        type(set, "1234", "1243", "5");
        assertFalse(set.isFinishing());
        assertEquals("", prefs.getString(RalraVelConstants.KIOSK_PASSCODE, ""));
        type(set, "1234", "1234", "5");
        assertTrue(set.isFinishing());
        assertEquals("1234", prefs.getString(RalraVelConstants.KIOSK_PASSCODE, ""));
        // The idle time is kept in milliseconds: 5 minutes is 5 * 60 * 1000 = 300000.
        assertEquals(5 * 60 * 1000L, prefs.getLong(RalraVelConstants.KIOSK_PASSCODE_TIME, 0));

        KioskPasswordUnlockActivity unlock = Robolectric.buildActivity(KioskPasswordUnlockActivity.class).setup().get();
        EditText typed = unlock.findViewById(R.id.kiosk_password_et);
        // A wrong passcode sets an error on the field and leaves the screen open.
        typed.setText("4321");
        unlock.findViewById(R.id.kiosk_password_btn).performClick();
        assertFalse(unlock.isFinishing());
        assertEquals(app.getString(R.string.activation_screen_pin_incorrect_passcode), typed.getError().toString());
        typed.setText("1234");
        unlock.findViewById(R.id.kiosk_password_btn).performClick();
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void preventScreenGoesToTheKioskHome() {
        PreventAppUsageActivity prevent = Robolectric.buildActivity(PreventAppUsageActivity.class).setup().get();
        assertTrue(shows(prevent.getWindow().getDecorView(), app.getString(R.string.prevent_app_msg)));
        prevent.findViewById(R.id.notice_btn).performClick();
        assertTrue(prevent.isFinishing());
        assertEquals(PersonaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent next(Activity from) {
        // Splash and the lock screen start their next screen after a delay, so two seconds are
        // idled first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void adminLockAfterABootClosesOnTheUnlockCommandAndTheDeviceRoutesOn() {
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        shadowOf(dpm).setDeviceOwner(new ComponentName(app, AdminReceiver.class));
        // The UNLOCK flag, on a start after reboot, sends Splash to the admin lock with the stored
        // message.
        SharedPreferenceHelper.INSTANCE.set(prefs, "UNLOCK", true);
        SharedPreferenceHelper.INSTANCE.set(prefs, "admin_lock_msg", "Return the device to IT");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app, SplashActivity.class).putExtra("is_from_Reboot", true)).setup().get();
        Intent locked = next(splash);
        assertEquals(AdminLockActivity.class.getName(), locked.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdminLockActivity lock = Robolectric.buildActivity(AdminLockActivity.class, locked).setup().get();
        assertTrue(shows(lock.getWindow().getDecorView(), "Return the device to IT"));

        PushMessageModel unlock = new PushMessageModel();
        unlock.setType("ADMIN_UNLOCK_DEVICE");
        // The unlock push finishes the lock screen, which then routes back through Splash.
        FCMManager.Companion.getInstance().eventPush(unlock);
        assertTrue(lock.isFinishing());
        Intent routed = next(lock);
        assertEquals(SplashActivity.class.getName(), routed.getComponent().getClassName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, routed).setup().get();
        // With the lock cleared, Splash routes a kiosk licence to the kiosk home.
        assertEquals(PersonaActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
