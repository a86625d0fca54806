package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocialNewsResponse {
    @com.google.gson.annotations.SerializedName("articlecount")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String articlecount;
    @com.google.gson.annotations.SerializedName("filters")
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.elverel.app.model.Filter2> filters;
    @com.google.gson.annotations.SerializedName("message")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String message;
    @com.google.gson.annotations.SerializedName("social")
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.elverel.app.model.Article3> social;
    @com.google.gson.annotations.SerializedName("status")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String status;
    
    public SocialNewsResponse() {
        // Mask 31 sets all five bits (1 status, 2 message, 4 articlecount, 8 filters, 0x10
        // social), giving three "" strings and two fresh empty ArrayLists.
        this(null, null, null, null, null, 31, null);
    }
    
    public SocialNewsResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String status, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.lang.String articlecount, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.elverel.app.model.Filter2> filters, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.elverel.app.model.Article3> social) {
        this.status = status;
        this.message = message;
        this.articlecount = articlecount;
        this.filters = filters;
        this.social = social;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public SocialNewsResponse(java.lang.String status, java.lang.String message, java.lang.String articlecount,
    java.util.ArrayList<com.elverel.app.model.Filter2> filters,
    java.util.ArrayList<com.elverel.app.model.Article3> social, int mask, DefaultConstructorMarker marker) {
        // The articlecount test is written with == 0 and swapped branches, which applies the same
        // rule as the others. For example, mask 0x18 replaces both lists with new empty ones and
        // keeps the three strings.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) == 0 ? articlecount : "",
                (mask & 8) != 0 ? new java.util.ArrayList<com.elverel.app.model.Filter2>() : filters,
                (mask & 0x10) != 0 ? new java.util.ArrayList<com.elverel.app.model.Article3>() : social);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getArticleCount() { return articlecount; }
    
    /**
     * Returns the stored list itself. Adding or removing filters through it changes this response,
     * including its equals and hashCode results.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.elverel.app.model.Filter2> getFilters() { return filters; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() { return message; }
    
    /**
     * Returns the live list, just as getFilters does.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.elverel.app.model.Article3> getSocial() { return social; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStatus() { return status; }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof com.elverel.app.model.SocialNewsResponse) {
                com.elverel.app.model.SocialNewsResponse response = (com.elverel.app.model.SocialNewsResponse) other;
                if (Intrinsics.areEqual(status, response.status) && Intrinsics.areEqual(message, response.message)
                        && Intrinsics.areEqual(articlecount, response.articlecount)
                        && Intrinsics.areEqual(filters, response.filters) && Intrinsics.areEqual(social, response.social)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // For a default instance the strings hash to 0 and each empty ArrayList to 1. The steps
        // give 0, 0, 0, then (0+1)*31 = 31, and finally 31+1 = 32, because social is added without
        // a final multiply.
        int result = (status != null ? status.hashCode() : 0) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        result = (result + (articlecount != null ? articlecount.hashCode() : 0)) * 31;
        result = (result + (filters != null ? filters.hashCode() : 0)) * 31;
        return result + (social != null ? social.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SocialNewResponse(status=" + status + ", message=" + message + ", articlecount=" + articlecount
                + ", filters=" + filters + ", social=" + social + ")";
    }
}
