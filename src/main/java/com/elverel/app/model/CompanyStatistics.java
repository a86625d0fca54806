/*
 * Holds one company's headline figures, all kept as the strings Gson reads from JSON, with no
 * parsing or formatting here. It is Parcelable, so the eight fields travel between Android
 * components through writeToParcel and the Parcel constructor, which must agree on one field
 * order. equals, hashCode and toString each cover all eight fields. toString labels them with the
 * JSON key names rather than the Java names.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CompanyStatistics implements Parcelable {
    @SerializedName("graphday")
    private String graphDay;

    @SerializedName("marketcapital")
    private String marketCapital;

    @SerializedName("shareprice")
    private String sharePrice;

    @SerializedName("revenue")
    private String revenue;

    @SerializedName("week52change")
    private String week52Change;

    @SerializedName("employees")
    private String employees;

    @SerializedName("week52range")
    private String week52Range;

    @SerializedName("graphyear")
    private String graphYear;

    /**
     * Android looks this field up by name to rebuild instances from a Parcel; both methods just
     * delegate.
     */
    @SuppressWarnings("unused")
    public static final Creator<CompanyStatistics> CREATOR = new Creator<CompanyStatistics>() {
        @Override
        public CompanyStatistics createFromParcel(Parcel source) {
            return new CompanyStatistics(source);
        }

        @Override
        public CompanyStatistics[] newArray(int size) {
            return new CompanyStatistics[size];
        }
    };

    public CompanyStatistics() {
        // Every field starts as an empty string, so keys missing from the JSON read as "" rather
        // than null.
        this("", "", "", "", "", "", "", "");
    }

    public CompanyStatistics(Parcel in) {
        // Eight readString calls in write order: graphDay, marketCapital, sharePrice, revenue,
        // week52Change, employees, week52Range, graphYear. Because all fields are strings,
        // swapping two of them would raise no error; it would silently exchange their values.
        this(in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(),
                in.readString()
        );
    }

    @SuppressWarnings("SameParameterValue")
    public CompanyStatistics(String graphDay, String marketCapital, String sharePrice, String revenue, String week52Change, String employees, String week52Range, String graphYear) {
        this.graphDay = graphDay;
        this.marketCapital = marketCapital;
        this.sharePrice = sharePrice;
        this.revenue = revenue;
        this.week52Change = week52Change;
        this.employees = employees;
        this.week52Range = week52Range;
        this.graphYear = graphYear;
    }

    public String getEmployees() {
        return employees;
    }

    public String getGraphDay() {
        return graphDay;
    }

    public String getGraphYear() {
        return graphYear;
    }

    public String getMarketCapital() {
        return marketCapital;
    }

    @Override
    public int describeContents() {
        // Zero, because the flattened data holds no file descriptors.
        return 0;
    }

    public String getRevenue() {
        return revenue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompanyStatistics)) return false;

        CompanyStatistics that = (CompanyStatistics) o;

        // Null-safe per field: two nulls count as equal, so an instance with a null revenue equals
        // one with a null revenue but not one with "".
        return !(graphDay != null ? !graphDay.equals(that.graphDay) : that.graphDay != null) && !(marketCapital != null ? !marketCapital.equals(that.marketCapital) : that.marketCapital != null) && !(sharePrice != null ? !sharePrice.equals(that.sharePrice) : that.sharePrice != null) && !(revenue != null ? !revenue.equals(that.revenue) : that.revenue != null) && !(week52Change != null ? !week52Change.equals(that.week52Change) : that.week52Change != null) && !(employees != null ? !employees.equals(that.employees) : that.employees != null) && !(week52Range != null ? !week52Range.equals(that.week52Range) : that.week52Range != null) && !(graphYear != null ? !graphYear.equals(that.graphYear) : that.graphYear != null);
    }

    public String getSharePrice() {
        return sharePrice;
    }

    @Override
    public int hashCode() {
        // Starts from graphDay's hash and folds in each later field with result = 31 * result +
        // hash, treating null as 0. It reads the same fields as equals, so equal objects hash
        // alike.
        int result = graphDay != null ? graphDay.hashCode() : 0;
        result = 31 * result + (marketCapital != null ? marketCapital.hashCode() : 0);
        result = 31 * result + (sharePrice != null ? sharePrice.hashCode() : 0);
        result = 31 * result + (revenue != null ? revenue.hashCode() : 0);
        result = 31 * result + (week52Change != null ? week52Change.hashCode() : 0);
        result = 31 * result + (employees != null ? employees.hashCode() : 0);
        result = 31 * result + (week52Range != null ? week52Range.hashCode() : 0);
        result = 31 * result + (graphYear != null ? graphYear.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompanyStatistics(" +
                "graphday=" + graphDay +
                ", marketcapital=" + marketCapital +
                ", shareprice=" + sharePrice +
                ", revenue=" + revenue +
                ", week52change=" + week52Change +
                ", employees=" + employees +
                ", week52range=" + week52Range +
                ", graphyear=" + graphYear +
                ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString takes null, so null fields come back as null from the Parcel constructor.
        dest.writeString(graphDay);
        dest.writeString(marketCapital);
        dest.writeString(sharePrice);
        dest.writeString(revenue);
        dest.writeString(week52Change);
        dest.writeString(employees);
        dest.writeString(week52Range);
        dest.writeString(graphYear);
    }
}
