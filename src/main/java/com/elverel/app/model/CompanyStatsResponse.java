/*
 * Carries a company statistics reply: Gson binds the status, linkedintoken and message keys to
 * strings, and the company and companystats keys to lists of CompanyStats and CompanyFinance. The
 * no-argument constructor passes mask 31 (binary 11111) to the mask constructor, so all five
 * fields start as "" or an empty list. Getters exist for the two lists and the message, while
 * equals, hashCode and toString cover all five fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyStatsResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("linkedintoken")
    private String linkedinToken;
    @SerializedName("message")
    private String message;
    @SerializedName("company")
    private List<CompanyStats> company;
    @SerializedName("companystats")
    private List<CompanyFinance> companyStats;

    public CompanyStatsResponse() {
        this((String) null, (String) null, (String) null, (List) null, (List) null, 31,
                (DefaultConstructorMarker) null);
    }

    /**
     * Stores arguments as given, with no null checks; the lists are kept by reference, not copied.
     */
    public CompanyStatsResponse(String status, String linkedinToken, String message, List<CompanyStats> company,
            List<CompanyFinance> companyStats) {
        this.status = status;
        this.linkedinToken = linkedinToken;
        this.message = message;
        this.company = company;
        this.companyStats = companyStats;
    }

    // Each bit set in mask replaces the matching argument with its default ("" or an empty list).
    public CompanyStatsResponse(String status, String linkedinToken, String message, List company,
            List companyStats, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 0x10 pick status, linkedinToken, message, company and companyStats.
        // The message test is inverted but selects in the same way. Example: mask 24 (8 + 16)
        // defaults only the two lists.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : linkedinToken, (mask & 4) == 0 ? message : "",
                (mask & 8) != 0 ? CollectionsKt.emptyList() : company,
                (mask & 0x10) != 0 ? CollectionsKt.emptyList() : companyStats);
    }

    public final List<CompanyStats> getCompany() {
        return this.company;
    }

    public final List<CompanyFinance> getCompanyStats() {
        return this.companyStats;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object o) {
        // Identity gives true at once; otherwise all five fields must match through null-safe
        // Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof CompanyStatsResponse) {
                CompanyStatsResponse other = (CompanyStatsResponse) o;
                if (Intrinsics.areEqual(status, other.status)
                        && Intrinsics.areEqual(linkedinToken, other.linkedinToken)
                        && Intrinsics.areEqual(message, other.message) && Intrinsics.areEqual(company, other.company)
                        && Intrinsics.areEqual(companyStats, other.companyStats)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over all five fields as equals. Example: status "" with
        // every other field null gives 0.
        int result = status != null ? status.hashCode() : 0;
        result = result * 31 + (linkedinToken != null ? linkedinToken.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (company != null ? company.hashCode() : 0);
        result = result * 31 + (companyStats != null ? companyStats.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the JSON keys, such as linkedintoken and companystats.
        return "CompanyStatsResponse(status=" + status + ", linkedintoken=" + linkedinToken + ", message=" + message
                + ", company=" + company + ", companystats=" + companyStats + ")";
    }
}
