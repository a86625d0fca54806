/*
 * Holds a plan record that Gson maps from JSON and that travels between Android components as a
 * Parcelable. amount and interval_count are ints, and the other four fields are strings. The
 * Parcel constructor reads the fields back in exactly the order writeToParcel writes them, and
 * equals, hashCode and toString follow that same order. The no-argument constructor gives zeros
 * and empty strings.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StripePlan implements Parcelable {
    /**
     * amount is a plain int with no unit conversion or range check here, so negative or zero
     * values pass through unchanged.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("currency")
    private String currency;
    @SerializedName("interval")
    private String interval;
    /**
     * The key interval_count maps to intervalCount. Like amount it is a primitive, so the
     * constructor has no null check for it.
     */
    @SerializedName("interval_count")
    private int intervalCount;
    @SerializedName("planid")
    private String planid;
    @SerializedName("productid")
    private String productid;


    public static final Parcelable.Creator<StripePlan> CREATOR = new Parcelable.Creator<StripePlan>() {
        @Override
        public StripePlan createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new StripePlan(source);
        }
        @Override
        public StripePlan[] newArray(int size) {
            return new StripePlan[size];
        }
    };

    public StripePlan() {
        // 63 is 2^6 - 1, which sets all six default bits, so both ints become 0 and all four
        // strings become empty.
        this(0, null, null, 0, null, null, 63, null);
    }

    public StripePlan(int amount, String currency, String interval, int intervalCount, String planid, String productid) {
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(interval, "interval");
        Intrinsics.checkParameterIsNotNull(planid, "planid");
        Intrinsics.checkParameterIsNotNull(productid, "productid");
        this.amount = amount;
        this.currency = currency;
        this.interval = interval;
        this.intervalCount = intervalCount;
        this.planid = planid;
        this.productid = productid;
    }

    /**
     * Bit 1 defaults i, 2 str, 4 str2, 8 i2, 16 str3 and 32 str4; ints default to 0 and strings to
     * empty. The bit-8 test is written the other way round but means the same. Example: i3 = 9 (1
     * + 8) zeroes both ints and keeps the four strings.
     */
    public StripePlan(int i, String str, String str2, int i2, String str3, String str4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? "" : str, (i3 & 4) != 0 ? "" : str2, (i3 & 8) == 0 ? i2 : 0, (i3 & 16) != 0 ? "" : str3, (i3 & 32) != 0 ? "" : str4);
    }

    /**
     * Reads int, string, string, int, string, string, the same order writeToParcel uses. A null
     * string at any position throws a NullPointerException from the matching branch below, and
     * fields are set only once all six values have been read.
     */
    public StripePlan(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        int readInt = source.readInt();
        String readString = source.readString();
        if (readString != null) {
            Intrinsics.checkExpressionValueIsNotNull(readString, "source.readString()!!");
            String readString2 = source.readString();
            if (readString2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(readString2, "source.readString()!!");
                int readInt2 = source.readInt();
                String readString3 = source.readString();
                if (readString3 != null) {
                    Intrinsics.checkExpressionValueIsNotNull(readString3, "source.readString()!!");
                    String readString4 = source.readString();
                    if (readString4 != null) {
                        Intrinsics.checkExpressionValueIsNotNull(readString4, "source.readString()!!");
                        this.amount = readInt;
                        currency = readString;
                        interval = readString2;
                        intervalCount = readInt2;
                        planid = readString3;
                        productid = readString4;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof StripePlan) && amount == ((StripePlan) o).amount && Intrinsics.areEqual(currency, ((StripePlan) o).currency) && Intrinsics.areEqual(interval, ((StripePlan) o).interval) && intervalCount == ((StripePlan) o).intervalCount && Intrinsics.areEqual(planid, ((StripePlan) o).planid) && Intrinsics.areEqual(productid, ((StripePlan) o).productid)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from amount * 31, then for each field adds the next hash and multiplies by 31,
        // counting nulls as 0. Example: amount 500 gives 15500 before the currency hash is added.
        // Later multiplications can overflow the int, which wraps silently.
        int i = amount * 31;
        String str = currency;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = interval;
        int hashCode2 = ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + intervalCount) * 31) + (planid != null ? planid.hashCode() : 0);
        String str3 = productid;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return (hashCode2 * 31) + i2;
    }

    @Override
    public String toString() {
        return "StripePlan(amount=" + amount + ", currency=" + currency + ", interval=" + interval + ", intervalCount=" + intervalCount + ", planid=" + planid + ", productid=" + productid + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // Writes amount first, so changing this order requires the same change in the Parcel
        // constructor.
        dest.writeInt(amount);
        dest.writeString(currency);
        dest.writeString(interval);
        dest.writeInt(intervalCount);
        dest.writeString(planid);
        dest.writeString(productid);
    }
}
