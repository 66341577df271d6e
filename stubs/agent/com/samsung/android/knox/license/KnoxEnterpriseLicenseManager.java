/*
 * Stand-in for the Samsung Knox SDK's KnoxEnterpriseLicenseManager (KLM; Knox lives in the device
 * firmware and licences are granted by Samsung's licence server). Activation ALWAYS refuses: it
 * answers with a KNOX_LICENSE_STATUS broadcast that carries a failure code.
 */
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class KnoxEnterpriseLicenseManager {
  private final Context context;

  private KnoxEnterpriseLicenseManager(Context context) {
    this.context = context;
  }

  public static KnoxEnterpriseLicenseManager getInstance(Context context) {
    return new KnoxEnterpriseLicenseManager(context.getApplicationContext());
  }

  public void activateLicense(String licenseKey) {
    context.sendBroadcast(new Intent("com.samsung.android.knox.intent.action.KNOX_LICENSE_STATUS")
        .setPackage(context.getPackageName())
        .putExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_ERROR_CODE",
            EnterpriseLicenseManager.ERROR_REFUSED)
        .putExtra("com.samsung.android.knox.intent.extra.KNOX_LICENSE_STATUS", "fail"));
  }
}
