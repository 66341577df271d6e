package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.utils.AppUtils;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The kiosk home behind a stored kiosk licence: its app grid, the PIN unlock and the quick settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonaActivityTest {
    /**
     * Stored as the licence's field3; only this value ends the kiosk.
     */
    private static final String PIN = "4321";
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void storeKioskLicence() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        storeKiosk("\"settingsList\":[]");
        SharedPreferenceHelper.INSTANCE.set(SharedPreferenceHelper.INSTANCE.defaultPrefs(app), "username", "Kim");
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
    }

    @After
    public void stop() {
        server.close();
    }

    /** A kiosk licence, activated, whose productInfo has the given members besides its PIN (field3). */
    public static void storeKiosk(String productInfo) throws InterruptedException {
        AgentTestSupport.storeActivated("ANDROID_KIOSK", false);
        com.ralravel.android.managers.ActivationManager.Companion.saveLicence(
                com.ralravel.android.utils.CommonJsonBuilder.INSTANCE.getEntityForJson("{\"policyID\":\"P1\",\"requestId\":\"R1\","
                        + "\"type\":\"ANDROID_KIOSK\",\"productInfo\":{\"isPersonaBasedProvision\":true,\"field3\":\"" + PIN + "\","
                        + "\"personaAppList\":[]," + productInfo + "}}", com.ralravel.android.database.LicenceResponseModel.class));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // time so work posted back from other threads runs; the final assert fails the test on
        // timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void layout(View view) {
        // A RecyclerView creates no children until it is measured and laid out, so getChildAt
        // would return null without this.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether a shown TextView under root reads text. */
    public static boolean shows(View root, String text) {
        // A view not VISIBLE hides its whole subtree, since the search stops here.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    private Intent lastStarted() {
        Intent last = null;
        // Drains every queued start and returns the last, or null when none was started.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    private PersonaActivity kiosk() {
        PersonaActivity persona = Robolectric.buildActivity(PersonaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Discards what the kiosk started on opening, so later reads see only what taps start.
        lastStarted();
        return persona;
    }

    public static void install(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        // A launcher activity makes the package resolvable as an app that can be opened.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void gridShowsLicenceAppsAndATapOpensInstallsOrSendsToStore() throws Exception {
        install("com.example.maps", "Maps");
        File apk = new File(AppUtils.Companion.getExternalStoragePath("apk"), "notes.apk");
        apk.getParentFile().mkdirs();
        // Four bytes, matching the apkSize of 4 given for Notes below.
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        storeKiosk("\"settingsList\":[],\"personaAppList\":[{\"appID\":\"com.example.maps\",\"appName\":\"Maps\"},"
                + "{\"appID\":\"com.example.notes\",\"appName\":\"Notes_2\",\"urlToDownload\":\"http://127.0.0.1/apk/notes.apk\",\"apkSize\":4}],"
                + "\"emmPlayApps\":[{\"appId\":\"app:com.example.play\"}]");
        PersonaActivity persona = kiosk();
        RecyclerView grid = persona.findViewById(R.id.person_app_grid);
        await(() -> grid.getAdapter().getItemCount() == 3);
        layout(grid);
        assertTrue(shows(grid, "Maps"));
        // The name "Notes_2" is shown as "Notes": the part from the underscore is dropped.
        assertTrue(shows(grid, "Notes"));
        assertTrue(shows(grid, "com.example.play")); // a Play app not installed has no name yet

        // Children follow the list order: Maps, Notes, then the Play app.
        grid.getChildAt(0).performClick();
        assertEquals("com.example.maps", lastStarted().getComponent().getPackageName());
        grid.getChildAt(2).performClick();
        assertEquals("market://details?id=com.example.play", lastStarted().getDataString());
        grid.getChildAt(1).performClick();
        PackageManager pm = app.getPackageManager();
        await(() -> !pm.getPackageInstaller().getAllSessions().isEmpty());
        assertEquals("com.example.notes", pm.getPackageInstaller().getAllSessions().get(0).getAppPackageName());
    }

    @Test
    public void licencePinEndsTheKioskAndAWrongOneIsRefused() throws Exception {
        PersonaActivity persona = kiosk();
        ActivityManager am = app.getSystemService(ActivityManager.class);
        // The kiosk enters lock task mode after opening, not during setup.
        await(() -> am.getLockTaskModeState() == ActivityManager.LOCK_TASK_MODE_LOCKED);

        // A wrong PIN first, which must leave the kiosk locked, then the licence PIN, which ends
        // it.
        for (String typed : new String[]{"1111", PIN}) {
            persona.findViewById(R.id.persona_unlock_iv).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.etPassword)).setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            if (!typed.equals(PIN)) {
                assertTrue(shows(persona.getWindow().getDecorView(), app.getString(R.string.activation_screen_pin_incorrect_passcode)));
                assertFalse(persona.isFinishing());
                assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, am.getLockTaskModeState());
            }
        }
        assertTrue(persona.isFinishing());
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, am.getLockTaskModeState());
    }

    @Test
    public void forcedPermissionPromptShowsOverTheKiosk() throws Exception {
        storeKiosk("\"settingsList\":[\"DataUsage-On-Forced\"]");
        // Usage access left ungranted, with the forced data usage setting, is what raises the
        // prompt over the kiosk.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_IGNORED);
        kiosk();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(app.getString(R.string.data_usage_permissions_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void quickSettingsTorchBrightnessAndSettings() throws Exception {
        // The torch needs both the flash feature and a camera, here with id "0".
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Write-settings access lets the brightness slider write the system setting.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        PersonaActivity persona = kiosk();
        persona.findViewById(R.id.persona_config_iv).performClick();

        View torch = (View) persona.findViewById(R.id.quick_setting_flash_iv).getParent();
        torch.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        torch.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        persona.onBrightnessChange(torch); // the sheet's other two rows call these from android:onClick
        AlertDialog brightness = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) brightness.findViewById(R.id.brightness_control_sb)).setProgress(128);
        // The slider's progress is written unchanged: 128 gives a screen brightness of 128.
        assertEquals(128, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        persona.onSettingsClick(torch);
        assertEquals(SettingsActivity.class.getName(), lastStarted().getComponent().getClassName());
    }
}
