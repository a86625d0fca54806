/*
 * Represents one search hit (id, domain, title, image, tweet text, link, publish date and a
 * boolean flag) that Gson can fill from JSON and Android can pass between components as a
 * Parcelable. writeToParcel writes the flag as an int followed by seven strings, and the Parcel
 * constructor reached through CREATOR reads them back in the same order. The two sequences must
 * stay in step, or values land in the wrong fields. Only articleTitle has a setter, and equals,
 * hashCode and toString use constructor order, starting with flag.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchArticle implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance from a parcel written by
     * writeToParcel, and calls newArray to size arrays of this type; the array comes back filled
     * with nulls.
     */
    public static final Parcelable.Creator<SearchArticle> CREATOR = new Parcelable.Creator<SearchArticle>() {
        @Override
        public SearchArticle createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new SearchArticle(source);
        }

        @Override
        public SearchArticle[] newArray(int size) {
            return new SearchArticle[size];
        }
    };

    @SerializedName("articledomain")
    private String articleDomain;

    @SerializedName("articleid")
    private String articleId;

    @SerializedName("articleimage")
    private String articleImage;

    @SerializedName("articlelink")
    private String articleLink;

    @SerializedName("articlepublishdate")
    private String articlePublishDate;

    @SerializedName("articletitle")
    private String articleTitle;

    /**
     * Arrives as a JSON boolean but travels through a parcel as an int.
     */
    @SerializedName("flag")
    private boolean flag;

    @SerializedName("tweet")
    private String tweet;

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getArticleImage() {
        return this.articleImage;
    }

    public final String getArticleTitle() {
        return this.articleTitle;
    }

    /**
     * Rejecting null here keeps articleTitle readable by the Parcel constructor, which throws on a
     * null string.
     */
    public final void setArticleTitle(String articleTitle) {
        Intrinsics.checkNotNullParameter(articleTitle, "<set-?>");
        this.articleTitle = articleTitle;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public SearchArticle() {
        // Mask 255 sets all eight bits, so flag becomes false and every string becomes "".
        this(false, null, null, null, null, null, null, null, 255, null);
    }

    public SearchArticle(boolean flag, String articleId, String articleDomain, String articleTitle, String articleImage, String tweet, String articleLink, String articlePublishDate) {
        Intrinsics.checkNotNullParameter(articleId, "articleid");
        Intrinsics.checkNotNullParameter(articleDomain, "articledomain");
        Intrinsics.checkNotNullParameter(articleTitle, "articletitle");
        Intrinsics.checkNotNullParameter(articleImage, "articleimage");
        Intrinsics.checkNotNullParameter(tweet, "tweet");
        Intrinsics.checkNotNullParameter(articleLink, "articlelink");
        Intrinsics.checkNotNullParameter(articlePublishDate, "articlepublishdate");
        this.flag = flag;
        this.articleId = articleId;
        this.articleDomain = articleDomain;
        this.articleTitle = articleTitle;
        this.articleImage = articleImage;
        this.tweet = tweet;
        this.articleLink = articleLink;
        this.articlePublishDate = articlePublishDate;
    }

    // Substitutes the default for each argument whose bit is set in mask
    public SearchArticle(boolean flag, String articleId, String articleDomain, String articleTitle, String articleImage, String tweet, String articleLink, String articlePublishDate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 controls flag, whose default is false; bits 2 through 128 control the seven
        // strings, each defaulting to "".
        this((mask & 1) != 0 ? false : flag, (mask & 2) != 0 ? "" : articleId, (mask & 4) != 0 ? "" : articleDomain, (mask & 8) != 0 ? "" : articleTitle, (mask & 16) != 0 ? "" : articleImage, (mask & 32) != 0 ? "" : tweet, (mask & 64) != 0 ? "" : articleLink, (mask & 128) != 0 ? "" : articlePublishDate);
    }

    public int hashCode() {
        // A true flag counts as 1 and false as 0, and that value is multiplied by 31 seven times
        // before articlePublishDate is added, with int overflow wrapping.
        boolean flag = this.flag;
        int flagHash = 0;
        if (flag) {
            flagHash = 1;
        }
        int flagPart = flagHash * 31;
        String articleId = this.articleId;
        int publishDateHash = 0;
        int idHash = (flagPart + (articleId != null ? articleId.hashCode() : 0)) * 31;
        String articleDomain = this.articleDomain;
        int domainHash = (idHash + (articleDomain != null ? articleDomain.hashCode() : 0)) * 31;
        String articleTitle = this.articleTitle;
        int titleHash = (domainHash + (articleTitle != null ? articleTitle.hashCode() : 0)) * 31;
        String articleImage = this.articleImage;
        int imageHash = (titleHash + (articleImage != null ? articleImage.hashCode() : 0)) * 31;
        String tweet = this.tweet;
        int tweetHash = (imageHash + (tweet != null ? tweet.hashCode() : 0)) * 31;
        String articleLink = this.articleLink;
        int linkHash = (tweetHash + (articleLink != null ? articleLink.hashCode() : 0)) * 31;
        String articlePublishDate = this.articlePublishDate;
        if (articlePublishDate != null) {
            publishDateHash = articlePublishDate.hashCode();
        }
        return linkHash + publishDateHash;
    }

    public String toString() {
        return "SearchArticle(flag=" + this.flag + ", articleid=" + this.articleId + ", articledomain=" + this.articleDomain + ", articletitle=" + this.articleTitle + ", articleimage=" + this.articleImage + ", tweet=" + this.tweet + ", articlelink=" + this.articleLink + ", articlepublishdate=" + this.articlePublishDate + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchArticle) {
                SearchArticle searchArticle = (SearchArticle) obj;
                // flag compares with == and the strings with null-aware equality, in the same
                // order hashCode folds them.
                if (this.flag == searchArticle.flag && Intrinsics.areEqual(this.articleId, searchArticle.articleId) && Intrinsics.areEqual(this.articleDomain, searchArticle.articleDomain) && Intrinsics.areEqual(this.articleTitle, searchArticle.articleTitle) && Intrinsics.areEqual(this.articleImage, searchArticle.articleImage) && Intrinsics.areEqual(this.tweet, searchArticle.tweet) && Intrinsics.areEqual(this.articleLink, searchArticle.articleLink) && Intrinsics.areEqual(this.articlePublishDate, searchArticle.articlePublishDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public SearchArticle(Parcel parcel) {
        // Reads in the exact order writeToParcel wrote: flag as an int, then articleId,
        // articleDomain, articleTitle, articleImage, tweet, articleLink and articlePublishDate.
        Intrinsics.checkNotNullParameter(parcel, "source");
        boolean flag = true;
        // Only the value 1 gives true; 0 or any other int gives false.
        if (1 != parcel.readInt()) {
            flag = false;
        }
        // Each string is read before the next; if any read returns null, the matching branch below
        // throws a NullPointerException before any field has been assigned.
        String articleId = parcel.readString();
        if (articleId != null) {
            Intrinsics.checkNotNullExpressionValue(articleId, "source.readString()!!");
            String articleDomain = parcel.readString();
            if (articleDomain != null) {
                Intrinsics.checkNotNullExpressionValue(articleDomain, "source.readString()!!");
                String articleTitle = parcel.readString();
                if (articleTitle != null) {
                    Intrinsics.checkNotNullExpressionValue(articleTitle, "source.readString()!!");
                    String articleImage = parcel.readString();
                    if (articleImage != null) {
                        Intrinsics.checkNotNullExpressionValue(articleImage, "source.readString()!!");
                        String tweet = parcel.readString();
                        if (tweet != null) {
                            Intrinsics.checkNotNullExpressionValue(tweet, "source.readString()!!");
                            String articleLink = parcel.readString();
                            if (articleLink != null) {
                                Intrinsics.checkNotNullExpressionValue(articleLink, "source.readString()!!");
                                String articlePublishDate = parcel.readString();
                                if (articlePublishDate != null) {
                                    Intrinsics.checkNotNullExpressionValue(articlePublishDate, "source.readString()!!");
                                    // Fields are assigned only here, after all eight values have
                                    // been read and checked.
                                    this.flag = flag;
                                    this.articleId = articleId;
                                    this.articleDomain = articleDomain;
                                    this.articleTitle = articleTitle;
                                    this.articleImage = articleImage;
                                    this.tweet = tweet;
                                    this.articleLink = articleLink;
                                    this.articlePublishDate = articlePublishDate;
                                    return;
                                }
                                // throwNpe always throws; the throw null after it only meets
                                // Java's rule that this path must end.
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Reached when articleId, the first string read, is null.
        Intrinsics.throwNpe();
        throw null;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // flag goes out as 1 or 0, which the Parcel constructor maps back with its comparison to
        // 1.
        parcel.writeInt(this.flag ? 1 : 0);
        // writeString accepts null, but the Parcel constructor throws on a null string when
        // reading, so all seven strings must be non-null when written; the constructors and the
        // setter keep them so.
        parcel.writeString(this.articleId);
        parcel.writeString(this.articleDomain);
        parcel.writeString(this.articleTitle);
        parcel.writeString(this.articleImage);
        parcel.writeString(this.tweet);
        parcel.writeString(this.articleLink);
        parcel.writeString(this.articlePublishDate);
    }
}
