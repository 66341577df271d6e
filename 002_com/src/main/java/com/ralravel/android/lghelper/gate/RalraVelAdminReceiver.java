/*
 * Receives the system's device admin lifecycle callbacks for this app and shows a short toast for
 * enabling, disabling, a failed password and a successful password, each taken from a string
 * resource. When the user asks to disable admin, a resource string is returned for the system to
 * show as a warning first. Password changes show nothing.
 */
package com.ralravel.android.lghelper.gate;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralravel.android.lghelper.R;

public class RalraVelAdminReceiver extends DeviceAdminReceiver {

	void showToast(Context context, CharSequence msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onEnabled(Context context, Intent intent) {
		showToast(context, context.getString(R.string.device_admin_receiver_txt_enabled_txt));
	}

	@Override
	public CharSequence onDisableRequested(Context context, Intent intent) {
		return context
				.getString(R.string.device_admin_receiver_on_disable_request_txt);
	}

	@Override
	public void onDisabled(Context context, Intent intent) {
		showToast(context, context.getString(R.string.device_admin_receiver_on_disabled_txt));
	}

	/**
	 * Left empty, so a password change produces no toast.
	 */
	@Override
	public void onPasswordChanged(Context context, Intent intent) {
		
	}

	@Override
	public void onPasswordFailed(Context context, Intent intent) {
		showToast(context, context.getString(R.string.device_admin_receiver_on_password_failed_txt));
	}

	@Override
	public void onPasswordSucceeded(Context context, Intent intent) {
		showToast(context, context.getString(R.string.device_admin_receiver_on_pwd_succeeded));
	}

}
