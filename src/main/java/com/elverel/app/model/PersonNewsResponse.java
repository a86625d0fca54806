/*
 * Holds a JSON reply with a status, a message, an article count kept as text, a token string and a
 * list of Article3 items, each mapped by a @SerializedName key. The no-argument constructor fills
 * every field with an empty default. equals, hashCode and toString compare, hash and print all
 * five fields in the constructor's order. This class is not Parcelable, and only message, status
 * and articles have getters.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonNewsResponse {
    /**
     * The JSON key is articles, but the constructor parameter and the toString label call it
     * updates; both refer to this one list.
     */
    @SerializedName("articles")
    private List<Article3> articles;
    @SerializedName("articlecount")
    private String articlecount;
    @SerializedName("linkedintoken")
    private String linkedintoken;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public PersonNewsResponse() {
        // 31 is 2^5 - 1, so all five defaults apply: four empty strings and an empty article list.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Every parameter is rejected when null, so an object built through this constructor starts
     * with all fields non-null.
     */
    public PersonNewsResponse(String status, String linkedintoken, List<Article3> updates, String message, String articlecount) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(linkedintoken, "linkedintoken");
        Intrinsics.checkParameterIsNotNull(updates, "updates");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(articlecount, "articlecount");
        this.status = status;
        this.linkedintoken = linkedintoken;
        articles = updates;
        this.message = message;
        this.articlecount = articlecount;
    }

    /**
     * Bit values 1, 2, 4, 8 and 16 select the default for the first to fifth parameter: "" for
     * strings, an empty list for updates. Example: defaults = 5 (1 + 4) defaults status and updates and
     * keeps the other three arguments.
     */
    public PersonNewsResponse(String status, String linkedintoken, List updates, String message, String articlecount, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? "" : status, (defaults & 2) != 0 ? "" : linkedintoken, (defaults & 4) != 0 ? CollectionsKt.emptyList() : updates, (defaults & 8) != 0 ? "" : message, (defaults & 16) != 0 ? "" : articlecount);
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final List<Article3> getArticles() {
        return articles;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof PersonNewsResponse) && Intrinsics.areEqual(status, ((PersonNewsResponse) o).status) && Intrinsics.areEqual(linkedintoken, ((PersonNewsResponse) o).linkedintoken) && Intrinsics.areEqual(articles, ((PersonNewsResponse) o).articles) && Intrinsics.areEqual(message, ((PersonNewsResponse) o).message) && Intrinsics.areEqual(articlecount, ((PersonNewsResponse) o).articlecount)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int articlecountHash = 0;
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        // Uses the same chain as the other fields, multiplying by 31 in equals' field order.
        // articles is folded in through List.hashCode, so element order matters and an empty list
        // adds 1.
        int hashCode2 = ((hashCode + (linkedintoken != null ? linkedintoken.hashCode() : 0)) * 31) + (articles != null ? articles.hashCode() : 0);
        int hashCode3 = (hashCode2 * 31) + (message != null ? message.hashCode() : 0);
        if (articlecount != null) {
            articlecountHash = articlecount.hashCode();
        }
        return (hashCode3 * 31) + articlecountHash;
    }

    @Override
    public String toString() {
        return "PersonNewsResponse(status=" + status + ", linkedintoken=" + linkedintoken + ", updates=" + articles + ", message=" + message + ", articlecount=" + articlecount + ")";
    }
}
