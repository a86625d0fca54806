/*
 * Holds one recent company entry mapped from JSON: a company name and image as strings, and a
 * company id and two timestamps as longs. The no-argument constructor passes mask 31, so all five
 * fields default to an empty string or 0L, and setters can then overwrite each field. It is not
 * Parcelable. equals and hashCode compare all five fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings ( "unused" )
public final class RecentAccount
{
    @NotNull
    @SerializedName ( "company_name" )
    private String companyName;

    @SerializedName ( "company_id" )
    private long companyId;

    @NotNull
    @SerializedName ( "image" )
    private String image;

    @SerializedName ( "created_at" )
    private long createdAt;

    @SerializedName ( "modified_at" )
    private long modifiedAt;

    public RecentAccount ()
    {
        // Mask 31 sets bits 0 to 4, one per parameter, so the null strings become "" before the
        // null checks run.
        this ( null , 0L , null , 0L , 0L , 31 , null );
    }

    @NotNull
    public final String getCompanyName ()
    {
        return companyName;
    }

    public final long getCompanyId ()
    {
        return companyId;
    }

    @NotNull
    public final String getImage ()
    {
        return image;
    }

    public final long getCreatedAt ()
    {
        return createdAt;
    }

    public final long getModifiedAt ()
    {
        return modifiedAt;
    }

    // The setters do no validation; setCompanyName and setImage accept null without a check.
    public final void setCompanyId ( final long companyId1 )
    {
        companyId = companyId1;
    }

    public final void setCompanyName ( @NotNull final String companyName1 )
    {
        companyName = companyName1;
    }

    public final void setCreatedAt ( final long createdAt1 )
    {
        createdAt = createdAt1;
    }

    public final void setImage ( @NotNull final String image1 )
    {
        image = image1;
    }

    public final void setModifiedAt ( final long modifiedAt1 )
    {
        modifiedAt = modifiedAt1;
    }

    @Override
    public boolean equals ( Object object )
    {
        // Longs are compared with ==, and strings through the null-safe Intrinsics.areEqual. &&
        // binds tighter than ||, so identity alone is enough.
        return this == object || object instanceof RecentAccount &&
                Intrinsics.areEqual ( companyName , ( ( RecentAccount ) object ).companyName ) &&
                companyId == ( ( RecentAccount ) object ).companyId &&
                Intrinsics.areEqual ( image , ( ( RecentAccount ) object ).image ) &&
                createdAt == ( ( RecentAccount ) object ).createdAt &&
                modifiedAt == ( ( RecentAccount ) object ).modifiedAt;
    }

    @Override
    public int hashCode ()
    {
        int result = companyName != null ? companyName.hashCode () : 0;
        // Long.hashCode xors the high and low 32 bits, so an id of 5 contributes 5. A default
        // instance hashes to 0, because "" and 0L both hash to 0.
        result = 31 * result + Long.hashCode ( companyId );
        result = 31 * result + ( image != null ? image.hashCode () : 0 );
        result = 31 * result + Long.hashCode ( createdAt );
        result = 31 * result + Long.hashCode ( modifiedAt );

        return result;
    }

    @NotNull
    @Override
    public String toString ()
    {
        return "RecentAccount(company_name=" + companyName + ", company_id=" + companyId + ", image=" + image + ", createdAt=" + createdAt + ", modifiedAt=" + modifiedAt + ")";
    }

    public RecentAccount ( @NotNull final String companyName , final long companyId , @NotNull final String image , final long createdAt , final long modifiedAt )
    {
        // Only the two strings are checked; the long parameters cannot be null.
        Intrinsics.checkParameterIsNotNull ( companyName , "company_name" );
        Intrinsics.checkParameterIsNotNull ( image , "image" );
        this.companyName = companyName;
        this.companyId = companyId;
        this.image = image;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public RecentAccount ( String companyName , long companyId , String image , long createdAt , long modifiedAt , int mask , DefaultConstructorMarker marker )
    {
        // Example: mask 2 replaces companyId with 0L, whatever was passed, and leaves the other
        // four arguments untouched.
        this ( ( mask & 1 ) != 0 ? "" : companyName ,
                ( mask & 2 ) != 0 ? 0L : companyId ,
                ( mask & 4 ) != 0 ? "" : image ,
                ( mask & 8 ) != 0 ? 0L : createdAt ,
                ( mask & 16 ) != 0 ? 0L : modifiedAt );
    }
}
