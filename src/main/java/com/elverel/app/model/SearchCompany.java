/*
 * Represents one company search result parsed by Gson, with an animate flag alongside the JSON
 * fields, and passes it between Android components as a Parcelable. The parcel layout is seven
 * strings in the order name, exchange, symbol, companyid, flag, logo, industry, followed by
 * animate as an int, and writeToParcel and the Parcel constructor must keep that order. The
 * constructor and setters reject null, and the no-argument constructor fills every string with ""
 * and sets animate to true. getShortName derives a display name by cutting the stored name at its
 * first '|'.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchCompany implements Parcelable {
    public static final Parcelable.Creator<SearchCompany> CREATOR = new Parcelable.Creator<SearchCompany>() {
        @Override
        public SearchCompany createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "source");
            return new SearchCompany(parcel);
        }

        @Override
        public SearchCompany[] newArray(int size) {
            return new SearchCompany[size];
        }
    };
    /**
     * animate has no serialized name, and its default is true, not false, because mask bit 128 in
     * the mask constructor substitutes true.
     */
    private boolean animate;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("exchange")
    private String exchange;
    @SerializedName("flag")
    private String flag;
    @SerializedName("industry")
    private String industry;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;
    @SerializedName("symbol")
    private String symbol;

    public final boolean isAnimate() {
        return this.animate;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchCompany)) {
            return false;
        }
        SearchCompany searchCompany = (SearchCompany) obj;
        // Equality includes animate, so two results for the same company are unequal when only
        // their animate flags differ.
        if (!Intrinsics.areEqual((Object) this.name, (Object) searchCompany.name) || !Intrinsics.areEqual((Object) this.exchange, (Object) searchCompany.exchange) || !Intrinsics.areEqual((Object) this.symbol, (Object) searchCompany.symbol) || !Intrinsics.areEqual((Object) this.companyId, (Object) searchCompany.companyId) || !Intrinsics.areEqual((Object) this.flag, (Object) searchCompany.flag) || !Intrinsics.areEqual((Object) this.logo, (Object) searchCompany.logo) || !Intrinsics.areEqual((Object) this.industry, (Object) searchCompany.industry) || this.animate != searchCompany.animate) {
            return false;
        }
        return true;
    }

    // Returns the part of the name before the first '|', or the whole name.
    public final String getShortName() {
        // Example: the name "Acme Corp|ACME|NYSE" contains '|', splits into three pieces and
        // yields "Acme Corp"; a name starting with '|' yields ""; "Acme Corp" with no '|' is
        // returned as is, without splitting.
        if (!StringsKt.contains(this.name, '|', false)) {
            return this.name;
        }
        try {
            // Limit 0 places no cap on the number of pieces, and the case flag has no effect for
            // '|'; only piece 0, the text before the first '|', is used.
            return (String) StringsKt.split(this.name, new char[]{'|'}, false, 0).get(0);
        } catch (Exception ignored) {
            return this.name;
        }
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setCompanyId(String companyId) {
        // Each setter refuses null, which keeps the non-null state that the constructor and the
        // Parcel constructor require.
        Intrinsics.checkParameterIsNotNull(companyId, "<set-?>");
        this.companyId = companyId;
    }

    public final void setFlag(String flag) {
        Intrinsics.checkParameterIsNotNull(flag, "<set-?>");
        this.flag = flag;
    }

    public final void setLogo(String logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @Override
    public String toString() {
        return "SearchCompany(name=" + this.name + ", exchange=" + this.exchange + ", symbol=" + this.symbol + ", companyid=" + this.companyId + ", flag=" + this.flag + ", logo=" + this.logo + ", industry=" + this.industry + ", animate=" + this.animate + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // Strings are written unchanged, so a null field would be written as null and make the
        // Parcel constructor throw when it reads it back.
        parcel.writeString(this.name);
        parcel.writeString(this.exchange);
        parcel.writeString(this.symbol);
        parcel.writeString(this.companyId);
        parcel.writeString(this.flag);
        parcel.writeString(this.logo);
        parcel.writeString(this.industry);
        // animate is stored as 1 or 0, and the reader treats only exactly 1 as true.
        parcel.writeInt(this.animate ? 1 : 0);
    }

    public SearchCompany(String name, String exchange, String symbol, String companyId, String flag, String logo, String industry, boolean animate) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(exchange, "exchange");
        Intrinsics.checkParameterIsNotNull(symbol, "symbol");
        Intrinsics.checkParameterIsNotNull(companyId, "companyid");
        Intrinsics.checkParameterIsNotNull(flag, "flag");
        Intrinsics.checkParameterIsNotNull(logo, "logo");
        Intrinsics.checkParameterIsNotNull(industry, "industry");
        this.name = name;
        this.exchange = exchange;
        this.symbol = symbol;
        this.companyId = companyId;
        this.flag = flag;
        this.logo = logo;
        this.industry = industry;
        this.animate = animate;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SearchCompany(String name, String exchange, String symbol, String companyId, String flag, String logo, String industry, boolean animate, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for name up to 64 for industry and 128 for animate.
        // Mask 255 from the no-argument constructor sets all eight, giving seven empty strings and
        // animate true.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : exchange, (mask & 4) != 0 ? "" : symbol, (mask & 8) != 0 ? "" : companyId, (mask & 16) != 0 ? "" : flag, (mask & 32) != 0 ? "" : logo, (mask & 64) != 0 ? "" : industry, (mask & 128) != 0 ? true : animate);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int industryHash = 0;
        // Each field's hash is added and multiplied by 31 in the order equals compares them, with
        // nulls as 0, and then 1 or 0 is added for animate. A default instance has seven empty
        // strings hashing to 0, so its hash is 1; the same company with animate false hashes to 0.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String exchange = this.exchange;
        result = (result + (exchange != null ? exchange.hashCode() : 0)) * 31;
        String symbol = this.symbol;
        result = (result + (symbol != null ? symbol.hashCode() : 0)) * 31;
        String companyId = this.companyId;
        result = (result + (companyId != null ? companyId.hashCode() : 0)) * 31;
        String flag = this.flag;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        String logo = this.logo;
        result = (result + (logo != null ? logo.hashCode() : 0)) * 31;
        String industry = this.industry;
        if (industry != null) {
            industryHash = industry.hashCode();
        }
        result = (result + industryHash) * 31;
        boolean animate = this.animate;
        return result + (animate ? 1 : 0);
    }

    public SearchCompany() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, 255, (DefaultConstructorMarker) null);
    }

    public SearchCompany(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        // Each string read is checked before the next one is read, and the first null aborts
        // through throwNpe with no field assigned.
        String name = parcel.readString();
        if (name != null) {
            Intrinsics.checkExpressionValueIsNotNull(name, "source.readString()!!");
            String exchange = parcel.readString();
            if (exchange != null) {
                Intrinsics.checkExpressionValueIsNotNull(exchange, "source.readString()!!");
                String symbol = parcel.readString();
                if (symbol != null) {
                    Intrinsics.checkExpressionValueIsNotNull(symbol, "source.readString()!!");
                    String companyId = parcel.readString();
                    if (companyId != null) {
                        Intrinsics.checkExpressionValueIsNotNull(companyId, "source.readString()!!");
                        String flag = parcel.readString();
                        if (flag != null) {
                            Intrinsics.checkExpressionValueIsNotNull(flag, "source.readString()!!");
                            String logo = parcel.readString();
                            if (logo != null) {
                                Intrinsics.checkExpressionValueIsNotNull(logo, "source.readString()!!");
                                String industry = parcel.readString();
                                if (industry != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(industry, "source.readString()!!");
                                    this.name = name;
                                    this.exchange = exchange;
                                    this.symbol = symbol;
                                    this.companyId = companyId;
                                    this.flag = flag;
                                    this.logo = logo;
                                    this.industry = industry;
                                    this.animate = 1 == parcel.readInt();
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
