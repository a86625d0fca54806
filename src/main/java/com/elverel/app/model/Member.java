/*
 * Models a member entry that Gson maps from keys like "companyid" and "group_ids", with an extra
 * isSelected flag, and moves it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed layout: seventeen values (fifteen strings and two ints,
 * in constructor order), then the group id count and each id, then isSelected as 1 or 0. The
 * all-fields constructor rejects null for every reference argument, and the no-argument
 * constructor routes through the mask constructor so each field starts empty, zero or false.
 * equals, hashCode and toString cover all nineteen fields, isSelected included.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Member implements Parcelable {
    /**
     * CREATOR is a named nested class rather than an anonymous one, and the field holds a raw
     * Parcelable.Creator, so createFromParcel and newArray return Object and Object[] and their
     * results need a cast.
     */
    public static final Parcelable.Creator CREATOR = new CREATOR();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Strings are written as they are, with no null substitution; a null field is read back as
        // null, and the constructor that createFromParcel calls then rejects it.
        parcel.writeString(this.archetype);
        parcel.writeString(this.archtypeImage);
        parcel.writeString(this.color);
        parcel.writeString(this.companyId);
        parcel.writeString(this.companyName);
        parcel.writeString(this.designation);
        parcel.writeString(this.entityId);
        parcel.writeString(this.feedId);
        parcel.writeString(this.followers);
        parcel.writeString(this.image);
        parcel.writeString(this.isAlert);
        parcel.writeInt(this.notification);
        parcel.writeString(this.personality);
        parcel.writeString(this.query);
        parcel.writeInt(this.showPersonality);
        parcel.writeString(this.twitterHandler);
        parcel.writeString(this.type);
        // The id list is written as a count followed by one int per element, which is the shape
        // createFromParcel rebuilds. groupIds must be non-null here because its size is taken
        // directly, and each element is unboxed with intValue, so a null element cannot be
        // written.
        Collection<Integer> groupIds = this.groupIds;
        parcel.writeInt(groupIds.size());
        for (Integer groupId : groupIds) {
            parcel.writeInt(groupId.intValue());
        }
        // isSelected goes last, after the id ints, and is read back as true for any nonzero int.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

    @SerializedName("archetype")
    private String archetype;
    @SerializedName("archtype_image")
    private String archtypeImage;
    @SerializedName("color")
    private String color;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("companyname")
    private String companyName;
    @SerializedName("designation")
    private String designation;
    @SerializedName("entityid")
    private String entityId;
    @SerializedName("feedid")
    private String feedId;
    @SerializedName("followers")
    private String followers;
    @SerializedName("group_ids")
    private ArrayList<Integer> groupIds;
    @SerializedName("image")
    private String image;
    @SerializedName("isAlert")
    private String isAlert;
    /**
     * isSelected has no serialized name, unlike the other fields; it is changed through
     * setSelected and still takes part in equals, hashCode and the parcel layout.
     */
    private boolean isSelected;
    @SerializedName("notification")
    private int notification;
    @SerializedName("personality")
    private String personality;
    @SerializedName("query")
    private String query;
    @SerializedName("showpersonality")
    private int showPersonality;
    @SerializedName("twitterhandler")
    private String twitterHandler;
    @SerializedName("type")
    private String type;

    public final String getArchetype() {
        return this.archetype;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFeedId() {
        return this.feedId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this Member, in its
     * equals and hashCode, and in what writeToParcel writes.
     */
    public final ArrayList<Integer> getGroupIds() {
        return this.groupIds;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getQuery() {
        return this.query;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Because isSelected feeds hashCode, toggling it on a Member already stored in a hash-based
     * collection changes its hash, so that collection may no longer find it.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Member(archetype=" + this.archetype + ", archtypeImage=" + this.archtypeImage + ", color=" + this.color + ", companyid=" + this.companyId + ", companyname=" + this.companyName + ", designation=" + this.designation + ", entityid=" + this.entityId + ", feedid=" + this.feedId + ", followers=" + this.followers + ", image=" + this.image + ", isAlert=" + this.isAlert + ", notification=" + this.notification + ", personality=" + this.personality + ", query=" + this.query + ", showpersonality=" + this.showPersonality + ", twitterhandler=" + this.twitterHandler + ", type=" + this.type + ", groupIds=" + this.groupIds + ", isSelected=" + this.isSelected + ")";
    }

    public Member(String archetype, String archtypeImage, String color, String companyId, String companyName, String designation, String entityId, String feedId, String followers, String image, String isAlert, int notification, String personality, String query, int showPersonality, String twitterHandler, String type, ArrayList<Integer> groupIds, boolean isSelected) {
        Intrinsics.checkParameterIsNotNull(archetype, "archetype");
        Intrinsics.checkParameterIsNotNull(archtypeImage, "archtypeImage");
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(companyId, "companyid");
        Intrinsics.checkParameterIsNotNull(companyName, "companyname");
        Intrinsics.checkParameterIsNotNull(designation, "designation");
        Intrinsics.checkParameterIsNotNull(entityId, "entityid");
        Intrinsics.checkParameterIsNotNull(feedId, "feedid");
        Intrinsics.checkParameterIsNotNull(followers, "followers");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(isAlert, "isAlert");
        Intrinsics.checkParameterIsNotNull(personality, "personality");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(twitterHandler, "twitterhandler");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(groupIds, "groupIds");
        this.archetype = archetype;
        this.archtypeImage = archtypeImage;
        this.color = color;
        this.companyId = companyId;
        this.companyName = companyName;
        this.designation = designation;
        this.entityId = entityId;
        this.feedId = feedId;
        this.followers = followers;
        this.image = image;
        this.isAlert = isAlert;
        this.notification = notification;
        this.personality = personality;
        this.query = query;
        this.showPersonality = showPersonality;
        this.twitterHandler = twitterHandler;
        this.type = type;
        this.groupIds = groupIds;
        this.isSelected = isSelected;
    }

    public Member() {
        // 524287 is 2^19 - 1, so all nineteen mask bits are set and every argument is replaced by
        // its default; the nulls passed here are never used.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, 0, (String) null, (String) null, (ArrayList) null, false, 524287, (DefaultConstructorMarker) null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Member(String archetype, String archtypeImage, String color, String companyId, String companyName, String designation, String entityId, String feedId, String followers, String image, String isAlert, int notification, String personality, String query, int showPersonality, String twitterHandler, String type, ArrayList groupIds, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bits run in parameter order, from 1 for archetype up to 262144 for isSelected. Strings
        // default to "", the two ints to 0, groupIds to a new empty ArrayList and isSelected to
        // false; for example, mask 2048 alone defaults only notification to 0.
        this((mask & 1) != 0 ? "" : archetype, (mask & 2) != 0 ? "" : archtypeImage, (mask & 4) != 0 ? "" : color, (mask & 8) != 0 ? "" : companyId, (mask & 16) != 0 ? "" : companyName, (mask & 32) != 0 ? "" : designation, (mask & 64) != 0 ? "" : entityId, (mask & 128) != 0 ? "" : feedId, (mask & 256) != 0 ? "" : followers, (mask & 512) != 0 ? "" : image, (mask & 1024) != 0 ? "" : isAlert, (mask & 2048) != 0 ? 0 : notification, (mask & 4096) != 0 ? "" : personality, (mask & 8192) != 0 ? "" : query, (mask & 16384) != 0 ? 0 : showPersonality, (32768 & mask) != 0 ? "" : twitterHandler, (65536 & mask) != 0 ? "" : type, (131072 & mask) != 0 ? new ArrayList() : groupIds, (262144 & mask) != 0 ? false : isSelected);
    }

    @Override
    public int hashCode() {
        String archetype = this.archetype;
        int groupIdsHash = 0;
        // The fields are mixed in the same order that equals compares them, each added and then
        // multiplied by 31, with null strings counting as 0. The two int fields are added as their
        // raw values, so a notification of 1 instead of 0 raises the sum by 1 just before the next
        // multiply; the last step adds 1 for isSelected true or 0 for false.
        int result = (archetype != null ? archetype.hashCode() : 0) * 31;
        String archtypeImage = this.archtypeImage;
        result = (result + (archtypeImage != null ? archtypeImage.hashCode() : 0)) * 31;
        String color = this.color;
        result = (result + (color != null ? color.hashCode() : 0)) * 31;
        String companyId = this.companyId;
        result = (result + (companyId != null ? companyId.hashCode() : 0)) * 31;
        String companyName = this.companyName;
        result = (result + (companyName != null ? companyName.hashCode() : 0)) * 31;
        String designation = this.designation;
        result = (result + (designation != null ? designation.hashCode() : 0)) * 31;
        String entityId = this.entityId;
        result = (result + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String feedId = this.feedId;
        result = (result + (feedId != null ? feedId.hashCode() : 0)) * 31;
        String followers = this.followers;
        result = (result + (followers != null ? followers.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String isAlert = this.isAlert;
        result = (((result + (isAlert != null ? isAlert.hashCode() : 0)) * 31) + this.notification) * 31;
        String personality = this.personality;
        result = (result + (personality != null ? personality.hashCode() : 0)) * 31;
        String query = this.query;
        result = (((result + (query != null ? query.hashCode() : 0)) * 31) + this.showPersonality) * 31;
        String twitterHandler = this.twitterHandler;
        result = (result + (twitterHandler != null ? twitterHandler.hashCode() : 0)) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        ArrayList<Integer> groupIds = this.groupIds;
        if (groupIds != null) {
            groupIdsHash = groupIds.hashCode();
        }
        result = (result + groupIdsHash) * 31;
        boolean isSelected = this.isSelected;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        // Every field is compared: strings and groupIds with null-tolerant equality, and the ints
        // and isSelected with ==. groupIds compare through ArrayList.equals, so the same ids in a
        // different order make two members unequal.
        if (!Intrinsics.areEqual((Object) this.archetype, (Object) member.archetype) || !Intrinsics.areEqual((Object) this.archtypeImage, (Object) member.archtypeImage) || !Intrinsics.areEqual((Object) this.color, (Object) member.color) || !Intrinsics.areEqual((Object) this.companyId, (Object) member.companyId) || !Intrinsics.areEqual((Object) this.companyName, (Object) member.companyName) || !Intrinsics.areEqual((Object) this.designation, (Object) member.designation) || !Intrinsics.areEqual((Object) this.entityId, (Object) member.entityId) || !Intrinsics.areEqual((Object) this.feedId, (Object) member.feedId) || !Intrinsics.areEqual((Object) this.followers, (Object) member.followers) || !Intrinsics.areEqual((Object) this.image, (Object) member.image) || !Intrinsics.areEqual((Object) this.isAlert, (Object) member.isAlert) || this.notification != member.notification || !Intrinsics.areEqual((Object) this.personality, (Object) member.personality) || !Intrinsics.areEqual((Object) this.query, (Object) member.query) || this.showPersonality != member.showPersonality || !Intrinsics.areEqual((Object) this.twitterHandler, (Object) member.twitterHandler) || !Intrinsics.areEqual((Object) this.type, (Object) member.type) || !Intrinsics.areEqual((Object) this.groupIds, (Object) member.groupIds) || this.isSelected != member.isSelected) {
            return false;
        }
        return true;
    }

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Values are read in exactly the order writeToParcel writes them; null strings are
            // passed on unchanged, so the Member constructor's non-null checks decide whether the
            // read succeeds.
            String archetype = parcel.readString();
            String archtypeImage = parcel.readString();
            String color = parcel.readString();
            String companyId = parcel.readString();
            String companyName = parcel.readString();
            String designation = parcel.readString();
            String entityId = parcel.readString();
            String feedId = parcel.readString();
            String followers = parcel.readString();
            String image = parcel.readString();
            String isAlert = parcel.readString();
            int notification = parcel.readInt();
            String personality = parcel.readString();
            String query = parcel.readString();
            int showPersonality = parcel.readInt();
            String twitterHandler = parcel.readString();
            String type = parcel.readString();
            // The count read here sizes the list and bounds the loop; it must have been written
            // right after type, as writeToParcel does, or every later value is misread.
            int size = parcel.readInt();
            ArrayList<Integer> groupIds = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                groupIds.add(Integer.valueOf(parcel.readInt()));
            }
            // The final readInt is the last argument, evaluated after the loop, which matches
            // isSelected's place at the end of the layout; any nonzero value becomes true.
            return new Member(archetype, archtypeImage, color, companyId, companyName, designation, entityId, feedId, followers, image, isAlert, notification, personality, query, showPersonality, twitterHandler, type, groupIds, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Member[size];
        }
    }
}
