/*
 * Declares storage for recent service lines; replaceAll calls deleteOld before insertAll, so the
 * trim only sees rows already stored, not the list being added.
 */
package com.elverel.app.data.local.db;

import com.elverel.app.model.RecentServiceLine;

import java.util.List;

public abstract class RecentServiceLineDao {
  public abstract void deleteOld();

  public abstract void deleteAll();

  public abstract List<RecentServiceLine> getAll();

  public abstract void insertAll(List<RecentServiceLine> serviceLines);

  public void replaceAll(List<RecentServiceLine> serviceLines) {
    deleteOld();
    insertAll(serviceLines);
  }
}
