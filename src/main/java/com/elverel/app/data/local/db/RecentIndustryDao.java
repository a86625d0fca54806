/*
 * Declares operations on recent industries and builds replaceAll from deleteAll followed by
 * insert.
 */
package com.elverel.app.data.local.db;

import com.elverel.app.model.RecentIndustry;

import java.util.List;

public abstract class RecentIndustryDao {

    public abstract List<RecentIndustry> getAll();

    public abstract void deleteAll();

    public abstract void insert(List<RecentIndustry> industries);

    public abstract void clear();

    public void replaceAll(List<RecentIndustry> industries) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(industries, "industries");
        // Deleting first leaves exactly the given list; the reverse order would wipe the new rows.
        deleteAll();
        insert(industries);
    }
}
