/*
 * Stores the recently used industries in a Room-managed SQLite table and reads them back newest
 * first. Writes go through a prepared insert-or-replace adapter. Two shared statements either trim
 * the table to its four newest rows or empty it. Each write opens a transaction on the shared
 * RoomDatabase and ends it in a finally block, so a throwing statement rolls back instead of
 * leaving part of the change. Shared statements are acquired per call and released afterwards so
 * later calls can reuse them.
 */
package com.elverel.app.data.local.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.RecentIndustry;

import java.util.ArrayList;
import java.util.List;

public final class RecentIndustryDaoImpl extends RecentIndustryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecentIndustry> insertionAdapter;

  private final SharedSQLiteStatement deleteOldStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecentIndustryDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds each entity to the five placeholders by position, so the bind indices must follow the
    // column list; a row that clashes with a stored key or unique value replaces it instead of
    // failing.
    this.insertionAdapter = new EntityInsertionAdapter<RecentIndustry>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentIndustry`(`industry_name`,`industry_id`,`image`,`created_at`,`modified_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentIndustry entity) {
        // Null strings are bound as SQL NULL, and getAll reads them back as null.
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
      }
    };
    // For six rows with distinct industry_id and created_at 10 to 60, the rows at 60, 50, 40 and
    // 30 stay and those at 10 and 20 go; with four or fewer rows nothing is deleted.
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps only the four most recently created rows
        final String _query = "DELETE FROM RecentIndustry where industry_id NOT IN (SELECT industry_id from RecentIndustry ORDER BY created_at DESC LIMIT 4)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentIndustry";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // Runs the trimming delete rather than the full one, so up to four rows survive.
    final SupportSQLiteStatement _stmt = deleteOldStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing in finally hands the shared statement back even when the delete throws.
      deleteOldStatement.release(_stmt);
    }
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
  public List<RecentIndustry> getAll() {
    final String _sql = "SELECT * FROM RecentIndustry ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfIndustryName = _cursor.getColumnIndexOrThrow("industry_name");
      final int _cursorIndexOfIndustryId = _cursor.getColumnIndexOrThrow("industry_id");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modified_at");
      final List<RecentIndustry> _result = new ArrayList<RecentIndustry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentIndustry _item;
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
        _item = new RecentIndustry(_tmpIndustryName,_tmpIndustryId,_tmpImage,_tmpCreatedAt,_tmpModifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled query here keeps both from leaking if a row
      // fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<RecentIndustry> industries) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(industries);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<RecentIndustry> industires) {
    // Android SQLite transactions nest, so transactions opened inside the inherited replaceAll
    // join this one and its whole effect commits or rolls back together.
    database.beginTransaction();
    try {
      super.replaceAll(industires);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
