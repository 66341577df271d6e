/*
 * Stores NotificationsModel rows in a SQLite table through Room and reads them back. The
 * constructor prepares insert, delete-by-id, update-by-id and delete-all statements once. Each
 * write method wraps one of them in a transaction that commits only when the statement returns
 * without throwing. The read flag is kept as the integer 1 or 0, and time as a nullable integer.
 * All three queries map each row back into a NotificationsModel the same way. They differ in their
 * filter, their ordering, and whether they return a list or one object.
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

import com.ralravel.android.database.NotificationsModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NotificationModeolDao_Impl implements NotificationModeolDao {
  /**
   * Database that every adapter and statement below is bound to; its transaction methods wrap
   * every write here.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE means a notification that conflicts with a stored row on a unique or key column
   * deletes that row and takes its place, instead of the insert failing.
   */
  private final EntityInsertionAdapter<NotificationsModel> __insertionAdapterOfNotificationsModel;

  private final EntityDeletionOrUpdateAdapter<NotificationsModel> __deletionAdapterOfNotificationsModel;

  private final EntityDeletionOrUpdateAdapter<NotificationsModel> __updateAdapterOfNotificationsModel;

  /**
   * Shared delete-all statement, compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NotificationModeolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationsModel = new EntityInsertionAdapter<NotificationsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationsModel` (`id`,`applicationName`,`title`,`time`,`bigText`,`extraText`,`read`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApplicationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // time is a boxed Long, so a null is kept as SQL NULL rather than written as 0.
        // getNotifications sorts on this column.
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
        if (value.getBigText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBigText());
        }
        if (value.getExtraText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraText());
        }
        final int _tmp;
        // read is stored as an integer, 1 for true and 0 for false. The queries below turn any
        // nonzero value back into true.
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationsModel = new EntityDeletionOrUpdateAdapter<NotificationsModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A null id binds NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM `NotificationsModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfNotificationsModel = new EntityDeletionOrUpdateAdapter<NotificationsModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction
        // unmarked so it rolls back.
        return "UPDATE OR ABORT `NotificationsModel` SET `id` = ?,`applicationName` = ?,`title` = ?,`time` = ?,`bigText` = ?,`extraText` = ?,`read` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApplicationName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTime());
        }
        if (value.getBigText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBigText());
        }
        if (value.getExtraText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtraText());
        }
        final int _tmp;
        _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 feeds the WHERE clause with the same value as parameter 1. The row is
        // located by its id, and its id column is rewritten unchanged.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row in the table. The affected row count is not returned to the caller.
        final String _query = "DELETE from NotificationsModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationsModel notification) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfNotificationsModel.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NotificationsModel... notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside this one transaction, so an exception on any of them
      // leaves none stored.
      __insertionAdapterOfNotificationsModel.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<NotificationsModel> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the adapter's Iterable form with the same all-or-nothing transaction. An empty list
      // just opens and commits an empty transaction.
      __insertionAdapterOfNotificationsModel.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NotificationsModel notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is discarded, so a notification whose id is not stored
      // is a silent no-op.
      __deletionAdapterOfNotificationsModel.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NotificationsModel notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates zero rows when the id is not stored; nothing is inserted in its place.
      __updateAdapterOfNotificationsModel.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotifications(final List<NotificationsModel> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside the single transaction opened
      // above. An exception on one element rolls back every earlier update in the list. Elements
      // whose id is not stored are skipped, not inserted.
      __updateAdapterOfNotificationsModel.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<NotificationsModel> getNotifications() {
    // Newest first by time. SQLite treats NULL as smaller than any number, so rows with a null
    // time come last in this descending order.
    final String _sql = "SELECT * FROM NotificationsModel ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop. A missing column throws rather
      // than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "extraText");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // Capacity is preset to the row count. An empty table yields an empty list, never null.
      final List<NotificationsModel> _result = new ArrayList<NotificationsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsModel _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpApplicationName;
        _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Long _tmpTime;
        // NULL is checked first so a missing time becomes a null Long instead of 0.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final String _tmpBigText;
        _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false.
        _tmpRead = _tmp != 0;
        _item = new NotificationsModel();
        _item.setId(_tmpId);
        _item.setApplicationName(_tmpApplicationName);
        _item.setTitle(_tmpTitle);
        _item.setTime(_tmpTime);
        _item.setBigText(_tmpBigText);
        _item.setExtraText(_tmpExtraText);
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws. release hands the RoomSQLiteQuery back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationsModel getNotificationsById(final String searchText) {
    // Uses LIKE, not =, so % and _ in searchText act as wildcards. SQLite's LIKE also ignores
    // ASCII case by default. For example, "abc" matches a stored id "ABC", and "a%" matches any id
    // starting with a.
    final String _sql = "SELECT * FROM NotificationsModel where id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchText binds NULL. `id LIKE NULL` is never true, so the method then returns null.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "extraText");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final NotificationsModel _result;
      // Only the first matching row is read. When wildcards or case folding match several rows,
      // which one comes back depends on SQLite's row order. No match yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpApplicationName;
        _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final String _tmpBigText;
        _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        _result = new NotificationsModel();
        _result.setId(_tmpId);
        _result.setApplicationName(_tmpApplicationName);
        _result.setTitle(_tmpTitle);
        _result.setTime(_tmpTime);
        _result.setBigText(_tmpBigText);
        _result.setExtraText(_tmpExtraText);
        _result.setRead(_tmpRead);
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
  public List<NotificationsModel> getUnreadNotifications(final boolean isRead) {
    // Returns rows whose read flag equals the argument, not only unread ones. The boolean is bound
    // as 1 or 0 and LIKE compares the text forms. Passing false therefore matches rows stored with
    // 0, the unread ones, while passing true matches read rows.
    final String _sql = "SELECT * FROM NotificationsModel where read LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApplicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfExtraText = CursorUtil.getColumnIndexOrThrow(_cursor, "extraText");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // No ORDER BY here, unlike getNotifications, so list order is whatever SQLite yields. No
      // match gives an empty list.
      final List<NotificationsModel> _result = new ArrayList<NotificationsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsModel _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpApplicationName;
        _tmpApplicationName = _cursor.getString(_cursorIndexOfApplicationName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final String _tmpBigText;
        _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        final String _tmpExtraText;
        _tmpExtraText = _cursor.getString(_cursorIndexOfExtraText);
        final boolean _tmpRead;
        final int _tmp_1;
        // A separate name is needed because _tmp already holds the bound argument in this method's
        // scope.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp_1 != 0;
        _item = new NotificationsModel();
        _item.setId(_tmpId);
        _item.setApplicationName(_tmpApplicationName);
        _item.setTitle(_tmpTitle);
        _item.setTime(_tmpTime);
        _item.setBigText(_tmpBigText);
        _item.setExtraText(_tmpExtraText);
        _item.setRead(_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
