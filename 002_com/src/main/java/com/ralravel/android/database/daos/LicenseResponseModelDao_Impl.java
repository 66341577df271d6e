package com.ralravel.android.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralravel.android.database.LicenceResponseModel;
import com.ralravel.android.database.TimeFencePolicyConfigs;
import com.ralravel.android.database.converters.CertificateConverter;
import com.ralravel.android.database.converters.DataConverter;
import com.ralravel.android.database.converters.EMMPLayAppsConverter;
import com.ralravel.android.database.converters.IntTypeConverter;
import com.ralravel.android.database.converters.NetworkConfigConverter;
import com.ralravel.android.database.converters.PermissionGrantConverter;
import com.ralravel.android.database.converters.ShortcutTypeConverter;
import com.ralravel.android.database.converters.StringMapConverter;
import com.ralravel.android.database.converters.StringTypeConverter;
import com.ralravel.android.models.LaunchOnBootAppModel;
import com.ralravel.android.models.ProductInfo;
import com.ralravel.android.models.SystemUpdateModel;
import com.ralravel.android.models.policy.AlwaysOnVpnPackage;
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName;
import com.ralravel.android.models.policy.PermittedInputMethods;
import com.ralravel.android.models.policy.Policy;
import com.ralravel.android.models.policy.PolicyCertificateManagement;
import com.ralravel.android.models.policy.PolicyInstallCACert;
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration;
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel;
import com.ralravel.android.models.policy.ProxyInfo;
import com.ralravel.android.models.policy.UserFacingMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the LicenceResponseModel table, written against room-runtime 2.4 like the other
 * _Impl classes. Each write runs in its own transaction. The licence's ProductInfo (with its
 * Policy) and its time fence are embedded: their fields are columns of this table.
 */
public final class LicenseResponseModelDao_Impl implements LicenseResponseModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicenceResponseModel> __insertionAdapterOfLicenceResponseModel;

  private final EntityDeletionOrUpdateAdapter<LicenceResponseModel> __deletionAdapterOfLicenceResponseModel;

  private final EntityDeletionOrUpdateAdapter<LicenceResponseModel> __updateAdapterOfLicenceResponseModel;

  /**
   * Only one statement object is kept. acquire and release reuse the compiled DELETE across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLicense;

  /**
   * The adapters and the shared statement are built once here. Each compiles its SQL the first
   * time it is used.
   */
  public LicenseResponseModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenceResponseModel = new EntityInsertionAdapter<LicenceResponseModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes 1 to 170 used below.
        return "INSERT OR REPLACE INTO `LicenceResponseModel` (`policyID`,`licenseKey`,`requestId`,`token`,`type`,`name`,`expireDate`,`groupId`,`version`,`ralravelAppVersion`,`ralravelAppUrlToDownload`,`wegChecksum`,`wallpaperChecksum`,`playApps`,`personImageSize`,`appSize`,`wegVersionCode`,`wegAppSize`,`ralraVelPolltime`,`timeIntervalToPoll`,`allowFOTAUpdates`,`field1`,`field2`,`field3`,`field4`,`field5`,`launchPkgId`,`launchAppId`,`emmPlayApps`,`wallpaperImageSize`,`personaAppList`,`personaImageURL`,`personaName`,`productActivationCode`,`enterpriseID`,`productName`,`productCategoryName`,`isUnlockSet`,`isPersonaBasedProvision`,`activationCode`,`wallpaperUrl`,`companyName`,`shouldDeactivateProduct`,`enableRemoteReboot`,`forceLaunch`,`enableLiveView`,`alwaysScreenOn`,`settingsList`,`appVersionCode`,`appVersion`,`suspendedSettingsApp`,`unInstallAppPkgs`,`weTalkDisabled`,`weBoxDisabled`,`weSupportDisabled`,`autoInstallMode`,`personImageChecksum`,`urlToDownload`,`appChecksum`,`shortcuts`,`allowStatubarExpansion`,`allowSettingsChange`,`allowWallpaperChange`,`allowPowerSavingMode`,`allowPowerOff`,`hideSystemBar`,`removeAllWidgets`,`roamingData`,`textColor`,`statusBarColor`,`personaBgColor`,`personaHomeBgColor`,`allowScreenCapture`,`removeAllShortcuts`,`maximumTimeToLock`,`addUserDisabled`,`adjustVolumeDisabled`,`factoryResetDisabled`,`installAppsDisabled`,`safeBootDisabled`,`uninstallAppsDisabled`,`statusBarDisabled`,`keyguardDisabled`,`bluetoothContactSharingDisabled`,`mountPhysicalMediaDisabled`,`bluetoothConfigDisabled`,`cellBroadcastsConfigDisabled`,`credentialsConfigDisabled`,`mobileNetworksConfigDisabled`,`tetheringConfigDisabled`,`vpnConfigDisabled`,`wifiConfigDisabled`,`createWindowsDisabled`,`systemErrorDialogDisallow`,`networkResetDisabled`,`outgoingBeamDisabled`,`outgoingCallsDisabled`,`removeUserDisabled`,`shareLocationDisabled`,`smsDisabled`,`unmuteMicrophoneDisabled`,`usbFileTransferDisabled`,`ensureVerifyAppsEnabled`,`disableCellularData`,`disableNotifications`,`disableWPOnFullyManaged`,`shouldBlockVoiceDialer`,`disableMicroPhone`,`enableSimLock`,`disableAirplaneMode`,`disableGoogleCrashReport`,`enableKioskPassword`,`bluetoothSharingEmabled`,`keepDeviceOnWhilePlugiIn`,`clearGlobalProxies`,`organizationName`,`setWallpaperDisabled`,`bluetoothDisabled`,`installUnknownSourcesAllowed`,`debuggingFeaturesAllowed`,`funDisabled`,`autoFillDisabled`,`autoBrightnessDisabled`,`autoTimeRequired`,`startTime`,`endTime`,`systemTypeUpdate`,`shouldEnable`,`maximumFailedPasswordsForWipe`,`passwordExpirationTimeout`,`passwordHistoryLength`,`passwordMinimumLength`,`passwordMinimumLetters`,`passwordMinimumLowerCase`,`passwordMinimumNonLetter`,`passwordMinimumNumeric`,`passwordMinimumSymbols`,`passwordMinimumUpperCase`,`passwordQuality`,`networkConfigurations`,`accountTypesWithManagementDisabled`,`keyguardDisabledFeatures`,`global_host`,`global_port`,`global_pacUri`,`global_type`,`global_excludedHosts`,`defaultPermissionPolicy`,`permissionGrants`,`packageName`,`lockdownEnabled`,`shortSuport_defaultMessage`,`shortSuport_localizedMessages`,`defaultMessage`,`localizedMessages`,`cacert_location`,`location`,`removeAllCACerts`,`removePublicPrivateCKeyPairs`,`packageNames`,`pkgID`,`shouldBlockBrowser`,`shouldBlockYoutube`,`shouldBlockAndroidMarket`,`shouldBlockNotifications`,`timefency_id`,`timefency_enable`,`timefency_startTime`,`timefency_endTime`,`certificates`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenceResponseModel value) {
        // This binder is shared with the update adapter. A column added to the INSERT list must go
        // to the same place in the SET list, the indexes after it shift by one, and the WHERE key
        // moves from 171 to 172.
        bindLicenceResponseModel(stmt, value);
      }
    };
    this.__deletionAdapterOfLicenceResponseModel = new EntityDeletionOrUpdateAdapter<LicenceResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by key alone. The other fields of the model passed in are not compared.
        return "DELETE FROM `LicenceResponseModel` WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenceResponseModel value) {
        // Only the key is bound, so a model read from another row with the same policyID deletes
        // that row.
        bindText(stmt, 1, value.getPolicyID());
      }
    };
    // UPDATE OR ABORT: a constraint clash rolls back this statement and throws. A policyID that
    // matches no row updates nothing and raises no error.
    this.__updateAdapterOfLicenceResponseModel = new EntityDeletionOrUpdateAdapter<LicenceResponseModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 171 is the WHERE key, bound to the same policyID as the first one.
        return "UPDATE OR ABORT `LicenceResponseModel` SET `policyID` = ?,`licenseKey` = ?,`requestId` = ?,`token` = ?,`type` = ?,`name` = ?,`expireDate` = ?,`groupId` = ?,`version` = ?,`ralravelAppVersion` = ?,`ralravelAppUrlToDownload` = ?,`wegChecksum` = ?,`wallpaperChecksum` = ?,`playApps` = ?,`personImageSize` = ?,`appSize` = ?,`wegVersionCode` = ?,`wegAppSize` = ?,`ralraVelPolltime` = ?,`timeIntervalToPoll` = ?,`allowFOTAUpdates` = ?,`field1` = ?,`field2` = ?,`field3` = ?,`field4` = ?,`field5` = ?,`launchPkgId` = ?,`launchAppId` = ?,`emmPlayApps` = ?,`wallpaperImageSize` = ?,`personaAppList` = ?,`personaImageURL` = ?,`personaName` = ?,`productActivationCode` = ?,`enterpriseID` = ?,`productName` = ?,`productCategoryName` = ?,`isUnlockSet` = ?,`isPersonaBasedProvision` = ?,`activationCode` = ?,`wallpaperUrl` = ?,`companyName` = ?,`shouldDeactivateProduct` = ?,`enableRemoteReboot` = ?,`forceLaunch` = ?,`enableLiveView` = ?,`alwaysScreenOn` = ?,`settingsList` = ?,`appVersionCode` = ?,`appVersion` = ?,`suspendedSettingsApp` = ?,`unInstallAppPkgs` = ?,`weTalkDisabled` = ?,`weBoxDisabled` = ?,`weSupportDisabled` = ?,`autoInstallMode` = ?,`personImageChecksum` = ?,`urlToDownload` = ?,`appChecksum` = ?,`shortcuts` = ?,`allowStatubarExpansion` = ?,`allowSettingsChange` = ?,`allowWallpaperChange` = ?,`allowPowerSavingMode` = ?,`allowPowerOff` = ?,`hideSystemBar` = ?,`removeAllWidgets` = ?,`roamingData` = ?,`textColor` = ?,`statusBarColor` = ?,`personaBgColor` = ?,`personaHomeBgColor` = ?,`allowScreenCapture` = ?,`removeAllShortcuts` = ?,`maximumTimeToLock` = ?,`addUserDisabled` = ?,`adjustVolumeDisabled` = ?,`factoryResetDisabled` = ?,`installAppsDisabled` = ?,`safeBootDisabled` = ?,`uninstallAppsDisabled` = ?,`statusBarDisabled` = ?,`keyguardDisabled` = ?,`bluetoothContactSharingDisabled` = ?,`mountPhysicalMediaDisabled` = ?,`bluetoothConfigDisabled` = ?,`cellBroadcastsConfigDisabled` = ?,`credentialsConfigDisabled` = ?,`mobileNetworksConfigDisabled` = ?,`tetheringConfigDisabled` = ?,`vpnConfigDisabled` = ?,`wifiConfigDisabled` = ?,`createWindowsDisabled` = ?,`systemErrorDialogDisallow` = ?,`networkResetDisabled` = ?,`outgoingBeamDisabled` = ?,`outgoingCallsDisabled` = ?,`removeUserDisabled` = ?,`shareLocationDisabled` = ?,`smsDisabled` = ?,`unmuteMicrophoneDisabled` = ?,`usbFileTransferDisabled` = ?,`ensureVerifyAppsEnabled` = ?,`disableCellularData` = ?,`disableNotifications` = ?,`disableWPOnFullyManaged` = ?,`shouldBlockVoiceDialer` = ?,`disableMicroPhone` = ?,`enableSimLock` = ?,`disableAirplaneMode` = ?,`disableGoogleCrashReport` = ?,`enableKioskPassword` = ?,`bluetoothSharingEmabled` = ?,`keepDeviceOnWhilePlugiIn` = ?,`clearGlobalProxies` = ?,`organizationName` = ?,`setWallpaperDisabled` = ?,`bluetoothDisabled` = ?,`installUnknownSourcesAllowed` = ?,`debuggingFeaturesAllowed` = ?,`funDisabled` = ?,`autoFillDisabled` = ?,`autoBrightnessDisabled` = ?,`autoTimeRequired` = ?,`startTime` = ?,`endTime` = ?,`systemTypeUpdate` = ?,`shouldEnable` = ?,`maximumFailedPasswordsForWipe` = ?,`passwordExpirationTimeout` = ?,`passwordHistoryLength` = ?,`passwordMinimumLength` = ?,`passwordMinimumLetters` = ?,`passwordMinimumLowerCase` = ?,`passwordMinimumNonLetter` = ?,`passwordMinimumNumeric` = ?,`passwordMinimumSymbols` = ?,`passwordMinimumUpperCase` = ?,`passwordQuality` = ?,`networkConfigurations` = ?,`accountTypesWithManagementDisabled` = ?,`keyguardDisabledFeatures` = ?,`global_host` = ?,`global_port` = ?,`global_pacUri` = ?,`global_type` = ?,`global_excludedHosts` = ?,`defaultPermissionPolicy` = ?,`permissionGrants` = ?,`packageName` = ?,`lockdownEnabled` = ?,`shortSuport_defaultMessage` = ?,`shortSuport_localizedMessages` = ?,`defaultMessage` = ?,`localizedMessages` = ?,`cacert_location` = ?,`location` = ?,`removeAllCACerts` = ?,`removePublicPrivateCKeyPairs` = ?,`packageNames` = ?,`pkgID` = ?,`shouldBlockBrowser` = ?,`shouldBlockYoutube` = ?,`shouldBlockAndroidMarket` = ?,`shouldBlockNotifications` = ?,`timefency_id` = ?,`timefency_enable` = ?,`timefency_startTime` = ?,`timefency_endTime` = ?,`certificates` = ? WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenceResponseModel value) {
        bindLicenceResponseModel(stmt, value);
        // SET writes policyID from the same getter, so an update can never change a row's key.
        bindText(stmt, 171, value.getPolicyID());
      }
    };
    this.__preparedStmtOfDeleteLicense = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every licence row is removed in one statement.
        final String _query = "DELETE from LicenceResponseModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LicenceResponseModel licenceResponseModel) {
    // Room's guard against a blocking call made from inside a suspending transaction. It throws
    // there rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfLicenceResponseModel.insert(licenceResponseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LicenceResponseModel... licenceResponseModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction, so one failure rolls back the whole batch. An empty
      // array still opens and commits a transaction with no rows.
      __insertionAdapterOfLicenceResponseModel.insert(licenceResponseModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LicenceResponseModel licenceResponseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, and that count is dropped. Deleting a licence
      // that is not stored is silent.
      __deletionAdapterOfLicenceResponseModel.handle(licenceResponseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LicenceResponseModel licenceResponseModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of rows changed is dropped. A model with no stored row leaves
      // the table as it was.
      __updateAdapterOfLicenceResponseModel.handle(licenceResponseModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LicenceResponseModel> getAllLicenses() {
    // There is no ORDER BY, so the rows come in SQLite's order. An empty table gives an empty
    // list, never null.
    final String _sql = "SELECT * FROM LicenceResponseModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false, the cursor reads straight from the database and holds it open until
    // the cursor is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount walks the whole result once to size the list.
      final List<LicenceResponseModel> _result = new ArrayList<LicenceResponseModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row looks up all 170 column indexes again by name, so the cost grows with the
        // number of rows.
        _result.add(readLicenceResponseModel(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run whether
      // reading succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteLicense() {
    __db.assertNotSuspendingTransaction();
    // If another caller holds the shared statement, acquire compiles a fresh one instead of
    // waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLicense.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success and on failure alike.
      __preparedStmtOfDeleteLicense.release(_stmt);
    }
  }

  /**
   * Binds every column of the entity, in the order of the INSERT column list. A null embedded
   * object binds NULL to all of its columns.
   */
  private static void bindLicenceResponseModel(SupportSQLiteStatement stmt, LicenceResponseModel value) {
    // Indexes 1 to 9 are the licence's own columns, 10 to 165 are ProductInfo with its Policy, 166
    // to 169 are the time fence, and 170 is the certificates column.
    bindText(stmt, 1, value.getPolicyID());
    bindText(stmt, 2, value.getLicenseKey());
    bindText(stmt, 3, value.getRequestId());
    bindText(stmt, 4, value.getToken());
    bindText(stmt, 5, value.getType());
    bindText(stmt, 6, value.getName());
    // expireDate and version are always bound as numbers, never as NULL.
    stmt.bindLong(7, value.getExpireDate());
    bindText(stmt, 8, value.getGroupId());
    stmt.bindLong(9, value.getVersion());
    // A null ProductInfo binds NULL to 10 through 165, the Policy columns included.
    final ProductInfo _tmpProductInfo = value.getProductInfo();
    if (_tmpProductInfo != null) {
      bindText(stmt, 10, _tmpProductInfo.getRalravelAppVersion());
      bindText(stmt, 11, _tmpProductInfo.getRalravelAppUrlToDownload());
      bindText(stmt, 12, _tmpProductInfo.getWegChecksum());
      bindText(stmt, 13, _tmpProductInfo.getWallpaperChecksum());
      // A list column goes through its converter to one text value. The converter decides what a
      // null list becomes.
      bindText(stmt, 14, StringTypeConverter.objectToString(_tmpProductInfo.getPlayApps()));
      // Boxed numbers keep null as NULL instead of 0. The reader checks isNull, so a missing size
      // reads back as null.
      bindNumber(stmt, 15, _tmpProductInfo.getPersonImageSize());
      bindNumber(stmt, 16, _tmpProductInfo.getAppSize());
      bindNumber(stmt, 17, _tmpProductInfo.getWegVersionCode());
      bindNumber(stmt, 18, _tmpProductInfo.getWegAppSize());
      bindNumber(stmt, 19, _tmpProductInfo.getRalraVelPolltime());
      bindNumber(stmt, 20, _tmpProductInfo.getTimeIntervalToPoll());
      // A plain boolean: it is always 1 or 0, never NULL.
      stmt.bindLong(21, _tmpProductInfo.getAllowFOTAUpdates() ? 1 : 0);
      bindText(stmt, 22, _tmpProductInfo.getField1());
      bindText(stmt, 23, _tmpProductInfo.getField2());
      bindText(stmt, 24, _tmpProductInfo.getField3());
      bindText(stmt, 25, _tmpProductInfo.getField4());
      bindText(stmt, 26, _tmpProductInfo.getField5());
      final LaunchOnBootAppModel _tmpLaunchOnBoot = _tmpProductInfo.getLaunchOnBoot();
      if (_tmpLaunchOnBoot != null) {
        bindText(stmt, 27, _tmpLaunchOnBoot.getLaunchPkgId());
        bindText(stmt, 28, _tmpLaunchOnBoot.getLaunchAppId());
      } else {
        // Both ends are included, so 27 and 28 both get NULL.
        bindNulls(stmt, 27, 28);
      }
      bindText(stmt, 29, EMMPLayAppsConverter.fromAppInfoModelList(_tmpProductInfo.getEmmPlayApps()));
      // A plain long, bound without a null case and read back with getLong.
      stmt.bindLong(30, _tmpProductInfo.getWallpaperImageSize());
      bindText(stmt, 31, DataConverter.fromAppInfoModelList(_tmpProductInfo.getPersonaAppList()));
      bindText(stmt, 32, _tmpProductInfo.getPersonaImageURL());
      bindText(stmt, 33, _tmpProductInfo.getPersonaName());
      bindText(stmt, 34, _tmpProductInfo.getProductActivationCode());
      bindText(stmt, 35, _tmpProductInfo.getEnterpriseID());
      bindText(stmt, 36, _tmpProductInfo.getProductName());
      bindText(stmt, 37, _tmpProductInfo.getProductCategoryName());
      stmt.bindLong(38, _tmpProductInfo.isUnlockSet() ? 1 : 0);
      stmt.bindLong(39, _tmpProductInfo.isPersonaBasedProvision() ? 1 : 0);
      bindText(stmt, 40, _tmpProductInfo.getActivationCode());
      bindText(stmt, 41, _tmpProductInfo.getWallpaperUrl());
      bindText(stmt, 42, _tmpProductInfo.getCompanyName());
      stmt.bindLong(43, _tmpProductInfo.getShouldDeactivateProduct() ? 1 : 0);
      stmt.bindLong(44, _tmpProductInfo.getEnableRemoteReboot() ? 1 : 0);
      stmt.bindLong(45, _tmpProductInfo.getForceLaunch() ? 1 : 0);
      stmt.bindLong(46, _tmpProductInfo.getEnableLiveView() ? 1 : 0);
      stmt.bindLong(47, _tmpProductInfo.getAlwaysScreenOn() ? 1 : 0);
      bindText(stmt, 48, StringTypeConverter.objectToString(_tmpProductInfo.getSettingsList()));
      stmt.bindLong(49, _tmpProductInfo.getAppVersionCode());
      bindText(stmt, 50, _tmpProductInfo.getAppVersion());
      bindText(stmt, 51, StringTypeConverter.objectToString(_tmpProductInfo.getSuspendedSettingsApp()));
      bindText(stmt, 52, StringTypeConverter.objectToString(_tmpProductInfo.getUnInstallAppPkgs()));
      stmt.bindLong(53, _tmpProductInfo.getWeTalkDisabled() ? 1 : 0);
      stmt.bindLong(54, _tmpProductInfo.getWeBoxDisabled() ? 1 : 0);
      stmt.bindLong(55, _tmpProductInfo.getWeSupportDisabled() ? 1 : 0);
      bindText(stmt, 56, _tmpProductInfo.getAutoInstallMode());
      bindText(stmt, 57, _tmpProductInfo.getPersonImageChecksum());
      bindText(stmt, 58, _tmpProductInfo.getUrlToDownload());
      bindText(stmt, 59, _tmpProductInfo.getAppChecksum());
      bindText(stmt, 60, ShortcutTypeConverter.fromAppInfoModelList(_tmpProductInfo.getShortcuts()));
      // Most Policy flags use bindBoolean, so an unset Boolean is stored as NULL and reads back as
      // null rather than false.
      final Policy _tmpPolicy = _tmpProductInfo.getPolicy();
      if (_tmpPolicy != null) {
        bindBoolean(stmt, 61, _tmpPolicy.getAllowStatubarExpansion());
        bindBoolean(stmt, 62, _tmpPolicy.getAllowSettingsChange());
        bindBoolean(stmt, 63, _tmpPolicy.getAllowWallpaperChange());
        bindBoolean(stmt, 64, _tmpPolicy.getAllowPowerSavingMode());
        bindBoolean(stmt, 65, _tmpPolicy.getAllowPowerOff());
        bindBoolean(stmt, 66, _tmpPolicy.getHideSystemBar());
        bindBoolean(stmt, 67, _tmpPolicy.getRemoveAllWidgets());
        bindBoolean(stmt, 68, _tmpPolicy.getRoamingData());
        bindText(stmt, 69, _tmpPolicy.getTextColor());
        bindText(stmt, 70, _tmpPolicy.getStatusBarColor());
        bindText(stmt, 71, _tmpPolicy.getPersonaBgColor());
        bindText(stmt, 72, _tmpPolicy.getPersonaHomeBgColor());
        bindBoolean(stmt, 73, _tmpPolicy.getAllowScreenCapture());
        bindBoolean(stmt, 74, _tmpPolicy.getRemoveAllShortcuts());
        // maximumTimeToLock is a boxed number, so an unset timeout stays NULL.
        bindNumber(stmt, 75, _tmpPolicy.getMaximumTimeToLock());
        bindBoolean(stmt, 76, _tmpPolicy.getAddUserDisabled());
        bindBoolean(stmt, 77, _tmpPolicy.getAdjustVolumeDisabled());
        bindBoolean(stmt, 78, _tmpPolicy.getFactoryResetDisabled());
        bindBoolean(stmt, 79, _tmpPolicy.getInstallAppsDisabled());
        bindBoolean(stmt, 80, _tmpPolicy.getSafeBootDisabled());
        bindBoolean(stmt, 81, _tmpPolicy.getUninstallAppsDisabled());
        bindBoolean(stmt, 82, _tmpPolicy.getStatusBarDisabled());
        bindBoolean(stmt, 83, _tmpPolicy.getKeyguardDisabled());
        bindBoolean(stmt, 84, _tmpPolicy.getBluetoothContactSharingDisabled());
        bindBoolean(stmt, 85, _tmpPolicy.getMountPhysicalMediaDisabled());
        bindBoolean(stmt, 86, _tmpPolicy.getBluetoothConfigDisabled());
        bindBoolean(stmt, 87, _tmpPolicy.getCellBroadcastsConfigDisabled());
        bindBoolean(stmt, 88, _tmpPolicy.getCredentialsConfigDisabled());
        bindBoolean(stmt, 89, _tmpPolicy.getMobileNetworksConfigDisabled());
        bindBoolean(stmt, 90, _tmpPolicy.getTetheringConfigDisabled());
        bindBoolean(stmt, 91, _tmpPolicy.getVpnConfigDisabled());
        bindBoolean(stmt, 92, _tmpPolicy.getWifiConfigDisabled());
        bindBoolean(stmt, 93, _tmpPolicy.getCreateWindowsDisabled());
        bindBoolean(stmt, 94, _tmpPolicy.getSystemErrorDialogDisallow());
        bindBoolean(stmt, 95, _tmpPolicy.getNetworkResetDisabled());
        bindBoolean(stmt, 96, _tmpPolicy.getOutgoingBeamDisabled());
        bindBoolean(stmt, 97, _tmpPolicy.getOutgoingCallsDisabled());
        bindBoolean(stmt, 98, _tmpPolicy.getRemoveUserDisabled());
        bindBoolean(stmt, 99, _tmpPolicy.getShareLocationDisabled());
        bindBoolean(stmt, 100, _tmpPolicy.getSmsDisabled());
        bindBoolean(stmt, 101, _tmpPolicy.getUnmuteMicrophoneDisabled());
        bindBoolean(stmt, 102, _tmpPolicy.getUsbFileTransferDisabled());
        bindBoolean(stmt, 103, _tmpPolicy.getEnsureVerifyAppsEnabled());
        // Indexes 104 to 112 are plain booleans. They are always 1 or 0, and the reader takes them
        // without a null check.
        stmt.bindLong(104, _tmpPolicy.getDisableCellularData() ? 1 : 0);
        stmt.bindLong(105, _tmpPolicy.getDisableNotifications() ? 1 : 0);
        stmt.bindLong(106, _tmpPolicy.getDisableWPOnFullyManaged() ? 1 : 0);
        stmt.bindLong(107, _tmpPolicy.getShouldBlockVoiceDialer() ? 1 : 0);
        stmt.bindLong(108, _tmpPolicy.getDisableMicroPhone() ? 1 : 0);
        stmt.bindLong(109, _tmpPolicy.getEnableSimLock() ? 1 : 0);
        stmt.bindLong(110, _tmpPolicy.getDisableAirplaneMode() ? 1 : 0);
        stmt.bindLong(111, _tmpPolicy.getDisableGoogleCrashReport() ? 1 : 0);
        stmt.bindLong(112, _tmpPolicy.getEnableKioskPassword() ? 1 : 0);
        bindBoolean(stmt, 113, _tmpPolicy.getBluetoothSharingEmabled());
        bindBoolean(stmt, 114, _tmpPolicy.getKeepDeviceOnWhilePlugiIn());
        bindBoolean(stmt, 115, _tmpPolicy.getClearGlobalProxies());
        bindText(stmt, 116, _tmpPolicy.getOrganizationName());
        bindBoolean(stmt, 117, _tmpPolicy.getSetWallpaperDisabled());
        bindBoolean(stmt, 118, _tmpPolicy.getBluetoothDisabled());
        bindBoolean(stmt, 119, _tmpPolicy.getInstallUnknownSourcesAllowed());
        bindBoolean(stmt, 120, _tmpPolicy.getDebuggingFeaturesAllowed());
        bindBoolean(stmt, 121, _tmpPolicy.getFunDisabled());
        bindBoolean(stmt, 122, _tmpPolicy.getAutoFillDisabled());
        bindBoolean(stmt, 123, _tmpPolicy.getAutoBrightnessDisabled());
        bindBoolean(stmt, 124, _tmpPolicy.getAutoTimeRequired());
        final SystemUpdateModel _tmpSystemUpdate = _tmpPolicy.getSystemUpdate();
        if (_tmpSystemUpdate != null) {
          stmt.bindLong(125, _tmpSystemUpdate.startTime);
          stmt.bindLong(126, _tmpSystemUpdate.endTime);
          bindText(stmt, 127, _tmpSystemUpdate.systemTypeUpdate);
          stmt.bindLong(128, _tmpSystemUpdate.shouldEnable ? 1 : 0);
        } else {
          // 125 to 128 cover all four SystemUpdateModel columns.
          bindNulls(stmt, 125, 128);
        }
        final PolicyPasswordRequirementModel _tmpPasswordRequirements = _tmpPolicy.getPasswordRequirements();
        if (_tmpPasswordRequirements != null) {
          stmt.bindLong(129, _tmpPasswordRequirements.getMaximumFailedPasswordsForWipe());
          stmt.bindLong(130, _tmpPasswordRequirements.getPasswordExpirationTimeout());
          stmt.bindLong(131, _tmpPasswordRequirements.getPasswordHistoryLength());
          stmt.bindLong(132, _tmpPasswordRequirements.getPasswordMinimumLength());
          stmt.bindLong(133, _tmpPasswordRequirements.getPasswordMinimumLetters());
          stmt.bindLong(134, _tmpPasswordRequirements.getPasswordMinimumLowerCase());
          stmt.bindLong(135, _tmpPasswordRequirements.getPasswordMinimumNonLetter());
          stmt.bindLong(136, _tmpPasswordRequirements.getPasswordMinimumNumeric());
          stmt.bindLong(137, _tmpPasswordRequirements.getPasswordMinimumSymbols());
          stmt.bindLong(138, _tmpPasswordRequirements.getPasswordMinimumUpperCase());
          bindNumber(stmt, 139, _tmpPasswordRequirements.getPasswordQuality());
        } else {
          // 129 to 139 are the eleven password columns.
          bindNulls(stmt, 129, 139);
        }
        final PolicyOpenNetworkConfiguration _tmpOpenNetworkConfiguration = _tmpPolicy.getOpenNetworkConfiguration();
        if (_tmpOpenNetworkConfiguration != null) {
          bindText(stmt, 140, NetworkConfigConverter.ListToString(_tmpOpenNetworkConfiguration.getNetworkConfigurations()));
        } else {
          // A single column: from and to are the same index.
          bindNulls(stmt, 140, 140);
        }
        bindText(stmt, 141, StringTypeConverter.objectToString(_tmpPolicy.getAccountTypesWithManagementDisabled()));
        bindText(stmt, 142, IntTypeConverter.intListToString(_tmpPolicy.getKeyguardDisabledFeatures()));
        final ProxyInfo _tmpRecommendedGlobalProxy = _tmpPolicy.getRecommendedGlobalProxy();
        if (_tmpRecommendedGlobalProxy != null) {
          bindText(stmt, 143, _tmpRecommendedGlobalProxy.getHost());
          bindNumber(stmt, 144, _tmpRecommendedGlobalProxy.getPort());
          bindText(stmt, 145, _tmpRecommendedGlobalProxy.getPacUri());
          bindText(stmt, 146, _tmpRecommendedGlobalProxy.getType());
          bindText(stmt, 147, StringTypeConverter.objectToString(_tmpRecommendedGlobalProxy.getExcludedHosts()));
        } else {
          // 143 to 147 are the five global_ proxy columns.
          bindNulls(stmt, 143, 147);
        }
        // A plain int, so it is never NULL.
        stmt.bindLong(148, _tmpPolicy.getDefaultPermissionPolicy());
        bindText(stmt, 149, PermissionGrantConverter.ListToString(_tmpPolicy.getPermissionGrants()));
        final AlwaysOnVpnPackage _tmpAlwaysOnVpnPackage = _tmpPolicy.getAlwaysOnVpnPackage();
        if (_tmpAlwaysOnVpnPackage != null) {
          bindText(stmt, 150, _tmpAlwaysOnVpnPackage.getPackageName());
          bindBoolean(stmt, 151, _tmpAlwaysOnVpnPackage.getLockdownEnabled());
        } else {
          bindNulls(stmt, 150, 151);
        }
        final UserFacingMessage _tmpShortSupportMessage = _tmpPolicy.getShortSupportMessage();
        if (_tmpShortSupportMessage != null) {
          bindText(stmt, 152, _tmpShortSupportMessage.getDefaultMessage());
          bindText(stmt, 153, StringMapConverter.fromStringMap(_tmpShortSupportMessage.getLocalizedMessages()));
        } else {
          bindNulls(stmt, 152, 153);
        }
        final UserFacingMessage _tmpLongSupportMessage = _tmpPolicy.getLongSupportMessage();
        if (_tmpLongSupportMessage != null) {
          bindText(stmt, 154, _tmpLongSupportMessage.getDefaultMessage());
          bindText(stmt, 155, StringMapConverter.fromStringMap(_tmpLongSupportMessage.getLocalizedMessages()));
        } else {
          bindNulls(stmt, 154, 155);
        }
        final PolicyCertificateManagement _tmpCertificateManagement = _tmpPolicy.getCertificateManagement();
        if (_tmpCertificateManagement != null) {
          // The CA cert and the key pair are both PolicyInstallCACert. Only their columns tell
          // them apart: cacert_location for one, location for the other.
          final PolicyInstallCACert _tmpInstallCACert = _tmpCertificateManagement.getInstallCACert();
          if (_tmpInstallCACert != null) {
            bindText(stmt, 156, _tmpInstallCACert.getLocation());
          } else {
            bindNulls(stmt, 156, 156);
          }
          final PolicyInstallCACert _tmpInstallPublicPrivateKeyPair = _tmpCertificateManagement.getInstallPublicPrivateKeyPair();
          if (_tmpInstallPublicPrivateKeyPair != null) {
            bindText(stmt, 157, _tmpInstallPublicPrivateKeyPair.getLocation());
          } else {
            bindNulls(stmt, 157, 157);
          }
          stmt.bindLong(158, _tmpCertificateManagement.getRemoveAllCACerts() ? 1 : 0);
          stmt.bindLong(159, _tmpCertificateManagement.getRemovePublicPrivateCKeyPairs() ? 1 : 0);
        } else {
          // 156 to 159 cover both nested locations and both removal flags.
          bindNulls(stmt, 156, 159);
        }
        final PermittedInputMethods _tmpPermittedInputMethods = _tmpPolicy.getPermittedInputMethods();
        if (_tmpPermittedInputMethods != null) {
          bindText(stmt, 160, StringTypeConverter.objectToString(_tmpPermittedInputMethods.getPackageNames()));
        } else {
          bindNulls(stmt, 160, 160);
        }
        final BlockUnInstallByPcakageName _tmpBlockUnInstallByPcakageName = _tmpPolicy.getBlockUnInstallByPcakageName();
        if (_tmpBlockUnInstallByPcakageName != null) {
          bindText(stmt, 161, StringTypeConverter.objectToString(_tmpBlockUnInstallByPcakageName.getPkgID()));
        } else {
          bindNulls(stmt, 161, 161);
        }
        bindBoolean(stmt, 162, _tmpPolicy.getShouldBlockBrowser());
        bindBoolean(stmt, 163, _tmpPolicy.getShouldBlockYoutube());
        bindBoolean(stmt, 164, _tmpPolicy.getShouldBlockAndroidMarket());
        // shouldBlockNotifications is bound as text, not as a flag.
        bindText(stmt, 165, _tmpPolicy.getShouldBlockNotifications());
      } else {
        // 61 to 165 is every Policy column.
        bindNulls(stmt, 61, 165);
      }
    } else {
      // 10 to 165 spans ProductInfo and the Policy inside it.
      bindNulls(stmt, 10, 165);
    }
    final TimeFencePolicyConfigs _tmpTimeFencePolicyConfigs = value.getTimeFencePolicyConfigs();
    if (_tmpTimeFencePolicyConfigs != null) {
      bindText(stmt, 166, _tmpTimeFencePolicyConfigs.getId());
      stmt.bindLong(167, _tmpTimeFencePolicyConfigs.getEnable() ? 1 : 0);
      stmt.bindLong(168, _tmpTimeFencePolicyConfigs.getStartTime());
      stmt.bindLong(169, _tmpTimeFencePolicyConfigs.getEndTime());
    } else {
      // 166 to 169 are the four timefency_ columns.
      bindNulls(stmt, 166, 169);
    }
    // This is the last of the 170 INSERT placeholders. Every index from 1 to 170 is bound on each
    // path through this method.
    bindText(stmt, 170, CertificateConverter.fromAppInfoModelList(value.getCertificates()));
  }

  /**
   * Reads the cursor's current row into a new entity. As in Room, a nullable embedded object
   * whose columns are all NULL stays null.
   */
  private static LicenceResponseModel readLicenceResponseModel(Cursor _cursor) {
    // Columns are found by name, so the order of the SELECT does not matter. A missing column
    // throws IllegalArgumentException.
    final int _cursorIndexOfPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "policyID");
    final int _cursorIndexOfLicenseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseKey");
    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfRalravelAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ralravelAppVersion");
    final int _cursorIndexOfRalravelAppUrlToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "ralravelAppUrlToDownload");
    final int _cursorIndexOfWegChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "wegChecksum");
    final int _cursorIndexOfWallpaperChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperChecksum");
    final int _cursorIndexOfPlayApps = CursorUtil.getColumnIndexOrThrow(_cursor, "playApps");
    final int _cursorIndexOfPersonImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "personImageSize");
    final int _cursorIndexOfAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "appSize");
    final int _cursorIndexOfWegVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wegVersionCode");
    final int _cursorIndexOfWegAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wegAppSize");
    final int _cursorIndexOfRalraVelPolltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ralraVelPolltime");
    final int _cursorIndexOfTimeIntervalToPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIntervalToPoll");
    final int _cursorIndexOfAllowFOTAUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFOTAUpdates");
    final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
    final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
    final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
    final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
    final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
    final int _cursorIndexOfLaunchPkgId = CursorUtil.getColumnIndexOrThrow(_cursor, "launchPkgId");
    final int _cursorIndexOfLaunchAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "launchAppId");
    final int _cursorIndexOfEmmPlayApps = CursorUtil.getColumnIndexOrThrow(_cursor, "emmPlayApps");
    final int _cursorIndexOfWallpaperImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperImageSize");
    final int _cursorIndexOfPersonaAppList = CursorUtil.getColumnIndexOrThrow(_cursor, "personaAppList");
    final int _cursorIndexOfPersonaImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "personaImageURL");
    final int _cursorIndexOfPersonaName = CursorUtil.getColumnIndexOrThrow(_cursor, "personaName");
    final int _cursorIndexOfProductActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productActivationCode");
    final int _cursorIndexOfEnterpriseID = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseID");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
    final int _cursorIndexOfProductCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryName");
    final int _cursorIndexOfIsUnlockSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlockSet");
    final int _cursorIndexOfIsPersonaBasedProvision = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonaBasedProvision");
    final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
    final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
    final int _cursorIndexOfShouldDeactivateProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldDeactivateProduct");
    final int _cursorIndexOfEnableRemoteReboot = CursorUtil.getColumnIndexOrThrow(_cursor, "enableRemoteReboot");
    final int _cursorIndexOfForceLaunch = CursorUtil.getColumnIndexOrThrow(_cursor, "forceLaunch");
    final int _cursorIndexOfEnableLiveView = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLiveView");
    final int _cursorIndexOfAlwaysScreenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysScreenOn");
    final int _cursorIndexOfSettingsList = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsList");
    final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
    final int _cursorIndexOfSuspendedSettingsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendedSettingsApp");
    final int _cursorIndexOfUnInstallAppPkgs = CursorUtil.getColumnIndexOrThrow(_cursor, "unInstallAppPkgs");
    final int _cursorIndexOfWeTalkDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weTalkDisabled");
    final int _cursorIndexOfWeBoxDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weBoxDisabled");
    final int _cursorIndexOfWeSupportDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weSupportDisabled");
    final int _cursorIndexOfAutoInstallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstallMode");
    final int _cursorIndexOfPersonImageChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "personImageChecksum");
    final int _cursorIndexOfUrlToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "urlToDownload");
    final int _cursorIndexOfAppChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "appChecksum");
    final int _cursorIndexOfShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcuts");
    final int _cursorIndexOfAllowStatubarExpansion = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStatubarExpansion");
    final int _cursorIndexOfAllowSettingsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSettingsChange");
    final int _cursorIndexOfAllowWallpaperChange = CursorUtil.getColumnIndexOrThrow(_cursor, "allowWallpaperChange");
    final int _cursorIndexOfAllowPowerSavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPowerSavingMode");
    final int _cursorIndexOfAllowPowerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPowerOff");
    final int _cursorIndexOfHideSystemBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideSystemBar");
    final int _cursorIndexOfRemoveAllWidgets = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllWidgets");
    final int _cursorIndexOfRoamingData = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingData");
    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
    final int _cursorIndexOfStatusBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBarColor");
    final int _cursorIndexOfPersonaBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "personaBgColor");
    final int _cursorIndexOfPersonaHomeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "personaHomeBgColor");
    final int _cursorIndexOfAllowScreenCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScreenCapture");
    final int _cursorIndexOfRemoveAllShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllShortcuts");
    final int _cursorIndexOfMaximumTimeToLock = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumTimeToLock");
    final int _cursorIndexOfAddUserDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "addUserDisabled");
    final int _cursorIndexOfAdjustVolumeDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustVolumeDisabled");
    final int _cursorIndexOfFactoryResetDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryResetDisabled");
    final int _cursorIndexOfInstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppsDisabled");
    final int _cursorIndexOfSafeBootDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "safeBootDisabled");
    final int _cursorIndexOfUninstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstallAppsDisabled");
    final int _cursorIndexOfStatusBarDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBarDisabled");
    final int _cursorIndexOfKeyguardDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "keyguardDisabled");
    final int _cursorIndexOfBluetoothContactSharingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothContactSharingDisabled");
    final int _cursorIndexOfMountPhysicalMediaDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPhysicalMediaDisabled");
    final int _cursorIndexOfBluetoothConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothConfigDisabled");
    final int _cursorIndexOfCellBroadcastsConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellBroadcastsConfigDisabled");
    final int _cursorIndexOfCredentialsConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialsConfigDisabled");
    final int _cursorIndexOfMobileNetworksConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNetworksConfigDisabled");
    final int _cursorIndexOfTetheringConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tetheringConfigDisabled");
    final int _cursorIndexOfVpnConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnConfigDisabled");
    final int _cursorIndexOfWifiConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiConfigDisabled");
    final int _cursorIndexOfCreateWindowsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "createWindowsDisabled");
    final int _cursorIndexOfSystemErrorDialogDisallow = CursorUtil.getColumnIndexOrThrow(_cursor, "systemErrorDialogDisallow");
    final int _cursorIndexOfNetworkResetDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkResetDisabled");
    final int _cursorIndexOfOutgoingBeamDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingBeamDisabled");
    final int _cursorIndexOfOutgoingCallsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCallsDisabled");
    final int _cursorIndexOfRemoveUserDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "removeUserDisabled");
    final int _cursorIndexOfShareLocationDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocationDisabled");
    final int _cursorIndexOfSmsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smsDisabled");
    final int _cursorIndexOfUnmuteMicrophoneDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "unmuteMicrophoneDisabled");
    final int _cursorIndexOfUsbFileTransferDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usbFileTransferDisabled");
    final int _cursorIndexOfEnsureVerifyAppsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ensureVerifyAppsEnabled");
    final int _cursorIndexOfDisableCellularData = CursorUtil.getColumnIndexOrThrow(_cursor, "disableCellularData");
    final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
    final int _cursorIndexOfDisableWPOnFullyManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "disableWPOnFullyManaged");
    final int _cursorIndexOfShouldBlockVoiceDialer = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockVoiceDialer");
    final int _cursorIndexOfDisableMicroPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "disableMicroPhone");
    final int _cursorIndexOfEnableSimLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSimLock");
    final int _cursorIndexOfDisableAirplaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "disableAirplaneMode");
    final int _cursorIndexOfDisableGoogleCrashReport = CursorUtil.getColumnIndexOrThrow(_cursor, "disableGoogleCrashReport");
    final int _cursorIndexOfEnableKioskPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "enableKioskPassword");
    final int _cursorIndexOfBluetoothSharingEmabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothSharingEmabled");
    final int _cursorIndexOfKeepDeviceOnWhilePlugiIn = CursorUtil.getColumnIndexOrThrow(_cursor, "keepDeviceOnWhilePlugiIn");
    final int _cursorIndexOfClearGlobalProxies = CursorUtil.getColumnIndexOrThrow(_cursor, "clearGlobalProxies");
    final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
    final int _cursorIndexOfSetWallpaperDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "setWallpaperDisabled");
    final int _cursorIndexOfBluetoothDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDisabled");
    final int _cursorIndexOfInstallUnknownSourcesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "installUnknownSourcesAllowed");
    final int _cursorIndexOfDebuggingFeaturesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "debuggingFeaturesAllowed");
    final int _cursorIndexOfFunDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "funDisabled");
    final int _cursorIndexOfAutoFillDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFillDisabled");
    final int _cursorIndexOfAutoBrightnessDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBrightnessDisabled");
    final int _cursorIndexOfAutoTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTimeRequired");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfSystemTypeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTypeUpdate");
    final int _cursorIndexOfShouldEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldEnable");
    final int _cursorIndexOfMaximumFailedPasswordsForWipe = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumFailedPasswordsForWipe");
    final int _cursorIndexOfPasswordExpirationTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordExpirationTimeout");
    final int _cursorIndexOfPasswordHistoryLength = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordHistoryLength");
    final int _cursorIndexOfPasswordMinimumLength = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumLength");
    final int _cursorIndexOfPasswordMinimumLetters = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumLetters");
    final int _cursorIndexOfPasswordMinimumLowerCase = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumLowerCase");
    final int _cursorIndexOfPasswordMinimumNonLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumNonLetter");
    final int _cursorIndexOfPasswordMinimumNumeric = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumNumeric");
    final int _cursorIndexOfPasswordMinimumSymbols = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumSymbols");
    final int _cursorIndexOfPasswordMinimumUpperCase = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordMinimumUpperCase");
    final int _cursorIndexOfPasswordQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordQuality");
    final int _cursorIndexOfNetworkConfigurations = CursorUtil.getColumnIndexOrThrow(_cursor, "networkConfigurations");
    final int _cursorIndexOfAccountTypesWithManagementDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "accountTypesWithManagementDisabled");
    final int _cursorIndexOfKeyguardDisabledFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "keyguardDisabledFeatures");
    final int _cursorIndexOfGlobalHost = CursorUtil.getColumnIndexOrThrow(_cursor, "global_host");
    final int _cursorIndexOfGlobalPort = CursorUtil.getColumnIndexOrThrow(_cursor, "global_port");
    final int _cursorIndexOfGlobalPacUri = CursorUtil.getColumnIndexOrThrow(_cursor, "global_pacUri");
    final int _cursorIndexOfGlobalType = CursorUtil.getColumnIndexOrThrow(_cursor, "global_type");
    final int _cursorIndexOfGlobalExcludedHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "global_excludedHosts");
    final int _cursorIndexOfDefaultPermissionPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPermissionPolicy");
    final int _cursorIndexOfPermissionGrants = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionGrants");
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
    final int _cursorIndexOfLockdownEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lockdownEnabled");
    final int _cursorIndexOfShortSuportDefaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSuport_defaultMessage");
    final int _cursorIndexOfShortSuportLocalizedMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSuport_localizedMessages");
    final int _cursorIndexOfDefaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMessage");
    final int _cursorIndexOfLocalizedMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedMessages");
    final int _cursorIndexOfCacertLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "cacert_location");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfRemoveAllCACerts = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllCACerts");
    final int _cursorIndexOfRemovePublicPrivateCKeyPairs = CursorUtil.getColumnIndexOrThrow(_cursor, "removePublicPrivateCKeyPairs");
    final int _cursorIndexOfPackageNames = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNames");
    final int _cursorIndexOfPkgID = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgID");
    final int _cursorIndexOfShouldBlockBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockBrowser");
    final int _cursorIndexOfShouldBlockYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockYoutube");
    final int _cursorIndexOfShouldBlockAndroidMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockAndroidMarket");
    final int _cursorIndexOfShouldBlockNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockNotifications");
    final int _cursorIndexOfTimefencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_id");
    final int _cursorIndexOfTimefencyEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_enable");
    final int _cursorIndexOfTimefencyStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_startTime");
    final int _cursorIndexOfTimefencyEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_endTime");
    final int _cursorIndexOfCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "certificates");
    final LicenceResponseModel _item = new LicenceResponseModel();
    // getString returns null for a NULL column, so no isNull check is needed here.
    _item.setPolicyID(_cursor.getString(_cursorIndexOfPolicyID));
    _item.setLicenseKey(_cursor.isNull(_cursorIndexOfLicenseKey) ? null : _cursor.getString(_cursorIndexOfLicenseKey));
    _item.setRequestId(_cursor.isNull(_cursorIndexOfRequestId) ? null : _cursor.getString(_cursorIndexOfRequestId));
    _item.setToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
    _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
    _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
    // getLong reads NULL as 0.
    _item.setExpireDate(_cursor.getLong(_cursorIndexOfExpireDate));
    _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
    _item.setVersion(_cursor.getLong(_cursorIndexOfVersion));
    {
      // ProductInfo is always built, even from a row whose ProductInfo columns are all NULL. A
      // licence saved with a null ProductInfo therefore reads back with an empty one.
      final ProductInfo _tmpProductInfo = new ProductInfo();
      _tmpProductInfo.setRalravelAppVersion(_cursor.isNull(_cursorIndexOfRalravelAppVersion) ? null : _cursor.getString(_cursorIndexOfRalravelAppVersion));
      _tmpProductInfo.setRalravelAppUrlToDownload(_cursor.isNull(_cursorIndexOfRalravelAppUrlToDownload) ? null : _cursor.getString(_cursorIndexOfRalravelAppUrlToDownload));
      _tmpProductInfo.setWegChecksum(_cursor.isNull(_cursorIndexOfWegChecksum) ? null : _cursor.getString(_cursorIndexOfWegChecksum));
      _tmpProductInfo.setWallpaperChecksum(_cursor.isNull(_cursorIndexOfWallpaperChecksum) ? null : _cursor.getString(_cursorIndexOfWallpaperChecksum));
      // The converter gets the raw value, NULL included, and decides what a NULL column yields.
      _tmpProductInfo.setPlayApps(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPlayApps)));
      // The isNull check keeps a missing size as null. Long.valueOf boxes every other value.
      _tmpProductInfo.setPersonImageSize(_cursor.isNull(_cursorIndexOfPersonImageSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPersonImageSize)));
      _tmpProductInfo.setAppSize(_cursor.isNull(_cursorIndexOfAppSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAppSize)));
      _tmpProductInfo.setWegVersionCode(_cursor.isNull(_cursorIndexOfWegVersionCode) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWegVersionCode)));
      _tmpProductInfo.setWegAppSize(_cursor.isNull(_cursorIndexOfWegAppSize) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfWegAppSize)));
      _tmpProductInfo.setRalraVelPolltime(_cursor.isNull(_cursorIndexOfRalraVelPolltime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfRalraVelPolltime)));
      _tmpProductInfo.setTimeIntervalToPoll(_cursor.isNull(_cursorIndexOfTimeIntervalToPoll) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimeIntervalToPoll)));
      // NULL reads as false, because getInt returns 0 for it.
      _tmpProductInfo.setAllowFOTAUpdates(_cursor.getInt(_cursorIndexOfAllowFOTAUpdates) != 0);
      _tmpProductInfo.setField1(_cursor.isNull(_cursorIndexOfField1) ? null : _cursor.getString(_cursorIndexOfField1));
      _tmpProductInfo.setField2(_cursor.isNull(_cursorIndexOfField2) ? null : _cursor.getString(_cursorIndexOfField2));
      _tmpProductInfo.setField3(_cursor.isNull(_cursorIndexOfField3) ? null : _cursor.getString(_cursorIndexOfField3));
      _tmpProductInfo.setField4(_cursor.isNull(_cursorIndexOfField4) ? null : _cursor.getString(_cursorIndexOfField4));
      _tmpProductInfo.setField5(_cursor.isNull(_cursorIndexOfField5) ? null : _cursor.getString(_cursorIndexOfField5));
      // LaunchOnBoot stays null only when both of its columns are NULL. With one column set it is
      // created, and the other field is left null.
      if (!allNull(_cursor, _cursorIndexOfLaunchPkgId, _cursorIndexOfLaunchAppId)) {
        final LaunchOnBootAppModel _tmpLaunchOnBoot = new LaunchOnBootAppModel();
        _tmpLaunchOnBoot.setLaunchPkgId(_cursor.isNull(_cursorIndexOfLaunchPkgId) ? null : _cursor.getString(_cursorIndexOfLaunchPkgId));
        _tmpLaunchOnBoot.setLaunchAppId(_cursor.isNull(_cursorIndexOfLaunchAppId) ? null : _cursor.getString(_cursorIndexOfLaunchAppId));
        _tmpProductInfo.setLaunchOnBoot(_tmpLaunchOnBoot);
      }
      _tmpProductInfo.setEmmPlayApps(EMMPLayAppsConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfEmmPlayApps)));
      // A plain long, so a NULL column would read as 0.
      _tmpProductInfo.setWallpaperImageSize(_cursor.getLong(_cursorIndexOfWallpaperImageSize));
      _tmpProductInfo.setPersonaAppList(DataConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfPersonaAppList)));
      _tmpProductInfo.setPersonaImageURL(_cursor.isNull(_cursorIndexOfPersonaImageURL) ? null : _cursor.getString(_cursorIndexOfPersonaImageURL));
      _tmpProductInfo.setPersonaName(_cursor.isNull(_cursorIndexOfPersonaName) ? null : _cursor.getString(_cursorIndexOfPersonaName));
      _tmpProductInfo.setProductActivationCode(_cursor.isNull(_cursorIndexOfProductActivationCode) ? null : _cursor.getString(_cursorIndexOfProductActivationCode));
      _tmpProductInfo.setEnterpriseID(_cursor.isNull(_cursorIndexOfEnterpriseID) ? null : _cursor.getString(_cursorIndexOfEnterpriseID));
      _tmpProductInfo.setProductName(_cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName));
      _tmpProductInfo.setProductCategoryName(_cursor.isNull(_cursorIndexOfProductCategoryName) ? null : _cursor.getString(_cursorIndexOfProductCategoryName));
      _tmpProductInfo.setUnlockSet(_cursor.getInt(_cursorIndexOfIsUnlockSet) != 0);
      _tmpProductInfo.setPersonaBasedProvision(_cursor.getInt(_cursorIndexOfIsPersonaBasedProvision) != 0);
      _tmpProductInfo.setActivationCode(_cursor.isNull(_cursorIndexOfActivationCode) ? null : _cursor.getString(_cursorIndexOfActivationCode));
      _tmpProductInfo.setWallpaperUrl(_cursor.isNull(_cursorIndexOfWallpaperUrl) ? null : _cursor.getString(_cursorIndexOfWallpaperUrl));
      _tmpProductInfo.setCompanyName(_cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName));
      _tmpProductInfo.setShouldDeactivateProduct(_cursor.getInt(_cursorIndexOfShouldDeactivateProduct) != 0);
      _tmpProductInfo.setEnableRemoteReboot(_cursor.getInt(_cursorIndexOfEnableRemoteReboot) != 0);
      _tmpProductInfo.setForceLaunch(_cursor.getInt(_cursorIndexOfForceLaunch) != 0);
      _tmpProductInfo.setEnableLiveView(_cursor.getInt(_cursorIndexOfEnableLiveView) != 0);
      _tmpProductInfo.setAlwaysScreenOn(_cursor.getInt(_cursorIndexOfAlwaysScreenOn) != 0);
      _tmpProductInfo.setSettingsList(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfSettingsList)));
      // A plain int, so NULL would read as 0.
      _tmpProductInfo.setAppVersionCode(_cursor.getInt(_cursorIndexOfAppVersionCode));
      _tmpProductInfo.setAppVersion(_cursor.isNull(_cursorIndexOfAppVersion) ? null : _cursor.getString(_cursorIndexOfAppVersion));
      _tmpProductInfo.setSuspendedSettingsApp(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfSuspendedSettingsApp)));
      _tmpProductInfo.setUnInstallAppPkgs(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfUnInstallAppPkgs)));
      _tmpProductInfo.setWeTalkDisabled(_cursor.getInt(_cursorIndexOfWeTalkDisabled) != 0);
      _tmpProductInfo.setWeBoxDisabled(_cursor.getInt(_cursorIndexOfWeBoxDisabled) != 0);
      _tmpProductInfo.setWeSupportDisabled(_cursor.getInt(_cursorIndexOfWeSupportDisabled) != 0);
      _tmpProductInfo.setAutoInstallMode(_cursor.isNull(_cursorIndexOfAutoInstallMode) ? null : _cursor.getString(_cursorIndexOfAutoInstallMode));
      _tmpProductInfo.setPersonImageChecksum(_cursor.isNull(_cursorIndexOfPersonImageChecksum) ? null : _cursor.getString(_cursorIndexOfPersonImageChecksum));
      _tmpProductInfo.setUrlToDownload(_cursor.isNull(_cursorIndexOfUrlToDownload) ? null : _cursor.getString(_cursorIndexOfUrlToDownload));
      _tmpProductInfo.setAppChecksum(_cursor.isNull(_cursorIndexOfAppChecksum) ? null : _cursor.getString(_cursorIndexOfAppChecksum));
      _tmpProductInfo.setShortcuts(ShortcutTypeConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfShortcuts)));
      {
        // Policy is likewise always built. A saved null Policy reads back as one with every boxed
        // field null and every plain flag false.
        final Policy _tmpPolicy = new Policy();
        // isNull is checked first, so an unset Boolean reads back as null rather than false.
        _tmpPolicy.setAllowStatubarExpansion(_cursor.isNull(_cursorIndexOfAllowStatubarExpansion) ? null : _cursor.getInt(_cursorIndexOfAllowStatubarExpansion) != 0);
        _tmpPolicy.setAllowSettingsChange(_cursor.isNull(_cursorIndexOfAllowSettingsChange) ? null : _cursor.getInt(_cursorIndexOfAllowSettingsChange) != 0);
        _tmpPolicy.setAllowWallpaperChange(_cursor.isNull(_cursorIndexOfAllowWallpaperChange) ? null : _cursor.getInt(_cursorIndexOfAllowWallpaperChange) != 0);
        _tmpPolicy.setAllowPowerSavingMode(_cursor.isNull(_cursorIndexOfAllowPowerSavingMode) ? null : _cursor.getInt(_cursorIndexOfAllowPowerSavingMode) != 0);
        _tmpPolicy.setAllowPowerOff(_cursor.isNull(_cursorIndexOfAllowPowerOff) ? null : _cursor.getInt(_cursorIndexOfAllowPowerOff) != 0);
        _tmpPolicy.setHideSystemBar(_cursor.isNull(_cursorIndexOfHideSystemBar) ? null : _cursor.getInt(_cursorIndexOfHideSystemBar) != 0);
        _tmpPolicy.setRemoveAllWidgets(_cursor.isNull(_cursorIndexOfRemoveAllWidgets) ? null : _cursor.getInt(_cursorIndexOfRemoveAllWidgets) != 0);
        _tmpPolicy.setRoamingData(_cursor.isNull(_cursorIndexOfRoamingData) ? null : _cursor.getInt(_cursorIndexOfRoamingData) != 0);
        _tmpPolicy.setTextColor(_cursor.isNull(_cursorIndexOfTextColor) ? null : _cursor.getString(_cursorIndexOfTextColor));
        _tmpPolicy.setStatusBarColor(_cursor.isNull(_cursorIndexOfStatusBarColor) ? null : _cursor.getString(_cursorIndexOfStatusBarColor));
        _tmpPolicy.setPersonaBgColor(_cursor.isNull(_cursorIndexOfPersonaBgColor) ? null : _cursor.getString(_cursorIndexOfPersonaBgColor));
        _tmpPolicy.setPersonaHomeBgColor(_cursor.isNull(_cursorIndexOfPersonaHomeBgColor) ? null : _cursor.getString(_cursorIndexOfPersonaHomeBgColor));
        _tmpPolicy.setAllowScreenCapture(_cursor.isNull(_cursorIndexOfAllowScreenCapture) ? null : _cursor.getInt(_cursorIndexOfAllowScreenCapture) != 0);
        _tmpPolicy.setRemoveAllShortcuts(_cursor.isNull(_cursorIndexOfRemoveAllShortcuts) ? null : _cursor.getInt(_cursorIndexOfRemoveAllShortcuts) != 0);
        _tmpPolicy.setMaximumTimeToLock(_cursor.isNull(_cursorIndexOfMaximumTimeToLock) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfMaximumTimeToLock)));
        _tmpPolicy.setAddUserDisabled(_cursor.isNull(_cursorIndexOfAddUserDisabled) ? null : _cursor.getInt(_cursorIndexOfAddUserDisabled) != 0);
        _tmpPolicy.setAdjustVolumeDisabled(_cursor.isNull(_cursorIndexOfAdjustVolumeDisabled) ? null : _cursor.getInt(_cursorIndexOfAdjustVolumeDisabled) != 0);
        _tmpPolicy.setFactoryResetDisabled(_cursor.isNull(_cursorIndexOfFactoryResetDisabled) ? null : _cursor.getInt(_cursorIndexOfFactoryResetDisabled) != 0);
        _tmpPolicy.setInstallAppsDisabled(_cursor.isNull(_cursorIndexOfInstallAppsDisabled) ? null : _cursor.getInt(_cursorIndexOfInstallAppsDisabled) != 0);
        _tmpPolicy.setSafeBootDisabled(_cursor.isNull(_cursorIndexOfSafeBootDisabled) ? null : _cursor.getInt(_cursorIndexOfSafeBootDisabled) != 0);
        _tmpPolicy.setUninstallAppsDisabled(_cursor.isNull(_cursorIndexOfUninstallAppsDisabled) ? null : _cursor.getInt(_cursorIndexOfUninstallAppsDisabled) != 0);
        _tmpPolicy.setStatusBarDisabled(_cursor.isNull(_cursorIndexOfStatusBarDisabled) ? null : _cursor.getInt(_cursorIndexOfStatusBarDisabled) != 0);
        _tmpPolicy.setKeyguardDisabled(_cursor.isNull(_cursorIndexOfKeyguardDisabled) ? null : _cursor.getInt(_cursorIndexOfKeyguardDisabled) != 0);
        _tmpPolicy.setBluetoothContactSharingDisabled(_cursor.isNull(_cursorIndexOfBluetoothContactSharingDisabled) ? null : _cursor.getInt(_cursorIndexOfBluetoothContactSharingDisabled) != 0);
        _tmpPolicy.setMountPhysicalMediaDisabled(_cursor.isNull(_cursorIndexOfMountPhysicalMediaDisabled) ? null : _cursor.getInt(_cursorIndexOfMountPhysicalMediaDisabled) != 0);
        _tmpPolicy.setBluetoothConfigDisabled(_cursor.isNull(_cursorIndexOfBluetoothConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfBluetoothConfigDisabled) != 0);
        _tmpPolicy.setCellBroadcastsConfigDisabled(_cursor.isNull(_cursorIndexOfCellBroadcastsConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfCellBroadcastsConfigDisabled) != 0);
        _tmpPolicy.setCredentialsConfigDisabled(_cursor.isNull(_cursorIndexOfCredentialsConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfCredentialsConfigDisabled) != 0);
        _tmpPolicy.setMobileNetworksConfigDisabled(_cursor.isNull(_cursorIndexOfMobileNetworksConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfMobileNetworksConfigDisabled) != 0);
        _tmpPolicy.setTetheringConfigDisabled(_cursor.isNull(_cursorIndexOfTetheringConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfTetheringConfigDisabled) != 0);
        _tmpPolicy.setVpnConfigDisabled(_cursor.isNull(_cursorIndexOfVpnConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfVpnConfigDisabled) != 0);
        _tmpPolicy.setWifiConfigDisabled(_cursor.isNull(_cursorIndexOfWifiConfigDisabled) ? null : _cursor.getInt(_cursorIndexOfWifiConfigDisabled) != 0);
        _tmpPolicy.setCreateWindowsDisabled(_cursor.isNull(_cursorIndexOfCreateWindowsDisabled) ? null : _cursor.getInt(_cursorIndexOfCreateWindowsDisabled) != 0);
        _tmpPolicy.setSystemErrorDialogDisallow(_cursor.isNull(_cursorIndexOfSystemErrorDialogDisallow) ? null : _cursor.getInt(_cursorIndexOfSystemErrorDialogDisallow) != 0);
        _tmpPolicy.setNetworkResetDisabled(_cursor.isNull(_cursorIndexOfNetworkResetDisabled) ? null : _cursor.getInt(_cursorIndexOfNetworkResetDisabled) != 0);
        _tmpPolicy.setOutgoingBeamDisabled(_cursor.isNull(_cursorIndexOfOutgoingBeamDisabled) ? null : _cursor.getInt(_cursorIndexOfOutgoingBeamDisabled) != 0);
        _tmpPolicy.setOutgoingCallsDisabled(_cursor.isNull(_cursorIndexOfOutgoingCallsDisabled) ? null : _cursor.getInt(_cursorIndexOfOutgoingCallsDisabled) != 0);
        _tmpPolicy.setRemoveUserDisabled(_cursor.isNull(_cursorIndexOfRemoveUserDisabled) ? null : _cursor.getInt(_cursorIndexOfRemoveUserDisabled) != 0);
        _tmpPolicy.setShareLocationDisabled(_cursor.isNull(_cursorIndexOfShareLocationDisabled) ? null : _cursor.getInt(_cursorIndexOfShareLocationDisabled) != 0);
        _tmpPolicy.setSmsDisabled(_cursor.isNull(_cursorIndexOfSmsDisabled) ? null : _cursor.getInt(_cursorIndexOfSmsDisabled) != 0);
        _tmpPolicy.setUnmuteMicrophoneDisabled(_cursor.isNull(_cursorIndexOfUnmuteMicrophoneDisabled) ? null : _cursor.getInt(_cursorIndexOfUnmuteMicrophoneDisabled) != 0);
        _tmpPolicy.setUsbFileTransferDisabled(_cursor.isNull(_cursorIndexOfUsbFileTransferDisabled) ? null : _cursor.getInt(_cursorIndexOfUsbFileTransferDisabled) != 0);
        _tmpPolicy.setEnsureVerifyAppsEnabled(_cursor.isNull(_cursorIndexOfEnsureVerifyAppsEnabled) ? null : _cursor.getInt(_cursorIndexOfEnsureVerifyAppsEnabled) != 0);
        // From here to disableAirplaneMode and enableKioskPassword there is no null check: NULL
        // reads as false.
        _tmpPolicy.setDisableCellularData(_cursor.getInt(_cursorIndexOfDisableCellularData) != 0);
        _tmpPolicy.setDisableNotifications(_cursor.getInt(_cursorIndexOfDisableNotifications) != 0);
        _tmpPolicy.setDisableWPOnFullyManaged(_cursor.getInt(_cursorIndexOfDisableWPOnFullyManaged) != 0);
        _tmpPolicy.setShouldBlockVoiceDialer(_cursor.getInt(_cursorIndexOfShouldBlockVoiceDialer) != 0);
        _tmpPolicy.setDisableMicroPhone(_cursor.getInt(_cursorIndexOfDisableMicroPhone) != 0);
        _tmpPolicy.setEnableSimLock(_cursor.getInt(_cursorIndexOfEnableSimLock) != 0);
        _tmpPolicy.setDisableAirplaneMode(_cursor.getInt(_cursorIndexOfDisableAirplaneMode) != 0);
        _tmpPolicy.setDisableGoogleCrashReport(_cursor.getInt(_cursorIndexOfDisableGoogleCrashReport) != 0);
        _tmpPolicy.setEnableKioskPassword(_cursor.getInt(_cursorIndexOfEnableKioskPassword) != 0);
        // The null check resumes here, matching the bindBoolean calls at 113 to 124.
        _tmpPolicy.setBluetoothSharingEmabled(_cursor.isNull(_cursorIndexOfBluetoothSharingEmabled) ? null : _cursor.getInt(_cursorIndexOfBluetoothSharingEmabled) != 0);
        _tmpPolicy.setKeepDeviceOnWhilePlugiIn(_cursor.isNull(_cursorIndexOfKeepDeviceOnWhilePlugiIn) ? null : _cursor.getInt(_cursorIndexOfKeepDeviceOnWhilePlugiIn) != 0);
        _tmpPolicy.setClearGlobalProxies(_cursor.isNull(_cursorIndexOfClearGlobalProxies) ? null : _cursor.getInt(_cursorIndexOfClearGlobalProxies) != 0);
        _tmpPolicy.setOrganizationName(_cursor.isNull(_cursorIndexOfOrganizationName) ? null : _cursor.getString(_cursorIndexOfOrganizationName));
        _tmpPolicy.setSetWallpaperDisabled(_cursor.isNull(_cursorIndexOfSetWallpaperDisabled) ? null : _cursor.getInt(_cursorIndexOfSetWallpaperDisabled) != 0);
        _tmpPolicy.setBluetoothDisabled(_cursor.isNull(_cursorIndexOfBluetoothDisabled) ? null : _cursor.getInt(_cursorIndexOfBluetoothDisabled) != 0);
        _tmpPolicy.setInstallUnknownSourcesAllowed(_cursor.isNull(_cursorIndexOfInstallUnknownSourcesAllowed) ? null : _cursor.getInt(_cursorIndexOfInstallUnknownSourcesAllowed) != 0);
        _tmpPolicy.setDebuggingFeaturesAllowed(_cursor.isNull(_cursorIndexOfDebuggingFeaturesAllowed) ? null : _cursor.getInt(_cursorIndexOfDebuggingFeaturesAllowed) != 0);
        _tmpPolicy.setFunDisabled(_cursor.isNull(_cursorIndexOfFunDisabled) ? null : _cursor.getInt(_cursorIndexOfFunDisabled) != 0);
        _tmpPolicy.setAutoFillDisabled(_cursor.isNull(_cursorIndexOfAutoFillDisabled) ? null : _cursor.getInt(_cursorIndexOfAutoFillDisabled) != 0);
        _tmpPolicy.setAutoBrightnessDisabled(_cursor.isNull(_cursorIndexOfAutoBrightnessDisabled) ? null : _cursor.getInt(_cursorIndexOfAutoBrightnessDisabled) != 0);
        _tmpPolicy.setAutoTimeRequired(_cursor.isNull(_cursorIndexOfAutoTimeRequired) ? null : _cursor.getInt(_cursorIndexOfAutoTimeRequired) != 0);
        // SystemUpdate is rebuilt when any of its four columns holds a value. NULL times then read
        // as 0 and NULL shouldEnable reads as false.
        if (!allNull(_cursor, _cursorIndexOfStartTime, _cursorIndexOfEndTime, _cursorIndexOfSystemTypeUpdate,
            _cursorIndexOfShouldEnable)) {
          final SystemUpdateModel _tmpSystemUpdate = new SystemUpdateModel();
          _tmpSystemUpdate.startTime = _cursor.getInt(_cursorIndexOfStartTime);
          _tmpSystemUpdate.endTime = _cursor.getInt(_cursorIndexOfEndTime);
          _tmpSystemUpdate.systemTypeUpdate = _cursor.isNull(_cursorIndexOfSystemTypeUpdate) ? null : _cursor.getString(_cursorIndexOfSystemTypeUpdate);
          _tmpSystemUpdate.shouldEnable = _cursor.getInt(_cursorIndexOfShouldEnable) != 0;
          _tmpPolicy.setSystemUpdate(_tmpSystemUpdate);
        }
        // PasswordRequirements exists when any of its eleven columns holds a value. Only
        // passwordQuality keeps NULL as null; the other ten read NULL as 0.
        if (!allNull(_cursor, _cursorIndexOfMaximumFailedPasswordsForWipe, _cursorIndexOfPasswordExpirationTimeout,
            _cursorIndexOfPasswordHistoryLength, _cursorIndexOfPasswordMinimumLength,
            _cursorIndexOfPasswordMinimumLetters, _cursorIndexOfPasswordMinimumLowerCase,
            _cursorIndexOfPasswordMinimumNonLetter, _cursorIndexOfPasswordMinimumNumeric,
            _cursorIndexOfPasswordMinimumSymbols, _cursorIndexOfPasswordMinimumUpperCase,
            _cursorIndexOfPasswordQuality)) {
          final PolicyPasswordRequirementModel _tmpPasswordRequirements = new PolicyPasswordRequirementModel();
          _tmpPasswordRequirements.setMaximumFailedPasswordsForWipe(_cursor.getInt(_cursorIndexOfMaximumFailedPasswordsForWipe));
          _tmpPasswordRequirements.setPasswordExpirationTimeout(_cursor.getLong(_cursorIndexOfPasswordExpirationTimeout));
          _tmpPasswordRequirements.setPasswordHistoryLength(_cursor.getInt(_cursorIndexOfPasswordHistoryLength));
          _tmpPasswordRequirements.setPasswordMinimumLength(_cursor.getInt(_cursorIndexOfPasswordMinimumLength));
          _tmpPasswordRequirements.setPasswordMinimumLetters(_cursor.getInt(_cursorIndexOfPasswordMinimumLetters));
          _tmpPasswordRequirements.setPasswordMinimumLowerCase(_cursor.getInt(_cursorIndexOfPasswordMinimumLowerCase));
          _tmpPasswordRequirements.setPasswordMinimumNonLetter(_cursor.getInt(_cursorIndexOfPasswordMinimumNonLetter));
          _tmpPasswordRequirements.setPasswordMinimumNumeric(_cursor.getInt(_cursorIndexOfPasswordMinimumNumeric));
          _tmpPasswordRequirements.setPasswordMinimumSymbols(_cursor.getInt(_cursorIndexOfPasswordMinimumSymbols));
          _tmpPasswordRequirements.setPasswordMinimumUpperCase(_cursor.getInt(_cursorIndexOfPasswordMinimumUpperCase));
          _tmpPasswordRequirements.setPasswordQuality(_cursor.isNull(_cursorIndexOfPasswordQuality) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPasswordQuality)));
          _tmpPolicy.setPasswordRequirements(_tmpPasswordRequirements);
        }
        // One column decides. NULL means no open network configuration at all.
        if (!allNull(_cursor, _cursorIndexOfNetworkConfigurations)) {
          final PolicyOpenNetworkConfiguration _tmpOpenNetworkConfiguration = new PolicyOpenNetworkConfiguration();
          _tmpOpenNetworkConfiguration.setNetworkConfigurations(NetworkConfigConverter.stringToList(_cursor.getString(_cursorIndexOfNetworkConfigurations)));
          _tmpPolicy.setOpenNetworkConfiguration(_tmpOpenNetworkConfiguration);
        }
        // Converted lists are always set, even from a NULL column, and the converter decides the
        // result.
        _tmpPolicy.setAccountTypesWithManagementDisabled(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfAccountTypesWithManagementDisabled)));
        _tmpPolicy.setKeyguardDisabledFeatures(IntTypeConverter.stringToIntList(_cursor.getString(_cursorIndexOfKeyguardDisabledFeatures)));
        if (!allNull(_cursor, _cursorIndexOfGlobalHost, _cursorIndexOfGlobalPort, _cursorIndexOfGlobalPacUri,
            _cursorIndexOfGlobalType, _cursorIndexOfGlobalExcludedHosts)) {
          final ProxyInfo _tmpRecommendedGlobalProxy = new ProxyInfo();
          _tmpRecommendedGlobalProxy.setHost(_cursor.isNull(_cursorIndexOfGlobalHost) ? null : _cursor.getString(_cursorIndexOfGlobalHost));
          // The port is a boxed Integer, so a proxy with no port keeps null.
          _tmpRecommendedGlobalProxy.setPort(_cursor.isNull(_cursorIndexOfGlobalPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfGlobalPort)));
          _tmpRecommendedGlobalProxy.setPacUri(_cursor.isNull(_cursorIndexOfGlobalPacUri) ? null : _cursor.getString(_cursorIndexOfGlobalPacUri));
          _tmpRecommendedGlobalProxy.setType(_cursor.isNull(_cursorIndexOfGlobalType) ? null : _cursor.getString(_cursorIndexOfGlobalType));
          _tmpRecommendedGlobalProxy.setExcludedHosts(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfGlobalExcludedHosts)));
          _tmpPolicy.setRecommendedGlobalProxy(_tmpRecommendedGlobalProxy);
        }
        // getInt reads NULL as 0.
        _tmpPolicy.setDefaultPermissionPolicy(_cursor.getInt(_cursorIndexOfDefaultPermissionPolicy));
        _tmpPolicy.setPermissionGrants(PermissionGrantConverter.stringToList(_cursor.getString(_cursorIndexOfPermissionGrants)));
        // The VPN package is created when either the package name or the lockdown flag is set.
        if (!allNull(_cursor, _cursorIndexOfPackageName, _cursorIndexOfLockdownEnabled)) {
          final AlwaysOnVpnPackage _tmpAlwaysOnVpnPackage = new AlwaysOnVpnPackage();
          _tmpAlwaysOnVpnPackage.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
          _tmpAlwaysOnVpnPackage.setLockdownEnabled(_cursor.isNull(_cursorIndexOfLockdownEnabled) ? null : _cursor.getInt(_cursorIndexOfLockdownEnabled) != 0);
          _tmpPolicy.setAlwaysOnVpnPackage(_tmpAlwaysOnVpnPackage);
        }
        // The short message uses the shortSuport_ columns. The long one below uses the unprefixed
        // defaultMessage and localizedMessages columns.
        if (!allNull(_cursor, _cursorIndexOfShortSuportDefaultMessage, _cursorIndexOfShortSuportLocalizedMessages)) {
          final UserFacingMessage _tmpShortSupportMessage = new UserFacingMessage();
          _tmpShortSupportMessage.setDefaultMessage(_cursor.isNull(_cursorIndexOfShortSuportDefaultMessage) ? null : _cursor.getString(_cursorIndexOfShortSuportDefaultMessage));
          _tmpShortSupportMessage.setLocalizedMessages(StringMapConverter.fromString(_cursor.getString(_cursorIndexOfShortSuportLocalizedMessages)));
          _tmpPolicy.setShortSupportMessage(_tmpShortSupportMessage);
        }
        if (!allNull(_cursor, _cursorIndexOfDefaultMessage, _cursorIndexOfLocalizedMessages)) {
          final UserFacingMessage _tmpLongSupportMessage = new UserFacingMessage();
          _tmpLongSupportMessage.setDefaultMessage(_cursor.isNull(_cursorIndexOfDefaultMessage) ? null : _cursor.getString(_cursorIndexOfDefaultMessage));
          _tmpLongSupportMessage.setLocalizedMessages(StringMapConverter.fromString(_cursor.getString(_cursorIndexOfLocalizedMessages)));
          _tmpPolicy.setLongSupportMessage(_tmpLongSupportMessage);
        }
        // Certificate management exists when any of its four columns holds a value. Each nested
        // cert exists only when its own location column is set.
        if (!allNull(_cursor, _cursorIndexOfCacertLocation, _cursorIndexOfLocation, _cursorIndexOfRemoveAllCACerts,
            _cursorIndexOfRemovePublicPrivateCKeyPairs)) {
          final PolicyCertificateManagement _tmpCertificateManagement = new PolicyCertificateManagement();
          if (!allNull(_cursor, _cursorIndexOfCacertLocation)) {
            final PolicyInstallCACert _tmpInstallCACert = new PolicyInstallCACert();
            _tmpInstallCACert.setLocation(_cursor.isNull(_cursorIndexOfCacertLocation) ? null : _cursor.getString(_cursorIndexOfCacertLocation));
            _tmpCertificateManagement.setInstallCACert(_tmpInstallCACert);
          }
          if (!allNull(_cursor, _cursorIndexOfLocation)) {
            final PolicyInstallCACert _tmpInstallPublicPrivateKeyPair = new PolicyInstallCACert();
            _tmpInstallPublicPrivateKeyPair.setLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation));
            _tmpCertificateManagement.setInstallPublicPrivateKeyPair(_tmpInstallPublicPrivateKeyPair);
          }
          // NULL removal flags read as false.
          _tmpCertificateManagement.setRemoveAllCACerts(_cursor.getInt(_cursorIndexOfRemoveAllCACerts) != 0);
          _tmpCertificateManagement.setRemovePublicPrivateCKeyPairs(_cursor.getInt(_cursorIndexOfRemovePublicPrivateCKeyPairs) != 0);
          _tmpPolicy.setCertificateManagement(_tmpCertificateManagement);
        }
        // One column decides. NULL means no permitted input method list.
        if (!allNull(_cursor, _cursorIndexOfPackageNames)) {
          final PermittedInputMethods _tmpPermittedInputMethods = new PermittedInputMethods();
          _tmpPermittedInputMethods.setPackageNames(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPackageNames)));
          _tmpPolicy.setPermittedInputMethods(_tmpPermittedInputMethods);
        }
        if (!allNull(_cursor, _cursorIndexOfPkgID)) {
          final BlockUnInstallByPcakageName _tmpBlockUnInstallByPcakageName = new BlockUnInstallByPcakageName();
          _tmpBlockUnInstallByPcakageName.setPkgID(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPkgID)));
          _tmpPolicy.setBlockUnInstallByPcakageName(_tmpBlockUnInstallByPcakageName);
        }
        _tmpPolicy.setShouldBlockBrowser(_cursor.isNull(_cursorIndexOfShouldBlockBrowser) ? null : _cursor.getInt(_cursorIndexOfShouldBlockBrowser) != 0);
        _tmpPolicy.setShouldBlockYoutube(_cursor.isNull(_cursorIndexOfShouldBlockYoutube) ? null : _cursor.getInt(_cursorIndexOfShouldBlockYoutube) != 0);
        _tmpPolicy.setShouldBlockAndroidMarket(_cursor.isNull(_cursorIndexOfShouldBlockAndroidMarket) ? null : _cursor.getInt(_cursorIndexOfShouldBlockAndroidMarket) != 0);
        // This is read as text, so NULL stays null.
        _tmpPolicy.setShouldBlockNotifications(_cursor.getString(_cursorIndexOfShouldBlockNotifications));
        _tmpProductInfo.setPolicy(_tmpPolicy);
      }
      _item.setProductInfo(_tmpProductInfo);
    }
    // The time fence stays null only when all four timefency_ columns are NULL. Otherwise NULL
    // enable reads as false and NULL times read as 0.
    if (!allNull(_cursor, _cursorIndexOfTimefencyId, _cursorIndexOfTimefencyEnable,
        _cursorIndexOfTimefencyStartTime, _cursorIndexOfTimefencyEndTime)) {
      final TimeFencePolicyConfigs _tmpTimeFencePolicyConfigs = new TimeFencePolicyConfigs();
      _tmpTimeFencePolicyConfigs.setId(_cursor.isNull(_cursorIndexOfTimefencyId) ? null : _cursor.getString(_cursorIndexOfTimefencyId));
      _tmpTimeFencePolicyConfigs.setEnable(_cursor.getInt(_cursorIndexOfTimefencyEnable) != 0);
      _tmpTimeFencePolicyConfigs.setStartTime(_cursor.getLong(_cursorIndexOfTimefencyStartTime));
      _tmpTimeFencePolicyConfigs.setEndTime(_cursor.getLong(_cursorIndexOfTimefencyEndTime));
      _item.setTimeFencePolicyConfigs(_tmpTimeFencePolicyConfigs);
    }
    _item.setCertificates(CertificateConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfCertificates)));
    return _item;
  }

  /**
   * NULL for null, text otherwise. bindString on its own throws for a null value.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Any Number is stored as a long, and a fractional value loses its fraction: for example 2.9 is
   * stored as 2.
   */
  private static void bindNumber(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  // Booleans are stored as 1 or 0, since SQLite has no boolean type.
  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  /**
   * Both ends are included: bindNulls(stmt, 129, 139) binds eleven indexes.
   */
  private static void bindNulls(SupportSQLiteStatement stmt, int from, int to) {
    for (int index = from; index <= to; index++) {
      stmt.bindNull(index);
    }
  }

  /**
   * This is true for an empty index list too. It is used to leave an embedded object null only
   * when none of its columns hold a value.
   */
  private static boolean allNull(Cursor cursor, int... indexes) {
    for (int index : indexes) {
      if (!cursor.isNull(index)) {
        return false;
      }
    }
    return true;
  }
}
