/*
 * Holds a Twitter account's image, handler and name strings, filled either by Gson from JSON or
 * rebuilt from an Android Parcel. writeToParcel writes the three strings in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. The no-argument constructor fills all three fields with empty strings through
 * the mask constructor.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TwitterAccountDetails implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("image")
    private String image;

    @SerializedName("handler")
    private String handler;

    @SerializedName("name")
    private String name;

    public TwitterAccountDetails() {
        // Mask 7 is binary 111, covering all three parameters, so each becomes an empty string.
        this(null, null, null, 7, null);
    }

    public TwitterAccountDetails(String image, String handler, String name) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.image = image;
        this.handler = handler;
        this.name = name;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public TwitterAccountDetails(String image, String handler, String name, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? "" : image, (defaults & 2) != 0 ? "" : handler, (defaults & 4) != 0 ? "" : name);
    }

    public final String getHandler() {
        return handler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TwitterAccountDetails) {
            TwitterAccountDetails twitterAccountDetails = (TwitterAccountDetails) other;
            if (Intrinsics.areEqual(image, twitterAccountDetails.image) && Intrinsics.areEqual(handler, twitterAccountDetails.handler) && Intrinsics.areEqual(name, twitterAccountDetails.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String image = this.image;
        // Folds image, handler and name with multiplier 31, and null counts as 0; the default
        // all-empty instance hashes to 0.
        int hashCode = (image != null ? image.hashCode() : 0) * 31;
        String handler = this.handler;
        int hashCode2 = (hashCode + (handler != null ? handler.hashCode() : 0)) * 31;
        String name = this.name;
        return hashCode2 + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TwitterAccountDetails(image=" + this.image + ", handler=" + this.handler + ", name=" + this.name + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order image, handler, name must match the reads in the Parcel constructor.
        // Every field must be non-null when written, because that constructor throws on a null
        // string.
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.image);
        dest.writeString(this.handler);
        dest.writeString(this.name);
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<TwitterAccountDetails> CREATOR = new Parcelable.Creator<TwitterAccountDetails>() {
        @Override
        public TwitterAccountDetails createFromParcel(Parcel parcelIn) {
            Intrinsics.checkParameterIsNotNull(parcelIn, "source");
            return new TwitterAccountDetails(parcelIn);
        }

        @Override
        public TwitterAccountDetails[] newArray(int size) {
            // The new array holds size null slots.
            return new TwitterAccountDetails[size];
        }
    };

    public TwitterAccountDetails(Parcel parcelIn) {
        Intrinsics.checkParameterIsNotNull(parcelIn, "source");
        // Each readString consumes the next string in write order. A null result raises
        // NullPointerException through throwNpe, so the throw null after it is never reached.
        String readString = parcelIn.readString();
        if (readString == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(readString, "source.readString()!!");
        this.image = readString;
        String readString2 = parcelIn.readString();
        if (readString2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(readString2, "source.readString()!!");
        this.handler = readString2;
        String readString3 = parcelIn.readString();
        // This last read tests for non-null first rather than for null, but the outcome matches
        // the two reads above: a null name aborts construction.
        if (readString3 != null) {
            Intrinsics.checkExpressionValueIsNotNull(readString3, "source.readString()!!");
            this.name = readString3;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
