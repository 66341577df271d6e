/*
 * Persists FirebaseAuthTokenModel rows through Room on the RoomDatabase given to the constructor.
 * Each row holds a numeric id plus activation, product activation, group, name, policy and token
 * strings. The constructor builds an insert-or-replace adapter, delete and update adapters that
 * match on id, and a shared statement that removes every row. Each write method runs one adapter
 * or statement call inside its own transaction and commits only when that call completes.
 * getFirebaseAuthTokenModel reads all rows without a transaction and rebuilds one model per row.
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

import com.ralravel.android.api.requests.FirebaseAuthTokenModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FirebaseAuthTokenDao_Impl implements FirebaseAuthTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FirebaseAuthTokenModel> __insertionAdapterOfFirebaseAuthTokenModel;

  private final EntityDeletionOrUpdateAdapter<FirebaseAuthTokenModel> __deletionAdapterOfFirebaseAuthTokenModel;

  private final EntityDeletionOrUpdateAdapter<FirebaseAuthTokenModel> __updateAdapterOfFirebaseAuthTokenModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FirebaseAuthTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a bound id of 0 into NULL so the database generates the id. For example,
    // a model with id 0 becomes a new row with a generated id, while a model with id 7 replaces
    // the existing row 7 because of OR REPLACE.
    this.__insertionAdapterOfFirebaseAuthTokenModel = new EntityInsertionAdapter<FirebaseAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FirebaseAuthTokenModel` (`id`,`activationCode`,`productActivationCode`,`groupId`,`name`,`policyId`,`authToken`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // id is a primitive long and is always bound as a number. The six string placeholders that
      // follow track the INSERT column list in order, with null strings bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, FirebaseAuthTokenModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getActivationCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivationCode());
        }
        if (value.getProductActivationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductActivationCode());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPolicyId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthToken());
        }
      }
    };
    // Matches on id alone. Inserts turn 0 into a generated id, so a model that was never inserted
    // normally still carries 0 and deletes nothing.
    this.__deletionAdapterOfFirebaseAuthTokenModel = new EntityDeletionOrUpdateAdapter<FirebaseAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FirebaseAuthTokenModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirebaseAuthTokenModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholder 8 repeats the id from placeholder 1, so the row keeps its key and only the six
    // string columns change. OR ABORT makes a constraint conflict throw, and the transaction then
    // rolls back.
    this.__updateAdapterOfFirebaseAuthTokenModel = new EntityDeletionOrUpdateAdapter<FirebaseAuthTokenModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FirebaseAuthTokenModel` SET `id` = ?,`activationCode` = ?,`productActivationCode` = ?,`groupId` = ?,`name` = ?,`policyId` = ?,`authToken` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FirebaseAuthTokenModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getActivationCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActivationCode());
        }
        if (value.getProductActivationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductActivationCode());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPolicyId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthToken());
        }
        // WHERE key. An id that matches no row updates nothing and raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    // Removes every row; the statement has no parameters, so one compiled copy can be shared
    // between calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from FirebaseAuthTokenModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FirebaseAuthTokenModel firebaseAuthTokenModel) {
    // Fails fast if called inside a suspending Room transaction, where this blocking path must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reads the model only to bind values, so the generated id is neither returned
      // nor written back, and the passed object keeps id 0.
      __insertionAdapterOfFirebaseAuthTokenModel.insert(firebaseAuthTokenModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FirebaseAuthTokenModel... firebaseAuthTokenModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in one transaction; a failure on any of them rolls back the whole batch.
      __insertionAdapterOfFirebaseAuthTokenModel.insert(firebaseAuthTokenModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FirebaseAuthTokenModel firebaseAuthTokenModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count returned by handle is discarded, so a delete that matched nothing
      // looks the same as one that did.
      __deletionAdapterOfFirebaseAuthTokenModel.handle(firebaseAuthTokenModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FirebaseAuthTokenModel firebaseAuthTokenModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws before setTransactionSuccessful, so endTransaction in finally rolls the
      // update back.
      __updateAdapterOfFirebaseAuthTokenModel.handle(firebaseAuthTokenModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, even on failure, so the
    // shared statement is always handed back.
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
  public List<FirebaseAuthTokenModel> getFirebaseAuthTokenModel() {
    final String _sql = "SELECT * FROM FirebaseAuthTokenModel";
    // Pooled zero-argument query object; it is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfProductActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productActivationCode");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      // Sized from the row count; an empty table gives an empty list rather than null.
      final List<FirebaseAuthTokenModel> _result = new ArrayList<FirebaseAuthTokenModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FirebaseAuthTokenModel _item;
        _item = new FirebaseAuthTokenModel();
        final long _tmpId;
        // Stored ids come back exactly as they were generated, so models read here can be passed
        // to update or delete and will match their rows.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpActivationCode;
        // getString yields null for a NULL column, the same nulls the bind methods wrote.
        _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        _item.setActivationCode(_tmpActivationCode);
        final String _tmpProductActivationCode;
        _tmpProductActivationCode = _cursor.getString(_cursorIndexOfProductActivationCode);
        _item.setProductActivationCode(_tmpProductActivationCode);
        final String _tmpGroupId;
        _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.setPolicyId(_tmpPolicyId);
        final String _tmpAuthToken;
        _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        _item.setAuthToken(_tmpAuthToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released, whether the loop returned
      // normally or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
