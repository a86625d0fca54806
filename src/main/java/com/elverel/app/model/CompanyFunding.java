/*
 * Holds one funding record that Gson parses from keys such as "amount" and "companies", and
 * carries it between Android components as a Parcelable. The parcel format is four strings in the
 * order date, type, amount, undisclosed, followed by a typed list of Company2, and writeToParcel
 * and the Parcel constructor must keep that order in step. equals, hashCode and toString all cover
 * the same five fields, so a new field must be added to each of them and to both parcel paths. The
 * no-argument constructor goes through the mask constructor, so every field starts as an empty
 * string or an empty list.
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

public final class CompanyFunding implements Parcelable {
    /**
     * The creator hands the parcel straight to the Parcel constructor, which does all the reading
     * and throws if any expected value comes back null.
     */
    public static final Parcelable.Creator<CompanyFunding> CREATOR = new Parcelable.Creator<CompanyFunding>() {
        @Override
        public CompanyFunding createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "source");
            return new CompanyFunding(parcel);
        }

        @Override
        public CompanyFunding[] newArray(int size) {
            return new CompanyFunding[size];
        }
    };
    @SerializedName("amount")
    private String amount;
    @SerializedName("companies")
    private List<Company2> companies;
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private String type;
    @SerializedName("undisclosed")
    private String undisclosed;

    /**
     * Only the exact, case-sensitive string "true" hides the amount; "TRUE", "1" or an empty
     * string fall through and return amount unchanged, and that amount may itself be empty.
     */
    public final String getDisplayAmount() {
        if (Intrinsics.areEqual((Object) this.undisclosed, (Object) "true")) {
            return "Undisclosed";
        }
        return this.amount;
    }

    public final List<Company2> getCompanies() {
        return this.companies;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getType() {
        return this.type;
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
        if (!(obj instanceof CompanyFunding)) {
            return false;
        }
        CompanyFunding companyFunding = (CompanyFunding) obj;
        // Fields are compared with null-tolerant equality in the same order that hashCode mixes
        // them; the companies lists compare element by element through List.equals, so the same
        // companies in a different order make two records unequal.
        if (!Intrinsics.areEqual((Object) this.date, (Object) companyFunding.date) || !Intrinsics.areEqual((Object) this.type, (Object) companyFunding.type) || !Intrinsics.areEqual((Object) this.amount, (Object) companyFunding.amount) || !Intrinsics.areEqual((Object) this.undisclosed, (Object) companyFunding.undisclosed) || !Intrinsics.areEqual((Object) this.companies, (Object) companyFunding.companies)) {
            return false;
        }
        return true;
    }

    public final String getUndisclosed() {
        return this.undisclosed;
    }

    @Override
    public int hashCode() {
        String date = this.date;
        int companiesHash = 0;
        // Each field's hash is added and the sum multiplied by 31, with null counting as 0. For a
        // default instance the four empty strings contribute 0 and the empty list contributes 1,
        // so the final hash is 1.
        int result = (date != null ? date.hashCode() : 0) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        String undisclosed = this.undisclosed;
        result = (result + (undisclosed != null ? undisclosed.hashCode() : 0)) * 31;
        List<Company2> list = this.companies;
        if (list != null) {
            companiesHash = list.hashCode();
        }
        return result + companiesHash;
    }

    @Override
    public String toString() {
        return "CompanyFunding(date=" + this.date + ", type=" + this.type + ", amount=" + this.amount + ", undisclosed=" + this.undisclosed + ", companies=" + this.companies + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // Null strings are written as empty strings so the Parcel constructor, which rejects null
        // reads, can read them back; a round trip therefore turns a null field into "".
        parcel.writeString(this.date != null ? this.date : "");
        parcel.writeString(this.type != null ? this.type : "");
        parcel.writeString(this.amount != null ? this.amount : "");
        parcel.writeString(this.undisclosed != null ? this.undisclosed : "");
        // A null companies list gets no substitute here, so it is recorded as absent,
        // createTypedArrayList on the read side returns null, and the Parcel constructor rejects
        // it.
        parcel.writeTypedList(this.companies);
    }

    public CompanyFunding(String date, String type, String amount, String undisclosed, List<Company2> companies) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        Intrinsics.checkParameterIsNotNull(undisclosed, "undisclosed");
        Intrinsics.checkParameterIsNotNull(companies, "companies");
        this.date = date;
        this.type = type;
        this.amount = amount;
        this.undisclosed = undisclosed;
        this.companies = companies;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CompanyFunding(String date, String type, String amount, String undisclosed, List companies, int mask, DefaultConstructorMarker marker) {
        // Example: mask 31 (binary 11111) sets all five bits, so date, type, amount and
        // undisclosed become "" and companies becomes the empty list from
        // CollectionsKt.emptyList().
        this((mask & 1) != 0 ? "" : date, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : amount, (mask & 8) != 0 ? "" : undisclosed, (mask & 16) != 0 ? CollectionsKt.emptyList() : companies);
    }

    public CompanyFunding() {
        this((String) null, (String) null, (String) null, (String) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public CompanyFunding(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        // Reads must follow the write order exactly: date, type, amount, undisclosed, then the
        // Company2 list. Any null read ends in throwNpe before a field is assigned, so a
        // half-built object never escapes.
        String date = parcel.readString();
        if (date != null) {
            Intrinsics.checkExpressionValueIsNotNull(date, "source.readString()!!");
            String type = parcel.readString();
            if (type != null) {
                Intrinsics.checkExpressionValueIsNotNull(type, "source.readString()!!");
                String amount = parcel.readString();
                if (amount != null) {
                    Intrinsics.checkExpressionValueIsNotNull(amount, "source.readString()!!");
                    String undisclosed = parcel.readString();
                    if (undisclosed != null) {
                        Intrinsics.checkExpressionValueIsNotNull(undisclosed, "source.readString()!!");
                        ArrayList companies = parcel.createTypedArrayList(Company2.CREATOR);
                        if (companies != null) {
                            Intrinsics.checkExpressionValueIsNotNull(companies, "source.createTypedArrayList(Company.CREATOR)!!");
                            this.date = date;
                            this.type = type;
                            this.amount = amount;
                            this.undisclosed = undisclosed;
                            this.companies = companies;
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
}
