/*
 * Drives Android Enterprise setup for this device admin. It builds and launches the system
 * provisioning intent, adds a managed Google Play account, checks the working environment, and
 * queries or enables profile and device ownership. Every DevicePolicyManager call goes through
 * AdminReceiver.dpm and AdminReceiver.componentName, and the object keeps no state beyond TAG. In
 * startManagedDOFlow, the helpers first fill one admin-extras bundle with setup-wizard, account
 * and affiliation data, then add disclaimers, colour and logo before the activity starts and the
 * caller finishes. Account work is delegated to AndroidForWorkAccountSupport, whose outcomes
 * arrive only through the callbacks passed in.
 */
package com.ralravel.android.policyfactory.profiles

import android.accounts.Account
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.app.admin.DevicePolicyManager.ACTION_PROVISION_MANAGED_DEVICE
import android.app.admin.DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_ACCOUNT_TO_MIGRATE
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_DISCLAIMERS
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_DISCLAIMER_CONTENT
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_DISCLAIMER_HEADER
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_LEAVE_ALL_SYSTEM_APPS_ENABLED
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_LOGO_URI
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_MAIN_COLOR
import android.app.admin.DevicePolicyManager.EXTRA_PROVISIONING_SKIP_ENCRYPTION
import android.content.ClipData
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.annotation.RequiresApi
import androidx.core.os.BuildCompat
import com.google.android.apps.work.dpcsupport.AndroidForWorkAccountSupport
import com.google.android.apps.work.dpcsupport.WorkAccountAddedCallback
import com.google.android.apps.work.dpcsupport.WorkingEnvironmentCallback
import com.ralravel.android.R
import com.ralravel.android.application.RalraVelApplication
import com.ralravel.android.policyfactory.PolicyFactoryMediator
import com.ralravel.android.receivers.AdminReceiver
import com.ralravel.android.utils.WELogger.Companion.errorLog
import com.ralravel.android.utils.WELogger.Companion.infoLog
import com.ralravel.android.utils.RalraVelUtils
import java.security.SecureRandom

@SuppressLint("StaticFieldLeak")
object WEWorkProfileManager : ISecWorkProfileImp {

    private val TAG = WEWorkProfileManager::class.java.name
    /**
     * Only on O and later, attaches two disclaimers, each a Bundle holding a header and a content
     * Uri built from a raw resource. On older versions the intent is left unchanged.
     */
    private fun addDisclaimers(intent: Intent, actContext: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val accountDisclaimer = Bundle().apply {
                putString(EXTRA_PROVISIONING_DISCLAIMER_HEADER, "RalraVel EMM Disclaimer")
                putParcelable(
                    EXTRA_PROVISIONING_DISCLAIMER_CONTENT,
                    RalraVelUtils.resourceToUri(actContext, R.raw.emm_disclaimer)
                )
            }
            val companyDisclaimer = Bundle().apply {
                putString(EXTRA_PROVISIONING_DISCLAIMER_HEADER, "Wenable Disclaimer")
                putParcelable(
                    EXTRA_PROVISIONING_DISCLAIMER_CONTENT,
                    RalraVelUtils.resourceToUri(actContext, R.raw.company_disclaimer)
                )
            }

            @Suppress("DEPRECATION")
            val disclaimers = arrayOf(accountDisclaimer, companyDisclaimer)
            // Both bundles travel in one array extra, with the account disclaimer first.
            intent.putExtra(EXTRA_PROVISIONING_DISCLAIMERS, disclaimers)
        }
    }

    /**
     * Reads an Account stored under "account". A null intent or a missing extra gives null.
     */
    private fun getAccountExtra(intent: Intent?): Account? =
        intent?.getParcelableExtra("account")

    /**
     * True when any "is_setup_wizard" extra exists, whatever its value, so an extra set to false
     * still counts as present.
     */
    private fun hasSetupWizardExtra(launchIntent: Intent?): Boolean =
        launchIntent?.extras?.get("is_setup_wizard") != null


    /**
     * Makes sure the admin has an affiliation id and copies it into adminExtras under
     * "affiliation_id", so the id travels with the provisioning extras.
     */
    @TargetApi(26)
    private fun putAffiliationId(intent: Intent, adminExtras: PersistableBundle) {
        val dpm = AdminReceiver.dpm
        val adminComponent = AdminReceiver.componentName
        val affiliationIds = dpm.getAffiliationIds(adminComponent)

        // Reuse the existing affiliation id, or create and register a new random one
        val affiliationId = if (affiliationIds.isEmpty()) {
            // nextInt(1_000_000) gives 0 to 999999, so 48213 becomes "48213". The id is registered
            // with setAffiliationIds before it is returned, so later calls reuse it.
            SecureRandom().nextInt(1_000_000).toString().apply {
                dpm.setAffiliationIds(adminComponent, setOf(this))
            }
        } else {
            // With several registered ids, whichever the set's iterator yields first is used.
            affiliationIds.iterator().next()
        }
        adminExtras.putString("affiliation_id", affiliationId)
    }

    /**
     * Adds the id only when this app is already device owner, the intent's action is
     * ACTION_PROVISION_MANAGED_PROFILE, and the OS is O or later. In every other case adminExtras
     * is untouched.
     */
    private fun addAffiliationIdIfDeviceOwner(intent: Intent, adminExtras: PersistableBundle, actContext: Activity) {
        if (PolicyFactoryMediator.instance()
                .isDeviceOwnerApp(RalraVelApplication.context.packageName) && ACTION_PROVISION_MANAGED_PROFILE == intent.action
        ) {

            if (BuildCompat.isAtLeastO()) {
                putAffiliationId(intent, adminExtras)
            }
        }
    }

    /**
     * Stores the setup-wizard flag as the string "true" or "false", plus the account name when an
     * account extra exists. A flag extra that is not a boolean reads as false.
     */
    private fun addSetupWizardExtras(launchIntent: Intent, newBundle: PersistableBundle) {
        if (hasSetupWizardExtra(launchIntent)) {

            newBundle.putString(
                "is_setup_wizard",
                launchIntent.getBooleanExtra("is_setup_wizard", false).toString()
            )
            getAccountExtra(launchIntent)?.let { account ->
                newBundle.putString(
                    "account_name",
                    account.name
                )
            }
        }
    }

    /**
     * On M and later, sets the provisioning main colour from a colour resource. Any exception
     * while resolving it is logged, and the intent continues without a colour.
     */
    private fun specifyColor2(intent: Intent, actContext: Activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val mainColor: Int = actContext.getColor(R.color.we_guard_green)
                if (mainColor != -1) {
                    intent.putExtra(EXTRA_PROVISIONING_MAIN_COLOR, mainColor)
                }
            } else {
                TODO("VERSION.SDK_INT < M")
            }
        } catch (e: Exception) {
            errorLog(TAG, "specifyColor() :: Exception while spcifying color ", e)
        }
    }

    private fun specifyLogoUri2(intent: Intent, actContext: Activity) {
        try {
            val logoUri = Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + actContext.resources.getResourcePackageName(R.drawable.ic_ralravel_logo_symbol)
                        + '/' + actContext.resources.getResourceTypeName(R.drawable.ic_ralravel_logo_symbol)
                        + '/' + actContext.resources.getResourceEntryName(R.drawable.ic_ralravel_logo_symbol)
            )
            intent.putExtra(EXTRA_PROVISIONING_LOGO_URI, logoUri)
            // A content Uri needs a read grant and ClipData so the provisioning screen can open
            // it. Other schemes go without them.
            if (ContentResolver.SCHEME_CONTENT == logoUri.scheme) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.clipData = ClipData.newUri(actContext.contentResolver, "", logoUri)
            }
        } catch (e: Exception) {
            errorLog(TAG, "specifyLogoUri() :: Exception while specifying Logo color ", e)
        }
    }

    /**
     * Does something only when the launching activity carries a setup-wizard extra. It then puts
     * that intent's account in as the account to migrate (LOLLIPOP_MR1 and later, otherwise it
     * shows a toast) and copies the setup-wizard details into adminExtras.
     */
    private fun addAccountMigrationExtras(intent: Intent, adminExtras: PersistableBundle, actContext: Activity) {
        val launchIntent = actContext.intent
        if (!hasSetupWizardExtra(launchIntent)) {
            return
        }
        getAccountExtra(launchIntent)?.let { account ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                @Suppress("DEPRECATION")
                intent.putExtra(
                    EXTRA_PROVISIONING_ACCOUNT_TO_MIGRATE,
                    account
                )
            } else {
                RalraVelUtils.showShortToast("Account migration is not supported")
            }
        }
        addSetupWizardExtras(launchIntent, adminExtras)
    }

    /**
     * Starts adding a managed Google Play account with the token. The outcome comes only through
     * afwAccAddedCallback, and an exception thrown here is only logged without calling the
     * callback.
     */
    override fun addWorkAccount(token: String, afwAccAddedCallback: WorkAccountAddedCallback) {
        try {
            val componentName = AdminReceiver.componentName
            val enrollmentSupport = AndroidForWorkAccountSupport(RalraVelApplication.context, componentName)
            enrollmentSupport.addAndroidForWorkAccount(token, afwAccAddedCallback)
            infoLog(TAG, "addWorkAccount() :: Work profile is added, wait for he callback to get it complete")
        } catch (e: Exception) {
            errorLog(TAG, "addWorkAccount() ::  Exception while adding WorkAccount :: ", e)
        }
    }


    @RequiresApi(Build.VERSION_CODES.N)
    @Suppress("DEPRECATION")
    override fun canSupportManagedProfile() : Boolean {
        // Reports whether the device has the managed-users system feature, and any exception is
        // logged and read as false.
        return try {
            val packageManager = RalraVelApplication.context.packageManager
            packageManager.hasSystemFeature(PackageManager.FEATURE_MANAGED_USERS)
        } catch (e: Exception) {
            errorLog(TAG, "canSupportManagedProfile() :: ")
            false
        }
    }


    override fun enableProfile() {
        val dpm: DevicePolicyManager = AdminReceiver.dpm
        val componentName: ComponentName = AdminReceiver.componentName
        // The profile name is set before enabling. Both calls act through the admin component, so
        // the app must already own the profile.
        dpm.setProfileName(componentName, RalraVelApplication.context.getString(R.string.wp_name))
        dpm.setProfileEnabled(componentName)
    }

    override fun enableSystemApps() {
        infoLog(TAG, "enableSystemApps() :: Enable System apps for Work/Managed profile")
        try {
            // Enables one fixed system package in the current user. Any failure, such as the
            // package not being present as a system app, is logged and ignored.
            AdminReceiver.dpm.enableSystemApp(AdminReceiver.componentName, "com.sec.android.app.camera")
        } catch (e: java.lang.Exception) {
            errorLog(TAG, "enableSystemApps() :: Exception while enabling System apps : ", e)
        }
    }

    override fun ensureWorkingInManagedGPAccount(workingEnvCallback: WorkingEnvironmentCallback) {
        try {
            val componentName = AdminReceiver.componentName
            val enrollmentSupport =
                AndroidForWorkAccountSupport(RalraVelApplication.context, componentName)
            // The environment status is delivered only through workingEnvCallback. An exception
            // here is only logged.
            enrollmentSupport.ensureWorkingEnvironment(workingEnvCallback)
            infoLog(TAG, "ensureWorkingInManagedGPAccount() :: Check callback to see te status of work profile")
        } catch (e: Exception) {
            errorLog(TAG, "ensureWorkingInManagedGPAccount() ::  ", e)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun isDeviceOwner(): Boolean {
        // Both ownership checks test this app's package name rather than the admin component.
        return AdminReceiver.dpm.isDeviceOwnerApp(RalraVelApplication.context.packageName)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun isProfileOwner(): Boolean {
        return AdminReceiver.dpm.isProfileOwnerApp(RalraVelApplication.context.packageName)
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun isManagedProfileOwner(): Boolean {
        val dpm: DevicePolicyManager = AdminReceiver.dpm
        // On N and later asks whether this is a managed profile, returning false when the call is
        // refused with SecurityException. Older versions fall back to the profile-owner check.
        return if (BuildCompat.isAtLeastN()) {
            try {
                dpm.isManagedProfile(AdminReceiver.componentName)
            } catch (ex: SecurityException) {
                false
            }
        } else {
            isProfileOwner()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun startManagedDOFlow(actContext: Activity, action: String) {
        try {
            // action selects the flow, such as ACTION_PROVISION_MANAGED_DEVICE or
            // ACTION_PROVISION_MANAGED_PROFILE. The rest of the intent is built the same way for
            // both.
            val intent = Intent(action)
            intent.putExtra(
                EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME,
                AdminReceiver.componentName
            )
            // Encryption is skipped and system apps stay enabled in every flow.
            intent.putExtra(EXTRA_PROVISIONING_SKIP_ENCRYPTION, true)
            intent.putExtra(EXTRA_PROVISIONING_LEAVE_ALL_SYSTEM_APPS_ENABLED, true)
            val adminExtras = PersistableBundle()

            // Both helpers write into the same adminExtras, so they must run before the size check
            // below.
            addAccountMigrationExtras(intent, adminExtras, actContext)
            addAffiliationIdIfDeviceOwner(intent, adminExtras, actContext)
            // The bundle is attached only when a helper added a key, such as an affiliation id. An
            // empty bundle is left out.
            if (adminExtras.size() > 0) {
                intent.putExtra(EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, adminExtras)
            }

            addDisclaimers(intent, actContext)

            // Colour and logo are added only on N and later.
            if (BuildCompat.isAtLeastN()) {
                specifyColor2(intent, actContext)
                specifyLogoUri2(intent, actContext)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Set by its literal key, and only on O and later.
                intent.putExtra("android.app.extra.PROVISIONING_SKIP_USER_CONSENT", true)
            }

            // When no activity handles the action, nothing is launched, a toast is shown, and the
            // caller stays open.
            if (intent.resolveActivity(actContext.packageManager) != null) {
                if (action == ACTION_PROVISION_MANAGED_DEVICE) {
                    // Request code 2 marks the managed-device flow and 1 marks every other action,
                    // so the result can be matched to its flow.
                    actContext.startActivityForResult(intent, 2)
                } else {
                    actContext.startActivityForResult(intent, 1)
                }
                actContext.finish();
            } else {
                RalraVelUtils.showShortToast("DO is only allowed at the time of boot")
            }
        } catch (e: Exception) {
            // Any exception while building or launching the intent is logged, and no toast is
            // shown.
            errorLog(TAG, "startManagedDOFlow() :: Exception in ", e)
        }
    }
}
