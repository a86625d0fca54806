/*
 * Carries a pulse result: three lists of heat-map entries, three integer counters, and two
 * free-form JSON elements for colors and names. It also holds an alerts list and a selected-map
 * index, which carry no @SerializedName and have setters. Instances are read from JSON and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move all
 * ten fields in the same order, sending the two JSON elements as text and parsing them back.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Pulse implements Parcelable {
    @SerializedName("heatmap_1")
    private List<HeatMap> heatmap1;
    @SerializedName("heatmap_30")
    private List<HeatMap> heatmap30;
    @SerializedName("heatmap_7")
    private List<HeatMap> heatmap7;
    @SerializedName("selected")
    private int selected;
    @SerializedName("total")
    private int total;
    @SerializedName("total_articles")
    private int totalArticles;
    /**
     * Kept as a raw JsonElement, so any JSON shape is accepted and callers interpret it.
     */
    @Expose
    @SerializedName("color")
    private JsonElement color;
    @Expose
    @SerializedName("names")
    private JsonElement names;
    private ArrayList<Alert> alertsMap;
    /**
     * Through the default-arguments constructor this defaults to 1, not 0 (mask bit 512).
     */
    private int selectedMap;

    public Pulse() {
        // Mask 1023 sets all ten bits. That gives empty heat-map lists, zero counters, null color
        // and names, a new empty alerts list and selectedMap 1.
        this(null, null, null, 0, 0, 0, null, null, null, 0, 1023, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public Pulse(List heatmap1, List heatmap30, List heatmap7, int selected, int total, int totalArticles, JsonElement color, JsonElement names, ArrayList alertsMap, int selectedMap, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run 1, 2, 4 and so on up to 512 over the ten parameters in order. For example, mask
        // 512 keeps every argument but replaces selectedMap with 1. Bits 32 and 128 are tested
        // with == 0 and swapped branches, which selects the same way.
        this((mask & 1) != 0 ? Collections.emptyList() : heatmap1, (mask & 2) != 0 ? Collections.emptyList() : heatmap30, (mask & 4) != 0 ? Collections.emptyList() : heatmap7, (mask & 8) != 0 ? 0 : selected, (mask & 16) != 0 ? 0 : total, (mask & 32) == 0 ? totalArticles : 0, (mask & 64) != 0 ? null : color, (mask & 128) == 0 ? names : null, (mask & 256) != 0 ? new ArrayList() : alertsMap, (mask & 512) != 0 ? 1 : selectedMap);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each read starts where the one before it
     * stopped, so reordering either side corrupts every later field.
     */
    public Pulse(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // createTypedArrayList returns null when the writer wrote a null list, and that case
        // throws here.
        ArrayList<HeatMap> heatmap1 = source.createTypedArrayList(HeatMap.CREATOR);
        if (heatmap1 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(heatmap1, "source.createTypedArrayList(HeatMap.CREATOR)!!");
        ArrayList<HeatMap> heatmap30 = source.createTypedArrayList(HeatMap.CREATOR);
        if (heatmap30 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(heatmap30, "source.createTypedArrayList(HeatMap.CREATOR)!!");
        ArrayList<HeatMap> heatmap7 = source.createTypedArrayList(HeatMap.CREATOR);
        if (heatmap7 == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(heatmap7, "source.createTypedArrayList(HeatMap.CREATOR)!!");
        int selected = source.readInt();
        int total = source.readInt();
        int totalArticles = source.readInt();
        // The color arrives as its JSON text and parsing turns it back into a JsonElement. A null
        // color was written as the text "null", which parses to a JSON null element, so a round
        // trip turns a Java null into JsonNull.
        JsonParser colorParser = new JsonParser();
        String colorJson = source.readString();
        if (colorJson == null) {
            Intrinsics.throwNpe();
        }
        JsonElement color = colorParser.parse(colorJson);
        JsonParser namesParser = new JsonParser();
        String namesJson = source.readString();
        if (namesJson == null) {
            Intrinsics.throwNpe();
        }
        JsonElement names = namesParser.parse(namesJson);
        ArrayList<Alert> alertsMap = source.createTypedArrayList(Alert.CREATOR);
        if (alertsMap == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(alertsMap, "source.createTypedArrayList(Alert.CREATOR)!!");
        int selectedMap = source.readInt();
        // Fields are assigned only after every read has succeeded.
        this.heatmap1 = heatmap1;
        this.heatmap30 = heatmap30;
        this.heatmap7 = heatmap7;
        this.selected = selected;
        this.total = total;
        this.totalArticles = totalArticles;
        this.color = color;
        this.names = names;
        this.alertsMap = alertsMap;
        this.selectedMap = selectedMap;
    }

    public Pulse(List<HeatMap> heatmap1, List<HeatMap> heatmap30, List<HeatMap> heatmap7, int selected, int total, int totalArticles, JsonElement color, JsonElement names, ArrayList<Alert> alertsMap, int selectedMap) {
        // Only the three heat-map lists and alertsMap are checked, so color and names may be null.
        Intrinsics.checkNotNullParameter(heatmap1, "heatmap1");
        Intrinsics.checkNotNullParameter(heatmap30, "heatmap30");
        Intrinsics.checkNotNullParameter(heatmap7, "heatmap7");
        Intrinsics.checkNotNullParameter(alertsMap, "alertsMap");
        this.heatmap1 = heatmap1;
        this.heatmap30 = heatmap30;
        this.heatmap7 = heatmap7;
        this.selected = selected;
        this.total = total;
        this.totalArticles = totalArticles;
        this.color = color;
        this.names = names;
        this.alertsMap = alertsMap;
        this.selectedMap = selectedMap;
    }

    public final ArrayList<Alert> getAlertsMap() {
        return this.alertsMap;
    }

    public final JsonElement getColor() {
        return this.color;
    }

    public final List<HeatMap> getHeatmap1() {
        return this.heatmap1;
    }

    public final List<HeatMap> getHeatmap30() {
        return this.heatmap30;
    }

    public final List<HeatMap> getHeatmap7() {
        return this.heatmap7;
    }

    public final JsonElement getNames() {
        return this.names;
    }

    public final int getSelectedMap() {
        return this.selectedMap;
    }

    public final void setAlertsMap(ArrayList<Alert> alertsMap) {
        // A null argument throws before the field changes.
        Intrinsics.checkNotNullParameter(alertsMap, "<set-?>");
        this.alertsMap = alertsMap;
    }

    public final void setSelectedMap(int selectedMap) {
        this.selectedMap = selectedMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order as result * 31 + fieldHash, with 0 for a null
        // reference. Int fields are added as they are.
        List<HeatMap> heatmap1 = this.heatmap1;
        int result = (heatmap1 != null ? heatmap1.hashCode() : 0) * 31;
        List<HeatMap> heatmap30 = this.heatmap30;
        result = (result + (heatmap30 != null ? heatmap30.hashCode() : 0)) * 31;
        List<HeatMap> heatmap7 = this.heatmap7;
        result = ((((result + (heatmap7 != null ? heatmap7.hashCode() : 0)) * 31 + this.selected) * 31 + this.total) * 31 + this.totalArticles) * 31;
        JsonElement color = this.color;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        JsonElement names = this.names;
        result = (result + (names != null ? names.hashCode() : 0)) * 31;
        ArrayList<Alert> alertsMap = this.alertsMap;
        return (result + (alertsMap != null ? alertsMap.hashCode() : 0)) * 31 + this.selectedMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Compares all ten fields, including alertsMap and selectedMap. Two instances with the
            // same JSON data become unequal once either field is changed in code.
            return (other instanceof Pulse) && Intrinsics.areEqual(this.heatmap1, ((Pulse) other).heatmap1) && Intrinsics.areEqual(this.heatmap30, ((Pulse) other).heatmap30) && Intrinsics.areEqual(this.heatmap7, ((Pulse) other).heatmap7) && this.selected == ((Pulse) other).selected && this.total == ((Pulse) other).total && this.totalArticles == ((Pulse) other).totalArticles && Intrinsics.areEqual(this.color, ((Pulse) other).color) && Intrinsics.areEqual(this.names, ((Pulse) other).names) && Intrinsics.areEqual(this.alertsMap, ((Pulse) other).alertsMap) && this.selectedMap == ((Pulse) other).selectedMap;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Pulse(heatmap1=" + this.heatmap1 + ", heatmap30=" + this.heatmap30 + ", heatmap7=" + this.heatmap7 + ", selected=" + this.selected + ", total=" + this.total + ", totalArticles=" + this.totalArticles + ", color=" + this.color + ", names=" + this.names + ", alertsMap=" + this.alertsMap + ", selected_map=" + this.selectedMap + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeTypedList writes the size, or -1 for a null list, and then each entry through its
        // own writeToParcel. HeatMap and Alert must therefore keep their own writes and reads in
        // step.
        dest.writeTypedList(this.heatmap1);
        dest.writeTypedList(this.heatmap30);
        dest.writeTypedList(this.heatmap7);
        dest.writeInt(this.selected);
        dest.writeInt(this.total);
        dest.writeInt(this.totalArticles);
        // String.valueOf writes the element's JSON text, or "null" for a null element, so the
        // reading side never receives a null string here.
        dest.writeString(String.valueOf(this.color));
        dest.writeString(String.valueOf(this.names));
        dest.writeTypedList(this.alertsMap);
        dest.writeInt(this.selectedMap);
    }

    /**
     * CREATOR lets Android rebuild a Pulse through the Parcel constructor, and newArray only
     * allocates an array.
     */
    public static final Creator<Pulse> CREATOR = new Creator<Pulse>() {
        @Override
        public Pulse createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new Pulse(source);
        }

        @Override
        public Pulse[] newArray(int size) {
            return new Pulse[size];
        }
    };
}
