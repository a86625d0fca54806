/*
 * Carries one group of search results mapped from JSON by Gson. It holds a colour string, a count,
 * a title, a type, an allow_profile string and separate lists per result kind, with notes held as
 * Note objects. The full constructor and the two setters reject null. The mask constructor
 * substitutes empty strings and empty lists, and the no-argument constructor sets every mask bit,
 * so a bare instance starts with no null fields. getParsedColor turns the colour text into an
 * Android colour int and falls back to black on any failure.
 */
package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks run only in the full constructor and the setters, and values reaching the fields any
 * other way are not checked, so getters may return null.
 */
public final class SearchResult {
    @SerializedName("color")
    private String color;
    @SerializedName("count")
    private String count;
    @SerializedName("persons")
    private List<SearchPerson> persons;
    @SerializedName("companies")
    private List<SearchCompany> companies;
    @SerializedName("industries")
    private List<SearchIndustry> industries;
    @SerializedName("articles")
    private List<SearchArticle> articles;
    @SerializedName("notes")
    private List<Note> notes;
    @SerializedName("wikipedia")
    private List<SearchWiki> wikipedia;
    @SerializedName("twitter")
    private List<SearchTweet> twitter;
    /**
     * Elements are typed Object, so entries keep whatever type the reader gives them, and equality
     * depends on those types' own equals.
     */
    @SerializedName("feeds")
    private List<Object> feeds;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("allow_profile")
    private String allowProfile;

    /**
     * Checks all thirteen arguments before assigning any, so a null anywhere throws before a
     * single field is set. The lists are stored by reference, so later changes by the caller show
     * through here.
     */
    public SearchResult(String color, String count, List<SearchPerson> persons, List<SearchCompany> companies, List<SearchIndustry> industries, List<SearchArticle> articles, List<Note> notes, List<SearchWiki> wikipedia, List<SearchTweet> twitter, List<Object> feeds, String type, String title, String allowProfile) {
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(count, "count");
        Intrinsics.checkParameterIsNotNull(persons, "persons");
        Intrinsics.checkParameterIsNotNull(companies, "companies");
        Intrinsics.checkParameterIsNotNull(industries, "industries");
        Intrinsics.checkParameterIsNotNull(articles, "articles");
        Intrinsics.checkParameterIsNotNull(notes, "notes");
        Intrinsics.checkParameterIsNotNull(wikipedia, "wikipedia");
        Intrinsics.checkParameterIsNotNull(twitter, "twitter");
        Intrinsics.checkParameterIsNotNull(feeds, "feeds");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(allowProfile, "allow_profile");
        this.color = color;
        this.count = count;
        this.persons = persons;
        this.companies = companies;
        this.industries = industries;
        this.articles = articles;
        this.notes = notes;
        this.wikipedia = wikipedia;
        this.twitter = twitter;
        this.feeds = feeds;
        this.type = type;
        this.title = title;
        this.allowProfile = allowProfile;
    }

    public final String getCount() {
        return this.count;
    }

    /**
     * Keeps the constructor's non-null rule for count, as setPersons does for persons.
     */
    public final void setCount(String count) {
        Intrinsics.checkParameterIsNotNull(count, "<set-?>");
        this.count = count;
    }

    public final List<SearchPerson> getPersons() {
        return this.persons;
    }

    public final void setPersons(List<SearchPerson> persons) {
        Intrinsics.checkParameterIsNotNull(persons, "<set-?>");
        this.persons = persons;
    }

    public final List<SearchCompany> getCompanies() {
        return this.companies;
    }

    public final List<SearchIndustry> getIndustries() {
        return this.industries;
    }

    public final List<SearchArticle> getArticles() {
        return this.articles;
    }

    public final List<Note> getNotes() {
        return this.notes;
    }

    public final List<SearchWiki> getWikipedia() {
        return this.wikipedia;
    }

    public final List<SearchTweet> getTwitter() {
        return this.twitter;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getAllowProfile() {
        return this.allowProfile;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, and a six-digit value gets
     * full alpha, so #FF0000 gives 0xFFFF0000. An empty, null or malformed colour throws inside
     * the try, and the catch returns opaque black, 0xFF000000. A default instance, whose colour is
     * empty, therefore reports black.
     */
    @SuppressLint("Range")
    public final int getParsedColor() {
        int parseColor;
        try {
            parseColor = Color.parseColor(this.color);
        } catch (Exception e) {
            parseColor = Color.parseColor("#000000");
        }
        return parseColor;
    }

    /**
     * Lists are compared by their own equals, which the List contract makes element-wise and
     * order-sensitive, so notes match through Note.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        return Intrinsics.areEqual(this.color,  searchResult.color) && Intrinsics.areEqual(this.count,  searchResult.count) && Intrinsics.areEqual(this.persons,  searchResult.persons) && Intrinsics.areEqual(this.companies,  searchResult.companies) && Intrinsics.areEqual(this.industries,  searchResult.industries) && Intrinsics.areEqual(this.articles,  searchResult.articles) && Intrinsics.areEqual(this.notes,  searchResult.notes) && Intrinsics.areEqual(this.wikipedia,  searchResult.wikipedia) && Intrinsics.areEqual(this.twitter,  searchResult.twitter) && Intrinsics.areEqual(this.feeds,  searchResult.feeds) && Intrinsics.areEqual(this.type,  searchResult.type) && Intrinsics.areEqual(this.title,  searchResult.title) && Intrinsics.areEqual(this.allowProfile,  searchResult.allowProfile);
    }

    /**
     * Uses the same multiply-by-31 fold as Note, with null counting as 0. List hashes depend on
     * their elements, so adding to a stored list changes this hash.
     */
    public int hashCode() {
        int hashCode = this.color != null ? this.color.hashCode() : 0;
        hashCode = hashCode * 31 + (this.count != null ? this.count.hashCode() : 0);
        hashCode = hashCode * 31 + (this.persons != null ? this.persons.hashCode() : 0);
        hashCode = hashCode * 31 + (this.companies != null ? this.companies.hashCode() : 0);
        hashCode = hashCode * 31 + (this.industries != null ? this.industries.hashCode() : 0);
        hashCode = hashCode * 31 + (this.articles != null ? this.articles.hashCode() : 0);
        hashCode = hashCode * 31 + (this.notes != null ? this.notes.hashCode() : 0);
        hashCode = hashCode * 31 + (this.wikipedia != null ? this.wikipedia.hashCode() : 0);
        hashCode = hashCode * 31 + (this.twitter != null ? this.twitter.hashCode() : 0);
        hashCode = hashCode * 31 + (this.feeds != null ? this.feeds.hashCode() : 0);
        hashCode = hashCode * 31 + (this.type != null ? this.type.hashCode() : 0);
        hashCode = hashCode * 31 + (this.title != null ? this.title.hashCode() : 0);
        return hashCode * 31 + (this.allowProfile != null ? this.allowProfile.hashCode() : 0);
    }

    /**
     * Mask 8191 is 2 to the 13th minus 1, one bit per parameter, so all thirteen take their
     * defaults: empty strings for the five text fields and empty lists for the eight list fields.
     */
    public SearchResult() {
        this((String) null, (String) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (List) null, (String) null, (String) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }

    /**
     * Prints allowProfile under its JSON key allow_profile, and each list prints through its own
     * toString, notes through Note.toString.
     */
    public String toString() {
        return "SearchResult(color=" + this.color + ", count=" + this.count + ", persons=" + this.persons + ", companies=" + this.companies + ", industries=" + this.industries + ", articles=" + this.articles + ", notes=" + this.notes + ", wikipedia=" + this.wikipedia + ", twitter=" + this.twitter + ", feeds=" + this.feeds + ", type=" + this.type + ", title=" + this.title + ", allow_profile=" + this.allowProfile + ")";
    }

    // Fills in the default value for every parameter whose bit is set in mask
    public SearchResult(String color, String count, List persons, List companies, List industries, List articles, List notes, List wikipedia, List twitter, List feeds, String type, String title, String allowProfile, int mask, DefaultConstructorMarker marker) {
        // Bit 4 covers persons, 64 covers notes and 1024 covers type. With mask 64, only notes is
        // replaced, and every other argument passes through and must still pass the full
        // constructor's null checks. The defaults come from CollectionsKt.emptyList, which is
        // read-only, so adding to a defaulted list fails.
        this((mask & 1) != 0 ? "" : color, (mask & 2) != 0 ? "" : count, (mask & 4) != 0 ? CollectionsKt.emptyList() : persons, (mask & 8) != 0 ? CollectionsKt.emptyList() : companies, (mask & 16) != 0 ? CollectionsKt.emptyList() : industries, (mask & 32) != 0 ? CollectionsKt.emptyList() : articles, (mask & 64) != 0 ? CollectionsKt.emptyList() : notes, (mask & 128) != 0 ? CollectionsKt.emptyList() : wikipedia, (mask & 256) != 0 ? CollectionsKt.emptyList() : twitter, (mask & 512) != 0 ? CollectionsKt.emptyList() : feeds, (mask & 1024) != 0 ? "" : type, (mask & 2048) != 0 ? "" : title, (mask & 4096) != 0 ? "" : allowProfile);
    }
}
