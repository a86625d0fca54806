/*
 * Holds one archetype record parsed from JSON by Gson, mapping four snake_case keys onto string
 * fields. The no-argument constructor goes through the mask constructor with every bit set, so a
 * new instance starts with four empty strings. Gson then overwrites the fields whose keys appear
 * in the input. equals, hashCode and toString cover all four fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Archetype {
    public Archetype() {
        // Mask 15 is binary 1111, setting bits 1, 2, 4 and 8, so all four null arguments become
        // empty strings before the null-checking constructor runs.
        this(null, null, null, null, 15, null);
    }

    @SerializedName("archetype")
    private String archetype;

    @SerializedName("color")
    private String color;

    /**
     * No getter exposes this field; only equals, hashCode and toString read it.
     */
    @SerializedName("disc_personality")
    private String discPersonality;

    @SerializedName("image")
    private String image;

    public final String getArchetype() {
        return archetype;
    }

    public final String getColor() {
        return color;
    }

    public final String getImage() {
        return image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Archetype) {
            Archetype archetype = (Archetype) other;
            if (Intrinsics.areEqual(this.archetype, archetype.archetype) && Intrinsics.areEqual(this.color, archetype.color) && Intrinsics.areEqual(this.discPersonality, archetype.discPersonality) && Intrinsics.areEqual(this.image, archetype.image)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String archetype = this.archetype;
        // Folds the fields in declaration order with multiplier 31, and a null field counts as 0;
        // because the empty string hashes to 0, the default all-empty instance hashes to 0.
        int hashCode = (archetype != null ? archetype.hashCode() : 0) * 31;
        String color = this.color;
        int hashCode2 = (hashCode + (color != null ? color.hashCode() : 0)) * 31;
        String discPersonality = this.discPersonality;
        int hashCode3 = (hashCode2 + (discPersonality != null ? discPersonality.hashCode() : 0)) * 31;
        String image = this.image;
        return hashCode3 + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Archetype(archetype=" + this.archetype + ", color=" + this.color + ", discPersonality=" + this.discPersonality + ", image=" + this.image + ")";
    }

    public Archetype(String archetype, String color, String discPersonality, String image) {
        // Each check throws when its argument is null, so direct callers must pass non-null
        // strings.
        Intrinsics.checkParameterIsNotNull(archetype, "archetype");
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(discPersonality, "discPersonality");
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.archetype = archetype;
        this.color = color;
        this.discPersonality = discPersonality;
        this.image = image;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public Archetype(String archetype, String color, String discPersonality, String image, int defaults, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps archetype and image as passed but replaces
        // color and discPersonality with empty strings.
        this((defaults & 1) != 0 ? "" : archetype, (defaults & 2) != 0 ? "" : color, (defaults & 4) != 0 ? "" : discPersonality, (defaults & 8) != 0 ? "" : image);
    }
}
