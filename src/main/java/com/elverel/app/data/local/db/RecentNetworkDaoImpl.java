/*
 * Stores recent networks in a Room-managed SQLite table, writing through a prepared
 * insert-or-replace adapter and trimming or emptying it with two shared delete statements. Each
 * operation runs in its own transaction, ended in finally so a failure rolls back. replaceAll
 * wraps the inherited delete-then-insert sequence in one outer transaction.
 */
package com.elverel.app.data.local.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.RecentNetwork;

import java.util.List;

public final class RecentNetworkDaoImpl extends RecentNetworkDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecentNetwork> insertionAdapter;

  private final SharedSQLiteStatement deleteOldStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecentNetworkDaoImpl(RoomDatabase database) {
    this.database = database;
    // Six placeholders are filled by position in the column order listed; a conflicting stored row
    // is replaced, and null strings become SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<RecentNetwork>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentNetwork`(`network_name`,`network_type`,`network_id`,`image`,`created_at`,`modified_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecentNetwork entity) {
        if (entity.getNetworkName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getNetworkName());
        }
        if (entity.getNetworkType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNetworkType());
        }
        statement.bindLong(3, entity.getNetworkId());
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getModifiedAt());
      }
    };
    // For twelve rows with distinct network_id, the nine with the latest created_at stay and the
    // three earliest go; nine or fewer rows are left untouched.
    this.deleteOldStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps only the nine most recently created rows
        final String _query = "DELETE FROM RecentNetwork where network_id NOT IN (SELECT network_id from RecentNetwork ORDER BY created_at DESC LIMIT 9)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentNetwork";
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
    // Release sits in finally so the shared statement is freed even when the delete throws.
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
  public void insertAll(List<RecentNetwork> networks) {
    // One transaction covers the whole list, so a failure partway rolls back the rows already
    // written.
    database.beginTransaction();
    try {
      insertionAdapter.insert(networks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<RecentNetwork> networks) {
    // Android SQLite transactions nest, so deleteOld and insertAll join this transaction; if
    // insertAll throws, the trim is rolled back too. Because the trim runs first, the table can
    // hold more than nine rows until the next replaceAll: nine kept rows plus three new distinct
    // ids gives twelve.
    database.beginTransaction();
    try {
      super.replaceAll(networks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
