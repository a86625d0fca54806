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
        // Mask 63 sets bits 1 through 32, covering all six arguments. That gives four "" strings,
        // a new ArrayList for filters and an empty list for social.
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
    public CompanySocialResponse(String str, String str2, String str3, String str4, ArrayList arrayList, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // filters defaults to a fresh mutable ArrayList for each instance, while social defaults
        // to the read-only emptyList(). Only a defaulted filters can be added to. The bit 8 test
        // is written as == 0 with swapped operands but behaves like the others.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) == 0 ? str4 : "", (i2 & 16) != 0 ? new ArrayList() : arrayList, (i2 & 32) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final String getArticlecount() {
        return this.articlecount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode.
     */
    public final ArrayList<Filter2> getFilters() {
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
        String str = this.status;
        // 31-multiplier fold in field order, with null as 0; the + 0 has no effect.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + 0;
        String str2 = this.linkedintoken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.articlecount;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        ArrayList<Filter2> arrayList = this.filters;
        int hashCode5 = (hashCode4 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        List<Article3> list = this.social;
        return hashCode5 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompanySocialResponse(status=" + this.status + ", linkedintoken=" + this.linkedintoken + ", message=" + this.message + ", articlecount=" + this.articlecount + ", filters=" + this.filters + ", social=" + this.social + ")";
    }
}
