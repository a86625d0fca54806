/*
 * Holds one industry entry parsed from JSON with Gson: a name and an image as strings, and an id
 * plus two long values under created_at and modified_at. It is not Parcelable. Each of the five
 * fields has a getter and a setter. equals, hashCode and toString cover all five, so changing a
 * field through a setter changes equality and the hash.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentIndustry {
    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("image")
    private String image;

    @SerializedName("industry_id")
    private long industryId;

    @SerializedName("industry_name")
    private String industryName;

    @SerializedName("modified_at")
    private long modifiedAt;


    public RecentIndustry() {
        // Mask 31 sets all five low bits, so both strings start as "" and the three longs start at
        // 0.
        this(null, 0, null, 0, 0, 31, null);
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

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentIndustry) {
                RecentIndustry other1 = (RecentIndustry) other;
                // Compares fields in constructor order: name, id, image, createdAt, modifiedAt.
                // The strings use Intrinsics.areEqual, so two nulls count as equal.
                if (!Intrinsics.areEqual(this.industryName, other1.industryName) || this.industryId != other1.industryId || !Intrinsics.areEqual(this.image, other1.image) || this.createdAt != other1.createdAt || this.modifiedAt != other1.modifiedAt) {
                    return false;
                }
                return true;
            }

            return false;
        }

        return true;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setImage(String image) {
        // Rejects null, as setIndustryName does; the long setters accept any value.
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public int hashCode() {
        String industryName = this.industryName;
        // Long.hashCode XORs the high and low 32 bits of a long into an int. For example,
        // industryId 5 contributes 5, while 1L << 32 contributes 1. The fields are folded in
        // equals' order, multiplying by 31 between steps, and modifiedAt is added last without a
        // multiplier.
        int hash = ((industryName != null ? industryName.hashCode() : 0)
                * 31 + Long.hashCode(this.industryId))
                * 31;

        String image = this.image;
        hash = ((hash + (image != null ? image.hashCode() : 0))
                * 31 + Long.hashCode(this.createdAt))
                * 31;

        return hash + Long.hashCode(this.modifiedAt);
    }

    public final void setIndustryName(String industryName) {
        Intrinsics.checkParameterIsNotNull(industryName, "<set-?>");
        this.industryName = industryName;
    }

    public final void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String toString() {
        return "RecentIndustry(industry_name=" + this.industryName + ", industry_id=" + this.industryId + ", image=" + this.image + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ")";
    }

    /**
     * Takes the name first and the id second, which differs from the field declaration order. A
     * null name or image is rejected.
     */
    public RecentIndustry(String industry_name, long industry_id, String image, long createdAt, long modifiedAt) {
        Intrinsics.checkParameterIsNotNull(industry_name, "industry_name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.industryName = industry_name;
        this.industryId = industry_id;
        this.image = image;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    // Each bit of mask set means the matching argument takes its default value.
    public RecentIndustry(String industryName, long industryId, String image, long createdAt, long modifiedAt, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select defaults for industryName, industryId, image, createdAt
        // and modifiedAt. Strings default to "" and longs to 0L.
        this((mask & 1) != 0 ? "" : industryName,
                (mask & 2) != 0 ? 0L : industryId,
                (mask & 4) != 0 ? "" : image,
                (mask & 8) != 0 ? 0L : createdAt,
                (mask & 16) != 0 ? 0L : modifiedAt);
    }
}
