/*
 * Holds one JSON reply that adds an article count, a list of Filter2 filters and a list of
 * Article3 social entries to the status, linkedintoken and message fields. Gson fills each field
 * from its @SerializedName key, and every constructor path ends in the six-argument one, which
 * rejects null. Callers read the values through the getters, and equals, hashCode and toString use
 * all six fields in declaration order.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanySocialResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("linkedintoken")
    private String linkedintoken;
    @SerializedName("message")
    private String message;
    @SerializedName("articlecount")
    private String articlecount;
    @SerializedName("filters")
    private ArrayList<Filter2> filters;
    @SerializedName("social")
    private List<Article3> social;

    public CompanySocialResponse() {
        // Mask 63 sets bits 1 through 32, so all six arguments fall back: four empty strings, a
        // fresh ArrayList for filters and emptyList() for social.
        this(null, null, null, null, null, null, 63, null);
    }

    public CompanySocialResponse(String status, String linkedintoken, String message, String articlecount, ArrayList<Filter2> filters, List<Article3> social) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(linkedintoken, "linkedintoken");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(articlecount, "articlecount");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(social, "social");
        this.status = status;
        this.linkedintoken = linkedintoken;
        this.message = message;
        this.articlecount = articlecount;
        this.filters = filters;
        this.social = social;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public CompanySocialResponse(String status, String linkedintoken, String message, String articlecount, ArrayList filters, List social, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 is tested with == 0 and its branches swapped, but the result matches the others: a
        // set bit gives the empty string. filters gets a new ArrayList on each call, so two
        // default-built objects never share one filters list.
        this((defaults & 1) != 0 ? "" : status, (defaults & 2) != 0 ? "" : linkedintoken, (defaults & 4) != 0 ? "" : message, (defaults & 8) == 0 ? articlecount : "", (defaults & 16) != 0 ? new ArrayList() : filters, (defaults & 32) != 0 ? CollectionsKt.emptyList() : social);
    }

    public final String getArticlecount() {
        // The article count is kept as a String; a caller that needs a number must parse it.
        return this.articlecount;
    }

    public final ArrayList<Filter2> getFilters() {
        // Returns the live ArrayList, so items a caller adds or removes change this response and
        // its hash.
        return this.filters;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Article3> getSocial() {
        return this.social;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanySocialResponse) {
                CompanySocialResponse companySocialResponse = (CompanySocialResponse) obj;
                if (Intrinsics.areEqual(this.status, companySocialResponse.status) && Intrinsics.areEqual(this.linkedintoken, companySocialResponse.linkedintoken) && Intrinsics.areEqual(this.message, companySocialResponse.message) && Intrinsics.areEqual(this.articlecount, companySocialResponse.articlecount) && Intrinsics.areEqual(this.filters, companySocialResponse.filters) && Intrinsics.areEqual(this.social, companySocialResponse.social)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Each step multiplies the running value by 31 before the next field's hash is added, and
        // the + 0 changes nothing. A null field counts as 0, though the checked constructors keep
        // the fields non-null.
        int hashCode = ((status != null ? status.hashCode() : 0) * 31) + 0;
        String linkedintoken = this.linkedintoken;
        int hashCode2 = (hashCode + (linkedintoken != null ? linkedintoken.hashCode() : 0)) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message != null ? message.hashCode() : 0)) * 31;
        String articlecount = this.articlecount;
        int hashCode4 = (hashCode3 + (articlecount != null ? articlecount.hashCode() : 0)) * 31;
        ArrayList<Filter2> filters = this.filters;
        int hashCode5 = (hashCode4 + (filters != null ? filters.hashCode() : 0)) * 31;
        List<Article3> social = this.social;
        return hashCode5 + (social != null ? social.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompanySocialResponse(status=" + this.status + ", linkedintoken=" + this.linkedintoken + ", message=" + this.message + ", articlecount=" + this.articlecount + ", filters=" + this.filters + ", social=" + this.social + ")";
    }
}
