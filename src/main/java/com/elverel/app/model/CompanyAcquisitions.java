/*
 * Holds one acquisition record of seven strings parsed from JSON with Gson and passes it between
 * Android components as a Parcelable. The class declares no setters, so its own code assigns
 * fields only in constructors. writeToParcel and the Parcel constructor, reached through CREATOR,
 * move the seven strings in one fixed order. getDisplayAmount derives a display string from the
 * undisclosed and amount fields, and equals, hashCode and toString cover all seven fields.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyAcquisitions implements Parcelable {
    @SerializedName("status")
    private String status;
    @SerializedName("companyname")
    private String companyName;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("website")
    private String website;
    @SerializedName("undisclosed")
    private String undisclosed;
    @SerializedName("amount")
    private String amount;
    @SerializedName("date")
    private String date;

    public CompanyAcquisitions() {
        // Mask 127 sets the low seven bits, so every field starts as "".
        this(null, null, null, null, null, null, null, 127, null);
    }

    public int describeContents() {
        return 0;
    }

    public CompanyAcquisitions(String status, String companyname, String companyId, String website, String undisclosed, String amount, String date) {
        // Rejects null in any parameter, so an instance built here holds seven non-null strings.
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(companyname, "companyname");
        Intrinsics.checkParameterIsNotNull(companyId, "companyid");
        Intrinsics.checkParameterIsNotNull(website, "website");
        Intrinsics.checkParameterIsNotNull(undisclosed, "undisclosed");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(date, "date");

        this.status = status;
        this.companyName = companyname;
        this.companyId = companyId;
        this.website = website;
        this.undisclosed = undisclosed;
        this.amount = amount;
        this.date = date;
    }

    // Each bit of mask set means the matching argument takes its default value.
    public CompanyAcquisitions(String status, String companyName, String companyId, String website, String undisclosed, String amount, String date, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 64 map to status, companyName, companyId, website, undisclosed, amount
        // and date, in that order. Each default is "", applied before the full constructor's null
        // checks, so a null argument is accepted only when its bit is set.
        this((mask & 1) != 0 ? "" : status,
                (mask & 2) != 0 ? "" : companyName,
                (mask & 4) != 0 ? "" : companyId,
                (mask & 8) != 0 ? "" : website,
                (mask & 16) != 0 ? "" : undisclosed,
                (mask & 32) != 0 ? "" : amount,
                (mask & 64) != 0 ? "" : date);
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getDate() {
        return this.date;
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<CompanyAcquisitions> CREATOR = new Parcelable.Creator<CompanyAcquisitions>() {
        @Override
        public CompanyAcquisitions createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new CompanyAcquisitions(source);
        }

        @Override
        public CompanyAcquisitions[] newArray(int size) {
            return new CompanyAcquisitions[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: status, companyName, companyId, website,
     * undisclosed, amount, date. A null string throws NullPointerException, so writeToParcel
     * writes a null field as "" and it reads back as "".
     */
    public CompanyAcquisitions(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Each read gets the same null check and goes into a local. Fields are assigned only after
        // all seven reads succeed, so a failing read throws before any field is set.
        String read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String status = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String companyName = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String companyId = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String website = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String undisclosed = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String amount = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");
        read = source.readString();
        if(read == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String date = read;
        Intrinsics.checkExpressionValueIsNotNull(read, "source.readString()!!");

        this.status = status;
        this.companyName = companyName;
        this.companyId = companyId;
        this.website = website;
        this.undisclosed = undisclosed;
        this.amount = amount;
        this.date = date;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CompanyAcquisitions) {
                CompanyAcquisitions other1 = (CompanyAcquisitions)other;
                // After the identity and type checks, the objects are equal only when all seven
                // strings match under Intrinsics.areEqual, where two nulls count as equal.
                if(!Intrinsics.areEqual(this.status, other1.status) || !Intrinsics.areEqual(this.companyName, other1.companyName) || !Intrinsics.areEqual(this.companyId, other1.companyId) || !Intrinsics.areEqual(this.website, other1.website) || !Intrinsics.areEqual(this.undisclosed, other1.undisclosed) || !Intrinsics.areEqual(this.amount, other1.amount) || !Intrinsics.areEqual(this.date, other1.date)) {
                    return false;
                }
                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public String getUndisclosed() {
        return this.undisclosed;
    }

    public String getDisplayAmount() {
        // Compares undisclosed with the exact, case-sensitive string "true". For example,
        // undisclosed "true" with amount "5M" gives "Undisclosed", while "True", "false", "" or
        // null fall through to amount, which may itself be "".
        return Intrinsics.areEqual(this.undisclosed, "true") ? "Undisclosed" : this.amount;
    }

    public String getWebsite() {
        return this.website;
    }

    public int hashCode() {
        // Multiplies by 31 after each of the first six fields and adds date last without a
        // multiplier, in the same order as equals. A null and "" both count as 0, so an all-""
        // instance and an all-null instance both hash to 0 even though they are not equal.
        String status = this.status;
        int hash = (status != null ? status.hashCode() : 0) * 31;

        String companyName = this.companyName;
        hash = (hash + (companyName != null ? companyName.hashCode() : 0)) * 31;

        String companyId = this.companyId;
        hash = (hash + (companyId != null ? companyId.hashCode() : 0)) * 31;

        String website = this.website;
        hash = (hash + (website != null ? website.hashCode() : 0)) * 31;

        String undisclosed = this.undisclosed;
        hash = (hash + (undisclosed != null ? undisclosed.hashCode() : 0)) * 31;

        String amount = this.amount;
        hash = (hash + (amount != null ? amount.hashCode() : 0)) * 31;

        String date = this.date;
        return hash + (date != null ? date.hashCode() : 0);
    }

    public String toString() {
        return "CompanyAcquisitions(status=" + this.status + ", companyname=" + this.companyName + ", companyid=" + this.companyId + ", website=" + this.website + ", undisclosed=" + this.undisclosed + ", amount=" + this.amount + ", date=" + this.date + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // Because null is written as "", an instance with a null field and its parcelled copy
        // compare unequal. These seven writes must stay in the order the Parcel constructor reads
        // them.
        dest.writeString(this.status != null ? this.status : "");
        dest.writeString(this.companyName != null ? this.companyName : "");
        dest.writeString(this.companyId != null ? this.companyId : "");
        dest.writeString(this.website != null ? this.website : "");
        dest.writeString(this.undisclosed != null ? this.undisclosed : "");
        dest.writeString(this.amount != null ? this.amount : "");
        dest.writeString(this.date != null ? this.date : "");
    }

    public String getCompanyId() {
        return this.companyId;
    }
}
