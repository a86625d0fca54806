/*
 * Holds one company-information response read from JSON: a status and message, a list of
 * CompanyInfoResult sections, two boolean flags, and text fields for popup text, contact email,
 * allowed accounts and profiles, and a call to action. The @SerializedName keys map the JSON names
 * onto the camel-case fields. The no-argument constructor calls the mask constructor, which fills
 * in defaults and passes everything to the checked constructor. Because of this, each constructor
 * leaves every string and the list non-null. There are no setters, and equals and hashCode compare
 * all eleven fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfo {
    @SerializedName("companypdf")
    private boolean companyPdf;
    @SerializedName("contactus_email")
    private String contactUsEmail;
    @SerializedName("message")
    private String message;
    @SerializedName("popup_text")
    private String popupText;
    /**
     * Sections of company data. Every constructor path leaves this as a list, empty by default,
     * and never null.
     */
    @SerializedName("result")
    private List<CompanyInfoResult> result;
    @SerializedName("status")
    private String status;
    @SerializedName("show_plan_popup")
    private String showPlanPopup;
    @SerializedName("allow_full_view")
    private boolean allowFullView;
    @SerializedName("allowed_accounts")
    private String allowedAccounts;
    @SerializedName("allowed_profiles")
    private String allowedProfiles;
    @SerializedName("call_to_action")
    private String callToAction;

    /**
     * Mask 2047 is binary 11111111111, so all eleven low bits are set and every argument is
     * replaced by its default: empty strings, an empty list and false for both flags. The nulls
     * passed here are never used.
     */
    public CompanyInfo() {
        this(null, null, null, false, null, null, null, false, null, null, null, 2047, null);
    }

    /**
     * Rejects null for every reference argument through Intrinsics.checkParameterIsNotNull, which
     * throws and names the parameter before any field is assigned. The two boolean flags need no
     * check.
     */
    public CompanyInfo(String status, String message, List<CompanyInfoResult> result, boolean companyPdf,
                       String show_plan_popup, String popup_text, String contactus_email, boolean allow_full_view,
                       String allowed_accounts, String allowed_profiles, String call_to_action) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(result, "result");
        Intrinsics.checkParameterIsNotNull(show_plan_popup, "show_plan_popup");
        Intrinsics.checkParameterIsNotNull(popup_text, "popup_text");
        Intrinsics.checkParameterIsNotNull(contactus_email, "contactus_email");
        Intrinsics.checkParameterIsNotNull(allowed_accounts, "allowed_accounts");
        Intrinsics.checkParameterIsNotNull(allowed_profiles, "allowed_profiles");
        Intrinsics.checkParameterIsNotNull(call_to_action, "call_to_action");
        this.status = status;
        this.message = message;
        this.result = result;
        this.companyPdf = companyPdf;
        this.showPlanPopup = show_plan_popup;
        this.popupText = popup_text;
        this.contactUsEmail = contactus_email;
        this.allowFullView = allow_full_view;
        this.allowedAccounts = allowed_accounts;
        this.allowedProfiles = allowed_profiles;
        this.callToAction = call_to_action;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public CompanyInfo(String status, String message, List result, boolean companyPdf, String showPlanPopup, String popupText, String contactUsEmail, boolean allowFullView, String allowedAccounts, String allowedProfiles, String callToAction, int mask, DefaultConstructorMarker marker) {
        // Bit order follows the parameter order, from bit value 1 for status up to 1024 for
        // callToAction. For example, mask 4 replaces only result with an empty list and keeps
        // every other argument as passed. A null argument is acceptable only when its bit is set,
        // because the delegated constructor rejects null.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? CollectionsKt.emptyList() : result, (mask & 8) != 0 ? Boolean.valueOf(false).booleanValue() : companyPdf, (mask & 16) != 0 ? "" : showPlanPopup, (mask & 32) != 0 ? "" : popupText, (mask & 64) != 0 ? "" : contactUsEmail, (mask & 128) != 0 ? Boolean.valueOf(false).booleanValue() : allowFullView, (mask & 256) != 0 ? "" : allowedAccounts, (mask & 512) != 0 ? "" : allowedProfiles, (mask & 1024) != 0 ? "" : callToAction);
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<CompanyInfoResult> getResult() {
        return this.result;
    }

    public final boolean getCompanyPdf() {
        return this.companyPdf;
    }

    public final String getShowPlanPopup() {
        return this.showPlanPopup;
    }

    public final String getPopupText() {
        return this.popupText;
    }

    public final String getContactUsEmail() {
        return this.contactUsEmail;
    }

    public final boolean getAllowFullView() {
        return this.allowFullView;
    }

    public final String getAllowedAccounts() {
        return this.allowedAccounts;
    }

    public final String getAllowedProfiles() {
        return this.allowedProfiles;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Labels most fields with their JSON key spelling, such as companypdf and show_plan_popup,
     * instead of the Java field names.
     */
    public String toString() {
        return "CompanyInfo(status=" + this.status + ", message=" + this.message + ", result=" + this.result + ", companypdf=" + this.companyPdf + ", show_plan_popup=" + this.showPlanPopup + ", popup_text=" + this.popupText + ", contactus_email=" + this.contactUsEmail + ", allow_full_view=" + this.allowFullView + ", allowed_accounts=" + this.allowedAccounts + ", allowed_profiles=" + this.allowedProfiles + ", call_to_action=" + this.callToAction + ")";
    }

    /**
     * Combines the fields in constructor parameter order. Before each next field is added, the
     * running total is multiplied by 31. A null field adds 0 and each boolean adds 1 or 0. It
     * covers the same eleven fields as equals, so equal objects get equal hashes.
     */
    public int hashCode() {
        String status = this.status;
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message != null ? message.hashCode() : 0)) * 31;
        List<CompanyInfoResult> result = this.result;
        int hashCode3 = (hashCode2 + (result != null ? result.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.companyPdf ? 1 : 0)) * 31;
        String showPlanPopup = this.showPlanPopup;
        int hashCode5 = (hashCode4 + (showPlanPopup != null ? showPlanPopup.hashCode() : 0)) * 31;
        String popupText = this.popupText;
        int hashCode6 = (hashCode5 + (popupText != null ? popupText.hashCode() : 0)) * 31;
        String contactUsEmail = this.contactUsEmail;
        int hashCode7 = (hashCode6 + (contactUsEmail != null ? contactUsEmail.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.allowFullView ? 1 : 0)) * 31;
        String allowedAccounts = this.allowedAccounts;
        int hashCode9 = (hashCode8 + (allowedAccounts != null ? allowedAccounts.hashCode() : 0)) * 31;
        String allowedProfiles = this.allowedProfiles;
        int hashCode10 = (hashCode9 + (allowedProfiles != null ? allowedProfiles.hashCode() : 0)) * 31;
        String callToAction = this.callToAction;
        return hashCode10 + (callToAction != null ? callToAction.hashCode() : 0);
    }

    /**
     * Returns true at once for the same reference. A null or non-CompanyInfo argument fails the
     * instanceof test and gives false. Otherwise every field must match, and Intrinsics.areEqual
     * treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompanyInfo) {
            CompanyInfo companyInfo = (CompanyInfo) obj;
            if (!Intrinsics.areEqual(this.status, companyInfo.status) || !Intrinsics.areEqual(this.message, companyInfo.message) || !Intrinsics.areEqual(this.result, companyInfo.result) || this.companyPdf != companyInfo.companyPdf || !Intrinsics.areEqual(this.showPlanPopup, companyInfo.showPlanPopup) || !Intrinsics.areEqual(this.popupText, companyInfo.popupText) || !Intrinsics.areEqual(this.contactUsEmail, companyInfo.contactUsEmail) || this.allowFullView != companyInfo.allowFullView || !Intrinsics.areEqual(this.allowedAccounts, companyInfo.allowedAccounts) || !Intrinsics.areEqual(this.allowedProfiles, companyInfo.allowedProfiles) || !Intrinsics.areEqual(this.callToAction, companyInfo.callToAction)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
