/*
 * Declares user storage; replace deletes every row before inserting, so the given user is left as
 * the only row.
 */
package com.elverel.app.data.local.db;

import com.elverel.app.model.User;

import java.util.List;

public abstract class UserDao {
  public abstract List<User> getAll();

  public abstract void insert(User user);

  public abstract void deleteAll();

  public void replace(User user) {
    deleteAll();
    insert(user);
  }
}
