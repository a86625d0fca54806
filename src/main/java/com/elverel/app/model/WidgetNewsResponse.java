/*
 * Holds a news widget reply that Gson maps from the keys status, articles, message, articlescount
 * and linkedintoken, with the articles as a List of Article2. The no-arg constructor passes mask
 * 31, which gives empty strings and Kotlin's read-only empty list instead of nulls. Only articles
 * and message have getters. The count, status and token are read only by equals, hashCode and
 * toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetNewsResponse {
    @SerializedName(alternate = {}, value = "status")
    private String status;
    @SerializedName(alternate = {}, value = "articles")
    private List<Article2> articles;
    @SerializedName(alternate = {}, value = "message")
    private String message;
    /**
     * The count is kept as text and is never checked against the size of articles in this class,
     * so the two can disagree.
     */
    @SerializedName(alternate = {}, value = "articlescount")
    private String articlesCount;
    @SerializedName(alternate = {}, value = "linkedintoken")
    private String linkedintoken;

    public WidgetNewsResponse() {
        this(null, null, null, null, null, 31, null);
    }

    public WidgetNewsResponse(String status, List<Article2> articles, String message, String articlesCount, String linkedintoken) {
        this.status = status;
        this.articles = articles;
        this.message = message;
        this.articlesCount = articlesCount;
        this.linkedintoken = linkedintoken;
    }

    // Uses the default for every argument whose bit is set in mask.
    public WidgetNewsResponse(String status, List articles, String message, String articlesCount, String linkedintoken, int mask, DefaultConstructorMarker marker) {
        // The articles default is read-only, so adding to the list of a default instance throws
        // UnsupportedOperationException.
        this((mask & 1) != 0 ? "" : status,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : articles,
                (mask & 4) != 0 ? "" : message,
                (mask & 8) != 0 ? "" : articlesCount,
                (mask & 16) != 0 ? "" : linkedintoken);
    }

    public final List<Article2> getArticles() {
        return this.articles;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WidgetNewsResponse) {
                WidgetNewsResponse response = (WidgetNewsResponse) other;
                // The list is compared element by element in order, using each element's equals.
                // The strings use null-safe equality.
                if (!Intrinsics.areEqual(this.status, response.status) || !Intrinsics.areEqual(this.articles, response.articles) || !Intrinsics.areEqual(this.message, response.message) || !Intrinsics.areEqual(this.articlesCount, response.articlesCount) || !Intrinsics.areEqual(this.linkedintoken, response.linkedintoken)) {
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
        String value = this.status;
        int tokenHash = 0;
        int statusHash;
        if (value != null) {
            statusHash = value.hashCode();
        } else {
            statusHash = 0;
        }

        List<Article2> list = this.articles;
        int articlesHash;
        if (list != null) {
            articlesHash = list.hashCode();
        } else {
            articlesHash = 0;
        }

        value = this.message;
        int messageHash;
        if (value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        value = this.articlesCount;
        int countHash;
        if (value != null) {
            countHash = value.hashCode();
        } else {
            countHash = 0;
        }

        value = this.linkedintoken;
        if (value != null) {
            tokenHash = value.hashCode();
        }

        // Example: null strings and an empty articles list give 1 after the second step. Three
        // more multiplications by 31 then give 29791.
        return (((statusHash * 31 + articlesHash) * 31 + messageHash) * 31 + countHash) * 31 + tokenHash;
    }

    @Override
    public String toString() {
        return "WidgetNewsResponse(status=" + this.status + ", articles=" + this.articles + ", message=" + this.message + ", articlescount=" + this.articlesCount + ", linkedintoken=" + this.linkedintoken + ")";
    }
}
