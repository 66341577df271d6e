package com.ralravel.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.receivers.AdminReceiver;
import com.ralravel.android.utils.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The homes of work-managed and work-profile licences, and the screen that ends device-owner provisioning. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() throws Exception {
        AgentTestSupport.freshProcess();
        SharedPreferenceHelper.INSTANCE.set(SharedPreferenceHelper.INSTANCE.defaultPrefs(app), "username", "Kim");
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void opensWithLogoLinkAndSettings(Class<? extends Activity> dashboard) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Activity home = Robolectric.buildActivity(dashboard).setup().get();
        ImageView logo = home.findViewById(R.id.ralravel_wm_company_logo_iv);
        assertEquals(R.drawable.ic_we_guard, shadowOf(logo.getDrawable()).getCreatedFromResId());
        TextView link = home.findViewById(R.id.wm_we_link_tv);
        assertEquals(app.getString(R.string.app_name), link.getText().toString());
        int background = ((ColorDrawable) home.findViewById(R.id.root_wm).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(link.getLinkTextColors().getDefaultColor(), background) >= 4.5);
        while (next() != null) continue; // what the screen opened by itself
        ((Spanned) link.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(link);
        Intent web = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://vendor.example", web.getDataString());
        ViewGroup screen = home.findViewById(R.id.root_wm);
        for (int i = 0; i < screen.getChildCount(); i++) if (screen.getChildAt(i) instanceof Button) screen.getChildAt(i).performClick();
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void workManagedDashboard() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_WM", false);
        opensWithLogoLinkAndSettings(WorkManagedDashboardActivity.class);
    }

    @Test
    public void workProfileDashboard() throws Exception {
        AgentTestSupport.storeActivated("ANDROID_BYOD", false);
        opensWithLogoLinkAndSettings(WorkProfileDashboardActivity.class);
    }

    @Test
    public void setupScreenWaitsForTheSetupButton() {
        ResolveInfo provisioning = new ResolveInfo();
        provisioning.activityInfo = new ActivityInfo();
        provisioning.activityInfo.packageName = "com.android.managedprovisioning";
        provisioning.activityInfo.name = "com.android.managedprovisioning.ProvisioningActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE), provisioning);
        DashboardActivity setup = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertFalse(setup.isFinishing());
        setup.onWMPBtnClicked(new View(setup));
        assertEquals(DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE, shadowOf(setup).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void provisioningEventOpensFinishScreenWhichHandsOnToSplash() {
        new AdminReceiver().onReceive(app, new Intent(DeviceAdminReceiver.ACTION_PROFILE_PROVISIONING_COMPLETE));
        Intent finish = next();
        assertEquals(FinishDeviceOwnerActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, finish.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(Robolectric.buildActivity(FinishDeviceOwnerActivity.class, finish).setup().get().isFinishing());
        assertEquals(SplashActivity.class.getName(), next().getComponent().getClassName());
    }
}
