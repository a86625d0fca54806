/*
 * Holds one chart point, an integer x and a double y, read from the JSON keys "x" and "y", with
 * value equality over both fields. The no-argument constructor gives the point (0, 0.0), and keys
 * missing from the JSON leave those values in place.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChartValue {
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private double y;

    public ChartValue() {
        // Mask 3 sets bits 1 and 2, so both x and y take their defaults.
        this(0, 0.0, 3, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public ChartValue(int x, double y, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0.0d : y);
    }

    public ChartValue(int x, double y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public int hashCode() {
        // For x = 2 and y = 0.0 this gives 2 * 31 + 0 = 62.
        return (this.x * 31) + Double.valueOf(this.y).hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which
            // matches how Double.hashCode behaves.
            return (other instanceof ChartValue) && this.x == ((ChartValue) other).x && Double.compare(this.y, ((ChartValue) other).y) == 0;
        }
        return true;
    }

    public String toString() {
        return "ChartValue(x=" + this.x + ", y=" + this.y + ")";
    }
}
