/*
 * Holds a subscription record of four strings read from JSON through Gson's SerializedName keys:
 * cancelled, devicetype, expirationDate and plan. All four are stored as text, and nothing here
 * parses the date or the cancelled value. Only cancelled has a setter. equals, hashCode and
 * toString cover all four fields in the order plan, cancelled, deviceType, expirationDate.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubscription {

    @SerializedName("cancelled")
    private String cancelled;
    @SerializedName("devicetype")
    private String deviceType;
    @SerializedName("expirationDate")
    private String expirationDate;
    @SerializedName("plan")
    private String plan;

    public UserSubscription() {
        // Mask 15 sets all four low bits, so every field starts as "".
        this(null, null, null, null, 15, null);
    }

    public String getCancelled() {
        return this.cancelled;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getPlan() {
        return this.plan;
    }

    public void setCancelled(String cancelled) {
        // Rejects null; any other string, including "", is stored unchanged.
        Intrinsics.checkParameterIsNotNull(cancelled, "<set-?>");
        this.cancelled = cancelled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserSubscription) {
                UserSubscription other1 = (UserSubscription) other;
                if (!Intrinsics.areEqual(this.plan, other1.plan) || !Intrinsics.areEqual(this.cancelled, other1.cancelled) || !Intrinsics.areEqual(this.deviceType, other1.deviceType) || !Intrinsics.areEqual(this.expirationDate, other1.expirationDate)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Folds plan first, following the constructor's parameter order rather than the field
        // declaration order. expirationDate is added last without a multiplier, so a default
        // instance with four "" values hashes to 0.
        String plan = this.plan;
        int hash = ((plan != null ? plan.hashCode() : 0)) * 31;
        String cancelled = this.cancelled;
        hash = (hash + (cancelled != null ? cancelled.hashCode() : 0)) * 31;

        String deviceType = this.deviceType;
        hash = (hash + (deviceType != null ? deviceType.hashCode() : 0)) * 31;

        String expirationDate = this.expirationDate;
        return hash + (expirationDate != null ? expirationDate.hashCode() : 0);
    }

    public String toString() {
        return "UserSubscription(plan=" + this.plan + ", cancelled=" + this.cancelled + ", devicetype=" + this.deviceType + ", expirationDate=" + this.expirationDate + ")";
    }

    /**
     * Parameters follow plan, cancelled, deviceType, expirationDate, which differs from the field
     * declaration order. A null for any of the four is rejected.
     */
    public UserSubscription(String plan, String cancelled, String deviceType, String expirationDate) {
        Intrinsics.checkParameterIsNotNull(plan, "plan");
        Intrinsics.checkParameterIsNotNull(cancelled, "cancelled");
        Intrinsics.checkParameterIsNotNull(deviceType, "devicetype");
        Intrinsics.checkParameterIsNotNull(expirationDate, "expirationDate");
        this.plan = plan;
        this.cancelled = cancelled;
        this.deviceType = deviceType;
        this.expirationDate = expirationDate;
    }

    // Each bit of mask set means the matching argument takes its default value.
    public UserSubscription(String plan, String cancelled, String deviceType, String expirationDate, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 replace plan, cancelled, deviceType and expirationDate, respectively,
        // with "".
        this((mask & 1) != 0 ? "" : plan,
                (mask & 2) != 0 ? "" : cancelled,
                (mask & 4) != 0 ? "" : deviceType,
                (mask & 8) != 0 ? "" : expirationDate);
    }

}
