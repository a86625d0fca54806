/*
 * Holds one recently used network entry that Gson fills from JSON keys such as network_name and
 * created_at, with getters, setters and value-based equals, hashCode and toString. The full
 * constructor and every string setter reject null, and the mask constructor and the no-argument
 * constructor supply empty strings and zero longs before calling it. Nothing here reads or writes
 * a Parcel.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecentNetwork  {
    @SerializedName("network_name")
    @NotNull
    private String network_name;
    @SerializedName("network_type")
    @NotNull
    private String network_type;
    @SerializedName("network_id")
    private long network_id;
    @SerializedName("image")
    @NotNull
    private String image;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("modified_at")
    private long modifiedAt;

    /**
     * Only the three strings are checked; the id and both timestamps accept any long, including 0
     * and negative values.
     */
    public RecentNetwork(@NotNull String network_name, @NotNull String network_type, long network_id, @NotNull String image, long createdAt, long modifiedAt) {
        super();
        Intrinsics.checkParameterIsNotNull(network_name, "network_name");
        Intrinsics.checkParameterIsNotNull(network_type, "network_type");
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.network_name = network_name;
        this.network_type = network_type;
        this.network_id = network_id;
        this.image = image;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    @NotNull
    public final String getNetworkName() {
        return this.network_name;
    }

    /**
     * Throws on null before assigning, so network_name stays non-null after construction;
     * setNetworkType and setImage follow the same rule.
     */
    public final void setNetworkName(@NotNull String networkName) {
        Intrinsics.checkParameterIsNotNull(networkName, "<set-?>");
        this.network_name = networkName;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public RecentNetwork(String networkName, String networkType, long networkId, String image, long createdAt, long modifiedAt, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th argument, counting from 0; for example, mask 6 (bits 1
        // and 2) replaces networkType with an empty string and networkId with 0L and keeps the
        // other four values. marker is never read.
        this((mask & 1) != 0 ? "" : networkName,
                (mask & 2) != 0 ? "" : networkType,
                (mask & 4) != 0 ? 0L : networkId,
                (mask & 8) != 0 ? "" : image,
                (mask & 16) != 0 ? 0L : createdAt,
                (mask & 32) != 0 ? 0L : modifiedAt);
    }

    @NotNull
    public final String getNetworkType() {
        return this.network_type;
    }

    public final void setNetworkType(@NotNull String networkType) {
        Intrinsics.checkParameterIsNotNull(networkType, "<set-?>");
        this.network_type = networkType;
    }

    public final long getNetworkId() {
        return this.network_id;
    }

    public final void setNetworkId(long networkId) {
        this.network_id = networkId;
    }

    @NotNull
    public final String getImage() {
        return this.image;
    }

    public final void setImage(@NotNull String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final long getModifiedAt() {
        return this.modifiedAt;
    }

    public final void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }


    public RecentNetwork() {
        // 63 sets all six low bits, so every null and zero passed here becomes an empty string or
        // 0L; Gson can then fill the fields, and keys absent from the JSON stay at these defaults.
        this((String)null, (String)null, 0L, (String)null, 0L, 0L, 63, (DefaultConstructorMarker)null);
    }

    @NotNull
    public String toString() {
        return "RecentNetwork(network_name=" + this.network_name + ", network_type=" + this.network_type + ", network_id=" + this.network_id + ", image=" + this.image + ", createdAt=" + this.createdAt + ", modifiedAt=" + this.modifiedAt + ')';
    }

    public int hashCode() {
        String networkName = this.network_name;
        int result = networkName != null ? networkName.hashCode() : 0;
        result = result * 31 + (this.network_type != null ? this.network_type.hashCode() : 0);
        // Long.valueOf(x).hashCode() folds a long into an int as (int)(x ^ (x >>> 32)); for
        // example, network_id 5 contributes 5, while 2^32 contributes 1.
        result = result * 31 + Long.valueOf(this.network_id).hashCode();
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + Long.valueOf(this.createdAt).hashCode();
        result = result * 31 + Long.valueOf(this.modifiedAt).hashCode();
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RecentNetwork) {
                RecentNetwork network = (RecentNetwork)other;
                // All six fields must match, timestamps included, so two entries with the same
                // network_id but a different modifiedAt are not equal.
                if (Intrinsics.areEqual(this.network_name, network.network_name) && Intrinsics.areEqual(this.network_type, network.network_type) && this.network_id == network.network_id && Intrinsics.areEqual(this.image, network.image) && this.createdAt == network.createdAt && this.modifiedAt == network.modifiedAt) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
