/*
 * Describes one selectable filter: ids, a type name, a display name and title, a color string, two
 * boolean flags and a nested list of child filters. It is read from JSON and passed between
 * Android components as a Parcelable. The JSON path fills every field, including the nested list.
 * The Parcel path writes and reads only the eight scalar fields, in a fixed order, and the reading
 * constructor gives the child list a new empty list. getParsedColor turns the color text into an
 * Android color int. setChecked is the only setter, so checked is the one field callers change
 * after construction.
 */
package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Filter2 implements Parcelable {
    @SerializedName("sub_filter_id")
    private String subFilterId;
    @SerializedName("filter_type_name")
    private String filterTypeName;
    @SerializedName("is_selected")
    private boolean isSelected;
    @SerializedName("filter_id")
    private String filterId;
    @SerializedName("filter_color")
    private String filterColor;
    @SerializedName("filter_name")
    private String filterName;
    @SerializedName("filter_title")
    private String filterTitle;
    @SerializedName("checked")
    private boolean checked;
    /**
     * Child filters. This list is filled from JSON but is not carried through a Parcel.
     */
    @SerializedName("filters_list")
    private ArrayList<Filter2> filtersList;

    public Filter2() {
        // Mask 511 has all nine low bits set, so every argument takes its default: empty strings,
        // false for both flags and a new empty ArrayList.
        this(null, null, false, null, null, null, null, false, null, 511, null);
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public Filter2(String subFilterId, String filterTypeName, boolean isSelected, String filterId, String filterColor, String filterName, String filterTitle, boolean checked, ArrayList filtersList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit picks one parameter in order, from bit 1 for subFilterId up to bit 256 for
        // filtersList. For example, mask 36 (4 + 32) defaults only isSelected and filterName. Bits
        // 64 and 128 are tested with == 0 and swapped branches, which selects the same way as the
        // other bits.
        this((mask & 1) != 0 ? "" : subFilterId, (mask & 2) != 0 ? "" : filterTypeName, (mask & 4) != 0 ? false : isSelected, (mask & 8) != 0 ? "" : filterId, (mask & 16) != 0 ? "" : filterColor, (mask & 32) != 0 ? "" : filterName, (mask & 64) == 0 ? filterTitle : "", (mask & 128) == 0 ? checked : false, (mask & 256) != 0 ? new ArrayList() : filtersList);
    }

    public Filter2(String subFilterId, String filterTypeName, boolean isSelected, String filterId, String filterColor, String filterName, String filterTitle, boolean checked, ArrayList<Filter2> filtersList) {
        // All seven reference parameters must be non-null, and the first null throws before any
        // field is assigned. The two booleans need no check.
        Intrinsics.checkNotNullParameter(subFilterId, "subFilterId");
        Intrinsics.checkNotNullParameter(filterTypeName, "filterTypeName");
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        Intrinsics.checkNotNullParameter(filterColor, "filterColor");
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        Intrinsics.checkNotNullParameter(filterTitle, "filterTitle");
        Intrinsics.checkNotNullParameter(filtersList, "filtersList");
        this.subFilterId = subFilterId;
        this.filterTypeName = filterTypeName;
        this.isSelected = isSelected;
        this.filterId = filterId;
        this.filterColor = filterColor;
        this.filterName = filterName;
        this.filterTitle = filterTitle;
        this.checked = checked;
        this.filtersList = filtersList;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other misaligns every later value.
     */
    public Filter2(Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String subFilterId = source.readString();
        if (subFilterId == null) {
            // If the parcel holds a null string, this constructor throws instead of building a
            // filter with a null field.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(subFilterId, "source.readString()!!");
        String filterTypeName = source.readString();
        if (filterTypeName == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(filterTypeName, "source.readString()!!");
        // Booleans travel as ints with 1 for true, and any other value reads as false.
        boolean isSelected = 1 == source.readInt();
        String filterId = source.readString();
        if (filterId == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(filterId, "source.readString()!!");
        String filterColor = source.readString();
        if (filterColor == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(filterColor, "source.readString()!!");
        String filterName = source.readString();
        if (filterName == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(filterName, "source.readString()!!");
        String filterTitle = source.readString();
        if (filterTitle == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(filterTitle, "source.readString()!!");
        boolean checked = 1 == source.readInt();
        this.subFilterId = subFilterId;
        this.filterTypeName = filterTypeName;
        this.isSelected = isSelected;
        this.filterId = filterId;
        this.filterColor = filterColor;
        this.filterName = filterName;
        this.filterTitle = filterTitle;
        this.checked = checked;
        // The child list is not in the parcel, so a filter rebuilt from a Parcel always has an
        // empty filtersList, even when the sender had children.
        this.filtersList = new ArrayList<>();
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    public final String getFilterTitle() {
        return this.filterTitle;
    }

    public final String getFilterTypeName() {
        return this.filterTypeName;
    }

    public final ArrayList<Filter2> getFiltersList() {
        return this.filtersList;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". An unparseable value,
     * including the empty default, makes it throw, and the catch then returns opaque black.
     */
    @SuppressLint({"Range"})
    public final int getParsedColor() {
        try {
            return Color.parseColor(this.filterColor);
        } catch (Exception ignored) {
            return Color.parseColor("#000000");
        }
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        // Nothing written holds file descriptors, so the content flags are 0.
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order as result * 31 + fieldHash, counting a null
        // field as 0 and a true flag as 1.
        String subFilterId = this.subFilterId;
        int result = (subFilterId != null ? subFilterId.hashCode() : 0) * 31;
        String filterTypeName = this.filterTypeName;
        result = (result + (filterTypeName != null ? filterTypeName.hashCode() : 0)) * 31;
        result = (result + (this.isSelected ? 1 : 0)) * 31;
        String filterId = this.filterId;
        result = (result + (filterId != null ? filterId.hashCode() : 0)) * 31;
        String filterColor = this.filterColor;
        result = (result + (filterColor != null ? filterColor.hashCode() : 0)) * 31;
        String filterName = this.filterName;
        result = (result + (filterName != null ? filterName.hashCode() : 0)) * 31;
        String filterTitle = this.filterTitle;
        result = (result + (filterTitle != null ? filterTitle.hashCode() : 0)) * 31;
        result = (result + (this.checked ? 1 : 0)) * 31;
        ArrayList<Filter2> filtersList = this.filtersList;
        return result + (filtersList != null ? filtersList.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Compares all nine fields, the child list included. A filter rebuilt from a Parcel is
            // therefore not equal to a sender that had children.
            return (other instanceof Filter2) && Intrinsics.areEqual(this.subFilterId, ((Filter2) other).subFilterId) && Intrinsics.areEqual(this.filterTypeName, ((Filter2) other).filterTypeName) && this.isSelected == ((Filter2) other).isSelected && Intrinsics.areEqual(this.filterId, ((Filter2) other).filterId) && Intrinsics.areEqual(this.filterColor, ((Filter2) other).filterColor) && Intrinsics.areEqual(this.filterName, ((Filter2) other).filterName) && Intrinsics.areEqual(this.filterTitle, ((Filter2) other).filterTitle) && this.checked == ((Filter2) other).checked && Intrinsics.areEqual(this.filtersList, ((Filter2) other).filtersList);
        }
        return true;
    }

    @Override
    public String toString() {
        return "Filter(subFilterId=" + this.subFilterId + ", filterTypeName=" + this.filterTypeName + ", isSelected=" + this.isSelected + ", filterId=" + this.filterId + ", filterColor=" + this.filterColor + ", filterName=" + this.filterName + ", filterTitle=" + this.filterTitle + ", checked=" + this.checked + ", filtersList=" + this.filtersList + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is subFilterId, filterTypeName, isSelected, filterId, filterColor,
        // filterName, filterTitle, checked, and Filter2(Parcel) must read in that same order.
        // filtersList is left out.
        dest.writeString(this.subFilterId);
        dest.writeString(this.filterTypeName);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeString(this.filterId);
        dest.writeString(this.filterColor);
        dest.writeString(this.filterName);
        dest.writeString(this.filterTitle);
        dest.writeInt(this.checked ? 1 : 0);
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<Filter2> CREATOR = new Creator<Filter2>() {
        @Override
        public Filter2 createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new Filter2(source);
        }

        @Override
        public Filter2[] newArray(int size) {
            return new Filter2[size];
        }
    };
}
