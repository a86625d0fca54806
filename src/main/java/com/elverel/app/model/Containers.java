/*
 * Pairs a list of Widget (JSON key "body") with one Header (JSON key "header"); Gson fills it, and
 * it is passed between Android components as a Parcelable. writeToParcel writes the list first and
 * the header second, and the Parcel constructor reads them back in that same order, throwing if
 * either comes back null. Like Article, the no-argument constructor fills both fields with
 * non-null defaults, and the full constructor and setters reject null.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Containers implements Parcelable {

    /**
     * Android finds this static field by name to rebuild Containers from a Parcel.
     */
    public static final Parcelable.Creator<Containers> CREATOR = new Parcelable.Creator<Containers>() {
        @Override
        public Containers createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new Containers(source);
        }

        @Override
        public Containers[] newArray(int size) {
            return new Containers[size];
        }
    };

    @com.google.gson.annotations.SerializedName(value = "body")
    private ArrayList<Widget> body;
    @com.google.gson.annotations.SerializedName(value = "header")
    private Header header;

    public Containers() {
        // Mask 3 is binary 11, which sets both bits, so body becomes a new empty ArrayList and
        // header a Header built with all of its defaults. Gson relies on this constructor, so keys
        // missing from the JSON keep those defaults.
        this(null, null, 3, null);
    }

    public final ArrayList<Widget> getBody() {
        return this.body;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final void setBody(ArrayList<Widget> body) {
        Intrinsics.checkParameterIsNotNull(body, "<set-?>");
        this.body = body;
    }

    public final void setHeader(Header header) {
        Intrinsics.checkParameterIsNotNull(header, "<set-?>");
        this.header = header;
    }

    // Default-arguments constructor: each bit set in mask replaces the matching argument with its default value
    public Containers(ArrayList body, Header header, int mask, DefaultConstructorMarker marker) {
        // Header's mask 31 is 2^5 - 1 and sets one bit for each of the five value arguments passed
        // to it.
        this((mask & 1) != 0 ? new ArrayList() : body, (mask & 2) != 0 ? new Header(null, null, null, null, null, 31, null) : header);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Containers) {
                Containers containers = (Containers) obj;
                // Intrinsics.areEqual is null-safe, and it compares body element by element
                // through List.equals and header through Header.equals.
                if (Intrinsics.areEqual(this.body, containers.body) && Intrinsics.areEqual(this.header, containers.header)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<Widget> body = this.body;
        int headerHash = 0;
        // A null body counts as 0. An empty ArrayList hashes to 1, so an empty body gives 31 + the
        // header's hash.
        int hash = (body != null ? body.hashCode() : 0) * 31;
        Header header = this.header;
        if (header != null) {
            headerHash = header.hashCode();
        }
        return hash + headerHash;
    }

    @Override
    public String toString() {
        return "Containers(body=" + this.body + ", header=" + this.header + ")";
    }

    public Containers(ArrayList<Widget> body, Header header) {
        // Throws at the first null argument, checking body before header.
        Intrinsics.checkParameterIsNotNull(body, "body");
        Intrinsics.checkParameterIsNotNull(header, "header");
        this.body = body;
        this.header = header;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // The write order, body then header, must match the read order in the Parcel constructor.
        // writeTypedList records the count and then each Widget.
        parcel.writeTypedList(this.body);
        parcel.writeParcelable(this.header, 0);
    }

    public Containers(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        // Widget.CREATOR rebuilds each element. A body written as null comes back null and leads
        // to the throw at the end.
        ArrayList<Widget> body = parcel.createTypedArrayList(Widget.CREATOR);
        if (body != null) {
            Intrinsics.checkExpressionValueIsNotNull(body, "source.createTypedArrayList(Widget.CREATOR)!!");
            // Header's class loader resolves the class name that writeParcelable stored.
            Parcelable header = parcel.readParcelable(Header.class.getClassLoader());
            if (header != null) {
                Intrinsics.checkExpressionValueIsNotNull(header, "source.readParcelable<He…class.java.classLoader)!!");
                this.body = body;
                this.header = (Header) header;
                return;
            }
            // Reached when the header was written as null.
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached when body was written as null; in that case the header is never read.
        Intrinsics.throwNpe();
        throw null;
    }
}
