/*
 * Declares storage for recent networks; replaceAll trims stored rows with deleteOld before
 * insertAll adds the new list.
 */
package com.elverel.app.data.local.db;

import com.elverel.app.model.RecentNetwork;

import java.util.List;

public abstract class RecentNetworkDao {
  public abstract void insertAll(List<RecentNetwork> networks);

  public abstract void deleteOld();

  public abstract void deleteAll();

  public void replaceAll(List<RecentNetwork> networks) {
    deleteOld();
    insertAll(networks);
  }
}
