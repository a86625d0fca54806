/*
 * Holds one group's record, read from JSON under the keys in the SerializedName annotations, and
 * carries it across Android parcels. The six-argument constructor rejects a null name or list, so
 * writeToParcel can walk both lists without null checks. writeToParcel and
 * ParcelCreator.createFromParcel must keep the same field order: id, count, name, member count and
 * members, notification, update count and updates. Equality, hashing and toString cover the same
 * six fields.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupData implements android.os.Parcelable {
    @SerializedName(value = "group_id")
    private int groupId;
    @SerializedName(value = "count")
    private int count;
    @SerializedName(value = "group_name")
    private java.lang.String groupName;
    @SerializedName(value = "members")
    private java.util.ArrayList<com.elverel.app.model.Member> members;
    @SerializedName(value = "notification")
    private int notification;
    @SerializedName(value = "updates")
    private java.util.ArrayList<com.elverel.app.model.Article3> updates;
    /**
     * Android looks up the unmarshalling factory by this exact static field name, CREATOR.
     */
    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator();

    public final int getGroupId() {
        return groupId;
    }

    public final int getNotification() {
        return notification;
    }

    public final int getCount() {
        return count;
    }

    public final java.lang.String getGroupName() {
        return groupName;
    }

    /**
     * Rejects null as the constructor does, so the name stays non-null once an instance is built.
     */
    public final void setGroupName(java.lang.String groupName) {
        Intrinsics.checkNotNullParameter(groupName, "<set-?>");
        this.groupName = groupName;
    }

    public final java.util.ArrayList<com.elverel.app.model.Member> getMembers() {
        return members;
    }

    public final java.util.ArrayList<com.elverel.app.model.Article3> getUpdates() {
        return updates;
    }

    /**
     * Mask 63 is binary 111111, with all six bits set, so every field takes its default: zero for
     * the numbers, an empty name and two new empty lists.
     */
    public GroupData() {
        this(0, 0, null, null, 0, null, 63, null);
    }

    public GroupData(int groupId, int count,
    java.lang.String groupName,
    java.util.ArrayList<com.elverel.app.model.Member> members, int notification,
    java.util.ArrayList<com.elverel.app.model.Article3> updates) {
        super();
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(updates, "updates");
        this.groupId = groupId;
        this.count = count;
        this.groupName = groupName;
        this.members = members;
        this.notification = notification;
        this.updates = updates;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GroupData(int groupId, int count, String groupName, ArrayList members, int notification,
            ArrayList updates, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 id, 2 count, 4 name, 8 members, 0x10 notification, 0x20
        // updates. Mask 4, for example, keeps every argument except the name, which becomes an
        // empty string.
        this((mask & 1) != 0 ? 0 : groupId, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? "" : groupName,
                (mask & 8) != 0 ? new ArrayList() : members, (mask & 0x10) == 0 ? notification : 0,
                (mask & 0x20) != 0 ? new ArrayList() : updates);
    }

    @java.lang.Override()
    public int describeContents() {
        return 0;
    }

    @java.lang.Override()
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GroupData) {
                GroupData group = (GroupData) other;
                // Lists are compared element by element in order, so the same members in a
                // different order make two groups unequal.
                if (groupId == group.groupId && count == group.count && Intrinsics.areEqual(groupName, group.groupName)
                        && Intrinsics.areEqual(members, group.members) && notification == group.notification
                        && Intrinsics.areEqual(updates, group.updates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; groupId 1 and count 2 give
        // (1*31+2)*31 = 1023 at this step. A null name or list adds 0 instead of throwing.
        int result = (groupId * 31 + count) * 31;
        result = (result + (groupName != null ? groupName.hashCode() : 0)) * 31;
        result = ((result + (members != null ? members.hashCode() : 0)) * 31 + notification) * 31;
        return result + (updates != null ? updates.hashCode() : 0);
    }

    @java.lang.Override()
    public String toString() {
        return "Group(groupId=" + groupId + ", count=" + count + ", groupName=" + groupName + ", members=" + members
                + ", notification=" + notification + ", updates=" + updates + ")";
    }

    @java.lang.Override()
    public void writeToParcel(
    android.os.Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(groupId);
        parcel.writeInt(count);
        parcel.writeString(groupName);
        // Members are written by their own writeToParcel with no class marker, whereas updates go
        // through writeParcelable, which records the class; the reader must mirror both choices.
        ArrayList<Member> members = this.members;
        parcel.writeInt(members.size());
        for (Member member : members) {
            member.writeToParcel(parcel, 0);
        }
        parcel.writeInt(notification);
        ArrayList<Article3> updates = this.updates;
        parcel.writeInt(updates.size());
        for (Article3 update : updates) {
            parcel.writeParcelable(update, flags);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int groupId = in.readInt();
            int count = in.readInt();
            String groupName = in.readString();
            int memberCount = in.readInt();
            ArrayList<Member> members = new ArrayList<>(memberCount);
            // Counts down from the size written before the list; a size of 0 leaves the list empty
            // and moves on to the next field.
            for (; memberCount != 0; memberCount--) {
                members.add((Member) Member.CREATOR.createFromParcel(in));
            }
            int notification = in.readInt();
            int updateCount = in.readInt();
            ArrayList<Article3> updates = new ArrayList<>(updateCount);
            for (; updateCount != 0; updateCount--) {
                // GroupData's class loader resolves the class name that writeParcelable stored.
                updates.add((Article3) in.readParcelable(GroupData.class.getClassLoader()));
            }
            // readString can return null, which the constructor then rejects, so a parcel should
            // come from writeToParcel of a built instance.
            return new GroupData(groupId, count, groupName, members, notification, updates);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GroupData[size];
        }
    }
}
