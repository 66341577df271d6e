/*
 * Keeps DataUsageStatus rows, each holding an id, a day value and a boolean status, through a
 * RoomDatabase. The constructor prepares one adapter each for insert, delete and update, plus two
 * shared delete statements: one clears the table and one removes rows by day. Each write checks
 * that no suspending transaction is open, then runs in its own transaction. Reads bind their
 * arguments into a fresh query and copy each cursor row onto a new DataUsageStatus through
 * setters. The status flag is written as 1 or 0 and read back as true for any non-zero value.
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

import com.ralravel.android.database.DataUsageStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataUsageStatusDao_Impl implements DataUsageStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataUsageStatus> __insertionAdapterOfDataUsageStatus;

  private final EntityDeletionOrUpdateAdapter<DataUsageStatus> __deletionAdapterOfDataUsageStatus;

  private final EntityDeletionOrUpdateAdapter<DataUsageStatus> __updateAdapterOfDataUsageStatus;

  // Shared statement with no WHERE clause that clears the whole table; deleteCrashModel lends it
  // out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrashModel;

  // Shared statement used by deleteById, which matches rows on day, not on id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DataUsageStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataUsageStatus = new EntityInsertionAdapter<DataUsageStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an unset id reaches the table as NULL. With OR
        // REPLACE, a non-zero id that clashes with an existing key replaces that row.
        return "INSERT OR REPLACE INTO `DataUsageStatus` (`id`,`day`,`status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageStatus value) {
        // Parameter positions follow the column list: 1 id, 2 day, 3 status.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDay());
        final int _tmp;
        // true becomes 1 and false 0. getByStatus and getByDayAndStatus bind the same 1/0, so
        // their equality tests match rows written here.
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfDataUsageStatus = new EntityDeletionOrUpdateAdapter<DataUsageStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataUsageStatus` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageStatus value) {
        // Only the id decides which row is deleted; the model's day and status are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDataUsageStatus = new EntityDeletionOrUpdateAdapter<DataUsageStatus>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both get the model's id, so the key stays put. A model whose id has
        // no row changes nothing and raises no error.
        return "UPDATE OR ABORT `DataUsageStatus` SET `id` = ?,`day` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageStatus value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDay());
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // This fourth parameter is the WHERE id. Left unbound it would stay NULL and match
        // nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCrashModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from DataUsageStatus";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Several rows can share a day, and all of them are removed. The trailing space in the SQL
        // has no effect.
        final String _query = "DELETE from DataUsageStatus WHERE day = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DataUsageStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
      // the row back.
      __insertionAdapterOfDataUsageStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DataUsageStatus... status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of one call commit together or not at all.
      __insertionAdapterOfDataUsageStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DataUsageStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a row that was already gone is not reported.
      __deletionAdapterOfDataUsageStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DataUsageStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDataUsageStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCrashModel() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCrashModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCrashModel.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts. The value is compared with =, so passing 20 removes
    // exactly the rows whose day is 20.
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public DataUsageStatus getByDayAndStatus(final long day, final boolean status) {
    // Both conditions must hold. For example, day 5 with status true binds 5 and 1.
    final String _sql = "SELECT * FROM DataUsageStatus where day = ? AND status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    _argIndex = 2;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index lookup throws if its column is absent, before any row is touched.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final DataUsageStatus _result;
      // Only the first match is mapped. With no ORDER BY, which row that is is not fixed when
      // several share the same day and status. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new DataUsageStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        _result.setDay(_tmpDay);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataUsageStatus> getByDayDescOrder() {
    // Largest day comes first; rows with equal day come back in no fixed order.
    final String _sql = "SELECT * FROM DataUsageStatus ORDER BY day DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Capacity comes from the row count; an empty table yields an empty list rather than null.
      final List<DataUsageStatus> _result = new ArrayList<DataUsageStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataUsageStatus _item;
        _item = new DataUsageStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataUsageStatus> getByStatus(final boolean status) {
    // status is compared with = against 1 or 0. A row holding some other non-zero value would read
    // back as true yet not match status = 1.
    final String _sql = "SELECT * FROM DataUsageStatus WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<DataUsageStatus> _result = new ArrayList<DataUsageStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataUsageStatus _item;
        _item = new DataUsageStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final boolean _tmpStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_1 != 0;
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataUsageStatus> getAllDUStatus() {
    // Has no ORDER BY, so callers cannot rely on the order of the returned rows.
    final String _sql = "SELECT * FROM DataUsageStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<DataUsageStatus> _result = new ArrayList<DataUsageStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataUsageStatus _item;
        _item = new DataUsageStatus();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDay;
        _tmpDay = _cursor.getLong(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, then the query is released back to Room for reuse; both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
