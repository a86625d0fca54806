/*
 * Holds one company record whose string fields map to JSON keys through Gson and which can be
 * flattened into an Android Parcel. The full constructor checks each of its eighteen string
 * arguments for null before copying all twenty-one values; the other constructors end there. The
 * no-argument constructor goes through the mask constructor, which replaces every argument with a
 * default: empty strings, "False" for recommended and false for the three flags. Gson builds
 * objects through that no-argument constructor, so keys missing from the JSON keep these defaults.
 * writeToParcel and the Parcel constructor must handle fields in the same order, and equals,
 * hashCode and toString cover the same twenty-one fields.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings ( "unused" )
public final class Company implements Parcelable
{
    // Android uses this public static field to rebuild instances. createFromParcel hands the
    // parcel to the Parcel constructor, which reads fields in the order writeToParcel wrote them.
    public static final Parcelable.Creator<Company> CREATOR = new Parcelable.Creator<Company> ()
    {
        @Override
        public Company createFromParcel ( Parcel in )
        {
            return new Company ( in );
        }

        @Override
        public Company[] newArray ( int size )
        {
            // Only allocates the array; every slot starts as null.
            return new Company[ size ];
        }
    };

    // Gson matches these key strings case-sensitively, so the capitalised keys further down,
    // "Notifications" and "Industry", must match the JSON exactly as written.
    @NotNull
    @SerializedName ( "companyid" )
    private String companyId;

    @NotNull
    @SerializedName ( "image" )
    private String image;

    @NotNull
    @SerializedName ( "fulllogo" )
    private String fullLogo;

    @NotNull
    @SerializedName ( "articleimage" )
    private String articleImage;

    @NotNull
    @SerializedName ( "subscribers" )
    private String subscribers;

    @NotNull
    @SerializedName ( "isadded" )
    private String isAdded;

    @NotNull
    @SerializedName ( "logo" )
    private String logo;

    @NotNull
    @SerializedName ( "tickersymbol" )
    private String tickerSymbol;

    @NotNull
    @SerializedName ( "ticker" )
    private String ticker;

    @NotNull
    @SerializedName ( "stockprice" )
    private String stockPrice;

    @NotNull
    @SerializedName ( "companyname" )
    private String companyName;

    @NotNull
    @SerializedName ( "name" )
    private String name;

    @NotNull
    @SerializedName ( "Notifications" )
    private String notifications;

    @NotNull
    @SerializedName ( "articleid" )
    private String articleId;

    @NotNull
    @SerializedName ( "stockexchange" )
    private String stockExchange;

    @NotNull
    @SerializedName ( "Industry" )
    private String industry;

    @NotNull
    @SerializedName ( "website" )
    private String website;

    // The only string whose default is "False" rather than empty, so a record without this key
    // still holds a non-empty value here.
    @NotNull
    @SerializedName ( "recommended" )
    private String recommended;

    // The three flags have no @SerializedName, so Gson uses the field names themselves as keys.
    // The parcel carries them as ints, and they default to false.
    private boolean isAddable;

    private boolean isEdit;

    private boolean isDeleted;

    public Company ()
    {
        // Mask 2097151 is 2^21 - 1, which sets bits 0 to 20, one bit per parameter. Every null and
        // false passed here is therefore replaced: 17 strings become "", recommended becomes
        // "False" and the flags become false. If a field is added, this mask has to grow with it.
        this ( null , null , null , null , null , null , null , null , null , null , null , null , null , null , null , null , null , null ,
                false , false , false , 2097151 , null );
    }

    @NotNull
    public final String getArticleImage ()
    {
        return articleImage;
    }

    @NotNull
    public final String getCompanyId ()
    {
        return companyId;
    }

    @NotNull
    public final String getCompanyName ()
    {
        return companyName;
    }

    @NotNull
    public final String getFullLogo ()
    {
        return fullLogo;
    }

    @NotNull
    public final String getIsAdded ()
    {
        return isAdded;
    }

    @NotNull
    public final String getLogo ()
    {
        return logo;
    }

    @NotNull
    public final String getName ()
    {
        return name;
    }

    @NotNull
    public final String getStockExchange ()
    {
        return stockExchange;
    }

    @NotNull
    public final String getStockPrice ()
    {
        return stockPrice;
    }

    @NotNull
    public final String getTicker ()
    {
        return ticker;
    }

    @NotNull
    public final String getTickerSymbol ()
    {
        return tickerSymbol;
    }

    @NotNull
    public final String getWebsite ()
    {
        return website;
    }

    public final boolean getIsAddable ()
    {
        return isAddable;
    }

    public final boolean getIsDeleted ()
    {
        return isDeleted;
    }

    public final boolean getIsEdit ()
    {
        return isEdit;
    }

    // Setters assign directly without the null checks the full constructor performs. equals and
    // hashCode still cope with a null field, through Objects.equals and a hash of 0.
    public final void setIsAddable ( final boolean isAddable1 )
    {
        isAddable = isAddable1;
    }

    public final void setArticleImage ( @NotNull final String articleImage1 )
    {
        articleImage = articleImage1;
    }

    public final void setCompanyId ( @NotNull final String companyId1 )
    {
        companyId = companyId1;
    }

    public final void setCompanyName ( @NotNull final String companyName1 )
    {
        companyName = companyName1;
    }

    public final void setIsDeleted ( final boolean isDeleted1 )
    {
        isDeleted = isDeleted1;
    }

    public final void setIsEdit ( final boolean isEdit1 )
    {
        isEdit = isEdit1;
    }

    public final void setIsAdded ( @NotNull final String isAdded1 )
    {
        isAdded = isAdded1;
    }

    public final void setLogo ( @NotNull final String logo1 )
    {
        logo = logo1;
    }

    public final void setTickerSymbol ( @NotNull final String tickerSymbol1 )
    {
        tickerSymbol = tickerSymbol1;
    }

    @Override
    public boolean equals ( Object object )
    {
        boolean equals = false;
        // An identity match skips the comparison of all twenty-one fields.
        if ( object == this )
        {
            equals = true;
        }
        else
        {
            // instanceof is false for null and for other types, so equals stays false. Company is
            // final, so no subclass can make the comparison asymmetric.
            if ( object instanceof Company )
            {
                final Company inputObject = ( Company ) object;
                // Objects.equals counts two nulls as equal, which matches hashCode's use of 0 for
                // a null field, so equal objects get equal hashes. A field added to one method
                // must also be added to the other.
                equals = Objects.equals ( companyId , inputObject.companyId ) &&
                        Objects.equals ( image , inputObject.image ) &&
                        Objects.equals ( fullLogo , inputObject.fullLogo ) &&
                        Objects.equals ( articleImage , inputObject.articleImage ) &&
                        Objects.equals ( subscribers , inputObject.subscribers ) &&
                        Objects.equals ( isAdded , inputObject.isAdded ) &&
                        Objects.equals ( logo , inputObject.logo ) &&
                        Objects.equals ( tickerSymbol , inputObject.tickerSymbol ) &&
                        Objects.equals ( ticker , inputObject.ticker ) &&
                        Objects.equals ( stockPrice , inputObject.stockPrice ) &&
                        Objects.equals ( companyName , inputObject.companyName ) &&
                        Objects.equals ( name , inputObject.name ) &&
                        Objects.equals ( notifications , inputObject.notifications ) &&
                        Objects.equals ( articleId , inputObject.articleId ) &&
                        Objects.equals ( stockExchange , inputObject.stockExchange ) &&
                        Objects.equals ( industry , inputObject.industry ) &&
                        Objects.equals ( website , inputObject.website ) &&
                        Objects.equals ( recommended , inputObject.recommended ) &&
                        isAddable == inputObject.isAddable &&
                        isEdit == inputObject.isEdit &&
                        isDeleted == inputObject.isDeleted;
            }

        }

        return equals;
    }

    @Override
    public int hashCode ()
    {
        // Fields are folded with multiplier 31 in the same order as equals, and int overflow
        // simply wraps. For a default instance the 17 empty strings hash to 0, so the running
        // result after recommended is "False".hashCode(). The three false flags then multiply it
        // by 31 three times, that is by 29791.
        int result = companyId != null ? companyId.hashCode () : 0;
        result = 31 * result + ( image != null ? image.hashCode () : 0 );
        result = 31 * result + ( fullLogo != null ? fullLogo.hashCode () : 0 );
        result = 31 * result + ( articleImage != null ? articleImage.hashCode () : 0 );
        result = 31 * result + ( subscribers != null ? subscribers.hashCode () : 0 );
        result = 31 * result + ( isAdded != null ? isAdded.hashCode () : 0 );
        result = 31 * result + ( logo != null ? logo.hashCode () : 0 );
        result = 31 * result + ( tickerSymbol != null ? tickerSymbol.hashCode () : 0 );
        result = 31 * result + ( ticker != null ? ticker.hashCode () : 0 );
        result = 31 * result + ( stockPrice != null ? stockPrice.hashCode () : 0 );
        result = 31 * result + ( companyName != null ? companyName.hashCode () : 0 );
        result = 31 * result + ( name != null ? name.hashCode () : 0 );
        result = 31 * result + ( notifications != null ? notifications.hashCode () : 0 );
        result = 31 * result + ( articleId != null ? articleId.hashCode () : 0 );
        result = 31 * result + ( stockExchange != null ? stockExchange.hashCode () : 0 );
        result = 31 * result + ( industry != null ? industry.hashCode () : 0 );
        result = 31 * result + ( website != null ? website.hashCode () : 0 );
        result = 31 * result + ( recommended != null ? recommended.hashCode () : 0 );
        result = 31 * result + ( isAddable ? 1 : 0 );
        result = 31 * result + ( isEdit ? 1 : 0 );
        result = 31 * result + ( isDeleted ? 1 : 0 );

        return result;
    }

    @NotNull
    @Override
    public String toString ()
    {
        // String fields are labelled with their JSON keys and the flags with their field names.
        // Every stored value is printed.
        return "Companies(companyid=" + companyId + ", image=" + image + ", fulllogo=" + fullLogo + ", articleimage=" + articleImage
                + ", subscribers=" + subscribers + ", isadded=" + isAdded + ", logo=" + logo + ", tickersymbol=" + tickerSymbol + ", ticker=" + ticker
                + ", stockprice=" + stockPrice + ", companyname=" + companyName + ", name=" + name + ", notifications=" + notifications + ", articleid="
                + articleId + ", stockexchange=" + stockExchange + ", industry=" + industry + ", website=" + website + ", recommended=" + recommended
                + ", isAddable=" + isAddable + ", isEdit=" + isEdit + ", isDeleted=" + isDeleted + ")";
    }

    // Every other constructor ends up here, so this is the only place where null strings are
    // rejected.
    public Company ( @NotNull final String companyId ,
                     @NotNull final String image ,
                     @NotNull final String fullLogo ,
                     @NotNull final String articleImage ,
                     @NotNull final String subscribers ,
                     @NotNull final String isAdded ,
                     @NotNull final String logo ,
                     @NotNull final String tickerSymbol ,
                     @NotNull final String ticker ,
                     @NotNull final String stockPrice ,
                     @NotNull final String companyName ,
                     @NotNull final String name ,
                     @NotNull final String notifications ,
                     @NotNull final String articleId ,
                     @NotNull final String stockExchange ,
                     @NotNull final String industry ,
                     @NotNull final String website ,
                     @NotNull final String recommended ,
                     final boolean isAddable ,
                     final boolean isEdit ,
                     final boolean isDeleted )
    {

        // Each check throws an exception naming the JSON key as soon as its argument is null,
        // before any field is assigned, which aborts construction.
        Intrinsics.checkParameterIsNotNull ( companyId , "companyid" );
        Intrinsics.checkParameterIsNotNull ( image , "image" );
        Intrinsics.checkParameterIsNotNull ( fullLogo , "fulllogo" );
        Intrinsics.checkParameterIsNotNull ( articleImage , "articleimage" );
        Intrinsics.checkParameterIsNotNull ( subscribers , "subscribers" );
        Intrinsics.checkParameterIsNotNull ( isAdded , "isadded" );
        Intrinsics.checkParameterIsNotNull ( logo , "logo" );
        Intrinsics.checkParameterIsNotNull ( tickerSymbol , "tickersymbol" );
        Intrinsics.checkParameterIsNotNull ( ticker , "ticker" );
        Intrinsics.checkParameterIsNotNull ( stockPrice , "stockprice" );
        Intrinsics.checkParameterIsNotNull ( companyName , "companyname" );
        Intrinsics.checkParameterIsNotNull ( name , "name" );
        Intrinsics.checkParameterIsNotNull ( notifications , "notifications" );
        Intrinsics.checkParameterIsNotNull ( articleId , "articleid" );
        Intrinsics.checkParameterIsNotNull ( stockExchange , "stockexchange" );
        Intrinsics.checkParameterIsNotNull ( industry , "industry" );
        Intrinsics.checkParameterIsNotNull ( website , "website" );
        Intrinsics.checkParameterIsNotNull ( recommended , "recommended" );
        this.companyId = companyId;
        this.image = image;
        this.fullLogo = fullLogo;
        this.articleImage = articleImage;
        this.subscribers = subscribers;
        this.isAdded = isAdded;
        this.logo = logo;
        this.tickerSymbol = tickerSymbol;
        this.ticker = ticker;
        this.stockPrice = stockPrice;
        this.companyName = companyName;
        this.name = name;
        this.notifications = notifications;
        this.articleId = articleId;
        this.stockExchange = stockExchange;
        this.industry = industry;
        this.website = website;
        this.recommended = recommended;
        this.isAddable = isAddable;
        this.isEdit = isEdit;
        this.isDeleted = isDeleted;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public Company ( String companyId , String image , String fullLogo , String articleImage , String subscribers , String isAdded , String logo , String tickerSymbol , String ticker , String stockPrice , String companyName , String name , String notifications , String articleId , String stockExchange , String industry , String website , String recommended , boolean isAddable , boolean isEdit , boolean isDeleted , int mask , DefaultConstructorMarker marker )
    {
        // Bit i of mask stands for parameter i in declaration order. Example: mask 1024 (bit 10)
        // with a null companyName gives companyName "" and keeps the other arguments as passed.
        // Any of those that is null still reaches the null check and throws.
        this ( ( mask & 1 ) != 0 ? "" : companyId ,
                ( mask & 2 ) != 0 ? "" : image ,
                ( mask & 4 ) != 0 ? "" : fullLogo ,
                ( mask & 8 ) != 0 ? "" : articleImage ,
                ( mask & 16 ) != 0 ? "" : subscribers ,
                ( mask & 32 ) != 0 ? "" : isAdded ,
                ( mask & 64 ) != 0 ? "" : logo ,
                ( mask & 128 ) != 0 ? "" : tickerSymbol ,
                ( mask & 256 ) != 0 ? "" : ticker ,
                ( mask & 512 ) != 0 ? "" : stockPrice ,
                ( mask & 1024 ) != 0 ? "" : companyName ,
                ( mask & 2048 ) != 0 ? "" : name ,
                ( mask & 4096 ) != 0 ? "" : notifications ,
                ( mask & 8192 ) != 0 ? "" : articleId ,
                ( mask & 16384 ) != 0 ? "" : stockExchange ,
                ( mask & 32768 ) != 0 ? "" : industry ,
                ( mask & 65536 ) != 0 ? "" : website ,
                ( mask & 131072 ) != 0 ? "False" : recommended ,
                ( mask & 262144 ) != 0 ? false : isAddable ,
                ( mask & 524288 ) != 0 ? false : isEdit ,
                ( mask & 1048576 ) != 0 ? false : isDeleted );
    }

    @Override
    public void writeToParcel ( @NotNull final Parcel dest , final int flags )
    {
        // A null dest is rejected first. The writes define the parcel layout, 18 strings followed
        // by three ints. Reordering either this method or the Parcel constructor shifts every
        // later field.
        Intrinsics.checkParameterIsNotNull ( dest , "dest" );
        dest.writeString ( this.companyId );
        dest.writeString ( this.image );
        dest.writeString ( this.fullLogo );
        dest.writeString ( this.articleImage );
        dest.writeString (  this.subscribers );
        dest.writeString ( this.isAdded );
        dest.writeString ( this.logo );
        dest.writeString ( this.tickerSymbol );
        dest.writeString ( this.ticker );
        dest.writeString ( this.stockPrice );
        dest.writeString (  this.companyName );
        dest.writeString ( this.name );
        dest.writeString ( this.notifications );
        dest.writeString ( this.articleId );
        dest.writeString ( this.stockExchange );
        dest.writeString ( this.industry );
        dest.writeString ( this.website );
        dest.writeString ( this.recommended );
        // Flags are written as 1 or 0 because they are read back by comparing the int with 1.
        dest.writeInt ( this.isAddable ? 1 : 0 );
        dest.writeInt ( this.isEdit ? 1 : 0 );
        dest.writeInt ( this.isDeleted ? 1 : 0 );
    }

    @Override
    public int describeContents ()
    {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public Company ( Parcel in )
    {
        // Java evaluates arguments left to right, so these identical calls fill the parameters in
        // the order the strings were written. A flag is true only when the int read is exactly 1.
        this (
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                readRequiredString ( in ) ,
                ( 1 == in.readInt () ) ,
                ( 1 == in.readInt () ) ,
                ( 1 == in.readInt () )
        );
    }

    // A missing string fails the same way as Kotlin's !! operator.
    private static String readRequiredString ( Parcel in )
    {
        // readString gives null for a string that was written as null.
        String string = in.readString ();
        if ( string == null )
        {
            // throwNpe always throws. The throw after it only lets the compiler see that this
            // branch cannot reach the return.
            Intrinsics.throwNpe ();
            throw null;
        }
        return string;
    }

}
