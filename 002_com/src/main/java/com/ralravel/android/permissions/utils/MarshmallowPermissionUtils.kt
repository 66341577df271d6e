/*
 * Checks and requests Android runtime permissions and special access (usage stats, overlays,
 * writing system settings, notification listener) for the running app. The checks return booleans
 * from ContextCompat, AppOpsManager, Settings or a window probe. The requests go through
 * ActivityCompat.requestPermissions or settings intents started with startActivityForResult, so
 * results come back to the calling activity with the request codes used here. Two private
 * counters, shared by every caller of this object and never reset here, make the
 * notification-listener and overlay checks report true after repeated failures. The overlay check
 * can add a test view and sleep, which blocks the calling thread.
 */
package com.ralravel.android.permissions.utils

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.utils.WELogger
import android.app.Activity

object MarshmallowPermissionUtils {

    private val logTag = javaClass.name

    /**
     * Returns true only when ContextCompat reports PERMISSION_GRANTED, so a denied permission
     * gives false.
     */
    fun checkSelfPermission(context: Context, permissionType: String): Boolean {
        val flag = ContextCompat.checkSelfPermission(context, permissionType)
        return flag == PackageManager.PERMISSION_GRANTED
    }

    /**
     * These codes go to startActivityForResult for the settings screens and arrive back in
     * onActivityResult; the runtime request helpers below pass their own small codes.
     */
    val PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 2018
    val PERMISSIONS_REQUEST_SETTINGS = 2019
    val PERMISSIONS_REQUEST_OVERLAY = 2020
    val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124

    /**
     * Asks AppOpsManager, without throwing, whether this app's own uid and package may read usage
     * stats; only MODE_ALLOWED counts, so MODE_DEFAULT or MODE_IGNORED give false.
     */
    fun hasUsagePermissions(actContext: Context): Boolean {
        val appOps = actContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
                "android:get_usage_stats", Process.myUid(),
                actContext.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun isAudioPermissionsEnabled(context: Context): Boolean {
        return checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                && checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
    }

    fun isCameraPermissionsEnabled(context: Context): Boolean {
        return checkSelfPermission(context, Manifest.permission.CAMERA)
                && checkSelfPermission(context, Manifest.permission.CAMERA)
    }

    fun isLocationPermissionsEnabled(context: Context): Boolean {
        return checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Counts failed notification-listener lookups so that repeated calls stop reporting false.
     */
    private var notificationServiceCheckCount = 0

    fun isNotificationServiceEnabled(): Boolean {
        val pkgName = RalraVelApplication.context.packageName
        // Call one fails and sets the count to 1, call two fails and sets it to 2, and from call
        // three this returns true without reading the setting.
        if (notificationServiceCheckCount > 1) {
            return true
        }
        // The secure setting lists enabled listeners as colon-separated flattened component names;
        // a null or empty value skips the scan and counts as a failure.
        val flat = Settings.Secure.getString(
                RalraVelApplication.context.contentResolver,
                "enabled_notification_listeners"
        )
        if (!TextUtils.isEmpty(flat)) {
            val names =
                    flat.split(":".toRegex()).toTypedArray()
            for (name in names) {
                // Entries that cannot be parsed come back null and are skipped; a match needs only
                // the same package name, not a particular service class.
                val cn =
                        ComponentName.unflattenFromString(name)
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.packageName)) {
                        return true
                    }
                }
            }
        }
        notificationServiceCheckCount++
        return false
    }

    /**
     * Counts overlay checks that ended in an exception, because only that path reaches the counter
     * below.
     */
    private var overlayPermissionCheckCount = 0

    @RequiresApi(api = Build.VERSION_CODES.M)
    fun isOverlayPermissionEnabled(context: Context): Boolean {
        // A positive Settings.canDrawOverlays answers at once; otherwise the check moves on to the
        // app-op test and then to the window probe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) {
            return true
        }
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if ((AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW.equals(appOpsManager)
                            && context.packageName == context.packageName)
            ) {
                try {
                    // A failure from checkOp is logged and the method goes on to the window probe
                    // instead of returning.
                    val mode = appOpsManager.checkOp(
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                            Binder.getCallingUid(), context.packageName
                    )
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        return true
                    }
                } catch (e: Exception) {
                    WELogger.errorLog(
                            logTag,
                            "isOverlayPermissionEnabled() :: Exception ",
                            e
                    )
                }
            }
        }
        val view: View
        val mParams: WindowManager.LayoutParams
        try {
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (manager != null) {
                view = View(context)
                // The probe window type depends on API level: TYPE_APPLICATION_OVERLAY from
                // Android O, TYPE_SYSTEM_ALERT before it.
                val LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }

                // A zero-size, transparent, non-focusable and non-touchable window, so the probe
                // neither shows anything nor takes input.
                mParams = WindowManager.LayoutParams(
                        0, 0, LAYOUT_FLAG,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSPARENT
                )
                view.layoutParams = mParams

                // Attaching a test view only succeeds when overlays are permitted
                manager.addView(view, mParams)
                // Pauses the calling thread for 500 ms between adding and removing the probe view.
                Thread.sleep(500)
                manager.removeView(view)
                // After removal, a detached view defers to canDrawOverlays; if that is false, or
                // the view is still attached, the attachment state is returned.
                if (!view.isAttachedToWindow) {
                    if (Settings.canDrawOverlays(context)) {
                        return true
                    }
                }
                return view.isAttachedToWindow
            }
            return false
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            WELogger.errorLog(
                    logTag,
                    "BadTokenException :",
                    e
            )
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        } catch (e: Exception) {
            WELogger.errorLog(
                    logTag,
                    "exception :",
                    e
            )
        }
        // The first two calls that reach here return false and raise the count to 1, then 2; from
        // the third such call, true is returned.
        if (overlayPermissionCheckCount > 1) {
            return true
        }
        overlayPermissionCheckCount++
        return false
    }

    fun isPhoneStatePermissionsEnabled(context: Context): Boolean {
        return checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                && checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * From API 23 the answer comes from Settings.System.canWrite; below that it falls back to an
     * ordinary WRITE_SETTINGS permission check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun isSettingsPermissionEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_SETTINGS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isStoragePermissionsEnabled(context: Context): Boolean {
        return checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * Each request helper passes a fixed code (camera 1, storage 2, location 3, phone state 4,
     * audio 6), which comes back in the activity's onRequestPermissionsResult.
     */
    fun requestForAudioPermissions(activity: Activity) {
        val PERMISSIONS = arrayOf(
                Manifest.permission.RECORD_AUDIO
        )
        requestRequiredPermissions(activity, PERMISSIONS, 6)
    }

    fun requestForCameraPermissions(activity: Activity) {
        val PERMISSIONS = arrayOf(
                Manifest.permission.CAMERA
        )
        requestRequiredPermissions(activity, PERMISSIONS, 1)
    }

    fun requestForPhoneStatePermissions(activity: Activity) {
        val PERMISSIONS = arrayOf(
                Manifest.permission.READ_PHONE_STATE
        )
        requestRequiredPermissions(activity, PERMISSIONS, 4)
    }

    fun requestLocationPermissions(activity: Activity) {
        // Asks only while fine location is missing, and asks only for fine location, so this
        // method does not request coarse location.
        if (!checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val PERMISSIONS = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
            requestRequiredPermissions(activity, PERMISSIONS, 3)
        }
    }

    /**
     * function to request permission to user
     */
    fun requestRequiredPermissions(
            context: Activity,
            permissionType: Array<String>,
            permissionRequestCode: Int
    ) {
        // Shows the system prompt asynchronously; the user's choice is delivered to the activity's
        // onRequestPermissionsResult with permissionRequestCode.
        ActivityCompat.requestPermissions(
                context, permissionType,
                permissionRequestCode
        )
    }

    fun requestStoragePermissions(activity: Activity) {
        val PERMISSIONS = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
        requestRequiredPermissions(activity, PERMISSIONS, 2)
    }

    /**
     * function to check should show request permission or not
     */
    fun shouldShowRequestPermissionRationale(
            activity: Activity,
            permissionType: String
    ): Boolean {
        // True when the user has denied before without choosing not to be asked again; false on
        // the first request and after a permanent denial.
        return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissionType
        )
    }

    /**
     * start Navigation for overlay permission
     */
    fun startOverlayNavigation(activity: Activity) {
        // Below API 23 nothing happens; from API 23 the overlay screen for this package opens and
        // reports back with code 2020.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.packageName)
            )
            activity.startActivityForResult(intent, PERMISSIONS_REQUEST_OVERLAY)
        }
    }

    /**
     * start setting page to allow setting permission
     */
    fun startSettingPermissionActivity(act: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, writing system settings is granted on a settings screen for this
            // package, which reports back with code 2019.
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + act.packageName)
            act.startActivityForResult(intent, PERMISSIONS_REQUEST_SETTINGS)
        } else {
            // Below API 23 it is requested as a normal runtime permission with code 1001.
            val PERMISSIONS = arrayOf(
                    Manifest.permission.WRITE_SETTINGS
            )
            ActivityCompat.requestPermissions(act, PERMISSIONS, 1001)
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun startUsagePermissionsActivity(act: Activity) {
        // Opens the general usage-access list rather than a page for this package; the result
        // returns with code 2018, after which hasUsagePermissions can check the grant again.
        act.startActivityForResult(
                Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS
        )
    }
}
