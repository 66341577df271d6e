/*
 * Runs provisioning as a chain of steps in which each step either fails through the stored
 * callback or calls the next one, sometimes after asynchronous work reports back through a
 * listener. start records the callback and options, checks preconditions and enters
 * ensurePlayStore. The chain then moves through Play Store download and install, Play Services
 * checkin and update, enroller account removal and enabling the work account authenticator, ending
 * in a call to fail, failWithCause or succeed. Progress climbs through fixed fractions from 0.05
 * to 1.0, and many failures are forgiven when the installed version already meets the required
 * version.
 */
package com.google.android.apps.work.dpcsupport;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.GoogleApiAvailability;

import java.io.InputStream;
import java.util.Collections;

/**
 * Handles the DPC provisioning flow.
 */
class DpcProvisioner {
    /**
     * Permissions that ManifestChecker must find declared before start lets provisioning proceed.
     */
    private static final String[] requiredPermissions = {"android.permission.DOWNLOAD_WITHOUT_NOTIFICATION", "android.permission.GET_ACCOUNTS", "android.permission.MANAGE_ACCOUNTS", "android.permission.WRITE_SYNC_SETTINGS", "com.google.android.providers.gsf.permission.READ_GSERVICES"};
    private final ComponentName adminComponent;
    /**
     * callback and options are set by start and read by every later step, so no step may run
     * before start.
     */
    private WorkingEnvironmentCallback callback;
    private final Context context;
    private final DisableEnrollerAccountSyncHelper enrollerSyncHelper;
    private final Handler handler;
    private final int requestFlags;
    private WorkingEnvironmentOptions options;
    private final DevicePolicyManager devicePolicyManager;
    private final OwnerStatusChecker ownerStatusChecker;
    private final WorkAccountHelper profileHelper;
    private final DisableSystemInstallers systemInstallers;
    /**
     * Answers the installed, required-version and preferred-version questions for the Play Store
     * and Play Services; several steps consult it to decide whether a failure can be ignored.
     */
    private VersionChecker playVersionChecker;

    DpcProvisioner(Context context, ComponentName adminComponent, Handler handler, int flags) {
        this(context, adminComponent, handler, new WorkAccountHelper(context), new DisableEnrollerAccountSyncHelper(context), new DisableSystemInstallers(context, adminComponent), flags);
    }

    /**
     * Lets tests inject the account, sync and installer helpers; the device policy manager, owner
     * checker and version checker are still created from the context.
     */
    @VisibleForTesting
    DpcProvisioner(Context context, ComponentName adminComponent, Handler handler, WorkAccountHelper profileHelper,
            DisableEnrollerAccountSyncHelper enrollerSyncHelper, DisableSystemInstallers systemInstallers, int flags) {
        this.context = context;
        this.adminComponent = adminComponent;
        this.handler = handler;
        this.devicePolicyManager = (DevicePolicyManager) context.getSystemService("device_policy");
        this.ownerStatusChecker = new OwnerStatusChecker(context);
        this.playVersionChecker = new VersionChecker(context);
        this.profileHelper = profileHelper;
        this.enrollerSyncHelper = enrollerSyncHelper;
        this.systemInstallers = systemInstallers;
        this.requestFlags = flags;
    }

    /**
     * Runs only when the app is an owner and Play Services is below the preferred version. Checkin
     * is ensured first; on success the Play Store is stopped and a PackageUpdateTask updates the
     * Play Services package. Its progress is mapped into 0.45 to 0.7, so 0.4 from the task gives
     * 0.25 × 0.4 + 0.45 = 0.55. A failed checkin or update is ignored if the required version is
     * already installed; otherwise it ends the flow.
     */
    private void updatePlayServices() {
        WorkingEnvironmentCallback updateCallback = new WorkingEnvironmentCallback() {
            @Override
            public void onProgressChange(float progress) {
                reportProgress((0.25f * progress) + 0.45f);
            }

            @Override
            public void onSuccess() {
                reportProgress(0.7f);
                removeEnrollerAccountsStep();
            }

            @Override
            public void onFailure(Error error) {
                if (playVersionChecker.isPlayServicesRequiredVersion(requestFlags)) {
                    reportProgress(0.7f);
                    removeEnrollerAccountsStep();
                } else {
                    fail(error);
                }
            }
        };
        WorkingEnvironmentCallback checkinCallback = new WorkingEnvironmentCallback() {
            @Override
            public void onSuccess() {
                killPlayStore();
                Log.i("dpcsupport", "Updating Play Services.");
                new PackageUpdateTask(context, handler).update(updateCallback, "com.google.android.gms", options);
            }

            @Override
            public void onFailure(Error error) {
                if (playVersionChecker.isPlayServicesRequiredVersion(requestFlags)) {
                    reportProgress(0.7f);
                    removeEnrollerAccountsStep();
                } else {
                    fail(error);
                }
            }

            @Override
            public void onFailure(Error error, Throwable cause) {
                if (playVersionChecker.isPlayServicesRequiredVersion(requestFlags)) {
                    reportProgress(0.7f);
                    removeEnrollerAccountsStep();
                } else {
                    failWithCause(error, cause);
                }
            }
        };
        new CheckinVerifier(context, handler).ensureCheckin(checkinCallback);
    }

    /**
     * Forwards to the callback stored by start; calling it earlier would dereference a null
     * callback.
     */
    private void reportProgress(float progress) {
        callback.onProgressChange(progress);
    }

    /**
     * A device with this system feature may run start even when the SDK is below 29 and the device
     * is not yet provisioned.
     */
    private boolean hasArcFeature() {
        return context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
    }

    /**
     * With checkPlayServices off, the step is skipped and progress jumps to 0.7. A device or
     * profile owner may update toward the preferred version, so it only runs the update when below
     * that version. Any other caller cannot update, so it fails unless the required version is
     * already present. Both passing branches meet at 0.7 and continue to enroller account removal.
     */
    private void ensurePlayServices() {
        WorkingEnvironmentOptions playStoreOptions = options;
        if (!playStoreOptions.checkPlayServices) {
            reportProgress(0.7f);
            removeEnrollerAccountsStep();
            return;
        }
        int preferredVersion = playStoreOptions.preferredPlayServicesVersion;
        Log.i("dpcsupport", new StringBuilder(71).append("Ensuring Play Services has required version. Preferred ver: ").append(preferredVersion).toString());
        if (ownerStatusChecker.isOwner()) {
            if (!playVersionChecker.isPlayServicesPreferredVersion(options.preferredPlayServicesVersion, requestFlags)) {
                reportProgress(0.45f);
                updatePlayServices();
                return;
            }
        } else if (!playVersionChecker.isPlayServicesRequiredVersion(requestFlags)) {
            Log.e("dpcsupport", "Play Services needs to be updated, but cannot update.");
            fail(WorkingEnvironmentCallback.Error.PLAY_SERVICES_OUTDATED);
            return;
        }
        reportProgress(0.7f);
        removeEnrollerAccountsStep();
    }

    /**
     * Only a device owner on API 23 or later may download and install the Play Store, and it does
     * so when below the preferred version. Everyone else must already have the required version or
     * fails with PLAY_STORE_OUTDATED. Reaching 0.4 hands over to ensurePlayServices.
     */
    private void ensurePlayStore() {
        Log.i("dpcsupport", "Ensuring Play Store has required version.");
        if (ownerStatusChecker.isDeviceOwner() && Build.VERSION.SDK_INT >= 23) {
            WorkingEnvironmentOptions playStoreOptions = options;
            int preferredVersion = playStoreOptions.preferredPlayStoreVersion;
            Log.i("dpcsupport", new StringBuilder(39).append("Checking preferred version: ").append(preferredVersion).toString());
            if (!playVersionChecker.isPlayStorePreferredVersion(options.preferredPlayStoreVersion)) {
                reportProgress(0.05f);
                downloadPlayStore();
                return;
            }
        } else if (!playVersionChecker.isPlayStoreRequiredVersion()) {
            Log.e("dpcsupport", "Play Store needs to be updated, but cannot update.");
            fail(WorkingEnvironmentCallback.Error.PLAY_STORE_OUTDATED);
            return;
        }
        reportProgress(0.4f);
        ensurePlayServices();
    }

    /**
     * Reached after an install attempt, successful or not. The installed Play Store is judged
     * against the required version, and falling short fails with PLAY_SERVICES_OUTDATED rather
     * than with a Play Store error.
     */
    private void checkPlayServicesAfterStore() {
        if (playVersionChecker.isPlayStoreRequiredVersion()) {
            reportProgress(0.4f);
            ensurePlayServices();
            return;
        }
        fail(WorkingEnvironmentCallback.Error.PLAY_SERVICES_OUTDATED);
    }

    /**
     * Download progress is scaled into 0.05 to 0.25, so half done gives 0.2 × 0.5 + 0.05 = 0.15. A
     * failed download is tolerated when the existing Play Store already meets the required
     * version, and the install is then skipped.
     */
    private void downloadPlayStore() {
        Log.i("dpcsupport", "Downloading Play Store.");
        new PlayStoreDownloader(context, handler).start(new PlayStoreDownloader.DownloadListener() {
            @Override
            public void onDownloaded(InputStream inputStream) {
                Log.i("dpcsupport", "Play Store download complete.");
                reportProgress(0.25f);
                installPlayStore(inputStream);
            }

            @Override
            public void onProgress(float progress) {
                reportProgress((0.2f * progress) + 0.05f);
            }

            @Override
            public void onFailure(WorkingEnvironmentCallback.Error error) {
                Log.i("dpcsupport", "Play Store download failed.");
                if (playVersionChecker.isPlayStoreRequiredVersion()) {
                    reportProgress(0.4f);
                    ensurePlayServices();
                    return;
                }
                fail(error);
            }
        });
    }

    /**
     * The last step. When the authenticator option is off, it succeeds without reporting 1.0.
     * WorkAccountEnabler returns null on success and an error otherwise, and that error ends the
     * flow.
     */
    private void enableAuthenticator() {
        if (!options.enableWorkAccountAuthenticator) {
            succeed();
            return;
        }
        Log.i("dpcsupport", "Enabling work account authenticator.");
        WorkingEnvironmentCallback.Error authenticatorError = new WorkAccountEnabler(context, adminComponent, ownerStatusChecker, profileHelper).ensureEnabled();
        if (authenticatorError == null) {
            reportProgress(1.0f);
            succeed();
            return;
        }
        fail(authenticatorError);
    }

    private void fail(WorkingEnvironmentCallback.Error error) {
        callback.onFailure(error);
    }

    private void failWithCause(WorkingEnvironmentCallback.Error error, Throwable throwable) {
        callback.onFailure(error, throwable);
    }

    /**
     * Both install outcomes go to checkPlayServicesAfterStore, which decides on the version now
     * present; only success reports 0.4 first.
     */
    private void installPlayStore(InputStream playStoreStream) {
        Log.i("dpcsupport", "Installing Play Store.");
        new PlayStoreInstaller(context, adminComponent, handler).install(playStoreStream, new WorkingEnvironmentCallback() {
            @Override
            public void onSuccess() {
                Log.i("dpcsupport", "Play Store installation complete.");
                reportProgress(0.4f);
                checkPlayServicesAfterStore();
            }

            @Override
            public void onFailure(Error error) {
                Log.i("dpcsupport", "Play Store install failed.");
                checkPlayServicesAfterStore();
            }
        });
    }

    /**
     * Reads the global device_provisioned setting, defaulting to 0 when absent, and treats only 1
     * as provisioned.
     */
    private boolean isDeviceProvisioned() {
        return Settings.Global.getInt(this.context.getContentResolver(), "device_provisioned", 0) == 1;
    }

    /**
     * Acts only for a profile owner. With KILL_BACKGROUND_PROCESSES granted (a result of 0 is
     * PERMISSION_GRANTED), the Play Store process is killed. Without it, the package is hidden and
     * at once unhidden, which the log line names as the way to stop it. Called after checkin and
     * before the Play Services update.
     */
    private void killPlayStore() {
        if (ownerStatusChecker.isProfileOwner()) {
            if (context.checkCallingOrSelfPermission("android.permission.KILL_BACKGROUND_PROCESSES") == 0) {
                Log.i("dpcsupport", "Trying to kill Play app using killBackgroundProcesses.");
                ((ActivityManager) context.getSystemService("activity")).killBackgroundProcesses("com.android.vending");
                return;
            }
            Log.i("dpcsupport", "Missing KILL_BACKGROUND_PROCESSES, use setApplicationHidden to kill Play");
            devicePolicyManager.setApplicationHidden(adminComponent, "com.android.vending", true);
            devicePolicyManager.setApplicationHidden(adminComponent, "com.android.vending", false);
        }
    }

    /**
     * Only a device owner removes enroller accounts, and failing to remove any of them ends the
     * flow; other callers skip straight to 0.8. removeEnrollerAccounts blocks, retrying with
     * sleeps, on the thread this runs on.
     */
    private void removeEnrollerAccountsStep() {
        if (ownerStatusChecker.isDeviceOwner()) {
            Log.i("dpcsupport", "Removing enroller accounts.");
            if (new EnrollerAccountRemover(context).removeEnrollerAccounts()) {
                reportProgress(0.8f);
                enableAuthenticator();
                return;
            }
            fail(WorkingEnvironmentCallback.Error.FAILED_TO_REMOVE_ENROLLER_ACCOUNT);
            return;
        }
        reportProgress(0.8f);
        enableAuthenticator();
    }

    private void succeed() {
        callback.onSuccess();
    }

    /**
     * Must be called first, since it stores callback and options. Checks run in order: Play Store
     * installed, Play Services installed, setup finished (API 29+, the ARC feature, or
     * device_provisioned), manifest permissions, and a linked Play services library version of at
     * least 11200000. The first check that fails reports its error, and nothing else runs.
     */
    @WorkerThread
    void start(WorkingEnvironmentCallback callback, @NonNull WorkingEnvironmentOptions options) {
        this.callback = callback;
        this.options = options;
        if (!playVersionChecker.isPlayStoreInstalled()) {
            fail(WorkingEnvironmentCallback.Error.PLAY_STORE_NOT_FOUND);
        } else if (!playVersionChecker.isPlayServicesInstalled()) {
            fail(WorkingEnvironmentCallback.Error.PLAY_SERVICES_NOT_FOUND);
        } else if (Build.VERSION.SDK_INT >= 29 || hasArcFeature() || isDeviceProvisioned()) {
            if (!new ManifestChecker(context, adminComponent, ownerStatusChecker).checkRequiredPermissions(requiredPermissions)) {
                Log.e("dpcsupport", "Must have expected permissions in manifest for provisioning.");
                failWithCause(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION, new IllegalStateException("Must have expected permissions in manifest for provisioning."));
            } else if (GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE < 11200000) {
                Log.e("dpcsupport", "Must have gmscore sdk version at least 11200000");
                failWithCause(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION, new IllegalStateException("Must have gmscore sdk version at least 11200000"));
            } else {
                // On API 26, a profile owner makes sure the com.android.chrome package is
                // installed for this user and blocks its uninstall. If the package is absent, a
                // warning is logged and provisioning goes on.
                if (Build.VERSION.SDK_INT == 26 && ownerStatusChecker.isProfileOwner()) {
                    try {
                        // 8388608 is ApplicationInfo.FLAG_INSTALLED.
                        if ((context.getPackageManager().getPackageInfo("com.android.chrome", 8192).applicationInfo.flags & 8388608) == 0) {
                            Log.i("dpcsupport", "Enabling Chrome");
                            devicePolicyManager.enableSystemApp(adminComponent, "com.android.chrome");
                        }
                        Log.i("dpcsupport", "Prevent uninstall of Chrome");
                        devicePolicyManager.setUninstallBlocked(adminComponent, "com.android.chrome", true);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.w("dpcsupport", "Chrome not found.", e);
                    }
                }
                // Sync and installer cleanup run before any version checks; the installer cleanup
                // runs only for a device or profile owner, with an empty list passed.
                enrollerSyncHelper.disableSyncIfNecessary();
                if (ownerStatusChecker.isProfileOwner() || ownerStatusChecker.isDeviceOwner()) {
                    systemInstallers.cleanUpBlacklistedInstallers(Collections.emptyList());
                }
                ensurePlayStore();
            }
        } else {
            Log.e("dpcsupport", "SetupWizard is still running. Please wait for onProfileProvisioningComplete before calling");
            failWithCause(WorkingEnvironmentCallback.Error.FAILED_PRECONDITION, new IllegalStateException("SetupWizard is still running."));
        }
    }
}
