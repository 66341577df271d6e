package com.ralravel.android.lghelper.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.lge.mdm.LGMDMManager;
import com.ralravel.android.ILGGateInterface;
import com.ralravel.android.lghelper.activities.AppInstallActivity;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The LG helper as the agent binds it: device admin first, then gate calls through LG's MDM. */
@RunWith(RobolectricTestRunner.class)
public class LgMdmHelperServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName admin = new ComponentName(app, RalraVelAdminReceiver.class);
    private final DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);

    private ILGGateInterface bind() {
        Intent intent = new Intent("service.lghelper").setPackage("com.ralravel.android.lghelper");
        assertEquals(LgMdmHelperService.class.getName(), app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        LgMdmHelperService service = Robolectric.buildService(LgMdmHelperService.class, intent).create().get();
        return ILGGateInterface.Stub.asInterface(service.onBind(intent));
    }

    @Test
    public void activateDeviceAdminAsksForAdminUntilGranted() {
        ILGGateInterface gate = bind();
        assertFalse(gate.activateDeviceAdmin());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppInstallActivity.class.getName(), started.getComponent().getClassName());

        AppInstallActivity activity = Robolectric.buildActivity(AppInstallActivity.class, started).setup().get();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
        assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName.class));
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        Intent answer = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.LG_DEVICE_ADMIN_ENABLE", answer.getAction());
        assertTrue(answer.getBooleanExtra("isAdminActivated", false));
        assertTrue(activity.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        shadowOf(dpm).setActiveAdmin(admin);
        assertTrue(gate.activateDeviceAdmin());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gateCallsReachLgMdmOnlyAsDeviceAdmin() throws Exception {
        ILGGateInterface gate = bind();
        LGMDMManager lg = LGMDMManager.getInstance();
        File apk = File.createTempFile("app", ".apk");
        apk.deleteOnExit();
        String launcher = "com.ralravel.android.activities.SplashActivity";

        // Not yet device admin: each call is only logged, getters answer false.
        gate.disableCamera();
        gate.enableKioskMode("com.ralravel.android", launcher, "1234", "Unlock");
        assertFalse(dpm.getCameraDisabled(null));
        assertFalse(gate.getKioskModeStatus());
        assertFalse(lg.getEnforceDefaultLauncher(admin));
        assertFalse(gate.installApplication(apk.getPath(), false));

        shadowOf(dpm).setActiveAdmin(admin);
        gate.disableCamera();
        assertTrue(dpm.getCameraDisabled(null));
        gate.enableKioskMode("com.ralravel.android", launcher, "1234", "Unlock");
        assertTrue(gate.getKioskModeStatus());
        assertTrue(lg.getEnforceDefaultLauncher(admin));
        assertFalse(lg.getAllowSpecificKey(admin, LGMDMManager.KeyType.RECENT));
        gate.disableKIOSKMode("1234");
        assertFalse(gate.getKioskModeStatus());
        assertTrue(lg.getAllowSpecificKey(admin, LGMDMManager.KeyType.RECENT));

        assertTrue(gate.installApplication(apk.getPath(), false));
        assertFalse(gate.installApplication(apk.getPath() + ".missing", false));
        gate.allowWifi(false);
        assertFalse(gate.getAllowWifi());
        gate.allowBluetooth(true);
        assertTrue(gate.getAllowBluetooth());
    }
}
