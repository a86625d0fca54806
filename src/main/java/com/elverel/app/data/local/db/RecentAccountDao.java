/*
 * Declares operations on recent accounts and builds replaceAll from deleteAll followed by insert.
 */
package com.elverel.app.data.local.db;

import com.elverel.app.model.RecentAccount;

import java.util.List;

public abstract class RecentAccountDao {

    public abstract List<RecentAccount> getAll();

    public abstract void deleteAll();

    public abstract void insert(List<RecentAccount> accounts);

    public abstract void clear();

    public void replaceAll(List<RecentAccount> accounts) {
        // Throws on a null list before any row is deleted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accounts, "accounts");
        deleteAll();
        insert(accounts);
    }
}
