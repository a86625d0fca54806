/*
 * Describes one report file entry from the JSON: its link, month, year, type and sub-type, all
 * kept as strings. Gson fills the fields through the no-arg constructor, which defaults each one
 * to "". getMonth is the only accessor that transforms its value, turning a numeric month into an
 * English month name through Calendar and SimpleDateFormat, while the other getters return the raw
 * field. equals, hashCode and toString work on the raw month string, not on the formatted name.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyReportData {


    @SerializedName("link")
    private String link;

    @SerializedName("month")
    private String month;

    @SerializedName("sub_type")
    private String subType;

    @SerializedName("type")
    private String type;

    @SerializedName("year")
    private String year;
    public CompanyReportData() {
        // Mask 31 is 0x1F, one bit for each of the five arguments, so every field starts as "".
        this(null, null, null, null, null, 31, null);
    }

    public CompanyReportData(String link, String month, String subType, String type, String year) {
        this.link = link;
        this.month = month;
        this.subType = subType;
        this.type = type;
        this.year = year;
    }

    // Uses the default value for every argument whose bit is set in mask
    public CompanyReportData(String link, String month, String subType, String type, String year, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : link, (mask & 2) != 0 ? "" : month, (mask & 4) != 0 ? "" : subType, (mask & 8) != 0 ? "" : type,
                (mask & 0x10) != 0 ? "" : year);
    }

    public String getSubType() {
        return this.subType;
    }

    public String getLink() {
        return this.link;
    }

    // Full English month name for the 1-based month number, or the raw value if it can't be parsed
    public String getMonth() {
        // Worked case: month "3" sets Calendar.MONTH to 2 and formats as "March". Calendar is
        // lenient by default, so "13" rolls into the following year and yields "January", and "0"
        // rolls back and yields "December".
        String monthName;
        try {
            // A new Calendar starts at the current time; only the day and month are changed, and
            // the "MMMM" pattern prints nothing but the month.
            Calendar cal = Calendar.getInstance();
            // Locale.US keeps the month names in English whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.US);
            // Pin the day so a short month doesn't roll over into the next one
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // 2 is Calendar.MONTH, which is 0-based
            cal.set(2, Integer.parseInt(this.month) - 1);
            monthName = simpleDateFormat.format(cal.getTime());
        } catch (Exception unused) {
            // Reached when the month is null or not a whole number, since Integer.parseInt then
            // throws NumberFormatException; the raw value, null included, is returned unchanged.
            monthName = this.month;
        }
        return monthName;
    }

    public String getType() {
        return this.type;
    }

    public String getYear() {
        return this.year;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyReportData) {
                CompanyReportData companyReportData = (CompanyReportData) obj;
                if (Intrinsics.areEqual(this.link, companyReportData.link) && Intrinsics.areEqual(this.month, companyReportData.month) && Intrinsics.areEqual(this.subType, companyReportData.subType) && Intrinsics.areEqual(this.type, companyReportData.type) && Intrinsics.areEqual(this.year, companyReportData.year)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String link = this.link;
        int yearHash = 0;
        // Same 31-multiplier chain as CompanyReport, over the five fields in declaration order; it
        // hashes the raw month string, which keeps it consistent with equals.
        int linkHash = (link != null ? link.hashCode() : 0) * 31;
        String month = this.month;
        int monthHash = (linkHash + (month != null ? month.hashCode() : 0)) * 31;
        String subType = this.subType;
        int subTypeHash = (monthHash + (subType != null ? subType.hashCode() : 0)) * 31;
        String type = this.type;
        int typeHash = (subTypeHash + (type != null ? type.hashCode() : 0)) * 31;
        String year = this.year;
        if (year != null) {
            yearHash = year.hashCode();
        }
        return typeHash + yearHash;
    }

    public String toString() {
        return "CompanyReportData(link=" + this.link + ", month=" + this.month + ", subType=" + this.subType + ", type=" + this.type + ", year=" + this.year + ")";
    }
}
