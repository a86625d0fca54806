/*
 * Holds one topic entry that Gson fills from JSON through the SerializedName keys, plus three
 * local flags (addable, edit, deleted) that have no key of their own, and carries the whole entry
 * between Android components as a Parcelable. Every way of building it ends in the full
 * constructor, which rejects null strings; the mask constructor and the no-argument constructor
 * swap in empty strings and false before calling it. writeToParcel and the Parcel constructor must
 * list the thirteen fields in the same order and with the same encoding, or every later field is
 * read from the wrong slot. equals and hashCode cover all thirteen fields, the local flags
 * included.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndustriesAndHotTopic implements Parcelable {
    @SerializedName("is_serviceLines")
    private boolean isServiceLines;
    @SerializedName("pagination")
    private boolean pagination;
    @SerializedName("category")
    @NotNull
    private String category;
    @SerializedName("digestContent")
    private boolean digestContent;
    @SerializedName("name")
    @NotNull
    private String name;
    @SerializedName("image")
    @NotNull
    private String image;
    @SerializedName("fullimage")
    @NotNull
    private String fullimage;
    @SerializedName("user")
    @NotNull
    private String user;
    @SerializedName("type")
    @NotNull
    private String type;
    @SerializedName("id")
    @NotNull
    private String id;
    /**
     * These three flags have no SerializedName key, yet they still take part in equals, hashCode
     * and the parcel, so flipping one changes how the entry behaves as a key in hashed
     * collections.
     */
    private boolean isAddable;
    private boolean isEdit;
    private boolean isDeleted;
    /**
     * Android looks up this public static field to rebuild entries from a Parcel; it is assigned
     * in the static block further down.
     */
    @NotNull
    public static final Creator<IndustriesAndHotTopic> CREATOR;

    @NotNull
    public final String getImage() {
        return this.image;
    }

    public final String getFullimage() {
        return this.fullimage;
    }

    /**
     * Each string setter throws on null before assigning, so the stored strings keep the non-null
     * state the constructor set up.
     */
    public final void setFullimage(@NotNull String fullimage) {
        Intrinsics.checkParameterIsNotNull(fullimage, "<set-?>");
        this.fullimage = fullimage;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final boolean getPagination() {
        return this.pagination;
    }

    @NotNull
    public final String getUser() {
        return this.user;
    }

    public final boolean isAddable() {
        return this.isAddable;
    }

    public final void setAddable(boolean isAddable) {
        this.isAddable = isAddable;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    public final void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public final boolean isServiceLines() {
        return this.isServiceLines;
    }

    public final void setServiceLines(boolean isServiceLines) {
        this.isServiceLines = isServiceLines;
    }

    /**
     * Only the seven string arguments are checked; a null in any of them throws with that
     * parameter's name before any field is stored.
     */
    public IndustriesAndHotTopic(boolean isServiceLines, boolean pagination, @NotNull String category, boolean digestContent, @NotNull String name, @NotNull String image, @NotNull String fullimage, @NotNull String user, @NotNull String type, @NotNull String id, boolean isAddable, boolean isEdit, boolean isDeleted) {
        super();
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(fullimage, "fullimage");
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.isServiceLines = isServiceLines;
        this.pagination = pagination;
        this.category = category;
        this.digestContent = digestContent;
        this.name = name;
        this.image = image;
        this.fullimage = fullimage;
        this.user = user;
        this.type = type;
        this.id = id;
        this.isAddable = isAddable;
        this.isEdit = isEdit;
        this.isDeleted = isDeleted;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public IndustriesAndHotTopic(boolean isServiceLines, boolean pagination, String category, boolean digestContent, String name, String image, String fullimage, String user, String type, String id, boolean isAddable, boolean isEdit, boolean isDeleted, int mask, DefaultConstructorMarker marker) {
        // Bit i of mask stands for the i-th argument, counting from 0; for example, mask 5 (bits 0
        // and 2) replaces isServiceLines with false and category with an empty string and keeps
        // the other eleven values. The marker argument is never read.
        this((mask & 1) != 0 ? false : isServiceLines,
                (mask & 2) != 0 ? false : pagination,
                (mask & 4) != 0 ? "" : category,
                (mask & 8) != 0 ? false : digestContent,
                (mask & 16) != 0 ? "" : name,
                (mask & 32) != 0 ? "" : image,
                (mask & 64) != 0 ? "" : fullimage,
                (mask & 128) != 0 ? "" : user,
                (mask & 256) != 0 ? "" : type,
                (mask & 512) != 0 ? "" : id,
                (mask & 1024) != 0 ? false : isAddable,
                (mask & 2048) != 0 ? false : isEdit,
                (mask & 4096) != 0 ? false : isDeleted);
    }

    public IndustriesAndHotTopic() {
        // 8191 sets all thirteen low bits, so every null and false passed here is replaced by its
        // default, giving empty strings and false flags; Gson uses a no-argument constructor when
        // one exists, so keys missing from the JSON keep these defaults.
        this(false, false, (String)null, false, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, false, false, 8191, (DefaultConstructorMarker)null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // Booleans go out as ints 1 or 0 and strings in field order; the Parcel constructor reads
        // them back in exactly this sequence, so a new field must be added at the same position in
        // both places.
        dest.writeInt(this.isServiceLines ? 1 : 0);
        dest.writeInt(this.pagination ? 1 : 0);
        dest.writeString(this.category);
        dest.writeInt(this.digestContent ? 1 : 0);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.fullimage);
        dest.writeString(this.user);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeInt(this.isAddable ? 1 : 0);
        dest.writeInt(this.isEdit ? 1 : 0);
        dest.writeInt(this.isDeleted ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "IndustriesAndHotTopic(isServiceLines=" + this.isServiceLines + ", pagination=" + this.pagination + ", category=" + this.category + ", digestContent=" + this.digestContent + ", name=" + this.name + ", image=" + this.image + ", fullimage=" + this.fullimage + ", user=" + this.user + ", type=" + this.type + ", id=" + this.id + ", isAddable=" + this.isAddable + ", isEdit=" + this.isEdit + ", isDeleted=" + this.isDeleted + ')';
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with a boolean as 1 or 0 and a
        // null string as 0; for example, isServiceLines true and pagination false give 1*31+0 = 31
        // before category is folded in, and int overflow simply wraps.
        int result = this.isServiceLines ? 1 : 0;
        result = result * 31 + (this.pagination ? 1 : 0);
        result = result * 31 + (this.category != null ? this.category.hashCode() : 0);
        result = result * 31 + (this.digestContent ? 1 : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + (this.fullimage != null ? this.fullimage.hashCode() : 0);
        result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
        result = result * 31 + (this.isAddable ? 1 : 0);
        result = result * 31 + (this.isEdit ? 1 : 0);
        result = result * 31 + (this.isDeleted ? 1 : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise the other object must be an
        // IndustriesAndHotTopic, which null never is, with every field equal, strings compared
        // through Intrinsics.areEqual so that two nulls also match.
        if (this != other) {
            if (other instanceof IndustriesAndHotTopic) {
                IndustriesAndHotTopic topic = (IndustriesAndHotTopic)other;
                if (this.isServiceLines == topic.isServiceLines && this.pagination == topic.pagination && Intrinsics.areEqual(this.category, topic.category) && this.digestContent == topic.digestContent && Intrinsics.areEqual(this.name, topic.name) && Intrinsics.areEqual(this.image, topic.image) && Intrinsics.areEqual(this.fullimage, topic.fullimage) && Intrinsics.areEqual(this.user, topic.user) && Intrinsics.areEqual(this.type, topic.type) && Intrinsics.areEqual(this.id, topic.id) && this.isAddable == topic.isAddable && this.isEdit == topic.isEdit && this.isDeleted == topic.isDeleted) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        Creator<IndustriesAndHotTopic> creator = new Creator<IndustriesAndHotTopic>() {
            @NotNull
            public IndustriesAndHotTopic createFromParcel(@NotNull Parcel source) {
                Intrinsics.checkParameterIsNotNull(source, "source");
                // Hands the parcel to the Parcel constructor, which consumes values in the order
                // writeToParcel produced them.
                return new IndustriesAndHotTopic(source);
            }

            @NotNull
            public IndustriesAndHotTopic[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, which Parcel uses when
                // it reads typed arrays.
                return new IndustriesAndHotTopic[size];
            }
        };
        CREATOR = creator;
    }

    public IndustriesAndHotTopic(@NotNull Parcel source) {
        // Java evaluates arguments left to right, so each readInt or readNonNullString takes the
        // next value in writeToParcel's order; a boolean is true only when the int read is exactly
        // 1, and any other value gives false.
        this(1 == source.readInt(), 1 == source.readInt(), readNonNullString(source), 1 == source.readInt(), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), readNonNullString(source), 1 == source.readInt(), 1 == source.readInt(), 1 == source.readInt());
    }

    // Reads the next string from the parcel; a missing value is an error.
    private static String readNonNullString(Parcel source) {
        // Parcel.readString returns null for a string that was written as null; throwNpe turns
        // that into a NullPointerException here rather than passing null on.
        String value = source.readString();
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }
}
