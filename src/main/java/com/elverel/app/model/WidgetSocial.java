/*
 * Holds one social widget section from JSON: a colour string, a count, a list of Article3 items, a
 * type and a title, with only the article list exposed by a getter. The default constructor yields
 * "", 0 and an empty list, and equals, hashCode and toString walk the fields as color, count,
 * articles, type, title.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSocial {
    @SerializedName("articles")
    private List<Article3> articles;
    @SerializedName("color")
    private String color;
    @SerializedName("count")
    private int count;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public final List<Article3> getArticles() {
        return this.articles;
    }

    public int hashCode() {
        String color = this.color;
        int titleHash = 0;
        // Folds the fields as h = h*31 + part in constructor order, with count entering as its raw
        // int. The all-default instance gives 0, then 0, then (0 + 1) * 31 = 31 for the empty
        // list, then 31 * 31 = 961, plus 0 for the empty title, so the result is 961.
        int countHash = (((color != null ? color.hashCode() : 0) * 31) + this.count) * 31;
        List<Article3> articles = this.articles;
        int articlesHash = (countHash + (articles != null ? articles.hashCode() : 0)) * 31;
        String type = this.type;
        int typeHash = (articlesHash + (type != null ? type.hashCode() : 0)) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return typeHash + titleHash;
    }

    public String toString() {
        return "WidgetSocial(color=" + this.color + ", count=" + this.count + ", articles=" + this.articles + ", type=" + this.type + ", title=" + this.title + ")";
    }

    public WidgetSocial() {
        // Mask 31 sets all five bits, so every argument takes its default.
        this(null, 0, null, null, null, 31, null);
    }

    public WidgetSocial(String color, int count, List<Article3> articles, String type, String title) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.color = color;
        this.count = count;
        this.articles = articles;
        this.type = type;
        this.title = title;
    }

    // Substitutes the default for each argument whose bit is set in mask
    public WidgetSocial(String color, int count, List articles, String type, String title, int mask, DefaultConstructorMarker marker) {
        // Bit 2 covers count, which defaults to 0 rather than to a string.
        this((mask & 1) != 0 ? "" : color, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? CollectionsKt.emptyList() : articles, (mask & 8) != 0 ? "" : type, (mask & 16) != 0 ? "" : title);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WidgetSocial) {
                WidgetSocial widgetSocial = (WidgetSocial) obj;
                // count compares with == and the other fields with null-aware equality, matching
                // the fields hashCode uses.
                if (Intrinsics.areEqual(this.color, widgetSocial.color) && this.count == widgetSocial.count && Intrinsics.areEqual(this.articles, widgetSocial.articles) && Intrinsics.areEqual(this.type, widgetSocial.type) && Intrinsics.areEqual(this.title, widgetSocial.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
