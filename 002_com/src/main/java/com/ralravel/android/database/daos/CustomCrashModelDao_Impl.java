/*
 * Maps CustomCrashModel objects to and from the CustomCrashModel SQLite table through a Room
 * database handle. The constructor builds one insertion adapter, a delete adapter, an update
 * adapter and one shared statement, all over the same database. Each write method wraps its
 * adapter or statement call in a transaction that is marked successful only after the SQL runs,
 * and ends that transaction in a finally block. Read methods acquire a pooled query, bind any
 * argument, walk the cursor and copy each column by name into a new CustomCrashModel. They close
 * the cursor and release the query however they exit, so no state outlives a call except the final
 * fields.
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

import com.ralravel.android.database.CustomCrashModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CustomCrashModelDao by holding one compiled statement wrapper per kind of write,
 * built once in the constructor and reused by every call, while each read builds its own query per
 * call.
 */
public final class CustomCrashModelDao_Impl implements CustomCrashModelDao {
  /**
   * Every adapter, statement and transaction in this class runs against this one database, so a
   * transaction begun here also covers the adapter calls made inside it.
   */
  private final RoomDatabase __db;

  /**
   * Serves both insert overloads, so the single and varargs forms always write the same columns in
   * the same order.
   */
  private final EntityInsertionAdapter<CustomCrashModel> __insertionAdapterOfCustomCrashModel;

  /**
   * Its handle(...) binds only the entity's id and runs the DELETE defined in the constructor.
   */
  private final EntityDeletionOrUpdateAdapter<CustomCrashModel> __deletionAdapterOfCustomCrashModel;

  /**
   * Its handle(...) binds all sixteen fields plus the id again for the WHERE clause, and runs the
   * UPDATE defined in the constructor.
   */
  private final EntityDeletionOrUpdateAdapter<CustomCrashModel> __updateAdapterOfCustomCrashModel;

  /**
   * Takes no arguments, so the same compiled DELETE can be handed out and returned on every
   * deleteCrashModel call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrashModel;

  /**
   * The caller owns the database handle; this constructor only defines the SQL and binders, and
   * runs no statement itself.
   */
  public CustomCrashModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a CustomCrashModel into the INSERT below, with bind positions 1 to 16 following the
    // column list in its query string.
    this.__insertionAdapterOfCustomCrashModel = new EntityInsertionAdapter<CustomCrashModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that would break a unique or primary key constraint is removed
        // and this one written instead, so inserting twice with the same key leaves one row
        // holding the later values. Adding, removing or moving a column here needs the same change
        // to the bind positions below.
        return "INSERT OR REPLACE INTO `CustomCrashModel` (`id`,`activation`,`productactivation`,`firstTimeOccTime`,`firstTimeOccDay`,`message`,`stacktrace`,`count`,`lastTimeOccTime`,`lastTimeOccDay`,`app_version`,`os_version`,`appName`,`deviceId`,`sendStatus`,`timeStamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCrashModel value) {
        // Every string field is tested first, so a null field is stored as SQL NULL instead of
        // being passed to bindString; the same pattern repeats for each nullable text column.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.activation == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.activation);
        }
        if (value.productactivation == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productactivation);
        }
        // The time, day and count fields are bound with bindLong and no null test, at positions
        // matching their place in the column list.
        stmt.bindLong(4, value.firstTimeOccTime);
        stmt.bindLong(5, value.firstTimeOccDay);
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        if (value.stacktrace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stacktrace);
        }
        stmt.bindLong(8, value.count);
        stmt.bindLong(9, value.lastTimeOccTime);
        stmt.bindLong(10, value.lastTimeOccDay);
        if (value.app_version == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.app_version);
        }
        if (value.os_version == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.os_version);
        }
        if (value.appName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.appName);
        }
        if (value.deviceId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceId);
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the queries below read it
        // back with any nonzero value taken as true.
        final int _tmp;
        _tmp = value.sendStatus ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Position 16 is the last placeholder; a query string with more or fewer than sixteen
        // placeholders would no longer line up with these binds.
        stmt.bindLong(16, value.timeStamp);
      }
    };
    // Matches rows by id alone, so every other field of the passed object is ignored when
    // deleting.
    this.__deletionAdapterOfCustomCrashModel = new EntityDeletionOrUpdateAdapter<CustomCrashModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CustomCrashModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCrashModel value) {
        // A null id binds NULL, and in SQL `id = NULL` never matches, so such an object deletes
        // nothing and raises no error.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // Shares the sixteen-field binding of the insert adapter but appends the id once more as the
    // WHERE key.
    this.__updateAdapterOfCustomCrashModel = new EntityDeletionOrUpdateAdapter<CustomCrashModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement with an exception, so in
        // update() setTransactionSuccessful is skipped and the transaction rolls back. The
        // seventeen placeholders are sixteen SET values followed by the WHERE id.
        return "UPDATE OR ABORT `CustomCrashModel` SET `id` = ?,`activation` = ?,`productactivation` = ?,`firstTimeOccTime` = ?,`firstTimeOccDay` = ?,`message` = ?,`stacktrace` = ?,`count` = ?,`lastTimeOccTime` = ?,`lastTimeOccDay` = ?,`app_version` = ?,`os_version` = ?,`appName` = ?,`deviceId` = ?,`sendStatus` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomCrashModel value) {
        // Positions 1 to 16 follow the SET list in the query, in the same order as the insert
        // binder.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.activation == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.activation);
        }
        if (value.productactivation == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productactivation);
        }
        stmt.bindLong(4, value.firstTimeOccTime);
        stmt.bindLong(5, value.firstTimeOccDay);
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        if (value.stacktrace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stacktrace);
        }
        stmt.bindLong(8, value.count);
        stmt.bindLong(9, value.lastTimeOccTime);
        stmt.bindLong(10, value.lastTimeOccDay);
        if (value.app_version == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.app_version);
        }
        if (value.os_version == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.os_version);
        }
        if (value.appName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.appName);
        }
        if (value.deviceId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceId);
        }
        final int _tmp;
        // Same 1 and 0 encoding as the insert binder, so an updated row reads back exactly like an
        // inserted one.
        _tmp = value.sendStatus ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.timeStamp);
        // Position 17 is filled from the same id field as position 1, so this update only rewrites
        // the row whose id already equals the object's id; it cannot move a row to a new id.
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.id);
        }
      }
    };
    // Built once and handed out through acquire/release, so repeated calls to deleteCrashModel
    // reuse one compiled statement.
    this.__preparedStmtOfDeleteCrashModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it removes every row in the table.
        final String _query = "DELETE from CustomCrashModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomCrashModel crashModel) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction; it runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is never reached and endTransaction in
    // finally rolls the insert back, so no partial row is left.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomCrashModel.insert(crashModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomCrashModel... crashModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomCrashModel.insert(crashModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomCrashModel crashModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomCrashModel.handle(crashModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomCrashModel crashModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomCrashModel.handle(crashModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCrashModel() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back to the shared slot even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCrashModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement held for the whole transaction, and it
      // is always returned whether the delete committed or rolled back.
      __preparedStmtOfDeleteCrashModel.release(_stmt);
    }
  }

  @Override
  public List<CustomCrashModel> getAllCrashes() {
    final String _sql = "SELECT * FROM CustomCrashModel";
    // A pooled query object sized for zero arguments; it must be released in the finally block so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal, so the cursor reads rows straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the order of columns in
      // the table does not matter; a missing column, for example a table without "sendStatus",
      // makes the lookup throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
      final int _cursorIndexOfProductactivation = CursorUtil.getColumnIndexOrThrow(_cursor, "productactivation");
      final int _cursorIndexOfFirstTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccTime");
      final int _cursorIndexOfFirstTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccDay");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccTime");
      final int _cursorIndexOfLastTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccDay");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Presized to the cursor's row count; each pass of the loop adds exactly one item, so the
      // list ends up the same size.
      final List<CustomCrashModel> _result = new ArrayList<CustomCrashModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomCrashModel _item;
        _item = new CustomCrashModel();
        // Each text column that is NULL in the row becomes a null field, otherwise its string
        // value; the same pattern repeats for every nullable column.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfActivation)) {
          _item.activation = null;
        } else {
          _item.activation = _cursor.getString(_cursorIndexOfActivation);
        }
        if (_cursor.isNull(_cursorIndexOfProductactivation)) {
          _item.productactivation = null;
        } else {
          _item.productactivation = _cursor.getString(_cursorIndexOfProductactivation);
        }
        // The time and day columns are read as longs and count as an int, with no NULL test,
        // mirroring the bindLong writes above.
        _item.firstTimeOccTime = _cursor.getLong(_cursorIndexOfFirstTimeOccTime);
        _item.firstTimeOccDay = _cursor.getLong(_cursorIndexOfFirstTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfStacktrace)) {
          _item.stacktrace = null;
        } else {
          _item.stacktrace = _cursor.getString(_cursorIndexOfStacktrace);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.lastTimeOccTime = _cursor.getLong(_cursorIndexOfLastTimeOccTime);
        _item.lastTimeOccDay = _cursor.getLong(_cursorIndexOfLastTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.app_version = null;
        } else {
          _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _item.os_version = null;
        } else {
          _item.os_version = _cursor.getString(_cursorIndexOfOsVersion);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        // Reverses the 1/0 encoding: 0 gives false and any other value gives true, so a stored 1
        // or 2 both read as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendStatus);
        _item.sendStatus = _tmp != 0;
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally means both happen even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomCrashModel getAllCrashesByID(final String id) {
    // The id is matched with LIKE, not =, so '%' and '_' in the argument act as wildcards and
    // ASCII letters match regardless of case; for example "a_c" would match a stored "ABC".
    final String _sql = "SELECT * FROM CustomCrashModel where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id LIKE NULL` is never true, so the query returns no row and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
      final int _cursorIndexOfProductactivation = CursorUtil.getColumnIndexOrThrow(_cursor, "productactivation");
      final int _cursorIndexOfFirstTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccTime");
      final int _cursorIndexOfFirstTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccDay");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccTime");
      final int _cursorIndexOfLastTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccDay");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final CustomCrashModel _result;
      // Only the first row is read: if the pattern matches several rows, the rest are ignored, and
      // which row comes first is not fixed by this query.
      if(_cursor.moveToFirst()) {
        _result = new CustomCrashModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfActivation)) {
          _result.activation = null;
        } else {
          _result.activation = _cursor.getString(_cursorIndexOfActivation);
        }
        if (_cursor.isNull(_cursorIndexOfProductactivation)) {
          _result.productactivation = null;
        } else {
          _result.productactivation = _cursor.getString(_cursorIndexOfProductactivation);
        }
        _result.firstTimeOccTime = _cursor.getLong(_cursorIndexOfFirstTimeOccTime);
        _result.firstTimeOccDay = _cursor.getLong(_cursorIndexOfFirstTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfStacktrace)) {
          _result.stacktrace = null;
        } else {
          _result.stacktrace = _cursor.getString(_cursorIndexOfStacktrace);
        }
        _result.count = _cursor.getInt(_cursorIndexOfCount);
        _result.lastTimeOccTime = _cursor.getLong(_cursorIndexOfLastTimeOccTime);
        _result.lastTimeOccDay = _cursor.getLong(_cursorIndexOfLastTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _result.app_version = null;
        } else {
          _result.app_version = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _result.os_version = null;
        } else {
          _result.os_version = _cursor.getString(_cursorIndexOfOsVersion);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _result.appName = null;
        } else {
          _result.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.deviceId = null;
        } else {
          _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendStatus);
        _result.sendStatus = _tmp != 0;
        _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomCrashModel> getAllByLastSyncTime(long time) {
    // LIKE compares the text forms of both values; a bound number holds no wildcard characters, so
    // this matches rows whose lastTimeOccDay text equals the number's text. For example, 20
    // matches a stored 20 but not 200 or 2.
    final String _sql = "SELECT * FROM CustomCrashModel where lastTimeOccDay LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a long, and the pooled query was sized for exactly this one
    // argument.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
      final int _cursorIndexOfProductactivation = CursorUtil.getColumnIndexOrThrow(_cursor, "productactivation");
      final int _cursorIndexOfFirstTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccTime");
      final int _cursorIndexOfFirstTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccDay");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccTime");
      final int _cursorIndexOfLastTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccDay");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Built the same way as in getAllCrashes: one item per matched row, and an empty list when
      // nothing matches.
      final List<CustomCrashModel> _result = new ArrayList<CustomCrashModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomCrashModel _item;
        _item = new CustomCrashModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfActivation)) {
          _item.activation = null;
        } else {
          _item.activation = _cursor.getString(_cursorIndexOfActivation);
        }
        if (_cursor.isNull(_cursorIndexOfProductactivation)) {
          _item.productactivation = null;
        } else {
          _item.productactivation = _cursor.getString(_cursorIndexOfProductactivation);
        }
        _item.firstTimeOccTime = _cursor.getLong(_cursorIndexOfFirstTimeOccTime);
        _item.firstTimeOccDay = _cursor.getLong(_cursorIndexOfFirstTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfStacktrace)) {
          _item.stacktrace = null;
        } else {
          _item.stacktrace = _cursor.getString(_cursorIndexOfStacktrace);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.lastTimeOccTime = _cursor.getLong(_cursorIndexOfLastTimeOccTime);
        _item.lastTimeOccDay = _cursor.getLong(_cursorIndexOfLastTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.app_version = null;
        } else {
          _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _item.os_version = null;
        } else {
          _item.os_version = _cursor.getString(_cursorIndexOfOsVersion);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendStatus);
        _item.sendStatus = _tmp != 0;
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomCrashModel> getOlderThanLastSyncTime(long time) {
    // The comparison is inclusive: with time 5, rows holding 3 and 5 are returned but a row
    // holding 6 is not.
    final String _sql = "SELECT * FROM CustomCrashModel where lastTimeOccDay <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivation = CursorUtil.getColumnIndexOrThrow(_cursor, "activation");
      final int _cursorIndexOfProductactivation = CursorUtil.getColumnIndexOrThrow(_cursor, "productactivation");
      final int _cursorIndexOfFirstTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccTime");
      final int _cursorIndexOfFirstTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "firstTimeOccDay");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfStacktrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stacktrace");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfLastTimeOccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccTime");
      final int _cursorIndexOfLastTimeOccDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeOccDay");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // Each matched row becomes one new CustomCrashModel; the list is never null.
      final List<CustomCrashModel> _result = new ArrayList<CustomCrashModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomCrashModel _item;
        _item = new CustomCrashModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfActivation)) {
          _item.activation = null;
        } else {
          _item.activation = _cursor.getString(_cursorIndexOfActivation);
        }
        if (_cursor.isNull(_cursorIndexOfProductactivation)) {
          _item.productactivation = null;
        } else {
          _item.productactivation = _cursor.getString(_cursorIndexOfProductactivation);
        }
        _item.firstTimeOccTime = _cursor.getLong(_cursorIndexOfFirstTimeOccTime);
        _item.firstTimeOccDay = _cursor.getLong(_cursorIndexOfFirstTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfStacktrace)) {
          _item.stacktrace = null;
        } else {
          _item.stacktrace = _cursor.getString(_cursorIndexOfStacktrace);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.lastTimeOccTime = _cursor.getLong(_cursorIndexOfLastTimeOccTime);
        _item.lastTimeOccDay = _cursor.getLong(_cursorIndexOfLastTimeOccDay);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.app_version = null;
        } else {
          _item.app_version = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _item.os_version = null;
        } else {
          _item.os_version = _cursor.getString(_cursorIndexOfOsVersion);
        }
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendStatus);
        // Same decoding as the other reads, so sendStatus comes back true for any nonzero stored
        // value.
        _item.sendStatus = _tmp != 0;
        _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here on every exit path, including when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
