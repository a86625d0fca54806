package com.elverel.app.data.local.db;

import com.elverel.app.model.AlertCategory;

public final class AlertCategoryDaoImpl extends AlertCategoryDao {
  private final f.r.e_2 __db;

  private final f.r.i_2 __preparedStmtOfDeleteAll;

  public AlertCategoryDaoImpl(f.r.e_2 __db) {
    this.__db = __db;
    // The insertion adapter is built but not kept
    new f.r.b<AlertCategory>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `AlertCategory`(`color_code`,`alertimage`,`rank`,`logo`,`id`,`name`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void g(f.s.a.f_2 stmt, AlertCategory value) {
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
    this.__preparedStmtOfDeleteAll = new f.r.i_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM AlertCategory";
        return _query;
      }
    };
  }

  /**
   * Deletes every AlertCategory row. q() is reached only if executeUpdateDelete returns without
   * throwing. f() and the release of _stmt run in finally on both the success and failure paths,
   * with f() always called first.
   */
  @Override
  public void deleteAll() {
    final f.s.a.f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.b();
    try {
      _stmt.executeUpdateDelete();
      __db.q();
    } finally {
      __db.f();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }
}
