package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One ranking of a company (its rank and the image of the list it ranks in). Parcelable, because
 * CompanySummary parcels its rankings as a typed list.
 */
public final class CompanyRanking implements Parcelable {
    public static final Parcelable.Creator<CompanyRanking> CREATOR = new Parcelable.Creator<CompanyRanking>() {
        @Override
        public CompanyRanking createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new CompanyRanking(source);
        }

        @Override
        public CompanyRanking[] newArray(int size) {
            return new CompanyRanking[size];
        }
    };

    @SerializedName("rank")
    private String rank;
    @SerializedName("image")
    private String image;

    public CompanyRanking() {
        this("", "");
    }

    public CompanyRanking(String rank, String image) {
        this.rank = rank;
        this.image = image;
    }

    // Reads in writeToParcel order: rank, then image.
    public CompanyRanking(Parcel source) {
        this(source.readString(), source.readString());
    }

    public final String getRank() {
        return rank;
    }

    public final String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(image);
    }
}
