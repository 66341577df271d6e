/*
 * A bound service that exposes an ApplicationRestrictionsProxyHandler through a Messenger, so
 * clients reach the handler by sending Messages.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

public class ManagedConfigurationsProxy extends Service {

  /**
   * Created in onCreate, which the system runs before onBind can return its binder.
   */
  private Messenger messenger;

  @Override
  public IBinder onBind(Intent intent) {
    return messenger.getBinder();
  }

  @Override
  public void onCreate() {
    Context context = getApplicationContext();
    messenger = new Messenger(new ApplicationRestrictionsProxyHandler(context));
  }

}
