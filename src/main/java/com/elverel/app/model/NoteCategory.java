/*
 * Describes one note category read from JSON: an icon, a type, a name, an entity id, a count kept
 * as text, a header title and a flag for whether a header is shown. Gson maps each field by its
 * @SerializedName key, and every constructor path ends in the seven-argument one, which rejects
 * null strings; showHeader is a primitive and needs no check. Equality and hashing cover all seven
 * fields.
 */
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
        // Mask 127 is 1+2+4+8+16+32+64, so all seven arguments take defaults: six empty strings
        // and showHeader false.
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
    public NoteCategory(String icon, String type, String name, String entityId, String count, String headerTitle, boolean showHeader, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 32 is tested with == 0 and its branches swapped, so a set bit still gives an empty
        // header title; bit 64 maps to false.
        this((defaults & 1) != 0 ? "" : icon, (defaults & 2) != 0 ? "" : type, (defaults & 4) != 0 ? "" : name, (defaults & 8) != 0 ? "" : entityId, (defaults & 16) != 0 ? "" : count, (defaults & 32) == 0 ? headerTitle : "", (defaults & 64) != 0 ? false : showHeader);
    }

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
        // False by default, so a category whose JSON lacks showHeader shows no header.
        return this.showHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoteCategory) {
                NoteCategory noteCategory = (NoteCategory) obj;
                // Strings are compared with Intrinsics.areEqual, which counts two nulls as equal,
                // while the boolean is compared with ==; the checks stop at the first mismatch.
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
        int headerTitleHash = 0;
        // Each field's hash is added and then multiplied by 31, so a field's place in the order
        // weights it; icon "a" alone starts the chain at 97*31 = 3007.
        int hashCode = (this.icon != null ? this.icon.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.type != null ? this.type.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.name != null ? this.name.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.entityId != null ? this.entityId.hashCode() : 0)) * 31;
        int hashCode5 = (hashCode4 + (this.count != null ? this.count.hashCode() : 0)) * 31;
        if (this.headerTitle != null) {
            headerTitleHash = this.headerTitle.hashCode();
        }
        int hashCode6 = (hashCode5 + headerTitleHash) * 31;
        boolean showHeader = this.showHeader;
        if (showHeader) {
            showHeader = true;
        }
        // The flag adds 1 when true and 0 when false, after the final multiply by 31.
        return hashCode6 + (showHeader ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NoteCategory(icon=" + this.icon + ", type=" + this.type + ", name=" + this.name + ", entityId=" + this.entityId + ", count=" + this.count + ", headerTitle=" + this.headerTitle + ", showHeader=" + this.showHeader + ")";
    }
}
