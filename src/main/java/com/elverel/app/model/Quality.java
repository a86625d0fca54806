/*
 * Wraps a single description string read from the JSON key description, with value equality,
 * hashing and a text form all built from that one field.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Quality {
    @SerializedName(value = "description")
    private java.lang.String description;

    public final java.lang.String getDescription() {
        return description;
    }

    public Quality() {
        // Mask 1 sets the only default bit, so the no-argument form yields an empty description
        // instead of passing null to the checking constructor.
        this(null, 1, null);
    }

    public Quality(
    java.lang.String description) {
        super();
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    // Bit 1 of mask replaces the description with its default value.
    public Quality(String description, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : description);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "Quality(description=" + description + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        String description = this.description;
        // A null description hashes to 0 rather than throwing.
        return description != null ? description.hashCode() : 0;
    }

    @java.lang.Override()
    public boolean equals(
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof Quality) {
                Quality quality = (Quality) other;
                // Intrinsics.areEqual also treats two null descriptions as equal.
                if (Intrinsics.areEqual(description, quality.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
