package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.lghelper.activities.AppInstallActivity;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;
import com.ralravel.android.lghelper.services.LgMdmHelperService;
import com.ralravel.android.managers.DownloadGateManager;
import com.ralravel.android.managers.LGGateManager;
import com.ralravel.android.policyfactory.PolicyFactoryMediator;
import com.lge.mdm.LGMDMManager;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.downloadmanager.services.DownloaderHelperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The companions bundled as assets, on a device owner: installed when missing or older, bound when current. Robolectric
 * holds one app per test, so each companion's real service runs in the agent's process and answers the agent's bind.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionAppsTest {
    private static final String DOWNLOADER = "com.ralravel.downloadmanager";
    private static final String LG_HELPER = "com.ralravel.android.lghelper";
    private final Application app = RuntimeEnvironment.getApplication();
    private final DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);

    @Before
    public void deviceOwnerBehindTheLicence() throws Exception {
        // Every later Splash in a test runs on a fresh process too, yet the install sessions
        // opened before it stay, so installs() keeps counting across runs.
        AgentTestSupport.freshProcess();
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        // The class covers a device owner, so ownership is set before any Splash runs.
        shadowOf(dpm).setDeviceOwner(new ComponentName(app, AdminReceiver.class));
        AgentTestSupport.grantAll();
    }

    private Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper two seconds lets Splash's delayed routing start its next
        // screen before it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The packages that install sessions were opened for, in order. */
    private List<String> installs() {
        List<String> packages = new ArrayList<>();
        // Sessions are never cleared within a test, so each Splash run that installs adds one more
        // entry to this list.
        for (PackageInstaller.SessionInfo session : app.getPackageManager().getPackageInstaller().getAllSessions()) {
            packages.add(session.getAppPackageName());
        }
        return packages;
    }

    private void installed(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The companion's real service answers the agent's bind, as Android would start it in the companion's process. */
    private void answers(Intent bind, Class<? extends android.app.Service> service) {
        // Creating the real service yields a live binder; registering it for this intent hands it
        // to the agent's bindService as if the companion's process had answered.
        android.os.IBinder binder = Robolectric.buildService(service, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(bind.getPackage(), service.getName()), binder);
    }

    @Test
    public void downloaderIsInstalledWhenMissingOrOlderAndBoundWhenCurrent() throws Exception {
        assertEquals(WorkManagedDashboardActivity.class.getName(), splash().getComponent().getClassName());
        // A missing downloader opens one install session, and Splash still routes to the
        // dashboard.
        assertEquals(List.of(DOWNLOADER), installs());

        AgentTestSupport.freshProcess();
        // Version 0 counts as older than the bundled one, so a second session opens.
        installed(DOWNLOADER, 0);
        splash();
        assertEquals(List.of(DOWNLOADER, DOWNLOADER), installs());

        AgentTestSupport.freshProcess();
        // Version 1 counts as current: no third session opens, and the agent binds the running
        // service instead.
        installed(DOWNLOADER, 1);
        answers(new Intent("downloadhelper").setPackage(DOWNLOADER), DownloaderHelperService.class);
        splash();
        assertEquals(2, installs().size());
        assertTrue(DownloadGateManager.Companion.getInstance().isServiceRunning());
    }

    @Test
    public void lgHelperIsInstalledThenBoundAndItsAdminRoutesSplashOn() {
        ShadowBuild.setManufacturer("LG");
        // With the downloader current, only the LG helper path runs.
        installed(DOWNLOADER, 1);
        Intent next = splash();
        assertEquals(LGCompanionAppInstallActivity.class.getName(), next.getComponent().getClassName());
        LGCompanionAppInstallActivity screen = Robolectric.buildActivity(LGCompanionAppInstallActivity.class, next).setup().get();
        screen.findViewById(R.id.notice_btn).performClick();
        assertEquals(List.of(LG_HELPER), installs());

        // Installed: Splash binds the helper's service, which asks the user for device admin ...
        installed(LG_HELPER, 1);
        answers(new Intent("service.lghelper").setPackage(LG_HELPER), LgMdmHelperService.class);
        assertEquals(AppInstallActivity.class.getName(), splash().getComponent().getClassName());
        // ... and once it is admin answers the bind at once, so Splash routes on.
        LGGateManager.Companion.setLgGateManager(null);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, RalraVelAdminReceiver.class));
        assertEquals(WorkManagedDashboardActivity.class.getName(), splash().getComponent().getClassName());
        // The helper was already installed, so no session beyond the first is opened.
        assertEquals(1, installs().size());
    }

    @Test
    public void lgPolicyCallsReachTheHelperThroughTheGate() {
        ShadowBuild.setManufacturer("LG");
        answers(new Intent("service.lghelper").setPackage(LG_HELPER), LgMdmHelperService.class);
        ComponentName helperAdmin = new ComponentName(app, RalraVelAdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(helperAdmin);
        LGGateManager.Companion.getInstance().initConnection();
        // Runs the bind's connection callback before the policy calls below go through the gate.
        ShadowLooper.idleMainLooper();

        PolicyFactoryMediator.Companion.instance().disableWifiSettings();
        assertFalse(LGMDMManager.getInstance().getAllowWifi(helperAdmin));
        assertTrue(PolicyFactoryMediator.Companion.instance().enableWifiSettings());
        assertTrue(LGMDMManager.getInstance().getAllowWifi(helperAdmin));
    }
}
