/*
 * Stores WEGSecuredSharedDataModel records in the WeGSecureData table through Room, with all ten
 * columns held as text and policyID used as the row identifier for delete and update. The
 * constructor prepares reusable insert, delete, update and delete-all statements against the given
 * database, and each write method runs one of them inside its own transaction. Two read paths
 * query the whole table. One maps rows into model objects and closes everything itself; the other
 * hands the open Cursor to the caller.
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

import com.ralravel.android.database.WEGSecuredSharedDataModel;

import java.util.ArrayList;
import java.util.List;

public final class WEGSharedDataDAO_Impl implements WEGSharedDataDAO {
  /**
   * Shared by every statement holder and query below.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a new record whose key clashes with an existing row replaces that
   * row.
   */
  private final EntityInsertionAdapter<WEGSecuredSharedDataModel> __insertionAdapterOfWEGSecuredSharedDataModel;

  /**
   * Matches rows on policyID alone.
   */
  private final EntityDeletionOrUpdateAdapter<WEGSecuredSharedDataModel> __deletionAdapterOfWEGSecuredSharedDataModel;

  /**
   * Overwrites every column of the row with the same policyID.
   */
  private final EntityDeletionOrUpdateAdapter<WEGSecuredSharedDataModel> __updateAdapterOfWEGSecuredSharedDataModel;

  /**
   * A parameterless statement that clears the whole table, compiled once and reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSharedModel;

  public WEGSharedDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 10 follow the column list in the SQL; keep both in step when adding a
    // column.
    this.__insertionAdapterOfWEGSecuredSharedDataModel = new EntityInsertionAdapter<WEGSecuredSharedDataModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WeGSecureData` (`policyID`,`policyVersion`,`policyName`,`token`,`AC`,`PAC`,`BUILD_TYPE`,`BUILD_FLAVOUR`,`deviceId`,`policyType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WEGSecuredSharedDataModel value) {
        // Any field may be null and is then stored as SQL NULL, since bindString does not accept
        // null.
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
        if (value.getPolicyVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPolicyVersion());
        }
        if (value.getPolicyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPolicyName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getAC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAC());
        }
        if (value.getPAC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPAC());
        }
        if (value.getBUILD_TYPE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBUILD_TYPE());
        }
        if (value.getBUILD_FLAVOUR() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBUILD_FLAVOUR());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getPolicyType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPolicyType());
        }
      }
    };
    // A null policyID yields policyID = NULL, which never matches, so nothing is deleted.
    this.__deletionAdapterOfWEGSecuredSharedDataModel = new EntityDeletionOrUpdateAdapter<WEGSecuredSharedDataModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WeGSecureData` WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WEGSecuredSharedDataModel value) {
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
      }
    };
    // There are eleven placeholders: ten SET values in insert order, plus policyID again for the
    // WHERE clause. OR ABORT makes a constraint violation throw and undo this statement.
    this.__updateAdapterOfWEGSecuredSharedDataModel = new EntityDeletionOrUpdateAdapter<WEGSecuredSharedDataModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WeGSecureData` SET `policyID` = ?,`policyVersion` = ?,`policyName` = ?,`token` = ?,`AC` = ?,`PAC` = ?,`BUILD_TYPE` = ?,`BUILD_FLAVOUR` = ?,`deviceId` = ?,`policyType` = ? WHERE `policyID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WEGSecuredSharedDataModel value) {
        if (value.getPolicyID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyID());
        }
        if (value.getPolicyVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPolicyVersion());
        }
        if (value.getPolicyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPolicyName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToken());
        }
        if (value.getAC() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAC());
        }
        if (value.getPAC() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPAC());
        }
        if (value.getBUILD_TYPE() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBUILD_TYPE());
        }
        if (value.getBUILD_FLAVOUR() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBUILD_FLAVOUR());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getPolicyType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPolicyType());
        }
        // The WHERE value is the same policyID as position 1, so update never changes a row's key.
        if (value.getPolicyID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPolicyID());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSharedModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from WeGSecureData";
        return _query;
      }
    };
  }

  /**
   * Each call gets its own transaction: if the insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back.
   */
  @Override
  public void insert(final WEGSecuredSharedDataModel weGSecuredSharedDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWEGSecuredSharedDataModel.insert(weGSecuredSharedDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole array goes into one transaction, so either all records are written or none are.
   */
  @Override
  public void insert(final WEGSecuredSharedDataModel... weGSecuredSharedDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWEGSecuredSharedDataModel.insert(weGSecuredSharedDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The number of deleted rows is not reported, so a missing policyID is silently ignored.
   */
  @Override
  public void delete(final WEGSecuredSharedDataModel weGSecuredSharedDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWEGSecuredSharedDataModel.handle(weGSecuredSharedDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * As with delete, an update that matches no row neither fails nor reports it.
   */
  @Override
  public void update(final WEGSecuredSharedDataModel weGSecuredSharedDataModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWEGSecuredSharedDataModel.handle(weGSecuredSharedDataModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquiring before the transaction and releasing in finally keeps the shared statement available
   * for the next call, even after a failure.
   */
  @Override
  public void deleteAllSharedModel() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSharedModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSharedModel.release(_stmt);
    }
  }

  /**
   * Returns the open cursor without reading it. The caller owns it, must close it, and must read
   * the columns by name itself; no mapping or null handling happens here.
   */
  @Override
  public Cursor getSecureSharedModel() {
    final String _sql = "SELECT * FROM WeGSecureData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public List<WEGSecuredSharedDataModel> getSecuredSharedModel() {
    final String _sql = "SELECT * FROM WeGSecureData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name, so a renamed or dropped column throws here before any
      // row is read.
      final int _cursorIndexOfPolicyID = CursorUtil.getColumnIndexOrThrow(_cursor, "policyID");
      final int _cursorIndexOfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "policyVersion");
      final int _cursorIndexOfPolicyName = CursorUtil.getColumnIndexOrThrow(_cursor, "policyName");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfAC = CursorUtil.getColumnIndexOrThrow(_cursor, "AC");
      final int _cursorIndexOfPAC = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC");
      final int _cursorIndexOfBUILDTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "BUILD_TYPE");
      final int _cursorIndexOfBUILDFLAVOUR = CursorUtil.getColumnIndexOrThrow(_cursor, "BUILD_FLAVOUR");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
      // Pre-sized to the row count; an empty table yields an empty list.
      final List<WEGSecuredSharedDataModel> _result = new ArrayList<WEGSecuredSharedDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WEGSecuredSharedDataModel _item;
        _item = new WEGSecuredSharedDataModel();
        final String _tmpPolicyID;
        // A SQL NULL in any column comes back as a null String and is set on the model unchanged.
        _tmpPolicyID = _cursor.getString(_cursorIndexOfPolicyID);
        _item.setPolicyID(_tmpPolicyID);
        final String _tmpPolicyVersion;
        _tmpPolicyVersion = _cursor.getString(_cursorIndexOfPolicyVersion);
        _item.setPolicyVersion(_tmpPolicyVersion);
        final String _tmpPolicyName;
        _tmpPolicyName = _cursor.getString(_cursorIndexOfPolicyName);
        _item.setPolicyName(_tmpPolicyName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpAC;
        _tmpAC = _cursor.getString(_cursorIndexOfAC);
        _item.setAC(_tmpAC);
        final String _tmpPAC;
        _tmpPAC = _cursor.getString(_cursorIndexOfPAC);
        _item.setPAC(_tmpPAC);
        final String _tmpBUILD_TYPE;
        _tmpBUILD_TYPE = _cursor.getString(_cursorIndexOfBUILDTYPE);
        _item.setBUILD_TYPE(_tmpBUILD_TYPE);
        final String _tmpBUILD_FLAVOUR;
        _tmpBUILD_FLAVOUR = _cursor.getString(_cursorIndexOfBUILDFLAVOUR);
        _item.setBUILD_FLAVOUR(_tmpBUILD_FLAVOUR);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpPolicyType;
        _tmpPolicyType = _cursor.getString(_cursorIndexOfPolicyType);
        _item.setPolicyType(_tmpPolicyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a setter throws, so the cursor is closed and the pooled query is returned in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }
}
