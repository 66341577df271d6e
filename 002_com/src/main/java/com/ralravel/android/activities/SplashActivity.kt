/*
 * Shows a splash screen with a one-second progress countdown, then routes the user to the right
 * setup, activation, kiosk or dashboard screen. init runs first. It stops on rooted devices, and
 * otherwise fills in the splash views, signs in to Firebase with a stored token and records
 * version preferences. When the timer finishes, goToNextScreen picks a route from whether the app
 * is profile owner or device owner, from permission state and from the device manufacturer.
 * navigateToActivationScreen then reads the licence and activation state to choose the final
 * screen. An LG helper path and a broadcast receiver registered in onCreate can also trigger
 * navigateToActivationScreen or goToNextScreen.
 */
package com.ralravel.android.activities

import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.RemoteException

import androidx.annotation.RequiresApi

import com.scottyab.rootbeer.RootBeer
import com.ralravel.android.R
import com.ralravel.android.alerts.AlertManager
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.database.repositories.FirebaseAuthTokenRepository
import com.ralravel.android.firebase.firestore.FirebaseAuthManager
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.DownloadGateManager
import com.ralravel.android.managers.LGGateManager
import com.ralravel.android.permissions.utils.MarshmallowPermissionUtils
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.policyfactory.PolicyVariantHelper
import com.ralravel.android.policyfactory.profiles.LaunchIntentUtil
import com.ralravel.android.policyfactory.profiles.ProvisioningStateUtil
import com.ralravel.android.policyfactory.profiles.WEWorkProfileManager
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.SharedPreferenceHelper
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.RalraVelConstants
import com.ralravel.android.utils.RalraVelUtils

import kotlinx.android.synthetic.main.splash_screen.*

class SplashActivity : RalraVelBaseActivity() {
    private var logTag: String = SplashActivity::class.java.name
    // Shared between timer ticks: each onTick writes the current value to the bar and then adds
    // 100, so the bar shows the value from the previous tick.
    private var progress: Int = 0
    // Assigned only in init's Android 6+ branch, and only on a device not flagged as rooted; init
    // force-unwraps it later in that same branch.
    private var preferences: SharedPreferences? = null

    // Starts the progress timer before any checks, so on a rooted device the timer must be
    // cancelled explicitly or onFinish would still navigate away.
    private fun init() {
        val progressTimer = createProgressTimer()
        progressTimer.start()
        val rootBeer = RootBeer(this)
        // A rooted result sends a CRITICAL alert, shows a warning, cancels the timer and finishes,
        // so goToNextScreen is never reached.
        if (rootBeer.isRootedWithoutBusyBoxCheck) {
            WELogger.infoLog(logTag, "init : device seems rooted")
            AlertManager().sendAlertEvent(
                RalraVelConstants.AlertTypes.ROOTED_ENROLL.toString(),
                0,
                "CRITICAL"
            )
            showShortToast(getString(R.string.root_device_warning))
            progressTimer.cancel()
            finish()
        } else {
            val osVersion = AppUtils.getAndroidSdkVersion()
            // parseInt throws NumberFormatException if getAndroidSdkVersion returns anything that
            // is not a plain integer.
            val v = Integer.parseInt(osVersion)
            // Below Android 6 the code only shows a warning with the version appended (for example
            // "...5" on API 22). The timer keeps running, so goToNextScreen still fires and takes
            // its pre-Marshmallow branch.
            if (v < Build.VERSION_CODES.M) {
                WELogger.infoLog(logTag, "init() :: OS below 6")
                showToast(this, getString(R.string.warning_for_oc_below_6) + v)
            } else {
                if ("Prod".contains("amguard")) {
                    splash_company_mageView.setImageDrawable(getDrawable(R.drawable.amguard))
                } else {
                    splash_company_mageView.setImageDrawable(getDrawable(R.drawable.ic_we_guard))
                }
                preferences = SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext())
                splash_version_tv.text = RalraVelUtils.getDisplayVersionName()
                // Only the first stored token is used for the custom sign-in. An entry whose
                // authToken is null throws at the force-unwrap.
                val firebaseAuthTokenDatabases = FirebaseAuthTokenRepository.all
                if (firebaseAuthTokenDatabases != null && firebaseAuthTokenDatabases.isNotEmpty()) {
                    WELogger.infoLog(logTag, "getFirebaseAuthTokenFromServer() :: success")
                    FirebaseAuthManager.getInstance()
                        .customSignIn(firebaseAuthTokenDatabases[0].authToken!!)
                }

                // Writes these previous-version values on every launch that reaches this branch,
                // overwriting whatever was stored before.
                SharedPreferenceHelper.set(
                    preferences!!,
                    "weg_previous_version_name",
                    "4.16.7"
                )
                SharedPreferenceHelper.set(
                    preferences!!, "weg_previous_version_code",
                    560007
                )
            }
        }
    }

    // Short-circuit order: installation is attempted only when the app is not already installed,
    // and the connection starts only if one of the two calls returns true.
    private fun connectDownloadGate() {
        val downloadGateManagerInstance = DownloadGateManager.getInstance()
        if (downloadGateManagerInstance.appInstalledOrNot() || downloadGateManagerInstance.installWeDownloadApp()) {
            downloadGateManagerInstance.initConnection()
        } else {
            shortToast(R.string.install_error)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.splash_screen
    }

    override fun getToolbarResource(): Int {
        return 0
    }

    // init starts the countdown that eventually calls goToNextScreen. The receiver is registered
    // even if init already called finish, which keeps the unregister in onDestroy balanced.
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        init()
        RalraVelUtils.checkGooglePlayServices(this)
        val filter = IntentFilter("android.intent.action.LG_DEVICE_ADMIN_ENABLE")
        // Sent by the LG helper app, so targetSdk 34 needs the receiver marked exported.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(adminEnableReceiver, filter, Context.RECEIVER_EXPORTED) else registerReceiver(adminEnableReceiver, filter)
    }

    // Reacts to the LG admin-enable broadcast. A true isAdminActivated extra goes straight to
    // navigateToActivationScreen; false, or a missing key, re-runs goToNextScreen. The intent must
    // carry extras, or the force-unwrap throws.
    private val adminEnableReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            WELogger.infoLog(
                logTag,
                "lgDeviceAdminEnableReceiver :: In BroadcastReceiver :: LG Device Admin is enabled"
            )
            if (intent.extras!!.getBoolean("isAdminActivated")) {
                navigateToActivationScreen()
            } else {
                goToNextScreen()
            }
        }
    }

    /**
     * To check if all mandatory permissions are granted or not
     * @return all permissions are enabled or not!
     * */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun hasAllPermissions(): Boolean {
        // A persona-based provisioned licence skips every check and returns true. A null licence
        // or productInfo makes the comparison false, so the full list is checked.
        return if (ActivationManager.licence()?.productInfo?.isPersonaBasedProvision == true) {
            // The last clause reduces to isProfileOwner() || isNotificationServiceEnabled(). A
            // profile owner passes it even with notification access off, while any other app needs
            // notification access.
            true
        } else MarshmallowPermissionUtils.isLocationPermissionsEnabled(this) &&
                MarshmallowPermissionUtils.isStoragePermissionsEnabled(this) &&
                MarshmallowPermissionUtils.isPhoneStatePermissionsEnabled(this) &&
                MarshmallowPermissionUtils.isCameraPermissionsEnabled(this) &&
                MarshmallowPermissionUtils.isSettingsPermissionEnabled(this) &&
                MarshmallowPermissionUtils.hasUsagePermissions(this) &&
                MarshmallowPermissionUtils.isOverlayPermissionEnabled(this) &&
                MarshmallowPermissionUtils.isAudioPermissionsEnabled(this) &&
                (!(!WEWorkProfileManager.isProfileOwner() && !MarshmallowPermissionUtils.isNotificationServiceEnabled()))
    }

    // Ends in finish() on every path. The branches that return early call finish themselves,
    // either directly or through startActivationActivity.
    private fun navigateToActivationScreen() {
        // isSyncAuth and isSetupWizard decide the final non-owner branch; the three provisioning
        // flags are only written to the log line below.
        val isSyncAuth = LaunchIntentUtil.isSynchronousAuthLaunch(intent)
        val isDeviceProvisionedForManagedProfile =
            ProvisioningStateUtil.isProvisioningAllowed(
                this,
                DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE
            )
        val isDeviceProvisionedForManagedDevice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ProvisioningStateUtil.isProvisioningAllowed(
                this,
                DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE
            )
        } else {
            WELogger.infoLog(logTag, "navigateToActivationActivity():: not supported for less than M")
            false
        }
        val isDeviceProvisioned = ProvisioningStateUtil.isDeviceProvisioned(this)
        val isSetupWizard = intent.getBooleanExtra("is_setup_wizard", false)
        WELogger.infoLog(
            logTag, "goToNextScreen() :: "
                    + "isDeviceProvisionedForManagedProfile : " + isDeviceProvisionedForManagedProfile
                    + ",  isDeviceProvisionedForManagedDevice : " + isDeviceProvisionedForManagedDevice
                    + ",  isDeviceProvisioned : " + isDeviceProvisioned
                    + ",  isSetupWizard : " + isSetupWizard
        )
        // The device-owner path sends an unactivated state to activation, then, in order, the
        // admin lock, deactivation, kiosk, work-managed or activation screens.
        if (WEWorkProfileManager.isDeviceOwner()) {
            val licence = ActivationManager.licence()
            WELogger.infoLog(
                logTag,
                "navigateToActivationActivity() :: " + CommonJsonBuilder.getJsonForEntity(
                    licence
                )
            )
            // A missing persistence model counts as not provisioned, so a device owner with no
            // saved activation always goes to ActivationActivity.
            val isAlreadyProvisioned = if (ActivationManager.persistenceModel() != null)
                ActivationManager.persistenceModel()?.isActivationSuccess ?: false
            else false
            if (licence == null || !isAlreadyProvisioned) {
                startActivationActivity()
                return
            } else {
                WELogger.infoLog(logTag, "navigateToActivationActivity() :: isAlreadyProvisioned")
                val shouldDeactivateProduct = licence.productInfo.shouldDeactivateProduct
                // When the stored "UNLOCK" flag is true, this check runs before deactivation and
                // variant routing, so a locked device always ends on the admin lock screen with
                // the saved "admin_lock_msg" text ("" if none).
                val isLocked = SharedPreferenceHelper.get(
                    SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()), "UNLOCK", false
                ) as Boolean
                if (isLocked) {
                    // licence.productInfo.field3 is force-unwrapped here and in both kiosk
                    // branches below, so a null field3 throws.
                    PolicyFactoryMediator.instance().startKiosk(this, licence.productInfo.field3!!)
                    PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                    val msg = SharedPreferenceHelper.get(
                        SharedPreferenceHelper.defaultPrefs(RalraVelApplication.getContext()), "admin_lock_msg", ""
                    ) as String
                    RalraVelUtils.showAdminLockScreen(msg)
                    finish()
                    return
                }
                // ProductDeactivatedActivity always opens; kiosk mode is also started only while
                // foreground is true.
                if (shouldDeactivateProduct) {
                    WELogger.infoLog(
                        logTag,
                        "navigateToActivationActivity() :: License is deactivated, just return"
                    )
                    val openProductDeactivation =
                        Intent(this@SplashActivity, ProductDeactivatedActivity::class.java)
                    openProductDeactivation.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(openProductDeactivation)
                    if (foreground) {
                        PolicyFactoryMediator.instance().startKiosk(this, licence.productInfo.field3!!)
                        PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                    }
                    finish()
                    return
                } else if (PolicyVariantHelper.isKiosk() || PolicyVariantHelper.isNonPlayKiosk()) {
                    val field3 = licence.productInfo.field3
                    WELogger.infoLog(logTag, "init() :: Field 3 --> $field3")
                    if (foreground) {
                        PolicyFactoryMediator.instance().startKiosk(this, field3!!)
                        PolicyFactoryMediator.instance().setSealedToHomeActivity("com.ralravel.android")
                        WELogger.infoLog(
                            logTag,
                            "navigateToActivationActivity() :: KIOSK License"
                        )
                        val kioskIntent =
                            Intent(applicationContext, PersonaActivity::class.java)
                        // Forwards the launching intent's is_from_Reboot flag (default false) so
                        // PersonaActivity knows whether it follows a reboot; the work-managed
                        // branch below does the same.
                        kioskIntent.putExtra(
                            "is_from_Reboot",
                            intent.getBooleanExtra("is_from_Reboot", false)
                        )
                        startActivity(kioskIntent)
                    }
                } else if (PolicyVariantHelper.isWM() || PolicyVariantHelper.isNonPlayWM()) {
                    WELogger.infoLog(
                        logTag,
                        "navigateToActivationActivity() :: Work managed License"
                    )
                    val wmIntent = Intent(
                        applicationContext,
                        WorkManagedDashboardActivity::class.java
                    )
                    wmIntent.putExtra(
                        "is_from_Reboot",
                        intent.getBooleanExtra("is_from_Reboot", false)
                    )
                    startActivity(wmIntent)
                } else {
                    startActivationActivity()
                    return
                }
            }
        } else if (WEWorkProfileManager.isProfileOwner()
            || WEWorkProfileManager.isManagedProfileOwner()
        ) {
            WELogger.infoLog(
                logTag, "navigateToActivationActivity() :: is Profile owner app lets go to dashboard"
            )
            val licence = ActivationManager.licence()
            WELogger.infoLog(
                logTag,
                "navigateToActivationActivity() :: " + CommonJsonBuilder.getJsonForEntity(
                    licence
                )
            )
            val isActivationSuccess = if (ActivationManager.persistenceModel() != null)
                ActivationManager.persistenceModel()!!.isActivationSuccess
            else false
            val intent1 = if (licence != null && isActivationSuccess && (PolicyVariantHelper.isWP() || PolicyVariantHelper.isNonPlayWP())) {
                Intent(applicationContext, WorkProfileDashboardActivity::class.java)
            } else {
                Intent(applicationContext, ActivationActivity::class.java)
            }
            startActivity(intent1)
        } else {
            WELogger.infoLog(
                logTag,
                "navigateToActivationActivity() :: Device setup is not done lets navigate to Setup "
            )
            // Neither owner: only a synchronous-auth launch from the setup wizard goes to
            // DashboardActivity. This is the path goToNextScreen takes when it calls here for that
            // same case.
            val intent1 = if (isSyncAuth && isSetupWizard) {
                Intent(applicationContext, DashboardActivity::class.java)
            } else {
                Intent(applicationContext, WPActivity::class.java)
            }
            startActivity(intent1)
        }
        finish()
    }

    // Has three outcomes: no companion app opens the installer and finishes; a missing service
    // only starts the connection and stays on this screen; a connected service tries to activate
    // device admin.
    private fun navigateToLgMdmHelper() {
        val lgManagerInstance = LGGateManager.getInstance()
        if (lgManagerInstance.appInstalledOrNot()) {
            if (lgManagerInstance.getLgInterfaceService() == null) {
                WELogger.infoLog(
                    logTag,
                    "navigateToLGMDMHelperActivity() :: LG Companion app installed , Service is not connected , lest start the connection"
                )
                lgManagerInstance.initConnection()
            } else {
                try {
                    // initConnection is called again even though the service is already connected,
                    // before activateDeviceAdmin is called on it.
                    lgManagerInstance.initConnection()
                    WELogger.infoLog(
                        logTag,
                        "navigateToLGMDMHelperActivity() :: LG Companion app installed , Service connected , Lets check for device admin status (Activated or not)"
                    )
                    if (lgManagerInstance.getLgInterfaceService()!!.activateDeviceAdmin()) {
                        WELogger.infoLog(
                            logTag,
                            "navigateToLGMDMHelperActivity() :: LG Companion app installed , Service connected , Device admin activated , Navigating to activation screen"
                        )
                        navigateToActivationScreen()
                    } else {
                        // A failed activation is only logged. The activity neither navigates nor
                        // finishes, so the user stays on the splash screen.
                        WELogger.infoLog(
                            logTag,
                            "navigateToLGMDMHelperActivity() :: Error while activating device admin for LG companion app."
                        )
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from the helper service is caught and logged, which also
                    // leaves the splash screen open.
                    e.printStackTrace()
                    WELogger.infoLog(
                        logTag,
                        "navigateToLGMDMHelperActivity() :: Error in navigateToLGMDMHelperActivity() : " + e.message
                    )
                }
            }
        } else {
            WELogger.infoLog(
                logTag,
                "navigateToLGMDMHelperActivity() :: LG app is not installed , lets start installation process"
            )
            // Call LG Installation Activity
            val intent = Intent(this@SplashActivity, LGCompanionAppInstallActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * @category To navigate to Activation Activity
     */
    private fun startActivationActivity() {
        WELogger.infoLog(
            logTag,
            "startActivationActivity() :: starting ActivationActivity"
        )
        startActivity(Intent(applicationContext, ActivationActivity::class.java))
        finish()
    }

    // Counts down 1000 ms in 100 ms steps, giving up to ten ticks. Tick 1 shows 0, tick 2 shows
    // 100, and so on; onFinish pins the bar at 100 before navigating.
    private fun createProgressTimer(): CountDownTimer {
        val interval = 100L
        val total = 1000.toLong()
        return object : CountDownTimer(total, interval) {
            override fun onTick(millisUntilFinished: Long) {
                splash_pb.progress = progress
                progress += 100
            }

            override fun onFinish() {
                splash_pb.progress = 100
                // This is the main entry into navigation. A cancelled timer (rooted device) never
                // reaches it.
                goToNextScreen()
            }
        }
    }

    // Public so the LG broadcast receiver can call it as well as the timer. On Android 6+ it
    // chooses by owner state; below 6 it skips permission checks and goes by manufacturer alone.
    fun goToNextScreen() {
        WELogger.infoLog(logTag, "goToNextScreen() :: started")
        if (MarshmallowPermissionUtils.isMarshmallow()) {
            val isSyncAuth = LaunchIntentUtil.isSynchronousAuthLaunch(intent)
            val isDeviceProvisionedForManagedProfile =
                ProvisioningStateUtil.isProvisioningAllowed(
                    this,
                    DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE
                )
            val isDeviceProvisionedForManagedDevice =
                ProvisioningStateUtil.isProvisioningAllowed(
                    this,
                    DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE
                )
            val isDeviceProvisioned = ProvisioningStateUtil.isDeviceProvisioned(this)
            val isSetupWizard =
                intent.getBooleanExtra("is_setup_wizard", false)
            WELogger.infoLog(logTag, "goToNextScreen() :: isSyncAuth : $isSyncAuth")
            WELogger.infoLog(
                logTag,
                "goToNextScreen() :: " + "isDeviceProvisionedForManagedProfile : " + isDeviceProvisionedForManagedProfile + ",  isDeviceProvisionedForManagedDevice : " + isDeviceProvisionedForManagedDevice + ",  isDeviceProvisioned : " + isDeviceProvisioned + ",  isSetupWizard : " + isSetupWizard
            )
            // This local shadows the activity's intent for the rest of the block. The reads above,
            // and those inside the helper methods, still see the launching intent.
            val intent: Intent
            if (WEWorkProfileManager.isProfileOwner()) {
                val licence = ActivationManager.licence()
                WELogger.infoLog(
                    logTag,
                    "goToNextScreen() :: " + CommonJsonBuilder.getJsonForEntity(licence)
                )
                val isActivationSuccess = if (ActivationManager.persistenceModel() != null)
                    ActivationManager.persistenceModel()!!.isActivationSuccess
                else false
                // A profile owner with an active WP licence goes to its dashboard. Otherwise it
                // goes to ActivationActivity if all permissions are granted, else to
                // MandatoryPermissionsActivity. The download gate connects only in the first two
                // cases.
                intent = if (licence != null && isActivationSuccess && (PolicyVariantHelper.isWP() || PolicyVariantHelper.isNonPlayWP())) {
                    connectDownloadGate()
                    Intent(applicationContext, WorkProfileDashboardActivity::class.java)
                } else if (hasAllPermissions()) {
                    connectDownloadGate()
                    Intent(applicationContext, ActivationActivity::class.java)
                } else {
                    Intent(applicationContext, MandatoryPermissionsActivity::class.java)
                }
            } else if (WEWorkProfileManager.isDeviceOwner()) {
                if (hasAllPermissions()) {
                    WELogger.infoLog(
                        logTag,
                        "goToNextScreen() :: All the permissions are enabled, lets launch Activation Activity."
                    )
                    connectDownloadGate()
                    val manufacturer = AppUtils.getAndroidManufacturerName()
                    val deviceName = AppUtils.getDeviceName()
                    // The "LG" match is case-sensitive and Nexus is excluded case-insensitively.
                    // For example, manufacturer "LGE" with device "nexus 5x" goes to
                    // navigateToActivationScreen.
                    if (manufacturer.contains("LG") && !deviceName.contains("Nexus", true)) {
                        navigateToLgMdmHelper()
                    } else {
                        navigateToActivationScreen()
                    }
                    // Returns because both helpers start their own screens and finish, or
                    // deliberately stay, so the shared startActivity below must not run.
                    return
                } else {
                    intent = Intent(applicationContext, MandatoryPermissionsActivity::class.java)
                }
            } else {
                // Neither owner: a synchronous-auth setup-wizard launch is handed to
                // navigateToActivationScreen, which opens DashboardActivity. Every other launch
                // opens WPActivity.
                if (isSyncAuth && isSetupWizard) {
                    navigateToActivationScreen()
                    return
                } else {
                    //show WP Screen
                    intent = Intent(applicationContext, WPActivity::class.java)
                }
            }
            startActivity(intent)
            finish()
        } else {
            WELogger.infoLog(
                logTag,
                "goToNextScreen() :: All the permissions are enabled, lets launch Activation Activity."
            )
            val manufacturer = AppUtils.getAndroidManufacturerName()
            // Below Android 6 the match is case-insensitive and has no Nexus exclusion, unlike the
            // Android 6+ device-owner check.
            if (manufacturer.contains("LG", true)) {
                navigateToLgMdmHelper()
            } else {
                navigateToActivationScreen()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; every instance that got past onCreate
        // registered the receiver, so this call has a matching registration.
        unregisterReceiver(adminEnableReceiver)
    }
}
