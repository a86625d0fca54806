/*
 * Stores and reads recent-account rows in SQLite through the RoomDatabase it is given. An insert
 * adapter binds each RecentAccount into an insert-or-replace row, two shared delete statements
 * trim or empty the table, and a cursor query reads rows back newest first. Each write runs in its
 * own transaction, which commits only once setTransactionSuccessful is reached, so a thrown error
 * rolls it back.
 */
package com.elverel.app.data.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.RecentAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the RecentAccount table, in the shape Room generates for RecentAccountDao.
 */
public final class RecentAccountDaoImpl extends RecentAccountDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecentAccount> insertionAdapter;

  private final SharedSQLiteStatement deleteOldStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecentAccountDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RecentAccount>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 in bind below, so changing one means
        // changing the other.
        return "INSERT OR REPLACE INTO `RecentAccount`(`company_name`,`company_id`,`image`,`created_at`,`modified_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentAccount entity) {
        // Name and image may be null and are bound as SQL NULL; the id and the two timestamps are
        // primitive longs and are always bound.
        if (entity.getCompanyName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCompanyName());
        }
        statement.bindLong(2, entity.getCompanyId());
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getModifiedAt());
      }
    };
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps the rows whose company_id is among the four newest by created_at and deletes the
        // rest; with six distinct ids created at 1 to 6, only the rows created at 3, 4, 5 and 6
        // remain.
        final String _query = "DELETE FROM RecentAccount where company_id NOT IN (SELECT company_id from RecentAccount ORDER BY created_at DESC LIMIT 4)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentAccount";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOldStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Follows the same pattern as clear but with no filter, so the table is left empty.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<RecentAccount> getAll() {
    // Rows come back newest first; an empty table gives an empty list, and NULL name or image
    // columns come back as null strings.
    final String _sql = "SELECT * FROM RecentAccount ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up by name once before the loop, so the table's column order
      // doesn't matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("company_name");
      final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("company_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modified_at");
      final List<RecentAccount> _result = new ArrayList<RecentAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAccount _item;
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _item = new RecentAccount(_tmpCompanyName,_tmpCompanyId,_tmpImage,_tmpCreatedAt,_tmpModifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<RecentAccount> accounts) {
    database.beginTransaction();
    try {
      // Every element is written inside this one transaction, so a failure midway leaves none of
      // the list stored; a row that clashes with a unique key replaces the old one.
      insertionAdapter.insert(accounts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<RecentAccount> accounts) {
    database.beginTransaction();
    try {
      // Whatever the superclass does here runs inside this transaction and commits or rolls back
      // as one.
      super.replaceAll(accounts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
