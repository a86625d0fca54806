/*
 * Holds a search reply decoded by Gson: a status, a message and the list of SearchResult entries
 * under the "searchresult" key. The three-argument constructor stores values as given, and the
 * mask constructor swaps in defaults chosen bit by bit. equals and hashCode compare all three
 * fields, with list equality depending on SearchResult's own equals.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResponse {


    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("searchresult")
    private List<SearchResult> searchResult;
    public SearchResponse() {
        // Mask 7 covers all three arguments, giving two "" strings and an empty read-only result
        // list. getSearchResult() is therefore non-null on an instance built this way.
        this(null, null, null, 7, null);
    }

    /**
     * Stores the arguments as given, nulls included; only the mask constructor supplies defaults.
     */
    public SearchResponse(String status, String message, List<SearchResult> searchResult) {
        this.status = status;
        this.message = message;
        this.searchResult = searchResult;
    }

    // Uses the default value for every argument whose bit is set in mask
    public SearchResponse(String status, String message, List<SearchResult> searchResult, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks status, 2 message and 4 searchResult; with mask 4 alone, status and message
        // keep the passed values and the list becomes Kotlin's read-only empty list, which throws
        // UnsupportedOperationException on add.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? CollectionsKt.<SearchResult>emptyList() : searchResult);
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<SearchResult> getSearchResult() {
        return this.searchResult;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResponse) {
                SearchResponse searchResponse = (SearchResponse) obj;
                if (Intrinsics.areEqual(this.status, searchResponse.status) && Intrinsics.areEqual(this.message, searchResponse.message) && Intrinsics.areEqual(this.searchResult, searchResponse.searchResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String status = this.status;
        int searchResultHash=0;
        // E.g. status null, message "a" (hash 97) and searchResult null give (0*31 + 97)*31 + 0 =
        // 3007, the same value as a CompanyReport with only sectionName "a", since both fold three
        // fields the same way.
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        int messageHash = (statusHash + (message != null ? message.hashCode() : 0)) * 31;
        List<SearchResult> searchResult = this.searchResult;
        if (searchResult != null) {
            searchResultHash = searchResult.hashCode();
        }
        return messageHash + searchResultHash;
    }

    public String toString() {
        return "SearchResponse(status=" + this.status + ", message=" + this.message + ", searchresult=" + this.searchResult + ")";
    }
}
