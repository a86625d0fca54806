/*
 * Wraps a reply carrying a message, a status string and a Pulse result, read from the JSON keys
 * "message", "status" and "result". The no-argument constructor fills empty strings and a default
 * Pulse. A reply without "result" therefore still yields a non-null Pulse with empty lists.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PulseResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Pulse result;
    @SerializedName("status")
    private String status;

    public PulseResponse() {
        // Mask 7 sets all three bits, so every field takes its default.
        this(null, null, null, 7, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public PulseResponse(String message, Pulse result, String status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The default result is a Pulse built with mask 1023, which gives the same values as new
        // Pulse().
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? new Pulse(null, null, null, 0, 0, 0, null, null, null, 0, 1023, null) : result, (mask & 4) != 0 ? "" : status);
    }

    public PulseResponse(String message, Pulse result, String status) {
        // Each argument must be non-null, and the first null throws before any field is set.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(status, "status");
        this.message = message;
        this.result = result;
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Pulse getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }

    public int hashCode() {
        String message = this.message;
        // Combines as (hash(message) * 31 + hash(result)) * 31 + hash(status), with 0 for null.
        // The Pulse hash covers all ten of its fields.
        int result = (message != null ? message.hashCode() : 0) * 31;
        Pulse pulse = this.result;
        result = (result + (pulse != null ? pulse.hashCode() : 0)) * 31;
        String status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PulseResponse) && Intrinsics.areEqual(this.message, ((PulseResponse) other).message) && Intrinsics.areEqual(this.result, ((PulseResponse) other).result) && Intrinsics.areEqual(this.status, ((PulseResponse) other).status);
        }
        return true;
    }

    public String toString() {
        return "PulseResponse(message=" + this.message + ", result=" + this.result + ", status=" + this.status + ")";
    }
}
