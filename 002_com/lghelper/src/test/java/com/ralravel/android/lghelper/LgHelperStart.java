package com.ralravel.android.lghelper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.ralravel.android.ILGGateInterface;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;
import com.ralravel.android.lghelper.services.LgMdmHelperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the LG helper as the agent uses it: binds its service, asks for device admin, grants it as the user
 * would, and prints what one gate call (the LG MDM version) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LgHelperStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("service.lghelper").setPackage("com.ralravel.android.lghelper");
        System.out.println("bind " + intent + " -> " + app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        LgMdmHelperService service = Robolectric.buildService(LgMdmHelperService.class, intent).create().get();
        ILGGateInterface gate = ILGGateInterface.Stub.asInterface(service.onBind(intent));
        System.out.println("activateDeviceAdmin() = " + gate.activateDeviceAdmin() + ", started " + shadowOf(app).getNextStartedActivity());
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, RalraVelAdminReceiver.class));
        System.out.println("admin granted; activateDeviceAdmin() = " + gate.activateDeviceAdmin());
        System.out.println("getLGMDMVersion() = " + gate.getLGMDMVersion());
    }
}
