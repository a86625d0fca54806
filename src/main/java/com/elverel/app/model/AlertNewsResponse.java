/*
 * Holds one alert-news reply parsed by Gson: a status, a message, a count and a list of Article3
 * alerts, each tied to its JSON key by @SerializedName. The no-arg constructor goes through the
 * mask constructor so that every field starts non-null. equals, hashCode and toString all cover
 * the same four fields, so instances compare and hash by value.
 */
package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertNewsResponse {
    @com.google.gson.annotations.SerializedName("count")
    private int count;
    @com.google.gson.annotations.SerializedName("message")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String message;
    @com.google.gson.annotations.SerializedName("notificationAlerts")
    @org.jetbrains.annotations.NotNull()
    private java.util.List<com.elverel.app.model.Article3> notificationAlerts;
    @com.google.gson.annotations.SerializedName("status")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String status;
    
    public AlertNewsResponse() {
        // Mask 15 sets all four bits (1, 2, 4, 8), so each null placeholder is swapped for a
        // default: "" for status and message, an empty list for the alerts and 0 for count.
        this(null, null, null, 0, 15, null);
    }
    
    public AlertNewsResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String status, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.util.List<com.elverel.app.model.Article3> notificationAlerts, int count) {
        this.status = status;
        this.message = message;
        this.notificationAlerts = notificationAlerts;
        this.count = count;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public AlertNewsResponse(java.lang.String status, java.lang.String message,
    java.util.List<com.elverel.app.model.Article3> notificationAlerts, int count, int mask,
    DefaultConstructorMarker marker) {
        // The bits follow argument order: 1 status, 2 message, 4 notificationAlerts, 8 count. For
        // example, mask 6 keeps the given status and count but resets message to "" and the list
        // to empty.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? kotlin.collections.CollectionsKt.<com.elverel.app.model.Article3>emptyList()
                        : notificationAlerts,
                (mask & 8) != 0 ? 0 : count);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() { return message; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.elverel.app.model.Article3> getNotificationAlerts() { return notificationAlerts; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStatus() { return status; }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Identity returns true at once. Otherwise instanceof rejects null and other types, and
        // Intrinsics.areEqual compares each reference field null-safely. The alert lists are
        // compared element by element through List.equals.
        if (this != other) {
            if (other instanceof com.elverel.app.model.AlertNewsResponse) {
                com.elverel.app.model.AlertNewsResponse response = (com.elverel.app.model.AlertNewsResponse) other;
                if (Intrinsics.areEqual(status, response.status) && Intrinsics.areEqual(message, response.message)
                        && Intrinsics.areEqual(notificationAlerts, response.notificationAlerts)
                        && count == response.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with null counting as 0. For a
        // default instance "" hashes to 0 and the empty list to 1, so the steps give 0, then 0,
        // then (0+1)*31+0 = 31.
        int result = (status != null ? status.hashCode() : 0) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return (result + (notificationAlerts != null ? notificationAlerts.hashCode() : 0)) * 31 + count;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "AlertNewsResponse(status=" + status + ", message=" + message + ", notificationAlerts="
                + notificationAlerts + ", count=" + count + ")";
    }
}
