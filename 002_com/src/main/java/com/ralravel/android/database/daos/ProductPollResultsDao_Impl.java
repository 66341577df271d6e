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

import com.ralravel.android.database.ProductPollResultsModel;
import com.ralravel.android.database.TimeFencePolicyConfigs;
import com.ralravel.android.database.converters.CertificateConverter;
import com.ralravel.android.database.converters.DataConverter;
import com.ralravel.android.database.converters.EMMPLayAppsConverter;
import com.ralravel.android.database.converters.IntTypeConverter;
import com.ralravel.android.database.converters.NetworkConfigConverter;
import com.ralravel.android.database.converters.ShortcutTypeConverter;
import com.ralravel.android.database.converters.StringMapConverter;
import com.ralravel.android.database.converters.StringTypeConverter;
import com.ralravel.android.models.LaunchOnBootAppModel;
import com.ralravel.android.models.SystemUpdateModel;
import com.ralravel.android.models.policy.AlwaysOnVpnPackage;
import com.ralravel.android.models.policy.BlockUnInstallByPcakageName;
import com.ralravel.android.models.policy.PermittedInputMethods;
import com.ralravel.android.models.policy.PolicyCertificateManagement;
import com.ralravel.android.models.policy.PolicyInstallCACert;
import com.ralravel.android.models.policy.PolicyOpenNetworkConfiguration;
import com.ralravel.android.models.policy.PolicyPasswordRequirementModel;
import com.ralravel.android.models.policy.ProxyInfo;
import com.ralravel.android.models.policy.UserFacingMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the ProductPollResultsModel table, written against room-runtime 2.4 like the other
 * _Impl classes. Each write runs in its own transaction. The embedded policy parts (messages,
 * time fence, system update, proxy, password rules and so on) are columns of this table.
 */
public final class ProductPollResultsDao_Impl implements ProductPollResultsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductPollResultsModel> __insertionAdapterOfProductPollResultsModel;

  private final EntityDeletionOrUpdateAdapter<ProductPollResultsModel> __deletionAdapterOfProductPollResultsModel;

  private final EntityDeletionOrUpdateAdapter<ProductPollResultsModel> __updateAdapterOfProductPollResultsModel;

  /**
   * This statement is shared and takes no arguments, so one compiled instance serves every call of
   * delete().
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ProductPollResultsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts use OR REPLACE. Inserting a model whose policyID already has a row deletes that row
    // and writes the new one in full, so every column comes from the new model and none are merged
    // from the old row.
    this.__insertionAdapterOfProductPollResultsModel = new EntityInsertionAdapter<ProductPollResultsModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes 1 to 167 used below.
        return "INSERT OR REPLACE INTO `ProductPollResultsModel` (`policyID`,`appCheckSum`,`version`,`ralraVelPolltime`,`timeIntervalToPoll`,`UrlToDownload`,`appVersion`,`appSize`,`appVersionCode`,`ralravelAppUrlToDownload`,`ralravelAppVersion`,`wegAppSize`,`wegVersionCode`,`wegCheckSum`,`shouldUnInstall`,`isUnlockSet`,`isLogsEnabled`,`isPersonaBasedProvision`,`groupId`,`policyName`,`defaultMessage`,`localizedMessages`,`shortSuport_defaultMessage`,`shortSuport_localizedMessages`,`timefency_id`,`timefency_enable`,`timefency_startTime`,`timefency_endTime`,`startTime`,`endTime`,`systemTypeUpdate`,`shouldEnable`,`suspendedSettingsApp`,`emmPlayApps`,`unInstallAppPkgs`,`packageNames`,`resetPassword`,`hideSystemBar`,`statusBarColor`,`textColor`,`personaName`,`personImageChecksum`,`personaBgColor`,`personaHomeBgColor`,`personImageSize`,`isExpired`,`personaImageURL`,`personaAppList`,`wallpaperImageSize`,`wallpaperChecksum`,`wallpaperUrl`,`shouldDeactivateProduct`,`enableLiveView`,`autoInstallMode`,`alwaysScreenOn`,`keepDeviceOnWhilePlugiIn`,`disableMicroPhone`,`enableRalravelUninstall`,`disableCellularData`,`mobileNetworksConfigDisabled`,`autoTimeRequired`,`allowPowerSavingMode`,`shareLocationDisabled`,`accountTypesWithManagementDisabled`,`settingsList`,`cellBroadcastsConfigDisabled`,`createWindowsDisabled`,`systemErrorDialogDisallow`,`vpnConfigDisabled`,`dataRoamingDisabled`,`setWallpaperDisabled`,`adjustVolumeDisabled`,`autoFillDisabled`,`smsDisabled`,`bluetoothDisabled`,`wifiConfigDisabled`,`addUserDisabled`,`bluetoothConfigDisabled`,`autoBrightnessDisabled`,`removeUserDisabled`,`bluetoothSharingEmabled`,`statusBarDisabled`,`factoryResetDisabled`,`networkResetDisabled`,`outgoingCallsDisabled`,`tetheringConfigDisabled`,`funDisabled`,`safeBootDisabled`,`unmuteMicrophoneDisabled`,`outgoingBeamDisabled`,`installAppsDisabled`,`uninstallAppsDisabled`,`usbFileTransferDisabled`,`keyguardDisabled`,`ensureVerifyAppsEnabled`,`installUnknownSourcesAllowed`,`enableSimLock`,`simLockPin`,`enableKioskPassword`,`debuggingFeaturesAllowed`,`credentialsConfigDisabled`,`disableWPOnFullyManaged`,`locationTrackConfigId`,`defaultPermissionPolicy`,`clearGlobalProxies`,`certificates`,`cacert_location`,`location`,`removeAllCACerts`,`removePublicPrivateCKeyPairs`,`removeAllWidgets`,`keyguardDisabledFeatures`,`maximumTimeToLock`,`networkConfigurations`,`host`,`port`,`pacUri`,`type`,`excludedHosts`,`maximumFailedPasswordsForWipe`,`passwordExpirationTimeout`,`passwordHistoryLength`,`passwordMinimumLength`,`passwordMinimumLetters`,`passwordMinimumLowerCase`,`passwordMinimumNonLetter`,`passwordMinimumNumeric`,`passwordMinimumSymbols`,`passwordMinimumUpperCase`,`passwordQuality`,`packageName`,`lockdownEnabled`,`pkgID`,`launchPkgId`,`launchAppId`,`enableRemoteReboot`,`field1`,`field2`,`field3`,`field4`,`field5`,`shouldAllowWipe`,`weBoxDisabled`,`weTalkDisabled`,`weSupportDisabled`,`allowFOTAUpdates`,`playApps`,`shouldBlockVoiceDialer`,`shouldBlockNotifications`,`shouldBlockBrowser`,`shouldBlockYoutube`,`shouldBlockAndroidMarket`,`allowStatubarExpansion`,`allowSettingsChange`,`allowWallpaperChange`,`allowPowerOff`,`roamingData`,`allowScreenCapture`,`removeAllShortcuts`,`bluetoothContactSharingDisabled`,`mountPhysicalMediaDisabled`,`organizationName`,`deleted`,`disableAirplaneMode`,`disableGoogleCrashReport`,`disableNotifications`,`shortcuts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPollResultsModel value) {
        bindProductPollResultsModel(stmt, value);
      }
    };
    // The delete statement matches on policyID alone, with one placeholder at index 1.
    this.__deletionAdapterOfProductPollResultsModel = new EntityDeletionOrUpdateAdapter<ProductPollResultsModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProductPollResultsModel` WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPollResultsModel value) {
        bindText(stmt, 1, value.getPolicyID());
      }
    };
    // The update statement reuses the full insert binding for indexes 1 to 167 and adds the key at
    // 168. Adding a column means updating both SQL lists, the binder and the reader.
    this.__updateAdapterOfProductPollResultsModel = new EntityDeletionOrUpdateAdapter<ProductPollResultsModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 168 is the WHERE key, bound to the same policyID as the first one.
        return "UPDATE OR ABORT `ProductPollResultsModel` SET `policyID` = ?,`appCheckSum` = ?,`version` = ?,`ralraVelPolltime` = ?,`timeIntervalToPoll` = ?,`UrlToDownload` = ?,`appVersion` = ?,`appSize` = ?,`appVersionCode` = ?,`ralravelAppUrlToDownload` = ?,`ralravelAppVersion` = ?,`wegAppSize` = ?,`wegVersionCode` = ?,`wegCheckSum` = ?,`shouldUnInstall` = ?,`isUnlockSet` = ?,`isLogsEnabled` = ?,`isPersonaBasedProvision` = ?,`groupId` = ?,`policyName` = ?,`defaultMessage` = ?,`localizedMessages` = ?,`shortSuport_defaultMessage` = ?,`shortSuport_localizedMessages` = ?,`timefency_id` = ?,`timefency_enable` = ?,`timefency_startTime` = ?,`timefency_endTime` = ?,`startTime` = ?,`endTime` = ?,`systemTypeUpdate` = ?,`shouldEnable` = ?,`suspendedSettingsApp` = ?,`emmPlayApps` = ?,`unInstallAppPkgs` = ?,`packageNames` = ?,`resetPassword` = ?,`hideSystemBar` = ?,`statusBarColor` = ?,`textColor` = ?,`personaName` = ?,`personImageChecksum` = ?,`personaBgColor` = ?,`personaHomeBgColor` = ?,`personImageSize` = ?,`isExpired` = ?,`personaImageURL` = ?,`personaAppList` = ?,`wallpaperImageSize` = ?,`wallpaperChecksum` = ?,`wallpaperUrl` = ?,`shouldDeactivateProduct` = ?,`enableLiveView` = ?,`autoInstallMode` = ?,`alwaysScreenOn` = ?,`keepDeviceOnWhilePlugiIn` = ?,`disableMicroPhone` = ?,`enableRalravelUninstall` = ?,`disableCellularData` = ?,`mobileNetworksConfigDisabled` = ?,`autoTimeRequired` = ?,`allowPowerSavingMode` = ?,`shareLocationDisabled` = ?,`accountTypesWithManagementDisabled` = ?,`settingsList` = ?,`cellBroadcastsConfigDisabled` = ?,`createWindowsDisabled` = ?,`systemErrorDialogDisallow` = ?,`vpnConfigDisabled` = ?,`dataRoamingDisabled` = ?,`setWallpaperDisabled` = ?,`adjustVolumeDisabled` = ?,`autoFillDisabled` = ?,`smsDisabled` = ?,`bluetoothDisabled` = ?,`wifiConfigDisabled` = ?,`addUserDisabled` = ?,`bluetoothConfigDisabled` = ?,`autoBrightnessDisabled` = ?,`removeUserDisabled` = ?,`bluetoothSharingEmabled` = ?,`statusBarDisabled` = ?,`factoryResetDisabled` = ?,`networkResetDisabled` = ?,`outgoingCallsDisabled` = ?,`tetheringConfigDisabled` = ?,`funDisabled` = ?,`safeBootDisabled` = ?,`unmuteMicrophoneDisabled` = ?,`outgoingBeamDisabled` = ?,`installAppsDisabled` = ?,`uninstallAppsDisabled` = ?,`usbFileTransferDisabled` = ?,`keyguardDisabled` = ?,`ensureVerifyAppsEnabled` = ?,`installUnknownSourcesAllowed` = ?,`enableSimLock` = ?,`simLockPin` = ?,`enableKioskPassword` = ?,`debuggingFeaturesAllowed` = ?,`credentialsConfigDisabled` = ?,`disableWPOnFullyManaged` = ?,`locationTrackConfigId` = ?,`defaultPermissionPolicy` = ?,`clearGlobalProxies` = ?,`certificates` = ?,`cacert_location` = ?,`location` = ?,`removeAllCACerts` = ?,`removePublicPrivateCKeyPairs` = ?,`removeAllWidgets` = ?,`keyguardDisabledFeatures` = ?,`maximumTimeToLock` = ?,`networkConfigurations` = ?,`host` = ?,`port` = ?,`pacUri` = ?,`type` = ?,`excludedHosts` = ?,`maximumFailedPasswordsForWipe` = ?,`passwordExpirationTimeout` = ?,`passwordHistoryLength` = ?,`passwordMinimumLength` = ?,`passwordMinimumLetters` = ?,`passwordMinimumLowerCase` = ?,`passwordMinimumNonLetter` = ?,`passwordMinimumNumeric` = ?,`passwordMinimumSymbols` = ?,`passwordMinimumUpperCase` = ?,`passwordQuality` = ?,`packageName` = ?,`lockdownEnabled` = ?,`pkgID` = ?,`launchPkgId` = ?,`launchAppId` = ?,`enableRemoteReboot` = ?,`field1` = ?,`field2` = ?,`field3` = ?,`field4` = ?,`field5` = ?,`shouldAllowWipe` = ?,`weBoxDisabled` = ?,`weTalkDisabled` = ?,`weSupportDisabled` = ?,`allowFOTAUpdates` = ?,`playApps` = ?,`shouldBlockVoiceDialer` = ?,`shouldBlockNotifications` = ?,`shouldBlockBrowser` = ?,`shouldBlockYoutube` = ?,`shouldBlockAndroidMarket` = ?,`allowStatubarExpansion` = ?,`allowSettingsChange` = ?,`allowWallpaperChange` = ?,`allowPowerOff` = ?,`roamingData` = ?,`allowScreenCapture` = ?,`removeAllShortcuts` = ?,`bluetoothContactSharingDisabled` = ?,`mountPhysicalMediaDisabled` = ?,`organizationName` = ?,`deleted` = ?,`disableAirplaneMode` = ?,`disableGoogleCrashReport` = ?,`disableNotifications` = ?,`shortcuts` = ? WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPollResultsModel value) {
        bindProductPollResultsModel(stmt, value);
        // Both the SET list and the WHERE clause take the same policyID, so an update never moves
        // a row to another key. A model whose policyID has no row changes nothing and raises no
        // error, because UPDATE OR ABORT only aborts on a constraint failure.
        bindText(stmt, 168, value.getPolicyID());
      }
    };
    // Unlike delete(ProductPollResultsModel), this statement has no WHERE clause.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProductPollResultsModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProductPollResultsModel productPollResultsModel) {
    // Room rejects this blocking call if it would run inside a suspending transaction on this
    // thread. The check must come before beginTransaction, so that nothing is opened when the call
    // is rejected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction wraps the insert so that a failure during binding or execution rolls back,
      // because setTransactionSuccessful is never reached.
      __insertionAdapterOfProductPollResultsModel.insert(productPollResultsModel);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally either commits or rolls back. It commits only if
      // setTransactionSuccessful ran, so an exception leaves the table unchanged and the
      // transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ProductPollResultsModel... productPollResultsModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models in the array go into one transaction. If any one fails, none are kept, and an
      // empty array commits with no change.
      __insertionAdapterOfProductPollResultsModel.insert(productPollResultsModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ProductPollResultsModel productPollResultsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only policyID is bound for the delete, so every other field of the passed model is
      // ignored. A model whose id has no row deletes nothing. The affected-row count that handle
      // returns is discarded.
      __deletionAdapterOfProductPollResultsModel.handle(productPollResultsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ProductPollResultsModel productPollResultsModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows from handle is dropped, so callers cannot tell a matched update
      // from one that changed nothing.
      __updateAdapterOfProductPollResultsModel.handle(productPollResultsModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProductPollResultsModel getProductPollResults() {
    final String _sql = "SELECT * from ProductPollResultsModel";
    // The query has no placeholders, so it is acquired with zero arguments. The pooled statement
    // must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, and no cancellation signal is passed. The query runs on the
    // calling thread and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With several rows only the first is read; with none the result is null.
      return _cursor.moveToFirst() ? readProductPollResultsModel(_cursor) : null;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This removes every row in the table, whatever its policyID.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. acquire hands out the cached statement
    // when it is free and a new one when it is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is discarded. An empty table
      // is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so the next delete can reuse
      // it. Releasing it in finally also covers the failure path.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Binds every column of the entity, in the order of the INSERT column list. A null embedded
   * object binds NULL to all of its columns.
   */
  private static void bindProductPollResultsModel(SupportSQLiteStatement stmt, ProductPollResultsModel value) {
    // Every index below must match the position of its column in the INSERT list. Moving a column
    // in that list without renumbering here writes values into the wrong columns without any
    // error. policyID is the column that the delete and update statements match on.
    bindText(stmt, 1, value.getPolicyID());
    bindText(stmt, 2, value.getAppCheckSum());
    stmt.bindLong(3, value.getVersion());
    stmt.bindLong(4, value.getRalraVelPolltime());
    stmt.bindLong(5, value.getTimeIntervalToPoll());
    bindText(stmt, 6, value.getUrlToDownload());
    bindText(stmt, 7, value.getAppVersion());
    stmt.bindLong(8, value.getAppSize());
    stmt.bindLong(9, value.getAppVersionCode());
    bindText(stmt, 10, value.getRalravelAppUrlToDownload());
    bindText(stmt, 11, value.getRalravelAppVersion());
    stmt.bindLong(12, value.getWegAppSize());
    stmt.bindLong(13, value.getWegVersionCode());
    bindText(stmt, 14, value.getWegCheckSum());
    stmt.bindLong(15, value.getShouldUnInstall() ? 1 : 0);
    stmt.bindLong(16, value.isUnlockSet() ? 1 : 0);
    stmt.bindLong(17, value.isLogsEnabled() ? 1 : 0);
    stmt.bindLong(18, value.isPersonaBasedProvision() ? 1 : 0);
    bindText(stmt, 19, value.getGroupId());
    bindText(stmt, 20, value.getPolicyName());
    // An embedded object spans a fixed run of columns. When it is null, each of those columns must
    // still be bound, here to NULL, so the statement has no stale values from an earlier use of
    // the same compiled statement.
    final UserFacingMessage _tmpLongSupportMessage = value.getLongSupportMessage();
    if (_tmpLongSupportMessage != null) {
      bindText(stmt, 21, _tmpLongSupportMessage.getDefaultMessage());
      bindText(stmt, 22, StringMapConverter.fromStringMap(_tmpLongSupportMessage.getLocalizedMessages()));
    } else {
      bindNulls(stmt, 21, 22);
    }
    final UserFacingMessage _tmpShortSupportMessage = value.getShortSupportMessage();
    if (_tmpShortSupportMessage != null) {
      bindText(stmt, 23, _tmpShortSupportMessage.getDefaultMessage());
      bindText(stmt, 24, StringMapConverter.fromStringMap(_tmpShortSupportMessage.getLocalizedMessages()));
    } else {
      bindNulls(stmt, 23, 24);
    }
    final TimeFencePolicyConfigs _tmpTimeFencePolicyConfigs = value.getTimeFencePolicyConfigs();
    if (_tmpTimeFencePolicyConfigs != null) {
      bindText(stmt, 25, _tmpTimeFencePolicyConfigs.getId());
      stmt.bindLong(26, _tmpTimeFencePolicyConfigs.getEnable() ? 1 : 0);
      stmt.bindLong(27, _tmpTimeFencePolicyConfigs.getStartTime());
      stmt.bindLong(28, _tmpTimeFencePolicyConfigs.getEndTime());
    } else {
      // The time fence covers four columns, 25 to 28. For example, bindNulls(stmt, 25, 28) binds
      // NULL at 25, 26, 27 and 28.
      bindNulls(stmt, 25, 28);
    }
    final SystemUpdateModel _tmpSystemUpdate = value.getSystemUpdate();
    if (_tmpSystemUpdate != null) {
      stmt.bindLong(29, _tmpSystemUpdate.startTime);
      stmt.bindLong(30, _tmpSystemUpdate.endTime);
      bindText(stmt, 31, _tmpSystemUpdate.systemTypeUpdate);
      stmt.bindLong(32, _tmpSystemUpdate.shouldEnable ? 1 : 0);
    } else {
      // The system-update object covers columns 29 to 32, so a null object binds four NULLs.
      bindNulls(stmt, 29, 32);
    }
    bindText(stmt, 33, StringTypeConverter.objectToString(value.getSuspendedSettingsApp()));
    bindText(stmt, 34, EMMPLayAppsConverter.fromAppInfoModelList(value.getEmmPlayApps()));
    bindText(stmt, 35, StringTypeConverter.objectToString(value.getUnInstallAppPkgs()));
    final PermittedInputMethods _tmpPermittedInputMethods = value.getPermittedInputMethods();
    if (_tmpPermittedInputMethods != null) {
      bindText(stmt, 36, StringTypeConverter.objectToString(_tmpPermittedInputMethods.getPackageNames()));
    } else {
      // The range is inclusive at both ends, so 36 to 36 binds exactly one NULL.
      bindNulls(stmt, 36, 36);
    }
    bindText(stmt, 37, value.getResetPassword());
    stmt.bindLong(38, value.getHideSystemBar() ? 1 : 0);
    bindText(stmt, 39, value.getStatusBarColor());
    bindText(stmt, 40, value.getTextColor());
    bindText(stmt, 41, value.getPersonaName());
    bindText(stmt, 42, value.getPersonImageChecksum());
    bindText(stmt, 43, value.getPersonaBgColor());
    bindText(stmt, 44, value.getPersonaHomeBgColor());
    stmt.bindLong(45, value.getPersonImageSize());
    stmt.bindLong(46, value.isExpired() ? 1 : 0);
    bindText(stmt, 47, value.getPersonaImageURL());
    bindText(stmt, 48, DataConverter.fromAppInfoModelList(value.getPersonaAppList()));
    stmt.bindLong(49, value.getWallpaperImageSize());
    bindText(stmt, 50, value.getWallpaperChecksum());
    bindText(stmt, 51, value.getWallpaperUrl());
    stmt.bindLong(52, value.getShouldDeactivateProduct() ? 1 : 0);
    stmt.bindLong(53, value.getEnableLiveView() ? 1 : 0);
    bindText(stmt, 54, value.getAutoInstallMode());
    stmt.bindLong(55, value.getAlwaysScreenOn() ? 1 : 0);
    stmt.bindLong(56, value.getKeepDeviceOnWhilePlugiIn() ? 1 : 0);
    stmt.bindLong(57, value.getDisableMicroPhone() ? 1 : 0);
    stmt.bindLong(58, value.getEnableRalravelUninstall() ? 1 : 0);
    stmt.bindLong(59, value.getDisableCellularData() ? 1 : 0);
    stmt.bindLong(60, value.getMobileNetworksConfigDisabled() ? 1 : 0);
    stmt.bindLong(61, value.getAutoTimeRequired() ? 1 : 0);
    stmt.bindLong(62, value.getAllowPowerSavingMode() ? 1 : 0);
    stmt.bindLong(63, value.getShareLocationDisabled() ? 1 : 0);
    bindText(stmt, 64, StringTypeConverter.objectToString(value.getAccountTypesWithManagementDisabled()));
    bindText(stmt, 65, StringTypeConverter.objectToString(value.getSettingsList()));
    stmt.bindLong(66, value.getCellBroadcastsConfigDisabled() ? 1 : 0);
    stmt.bindLong(67, value.getCreateWindowsDisabled() ? 1 : 0);
    stmt.bindLong(68, value.getSystemErrorDialogDisallow() ? 1 : 0);
    stmt.bindLong(69, value.getVpnConfigDisabled() ? 1 : 0);
    stmt.bindLong(70, value.getDataRoamingDisabled() ? 1 : 0);
    stmt.bindLong(71, value.getSetWallpaperDisabled() ? 1 : 0);
    stmt.bindLong(72, value.getAdjustVolumeDisabled() ? 1 : 0);
    stmt.bindLong(73, value.getAutoFillDisabled() ? 1 : 0);
    stmt.bindLong(74, value.getSmsDisabled() ? 1 : 0);
    stmt.bindLong(75, value.getBluetoothDisabled() ? 1 : 0);
    stmt.bindLong(76, value.getWifiConfigDisabled() ? 1 : 0);
    stmt.bindLong(77, value.getAddUserDisabled() ? 1 : 0);
    stmt.bindLong(78, value.getBluetoothConfigDisabled() ? 1 : 0);
    stmt.bindLong(79, value.getAutoBrightnessDisabled() ? 1 : 0);
    stmt.bindLong(80, value.getRemoveUserDisabled() ? 1 : 0);
    stmt.bindLong(81, value.getBluetoothSharingEmabled() ? 1 : 0);
    stmt.bindLong(82, value.getStatusBarDisabled() ? 1 : 0);
    stmt.bindLong(83, value.getFactoryResetDisabled() ? 1 : 0);
    stmt.bindLong(84, value.getNetworkResetDisabled() ? 1 : 0);
    stmt.bindLong(85, value.getOutgoingCallsDisabled() ? 1 : 0);
    stmt.bindLong(86, value.getTetheringConfigDisabled() ? 1 : 0);
    stmt.bindLong(87, value.getFunDisabled() ? 1 : 0);
    stmt.bindLong(88, value.getSafeBootDisabled() ? 1 : 0);
    stmt.bindLong(89, value.getUnmuteMicrophoneDisabled() ? 1 : 0);
    stmt.bindLong(90, value.getOutgoingBeamDisabled() ? 1 : 0);
    stmt.bindLong(91, value.getInstallAppsDisabled() ? 1 : 0);
    stmt.bindLong(92, value.getUninstallAppsDisabled() ? 1 : 0);
    stmt.bindLong(93, value.getUsbFileTransferDisabled() ? 1 : 0);
    stmt.bindLong(94, value.getKeyguardDisabled() ? 1 : 0);
    stmt.bindLong(95, value.getEnsureVerifyAppsEnabled() ? 1 : 0);
    stmt.bindLong(96, value.getInstallUnknownSourcesAllowed() ? 1 : 0);
    stmt.bindLong(97, value.getEnableSimLock() ? 1 : 0);
    bindText(stmt, 98, value.getSimLockPin());
    stmt.bindLong(99, value.getEnableKioskPassword() ? 1 : 0);
    stmt.bindLong(100, value.getDebuggingFeaturesAllowed() ? 1 : 0);
    stmt.bindLong(101, value.getCredentialsConfigDisabled() ? 1 : 0);
    stmt.bindLong(102, value.getDisableWPOnFullyManaged() ? 1 : 0);
    bindText(stmt, 103, value.getLocationTrackConfigId());
    stmt.bindLong(104, value.getDefaultPermissionPolicy());
    stmt.bindLong(105, value.getClearGlobalProxies() ? 1 : 0);
    bindText(stmt, 106, CertificateConverter.fromAppInfoModelList(value.getCertificates()));
    final PolicyCertificateManagement _tmpCertificateManagement = value.getCertificateManagement();
    if (_tmpCertificateManagement != null) {
      final PolicyInstallCACert _tmpInstallCACert = _tmpCertificateManagement.getInstallCACert();
      if (_tmpInstallCACert != null) {
        bindText(stmt, 107, _tmpInstallCACert.getLocation());
      } else {
        // Only the CA-cert location is nulled here. The key-pair location and the remove flags are
        // still bound from the outer object.
        bindNulls(stmt, 107, 107);
      }
      final PolicyInstallCACert _tmpInstallPublicPrivateKeyPair = _tmpCertificateManagement.getInstallPublicPrivateKeyPair();
      if (_tmpInstallPublicPrivateKeyPair != null) {
        bindText(stmt, 108, _tmpInstallPublicPrivateKeyPair.getLocation());
      } else {
        bindNulls(stmt, 108, 108);
      }
      stmt.bindLong(109, _tmpCertificateManagement.getRemoveAllCACerts() ? 1 : 0);
      stmt.bindLong(110, _tmpCertificateManagement.getRemovePublicPrivateCKeyPairs() ? 1 : 0);
    } else {
      // With no certificate-management object, the two remove flags bind as NULL rather than 0.
      // That NULL is what lets the read side tell "no object" from "object with both flags false".
      bindNulls(stmt, 107, 110);
    }
    stmt.bindLong(111, value.getRemoveAllWidgets() ? 1 : 0);
    bindText(stmt, 112, IntTypeConverter.intListToString(value.getKeyguardDisabledFeatures()));
    stmt.bindLong(113, value.getMaximumTimeToLock());
    final PolicyOpenNetworkConfiguration _tmpOpenNetworkConfiguration = value.getOpenNetworkConfiguration();
    if (_tmpOpenNetworkConfiguration != null) {
      bindText(stmt, 114, NetworkConfigConverter.ListToString(_tmpOpenNetworkConfiguration.getNetworkConfigurations()));
    } else {
      bindNulls(stmt, 114, 114);
    }
    final ProxyInfo _tmpRecommendedGlobalProxy = value.getRecommendedGlobalProxy();
    if (_tmpRecommendedGlobalProxy != null) {
      bindText(stmt, 115, _tmpRecommendedGlobalProxy.getHost());
      // The port is a nullable number. It is bound as NULL when missing, not as 0, so the read
      // side can return a null port.
      bindNumber(stmt, 116, _tmpRecommendedGlobalProxy.getPort());
      bindText(stmt, 117, _tmpRecommendedGlobalProxy.getPacUri());
      bindText(stmt, 118, _tmpRecommendedGlobalProxy.getType());
      bindText(stmt, 119, StringTypeConverter.objectToString(_tmpRecommendedGlobalProxy.getExcludedHosts()));
    } else {
      // The proxy covers columns 115 to 119. When the proxy is null, the excluded-hosts column is
      // also NULL and no converter runs.
      bindNulls(stmt, 115, 119);
    }
    final PolicyPasswordRequirementModel _tmpPasswordRequirements = value.getPasswordRequirements();
    if (_tmpPasswordRequirements != null) {
      stmt.bindLong(120, _tmpPasswordRequirements.getMaximumFailedPasswordsForWipe());
      stmt.bindLong(121, _tmpPasswordRequirements.getPasswordExpirationTimeout());
      stmt.bindLong(122, _tmpPasswordRequirements.getPasswordHistoryLength());
      stmt.bindLong(123, _tmpPasswordRequirements.getPasswordMinimumLength());
      stmt.bindLong(124, _tmpPasswordRequirements.getPasswordMinimumLetters());
      stmt.bindLong(125, _tmpPasswordRequirements.getPasswordMinimumLowerCase());
      stmt.bindLong(126, _tmpPasswordRequirements.getPasswordMinimumNonLetter());
      stmt.bindLong(127, _tmpPasswordRequirements.getPasswordMinimumNumeric());
      stmt.bindLong(128, _tmpPasswordRequirements.getPasswordMinimumSymbols());
      stmt.bindLong(129, _tmpPasswordRequirements.getPasswordMinimumUpperCase());
      // Password quality is the only nullable value in this group; the other ten are bound as
      // plain numbers. A present requirements object therefore always has non-NULL columns 120 to
      // 129, even when quality is null.
      bindNumber(stmt, 130, _tmpPasswordRequirements.getPasswordQuality());
    } else {
      // Eleven columns, 120 to 130, are nulled when there are no password requirements.
      bindNulls(stmt, 120, 130);
    }
    final AlwaysOnVpnPackage _tmpAlwaysOnVpnPackage = value.getAlwaysOnVpnPackage();
    if (_tmpAlwaysOnVpnPackage != null) {
      bindText(stmt, 131, _tmpAlwaysOnVpnPackage.getPackageName());
      // lockdownEnabled is a nullable Boolean, so the column holds one of three states: NULL, 0 or
      // 1.
      bindBoolean(stmt, 132, _tmpAlwaysOnVpnPackage.getLockdownEnabled());
    } else {
      bindNulls(stmt, 131, 132);
    }
    final BlockUnInstallByPcakageName _tmpBlockUnInstallByPcakageName = value.getBlockUnInstallByPcakageName();
    if (_tmpBlockUnInstallByPcakageName != null) {
      bindText(stmt, 133, StringTypeConverter.objectToString(_tmpBlockUnInstallByPcakageName.getPkgID()));
    } else {
      bindNulls(stmt, 133, 133);
    }
    final LaunchOnBootAppModel _tmpLaunchOnBoot = value.getLaunchOnBoot();
    if (_tmpLaunchOnBoot != null) {
      bindText(stmt, 134, _tmpLaunchOnBoot.getLaunchPkgId());
      bindText(stmt, 135, _tmpLaunchOnBoot.getLaunchAppId());
    } else {
      bindNulls(stmt, 134, 135);
    }
    stmt.bindLong(136, value.getEnableRemoteReboot() ? 1 : 0);
    bindText(stmt, 137, value.getField1());
    bindText(stmt, 138, value.getField2());
    bindText(stmt, 139, value.getField3());
    bindText(stmt, 140, value.getField4());
    bindText(stmt, 141, value.getField5());
    stmt.bindLong(142, value.getShouldAllowWipe() ? 1 : 0);
    stmt.bindLong(143, value.getWeBoxDisabled() ? 1 : 0);
    stmt.bindLong(144, value.getWeTalkDisabled() ? 1 : 0);
    stmt.bindLong(145, value.getWeSupportDisabled() ? 1 : 0);
    stmt.bindLong(146, value.getAllowFOTAUpdates() ? 1 : 0);
    bindText(stmt, 147, StringTypeConverter.objectToString(value.getPlayApps()));
    stmt.bindLong(148, value.getShouldBlockVoiceDialer() ? 1 : 0);
    bindText(stmt, 149, value.getShouldBlockNotifications());
    stmt.bindLong(150, value.getShouldBlockBrowser() ? 1 : 0);
    stmt.bindLong(151, value.getShouldBlockYoutube() ? 1 : 0);
    stmt.bindLong(152, value.getShouldBlockAndroidMarket() ? 1 : 0);
    stmt.bindLong(153, value.getAllowStatubarExpansion() ? 1 : 0);
    stmt.bindLong(154, value.getAllowSettingsChange() ? 1 : 0);
    stmt.bindLong(155, value.getAllowWallpaperChange() ? 1 : 0);
    stmt.bindLong(156, value.getAllowPowerOff() ? 1 : 0);
    stmt.bindLong(157, value.getRoamingData() ? 1 : 0);
    stmt.bindLong(158, value.getAllowScreenCapture() ? 1 : 0);
    stmt.bindLong(159, value.getRemoveAllShortcuts() ? 1 : 0);
    // These three nullable Booleans, including 161 and 163, keep NULL distinct from false. All the
    // other flags in this method are primitives that always bind 0 or 1.
    bindBoolean(stmt, 160, value.getBluetoothContactSharingDisabled());
    bindBoolean(stmt, 161, value.getMountPhysicalMediaDisabled());
    bindText(stmt, 162, value.getOrganizationName());
    bindBoolean(stmt, 163, value.getDeleted());
    stmt.bindLong(164, value.getDisableAirplaneMode() ? 1 : 0);
    stmt.bindLong(165, value.getDisableGoogleCrashReport() ? 1 : 0);
    stmt.bindLong(166, value.getDisableNotifications() ? 1 : 0);
    // 167 is the last placeholder of the INSERT. The update statement appends its WHERE key at 168
    // after this.
    bindText(stmt, 167, ShortcutTypeConverter.fromAppInfoModelList(value.getShortcuts()));
  }

  /**
   * Reads the cursor's current row into a new entity. As in Room, a nullable embedded object
   * whose columns are all NULL stays null.
   */
  private static ProductPollResultsModel readProductPollResultsModel(Cursor _cursor) {
    // Columns are looked up by name, so the read does not depend on the column order that SELECT *
    // returns. A column missing from the table makes getColumnIndexOrThrow throw instead of
    // reading the wrong column.
    final int _cursorIndexOfPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "policyID");
    final int _cursorIndexOfAppCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "appCheckSum");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
    final int _cursorIndexOfRalraVelPolltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ralraVelPolltime");
    final int _cursorIndexOfTimeIntervalToPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "timeIntervalToPoll");
    final int _cursorIndexOfUrlToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "UrlToDownload");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
    final int _cursorIndexOfAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "appSize");
    final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
    final int _cursorIndexOfRalravelAppUrlToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "ralravelAppUrlToDownload");
    final int _cursorIndexOfRalravelAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ralravelAppVersion");
    final int _cursorIndexOfWegAppSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wegAppSize");
    final int _cursorIndexOfWegVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wegVersionCode");
    final int _cursorIndexOfWegCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "wegCheckSum");
    final int _cursorIndexOfShouldUnInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldUnInstall");
    final int _cursorIndexOfIsUnlockSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlockSet");
    final int _cursorIndexOfIsLogsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogsEnabled");
    final int _cursorIndexOfIsPersonaBasedProvision = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonaBasedProvision");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfPolicyName = CursorUtil.getColumnIndexOrThrow(_cursor, "policyName");
    final int _cursorIndexOfDefaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMessage");
    final int _cursorIndexOfLocalizedMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedMessages");
    final int _cursorIndexOfShortSuportDefaultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSuport_defaultMessage");
    final int _cursorIndexOfShortSuportLocalizedMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "shortSuport_localizedMessages");
    final int _cursorIndexOfTimefencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_id");
    final int _cursorIndexOfTimefencyEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_enable");
    final int _cursorIndexOfTimefencyStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_startTime");
    final int _cursorIndexOfTimefencyEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "timefency_endTime");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfSystemTypeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "systemTypeUpdate");
    final int _cursorIndexOfShouldEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldEnable");
    final int _cursorIndexOfSuspendedSettingsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "suspendedSettingsApp");
    final int _cursorIndexOfEmmPlayApps = CursorUtil.getColumnIndexOrThrow(_cursor, "emmPlayApps");
    final int _cursorIndexOfUnInstallAppPkgs = CursorUtil.getColumnIndexOrThrow(_cursor, "unInstallAppPkgs");
    final int _cursorIndexOfPackageNames = CursorUtil.getColumnIndexOrThrow(_cursor, "packageNames");
    final int _cursorIndexOfResetPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "resetPassword");
    final int _cursorIndexOfHideSystemBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hideSystemBar");
    final int _cursorIndexOfStatusBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBarColor");
    final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
    final int _cursorIndexOfPersonaName = CursorUtil.getColumnIndexOrThrow(_cursor, "personaName");
    final int _cursorIndexOfPersonImageChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "personImageChecksum");
    final int _cursorIndexOfPersonaBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "personaBgColor");
    final int _cursorIndexOfPersonaHomeBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "personaHomeBgColor");
    final int _cursorIndexOfPersonImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "personImageSize");
    final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
    final int _cursorIndexOfPersonaImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "personaImageURL");
    final int _cursorIndexOfPersonaAppList = CursorUtil.getColumnIndexOrThrow(_cursor, "personaAppList");
    final int _cursorIndexOfWallpaperImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperImageSize");
    final int _cursorIndexOfWallpaperChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperChecksum");
    final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperUrl");
    final int _cursorIndexOfShouldDeactivateProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldDeactivateProduct");
    final int _cursorIndexOfEnableLiveView = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLiveView");
    final int _cursorIndexOfAutoInstallMode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInstallMode");
    final int _cursorIndexOfAlwaysScreenOn = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysScreenOn");
    final int _cursorIndexOfKeepDeviceOnWhilePlugiIn = CursorUtil.getColumnIndexOrThrow(_cursor, "keepDeviceOnWhilePlugiIn");
    final int _cursorIndexOfDisableMicroPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "disableMicroPhone");
    final int _cursorIndexOfEnableRalravelUninstall = CursorUtil.getColumnIndexOrThrow(_cursor, "enableRalravelUninstall");
    final int _cursorIndexOfDisableCellularData = CursorUtil.getColumnIndexOrThrow(_cursor, "disableCellularData");
    final int _cursorIndexOfMobileNetworksConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNetworksConfigDisabled");
    final int _cursorIndexOfAutoTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "autoTimeRequired");
    final int _cursorIndexOfAllowPowerSavingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPowerSavingMode");
    final int _cursorIndexOfShareLocationDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocationDisabled");
    final int _cursorIndexOfAccountTypesWithManagementDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "accountTypesWithManagementDisabled");
    final int _cursorIndexOfSettingsList = CursorUtil.getColumnIndexOrThrow(_cursor, "settingsList");
    final int _cursorIndexOfCellBroadcastsConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cellBroadcastsConfigDisabled");
    final int _cursorIndexOfCreateWindowsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "createWindowsDisabled");
    final int _cursorIndexOfSystemErrorDialogDisallow = CursorUtil.getColumnIndexOrThrow(_cursor, "systemErrorDialogDisallow");
    final int _cursorIndexOfVpnConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnConfigDisabled");
    final int _cursorIndexOfDataRoamingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRoamingDisabled");
    final int _cursorIndexOfSetWallpaperDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "setWallpaperDisabled");
    final int _cursorIndexOfAdjustVolumeDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustVolumeDisabled");
    final int _cursorIndexOfAutoFillDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoFillDisabled");
    final int _cursorIndexOfSmsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smsDisabled");
    final int _cursorIndexOfBluetoothDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDisabled");
    final int _cursorIndexOfWifiConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiConfigDisabled");
    final int _cursorIndexOfAddUserDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "addUserDisabled");
    final int _cursorIndexOfBluetoothConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothConfigDisabled");
    final int _cursorIndexOfAutoBrightnessDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "autoBrightnessDisabled");
    final int _cursorIndexOfRemoveUserDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "removeUserDisabled");
    final int _cursorIndexOfBluetoothSharingEmabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothSharingEmabled");
    final int _cursorIndexOfStatusBarDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "statusBarDisabled");
    final int _cursorIndexOfFactoryResetDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "factoryResetDisabled");
    final int _cursorIndexOfNetworkResetDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "networkResetDisabled");
    final int _cursorIndexOfOutgoingCallsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCallsDisabled");
    final int _cursorIndexOfTetheringConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tetheringConfigDisabled");
    final int _cursorIndexOfFunDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "funDisabled");
    final int _cursorIndexOfSafeBootDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "safeBootDisabled");
    final int _cursorIndexOfUnmuteMicrophoneDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "unmuteMicrophoneDisabled");
    final int _cursorIndexOfOutgoingBeamDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingBeamDisabled");
    final int _cursorIndexOfInstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppsDisabled");
    final int _cursorIndexOfUninstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstallAppsDisabled");
    final int _cursorIndexOfUsbFileTransferDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usbFileTransferDisabled");
    final int _cursorIndexOfKeyguardDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "keyguardDisabled");
    final int _cursorIndexOfEnsureVerifyAppsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ensureVerifyAppsEnabled");
    final int _cursorIndexOfInstallUnknownSourcesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "installUnknownSourcesAllowed");
    final int _cursorIndexOfEnableSimLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enableSimLock");
    final int _cursorIndexOfSimLockPin = CursorUtil.getColumnIndexOrThrow(_cursor, "simLockPin");
    final int _cursorIndexOfEnableKioskPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "enableKioskPassword");
    final int _cursorIndexOfDebuggingFeaturesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "debuggingFeaturesAllowed");
    final int _cursorIndexOfCredentialsConfigDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "credentialsConfigDisabled");
    final int _cursorIndexOfDisableWPOnFullyManaged = CursorUtil.getColumnIndexOrThrow(_cursor, "disableWPOnFullyManaged");
    final int _cursorIndexOfLocationTrackConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTrackConfigId");
    final int _cursorIndexOfDefaultPermissionPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPermissionPolicy");
    final int _cursorIndexOfClearGlobalProxies = CursorUtil.getColumnIndexOrThrow(_cursor, "clearGlobalProxies");
    final int _cursorIndexOfCertificates = CursorUtil.getColumnIndexOrThrow(_cursor, "certificates");
    final int _cursorIndexOfCacertLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "cacert_location");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfRemoveAllCACerts = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllCACerts");
    final int _cursorIndexOfRemovePublicPrivateCKeyPairs = CursorUtil.getColumnIndexOrThrow(_cursor, "removePublicPrivateCKeyPairs");
    final int _cursorIndexOfRemoveAllWidgets = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllWidgets");
    final int _cursorIndexOfKeyguardDisabledFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "keyguardDisabledFeatures");
    final int _cursorIndexOfMaximumTimeToLock = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumTimeToLock");
    final int _cursorIndexOfNetworkConfigurations = CursorUtil.getColumnIndexOrThrow(_cursor, "networkConfigurations");
    final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
    final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
    final int _cursorIndexOfPacUri = CursorUtil.getColumnIndexOrThrow(_cursor, "pacUri");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfExcludedHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "excludedHosts");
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
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
    final int _cursorIndexOfLockdownEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lockdownEnabled");
    final int _cursorIndexOfPkgID = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgID");
    final int _cursorIndexOfLaunchPkgId = CursorUtil.getColumnIndexOrThrow(_cursor, "launchPkgId");
    final int _cursorIndexOfLaunchAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "launchAppId");
    final int _cursorIndexOfEnableRemoteReboot = CursorUtil.getColumnIndexOrThrow(_cursor, "enableRemoteReboot");
    final int _cursorIndexOfField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "field1");
    final int _cursorIndexOfField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "field2");
    final int _cursorIndexOfField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "field3");
    final int _cursorIndexOfField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "field4");
    final int _cursorIndexOfField5 = CursorUtil.getColumnIndexOrThrow(_cursor, "field5");
    final int _cursorIndexOfShouldAllowWipe = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldAllowWipe");
    final int _cursorIndexOfWeBoxDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weBoxDisabled");
    final int _cursorIndexOfWeTalkDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weTalkDisabled");
    final int _cursorIndexOfWeSupportDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weSupportDisabled");
    final int _cursorIndexOfAllowFOTAUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFOTAUpdates");
    final int _cursorIndexOfPlayApps = CursorUtil.getColumnIndexOrThrow(_cursor, "playApps");
    final int _cursorIndexOfShouldBlockVoiceDialer = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockVoiceDialer");
    final int _cursorIndexOfShouldBlockNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockNotifications");
    final int _cursorIndexOfShouldBlockBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockBrowser");
    final int _cursorIndexOfShouldBlockYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockYoutube");
    final int _cursorIndexOfShouldBlockAndroidMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldBlockAndroidMarket");
    final int _cursorIndexOfAllowStatubarExpansion = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStatubarExpansion");
    final int _cursorIndexOfAllowSettingsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSettingsChange");
    final int _cursorIndexOfAllowWallpaperChange = CursorUtil.getColumnIndexOrThrow(_cursor, "allowWallpaperChange");
    final int _cursorIndexOfAllowPowerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPowerOff");
    final int _cursorIndexOfRoamingData = CursorUtil.getColumnIndexOrThrow(_cursor, "roamingData");
    final int _cursorIndexOfAllowScreenCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScreenCapture");
    final int _cursorIndexOfRemoveAllShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "removeAllShortcuts");
    final int _cursorIndexOfBluetoothContactSharingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothContactSharingDisabled");
    final int _cursorIndexOfMountPhysicalMediaDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mountPhysicalMediaDisabled");
    final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
    final int _cursorIndexOfDisableAirplaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "disableAirplaneMode");
    final int _cursorIndexOfDisableGoogleCrashReport = CursorUtil.getColumnIndexOrThrow(_cursor, "disableGoogleCrashReport");
    final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
    final int _cursorIndexOfShortcuts = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcuts");
    // Plain columns are always assigned. Embedded objects are assigned only when at least one of
    // their columns is non-NULL; otherwise the field keeps whatever the no-argument constructor
    // gives it.
    final ProductPollResultsModel _item = new ProductPollResultsModel();
    _item.setPolicyID(_cursor.getString(_cursorIndexOfPolicyID));
    _item.setAppCheckSum(_cursor.isNull(_cursorIndexOfAppCheckSum) ? null : _cursor.getString(_cursorIndexOfAppCheckSum));
    _item.setVersion(_cursor.getLong(_cursorIndexOfVersion));
    _item.setRalraVelPolltime(_cursor.getLong(_cursorIndexOfRalraVelPolltime));
    _item.setTimeIntervalToPoll(_cursor.getLong(_cursorIndexOfTimeIntervalToPoll));
    _item.setUrlToDownload(_cursor.isNull(_cursorIndexOfUrlToDownload) ? null : _cursor.getString(_cursorIndexOfUrlToDownload));
    _item.setAppVersion(_cursor.isNull(_cursorIndexOfAppVersion) ? null : _cursor.getString(_cursorIndexOfAppVersion));
    _item.setAppSize(_cursor.getLong(_cursorIndexOfAppSize));
    _item.setAppVersionCode(_cursor.getInt(_cursorIndexOfAppVersionCode));
    _item.setRalravelAppUrlToDownload(_cursor.isNull(_cursorIndexOfRalravelAppUrlToDownload) ? null : _cursor.getString(_cursorIndexOfRalravelAppUrlToDownload));
    _item.setRalravelAppVersion(_cursor.isNull(_cursorIndexOfRalravelAppVersion) ? null : _cursor.getString(_cursorIndexOfRalravelAppVersion));
    _item.setWegAppSize(_cursor.getLong(_cursorIndexOfWegAppSize));
    _item.setWegVersionCode(_cursor.getInt(_cursorIndexOfWegVersionCode));
    _item.setWegCheckSum(_cursor.isNull(_cursorIndexOfWegCheckSum) ? null : _cursor.getString(_cursorIndexOfWegCheckSum));
    // Any non-zero stored value reads back as true, for example 1 or 2. Only 0 reads as false.
    _item.setShouldUnInstall(_cursor.getInt(_cursorIndexOfShouldUnInstall) != 0);
    _item.setUnlockSet(_cursor.getInt(_cursorIndexOfIsUnlockSet) != 0);
    _item.setLogsEnabled(_cursor.getInt(_cursorIndexOfIsLogsEnabled) != 0);
    _item.setPersonaBasedProvision(_cursor.getInt(_cursorIndexOfIsPersonaBasedProvision) != 0);
    _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
    _item.setPolicyName(_cursor.isNull(_cursorIndexOfPolicyName) ? null : _cursor.getString(_cursorIndexOfPolicyName));
    // A message object is recreated only if its default text or its converted localized map is
    // non-NULL. A message whose two parts both bind as NULL therefore reads back as an absent
    // message, not as an empty one.
    if (!allNull(_cursor, _cursorIndexOfDefaultMessage, _cursorIndexOfLocalizedMessages)) {
      final UserFacingMessage _tmpLongSupportMessage = new UserFacingMessage();
      _tmpLongSupportMessage.setDefaultMessage(_cursor.isNull(_cursorIndexOfDefaultMessage) ? null : _cursor.getString(_cursorIndexOfDefaultMessage));
      _tmpLongSupportMessage.setLocalizedMessages(StringMapConverter.fromString(_cursor.getString(_cursorIndexOfLocalizedMessages)));
      _item.setLongSupportMessage(_tmpLongSupportMessage);
    }
    if (!allNull(_cursor, _cursorIndexOfShortSuportDefaultMessage, _cursorIndexOfShortSuportLocalizedMessages)) {
      final UserFacingMessage _tmpShortSupportMessage = new UserFacingMessage();
      _tmpShortSupportMessage.setDefaultMessage(_cursor.isNull(_cursorIndexOfShortSuportDefaultMessage) ? null : _cursor.getString(_cursorIndexOfShortSuportDefaultMessage));
      _tmpShortSupportMessage.setLocalizedMessages(StringMapConverter.fromString(_cursor.getString(_cursorIndexOfShortSuportLocalizedMessages)));
      _item.setShortSupportMessage(_tmpShortSupportMessage);
    }
    // The enable, start and end columns are bound as numbers whenever the fence exists, so a
    // present fence always reads back as present, even if its id is null.
    if (!allNull(_cursor, _cursorIndexOfTimefencyId, _cursorIndexOfTimefencyEnable,
        _cursorIndexOfTimefencyStartTime, _cursorIndexOfTimefencyEndTime)) {
      final TimeFencePolicyConfigs _tmpTimeFencePolicyConfigs = new TimeFencePolicyConfigs();
      _tmpTimeFencePolicyConfigs.setId(_cursor.isNull(_cursorIndexOfTimefencyId) ? null : _cursor.getString(_cursorIndexOfTimefencyId));
      _tmpTimeFencePolicyConfigs.setEnable(_cursor.getInt(_cursorIndexOfTimefencyEnable) != 0);
      _tmpTimeFencePolicyConfigs.setStartTime(_cursor.getLong(_cursorIndexOfTimefencyStartTime));
      _tmpTimeFencePolicyConfigs.setEndTime(_cursor.getLong(_cursorIndexOfTimefencyEndTime));
      _item.setTimeFencePolicyConfigs(_tmpTimeFencePolicyConfigs);
    }
    // The same rule as the fence applies here. A present system-update object binds non-NULL times
    // and flag, so it is rebuilt on read.
    if (!allNull(_cursor, _cursorIndexOfStartTime, _cursorIndexOfEndTime, _cursorIndexOfSystemTypeUpdate,
        _cursorIndexOfShouldEnable)) {
      final SystemUpdateModel _tmpSystemUpdate = new SystemUpdateModel();
      _tmpSystemUpdate.startTime = _cursor.getInt(_cursorIndexOfStartTime);
      _tmpSystemUpdate.endTime = _cursor.getInt(_cursorIndexOfEndTime);
      _tmpSystemUpdate.systemTypeUpdate = _cursor.isNull(_cursorIndexOfSystemTypeUpdate) ? null : _cursor.getString(_cursorIndexOfSystemTypeUpdate);
      _tmpSystemUpdate.shouldEnable = _cursor.getInt(_cursorIndexOfShouldEnable) != 0;
      _item.setSystemUpdate(_tmpSystemUpdate);
    }
    _item.setSuspendedSettingsApp(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfSuspendedSettingsApp)));
    _item.setEmmPlayApps(EMMPLayAppsConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfEmmPlayApps)));
    _item.setUnInstallAppPkgs(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfUnInstallAppPkgs)));
    // Presence of the input-method object depends on this single column. If the converted package
    // list binds as NULL, the object reads back as absent even though it was present when written.
    if (!allNull(_cursor, _cursorIndexOfPackageNames)) {
      final PermittedInputMethods _tmpPermittedInputMethods = new PermittedInputMethods();
      _tmpPermittedInputMethods.setPackageNames(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPackageNames)));
      _item.setPermittedInputMethods(_tmpPermittedInputMethods);
    }
    _item.setResetPassword(_cursor.isNull(_cursorIndexOfResetPassword) ? null : _cursor.getString(_cursorIndexOfResetPassword));
    _item.setHideSystemBar(_cursor.getInt(_cursorIndexOfHideSystemBar) != 0);
    _item.setStatusBarColor(_cursor.isNull(_cursorIndexOfStatusBarColor) ? null : _cursor.getString(_cursorIndexOfStatusBarColor));
    _item.setTextColor(_cursor.isNull(_cursorIndexOfTextColor) ? null : _cursor.getString(_cursorIndexOfTextColor));
    _item.setPersonaName(_cursor.isNull(_cursorIndexOfPersonaName) ? null : _cursor.getString(_cursorIndexOfPersonaName));
    _item.setPersonImageChecksum(_cursor.isNull(_cursorIndexOfPersonImageChecksum) ? null : _cursor.getString(_cursorIndexOfPersonImageChecksum));
    _item.setPersonaBgColor(_cursor.isNull(_cursorIndexOfPersonaBgColor) ? null : _cursor.getString(_cursorIndexOfPersonaBgColor));
    _item.setPersonaHomeBgColor(_cursor.isNull(_cursorIndexOfPersonaHomeBgColor) ? null : _cursor.getString(_cursorIndexOfPersonaHomeBgColor));
    _item.setPersonImageSize(_cursor.getLong(_cursorIndexOfPersonImageSize));
    _item.setExpired(_cursor.getInt(_cursorIndexOfIsExpired) != 0);
    _item.setPersonaImageURL(_cursor.isNull(_cursorIndexOfPersonaImageURL) ? null : _cursor.getString(_cursorIndexOfPersonaImageURL));
    _item.setPersonaAppList(DataConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfPersonaAppList)));
    _item.setWallpaperImageSize(_cursor.getLong(_cursorIndexOfWallpaperImageSize));
    _item.setWallpaperChecksum(_cursor.isNull(_cursorIndexOfWallpaperChecksum) ? null : _cursor.getString(_cursorIndexOfWallpaperChecksum));
    _item.setWallpaperUrl(_cursor.isNull(_cursorIndexOfWallpaperUrl) ? null : _cursor.getString(_cursorIndexOfWallpaperUrl));
    _item.setShouldDeactivateProduct(_cursor.getInt(_cursorIndexOfShouldDeactivateProduct) != 0);
    _item.setEnableLiveView(_cursor.getInt(_cursorIndexOfEnableLiveView) != 0);
    _item.setAutoInstallMode(_cursor.isNull(_cursorIndexOfAutoInstallMode) ? null : _cursor.getString(_cursorIndexOfAutoInstallMode));
    _item.setAlwaysScreenOn(_cursor.getInt(_cursorIndexOfAlwaysScreenOn) != 0);
    _item.setKeepDeviceOnWhilePlugiIn(_cursor.getInt(_cursorIndexOfKeepDeviceOnWhilePlugiIn) != 0);
    _item.setDisableMicroPhone(_cursor.getInt(_cursorIndexOfDisableMicroPhone) != 0);
    _item.setEnableRalravelUninstall(_cursor.getInt(_cursorIndexOfEnableRalravelUninstall) != 0);
    _item.setDisableCellularData(_cursor.getInt(_cursorIndexOfDisableCellularData) != 0);
    _item.setMobileNetworksConfigDisabled(_cursor.getInt(_cursorIndexOfMobileNetworksConfigDisabled) != 0);
    _item.setAutoTimeRequired(_cursor.getInt(_cursorIndexOfAutoTimeRequired) != 0);
    _item.setAllowPowerSavingMode(_cursor.getInt(_cursorIndexOfAllowPowerSavingMode) != 0);
    _item.setShareLocationDisabled(_cursor.getInt(_cursorIndexOfShareLocationDisabled) != 0);
    _item.setAccountTypesWithManagementDisabled(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfAccountTypesWithManagementDisabled)));
    _item.setSettingsList(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfSettingsList)));
    _item.setCellBroadcastsConfigDisabled(_cursor.getInt(_cursorIndexOfCellBroadcastsConfigDisabled) != 0);
    _item.setCreateWindowsDisabled(_cursor.getInt(_cursorIndexOfCreateWindowsDisabled) != 0);
    _item.setSystemErrorDialogDisallow(_cursor.getInt(_cursorIndexOfSystemErrorDialogDisallow) != 0);
    _item.setVpnConfigDisabled(_cursor.getInt(_cursorIndexOfVpnConfigDisabled) != 0);
    _item.setDataRoamingDisabled(_cursor.getInt(_cursorIndexOfDataRoamingDisabled) != 0);
    _item.setSetWallpaperDisabled(_cursor.getInt(_cursorIndexOfSetWallpaperDisabled) != 0);
    _item.setAdjustVolumeDisabled(_cursor.getInt(_cursorIndexOfAdjustVolumeDisabled) != 0);
    _item.setAutoFillDisabled(_cursor.getInt(_cursorIndexOfAutoFillDisabled) != 0);
    _item.setSmsDisabled(_cursor.getInt(_cursorIndexOfSmsDisabled) != 0);
    _item.setBluetoothDisabled(_cursor.getInt(_cursorIndexOfBluetoothDisabled) != 0);
    _item.setWifiConfigDisabled(_cursor.getInt(_cursorIndexOfWifiConfigDisabled) != 0);
    _item.setAddUserDisabled(_cursor.getInt(_cursorIndexOfAddUserDisabled) != 0);
    _item.setBluetoothConfigDisabled(_cursor.getInt(_cursorIndexOfBluetoothConfigDisabled) != 0);
    _item.setAutoBrightnessDisabled(_cursor.getInt(_cursorIndexOfAutoBrightnessDisabled) != 0);
    _item.setRemoveUserDisabled(_cursor.getInt(_cursorIndexOfRemoveUserDisabled) != 0);
    _item.setBluetoothSharingEmabled(_cursor.getInt(_cursorIndexOfBluetoothSharingEmabled) != 0);
    _item.setStatusBarDisabled(_cursor.getInt(_cursorIndexOfStatusBarDisabled) != 0);
    _item.setFactoryResetDisabled(_cursor.getInt(_cursorIndexOfFactoryResetDisabled) != 0);
    _item.setNetworkResetDisabled(_cursor.getInt(_cursorIndexOfNetworkResetDisabled) != 0);
    _item.setOutgoingCallsDisabled(_cursor.getInt(_cursorIndexOfOutgoingCallsDisabled) != 0);
    _item.setTetheringConfigDisabled(_cursor.getInt(_cursorIndexOfTetheringConfigDisabled) != 0);
    _item.setFunDisabled(_cursor.getInt(_cursorIndexOfFunDisabled) != 0);
    _item.setSafeBootDisabled(_cursor.getInt(_cursorIndexOfSafeBootDisabled) != 0);
    _item.setUnmuteMicrophoneDisabled(_cursor.getInt(_cursorIndexOfUnmuteMicrophoneDisabled) != 0);
    _item.setOutgoingBeamDisabled(_cursor.getInt(_cursorIndexOfOutgoingBeamDisabled) != 0);
    _item.setInstallAppsDisabled(_cursor.getInt(_cursorIndexOfInstallAppsDisabled) != 0);
    _item.setUninstallAppsDisabled(_cursor.getInt(_cursorIndexOfUninstallAppsDisabled) != 0);
    _item.setUsbFileTransferDisabled(_cursor.getInt(_cursorIndexOfUsbFileTransferDisabled) != 0);
    _item.setKeyguardDisabled(_cursor.getInt(_cursorIndexOfKeyguardDisabled) != 0);
    _item.setEnsureVerifyAppsEnabled(_cursor.getInt(_cursorIndexOfEnsureVerifyAppsEnabled) != 0);
    _item.setInstallUnknownSourcesAllowed(_cursor.getInt(_cursorIndexOfInstallUnknownSourcesAllowed) != 0);
    _item.setEnableSimLock(_cursor.getInt(_cursorIndexOfEnableSimLock) != 0);
    _item.setSimLockPin(_cursor.isNull(_cursorIndexOfSimLockPin) ? null : _cursor.getString(_cursorIndexOfSimLockPin));
    _item.setEnableKioskPassword(_cursor.getInt(_cursorIndexOfEnableKioskPassword) != 0);
    _item.setDebuggingFeaturesAllowed(_cursor.getInt(_cursorIndexOfDebuggingFeaturesAllowed) != 0);
    _item.setCredentialsConfigDisabled(_cursor.getInt(_cursorIndexOfCredentialsConfigDisabled) != 0);
    _item.setDisableWPOnFullyManaged(_cursor.getInt(_cursorIndexOfDisableWPOnFullyManaged) != 0);
    _item.setLocationTrackConfigId(_cursor.isNull(_cursorIndexOfLocationTrackConfigId) ? null : _cursor.getString(_cursorIndexOfLocationTrackConfigId));
    _item.setDefaultPermissionPolicy(_cursor.getInt(_cursorIndexOfDefaultPermissionPolicy));
    _item.setClearGlobalProxies(_cursor.getInt(_cursorIndexOfClearGlobalProxies) != 0);
    _item.setCertificates(CertificateConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfCertificates)));
    // The certificate-management object is rebuilt when any of its four columns is non-NULL. A
    // present object always binds 109 and 110 as 0 or 1, so it reads back as present even when
    // both of its install entries were null. Only a null object, which binds all four columns as
    // NULL, reads back as absent.
    if (!allNull(_cursor, _cursorIndexOfCacertLocation, _cursorIndexOfLocation, _cursorIndexOfRemoveAllCACerts,
        _cursorIndexOfRemovePublicPrivateCKeyPairs)) {
      final PolicyCertificateManagement _tmpCertificateManagement = new PolicyCertificateManagement();
      // Each nested install entry is judged on its own column. Within a present
      // certificate-management object, either entry can be absent while the other and the two
      // remove flags are set.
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
      _tmpCertificateManagement.setRemoveAllCACerts(_cursor.getInt(_cursorIndexOfRemoveAllCACerts) != 0);
      _tmpCertificateManagement.setRemovePublicPrivateCKeyPairs(_cursor.getInt(_cursorIndexOfRemovePublicPrivateCKeyPairs) != 0);
      _item.setCertificateManagement(_tmpCertificateManagement);
    }
    _item.setRemoveAllWidgets(_cursor.getInt(_cursorIndexOfRemoveAllWidgets) != 0);
    _item.setKeyguardDisabledFeatures(IntTypeConverter.stringToIntList(_cursor.getString(_cursorIndexOfKeyguardDisabledFeatures)));
    _item.setMaximumTimeToLock(_cursor.getLong(_cursorIndexOfMaximumTimeToLock));
    if (!allNull(_cursor, _cursorIndexOfNetworkConfigurations)) {
      final PolicyOpenNetworkConfiguration _tmpOpenNetworkConfiguration = new PolicyOpenNetworkConfiguration();
      _tmpOpenNetworkConfiguration.setNetworkConfigurations(NetworkConfigConverter.stringToList(_cursor.getString(_cursorIndexOfNetworkConfigurations)));
      _item.setOpenNetworkConfiguration(_tmpOpenNetworkConfiguration);
    }
    if (!allNull(_cursor, _cursorIndexOfHost, _cursorIndexOfPort, _cursorIndexOfPacUri, _cursorIndexOfType,
        _cursorIndexOfExcludedHosts)) {
      final ProxyInfo _tmpRecommendedGlobalProxy = new ProxyInfo();
      _tmpRecommendedGlobalProxy.setHost(_cursor.isNull(_cursorIndexOfHost) ? null : _cursor.getString(_cursorIndexOfHost));
      // A NULL port becomes a null Integer, not 0, which mirrors bindNumber on the write side.
      _tmpRecommendedGlobalProxy.setPort(_cursor.isNull(_cursorIndexOfPort) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPort)));
      _tmpRecommendedGlobalProxy.setPacUri(_cursor.isNull(_cursorIndexOfPacUri) ? null : _cursor.getString(_cursorIndexOfPacUri));
      _tmpRecommendedGlobalProxy.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
      _tmpRecommendedGlobalProxy.setExcludedHosts(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfExcludedHosts)));
      _item.setRecommendedGlobalProxy(_tmpRecommendedGlobalProxy);
    }
    // All eleven password columns must be NULL before the requirements object is treated as
    // absent. A present object always fills the ten numeric ones, so it round-trips as present.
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
      // Only quality is read as a nullable Integer. The other password fields read a NULL column
      // through getInt and getLong.
      _tmpPasswordRequirements.setPasswordQuality(_cursor.isNull(_cursorIndexOfPasswordQuality) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfPasswordQuality)));
      _item.setPasswordRequirements(_tmpPasswordRequirements);
    }
    if (!allNull(_cursor, _cursorIndexOfPackageName, _cursorIndexOfLockdownEnabled)) {
      final AlwaysOnVpnPackage _tmpAlwaysOnVpnPackage = new AlwaysOnVpnPackage();
      _tmpAlwaysOnVpnPackage.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
      // NULL, 0 and other values map to null, false and true, which keeps the three states written
      // by bindBoolean.
      _tmpAlwaysOnVpnPackage.setLockdownEnabled(_cursor.isNull(_cursorIndexOfLockdownEnabled) ? null : _cursor.getInt(_cursorIndexOfLockdownEnabled) != 0);
      _item.setAlwaysOnVpnPackage(_tmpAlwaysOnVpnPackage);
    }
    // As with the input methods, the presence of this object rests on one converted column. A NULL
    // there leaves the object unset.
    if (!allNull(_cursor, _cursorIndexOfPkgID)) {
      final BlockUnInstallByPcakageName _tmpBlockUnInstallByPcakageName = new BlockUnInstallByPcakageName();
      _tmpBlockUnInstallByPcakageName.setPkgID(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPkgID)));
      _item.setBlockUnInstallByPcakageName(_tmpBlockUnInstallByPcakageName);
    }
    if (!allNull(_cursor, _cursorIndexOfLaunchPkgId, _cursorIndexOfLaunchAppId)) {
      final LaunchOnBootAppModel _tmpLaunchOnBoot = new LaunchOnBootAppModel();
      _tmpLaunchOnBoot.setLaunchPkgId(_cursor.isNull(_cursorIndexOfLaunchPkgId) ? null : _cursor.getString(_cursorIndexOfLaunchPkgId));
      _tmpLaunchOnBoot.setLaunchAppId(_cursor.isNull(_cursorIndexOfLaunchAppId) ? null : _cursor.getString(_cursorIndexOfLaunchAppId));
      _item.setLaunchOnBoot(_tmpLaunchOnBoot);
    }
    _item.setEnableRemoteReboot(_cursor.getInt(_cursorIndexOfEnableRemoteReboot) != 0);
    _item.setField1(_cursor.isNull(_cursorIndexOfField1) ? null : _cursor.getString(_cursorIndexOfField1));
    _item.setField2(_cursor.isNull(_cursorIndexOfField2) ? null : _cursor.getString(_cursorIndexOfField2));
    _item.setField3(_cursor.isNull(_cursorIndexOfField3) ? null : _cursor.getString(_cursorIndexOfField3));
    _item.setField4(_cursor.isNull(_cursorIndexOfField4) ? null : _cursor.getString(_cursorIndexOfField4));
    _item.setField5(_cursor.isNull(_cursorIndexOfField5) ? null : _cursor.getString(_cursorIndexOfField5));
    _item.setShouldAllowWipe(_cursor.getInt(_cursorIndexOfShouldAllowWipe) != 0);
    _item.setWeBoxDisabled(_cursor.getInt(_cursorIndexOfWeBoxDisabled) != 0);
    _item.setWeTalkDisabled(_cursor.getInt(_cursorIndexOfWeTalkDisabled) != 0);
    _item.setWeSupportDisabled(_cursor.getInt(_cursorIndexOfWeSupportDisabled) != 0);
    _item.setAllowFOTAUpdates(_cursor.getInt(_cursorIndexOfAllowFOTAUpdates) != 0);
    _item.setPlayApps(StringTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfPlayApps)));
    _item.setShouldBlockVoiceDialer(_cursor.getInt(_cursorIndexOfShouldBlockVoiceDialer) != 0);
    _item.setShouldBlockNotifications(_cursor.getString(_cursorIndexOfShouldBlockNotifications));
    _item.setShouldBlockBrowser(_cursor.getInt(_cursorIndexOfShouldBlockBrowser) != 0);
    _item.setShouldBlockYoutube(_cursor.getInt(_cursorIndexOfShouldBlockYoutube) != 0);
    _item.setShouldBlockAndroidMarket(_cursor.getInt(_cursorIndexOfShouldBlockAndroidMarket) != 0);
    _item.setAllowStatubarExpansion(_cursor.getInt(_cursorIndexOfAllowStatubarExpansion) != 0);
    _item.setAllowSettingsChange(_cursor.getInt(_cursorIndexOfAllowSettingsChange) != 0);
    _item.setAllowWallpaperChange(_cursor.getInt(_cursorIndexOfAllowWallpaperChange) != 0);
    _item.setAllowPowerOff(_cursor.getInt(_cursorIndexOfAllowPowerOff) != 0);
    _item.setRoamingData(_cursor.getInt(_cursorIndexOfRoamingData) != 0);
    _item.setAllowScreenCapture(_cursor.getInt(_cursorIndexOfAllowScreenCapture) != 0);
    _item.setRemoveAllShortcuts(_cursor.getInt(_cursorIndexOfRemoveAllShortcuts) != 0);
    // NULL maps back to null rather than false, matching bindBoolean on the write side. This
    // applies to 822 and 824 as well.
    _item.setBluetoothContactSharingDisabled(_cursor.isNull(_cursorIndexOfBluetoothContactSharingDisabled) ? null : _cursor.getInt(_cursorIndexOfBluetoothContactSharingDisabled) != 0);
    _item.setMountPhysicalMediaDisabled(_cursor.isNull(_cursorIndexOfMountPhysicalMediaDisabled) ? null : _cursor.getInt(_cursorIndexOfMountPhysicalMediaDisabled) != 0);
    _item.setOrganizationName(_cursor.getString(_cursorIndexOfOrganizationName));
    _item.setDeleted(_cursor.isNull(_cursorIndexOfDeleted) ? null : _cursor.getInt(_cursorIndexOfDeleted) != 0);
    _item.setDisableAirplaneMode(_cursor.getInt(_cursorIndexOfDisableAirplaneMode) != 0);
    _item.setDisableGoogleCrashReport(_cursor.getInt(_cursorIndexOfDisableGoogleCrashReport) != 0);
    _item.setDisableNotifications(_cursor.getInt(_cursorIndexOfDisableNotifications) != 0);
    _item.setShortcuts(ShortcutTypeConverter.toAppInfoModelList(_cursor.getString(_cursorIndexOfShortcuts)));
    return _item;
  }

  /**
   * A null string binds SQL NULL. bindString is not called with null.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Any Number is stored through longValue. For example, an Integer port of 8080 is bound as
   * 8080L. Fractional values would be truncated by longValue, for example 2.7 becomes 2.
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
   * Both bounds are inclusive. When from is greater than to, nothing is bound; for example, from 5
   * to 4 binds no index.
   */
  private static void bindNulls(SupportSQLiteStatement stmt, int from, int to) {
    for (int index = from; index <= to; index++) {
      stmt.bindNull(index);
    }
  }

  /**
   * With no indexes passed, this returns true, so a caller would treat an embedded object with no
   * columns as absent. It returns false at the first non-NULL column.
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
