/*
 * Models a widget detail reply that Gson fills from the keys status, message, filters, result and
 * articles. Articles appear in two places: a top-level ArrayList of Article3, and the ArticleGroup
 * under result, which has its own article list. The no-arg constructor passes mask 31, so the
 * strings start empty, both lists are new ArrayLists, and result is a fully defaulted ArticleGroup
 * rather than null. equals and hashCode hand the result field to ArticleGroup's own methods.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDetailResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("filters")
    private ArrayList<Filter2> filters;
    @SerializedName("result")
    private ArticleGroup result;
    @SerializedName("articles")
    private ArrayList<Article3> articles;

    public WidgetDetailResponse() {
        this(null, null, null, null, null, 31, null);
    }

    public WidgetDetailResponse(String status, String message, ArrayList<Filter2> filters, ArticleGroup result, ArrayList<Article3> articles) {
        this.status = status;
        this.message = message;
        this.filters = filters;
        this.result = result;
        this.articles = articles;
    }

    // Uses the default for every argument whose bit is set in mask.
    public WidgetDetailResponse(String status, String message, ArrayList filters, ArticleGroup result, ArrayList articles, int mask, DefaultConstructorMarker marker) {
        // The default result is built through ArticleGroup's mask constructor with mask 31. Its
        // article list is therefore Kotlin's read-only empty list, even though this class's own
        // two lists default to mutable ArrayLists.
        this((mask & 1) != 0 ? "" : status,
                (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? new ArrayList() : filters,
                (mask & 8) != 0 ? new ArticleGroup(null, 0, null, null, null, 31, null) : result,
                (mask & 16) != 0 ? new ArrayList() : articles);
    }

    public final ArrayList<Article3> getArticles() {
        return this.articles;
    }

    public final ArrayList<Filter2> getFilters() {
        return this.filters;
    }

    public final ArticleGroup getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WidgetDetailResponse) {
                WidgetDetailResponse response = (WidgetDetailResponse) other;
                // result is compared through ArticleGroup.equals, so two responses match only when
                // all five fields of the nested group match as well.
                if (!Intrinsics.areEqual(this.status, response.status) || !Intrinsics.areEqual(this.message, response.message) || !Intrinsics.areEqual(this.filters, response.filters) || !Intrinsics.areEqual(this.result, response.result) || !Intrinsics.areEqual(this.articles, response.articles)) {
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
        int articlesHash = 0;
        int statusHash;
        if (value != null) {
            statusHash = value.hashCode();
        } else {
            statusHash = 0;
        }

        value = this.message;
        int messageHash;
        if (value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        ArrayList<Filter2> filterList = this.filters;
        int filtersHash;
        if (filterList != null) {
            filtersHash = filterList.hashCode();
        } else {
            filtersHash = 0;
        }

        ArticleGroup group = this.result;
        int resultHash;
        if (group != null) {
            resultHash = group.hashCode();
        } else {
            resultHash = 0;
        }

        ArrayList<Article3> articleList = this.articles;
        if (articleList != null) {
            articlesHash = articleList.hashCode();
        }

        // The nested ArticleGroup adds its own hashCode at the fourth step. Example: null status,
        // message and result with both lists empty give ((1*31)+0)*31+1 = 962.
        return (((statusHash * 31 + messageHash) * 31 + filtersHash) * 31 + resultHash) * 31 + articlesHash;
    }

    @Override
    public String toString() {
        return "WidgetDetailResponse(status=" + this.status + ", message=" + this.message + ", filters=" + this.filters + ", result=" + this.result + ", articles=" + this.articles + ")";
    }
}
