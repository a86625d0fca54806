/*
 * Holds one group of articles that Gson fills from the JSON keys color, count, articles, type and
 * title, and compares by value. equals, hashCode and toString all cover the five fields. The
 * no-arg constructor goes through the mask constructor with every bit set, so each field starts as
 * an empty string, zero or an empty list rather than null. Only the article list has a getter, and
 * WidgetDetailResponse keeps one of these as its result.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleGroup {
    @SerializedName("color")
    private String color;
    @SerializedName("count")
    private int count;
    @SerializedName("articles")
    private List<Article3> articles;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;

    public ArticleGroup() {
        // Mask 31 is binary 11111, one bit per parameter, so all five defaults apply and the nulls
        // and 0 passed here are ignored.
        this(null, 0, null, null, null, 31, null);
    }

    public ArticleGroup(String color, int count, List<Article3> articles, String type, String title) {
        this.color = color;
        this.count = count;
        this.articles = articles;
        this.type = type;
        this.title = title;
    }

    // Uses the default for every argument whose bit is set in mask.
    public ArticleGroup(String color, int count, List articles, String type, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : color,
                (mask & 2) != 0 ? 0 : count,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : articles,
                (mask & 8) != 0 ? "" : type,
                (mask & 16) != 0 ? "" : title);
    }

    public final List<Article3> getArticles() {
        return this.articles;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArticleGroup) {
                ArticleGroup group = (ArticleGroup) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null field matches only another null and never an empty string or empty list.
                if (!Intrinsics.areEqual(this.color, group.color) || this.count != group.count || !Intrinsics.areEqual(this.articles, group.articles) || !Intrinsics.areEqual(this.type, group.type) || !Intrinsics.areEqual(this.title, group.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.color;
        int titleHash = 0;
        int colorHash;
        if (value != null) {
            colorHash = value.hashCode();
        } else {
            colorHash = 0;
        }

        int countValue = this.count;
        List<Article3> list = this.articles;
        int articlesHash;
        if (list != null) {
            articlesHash = list.hashCode();
        } else {
            articlesHash = 0;
        }

        value = this.type;
        int typeHash;
        if (value != null) {
            typeHash = value.hashCode();
        } else {
            typeHash = 0;
        }

        value = this.title;
        if (value != null) {
            titleHash = value.hashCode();
        }

        // Folds the field hashes with multiplier 31 in declaration order, with null counted as 0
        // so that hashCode agrees with equals. Example: null strings, count 2 and null articles
        // give 2*31*31*31 = 59582. An empty articles list adds 1 at its step and gives 60543.
        return (((colorHash * 31 + countValue) * 31 + articlesHash) * 31 + typeHash) * 31 + titleHash;
    }

    @Override
    public String toString() {
        // The text begins with Result( rather than the class name, so a log search for these
        // objects has to look for that label.
        return "Result(color=" + this.color + ", count=" + this.count + ", articles=" + this.articles + ", type=" + this.type + ", title=" + this.title + ")";
    }
}
