package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyStats {
    @com.google.gson.annotations.SerializedName("description")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String description;
    @com.google.gson.annotations.SerializedName("industry")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String industry;
    @com.google.gson.annotations.SerializedName("subscribed")
    private boolean subscribed;
    @com.google.gson.annotations.SerializedName("ticker")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String ticker;
    @com.google.gson.annotations.SerializedName("website")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String website;
    @com.google.gson.annotations.SerializedName("address")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String address;
    @com.google.gson.annotations.SerializedName("companyid")
    private int companyid;
    /**
     * The JSON key is all lower case ("companyname") while the getter is getCompanyName. Gson
     * matches on the annotation value, so renaming the field still parses, but changing the key
     * string stops the name from being read.
     */
    @com.google.gson.annotations.SerializedName("companyname")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String companyname;
    @com.google.gson.annotations.SerializedName("sector")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String sector;
    @com.google.gson.annotations.SerializedName("stockexchange")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String stockexchange;
    
    public CompanyStats() {
        // Mask 1023 is 0x3FF, the ten low bits, one per constructor argument. Every placeholder
        // null, false and 0 is therefore replaced by its default, and no string field is left
        // null.
        this(null, null, null, false, null, null, null, null, null, 0, 1023, null);
    }
    
    public CompanyStats(@org.jetbrains.annotations.NotNull()
    java.lang.String sector, @org.jetbrains.annotations.NotNull()
    java.lang.String website, @org.jetbrains.annotations.NotNull()
    java.lang.String description, boolean subscribed, @org.jetbrains.annotations.NotNull()
    java.lang.String address, @org.jetbrains.annotations.NotNull()
    java.lang.String stockexchange, @org.jetbrains.annotations.NotNull()
    java.lang.String industry, @org.jetbrains.annotations.NotNull()
    java.lang.String companyname, @org.jetbrains.annotations.NotNull()
    java.lang.String ticker, int companyid) {
        this.sector = sector;
        this.website = website;
        this.description = description;
        this.subscribed = subscribed;
        this.address = address;
        this.stockexchange = stockexchange;
        this.industry = industry;
        this.companyname = companyname;
        this.ticker = ticker;
        this.companyid = companyid;
    }
    
    // Each set bit in mask replaces the matching argument with its default value.
    public CompanyStats(java.lang.String sector, java.lang.String website, java.lang.String description,
    boolean subscribed, java.lang.String address, java.lang.String stockexchange, java.lang.String industry,
    java.lang.String companyname, java.lang.String ticker, int companyid, int mask, DefaultConstructorMarker marker) {
        // Bits run in argument order from 1 (sector) to 0x200 (companyid). The last two tests are
        // written with == 0 and swapped branches, which applies the same rule. Example: mask 0x108
        // resets subscribed to false and ticker to "" and keeps the rest.
        this((mask & 1) != 0 ? "" : sector, (mask & 2) != 0 ? "" : website, (mask & 4) != 0 ? "" : description,
                (mask & 8) != 0 ? false : subscribed, (mask & 0x10) != 0 ? "" : address,
                (mask & 0x20) != 0 ? "" : stockexchange, (mask & 0x40) != 0 ? "" : industry,
                (mask & 0x80) != 0 ? "" : companyname, (mask & 0x100) == 0 ? ticker : "",
                (mask & 0x200) == 0 ? companyid : 0);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompanyName() { return companyname; }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Fields are compared in constructor order. Intrinsics.areEqual treats two nulls as equal,
        // and the boolean and int fields use ==, so any single differing field returns false.
        if (this != other) {
            if (other instanceof com.elverel.app.model.CompanyStats) {
                com.elverel.app.model.CompanyStats stats = (com.elverel.app.model.CompanyStats) other;
                if (Intrinsics.areEqual(sector, stats.sector) && Intrinsics.areEqual(website, stats.website)
                        && Intrinsics.areEqual(description, stats.description) && subscribed == stats.subscribed
                        && Intrinsics.areEqual(address, stats.address)
                        && Intrinsics.areEqual(stockexchange, stats.stockexchange)
                        && Intrinsics.areEqual(industry, stats.industry)
                        && Intrinsics.areEqual(companyname, stats.companyname)
                        && Intrinsics.areEqual(ticker, stats.ticker) && companyid == stats.companyid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Null strings count as 0 and a true subscribed flag as 1, and that 1 ends up multiplied
        // by 31 six times. An instance whose strings are all "" with subscribed true therefore
        // hashes to 31^6 = 887503681 plus companyid; with longer strings, int overflow simply
        // wraps.
        int result = (sector != null ? sector.hashCode() : 0) * 31;
        result = (result + (website != null ? website.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + (subscribed ? 1 : 0)) * 31;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        result = (result + (stockexchange != null ? stockexchange.hashCode() : 0)) * 31;
        result = (result + (industry != null ? industry.hashCode() : 0)) * 31;
        result = (result + (companyname != null ? companyname.hashCode() : 0)) * 31;
        return (result + (ticker != null ? ticker.hashCode() : 0)) * 31 + companyid;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists all ten fields under their JSON key spellings, in constructor order.
        return "CompanyStats(sector=" + sector + ", website=" + website + ", description=" + description
                + ", subscribed=" + subscribed + ", address=" + address + ", stockexchange=" + stockexchange
                + ", industry=" + industry + ", companyname=" + companyname + ", ticker=" + ticker + ", companyid="
                + companyid + ")";
    }
}
