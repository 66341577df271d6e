/*
 * Stores, changes, removes and reads DataUsageConfigModel rows through a RoomDatabase. The
 * constructor builds one adapter per kind of write plus a shared delete-all statement. Each write
 * method checks that no suspending transaction is open, then runs its adapter or statement inside
 * its own transaction. Reads build a one-off query, copy each cursor row column by column onto a
 * new model through its setters, and release the cursor and query in finally. Booleans travel as
 * 1/0 integers in both directions, and the level and provider strings may be null.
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

import com.ralravel.android.database.DataUsageConfigModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataUsageConfigModelDao_Impl implements DataUsageConfigModelDao {
  // Every adapter and query below runs against this database, and each method opens and closes its
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataUsageConfigModel> __insertionAdapterOfDataUsageConfigModel;

  private final EntityDeletionOrUpdateAdapter<DataUsageConfigModel> __deletionAdapterOfDataUsageConfigModel;

  private final EntityDeletionOrUpdateAdapter<DataUsageConfigModel> __updateAdapterOfDataUsageConfigModel;

  // Compiled once and lent out through acquire/release, so repeated deleteAlertConfig calls reuse
  // one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertConfig;

  public DataUsageConfigModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataUsageConfigModel = new EntityInsertionAdapter<DataUsageConfigModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unset id reaches the table as NULL. With
        // OR REPLACE, a non-zero id that clashes with an existing key makes the old row give way
        // to the new one.
        return "INSERT OR REPLACE INTO `DataUsageConfigModel` (`id`,`level`,`value`,`notifyUser`,`notifyAdmin`,`provider`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageConfigModel value) {
        // Parameter positions must follow the column list in the query: 1 id, 2 level, 3 value, 4
        // notifyUser, 5 notifyAdmin, 6 provider.
        stmt.bindLong(1, value.getId());
        // A null string needs bindNull, so bindString is only reached with a non-null level.
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel());
        }
        stmt.bindLong(3, value.getValue());
        final int _tmp;
        // true is written as 1 and false as 0, and reads turn any non-zero value back into true.
        _tmp = value.getNotifyUser() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifyAdmin() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
      }
    };
    this.__deletionAdapterOfDataUsageConfigModel = new EntityDeletionOrUpdateAdapter<DataUsageConfigModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DataUsageConfigModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageConfigModel value) {
        // Only the id is bound, so the model's other fields have no say in which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDataUsageConfigModel = new EntityDeletionOrUpdateAdapter<DataUsageConfigModel>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id take the model's own id, so the key never moves. A model whose
        // id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `DataUsageConfigModel` SET `id` = ?,`level` = ?,`value` = ?,`notifyUser` = ?,`notifyAdmin` = ?,`provider` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataUsageConfigModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel());
        }
        stmt.bindLong(3, value.getValue());
        final int _tmp;
        _tmp = value.getNotifyUser() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifyAdmin() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        // This seventh parameter feeds the WHERE clause. Left unbound it would stay NULL and no
        // row would ever match.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAlertConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole table.
        final String _query = "DELETE from DataUsageConfigModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DataUsageConfigModel model) {
    // Fails fast when called inside a suspending transaction, before any write has begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataUsageConfigModel.insert(model);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DataUsageConfigModel... model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models of one call share a single transaction, so a failure part-way also undoes the
      // rows already written in that call.
      __insertionAdapterOfDataUsageConfigModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DataUsageConfigModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing rule applies to the list form; an empty list writes nothing and
      // still commits.
      __insertionAdapterOfDataUsageConfigModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DataUsageConfigModel config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here, so a model with
      // no matching id passes silently.
      __deletionAdapterOfDataUsageConfigModel.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DataUsageConfigModel config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDataUsageConfigModel.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlertConfig() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back to its shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertConfig.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlertConfig.release(_stmt);
    }
  }

  @Override
  public List<DataUsageConfigModel> getAllConfigs() {
    final String _sql = "SELECT * FROM DataUsageConfigModel";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is absent from the result, so a table lacking any of
      // these six columns fails before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfNotifyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUser");
      final int _cursorIndexOfNotifyAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyAdmin");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<DataUsageConfigModel> _result = new ArrayList<DataUsageConfigModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataUsageConfigModel _item;
        _item = new DataUsageConfigModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLevel;
        // getString yields null for a NULL column, and the model receives that null as it is.
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final boolean _tmpNotifyUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotifyUser);
        _tmpNotifyUser = _tmp != 0;
        _item.setNotifyUser(_tmpNotifyUser);
        final boolean _tmpNotifyAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotifyAdmin);
        _tmpNotifyAdmin = _tmp_1 != 0;
        _item.setNotifyAdmin(_tmpNotifyAdmin);
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        _item.setProvider(_tmpProvider);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query is released back to Room for reuse; both run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataUsageConfigModel getAlertConfigByID(final String id) {
    // LIKE compares the id as text and treats % and _ in the argument as wildcards, ignoring case
    // for ASCII letters. For example, "1%" matches ids 1, 10 and 15.
    final String _sql = "SELECT * FROM DataUsageConfigModel where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and id LIKE NULL is never true, so the method then returns null.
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
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfNotifyUser = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUser");
      final int _cursorIndexOfNotifyAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyAdmin");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final DataUsageConfigModel _result;
      // Only the first matching row is mapped. A wildcard pattern can match several rows, and
      // without ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new DataUsageConfigModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final long _tmpValue;
        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final boolean _tmpNotifyUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotifyUser);
        _tmpNotifyUser = _tmp != 0;
        _result.setNotifyUser(_tmpNotifyUser);
        final boolean _tmpNotifyAdmin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotifyAdmin);
        _tmpNotifyAdmin = _tmp_1 != 0;
        _result.setNotifyAdmin(_tmpNotifyAdmin);
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        _result.setProvider(_tmpProvider);
      } else {
        // No match yields null rather than an empty model, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
