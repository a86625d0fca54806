/*
 * Holds one widget that Gson fills from JSON: text fields, a color string, a checked flag, three
 * lists of Article3 items and a Pulse value. It also travels between Android components as a
 * Parcelable. Every construction path ends in the full constructor, which rejects null references;
 * the mask constructor and the no-argument constructor first fill in empty strings, empty lists,
 * black for color, true for checked and a freshly built Pulse. writeToParcel and the Parcel
 * constructor must keep the same field order, with lists written as typed Article3 lists and the
 * Pulse as a nested Parcelable. getColorInt turns the color string into a color int and falls back
 * to black.
 */
package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Widget implements Parcelable {
    @SerializedName("count")
    @NotNull
    private String count;
    @SerializedName("people")
    @NotNull
    private List<Article3> people;
    @SerializedName("color")
    @NotNull
    private String color;
    @SerializedName("rank")
    @NotNull
    private String rank;
    @SerializedName("header-type")
    @NotNull
    private String headerType;
    @SerializedName("category")
    @NotNull
    private String category;
    @SerializedName("widget_logo")
    @NotNull
    private String widgetLogo;
    @SerializedName("date_time")
    @NotNull
    private String dateTime;
    @SerializedName("displaytitle")
    @NotNull
    private String title;
    @SerializedName("version")
    @NotNull
    private String version;
    @SerializedName("type")
    @NotNull
    private String type;
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("articles")
    @NotNull
    private List<Article3> articles;
    @SerializedName("videos")
    @NotNull
    private List<Article3> videos;
    /**
     * pulseData has no SerializedName key, yet it is still written to the parcel and compared in
     * equals and hashCode.
     */
    @NotNull
    private Pulse pulseData;
    /**
     * Android reads widgets back through this public static field, which passes the parcel to the
     * Parcel constructor.
     */
    @NotNull
    public static final Parcelable.Creator<Widget> CREATOR = new Parcelable.Creator<Widget>() {
        @NotNull
        public Widget createFromParcel(@NotNull Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new Widget(source);
        }

        @NotNull
        public Widget[] newArray(int size) {
            return new Widget[size];
        }
    };

    /**
     * The list getters return the stored list itself rather than a copy, so mutating it changes
     * this widget; the default lists from CollectionsKt.emptyList are read-only, while lists
     * rebuilt from a parcel are ArrayLists.
     */
    @NotNull
    public final List<Article3> getArticles() {
        return this.articles;
    }

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(@NotNull String category) {
        Intrinsics.checkParameterIsNotNull(category, "<set-?>");
        this.category = category;
    }

    @NotNull
    public final String getColor() {
        return this.color;
    }

    @NotNull
    public final List<Article3> getPeople() {
        return this.people;
    }

    @NotNull
    public final Pulse getPulseData() {
        return this.pulseData;
    }

    public final void setPulseData(@NotNull Pulse pulseData) {
        Intrinsics.checkParameterIsNotNull(pulseData, "<set-?>");
        this.pulseData = pulseData;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final void setType(@NotNull String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    @NotNull
    public final List<Article3> getVideos() {
        return this.videos;
    }

    /**
     * All fourteen reference arguments are checked, and a null throws with that parameter's name;
     * color is stored as given and is only parsed later by getColorInt, so an invalid color string
     * is accepted here.
     */
    public Widget(@NotNull String count, @NotNull List<Article3> people, @NotNull String color, @NotNull String rank, @NotNull String headerType, @NotNull String category, @NotNull String widgetLogo, @NotNull String dateTime, @NotNull String title, @NotNull String version, @NotNull String type, boolean checked, @NotNull List<Article3> articles, @NotNull List<Article3> videos, @NotNull Pulse pulseData) {
        super();
        Intrinsics.checkParameterIsNotNull(count, "count");
        Intrinsics.checkParameterIsNotNull(people, "people");
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        Intrinsics.checkParameterIsNotNull(headerType, "headerType");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(widgetLogo, "widgetLogo");
        Intrinsics.checkParameterIsNotNull(dateTime, "dateTime");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(pulseData, "pulseData");
        this.count = count;
        this.people = people;
        this.color = color;
        this.rank = rank;
        this.headerType = headerType;
        this.category = category;
        this.widgetLogo = widgetLogo;
        this.dateTime = dateTime;
        this.title = title;
        this.version = version;
        this.type = type;
        this.checked = checked;
        this.articles = articles;
        this.videos = videos;
        this.pulseData = pulseData;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Widget(String count, List<Article3> people, String color, String rank, String headerType, String category, String widgetLogo, String dateTime, String title, String version, String type, boolean checked, List<Article3> articles, List<Article3> videos, Pulse pulseData, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th argument, counting from 0; for example, mask 2052
        // (bits 2 and 11) sets color to "#000000" and checked to true. The default for checked is
        // true, not false. Bit 14 builds a new Pulse from nulls and zeros with mask 1023, whose
        // low ten bits match the ten arguments passed before that mask.
        this((mask & 1) != 0 ? "" : count,
                (mask & 2) != 0 ? CollectionsKt.<Article3>emptyList() : people,
                (mask & 4) != 0 ? "#000000" : color,
                (mask & 8) != 0 ? "" : rank,
                (mask & 16) != 0 ? "" : headerType,
                (mask & 32) != 0 ? "" : category,
                (mask & 64) != 0 ? "" : widgetLogo,
                (mask & 128) != 0 ? "" : dateTime,
                (mask & 256) != 0 ? "" : title,
                (mask & 512) != 0 ? "" : version,
                (mask & 1024) != 0 ? "" : type,
                (mask & 2048) != 0 ? true : checked,
                (mask & 4096) != 0 ? CollectionsKt.<Article3>emptyList() : articles,
                (mask & 8192) != 0 ? CollectionsKt.<Article3>emptyList() : videos,
                (mask & 16384) != 0 ? new Pulse((List)null, (List)null, (List)null, 0, 0, 0, (com.google.gson.JsonElement)null, (com.google.gson.JsonElement)null, (ArrayList)null, 0, 1023, (DefaultConstructorMarker)null) : pulseData);
    }

    public Widget() {
        // 32767 sets all fifteen low bits, so every argument is defaulted and the false passed for
        // checked becomes true; because Gson uses a no-argument constructor when one exists, a
        // widget whose JSON lacks the checked key comes out checked.
        this((String)null, (List<Article3>)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, (List<Article3>)null, (List<Article3>)null, (Pulse)null, 32767, (DefaultConstructorMarker)null);
    }

    public Widget(@NotNull Parcel source) {
        // Reads left to right in writeToParcel's order: count, the people list, nine strings from
        // color through type, checked as int 1, the articles and videos lists, then the nested
        // Pulse.
        this(readNonNullString(source), readArticleList(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), 1 == source.readInt(), readArticleList(source), readArticleList(source), readPulse(source));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.count);
        // writeTypedList stores the list size and then each element through its own writeToParcel,
        // and readArticleList reverses this with Article3.CREATOR; a null list would be written as
        // size -1 and read back as null.
        dest.writeTypedList((List)this.people);
        dest.writeString(this.color);
        dest.writeString(this.rank);
        dest.writeString(this.headerType);
        dest.writeString(this.category);
        dest.writeString(this.widgetLogo);
        dest.writeString(this.dateTime);
        dest.writeString(this.title);
        dest.writeString(this.version);
        dest.writeString(this.type);
        dest.writeInt(this.checked ? 1 : 0);
        dest.writeTypedList((List)this.articles);
        dest.writeTypedList((List)this.videos);
        // writeParcelable records Pulse's class name before its contents, which is why readPulse
        // passes Pulse's class loader so the class can be found again.
        dest.writeParcelable((Parcelable)this.pulseData, 0);
    }

    @SuppressLint({"Range"})
    public final int getColorInt() {
        @SuppressLint({"Range"}) int parsedColor;
        try {
            // Color.parseColor accepts #RRGGBB, #AARRGGBB and a set of color names; for example,
            // "#FF0000" gives 0xFFFF0000.
            parsedColor = Color.parseColor(this.color);
        } catch (Exception e) {
            // Catching Exception covers both the IllegalArgumentException for an unknown value
            // such as "12ab" and the index error for an empty string; in either case the result is
            // opaque black, 0xFF000000.
            parsedColor = Color.parseColor("#000000");
        }

        return parsedColor;
    }


    @NotNull
    public String toString() {
        return "Widget(count=" + this.count + ", people=" + this.people + ", color=" + this.color + ", rank=" + this.rank + ", headerType=" + this.headerType + ", category=" + this.category + ", widgetLogo=" + this.widgetLogo + ", dateTime=" + this.dateTime + ", title=" + this.title + ", version=" + this.version + ", type=" + this.type + ", checked=" + this.checked + ", articles=" + this.articles + ", videos=" + this.videos + ", pulseData=" + this.pulseData + ')';
    }

    public int hashCode() {
        String countValue = this.count;
        int result = countValue != null ? countValue.hashCode() : 0;
        // Each list contributes List.hashCode, which depends on every element's hashCode in order,
        // so reordering people, articles or videos changes the widget's hash.
        result = result * 31 + (this.people != null ? this.people.hashCode() : 0);
        result = result * 31 + (this.color != null ? this.color.hashCode() : 0);
        result = result * 31 + (this.rank != null ? this.rank.hashCode() : 0);
        result = result * 31 + (this.headerType != null ? this.headerType.hashCode() : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        result = result * 31 + (this.widgetLogo != null ? this.widgetLogo.hashCode() : 0);
        result = result * 31 + (this.dateTime != null ? this.dateTime.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.version != null ? this.version.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.checked ? 1 : 0);
        result = result * 31 + (this.articles != null ? this.articles.hashCode() : 0);
        result = result * 31 + (this.videos != null ? this.videos.hashCode() : 0);
        result = result * 31 + (this.pulseData != null ? this.pulseData.hashCode() : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Widget) {
                Widget widget = (Widget)other;
                // Lists compare element by element in order, and pulseData compares through its
                // own equals, so two widgets are equal only when their nested content matches as
                // well.
                if (Intrinsics.areEqual(this.count, widget.count) && Intrinsics.areEqual(this.people, widget.people) && Intrinsics.areEqual(this.color, widget.color) && Intrinsics.areEqual(this.rank, widget.rank) && Intrinsics.areEqual(this.headerType, widget.headerType) && Intrinsics.areEqual(this.category, widget.category) && Intrinsics.areEqual(this.widgetLogo, widget.widgetLogo) && Intrinsics.areEqual(this.dateTime, widget.dateTime) && Intrinsics.areEqual(this.title, widget.title) && Intrinsics.areEqual(this.version, widget.version) && Intrinsics.areEqual(this.type, widget.type) && this.checked == widget.checked && Intrinsics.areEqual(this.articles, widget.articles) && Intrinsics.areEqual(this.videos, widget.videos) && Intrinsics.areEqual(this.pulseData, widget.pulseData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Reads the next string from the parcel; a missing value is an error.
    private static String readNonNullString(Parcel source) {
        // A string written as null comes back as null, which throwNpe turns into a
        // NullPointerException.
        String value = source.readString();
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    // Reads the next article list from the parcel; a missing list is an error.
    private static List<Article3> readArticleList(Parcel source) {
        // createTypedArrayList returns null only for a list written as null; an empty list comes
        // back as an empty ArrayList and passes this check.
        ArrayList<Article3> list = source.createTypedArrayList(Article3.CREATOR);
        if (list == null) {
            Intrinsics.throwNpe();
        }
        return list;
    }

    // Reads the pulse data from the parcel; a missing value is an error.
    private static Pulse readPulse(Parcel source) {
        // readParcelable returns null when null was written at this position, and throwNpe rejects
        // that before the cast to Pulse.
        Parcelable parcelable = source.readParcelable(Pulse.class.getClassLoader());
        if (parcelable == null) {
            Intrinsics.throwNpe();
        }
        return (Pulse)parcelable;
    }
}
