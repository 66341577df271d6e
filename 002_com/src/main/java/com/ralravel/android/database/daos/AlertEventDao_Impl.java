/*
 * Implements AlertEventDao over a Room database. The constructor builds three entity adapters and
 * one shared statement once, and every method reuses them. Each write wraps its statement in a
 * transaction that commits only after setTransactionSuccessful is reached, so an exception rolls
 * the write back. Reads build a RoomSQLiteQuery, resolve column indexes by name, and copy each
 * cursor row into a new AlertEvent through its setters. The write binders fill positional
 * parameters in the same column order as their SQL text, so the strings and the bind calls must
 * change together.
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

import com.ralravel.android.database.AlertEvent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AlertEventDao_Impl implements AlertEventDao {
  /**
   * Database every statement is compiled against and whose transactions wrap each call.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for single and varargs inserts.
   */
  private final EntityInsertionAdapter<AlertEvent> __insertionAdapterOfAlertEvent;

  /**
   * Deletes one row matched by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AlertEvent> __deletionAdapterOfAlertEvent;

  /**
   * Updates one row matched by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AlertEvent> __updateAdapterOfAlertEvent;

  /**
   * Compiled once and lent out by acquire and release, so deleteAlertEvent does not recompile its
   * SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertEvent;

  public AlertEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertEvent = new EntityInsertionAdapter<AlertEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one, such as a repeated id, is
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `AlertEvent` (`id`,`level`,`notifyAdmin`,`policyId`,`accountId`,`deviceId`,`type`,`value`,`timestamp`,`lowerThreshold`,`higherThreshold`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertEvent value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString cannot take a
        // null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0. getAlertEvent reads any
        // non-zero value back as true.
        _tmp = value.getNotifyAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPolicyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPolicyId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // The value and both thresholds go through bindLong with no null branch.
        stmt.bindLong(8, value.getValue());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          // The timestamp is stored as text, not as a number.
          stmt.bindString(9, value.getTimestamp());
        }
        stmt.bindLong(10, value.getLowerThreshold());
        stmt.bindLong(11, value.getHigherThreshold());
      }
    };
    this.__deletionAdapterOfAlertEvent = new EntityDeletionOrUpdateAdapter<AlertEvent>(__db) {
      @Override
      public String createQuery() {
        // Keyed only on id, so the other fields of the passed entity are ignored.
        return "DELETE FROM `AlertEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertEvent value) {
        // The deletion statement binds only id into its single placeholder.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAlertEvent = new EntityDeletionOrUpdateAdapter<AlertEvent>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement, which then rolls back through
        // the caller's transaction.
        return "UPDATE OR ABORT `AlertEvent` SET `id` = ?,`level` = ?,`notifyAdmin` = ?,`policyId` = ?,`accountId` = ?,`deviceId` = ?,`type` = ?,`value` = ?,`timestamp` = ?,`lowerThreshold` = ?,`higherThreshold` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertEvent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel());
        }
        final int _tmp;
        _tmp = value.getNotifyAdmin() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPolicyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPolicyId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        stmt.bindLong(8, value.getValue());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        stmt.bindLong(10, value.getLowerThreshold());
        stmt.bindLong(11, value.getHigherThreshold());
        // Parameter 12 is the WHERE id and comes from the same getter as parameter 1. The row is
        // therefore located by the entity's current id, and this path cannot change a row's id.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAlertEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it empties the table.
        final String _query = "DELETE from AlertEvent";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AlertEvent event) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AlertEvent... event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AlertEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped. An entity whose id matches no
      // row deletes nothing and does not fail.
      __deletionAdapterOfAlertEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlertEvent() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertEvent.acquire();
    __db.beginTransaction();
    try {
      // The returned row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlertEvent.release(_stmt);
    }
  }

  @Override
  public void update(final AlertEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfAlertEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AlertEvent> getAlertEvent() {
    final String _sql = "SELECT * FROM AlertEvent";
    // Takes no arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed. The rows are read straight
    // from this cursor before it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNotifyAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyAdmin");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowerThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerThreshold");
      final int _cursorIndexOfHigherThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "higherThreshold");
      // Pre-sized to the row count. An empty table gives an empty list, never null.
      final List<AlertEvent> _result = new ArrayList<AlertEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlertEvent _item;
        _item = new AlertEvent();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final int _tmpNotifyAdmin;
        _tmpNotifyAdmin = _cursor.getInt(_cursorIndexOfNotifyAdmin);
        _item.setNotifyAdmin(_tmpNotifyAdmin != 0);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.setPolicyId(_tmpPolicyId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final long _tmpLowerThreshold;
        _tmpLowerThreshold = _cursor.getLong(_cursorIndexOfLowerThreshold);
        _item.setLowerThreshold(_tmpLowerThreshold);
        final long _tmpHigherThreshold;
        _tmpHigherThreshold = _cursor.getLong(_cursorIndexOfHigherThreshold);
        _item.setHigherThreshold(_tmpHigherThreshold);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlertEvent getAlertEventByID(final String id) {
    // Matches with LIKE, not equality. A % or _ inside id therefore acts as a wildcard, so "a%"
    // matches "abc", and SQLite's default LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM AlertEvent where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since LIKE NULL is never true, no row matches and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNotifyAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyAdmin");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLowerThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerThreshold");
      final int _cursorIndexOfHigherThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "higherThreshold");
      final AlertEvent _result;
      // Only the first matching row is mapped, even when a wildcard pattern matches several rows.
      if(_cursor.moveToFirst()) {
        _result = new AlertEvent();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final int _tmpNotifyAdmin;
        _tmpNotifyAdmin = _cursor.getInt(_cursorIndexOfNotifyAdmin);
        _result.setNotifyAdmin(_tmpNotifyAdmin != 0);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        _result.setPolicyId(_tmpPolicyId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final long _tmpLowerThreshold;
        _tmpLowerThreshold = _cursor.getLong(_cursorIndexOfLowerThreshold);
        _result.setLowerThreshold(_tmpLowerThreshold);
        final long _tmpHigherThreshold;
        _tmpHigherThreshold = _cursor.getLong(_cursorIndexOfHigherThreshold);
        _result.setHigherThreshold(_tmpHigherThreshold);
      } else {
        // No row matched, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
