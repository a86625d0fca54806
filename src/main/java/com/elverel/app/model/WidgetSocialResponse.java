/*
 * Wraps a status, a message and a WidgetSocial result that Gson parses from the "status",
 * "message" and "result" keys; unlike the other models, it is not Parcelable. equals, hashCode and
 * toString cover the three fields in the order status, message, result. The no-argument
 * constructor fills them with defaults through the mask constructor.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetSocialResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private WidgetSocial result;
    @SerializedName("status")
    private String status;

    public final String getMessage() {
        return this.message;
    }

    public final WidgetSocial getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSocialResponse)) {
            return false;
        }
        WidgetSocialResponse widgetSocialResponse = (WidgetSocialResponse) obj;
        if (!Intrinsics.areEqual((Object) this.status, (Object) widgetSocialResponse.status) || !Intrinsics.areEqual((Object) this.message, (Object) widgetSocialResponse.message) || !Intrinsics.areEqual((Object) this.result, (Object) widgetSocialResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        int resultHash = 0;
        // The hash is status times 31, plus message, times 31, plus the result's own hash, with
        // null counting as 0; with empty status and message the first two terms are 0, so the hash
        // equals the result's hash.
        int hash = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        hash = (hash + (message != null ? message.hashCode() : 0)) * 31;
        WidgetSocial widgetSocial = this.result;
        if (widgetSocial != null) {
            resultHash = widgetSocial.hashCode();
        }
        return hash + resultHash;
    }

    @Override
    public String toString() {
        return "WidgetSocialResponse(status=" + this.status + ", message=" + this.message + ", result=" + this.result + ")";
    }

    public WidgetSocialResponse() {
        this((String) null, (String) null, (WidgetSocial) null, 7, (DefaultConstructorMarker) null);
    }

    public WidgetSocialResponse(String status, String message, WidgetSocial widgetSocial) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(widgetSocial, "result");
        this.status = status;
        this.message = message;
        this.result = widgetSocial;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public WidgetSocialResponse(String status, String message, WidgetSocial widgetSocial, int mask, DefaultConstructorMarker marker) {
        // Mask 7 sets all three bits, so status and message become "" and result is built by
        // WidgetSocial's own mask constructor with mask 31, which supplies that class's defaults.
        this((mask & 1) != 0 ? "" : status, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? new WidgetSocial((String) null, 0, (java.util.List) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null) : widgetSocial);
    }
}
