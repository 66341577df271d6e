/*
 * Applies device-management policy on Android through DevicePolicyManager, acting as the admin
 * component registered by AdminReceiver. One shared instance comes from getInstance. Most of its
 * methods take a Boolean and pass it to setUserRestriction, which adds or clears a single user
 * restriction; others call a DevicePolicyManager setter directly, and most catch failures and log
 * them through WELogger instead of throwing. The kiosk methods combine these in a fixed order:
 * whitelist the lock-task packages, disable the keyguard and status bar, then start lock task.
 * stopKiosk reverses the last two steps and reports the new lock status to FireStoreManager and
 * AlertManager. Other paths reach beyond DevicePolicyManager: CA certificates are downloaded with
 * Retrofit and their names recorded in shared preferences, Wi-Fi networks go through WifiManager,
 * and uninstalls set the "uninstall_happening" preference while they lift the uninstall
 * restriction.
 */
package com.ralravel.android.policyfactory.android

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.WallpaperManager
import android.app.admin.DevicePolicyManager
import android.app.admin.SystemUpdatePolicy
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.BatteryManager
import android.os.Build
import android.os.UserManager.DISALLOW_ADD_MANAGED_PROFILE
import android.os.UserManager.DISALLOW_ADD_USER
import android.os.UserManager.DISALLOW_ADJUST_VOLUME
import android.os.UserManager.DISALLOW_AIRPLANE_MODE
import android.os.UserManager.DISALLOW_AUTOFILL
import android.os.UserManager.DISALLOW_BLUETOOTH
import android.os.UserManager.DISALLOW_BLUETOOTH_SHARING
import android.os.UserManager.DISALLOW_CONFIG_BLUETOOTH
import android.os.UserManager.DISALLOW_CONFIG_CELL_BROADCASTS
import android.os.UserManager.DISALLOW_CONFIG_CREDENTIALS
import android.os.UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS
import android.os.UserManager.DISALLOW_CONFIG_TETHERING
import android.os.UserManager.DISALLOW_CONFIG_VPN
import android.os.UserManager.DISALLOW_CONFIG_WIFI
import android.os.UserManager.DISALLOW_CREATE_WINDOWS
import android.os.UserManager.DISALLOW_DATA_ROAMING
import android.os.UserManager.DISALLOW_DEBUGGING_FEATURES
import android.os.UserManager.DISALLOW_FACTORY_RESET
import android.os.UserManager.DISALLOW_FUN
import android.os.UserManager.DISALLOW_INSTALL_APPS
import android.os.UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES
import android.os.UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA
import android.os.UserManager.DISALLOW_NETWORK_RESET
import android.os.UserManager.DISALLOW_OUTGOING_BEAM
import android.os.UserManager.DISALLOW_OUTGOING_CALLS
import android.os.UserManager.DISALLOW_REMOVE_USER
import android.os.UserManager.DISALLOW_SAFE_BOOT
import android.os.UserManager.DISALLOW_SET_WALLPAPER
import android.os.UserManager.DISALLOW_SHARE_LOCATION
import android.os.UserManager.DISALLOW_SMS
import android.os.UserManager.DISALLOW_SYSTEM_ERROR_DIALOGS
import android.os.UserManager.DISALLOW_UNINSTALL_APPS
import android.os.UserManager.DISALLOW_UNMUTE_MICROPHONE
import android.os.UserManager.DISALLOW_USB_FILE_TRANSFER
import android.os.UserManager.ENSURE_VERIFY_APPS
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.os.BuildCompat

import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.api.http.IRalraVelAPIService
import com.ralravel.android.api.http.WEHTTPClient
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.LicenceResponseModel
import com.ralravel.android.database.repositories.LocationTrackConfigRepository
import com.ralravel.android.firebase.firestore.FireStoreManager
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.models.AppInfoModel
import com.ralravel.android.models.EMMPlayAppsModel
import com.ralravel.android.models.RemoteFile
import com.ralravel.android.models.SystemUpdateModel
import com.ralravel.android.models.enummodels.LockStatus
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName
import com.ralravel.android.models.policy.Certificate
import com.ralravel.android.models.policy.PermittedInputMethods
import com.ralravel.android.models.policy.PolicyCertificateManagement
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel
import com.ralravel.android.models.policy.ProxyInfo
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.receivers.AdminReceiver
import com.ralravel.android.update.SilentUpdater
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.SharedPreferenceHelper.defaultPrefs
import com.ralravel.android.utils.SharedPreferenceHelper.set
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants

import java.io.File
import java.nio.charset.StandardCharsets
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Base64
import java.util.Collections

import okhttp3.ResponseBody

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.windowManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The class is open, and so are several of its members, so a subclass can replace single policy
 * actions such as wipe, reboot, install, suspend or wallpaper and inherit the rest.
 */
open class AndroidPolicyManager {

    companion object {
        /**
         * A getter, not a stored value, so each access reads AdminReceiver.dpm again at call time.
         */
        val dpm: DevicePolicyManager get() = AdminReceiver.dpm
        private val className: String = AndroidPolicyManager::class.java.name
        /**
         * The admin component passed to most DevicePolicyManager calls here. Because it is a var,
         * reassigning it redirects every later call that uses admin. Methods that use
         * AdminReceiver.componentName, or build their own ComponentName from AdminReceiver, are
         * not affected.
         */
        var admin : ComponentName = ComponentName(RalraVelApplication.context, AdminReceiver::class.java)
        var mInstance: AndroidPolicyManager? = null
        val packageManager: PackageManager get() = RalraVelApplication.context.packageManager
        val tag: String = AndroidPolicyManager::class.java.simpleName


        /**
         * Creates the shared instance on the first call and returns that same object on every
         * later call.
         */
        fun getInstance(): AndroidPolicyManager {
                if (mInstance == null) {
                    mInstance = AndroidPolicyManager()
                }
                return mInstance!!
            }
        /**
         * ORs the three BatteryManager plug-type flags (AC 1, USB 2, wireless 4) into 7 and stores
         * it as the decimal string "7", the form a string-valued setting expects for "stay on
         * while plugged in by any source".
         */
        val BATTERY_PLUGGED_ANY: String = Integer.toString(BatteryManager.BATTERY_PLUGGED_AC or
                BatteryManager.BATTERY_PLUGGED_USB or BatteryManager.BATTERY_PLUGGED_WIRELESS)
        val DONT_STAY_ON = "0"
        /**
         * setNetworkConfigurations compares these strings with exact, case-sensitive equality
         * against the policy's Security value. A value that matches none of them sets no key
         * management at all.
         */
        val SECURITY_TYPE_NONE = "None"
        val SECURITY_TYPE_WEP = "WEP-PSK"
        val SECURITY_TYPE_WPA = "WPA-PSK"
        val SECURITY_TYPE_WPA2 = "WPA2"
    }


    /**
     * Asks the launcher to place a home-screen shortcut by broadcasting the legacy
     * install-shortcut action. The shortcut carries the app name, an icon resource looked up by
     * package through getAppIcon, and the package's launch intent as the action to run when
     * tapped.
     */
    private fun addHomeShortcut(icon: Int, pkgName: String, appName: String) {
        try {
            val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            // Asks the receiving launcher not to add a second shortcut if one with the same name
            // already exists.
            shortcutIntent.putExtra("duplicate", false)

            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName)

            // getAppIcon returns 0 when the package is not installed, so the icon resource then
            // refers to resource id 0.
            val shortcutIconResource = Intent.ShortcutIconResource.fromContext(RalraVelApplication.context,
                    getAppIcon(pkgName))


            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconResource)

            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, packageManager.getLaunchIntentForPackage(pkgName))

            // The broadcast returns no result, so whether a launcher actually added the shortcut
            // cannot be checked here; only exceptions thrown while building or sending it are
            // caught and logged.
            RalraVelApplication.context.sendBroadcast(shortcutIntent)

        } catch (e: Exception) {
            WELogger.infoLog(className, "exception while adding short cut $e")
        }


    }

    /**
     * Recomputed on every access. GET_UNINSTALLED_PACKAGES is what lets showAllHiddenApps see
     * packages hidden through DevicePolicyManager, because the package manager treats hidden
     * packages like uninstalled ones and leaves them out of a normal query.
     */
    private val installedApps: List<ApplicationInfo>
        get() {
            val localList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
            // Sorting by display label only fixes the order in which showAllHiddenApps walks and
            // logs packages; it has no other effect.
            Collections.sort(localList, ApplicationInfo.DisplayNameComparator(packageManager))
            return localList
        }


    /** function to find the launcher intents of the apps  */
    private val launcherActivities: List<ResolveInfo>?
        get() {
            // Collects every activity that matches MAIN plus LAUNCHER, sorted by label. On any
            // exception it logs and returns null. hideAllApps dereferences the result with !!, so
            // a null here becomes a NullPointerException that its generic catch logs.
            try {
                WELogger.infoLog(className, "getAllLauncherIntentResolversSorted() :: getting all apps")
                val localIntent = Intent(Intent.ACTION_MAIN)
                localIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                val localList = packageManager.queryIntentActivities(localIntent, 0)
                Collections.sort(localList, ResolveInfo.DisplayNameComparator(packageManager))
                return localList
            } catch (exc: Exception) {
                WELogger.errorLog(className, "Exception while getAllLauncherIntentResolversSorted() :: $exc")
            }

            return null
        }

    /**
     * Scans every installed application and compares package names case-insensitively, returning
     * the first match's icon resource id. Returns 0 when no package matches, for example for a
     * package that was just uninstalled.
     */
    private fun getAppIcon(pkgID: String): Int {
        val list = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (appInfo in list) {
            if (appInfo.packageName.equals(pkgID, ignoreCase = true)) {
                return appInfo.icon
            }
        }
        return 0
    }


    /**
     * Reports whether the device is in lock task mode. starKiosk and starKioskOnLaunch call this
     * first and do nothing when it already returns true, so lock task cannot be started twice.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(api = 23)
    fun getLockTaskStatus(): Boolean {
        val activityManager = RalraVelApplication.context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return activityManager.isInLockTaskMode
        }
        return false
    }

    /**
     * Hides every visible launcher app except those whose package appears in the licence's persona
     * app list, plus this app's own package. A kept app gets a home shortcut on devices whose
     * manufacturer is not Samsung. Apps are hidden through
     * DevicePolicyManager.setApplicationHidden, and showAllHiddenApps undoes this.
     */
    fun hideAllApps() {
        try {
            WELogger.infoLog(className, "hideAllApps() :: Hiding all apps except RalraVel and Persona apps")
            val devAdmin = AdminReceiver.componentName
            val mDPM = AdminReceiver.dpm
            val model = ActivationManager.licence()
            val allowedPackages = ArrayList<String>()

            // Without a saved licence the method does nothing; no app is hidden and nothing is
            // logged.
            if (model != null) {

                // The !! makes a licence with a null persona list throw; the generic Exception
                // catch at the end logs it, and nothing has been hidden yet at that point.
                val appInfos: List<AppInfoModel> = model.productInfo.personaAppList!!
            for (resInfo in launcherActivities!!) {
                // Packages that are already hidden are skipped, so a second call only affects
                // packages that became visible since the first.
                if (!mDPM.isApplicationHidden(devAdmin, resInfo.activityInfo.packageName)) {
                    val pName = resInfo.activityInfo.packageName
                    WELogger.infoLog(className, "hideAllApps() :: Package name $pName")
                    allowedPackages.add(pName)
                    var enabled = false
                    // A package is kept if it matches at least one persona appID,
                    // case-insensitively, or is this app's own package. On non-Samsung devices a
                    // shortcut request is sent once for each persona entry that matches.
                    for (appInfo in appInfos) {
                        val appID = appInfo.appID
                        WELogger.infoLog(className, "hideAllApps() :: Compared  pname  <$pName,$appID>")
                        if (pName.equals(appID, ignoreCase = true) || pName.equals("com.ralravel.android", ignoreCase = true)) {
                            // On Samsung devices the app stays visible but no shortcut broadcast
                            // is sent; this branch only logs.
                            if (!AppUtils.getAndroidManufacturerName().equals("samsung", ignoreCase = true)) {
                                WELogger.infoLog(className, "hideAllApps() :: Adding shortcuts to non samsung device for the Pkg :: $pName")
                                addHomeShortcut(resInfo.iconResource, pName, resInfo.activityInfo.applicationInfo.name)
                            } else {
                                WELogger.infoLog(className, "hideAllApps() :: Adding shortcuts to samsung device for the Pkg :: $pName")
                            }
                            enabled = true
                        }
                    }
                    // A package that matched no entry in the inner loop is hidden. The hiding
                    // takes effect right away, inside the loop, so an exception later in the loop
                    // leaves the earlier packages hidden.
                    if (!enabled) {
                        mDPM.setApplicationHidden(devAdmin, resInfo.activityInfo.packageName, true)
                    }
                }

            }

            // allowedPackages holds every visible package the loop visited, both the kept and the
            // hidden ones, and is used only for this log line.
            WELogger.infoLog(className, "hideAllApps() :: App list $allowedPackages")
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "Exception while hide apps$e")
        }

    }

    /**
     * Hides a single package. Unlike most methods here it has no try/catch, so any exception from
     * DevicePolicyManager reaches the caller.
     */
    fun hideApp(appId: String) {
        WELogger.infoLog(className, "hideApp() :: Triggering Hide App Android API")
        val devAdmin = ComponentName(RalraVelApplication.context, AdminReceiver::class.java)
        dpm.setApplicationHidden(devAdmin, appId, true)
    }

    /**
     * Disables the status bar and logs any failure. statusBarDisabled(true) does the same through
     * the admin field instead of AdminReceiver.componentName.
     */
    @RequiresApi(23)
    fun hideStatusBar() {
        try {
            val devAdmin = AdminReceiver.componentName
            dpm.setStatusBarDisabled(devAdmin, true)
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
    }

    /**
     * Makes every package hidden through DevicePolicyManager visible again. installedApps includes
     * uninstalled-with-data packages, so hidden ones show up in the scan. There is no try/catch,
     * so the first exception stops the loop and leaves the remaining packages hidden.
     */
    fun showAllHiddenApps() {
        val devAdmin = AdminReceiver.componentName
        val mDPM = AdminReceiver.dpm
        for (app in installedApps) {

            val isHidden = mDPM.isApplicationHidden(devAdmin, app.packageName)
            if (isHidden) {
                WELogger.infoLog(className, "showAllHiddenApps() :: Package name :: " + app.packageName)
                mDPM.setApplicationHidden(devAdmin, app.packageName, false)
            }
        }
    }

    /**
     * disable installation of apps from unKnown sources
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISALLOW INSTALL UNKNOWN SOURCES
     * Type: Boolean
     */
    fun installUnknownSourcesAllowed(disallow: Boolean) {
        // true adds DISALLOW_INSTALL_UNKNOWN_SOURCES and false clears it. setUserRestriction
        // already catches and logs its own failures, so this outer catch only sees errors raised
        // outside that call.
        try {
            setUserRestriction(disallow, DISALLOW_INSTALL_UNKNOWN_SOURCES, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /**
     * disable smsg messaging for the device,
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE SMS MESSAGING
     * Type: Boolean
     */
    fun smsDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_SMS, admin)
    }

    /**
     * disable booting into the safe mode
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE SAFE MODE
     * Type: Boolean
     */
    fun safeBootDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_SAFE_BOOT, admin)
    }

    /**
     * disable network configurations
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE MOBILE NETWORK CONFIGURATIONS
     * Type: Boolean
     */
    fun mobileNetworksConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_MOBILE_NETWORKS, admin)
    }

    /**
     * disable show system error dailogs
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE SYSTEM ERROR DIALOGS
     * Type: Boolean
     */
    fun systemErrorDialogDisallow(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_SYSTEM_ERROR_DIALOGS, admin)
    }

    /**
     * disable the VPN configurations
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE VPN CONFIGURATIONS
     * Type: Boolean
     */
    fun vpnConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_VPN, admin)
    }

    /**
     * disable tethering configuration
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE TETHERING CONFIGURATION
     * Type: Boolean
     */
    fun tetheringConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_TETHERING, admin)
    }

    /**
     * disable share location
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE SHARE LOCATION
     * Type: Boolean
     */
    fun shareLocationDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_SHARE_LOCATION, admin)
    }


    /**
     * disable removing users
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE REMOVING USERS
     * Type: Boolean
     */
    fun removeUserDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_REMOVE_USER, admin)
    }

    /**
     * disable airplane mode
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE ARE PLANE MODE
     * Type: Boolean
     */
    fun disableAirplaneMode(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_AIRPLANE_MODE, admin)
    }


    /**
     * disable usb file transfer.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE USB FILE TRANSFER
     * Type: Boolean
     */
    fun usbFileTransferDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_USB_FILE_TRANSFER, admin)
    }

    /**
     * disable bluetooth settings config.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE CONFIGURING BLUETOOTH FEATURE
     * Type: Boolean
     */
    fun bluetoothConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_BLUETOOTH, admin)
    }

    /**
     * disable wifi settings config.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE CONFIGURING WI FI FEATURE
     * Type: Boolean
     */
    fun wifiConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_WIFI, admin)
    }


    /**
     * control bluetooth capability.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE BLUETOOTH
     * Type: Boolean
     */
    fun bluetoothDisabled(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_BLUETOOTH, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the bluetooth sharing of the data.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE BLUETOOTH DATA TRANSFER
     * Type: Boolean
     */
    fun bluetoothSharingEmabled(disallow: Boolean) {
        // true adds DISALLOW_BLUETOOTH_SHARING and false clears it, like the other
        // setUserRestriction wrappers.
        setUserRestriction(disallow, DISALLOW_BLUETOOTH_SHARING, admin)
    }

    /**
     * control the bluetooth contact sharing.
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE BLUETOOTH CONTACT SHARING
     * Type: Boolean
     */
    @RequiresApi(23)
    fun bluetoothContactSharingDisabled(disallow: Boolean?) {
        try {
            // Unlike the restriction wrappers, this calls DevicePolicyManager directly. A null
            // argument makes the !! throw a NullPointerException, which the generic catch logs,
            // and no setting is changed.
            dpm.setBluetoothContactSharingDisabled(admin, disallow!!)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the outgoing beam
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE OUTGOING BEAM
     * Type: Boolean
     */
    fun outgoingBeamDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_OUTGOING_BEAM, admin)
    }

    /**
     * control the factory reset of the device
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE FACTORY RESET
     * Type: Boolean
     */
    fun factoryResetDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_FACTORY_RESET, admin)
    }

    /**
     * control the adding the user
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE ADDING USERS
     * Type: Boolean
     */
    @RequiresApi(21)
    fun addUserDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_ADD_USER, admin)
    }

    /**
     * control adding a work profile on the managed device
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: ENABLE WORKFLOW PROFILE ON MANAGED DEVICE.
     * Type: Boolean
     */
    fun enableWPOnWm(disallow: Boolean) {
        // true adds DISALLOW_ADD_MANAGED_PROFILE, so passing true blocks adding a work profile and
        // false permits it.
        setUserRestriction(disallow, DISALLOW_ADD_MANAGED_PROFILE, admin)
    }

    /**
     * control the starting and ending the calls
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE OUTGOING CALLS
     * Type: Boolean
     */
    fun outgoingCallsDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_OUTGOING_CALLS, admin)
    }


    /**
     * control the changing the wall paper from home screen
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE SETTING WALLPAPER FROM HOME SCREEN
     * Type: Boolean
     */
    open fun setWallpaperDisabled(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_SET_WALLPAPER, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the accessing the user credentails
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE CRIDENTIALS CONFIGURATIONS
     * Type: Boolean
     */
    fun credentialsConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_CREDENTIALS, admin)
    }

    /**
     * control the enabling the cell broadcast
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE CONFIG CELL BROADCASTS
     * Type: Boolean
     */
    fun cellBroadcastsConfigDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CONFIG_CELL_BROADCASTS, admin)
    }

    /**
     * control the enabling the create windows like app alerts
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE CREATE WINDOWS
     * Type: Boolean
     */
    fun createWindowsDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_CREATE_WINDOWS, admin)
    }

    /**
     * control the enabling the adjustment of the volume
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE ADJUST VOLUME
     * Type: Boolean
     */
    fun adjustVolumeDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_ADJUST_VOLUME, admin)
    }

    /**
     * control the enabling the ensure all the app verification
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE ENSURE VERIFYING APPS
     * Type: Boolean
     */
    fun ensureVerifyAppsEnabled(disallow: Boolean) {
        // ENSURE_VERIFY_APPS is a restriction that forces app verification on. Here true turns
        // verification on, the opposite sense of the DISALLOW_* wrappers.
        setUserRestriction(disallow, ENSURE_VERIFY_APPS, admin)
    }

    /**
     * control the enabling the unmute microphone
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE UNMUTE MICROPHONE
     * Type: Boolean
     */
    fun unmuteMicrophoneDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_UNMUTE_MICROPHONE, admin)
    }

    /**
     * control the enabling the network reset
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE NETWORK RESET
     * Type: Boolean
     */
    fun networkResetDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_NETWORK_RESET, admin)
    }

    /**
     * control the enabling the auto fill feature in android 8.0 and its equivalents
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE AUTOFILL
     * Type: Boolean
     */
    fun autoFillDisabled(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_AUTOFILL, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the turning the debugging features
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE DEBUGGING FEATURE
     * Type: Boolean
     */
    fun debuggingFeaturesAllowed(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_DEBUGGING_FEATURES, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the playing the fun games
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE FUN
     * Type: Boolean
     */
    fun funDisabled(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_FUN, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * control the mounting the physical media
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE MOUNT PHYSICAL MEDIA
     * Type: Boolean
     */
    fun mountPhysicalMediaDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_MOUNT_PHYSICAL_MEDIA, admin)
    }

    /**
     * control the installling the applications
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE INSTALLING APPS
     * Type: Boolean
     */
    fun installAppsDisabled(disallow: Boolean) {
        setUserRestriction(disallow, DISALLOW_INSTALL_APPS, admin)
    }

    /**
     * control the uninstalling the applications
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     *
     * @usages:
     * request from user:
     * Android Device Admin: DISABLE UNINSTALLING APPS
     * Type: Boolean
     */
    fun uninstallAppsDisabled(disallow: Boolean) {
        if (disallow) {
            val prefs = defaultPrefs(RalraVelApplication.context)
            val isUninstallHappening = prefs.getBoolean("uninstall_happening", false)
            isUninstallHappening == false
        }
        // The restriction follows disallow. unInstallApplication calls this with false before it
        // uninstalls a package, then with the licence value afterwards to put the restriction
        // back.
        setUserRestriction(disallow, DISALLOW_UNINSTALL_APPS, admin)
    }

    /**
     * control overriding the APNs to disable the cellular data
     * Requires: [DevicePolicyManager.isDeviceOwnerApp] return true
     * @param disallow      true/false
     */
    open fun disableCellularData(disallow: Boolean) {
        try {
            // setOverrideApnsEnabled exists only from P. On older versions the request is logged
            // and nothing changes, so callers receive no signal that cellular data was left alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                dpm.setOverrideApnsEnabled(admin, disallow)
            } else
            {
                WELogger.infoLog(className, "disableCellularData : not supported below P")
            }
        } catch (e: Exception) {
            WELogger.errorLog(className, "Exception in suspend Apps ", e)
        }
    }

    /**
     * control the data roaming
     * Requires: [DevicePolicyManager.isProfileOwnerApp] return true
     * @param disallow      true/false
     */
    fun setRoamingData(disallow: Boolean) {
        try {
            setUserRestriction(disallow, DISALLOW_DATA_ROAMING, admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {

        }


    }

    @RequiresApi(28)
    fun autoBrightnessDisabled(disable: Boolean) {
        try {
            // setSystemSetting takes a string value, so the integer brightness-mode constant is
            // converted with toString. disable=true picks manual mode and false picks automatic
            // mode.
            dpm.setSystemSetting(admin, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    if (disable) Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL.toString()
                    else Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC.toString())
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
    }


    fun processDeviceLock() {
        // Only a managed profile owner on N (below O) locks through the parent profile instance
        if (BuildCompat.isAtLeastO() && WEWorkProfileManager.isManagedProfileOwner()
                || !BuildCompat.isAtLeastN() || !WEWorkProfileManager.isManagedProfileOwner()) {
            // Reached, for example, on O or later by a managed profile owner (first clause), or on
            // any version by an app that is not a managed profile owner (last clause).
            dpm.lockNow()
        } else {
            dpm.getParentProfileInstance(admin).lockNow()
        }
    }

    /**
     * Stops kiosk mode only when an activity is given, because stopLockTask must be called on one.
     * An unlock event is logged either way, and the keyguard and status bar are re-enabled in both
     * cases.
     */
    @RequiresApi(23)
    open fun processUnlock(activity : Activity?,  passcode : String) {
        if(activity != null) {
            stopKiosk(activity)

            EventLogController.sendLogEvent(
                    "Unlock Status", "KIOSK LOCK/UNLOCK EVENT", "INFO",
                    "Kiosk unlock success"
            )
        }
        EventLogController.sendLogEvent(
                "Unlock Status", "KIOSK LOCK/UNLOCK EVENT", "INFO",
                "Kiosk unlock failed"
        )

        // Runs even when activity is null. The keyguard and status bar are then restored although
        // lock task was not stopped here. When an activity was given, stopKiosk has already done
        // these two calls, so they run twice.
        keyguardDisabled(false)
        statusBarDisabled(false)
    }


    /***
     * restricts the device operations
     */
    @RequiresApi(21)
    private fun setUserRestriction(disable: Boolean, type: String, admin: ComponentName) {
        // The single place where user restrictions are changed: true calls addUserRestriction and
        // false calls clearUserRestriction. Clearing a restriction that was never set does no
        // harm. Failures are logged and never reach the caller, so callers cannot tell whether a
        // restriction took effect.
        try {
            if (disable) {
                dpm.addUserRestriction(admin, type)
            } else {
                dpm.clearUserRestriction(admin, type)
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
    }

    /**
     * Installing the certificate
     */

    fun installCerts(certificate : Certificate) {
        // Downloads and installs a CA certificate only when its name is not yet in the
        // "installed_certificates" preference list. The name is added to that list only in the
        // download callback, after installCaCert succeeds, so a failed install is tried again on
        // the next call.
        try {
            try {
                val installedCertificates = SharedPreferenceHelper.getArrayPrefs("installed_certificates", RalraVelApplication.context)
                // If the preference list is null, for example because it was never written,
                // nothing is installed. A certificate with a null url or name is skipped without
                // logging.
                if (installedCertificates != null && !installedCertificates.contains(certificate.name)) {
                    val url = certificate.url
                    if (url != null) {
                        val name = certificate.name
                        if (name != null) {
                            readCertificateData(url, name)
                        }
                    }
                }
            } catch (e1: Exception) {
                try {
                    WELogger.errorLog(className, "NoSuchMethodException : $e1")
                } catch (e: NoSuchMethodException) {
                    WELogger.errorLog(className, "NoSuchMethodException : $e")
                } catch (e3: Exception) {
                    WELogger.errorLog(className, "exception : $e3")
                }
            }
        } catch (e2: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e2")
        }
    }


    fun readCertificateData(filePath : String, name : String)
    {
        // Keeps the last path segment: "certs/root/ca.pem" gives "ca.pem" after
        // substringAfterLast. That result has no "/" left, so substringBeforeLast returns it
        // unchanged.
        val fileName = filePath.substringAfterLast("/").substringBeforeLast("/")
        val prefs = defaultPrefs(RalraVelApplication.context)
        val accessToken = prefs.getString("access_token", "") as String
        // If the HTTP client or the service is null, the ?. chain leaves call1 null. Then nothing
        // is requested and onFailure never runs, so the certificate is silently not installed.
        val certificateRetrofit : Retrofit? = WEHTTPClient.createCertificateHTTPClient()

        val retrofitClient : IRalraVelAPIService? = certificateRetrofit?.create(IRalraVelAPIService::class.java)
        val call1 : Call<ResponseBody>? = retrofitClient?.getCertificate(accessToken,"android",fileName)

        WELogger.infoLog(tag,"readCertificateData() ::  call request : " + call1?.request().toString())

        // enqueue returns at once and the download finishes on a callback later, so this method's
        // caller never learns whether the install succeeded. installCerts and
        // certificateManagement both depend on that callback.
        call1?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is read into memory before the success check. A non-successful
                // response, or one with an empty body, installs nothing and records nothing.
                val certificateBytes = response.body()?.bytes()
                if (response.isSuccessful && certificateBytes != null) {
                    val installed = dpm.installCaCert(admin, certificateBytes)
                    WELogger.infoLog(tag, "readCertificateData() :: certificate $name installed : $installed")
                    // Appends name to the stored list, re-read at this moment rather than at
                    // request time. The !! throws inside the callback if the list has disappeared.
                    // Because it is keyed by name, certificateManagement, which passes the
                    // location as the name, records the full location string.
                    if (installed) SharedPreferenceHelper.setArrayPrefs("installed_certificates", SharedPreferenceHelper.getArrayPrefs("installed_certificates", RalraVelApplication.context)!! + name, RalraVelApplication.context)
                }
            }

            // Network or parsing failures are only logged; there is no retry, and the name is not
            // recorded, so a later installCerts call tries again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                WELogger.errorLog(tag, "readCertificateData() :: failed to download certificate $name : $t")
            }
        })
    }

    /**
     * Turns the lock screen off (true) or back on (false). The kiosk methods call this with true
     * before starting lock task, and stopKiosk and processUnlock call it with false to restore it.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun keyguardDisabled(disable: Boolean) {
        try {
            dpm.setKeyguardDisabled(admin, disable)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * Turns the status bar off (true) or back on (false), in pairs with keyguardDisabled
     * throughout the kiosk start and stop paths.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun statusBarDisabled(disable: Boolean) {
        try {
            dpm.setStatusBarDisabled(admin, disable)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * Returns 0 when the not-yet-locked path runs and 1 otherwise: no activity given, or lock task
     * already active. The status is written to FireStoreManager and an alert is sent only when
     * startLockTask is actually called.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun starKiosk(activityInstance: Activity?): Int {
        // Lock task is started by an activity; a call without one (the service's) starts nothing.
        if (activityInstance == null) return 1

        // Whitelist other apps to display in kiosk
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WELogger.infoLog(className, "starKiosk :: Its a lollipop lets process the screen pinning ")
            WELogger.infoLog(className, "starKiosk() :: TObe launched APP " + "com.ralravel.android")
            if (!getLockTaskStatus()) {
                val devAdmin = AdminReceiver.componentName
                val mDPM = AdminReceiver.dpm
                // Keyguard and status bar are disabled before lock task starts, so the device
                // shows neither once the kiosk is up.
                keyguardDisabled(true)
                statusBarDisabled(true)
                val p = activityInstance!!.packageManager
                // Makes sure the calling activity's component in this package is enabled;
                // DONT_KILL_APP keeps the running process, and with it the activity about to start
                // lock task, alive.
                val component = ComponentName("com.ralravel.android", activityInstance.javaClass.name)
                p.setComponentEnabledSetting(component,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP)
                // A null licence makes the !! throw here. Nothing catches it, so the keyguard and
                // status bar stay disabled while lock task never starts.
                val model = ActivationManager.licence()!!
                // The whitelist has to be in place before startLockTask. Only packages on it may
                // run, and since this app is added to the list, the system enters full lock task
                // mode instead of asking the user to pin the screen.
                updateWhiteListApps(model.productInfo.personaAppList, model.productInfo.emmPlayApps)


                // A finishing activity cannot hold lock task, so the start, the status update and
                // the alerts are all skipped; the method still returns 0 below.
                if (!activityInstance.isFinishing) {
                    activityInstance.startLockTask()

                    // Reports the kiosk state through the ordinal of LockStatus, so reordering
                    // that enum changes the value written here.
                    FireStoreManager.getInstance().setLockStatus(LockStatus.KIOSK_LOCK.ordinal)
                    if(PolicyVariantHelper.isKiosk()||PolicyVariantHelper.isNonPlayKiosk()) {
                        AlertManager().sendAlertEvent(RalraVelConstants.AlertTypes.KIOSK_LOCKED.toString(), 0)
                    }
                    // The async block only logs; no lock event is sent from here.
                    if (LocationTrackConfigRepository.eventExists("Lock") == true) {
                        doAsync {
                            WELogger.infoLog(className, "starKiosk() :: Lock event is tracked")
                        }
                    }
                }
                return 0
            }

            WELogger.infoLog(className, "starKiosk() :: Screen pinning is already enabled")
        }
        return 1
    }


    /**
     * Reverses hideApp for one package. There is no try/catch, so exceptions reach the caller.
     */
    fun unHideApp(appId: String) {
        WELogger.infoLog(className, "unHideApp() :: Triggering un-Hide App Android API")
        val devAdmin = ComponentName(RalraVelApplication.context, AdminReceiver::class.java)
        dpm.setApplicationHidden(devAdmin, appId, false)

    }

    /**
     * Same sequence as starKiosk, but with a fixed whitelist instead of the licence's apps and no
     * null check. A null activity throws at the !! below, after the keyguard and status bar have
     * already been disabled, and that exception is not caught.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    fun starKioskOnLaunch(activityInstance: Activity?): Int {

        // Whitelist other apps to display in kiosk

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WELogger.infoLog(className, "starKioskOnLaunch :: Its a lollipop lets process the screen pinning ")
            WELogger.infoLog(className, "starKioskOnLaunch() :: TObe launched APP " + "com.ralravel.android")
            if (!getLockTaskStatus()) {
                keyguardDisabled(true)
                statusBarDisabled(true)
                val p = activityInstance!!.packageManager
                val component = ComponentName("com.ralravel.android", activityInstance.javaClass.name)
                p.setComponentEnabledSetting(component,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP)
                // Exactly these three packages are allowed in lock task; this replaces any list
                // that updateWhiteListApps set earlier.
                val arrayList: MutableList<String>
                arrayList = ArrayList()
                arrayList.add("com.ralravel.android")
                arrayList.add("com.android.settings")
                arrayList.add("com.ralravel.android.lghelper")
                dpm.setLockTaskPackages(
                        AdminReceiver.componentName, arrayList.toTypedArray<String>()
                )
                activityInstance.startLockTask()
                return 0
            }
            WELogger.infoLog(className, "starKioskOnLaunch() :: Screen pinning is already enabled")
        }
        return 1
    }

    /**
     * Wraps a value in double quotes, the form WifiConfiguration expects for ASCII keys and
     * passphrases: quote("abc") returns "\"abc\"".
     */
    private fun quote(string: String): String {
        return "\"$string\""
    }


    /**
     * Limits the keyboards users may enable to the policy's package list, which replaces any
     * earlier list set by this admin.
     */
    fun permittedInputMethods(permittedInputMethods: PermittedInputMethods) {

        try {
            dpm.setPermittedInputMethods(admin, permittedInputMethods.packageNames)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }


    }

    /**
     * Sets the uninstall-blocked flag of each package in turn. A null package list throws at the
     * !! before any change. An exception partway through stops the loop, leaving earlier packages
     * changed and later ones unchanged.
     */
    fun blockUnInstallByPcakageName(blockUnInstallByPcakageName: BlockUnInstallByPcakageName, isBlocked: Boolean) {
        try {
            val packagesList = blockUnInstallByPcakageName.pkgID!!

            for (pkgname in packagesList) {
                dpm.setUninstallBlocked(admin, pkgname, isBlocked)
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * A package counts as installed if it has a launch intent. If it does not, getPackageInfo
     * throws for an unknown package, which returns false; a package that exists without a launcher
     * entry still returns true.
     */
    fun isApplicationInstalled(packageName: String): Boolean {
        try {
            if (packageManager.getLaunchIntentForPackage(packageName) != null) {
                return true
            }
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true

        } catch (e: Exception) {
            return false
        }

    }


    /**
     * Maps the policy's type string, compared case-insensitively, to a SystemUpdatePolicy. For the
     * windowed type, startTime and endTime are minutes after midnight: 120 and 240 allow installs
     * between 02:00 and 04:00.
     */
    @RequiresApi(23)
    fun setSystemUpdate(policy: SystemUpdateModel) {
        var systemPolicy: SystemUpdatePolicy? = null
        try {
            if ("TYPE_INSTALL_AUTOMATIC".equals(policy.systemTypeUpdate, true))
                systemPolicy = SystemUpdatePolicy.createAutomaticInstallPolicy()
            else if ("TYPE_INSTALL_WINDOWED".equals(policy.systemTypeUpdate, true))
                systemPolicy = SystemUpdatePolicy.createWindowedInstallPolicy(policy.startTime, policy.endTime)
            else if ("TYPE_POSTPONE".equals(policy.systemTypeUpdate, true))
                systemPolicy = SystemUpdatePolicy.createPostponeInstallPolicy()
            // An unrecognised type leaves systemPolicy null, and passing null clears any system
            // update policy previously set by this admin.
            dpm.setSystemUpdatePolicy(admin, systemPolicy)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
    }

    /**
     * Like setSystemUpdate, but an unrecognised type leaves the current policy in place instead of
     * clearing it. It logs the policy type before and after the change, and a null model does
     * nothing.
     */
    @RequiresApi(23)
    fun postPoneUpdate(systemUpdateModel: SystemUpdateModel?) {
        try {
            WELogger.infoLog(className, "postPoneUpdate() :: checking for the system update policy")
            if (systemUpdateModel != null) {
                val currentPolicy = dpm.systemUpdatePolicy
                if (currentPolicy != null) {
                    WELogger.infoLog(className, "postPoneUpdate() ::  present system update is :: " + currentPolicy.policyType.toString())
                }
                if (systemUpdateModel.systemTypeUpdate.equals("TYPE_INSTALL_AUTOMATIC", true)) {
                    WELogger.infoLog(className, "postPoneUpdate() :: automatic update policy")
                    val systemPolicy = SystemUpdatePolicy.createAutomaticInstallPolicy()
                    AdminReceiver.dpm.setSystemUpdatePolicy(AdminReceiver.componentName, systemPolicy)
                } else if (systemUpdateModel.systemTypeUpdate.equals("TYPE_INSTALL_WINDOWED", true)) {
                    WELogger.infoLog(className, "postPoneUpdate() :: windowed update policy")
                    val systemPolicy = SystemUpdatePolicy.createWindowedInstallPolicy(systemUpdateModel.startTime,
                            systemUpdateModel.endTime)
                    AdminReceiver.dpm.setSystemUpdatePolicy(AdminReceiver.componentName, systemPolicy)
                } else if (systemUpdateModel.systemTypeUpdate.equals("TYPE_POSTPONE", true)) {
                    WELogger.infoLog(className, "postPoneUpdate() :: postpone update policy")
                    val systemPolicy = SystemUpdatePolicy.createPostponeInstallPolicy()
                    AdminReceiver.dpm.setSystemUpdatePolicy(AdminReceiver.componentName, systemPolicy)
                }
                // Re-read after the set, so the log shows the policy the system actually holds
                // rather than the object that was built.
                val updatedPolicy = AdminReceiver.dpm.systemUpdatePolicy
                if (updatedPolicy != null) {
                    WELogger.infoLog(className, "postPoneUpdate() ::  present system update is :: " + updatedPolicy.policyType.toString())
                }
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "postPoneUpdate() :: Exception in postPonePolicy() $e")
        }
    }

    /**
     * install application
     */

    open fun installApplication(packageName: String, shouldUpdate: Boolean, ftpDetails: RemoteFile?, onDeviceLocation: String): Boolean {
        // Delegates to SilentUpdater with the APK file at onDeviceLocation. The result is its
        // return value, or false whenever it throws.
        try {
            return SilentUpdater.update(File(onDeviceLocation), packageName)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            Log.w(className, "Exception: $e")
        }

        return false
    }

    /**
     * Reverses starKiosk: first the keyguard and status bar are restored, then lock task is
     * stopped, then the status and alert are reported. Any exception along the way is logged, and
     * the steps after it do not run.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun stopKiosk(activityInstance: Activity?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                keyguardDisabled(false)
                statusBarDisabled(false)
                // With a null activity lock task is not stopped, yet the unlocked status and the
                // alert below are still sent.
                activityInstance?.stopLockTask()
                FireStoreManager.getInstance().setLockStatus(LockStatus.KIOSK_ULOCKED.ordinal)
                if(PolicyVariantHelper.isKiosk()||PolicyVariantHelper.isNonPlayKiosk())
                {AlertManager().sendAlertEvent(RalraVelConstants.AlertTypes.KIOSK_UNLOCKED.toString(),
                        0, "CRITICAL")}


            } catch (e: Exception) {
                WELogger.infoLog(className, "stopKiosk : exception : $e")
            }

        }
    }

    /**
     * True only when DevicePolicyManager confirms the package as device owner; any exception gives
     * false.
     */
    fun isDeviceOwnerApp(pkgName: String): Boolean {
        try {

            return dpm.isDeviceOwnerApp(pkgName)

        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

        return false
    }

    /**
     * Whether AdminReceiver's component is an active device admin; any failure is logged and gives
     * false.
     */
    fun isAdminActive(): Boolean {
        try {
            return dpm.isAdminActive(admin)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
        return false
    }

    /***
     * require the automatic time on the device
     */
    fun autoTimeRequired(disable: Boolean) {
        try {

            // true makes automatic network time required and false lifts the requirement; the
            // parameter name does not reflect this.
            dpm.setAutoTimeRequired(admin, disable)


        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * Folds the feature flags into one bitmask with OR: [1, 4] gives 5, and repeating a flag
     * changes nothing. An empty list gives 0, which leaves every keyguard feature enabled.
     */
    fun setKeyguardDisabledFeatures(disabledFeatures: List<Int>) {
        try {
            var features = 0
            for (feature in disabledFeatures) {
                features = features or feature
            }
            dpm.setKeyguardDisabledFeatures(admin, features)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : ", e)
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : " + e.message)
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : ", e)
        }
    }


    /**
     * Sets the device password through the reset-password-token API, and only on O or later; on
     * older versions nothing happens. If both attempts here fail, it falls back to
     * setPasswordWithToken.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun resetPassword(password: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The token bytes come from decoding a fixed Base64 literal. If decoding fails, the
            // literal's own UTF-8 bytes are used, so the same token is used on every call.
            val token: ByteArray = try {
                Base64.getDecoder().decode("kvo9MAg6rIlhP8YqX/Ltwcw/6G8PjjKHpW6Eqod54/Q=")
            } catch (e: IllegalArgumentException) {
                "kvo9MAg6rIlhP8YqX/Ltwcw/6G8PjjKHpW6Eqod54/Q=".toByteArray(StandardCharsets.UTF_8)
            }
            val mContext = RalraVelApplication.context
            val mAdmin = ComponentName(mContext, AdminReceiver::class.java)

            // An already active token can reset the password at once. Otherwise the token is
            // registered first and the reset is tried right away, which succeeds only if the
            // system has already activated the new token.
            if (dpm.isResetPasswordTokenActive(mAdmin)) {
                if (dpm.resetPasswordWithToken(mAdmin, password, token, 0)) {
                    WELogger.infoLog(className, " Able to set password")
                    return
                }
            } else {
                val keyguardManager = mContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                dpm.setResetPasswordToken(mAdmin, token)
                val resetPasswordIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    BiometricPrompt.Builder(mContext).setDeviceCredentialAllowed(true)
                }
                if (dpm.resetPasswordWithToken(mAdmin, password, token, 0)) {
                    WELogger.infoLog(className, " Able to set password")
                    return
                }
            }
            // Reached when resetPasswordWithToken returned false on whichever branch ran;
            // exceptions from those calls are not caught and go to the caller.
            WELogger.infoLog(className, "Failed to set password")
            setPasswordWithToken(mAdmin, password)
        }
    }

    /**
     * Applies the model's expiration, history and character-class minimums, while quality
     * (numeric) and minimum length (6) are fixed here. The setters run in order, so an exception
     * stops the rest: a failure in the history setter leaves quality and all the minimums
     * unchanged.
     */
    fun passwordRequirements(passwordRequirementModel: PolicyPasswordRequirementModel) {
        try {
            dpm.setPasswordExpirationTimeout(admin, passwordRequirementModel.passwordExpirationTimeout)
            dpm.setPasswordHistoryLength(admin, passwordRequirementModel.passwordHistoryLength)
            dpm.setPasswordQuality(admin, DevicePolicyManager.PASSWORD_QUALITY_NUMERIC)
            dpm.setPasswordMinimumLength(admin, 6)
            dpm.setPasswordMinimumLetters(admin, passwordRequirementModel.passwordMinimumLetters)
            dpm.setPasswordMinimumLowerCase(admin, passwordRequirementModel.passwordMinimumLowerCase)
            dpm.setPasswordMinimumNonLetter(admin, passwordRequirementModel.passwordMinimumNonLetter)
            dpm.setPasswordMinimumNumeric(admin, passwordRequirementModel.passwordMinimumNumeric)
            dpm.setPasswordMinimumSymbols(admin, passwordRequirementModel.passwordMinimumSymbols)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "passwordRequirements() :: NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "passwordRequirements() :: NoSuchMethodError :  $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "passwordRequirements() :: exception : $e")
        }

    }


    @RequiresApi(21)
    fun setScreenCaptureState(disableScreenCaptue: Boolean) {
        try {
            // true blocks screenshots and screen recording of this user's content; false allows
            // them again.
            dpm.setScreenCaptureDisabled(admin, disableScreenCaptue)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * Installs the CA certificate and optionally removes all user CA certificates
     */
    fun certificateManagement(certificate: PolicyCertificateManagement) {
        // Queues a download of the CA certificate at the policy location, then, if asked, removes
        // all user-installed CA certificates.
        try {
            // The location serves both as the download path and as the name recorded in
            // "installed_certificates".
            certificate.installCACert?.location?.let { readCertificateData(it, it) }
            // The download is only queued above, so this removal runs without waiting for it; its
            // result does not depend on whether the download has finished.
            if (certificate.removeAllCACerts == true) {
                dpm.uninstallAllUserCaCerts(admin)
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    fun setWiFiState(shouldTurnOWiFi: Boolean) {
        try {
            val wifiManager = RalraVelApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Switches Wi-Fi on (true) or off (false) through WifiManager; any refusal or
            // exception is only logged.
            wifiManager.isWifiEnabled = shouldTurnOWiFi
        } catch (e: Exception) {
            WELogger.errorLog(className, "Turning on WiFI exception $e")
        }

    }

    /**
     * Only logs in this class; open so that a subclass can provide a real power-off.
     */
    open fun powerOffDevice() {
        WELogger.infoLog(className, "powerOffDevice() :: not supported")
    }


    /**
     * Reboots through DevicePolicyManager on N or later; on older versions nothing happens and
     * nothing is logged.
     */
    open fun rebootDevice() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                WELogger.infoLog(className, "rebootDevice() :: Rebooting device ")
                dpm.reboot(AdminReceiver.componentName)
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "Exception in rebootDevice $e")
        }

    }


    /**
     * Fallback for resetPassword, run only on O or later. It follows the same
     * active-token-or-register-then-try flow with a token of fresh random bytes and logs whether
     * it worked; callers get no result.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun setPasswordWithToken(component: ComponentName, password: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val random = SecureRandom.getInstance("SHA1PRNG")
            // generateSeed(32) yields 32 new random bytes on each call, so every call uses a
            // different token.
            val token = random.generateSeed(32)
            if (dpm.isResetPasswordTokenActive(component)) {
                if (dpm.resetPasswordWithToken(component, password, token, 0)) {
                    WELogger.infoLog(className, " Able to set password")
                    return
                }
            } else {
                val keyguardManager = RalraVelApplication.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                dpm.setResetPasswordToken(component, token)
                val resetPasswordIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    BiometricPrompt.Builder(RalraVelApplication.context).setDeviceCredentialAllowed(true)
                }
                if (dpm.resetPasswordWithToken(component, password, token, 0)) {
                    WELogger.infoLog(className, " Able to set password")
                    return
                }
            }
            WELogger.infoLog(className, "Failed to set password")
        }
    }

    /**
     * Set the short support message
     *
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun shortSupportMessage(messgae: CharSequence) {
        // Sets the short message shown when a user tries to use something this admin disabled;
        // longSupportMessage and organizationName below follow the same catch-and-log pattern.
        try {
            dpm.setShortSupportMessage(admin, messgae)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    /**
     * Set the long support message
     *
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun longSupportMessage(messgae: CharSequence) {
        try {
            dpm.setLongSupportMessage(admin, messgae)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /**
     * Set the organization name
     *
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun organizationName(title: CharSequence) {
        try {
            dpm.setOrganizationName(admin, title)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setMaximumTimeToLock(maxTimetoLock: Long) {
        try {
            // The timeout is in milliseconds: 60000 locks the screen after one minute without user
            // activity, and 0 removes this admin's limit.
            dpm.setMaximumTimeToLock(admin, maxTimetoLock)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setPermissionPolicy(policy: Int) {
        try {
            // policy is one of DevicePolicyManager's permission-policy constants, which decides
            // whether runtime permission requests are prompted, granted or denied automatically.
            dpm.setPermissionPolicy(admin, policy)

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /*
         * Adds the first configured wifi network of the policy
         */
    fun setNetworkConfigurations(networksConfig: PolicyOpenNetworkConfiguration) {
        // Walks the policy's network configurations and applies the first entry that has a WIFI
        // part. The loop ends at the break after that network is saved, or at a return if adding
        // or saving it fails, so later entries are never looked at.
        try {
            val networkConfigurations = networksConfig.networkConfigurations
            if (networkConfigurations != null) {
                for (policyNetworkConfigurations in networkConfigurations) {
                    val wifiConf = WifiConfiguration()
                    val wifiManager = RalraVelApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val netWork = policyNetworkConfigurations.WIFI

                    if (netWork != null) {
                        wifiConf.SSID = netWork.SSID

                        // Determine which security protocol to use
                        if (netWork.Security != null) {
                            // Security is matched against the companion's constant strings; the
                            // WPA2 branch does not go through wifiConf but calls saveWpaConfig
                            // instead.
                            if (netWork.Security == AndroidPolicyManager.SECURITY_TYPE_NONE) {
                                // None
                                wifiConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                            } else if (netWork.Security == AndroidPolicyManager.SECURITY_TYPE_WEP) {
                                // WEP
                                wifiConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                                wifiConf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                                wifiConf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                                // A null passphrase gives length 0, and then no WEP key is set at
                                // all.
                                val length = if (netWork.Passphrase != null) netWork.Passphrase?.length else 0
                                if (length == null || length != 0) {
                                    val passphrase = netWork.Passphrase
                                    // Hex keys of 10, 26 or 58 digits are stored unquoted, so
                                    // "A1B2C3D4E5" is used as is. Any other value is quoted as
                                    // ASCII: "secret" becomes "\"secret\"", and so does a
                                    // 10-character value that is not all hex.
                                    if ((length == 10 || length == 26 || length == 58)
                                            && passphrase!!.matches("[0-9A-Fa-f]*".toRegex())) {
                                        // Hex passwords are not quoted, ASCII passwords are
                                        wifiConf.wepKeys[0] = passphrase
                                    } else {
                                        wifiConf.wepKeys[0] = quote(passphrase!!)
                                    }
                                    // Use first key by default
                                    wifiConf.wepTxKeyIndex = 0
                                }
                            } else if (netWork.Security == AndroidPolicyManager.SECURITY_TYPE_WPA) {
                                // WPA
                                wifiConf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                                val length = if (netWork.Passphrase != null) netWork.Passphrase?.length else 0
                                if (length == null || length != 0) {
                                    // A null passphrase gives length 0, which skips this block, so
                                    // the !! only runs on a non-null value.
                                    val passphrase = netWork.Passphrase!!
                                    // Hex passwords are not quoted
                                    wifiConf.preSharedKey = if (!passphrase.matches("[0-9A-Fa-f]{64}".toRegex()))
                                        quote(passphrase) else passphrase
                                }
                            } else if (netWork.Security == AndroidPolicyManager.SECURITY_TYPE_WPA2) {
                                // WPA2
                                val ssid = netWork.SSID
                                // The WPA2 network is saved by saveWpaConfig, and then wifiConf,
                                // which holds only the SSID, still goes through the add or update
                                // step below.
                                if (ssid != null) {
                                    val passphrase = netWork.Passphrase
                                    if (passphrase != null)
                                        saveWpaConfig(RalraVelApplication.context, ssid, passphrase)
                                }
                            }
                        }

                        val netId: Int
                        // A freshly built WifiConfiguration has networkId -1, so a new network is
                        // added here; updateNetwork would run only for a configuration that
                        // already carried an id.
                        if (wifiConf.networkId == -1)
                            netId = wifiManager.addNetwork(wifiConf)
                        else
                            netId = wifiManager.updateNetwork(wifiConf)
                        // -1 means WifiManager refused the network. The method then returns
                        // without trying the remaining configurations.
                        if (netId == -1) {
                            return
                        }
                        wifiManager.enableNetwork(netId, false)
                        // The network is enabled without disabling the others. If saving the
                        // configuration fails, the network just added is removed again so that no
                        // half-saved entry remains.
                        val result = wifiManager.saveConfiguration()
                        if (!result) {
                            wifiManager.removeNetwork(netId)
                            return
                        }
                        break
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /*
      Update the WHite list apps
    */
    fun updateWhiteListApps(appInfoList: List<AppInfoModel>?, playappList: List<EMMPlayAppsModel>?) {
        // Builds the lock-task whitelist from the persona apps and the Play apps and hands it to
        // DevicePolicyManager. Any exception is logged, and then the whitelist is left as it was.
        val allowedPackages = ArrayList<String?>()
        try {
            if (appInfoList != null) {
                for (appInfoModel in appInfoList) {
                    allowedPackages.add(appInfoModel.appID)
                }
                // Settings and this app are added only when a persona list is present. With both
                // lists null the whitelist becomes empty, and that empty list replaces any earlier
                // one.
                allowedPackages.add("com.android.settings")
                allowedPackages.add("com.ralravel.android")

            }

            if (playappList != null) {
                // Example: "app:com.example.notes" becomes "com.example.notes". An id with no
                // colon gives indexOf -1, so substring(0) keeps the whole id; a null appId throws
                // at the !!.
                for (appInfoModel in playappList) {
                    // keep the package part after the "prefix:"
                    allowedPackages.add(appInfoModel.appId!!.substring(appInfoModel.appId!!.indexOf(":") + 1))
                }

            }
            // setLockTaskPackages replaces the whole list; packages allowed before and missing now
            // can no longer run in lock task.
            dpm.setLockTaskPackages(
                    AdminReceiver.componentName, allowedPackages.toTypedArray()
            )
        } catch (e: Exception) {
            WELogger.errorLog(className, "updateWhiteListApps() :: exception : $e")
        }


    }

    /**
     * Suspends (true) or unsuspends (false) the packages on N or later. The logged value is the
     * array setPackagesSuspended returns, which lists the packages it could not change; below N,
     * Unit is logged instead.
     */
    open fun suspendApps(packageNames: List<String>, mSuspended: Boolean) {

        try {
            WELogger.infoLog(className, "suspendApps() :: Suspend packages " + if (Build.VERSION_CODES.N <= android.os.Build.VERSION.SDK_INT)
                dpm.setPackagesSuspended(admin, packageNames.toTypedArray(), mSuspended)
            else {
                WELogger.infoLog(className, "suspendApps() :: doesnot support below N")
                Unit
            })
        } catch (exception: Exception) {
            WELogger.errorLog(className, "Exception in suspend Apps ", exception)
        }

    }


    /**
     * Erases the device's data right away. WIPE_SILENTLY skips the notice to the user,
     * WIPE_EXTERNAL_STORAGE also erases external storage, and WIPE_RESET_PROTECTION_DATA also
     * erases factory-reset-protection data. When it succeeds, nothing after this call runs on the
     * device.
     */
    open fun wipe() {
        try {

            dpm.wipeData(DevicePolicyManager.WIPE_SILENTLY or
                    DevicePolicyManager.WIPE_EXTERNAL_STORAGE or
                    DevicePolicyManager.WIPE_RESET_PROTECTION_DATA)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /**
     * Uninstalls only when the licence is persona-based; otherwise, or with a null licence,
     * nothing happens. A package that is not installed is only logged.
     */
    private fun uninstallPersonaPackage(savedLicense: LicenceResponseModel?, pkgName: String) {
        val isPersonaBased = savedLicense?.productInfo?.isPersonaBasedProvision ?: false
        var pkgName = pkgName

        if (isPersonaBased) {
            // "app:com.example.notes" splits into ["app", "com.example.notes"], so the second
            // element is used. A name without "app:" is used as given.
            if (pkgName.contains("app:")) {
                val allPackageLst = pkgName.split(":")
                if (!allPackageLst.isEmpty() && allPackageLst.size >= 2) {
                    pkgName = allPackageLst[1]
                }
            }
            if (isApplicationInstalled(pkgName)) {
                WELogger.infoLog(className, "uninstallPackage() :: Process un-install")
                SilentUpdater.unInstallApplication(pkgName)
            } else {
                WELogger.infoLog(className, "uninstallPackage() :: Application is not available on device")
            }
        }
    }

    /**
     * Uninstalls a package while the uninstall restriction is temporarily lifted. It sets
     * "uninstall_happening", clears DISALLOW_UNINSTALL_APPS if the licence enables it, uninstalls,
     * clears the flag, then restores the restriction from the licence. It returns false in every
     * case, so callers cannot use the return value to detect success.
     */
    open fun unInstallApplication(pkgName: String, shouldKeepCache: Boolean): Boolean {

        try {
            WELogger.infoLog(className, "uninstallPackage() :: Package name to un install : $pkgName")

            val savedLicense = ActivationManager.licence()

            // This flag marks the uninstall window for other code that reads the preference; it is
            // cleared on both the normal and the exception path.
            defaultPrefs(RalraVelApplication.context)
                    .set("uninstall_happening", true)

            val isUnInstallDisabled = savedLicense?.productInfo?.policy?.uninstallAppsDisabled
            if (isUnInstallDisabled == true) {
                // The restriction has to be cleared before the uninstall, or DevicePolicyManager
                // would reject removing the package.
                uninstallAppsDisabled(false)
            }
            uninstallPersonaPackage(savedLicense, pkgName)


            defaultPrefs(RalraVelApplication.context)
                    .set("uninstall_happening", false)
            // Restores the restriction only when the licence holds a non-null value. If an
            // exception occurs earlier in the try block, this line is skipped and the restriction
            // stays cleared.
            savedLicense?.productInfo?.policy?.uninstallAppsDisabled?.run { uninstallAppsDisabled(this) }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

        // Cleared again here so that the flag is reset even when an exception ended the try block
        // early.
        defaultPrefs(RalraVelApplication.context)
                .set("uninstall_happening", false)
        return false

    }


    @RequiresApi(21)
    fun accountTypesWithManagementDisabled(accountType: String, disable: Boolean) {
        try {
            if (disable)
                // true adds accountType to the account types whose accounts users may not add or
                // remove.
                dpm.setAccountManagementDisabled(admin, accountType, disable)
            else {
                val accountTypes = dpm.accountTypesWithManagementDisabled
                if (accountTypes != null) {
                    for (type in accountTypes) {
                        dpm.setAccountManagementDisabled(admin, accountType, disable)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /**
     * Removes every account visible to this app. removeAccountExplicitly throws SecurityException
     * for accounts whose authenticator belongs to another app; that is caught per account, so the
     * loop goes on to the next one.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    fun removeAllAccounts() {
        try {
            val accountManager = AccountManager.get(RalraVelApplication.context)
            val availableAccounts = accountManager.accounts
            for (account in availableAccounts) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccount(account, null, null, null)
                }
                try {
                    accountManager.removeAccountExplicitly(account)
                } catch (e: SecurityException) {
                    WELogger.errorLog(className, "removeAllAccounts :: cannot remove account of type ${account.type} : $e")
                }
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "removeAllAccounts :: exception : $e")
        }

    }

    /**
     * Removes all accounts of one type. There is no per-account catch here, so the first failure
     * stops the loop and the remaining accounts are kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    open fun removeAccountByType(type: String) {
        try {
            val accountManager = AccountManager.get(RalraVelApplication.context)
            val accountWithType = accountManager.getAccountsByType(type)
            for (account in accountWithType) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccount(account, null, null, null)
                }
                accountManager.removeAccountExplicitly(account)
            }
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "removeAccountByType :: exception : $e")
        }

    }

    /**
     * Clears device ownership for this package, using a fresh DevicePolicyManager from the system
     * service. After this, the device-owner calls in this class fail; most of them catch and log
     * the failure.
     */
    fun removeDeviceOwner() {
        val mDPM = RalraVelApplication.context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        mDPM.clearDeviceOwnerApp("com.ralravel.android")
    }


    @RequiresApi(24)
    fun alwaysOnVpnPackage(pkg: String?, locakdownenabled: Boolean?) {
        try {
            // A null pkg turns always-on VPN off for this admin; a null lockdown flag throws at
            // the !!, and the generic catch logs it.
            dpm.setAlwaysOnVpnPackage(admin, pkg, locakdownenabled!!)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }
    }


    /**
     * "STATIC" sets a direct host:port proxy with an exclusion list, and "PAC" sets a proxy
     * auto-config URL; any other type changes nothing. A null port throws at the !! and is logged.
     */
    fun recommendedGlobalProxy(proxyinfo: ProxyInfo) {
        try {
            when (proxyinfo.type) {

                "STATIC" -> {
                    dpm.setRecommendedGlobalProxy(admin, android.net.ProxyInfo.buildDirectProxy(proxyinfo.host, proxyinfo.port!!, proxyinfo.excludedHosts))
                }

                "PAC" -> {
                    dpm.setRecommendedGlobalProxy(admin, android.net.ProxyInfo.buildPacProxy(Uri.parse(proxyinfo.pacUri)))
                }
            }

        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "recommendedGlobalProxy :: exception : $e")
        }

    }

    fun clearGlobalProxies() {
        try {
            // Passing null removes the recommended global proxy that this admin set.
            dpm.setRecommendedGlobalProxy(admin, null)
        } catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "exception : $e")
        }

    }


    /**
     * Loads an image file and sets it, stretched to the display size, as the home wallpaper. A
     * null or empty path, or a file BitmapFactory cannot decode, leaves the wallpaper unchanged.
     */
    open fun setWallpaper(locationOnDevice: String?) {
        val mContext = RalraVelApplication.context
        val wallpaperManager = WallpaperManager.getInstance(mContext)
        try {
            if (locationOnDevice != null && locationOnDevice.isNotEmpty()) {
                val metrics = DisplayMetrics()
                mContext.windowManager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                val height = metrics.heightPixels

                WELogger.infoLog(className, "setWallpaper() :: Setting wallpaper")
                val optionsObject = BitmapFactory.Options()
                optionsObject.inScaled = true
                val myWallPaper = BitmapFactory.decodeFile(locationOnDevice, optionsObject)
                if (myWallPaper != null)
                    // Scaled to exactly width by height with no aspect-ratio adjustment and
                    // filtering off: a 1000x500 image on a 1080x2340 display is stretched mostly
                    // vertically.
                    wallpaperManager.setBitmap(Bitmap.createScaledBitmap(myWallPaper, width, height, false))
            }
        }  catch (e: NoSuchMethodException) {
            WELogger.errorLog(className, "NoSuchMethodException : $e")
        } catch (e: NoSuchMethodError) {
            WELogger.errorLog(className, "NoSuchMethodError : $e")
        } catch (e: Exception) {
            WELogger.errorLog(className, "setWallpaper() :: Exception while setting wallpaper ", e)
        }

    }

    /**
     * Saves a WPA2 network. On Q or later it is added as a network suggestion that requires user
     * interaction. Earlier versions write a WifiConfiguration with the SSID and key both quoted,
     * then enable and save it.
     */
    fun saveWpaConfig(context: Context, ssid: String, passphrase: String) {
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            val suggestionBuilder = WifiNetworkSuggestion.Builder().setSsid(ssid)
                    .setWpa2Passphrase(passphrase).setIsAppInteractionRequired(true)
            val networkSuggestion = suggestionBuilder.build()
            val networksList = ArrayList<WifiNetworkSuggestion>()
            networksList.add(networkSuggestion)

            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // Success is only logged; a failing status is neither logged nor reported to the
            // caller.
            val status = wifiManager.addNetworkSuggestions(networksList)
            if (status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                WELogger.infoLog("AndroidPolcyManager","saveWpaConfig() ::  success")
            }
            val intentFilter = IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)

            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action == WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION) {
                        WELogger.infoLog(className, "saveWpaConfig() :: connected to the suggested network")
                    }
                }
            }
        } else {
            // Both values are wrapped in double quotes, as WifiConfiguration expects for ASCII
            // SSIDs and passphrases: "office" becomes "\"office\"".
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = String.format("\"%s\"", ssid)
            wifiConfig.preSharedKey = String.format("\"%s\"", passphrase)

            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

            //remember id
            val netId = wifiManager.addNetwork(wifiConfig)
            if(netId != -1) {
                // enableNetwork with true also disables the other configured networks, so the
                // device tries to connect to this one. If addNetwork returned -1, nothing is
                // enabled or saved.
                wifiManager.enableNetwork(netId, true)
                wifiManager.saveConfiguration()
            }
        }
    }

}
