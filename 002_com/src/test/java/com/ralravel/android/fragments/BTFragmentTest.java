package com.ralravel.android.fragments;

import static com.ralravel.android.activities.PersonaActivityTest.layout;
import static com.ralravel.android.activities.PersonaActivityTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.activities.PersonaActivityTest;
import com.ralravel.android.activities.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/** The Bluetooth page, opened from the settings of a stored licence that allows Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class BTFragmentTest {
    private static final String[] ASKED = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeLicence() throws Exception {
        AgentTestSupport.freshProcess();
        PersonaActivityTest.storeKiosk("\"settingsList\":[\"Bluetooth-On\"]");
    }

    private static BluetoothDevice device(BluetoothAdapter adapter, String mac, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void pageAsksItsPermissionsSwitchesAndListsPairedAndFoundDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device(adapter, "00:11:22:33:44:55", "Headset")));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListView list = settings.findViewById(R.id.settings_list);

        list.performItemClick(null, 0, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertArrayEquals(ASKED, asked.requestedPermissions);
        assertFalse(settings.findViewById(R.id.settings_container).getVisibility() == View.VISIBLE);
        shadowOf(app).grantPermissions(ASKED);
        settings.onRequestPermissionsResult(asked.requestCode, ASKED,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();

        View page = settings.findViewById(R.id.settings_container);
        layout(page);
        assertTrue(shows(page, "Headset"));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device(adapter, "66:77:88:99:AA:BB", "Speaker")));
        ShadowLooper.idleMainLooper();
        layout(page);
        assertTrue(shows(page, "Speaker"));

        View onOff = page.findViewById(R.id.bluttooth_on_off_sw);
        onOff.performClick();
        assertFalse(adapter.isEnabled());
        layout(page);
        assertFalse(shows(page, "Headset"));
        onOff.performClick();
        assertTrue(adapter.isEnabled());
        layout(page);
        assertTrue(shows(page, "Headset"));
        page.findViewById(R.id.bt_devices_list_item_unpair_bt).performClick(); // the paired section's row
        layout(page);
        assertFalse(shows(page, "Headset"));
    }
}
