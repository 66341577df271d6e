/*
 * Implements the Room database behind RalraVelRoomDatabase: it builds, drops, clears and checks
 * seventeen tables in one SQLite file and hands out sixteen DAO objects. Room's open helper drives
 * the lifecycle. On a fresh file it calls createAllTables and then onCreate. On a version change
 * it calls onPreMigrate, runs the configured migrations, then onValidateSchema and onPostMigrate.
 * On every open it calls onOpen, which stores the connection and starts the invalidation tracker.
 * Each DAO getter builds its implementation on first use and caches it in a volatile field, so all
 * callers share one DAO per type for the life of this database object.
 */
package com.ralravel.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralravel.android.database.daos.AlertEventDao;
import com.ralravel.android.database.daos.AlertEventDao_Impl;
import com.ralravel.android.database.daos.AppShortcutInfoDao;
import com.ralravel.android.database.daos.AppShortcutInfoDao_Impl;
import com.ralravel.android.database.daos.CustomCrashModelDao;
import com.ralravel.android.database.daos.CustomCrashModelDao_Impl;
import com.ralravel.android.database.daos.DataUsageConfigModelDao;
import com.ralravel.android.database.daos.DataUsageConfigModelDao_Impl;
import com.ralravel.android.database.daos.DataUsageStatusDao;
import com.ralravel.android.database.daos.DataUsageStatusDao_Impl;
import com.ralravel.android.database.daos.DisabledAppsDao;
import com.ralravel.android.database.daos.DisabledAppsDao_Impl;
import com.ralravel.android.database.daos.FirebaseAuthTokenDao;
import com.ralravel.android.database.daos.FirebaseAuthTokenDao_Impl;
import com.ralravel.android.database.daos.LicensePersistedModelDao;
import com.ralravel.android.database.daos.LicensePersistedModelDao_Impl;
import com.ralravel.android.database.daos.LicenseResponseModelDao;
import com.ralravel.android.database.daos.LicenseResponseModelDao_Impl;
import com.ralravel.android.database.daos.LicenseResponseOldModelDao;
import com.ralravel.android.database.daos.LicenseResponseOldModelDao_Impl;
import com.ralravel.android.database.daos.LocationTrackConfigDao;
import com.ralravel.android.database.daos.LocationTrackConfigDao_Impl;
import com.ralravel.android.database.daos.LocationTrackDao;
import com.ralravel.android.database.daos.LocationTrackDao_Impl;
import com.ralravel.android.database.daos.NotificationModeolDao;
import com.ralravel.android.database.daos.NotificationModeolDao_Impl;
import com.ralravel.android.database.daos.ProductPollResultsDao;
import com.ralravel.android.database.daos.ProductPollResultsDao_Impl;
import com.ralravel.android.database.daos.TimeFencePolicyDao;
import com.ralravel.android.database.daos.TimeFencePolicyDao_Impl;
import com.ralravel.android.database.daos.WEGSharedDataDAO;
import com.ralravel.android.database.daos.WEGSharedDataDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation backing RalraVelRoomDatabase. It holds one lazily built DAO per
 * entity group, the schema for version 32 and the checks run against an existing file when it is
 * opened. Any table added here must be added in five places at once: clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema. If one list is
 * left out of step, rows survive a clear, observers miss changes, or the open fails validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RalraVelRoomDatabase_Impl extends RalraVelRoomDatabase {
  // Cached DAO for licenseResponseDao(). It is volatile so the unlocked null check in the getter
  // sees either null or a fully built object written by another thread. Without volatile, that
  // fast path could return an object whose construction is not yet visible to the reading thread.
  // It starts null and is assigned once, inside the getter's lock, and nothing in this class
  // resets it.
  private volatile LicenseResponseModelDao _licenseResponseModelDao;

  // Backs licensepersistDao(). It is null until that method's first call and then stays fixed for
  // the life of this database object.
  private volatile LicensePersistedModelDao _licensePersistedModelDao;

  // Backs customCrashDao(). It follows the same assign-once rule as the other DAO fields, so
  // clearAllTables or a later onOpen leaves the existing instance in place.
  private volatile CustomCrashModelDao _customCrashModelDao;

  // Backs dataUsageStatusDao(). It is written only inside that getter's synchronized block, and
  // only while it is still null.
  private volatile DataUsageStatusDao _dataUsageStatusDao;

  // Backs productPollResultsDao(). It is read without a lock on every call after the first, which
  // is why it is volatile like its neighbours.
  private volatile ProductPollResultsDao _productPollResultsDao;

  // Backs wegSecureSharedDataDAO(). The field's capitalisation differs from the getter's name, so
  // search for the getter name when tracing callers.
  private volatile WEGSharedDataDAO _wEGSharedDataDAO;

  // Backs firebaseAuthTokenDao(). It is set once, on the first call, and shared by every caller
  // after that.
  private volatile FirebaseAuthTokenDao _firebaseAuthTokenDao;

  // Backs locationTrackConfigDao(). It stays null until the first call, so a DAO type that is
  // never asked for is never constructed.
  private volatile LocationTrackConfigDao _locationTrackConfigDao;

  // Backs locationTrackDao(). It follows the same lazy, once-only rule as every other DAO field in
  // this class.
  private volatile LocationTrackDao _locationTrackDao;

  // Backs disabledAppsDao(). The getter fills it under the database object's monitor.
  private volatile DisabledAppsDao _disabledAppsDao;

  // Backs licenseResponseOldDao(). It is cached separately from _licenseResponseModelDao, so the
  // two license DAOs are distinct objects.
  private volatile LicenseResponseOldModelDao _licenseResponseOldModelDao;

  // Backs timeFencePolicyDao(). The getter is the only place it is assigned.
  private volatile TimeFencePolicyDao _timeFencePolicyDao;

  // Backs alertConfigsDao(). That method's name differs from the DAO type it returns, so look for
  // that getter, not for a method named after DataUsageConfigModelDao.
  private volatile DataUsageConfigModelDao _dataUsageConfigModelDao;

  // Backs alertEventDao(). It is null until that getter first runs.
  private volatile AlertEventDao _alertEventDao;

  // Backs notificationDao(). The type name NotificationModeolDao is spelled that way in the DAO
  // package, and the field follows it.
  private volatile NotificationModeolDao _notificationModeolDao;

  // Backs appshortcutInfo(). It is the last of the sixteen cached DAOs and follows the same
  // assign-once rule.
  private volatile AppShortcutInfoDao _appShortcutInfoDao;

  // Returns the single DataUsageConfigModelDao for this database, creating it on the first call
  // with double-checked locking. The unlocked read is the cheap path that every call after the
  // first takes. Only when that read sees null does the thread take the monitor, check again and
  // construct. Example: two threads call this at once on a new database and both see null. One
  // enters the lock and builds the DAO; the other then enters, finds the field set, and returns
  // that same object.
  @NonNull
  @Override
  public DataUsageConfigModelDao alertConfigsDao() {
    // A non-null value means construction has finished, because the field is assigned only after
    // the constructor returns and the volatile write publishes it.
    if (_dataUsageConfigModelDao != null) {
      return _dataUsageConfigModelDao;
    } else {
      // Locks on the database object itself. Every DAO getter here uses the same monitor, so
      // first-time creation of different DAOs is serialized too.
      synchronized(this) {
        // Second check inside the lock. Another thread may have assigned the field between the
        // unlocked read and acquiring the monitor. Without this check a second DAO would be built
        // and would replace the one callers already hold.
        if(_dataUsageConfigModelDao == null) {
          // The DAO receives this database object, the one whose open helper and invalidation
          // tracker are set up in createOpenHelper and createInvalidationTracker.
          _dataUsageConfigModelDao = new DataUsageConfigModelDao_Impl(this);
        }
        // The field is read while the lock is still held, so the value returned is the one this
        // thread or an earlier thread wrote, and it is never null.
        return _dataUsageConfigModelDao;
      }
    }
  }

  // Gives out the shared AlertEventDao. It uses the same unlocked check, lock and re-check as
  // alertConfigsDao, so every caller gets the one object stored in _alertEventDao.
  @NonNull
  @Override
  public AlertEventDao alertEventDao() {
    // This fast path is taken on every call after the first. It costs a single volatile read and
    // no locking.
    if (_alertEventDao != null) {
      return _alertEventDao;
    } else {
      synchronized(this) {
        // Only the first thread to reach this point inside the monitor sees null. Any thread that
        // queued on the lock behind it skips construction.
        if(_alertEventDao == null) {
          _alertEventDao = new AlertEventDao_Impl(this);
        }
        return _alertEventDao;
      }
    }
  }

  // Returns the shared AppShortcutInfoDao and builds it on the first call under the database lock.
  // Callers must use this exact lower-case method name, which does not follow the DAO type's
  // capitalisation.
  @NonNull
  @Override
  public AppShortcutInfoDao appshortcutInfo() {
    if (_appShortcutInfoDao != null) {
      return _appShortcutInfoDao;
    } else {
      synchronized(this) {
        // The re-check means two racing first calls still produce a single
        // AppShortcutInfoDao_Impl.
        if(_appShortcutInfoDao == null) {
          _appShortcutInfoDao = new AppShortcutInfoDao_Impl(this);
        }
        return _appShortcutInfoDao;
      }
    }
  }

  // Deletes every row of every entity table in one write transaction. It then checkpoints the
  // write-ahead log and vacuums the file so the freed pages are released. Table definitions, the
  // schema version and the room_master_table row are left in place, so the stored identity hash
  // survives a clear. If any DELETE throws, setTransactionSuccessful is skipped and endTransaction
  // rolls back every deletion, so tables are not left half cleared. The exception still propagates
  // once the finally block has run.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    // Deleting seventeen tables and vacuuming can take long enough to stall the UI.
    super.assertNotMainThread();
    // Takes the writable connection before the transaction starts. The same handle is reused in
    // the finally block for the checkpoint and VACUUM, which run on the connection directly.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database object's beginTransaction rather than _db's. That way Room syncs the
      // invalidation tracker before the write and can notify observers of every cleared table when
      // the transaction ends.
      super.beginTransaction();
      // None of the tables has a foreign key, so the order of these DELETEs does not matter. Each
      // statement removes all rows and keeps the table and its column definitions.
      _db.execSQL("DELETE FROM `LicenceResponseModel`");
      // LicensePersistModel, DataUsageStatus, FirebaseAuthTokenModel and DataUsageConfigModel use
      // AUTOINCREMENT, and SQLite keeps their counters in sqlite_sequence, which these DELETEs do
      // not touch. Example: if the highest id ever inserted into LicensePersistModel was 7, the
      // first row inserted after this clear gets id 8, not 1.
      _db.execSQL("DELETE FROM `LicensePersistModel`");
      _db.execSQL("DELETE FROM `CustomCrashModel`");
      _db.execSQL("DELETE FROM `DataUsageStatus`");
      _db.execSQL("DELETE FROM `ProductPollResultsModel`");
      _db.execSQL("DELETE FROM `WeGSecureData`");
      _db.execSQL("DELETE FROM `FirebaseAuthTokenModel`");
      _db.execSQL("DELETE FROM `LocationTrackConfig`");
      _db.execSQL("DELETE FROM `LocationTrack`");
      _db.execSQL("DELETE FROM `DisabledApps`");
      _db.execSQL("DELETE FROM `LicenseResponseOld`");
      _db.execSQL("DELETE FROM `TimeFencePolicy`");
      _db.execSQL("DELETE FROM `DataUsageConfigModel`");
      _db.execSQL("DELETE FROM `AlertEvent`");
      _db.execSQL("DELETE FROM `NotificationsModel`");
      // LocationTrackResponse has no getter named for it in this class, but it is part of the
      // schema and is emptied like the other tables.
      _db.execSQL("DELETE FROM `LocationTrackResponse`");
      _db.execSQL("DELETE FROM `AppShortcut`");
      // Reached only if all seventeen DELETE statements succeeded. It marks the transaction to
      // commit when endTransaction runs.
      super.setTransactionSuccessful();
    }
    finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. When this ends
      // the outermost transaction, Room also refreshes the invalidation tracker, so observers of
      // the cleared tables learn their data changed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller wrapped clearAllTables
      // in an outer transaction that is still open. Example: calling this inside runInTransaction
      // leaves the outer transaction active here, so the rows are deleted but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file and reclaims the pages the deletions freed, so the file
        // shrinks on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that records writes to the seventeen entity tables. Observers registered on
  // a table name are notified only for names in this list.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map is empty because none of the tables created below is an FTS table, so
    // no shadow table maps back to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map is empty because the schema defines no database views, so no view name needs
    // expanding into the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in createAllTables exactly, including the spelling
    // LicenceResponseModel. Adding an observer for a name missing from this list makes the tracker
    // throw at registration time.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LicenceResponseModel","LicensePersistModel","CustomCrashModel","DataUsageStatus","ProductPollResultsModel","WeGSecureData","FirebaseAuthTokenModel","LocationTrackConfig","LocationTrack","DisabledApps","LicenseResponseOld","TimeFencePolicy","DataUsageConfigModel","AlertEvent","NotificationsModel","LocationTrackResponse","AppShortcut");
  }

  // Connects Room's open logic to a SupportSQLiteOpenHelper for the file named in the
  // configuration. The RoomOpenHelper callback decides on each open whether to create, migrate or
  // just check the file. It uses the delegate below for schema work and the two hash strings for
  // identity checks. The configuration's factory then builds the actual helper around that
  // callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 32, is compared with the file's SQLite user_version. A fresh file is
    // created at 32. An older file is upgraded by the configured migrations, or dropped and
    // rebuilt when destructive fallback is enabled and no migration path exists. The first hash
    // passed after this delegate must equal the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      // Runs on a new, empty file to build every table at version 32. Each statement uses IF NOT
      // EXISTS, so running it after dropAllTables or on a file where some tables already exist
      // does not fail. An existing table is left untouched even if its columns differ;
      // onValidateSchema is what catches that.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by policyID alone, so the table holds at most one row per policyID. Many flag
        // columns here are nullable INTEGERs, so a stored NULL is distinct from 0. Every column
        // marked NOT NULL must get a value on each insert, or SQLite rejects the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LicenceResponseModel` (`policyID` TEXT NOT NULL, `licenseKey` TEXT, `requestId` TEXT, `expireDate` INTEGER NOT NULL, `token` TEXT, `groupId` TEXT, `name` TEXT, `type` TEXT, `version` INTEGER NOT NULL, `certificates` TEXT, `activationCode` TEXT, `companyName` TEXT, `productName` TEXT, `field1` TEXT, `field2` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `personaAppList` TEXT, `playApps` TEXT NOT NULL, `emmPlayApps` TEXT, `productCategoryName` TEXT, `productActivationCode` TEXT, `personaName` TEXT, `personaImageURL` TEXT, `personImageChecksum` TEXT, `personImageSize` INTEGER, `appVersion` TEXT, `urlToDownload` TEXT, `appVersionCode` INTEGER NOT NULL, `appChecksum` TEXT, `appSize` INTEGER, `ralravelAppVersion` TEXT, `ralravelAppUrlToDownload` TEXT, `wegVersionCode` INTEGER, `wegChecksum` TEXT, `wegAppSize` INTEGER, `ralraVelPolltime` INTEGER, `timeIntervalToPoll` INTEGER, `forceLaunch` INTEGER NOT NULL, `isUnlockSet` INTEGER NOT NULL, `enableRemoteReboot` INTEGER NOT NULL, `isPersonaBasedProvision` INTEGER NOT NULL, `shouldDeactivateProduct` INTEGER NOT NULL, `settingsList` TEXT, `allowFOTAUpdates` INTEGER NOT NULL, `enterpriseID` TEXT, `suspendedSettingsApp` TEXT, `autoInstallMode` TEXT, `wallpaperUrl` TEXT, `wallpaperChecksum` TEXT, `wallpaperImageSize` INTEGER NOT NULL, `weTalkDisabled` INTEGER NOT NULL, `weBoxDisabled` INTEGER NOT NULL, `alwaysScreenOn` INTEGER NOT NULL, `enableLiveView` INTEGER NOT NULL, `shortcuts` TEXT, `unInstallAppPkgs` TEXT, `weSupportDisabled` INTEGER NOT NULL, `shouldBlockBrowser` INTEGER, `shouldBlockYoutube` INTEGER, `shouldBlockAndroidMarket` INTEGER, `shouldBlockVoiceDialer` INTEGER NOT NULL, `shouldBlockNotifications` TEXT NOT NULL, `allowStatubarExpansion` INTEGER, `allowSettingsChange` INTEGER, `allowWallpaperChange` INTEGER, `allowPowerSavingMode` INTEGER, `allowPowerOff` INTEGER, `hideSystemBar` INTEGER, `removeAllWidgets` INTEGER, `roamingData` INTEGER, `allowScreenCapture` INTEGER, `removeAllShortcuts` INTEGER, `maximumTimeToLock` INTEGER, `keyguardDisabledFeatures` TEXT, `defaultPermissionPolicy` INTEGER NOT NULL, `permissionGrants` TEXT, `accountTypesWithManagementDisabled` TEXT, `addUserDisabled` INTEGER, `adjustVolumeDisabled` INTEGER, `factoryResetDisabled` INTEGER, `installAppsDisabled` INTEGER, `safeBootDisabled` INTEGER, `uninstallAppsDisabled` INTEGER, `statusBarDisabled` INTEGER, `keyguardDisabled` INTEGER, `bluetoothContactSharingDisabled` INTEGER, `mountPhysicalMediaDisabled` INTEGER, `bluetoothConfigDisabled` INTEGER, `cellBroadcastsConfigDisabled` INTEGER, `credentialsConfigDisabled` INTEGER, `mobileNetworksConfigDisabled` INTEGER, `tetheringConfigDisabled` INTEGER, `vpnConfigDisabled` INTEGER, `wifiConfigDisabled` INTEGER, `createWindowsDisabled` INTEGER, `systemErrorDialogDisallow` INTEGER, `networkResetDisabled` INTEGER, `outgoingBeamDisabled` INTEGER, `outgoingCallsDisabled` INTEGER, `removeUserDisabled` INTEGER, `shareLocationDisabled` INTEGER, `smsDisabled` INTEGER, `unmuteMicrophoneDisabled` INTEGER, `usbFileTransferDisabled` INTEGER, `ensureVerifyAppsEnabled` INTEGER, `bluetoothSharingEmabled` INTEGER, `keepDeviceOnWhilePlugiIn` INTEGER, `clearGlobalProxies` INTEGER, `organizationName` TEXT, `setWallpaperDisabled` INTEGER, `bluetoothDisabled` INTEGER, `installUnknownSourcesAllowed` INTEGER, `debuggingFeaturesAllowed` INTEGER, `funDisabled` INTEGER, `autoFillDisabled` INTEGER, `autoBrightnessDisabled` INTEGER, `autoTimeRequired` INTEGER, `statusBarColor` TEXT, `textColor` TEXT, `personaHomeBgColor` TEXT, `personaBgColor` TEXT, `disableCellularData` INTEGER NOT NULL, `disableMicroPhone` INTEGER NOT NULL, `disableWPOnFullyManaged` INTEGER NOT NULL, `enableKioskPassword` INTEGER NOT NULL, `disableAirplaneMode` INTEGER NOT NULL, `disableGoogleCrashReport` INTEGER NOT NULL, `disableNotifications` INTEGER NOT NULL, `enableSimLock` INTEGER NOT NULL, `networkConfigurations` TEXT, `shouldEnable` INTEGER, `systemTypeUpdate` TEXT, `startTime` INTEGER, `endTime` INTEGER, `shortSuport_localizedMessages` TEXT, `shortSuport_defaultMessage` TEXT, `localizedMessages` TEXT, `defaultMessage` TEXT, `passwordExpirationTimeout` INTEGER, `passwordHistoryLength` INTEGER, `passwordQuality` INTEGER, `passwordMinimumLength` INTEGER, `passwordMinimumLetters` INTEGER, `passwordMinimumLowerCase` INTEGER, `passwordMinimumNonLetter` INTEGER, `passwordMinimumNumeric` INTEGER, `passwordMinimumSymbols` INTEGER, `passwordMinimumUpperCase` INTEGER, `maximumFailedPasswordsForWipe` INTEGER, `packageNames` TEXT, `global_type` TEXT, `global_host` TEXT, `global_port` INTEGER, `global_excludedHosts` TEXT, `global_pacUri` TEXT, `removePublicPrivateCKeyPairs` INTEGER, `removeAllCACerts` INTEGER, `cacert_location` TEXT, `location` TEXT, `packageName` TEXT, `lockdownEnabled` INTEGER, `pkgID` TEXT, `launchAppId` TEXT, `launchPkgId` TEXT, `timefency_id` TEXT, `timefency_enable` INTEGER, `timefency_startTime` INTEGER, `timefency_endTime` INTEGER, PRIMARY KEY(`policyID`))");
        // With AUTOINCREMENT, SQLite does not reuse an id even after the row holding the highest
        // one is deleted. isActivationSuccess is stored as an INTEGER and cannot be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LicensePersistModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActivationSuccess` INTEGER NOT NULL)");
        // CustomCrashModel is keyed by a TEXT id that the writer supplies, not one SQLite assigns.
        // A second insert with the same id conflicts on the primary key, and the DAO's conflict
        // strategy decides what happens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCrashModel` (`id` TEXT NOT NULL, `activation` TEXT, `productactivation` TEXT, `firstTimeOccTime` INTEGER NOT NULL, `firstTimeOccDay` INTEGER NOT NULL, `message` TEXT, `stacktrace` TEXT, `count` INTEGER NOT NULL, `lastTimeOccTime` INTEGER NOT NULL, `lastTimeOccDay` INTEGER NOT NULL, `app_version` TEXT, `os_version` TEXT, `appName` TEXT, `deviceId` TEXT, `sendStatus` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // DataUsageStatus pairs a day with a status, and both are required. Nothing here makes day
        // unique, so several rows may share one day value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataUsageStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // ProductPollResultsModel repeats many LicenceResponseModel settings but with different
        // nullability. For example, shouldBlockBrowser and organizationName are NOT NULL here but
        // nullable there. Its proxy settings are named type, host, port, excludedHosts and pacUri
        // instead of carrying the global_ prefix. Copying a row from that table into this one must
        // supply a value for each NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPollResultsModel` (`policyID` TEXT NOT NULL, `policyName` TEXT, `groupId` TEXT, `appVersion` TEXT, `appVersionCode` INTEGER NOT NULL, `appCheckSum` TEXT, `appSize` INTEGER NOT NULL, `UrlToDownload` TEXT, `ralravelAppVersion` TEXT, `wegVersionCode` INTEGER NOT NULL, `wegAppSize` INTEGER NOT NULL, `wegCheckSum` TEXT, `ralravelAppUrlToDownload` TEXT, `timeIntervalToPoll` INTEGER NOT NULL, `isLogsEnabled` INTEGER NOT NULL, `enableRemoteReboot` INTEGER NOT NULL, `isUnlockSet` INTEGER NOT NULL, `ralraVelPolltime` INTEGER NOT NULL, `shouldUnInstall` INTEGER NOT NULL, `allowFOTAUpdates` INTEGER NOT NULL, `isPersonaBasedProvision` INTEGER NOT NULL, `personImageChecksum` TEXT, `personImageSize` INTEGER NOT NULL, `personaName` TEXT, `personaImageURL` TEXT, `personaAppList` TEXT, `playApps` TEXT NOT NULL, `emmPlayApps` TEXT, `isExpired` INTEGER NOT NULL, `field1` TEXT, `field2` TEXT, `field3` TEXT, `field4` TEXT, `field5` TEXT, `shouldBlockVoiceDialer` INTEGER NOT NULL, `shouldBlockNotifications` TEXT NOT NULL, `shouldDeactivateProduct` INTEGER NOT NULL, `shouldAllowWipe` INTEGER NOT NULL, `settingsList` TEXT, `shouldBlockBrowser` INTEGER NOT NULL, `shouldBlockYoutube` INTEGER NOT NULL, `shouldBlockAndroidMarket` INTEGER NOT NULL, `allowStatubarExpansion` INTEGER NOT NULL, `allowSettingsChange` INTEGER NOT NULL, `allowWallpaperChange` INTEGER NOT NULL, `allowPowerSavingMode` INTEGER NOT NULL, `allowPowerOff` INTEGER NOT NULL, `hideSystemBar` INTEGER NOT NULL, `removeAllWidgets` INTEGER NOT NULL, `roamingData` INTEGER NOT NULL, `allowScreenCapture` INTEGER NOT NULL, `removeAllShortcuts` INTEGER NOT NULL, `maximumTimeToLock` INTEGER NOT NULL, `keyguardDisabledFeatures` TEXT, `defaultPermissionPolicy` INTEGER NOT NULL, `accountTypesWithManagementDisabled` TEXT, `addUserDisabled` INTEGER NOT NULL, `adjustVolumeDisabled` INTEGER NOT NULL, `factoryResetDisabled` INTEGER NOT NULL, `installAppsDisabled` INTEGER NOT NULL, `safeBootDisabled` INTEGER NOT NULL, `uninstallAppsDisabled` INTEGER NOT NULL, `statusBarDisabled` INTEGER NOT NULL, `keyguardDisabled` INTEGER NOT NULL, `bluetoothContactSharingDisabled` INTEGER, `mountPhysicalMediaDisabled` INTEGER, `bluetoothConfigDisabled` INTEGER NOT NULL, `cellBroadcastsConfigDisabled` INTEGER NOT NULL, `credentialsConfigDisabled` INTEGER NOT NULL, `mobileNetworksConfigDisabled` INTEGER NOT NULL, `tetheringConfigDisabled` INTEGER NOT NULL, `vpnConfigDisabled` INTEGER NOT NULL, `wifiConfigDisabled` INTEGER NOT NULL, `createWindowsDisabled` INTEGER NOT NULL, `systemErrorDialogDisallow` INTEGER NOT NULL, `networkResetDisabled` INTEGER NOT NULL, `outgoingBeamDisabled` INTEGER NOT NULL, `outgoingCallsDisabled` INTEGER NOT NULL, `removeUserDisabled` INTEGER NOT NULL, `shareLocationDisabled` INTEGER NOT NULL, `smsDisabled` INTEGER NOT NULL, `unmuteMicrophoneDisabled` INTEGER NOT NULL, `usbFileTransferDisabled` INTEGER NOT NULL, `ensureVerifyAppsEnabled` INTEGER NOT NULL, `bluetoothSharingEmabled` INTEGER NOT NULL, `keepDeviceOnWhilePlugiIn` INTEGER NOT NULL, `clearGlobalProxies` INTEGER NOT NULL, `organizationName` TEXT NOT NULL, `setWallpaperDisabled` INTEGER NOT NULL, `dataRoamingDisabled` INTEGER NOT NULL, `bluetoothDisabled` INTEGER NOT NULL, `installUnknownSourcesAllowed` INTEGER NOT NULL, `debuggingFeaturesAllowed` INTEGER NOT NULL, `funDisabled` INTEGER NOT NULL, `autoFillDisabled` INTEGER NOT NULL, `autoBrightnessDisabled` INTEGER NOT NULL, `autoTimeRequired` INTEGER NOT NULL, `statusBarColor` TEXT, `textColor` TEXT, `personaHomeBgColor` TEXT, `personaBgColor` TEXT, `version` INTEGER NOT NULL, `deleted` INTEGER, `locationTrackConfigId` TEXT, `suspendedSettingsApp` TEXT, `disableCellularData` INTEGER NOT NULL, `disableMicroPhone` INTEGER NOT NULL, `autoInstallMode` TEXT, `wallpaperUrl` TEXT, `wallpaperChecksum` TEXT, `wallpaperImageSize` INTEGER NOT NULL, `weTalkDisabled` INTEGER NOT NULL, `weBoxDisabled` INTEGER NOT NULL, `disableWPOnFullyManaged` INTEGER NOT NULL, `disableAirplaneMode` INTEGER NOT NULL, `disableGoogleCrashReport` INTEGER NOT NULL, `enableKioskPassword` INTEGER NOT NULL, `alwaysScreenOn` INTEGER NOT NULL, `disableNotifications` INTEGER NOT NULL, `enableLiveView` INTEGER NOT NULL, `enableSimLock` INTEGER NOT NULL, `simLockPin` TEXT, `resetPassword` TEXT, `shortcuts` TEXT, `unInstallAppPkgs` TEXT, `certificates` TEXT, `enableRalravelUninstall` INTEGER NOT NULL, `weSupportDisabled` INTEGER NOT NULL, `networkConfigurations` TEXT, `shouldEnable` INTEGER, `systemTypeUpdate` TEXT, `startTime` INTEGER, `endTime` INTEGER, `shortSuport_localizedMessages` TEXT, `shortSuport_defaultMessage` TEXT, `localizedMessages` TEXT, `defaultMessage` TEXT, `passwordExpirationTimeout` INTEGER, `passwordHistoryLength` INTEGER, `passwordQuality` INTEGER, `passwordMinimumLength` INTEGER, `passwordMinimumLetters` INTEGER, `passwordMinimumLowerCase` INTEGER, `passwordMinimumNonLetter` INTEGER, `passwordMinimumNumeric` INTEGER, `passwordMinimumSymbols` INTEGER, `passwordMinimumUpperCase` INTEGER, `maximumFailedPasswordsForWipe` INTEGER, `packageNames` TEXT, `type` TEXT, `host` TEXT, `port` INTEGER, `excludedHosts` TEXT, `pacUri` TEXT, `removePublicPrivateCKeyPairs` INTEGER, `removeAllCACerts` INTEGER, `cacert_location` TEXT, `location` TEXT, `packageName` TEXT, `lockdownEnabled` INTEGER, `pkgID` TEXT, `launchAppId` TEXT, `launchPkgId` TEXT, `timefency_id` TEXT, `timefency_enable` INTEGER, `timefency_startTime` INTEGER, `timefency_endTime` INTEGER, PRIMARY KEY(`policyID`))");
        // WeGSecureData is keyed by policyID, and policyType is the only other column that must be
        // non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeGSecureData` (`policyID` TEXT NOT NULL, `policyVersion` TEXT, `policyName` TEXT, `token` TEXT, `AC` TEXT, `PAC` TEXT, `BUILD_TYPE` TEXT, `BUILD_FLAVOUR` TEXT, `deviceId` TEXT, `policyType` TEXT NOT NULL, PRIMARY KEY(`policyID`))");
        // FirebaseAuthTokenModel gets its id from SQLite's AUTOINCREMENT counter, so nothing here
        // stops several rows from sharing the same policyId or activationCode.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FirebaseAuthTokenModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activationCode` TEXT, `productActivationCode` TEXT, `groupId` TEXT, `name` TEXT, `policyId` TEXT, `authToken` TEXT)");
        // LocationTrackConfig holds one row per TEXT id. version, trackEnabled and both interval
        // columns are required; events is free TEXT and may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTrackConfig` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `trackEnabled` INTEGER NOT NULL, `postInterval` INTEGER NOT NULL, `backupSyncInterval` INTEGER NOT NULL, `events` TEXT, PRIMARY KEY(`id`))");
        // LocationTrack stores coordinates, altitude, accuracy and speed as REAL and locationTime
        // as INTEGER, all NOT NULL. Only event, provider, deviceId and policyId may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTrack` (`id` TEXT NOT NULL, `event` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `provider` TEXT, `speed` REAL NOT NULL, `locationTime` INTEGER NOT NULL, `deviceId` TEXT, `policyId` TEXT, PRIMARY KEY(`id`))");
        // The primary key of DisabledApps is policyId alone, not policyId plus pkgId. Example: a
        // row with policyId p1 and pkgId a, and a later row with policyId p1 and pkgId b, collide
        // on the key, so the table keeps at most one package per policyId. The DAO's conflict
        // strategy decides whether the second insert replaces the first, is ignored or fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DisabledApps` (`policyId` TEXT NOT NULL, `pkgId` TEXT NOT NULL, `disable` INTEGER NOT NULL, `name` TEXT NOT NULL, `prevent` INTEGER NOT NULL, PRIMARY KEY(`policyId`))");
        // LicenseResponseOld keeps a subset of the LicenceResponseModel columns with the same
        // names and nullability, and is also keyed by policyID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LicenseResponseOld` (`policyID` TEXT NOT NULL, `licenseKey` TEXT, `requestId` TEXT, `expireDate` INTEGER NOT NULL, `token` TEXT, `groupId` TEXT, `name` TEXT, `type` TEXT, `version` INTEGER NOT NULL, `personaAppList` TEXT, `emmPlayApps` TEXT, PRIMARY KEY(`policyID`))");
        // Every TimeFencePolicy column is required, including the TEXT appList. A row must
        // therefore carry non-NULL text for appList even when it lists no apps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeFencePolicy` (`id` TEXT NOT NULL, `installAppsDisabled` INTEGER NOT NULL, `uninstallAppsDisabled` INTEGER NOT NULL, `dataRoamingDisabled` INTEGER NOT NULL, `bluetoothDisabled` INTEGER NOT NULL, `locationDisabled` INTEGER NOT NULL, `disableAirplaneMode` INTEGER NOT NULL, `disableNotifications` INTEGER NOT NULL, `allowScreenCapture` INTEGER NOT NULL, `allowPowerOff` INTEGER NOT NULL, `disallowWifi` INTEGER NOT NULL, `debuggingFeaturesAllowed` INTEGER NOT NULL, `appList` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // DataUsageConfigModel ids come from AUTOINCREMENT. value, notifyUser and notifyAdmin are
        // required INTEGERs; level and provider are optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DataUsageConfigModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level` TEXT, `value` INTEGER NOT NULL, `notifyUser` INTEGER NOT NULL, `notifyAdmin` INTEGER NOT NULL, `provider` TEXT)");
        // AlertEvent keeps timestamp as TEXT, not INTEGER, so ordering by it compares strings.
        // value and the two threshold columns are required INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlertEvent` (`id` TEXT NOT NULL, `level` TEXT, `notifyAdmin` INTEGER NOT NULL, `policyId` TEXT, `accountId` TEXT, `deviceId` TEXT, `type` TEXT, `value` INTEGER NOT NULL, `timestamp` TEXT, `lowerThreshold` INTEGER NOT NULL, `higherThreshold` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In NotificationsModel, time is a nullable INTEGER while read is NOT NULL, so every
        // stored notification carries an explicit read flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationsModel` (`id` TEXT NOT NULL, `applicationName` TEXT, `title` TEXT, `time` INTEGER, `bigText` TEXT, `extraText` TEXT, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // LocationTrackResponse stores location as one required TEXT column instead of
        // LocationTrack's separate longitude and latitude REAL columns. Its other columns match
        // that table's names and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocationTrackResponse` (`id` TEXT NOT NULL, `event` TEXT, `location` TEXT NOT NULL, `altitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `provider` TEXT, `speed` REAL NOT NULL, `locationTime` INTEGER NOT NULL, `deviceId` TEXT, `policyId` TEXT, PRIMARY KEY(`id`))");
        // AppShortcut is keyed by configurationId, and every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppShortcut` (`configurationId` TEXT NOT NULL, `shortLabel` TEXT, `longLabel` TEXT, `url` TEXT, `bookmarkName` TEXT, `iconUrl` TEXT, PRIMARY KEY(`configurationId`))");
        // room_master_table holds the schema identity hash that Room checks on later opens. It is
        // absent from clearAllTables, dropAllTables and the tracker list, so it survives a clear,
        // is not dropped with the entity tables and is not observed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running createAllTables
        // again overwrites the stored hash instead of adding a second row. This string must equal
        // the first hash handed to RoomOpenHelper, or a later open treats the file as holding a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2448642c69cc2fb84ac1a2ba697be0ec')");
      }

      // Room calls this for a destructive migration. It drops all seventeen entity tables, losing
      // their data, then informs each registered callback through onDestructiveMigration. Room
      // follows it with createAllTables to rebuild the tables empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on an older file that never had some of these tables.
        _db.execSQL("DROP TABLE IF EXISTS `LicenceResponseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LicensePersistModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomCrashModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DataUsageStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductPollResultsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `WeGSecureData`");
        _db.execSQL("DROP TABLE IF EXISTS `FirebaseAuthTokenModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationTrackConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `DisabledApps`");
        _db.execSQL("DROP TABLE IF EXISTS `LicenseResponseOld`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeFencePolicy`");
        _db.execSQL("DROP TABLE IF EXISTS `DataUsageConfigModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AlertEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LocationTrackResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `AppShortcut`");
        // mCallbacks may be null when the builder registered no callbacks. The indexed loop caches
        // the size and calls each callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once, after createAllTables, on a new file. It only forwards the event to the
      // builder's callbacks, which therefore see the file after its tables exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation or migration. The order matters: the
      // connection is stored first, the invalidation tracker then installs its bookkeeping on it,
      // and only after that do callbacks run. As a result, a callback that writes to a table
      // already has its change tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in the base-class field that checks such as isOpen read.
        mDatabase = _db;
        // Lets the tracker set up its temporary tracking table on this connection. Without this
        // step, observers registered through the tracker would not be notified of writes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see a connection with tracking already in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations on an upgrade. It removes any FTS content-sync triggers left on the
      // file so they do not fire while migrations alter tables. None of the current tables is FTS.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Has nothing to do after migrations: no table in this schema is FTS, so no sync triggers
      // need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the schema this code expects and returns an invalid
      // result at the first mismatch. The result names the table and prints both descriptions.
      // Room acts on it after migrations and when a file lacks an identity hash; an invalid result
      // makes Room throw instead of letting DAOs run on a schema they do not match. Tables are
      // checked in a fixed order, so when several are wrong only the first is reported per
      // attempt.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity is only an initial size hint. Adding or removing column entries without
        // changing it still works, because the HashMap grows as needed.
        final HashMap<String, TableInfo.Column> _columnsLicenceResponseModel = new HashMap<String, TableInfo.Column>(170);
        // The Column arguments are name, SQL type, not-null flag, position in the primary key (1
        // for the first key column, 0 for a non-key column), default value and origin. policyID is
        // the only key column, matching PRIMARY KEY(`policyID`) in createAllTables.
        _columnsLicenceResponseModel.put("policyID", new TableInfo.Column("policyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("licenseKey", new TableInfo.Column("licenseKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("certificates", new TableInfo.Column("certificates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("field5", new TableInfo.Column("field5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personaAppList", new TableInfo.Column("personaAppList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // playApps is required TEXT in both big policy tables. The true flag here and NOT NULL in
        // createAllTables must change together.
        _columnsLicenceResponseModel.put("playApps", new TableInfo.Column("playApps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("emmPlayApps", new TableInfo.Column("emmPlayApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("productCategoryName", new TableInfo.Column("productCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("productActivationCode", new TableInfo.Column("productActivationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personaName", new TableInfo.Column("personaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personaImageURL", new TableInfo.Column("personaImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personImageChecksum", new TableInfo.Column("personImageChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personImageSize", new TableInfo.Column("personImageSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("urlToDownload", new TableInfo.Column("urlToDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("appVersionCode", new TableInfo.Column("appVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("appChecksum", new TableInfo.Column("appChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("appSize", new TableInfo.Column("appSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("ralravelAppVersion", new TableInfo.Column("ralravelAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("ralravelAppUrlToDownload", new TableInfo.Column("ralravelAppUrlToDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wegVersionCode", new TableInfo.Column("wegVersionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wegChecksum", new TableInfo.Column("wegChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wegAppSize", new TableInfo.Column("wegAppSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("ralraVelPolltime", new TableInfo.Column("ralraVelPolltime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("timeIntervalToPoll", new TableInfo.Column("timeIntervalToPoll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("forceLaunch", new TableInfo.Column("forceLaunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("isUnlockSet", new TableInfo.Column("isUnlockSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("enableRemoteReboot", new TableInfo.Column("enableRemoteReboot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("isPersonaBasedProvision", new TableInfo.Column("isPersonaBasedProvision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldDeactivateProduct", new TableInfo.Column("shouldDeactivateProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("settingsList", new TableInfo.Column("settingsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowFOTAUpdates", new TableInfo.Column("allowFOTAUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("enterpriseID", new TableInfo.Column("enterpriseID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("suspendedSettingsApp", new TableInfo.Column("suspendedSettingsApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("autoInstallMode", new TableInfo.Column("autoInstallMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wallpaperUrl", new TableInfo.Column("wallpaperUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wallpaperChecksum", new TableInfo.Column("wallpaperChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wallpaperImageSize", new TableInfo.Column("wallpaperImageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("weTalkDisabled", new TableInfo.Column("weTalkDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("weBoxDisabled", new TableInfo.Column("weBoxDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("alwaysScreenOn", new TableInfo.Column("alwaysScreenOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("enableLiveView", new TableInfo.Column("enableLiveView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shortcuts", new TableInfo.Column("shortcuts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("unInstallAppPkgs", new TableInfo.Column("unInstallAppPkgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("weSupportDisabled", new TableInfo.Column("weSupportDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldBlockBrowser", new TableInfo.Column("shouldBlockBrowser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldBlockYoutube", new TableInfo.Column("shouldBlockYoutube", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldBlockAndroidMarket", new TableInfo.Column("shouldBlockAndroidMarket", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldBlockVoiceDialer", new TableInfo.Column("shouldBlockVoiceDialer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the INTEGER shouldBlock columns around it, shouldBlockNotifications is TEXT.
        // Validation compares type affinity, so a migration that recreated it as INTEGER would
        // fail this check.
        _columnsLicenceResponseModel.put("shouldBlockNotifications", new TableInfo.Column("shouldBlockNotifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowStatubarExpansion", new TableInfo.Column("allowStatubarExpansion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowSettingsChange", new TableInfo.Column("allowSettingsChange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowWallpaperChange", new TableInfo.Column("allowWallpaperChange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowPowerSavingMode", new TableInfo.Column("allowPowerSavingMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowPowerOff", new TableInfo.Column("allowPowerOff", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("hideSystemBar", new TableInfo.Column("hideSystemBar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("removeAllWidgets", new TableInfo.Column("removeAllWidgets", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("roamingData", new TableInfo.Column("roamingData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("allowScreenCapture", new TableInfo.Column("allowScreenCapture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("removeAllShortcuts", new TableInfo.Column("removeAllShortcuts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("maximumTimeToLock", new TableInfo.Column("maximumTimeToLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("keyguardDisabledFeatures", new TableInfo.Column("keyguardDisabledFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("defaultPermissionPolicy", new TableInfo.Column("defaultPermissionPolicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("permissionGrants", new TableInfo.Column("permissionGrants", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("accountTypesWithManagementDisabled", new TableInfo.Column("accountTypesWithManagementDisabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("addUserDisabled", new TableInfo.Column("addUserDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("adjustVolumeDisabled", new TableInfo.Column("adjustVolumeDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("factoryResetDisabled", new TableInfo.Column("factoryResetDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("installAppsDisabled", new TableInfo.Column("installAppsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("safeBootDisabled", new TableInfo.Column("safeBootDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("uninstallAppsDisabled", new TableInfo.Column("uninstallAppsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("statusBarDisabled", new TableInfo.Column("statusBarDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("keyguardDisabled", new TableInfo.Column("keyguardDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("bluetoothContactSharingDisabled", new TableInfo.Column("bluetoothContactSharingDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("mountPhysicalMediaDisabled", new TableInfo.Column("mountPhysicalMediaDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("bluetoothConfigDisabled", new TableInfo.Column("bluetoothConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("cellBroadcastsConfigDisabled", new TableInfo.Column("cellBroadcastsConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("credentialsConfigDisabled", new TableInfo.Column("credentialsConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("mobileNetworksConfigDisabled", new TableInfo.Column("mobileNetworksConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("tetheringConfigDisabled", new TableInfo.Column("tetheringConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("vpnConfigDisabled", new TableInfo.Column("vpnConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("wifiConfigDisabled", new TableInfo.Column("wifiConfigDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("createWindowsDisabled", new TableInfo.Column("createWindowsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("systemErrorDialogDisallow", new TableInfo.Column("systemErrorDialogDisallow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("networkResetDisabled", new TableInfo.Column("networkResetDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("outgoingBeamDisabled", new TableInfo.Column("outgoingBeamDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("outgoingCallsDisabled", new TableInfo.Column("outgoingCallsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("removeUserDisabled", new TableInfo.Column("removeUserDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shareLocationDisabled", new TableInfo.Column("shareLocationDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("smsDisabled", new TableInfo.Column("smsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("unmuteMicrophoneDisabled", new TableInfo.Column("unmuteMicrophoneDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("usbFileTransferDisabled", new TableInfo.Column("usbFileTransferDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("ensureVerifyAppsEnabled", new TableInfo.Column("ensureVerifyAppsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("bluetoothSharingEmabled", new TableInfo.Column("bluetoothSharingEmabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("keepDeviceOnWhilePlugiIn", new TableInfo.Column("keepDeviceOnWhilePlugiIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("clearGlobalProxies", new TableInfo.Column("clearGlobalProxies", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("setWallpaperDisabled", new TableInfo.Column("setWallpaperDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("bluetoothDisabled", new TableInfo.Column("bluetoothDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("installUnknownSourcesAllowed", new TableInfo.Column("installUnknownSourcesAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("debuggingFeaturesAllowed", new TableInfo.Column("debuggingFeaturesAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("funDisabled", new TableInfo.Column("funDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("autoFillDisabled", new TableInfo.Column("autoFillDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("autoBrightnessDisabled", new TableInfo.Column("autoBrightnessDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("autoTimeRequired", new TableInfo.Column("autoTimeRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("statusBarColor", new TableInfo.Column("statusBarColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personaHomeBgColor", new TableInfo.Column("personaHomeBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("personaBgColor", new TableInfo.Column("personaBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableCellularData", new TableInfo.Column("disableCellularData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableMicroPhone", new TableInfo.Column("disableMicroPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableWPOnFullyManaged", new TableInfo.Column("disableWPOnFullyManaged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("enableKioskPassword", new TableInfo.Column("enableKioskPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableAirplaneMode", new TableInfo.Column("disableAirplaneMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableGoogleCrashReport", new TableInfo.Column("disableGoogleCrashReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("disableNotifications", new TableInfo.Column("disableNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("enableSimLock", new TableInfo.Column("enableSimLock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("networkConfigurations", new TableInfo.Column("networkConfigurations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shouldEnable", new TableInfo.Column("shouldEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("systemTypeUpdate", new TableInfo.Column("systemTypeUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shortSuport_localizedMessages", new TableInfo.Column("shortSuport_localizedMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("shortSuport_defaultMessage", new TableInfo.Column("shortSuport_defaultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("localizedMessages", new TableInfo.Column("localizedMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("defaultMessage", new TableInfo.Column("defaultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordExpirationTimeout", new TableInfo.Column("passwordExpirationTimeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordHistoryLength", new TableInfo.Column("passwordHistoryLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordQuality", new TableInfo.Column("passwordQuality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumLength", new TableInfo.Column("passwordMinimumLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumLetters", new TableInfo.Column("passwordMinimumLetters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumLowerCase", new TableInfo.Column("passwordMinimumLowerCase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumNonLetter", new TableInfo.Column("passwordMinimumNonLetter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumNumeric", new TableInfo.Column("passwordMinimumNumeric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumSymbols", new TableInfo.Column("passwordMinimumSymbols", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("passwordMinimumUpperCase", new TableInfo.Column("passwordMinimumUpperCase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("maximumFailedPasswordsForWipe", new TableInfo.Column("maximumFailedPasswordsForWipe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("packageNames", new TableInfo.Column("packageNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Proxy settings in this table carry a global_ prefix, such as global_type, global_host
        // and global_port. ProductPollResultsModel stores the same settings as type, host, port
        // and so on, so a migration touching either table must use that table's own names.
        _columnsLicenceResponseModel.put("global_type", new TableInfo.Column("global_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("global_host", new TableInfo.Column("global_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("global_port", new TableInfo.Column("global_port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("global_excludedHosts", new TableInfo.Column("global_excludedHosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("global_pacUri", new TableInfo.Column("global_pacUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("removePublicPrivateCKeyPairs", new TableInfo.Column("removePublicPrivateCKeyPairs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("removeAllCACerts", new TableInfo.Column("removeAllCACerts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("cacert_location", new TableInfo.Column("cacert_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("lockdownEnabled", new TableInfo.Column("lockdownEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("pkgID", new TableInfo.Column("pkgID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("launchAppId", new TableInfo.Column("launchAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("launchPkgId", new TableInfo.Column("launchPkgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four timefency_ columns are all nullable here and in ProductPollResultsModel. They
        // are stored inside the row, separately from the TimeFencePolicy table.
        _columnsLicenceResponseModel.put("timefency_id", new TableInfo.Column("timefency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("timefency_enable", new TableInfo.Column("timefency_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("timefency_startTime", new TableInfo.Column("timefency_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenceResponseModel.put("timefency_endTime", new TableInfo.Column("timefency_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every table in this schema expects no foreign keys and no indices. A migration that
        // added an index to an existing table would make the comparison differ and fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenceResponseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenceResponseModel = new HashSet<TableInfo.Index>(0);
        // Bundles the expected columns, keys and indices under the on-disk table name, which must
        // match the name in the DDL exactly.
        final TableInfo _infoLicenceResponseModel = new TableInfo("LicenceResponseModel", _columnsLicenceResponseModel, _foreignKeysLicenceResponseModel, _indicesLicenceResponseModel);
        final TableInfo _existingLicenceResponseModel = TableInfo.read(_db, "LicenceResponseModel");
        // equals compares column names, type affinity, not-null flags and key membership. A file
        // that declares VARCHAR where TEXT is expected still passes, because both have TEXT
        // affinity.
        if (! _infoLicenceResponseModel.equals(_existingLicenceResponseModel)) {
          // Returning here stops validation at the first bad table. The message names the table
          // and entity class and shows the expected and found descriptions, and Room puts it into
          // the exception it throws.
          return new RoomOpenHelper.ValidationResult(false, "LicenceResponseModel(com.ralravel.android.database.LicenceResponseModel).\n"
                  + " Expected:\n" + _infoLicenceResponseModel + "\n"
                  + " Found:\n" + _existingLicenceResponseModel);
        }
        // In LicensePersistModel, the AUTOINCREMENT id is key position 1 and isActivationSuccess
        // is required. The capacity of 2 matches the two columns added.
        final HashMap<String, TableInfo.Column> _columnsLicensePersistModel = new HashMap<String, TableInfo.Column>(2);
        _columnsLicensePersistModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePersistModel.put("isActivationSuccess", new TableInfo.Column("isActivationSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicensePersistModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicensePersistModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicensePersistModel = new TableInfo("LicensePersistModel", _columnsLicensePersistModel, _foreignKeysLicensePersistModel, _indicesLicensePersistModel);
        final TableInfo _existingLicensePersistModel = TableInfo.read(_db, "LicensePersistModel");
        // Reached only after LicenceResponseModel has passed. A mismatch here reports
        // LicensePersistModel alone.
        if (! _infoLicensePersistModel.equals(_existingLicensePersistModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LicensePersistModel(com.ralravel.android.database.LicensePersistModel).\n"
                  + " Expected:\n" + _infoLicensePersistModel + "\n"
                  + " Found:\n" + _existingLicensePersistModel);
        }
        // In CustomCrashModel, the TEXT id is the key. The occurrence times, days, count,
        // sendStatus and timeStamp are required INTEGERs, and the text fields may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCustomCrashModel = new HashMap<String, TableInfo.Column>(16);
        _columnsCustomCrashModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("activation", new TableInfo.Column("activation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("productactivation", new TableInfo.Column("productactivation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("firstTimeOccTime", new TableInfo.Column("firstTimeOccTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("firstTimeOccDay", new TableInfo.Column("firstTimeOccDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("stacktrace", new TableInfo.Column("stacktrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("lastTimeOccTime", new TableInfo.Column("lastTimeOccTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("lastTimeOccDay", new TableInfo.Column("lastTimeOccDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomCrashModel.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomCrashModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomCrashModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomCrashModel = new TableInfo("CustomCrashModel", _columnsCustomCrashModel, _foreignKeysCustomCrashModel, _indicesCustomCrashModel);
        final TableInfo _existingCustomCrashModel = TableInfo.read(_db, "CustomCrashModel");
        if (! _infoCustomCrashModel.equals(_existingCustomCrashModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomCrashModel(com.ralravel.android.database.CustomCrashModel).\n"
                  + " Expected:\n" + _infoCustomCrashModel + "\n"
                  + " Found:\n" + _existingCustomCrashModel);
        }
        // DataUsageStatus has three columns, matching the capacity of 3. All three are required,
        // and only id is a key column.
        final HashMap<String, TableInfo.Column> _columnsDataUsageStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsDataUsageStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageStatus.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataUsageStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataUsageStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataUsageStatus = new TableInfo("DataUsageStatus", _columnsDataUsageStatus, _foreignKeysDataUsageStatus, _indicesDataUsageStatus);
        final TableInfo _existingDataUsageStatus = TableInfo.read(_db, "DataUsageStatus");
        // A DataUsageStatus file whose day or status column allowed NULL would fail here, because
        // both are declared NOT NULL in the DDL.
        if (! _infoDataUsageStatus.equals(_existingDataUsageStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "DataUsageStatus(com.ralravel.android.database.DataUsageStatus).\n"
                  + " Expected:\n" + _infoDataUsageStatus + "\n"
                  + " Found:\n" + _existingDataUsageStatus);
        }
        // ProductPollResultsModel has its own column list that differs from LicenceResponseModel
        // in nullability and names. Check every entry against this table's own CREATE TABLE
        // statement rather than copying it from the other map.
        final HashMap<String, TableInfo.Column> _columnsProductPollResultsModel = new HashMap<String, TableInfo.Column>(167);
        _columnsProductPollResultsModel.put("policyID", new TableInfo.Column("policyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("policyName", new TableInfo.Column("policyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("appVersionCode", new TableInfo.Column("appVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("appCheckSum", new TableInfo.Column("appCheckSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("appSize", new TableInfo.Column("appSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("UrlToDownload", new TableInfo.Column("UrlToDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("ralravelAppVersion", new TableInfo.Column("ralravelAppVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wegVersionCode", new TableInfo.Column("wegVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wegAppSize", new TableInfo.Column("wegAppSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wegCheckSum", new TableInfo.Column("wegCheckSum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("ralravelAppUrlToDownload", new TableInfo.Column("ralravelAppUrlToDownload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("timeIntervalToPoll", new TableInfo.Column("timeIntervalToPoll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("isLogsEnabled", new TableInfo.Column("isLogsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("enableRemoteReboot", new TableInfo.Column("enableRemoteReboot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("isUnlockSet", new TableInfo.Column("isUnlockSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("ralraVelPolltime", new TableInfo.Column("ralraVelPolltime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shouldUnInstall, isLogsEnabled, shouldAllowWipe, isExpired and enableRalravelUninstall
        // appear only in this table, not in LicenceResponseModel.
        _columnsProductPollResultsModel.put("shouldUnInstall", new TableInfo.Column("shouldUnInstall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowFOTAUpdates", new TableInfo.Column("allowFOTAUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("isPersonaBasedProvision", new TableInfo.Column("isPersonaBasedProvision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personImageChecksum", new TableInfo.Column("personImageChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personImageSize", new TableInfo.Column("personImageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personaName", new TableInfo.Column("personaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personaImageURL", new TableInfo.Column("personaImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personaAppList", new TableInfo.Column("personaAppList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("playApps", new TableInfo.Column("playApps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("emmPlayApps", new TableInfo.Column("emmPlayApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("field1", new TableInfo.Column("field1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("field2", new TableInfo.Column("field2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("field3", new TableInfo.Column("field3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("field4", new TableInfo.Column("field4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("field5", new TableInfo.Column("field5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldBlockVoiceDialer", new TableInfo.Column("shouldBlockVoiceDialer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldBlockNotifications", new TableInfo.Column("shouldBlockNotifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldDeactivateProduct", new TableInfo.Column("shouldDeactivateProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldAllowWipe", new TableInfo.Column("shouldAllowWipe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("settingsList", new TableInfo.Column("settingsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldBlockBrowser", new TableInfo.Column("shouldBlockBrowser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldBlockYoutube", new TableInfo.Column("shouldBlockYoutube", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldBlockAndroidMarket", new TableInfo.Column("shouldBlockAndroidMarket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowStatubarExpansion", new TableInfo.Column("allowStatubarExpansion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowSettingsChange", new TableInfo.Column("allowSettingsChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowWallpaperChange", new TableInfo.Column("allowWallpaperChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowPowerSavingMode", new TableInfo.Column("allowPowerSavingMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowPowerOff", new TableInfo.Column("allowPowerOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("hideSystemBar", new TableInfo.Column("hideSystemBar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("removeAllWidgets", new TableInfo.Column("removeAllWidgets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("roamingData", new TableInfo.Column("roamingData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("allowScreenCapture", new TableInfo.Column("allowScreenCapture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("removeAllShortcuts", new TableInfo.Column("removeAllShortcuts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("maximumTimeToLock", new TableInfo.Column("maximumTimeToLock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("keyguardDisabledFeatures", new TableInfo.Column("keyguardDisabledFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("defaultPermissionPolicy", new TableInfo.Column("defaultPermissionPolicy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("accountTypesWithManagementDisabled", new TableInfo.Column("accountTypesWithManagementDisabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("addUserDisabled", new TableInfo.Column("addUserDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("adjustVolumeDisabled", new TableInfo.Column("adjustVolumeDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("factoryResetDisabled", new TableInfo.Column("factoryResetDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("installAppsDisabled", new TableInfo.Column("installAppsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("safeBootDisabled", new TableInfo.Column("safeBootDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("uninstallAppsDisabled", new TableInfo.Column("uninstallAppsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("statusBarDisabled", new TableInfo.Column("statusBarDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("keyguardDisabled", new TableInfo.Column("keyguardDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bluetoothContactSharingDisabled and mountPhysicalMediaDisabled are the only nullable
        // ones among this block of Disabled flags, and the DDL matches that.
        _columnsProductPollResultsModel.put("bluetoothContactSharingDisabled", new TableInfo.Column("bluetoothContactSharingDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("mountPhysicalMediaDisabled", new TableInfo.Column("mountPhysicalMediaDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("bluetoothConfigDisabled", new TableInfo.Column("bluetoothConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("cellBroadcastsConfigDisabled", new TableInfo.Column("cellBroadcastsConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("credentialsConfigDisabled", new TableInfo.Column("credentialsConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("mobileNetworksConfigDisabled", new TableInfo.Column("mobileNetworksConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("tetheringConfigDisabled", new TableInfo.Column("tetheringConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("vpnConfigDisabled", new TableInfo.Column("vpnConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wifiConfigDisabled", new TableInfo.Column("wifiConfigDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("createWindowsDisabled", new TableInfo.Column("createWindowsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("systemErrorDialogDisallow", new TableInfo.Column("systemErrorDialogDisallow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("networkResetDisabled", new TableInfo.Column("networkResetDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("outgoingBeamDisabled", new TableInfo.Column("outgoingBeamDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("outgoingCallsDisabled", new TableInfo.Column("outgoingCallsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("removeUserDisabled", new TableInfo.Column("removeUserDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shareLocationDisabled", new TableInfo.Column("shareLocationDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("smsDisabled", new TableInfo.Column("smsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("unmuteMicrophoneDisabled", new TableInfo.Column("unmuteMicrophoneDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("usbFileTransferDisabled", new TableInfo.Column("usbFileTransferDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("ensureVerifyAppsEnabled", new TableInfo.Column("ensureVerifyAppsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("bluetoothSharingEmabled", new TableInfo.Column("bluetoothSharingEmabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("keepDeviceOnWhilePlugiIn", new TableInfo.Column("keepDeviceOnWhilePlugiIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("clearGlobalProxies", new TableInfo.Column("clearGlobalProxies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // organizationName is required here but optional in LicenceResponseModel, matching TEXT
        // NOT NULL in this table's DDL.
        _columnsProductPollResultsModel.put("organizationName", new TableInfo.Column("organizationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("setWallpaperDisabled", new TableInfo.Column("setWallpaperDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dataRoamingDisabled exists in this table alongside roamingData, while
        // LicenceResponseModel has only roamingData.
        _columnsProductPollResultsModel.put("dataRoamingDisabled", new TableInfo.Column("dataRoamingDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("bluetoothDisabled", new TableInfo.Column("bluetoothDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("installUnknownSourcesAllowed", new TableInfo.Column("installUnknownSourcesAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("debuggingFeaturesAllowed", new TableInfo.Column("debuggingFeaturesAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("funDisabled", new TableInfo.Column("funDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("autoFillDisabled", new TableInfo.Column("autoFillDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("autoBrightnessDisabled", new TableInfo.Column("autoBrightnessDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("autoTimeRequired", new TableInfo.Column("autoTimeRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("statusBarColor", new TableInfo.Column("statusBarColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personaHomeBgColor", new TableInfo.Column("personaHomeBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("personaBgColor", new TableInfo.Column("personaBgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // version is a required INTEGER here, while deleted, declared just after it, is nullable.
        _columnsProductPollResultsModel.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("locationTrackConfigId", new TableInfo.Column("locationTrackConfigId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("suspendedSettingsApp", new TableInfo.Column("suspendedSettingsApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableCellularData", new TableInfo.Column("disableCellularData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableMicroPhone", new TableInfo.Column("disableMicroPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("autoInstallMode", new TableInfo.Column("autoInstallMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wallpaperUrl", new TableInfo.Column("wallpaperUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wallpaperChecksum", new TableInfo.Column("wallpaperChecksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("wallpaperImageSize", new TableInfo.Column("wallpaperImageSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("weTalkDisabled", new TableInfo.Column("weTalkDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("weBoxDisabled", new TableInfo.Column("weBoxDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableWPOnFullyManaged", new TableInfo.Column("disableWPOnFullyManaged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableAirplaneMode", new TableInfo.Column("disableAirplaneMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableGoogleCrashReport", new TableInfo.Column("disableGoogleCrashReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("enableKioskPassword", new TableInfo.Column("enableKioskPassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("alwaysScreenOn", new TableInfo.Column("alwaysScreenOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("disableNotifications", new TableInfo.Column("disableNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("enableLiveView", new TableInfo.Column("enableLiveView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("enableSimLock", new TableInfo.Column("enableSimLock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // simLockPin and resetPassword are nullable TEXT columns that exist only in this table.
        _columnsProductPollResultsModel.put("simLockPin", new TableInfo.Column("simLockPin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("resetPassword", new TableInfo.Column("resetPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shortcuts", new TableInfo.Column("shortcuts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("unInstallAppPkgs", new TableInfo.Column("unInstallAppPkgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("certificates", new TableInfo.Column("certificates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("enableRalravelUninstall", new TableInfo.Column("enableRalravelUninstall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("weSupportDisabled", new TableInfo.Column("weSupportDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("networkConfigurations", new TableInfo.Column("networkConfigurations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shouldEnable", new TableInfo.Column("shouldEnable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("systemTypeUpdate", new TableInfo.Column("systemTypeUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shortSuport_localizedMessages", new TableInfo.Column("shortSuport_localizedMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("shortSuport_defaultMessage", new TableInfo.Column("shortSuport_defaultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("localizedMessages", new TableInfo.Column("localizedMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("defaultMessage", new TableInfo.Column("defaultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordExpirationTimeout", new TableInfo.Column("passwordExpirationTimeout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordHistoryLength", new TableInfo.Column("passwordHistoryLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordQuality", new TableInfo.Column("passwordQuality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumLength", new TableInfo.Column("passwordMinimumLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumLetters", new TableInfo.Column("passwordMinimumLetters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumLowerCase", new TableInfo.Column("passwordMinimumLowerCase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumNonLetter", new TableInfo.Column("passwordMinimumNonLetter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumNumeric", new TableInfo.Column("passwordMinimumNumeric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumSymbols", new TableInfo.Column("passwordMinimumSymbols", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("passwordMinimumUpperCase", new TableInfo.Column("passwordMinimumUpperCase", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("maximumFailedPasswordsForWipe", new TableInfo.Column("maximumFailedPasswordsForWipe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("packageNames", new TableInfo.Column("packageNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These proxy columns carry no global_ prefix, unlike the matching columns in
        // LicenceResponseModel.
        _columnsProductPollResultsModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("host", new TableInfo.Column("host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("port", new TableInfo.Column("port", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("excludedHosts", new TableInfo.Column("excludedHosts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("pacUri", new TableInfo.Column("pacUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("removePublicPrivateCKeyPairs", new TableInfo.Column("removePublicPrivateCKeyPairs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("removeAllCACerts", new TableInfo.Column("removeAllCACerts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("cacert_location", new TableInfo.Column("cacert_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("lockdownEnabled", new TableInfo.Column("lockdownEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("pkgID", new TableInfo.Column("pkgID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("launchAppId", new TableInfo.Column("launchAppId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("launchPkgId", new TableInfo.Column("launchPkgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("timefency_id", new TableInfo.Column("timefency_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("timefency_enable", new TableInfo.Column("timefency_enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("timefency_startTime", new TableInfo.Column("timefency_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductPollResultsModel.put("timefency_endTime", new TableInfo.Column("timefency_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPollResultsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPollResultsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPollResultsModel = new TableInfo("ProductPollResultsModel", _columnsProductPollResultsModel, _foreignKeysProductPollResultsModel, _indicesProductPollResultsModel);
        final TableInfo _existingProductPollResultsModel = TableInfo.read(_db, "ProductPollResultsModel");
        // If this wide table fails, the printed Expected and Found descriptions list every column.
        // Comparing the not-null flags column by column is usually the quickest way to find the
        // difference.
        if (! _infoProductPollResultsModel.equals(_existingProductPollResultsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductPollResultsModel(com.ralravel.android.database.ProductPollResultsModel).\n"
                  + " Expected:\n" + _infoProductPollResultsModel + "\n"
                  + " Found:\n" + _existingProductPollResultsModel);
        }
        // Column names AC, PAC, BUILD_TYPE and BUILD_FLAVOUR are upper case. The map keys are
        // compared as exact strings against the names SQLite reports, so they must keep the case
        // used in the DDL.
        final HashMap<String, TableInfo.Column> _columnsWeGSecureData = new HashMap<String, TableInfo.Column>(10);
        _columnsWeGSecureData.put("policyID", new TableInfo.Column("policyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("policyVersion", new TableInfo.Column("policyVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("policyName", new TableInfo.Column("policyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("AC", new TableInfo.Column("AC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("PAC", new TableInfo.Column("PAC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("BUILD_TYPE", new TableInfo.Column("BUILD_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("BUILD_FLAVOUR", new TableInfo.Column("BUILD_FLAVOUR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeGSecureData.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // policyType is the only required column besides the policyID key.
        _columnsWeGSecureData.put("policyType", new TableInfo.Column("policyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeGSecureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeGSecureData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeGSecureData = new TableInfo("WeGSecureData", _columnsWeGSecureData, _foreignKeysWeGSecureData, _indicesWeGSecureData);
        final TableInfo _existingWeGSecureData = TableInfo.read(_db, "WeGSecureData");
        if (! _infoWeGSecureData.equals(_existingWeGSecureData)) {
          // The message names the entity class WEGSecuredSharedDataModel, which differs from the
          // table name WeGSecureData. When tracing a failure, search by either name.
          return new RoomOpenHelper.ValidationResult(false, "WeGSecureData(com.ralravel.android.database.WEGSecuredSharedDataModel).\n"
                  + " Expected:\n" + _infoWeGSecureData + "\n"
                  + " Found:\n" + _existingWeGSecureData);
        }
        // FirebaseAuthTokenModel has seven columns. Only the AUTOINCREMENT id is required, and it
        // is key position 1.
        final HashMap<String, TableInfo.Column> _columnsFirebaseAuthTokenModel = new HashMap<String, TableInfo.Column>(7);
        _columnsFirebaseAuthTokenModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("productActivationCode", new TableInfo.Column("productActivationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirebaseAuthTokenModel.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirebaseAuthTokenModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirebaseAuthTokenModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirebaseAuthTokenModel = new TableInfo("FirebaseAuthTokenModel", _columnsFirebaseAuthTokenModel, _foreignKeysFirebaseAuthTokenModel, _indicesFirebaseAuthTokenModel);
        final TableInfo _existingFirebaseAuthTokenModel = TableInfo.read(_db, "FirebaseAuthTokenModel");
        if (! _infoFirebaseAuthTokenModel.equals(_existingFirebaseAuthTokenModel)) {
          // The entity class for this table lives in the api.requests package, not in the database
          // package, as the message shows.
          return new RoomOpenHelper.ValidationResult(false, "FirebaseAuthTokenModel(com.ralravel.android.api.requests.FirebaseAuthTokenModel).\n"
                  + " Expected:\n" + _infoFirebaseAuthTokenModel + "\n"
                  + " Found:\n" + _existingFirebaseAuthTokenModel);
        }
        // LocationTrackConfig has six columns. The TEXT id is the key, and events is the only
        // nullable column.
        final HashMap<String, TableInfo.Column> _columnsLocationTrackConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsLocationTrackConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackConfig.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackConfig.put("trackEnabled", new TableInfo.Column("trackEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackConfig.put("postInterval", new TableInfo.Column("postInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackConfig.put("backupSyncInterval", new TableInfo.Column("backupSyncInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackConfig.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTrackConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTrackConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTrackConfig = new TableInfo("LocationTrackConfig", _columnsLocationTrackConfig, _foreignKeysLocationTrackConfig, _indicesLocationTrackConfig);
        final TableInfo _existingLocationTrackConfig = TableInfo.read(_db, "LocationTrackConfig");
        if (! _infoLocationTrackConfig.equals(_existingLocationTrackConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationTrackConfig(com.ralravel.android.database.LocationTrackConfig).\n"
                  + " Expected:\n" + _infoLocationTrackConfig + "\n"
                  + " Found:\n" + _existingLocationTrackConfig);
        }
        // LocationTrack has eleven columns: the TEXT key, four REAL measurements plus speed, and
        // an INTEGER locationTime.
        final HashMap<String, TableInfo.Column> _columnsLocationTrack = new HashMap<String, TableInfo.Column>(11);
        _columnsLocationTrack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns compare by affinity, so a migration that created longitude as DOUBLE or
        // FLOAT still passes. Declaring it INTEGER would not.
        _columnsLocationTrack.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrack.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTrack = new TableInfo("LocationTrack", _columnsLocationTrack, _foreignKeysLocationTrack, _indicesLocationTrack);
        final TableInfo _existingLocationTrack = TableInfo.read(_db, "LocationTrack");
        if (! _infoLocationTrack.equals(_existingLocationTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationTrack(com.ralravel.android.database.LocationTrack).\n"
                  + " Expected:\n" + _infoLocationTrack + "\n"
                  + " Found:\n" + _existingLocationTrack);
        }
        // All five DisabledApps columns are required, including name and pkgId.
        final HashMap<String, TableInfo.Column> _columnsDisabledApps = new HashMap<String, TableInfo.Column>(5);
        // policyId alone has key position 1 and pkgId has 0. A composite key would show pkgId at
        // position 2 here and in the DDL.
        _columnsDisabledApps.put("policyId", new TableInfo.Column("policyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisabledApps.put("pkgId", new TableInfo.Column("pkgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisabledApps.put("disable", new TableInfo.Column("disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisabledApps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisabledApps.put("prevent", new TableInfo.Column("prevent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisabledApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisabledApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisabledApps = new TableInfo("DisabledApps", _columnsDisabledApps, _foreignKeysDisabledApps, _indicesDisabledApps);
        final TableInfo _existingDisabledApps = TableInfo.read(_db, "DisabledApps");
        if (! _infoDisabledApps.equals(_existingDisabledApps)) {
          return new RoomOpenHelper.ValidationResult(false, "DisabledApps(com.ralravel.android.database.DisabledApps).\n"
                  + " Expected:\n" + _infoDisabledApps + "\n"
                  + " Found:\n" + _existingDisabledApps);
        }
        // LicenseResponseOld mirrors its eleven DDL columns. expireDate and version are its only
        // required columns besides the key.
        final HashMap<String, TableInfo.Column> _columnsLicenseResponseOld = new HashMap<String, TableInfo.Column>(11);
        _columnsLicenseResponseOld.put("policyID", new TableInfo.Column("policyID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("licenseKey", new TableInfo.Column("licenseKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("requestId", new TableInfo.Column("requestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("expireDate", new TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("personaAppList", new TableInfo.Column("personaAppList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseResponseOld.put("emmPlayApps", new TableInfo.Column("emmPlayApps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenseResponseOld = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenseResponseOld = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicenseResponseOld = new TableInfo("LicenseResponseOld", _columnsLicenseResponseOld, _foreignKeysLicenseResponseOld, _indicesLicenseResponseOld);
        final TableInfo _existingLicenseResponseOld = TableInfo.read(_db, "LicenseResponseOld");
        if (! _infoLicenseResponseOld.equals(_existingLicenseResponseOld)) {
          return new RoomOpenHelper.ValidationResult(false, "LicenseResponseOld(com.ralravel.android.database.LicenseResponseOld).\n"
                  + " Expected:\n" + _infoLicenseResponseOld + "\n"
                  + " Found:\n" + _existingLicenseResponseOld);
        }
        // TimeFencePolicy has thirteen columns. Every one is required, the TEXT appList included.
        final HashMap<String, TableInfo.Column> _columnsTimeFencePolicy = new HashMap<String, TableInfo.Column>(13);
        _columnsTimeFencePolicy.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("installAppsDisabled", new TableInfo.Column("installAppsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("uninstallAppsDisabled", new TableInfo.Column("uninstallAppsDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("dataRoamingDisabled", new TableInfo.Column("dataRoamingDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("bluetoothDisabled", new TableInfo.Column("bluetoothDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // locationDisabled and disallowWifi exist only in this table, not in the two wide policy
        // tables.
        _columnsTimeFencePolicy.put("locationDisabled", new TableInfo.Column("locationDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("disableAirplaneMode", new TableInfo.Column("disableAirplaneMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("disableNotifications", new TableInfo.Column("disableNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("allowScreenCapture", new TableInfo.Column("allowScreenCapture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("allowPowerOff", new TableInfo.Column("allowPowerOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("disallowWifi", new TableInfo.Column("disallowWifi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("debuggingFeaturesAllowed", new TableInfo.Column("debuggingFeaturesAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeFencePolicy.put("appList", new TableInfo.Column("appList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeFencePolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeFencePolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeFencePolicy = new TableInfo("TimeFencePolicy", _columnsTimeFencePolicy, _foreignKeysTimeFencePolicy, _indicesTimeFencePolicy);
        final TableInfo _existingTimeFencePolicy = TableInfo.read(_db, "TimeFencePolicy");
        if (! _infoTimeFencePolicy.equals(_existingTimeFencePolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeFencePolicy(com.ralravel.android.database.TimeFencePolicy).\n"
                  + " Expected:\n" + _infoTimeFencePolicy + "\n"
                  + " Found:\n" + _existingTimeFencePolicy);
        }
        // DataUsageConfigModel has six columns. The AUTOINCREMENT id is the key, and level and
        // provider may be NULL.
        final HashMap<String, TableInfo.Column> _columnsDataUsageConfigModel = new HashMap<String, TableInfo.Column>(6);
        _columnsDataUsageConfigModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageConfigModel.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageConfigModel.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageConfigModel.put("notifyUser", new TableInfo.Column("notifyUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageConfigModel.put("notifyAdmin", new TableInfo.Column("notifyAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataUsageConfigModel.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataUsageConfigModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataUsageConfigModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataUsageConfigModel = new TableInfo("DataUsageConfigModel", _columnsDataUsageConfigModel, _foreignKeysDataUsageConfigModel, _indicesDataUsageConfigModel);
        final TableInfo _existingDataUsageConfigModel = TableInfo.read(_db, "DataUsageConfigModel");
        if (! _infoDataUsageConfigModel.equals(_existingDataUsageConfigModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DataUsageConfigModel(com.ralravel.android.database.DataUsageConfigModel).\n"
                  + " Expected:\n" + _infoDataUsageConfigModel + "\n"
                  + " Found:\n" + _existingDataUsageConfigModel);
        }
        // AlertEvent has eleven columns, keyed by a TEXT id supplied on insert.
        final HashMap<String, TableInfo.Column> _columnsAlertEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsAlertEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("notifyAdmin", new TableInfo.Column("notifyAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is expected as TEXT. A migration that stored it as INTEGER would fail
        // validation on affinity.
        _columnsAlertEvent.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("lowerThreshold", new TableInfo.Column("lowerThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertEvent.put("higherThreshold", new TableInfo.Column("higherThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertEvent = new TableInfo("AlertEvent", _columnsAlertEvent, _foreignKeysAlertEvent, _indicesAlertEvent);
        final TableInfo _existingAlertEvent = TableInfo.read(_db, "AlertEvent");
        if (! _infoAlertEvent.equals(_existingAlertEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "AlertEvent(com.ralravel.android.database.AlertEvent).\n"
                  + " Expected:\n" + _infoAlertEvent + "\n"
                  + " Found:\n" + _existingAlertEvent);
        }
        // NotificationsModel has seven columns, keyed by a TEXT id.
        final HashMap<String, TableInfo.Column> _columnsNotificationsModel = new HashMap<String, TableInfo.Column>(7);
        _columnsNotificationsModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsModel.put("applicationName", new TableInfo.Column("applicationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsModel.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsModel.put("bigText", new TableInfo.Column("bigText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsModel.put("extraText", new TableInfo.Column("extraText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // read is the only required column besides the key, matching INTEGER NOT NULL in the DDL.
        _columnsNotificationsModel.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsModel = new TableInfo("NotificationsModel", _columnsNotificationsModel, _foreignKeysNotificationsModel, _indicesNotificationsModel);
        final TableInfo _existingNotificationsModel = TableInfo.read(_db, "NotificationsModel");
        if (! _infoNotificationsModel.equals(_existingNotificationsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationsModel(com.ralravel.android.database.NotificationsModel).\n"
                  + " Expected:\n" + _infoNotificationsModel + "\n"
                  + " Found:\n" + _existingNotificationsModel);
        }
        // LocationTrackResponse has ten columns: LocationTrack's list with longitude and latitude
        // replaced by location.
        final HashMap<String, TableInfo.Column> _columnsLocationTrackResponse = new HashMap<String, TableInfo.Column>(10);
        _columnsLocationTrackResponse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // location is required TEXT here, while LocationTrack keeps its position as two REAL
        // columns.
        _columnsLocationTrackResponse.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationTrackResponse.put("policyId", new TableInfo.Column("policyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationTrackResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationTrackResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationTrackResponse = new TableInfo("LocationTrackResponse", _columnsLocationTrackResponse, _foreignKeysLocationTrackResponse, _indicesLocationTrackResponse);
        final TableInfo _existingLocationTrackResponse = TableInfo.read(_db, "LocationTrackResponse");
        if (! _infoLocationTrackResponse.equals(_existingLocationTrackResponse)) {
          // The entity class for this table lives in the api.results package, as the message
          // shows.
          return new RoomOpenHelper.ValidationResult(false, "LocationTrackResponse(com.ralravel.android.api.results.LocationTrackResponse).\n"
                  + " Expected:\n" + _infoLocationTrackResponse + "\n"
                  + " Found:\n" + _existingLocationTrackResponse);
        }
        // AppShortcut has six columns. configurationId is the only key column and the only
        // required one.
        final HashMap<String, TableInfo.Column> _columnsAppShortcut = new HashMap<String, TableInfo.Column>(6);
        _columnsAppShortcut.put("configurationId", new TableInfo.Column("configurationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("shortLabel", new TableInfo.Column("shortLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("longLabel", new TableInfo.Column("longLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("bookmarkName", new TableInfo.Column("bookmarkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppShortcut.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppShortcut = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppShortcut = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppShortcut = new TableInfo("AppShortcut", _columnsAppShortcut, _foreignKeysAppShortcut, _indicesAppShortcut);
        final TableInfo _existingAppShortcut = TableInfo.read(_db, "AppShortcut");
        if (! _infoAppShortcut.equals(_existingAppShortcut)) {
          return new RoomOpenHelper.ValidationResult(false, "AppShortcut(com.ralravel.android.database.AppShortcut).\n"
                  + " Expected:\n" + _infoAppShortcut + "\n"
                  + " Found:\n" + _existingAppShortcut);
        }
        // Reached only when all seventeen tables match. A true result with a null message lets the
        // open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2448642c69cc2fb84ac1a2ba697be0ec", "89bbcaf57f0e2adbcee7fdcd9beeccc4");
    // Builds the low-level helper configuration from the builder's context and file name. A null
    // name gives an in-memory database, which is what Room's in-memory builder passes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper that calls _openCallback on create, upgrade and
    // open. It is the framework SQLite helper unless the builder supplied another factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Hands out the one CustomCrashModelDao for this database. It never returns null: either the
  // volatile field is already set, or the locked block sets it before returning.
  @NonNull
  @Override
  public CustomCrashModelDao customCrashDao() {
    if (_customCrashModelDao != null) {
      return _customCrashModelDao;
    } else {
      // Other threads making a first call to any DAO getter wait here while one thread finishes
      // construction.
      synchronized(this) {
        if(_customCrashModelDao == null) {
          _customCrashModelDao = new CustomCrashModelDao_Impl(this);
        }
        return _customCrashModelDao;
      }
    }
  }

  // Returns the shared DataUsageStatusDao. A first call costs one constructor call under the
  // shared lock; later calls cost only the volatile read.
  @NonNull
  @Override
  public DataUsageStatusDao dataUsageStatusDao() {
    if (_dataUsageStatusDao != null) {
      return _dataUsageStatusDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so a thread that waited behind another first caller reuses
        // that caller's object.
        if(_dataUsageStatusDao == null) {
          _dataUsageStatusDao = new DataUsageStatusDao_Impl(this);
        }
        return _dataUsageStatusDao;
      }
    }
  }

  // Returns the shared DisabledAppsDao. The DAO is built with this database object, so its work
  // goes through the helper and tracker set up above.
  @NonNull
  @Override
  public DisabledAppsDao disabledAppsDao() {
    if (_disabledAppsDao != null) {
      return _disabledAppsDao;
    } else {
      synchronized(this) {
        if(_disabledAppsDao == null) {
          // Construction happens at most once per database object, because the field is never set
          // back to null.
          _disabledAppsDao = new DisabledAppsDao_Impl(this);
        }
        return _disabledAppsDao;
      }
    }
  }

  // Returns the shared FirebaseAuthTokenDao. It uses the same lazy, lock-guarded creation as the
  // other getters.
  @NonNull
  @Override
  public FirebaseAuthTokenDao firebaseAuthTokenDao() {
    // After the first call this read alone decides the result, without locking.
    if (_firebaseAuthTokenDao != null) {
      return _firebaseAuthTokenDao;
    } else {
      synchronized(this) {
        if(_firebaseAuthTokenDao == null) {
          _firebaseAuthTokenDao = new FirebaseAuthTokenDao_Impl(this);
        }
        return _firebaseAuthTokenDao;
      }
    }
  }

  // Returns the DAO cached in _licenseResponseModelDao. The method name drops the word Model that
  // the type carries.
  @NonNull
  @Override
  public LicenseResponseModelDao licenseResponseDao() {
    if (_licenseResponseModelDao != null) {
      return _licenseResponseModelDao;
    } else {
      synchronized(this) {
        if(_licenseResponseModelDao == null) {
          // Built only when neither the unlocked read nor the locked re-check found an existing
          // instance.
          _licenseResponseModelDao = new LicenseResponseModelDao_Impl(this);
        }
        return _licenseResponseModelDao;
      }
    }
  }

  // Returns the shared LicenseResponseOldModelDao, a separate object from the one
  // licenseResponseDao returns.
  @NonNull
  @Override
  public LicenseResponseOldModelDao licenseResponseOldDao() {
    if (_licenseResponseOldModelDao != null) {
      return _licenseResponseOldModelDao;
    } else {
      synchronized(this) {
        if(_licenseResponseOldModelDao == null) {
          _licenseResponseOldModelDao = new LicenseResponseOldModelDao_Impl(this);
        }
        return _licenseResponseOldModelDao;
      }
    }
  }

  // Returns the shared LicensePersistedModelDao. Callers must use the lower-case spelling
  // licensepersistDao.
  @NonNull
  @Override
  public LicensePersistedModelDao licensepersistDao() {
    if (_licensePersistedModelDao != null) {
      return _licensePersistedModelDao;
    } else {
      synchronized(this) {
        if(_licensePersistedModelDao == null) {
          // The new instance is stored before the return below reads the field, so concurrent
          // callers that arrive later all see it.
          _licensePersistedModelDao = new LicensePersistedModelDao_Impl(this);
        }
        return _licensePersistedModelDao;
      }
    }
  }

  // Returns the shared LocationTrackConfigDao, built on first call under the database object's
  // monitor.
  @NonNull
  @Override
  public LocationTrackConfigDao locationTrackConfigDao() {
    if (_locationTrackConfigDao != null) {
      return _locationTrackConfigDao;
    } else {
      synchronized(this) {
        if(_locationTrackConfigDao == null) {
          _locationTrackConfigDao = new LocationTrackConfigDao_Impl(this);
        }
        return _locationTrackConfigDao;
      }
    }
  }

  // Returns the shared LocationTrackDao. It is the same object for every caller of this database
  // instance.
  @NonNull
  @Override
  public LocationTrackDao locationTrackDao() {
    if (_locationTrackDao != null) {
      return _locationTrackDao;
    } else {
      synchronized(this) {
        if(_locationTrackDao == null) {
          // Reached by at most one thread per database object; every other caller takes one of the
          // two early returns.
          _locationTrackDao = new LocationTrackDao_Impl(this);
        }
        return _locationTrackDao;
      }
    }
  }

  // Returns the shared NotificationModeolDao, whose type keeps that spelling.
  @NonNull
  @Override
  public NotificationModeolDao notificationDao() {
    if (_notificationModeolDao != null) {
      return _notificationModeolDao;
    } else {
      synchronized(this) {
        if(_notificationModeolDao == null) {
          // This constructor runs once and is then reused for all notification queries made
          // through this database object.
          _notificationModeolDao = new NotificationModeolDao_Impl(this);
        }
        return _notificationModeolDao;
      }
    }
  }

  // Returns the shared ProductPollResultsDao, built lazily like the rest.
  @NonNull
  @Override
  public ProductPollResultsDao productPollResultsDao() {
    if (_productPollResultsDao != null) {
      return _productPollResultsDao;
    } else {
      synchronized(this) {
        if(_productPollResultsDao == null) {
          _productPollResultsDao = new ProductPollResultsDao_Impl(this);
        }
        return _productPollResultsDao;
      }
    }
  }

  // Returns the shared TimeFencePolicyDao. The first call builds it under the lock, and later
  // calls return the cached field.
  @NonNull
  @Override
  public TimeFencePolicyDao timeFencePolicyDao() {
    if (_timeFencePolicyDao != null) {
      return _timeFencePolicyDao;
    } else {
      synchronized(this) {
        if(_timeFencePolicyDao == null) {
          _timeFencePolicyDao = new TimeFencePolicyDao_Impl(this);
        }
        return _timeFencePolicyDao;
      }
    }
  }

  // Returns the shared WEGSharedDataDAO. It is the last of the sixteen getters and follows the
  // same double-checked creation.
  @NonNull
  @Override
  public WEGSharedDataDAO wegSecureSharedDataDAO() {
    if (_wEGSharedDataDAO != null) {
      return _wEGSharedDataDAO;
    } else {
      synchronized(this) {
        if(_wEGSharedDataDAO == null) {
          // Assigned only while the field is still null under the lock, so racing first calls
          // cannot replace an object a caller already holds.
          _wEGSharedDataDAO = new WEGSharedDataDAO_Impl(this);
        }
        return _wEGSharedDataDAO;
      }
    }
  }
}
