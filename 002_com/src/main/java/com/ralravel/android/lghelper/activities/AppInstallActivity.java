/*
 * Asks the user to activate this app's device admin receiver whenever the activity resumes, then
 * reports the outcome as a broadcast. The action is android.intent.action.LG_DEVICE_ADMIN_ENABLE
 * and the boolean extra isAdminActivated carries the result. If admin is already active, true is
 * broadcast at once. Otherwise the system activation screen is started for a result, and
 * onActivityResult broadcasts true on RESULT_OK and false on any other result code. Sending the
 * broadcast also finishes the activity, so it closes after a single report.
 */
package com.ralravel.android.lghelper.activities;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;

import com.ralravel.android.lghelper.R;
import com.ralravel.android.lghelper.gate.RalraVelAdminReceiver;
import com.ralravel.android.lghelper.utils.WELogger;

public class AppInstallActivity extends AppCompatActivity {

    /**
     * Request code that links the activation screen's result back to onActivityResult; results
     * with other codes only reach the superclass.
     */
    private static final int DEVICE_ADMIN_ACTIVATION_REQUEST = 47;
    private static final String TAG = AppInstallActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on each resume rather than once in onCreate, so admin status is re-read
        // whenever the activity comes to the front.
        startDeviceAdminActivity();
    }

    private void startDeviceAdminActivity() {

        try {
            ComponentName deviceAdmin = new ComponentName(this, RalraVelAdminReceiver.class);
            DevicePolicyManager mDPM = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
            // When the receiver is not yet an active admin, the user must confirm on the system
            // screen, so the result arrives later through onActivityResult instead of here.
            if (!mDPM.isAdminActive(deviceAdmin)) {
                WELogger.infoLog(TAG, "getAdminPrivileges() :: enabling application as device admin");
                try {
                    Intent activeAdminIntent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    activeAdminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin);
                    activeAdminIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "");
                    startActivityForResult(activeAdminIntent, DEVICE_ADMIN_ACTIVATION_REQUEST);
                } catch (Exception e) {
                    WELogger.errorLog(TAG, "getAdminPrivileges() :: Exception: " + e);
                }

            } else {
                sendBroadCast(true);
            }
        } catch (Exception e) {
            WELogger.errorLog(TAG, "getAdminPrivileges() :: Exception: " + e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == DEVICE_ADMIN_ACTIVATION_REQUEST)
            try {
                if (resultCode == RESULT_OK) {
                    WELogger.infoLog(TAG, "onActivityResult() ;; Administration enable SUCCESS!");
                    sendBroadCast(true);
                } else {
                    WELogger.infoLog(TAG, "onActivityResult() ;; Administration enable FAILED!");
                    sendBroadCast(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                WELogger.errorLog(TAG, "onActivityResults ::  " + e);
            }
        // The superclass call runs for every request code, after the broadcast for this one has
        // been sent.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendBroadCast(boolean isAdminActivated) {

        Intent adminIntent = new Intent();
        adminIntent.setAction("android.intent.action.LG_DEVICE_ADMIN_ENABLE");
        adminIntent.putExtra("isAdminActivated", isAdminActivated);

        sendBroadcast(adminIntent);
        // Finishing here means the activity ends as soon as one result has been reported.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
}
