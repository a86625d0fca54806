/*
 * Holds one JSON reply with a status, a linkedintoken, a message and a list of Company2 entries,
 * each field filled by Gson from its @SerializedName key. Every constructor path ends in the
 * four-argument one, which rejects null, so a built object starts with no null field. equals,
 * hashCode and toString all read the same four fields in the same order.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("linkedintoken")
    private String linkedintoken;
    @SerializedName("message")
    private String message;
    @SerializedName("companies")
    private List<Company2> companies;

    public CompanyResponse() {
        // Mask 15 is 1+2+4+8, so every bit is set and all four nulls are replaced: three empty
        // strings and emptyList() for companies. Gson uses a no-argument constructor when one
        // exists, so keys missing from the JSON keep these defaults.
        this(null, null, null, null, 15, null);
    }

    public CompanyResponse(String status, String linkedintoken, String message, List<Company2> companies) {
        // Each check throws on a null argument before any field is assigned, so no half-built
        // object is left behind.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(linkedintoken, "linkedintoken");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(companies, "companies");
        this.status = status;
        this.linkedintoken = linkedintoken;
        this.message = message;
        this.companies = companies;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public CompanyResponse(String status, String linkedintoken, String message, List companies, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? "" : status, (defaults & 2) != 0 ? "" : linkedintoken, (defaults & 4) != 0 ? "" : message, (defaults & 8) != 0 ? CollectionsKt.emptyList() : companies);
    }

    public final List<Company2> getCompanies() {
        // Returns the stored list itself, not a copy, so changes made through a mutable list also
        // change this object's equals and hashCode.
        return this.companies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyResponse) {
                CompanyResponse companyResponse = (CompanyResponse) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the
                // companies lists match only element by element, in the same order.
                if (Intrinsics.areEqual(this.status, companyResponse.status) && Intrinsics.areEqual(this.linkedintoken, companyResponse.linkedintoken) && Intrinsics.areEqual(this.message, companyResponse.message) && Intrinsics.areEqual(this.companies, companyResponse.companies)) {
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
        int hashCode = ((status != null ? status.hashCode() : 0) * 31) + 0;
        String linkedintoken = this.linkedintoken;
        int hashCode2 = (hashCode + (linkedintoken != null ? linkedintoken.hashCode() : 0)) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message != null ? message.hashCode() : 0)) * 31;
        List<Company2> companies = this.companies;
        return hashCode3 + (companies != null ? companies.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompanyResponse(status=" + this.status + ", linkedintoken=" + this.linkedintoken + ", message=" + this.message + ", companies=" + this.companies + ")";
    }
}
