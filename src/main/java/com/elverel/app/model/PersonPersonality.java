package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model for one person's personality result. equals, hashCode and toString cover all nine
 * fields, in the order personality_type, personality_types, overview, archetype, qualities,
 * graph_image, confidence, confidencetext, disc_image.
 */
public final class PersonPersonality {
    @SerializedName("archetype")
    private Archetype archetype;

    public PersonPersonality() {
        // 511 is 0b111111111, so all nine mask bits are set and every field takes its default. The
        // defaults are a fresh PersonalityType and Archetype, an empty list, a new ArrayList and
        // empty strings. Gson can use this constructor, so keys absent from the JSON keep these
        // defaults.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    @SerializedName("personality_type")
    private PersonalityType personalityType;

    @SerializedName("personality_types")
    private List<PersonalityType> personalityTypes;

    @SerializedName("overview")
    private String overview;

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
            // Each field uses null-tolerant comparison. A JSON key given as an explicit null can
            // still leave a field null despite the constructor checks.
            if (Intrinsics.areEqual(personalityType, personPersonality.personalityType) && Intrinsics.areEqual(personalityTypes, personPersonality.personalityTypes) && Intrinsics.areEqual(overview, personPersonality.overview) && Intrinsics.areEqual(archetype, personPersonality.archetype) && Intrinsics.areEqual(qualities, personPersonality.qualities) && Intrinsics.areEqual(graphImage, personPersonality.graphImage) && Intrinsics.areEqual(confidence, personPersonality.confidence) && Intrinsics.areEqual(confidenceText, personPersonality.confidenceText) && Intrinsics.areEqual(discImage, personPersonality.discImage)) {
                return true;
            }
        }
        return false;
    }

    public final List<PersonalityType> getPersonalityTypes() {
        return personalityTypes;
    }

    /**
     * Returns the stored ArrayList itself, not a copy. Changes made by a caller show up in this
     * object's equals and hashCode.
     */
    public final ArrayList<Quality> getQualities() {
        return qualities;
    }

    @Override
    public int hashCode() {
        PersonalityType personalityType = this.personalityType;
        // Uses the usual multiply-by-31 chain in the same field order as equals. A null field adds
        // 0, and the int arithmetic wraps on overflow.
        int hashCode = (personalityType != null ? personalityType.hashCode() : 0) * 31;
        List<PersonalityType> list = this.personalityTypes;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.overview;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Archetype archetype = this.archetype;
        int hashCode4 = (hashCode3 + (archetype != null ? archetype.hashCode() : 0)) * 31;
        ArrayList<Quality> arrayList = this.qualities;
        int hashCode5 = (hashCode4 + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        String str2 = this.graphImage;
        int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.confidence;
        int hashCode7 = (hashCode6 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.confidenceText;
        int hashCode8 = (hashCode7 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.discImage;
        return hashCode8 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, not the Java field names.
        return "PersonPersonality(personality_type=" + this.personalityType + ", personality_types=" + this.personalityTypes + ", overview=" + this.overview + ", archetype=" + this.archetype + ", qualities=" + this.qualities + ", graph_image=" + this.graphImage + ", confidence=" + this.confidence + ", confidencetext=" + this.confidenceText + ", disc_image=" + this.discImage + ")";
    }

    public PersonPersonality(PersonalityType personalityType, List<PersonalityType> personalityTypes, String overview, Archetype archetype, ArrayList<Quality> qualities, String graphImage, String confidence, String confidenceText, String discImage) {
        // Every argument is rejected when null. The second argument is only the name reported in
        // the exception.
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
    public PersonPersonality(PersonalityType personalityType, List list, String str, Archetype archetype, ArrayList arrayList, String str2, String str3, String str4, String str5, int i2, DefaultConstructorMarker marker) {
        // Bit 1 is personalityType, 2 personalityTypes, 4 overview, 8 archetype, 16 qualities, 32
        // graphImage, 64 confidence, 128 confidenceText and 256 discImage. For example, mask 6
        // replaces only the list and the overview. The emptyList default is read-only, so adding
        // to it throws UnsupportedOperationException.
        this((i2 & 1) != 0 ? new PersonalityType(null, null, null, null, 15, null) : personalityType, (i2 & 2) != 0 ? CollectionsKt.emptyList() : list, (i2 & 4) != 0 ? "" : str, (i2 & 8) != 0 ? new Archetype(null, null, null, null, 15, null) : archetype, (i2 & 16) != 0 ? new ArrayList() : arrayList, (i2 & 32) != 0 ? "" : str2, (i2 & 64) != 0 ? "" : str3, (i2 & 128) != 0 ? "" : str4, (i2 & 256) != 0 ? "" : str5);
    }
}
