package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonInfoResponse {
    /**
     * Keys here differ from field names, such as "allow_full_view" for allowFullView and
     * "contactus_email" for contactUsEmail. Gson matches only the annotation value, so renaming a
     * field is harmless, but editing a key string stops that value from being read.
     */
    @com.google.gson.annotations.SerializedName("allow_full_view")
    private boolean allowFullView;
    @com.google.gson.annotations.SerializedName("allowed_accounts")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String allowedAccounts;
    @com.google.gson.annotations.SerializedName("allowed_profiles")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String allowedProfiles;
    @com.google.gson.annotations.SerializedName("call_to_action")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String callToAction;
    @com.google.gson.annotations.SerializedName("contactus_email")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String contactUsEmail;
    @com.google.gson.annotations.SerializedName("message")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String message;
    @com.google.gson.annotations.SerializedName("personpdf")
    private boolean personPdf;
    @com.google.gson.annotations.SerializedName("personrefresh")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String personRefresh;
    @com.google.gson.annotations.SerializedName("popup_text")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String popupText;
    @com.google.gson.annotations.SerializedName("refreshtext")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String refreshText;
    @com.google.gson.annotations.SerializedName("result")
    @org.jetbrains.annotations.NotNull()
    private java.util.List<com.elverel.app.model.PersonResult> result;
    @com.google.gson.annotations.SerializedName("show_plan_popup")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String showPlanPopup;
    @com.google.gson.annotations.SerializedName("status")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String status;
    
    public PersonInfoResponse() {
        // Mask 8191 is 0x1FFF, the thirteen low bits, one per argument, so none of the nulls or
        // falses passed here reach a field. When Gson builds the object with this constructor,
        // keys missing from the JSON keep these defaults.
        this(null, null, null, null, false, null, null, null, null, false, null, null, null, 8191, null);
    }
    
    public PersonInfoResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String status, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.util.List<com.elverel.app.model.PersonResult> result, @org.jetbrains.annotations.NotNull()
    java.lang.String personRefresh, boolean personPdf, @org.jetbrains.annotations.NotNull()
    java.lang.String refreshText, @org.jetbrains.annotations.NotNull()
    java.lang.String showPlanPopup, @org.jetbrains.annotations.NotNull()
    java.lang.String popupText, @org.jetbrains.annotations.NotNull()
    java.lang.String contactUsEmail, boolean allowFullView, @org.jetbrains.annotations.NotNull()
    java.lang.String allowedAccounts, @org.jetbrains.annotations.NotNull()
    java.lang.String allowedProfiles, @org.jetbrains.annotations.NotNull()
    java.lang.String callToAction) {
        this.status = status;
        this.message = message;
        // The list is stored as given, not copied, and getResult hands back the same reference. A
        // caller that keeps and mutates it therefore changes this response.
        this.result = result;
        this.personRefresh = personRefresh;
        this.personPdf = personPdf;
        this.refreshText = refreshText;
        this.showPlanPopup = showPlanPopup;
        this.popupText = popupText;
        this.contactUsEmail = contactUsEmail;
        this.allowFullView = allowFullView;
        this.allowedAccounts = allowedAccounts;
        this.allowedProfiles = allowedProfiles;
        this.callToAction = callToAction;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public PersonInfoResponse(java.lang.String status, java.lang.String message,
    java.util.List<com.elverel.app.model.PersonResult> result, java.lang.String personRefresh, boolean personPdf,
    java.lang.String refreshText, java.lang.String showPlanPopup, java.lang.String popupText,
    java.lang.String contactUsEmail, boolean allowFullView, java.lang.String allowedAccounts,
    java.lang.String allowedProfiles, java.lang.String callToAction, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 status, 2 message, 4 result, 8 personRefresh, 0x10
        // personPdf, 0x20 refreshText, 0x40 showPlanPopup, 0x80 popupText, 0x100 contactUsEmail,
        // 0x200 allowFullView, 0x400 allowedAccounts, 0x800 allowedProfiles, 0x1000 callToAction.
        // The 0x200 and 0x1000 tests use == 0 with swapped branches, to the same effect. For
        // example, mask 0x14 resets result to an empty list and personPdf to false.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? kotlin.collections.CollectionsKt.<com.elverel.app.model.PersonResult>emptyList()
                        : result,
                (mask & 8) != 0 ? "" : personRefresh, (mask & 0x10) != 0 ? false : personPdf,
                (mask & 0x20) != 0 ? "" : refreshText, (mask & 0x40) != 0 ? "" : showPlanPopup,
                (mask & 0x80) != 0 ? "" : popupText, (mask & 0x100) != 0 ? "" : contactUsEmail,
                (mask & 0x200) == 0 ? allowFullView : false, (mask & 0x400) != 0 ? "" : allowedAccounts,
                (mask & 0x800) != 0 ? "" : allowedProfiles, (mask & 0x1000) == 0 ? callToAction : "");
    }
    
    public final boolean isAllowFullView() { return allowFullView; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAllowedAccounts() { return allowedAccounts; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAllowedProfiles() { return allowedProfiles; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCallToAction() { return callToAction; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getContactUsEmail() { return contactUsEmail; }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // After the identity and type checks, fields are compared in constructor order:
        // Intrinsics.areEqual, which is null-safe, for references and == for the two booleans. The
        // result list is compared element by element, so it depends on PersonResult's own equals.
        if (this != other) {
            if (other instanceof com.elverel.app.model.PersonInfoResponse) {
                com.elverel.app.model.PersonInfoResponse response = (com.elverel.app.model.PersonInfoResponse) other;
                if (Intrinsics.areEqual(status, response.status) && Intrinsics.areEqual(message, response.message)
                        && Intrinsics.areEqual(result, response.result)
                        && Intrinsics.areEqual(personRefresh, response.personRefresh)
                        && personPdf == response.personPdf && Intrinsics.areEqual(refreshText, response.refreshText)
                        && Intrinsics.areEqual(showPlanPopup, response.showPlanPopup)
                        && Intrinsics.areEqual(popupText, response.popupText)
                        && Intrinsics.areEqual(contactUsEmail, response.contactUsEmail)
                        && allowFullView == response.allowFullView
                        && Intrinsics.areEqual(allowedAccounts, response.allowedAccounts)
                        && Intrinsics.areEqual(allowedProfiles, response.allowedProfiles)
                        && Intrinsics.areEqual(callToAction, response.callToAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() { return message; }
    
    public final boolean isPersonPdf() { return personPdf; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPersonRefresh() { return personRefresh; }
    
    @java.lang.Override()
    public int hashCode() {
        // Each of the first twelve fields is added and multiplied by 31, with booleans counting as
        // 1 or 0 and null as 0, while callToAction is only added. Two responses that differ only
        // there differ in hash by the difference of those strings' hashes, with int wraparound.
        // For a default instance only the empty list contributes: its hash 1 is multiplied by 31
        // ten times, and int overflow wraps.
        int hash = (status != null ? status.hashCode() : 0) * 31;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        hash = (hash + (result != null ? result.hashCode() : 0)) * 31;
        hash = (hash + (personRefresh != null ? personRefresh.hashCode() : 0)) * 31;
        hash = (hash + (personPdf ? 1 : 0)) * 31;
        hash = (hash + (refreshText != null ? refreshText.hashCode() : 0)) * 31;
        hash = (hash + (showPlanPopup != null ? showPlanPopup.hashCode() : 0)) * 31;
        hash = (hash + (popupText != null ? popupText.hashCode() : 0)) * 31;
        hash = (hash + (contactUsEmail != null ? contactUsEmail.hashCode() : 0)) * 31;
        hash = (hash + (allowFullView ? 1 : 0)) * 31;
        hash = (hash + (allowedAccounts != null ? allowedAccounts.hashCode() : 0)) * 31;
        hash = (hash + (allowedProfiles != null ? allowedProfiles.hashCode() : 0)) * 31;
        return hash + (callToAction != null ? callToAction.hashCode() : 0);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPopupText() { return popupText; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRefreshText() { return refreshText; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.elverel.app.model.PersonResult> getResult() { return result; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getShowPlanPopup() { return showPlanPopup; }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStatus() { return status; }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Labels use the JSON key spellings (personrefresh, show_plan_popup, contactus_email and
        // so on) rather than the Java field names, so logged output matches the wire keys.
        return "PersonInfoResponse(status=" + status + ", message=" + message + ", result=" + result
                + ", personrefresh=" + personRefresh + ", personpdf=" + personPdf + ", refreshtext=" + refreshText
                + ", show_plan_popup=" + showPlanPopup + ", popup_text=" + popupText + ", contactus_email="
                + contactUsEmail + ", allow_full_view=" + allowFullView + ", allowed_accounts=" + allowedAccounts
                + ", allowed_profiles=" + allowedProfiles + ", call_to_action=" + callToAction + ")";
    }
}
