/*
 * Carries one person's record as thirteen strings: picture, company logo, person id, company,
 * link, publish date, showpersonality, badge count, name, designation, tweet, Twitter handle and
 * industry. Gson fills it from JSON through the @SerializedName keys, and Android passes it
 * between components through Parcelable: writeToParcel writes the thirteen strings in declaration
 * order and the Parcel constructor reads them back in that same order. Every constructor leaves
 * each field non-null, and only name and personid can change afterwards, through setters that also
 * reject null.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class People implements Parcelable {
    /**
     * Android finds this static field by name to rebuild People objects from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<People> CREATOR = new Parcelable.Creator<People>() {
        @Override
        public People createFromParcel(Parcel parcel) {
            // Throws on a null source Parcel before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "source");
            // Hands the Parcel to the Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new People(parcel);
        }

        @Override
        public People[] newArray(int size) {
            // Returns an array of size null slots for the caller to fill.
            return new People[size];
        }
    };
    /**
     * This field order sets the order used by equals, hashCode, toString and the Parcel layout,
     * which all list the fields the same way.
     */
    @SerializedName("picture")
    private String picture;
    @SerializedName("companylogo")
    private String companylogo;
    @SerializedName("personid")
    private String personid;
    @SerializedName("company")
    private String company;
    @SerializedName("link")
    private String link;
    @SerializedName("publishdate")
    private String publishdate;
    @SerializedName("showpersonality")
    private String showpersonality;
    @SerializedName("badgecount")
    private String badgecount;
    @SerializedName("name")
    private String name;
    @SerializedName("designation")
    private String designation;
    @SerializedName("tweet")
    private String tweet;
    @SerializedName("twitter")
    private String twitter;
    /**
     * Last field, so it is written last and read last in the Parcel.
     */
    @SerializedName("industry")
    private String industry;

    public People() {
        // Mask 8191 is 2^13 - 1, one bit per field, so every argument becomes the empty string and
        // the thirteen nulls are never used.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Reads thirteen strings in exactly the order writeToParcel writes them; reordering fields in
     * one method without the other would shift every value into the wrong field.
     */
    public People(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        // Each read is tested before the next one; a null read ends construction with a
        // NullPointerException, and since all assignments happen together at the innermost level,
        // no field is set in that case.
        String readString = parcel.readString();
        if (readString != null) {
            // This check repeats the null test just passed, so it cannot fail here.
            Intrinsics.checkNotNullExpressionValue(readString, "source.readString()!!");
            String readString2 = parcel.readString();
            if (readString2 != null) {
                Intrinsics.checkNotNullExpressionValue(readString2, "source.readString()!!");
                String readString3 = parcel.readString();
                if (readString3 != null) {
                    Intrinsics.checkNotNullExpressionValue(readString3, "source.readString()!!");
                    String readString4 = parcel.readString();
                    if (readString4 != null) {
                        Intrinsics.checkNotNullExpressionValue(readString4, "source.readString()!!");
                        String readString5 = parcel.readString();
                        if (readString5 != null) {
                            Intrinsics.checkNotNullExpressionValue(readString5, "source.readString()!!");
                            String readString6 = parcel.readString();
                            if (readString6 != null) {
                                Intrinsics.checkNotNullExpressionValue(readString6, "source.readString()!!");
                                String readString7 = parcel.readString();
                                if (readString7 != null) {
                                    Intrinsics.checkNotNullExpressionValue(readString7, "source.readString()!!");
                                    String readString8 = parcel.readString();
                                    if (readString8 != null) {
                                        Intrinsics.checkNotNullExpressionValue(readString8, "source.readString()!!");
                                        String readString9 = parcel.readString();
                                        if (readString9 != null) {
                                            Intrinsics.checkNotNullExpressionValue(readString9, "source.readString()!!");
                                            String readString10 = parcel.readString();
                                            if (readString10 != null) {
                                                Intrinsics.checkNotNullExpressionValue(readString10, "source.readString()!!");
                                                String readString11 = parcel.readString();
                                                if (readString11 != null) {
                                                    Intrinsics.checkNotNullExpressionValue(readString11, "source.readString()!!");
                                                    String readString12 = parcel.readString();
                                                    if (readString12 != null) {
                                                        Intrinsics.checkNotNullExpressionValue(readString12, "source.readString()!!");
                                                        String readString13 = parcel.readString();
                                                        if (readString13 != null) {
                                                            Intrinsics.checkNotNullExpressionValue(readString13, "source.readString()!!");
                                                            // Assignments follow the read order: readString goes
                                                            // to picture and readString13 to industry.
                                                            this.picture = readString;
                                                            this.companylogo = readString2;
                                                            this.personid = readString3;
                                                            this.company = readString4;
                                                            this.link = readString5;
                                                            this.publishdate = readString6;
                                                            this.showpersonality = readString7;
                                                            this.badgecount = readString8;
                                                            this.name = readString9;
                                                            this.designation = readString10;
                                                            this.tweet = readString11;
                                                            this.twitter = readString12;
                                                            this.industry = readString13;
                                                            // Returns early past the chain of throw branches
                                                            // below, which run only when some read returned
                                                            // null.
                                                            return;
                                                        }
                                                        // Reached when the thirteenth read, for industry,
                                                        // returned null; throwNpe throws, so the throw null
                                                        // after it never runs.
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
        // Reached when the first read, for picture, returned null; the branches above pair each
        // later read with its own throw, from the innermost outward.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Each check throws on a null argument before any field is assigned.
     */
    public People(String picture, String companylogo, String personid, String company, String link, String publishdate, String showpersonality, String badgecount, String name, String designation, String tweet, String twitter, String industry) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        Intrinsics.checkNotNullParameter(companylogo, "companylogo");
        Intrinsics.checkNotNullParameter(personid, "personid");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(publishdate, "publishdate");
        Intrinsics.checkNotNullParameter(showpersonality, "showpersonality");
        Intrinsics.checkNotNullParameter(badgecount, "badgecount");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(tweet, "tweet");
        Intrinsics.checkNotNullParameter(twitter, "twitter");
        Intrinsics.checkNotNullParameter(industry, "industry");
        this.picture = picture;
        this.companylogo = companylogo;
        this.personid = personid;
        this.company = company;
        this.link = link;
        this.publishdate = publishdate;
        this.showpersonality = showpersonality;
        this.badgecount = badgecount;
        this.name = name;
        this.designation = designation;
        this.tweet = tweet;
        this.twitter = twitter;
        this.industry = industry;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public People(String picture, String companylogo, String personid, String company, String link, String publishdate, String showpersonality, String badgecount, String name, String designation, String tweet, String twitter, String industry, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 3, bits 1 and 2, only picture and companylogo become empty strings and the
        // other eleven arguments pass through; bit 4096 is tested with == 0 and its branches
        // swapped but still maps a set bit to the empty string.
        this(
            (defaults & 1) != 0 ? "" : picture, (defaults & 2) != 0 ? "" : companylogo, (defaults & 4) != 0 ? "" : personid,
            (defaults & 8) != 0 ? "" : company, (defaults & 16) != 0 ? "" : link, (defaults & 32) != 0 ? "" : publishdate,
            (defaults & 64) != 0 ? "" : showpersonality, (defaults & 128) != 0 ? "" : badgecount, (defaults & 256) != 0 ? "" : name,
            (defaults & 512) != 0 ? "" : designation, (defaults & 1024) != 0 ? "" : tweet,
            (defaults & 2048) != 0 ? "" : twitter, (defaults & 4096) == 0 ? industry : ""
        );
    }

    public final String getName() {
        // Returns the current name, which setName may have replaced after construction.
        return this.name;
    }

    public final String getPersonid() {
        return this.personid;
    }

    public final void setName(String value) {
        // Rejects null just as the constructors do, keeping every field non-null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // Changing name changes equals and hashCode, so an object should not be renamed while it
        // is a key in a hash-based collection.
        this.name = value;
    }

    public final void setPersonid(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // As with setName, personid takes part in equals and hashCode.
        this.personid = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled form holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once without comparing fields.
        if (this != obj) {
            // People is final, so instanceof admits only People objects and equals stays
            // symmetric.
            if (obj instanceof People) {
                People people = (People) obj;
                // Compares all thirteen fields with Intrinsics.areEqual and stops at the first
                // difference; two nulls count as equal.
                if (Intrinsics.areEqual(this.picture, people.picture) && Intrinsics.areEqual(this.companylogo, people.companylogo) && Intrinsics.areEqual(this.personid, people.personid) && Intrinsics.areEqual(this.company, people.company) && Intrinsics.areEqual(this.link, people.link) && Intrinsics.areEqual(this.publishdate, people.publishdate) && Intrinsics.areEqual(this.showpersonality, people.showpersonality) && Intrinsics.areEqual(this.badgecount, people.badgecount) && Intrinsics.areEqual(this.name, people.name) && Intrinsics.areEqual(this.designation, people.designation) && Intrinsics.areEqual(this.tweet, people.tweet) && Intrinsics.areEqual(this.twitter, people.twitter) && Intrinsics.areEqual(this.industry, people.industry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Holds industry's hash and stays 0 when industry is null.
        int industryHash = 0;
        // Each step adds one field's hash and multiplies by 31, so order matters: picture "a"
        // alone starts at 97*31 = 3007 before companylogo is added.
        int hashCode = (this.picture != null ? this.picture.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.companylogo != null ? this.companylogo.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.personid != null ? this.personid.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.company != null ? this.company.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.link != null ? this.link.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (this.publishdate != null ? this.publishdate.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (this.showpersonality != null ? this.showpersonality.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (this.badgecount != null ? this.badgecount.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int hashCode10 = (hashCode9 + (this.designation != null ? this.designation.hashCode() : 0)) * 31;
        int hashCode11 = (hashCode10 + (this.tweet != null ? this.tweet.hashCode() : 0)) * 31;
        int hashCode12 = (hashCode11 + (this.twitter != null ? this.twitter.hashCode() : 0)) * 31;
        if (this.industry != null) {
            industryHash = this.industry.hashCode();
        }
        // Industry is added last without a trailing multiply by 31.
        return hashCode12 + industryHash;
    }

    @Override
    public String toString() {
        // Prints every field, empty ones included, in declaration order.
        return "People(picture=" + this.picture + ", companylogo=" + this.companylogo + ", personid=" + this.personid + ", company=" + this.company + ", link=" + this.link + ", publishdate=" + this.publishdate + ", showpersonality=" + this.showpersonality + ", badgecount=" + this.badgecount + ", name=" + this.name + ", designation=" + this.designation + ", tweet=" + this.tweet + ", twitter=" + this.twitter + ", industry=" + this.industry + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws if the destination Parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.picture);
        parcel.writeString(this.companylogo);
        parcel.writeString(this.personid);
        parcel.writeString(this.company);
        parcel.writeString(this.link);
        parcel.writeString(this.publishdate);
        parcel.writeString(this.showpersonality);
        parcel.writeString(this.badgecount);
        parcel.writeString(this.name);
        parcel.writeString(this.designation);
        parcel.writeString(this.tweet);
        parcel.writeString(this.twitter);
        // Adding a field means one more write here and a matching read at the same position in the
        // Parcel constructor.
        parcel.writeString(this.industry);
    }
}
