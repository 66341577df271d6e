/*
 * Stand-in for the Samsung Knox SDK's EnterpriseLicenseManager (ELM; Knox lives in the device
 * firmware and licences are granted by Samsung's licence server). Activation ALWAYS refuses: it
 * answers with a LICENSE_STATUS broadcast that carries a failure code.
 */
package com.samsung.android.knox.license;

import android.content.Context;
import android.content.Intent;

public class EnterpriseLicenseManager {
  /** The error code of every answer: the stand-in never activates a licence. */
  public static final int ERROR_REFUSED = -1;
  private final Context context;

  private EnterpriseLicenseManager(Context context) {
    this.context = context;
  }

  public static EnterpriseLicenseManager getInstance(Context context) {
    return new EnterpriseLicenseManager(context.getApplicationContext());
  }

  public void activateLicense(String licenseKey, String packageName) {
    context.sendBroadcast(new Intent("com.samsung.android.knox.intent.action.LICENSE_STATUS")
        .setPackage(context.getPackageName())
        .putExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", ERROR_REFUSED)
        .putExtra("com.samsung.android.knox.intent.extra.LICENSE_STATUS", "fail"));
  }
}
