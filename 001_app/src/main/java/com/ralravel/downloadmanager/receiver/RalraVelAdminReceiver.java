/*
 * Device admin receiver that answers the system's admin events. Enabling, disabling, a failed
 * password and a successful password each show a short toast whose text comes from string
 * resources. A disable request returns a resource string, and a password change does nothing.
 */
package com.ralravel.downloadmanager.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralravel.downloadmanager.R;

public class RalraVelAdminReceiver extends DeviceAdminReceiver {

   public RalraVelAdminReceiver() {
   }

   public void showToast(Context context, CharSequence text) {
      // The literal 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, text, 0).show();
   }

   @Override
   public void onEnabled(Context context, Intent intent) {
      this.showToast(context, context.getString(R.string.device_admin_receiver_txt_enabled_txt));
   }

   @Override
   public CharSequence onDisableRequested(Context context, Intent intent) {
      // The system shows the returned text in the dialog that asks the user to confirm turning off
      // admin rights.
      return context.getString(R.string.device_admin_receiver_on_disable_request_txt);
   }

   @Override
   public void onDisabled(Context context, Intent intent) {
      this.showToast(context, context.getString(R.string.device_admin_receiver_on_disabled_txt));
   }

   @Override
   public void onPasswordChanged(Context context, Intent intent) {}

   @Override
   public void onPasswordFailed(Context context, Intent intent) {
      this.showToast(context, context.getString(R.string.device_admin_receiver_on_password_failed_txt));
   }

   @Override
   public void onPasswordSucceeded(Context context, Intent intent) {
      this.showToast(context, context.getString(R.string.device_admin_receiver_on_pwd_succeeded));
   }
}
