/*
 * Maps LocationTrackConfig objects to and from rows of the LocationTrackConfig table through the
 * Room library. The constructor prepares the insert, delete, update and clear-all statements once.
 * Each write method runs one of them in its own transaction, which commits only if the statement
 * returns without throwing. Rows are matched by id for delete and update. trackEnabled is stored
 * as the integer 1 or 0, and the events list is kept in one text column that StringTypeConverter
 * converts in both directions.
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

import com.ralravel.android.database.LocationTrackConfig;
import com.ralravel.android.database.converters.StringTypeConverter;

import java.util.ArrayList;
import java.util.List;

public final class LocationTrackConfigDao_Impl implements LocationTrackConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationTrackConfig> __insertionAdapterOfLocationTrackConfig;

  private final EntityDeletionOrUpdateAdapter<LocationTrackConfig> __deletionAdapterOfLocationTrackConfig;

  private final EntityDeletionOrUpdateAdapter<LocationTrackConfig> __updateAdapterOfLocationTrackConfig;

  /**
   * Shared clear-all statement, acquired and released on each deleteLocationTrackConfig call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationTrackConfig;

  public LocationTrackConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationTrackConfig = new EntityInsertionAdapter<LocationTrackConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a config that collides with a stored row on a unique key replaces that
        // row instead of failing. The six placeholders follow the listed column order.
        return "INSERT OR REPLACE INTO `LocationTrackConfig` (`id`,`version`,`trackEnabled`,`postInterval`,`backupSyncInterval`,`events`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackConfig value) {
        // A null id binds SQL NULL instead of raising an error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getVersion());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.getTrackEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getPostInterval());
        stmt.bindLong(5, value.getBackupSyncInterval());
        // events is turned into one string by StringTypeConverter, and a null result binds NULL.
        final String _tmp_1 = StringTypeConverter.objectToString(value.getEvents());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfLocationTrackConfig = new EntityDeletionOrUpdateAdapter<LocationTrackConfig>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the other fields are ignored. A null id matches no row, since SQL
        // NULL is never equal to anything.
        return "DELETE FROM `LocationTrackConfig` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocationTrackConfig = new EntityDeletionOrUpdateAdapter<LocationTrackConfig>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 carry the new values, and placeholder 7 selects the row by id. OR
        // ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `LocationTrackConfig` SET `id` = ?,`version` = ?,`trackEnabled` = ?,`postInterval` = ?,`backupSyncInterval` = ?,`events` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getVersion());
        final int _tmp;
        _tmp = value.getTrackEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getPostInterval());
        stmt.bindLong(5, value.getBackupSyncInterval());
        final String _tmp_1 = StringTypeConverter.objectToString(value.getEvents());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Placeholder 7 repeats the id bound at position 1, so update rewrites the other columns
        // of the row with that id and never changes which id a row has.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationTrackConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every stored config is removed.
        final String _query = "DELETE from LocationTrackConfig";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationTrackConfig locationTrackConfig) {
    // Rejects a call made from inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationTrackConfig.insert(locationTrackConfig);
      // Reached only when insert returns, so endTransaction commits. If insert throws, the
      // transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocationTrackConfig... locationTrackConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction, so one failing config rolls back all of them.
      __insertionAdapterOfLocationTrackConfig.insert(locationTrackConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationTrackConfig locationTrackConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row matching this object's id; no match removes nothing.
      __deletionAdapterOfLocationTrackConfig.handle(locationTrackConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationTrackConfig locationTrackConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocationTrackConfig.handle(locationTrackConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationTrackConfig() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationTrackConfig.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationTrackConfig.release(_stmt);
    }
  }

  @Override
  public List<LocationTrackConfig> getLocationTrackConfigs() {
    final String _sql = "SELECT * FROM LocationTrackConfig";
    // Zero bound arguments; the query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTrackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "trackEnabled");
      final int _cursorIndexOfPostInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "postInterval");
      final int _cursorIndexOfBackupSyncInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSyncInterval");
      final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
      // Presized to the row count; an empty table gives an empty list.
      final List<LocationTrackConfig> _result = new ArrayList<LocationTrackConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationTrackConfig _item;
        _item = new LocationTrackConfig();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpVersion;
        _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final boolean _tmpTrackEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackEnabled);
        // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives false.
        _tmpTrackEnabled = _tmp != 0;
        _item.setTrackEnabled(_tmpTrackEnabled);
        final long _tmpPostInterval;
        _tmpPostInterval = _cursor.getLong(_cursorIndexOfPostInterval);
        _item.setPostInterval(_tmpPostInterval);
        final long _tmpBackupSyncInterval;
        _tmpBackupSyncInterval = _cursor.getLong(_cursorIndexOfBackupSyncInterval);
        _item.setBackupSyncInterval(_tmpBackupSyncInterval);
        final List<String> _tmpEvents;
        final String _tmp_1;
        // events has no null branch: whatever getString returns for the column goes straight to
        // StringTypeConverter.stringToObject.
        _tmp_1 = _cursor.getString(_cursorIndexOfEvents);
        _tmpEvents = StringTypeConverter.stringToObject(_tmp_1);
        _item.setEvents(_tmpEvents);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both whether or not reading
      // succeeds.
      _cursor.close();
      _statement.release();
    }
  }
}
