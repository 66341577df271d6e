package com.ralravel.android.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The screens that ask for the agent's permissions: the one Splash opens for a device owner and
 * the one under Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {
    private static final String[] RUNTIME = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The op is set for this app's own uid and package, the pair the screens query.
     */
    private void setOp(String op, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
    }

    /** Taps the view and returns the action of the screen this opens. */
    private String tap(View view) {
        view.performClick();
        return shadowOf(app).getNextStartedActivity().getAction();
    }

    /** Splash opens this screen for an owner that lacks any of them (SplashActivityTest). */
    @Test
    public void mandatoryScreenAsksForEachMissingPermissionInTurn() {
        // ERRORED and IGNORED both leave the op ungranted, so both special permissions are asked
        // for.
        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED);
        setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        ActivityController<MandatoryPermissionsActivity> controller = Robolectric.buildActivity(MandatoryPermissionsActivity.class).setup();
        MandatoryPermissionsActivity screen = controller.get();
        assertEquals(9, ((ExpandableListView) screen.findViewById(R.id.mandatory_permissions_lv)).getExpandableListAdapter().getGroupCount());
        View grant = screen.findViewById(R.id.mandatory_permissions_grant_btn);

        // The first tap asks for every runtime permission at once with code 124, in RUNTIME's
        // order.
        grant.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertArrayEquals(RUNTIME, request.requestedPermissions);
        // Once the runtime ones are held, each tap opens the settings page of the first special
        // permission still missing: write settings, usage access, overlay, then notification
        // listener.
        shadowOf(app).grantPermissions(RUNTIME);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, tap(grant));
        setOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, tap(grant));
        setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tap(grant));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", tap(grant));
        // The listener counts as enabled when its flattened component name is in this secure
        // setting.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, "com.ralravel.android.Listener").flattenToString());

        // Returning to the screen checks again; with everything granted it opens Splash and
        // finishes.
        controller.pause().resume();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** The activation screen's menu opens Settings, so this screen is reached before activation as well. */
    @Test
    public void settingsPermissionsScreenShowsStateAndAsksForWhatIsMissing() throws Exception {
        // Camera is held and storage is not, so the two rows show opposite states.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        setOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_permissions_btn).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        CustomPermissionsActivity permissions = Robolectric.buildActivity(CustomPermissionsActivity.class, next).setup().get();
        ShadowActivity screen = shadowOf(permissions);

        TextView camera = permissions.findViewById(R.id.custom_settings_camera_status);
        TextView storage = permissions.findViewById(R.id.custom_settings_storage_status);
        assertEquals(app.getString(R.string.custom_settings_enabled), camera.getText().toString());
        assertEquals(app.getString(R.string.custom_permissions_disabled), storage.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.Red), storage.getCurrentTextColor());

        ((View) storage.getParent()).performClick();
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        // The storage row asks for only its own permission, with code 2.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        View usage = (View) permissions.findViewById(R.id.custom_settings_du_status).getParent();
        // Clears earlier starts so the null check below covers only the usage tap.
        screen.clearNextStartedActivities();
        usage.performClick();
        assertNull(screen.getNextStartedActivity());
        // Before activation the usage row opens nothing and shows help text in a snackbar, which
        // needs a looper pass to appear.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.custom_permissions_not_allowed_help_txt),
                ((TextView) permissions.findViewById(R.id.snackbar_text)).getText().toString());

        // Once a licence is active, the same row opens usage access settings.
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, tap(usage));
    }
}
