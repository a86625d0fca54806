/*
 * Wraps a JSON reply with status, message, a subscribed flag and an ArrayList of IndustryResult
 * entries, read through Gson key names. The no-arg constructor passes mask 15, so every field
 * takes its default. The list default is a new ArrayList for each instance, so adding to one
 * instance's default list does not affect another instance.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndustryDetailResponse {
    @SerializedName(alternate = {}, value = "status")
    private String status;
    @SerializedName(alternate = {}, value = "message")
    private String message;
    @SerializedName(alternate = {}, value = "subscribed")
    private boolean subscribed;
    @SerializedName(alternate = {}, value = "result")
    private ArrayList<IndustryResult> result;

    public IndustryDetailResponse() {
        // Mask 15 covers all four parameters, so the nulls and the false passed here are all
        // replaced.
        this(null, null, false, null, 15, null);
    }

    public IndustryDetailResponse(String status, String message, boolean subscribed, ArrayList<IndustryResult> result) {
        this.status = status;
        this.message = message;
        this.subscribed = subscribed;
        this.result = result;
    }

    // Uses the default for every argument whose bit is set in mask.
    public IndustryDetailResponse(String status, String message, boolean subscribed, ArrayList result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : status,
                (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? false : subscribed,
                (mask & 8) != 0 ? new ArrayList() : result);
    }

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<IndustryResult> getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndustryDetailResponse) {
                IndustryDetailResponse response = (IndustryDetailResponse) other;
                // subscribed is compared as a primitive. The two strings and the list use
                // null-safe equality, and two lists are equal only when their elements are equal
                // in the same order.
                if (!Intrinsics.areEqual(this.status, response.status) || !Intrinsics.areEqual(this.message, response.message) || this.subscribed != response.subscribed || !Intrinsics.areEqual(this.result, response.result)) {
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
        int messageHash = 0;
        int statusHash;
        if (value != null) {
            statusHash = value.hashCode();
        } else {
            statusHash = 0;
        }

        value = this.message;
        if (value != null) {
            messageHash = value.hashCode();
        }

        int subscribedHash = this.subscribed ? 1 : 0;
        ArrayList<IndustryResult> list = this.result;
        // subscribed counts as 1 or 0, and a null list counts as 0. Example: null status and
        // message, subscribed true and an empty list (hash 1) give (1*31)+1 = 32.
        return ((statusHash * 31 + messageHash) * 31 + subscribedHash) * 31 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IndustryDetailResponse(status=" + this.status + ", message=" + this.message + ", subscribed=" + this.subscribed + ", result=" + this.result + ")";
    }
}
