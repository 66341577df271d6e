package com.ralravel.android.fragments;

import static com.ralravel.android.activities.PersonaActivityTest.await;
import static com.ralravel.android.activities.PersonaActivityTest.layout;
import static com.ralravel.android.activities.PersonaActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralravel.android.AgentTestSupport;
import com.ralravel.android.R;
import com.ralravel.android.activities.PersonaActivity;
import com.ralravel.android.activities.PersonaActivityTest;
import com.ralravel.android.database.repositories.NotificationRepository;
import com.ralravel.android.services.NotificationListener;
import com.ralravel.android.utils.SharedPreferenceHelper;
import com.ralravel.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/** The kiosk's status bar behind a stored kiosk licence that shows it and leaves notifications on. */
@RunWith(RobolectricTestRunner.class)
public class StatusbarFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void storeKioskLicence() throws Exception {
        AgentTestSupport.freshProcess();
        server = AgentTestSupport.startServer();
        // The settings list holds "statusbar", and the policy leaves notifications enabled.
        PersonaActivityTest.storeKiosk("\"settingsList\":[\"statusbar\"],\"policy\":{\"disableNotifications\":false}");
        SharedPreferenceHelper.INSTANCE.set(SharedPreferenceHelper.INSTANCE.defaultPrefs(app), "username", "Kim");
        // Naming NotificationListener among the enabled listeners gives the app notification
        // access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationListener.class.getName());
        // Sticky, so a receiver registered later still gets it. Level 57 and AC power must show as
        // "57%" and "Connected to power".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
    }

    @After
    public void stop() {
        server.close();
    }

    private PersonaActivity kiosk() {
        PersonaActivity persona = Robolectric.buildActivity(PersonaActivity.class).setup().get();
        // Runs work posted during setup before any view is read.
        ShadowLooper.idleMainLooper();
        return persona;
    }

    private static int iconOf(View bar, int id) {
        // Compares the drawable resource an icon was created from, not its pixels.
        return shadowOf(((ImageView) bar.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View shownDialog() {
        // Each tap opens a new dialog, so the latest one is the tap's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void showsTheDeviceStateAndATapOpensItsInfo() {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // An RSSI of -50 with Wi-Fi on is expected to give ic_signal_wifi_4. SSID "Office" appears
        // in the Wi-Fi dialog.
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSSID("Office");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Makes the active network cellular, so the bar shows the operator name "Tel1".
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Tel1");

        View bar = kiosk().findViewById(R.id.fragment_statusbar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("57%", ((TextView) bar.findViewById(R.id.batteryTextView)).getText().toString());
        assertEquals(R.drawable.ic_signal_wifi_4, iconOf(bar, R.id.statusbar_wifi_iv));
        assertEquals(R.drawable.vd_bluetooth_on_rounded, iconOf(bar, R.id.statusbar_bt_iv));
        assertEquals(R.drawable.ic_location_on, iconOf(bar, R.id.statusbar_location_iv));
        assertEquals("Tel1", ((TextView) bar.findViewById(R.id.mobilesignalTextView)).getText().toString());

        bar.findViewById(R.id.statusbar_battery_layout).performClick();
        assertTrue(shows(shownDialog(), "Your device battery percentage is 57%"));
        assertTrue(shows(shownDialog(), "Connected to power"));
        bar.findViewById(R.id.statusbar_wifi_layout).performClick();
        assertTrue(shows(shownDialog(), "Connected to \"Office\""));
    }

    @Test
    public void deviceWithoutBluetoothShowsItOff() {
        // Must be set before the kiosk is built, or the bar reads a supported adapter.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertEquals(R.drawable.vd_bluetooth_off_rounded, iconOf(kiosk().findViewById(R.id.fragment_statusbar), R.id.statusbar_bt_iv));
    }

    @Test
    public void postedNotificationIsCountedListedReadAndCleared() throws Exception {
        PersonaActivityTest.install("com.example.maps", "Maps");
        // An installed package with an icon lets the card show the label "Maps".
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.maps", new ColorDrawable(Color.BLUE));
        PersonaActivity persona = kiosk();
        TextView badge = persona.findViewById(R.id.badge_notification);
        // With no notifications the badge is GONE, not just empty.
        assertEquals(View.GONE, badge.getVisibility());

        Notification posted = new Notification.Builder(app, "parcels").setContentTitle("Parcel")
                .setContentText("Arrives today").setSmallIcon(R.drawable.ic_launcher).build();
        // Posts as the system would, with id 7, this process's uid and user, and a post time of
        // 1000 ms.
        Robolectric.buildService(NotificationListener.class).create().get().onNotificationPosted(new StatusBarNotification(
                "com.example.maps", "com.example.maps", 7, null, Process.myUid(), 0, posted, Process.myUserHandle(), null, 1000L));
        // The badge updates asynchronously, so this waits for it to become visible with a count of
        // "1".
        await(() -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));

        persona.findViewById(R.id.statusbar_notification_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The notification list is a DialogFragment found by its tag "notification_fragment".
        DialogFragment dialog = (DialogFragment) persona.getSupportFragmentManager().findFragmentByTag("notification_fragment");
        View list = dialog.requireView();
        RecyclerView cards = list.findViewById(R.id.notifications_rv);
        layout(list);
        assertTrue(shows(cards, "Maps"));
        assertTrue(shows(cards, "Parcel"));
        assertEquals("Arrives today", ((TextView) cards.getChildAt(0).findViewById(R.id.notification_second_line)).getText().toString());

        // Tapping the card must mark it read, emptying the unread list, and expand its collapsable
        // part.
        cards.getChildAt(0).performClick();
        await(() -> NotificationRepository.Companion.getInstance().getUnreadNotifications().isEmpty());
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.collapsable_notification).getVisibility());

        // Clearing must empty both the shown list and the repository.
        list.findViewById(R.id.notifications_clear_btn).performClick();
        await(() -> cards.getAdapter().getItemCount() == 0);
        assertTrue(NotificationRepository.Companion.getInstance().getNotifications().isEmpty());
    }
}
