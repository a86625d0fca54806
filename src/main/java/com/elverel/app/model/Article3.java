/*
 * Models one content record that carries article, video, tweet, alert and entity fields, filled
 * from JSON by Gson and passed between Android components as a Parcelable. Gson builds instances
 * through the no-argument constructor, so a key missing from the JSON keeps that constructor's
 * default: an empty string, false, an empty alert list or a freshly built details object.
 * writeToParcel and the Parcel constructor must keep the same field order, and the Parcel
 * constructor rejects any null string or nested object it reads. The display helpers branch on
 * entityType and type to pick names, mentions, subtitles and view visibility.
 */
package com.elverel.app.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only isEdit and isRead can change after construction, through setEdit and setRead. Every other
 * field is private and has no setter.
 */
public final class Article3 implements Parcelable {
    /**
     * Android finds this field by name when it recreates the object from a Parcel, so it must stay
     * public, static and named CREATOR. It hands all reading to the Parcel constructor through
     * ArticleCreator.
     */
    public static final Parcelable.Creator<Article3> CREATOR = new ArticleCreator();
    @SerializedName("domain")
    private String domain;
    @SerializedName("videourl")
    private String videoUrl;
    @SerializedName("videoid")
    private String videoId;
    @SerializedName("image")
    private String image;
    @SerializedName("entitylogo")
    private String entityLogo;
    @SerializedName("date")
    private String date;
    @SerializedName("datetimestamp")
    private String dateTimestamp;
    @SerializedName("originalimage")
    private String originalImage;
    /**
     * This flag travels through the Parcel as an int, 1 for true and 0 for false. The reader
     * treats any value other than 1 as false.
     */
    @SerializedName("digestContent")
    private boolean digestContent;
    @SerializedName("videohtml")
    private String videoHtml;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("entityname")
    private String entityName;
    /**
     * getFirstAlertText and getFirstAlertId read only index 0 of this list. It is parceled as a
     * typed list, so each element is restored through Alert.CREATOR rather than by class name.
     */
    @SerializedName("alerts")
    private List<Alert>alerts;
    @SerializedName("summary")
    private String summary;
    @SerializedName("articleid")
    private String articleId;
    @SerializedName("entityid")
    private String entityId;
    @SerializedName("video")
    private String video;
    @SerializedName("designation")
    private String designation;
    @SerializedName("twitterid")
    private String twitterId;
    @SerializedName("tweet_type")
    private String tweetType;
    /**
     * getMention takes the handle for the company_social and About Executive types from here. The
     * Parcel constructor rejects a record whose value was written as null.
     */
    @SerializedName("twitter_account_details")
    private TwitterAccountDetails twitterAccountDetails;
    @SerializedName("tweet")
    private String tweet;
    @SerializedName("entitytitle")
    private String entityTitle;
    /**
     * Supplies the name, designation and handle for person-based entity types in getDisplayName,
     * getHandlerTitle and getMention. Those calls and unparceling need it to be non-null.
     */
    @SerializedName("person_details")
    private PersonDetails personDetails;
    /**
     * getMention prefixes this value with '@' only when entityType is Company; other types take
     * the handle from a nested details object.
     */
    @SerializedName("handler")
    private String handler;
    /**
     * This is the selector for getDisplayName, getHandlerTitle and getMention. Their switches
     * match only the exact, case-sensitive strings Company, person_social, company_social,
     * Executive and About Executive. Any other value falls back to an empty string.
     */
    @SerializedName("entitytype")
    private String entityType;
    @SerializedName("entityimage")
    private String entityImage;
    @SerializedName("link")
    private String link;
    @SerializedName("company")
    private String company;
    /**
     * The visibility helpers compare this against Saved, Shared and Both. Both turns on both
     * indicators; any other value turns both off.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("description")
    private String description;
    /**
     * Kept as the raw JSON text rather than a boolean. isRead() interprets it, and only the exact
     * text False counts as unread.
     */
    @SerializedName("isread")
    private String isRead;
    @SerializedName("source")
    private String source;
    private boolean isEdit;

    /**
     * Builds an instance with every field defaulted. Mask -1 has all 32 bits set, which covers the
     * first 32 arguments. Mask2 7 sets bits 1, 2 and 4, which cover isRead, source and isEdit.
     */
    public Article3() {
        // The null and false placeholders here are ignored, because every matching mask bit is
        // set.
        this(null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, -1, 7, null);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading values in exactly the
     * same order. Adding, removing or reordering a read without the matching write shifts every
     * later value into the wrong field. Each string and nested object is checked right after it is
     * read, and the first null aborts construction through Intrinsics.throwNpe.
     */
    public Article3(Parcel parcel) {
        String domain = parcel.readString();
        // readString yields null when writeToParcel wrote a null string, and that is the case each
        // of these checks rejects.
        if (domain != null) {
            String videoUrl = parcel.readString();
            if (videoUrl != null) {
                String videoId = parcel.readString();
                if (videoId != null) {
                    String image = parcel.readString();
                    if (image != null) {
                        String entityLogo = parcel.readString();
                        if (entityLogo != null) {
                            String date = parcel.readString();
                            if (date != null) {
                                String dateTimestamp = parcel.readString();
                                if (dateTimestamp != null) {
                                    String originalImage = parcel.readString();
                                    if (originalImage != null) {
                                        // Starts true and is cleared at the end if the final int
                                        // is not 1, matching how isEdit was written as 1 or 0.
                                        boolean edit = true;
                                        // Read between originalImage and videoHtml because
                                        // writeToParcel writes the digest flag at that point.
                                        // There is no null check, since an int cannot be null.
                                        boolean digestContent = 1 == parcel.readInt();
                                        String videoHtml = parcel.readString();
                                        if (videoHtml != null) {
                                            String title = parcel.readString();
                                            if (title != null) {
                                                String url = parcel.readString();
                                                if (url != null) {
                                                    String entityName = parcel.readString();
                                                    if (entityName != null) {
                                                        // Rebuilds the list with Alert.CREATOR, pairing with
                                                        // writeTypedList. It yields null only when a null
                                                        // list was written, and that is rejected like a null
                                                        // string.
                                                        ArrayList alerts = parcel.createTypedArrayList(Alert.CREATOR);
                                                        if (alerts != null) {
                                                            String summary = parcel.readString();
                                                            if (summary != null) {
                                                                String articleId = parcel.readString();
                                                                if (articleId != null) {
                                                                    String entityId = parcel.readString();
                                                                    if (entityId != null) {
                                                                        String video = parcel.readString();
                                                                        if (video != null) {
                                                                            String designation = parcel.readString();
                                                                            if (designation != null) {
                                                                                String twitterId = parcel.readString();
                                                                                if (twitterId != null) {
                                                                                    String tweetType = parcel.readString();
                                                                                    if (tweetType != null) {
                                                                                        // Resolves the class name that writeParcelable
                                                                                        // stored, using TwitterAccountDetails' class loader.
                                                                                        // A written null comes back as null, and the next
                                                                                        // check rejects it before the cast.
                                                                                        Parcelable accountParcelable = parcel.readParcelable(TwitterAccountDetails.class.getClassLoader());
                                                                                        if (accountParcelable != null) {
                                                                                            TwitterAccountDetails twitterAccountDetails = (TwitterAccountDetails) accountParcelable;
                                                                                            String tweet = parcel.readString();
                                                                                            if (tweet != null) {
                                                                                                String entityTitle = parcel.readString();
                                                                                                if (entityTitle != null) {
                                                                                                    // Same pattern as the Twitter details: resolve
                                                                                                    // through PersonDetails' class loader, reject null,
                                                                                                    // then cast.
                                                                                                    Parcelable personParcelable = parcel.readParcelable(PersonDetails.class.getClassLoader());
                                                                                                    if (personParcelable != null) {
                                                                                                        PersonDetails personDetails = (PersonDetails) personParcelable;
                                                                                                        String handler = parcel.readString();
                                                                                                        if (handler != null) {
                                                                                                            String entityType = parcel.readString();
                                                                                                            if (entityType != null) {
                                                                                                                String entityImage = parcel.readString();
                                                                                                                if (entityImage != null) {
                                                                                                                    String link = parcel.readString();
                                                                                                                    if (link != null) {
                                                                                                                        String company = parcel.readString();
                                                                                                                        if (company != null) {
                                                                                                                            String type = parcel.readString();
                                                                                                                            if (type != null) {
                                                                                                                                String description = parcel.readString();
                                                                                                                                if (description != null) {
                                                                                                                                    String isRead = parcel.readString();
                                                                                                                                    if (isRead != null) {
                                                                                                                                        String source = parcel.readString();
                                                                                                                                        if (source != null) {
                                                                                                                                            // Fields are assigned only after every read has
                                                                                                                                            // passed its null check, so the instance receives
                                                                                                                                            // all values together.
                                                                                                                                            this.domain = domain;
                                                                                                                                            this.videoUrl = videoUrl;
                                                                                                                                            this.videoId = videoId;
                                                                                                                                            this.image = image;
                                                                                                                                            this.entityLogo = entityLogo;
                                                                                                                                            this.date = date;
                                                                                                                                            this.dateTimestamp = dateTimestamp;
                                                                                                                                            this.originalImage = originalImage;
                                                                                                                                            this.digestContent = digestContent;
                                                                                                                                            this.videoHtml = videoHtml;
                                                                                                                                            this.title = title;
                                                                                                                                            this.url = url;
                                                                                                                                            this.entityName = entityName;
                                                                                                                                            this.alerts = alerts;
                                                                                                                                            this.summary = summary;
                                                                                                                                            this.articleId = articleId;
                                                                                                                                            this.entityId = entityId;
                                                                                                                                            this.video = video;
                                                                                                                                            this.designation = designation;
                                                                                                                                            this.twitterId = twitterId;
                                                                                                                                            this.tweetType = tweetType;
                                                                                                                                            this.twitterAccountDetails = twitterAccountDetails;
                                                                                                                                            this.tweet = tweet;
                                                                                                                                            this.entityTitle = entityTitle;
                                                                                                                                            this.personDetails = personDetails;
                                                                                                                                            this.handler = handler;
                                                                                                                                            this.entityType = entityType;
                                                                                                                                            this.entityImage = entityImage;
                                                                                                                                            this.link = link;
                                                                                                                                            this.company = company;
                                                                                                                                            this.type = type;
                                                                                                                                            this.description = description;
                                                                                                                                            this.isRead = isRead;
                                                                                                                                            this.source = source;
                                                                                                                                            // isEdit is the last value in the Parcel. Any int
                                                                                                                                            // other than 1 means false, for example 0 or 2.
                                                                                                                                            if (1 != parcel.readInt()) {
                                                                                                                                                edit = false;
                                                                                                                                            }
                                                                                                                                            this.isEdit = edit;
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        // Reached when source was null. throwNpe throws, so
                                                                                                                                        // the throw null after it is never reached; it only
                                                                                                                                        // lets this path end without a return.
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
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Each throwNpe branch above matches one rejected value, from the innermost (source)
        // outwards. This outermost one handles a null domain.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Stores every argument as given, without null checks or copies. The alerts list is kept by
     * reference, so later changes to the caller's list show through getAlerts and affect equals
     * and hashCode.
     */
    public Article3(String domain, String videoUrl, String videoId, String image, String entityLogo, String date, String dateTimestamp, String originalImage, boolean digestContent, String videoHtml, String title, String url, String entityName, List<Alert> alerts, String summary, String articleId, String entityId, String video, String designation, String twitterId, String tweetType, TwitterAccountDetails twitterAccountDetails, String tweet, String entityTitle, PersonDetails personDetails, String handler, String entityType, String entityImage, String link, String company, String type, String description, String isRead, String source, boolean isEdit) {
        this.domain = domain;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.image = image;
        this.entityLogo = entityLogo;
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.originalImage = originalImage;
        this.digestContent = digestContent;
        this.videoHtml = videoHtml;
        this.title = title;
        this.url = url;
        this.entityName = entityName;
        this.alerts = alerts;
        this.summary = summary;
        this.articleId = articleId;
        this.entityId = entityId;
        this.video = video;
        this.designation = designation;
        this.twitterId = twitterId;
        this.tweetType = tweetType;
        this.twitterAccountDetails = twitterAccountDetails;
        this.tweet = tweet;
        this.entityTitle = entityTitle;
        this.personDetails = personDetails;
        this.handler = handler;
        this.entityType = entityType;
        this.entityImage = entityImage;
        this.link = link;
        this.company = company;
        this.type = type;
        this.description = description;
        this.isRead = isRead;
        this.source = source;
        this.isEdit = isEdit;
    }

    // Substitutes defaults for every argument whose bit is set in mask or mask2.
    public Article3(String domain, String videoUrl, String videoId, String image, String entityLogo, String date, String dateTimestamp, String originalImage, boolean digestContent, String videoHtml, String title, String url, String entityName, List alerts, String summary, String articleId, String entityId, String video, String designation, String twitterId, String tweetType, TwitterAccountDetails twitterAccountDetails, String tweet, String entityTitle, PersonDetails personDetails, String handler, String entityType, String entityImage, String link, String company, String type, String description, String isRead, String source, boolean isEdit, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit k of mask selects the argument at position k, counting from 0. For example, 8192 is
        // bit 13, the alerts argument, which becomes an empty list, and Integer.MIN_VALUE is bit
        // 31, description. Strings default to an empty string, booleans to false, and the two
        // details objects to freshly constructed instances.
        this((mask & 1) != 0 ? "" : domain, (mask & 2) != 0 ? "" : videoUrl, (mask & 4) != 0 ? "" : videoId, (mask & 8) != 0 ? "" : image, (mask & 16) != 0 ? "" : entityLogo, (mask & 32) != 0 ? "" : date, (mask & 64) != 0 ? "" : dateTimestamp, (mask & 128) != 0 ? "" : originalImage, (mask & 256) != 0 ? false : digestContent, (mask & 512) != 0 ? "" : videoHtml, (mask & 1024) != 0 ? "" : title, (mask & 2048) != 0 ? "" : url, (mask & 4096) != 0 ? "" : entityName, (mask & 8192) != 0 ? CollectionsKt.emptyList() : alerts, (mask & 16384) != 0 ? "" : summary, (mask & 32768) != 0 ? "" : articleId, (mask & 65536) != 0 ? "" : entityId, (mask & 131072) != 0 ? "" : video, (mask & 262144) != 0 ? "" : designation, (mask & 524288) != 0 ? "" : twitterId, (mask & 1048576) != 0 ? "" : tweetType, (mask & 2097152) != 0 ? new TwitterAccountDetails(null, null, null, 7, null) : twitterAccountDetails, (mask & 4194304) != 0 ? "" : tweet, (mask & 8388608) != 0 ? "" : entityTitle, (mask & 16777216) != 0 ? new PersonDetails(null, null, 0, null, null, 31, null) : personDetails, (mask & 33554432) != 0 ? "" : handler, (mask & 67108864) != 0 ? "" : entityType, (mask & 134217728) != 0 ? "" : entityImage, (mask & 268435456) != 0 ? "" : link, (mask & 536870912) != 0 ? "" : company, (mask & 1073741824) != 0 ? "" : type, (mask & Integer.MIN_VALUE) != 0 ? "" : description, (mask2 & 1) != 0 ? "" : isRead, (mask2 & 2) != 0 ? "" : source, (mask2 & 4) != 0 ? false : isEdit);
    }

    /**
     * Plain accessors like this one return the stored field unchanged and never substitute a
     * default for null.
     */
    public final String getTweetType() {
        return this.tweetType;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTweet() {
        return this.tweet;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * Reports the value setEdit last stored, or the value restored from the Parcel.
     */
    public final boolean isEdit() {
        return this.isEdit;
    }

    /**
     * Treats the record as read unless the stored text is exactly False. "False" gives false,
     * while "True", "false", an empty string or null all give true, because Intrinsics.areEqual is
     * null-safe.
     */
    public final boolean isRead() {
        return !Intrinsics.areEqual(this.isRead, "False");
    }

    /**
     * Changing this flag changes hashCode, so an instance should not be modified while it serves
     * as a key in a hash-based collection.
     */
    public final void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    /**
     * Stores the raw text unchanged. Callers must pass the exact string False to mark the record
     * unread, because isRead() tests only for that value.
     */
    public final void setRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * Picks the name shown for the record. Company, person_social and company_social give
     * entityName; Executive and About Executive give the person's name from personDetails; any
     * other type gives an empty string. For example, entityType Executive returns
     * personDetails.getName(), not entityName.
     */
    public final String getDisplayName() {
        // A switch on a String calls hashCode on it, so entityType must be non-null here or a
        // NullPointerException is thrown.
        switch (this.entityType) {
            case "Company":
                return this.entityName;
            case "person_social":
                return this.entityName;
            case "company_social":
                return this.entityName;
            case "Executive":
                // Both executive cases break out of the switch instead of returning, so they reach
                // the personDetails lookup below, which then needs personDetails to be non-null.
                break;
            case "About Executive":
                break;
            default:
                return "";
        }
        return this.personDetails.getName();
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List<Alert> getAlerts() {
        return this.alerts;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getCompany() {
        return this.company;
    }

    /**
     * Zero declares that the parceled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Value equality over all 35 fields, including the local isEdit flag and the raw isRead text.
     * Two records with the same articleId but different isEdit values are therefore unequal.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true without comparing any fields.
        if (this != obj) {
            // instanceof also rejects null, so equals(null) returns false.
            if (obj instanceof Article3) {
                Article3 article3 = (Article3) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // list and the details objects are compared by their own equals.
                if (Intrinsics.areEqual(this.domain, article3.domain) && Intrinsics.areEqual(this.videoUrl, article3.videoUrl) && Intrinsics.areEqual(this.videoId, article3.videoId) && Intrinsics.areEqual(this.image, article3.image) && Intrinsics.areEqual(this.entityLogo, article3.entityLogo) && Intrinsics.areEqual(this.date, article3.date) && Intrinsics.areEqual(this.dateTimestamp, article3.dateTimestamp) && Intrinsics.areEqual(this.originalImage, article3.originalImage) && this.digestContent == article3.digestContent && Intrinsics.areEqual(this.videoHtml, article3.videoHtml) && Intrinsics.areEqual(this.title, article3.title) && Intrinsics.areEqual(this.url, article3.url) && Intrinsics.areEqual(this.entityName, article3.entityName) && Intrinsics.areEqual(this.alerts, article3.alerts) && Intrinsics.areEqual(this.summary, article3.summary) && Intrinsics.areEqual(this.articleId, article3.articleId) && Intrinsics.areEqual(this.entityId, article3.entityId) && Intrinsics.areEqual(this.video, article3.video) && Intrinsics.areEqual(this.designation, article3.designation) && Intrinsics.areEqual(this.twitterId, article3.twitterId) && Intrinsics.areEqual(this.tweetType, article3.tweetType) && Intrinsics.areEqual(this.twitterAccountDetails, article3.twitterAccountDetails) && Intrinsics.areEqual(this.tweet, article3.tweet) && Intrinsics.areEqual(this.entityTitle, article3.entityTitle) && Intrinsics.areEqual(this.personDetails, article3.personDetails) && Intrinsics.areEqual(this.handler, article3.handler) && Intrinsics.areEqual(this.entityType, article3.entityType) && Intrinsics.areEqual(this.entityImage, article3.entityImage) && Intrinsics.areEqual(this.link, article3.link) && Intrinsics.areEqual(this.company, article3.company) && Intrinsics.areEqual(this.type, article3.type) && Intrinsics.areEqual(this.description, article3.description) && Intrinsics.areEqual(this.isRead, article3.isRead) && Intrinsics.areEqual(this.source, article3.source) && this.isEdit == article3.isEdit) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDesignation() {
        return this.designation;
    }

    /**
     * Chooses the subtitle. Company and company_social give the fixed text From Twitter;
     * person_social, Executive and About Executive give the person's designation; any other type
     * gives an empty string. entityType must be non-null, as in getDisplayName.
     */
    public final String getHandlerTitle() {
        switch (this.entityType) {
            case "Company":
                return "From Twitter";
            case "person_social":
                // person_social breaks here, unlike in getDisplayName, so it reaches the
                // designation lookup; personDetails must then be non-null.
                break;
            case "company_social":
                return "From Twitter";
            case "Executive":
                break;
            case "About Executive":
                break;
            default:
                return "";
        }
        return this.personDetails.getDesignation();
    }

    /**
     * Combines the same fields equals compares, in declaration order, so equal objects get equal
     * hashes. Each step adds a field's hash, or 0 for null, and multiplies by 31, and int overflow
     * wraps silently. When every field is null or false, every term is 0 and the result is 0.
     */
    @Override
    public int hashCode() {
        String domain = this.domain;
        // sourceHash stays 0 when source is null.
        int sourceHash = 0;
        // Example: if domain is "a" (hash 97) and every other field is null or false, this line
        // gives 97 * 31 = 3007. Each later step multiplies that by 31 again, with wraparound.
        int result = (domain != null ? domain.hashCode() : 0) * 31;
        String videoUrl = this.videoUrl;
        result = (result + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31;
        String videoId = this.videoId;
        result = (result + (videoId != null ? videoId.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String entityLogo = this.entityLogo;
        result = (result + (entityLogo != null ? entityLogo.hashCode() : 0)) * 31;
        String date = this.date;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        String dateTimestamp = this.dateTimestamp;
        result = (result + (dateTimestamp != null ? dateTimestamp.hashCode() : 0)) * 31;
        String originalImage = this.originalImage;
        result = (result + (originalImage != null ? originalImage.hashCode() : 0)) * 31;
        boolean digestContent = this.digestContent;
        boolean editFlag = true;
        String videoHtml = this.videoHtml;
        // Handles two fields in one step. digestContent adds 1 or 0, the sum is multiplied by 31,
        // then videoHtml's hash is added and the total multiplied by 31 again, the same as two
        // single-field steps.
        result = (((result + (digestContent ? 1 : 0)) * 31) + (videoHtml != null ? videoHtml.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String entityName = this.entityName;
        result = (result + (entityName != null ? entityName.hashCode() : 0)) * 31;
        List<Alert> alerts = this.alerts;
        result = (result + (alerts != null ? alerts.hashCode() : 0)) * 31;
        String summary = this.summary;
        result = (result + (summary != null ? summary.hashCode() : 0)) * 31;
        String articleId = this.articleId;
        result = (result + (articleId != null ? articleId.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        result = (result + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String video = this.video;
        result = (result + (video != null ? video.hashCode() : 0)) * 31;
        String designation = this.designation;
        result = (result + (designation != null ? designation.hashCode() : 0)) * 31;
        String twitterId = this.twitterId;
        result = (result + (twitterId != null ? twitterId.hashCode() : 0)) * 31;
        String tweetType = this.tweetType;
        result = (result + (tweetType != null ? tweetType.hashCode() : 0)) * 31;
        TwitterAccountDetails twitterAccountDetails = this.twitterAccountDetails;
        result = (result + (twitterAccountDetails != null ? twitterAccountDetails.hashCode() : 0)) * 31;
        String tweet = this.tweet;
        result = (result + (tweet != null ? tweet.hashCode() : 0)) * 31;
        String entityTitle = this.entityTitle;
        result = (result + (entityTitle != null ? entityTitle.hashCode() : 0)) * 31;
        PersonDetails personDetails = this.personDetails;
        result = (result + (personDetails != null ? personDetails.hashCode() : 0)) * 31;
        String handler = this.handler;
        result = (result + (handler != null ? handler.hashCode() : 0)) * 31;
        String entityType = this.entityType;
        result = (result + (entityType != null ? entityType.hashCode() : 0)) * 31;
        String entityImage = this.entityImage;
        result = (result + (entityImage != null ? entityImage.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String company = this.company;
        result = (result + (company != null ? company.hashCode() : 0)) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String isRead = this.isRead;
        result = (result + (isRead != null ? isRead.hashCode() : 0)) * 31;
        String source = this.source;
        if (source != null) {
            sourceHash = source.hashCode();
        }
        result = (result + sourceHash) * 31;
        boolean isEdit = this.isEdit;
        // editFlag starts true and takes isEdit's value only when isEdit is false, so it always
        // ends equal to isEdit. The last term adds 1 or 0 with no further multiply.
        if (!isEdit) {
            editFlag = isEdit;
        }
        return result + (editFlag ? 1 : 0);
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getEntityImage() {
        return this.entityImage;
    }

    public final String getEntityLogo() {
        return this.entityLogo;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getMention() {
        switch (this.entityType) {
            case "Company":
                return '@' + this.handler;
            case "person_social":
                return '@' + this.personDetails.getHandler();
            case "company_social":
                return '@' + this.twitterAccountDetails.getHandler();
            case "Executive":
                return '@' + this.personDetails.getHandler();
            case "About Executive":
                return '@' + this.twitterAccountDetails.getHandler();
            default:
                return "";
        }
    }

    /**
     * Returns the first alert's text, or an empty string when the list is empty. alerts itself
     * must be non-null; the no-argument and Parcel constructors always leave it so.
     */
    public final String getFirstAlertText() {
        return !this.alerts.isEmpty() ? this.alerts.get(0).getAlertText() : "";
    }

    /**
     * Uses the same empty-list guard as getFirstAlertText. String.valueOf turns the first alert's
     * id into text, so an id of 42 becomes "42".
     */
    public final String getFirstAlertId() {
        return !this.alerts.isEmpty() ? String.valueOf(this.alerts.get(0).getAlertId()) : "";
    }

    public final String getHandler() {
        return this.handler;
    }

    /**
     * Converts the tweet's HTML to plain text, for example turning &amp; into & and dropping tags.
     * An empty tweet returns an empty string at once, and any exception during conversion returns
     * the raw tweet unchanged.
     */
    public final String getTweetPlainText() {
        try {
            // A null tweet makes length() throw, and the catch below turns that into returning the
            // null tweet itself.
            if (this.tweet.length() == 0) {
                return "";
            }
            // API 24 and later use the two-argument overload with flags 0, the legacy mode; older
            // releases have only the one-argument form. toString keeps the text and drops the
            // styling spans.
            return (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(this.tweet, 0) : Html.fromHtml(this.tweet)).toString();
        } catch (Exception e) {
            return this.tweet;
        }
    }

    /**
     * Debug text listing every field. Its prefix is ArticleNew rather than the class name, and
     * most keys use the lowercase JSON spellings, so logs must be searched under those names.
     */
    @Override
    public String toString() {
        return "ArticleNew(domain=" + this.domain + ", videourl=" + this.videoUrl + ", videoid=" + this.videoId + ", image=" + this.image + ", entitylogo=" + this.entityLogo + ", date=" + this.date + ", datetimestamp=" + this.dateTimestamp + ", originalimage=" + this.originalImage + ", digestContent=" + this.digestContent + ", videohtml=" + this.videoHtml + ", title=" + this.title + ", url=" + this.url + ", entityname=" + this.entityName + ", alerts=" + this.alerts + ", summary=" + this.summary + ", articleid=" + this.articleId + ", entityid=" + this.entityId + ", video=" + this.video + ", designation=" + this.designation + ", twitterid=" + this.twitterId + ", tweetType=" + this.tweetType + ", twitterAccountDetails=" + this.twitterAccountDetails + ", tweet=" + this.tweet + ", entitytitle=" + this.entityTitle + ", personDetails=" + this.personDetails + ", handler=" + this.handler + ", entitytype=" + this.entityType + ", entityimage=" + this.entityImage + ", link=" + this.link + ", company=" + this.company + ", type=" + this.type + ", description=" + this.description + ", isread=" + this.isRead + ", source=" + this.source + ", isEdit=" + this.isEdit + ")";
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getOriginalImage() {
        return this.originalImage;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Strings go as strings,
     * booleans as 1 or 0 ints, the alert list as a typed list, and the two details objects as
     * parcelables. Any change here must be mirrored there, and since that constructor rejects
     * nulls, every string and nested object must be non-null when this runs. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.domain);
        parcel.writeString(this.videoUrl);
        parcel.writeString(this.videoId);
        parcel.writeString(this.image);
        parcel.writeString(this.entityLogo);
        parcel.writeString(this.date);
        parcel.writeString(this.dateTimestamp);
        parcel.writeString(this.originalImage);
        // digestContent sits between originalImage and videoHtml, and the reader compares this int
        // to 1.
        parcel.writeInt(this.digestContent ? 1 : 0);
        parcel.writeString(this.videoHtml);
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.entityName);
        // A typed list writes the element contents but not their class names, which is why the
        // reader needs Alert.CREATOR.
        parcel.writeTypedList(this.alerts);
        parcel.writeString(this.summary);
        parcel.writeString(this.articleId);
        parcel.writeString(this.entityId);
        parcel.writeString(this.video);
        parcel.writeString(this.designation);
        parcel.writeString(this.twitterId);
        parcel.writeString(this.tweetType);
        // writeParcelable records the class name before the contents, so readParcelable can find
        // the right CREATOR through the supplied class loader. A null is written as a marker that
        // the reader turns back into null and rejects.
        parcel.writeParcelable(this.twitterAccountDetails, 0);
        parcel.writeString(this.tweet);
        parcel.writeString(this.entityTitle);
        parcel.writeParcelable(this.personDetails, 0);
        parcel.writeString(this.handler);
        parcel.writeString(this.entityType);
        parcel.writeString(this.entityImage);
        parcel.writeString(this.link);
        parcel.writeString(this.company);
        parcel.writeString(this.type);
        parcel.writeString(this.description);
        parcel.writeString(this.isRead);
        parcel.writeString(this.source);
        // This is the last value written, and the Parcel constructor reads it only after assigning
        // all other fields.
        parcel.writeInt(this.isEdit ? 1 : 0);
    }

    public final PersonDetails getPersonDetails() {
        return this.personDetails;
    }

    /**
     * Returns an Android view visibility: 0, View.VISIBLE, when type is Saved or Both, and 8,
     * View.GONE, otherwise, including for a null type. For example, type Shared gives 8 here and 0
     * from getSharedVisibility.
     */
    public final int getSavedVisibility() {
        return Intrinsics.areEqual(this.type, "Saved") || Intrinsics.areEqual(this.type, "Both") ? 0 : 8;
    }

    /**
     * Mirrors getSavedVisibility for Shared, so type Both makes both helpers return 0.
     */
    public final int getSharedVisibility() {
        return Intrinsics.areEqual(this.type, "Shared") || Intrinsics.areEqual(this.type, "Both") ? 0 : 8;
    }

    /**
     * Android calls this factory through CREATOR. Its package-private constructor keeps new
     * instances inside this package, even though the class itself is public.
     */
    public static final class ArticleCreator implements Creator<Article3> {
        ArticleCreator() {
        }

        @Override
        public Article3 createFromParcel(Parcel parcel) {
            return new Article3(parcel);
        }

        @Override
        public Article3[] newArray(int size) {
            return new Article3[size];
        }
    }
}
