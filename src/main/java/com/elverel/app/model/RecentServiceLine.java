/*
 * Represents one recently used industry entry, mapped by Gson from snake_case keys such as
 * industry_name and created_at, with three long values and an int pagination. Unlike the other
 * models it has a single constructor and no defaulting path, so nothing replaces null strings with
 * empty ones. All six fields are fixed after construction, and all of them feed equals, hashCode
 * and toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecentServiceLine {
    @SerializedName("industry_name")
    private String industryName;
    @SerializedName("industry_id")
    private long industryId;
    @SerializedName("image")
    private String image;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("modified_at")
    private long modifiedAt;
    @SerializedName("pagination")
    private int pagination;

    /**
     * There are no null checks here. industryName and image may be null, and equals then matches
     * them only with another null, while hashCode counts them as 0.
     */
    public RecentServiceLine(String industryName, long industryId, String image, long createdAt, long modifiedAt, int pagination) {
        this.industryName = industryName;
        this.industryId = industryId;
        this.image = image;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.pagination = pagination;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getImage() {
        return this.image;
    }

    public final long getIndustryId() {
        return this.industryId;
    }

    public final String getIndustryName() {
        return this.industryName;
    }

    public final long getModifiedAt() {
        return this.modifiedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentServiceLine) {
                RecentServiceLine line = (RecentServiceLine) other;
                if (!Intrinsics.areEqual(this.industryName, line.industryName) || this.industryId != line.industryId || !Intrinsics.areEqual(this.image, line.image) || this.createdAt != line.createdAt || this.modifiedAt != line.modifiedAt || this.pagination != line.pagination) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public final int getPagination() {
        return this.pagination;
    }

    @Override
    public int hashCode() {
        String value = this.industryName;
        int imageHash = 0;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        // Long.hashCode XORs the upper and lower 32 bits of the long. So 4294967296 (1L << 32)
        // hashes to 1, and -1 hashes to 0.
        int industryIdHash = Long.hashCode(this.industryId);
        value = this.image;
        if (value != null) {
            imageHash = value.hashCode();
        }

        int createdAtHash = Long.hashCode(this.createdAt);
        int modifiedAtHash = Long.hashCode(this.modifiedAt);
        // pagination is added as a plain int at the last step, and null strings count as 0 in the
        // earlier steps.
        return ((((nameHash * 31 + industryIdHash) * 31 + imageHash) * 31 + createdAtHash) * 31 + modifiedAtHash) * 31 + this.pagination;
    }

    @Override
    public String toString() {
        return "RecentServiceLine(industry_name=" + this.industryName + ", industry_id=" + this.industryId + ", image=" + this.image + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ", pagination=" + this.pagination + ")";
    }
}
