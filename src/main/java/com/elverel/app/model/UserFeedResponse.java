/*
 * Holds a feed reply read from JSON. It has a status, a list of Article2 items, a subscription
 * flag, and string fields for a token, an article count, a message and an id, with value equality
 * and a text form over all seven. Only articles and message have getters; the other fields show up
 * only through equals, hashCode and toString. The no-argument constructor fills empty strings,
 * false and an empty list, so JSON keys absent from a reply keep those values.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserFeedResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("articles")
    private List<Article2> articles;
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("linkedintoken")
    private String linkedintoken;
    /**
     * The count is held as text rather than a number, so callers must parse it to use it
     * numerically.
     */
    @SerializedName("articlescount")
    private String articlescount;
    @SerializedName("message")
    private String message;
    @SerializedName("usersearchid")
    private String usersearchid;

    public UserFeedResponse() {
        // Mask 127 sets all seven bits, so every argument takes its default.
        this(null, null, false, null, null, null, null, 127, null);
    }

    public final List<Article2> getArticles() {
        return this.articles;
    }

    public final String getMessage() {
        return this.message;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public UserFeedResponse(String status, List articles, boolean subscribed, String linkedintoken, String articlescount, String message, String usersearchid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 selects status, and the bits double up to bit 64 for usersearchid. For example,
        // mask 2 replaces only articles, with an immutable empty list.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? Collections.emptyList() : articles, (mask & 4) != 0 ? false : subscribed, (mask & 8) != 0 ? "" : linkedintoken, (mask & 16) != 0 ? "" : articlescount, (mask & 32) != 0 ? "" : message, (mask & 64) != 0 ? "" : usersearchid);
    }

    public UserFeedResponse(String status, List<Article2> articles, boolean subscribed, String linkedintoken, String articlescount, String message, String usersearchid) {
        // The six reference parameters must be non-null, and the first null throws before any
        // field is set. The boolean needs no check.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(articles, "articles");
        Intrinsics.checkNotNullParameter(linkedintoken, "linkedintoken");
        Intrinsics.checkNotNullParameter(articlescount, "articlescount");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(usersearchid, "usersearchid");
        this.status = status;
        this.articles = articles;
        this.subscribed = subscribed;
        this.linkedintoken = linkedintoken;
        this.articlescount = articlescount;
        this.message = message;
        this.usersearchid = usersearchid;
    }

    public int hashCode() {
        String status = this.status;
        // Folds the seven fields in declaration order as result * 31 + fieldHash, with 0 for null
        // and 1 for true. The articles list hashes through each Article2.
        int result = (status != null ? status.hashCode() : 0) * 31;
        List<Article2> articles = this.articles;
        result = (result + (articles != null ? articles.hashCode() : 0)) * 31;
        result = (result + (this.subscribed ? 1 : 0)) * 31;
        String linkedintoken = this.linkedintoken;
        result = (result + (linkedintoken != null ? linkedintoken.hashCode() : 0)) * 31;
        String articlescount = this.articlescount;
        result = (result + (articlescount != null ? articlescount.hashCode() : 0)) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        String usersearchid = this.usersearchid;
        return result + (usersearchid != null ? usersearchid.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Compares all seven fields, with the articles list compared element by element and in
            // order.
            return (other instanceof UserFeedResponse) && Intrinsics.areEqual(this.status, ((UserFeedResponse) other).status) && Intrinsics.areEqual(this.articles, ((UserFeedResponse) other).articles) && this.subscribed == ((UserFeedResponse) other).subscribed && Intrinsics.areEqual(this.linkedintoken, ((UserFeedResponse) other).linkedintoken) && Intrinsics.areEqual(this.articlescount, ((UserFeedResponse) other).articlescount) && Intrinsics.areEqual(this.message, ((UserFeedResponse) other).message) && Intrinsics.areEqual(this.usersearchid, ((UserFeedResponse) other).usersearchid);
        }
        return true;
    }

    public String toString() {
        return "UserFeedResponse(status=" + this.status + ", articles=" + this.articles + ", subscribed=" + this.subscribed + ", linkedintoken=" + this.linkedintoken + ", articlescount=" + this.articlescount + ", message=" + this.message + ", usersearchid=" + this.usersearchid + ")";
    }
}
