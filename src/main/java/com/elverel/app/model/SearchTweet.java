/*
 * Holds one tweet search hit read from JSON: when it was added, a name, a Twitter id, a person id,
 * an image, a source and a Twitter handle. Gson fills the fields by their @SerializedName keys,
 * the constructors supply empty-string defaults, and every field except personid is null-checked.
 * Getters expose most fields, setAdded is the one way to change a field after construction, and
 * equals, hashCode and toString use all seven fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTweet {
    @SerializedName("added")
    private String added;
    @SerializedName("name")
    private String name;
    @SerializedName("twitterid")
    private String twitterid;
    @SerializedName("personid")
    private String personid;
    @SerializedName("image")
    private String image;
    @SerializedName("source")
    private String source;
    @SerializedName("twitterhandler")
    private String twitterhandler;

    public SearchTweet() {
        // Mask 127 sets all seven bits, so every field, personid included, starts as the empty
        // string.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * personid is the one parameter not passed to checkNotNullParameter, so this constructor
     * accepts a null person id and stores it.
     */
    public SearchTweet(String added, String name, String twitterid, String personid, String image, String source, String twitterhandler) {
        Intrinsics.checkNotNullParameter(added, "added");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(twitterid, "twitterid");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(twitterhandler, "twitterhandler");
        this.added = added;
        this.name = name;
        this.twitterid = twitterid;
        this.personid = personid;
        this.image = image;
        this.source = source;
        this.twitterhandler = twitterhandler;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public SearchTweet(String added, String name, String twitterid, String personid, String image, String source, String twitterhandler, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // A caller passing null for personid with bit 8 clear keeps the null; with bit 8 set it
        // becomes the empty string.
        this((defaults & 1) != 0 ? "" : added, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? "" : twitterid, (defaults & 8) != 0 ? "" : personid, (defaults & 16) != 0 ? "" : image, (defaults & 32) != 0 ? "" : source, (defaults & 64) != 0 ? "" : twitterhandler);
    }

    public final String getAdded() {
        return this.added;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPersonid() {
        // May return null when the seven-argument constructor was given a null person id.
        return this.personid;
    }

    public final String getTwitterhandler() {
        return this.twitterhandler;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchTweet) {
                SearchTweet searchTweet = (SearchTweet) obj;
                // Intrinsics.areEqual counts two nulls as equal, so two hits with null person ids
                // and matching other fields are equal.
                if (Intrinsics.areEqual(this.added, searchTweet.added) && Intrinsics.areEqual(this.name, searchTweet.name) && Intrinsics.areEqual(this.twitterid, searchTweet.twitterid) && Intrinsics.areEqual(this.personid, searchTweet.personid) && Intrinsics.areEqual(this.image, searchTweet.image) && Intrinsics.areEqual(this.source, searchTweet.source) && Intrinsics.areEqual(this.twitterhandler, searchTweet.twitterhandler)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getTwitterid() {
        return this.twitterid;
    }

    public final void setAdded(String value) {
        // Rejects null like the constructor; since added is part of equals and hashCode, changing
        // it changes both.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.added = value;
    }

    @Override
    public int hashCode() {
        int twitterhandlerHash = 0;
        int hashCode = (this.added != null ? this.added.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.twitterid != null ? this.twitterid.hashCode() : 0)) * 31;
        // The null guard matters here: personid is the one field that can hold null, and a null
        // adds 0 instead of throwing.
        int hashCode4 = (hashCode3 + (this.personid != null ? this.personid.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.image != null ? this.image.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.source != null ? this.source.hashCode() : 0)) * 31;
        if (this.twitterhandler != null) {
            twitterhandlerHash = this.twitterhandler.hashCode();
        }
        // twitterhandler is added last with no trailing multiply by 31.
        return hashCode6 + twitterhandlerHash;
    }

    @Override
    public String toString() {
        return "SearchTweet(added=" + this.added + ", name=" + this.name + ", twitterid=" + this.twitterid + ", personid=" + this.personid + ", image=" + this.image + ", source=" + this.source + ", twitterhandler=" + this.twitterhandler + ")";
    }
}
