/*
 * Holds one feed entry mapped from JSON, with eleven string fields, one int flag and two booleans.
 * isEdit and isDeleted carry no SerializedName, so Gson maps them under their own field names;
 * both default to false. The fourteen-argument constructor rejects null for every string, and the
 * masked constructor fills defaults before delegating to it. Equality, hashing and toString all
 * cover the same fourteen fields in declaration order, so adding a field means updating all three.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserFeeds {
    @SerializedName(value = "companyid")
    private java.lang.String companyid;
    @SerializedName(value = "image")
    private java.lang.String image;
    @SerializedName(value = "feedid")
    private java.lang.String feedid;
    @SerializedName(value = "twitterhandler")
    private java.lang.String twitterhandler;
    @SerializedName(value = "query")
    private java.lang.String query;
    @SerializedName(value = "showpersonality")
    private int showpersonality;
    @SerializedName(value = "companyname")
    private java.lang.String companyname;
    @SerializedName(value = "followers")
    private java.lang.String followers;
    @SerializedName(value = "isAlert")
    private java.lang.String isAlert;
    @SerializedName(value = "entityid")
    private java.lang.String entityid;
    @SerializedName(value = "type")
    private java.lang.String type;
    @SerializedName(value = "archetype")
    private java.lang.String archetype;
    private boolean isEdit;
    private boolean isDeleted;

    public final java.lang.String getIsAlert() {
        return this.isAlert;
    }

    /**
     * isEdit has only this getter, so within this class it keeps the value given at construction.
     */
    public final boolean isEdit() {
        return isEdit;
    }

    public final java.lang.String getImage() {
        return image;
    }

    public final java.lang.String getQuery() {
        return query;
    }

    public UserFeeds() {
        // Mask 16383 is 0x3FFF, fourteen bits set, one per parameter, so every field takes its
        // default: empty strings, showpersonality 0, archetype Strategist and both booleans false.
        this(null, null, null, null, null, 0, null, null, null, null, null, null, false, false, 16383, null);
    }

    public UserFeeds(
    java.lang.String companyid,
    java.lang.String image,
    java.lang.String feedid,
    java.lang.String twitterhandler,
    java.lang.String query, int showpersonality,
    java.lang.String companyname,
    java.lang.String followers,
    java.lang.String isAlert,
    java.lang.String entityid,
    java.lang.String type,
    java.lang.String archetype, boolean isEdit, boolean isDeleted) {
        super();
        // Only the string parameters are checked, since the int and booleans cannot be null. Any
        // null string ends construction with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(companyid, "companyid");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(feedid, "feedid");
        Intrinsics.checkNotNullParameter(twitterhandler, "twitterhandler");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(companyname, "companyname");
        Intrinsics.checkNotNullParameter(followers, "followers");
        Intrinsics.checkNotNullParameter(isAlert, "isAlert");
        Intrinsics.checkNotNullParameter(entityid, "entityid");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(archetype, "archetype");
        this.companyid = companyid;
        this.image = image;
        this.feedid = feedid;
        this.twitterhandler = twitterhandler;
        this.query = query;
        this.showpersonality = showpersonality;
        this.companyname = companyname;
        this.followers = followers;
        this.isAlert = isAlert;
        this.entityid = entityid;
        this.type = type;
        this.archetype = archetype;
        this.isEdit = isEdit;
        this.isDeleted = isDeleted;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserFeeds(String companyid, String image, String feedid, String twitterhandler, String query,
            int showpersonality, String companyname, String followers, String isAlert, String entityid, String type,
            String archetype, boolean isEdit, boolean isDeleted, int mask, DefaultConstructorMarker marker) {
        // Bit n, counted from 0 in parameter order, replaces parameter n+1: 0x1 for companyid up
        // to 0x2000 for isDeleted. Every string defaults to empty except archetype, which defaults
        // to Strategist. The type and isDeleted tests are written with == 0 but mean the same
        // thing: a clear bit keeps the caller's value. Mask 0x800, for example, keeps all
        // arguments and sets archetype to Strategist.
        this((mask & 1) != 0 ? "" : companyid, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? "" : feedid,
                (mask & 8) != 0 ? "" : twitterhandler, (mask & 0x10) != 0 ? "" : query,
                (mask & 0x20) != 0 ? 0 : showpersonality, (mask & 0x40) != 0 ? "" : companyname,
                (mask & 0x80) != 0 ? "" : followers, (mask & 0x100) != 0 ? "" : isAlert,
                (mask & 0x200) != 0 ? "" : entityid, (mask & 0x400) == 0 ? type : "",
                (mask & 0x800) != 0 ? "Strategist" : archetype, (mask & 0x1000) != 0 ? false : isEdit,
                (mask & 0x2000) == 0 ? isDeleted : false);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        // Lists all fourteen fields, including isEdit and isDeleted, which have no JSON key
        // annotation.
        return "UserFeeds(companyid=" + companyid + ", image=" + image + ", feedid=" + feedid + ", twitterhandler="
                + twitterhandler + ", query=" + query + ", showpersonality=" + showpersonality + ", companyname="
                + companyname + ", followers=" + followers + ", isAlert=" + isAlert + ", entityid=" + entityid
                + ", type=" + type + ", archetype=" + archetype + ", isEdit=" + isEdit + ", isDeleted=" + isDeleted
                + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // Starts from companyid and multiplies by 31 after each field; showpersonality is added as
        // its raw int and each boolean as 1 or 0. Two instances differing only in isDeleted differ
        // by exactly 1, since that flag is added last with no further multiply.
        int result = (companyid != null ? companyid.hashCode() : 0) * 31;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        result = (result + (feedid != null ? feedid.hashCode() : 0)) * 31;
        result = (result + (twitterhandler != null ? twitterhandler.hashCode() : 0)) * 31;
        result = ((result + (query != null ? query.hashCode() : 0)) * 31 + showpersonality) * 31;
        result = (result + (companyname != null ? companyname.hashCode() : 0)) * 31;
        result = (result + (followers != null ? followers.hashCode() : 0)) * 31;
        result = (result + (isAlert != null ? isAlert.hashCode() : 0)) * 31;
        result = (result + (entityid != null ? entityid.hashCode() : 0)) * 31;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        result = (result + (archetype != null ? archetype.hashCode() : 0)) * 31;
        result = (result + (isEdit ? 1 : 0)) * 31;
        return result + (isDeleted ? 1 : 0);
    }

    @java.lang.Override()
    public boolean equals(
    java.lang.Object other) {
        if (this != other) {
            if (other instanceof UserFeeds) {
                UserFeeds feeds = (UserFeeds) other;
                // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal;
                // the int and booleans are compared directly, and any mismatch falls through to
                // false.
                if (Intrinsics.areEqual(companyid, feeds.companyid) && Intrinsics.areEqual(image, feeds.image)
                        && Intrinsics.areEqual(feedid, feeds.feedid)
                        && Intrinsics.areEqual(twitterhandler, feeds.twitterhandler)
                        && Intrinsics.areEqual(query, feeds.query) && showpersonality == feeds.showpersonality
                        && Intrinsics.areEqual(companyname, feeds.companyname)
                        && Intrinsics.areEqual(followers, feeds.followers) && Intrinsics.areEqual(isAlert, feeds.isAlert)
                        && Intrinsics.areEqual(entityid, feeds.entityid) && Intrinsics.areEqual(type, feeds.type)
                        && Intrinsics.areEqual(archetype, feeds.archetype) && isEdit == feeds.isEdit
                        && isDeleted == feeds.isDeleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
