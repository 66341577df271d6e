/*
 * Stores LocationTrackResponse objects in a SQLite table through Room and reads them back. The
 * constructor builds four statements once: insert, delete by id, update by id, and delete all.
 * Each write method wraps one of them in a transaction that commits only if the statement returns
 * without throwing. The location array goes through DoubleTypeConverter: it becomes a text value
 * when bound and is parsed back into a Double array when read. The single query walks a cursor
 * over the whole table and rebuilds one object per row.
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

import com.ralravel.android.api.results.LocationTrackResponse;
import com.ralravel.android.database.converters.DoubleTypeConverter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocationTrackDao_Impl implements LocationTrackDao {
  /**
   * Database that every adapter and statement below is bound to; its transaction methods wrap
   * every write in this class.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE means that when a new row conflicts with a stored row on a unique or key column,
   * the stored row is deleted and the new one written, so the insert does not fail.
   */
  private final EntityInsertionAdapter<LocationTrackResponse> __insertionAdapterOfLocationTrackResponse;

  private final EntityDeletionOrUpdateAdapter<LocationTrackResponse> __deletionAdapterOfLocationTrackResponse;

  private final EntityDeletionOrUpdateAdapter<LocationTrackResponse> __updateAdapterOfLocationTrackResponse;

  /**
   * Compiled once and reused across calls through acquire and release rather than being rebuilt on
   * each delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationTracks;

  /**
   * One converter serves both binders and the query, so the text format written to the location
   * column is the same one parsed back.
   */
  private final DoubleTypeConverter __doubleTypeConverter = new DoubleTypeConverter();

  public LocationTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationTrackResponse = new EntityInsertionAdapter<LocationTrackResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationTrackResponse` (`id`,`event`,`location`,`altitude`,`accuracy`,`provider`,`speed`,`locationTime`,`deviceId`,`policyId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        final String _tmp;
        // The whole array is stored as one text value. A null result from the converter becomes
        // SQL NULL.
        _tmp = __doubleTypeConverter.JSONArrayfromDoubleArray(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Altitude, accuracy, speed and locationTime are bound without a null check. Accuracy and
        // speed are written as doubles but read back as floats in getLocationTracks.
        stmt.bindDouble(4, value.getAltitude());
        stmt.bindDouble(5, value.getAccuracy());
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        stmt.bindDouble(7, value.getSpeed());
        stmt.bindLong(8, value.getLocationTime());
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPolicyId());
        }
      }
    };
    this.__deletionAdapterOfLocationTrackResponse = new EntityDeletionOrUpdateAdapter<LocationTrackResponse>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A null id binds NULL, and `id = NULL` is never true, so nothing is
        // deleted.
        return "DELETE FROM `LocationTrackResponse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocationTrackResponse = new EntityDeletionOrUpdateAdapter<LocationTrackResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. The transaction in
        // update is then ended without being marked successful.
        return "UPDATE OR ABORT `LocationTrackResponse` SET `id` = ?,`event` = ?,`location` = ?,`altitude` = ?,`accuracy` = ?,`provider` = ?,`speed` = ?,`locationTime` = ?,`deviceId` = ?,`policyId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationTrackResponse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        final String _tmp;
        _tmp = __doubleTypeConverter.JSONArrayfromDoubleArray(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindDouble(4, value.getAltitude());
        stmt.bindDouble(5, value.getAccuracy());
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        stmt.bindDouble(7, value.getSpeed());
        stmt.bindLong(8, value.getLocationTime());
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPolicyId());
        }
        // Parameter 11 feeds the WHERE clause with the same id as parameter 1. The row is found by
        // its current id and its id column is rewritten with that same value.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationTrackResponse";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationTrackResponse track) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfLocationTrackResponse.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocationTrackResponse... tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every track is written inside this one transaction, so an exception on any element leaves
      // none of the batch stored.
      __insertionAdapterOfLocationTrackResponse.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationTrackResponse track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded here. A track whose id is not
      // stored is a silent no-op.
      __deletionAdapterOfLocationTrackResponse.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationTrackResponse track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A track whose id is not stored updates zero rows; no row is inserted in its place.
      __updateAdapterOfLocationTrackResponse.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationTracks() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationTracks.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocationTracks.release(_stmt);
    }
  }

  @Override
  public List<LocationTrackResponse> getLocationTracks() {
    // No ORDER BY, so row order is whatever SQLite yields and callers get no ordering guarantee.
    final String _sql = "SELECT * FROM LocationTrackResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop. A missing column throws
      // instead of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      // Capacity is preset to the row count. An empty table yields an empty list, never null.
      final List<LocationTrackResponse> _result = new ArrayList<LocationTrackResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocationTrackResponse _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEvent;
        _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        final Double[] _tmpLocation;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocation);
        // Parses the stored text back into a Double array with the same converter that produced it
        // when binding.
        _tmpLocation = __doubleTypeConverter.JSONArrayToDoubleArray(_tmp);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final float _tmpAccuracy;
        // The column was bound as a double but is read as a float, so accuracy and the speed read
        // below are narrowed to float precision.
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpLocationTime;
        _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item = new LocationTrackResponse();
        _item.setId(_tmpId);
        _item.setEvent(_tmpEvent);
        _item.setLocation(_tmpLocation);
        _item.setAltitude(_tmpAltitude);
        _item.setAccuracy(_tmpAccuracy);
        _item.setProvider(_tmpProvider);
        _item.setSpeed(_tmpSpeed);
        _item.setLocationTime(_tmpLocationTime);
        _item.setDeviceId(_tmpDeviceId);
        _item.setPolicyId(_tmpPolicyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws. release hands the RoomSQLiteQuery back to Room's pool
      // for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
