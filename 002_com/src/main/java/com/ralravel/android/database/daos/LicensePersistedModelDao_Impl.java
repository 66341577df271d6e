/*
 * Keeps LicensePersistModel rows, each an id and an activation flag, in Room through the
 * RoomDatabase passed to the constructor. The constructor prepares an insert-or-replace adapter,
 * delete and update adapters keyed on id, and a parameterless statement that clears the table.
 * Each write method wraps one of these in its own transaction, which commits only when the call
 * finishes. getAllLicensesPersisted reads every row back into new models. The model's id and flag
 * are accessed directly as fields, not through accessors.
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

import com.ralravel.android.database.LicensePersistModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LicensePersistedModelDao_Impl implements LicensePersistedModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LicensePersistModel> __insertionAdapterOfLicensePersistModel;

  private final EntityDeletionOrUpdateAdapter<LicensePersistModel> __deletionAdapterOfLicensePersistModel;

  private final EntityDeletionOrUpdateAdapter<LicensePersistModel> __updateAdapterOfLicensePersistModel;

  private final SharedSQLiteStatement __preparedStmtOfDeletePersistedModel;

  public LicensePersistedModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) sends NULL when id is 0, so the database generates a key. A model with id 0
    // becomes a new row, and a model with id 3 replaces row 3 through OR REPLACE.
    this.__insertionAdapterOfLicensePersistModel = new EntityInsertionAdapter<LicensePersistModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LicensePersistModel` (`id`,`isActivationSuccess`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicensePersistModel value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false.
        _tmp = value.isActivationSuccess ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfLicensePersistModel = new EntityDeletionOrUpdateAdapter<LicensePersistModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LicensePersistModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicensePersistModel value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The third placeholder repeats id as the WHERE key, so only isActivationSuccess actually
    // changes. An unknown id updates nothing, and OR ABORT makes any constraint conflict throw.
    this.__updateAdapterOfLicensePersistModel = new EntityDeletionOrUpdateAdapter<LicensePersistModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LicensePersistModel` SET `id` = ?,`isActivationSuccess` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LicensePersistModel value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.isActivationSuccess ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.id);
      }
    };
    // Empties the table in one parameterless statement that is shared between calls.
    this.__preparedStmtOfDeletePersistedModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from LicensePersistModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LicensePersistModel... models) {
    // Fails fast if called inside a suspending Room transaction, where this blocking path must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model is written in one transaction; a failure on any of them rolls back all of
      // them, and an empty array commits with no change.
      __insertionAdapterOfLicensePersistModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LicensePersistModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The generated id is not returned or stored back into model.
      __insertionAdapterOfLicensePersistModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LicensePersistModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is dropped.
      __deletionAdapterOfLicensePersistModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LicensePersistModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLicensePersistModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePersistedModel() {
    __db.assertNotSuspendingTransaction();
    // Acquired before and released after the transaction, inside finally, so the shared statement
    // is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePersistedModel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePersistedModel.release(_stmt);
    }
  }

  @Override
  public List<LicensePersistModel> getAllLicensesPersisted() {
    final String _sql = "SELECT * FROM LicensePersistModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used uncopied, with no cancellation signal and no surrounding transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // This index belongs to the isActivationSuccess column; a missing column throws here.
      final int _cursorIndexOfWasActivationSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivationSuccess");
      // An empty table returns an empty list, never null.
      final List<LicensePersistModel> _result = new ArrayList<LicensePersistModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LicensePersistModel _item;
        _item = new LicensePersistModel();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpIsActivationSuccess;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWasActivationSuccessful);
        // Any nonzero stored value becomes true.
        _tmpIsActivationSuccess = _tmp != 0;
        _item.isActivationSuccess = _tmpIsActivationSuccess;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then returns the pooled query, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }
}
