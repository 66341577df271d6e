/*
 * Starts the application process. It installs MultiDex, stores the process context and a
 * WorkManager handle, applies server addresses from a bundled properties file, builds the Room
 * database with its chain of schema migrations, installs a crash recorder, sets Crashlytics keys
 * and refreshes the TLS security provider. The companion object holds the state the rest of the
 * app reads statically: context, database, work manager, build labels, and the SQL create scripts
 * the migrations run. Only onCreate fills that state, so readers must run after
 * Application.onCreate. Each migration object is built with the Application instance, before
 * onCreate registers it with Room.
 */
package com.ralravel.android.application

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralravel.android.R
import com.ralravel.android.api.builders.URLBuilder
import com.ralravel.android.database.CustomCrashModel
import com.ralravel.android.database.RalraVelRoomDatabase
import com.ralravel.android.managers.ActivationManager
import com.ralravel.android.managers.CustomCrashManager
import com.ralravel.android.utils.AppUtils
import com.ralravel.android.utils.EventBus
import com.ralravel.android.utils.ForegroundUtils
import com.ralravel.android.utils.WELogger
import com.ralravel.android.utils.WESecUtils
import java.io.IOException
import java.util.Properties
import javax.net.ssl.SSLContext

class RalraVelApplication : Application(), Configuration.Provider {

    /** WorkManager starts on demand with its defaults where no start-up provider has started it. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Runs before onCreate. MultiDex.install belongs here so that classes in secondary dex files
     * can load before any other app code needs them; on platforms with built-in multidex support
     * the call does nothing.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because the companion getters, and code reached from the later steps,
        // read this static context. Reading it before this assignment throws
        // UninitializedPropertyAccessException.
        context = this
        // If WorkManager is not yet set up, this call builds it from getWorkManagerConfiguration
        // above, since the class implements Configuration.Provider.
        workManager = WorkManager.getInstance(context)
        // Runs before anything builds requests, so server_url and coap_url from the asset reach
        // URLBuilder first; it also sets extDirname, buildType and testMode.
        readPropertiesFile()
        // build() does not open the file; Room opens it on first use, reads the stored version and
        // chains these migrations up to the version RalraVelRoomDatabase declares. For each
        // upgrade step it takes the registered migration that reaches furthest, so a version-10
        // file goes straight through MIGRATION_10_14 and never uses 10_11 or 10_12. With no path,
        // or a migrated schema that does not match the entities, opening throws, because no
        // destructive fallback is set. List order does not matter.
        database = Room.databaseBuilder(this, RalraVelRoomDatabase::class.java, "RalraVel_database")
            .addMigrations(
                MIGRATION_10_11,
                MIGRATION_10_12,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_10_14,
                MIGRATION_14_15,
                MIGRATION_15_16,
                MIGRATION_16_17,
                MIGRATION_17_18,
                MIGRATION_18_19,
                MIGRATION_19_20,
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27,
                MIGRATION_27_28,
                MIGRATION_28_29,
                MIGRATION_29_30,
                MIGRATION_30_31,
                MIGRATION_31_32
            )
            .build()
        ForegroundUtils.init(this)
        // Crashes are recorded, then handed on to the handler that was there before.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The finally block makes the earlier handler run even when recording the crash throws, so
        // the platform's normal crash handling still happens; when there was no earlier handler,
        // the crash is only recorded.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            try { handleUncaughtException(thread, e) } finally { previousHandler?.uncaughtException(thread, e) }
        }
        // Runs after the handler is in place; it reads the licence, so its keys reflect whatever
        // ActivationManager holds at start-up.
        configureCrashlytics()
        try {
            // installIfNeeded throws when Google Play services is missing or must be updated. The
            // catch below takes that case, and the TLS context steps after it are then skipped.
            ProviderInstaller.installIfNeeded(applicationContext)
            val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
            // Null arguments make SSLContext use the default key managers, trust managers and
            // random source.
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated process environments, never on a real device,
        // so this close is not a shutdown path there; the null-safe call covers a database that
        // was never built.
        database?.close()
    }

    private fun configureCrashlytics() {
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Set before the licence check, so reports carry DeviceID even when no licence exists.
        crashlytics.setCustomKey("DeviceID", AppUtils.getDeviceId())
        val license = ActivationManager.licence()
        // With no licence, no user id or company keys are set.
        if (license != null) {
            // The user id joins three fields: company "C" with codes "A1" and "P1" gives "[C] -
            // [A1] - [P1]".
            crashlytics.setUserId(
                "[${license.productInfo.companyName}] - " +
                        "[${license.productInfo.activationCode}] - " +
                        "[${license.productInfo.productActivationCode}]"
            )
            crashlytics.setCustomKey(
                "Company",
                "" + license.productInfo.companyName
            )
            crashlytics.setCustomKey(
                "Code",
                license.productInfo.activationCode + " - " +
                        license.productInfo.productActivationCode
            )
        }
    }

    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        // The full trace text serves both the stored record and the id hash below.
        val stacktrace = Log.getStackTraceString(e)
        val message = e.message
        WELogger.errorLog(className, "stacktrace : $stacktrace")
        WELogger.errorLog(className, "message : $message")
        val crash: CustomCrashModel = CustomCrashModel()
        // With no licence, activation and productactivation keep whatever defaults
        // CustomCrashModel gives them.
        if (ActivationManager.licence() != null) {
            crash.activation = ActivationManager.licence()!!.productInfo.activationCode
            crash.productactivation =
                ActivationManager.licence()!!.productInfo.productActivationCode
        }
        crash.app_version = AppUtils.getAppVersion()
        crash.appName = getString(R.string.app_name)
        crash.os_version = AppUtils.getAndroidSdkVersion()
        crash.deviceId = AppUtils.getDeviceID().deviceID
        crash.message = message
        crash.stacktrace = stacktrace
        crash.sendStatus = false
        crash.timeStamp = System.currentTimeMillis()
        // The id hashes the stack trace alone, so two crashes with the same trace get the same id
        // whatever their time or message.
        crash.id = WESecUtils.md5(stacktrace)
        // Subscribers get the crash before it is saved, so they are notified even if saving fails
        // afterwards.
        EventBus.getInstance()
            .post(crash)
        CustomCrashManager.saveCrashLogs(crash)
        // Reads the stored logs back only to log how many there are.
        WELogger.infoLog(className, "crash logs : " + CustomCrashManager.readCustomCrashLogs().size)
    }


    /**
     * Reads key=value pairs from the asset and overrides URLBuilder only for the keys present; a
     * missing key leaves URLBuilder as it was.
     */
    private fun readPropertiesFile() {
        Log.d(className, "readPropertiesFile ::  Reading config.properties file from assets")
        val resources = resources
        val assetManager = resources.assets

        // Read from the /assets directory
        try {
            // open throws IOException when the asset is absent. The catch then skips every
            // assignment below, so extDirname and buildType stay null and testMode stays false.
            val inputStream = assetManager.open("config.properties")
            val properties = Properties()
            properties.load(inputStream)
            // The server to talk to, where a run or test points it elsewhere
            properties.getProperty("server_url")?.let { URLBuilder.setServerUrl(it) }
            properties.getProperty("coap_url")?.let { URLBuilder.setCoapServerUrl(it) }

            // Flavour "Prod" and build type "release" are fixed for this build
            extDirname = "RalraVel"
            // Trace: "Prod" against "Dev" is false and "Prod" against "Prod" is true, so buildType
            // is always "Prod"; the other results come only if these literals change.
            buildType = if ("Prod".equals("Dev", ignoreCase = true)) {
                "Dev"
            } else if ("Prod".equals("Prod", ignoreCase = true)
            ) "Prod" else "Staging"
            // "release" never equals "debug", so testMode is always false after a successful read.
            testMode = "release".equals("debug", ignoreCase = true)
        } catch (e: IOException) {
            Log.e(className, "readPropertiesFile :: Exception while reading the Properties file : ", e)
        }
    }

    /**
     * Runs the same statements as MIGRATION_10_11 followed by MIGRATION_11_12, as a single jump.
     */
    val MIGRATION_10_12: Migration = object : Migration(10, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN networkConfigurations TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN networkConfigurations TEXT")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
        }
    }

    /**
     * ADD COLUMN fails when the column already exists, so each migration assumes its exact
     * starting schema; that is why each jump carries its own full list of statements.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN networkConfigurations TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN networkConfigurations TEXT")
        }
    }

    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
        }
    }

    /**
     * DROP TABLE without IF EXISTS raises an error when PendingEvent is absent, so the migration
     * requires the table to exist at version 12.
     */
    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE 'PendingEvent'")
        }
    }

    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN emmPlayApps TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN emmPlayApps TEXT")
        }
    }

    /**
     * Runs the statements of 10_12, 12_13 and 13_14 in that order; this is the jump Room picks for
     * a version-10 file.
     */
    val MIGRATION_10_14: Migration = object : Migration(10, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN networkConfigurations TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN networkConfigurations TEXT")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN maximumFailedPasswordsForWipe INTEGER")
            database.execSQL("DROP TABLE 'PendingEvent'")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN emmPlayApps TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN emmPlayApps TEXT")
        }
    }

    /**
     * Adds the deleted column to ProductPollResultsModel only.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN deleted INTERGER")
        }
    }

    /**
     * Adds the column, then creates LocationTrackConfig and LocationTrack; IF NOT EXISTS leaves a
     * table that already exists untouched.
     */
    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN locationTrackConfigId TEXT")
            database.execSQL(script)
            database.execSQL(locationConfigscript)
        }
    }


    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN suspendedSettingsApp TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN suspendedSettingsApp TEXT")

        }
    }

    /**
     * Creates DisabledApps, which MIGRATION_25_26 later extends, then adds autoInstallMode to both
     * policy tables.
     */
    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(disabledAppsScript)
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN autoInstallMode TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN autoInstallMode TEXT")
        }
    }


    /**
     * SQLite only adds a NOT NULL column when it has a non-null default; existing rows take that
     * default.
     */
    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableCellularData INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableCellularData INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableMicroPhone INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableMicroPhone INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }

    /**
     * Existing rows get wallpaperImageSize 0 and NULL for the nullable TEXT columns, including the
     * new deviceId column in CustomCrashModel.
     */
    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN wallpaperUrl TEXT ")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN wallpaperUrl TEXT")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN wallpaperChecksum TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN wallpaperChecksum TEXT")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN wallpaperImageSize INTEGER DEFAULT 0  NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN wallpaperImageSize INTEGER DEFAULT 0  NOT NULL")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN weTalkDisabled INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN weTalkDisabled INTEGER DEFAULT 'FALSE' NOT NULL")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN weBoxDisabled INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN weBoxDisabled INTEGER DEFAULT 'FALSE' NOT NULL")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN launchAppId TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN launchAppId TEXT")

            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN launchPkgId TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN launchPkgId TEXT")

            database.execSQL("ALTER TABLE 'CustomCrashModel' ADD COLUMN deviceId TEXT")
        }
    }

    /**
     * Creates LicenseResponseOld; MIGRATION_27_28 adds a column to it, so this step must come
     * first, which the version chain ensures.
     */
    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(licenseOldScript)
        }
    }


    /**
     * Adds disableWPOnFullyManaged to both policy tables, defaulting existing rows.
     */
    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableWPOnFullyManaged INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableWPOnFullyManaged INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }


    /**
     * Adds two NOT NULL flags to each policy table; existing rows take the default.
     */
    val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableAirplaneMode INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableAirplaneMode INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableGoogleCrashReport INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableGoogleCrashReport INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }

    /**
     * Creates NotificationsModel along with the new flag columns.
     */
    val MIGRATION_23_24: Migration = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN disableNotifications INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN disableNotifications INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL(notificationSCript)
        }
    }

    /**
     * Runs the NotificationsModel script again; with IF NOT EXISTS this creates nothing when 23_24
     * has already made the table.
     */
    val MIGRATION_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN enableLiveView INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN enableLiveView INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL(notificationSCript)
        }
    }

    /**
     * Requires DisabledApps, which MIGRATION_17_18 creates.
     */
    val MIGRATION_25_26: Migration = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'DisabledApps' ADD COLUMN prevent INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }

    /**
     * The alteration of LocationTrackConfig relies on MIGRATION_15_16 having created it. The
     * timefency columns have a null default, so existing rows read NULL there. simLockPin and
     * resetPassword go to ProductPollResultsModel only.
     */
    val MIGRATION_26_27: Migration = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(alertScript)
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN enableKioskPassword INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN enableKioskPassword INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN alwaysScreenOn INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN alwaysScreenOn INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL(duconfigScript)
            database.execSQL("ALTER TABLE 'LocationTrackConfig' ADD COLUMN backupSyncInterval INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN timefency_startTime INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN timefency_startTime INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN timefency_id TEXT DEFAULT null")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN timefency_id TEXT DEFAULT null")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN timefency_endTime INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN timefency_endTime INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN timefency_enable INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN timefency_enable INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN enableSimLock INTEGER DEFAULT 'FALSE' NOT NULL ")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN enableSimLock INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN simLockPin TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN resetPassword TEXT")
            database.execSQL(locationTrackSrcipt)
            database.execSQL(timeFencePolicySrcipt)

        }
    }

    /**
     * Adds policyType with a default, as SQLite requires for NOT NULL; the second statement needs
     * LicenseResponseOld from MIGRATION_20_21.
     */
    val MIGRATION_27_28: Migration = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'WeGSecureData' ADD COLUMN policyType TEXT DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'LicenseResponseOld' ADD COLUMN emmPlayApps TEXT")
        }
    }

    /**
     * Creates AppShortcut, keyed by configurationId, then adds the shortcut and uninstall columns
     * to both policy tables.
     */
    val MIGRATION_28_29: Migration = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(appShortcutSCript)
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN shortcuts TEXT")
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN unInstallAppPkgs TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN shortcuts TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN unInstallAppPkgs TEXT")
        }
    }

    /**
     * Adds the nullable certificates column to both policy tables.
     */
    val MIGRATION_29_30: Migration = object : Migration(29, 30) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN certificates TEXT")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN certificates TEXT")
        }
    }

    /**
     * Dropping and recreating WeGSecureData discards its rows. The new definition from
     * wegSecureScript already includes policyType, the column MIGRATION_27_28 had added.
     */
    val MIGRATION_30_31: Migration = object : Migration(30, 31) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE 'WeGSecureData'")
            database.execSQL(wegSecureScript)
            // Only ProductPollResultsModel gains enableRalravelUninstall.
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN enableRalravelUninstall INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }

    /**
     * Adds weSupportDisabled to both policy tables, defaulting existing rows.
     */
    val MIGRATION_31_32: Migration = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'LicenceResponseModel' ADD COLUMN weSupportDisabled INTEGER DEFAULT 'FALSE' NOT NULL")
            database.execSQL("ALTER TABLE 'ProductPollResultsModel' ADD COLUMN weSupportDisabled INTEGER DEFAULT 'FALSE' NOT NULL")
        }
    }



    /**
     * Static state shared across the app; onCreate and readPropertiesFile are the only writers
     * shown.
     */
    companion object {

        /**
         * The explicit getContext() below would clash with the property's generated getter of the
         * same JVM name; renaming the getter to context() lets both exist.
         */
        @get:JvmName("context")
        lateinit var context: Context
        /**
         * Set only inside readPropertiesFile; null until then, and null for good if the asset
         * cannot be read.
         */
        var extDirname: String? = null
        var buildType: String? = null
        private val className = RalraVelApplication::class.java.name
        /**
         * Starts false and keeps that value if the properties read fails.
         */
        var testMode: Boolean? = false
        /**
         * Renamed for the same clash as context; null until onCreate builds the database.
         */
        @get:JvmName("database")
        var database: RalraVelRoomDatabase? = null
        // The same two values under their getter names, as many callers write them.
        fun getContext(): Context = context
        fun getDatabase(): RalraVelRoomDatabase? = database
        /**
         * Set in onCreate from WorkManager.getInstance.
         */
        var workManager: WorkManager? = null
        /**
         * Read by MIGRATION_15_16 when it runs, not when the migration is built, so the value at
         * migration time is what executes.
         */
        var script = "CREATE TABLE IF NOT EXISTS LocationTrackConfig (trackEnabled INTEGER NOT NULL, postInterval INTEGER  NOT NULL, id TEXT  NOT NULL, events TEXT , version INTEGER NOT NULL, PRIMARY KEY(id))"
        var locationConfigscript = "CREATE TABLE IF NOT EXISTS LocationTrack (altitude REAL NOT NULL, locationTime INTEGER  NOT NULL, policyId TEXT  NULL, provider TEXT  NULL, latitude REAL NOT NULL, accuracy REAL NOT NULL, id TEXT NOT NULL, event TEXT NULL, deviceId TEXT NULL,  speed REAL NOT NULL, longitude REAL NOT NULL, PRIMARY KEY(id))"
        /**
         * The primary key is policyId alone, so the table holds one row per policyId.
         */
        var disabledAppsScript = "CREATE TABLE IF NOT EXISTS DisabledApps (policyId TEXT NOT NULL, pkgId TEXT NOT NULL, disable INTEGER NOT NULL, name TEXT NOT NULL, PRIMARY KEY(policyId))"
        /**
         * Used by MIGRATION_20_21.
         */
        val licenseOldScript = "CREATE TABLE IF NOT EXISTS LicenseResponseOld (licenseKey TEXT NULL, policyID TEXT NOT NULL, requestId TEXT NULL, personaAppList TEXT NULL, groupId TEXT NULL, name TEXT NULL, expireDate INTEGER NOT NULL, type TEXT NULL, version INTEGER NOT NULL, token TEXT NULL, PRIMARY KEY(policyID))"
        /**
         * Used by both MIGRATION_23_24 and MIGRATION_24_25; IF NOT EXISTS makes the second run
         * harmless.
         */
        val notificationSCript = "CREATE TABLE IF NOT EXISTS NotificationsModel (applicationName TEXT , title TEXT , time INTEGER  , bigText TEXT , extraText TEXT, read INTEGER NOT NULL, id TEXT NOT NULL, PRIMARY KEY(id))"
        val alertScript = "CREATE TABLE IF NOT EXISTS AlertEvent (level TEXT , notifyAdmin INTEGER  NOT NULL, policyId TEXT , accountId TEXT, deviceId TEXT, type TEXT, value INTEGER NOT NULL, timestamp TEXT, lowerThreshold INTEGER NOT NULL, higherThreshold INTEGER NOT NULL,  id TEXT NOT NULL, PRIMARY KEY(id))"
        val duconfigScript = "CREATE TABLE IF NOT EXISTS DataUsageConfigModel (level TEXT , value INTEGER NOT NULL  , notifyUser INTEGER NOT NULL, notifyAdmin INTEGER NOT NULL, provider TEXT, id INTEGER NOT NULL, PRIMARY KEY(id))"
        val timeFenceSCript = "CREATE TABLE IF NOT EXISTS TimeFencePolicy (applicationName TEXT , title TEXT , time INTEGER  , bigText TEXT , extraText TEXT, read INTEGER NOT NULL, id TEXT NOT NULL, PRIMARY KEY(id))"
        /**
         * Used by MIGRATION_26_27; location is the only NOT NULL TEXT column besides id.
         */
        val locationTrackSrcipt = "CREATE TABLE IF NOT EXISTS LocationTrackResponse (event TEXT NULL ,location TEXT NOT NULL, altitude REAL NOT NULL, provider TEXT NULL , speed REAL NOT NULL, accuracy REAL NOT NULL , locationTime INTEGER NOT NULL, deviceId TEXT NULL, policyId TEXT NULL, id TEXT NOT NULL, PRIMARY KEY(id))"
        /**
         * Used by MIGRATION_26_27; every flag column is NOT NULL, so inserts must supply each one.
         */
        val timeFencePolicySrcipt = "CREATE TABLE IF NOT EXISTS TimeFencePolicy (locationDisabled INTEGER NOT NULL, allowPowerOff INTEGER NOT NULL, installAppsDisabled INTEGER NOT NULL, bluetoothDisabled INTEGER NOT NULL, appList TEXT NOT NULL, disableAirplaneMode INTEGER NOT NULL, dataRoamingDisabled INTEGER NOT NULL, disableNotifications INTEGER NOT NULL, disallowWifi INTEGER NOT NULL, debuggingFeaturesAllowed INTEGER NOT NULL, uninstallAppsDisabled INTEGER NOT NULL, allowScreenCapture INTEGER NOT NULL, id TEXT NOT NULL, PRIMARY KEY(id))"
        val appShortcutSCript = "CREATE TABLE IF NOT EXISTS AppShortcut (configurationId TEXT NOT NULL , shortLabel TEXT , url TEXT  , longLabel TEXT , bookmarkName TEXT, iconUrl TEXT,  PRIMARY KEY(configurationId))"
        /**
         * Used by MIGRATION_30_31 to rebuild the table it drops.
         */
        val wegSecureScript = "CREATE TABLE IF NOT EXISTS WeGSecureData (policyVersion TEXT  NULL, AC TEXT  NULL, PAC TEXT  NULL,  policyID TEXT NOT NULL, policyName TEXT  NULL,  BUILD_FLAVOUR TEXT NULL, policyType TEXT NOT NULL, BUILD_TYPE TEXT NULL,  deviceId TEXT NULL, token TEXT  NULL, PRIMARY KEY(policyID) )"
    }
}
