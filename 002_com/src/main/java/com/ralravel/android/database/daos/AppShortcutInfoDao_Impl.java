/*
 * Stores, replaces, updates, deletes and reads AppShortcut rows in a SQLite table through Room,
 * with configurationId as the key that delete and update match on. The constructor builds three
 * statement adapters once; each binds an entity's six string columns, or SQL NULL, to its SQL. A
 * shared statement clears the whole table. Each write asserts it is not inside a suspending
 * transaction, does its work in a transaction and ends that transaction in finally, so a thrown
 * error rolls the work back. The two reads map each cursor row through setters into a new
 * AppShortcut, then close the cursor and release the pooled query.
 */
package com.ralravel.android.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralravel.android.database.AppShortcut;

import java.util.ArrayList;
import java.util.List;

public final class AppShortcutInfoDao_Impl implements AppShortcutInfoDao {
  /**
   * Database that every method runs its transactions, statements and queries against.
   */
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary
   * key replaces it instead of failing.
   */
  private final EntityInsertionAdapter<AppShortcut> __insertionAdapterOfAppShortcut;

  /**
   * Deletes the row whose configurationId equals the entity's; the other five fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AppShortcut> __deletionAdapterOfAppShortcut;

  /**
   * Rewrites all six columns of the row found by the entity's current configurationId.
   */
  private final EntityDeletionOrUpdateAdapter<AppShortcut> __updateAdapterOfAppShortcut;

  /**
   * A single compiled statement reused across calls through acquire and release, so the SQL is not
   * recompiled on each clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppShortcutInfo;

  public AppShortcutInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppShortcut = new EntityInsertionAdapter<AppShortcut>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AppShortcut` (`configurationId`,`shortLabel`,`longLabel`,`url`,`bookmarkName`,`iconUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppShortcut value) {
        // Bind indices 1 to 6 must follow the column order in createQuery. Each null getter value
        // is sent as SQL NULL rather than passed to bindString.
        if (value.getConfigurationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getConfigurationId());
        }
        if (value.getShortLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShortLabel());
        }
        if (value.getLongLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLongLabel());
        }
        if (value.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUrl());
        }
        if (value.getBookmarkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBookmarkName());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIconUrl());
        }
      }
    };
    this.__deletionAdapterOfAppShortcut = new EntityDeletionOrUpdateAdapter<AppShortcut>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `AppShortcut` WHERE `configurationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppShortcut value) {
        // When configurationId is null this binds NULL, and `= NULL` matches no row in SQL, so
        // nothing is deleted.
        if (value.getConfigurationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getConfigurationId());
        }
      }
    };
    this.__updateAdapterOfAppShortcut = new EntityDeletionOrUpdateAdapter<AppShortcut>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and throws. The caller then
        // never marks the transaction successful, so endTransaction rolls it back.
        return "UPDATE OR ABORT `AppShortcut` SET `configurationId` = ?,`shortLabel` = ?,`longLabel` = ?,`url` = ?,`bookmarkName` = ?,`iconUrl` = ? WHERE `configurationId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppShortcut value) {
        if (value.getConfigurationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getConfigurationId());
        }
        if (value.getShortLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShortLabel());
        }
        if (value.getLongLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLongLabel());
        }
        if (value.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUrl());
        }
        if (value.getBookmarkName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getBookmarkName());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIconUrl());
        }
        // Parameter 7 is the WHERE key and comes from the same getter as parameter 1. An entity
        // with configurationId "a" therefore updates the row keyed "a" and writes "a" back, so
        // this path cannot move a row to a new key.
        if (value.getConfigurationId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getConfigurationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAppShortcutInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so each run removes every row in the table.
        final String _query = "DELETE from AppShortcut";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppShortcut appShortcutInfo) {
    // setTransactionSuccessful runs only if the insert returns normally. If it throws,
    // endTransaction in finally rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppShortcut.insert(appShortcutInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<AppShortcut> appShortcutInfo) {
    // All rows go in one transaction, so a failure on any element rolls back the whole batch. An
    // empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppShortcut.insert(appShortcutInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppShortcut... appShortcutInfo) {
    // Same single-transaction batch as the List overload, so callers can pass shortcuts inline or
    // as an array.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppShortcut.insert(appShortcutInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppShortcut shortcut) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete statement for this one entity inside the enclosing transaction.
      __deletionAdapterOfAppShortcut.handle(shortcut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppShortcut appShortcutInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this configurationId, the update matches zero rows and the table is left
      // unchanged without an error.
      __updateAdapterOfAppShortcut.handle(appShortcutInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppShortcutInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends. This returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppShortcutInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppShortcutInfo.release(_stmt);
    }
  }

  @Override
  public AppShortcut getAppShortcut(final String configurationId) {
    // LIKE makes % and _ in the argument act as wildcards, and SQLite ignores ASCII case here. For
    // example, "abc" also matches "ABC".
    final String _sql = "SELECT * FROM AppShortcut where configurationId LIKE ?";
    // The pooled query is sized for one argument, which is bound at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (configurationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, configurationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any rows are read.
      // getColumnIndexOrThrow fails if the result lacks a column.
      final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
      final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shortLabel");
      final int _cursorIndexOfLongLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "longLabel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfBookmarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkName");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final AppShortcut _result;
      // Only the first matching row is mapped, and any further matches are ignored. With no match
      // the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new AppShortcut();
        final String _tmpConfigurationId;
        // A NULL column comes back as a null String and goes to the setter unchanged.
        _tmpConfigurationId = _cursor.getString(_cursorIndexOfConfigurationId);
        _result.setConfigurationId(_tmpConfigurationId);
        final String _tmpShortLabel;
        _tmpShortLabel = _cursor.getString(_cursorIndexOfShortLabel);
        _result.setShortLabel(_tmpShortLabel);
        final String _tmpLongLabel;
        _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
        _result.setLongLabel(_tmpLongLabel);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpBookmarkName;
        _tmpBookmarkName = _cursor.getString(_cursorIndexOfBookmarkName);
        _result.setBookmarkName(_tmpBookmarkName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIconUrl(_tmpIconUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool here even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppShortcut> getAppShortcutInfo() {
    final String _sql = "SELECT * FROM AppShortcut";
    // An argument count of 0 matches the SQL, which has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
      final int _cursorIndexOfShortLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "shortLabel");
      final int _cursorIndexOfLongLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "longLabel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfBookmarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkName");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
      // never null.
      final List<AppShortcut> _result = new ArrayList<AppShortcut>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once, in the
      // order SQLite returns them.
      while (_cursor.moveToNext()) {
        final AppShortcut _item;
        _item = new AppShortcut();
        final String _tmpConfigurationId;
        _tmpConfigurationId = _cursor.getString(_cursorIndexOfConfigurationId);
        _item.setConfigurationId(_tmpConfigurationId);
        final String _tmpShortLabel;
        _tmpShortLabel = _cursor.getString(_cursorIndexOfShortLabel);
        _item.setShortLabel(_tmpShortLabel);
        final String _tmpLongLabel;
        _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
        _item.setLongLabel(_tmpLongLabel);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpBookmarkName;
        _tmpBookmarkName = _cursor.getString(_cursorIndexOfBookmarkName);
        _item.setBookmarkName(_tmpBookmarkName);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIconUrl(_tmpIconUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup as the single-row read, which frees cursor resources and reuses the query
      // object.
      _cursor.close();
      _statement.release();
    }
  }
}
