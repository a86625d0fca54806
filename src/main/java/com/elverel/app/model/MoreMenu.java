/*
 * Holds one menu entry: a title, a subtitle, an int icon, an image string, a color string and a
 * flag for showing a divider. Unlike the JSON models beside it, it has no @SerializedName keys and
 * no no-argument constructor, so every value must be given up front. There are no setters, so an
 * instance never changes after construction. equals, hashCode and toString cover all six fields.
 */
package com.elverel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenu {
    private String color;
    private int icon;
    private String image;
    private boolean showDivider;
    private String subTitle;
    private String title;

    /**
     * Only the four strings are checked, because icon and showDivider are primitives and cannot be
     * null.
     */
    public MoreMenu(String title, String subTitle, int icon, String image, String color, boolean showDivider) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(subTitle, "subTitle");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(color, "color");
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
        this.image = image;
        this.color = color;
        this.showDivider = showDivider;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getColor() {
        return this.color;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    public String toString() {
        return "MoreMenu(title=" + this.title + ", subTitle=" + this.subTitle + ", icon=" + this.icon + ", image=" + this.image + ", color=" + this.color + ", showDivider=" + this.showDivider + ")";
    }

    /**
     * Example: empty strings, icon 5 and showDivider true give (0 * 31 + 5) * 31 * 31 * 31 + 1 =
     * 148956. Each empty string hashes to 0, so icon and the final divider flag supply the whole
     * value.
     */
    public int hashCode() {
        String title = this.title;
        int hashCode = (title != null ? title.hashCode() : 0) * 31;
        String subTitle = this.subTitle;
        int hashCode2 = (((hashCode + (subTitle != null ? subTitle.hashCode() : 0)) * 31) + this.icon) * 31;
        String image = this.image;
        int hashCode3 = (hashCode2 + (image != null ? image.hashCode() : 0)) * 31;
        String color = this.color;
        int hashCode4 = (hashCode3 + (color != null ? color.hashCode() : 0)) * 31;
        return hashCode4 + (this.showDivider ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MoreMenu) {
            MoreMenu moreMenu = (MoreMenu) obj;
            if (!Intrinsics.areEqual(this.title, moreMenu.title) || !Intrinsics.areEqual(this.subTitle, moreMenu.subTitle) || this.icon != moreMenu.icon || !Intrinsics.areEqual(this.image, moreMenu.image) || !Intrinsics.areEqual(this.color, moreMenu.color) || this.showDivider != moreMenu.showDivider) {
                return false;
            }
            return true;
        }
        return false;
    }
}
