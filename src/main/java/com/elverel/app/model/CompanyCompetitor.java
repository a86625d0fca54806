/*
 * Describes a competitor company as Gson maps it from JSON keys such as ticker, stockexchange and
 * fulllogo, with every field held as a String. Every constructor ends in the nine-argument one.
 * The no-arg form passes mask 511, so all fields start as empty strings. Getters cover seven
 * fields, and isAdded is the only field that can change after construction. equals, hashCode and
 * toString cover all nine fields, including sector and stockExchange, which have no getter.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyCompetitor {
    @SerializedName(alternate = {}, value = "sector")
    private String sector;
    @SerializedName(alternate = {}, value = "name")
    private String name;
    /**
     * Held as text exactly as the JSON gives it, and setIsAdded is the only way to change it once
     * the object exists.
     */
    @SerializedName(alternate = {}, value = "isadded")
    private String isAdded;
    @SerializedName(alternate = {}, value = "stockexchange")
    private String stockExchange;
    @SerializedName(alternate = {}, value = "logo")
    private String logo;
    @SerializedName(alternate = {}, value = "fulllogo")
    private String fullLogo;
    @SerializedName(alternate = {}, value = "ticker")
    private String ticker;
    @SerializedName(alternate = {}, value = "id")
    private String id;
    @SerializedName(alternate = {}, value = "website")
    private String website;

    public CompanyCompetitor() {
        // 511 sets bits 0 through 8, one per field, so every field takes the empty-string default
        // and none of the nine nulls is used.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public CompanyCompetitor(String sector, String name, String isAdded, String stockExchange, String logo, String fullLogo, String ticker, String id, String website) {
        this.sector = sector;
        this.name = name;
        this.isAdded = isAdded;
        this.stockExchange = stockExchange;
        this.logo = logo;
        this.fullLogo = fullLogo;
        this.ticker = ticker;
        this.id = id;
        this.website = website;
    }

    // Uses "" for every argument whose bit is set in mask.
    public CompanyCompetitor(String sector, String name, String isAdded, String stockExchange, String logo, String fullLogo, String ticker, String id, String website, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : sector,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : isAdded,
                (mask & 8) != 0 ? "" : stockExchange,
                (mask & 16) != 0 ? "" : logo,
                (mask & 32) != 0 ? "" : fullLogo,
                (mask & 64) != 0 ? "" : ticker,
                (mask & 128) != 0 ? "" : id,
                (mask & 256) != 0 ? "" : website);
    }

    public final String getFullLogo() {
        return this.fullLogo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIsAdded() {
        return this.isAdded;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTicker() {
        return this.ticker;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * isAdded takes part in equals and hashCode. Changing it on an instance held in a HashSet or
     * used as a HashMap key makes later lookups miss that instance, so remove the instance first
     * and add it back after the change.
     */
    public final void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompanyCompetitor) {
                CompanyCompetitor competitor = (CompanyCompetitor) other;
                // Fields are compared with null-safe equality in declaration order, and the check
                // stops at the first mismatch. Two competitors are equal only when all nine
                // strings match, so the same id with a different isAdded value is not equal.
                if (!Intrinsics.areEqual(this.sector, competitor.sector) || !Intrinsics.areEqual(this.name, competitor.name) || !Intrinsics.areEqual(this.isAdded, competitor.isAdded) || !Intrinsics.areEqual(this.stockExchange, competitor.stockExchange) || !Intrinsics.areEqual(this.logo, competitor.logo) || !Intrinsics.areEqual(this.fullLogo, competitor.fullLogo) || !Intrinsics.areEqual(this.ticker, competitor.ticker) || !Intrinsics.areEqual(this.id, competitor.id) || !Intrinsics.areEqual(this.website, competitor.website)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.sector;
        int websiteHash = 0;
        int sectorHash;
        if (value != null) {
            sectorHash = value.hashCode();
        } else {
            sectorHash = 0;
        }

        value = this.name;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.isAdded;
        int isAddedHash;
        if (value != null) {
            isAddedHash = value.hashCode();
        } else {
            isAddedHash = 0;
        }

        value = this.stockExchange;
        int stockExchangeHash;
        if (value != null) {
            stockExchangeHash = value.hashCode();
        } else {
            stockExchangeHash = 0;
        }

        value = this.logo;
        int logoHash;
        if (value != null) {
            logoHash = value.hashCode();
        } else {
            logoHash = 0;
        }

        value = this.fullLogo;
        int fullLogoHash;
        if (value != null) {
            fullLogoHash = value.hashCode();
        } else {
            fullLogoHash = 0;
        }

        value = this.ticker;
        int tickerHash;
        if (value != null) {
            tickerHash = value.hashCode();
        } else {
            tickerHash = 0;
        }

        value = this.id;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        value = this.website;
        if (value != null) {
            websiteHash = value.hashCode();
        }

        // Folds the nine field hashes with multiplier 31 in declaration order, with null counted
        // as 0. Example: id "A" (hash 65) with every other field null gives 65*31 = 2015, because
        // only websiteHash is folded in after it.
        return (((((((sectorHash * 31 + nameHash) * 31 + isAddedHash) * 31 + stockExchangeHash) * 31 + logoHash) * 31 + fullLogoHash) * 31 + tickerHash) * 31 + idHash) * 31 + websiteHash;
    }

    @Override
    public String toString() {
        // The labels use the JSON key spellings (isadded, stockexchange, fulllogo) rather than the
        // field names.
        return "CompanyCompetitor(sector=" + this.sector + ", name=" + this.name + ", isadded=" + this.isAdded + ", stockexchange=" + this.stockExchange + ", logo=" + this.logo + ", fulllogo=" + this.fullLogo + ", ticker=" + this.ticker + ", id=" + this.id + ", website=" + this.website + ")";
    }
}
