/*
 * Describes one industry entry from JSON: a digestContent flag, a logo, a flag string, an industry
 * id and a name. It can also be written to and rebuilt from an Android Parcel. writeToParcel
 * writes the boolean as an int and then the four strings, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. flag is
 * the only field with a setter; the others keep the values they were built with.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchIndustry implements Parcelable {
    @SerializedName("digestContent")
    private boolean digestContent;
    @SerializedName("flag")
    private String flag;
    @SerializedName("industryid")
    private String industryId;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Creator<SearchIndustry> CREATOR = new Creator<SearchIndustry>() {
        @Override
        public SearchIndustry createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new SearchIndustry(source);
        }

        @Override
        public SearchIndustry[] newArray(int size) {
            return new SearchIndustry[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // The boolean is stored as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(this.digestContent ? 1 : 0);
        parcel.writeString(this.logo);
        parcel.writeString(this.flag);
        parcel.writeString(this.industryId);
        parcel.writeString(this.name);
    }

    public SearchIndustry() {
        // Mask 31 sets all five bits, giving false and four empty strings.
        this(false, null, null, null, null, 31, null);
    }

    public SearchIndustry(boolean digestContent, String logo, String flag, String industryid, String name) {
        Intrinsics.checkParameterIsNotNull(logo, "logo");
        Intrinsics.checkParameterIsNotNull(flag, "flag");
        Intrinsics.checkParameterIsNotNull(industryid, "industryid");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.digestContent = digestContent;
        this.logo = logo;
        this.flag = flag;
        this.industryId = industryid;
        this.name = name;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public SearchIndustry(boolean digestContent, String logo, String flag, String industryId, String name, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is digestContent, 2 is logo, 4 is flag, 8 is industryId and 16 is name.
        this((mask & 1) != 0 ? Boolean.valueOf(false).booleanValue() : digestContent, (mask & 2) != 0 ? "" : logo, (mask & 4) != 0 ? "" : flag, (mask & 8) != 0 ? "" : industryId, (mask & 16) != 0 ? "" : name);
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getFlag() {
        return this.flag;
    }

    /**
     * Rejects null like the constructors, so flag stays non-null after any update. equals and
     * hashCode read flag, so changing it also changes the hash of an instance already held in a
     * hash-based collection.
     */
    public final void setFlag(String flag) {
        Intrinsics.checkParameterIsNotNull(flag, "<set-?>");
        this.flag = flag;
    }

    public final String getIndustryId() {
        return this.industryId;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "SearchIndustry(digestContent=" + this.digestContent + ", logo=" + this.logo + ", flag=" + this.flag + ", industryid=" + this.industryId + ", name=" + this.name + ")";
    }

    /**
     * Starts from 1 or 0 for digestContent, then for each string multiplies by 31 and adds that
     * string's hash, or 0 for null. With digestContent true and four empty strings the result is
     * 31^4 = 923521.
     */
    public int hashCode() {
        int i = this.digestContent ? 1 : 0;
        String logo = this.logo;
        int hashCode = (i * 31) + (logo != null ? logo.hashCode() : 0);
        String flag = this.flag;
        int hashCode2 = (hashCode * 31) + (flag != null ? flag.hashCode() : 0);
        String industryId = this.industryId;
        int hashCode3 = (hashCode2 * 31) + (industryId != null ? industryId.hashCode() : 0);
        String name = this.name;
        return (hashCode3 * 31) + (name != null ? name.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchIndustry) {
                SearchIndustry searchIndustry = (SearchIndustry) obj;
                if (this.digestContent != searchIndustry.digestContent || !Intrinsics.areEqual(this.logo, searchIndustry.logo) || !Intrinsics.areEqual(this.flag, searchIndustry.flag) || !Intrinsics.areEqual(this.industryId, searchIndustry.industryId) || !Intrinsics.areEqual(this.name, searchIndustry.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Any string that comes back null
     * makes Intrinsics.throwNpe throw, so this constructor never finishes with a null string. The
     * throw null after each call only ends that branch.
     */
    public SearchIndustry(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        boolean digestContent = true;
        // Any int other than 1, including 0, gives false.
        if (1 != parcel.readInt()) {
            digestContent = false;
        }
        this.digestContent = digestContent;
        String logo = parcel.readString();
        if (logo != null) {
            Intrinsics.checkExpressionValueIsNotNull(logo, "source.readString()!!");
            this.logo = logo;
            String flag = parcel.readString();
            if (flag != null) {
                Intrinsics.checkExpressionValueIsNotNull(flag, "source.readString()!!");
                this.flag = flag;
                String industryId = parcel.readString();
                if (industryId != null) {
                    Intrinsics.checkExpressionValueIsNotNull(industryId, "source.readString()!!");
                    this.industryId = industryId;
                    String name = parcel.readString();
                    if (name != null) {
                        Intrinsics.checkExpressionValueIsNotNull(name, "source.readString()!!");
                        this.name = name;
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
