/*
 * Holds one company's profile, mapping JSON keys to fields through Gson's @SerializedName and
 * carrying the profile between Android components as a Parcelable. Code builds it through the
 * 22-argument constructor. The Parcel constructor reads back exactly what writeToParcel writes, in
 * that constructor's parameter order. equals, hashCode and toString walk the fields in the same
 * order, so adding a field means changing the constructors, both Parcel methods, equals, hashCode
 * and toString together. Every value is held as a String, including counts and revenue, except
 * subscribed, which is a boolean, and ranking, which is a list of CompanyRanking.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable lets an instance go into an Intent or Bundle and be rebuilt elsewhere as a separate
 * object made by CREATOR. Such a copy equals the original only if every field survived the round
 * trip.
 */
public final class CompanySummary implements Parcelable {
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    @SerializedName("employees")
    private String employees;
    /**
     * The key fiscalyear is all lower case while the field is fiscalYear. Likewise
     * followers_count, id and linkedin differ from their fields, and toString prints these key
     * spellings.
     */
    @SerializedName("fiscalyear")
    private String fiscalYear;
    /**
     * The follower count arrives and stays as a String. No number parsing happens in this class,
     * so an empty or non-numeric value is kept as is.
     */
    @SerializedName("followers_count")
    private String followersCount;
    @SerializedName("founded")
    private String founded;
    /**
     * Maps the JSON key id to companyId. equals and hashCode treat it like any other field, so two
     * summaries with the same id but any other difference are unequal.
     */
    @SerializedName("id")
    private String companyId;
    @SerializedName("industry")
    private String industry;
    @SerializedName("linkedin")
    private String linkedIn;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    /**
     * Parcelled through CompanyRanking.CREATOR, so CompanyRanking must itself be Parcelable. The
     * no-argument constructor sets this to an empty list rather than null.
     */
    @SerializedName("ranking")
    private List<CompanyRanking> ranking;
    @SerializedName("revenue")
    private String revenue;
    @SerializedName("sector")
    private String sector;
    @SerializedName("status")
    private String status;
    @SerializedName("stockexchange")
    private String stockexchange;
    /**
     * The only primitive field. With the no-argument constructor it starts false, and in a Parcel
     * it travels as the int 1 or 0.
     */
    @SerializedName("subscribed")
    private boolean subscribed;
    @SerializedName("subscribers")
    private String subscribers;
    @SerializedName("ticker")
    private String ticker;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("twitterhandler")
    private String twitterhandler;
    @SerializedName("website")
    private String website;

    /**
     * Android finds this field by the name CREATOR to rebuild objects from a Parcel, so it must
     * keep that name and stay public static.
     */
    public static final Parcelable.Creator<CompanySummary> CREATOR = new Parcelable.Creator<CompanySummary>() {
        @Override
        public CompanySummary createFromParcel(Parcel source) {
            // A null source fails this check before any read is attempted.
            Intrinsics.checkParameterIsNotNull(source, "source");
            // All reading is delegated to the Parcel constructor, so the read order is kept in one
            // place, next to writeToParcel.
            return new CompanySummary(source);
        }
        @Override
        public CompanySummary[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new CompanySummary[size];
        }
    };

    public CompanySummary() {
        // Passes 4194303, which is 2^22 - 1 and so has all 22 default bits set. Every null here is
        // therefore replaced, giving 20 empty strings, subscribed false and an empty ranking list.
        // When Gson builds the object through this constructor, keys missing from the JSON keep
        // those defaults.
        this(null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, 4194303, null);
    }

    /**
     * The parameter order here differs from the field declaration order, and the Parcel, equals,
     * hashCode and toString all follow this parameter order. Callers passing arguments by position
     * must match it, since twenty parameters are Strings and a swap still compiles.
     */
    public CompanySummary(String sector, String website, String description, String address, String logo, String ticker, String id, String name, String subscribers, boolean subscribed, String industry, String revenue, String employees, String stockexchange, String status, String founded, String twitterhandler, String followersCount, String linkedin, String twitter, String fiscalyear, List<CompanyRanking> ranking) {
        // Each of the 21 reference parameters is rejected with an exception naming it when null.
        // Empty strings pass, and the boolean needs no check.
        Intrinsics.checkParameterIsNotNull(sector, "sector");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(logo, "logo");
        Intrinsics.checkParameterIsNotNull(ticker, "ticker");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
        Intrinsics.checkParameterIsNotNull(industry, "industry");
        Intrinsics.checkParameterIsNotNull(revenue, "revenue");
        Intrinsics.checkParameterIsNotNull(employees, "employees");
        Intrinsics.checkParameterIsNotNull(stockexchange, "stockexchange");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(founded, "founded");
        Intrinsics.checkParameterIsNotNull(twitterhandler, "twitterhandler");
        // The label in this null check is followers_count, matching the JSON key rather than the
        // parameter name.
        Intrinsics.checkParameterIsNotNull(followersCount, "followers_count");
        Intrinsics.checkParameterIsNotNull(linkedin, "linkedin");
        Intrinsics.checkParameterIsNotNull(twitter, "twitter");
        Intrinsics.checkParameterIsNotNull(fiscalyear, "fiscalyear");
        Intrinsics.checkParameterIsNotNull(ranking, "ranking");
        // These are plain assignments in parameter order. The checks above already ran, so no
        // field receives null through this path.
        this.sector = sector;
        this.website = website;
        this.description = description;
        this.address = address;
        this.logo = logo;
        this.ticker = ticker;
        // The parameter id is stored in companyId, which getCompanyId returns.
        companyId = id;
        this.name = name;
        this.subscribers = subscribers;
        this.subscribed = subscribed;
        this.industry = industry;
        this.revenue = revenue;
        this.employees = employees;
        this.stockexchange = stockexchange;
        this.status = status;
        this.founded = founded;
        this.twitterhandler = twitterhandler;
        this.followersCount = followersCount;
        // linkedin goes to linkedIn here, and fiscalyear goes to fiscalYear below; only the
        // capitalisation differs.
        linkedIn = linkedin;
        this.twitter = twitter;
        fiscalYear = fiscalyear;
        // The list is stored as given, not copied, so a caller that keeps and changes a mutable
        // list changes this object's ranking too.
        this.ranking = ranking;
    }

    /**
     * Bit 2^k selects the default for parameter k+1, in the order of the main constructor. Bit 512
     * is subscribed (false), bit 2097152 is ranking (empty list) and every other bit gives "".
     * Example: defaults = 65 (1 + 64) defaults sector and id and keeps the rest.
     */
    public CompanySummary(String sector, String website, String description, String address, String logo, String ticker, String id, String name, String subscribers, boolean subscribed, String industry, String revenue, String employees, String stockexchange, String status, String founded, String twitterhandler, String followersCount, String linkedin, String twitter, String fiscalyear, List ranking, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? "" : sector, (defaults & 2) != 0 ? "" : website, (defaults & 4) != 0 ? "" : description, (defaults & 8) != 0 ? "" : address, (defaults & 16) != 0 ? "" : logo, (defaults & 32) != 0 ? "" : ticker, (defaults & 64) != 0 ? "" : id, (defaults & 128) != 0 ? "" : name, (defaults & 256) != 0 ? "" : subscribers, (defaults & 512) != 0 ? false : subscribed, (defaults & 1024) != 0 ? "" : industry, (defaults & 2048) != 0 ? "" : revenue, (defaults & 4096) != 0 ? "" : employees, (defaults & 8192) != 0 ? "" : stockexchange, (defaults & 16384) != 0 ? "" : status, (defaults & 32768) != 0 ? "" : founded, (defaults & 65536) != 0 ? "" : twitterhandler, (defaults & 131072) != 0 ? "" : followersCount, (defaults & 262144) != 0 ? "" : linkedin, (defaults & 524288) != 0 ? "" : twitter, (defaults & 1048576) != 0 ? "" : fiscalyear, (defaults & 2097152) != 0 ? CollectionsKt.emptyList() : ranking);
    }

    /**
     * Reads the 22 values in the order writeToParcel writes them: nine strings, an int for
     * subscribed, eleven strings, then the ranking list. Reordering one side without the other
     * shifts every later value into the wrong field. Each read is tested for null before the next
     * read happens.
     */
    public CompanySummary(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // A null at this first position is handled by the outermost failure branch at the end of
        // the constructor. Each deeper read pairs with the next failure branch inward.
        String readString = source.readString();
        if (readString != null) {
            // This check repeats the null test just made, and it would report the expression text
            // if it ever failed.
            Intrinsics.checkExpressionValueIsNotNull(readString, "source.readString()!!");
            String readString2 = source.readString();
            if (readString2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(readString2, "source.readString()!!");
                String readString3 = source.readString();
                if (readString3 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(readString3, "source.readString()!!");
                    String readString4 = source.readString();
                    if (readString4 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(readString4, "source.readString()!!");
                        String readString5 = source.readString();
                        if (readString5 != null) {
                            Intrinsics.checkExpressionValueIsNotNull(readString5, "source.readString()!!");
                            String readString6 = source.readString();
                            if (readString6 != null) {
                                Intrinsics.checkExpressionValueIsNotNull(readString6, "source.readString()!!");
                                String readString7 = source.readString();
                                if (readString7 != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(readString7, "source.readString()!!");
                                    String readString8 = source.readString();
                                    if (readString8 != null) {
                                        Intrinsics.checkExpressionValueIsNotNull(readString8, "source.readString()!!");
                                        String readString9 = source.readString();
                                        if (readString9 != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(readString9, "source.readString()!!");
                                            // subscribed is read as an int between subscribers and
                                            // industry, mirroring writeInt in writeToParcel. Only
                                            // the value 1 gives true, so 0, 2 or -1 all read as
                                            // false.
                                            boolean readSubscribed = 1 == source.readInt();
                                            String readString10 = source.readString();
                                            if (readString10 != null) {
                                                Intrinsics.checkExpressionValueIsNotNull(readString10, "source.readString()!!");
                                                String readString11 = source.readString();
                                                if (readString11 != null) {
                                                    Intrinsics.checkExpressionValueIsNotNull(readString11, "source.readString()!!");
                                                    String readString12 = source.readString();
                                                    if (readString12 != null) {
                                                        Intrinsics.checkExpressionValueIsNotNull(readString12, "source.readString()!!");
                                                        String readString13 = source.readString();
                                                        if (readString13 != null) {
                                                            Intrinsics.checkExpressionValueIsNotNull(readString13, "source.readString()!!");
                                                            String readString14 = source.readString();
                                                            if (readString14 != null) {
                                                                Intrinsics.checkExpressionValueIsNotNull(readString14, "source.readString()!!");
                                                                String readString15 = source.readString();
                                                                if (readString15 != null) {
                                                                    Intrinsics.checkExpressionValueIsNotNull(readString15, "source.readString()!!");
                                                                    String readString16 = source.readString();
                                                                    if (readString16 != null) {
                                                                        Intrinsics.checkExpressionValueIsNotNull(readString16, "source.readString()!!");
                                                                        String readString17 = source.readString();
                                                                        if (readString17 != null) {
                                                                            Intrinsics.checkExpressionValueIsNotNull(readString17, "source.readString()!!");
                                                                            String readString18 = source.readString();
                                                                            if (readString18 != null) {
                                                                                Intrinsics.checkExpressionValueIsNotNull(readString18, "source.readString()!!");
                                                                                String readString19 = source.readString();
                                                                                if (readString19 != null) {
                                                                                    Intrinsics.checkExpressionValueIsNotNull(readString19, "source.readString()!!");
                                                                                    String readString20 = source.readString();
                                                                                    if (readString20 != null) {
                                                                                        Intrinsics.checkExpressionValueIsNotNull(readString20, "source.readString()!!");
                                                                                        // Rebuilds the list as a new ArrayList, using
                                                                                        // CompanyRanking.CREATOR for each element.
                                                                                        // writeTypedList records a null list as -1, which
                                                                                        // makes this call return null and end in the
                                                                                        // exception below.
                                                                                        ArrayList createTypedArrayList = source.createTypedArrayList(CompanyRanking.CREATOR);
                                                                                        if (createTypedArrayList != null) {
                                                                                            Intrinsics.checkExpressionValueIsNotNull(createTypedArrayList, "source.createTypedArrayL\u2026CompanyRanking.CREATOR)!!");
                                                                                            // Fields are assigned only after all 22 reads and
                                                                                            // checks have passed, so a failing read throws
                                                                                            // before any field of this object is set.
                                                                                            sector = readString;
                                                                                            website = readString2;
                                                                                            description = readString3;
                                                                                            address = readString4;
                                                                                            logo = readString5;
                                                                                            ticker = readString6;
                                                                                            companyId = readString7;
                                                                                            name = readString8;
                                                                                            subscribers = readString9;
                                                                                            subscribed = readSubscribed;
                                                                                            industry = readString10;
                                                                                            revenue = readString11;
                                                                                            employees = readString12;
                                                                                            stockexchange = readString13;
                                                                                            status = readString14;
                                                                                            founded = readString15;
                                                                                            twitterhandler = readString16;
                                                                                            followersCount = readString17;
                                                                                            linkedIn = readString18;
                                                                                            twitter = readString19;
                                                                                            fiscalYear = readString20;
                                                                                            ranking = createTypedArrayList;
                                                                                            // Returning here skips the chain of failure branches
                                                                                            // below, which run only when a read gave null.
                                                                                            return;
                                                                                        }
                                                                                        // Reached when the ranking list is null. The
                                                                                        // branches that follow, moving outward, cover
                                                                                        // fiscalYear, twitter and so on, back to sector in
                                                                                        // the last one. Intrinsics.throwNpe throws a
                                                                                        // NullPointerException, so no object is returned
                                                                                        // half-filled.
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
        // Reached when sector, the first value read, comes back null; no later value has been read
        // at that point.
        Intrinsics.throwNpe();
        throw null;
    }

    public final String getAddress() {
        return address;
    }

    public final String getDescription() {
        return description;
    }

    public final String getEmployees() {
        return employees;
    }

    public final String getFiscalYear() {
        return fiscalYear;
    }

    /**
     * Returns 0, the Parcelable flag value telling Android that the written data holds no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFollowersCount() {
        return followersCount;
    }

    /**
     * Identical references return true at once. Otherwise the other object must be a
     * CompanySummary whose 22 fields match in constructor order. Intrinsics.areEqual treats two
     * nulls as equal and otherwise calls equals, so ranking lists compare element by element
     * through CompanyRanking.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // subscribed is the only field compared with ==. The && chain stops at the first field
            // that differs.
            if ((o instanceof CompanySummary) && Intrinsics.areEqual(sector, ((CompanySummary) o).sector) && Intrinsics.areEqual(website, ((CompanySummary) o).website) && Intrinsics.areEqual(description, ((CompanySummary) o).description) && Intrinsics.areEqual(address, ((CompanySummary) o).address) && Intrinsics.areEqual(logo, ((CompanySummary) o).logo) && Intrinsics.areEqual(ticker, ((CompanySummary) o).ticker) && Intrinsics.areEqual(companyId, ((CompanySummary) o).companyId) && Intrinsics.areEqual(name, ((CompanySummary) o).name) && Intrinsics.areEqual(subscribers, ((CompanySummary) o).subscribers) && subscribed == ((CompanySummary) o).subscribed && Intrinsics.areEqual(industry, ((CompanySummary) o).industry) && Intrinsics.areEqual(revenue, ((CompanySummary) o).revenue) && Intrinsics.areEqual(employees, ((CompanySummary) o).employees) && Intrinsics.areEqual(stockexchange, ((CompanySummary) o).stockexchange) && Intrinsics.areEqual(status, ((CompanySummary) o).status) && Intrinsics.areEqual(founded, ((CompanySummary) o).founded) && Intrinsics.areEqual(twitterhandler, ((CompanySummary) o).twitterhandler) && Intrinsics.areEqual(followersCount, ((CompanySummary) o).followersCount) && Intrinsics.areEqual(linkedIn, ((CompanySummary) o).linkedIn) && Intrinsics.areEqual(twitter, ((CompanySummary) o).twitter) && Intrinsics.areEqual(fiscalYear, ((CompanySummary) o).fiscalYear) && Intrinsics.areEqual(ranking, ((CompanySummary) o).ranking)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getFounded() {
        return founded;
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final String getIndustry() {
        return industry;
    }

    /**
     * Combines the fields in the same order as equals, so equal objects get equal hashes. Each
     * step adds the next field's hash to the running total and multiplies by 31, counting null as
     * 0 and subscribed as 1 or 0.
     */
    @Override
    public int hashCode() {
        int rankingHash = 0;
        // Field k of 22 ends up multiplied by 31^(22 - k), so sector is multiplied by 31^21 and
        // ranking by 1. Example: flipping subscribed, the tenth field, from false to true adds
        // 31^12 to the result. The int arithmetic wraps around silently, so very large or negative
        // results are normal.
        int hashCode = (sector != null ? sector.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (website != null ? website.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (description != null ? description.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (address != null ? address.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (logo != null ? logo.hashCode() : 0)) * 31;
        int hashCode6 = (hashCode5 + (ticker != null ? ticker.hashCode() : 0)) * 31;
        int hashCode7 = (hashCode6 + (companyId != null ? companyId.hashCode() : 0)) * 31;
        int hashCode8 = (hashCode7 + (name != null ? name.hashCode() : 0)) * 31;
        int hashCode9 = (hashCode8 + (subscribers != null ? subscribers.hashCode() : 0)) * 31;
        int hashCode10 = (hashCode9 + (subscribed ? 1 : 0)) * 31;
        int hashCode11 = (hashCode10 + (industry != null ? industry.hashCode() : 0)) * 31;
        int hashCode12 = (hashCode11 + (revenue != null ? revenue.hashCode() : 0)) * 31;
        int hashCode13 = (hashCode12 + (employees != null ? employees.hashCode() : 0)) * 31;
        int hashCode14 = (hashCode13 + (stockexchange != null ? stockexchange.hashCode() : 0)) * 31;
        int hashCode15 = (hashCode14 + (status != null ? status.hashCode() : 0)) * 31;
        int hashCode16 = (hashCode15 + (founded != null ? founded.hashCode() : 0)) * 31;
        int hashCode17 = (hashCode16 + (twitterhandler != null ? twitterhandler.hashCode() : 0)) * 31;
        int hashCode18 = (hashCode17 + (followersCount != null ? followersCount.hashCode() : 0)) * 31;
        int hashCode19 = (hashCode18 + (linkedIn != null ? linkedIn.hashCode() : 0)) * 31;
        int hashCode20 = (hashCode19 + (twitter != null ? twitter.hashCode() : 0)) * 31;
        int hashCode21 = (hashCode20 + (fiscalYear != null ? fiscalYear.hashCode() : 0)) * 31;
        // ranking is added last with no further multiply. A null list adds 0, while an empty list
        // adds 1, since List.hashCode starts from 1.
        if (ranking != null) {
            rankingHash = ranking.hashCode();
        }
        return hashCode21 + rankingHash;
    }

    public final String getLinkedIn() {
        return linkedIn;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the held list itself. A caller who changes it through a mutable list type changes
     * this object, including its equals and hashCode results.
     */
    public final List<CompanyRanking> getRanking() {
        return ranking;
    }

    public final String getRevenue() {
        return revenue;
    }

    public final String getSector() {
        return sector;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStockExchange() {
        return stockexchange;
    }

    public final boolean isSubscribed() {
        return subscribed;
    }

    public final String getTicker() {
        return ticker;
    }

    public final String getTwitter() {
        return twitter;
    }

    @Override
    public String toString() {
        // Labels use the JSON spellings id, followers_count, linkedin and fiscalyear rather than
        // the field names, and ranking prints through its list's toString.
        return "CompanySummary(sector=" + sector + ", website=" + website + ", description=" + description + ", address=" + address + ", logo=" + logo + ", ticker=" + ticker + ", id=" + companyId + ", name=" + name + ", subscribers=" + subscribers + ", subscribed=" + subscribed + ", industry=" + industry + ", revenue=" + revenue + ", employees=" + employees + ", stockexchange=" + stockexchange + ", status=" + status + ", founded=" + founded + ", twitterhandler=" + twitterhandler + ", followers_count=" + followersCount + ", linkedin=" + linkedIn + ", twitter=" + twitter + ", fiscalyear=" + fiscalYear + ", ranking=" + ranking + ")";
    }

    public final String getTwitterHandler() {
        return twitterhandler;
    }

    public final String getWebsite() {
        return website;
    }

    /**
     * Writes in the constructor parameter order that the Parcel constructor reads back. A null
     * String written here makes that later read throw, so reading back succeeds only if every
     * field is non-null when this runs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(sector);
        dest.writeString(website);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(logo);
        dest.writeString(ticker);
        dest.writeString(companyId);
        dest.writeString(name);
        dest.writeString(subscribers);
        dest.writeInt(subscribed ? 1 : 0);
        dest.writeString(industry);
        dest.writeString(revenue);
        dest.writeString(employees);
        dest.writeString(stockexchange);
        dest.writeString(status);
        dest.writeString(founded);
        dest.writeString(twitterhandler);
        dest.writeString(followersCount);
        dest.writeString(linkedIn);
        dest.writeString(twitter);
        dest.writeString(fiscalYear);
        // Writes the list length followed by each CompanyRanking through its own writeToParcel; a
        // null list is written as -1.
        dest.writeTypedList(ranking);
    }
}
