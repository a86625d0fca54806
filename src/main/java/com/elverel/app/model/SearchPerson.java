/*
 * Represents one person entry in search results: the JSON fields such as name, designation,
 * company and social handles, plus addable, animate and type, which have no @SerializedName and
 * which the setters change after decoding. It implements Parcelable so an instance can be passed
 * between Android components: writeToParcel writes the fifteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. equals,
 * hashCode and toString cover all fifteen fields, so changing addable or animate through a setter
 * changes equality and the hash.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPerson implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance from parceled data and newArray to
     * size arrays of it; a Parcelable class needs this public static CREATOR field.
     */
    public static final Parcelable.Creator<SearchPerson> CREATOR = new Parcelable.Creator<SearchPerson>() {
        @Override
        public SearchPerson createFromParcel(Parcel source) {
            return new SearchPerson(source);
        }

        @Override
        public SearchPerson[] newArray(int size) {
            return new SearchPerson[size];
        }
    };

    @SerializedName("companylogo")
    private String companyLogo;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("personid")
    private String personId;
    @SerializedName("image")
    private String image;
    /**
     * Decoded from a JSON boolean and written to a Parcel as the int 1 or 0.
     */
    @SerializedName("exec_subscribed")
    private boolean execSubscribed;
    @SerializedName("showpersonality")
    private String showPersonality;
    @SerializedName("name")
    private String name;
    @SerializedName("designation")
    private String designation;
    @SerializedName("companyname")
    private String companyName;
    @SerializedName("handler")
    private String handler;
    @SerializedName("followers")
    private String followers;
    @SerializedName("twitterid")
    private String twitterId;
    private boolean addable;
    private boolean animate;
    private String type;

    public SearchPerson() {
        // Mask 32767 is 0x7FFF, setting all fifteen bits: the strings become "", execSubscribed
        // becomes false, and addable and animate become true.
        this(null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, 32767, null);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added or moved must change both
     * methods, or values shift into the wrong fields. Each boolean is true only when the int read
     * is 1. readString returns null for a null that was written, and requireNonNull then throws
     * NullPointerException, so every String field must be non-null when the object is parceled.
     */
    public SearchPerson(Parcel source) {
        this(
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                1 == source.readInt(),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                Objects.requireNonNull(source.readString()),
                1 == source.readInt(),
                1 == source.readInt(),
                Objects.requireNonNull(source.readString())
        );
    }

    public SearchPerson(String companyLogo, String companyId, String personId, String image, boolean execSubscribed,
                        String showPersonality, String name, String designation, String companyName, String handler,
                        String followers, String twitterId, boolean addable, boolean animate, String type) {
        this.companyLogo = companyLogo;
        this.companyId = companyId;
        this.personId = personId;
        this.image = image;
        this.execSubscribed = execSubscribed;
        this.showPersonality = showPersonality;
        this.name = name;
        this.designation = designation;
        this.companyName = companyName;
        this.handler = handler;
        this.followers = followers;
        this.twitterId = twitterId;
        this.addable = addable;
        this.animate = animate;
        this.type = type;
    }

    // Uses the default value for every argument whose bit is set in mask
    public SearchPerson(String companyLogo, String companyId, String personId, String image, boolean execSubscribed,
                        String showPersonality, String name, String designation, String companyName, String handler,
                        String followers, String twitterId, boolean addable, boolean animate, String type,
                        int mask, DefaultConstructorMarker marker) {
        // Bits run from 0x1 for companyLogo to 0x4000 for type, one per argument in order; unlike
        // execSubscribed, addable and animate default to true.
        this((mask & 1) != 0 ? "" : companyLogo, (mask & 2) != 0 ? "" : companyId,
                (mask & 4) != 0 ? "" : personId, (mask & 8) != 0 ? "" : image,
                (mask & 0x10) != 0 ? false : execSubscribed, (mask & 0x20) != 0 ? "" : showPersonality,
                (mask & 0x40) != 0 ? "" : name, (mask & 0x80) != 0 ? "" : designation,
                (mask & 0x100) != 0 ? "" : companyName, (mask & 0x200) != 0 ? "" : handler,
                (mask & 0x400) != 0 ? "" : followers, (mask & 0x800) != 0 ? "" : twitterId,
                (mask & 0x1000) != 0 ? true : addable, (mask & 0x2000) != 0 ? true : animate,
                (mask & 0x4000) != 0 ? "" : type);
    }

    @Override
    public int describeContents() {
        // 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor reads back; the flags argument is not
        // consulted.
        dest.writeString(companyLogo);
        dest.writeString(companyId);
        dest.writeString(personId);
        dest.writeString(image);
        // Parcel has no boolean field here, so each boolean is written as an int, 1 for true and 0
        // otherwise.
        dest.writeInt(execSubscribed ? 1 : 0);
        dest.writeString(showPersonality);
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(companyName);
        dest.writeString(handler);
        dest.writeString(followers);
        dest.writeString(twitterId);
        dest.writeInt(addable ? 1 : 0);
        dest.writeInt(animate ? 1 : 0);
        dest.writeString(type);
    }

    public String getTwitterId() {
        return this.twitterId;
    }

    public boolean getAnimate() {
        return animate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDesignation() {
        return designation;
    }

    /**
     * Defaults to false through the mask constructor when the JSON carries no exec_subscribed key.
     */
    public boolean isExecSubscribed() {
        return execSubscribed;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getType() {
        return type;
    }

    public boolean getAddable() {
        return addable;
    }

    /**
     * Like every setter here, this changes a field that equals and hashCode read, so an instance
     * must not be changed while it sits in a hash-based set or serves as a map key.
     */
    public void setAddable(boolean addable) {
        this.addable = addable;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setExecSubscribed(boolean execSubscribed) {
        this.execSubscribed = execSubscribed;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchPerson) {
                SearchPerson other = (SearchPerson) obj;
                // Booleans compare with ==, and strings go through Intrinsics.areEqual, which
                // treats two nulls as equal.
                if (Intrinsics.areEqual(companyLogo, other.companyLogo) && Intrinsics.areEqual(companyId, other.companyId)
                        && Intrinsics.areEqual(personId, other.personId) && Intrinsics.areEqual(image, other.image)
                        && execSubscribed == other.execSubscribed
                        && Intrinsics.areEqual(showPersonality, other.showPersonality)
                        && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(designation, other.designation)
                        && Intrinsics.areEqual(companyName, other.companyName)
                        && Intrinsics.areEqual(handler, other.handler) && Intrinsics.areEqual(followers, other.followers)
                        && Intrinsics.areEqual(twitterId, other.twitterId) && addable == other.addable
                        && animate == other.animate && Intrinsics.areEqual(type, other.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all fifteen fields in declaration order, null strings adding
        // 0 and booleans adding 1 or 0; e.g. companyLogo "a" with every other field null or false
        // gives 97 times 31 to the fourteenth power, wrapped to int.
        int result = companyLogo != null ? companyLogo.hashCode() : 0;
        result = result * 31 + (companyId != null ? companyId.hashCode() : 0);
        result = result * 31 + (personId != null ? personId.hashCode() : 0);
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + (execSubscribed ? 1 : 0);
        result = result * 31 + (showPersonality != null ? showPersonality.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (designation != null ? designation.hashCode() : 0);
        result = result * 31 + (companyName != null ? companyName.hashCode() : 0);
        result = result * 31 + (handler != null ? handler.hashCode() : 0);
        result = result * 31 + (followers != null ? followers.hashCode() : 0);
        result = result * 31 + (twitterId != null ? twitterId.hashCode() : 0);
        result = result * 31 + (addable ? 1 : 0);
        result = result * 31 + (animate ? 1 : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels mostly use the JSON key names, with isAddable standing for the addable field.
        return "SearchPerson(companylogo=" + companyLogo + ", companyid=" + companyId + ", personid=" + personId
                + ", image=" + image + ", exec_subscribed=" + execSubscribed + ", showpersonality=" + showPersonality
                + ", name=" + name + ", designation=" + designation + ", companyname=" + companyName
                + ", handler=" + handler + ", followers=" + followers + ", twitterid=" + twitterId
                + ", isAddable=" + addable + ", animate=" + animate + ", type=" + type + ")";
    }
}
