/*
 * Holds a JSON search response: a status, a message, a request id and a list of SearchLinkedResult
 * entries under results. The no-argument constructor passes mask 15 to the default-filling
 * constructor, which hands non-null defaults to the checked constructor. Only message and results
 * have getters. equals and hashCode use all four fields in constructor order.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLinkedInResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("requestid")
    private String requestId;
    @SerializedName("results")
    private List<SearchLinkedResult> results;
    @SerializedName("status")
    private String status;

    public SearchLinkedInResponse() {
        // All four bits of 15 are set, so status, message and requestId become empty strings and
        // results becomes an empty list.
        this(null, null, null, null, 15, null);
    }

    /**
     * Each of the four arguments must be non-null, or Intrinsics throws before any field is set.
     * An empty results list is accepted.
     */
    public SearchLinkedInResponse(String status, String message, String requestid, List<SearchLinkedResult> results) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(requestid, "requestid");
        Intrinsics.checkParameterIsNotNull(results, "results");
        this.status = status;
        this.message = message;
        this.requestId = requestid;
        this.results = results;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public SearchLinkedInResponse(String status, String message, String requestId, List results, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps the three strings as passed and swaps only results for an empty
        // list.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : requestId, (mask & 8) != 0 ? CollectionsKt.emptyList() : results);
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<SearchLinkedResult> getResults() {
        return this.results;
    }

    public String toString() {
        return "SearchLinkedInResponse(status=" + this.status + ", message=" + this.message + ", requestid=" + this.requestId + ", results=" + this.results + ")";
    }

    /**
     * Multiplies the running total by 31 and adds each field's hash in turn, using 0 for null.
     * With empty status, message and requestId and an empty results list, whose hash is 1, the
     * total is 1.
     */
    public int hashCode() {
        String status = this.status;
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message != null ? message.hashCode() : 0)) * 31;
        String requestId = this.requestId;
        int hashCode3 = (hashCode2 + (requestId != null ? requestId.hashCode() : 0)) * 31;
        List<SearchLinkedResult> results = this.results;
        return hashCode3 + (results != null ? results.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchLinkedInResponse) {
                SearchLinkedInResponse searchLinkedInResponse = (SearchLinkedInResponse) obj;
                if (!Intrinsics.areEqual(this.status, searchLinkedInResponse.status) || !Intrinsics.areEqual(this.message, searchLinkedInResponse.message) || !Intrinsics.areEqual(this.requestId, searchLinkedInResponse.requestId) || !Intrinsics.areEqual(this.results, searchLinkedInResponse.results)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
