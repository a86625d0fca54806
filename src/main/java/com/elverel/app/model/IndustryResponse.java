/*
 * Carries a JSON reply with status, message, a linkedintoken string and two lists of
 * IndustriesAndHotTopic, one under industriesAndHottopics and one under serviceline, all mapped by
 * Gson key names. The no-arg constructor passes mask 31, so the strings default to empty and both
 * lists default to Kotlin's read-only empty list. Getters cover status, message and both lists.
 * linkedintoken is read only by equals, hashCode and toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndustryResponse {
    @SerializedName(alternate = {}, value = "status")
    private String status;
    @SerializedName(alternate = {}, value = "linkedintoken")
    private String linkedintoken;
    @SerializedName(alternate = {}, value = "message")
    private String message;
    @SerializedName(alternate = {}, value = "industriesAndHottopics")
    private List<IndustriesAndHotTopic> industriesAndHottopics;
    @SerializedName(alternate = {}, value = "serviceline")
    private List<IndustriesAndHotTopic> serviceline;

    public IndustryResponse() {
        // All five mask bits are set, so each argument here is replaced by its default.
        this(null, null, null, null, null, 31, null);
    }

    public IndustryResponse(String status, String linkedintoken, String message, List<IndustriesAndHotTopic> industriesAndHottopics, List<IndustriesAndHotTopic> serviceline) {
        this.status = status;
        this.linkedintoken = linkedintoken;
        this.message = message;
        this.industriesAndHottopics = industriesAndHottopics;
        this.serviceline = serviceline;
    }

    // Uses the default for every argument whose bit is set in mask.
    public IndustryResponse(String status, String linkedintoken, String message, List industriesAndHottopics, List serviceline, int mask, DefaultConstructorMarker marker) {
        // Both list defaults come from CollectionsKt.emptyList, which is read-only. Adding a topic
        // to a default instance's list throws UnsupportedOperationException, so the caller has to
        // build its own list.
        this((mask & 1) != 0 ? "" : status,
                (mask & 2) != 0 ? "" : linkedintoken,
                (mask & 4) != 0 ? "" : message,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : industriesAndHottopics,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : serviceline);
    }

    public final List<IndustriesAndHotTopic> getIndustriesAndHottopics() {
        return this.industriesAndHottopics;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<IndustriesAndHotTopic> getServiceline() {
        return this.serviceline;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndustryResponse) {
                IndustryResponse response = (IndustryResponse) other;
                // All five fields must match by null-safe equality. The two lists are compared
                // element by element in order, so the same topics in a different order are not
                // equal.
                if (!Intrinsics.areEqual(this.status, response.status) || !Intrinsics.areEqual(this.linkedintoken, response.linkedintoken) || !Intrinsics.areEqual(this.message, response.message) || !Intrinsics.areEqual(this.industriesAndHottopics, response.industriesAndHottopics) || !Intrinsics.areEqual(this.serviceline, response.serviceline)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.status;
        int servicelineHash = 0;
        int statusHash;
        if (value != null) {
            statusHash = value.hashCode();
        } else {
            statusHash = 0;
        }

        value = this.linkedintoken;
        int tokenHash;
        if (value != null) {
            tokenHash = value.hashCode();
        } else {
            tokenHash = 0;
        }

        value = this.message;
        int messageHash;
        if (value != null) {
            messageHash = value.hashCode();
        } else {
            messageHash = 0;
        }

        List<IndustriesAndHotTopic> list = this.industriesAndHottopics;
        int topicsHash;
        if (list != null) {
            topicsHash = list.hashCode();
        } else {
            topicsHash = 0;
        }

        list = this.serviceline;
        if (list != null) {
            servicelineHash = list.hashCode();
        }

        // Null fields count as 0 and an empty list counts as 1. Example: null strings with both
        // lists empty give (1*31)+1 = 32, while the same strings with both lists null give 0.
        return (((statusHash * 31 + tokenHash) * 31 + messageHash) * 31 + topicsHash) * 31 + servicelineHash;
    }

    @Override
    public String toString() {
        return "IndustryResponse(status=" + this.status + ", linkedintoken=" + this.linkedintoken + ", message=" + this.message + ", industriesAndHottopics=" + this.industriesAndHottopics + ", serviceline=" + this.serviceline + ")";
    }
}
