/*
 * Maps LicenseResponseOld objects to and from rows of the LicenseResponseOld table through the
 * Room library. The constructor builds the insert, delete, update and clear-all statements once.
 * Each write method runs one of them inside its own transaction, which commits only when the
 * statement returns without throwing. Delete and update find rows by policyID. The nested
 * ProductInfoOld is flattened into two text columns, personaAppList and emmPlayApps, by
 * DataConverter and EMMPLayAppsConverter on write, and the same converters rebuild it when
 * getAllLicenses reads the rows back.
 */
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

import com.ralravel.android.database.LicenseResponseOld;
import com.ralravel.android.database.ProductInfoOld;
import com.ralravel.android.database.converters.DataConverter;
import com.ralravel.android.database.converters.EMMPLayAppsConverter;

import java.util.ArrayList;
import java.util.List;

public final class LicenseResponseOldModelDao_Impl implements LicenseResponseOldModelDao {
  /**
   * Database that every statement runs against; the write methods begin and end their transactions
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicenseResponseOld> __insertionAdapterOfLicenseResponseOld;

  private final EntityDeletionOrUpdateAdapter<LicenseResponseOld> __deletionAdapterOfLicenseResponseOld;

  private final EntityDeletionOrUpdateAdapter<LicenseResponseOld> __updateAdapterOfLicenseResponseOld;

  /**
   * Shared DELETE statement reused across deleteLicense calls; it is acquired and released on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLicense;

  public LicenseResponseOldModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLicenseResponseOld = new EntityInsertionAdapter<LicenseResponseOld>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a license whose key collides with a stored row removes that row and is
        // written in its place, instead of failing. The eleven placeholders match the listed
        // columns in order, and bind fills them by those positions.
        return "INSERT OR REPLACE INTO `LicenseResponseOld` (`policyID`,`licenseKey`,`requestId`,`expireDate`,`token`,`groupId`,`name`,`type`,`version`,`personaAppList`,`emmPlayApps`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseResponseOld value) {
        // Each nullable String goes to bindNull when null, so a missing field is stored as SQL
        // NULL instead of raising an error.
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
        if (value.getLicenseKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLicenseKey());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        // expireDate, like version at position 9, is bound directly as a number with no null
        // branch.
        stmt.bindLong(4, value.getExpireDate());
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        stmt.bindLong(9, value.getVersion());
        // The nested ProductInfoOld fills columns 10 and 11. Each list is turned into a string by
        // its converter, and a converter result of null binds NULL. When the whole ProductInfoOld
        // is null, both columns are NULL.
        final ProductInfoOld _tmpProductInfo = value.getProductInfo();
        if (_tmpProductInfo != null) {
          final String _tmp = DataConverter.fromAppInfoModelList(_tmpProductInfo.getPersonaAppList());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp);
          }
          final String _tmp_1 = EMMPLayAppsConverter.fromAppInfoModelList(_tmpProductInfo.getEmmPlayApps());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfLicenseResponseOld = new EntityDeletionOrUpdateAdapter<LicenseResponseOld>(__db) {
      @Override
      public String createQuery() {
        // Only policyID is bound, so the row removed is the one whose policyID equals the
        // object's, and the other fields are ignored. A null policyID compares as NULL in SQL,
        // which matches no row.
        return "DELETE FROM `LicenseResponseOld` WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseResponseOld value) {
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
      }
    };
    this.__updateAdapterOfLicenseResponseOld = new EntityDeletionOrUpdateAdapter<LicenseResponseOld>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 carry the new column values, and placeholder 12 selects the row by
        // policyID. OR ABORT makes a constraint violation fail the statement instead of replacing
        // rows.
        return "UPDATE OR ABORT `LicenseResponseOld` SET `policyID` = ?,`licenseKey` = ?,`requestId` = ?,`expireDate` = ?,`token` = ?,`groupId` = ?,`name` = ?,`type` = ?,`version` = ?,`personaAppList` = ?,`emmPlayApps` = ? WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicenseResponseOld value) {
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
        if (value.getLicenseKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLicenseKey());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        stmt.bindLong(4, value.getExpireDate());
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        stmt.bindLong(9, value.getVersion());
        final ProductInfoOld _tmpProductInfo = value.getProductInfo();
        if (_tmpProductInfo != null) {
          final String _tmp = DataConverter.fromAppInfoModelList(_tmpProductInfo.getPersonaAppList());
          if (_tmp == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp);
          }
          final String _tmp_1 = EMMPLayAppsConverter.fromAppInfoModelList(_tmpProductInfo.getEmmPlayApps());
          if (_tmp_1 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_1);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Placeholder 12 gets the same policyID as placeholder 1, so update rewrites every other
        // column but never moves a row to a new policyID. An object whose policyID is not stored
        // changes nothing.
        if (value.getPolicyID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPolicyID());
        }
      }
    };
    this.__preparedStmtOfDeleteLicense = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears every stored license.
        final String _query = "DELETE from LicenseResponseOld";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LicenseResponseOld licenseResponseOld) {
    // Rejects a call made from inside a suspending transaction, since this method blocks while it
    // works.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLicenseResponseOld.insert(licenseResponseOld);
      // Reached only if insert returns, so endTransaction commits on success and rolls back when
      // insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LicenseResponseOld... licenseResponseOlds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given licenses go in one transaction, so a failure on any of them rolls back the whole
      // batch. An empty array writes nothing.
      __insertionAdapterOfLicenseResponseOld.insert(licenseResponseOlds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LicenseResponseOld licenseResponseOld) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one object and runs the DELETE; when no row matches, nothing is removed
      // and no error is raised.
      __deletionAdapterOfLicenseResponseOld.handle(licenseResponseOld);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LicenseResponseOld licenseResponseOld) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLicenseResponseOld.handle(licenseResponseOld);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLicense() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLicense.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLicense.release(_stmt);
    }
  }

  @Override
  public List<LicenseResponseOld> getAllLicenses() {
    final String _sql = "SELECT * FROM LicenseResponseOld";
    // The query takes zero bound arguments, and it is released in the finally block together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so a missing column throws
      // before any row is read.
      final int _cursorIndexOfPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "policyID");
      final int _cursorIndexOfLicenseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseKey");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfProductInfoPersonaAppList = CursorUtil.getColumnIndexOrThrow(_cursor, "personaAppList");
      final int _cursorIndexOfProductInfoEmmPlayApps = CursorUtil.getColumnIndexOrThrow(_cursor, "emmPlayApps");
      // The list is presized to the row count, so an empty table returns an empty list and never
      // null.
      final List<LicenseResponseOld> _result = new ArrayList<LicenseResponseOld>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LicenseResponseOld _item;
        final ProductInfoOld _tmpProductInfo;
        // ProductInfoOld stays null only when both of its columns are NULL. If just one column is
        // set, an object is built and the other column is still passed through its converter. As a
        // result, a ProductInfoOld whose lists both converted to null on write reads back as null.
        if ((_cursor.isNull(_cursorIndexOfProductInfoPersonaAppList) && _cursor.isNull(_cursorIndexOfProductInfoEmmPlayApps))) {
          _tmpProductInfo = null;
        } else {
          _tmpProductInfo = new ProductInfoOld();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfProductInfoPersonaAppList);
          _tmpProductInfo.setPersonaAppList(DataConverter.toAppInfoModelList(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfProductInfoEmmPlayApps);
          _tmpProductInfo.setEmmPlayApps(EMMPLayAppsConverter.toAppInfoModelList(_tmp_1));
        }
        // Each row gets a new LicenseResponseOld filled through setters, and each nullable text
        // column is read as null when it holds SQL NULL.
        _item = new LicenseResponseOld();
        final String _tmpPolicyID;
        if (_cursor.isNull(_cursorIndexOfPolicyID)) {
          _tmpPolicyID = null;
        } else {
          _tmpPolicyID = _cursor.getString(_cursorIndexOfPolicyID);
        }
        _item.setPolicyID(_tmpPolicyID);
        final String _tmpLicenseKey;
        if (_cursor.isNull(_cursorIndexOfLicenseKey)) {
          _tmpLicenseKey = null;
        } else {
          _tmpLicenseKey = _cursor.getString(_cursorIndexOfLicenseKey);
        }
        _item.setLicenseKey(_tmpLicenseKey);
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        _item.setRequestId(_tmpRequestId);
        final long _tmpExpireDate;
        // expireDate, like version below, is read with getLong and has no null branch.
        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
        _item.setExpireDate(_tmpExpireDate);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        // The ProductInfoOld built before the item is attached last, possibly as null.
        _item.setProductInfo(_tmpProductInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
