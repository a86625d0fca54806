/*
 * Stores recent service lines in a Room-managed SQLite table with the same columns as the industry
 * history plus a pagination value. A prepared insert-or-replace adapter writes lists, two shared
 * statements trim the table to its four newest rows or empty it, and getAll maps rows back newest
 * first. Every write opens a transaction on the shared RoomDatabase and ends it in finally, so a
 * throwing statement rolls back. replaceAll wraps the inherited delete-then-insert in one outer
 * transaction.
 */
package com.elverel.app.data.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.RecentServiceLine;

import java.util.ArrayList;
import java.util.List;

public final class RecentServiceLineDaoImpl extends RecentServiceLineDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecentServiceLine> insertionAdapter;

  private final SharedSQLiteStatement deleteOldStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecentServiceLineDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds by position, so index 6 must stay pagination to match the last column in the list; a
    // row that clashes with a stored key or unique value is replaced.
    this.insertionAdapter = new EntityInsertionAdapter<RecentServiceLine>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentServiceLine`(`industry_name`,`industry_id`,`image`,`created_at`,`modified_at`,`pagination`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentServiceLine entity) {
        if (entity.getIndustryName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIndustryName());
        }
        statement.bindLong(2, entity.getIndustryId());
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getImage());
        }
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getModifiedAt());
        statement.bindLong(6, entity.getPagination());
      }
    };
    // For six rows with distinct industry_id and created_at 10 to 60, the rows at 60, 50, 40 and
    // 30 remain; with four or fewer rows nothing is removed.
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps only the four most recently created rows
        final String _query = "DELETE FROM RecentServiceLine where industry_id NOT IN (SELECT industry_id from RecentServiceLine ORDER BY created_at DESC LIMIT 4)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentServiceLine";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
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
  public void deleteOld() {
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
  public List<RecentServiceLine> getAll() {
    // There are no bind arguments, hence the 0 given to acquire; rows come out newest first.
    final String _sql = "SELECT * FROM RecentServiceLine ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      // Indexes are resolved by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if any of the six is missing.
      final int _cursorIndexOfIndustryName = _cursor.getColumnIndexOrThrow("industry_name");
      final int _cursorIndexOfIndustryId = _cursor.getColumnIndexOrThrow("industry_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modified_at");
      final int _cursorIndexOfPagination = _cursor.getColumnIndexOrThrow("pagination");
      final List<RecentServiceLine> _result = new ArrayList<RecentServiceLine>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentServiceLine _item;
        final String _tmpIndustryName;
        _tmpIndustryName = _cursor.getString(_cursorIndexOfIndustryName);
        final long _tmpIndustryId;
        _tmpIndustryId = _cursor.getLong(_cursorIndexOfIndustryId);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        final int _tmpPagination;
        _tmpPagination = _cursor.getInt(_cursorIndexOfPagination);
        // The six values are passed to the constructor in the same order as the insert binds them.
        _item = new RecentServiceLine(_tmpIndustryName,_tmpIndustryId,_tmpImage,_tmpCreatedAt,_tmpModifiedAt,_tmpPagination);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally stops both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<RecentServiceLine> serviceLines) {
    // A single transaction makes the list all-or-nothing; an empty list commits without changes.
    database.beginTransaction();
    try {
      insertionAdapter.insert(serviceLines);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<RecentServiceLine> serviceLines) {
    // Transactions nest on Android SQLite, so the ones opened by deleteOld and insertAll join this
    // one, and an insert failure also undoes the trim. As the trim runs first, four kept rows plus
    // two new distinct ids leave six rows until the next trim.
    database.beginTransaction();
    try {
      super.replaceAll(serviceLines);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
