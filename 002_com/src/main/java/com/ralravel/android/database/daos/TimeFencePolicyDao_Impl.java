/*
 * Persists TimeFencePolicy rows in SQLite through Room: eleven boolean restriction flags are
 * stored as 0 or 1 integers, the app list is stored as a single text value built by DataConverter,
 * and the text id column is what delete and update match on. The constructor builds four reusable
 * statement holders against the given database. Each write method runs one of them inside its own
 * transaction. The read method maps every row of a full-table SELECT back into a fresh entity. The
 * methods share only the RoomDatabase handle, so callers need no call order beyond constructing
 * this with an open database.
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

import com.ralravel.android.database.TimeFencePolicy;
import com.ralravel.android.database.converters.DataConverter;

import java.util.ArrayList;
import java.util.List;

public final class TimeFencePolicyDao_Impl implements TimeFencePolicyDao {
  /**
   * Database that all statements run against; it supplies the transaction and query calls used by
   * every method below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a policy whose key matches an
   * existing row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<TimeFencePolicy> __insertionAdapterOfTimeFencePolicy;

  /**
   * Deletes by id only; all other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TimeFencePolicy> __deletionAdapterOfTimeFencePolicy;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<TimeFencePolicy> __updateAdapterOfTimeFencePolicy;

  /**
   * A single compiled statement that empties the table, reused across calls through acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTimeFencePolicy;

  public TimeFencePolicyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholder order in the SQL must match the bind positions below: 1 is id, 2 to 12 are
    // the boolean flags in column order, and 13 is appList. Adding a column means changing the
    // column list, the ? count and the binds together.
    this.__insertionAdapterOfTimeFencePolicy = new EntityInsertionAdapter<TimeFencePolicy>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TimeFencePolicy` (`id`,`installAppsDisabled`,`uninstallAppsDisabled`,`dataRoamingDisabled`,`bluetoothDisabled`,`locationDisabled`,`disableAirplaneMode`,`disableNotifications`,`allowScreenCapture`,`allowPowerOff`,`disallowWifi`,`debuggingFeaturesAllowed`,`appList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFencePolicy value) {
        // A null id is bound as SQL NULL rather than passed to bindString, which does not accept
        // null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
        // getTimeFencePolicy turns any non-zero value back into true.
        _tmp = value.getInstallAppsDisabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUninstallAppsDisabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDataRoamingDisabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getBluetoothDisabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLocationDisabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDisableAirplaneMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDisableNotifications() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAllowScreenCapture() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAllowPowerOff() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getDisallowWifi() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getDebuggingFeaturesAllowed() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final String _tmp_11;
        // The app list is flattened to one string by DataConverter; if that yields null, the
        // column is stored as NULL.
        _tmp_11 = DataConverter.fromAppInfoModelList(value.getAppList());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
      }
    };
    // Only the id is bound. With a null id the WHERE clause becomes id = NULL, which SQL never
    // treats as true, so no row is deleted.
    this.__deletionAdapterOfTimeFencePolicy = new EntityDeletionOrUpdateAdapter<TimeFencePolicy>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TimeFencePolicy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFencePolicy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // There are fourteen placeholders: the first thirteen mirror the insert binds and the
    // fourteenth repeats the id for the WHERE clause. OR ABORT makes a constraint violation throw
    // and undo this statement instead of replacing rows.
    this.__updateAdapterOfTimeFencePolicy = new EntityDeletionOrUpdateAdapter<TimeFencePolicy>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TimeFencePolicy` SET `id` = ?,`installAppsDisabled` = ?,`uninstallAppsDisabled` = ?,`dataRoamingDisabled` = ?,`bluetoothDisabled` = ?,`locationDisabled` = ?,`disableAirplaneMode` = ?,`disableNotifications` = ?,`allowScreenCapture` = ?,`allowPowerOff` = ?,`disallowWifi` = ?,`debuggingFeaturesAllowed` = ?,`appList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeFencePolicy value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.getInstallAppsDisabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUninstallAppsDisabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDataRoamingDisabled() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getBluetoothDisabled() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLocationDisabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getDisableAirplaneMode() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getDisableNotifications() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAllowScreenCapture() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAllowPowerOff() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getDisallowWifi() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getDebuggingFeaturesAllowed() ? 1 : 0;
        stmt.bindLong(12, _tmp_10);
        final String _tmp_11;
        _tmp_11 = DataConverter.fromAppInfoModelList(value.getAppList());
        if (_tmp_11 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_11);
        }
        // This is the same id as position 1, so the row is matched by, and keeps, its current id;
        // a null id matches no row and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // A table-wide delete with no parameters, hence no bind step.
    this.__preparedStmtOfDeleteTimeFencePolicy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from TimeFencePolicy";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
   * does not throw, so endTransaction commits on success and rolls back otherwise.
   * assertNotSuspendingTransaction guards against being called from inside a coroutine-based Room
   * transaction.
   */
  @Override
  public void insert(final TimeFencePolicy timeFencePolicy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeFencePolicy.insert(timeFencePolicy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given entities are written in one transaction, so if any insert throws, none of them are
   * kept; an empty array begins and commits an empty transaction.
   */
  @Override
  public void insert(final TimeFencePolicy... timeFencePolicy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeFencePolicy.insert(timeFencePolicy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the entity's id. The row count returned by handle is
   * discarded, so deleting a missing row is silent.
   */
  @Override
  public void delete(final TimeFencePolicy timeFencePolicy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTimeFencePolicy.handle(timeFencePolicy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * As with delete, a non-matching id updates nothing and raises no error, since the affected
   * count is not returned.
   */
  @Override
  public void update(final TimeFencePolicy timeFencePolicy) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTimeFencePolicy.handle(timeFencePolicy);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it goes back to its holder even when the delete throws.
   */
  @Override
  public void deleteTimeFencePolicy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTimeFencePolicy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTimeFencePolicy.release(_stmt);
    }
  }

  @Override
  public List<TimeFencePolicy> getTimeFencePolicy() {
    final String _sql = "SELECT * FROM TimeFencePolicy";
    // Zero bind arguments; the pooled query object is handed back with release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than failing on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "installAppsDisabled");
      final int _cursorIndexOfUninstallAppsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstallAppsDisabled");
      final int _cursorIndexOfDataRoamingDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dataRoamingDisabled");
      final int _cursorIndexOfBluetoothDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothDisabled");
      final int _cursorIndexOfLocationDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "locationDisabled");
      final int _cursorIndexOfDisableAirplaneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "disableAirplaneMode");
      final int _cursorIndexOfDisableNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNotifications");
      final int _cursorIndexOfAllowScreenCapture = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScreenCapture");
      final int _cursorIndexOfAllowPowerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPowerOff");
      final int _cursorIndexOfDisallowWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "disallowWifi");
      final int _cursorIndexOfDebuggingFeaturesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "debuggingFeaturesAllowed");
      final int _cursorIndexOfAppList = CursorUtil.getColumnIndexOrThrow(_cursor, "appList");
      // getCount sizes the list up front to the number of rows.
      final List<TimeFencePolicy> _result = new ArrayList<TimeFencePolicy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeFencePolicy _item;
        _item = new TimeFencePolicy();
        final String _tmpId;
        // A NULL id column comes back as a null String and is set as is.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpInstallAppsDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfInstallAppsDisabled);
        // Any non-zero stored value counts as true: 1 or 2 both give true, and only 0 gives false.
        _tmpInstallAppsDisabled = _tmp != 0;
        _item.setInstallAppsDisabled(_tmpInstallAppsDisabled);
        final boolean _tmpUninstallAppsDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUninstallAppsDisabled);
        _tmpUninstallAppsDisabled = _tmp_1 != 0;
        _item.setUninstallAppsDisabled(_tmpUninstallAppsDisabled);
        final boolean _tmpDataRoamingDisabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDataRoamingDisabled);
        _tmpDataRoamingDisabled = _tmp_2 != 0;
        _item.setDataRoamingDisabled(_tmpDataRoamingDisabled);
        final boolean _tmpBluetoothDisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBluetoothDisabled);
        _tmpBluetoothDisabled = _tmp_3 != 0;
        _item.setBluetoothDisabled(_tmpBluetoothDisabled);
        final boolean _tmpLocationDisabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocationDisabled);
        _tmpLocationDisabled = _tmp_4 != 0;
        _item.setLocationDisabled(_tmpLocationDisabled);
        final boolean _tmpDisableAirplaneMode;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfDisableAirplaneMode);
        _tmpDisableAirplaneMode = _tmp_5 != 0;
        _item.setDisableAirplaneMode(_tmpDisableAirplaneMode);
        final boolean _tmpDisableNotifications;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDisableNotifications);
        _tmpDisableNotifications = _tmp_6 != 0;
        _item.setDisableNotifications(_tmpDisableNotifications);
        final boolean _tmpAllowScreenCapture;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowScreenCapture);
        _tmpAllowScreenCapture = _tmp_7 != 0;
        _item.setAllowScreenCapture(_tmpAllowScreenCapture);
        final boolean _tmpAllowPowerOff;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowPowerOff);
        _tmpAllowPowerOff = _tmp_8 != 0;
        _item.setAllowPowerOff(_tmpAllowPowerOff);
        final boolean _tmpDisallowWifi;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfDisallowWifi);
        _tmpDisallowWifi = _tmp_9 != 0;
        _item.setDisallowWifi(_tmpDisallowWifi);
        final boolean _tmpDebuggingFeaturesAllowed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDebuggingFeaturesAllowed);
        _tmpDebuggingFeaturesAllowed = _tmp_10 != 0;
        _item.setDebuggingFeaturesAllowed(_tmpDebuggingFeaturesAllowed);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAppList);
        // The stored text, possibly null, is handed to DataConverter to rebuild the list, and that
        // method decides how null is treated.
        _item.setAppList(DataConverter.toAppInfoModelList(_tmp_11));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
