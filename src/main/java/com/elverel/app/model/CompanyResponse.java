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

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take their defaults: three "" strings
     * and an empty list. Gson can build through this constructor, and keys missing from the JSON
     * then keep these defaults.
     */
    public CompanyResponse() {
        this(null, null, null, null, 15, null);
    }

    public CompanyResponse(String status, String linkedintoken, String message, List<Company2> companies) {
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
    public CompanyResponse(String str, String str2, String str3, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // CollectionsKt.emptyList() gives a read-only list, so a defaulted companies list cannot
        // be added to.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final List<Company2> getCompanies() {
        return this.companies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyResponse) {
                CompanyResponse companyResponse = (CompanyResponse) obj;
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
        String str = this.status;
        // Hash folds fields in declaration order, multiplying by 31 between them; a null field,
        // which Gson can set from an explicit JSON null, adds 0. The trailing + 0 has no effect.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + 0;
        String str2 = this.linkedintoken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<Company2> list = this.companies;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompanyResponse(status=" + this.status + ", linkedintoken=" + this.linkedintoken + ", message=" + this.message + ", companies=" + this.companies + ")";
    }
}
