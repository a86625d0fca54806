package com.elverel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonDetails implements android.os.Parcelable {
    @com.google.gson.annotations.SerializedName("designation")
    private java.lang.String designation;
    @com.google.gson.annotations.SerializedName("handler")
    private java.lang.String handler;
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.SerializedName("image")
    private java.lang.String image;
    @com.google.gson.annotations.SerializedName("name")
    private java.lang.String name;
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel defers to the
     * Parcel constructor, and newArray returns an array of the requested size with every slot
     * null.
     */
    public static final android.os.Parcelable.Creator<com.elverel.app.model.PersonDetails> CREATOR = new android.os.Parcelable.Creator<com.elverel.app.model.PersonDetails>() {
        @java.lang.Override()
        public com.elverel.app.model.PersonDetails createFromParcel(android.os.Parcel source) {
            return new com.elverel.app.model.PersonDetails(source);
        }

        @java.lang.Override()
        public com.elverel.app.model.PersonDetails[] newArray(int size) {
            return new com.elverel.app.model.PersonDetails[size];
        }
    };
    public PersonDetails() {
        // Mask 31 sets all five bits (1 image, 2 handler, 4 id, 8 designation, 0x10 name), so the
        // result is four "" strings and id 0.
        this(null, null, 0, null, null, 31, null);
    }
    public PersonDetails(@org.jetbrains.annotations.NotNull()
    java.lang.String image, @org.jetbrains.annotations.NotNull()
    java.lang.String handler, int id, @org.jetbrains.annotations.NotNull()
    java.lang.String designation, @org.jetbrains.annotations.NotNull()
    java.lang.String name) {
        this.image = image;
        this.handler = handler;
        this.id = id;
        this.designation = designation;
        this.name = name;
    }
    // Each set bit in mask replaces the matching argument with its default value.
    public PersonDetails(java.lang.String image, java.lang.String handler, int id, java.lang.String designation,
    java.lang.String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : image, (mask & 2) != 0 ? "" : handler, (mask & 4) != 0 ? 0 : id,
                (mask & 8) != 0 ? "" : designation, (mask & 0x10) != 0 ? "" : name);
    }
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDesignation() { return designation; }
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getHandler() { return handler; }
    public final int getId() { return id; }
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getImage() { return image; }
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() { return name; }
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof com.elverel.app.model.PersonDetails) {
                com.elverel.app.model.PersonDetails details = (com.elverel.app.model.PersonDetails) other;
                if (Intrinsics.areEqual(image, details.image) && Intrinsics.areEqual(handler, details.handler)
                        && id == details.id && Intrinsics.areEqual(designation, details.designation)
                        && Intrinsics.areEqual(name, details.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @java.lang.Override()
    public int hashCode() {
        int result = (image != null ? image.hashCode() : 0) * 31;
        // The id is added after handler's step and the sum is multiplied by 31 again. For example,
        // all strings "" and id 1 gives ((0+0)*31+1)*31 = 31, then 31*31 = 961, plus name's hash
        // 0, for 961.
        result = ((result + (handler != null ? handler.hashCode() : 0)) * 31 + id) * 31;
        result = (result + (designation != null ? designation.hashCode() : 0)) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "PersonDetails(image=" + image + ", handler=" + handler + ", id=" + id + ", designation=" + designation
                + ", name=" + name + ")";
    }
    public PersonDetails(@org.jetbrains.annotations.NotNull()
    android.os.Parcel source) {
        // Java evaluates arguments left to right, so the reads run image, handler, id,
        // designation, name, exactly the order writeToParcel writes them. Reordering either side
        // would shift values into the wrong fields.
        this(readRequiredString(source), readRequiredString(source), source.readInt(), readRequiredString(source),
                readRequiredString(source));
    }
    // Reads a string that must be present in the parcel.
    private static java.lang.String readRequiredString(android.os.Parcel source) {
        java.lang.String value = source.readString();
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }
    @java.lang.Override()
    public int describeContents() { return 0; }
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(handler);
        dest.writeInt(id);
        dest.writeString(designation);
        dest.writeString(name);
    }
}
