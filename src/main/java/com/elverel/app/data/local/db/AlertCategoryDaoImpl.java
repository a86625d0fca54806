/*
 * Implements deleting every alert category on a RoomDatabase by running one shared, reusable
 * DELETE statement inside a transaction.
 */
package com.elverel.app.data.local.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elverel.app.model.AlertCategory;

public final class AlertCategoryDaoImpl extends AlertCategoryDao {
  /**
   * Supplies the transactions and the connection that the shared statement compiles against.
   */
  private final RoomDatabase __db;

  /**
   * A single reusable DELETE statement; each acquire must be paired with a release so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlertCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is built but not kept
    new EntityInsertionAdapter<AlertCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AlertCategory`(`color_code`,`alertimage`,`rank`,`logo`,`id`,`name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlertCategory value) {
        if (value.getColorCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getColorCode());
        }
        if (value.getAlertImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlertImage());
        }
        stmt.bindLong(3, value.getRank());
        if (value.getLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogo());
        }
        stmt.bindLong(5, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
      }
    };
    // The statement is compiled from createQuery when it is first acquired and reused by later
    // calls while it is not in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AlertCategory";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released in the finally block, so
    // an exception still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in AlertCategory; the count of affected rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The deletion is committed only if setTransactionSuccessful was reached; otherwise
      // endTransaction rolls it back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
