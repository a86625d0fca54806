/*
 * Holds one person's personality result parsed from JSON by Gson: a primary personality type, a
 * list of further types, an archetype, a list of qualities and five strings. The no-argument
 * constructor passes mask 511 to the mask constructor. That constructor builds a non-null default
 * for every field, including nested default PersonalityType and all-empty Archetype objects,
 * before the null-checking constructor stores them. Gson then replaces the fields whose keys
 * appear in the input. equals and hashCode cover all nine fields, so two results differ if any
 * nested object or list element differs.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonPersonality {
    /**
     * Declared first, but it sits fourth in the constructor, equals, hashCode and toString, which
     * all follow constructor order.
     */
    @SerializedName("archetype")
    private Archetype archetype;

    public PersonPersonality() {
        // 511 is binary 111111111, one bit for each of the nine parameters, so every argument is
        // replaced by its default and none of the nulls passed here is stored.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * No getter exposes this field; only equals, hashCode and toString read it.
     */
    @SerializedName("personality_type")
    private PersonalityType personalityType;

    @SerializedName("personality_types")
    private List<PersonalityType> personalityTypes;

    @SerializedName("overview")
    private String overview;

    /**
     * Typed as ArrayList rather than List, so its default must be a new ArrayList. getQualities
     * returns this same mutable list, which lets callers change this object's contents.
     */
    @SerializedName("qualities")
    private ArrayList<Quality> qualities;

    @SerializedName("graph_image")
    private String graphImage;

    @SerializedName("confidence")
    private String confidence;

    @SerializedName("confidencetext")
    private String confidenceText;

    @SerializedName("disc_image")
    private String discImage;

    public final Archetype getArchetype() {
        return archetype;
    }

    public final String getConfidence() {
        return confidence;
    }

    public final String getConfidenceText() {
        return confidenceText;
    }

    public final String getDiscImage() {
        return discImage;
    }

    public final String getOverview() {
        return overview;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PersonPersonality) {
            PersonPersonality personPersonality = (PersonPersonality) other;
            // Nested comparisons delegate to PersonalityType, Archetype and the list elements'
            // equals, and Archetype compares all four of its strings.
            if (Intrinsics.areEqual(personalityType, personPersonality.personalityType) && Intrinsics.areEqual(personalityTypes, personPersonality.personalityTypes) && Intrinsics.areEqual(overview, personPersonality.overview) && Intrinsics.areEqual(archetype, personPersonality.archetype) && Intrinsics.areEqual(qualities, personPersonality.qualities) && Intrinsics.areEqual(graphImage, personPersonality.graphImage) && Intrinsics.areEqual(confidence, personPersonality.confidence) && Intrinsics.areEqual(confidenceText, personPersonality.confidenceText) && Intrinsics.areEqual(discImage, personPersonality.discImage)) {
                return true;
            }
        }
        return false;
    }

    public final List<PersonalityType> getPersonalityTypes() {
        return personalityTypes;
    }

    public final ArrayList<Quality> getQualities() {
        return qualities;
    }

    @Override
    public int hashCode() {
        PersonalityType personalityType = this.personalityType;
        // Folds in constructor order with multiplier 31. Each nested object contributes its own
        // hashCode, and a null field contributes 0.
        int hashCode = (personalityType != null ? personalityType.hashCode() : 0) * 31;
        List<PersonalityType> personalityTypes = this.personalityTypes;
        int hashCode2 = (hashCode + (personalityTypes != null ? personalityTypes.hashCode() : 0)) * 31;
        String overview = this.overview;
        int hashCode3 = (hashCode2 + (overview != null ? overview.hashCode() : 0)) * 31;
        Archetype archetype = this.archetype;
        int hashCode4 = (hashCode3 + (archetype != null ? archetype.hashCode() : 0)) * 31;
        ArrayList<Quality> qualities = this.qualities;
        int hashCode5 = (hashCode4 + (qualities != null ? qualities.hashCode() : 0)) * 31;
        String graphImage = this.graphImage;
        int hashCode6 = (hashCode5 + (graphImage != null ? graphImage.hashCode() : 0)) * 31;
        String confidence = this.confidence;
        int hashCode7 = (hashCode6 + (confidence != null ? confidence.hashCode() : 0)) * 31;
        String confidenceText = this.confidenceText;
        int hashCode8 = (hashCode7 + (confidenceText != null ? confidenceText.hashCode() : 0)) * 31;
        String discImage = this.discImage;
        return hashCode8 + (discImage != null ? discImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PersonPersonality(personality_type=" + this.personalityType + ", personality_types=" + this.personalityTypes + ", overview=" + this.overview + ", archetype=" + this.archetype + ", qualities=" + this.qualities + ", graph_image=" + this.graphImage + ", confidence=" + this.confidence + ", confidencetext=" + this.confidenceText + ", disc_image=" + this.discImage + ")";
    }

    public PersonPersonality(PersonalityType personalityType, List<PersonalityType> personalityTypes, String overview, Archetype archetype, ArrayList<Quality> qualities, String graphImage, String confidence, String confidenceText, String discImage) {
        // The names given to the checks are the JSON keys, so a null-argument failure names the
        // key, such as personality_type, rather than the Java parameter.
        Intrinsics.checkParameterIsNotNull(personalityType, "personality_type");
        Intrinsics.checkParameterIsNotNull(personalityTypes, "personality_types");
        Intrinsics.checkParameterIsNotNull(overview, "overview");
        Intrinsics.checkParameterIsNotNull(archetype, "archetype");
        Intrinsics.checkParameterIsNotNull(qualities, "qualities");
        Intrinsics.checkParameterIsNotNull(graphImage, "graph_image");
        Intrinsics.checkParameterIsNotNull(confidence, "confidence");
        Intrinsics.checkParameterIsNotNull(confidenceText, "confidencetext");
        Intrinsics.checkParameterIsNotNull(discImage, "disc_image");
        this.personalityType = personalityType;
        this.personalityTypes = personalityTypes;
        this.overview = overview;
        this.archetype = archetype;
        this.qualities = qualities;
        this.graphImage = graphImage;
        this.confidence = confidence;
        this.confidenceText = confidenceText;
        this.discImage = discImage;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public PersonPersonality(PersonalityType personalityType, List personalityTypes, String overview, Archetype archetype, ArrayList qualities, String graphImage, String confidence, String confidenceText, String discImage, int defaults, DefaultConstructorMarker marker) {
        // Defaults by bit: 1 gives a PersonalityType built from nulls with mask 15, 2 an immutable
        // empty list, 4 an empty overview, 8 an all-empty Archetype, 16 a fresh ArrayList, and 32
        // through 256 empty strings for the last four fields. For example, mask 24 (8 plus 16)
        // replaces only archetype and qualities.
        this((defaults & 1) != 0 ? new PersonalityType(null, null, null, null, 15, null) : personalityType, (defaults & 2) != 0 ? CollectionsKt.emptyList() : personalityTypes, (defaults & 4) != 0 ? "" : overview, (defaults & 8) != 0 ? new Archetype(null, null, null, null, 15, null) : archetype, (defaults & 16) != 0 ? new ArrayList() : qualities, (defaults & 32) != 0 ? "" : graphImage, (defaults & 64) != 0 ? "" : confidence, (defaults & 128) != 0 ? "" : confidenceText, (defaults & 256) != 0 ? "" : discImage);
    }
}
