/*
 * Holds a parsed JSON reply carrying a list of company competitors plus status, token and message
 * strings. Gson fills it after the no-argument constructor sets the defaults: empty strings for
 * the three strings and an empty list for competitors. Only competitors and message have getters.
 * status and the token still take part in equals, hashCode and toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitorsResponse {
    public CompetitorsResponse() {
        // Mask 15 sets all four bits, so a freshly built instance has an empty competitors list
        // rather than null.
        this(null, null, null, null, 15, null);
    }

    @SerializedName("competitors")
    private List<CompanyCompetitor> competitors;

    /**
     * The JSON key is all lower case, and both toString and the constructor's null check report
     * the field under that spelling.
     */
    @SerializedName("linkedintoken")
    private String linkedinToken;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public final List<CompanyCompetitor> getCompetitors() {
        return competitors;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CompetitorsResponse) {
            CompetitorsResponse competitorsResponse = (CompetitorsResponse) other;
            // Fields are compared in constructor order, not declaration order. List equality goes
            // element by element, so it depends on CompanyCompetitor's own equals.
            if (Intrinsics.areEqual(status, competitorsResponse.status) && Intrinsics.areEqual(linkedinToken, competitorsResponse.linkedinToken) && Intrinsics.areEqual(competitors, competitorsResponse.competitors) && Intrinsics.areEqual(message, competitorsResponse.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Folds in the same order as equals with multiplier 31, and a null field adds 0; for the
        // default instance only the empty list contributes 1, giving ((0·31+0)·31+1)·31+0 = 31.
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        String linkedinToken = this.linkedinToken;
        int hashCode2 = (hashCode + (linkedinToken != null ? linkedinToken.hashCode() : 0)) * 31;
        List<CompanyCompetitor> competitors = this.competitors;
        int hashCode3 = (hashCode2 + (competitors != null ? competitors.hashCode() : 0)) * 31;
        String message = this.message;
        return hashCode3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompetitorsResponse(status=" + this.status + ", linkedintoken=" + this.linkedinToken + ", competitors=" + this.competitors + ", message=" + this.message + ")";
    }

    public CompetitorsResponse(String status, String linkedinToken, List<CompanyCompetitor> competitors, String message) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(linkedinToken, "linkedintoken");
        Intrinsics.checkParameterIsNotNull(competitors, "competitors");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.status = status;
        this.linkedinToken = linkedinToken;
        this.competitors = competitors;
        this.message = message;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public CompetitorsResponse(String status, String linkedinToken, List competitors, String message, int defaults, DefaultConstructorMarker marker) {
        // Mask 4 alone, for instance, swaps only competitors for an empty list; the raw List
        // parameter is passed on unchecked as List<CompanyCompetitor>.
        this((defaults & 1) != 0 ? "" : status, (defaults & 2) != 0 ? "" : linkedinToken, (defaults & 4) != 0 ? CollectionsKt.emptyList() : competitors, (defaults & 8) != 0 ? "" : message);
    }
}
