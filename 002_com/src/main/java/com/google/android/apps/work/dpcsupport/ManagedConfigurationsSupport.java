/*
 * Switches the managed-configurations proxy on or off for one admin component. Both directions
 * delegate the switch to ApplicationRestrictionsProxyHandler. Only enabling first checks the
 * manifest.
 */
package com.google.android.apps.work.dpcsupport;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import java.util.Objects;

@TargetApi(21)
public class ManagedConfigurationsSupport {
  private final Context context;
  private final ComponentName adminComponent;

  /**
   * Both arguments must be non-null; a null argument throws NullPointerException with the given
   * message.
   */
  public ManagedConfigurationsSupport(Context context, ComponentName adminComponent) {
    this.context = Objects.requireNonNull(context, "Context cannot be null");
    this.adminComponent = Objects.requireNonNull(adminComponent, "Admin component cannot be null");
  }

  public void disableManagedConfigurations() {
    ApplicationRestrictionsProxyHandler.disable(context);
  }

  public void enableManagedConfigurations() {
    ManifestChecker manifestChecker = new ManifestChecker(context, adminComponent, new OwnerStatusChecker(context));
    // Enabling without ManagedConfigurationsProxy exported in the manifest logs the error and
    // throws IllegalStateException before any state changes.
    if (!manifestChecker.checkServiceExported(ManagedConfigurationsProxy.class.getName())) {
      String error = String.format("Missing service %s in manifest.", ManagedConfigurationsProxy.class.getName());
      Log.e("dpcsupport", error);
      throw new IllegalStateException(error);
    }

    ApplicationRestrictionsProxyHandler.enable(context, adminComponent);
  }

}
