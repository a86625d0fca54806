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
        // Mask 127 sets bits 1 through 64, so all seven strings default to "".
        this(null, null, null, null, null, null, null, 127, null);
    }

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
    public SearchTweet(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6, (i2 & 64) != 0 ? "" : str7);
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
        return this.personid;
    }

    public final String getTwitterhandler() {
        return this.twitterhandler;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is compared. Otherwise a null or
        // other-typed obj fails instanceof and returns false.
        if (this != obj) {
            if (obj instanceof SearchTweet) {
                SearchTweet searchTweet = (SearchTweet) obj;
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

    /**
     * added takes part in equals and hashCode. Changing it on an instance held in a HashSet, or
     * used as a HashMap key, leaves that entry under its old hash.
     */
    public final void setAdded(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.added = str;
    }

    @Override
    public int hashCode() {
        String str = this.added;
        int i2 = 0;
        // This is a 31-multiplier fold over the seven fields in declaration order, with null
        // adding 0. twitterhandler is added last without a further multiply. Two instances that
        // differ only there therefore differ in hash by exactly the difference of that string's
        // hashCode, with int wraparound.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.twitterid;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.personid;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.image;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.source;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.twitterhandler;
        if (str7 != null) {
            i2 = str7.hashCode();
        }
        return hashCode6 + i2;
    }

    @Override
    public String toString() {
        return "SearchTweet(added=" + this.added + ", name=" + this.name + ", twitterid=" + this.twitterid + ", personid=" + this.personid + ", image=" + this.image + ", source=" + this.source + ", twitterhandler=" + this.twitterhandler + ")";
    }
}
