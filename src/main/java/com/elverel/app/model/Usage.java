/*
 * Holds usage data parsed from JSON by Gson: a list of per-person entries and three strings for
 * remaining, user type and view limit. The no-argument constructor passes mask 15 to the mask
 * constructor. Before Gson runs, the list is therefore empty, remaining and viewLimit are "0", and
 * userType is empty. All four fields have getters and take part in equals, hashCode and toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Usage {
    public Usage() {
        this(null, null, null, null, 15, null);
    }

    @SerializedName("profile_details")
    private List<UsagePerson> profileDetails;

    /**
     * Held as a string, so callers that compute with it must parse it; its default is "0" rather
     * than empty, so parsing a default instance succeeds.
     */
    @SerializedName("remaining")
    private String remaining;

    @SerializedName("user_type")
    private String userType;

    @SerializedName("view_limit")
    private String viewLimit;

    public final List<UsagePerson> getProfileDetails() {
        return profileDetails;
    }

    public final String getRemaining() {
        return remaining;
    }

    public final String getUserType() {
        return userType;
    }

    public final String getViewLimit() {
        return viewLimit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Usage) {
            Usage usage = (Usage) other;
            // List equality compares UsagePerson elements in order, so it relies on UsagePerson's
            // own equals.
            if (Intrinsics.areEqual(profileDetails, usage.profileDetails) && Intrinsics.areEqual(remaining, usage.remaining) && Intrinsics.areEqual(userType, usage.userType) && Intrinsics.areEqual(viewLimit, usage.viewLimit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<UsagePerson> profileDetails = this.profileDetails;
        // For the default instance the empty list hashes to 1, each "0" to 48 and "" to 0, giving
        // ((1·31+48)·31+0)·31+48 = 75967.
        int hashCode = (profileDetails != null ? profileDetails.hashCode() : 0) * 31;
        String remaining = this.remaining;
        int hashCode2 = (hashCode + (remaining != null ? remaining.hashCode() : 0)) * 31;
        String userType = this.userType;
        int hashCode3 = (hashCode2 + (userType != null ? userType.hashCode() : 0)) * 31;
        String viewLimit = this.viewLimit;
        return hashCode3 + (viewLimit != null ? viewLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Usage(profileDetails=" + this.profileDetails + ", remaining=" + this.remaining + ", userType=" + this.userType + ", viewLimit=" + this.viewLimit + ")";
    }

    public Usage(List<UsagePerson> profileDetails, String remaining, String userType, String viewLimit) {
        // The checks reject null, so direct callers must pass a list and three strings.
        Intrinsics.checkParameterIsNotNull(profileDetails, "profileDetails");
        Intrinsics.checkParameterIsNotNull(remaining, "remaining");
        Intrinsics.checkParameterIsNotNull(userType, "userType");
        Intrinsics.checkParameterIsNotNull(viewLimit, "viewLimit");
        this.profileDetails = profileDetails;
        this.remaining = remaining;
        this.userType = userType;
        this.viewLimit = viewLimit;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public Usage(List profileDetails, String remaining, String userType, String viewLimit, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 gives an immutable empty list, bits 2 and 8 give "0", and bit 4 gives an empty
        // userType. Mask 2, for instance, resets only remaining to "0".
        this((defaults & 1) != 0 ? CollectionsKt.emptyList() : profileDetails, (defaults & 2) != 0 ? "0" : remaining, (defaults & 4) != 0 ? "" : userType, (defaults & 8) != 0 ? "0" : viewLimit);
    }
}
