/*
 * Holds a header record of five strings, mapped from JSON keys through Gson and flattenable into
 * an Android Parcel. The no-argument constructor passes mask 31, which sets all five bits, so
 * every field takes its default: an empty string, or "#FFFFFF" for color. The full constructor
 * rejects null arguments. The Parcel constructor feeds it the five strings in the order
 * writeToParcel writes them, so a null string in the parcel fails while reading.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings ( "unused" )
public final class Header implements Parcelable
{
    // createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header> ()
    {
        @Override
        public Header createFromParcel ( Parcel in )
        {
            return new Header ( in );
        }

        @Override
        public Header[] newArray ( int size )
        {
            return new Header[ size ];
        }
    };

    @NotNull
    @SerializedName ( "date" )
    private String date;

    @NotNull
    @SerializedName ( "logo" )
    private String logo;

    @NotNull
    @SerializedName ( "container" )
    private String container;

    @NotNull
    @SerializedName ( "banner" )
    private String banner;

    // Defaults to "#FFFFFF" rather than an empty string, so a header whose JSON lacks this key
    // still holds a color value.
    @NotNull
    @SerializedName ( "color" )
    private String color;

    public Header ()
    {
        // 31 is binary 11111 and covers all five parameters, so these nulls are replaced before
        // the null checks run.
        this ( null , null , null , null , null , 31 , null );
    }

    @NotNull
    public final String getColor ()
    {
        return color;
    }

    @NotNull
    public final String getLogo ()
    {
        return logo;
    }

    @NotNull
    @Override
    public String toString ()
    {
        return "Header(date=" + date + ", logo=" + logo + ", container=" + container + ", banner=" + banner + ", color=" + color + ")";
    }

    public Header ( @NotNull final String date , @NotNull final String logo , @NotNull final String container , @NotNull final String banner , @NotNull final String color )
    {
        Intrinsics.checkParameterIsNotNull ( date , "date" );
        Intrinsics.checkParameterIsNotNull ( logo , "logo" );
        Intrinsics.checkParameterIsNotNull ( container , "container" );
        Intrinsics.checkParameterIsNotNull ( banner , "banner" );
        Intrinsics.checkParameterIsNotNull ( color , "color" );
        this.date = date;
        this.logo = logo;
        this.container = container;
        this.banner = banner;
        this.color = color;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public Header ( String date , String logo , String container , String banner , String color , int mask , DefaultConstructorMarker marker )
    {
        // Example: mask 16 with a null color gives color "#FFFFFF" and keeps the other four
        // arguments as passed. Each of those must then be non-null.
        this ( ( mask & 1 ) != 0 ? "" : date ,
                ( mask & 2 ) != 0 ? "" : logo ,
                ( mask & 4 ) != 0 ? "" : container ,
                ( mask & 8 ) != 0 ? "" : banner ,
                ( mask & 16 ) != 0 ? "#FFFFFF" : color );
    }

    @Override
    public boolean equals ( Object object )
    {
        // && binds tighter than ||, so this reads as identity, or a Header whose five fields are
        // all equal. Intrinsics.areEqual treats two nulls as equal.
        return this == object || object instanceof Header &&
                Intrinsics.areEqual ( date , ( ( Header ) object ).date ) &&
                Intrinsics.areEqual ( logo , ( ( Header ) object ).logo ) &&
                Intrinsics.areEqual ( container , ( ( Header ) object ).container ) &&
                Intrinsics.areEqual ( banner , ( ( Header ) object ).banner ) &&
                Intrinsics.areEqual ( color , ( ( Header ) object ).color );
    }

    @Override
    public int hashCode ()
    {
        // Fields are folded with 31 in the same order as equals. For a default header the four
        // empty strings contribute 0, so the result is just "#FFFFFF".hashCode().
        int result = date != null ? date.hashCode () : 0;
        result = 31 * result + ( logo != null ? logo.hashCode () : 0 );
        result = 31 * result + ( container != null ? container.hashCode () : 0 );
        result = 31 * result + ( banner != null ? banner.hashCode () : 0 );
        result = 31 * result + ( color != null ? color.hashCode () : 0 );

        return result;
    }

    @Override
    public void writeToParcel ( Parcel parcel , int flags )
    {
        // The parcel is null-checked under the name "dest". The string order here must match the
        // Parcel constructor.
        Intrinsics.checkParameterIsNotNull ( parcel , "dest" );
        parcel.writeString ( this.date );
        parcel.writeString ( this.logo );
        parcel.writeString ( this.container );
        parcel.writeString ( this.banner );
        parcel.writeString ( this.color );
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public Header ( Parcel in )
    {
        this (
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in )
        );
    }

    // A missing string fails the same way as Kotlin's !! operator.
    private static String readRequiredString ( Parcel in )
    {
        String string = in.readString ();
        if ( string == null )
        {
            Intrinsics.throwNpe ();
            throw null;
        }
        return string;
    }
}
