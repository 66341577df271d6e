package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.ShadowRootBeer;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
    }

    private Intent next(Intent start) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        // Advances the main looper two seconds so a navigation posted with a delay has run. The
        // result is null when Splash started nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private Intent next() {
        return next(new Intent(app, SplashActivity.class));
    }

    /** Asserts the screen Splash started and that it comes up from that intent. */
    private void opens(Class<? extends Activity> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the target from the very intent Splash made checks that the screen accepts it.
        Robolectric.buildActivity(screen, started).setup();
    }

    /**
     * true sets AdminReceiver as device owner, false as profile owner.
     */
    private void owner(boolean device) {
        ComponentName admin = new ComponentName(app, AdminReceiver.class);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (device) shadowOf(dpm).setDeviceOwner(admin); else shadowOf(dpm).setProfileOwner(admin);
    }

    @Test
    public void neitherOwnerOpensWorkProfileSetup() {
        // With no owner set, Splash goes to the work-profile setup.
        assertEquals(WPActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void deviceOwnerWithoutLicenceAsksForPermissionsThenActivation() {
        owner(true);
        opens(MandatoryPermissionsActivity.class, next());
        // The permissions screen comes first until everything is granted; only then does
        // activation follow.
        AgentTestSupport.grantAll();
        opens(ActivationActivity.class, next());
    }

    @Test
    public void deviceOwnerRoutesActivatedLicenceByType() throws Exception {
        owner(true);
        // A stored licence that is not yet activated still leads to activation.
        AgentTestSupport.storeLicence("ANDROID_KIOSK", false);
        assertEquals(ActivationActivity.class.getName(), next().getComponent().getClassName());
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        // A paused Splash must start nothing, so the kiosk is not launched from the background.
        SplashActivity behind = Robolectric.buildActivity(SplashActivity.class).setup().pause().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(behind).getNextStartedActivity()); // the kiosk starts only from the foreground
        // The is_from_Reboot extra has to be passed through to the kiosk screen.
        Intent kiosk = next(new Intent(app, SplashActivity.class).putExtra("is_from_Reboot", true));
        assertTrue(kiosk.getBooleanExtra("is_from_Reboot", false));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)); // a device always has it; Robolectric not
        opens(PersonaActivity.class, kiosk);
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        opens(WorkManagedDashboardActivity.class, next());
        // With the second argument true, Splash opens the deactivated screen and marks the intent
        // single-top.
        AgentTestSupport.storeActivated("ANDROID_WM", true);
        Intent deactivated = next();
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, deactivated.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        opens(ProductDeactivatedActivity.class, deactivated);
    }

    @Test
    public void profileOwnerWithWorkProfileLicenceOpensItsDashboard() throws Exception {
        owner(false);
        AgentTestSupport.storeActivated("ANDROID_BYOD", false);
        opens(WorkProfileDashboardActivity.class, next());
        // Both work-profile licence types lead to the same dashboard.
        AgentTestSupport.storeActivated("ANDROID_NON_PLAY_BYOD", false);
        opens(WorkProfileDashboardActivity.class, next());
    }

    @Test
    public void rootedDeviceStopsAtTheWarning() throws Exception {
        owner(true);
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        // The ROOTED_ENROLL event below needs the network to be up.
        AgentTestSupport.online();
        // This is a static flag that outlives the test, so the finally block must reset it.
        ShadowRootBeer.rooted = true;
        try (StandInServer server = AgentTestSupport.startServer()) {
            // On a rooted device Splash starts nothing; it shows the warning toast and reports the
            // event.
            assertNull(next());
            assertEquals(app.getString(R.string.root_device_warning), ShadowToast.getTextOfLatestToast());
            AgentTestSupport.await(() -> server.requestsTo("/notification/rest/event").stream()
                    .anyMatch(r -> r.body.contains("\"type\":\"ROOTED_ENROLL\"")));
        } finally {
            ShadowRootBeer.rooted = false;
        }
    }
}
