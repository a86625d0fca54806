/*
 * Pairs two lists of ChartValue points, read from the JSON keys "annual_data" and "daily_data",
 * with equality and hashing over both lists. Each constructor path defaults a list to an empty
 * list. The two-list constructor throws on null, so objects built in code always hold lists, while
 * hashCode and equals still accept a null field.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChartsData {
    @SerializedName("annual_data")
    private List<ChartValue> annualData;
    @SerializedName("daily_data")
    private List<ChartValue> dailyData;

    public ChartsData() {
        // Mask 3 selects the defaults for both lists, giving two empty lists.
        this(null, null, 3, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public ChartsData(List annualData, List dailyData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Collections.emptyList() is immutable, so callers must not add elements to a defaulted
        // list.
        this((mask & 1) != 0 ? Collections.emptyList() : annualData, (mask & 2) != 0 ? Collections.emptyList() : dailyData);
    }

    public ChartsData(List<ChartValue> annualData, List<ChartValue> dailyData) {
        // Both checks run before any field is assigned, so this constructor never stores a null
        // list.
        Intrinsics.checkNotNullParameter(annualData, "annualData");
        Intrinsics.checkNotNullParameter(dailyData, "dailyData");
        this.annualData = annualData;
        this.dailyData = dailyData;
    }

    public final List<ChartValue> getAnnualData() {
        return this.annualData;
    }

    public final List<ChartValue> getDailyData() {
        return this.dailyData;
    }

    public int hashCode() {
        List<ChartValue> annualData = this.annualData;
        // Combines as 31 * hash(annualData) + hash(dailyData), with 0 for a null list. Two empty
        // lists each hash to 1, giving 31 * 1 + 1 = 32.
        int result = (annualData != null ? annualData.hashCode() : 0) * 31;
        List<ChartValue> dailyData = this.dailyData;
        return result + (dailyData != null ? dailyData.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // The lists compare element by element through ChartValue.equals, so element order
            // matters.
            return (other instanceof ChartsData) && Intrinsics.areEqual(this.annualData, ((ChartsData) other).annualData) && Intrinsics.areEqual(this.dailyData, ((ChartsData) other).dailyData);
        }
        return true;
    }

    public String toString() {
        return "ChartsData(annualData=" + this.annualData + ", dailyData=" + this.dailyData + ")";
    }
}
