/*
 * Holds a JSON response with a status, a message and two lists of Company entries, one read from
 * companies and one from recommendedcompanies. The no-argument constructor uses mask 15 so all
 * four arguments take defaults, empty strings and empty lists, before the checked constructor
 * stores them. The getters only read, and equals and hashCode compare the four fields in
 * constructor order.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyAccounts {
    @SerializedName("companies")
    private List<Company> companies;
    @SerializedName("message")
    private String message;
    @SerializedName("recommendedcompanies")
    private List<Company> recommendedCompanies;
    @SerializedName("status")
    private String status;

    public MyAccounts() {
        // 15 is binary 1111, one bit per constructor argument, so none of these nulls reaches the
        // null checks.
        this(null, null, null, null, 15, null);
    }

    /**
     * Throws through Intrinsics if any argument is null, so a caller with no companies must pass
     * an empty list instead of null.
     */
    public MyAccounts(String status, String message, List<Company> companies, List<Company> recommendedcompanies) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(companies, "companies");
        Intrinsics.checkParameterIsNotNull(recommendedcompanies, "recommendedcompanies");
        this.status = status;
        this.message = message;
        this.companies = companies;
        this.recommendedCompanies = recommendedcompanies;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public MyAccounts(String status, String message, List companies, List recommendedCompanies, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is status, 2 is message, 4 is companies and 8 is recommendedCompanies. For
        // example, mask 12 keeps the given status and message but empties both lists.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? CollectionsKt.emptyList() : companies, (mask & 8) != 0 ? CollectionsKt.emptyList() : recommendedCompanies);
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Company> getCompanies() {
        return this.companies;
    }

    public final List<Company> getRecommendedCompanies() {
        return this.recommendedCompanies;
    }

    public String toString() {
        return "MyAccounts(status=" + this.status + ", message=" + this.message + ", companies=" + this.companies + ", recommendedcompanies=" + this.recommendedCompanies + ")";
    }

    /**
     * i stays 0 when recommendedCompanies is null and otherwise takes that list's hash. It is the
     * last term, so it is added without a further multiply by 31.
     */
    public int hashCode() {
        String status = this.status;
        int i = 0;
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message != null ? message.hashCode() : 0)) * 31;
        List<Company> companies = this.companies;
        int hashCode3 = (hashCode2 + (companies != null ? companies.hashCode() : 0)) * 31;
        List<Company> recommendedCompanies = this.recommendedCompanies;
        if (recommendedCompanies != null) {
            i = recommendedCompanies.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyAccounts) {
                MyAccounts myAccounts = (MyAccounts) obj;
                if (!Intrinsics.areEqual(this.status, myAccounts.status) || !Intrinsics.areEqual(this.message, myAccounts.message) || !Intrinsics.areEqual(this.companies, myAccounts.companies) || !Intrinsics.areEqual(this.recommendedCompanies, myAccounts.recommendedCompanies)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
