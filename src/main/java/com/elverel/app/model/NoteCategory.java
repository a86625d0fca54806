package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteCategory {
    @SerializedName("icon")
    private String icon;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("entityId")
    private String entityId;
    @SerializedName("count")
    private String count;
    @SerializedName("headerTitle")
    private String headerTitle;
    @SerializedName("showHeader")
    private boolean showHeader;

    public NoteCategory() {
        // Mask 127 sets all seven bits, 1 through 64. Every string defaults to "" and showHeader
        // to false.
        this(null, null, null, null, null, null, false, 127, null);
    }

    public NoteCategory(String icon, String type, String name, String entityId, String count, String headerTitle, boolean showHeader) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(headerTitle, "headerTitle");
        this.icon = icon;
        this.type = type;
        this.name = name;
        this.entityId = entityId;
        this.count = count;
        this.headerTitle = headerTitle;
        this.showHeader = showHeader;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public NoteCategory(String str, String str2, String str3, String str4, String str5, String str6, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // The headerTitle test is written as == 0 with its operands swapped. It still picks ""
        // when bit 32 is set, like the other six.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) == 0 ? str6 : "", (i2 & 64) != 0 ? false : z);
    }

    /**
     * count stays a string exactly as the JSON gives it; nothing here parses it as a number.
     */
    public final String getCount() {
        return this.count;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getShowHeader() {
        return this.showHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoteCategory) {
                NoteCategory noteCategory = (NoteCategory) obj;
                if (Intrinsics.areEqual(this.icon, noteCategory.icon) && Intrinsics.areEqual(this.type, noteCategory.type) && Intrinsics.areEqual(this.name, noteCategory.name) && Intrinsics.areEqual(this.entityId, noteCategory.entityId) && Intrinsics.areEqual(this.count, noteCategory.count) && Intrinsics.areEqual(this.headerTitle, noteCategory.headerTitle) && this.showHeader == noteCategory.showHeader) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        String str = this.icon;
        int i2 = 0;
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null counting as 0, so the order of fields changes the value.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.entityId;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.count;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.headerTitle;
        if (str6 != null) {
            i2 = str6.hashCode();
        }
        int i3 = (hashCode5 + i2) * 31;
        boolean z = this.showHeader;
        if (z) {
            z = true;
        }
        // showHeader goes in last, as 1 for true and 0 for false, after the final multiply by 31.
        return i3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NoteCategory(icon=" + this.icon + ", type=" + this.type + ", name=" + this.name + ", entityId=" + this.entityId + ", count=" + this.count + ", headerTitle=" + this.headerTitle + ", showHeader=" + this.showHeader + ")";
    }
}
