package com.google.android.apps.work.dpcsupport;

import android.annotation.TargetApi;
import android.app.admin.DeviceAdminService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A utility class for device and profile owners to enforce an account and package whitelist on
 * their devices.
 *
 * <pre>
 * {@code
 * AccountManagementWhitelistEnforcer enforcer = new AccountManagementWhitelistEnforcer(context, adminComponent);
 * enforcer.updateAndEnforcePackageWhitelist(packageWhitelist);
 * enforcer.updateAndEnforceAccountManagementWhitelist(accountWhitelist);
 * }
 * </pre>
 *
 * To enforce the whitelists again whenever a package is added or changed, register a
 * {@link ContinuousEnforcer} with the DPC's {@link android.app.admin.DeviceAdminService}.
 */
public final class AccountManagementWhitelistEnforcer {
  private final ComponentName adminComponent;
  private final OwnerStatusChecker ownerChecker;
  private final AccountManagementWhitelistController whitelistUpdater;
  private final Executor executor;
  private final AuthenticatorTypesLoader policyBridge;

  /**
   * Creates an enforcer for the given admin component.
   */
  public AccountManagementWhitelistEnforcer(Context context, ComponentName adminComponent) {
    this(context, adminComponent, new HandlerThreadExecutor(), new AuthenticatorTypesLoader());
  }

  @VisibleForTesting
  AccountManagementWhitelistEnforcer(Context context,
      ComponentName adminComponent, Executor executor,
      AuthenticatorTypesLoader policyBridge) {
    Objects.requireNonNull(context, "Context cannot be null");
    Objects.requireNonNull(adminComponent, "Admin component cannot be null");
    this.adminComponent = adminComponent;
    ownerChecker = new OwnerStatusChecker(context);
    whitelistUpdater = new AccountManagementWhitelistController(context);
    this.executor = executor;
    this.policyBridge = policyBridge;
  }

  /**
   * Updates the account whitelist and enforces it on the executor.
   *
   * @param whitelist the account whitelist to enforce, may be null.
   * @throws SecurityException if the calling app is not a device or profile owner.
   */
  public void updateAndEnforceAccountManagementWhitelist(@Nullable Set<String> whitelist) {
    // Both public update methods check ownership on the calling thread, so a non-owner caller gets
    // a SecurityException at once and nothing reaches the executor.
    if (!ownerChecker.isOwner()) {
      throw new SecurityException("Caller is not a device or profile owner");
    }
    // The task is built here from the admin component and the whitelist passed in, but it runs
    // later on the executor, so this method returns before enforcement is done.
    executor.execute(
        whitelistUpdater.createAccountWhitelistRunnable(adminComponent, whitelist, policyBridge));
  }

  /**
   * Updates the package whitelist and enforces it on the executor.
   *
   * @param whitelist the package whitelist to enforce, may be null.
   * @throws SecurityException if the calling app is not a device or profile owner.
   */
  public void updateAndEnforcePackageWhitelist(@Nullable Set<String> whitelist) {
    if (!ownerChecker.isOwner()) {
      throw new SecurityException("Caller is not a device or profile owner");
    }
    executor.execute(
        whitelistUpdater.createPackageWhitelistRunnable(adminComponent, whitelist, policyBridge));
  }

  /**
   * Enforces the package and account whitelists again when a package is added or changed.
   *
   * <p>It can be registered with a {@link android.app.admin.DeviceAdminService} like this:
   *
   * <pre>{@code
   *   public class MyDeviceAdminService extends DeviceAdminService {
   *     private BroadcastReceiver enforcer;
   *
   *    {@literal @}Override
   *     public void onCreate() {
   *       super.onCreate();
   *       enforcer = AccountManagementWhitelistEnforcer.ContinuousEnforcer.registerWith(this);
   *     }
   *
   *    {@literal @}Override
   *     public void onDestroy() {
   *       unregisterReceiver(enforcer);
   *       super.onDestroy();
   *     }
   *   }
   * }</pre>
   *
   * The enforcement runs on the executor, not on the main thread. Nothing is done on devices
   * below Android L.
   */
  public static final class ContinuousEnforcer extends BroadcastReceiver {
    private final Executor executor;
    private final AuthenticatorTypesLoader policy;

    /**
     * Set only by registerWith and never cleared here, so it stays true after the receiver is
     * unregistered.
     */
    static boolean registered;

    /**
     * Create a new instance of the broadcast receiver which enforces the package and account
     * whitelist.
     */
    public ContinuousEnforcer() {
      this(new HandlerThreadExecutor(), new AuthenticatorTypesLoader());
    }

    @VisibleForTesting
    ContinuousEnforcer(Executor executor, AuthenticatorTypesLoader policy) {
      this.executor = executor;
      this.policy = policy;
    }

    /**
     * Creates a new {@link ContinuousEnforcer} and registers it with the service for package
     * added and changed broadcasts.
     *
     * @param service to which the receiver should be registered.
     * @return the receiver that was registered with the {@link DeviceAdminService}.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static BroadcastReceiver registerWith(DeviceAdminService service) {
      // The filter takes both added and changed broadcasts, and onReceive checks for the same two
      // actions and the "package" scheme.
      IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
      filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
      // Package broadcasts carry a package: data URI, and a filter without this scheme would not
      // match them.
      filter.addDataScheme("package");
      BroadcastReceiver enforcer = new ContinuousEnforcer();
      service.registerReceiver(enforcer, filter);
      registered = true;
      return enforcer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Below Lollipop the broadcast is ignored and goAsync is never called.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        return;
      }
      String action = intent.getAction();
      
      if ((Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_CHANGED.equals(
          action)) && "package".equals(intent.getScheme())) {
        // goAsync keeps the broadcast alive after onReceive returns, so pendingResult must be
        // finished once, or the broadcast stays pending.
        PendingResult pendingResult = goAsync();
        AccountManagementWhitelistController controller =
            new AccountManagementWhitelistController(context);
        FutureTask<Void> whitelistTask =
            new FutureTask<Void>(controller.createEnforceWhitelistRunnable(policy), null) {
              // done() runs whether the task finishes normally, throws or is cancelled, so the
              // broadcast is always finished.
              @Override
              protected void done() {
                pendingResult.finish();
              }
            };
        executor.execute(whitelistTask);
      }
    }
  }
}
