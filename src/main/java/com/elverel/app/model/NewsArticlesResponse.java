/*
 * Models the JSON reply of a news feed request: status and message strings, the article list,
 * alerts, filters and several identifiers and counts, each field bound to a JSON key by
 * @SerializedName. Gson builds it through the no-arg constructor, which goes through the mask
 * constructor, so each field starts as an empty string or empty list and keeps that default when
 * its key is absent from the reply. Only status, message, articles, filters and notificationCount
 * have getters; companyId, alerts, linkedInToken and articleCount are read by equals, hashCode and
 * toString alone. articleCount and notificationCount are kept as strings, not numbers.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsArticlesResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("articles")
    private List<Article3> articles;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("alerts")
    private List<Alert> alerts;
    @SerializedName("linkedintoken")
    private String linkedInToken;
    @SerializedName("articlecount")
    private String articleCount;
    @SerializedName("filters")
    private ArrayList<Filter2> filters;
    @SerializedName("message")
    private String message;
    @SerializedName("notificationcount")
    private String notificationCount;
    public NewsArticlesResponse() {
        // Mask 511 is 0x1FF, one bit for each of the nine arguments, so every field takes its
        // default.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public NewsArticlesResponse(String status, List<Article3> articles, String companyId, List<Alert> alerts, String linkedInToken, String articleCount, ArrayList<Filter2> filters, String message, String notificationCount) {
        this.status = status;
        this.articles = articles;
        this.companyId = companyId;
        this.alerts = alerts;
        this.linkedInToken = linkedInToken;
        this.articleCount = articleCount;
        this.filters = filters;
        this.message = message;
        this.notificationCount = notificationCount;
    }

    // Uses the default value for every argument whose bit is set in mask
    public NewsArticlesResponse(String status, List<Article3> articles, String companyId, List<Alert> alerts, String linkedInToken, String articleCount, ArrayList<Filter2> filters, String message, String notificationCount, int mask, DefaultConstructorMarker marker) {
        // Each bit matches one argument in order, 0x1 for status through 0x100 for
        // notificationCount. filters defaults to a new mutable ArrayList, while articles and
        // alerts default to Kotlin's read-only empty list, so adding to the default filters works
        // but adding to the default articles or alerts throws UnsupportedOperationException.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? CollectionsKt.<Article3>emptyList() : articles, (mask & 4) != 0 ? "" : companyId,
                (mask & 8) != 0 ? CollectionsKt.<Alert>emptyList() : alerts, (mask & 0x10) != 0 ? "" : linkedInToken, (mask & 0x20) != 0 ? "" : articleCount,
                (mask & 0x40) != 0 ? new ArrayList<Filter2>() : filters, (mask & 0x80) != 0 ? "" : message, (mask & 0x100) != 0 ? "" : notificationCount);
    }


    public List<Article3> getArticles() {
        return this.articles;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this response and its
     * hashCode.
     */
    public ArrayList<Filter2> getFilters() {
        return this.filters;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The count is the raw string from the reply; nothing here parses or checks it.
     */
    public String getNotificationCount() {
        return this.notificationCount;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsArticlesResponse) {
                NewsArticlesResponse newsArticlesResponse = (NewsArticlesResponse) obj;
                // List fields are equal only when they hold equal elements in the same order, so
                // this result also depends on the equals of Article3, Alert and Filter2.
                if (Intrinsics.areEqual(this.status, newsArticlesResponse.status) && Intrinsics.areEqual(this.articles, newsArticlesResponse.articles) && Intrinsics.areEqual(this.companyId, newsArticlesResponse.companyId) && Intrinsics.areEqual(this.alerts, newsArticlesResponse.alerts) && Intrinsics.areEqual(this.linkedInToken, newsArticlesResponse.linkedInToken) && Intrinsics.areEqual(this.articleCount, newsArticlesResponse.articleCount) && Intrinsics.areEqual(this.filters, newsArticlesResponse.filters) && Intrinsics.areEqual(this.message, newsArticlesResponse.message) && Intrinsics.areEqual(this.notificationCount, newsArticlesResponse.notificationCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String status = this.status;
        int notificationCountHash = 0;
        // Folds the nine fields in declaration order with the 31 multiplier, a null field adding
        // 0; e.g. if only status is non-null, the result is status.hashCode() times 31 to the
        // eighth power, wrapped on int overflow.
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        List<Article3> articles = this.articles;
        int articlesHash = (statusHash + (articles != null ? articles.hashCode() : 0)) * 31;
        String companyId = this.companyId;
        int companyIdHash = (articlesHash + (companyId != null ? companyId.hashCode() : 0)) * 31;
        List<Alert> alerts = this.alerts;
        int alertsHash = (companyIdHash + (alerts != null ? alerts.hashCode() : 0)) * 31;
        String linkedInToken = this.linkedInToken;
        int linkedInTokenHash = (alertsHash + (linkedInToken != null ? linkedInToken.hashCode() : 0)) * 31;
        String articleCount = this.articleCount;
        int articleCountHash = (linkedInTokenHash + (articleCount != null ? articleCount.hashCode() : 0)) * 31;
        ArrayList<Filter2> filters = this.filters;
        int filtersHash = (articleCountHash + (filters != null ? filters.hashCode() : 0)) * 31;
        String message = this.message;
        int messageHash = (filtersHash + (message != null ? message.hashCode() : 0)) * 31;
        String notificationCount = this.notificationCount;
        if (notificationCount != null) {
            notificationCountHash = notificationCount.hashCode();
        }
        return messageHash + notificationCountHash;
    }

    public String toString() {
        // Labels follow the JSON key names rather than the field names.
        return "NewsArticlesResponse(status=" + this.status + ", articles=" + this.articles + ", companyid=" + this.companyId + ", alerts=" + this.alerts + ", linkedintoken=" + this.linkedInToken + ", articlecount=" + this.articleCount + ", filters=" + this.filters + ", message=" + this.message + ", notificationcount=" + this.notificationCount + ")";
    }
}
