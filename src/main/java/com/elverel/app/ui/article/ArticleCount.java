/*
 * Holds one display string for data binding, such as the "TOTAL: n" label the article view model
 * builds. setCount replaces the string and notifies bound views, and equals and hashCode compare
 * only that string.
 */
package com.elverel.app.ui.article;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCount extends androidx.databinding.BaseObservable {
    private String count;

    public ArticleCount(String _count) {
        Intrinsics.checkNotNullParameter(_count, "_count");
        this.count = _count;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArticleCount) {
                ArticleCount articleCount = (ArticleCount) o;
                if (Intrinsics.areEqual(this.count, articleCount.count)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getCount() {
        return this.count;
    }

    public final void setCount(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.count = value;
        // Tells bound views to re-read the count; the argument is the id of the binding property
        // the layout watches.
        notifyPropertyChanged(22);
    }

    @Override
    public int hashCode() {
        String str = this.count;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ArticleCount(_count=" + this.count + ")";
    }
}
