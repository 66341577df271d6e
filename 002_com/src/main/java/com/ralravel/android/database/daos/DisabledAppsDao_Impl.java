/*
 * Stores and reads DisabledApps rows through Room on the RoomDatabase passed to the constructor.
 * The constructor prepares one adapter per kind of write (insert-or-replace, delete by policyId,
 * update by policyId) and one shared statement that empties the table. Every write method wraps
 * its single adapter or statement call in its own transaction, which commits only if that call
 * returns without throwing. getDisabledApps maps each row back to a new DisabledApps object.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value.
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

import com.ralravel.android.database.DisabledApps;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DisabledAppsDao_Impl implements DisabledAppsDao {
  /**
   * Database that every statement below is compiled against and every transaction runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DisabledApps> __insertionAdapterOfDisabledApps;

  private final EntityDeletionOrUpdateAdapter<DisabledApps> __deletionAdapterOfDisabledApps;

  private final EntityDeletionOrUpdateAdapter<DisabledApps> __updateAdapterOfDisabledApps;

  /**
   * One compiled DELETE statement reused across calls; each acquire in delete() must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DisabledAppsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting a row whose key already exists overwrites the old row
    // instead of failing. For example, with policyId as the column that delete and update match
    // on, inserting two objects with the same policyId leaves only the second.
    this.__insertionAdapterOfDisabledApps = new EntityInsertionAdapter<DisabledApps>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DisabledApps` (`policyId`,`pkgId`,`disable`,`name`,`prevent`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are numbered from 1 in the column order of the INSERT text, so the two must
      // stay aligned. Null strings go in through bindNull because bindString does not accept null.
      @Override
      public void bind(SupportSQLiteStatement stmt, DisabledApps value) {
        if (value.getPolicyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyId());
        }
        if (value.getPkgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPkgId());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.getDisable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.getPrevent() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    // Deletes by policyId only. An object whose policyId is null binds NULL, and since NULL = NULL
    // is never true in SQL, no row is removed.
    this.__deletionAdapterOfDisabledApps = new EntityDeletionOrUpdateAdapter<DisabledApps>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DisabledApps` WHERE `policyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DisabledApps value) {
        if (value.getPolicyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyId());
        }
      }
    };
    // OR ABORT makes a constraint conflict fail the statement, which throws and leaves the
    // surrounding transaction uncommitted.
    this.__updateAdapterOfDisabledApps = new EntityDeletionOrUpdateAdapter<DisabledApps>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DisabledApps` SET `policyId` = ?,`pkgId` = ?,`disable` = ?,`name` = ?,`prevent` = ? WHERE `policyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DisabledApps value) {
        if (value.getPolicyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPolicyId());
        }
        if (value.getPkgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPkgId());
        }
        final int _tmp;
        _tmp = value.getDisable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp_1;
        _tmp_1 = value.getPrevent() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // The sixth placeholder is the WHERE key and comes from the same policyId as the first. An
        // update therefore rewrites the other four columns but cannot move a row to a new key, and
        // an object whose policyId matches no row changes nothing.
        if (value.getPolicyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPolicyId());
        }
      }
    };
    // Clears the whole table; it needs no entity because the SQL has no placeholders.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from DisabledApps";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DisabledApps disabledApps) {
    // Fails fast if the caller is inside a suspending Room transaction, where this blocking path
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDisabledApps.insert(disabledApps);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final DisabledApps... disabledApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All values are written in one transaction, so a failure part-way rolls back the earlier
      // rows too. An empty array writes nothing but still commits.
      __insertionAdapterOfDisabledApps.insert(disabledApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DisabledApps> listAllDisabledApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a later list entry that has the same key as an earlier one overwrites it
      // within this same transaction.
      __insertionAdapterOfDisabledApps.insert(listAllDisabledApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DisabledApps disabledApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here, so callers
      // cannot tell whether anything matched.
      __deletionAdapterOfDisabledApps.handle(disabledApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DisabledApps disabledApps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matching rows is not an error; the count returned by handle is discarded.
      __updateAdapterOfDisabledApps.handle(disabledApps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // finally, so the shared statement is handed back even when the delete throws.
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
  public List<DisabledApps> getDisabledApps() {
    final String _sql = "SELECT * FROM DisabledApps";
    // Pooled query object with zero arguments; it must be released in finally to return it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means there is no
    // cancellation signal. No transaction is opened for this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfPkgId = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgId");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrevent = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<DisabledApps> _result = new ArrayList<DisabledApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DisabledApps _item;
        _item = new DisabledApps();
        final String _tmpPolicyId;
        // getString gives null for a NULL column, which mirrors how nulls were bound on write.
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.setPolicyId(_tmpPolicyId);
        final String _tmpPkgId;
        _tmpPkgId = _cursor.getString(_cursorIndexOfPkgId);
        _item.setPkgId(_tmpPkgId);
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        // Any nonzero stored value reads as true, so a stored 2 would also become true.
        _tmpDisable = _tmp != 0;
        _item.setDisable(_tmpDisable);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpPrevent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrevent);
        _tmpPrevent = _tmp_1 != 0;
        _item.setPrevent(_tmpPrevent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both a normal return and
      // an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
