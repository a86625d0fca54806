/*
 * Holds one response carrying a list of CompanyExecutive entries together with status, message and
 * linkedintoken strings, which Gson fills by the @SerializedName keys. Construction goes through a
 * mask constructor that swaps in empty strings and an empty list, so an instance made without
 * arguments has no null fields. equals, hashCode and toString all walk the fields in the order
 * status, linkedintoken, message, executives.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyExecutiveResponse {
    @SerializedName("executives")
    private List<CompanyExecutive> executives;
    @SerializedName("linkedintoken")
    private String linkedinToken;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public final List<CompanyExecutive> getExecutives() {
        return this.executives;
    }

    public final String getMessage() {
        return this.message;
    }

    public CompanyExecutiveResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments take their defaults and none of
        // the nulls passed here reaches the null checks.
        this(null, null, null, null, 15, null);
    }

    public CompanyExecutiveResponse(String status, String linkedinToken, String message, List<CompanyExecutive> executives) {
        // Each check runs before any assignment, so a null argument aborts construction with the
        // JSON key name in the error message.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(linkedinToken, "linkedintoken");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(executives, "executives");
        this.status = status;
        this.linkedinToken = linkedinToken;
        this.message = message;
        this.executives = executives;
    }

    // Substitutes the default for each argument whose bit is set in mask
    public CompanyExecutiveResponse(String status, String linkedinToken, String message, List executives, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : linkedinToken, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? CollectionsKt.emptyList() : executives);
    }

    public int hashCode() {
        // Folds the fields as h = h*31 + field, with null counted as 0; for the all-default
        // instance the three empty strings each give 0 and the empty list gives 1, so the result
        // is 1.
        String status = this.status;
        int executivesHash = 0;
        int statusHash = (status != null ? status.hashCode() : 0) * 31;
        String linkedinToken = this.linkedinToken;
        int linkedinTokenHash = (statusHash + (linkedinToken != null ? linkedinToken.hashCode() : 0)) * 31;
        String message = this.message;
        int messageHash = (linkedinTokenHash + (message != null ? message.hashCode() : 0)) * 31;
        List<CompanyExecutive> executives = this.executives;
        if (executives != null) {
            executivesHash = executives.hashCode();
        }
        return messageHash + executivesHash;
    }

    public String toString() {
        return "CompanyExecutiveResponse(status=" + this.status + ", linkedintoken=" + this.linkedinToken + ", message=" + this.message + ", executives=" + this.executives + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyExecutiveResponse) {
                CompanyExecutiveResponse companyExecutiveResponse = (CompanyExecutiveResponse) obj;
                // Compares field by field with null-aware equality over the same four fields
                // hashCode uses, so objects that compare equal also hash equal.
                if (Intrinsics.areEqual(this.status, companyExecutiveResponse.status) && Intrinsics.areEqual(this.linkedinToken, companyExecutiveResponse.linkedinToken) && Intrinsics.areEqual(this.message, companyExecutiveResponse.message) && Intrinsics.areEqual(this.executives, companyExecutiveResponse.executives)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
