package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model that also travels in a Parcel. All thirteen fields are strings. The Parcel form
 * writes and reads them in one fixed order, and equals and hashCode cover all thirteen.
 */
public final class People implements Parcelable {
    /**
     * Android finds the Parcelable factory through a public static field with exactly this name,
     * CREATOR. Renaming it stops People from being read back out of a Parcel.
     */
    public static final Parcelable.Creator<People> CREATOR = new Parcelable.Creator<People>() {
        @Override
        public People createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new People(parcel);
        }

        @Override
        public People[] newArray(int i2) {
            // Returns an array of i2 null slots for the caller to fill.
            return new People[i2];
        }
    };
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
    @SerializedName("industry")
    private String industry;

    public People() {
        // Mask 8191 is 2^13 − 1, so all thirteen bits are set and every field defaults to "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel writes them: picture,
     * companylogo, personid, company, link, publishdate, showpersonality, badgecount, name,
     * designation, tweet, twitter, industry. Adding, removing or reordering a field on only one
     * side shifts every later value into the wrong field.
     */
    public People(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        String readString = parcel.readString();
        // Each string is checked before the next is read. A null at any position ends in an
        // exception, so no partly filled People is returned.
        if (readString != null) {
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
                                                            // Fields are assigned only here, after all thirteen
                                                            // reads have come back non-null.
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
                                                            return;
                                                        }
                                                        // throw null throws a NullPointerException should
                                                        // Intrinsics.g return. This branch therefore never
                                                        // falls through to the assignments.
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
        Intrinsics.throwNpe();
        throw null;
    }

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
    public People(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // The industry bit, 4096, is tested with == 0 and swapped operands. It still gives "" when
        // set, like the other twelve.
        this(
            (i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3,
            (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6,
            (i2 & 64) != 0 ? "" : str7, (i2 & 128) != 0 ? "" : str8, (i2 & 256) != 0 ? "" : str9,
            (i2 & 512) != 0 ? "" : str10, (i2 & 1024) != 0 ? "" : str11,
            (i2 & 2048) != 0 ? "" : str12, (i2 & 4096) == 0 ? str13 : ""
        );
    }

    public final String getName() {
        return this.name;
    }

    public final String getPersonid() {
        return this.personid;
    }

    /**
     * name is part of equals and hashCode. Changing it on an instance held in a HashSet, or used
     * as a HashMap key, leaves that entry under its old hash.
     */
    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    /**
     * As with setName, this changes equals and hashCode for the instance.
     */
    public final void setPersonid(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.personid = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof People) {
                People people = (People) obj;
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
        String str = this.picture;
        int i2 = 0;
        // 31-multiplier fold over all thirteen fields in declaration order, with null adding 0.
        // industry is added last without a further multiply.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.companylogo;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.personid;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.company;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.link;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.publishdate;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.showpersonality;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.badgecount;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.name;
        int hashCode9 = (hashCode8 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.designation;
        int hashCode10 = (hashCode9 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.tweet;
        int hashCode11 = (hashCode10 + (str11 != null ? str11.hashCode() : 0)) * 31;
        String str12 = this.twitter;
        int hashCode12 = (hashCode11 + (str12 != null ? str12.hashCode() : 0)) * 31;
        String str13 = this.industry;
        if (str13 != null) {
            i2 = str13.hashCode();
        }
        return hashCode12 + i2;
    }

    @Override
    public String toString() {
        return "People(picture=" + this.picture + ", companylogo=" + this.companylogo + ", personid=" + this.personid + ", company=" + this.company + ", link=" + this.link + ", publishdate=" + this.publishdate + ", showpersonality=" + this.showpersonality + ", badgecount=" + this.badgecount + ", name=" + this.name + ", designation=" + this.designation + ", tweet=" + this.tweet + ", twitter=" + this.twitter + ", industry=" + this.industry + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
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
        parcel.writeString(this.industry);
    }
}
