/*
 * Describes one grouping that Gson fills from JSON: a title, a type, a count, a display order, a
 * colour string and two lists of Article3 items, news and social. getColor turns the stored colour
 * text into an Android colour int and falls back to black when parsing fails, so it never throws
 * from parsing. The defaults are 0 for the ints, "" for the text fields, "#000000" for the colour
 * and empty lists.
 */
package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndustryResult {
    @SerializedName("color")
    private String color;
    @SerializedName("count")
    private int count;
    @SerializedName("news")
    private List<Article3> news;
    @SerializedName("order")
    private int order;
    @SerializedName("social")
    private List<Article3> social;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    public final List<Article3> getNews() {
        return this.news;
    }

    public final List<Article3> getSocial() {
        return this.social;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @SuppressLint({"Range"})
    public final int getColor() {
        int i;
        try {
            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and colour names, so
            // "#FF0000" yields 0xFFFF0000; text it cannot read, an empty string or null throws,
            // and the exception is caught below.
            i = Color.parseColor(this.color);
        } catch (java.lang.Exception e) {
            // The fallback parses to opaque black, 0xFF000000.
            i = Color.parseColor("#000000");
        }
        return i;
    }

    /**
     * Mask 127 sets all seven bits, so every argument takes its default. color defaults to
     * "#000000", the same value getColor() falls back to.
     */
    public IndustryResult() {
        this(0, null, null, null, null, 0, null, 127, null);
    }

    public IndustryResult(int count, String title, String color, List<Article3> news, String type, int order, List<Article3> social) {
        // count and order are ints and need no null check; the five reference parameters are
        // checked before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(social, "social");
        this.count = count;
        this.title = title;
        this.color = color;
        this.news = news;
        this.type = type;
        this.order = order;
        this.social = social;
    }

    // Substitutes the default for each argument whose bit is set in mask
    public IndustryResult(int count, String title, String color, List news, String type, int order, List social, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : count, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "#000000" : color, (mask & 8) != 0 ? CollectionsKt.emptyList() : news, (mask & 16) != 0 ? "" : type, (mask & 32) != 0 ? 0 : order, (mask & 64) != 0 ? CollectionsKt.emptyList() : social);
    }

    public int hashCode() {
        // Folds the fields in constructor order as h = h*31 + part, with the ints count and order
        // added as raw values and null references counted as 0.
        int countHash = this.count * 31;
        String title = this.title;
        int titleHash = (countHash + (title != null ? title.hashCode() : 0)) * 31;
        String color = this.color;
        int colorHash = (titleHash + (color != null ? color.hashCode() : 0)) * 31;
        List<Article3> news = this.news;
        int newsHash = (colorHash + (news != null ? news.hashCode() : 0)) * 31;
        String type = this.type;
        // Folds in the hash of type and then the raw order value in a single expression, keeping
        // the same field order as equals and toString.
        int orderHash = (((newsHash + (type != null ? type.hashCode() : 0)) * 31) + this.order) * 31;
        List<Article3> social = this.social;
        return orderHash + (social != null ? social.hashCode() : 0);
    }

    public String toString() {
        return "IndustryResult(count=" + this.count + ", title=" + this.title + ", color=" + this.color + ", news=" + this.news + ", type=" + this.type + ", order=" + this.order + ", social=" + this.social + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndustryResult) {
                IndustryResult industryResult = (IndustryResult) obj;
                // The ints compare with == and the reference fields with null-aware equality; the
                // lists compare by List.equals, so two results holding equal articles in the same
                // order are equal.
                if (this.count == industryResult.count && Intrinsics.areEqual(this.title, industryResult.title) && Intrinsics.areEqual(this.color, industryResult.color) && Intrinsics.areEqual(this.news, industryResult.news) && Intrinsics.areEqual(this.type, industryResult.type) && this.order == industryResult.order && Intrinsics.areEqual(this.social, industryResult.social)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
