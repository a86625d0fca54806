/*
 * Holds one note record read from JSON through Gson's @SerializedName keys, and passes it between
 * Android components as a Parcelable. The Parcel and mask constructors both chain to the full
 * constructor. The Parcel constructor reads fields in the order writeToParcel writes them, and the
 * mask constructor swaps in defaults, which the no-argument constructor applies to every field.
 * Equality, hash and string form cover all nineteen fields. Two helpers reformat the stored date
 * strings for display and return a fallback instead of throwing when the text does not parse.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The setters throw on null, but only some fields have one, and the constructors and Parcel path
 * accept null, so any string getter may still return null.
 */
public final class Note implements Parcelable {
    /**
     * Each annotation names the JSON key Gson reads and writes for the field below it. Renaming
     * the Java field leaves the mapping intact, but changing the key string breaks it.
     */
    @SerializedName("noteid")
    private  String noteId;
    @SerializedName("notedate")
    private  String noteDate;
    /**
     * A default note gets General here, not an empty string.
     */
    @SerializedName("notegrouptype")
    private  String noteGroupType;
    @SerializedName("noteentityid")
    private  String noteEntityId;
    @SerializedName("noteentityimage")
    private  String noteEntityImage;
    @SerializedName("uuid")
    private  String uuid;
    @SerializedName("notealertdate")
    private  String noteAlertDate;
    @SerializedName("notegroupname")
    private  String noteGroupName;
    @SerializedName("entityname")
    private  String entityName;
    @SerializedName("notegroupimage")
    private  String noteGroupImage;
    @SerializedName("note")
    private  String note;
    @SerializedName("noteentitycompanyid")
    private  String noteEntityCompanyId;
    @SerializedName("noteformatted")
    private  String noteFormatted;
    @SerializedName("noteentitytype")
    private  String noteEntityType;
    /**
     * A default note gets the string 0 here rather than an empty string, so its group id is never
     * blank.
     */
    @SerializedName("notegroupid")
    private  String noteGroupId;
    @SerializedName("entityextrainfo")
    private  String entityExtraInfo;
    @SerializedName("notetags")
    private  String noteTags;
    @SerializedName("notefolderimage")
    private  String noteFolderImage;
    /**
     * This is the only non-string field. It is 0 in a default note and is the last value written
     * to and read from the Parcel.
     */
    @SerializedName("time")
    private  long time;

    /**
     * Stores every argument as given, nulls included. Only the setters reject
     * null.
     */
    public Note(String noteId, String noteDate, String noteGroupType, String noteEntityId, String noteEntityImage, String uuid, String noteAlertDate, String noteGroupName, String entityName, String noteGroupImage, String note, String noteEntityCompanyId, String noteFormatted, String noteEntityType, String noteGroupId, String entityExtraInfo, String noteTags, String noteFolderImage, long time) {
        this.noteId = noteId;
        this.noteDate = noteDate;
        this.noteGroupType = noteGroupType;
        this.noteEntityId = noteEntityId;
        this.noteEntityImage = noteEntityImage;
        this.uuid = uuid;
        this.noteAlertDate = noteAlertDate;
        this.noteGroupName = noteGroupName;
        this.entityName = entityName;
        this.noteGroupImage = noteGroupImage;
        this.note = note;
        this.noteEntityCompanyId = noteEntityCompanyId;
        this.noteFormatted = noteFormatted;
        this.noteEntityType = noteEntityType;
        this.noteGroupId = noteGroupId;
        this.entityExtraInfo = entityExtraInfo;
        this.noteTags = noteTags;
        this.noteFolderImage = noteFolderImage;
        this.time = time;
    }

    // Each string is read back as written, null included
    public Note(Parcel source) {
        // Reads eighteen strings and then one long, the same sequence writeToParcel emits. Adding
        // a field means inserting it at the same position on both sides.
        this(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readLong());
    }

    // Fills in the default value for every parameter whose bit is set in mask
    public Note(String noteId, String noteDate, String noteGroupType, String noteEntityId, String noteEntityImage, String uuid, String noteAlertDate, String noteGroupName, String entityName, String noteGroupImage, String note, String noteEntityCompanyId, String noteFormatted, String noteEntityType, String noteGroupId, String entityExtraInfo, String noteTags, String noteFolderImage, long time, int mask, DefaultConstructorMarker marker) {
        // Bit values double per parameter in declaration order. Mask 4 replaces only noteGroupType
        // with General, and mask 16384 replaces only noteGroupId with 0. The marker argument is
        // never read; its presence only makes this signature differ from the full constructor.
        this((mask & 1) != 0 ? "" : noteId, (mask & 2) != 0 ? "" : noteDate, (mask & 4) != 0 ? "General" : noteGroupType, (mask & 8) != 0 ? "" : noteEntityId, (mask & 16) != 0 ? "" : noteEntityImage, (mask & 32) != 0 ? "" : uuid, (mask & 64) != 0 ? "" : noteAlertDate, (mask & 128) != 0 ? "" : noteGroupName, (mask & 256) != 0 ? "" : entityName, (mask & 512) != 0 ? "" : noteGroupImage, (mask & 1024) != 0 ? "" : note, (mask & 2048) != 0 ? "" : noteEntityCompanyId, (mask & 4096) != 0 ? "" : noteFormatted, (mask & 8192) != 0 ? "" : noteEntityType, (mask & 16384) != 0 ? "0" : noteGroupId, (mask & 32768) != 0 ? "" : entityExtraInfo, (mask & 65536) != 0 ? "" : noteTags, (mask & 131072) != 0 ? "" : noteFolderImage, (mask & 262144) != 0 ? 0 : time);
    }

    /**
     * Android rebuilds notes from a Parcel through this static field named CREATOR.
     * createFromParcel delegates to Note(Parcel), and newArray returns an array whose slots are
     * all null.
     */
    public static final  Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null string field is written as null and Note(Parcel) reads it back as null. The
        // write order here must match the read order in
        // Note(Parcel) exactly.
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // flags is never consulted, so the output is the same for every write context.
        parcel.writeString(this.noteId);
        parcel.writeString(this.noteDate);
        parcel.writeString(this.noteGroupType);
        parcel.writeString(this.noteEntityId);
        parcel.writeString(this.noteEntityImage);
        parcel.writeString(this.uuid);
        parcel.writeString(this.noteAlertDate);
        parcel.writeString(this.noteGroupName);
        parcel.writeString(this.entityName);
        parcel.writeString(this.noteGroupImage);
        parcel.writeString(this.note);
        parcel.writeString(this.noteEntityCompanyId);
        parcel.writeString(this.noteFormatted);
        parcel.writeString(this.noteEntityType);
        parcel.writeString(this.noteGroupId);
        parcel.writeString(this.entityExtraInfo);
        parcel.writeString(this.noteTags);
        parcel.writeString(this.noteFolderImage);
        // time goes last as a long, and Note(Parcel) reads it with readLong after the eighteenth
        // string.
        parcel.writeLong(this.time);
    }

    public final String getNoteGroupId() {
        return this.noteGroupId;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final String getNoteGroupType() {
        return this.noteGroupType;
    }

    /**
     * Every setter here throws when handed null, so a field assigned through a setter is non-null
     * afterwards.
     */
    public final void setNoteGroupType(String noteGroupType) {
        Intrinsics.checkParameterIsNotNull(noteGroupType, "<set-?>");
        this.noteGroupType = noteGroupType;
    }

    public final void setNoteDate(String noteDate) {
        Intrinsics.checkParameterIsNotNull(noteDate, "<set-?>");
        this.noteDate = noteDate;
    }

    public final String getNoteEntityImage() {
        return this.noteEntityImage;
    }

    public final String getNoteTags() {
        return this.noteTags;
    }

    public final void setNoteTags(String noteTags) {
        Intrinsics.checkParameterIsNotNull(noteTags, "<set-?>");
        this.noteTags = noteTags;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setNote(String note) {
        Intrinsics.checkParameterIsNotNull(note, "<set-?>");
        this.note = note;
    }

    public final String getNoteAlertDate() {
        return this.noteAlertDate;
    }

    public final void setNoteEntityId(String noteEntityId) {
        Intrinsics.checkParameterIsNotNull(noteEntityId, "<set-?>");
        this.noteEntityId = noteEntityId;
    }

    public final void setNoteEntityImage(String noteEntityImage) {
        Intrinsics.checkParameterIsNotNull(noteEntityImage, "<set-?>");
        this.noteEntityImage = noteEntityImage;
    }

    public final String getNoteGroupName() {
        return this.noteGroupName;
    }

    public final void setNoteGroupName(String noteGroupName) {
        Intrinsics.checkParameterIsNotNull(noteGroupName, "<set-?>");
        this.noteGroupName = noteGroupName;
    }

    public final String getNoteGroupImage() {
        return this.noteGroupImage;
    }

    public final void setNoteGroupImage(String noteGroupImage) {
        Intrinsics.checkParameterIsNotNull(noteGroupImage, "<set-?>");
        this.noteGroupImage = noteGroupImage;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkParameterIsNotNull(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final String getNoteEntityId() {
        return this.noteEntityId;
    }

    public final void setNoteEntityCompanyId(String noteEntityCompanyId) {
        Intrinsics.checkParameterIsNotNull(noteEntityCompanyId, "<set-?>");
        this.noteEntityCompanyId = noteEntityCompanyId;
    }

    public final void setNoteEntityType(String noteEntityType) {
        Intrinsics.checkParameterIsNotNull(noteEntityType, "<set-?>");
        this.noteEntityType = noteEntityType;
    }

    public final void setNoteGroupId(String noteGroupId) {
        Intrinsics.checkParameterIsNotNull(noteGroupId, "<set-?>");
        this.noteGroupId = noteGroupId;
    }

    /**
     * Reparses noteAlertDate from the yyyy-MM-dd HH:m:ss layout and prints it as abbreviated
     * month, day, year and 12-hour time with AM or PM. Both formats are built anew on each call
     * and pinned to Locale.US, so month names stay English whatever the device language. A time
     * part of 14:5:09 or 14:05:09 both parse, because a single m still accepts two digits, and
     * both print as 2:05 PM.
     */
    public final String getAlertDateFormatted() {
        String formatted;
        SimpleDateFormat dateFormatFrom = new SimpleDateFormat("yyyy-MM-dd HH:m:ss", Locale.US);
        SimpleDateFormat dateFormatTo = new SimpleDateFormat("MMM dd yyyy h:mm a", Locale.US);
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range part such as minute 75
            // rolls into the next hour rather than failing.
            Date date = dateFormatFrom.parse(this.noteAlertDate);
            Intrinsics.checkExpressionValueIsNotNull(date, "date1");
            formatted = dateFormatTo.format(date);
            Intrinsics.checkExpressionValueIsNotNull(formatted, "dateFormatTo.format(date1)");
        } catch (Exception e) {
            formatted = "";
        }
        return formatted;
    }

    /**
     * Takes the same input pattern as getAlertDateFormatted, applied to noteDate, but prints only
     * a two-digit day, a space and the three-letter English month.
     */
    public final String getShortDate() {
        // result is typed Object but only ever holds a String or null, so the final cast cannot
        // fail.
        Object result;
        SimpleDateFormat dateFormatFrom = new SimpleDateFormat("yyyy-MM-dd HH:m:ss", Locale.US);
        SimpleDateFormat dateFormatTo = new SimpleDateFormat("dd MMM", Locale.US);
        try {
            Date date = dateFormatFrom.parse(this.noteDate);
            Intrinsics.checkExpressionValueIsNotNull(date, "date1");
            result = dateFormatTo.format(date);
            Intrinsics.checkExpressionValueIsNotNull(result, "dateFormatTo.format(date1)");
        } catch (Exception e) {
            result = this.noteDate;
        }
        return (String) result;
    }

    /**
     * Compares every field, treating two nulls as equal. Any single difference, time included,
     * makes the notes unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Note)) {
            return false;
        }
        Note note = (Note) obj;
        return Intrinsics.areEqual(this.noteId,  note.noteId) && Intrinsics.areEqual(this.noteDate,  note.noteDate) && Intrinsics.areEqual(this.noteGroupType,  note.noteGroupType) && Intrinsics.areEqual(this.noteEntityId,  note.noteEntityId) && Intrinsics.areEqual(this.noteEntityImage,  note.noteEntityImage) && Intrinsics.areEqual(this.uuid,  note.uuid) && Intrinsics.areEqual(this.noteAlertDate,  note.noteAlertDate) && Intrinsics.areEqual(this.noteGroupName,  note.noteGroupName) && Intrinsics.areEqual(this.entityName,  note.entityName) && Intrinsics.areEqual(this.noteGroupImage,  note.noteGroupImage) && Intrinsics.areEqual(this.note,  note.note) && Intrinsics.areEqual(this.noteEntityCompanyId,  note.noteEntityCompanyId) && Intrinsics.areEqual(this.noteFormatted,  note.noteFormatted) && Intrinsics.areEqual(this.noteEntityType,  note.noteEntityType) && Intrinsics.areEqual(this.noteGroupId,  note.noteGroupId) && Intrinsics.areEqual(this.entityExtraInfo,  note.entityExtraInfo) && Intrinsics.areEqual(this.noteTags,  note.noteTags) && Intrinsics.areEqual(this.noteFolderImage,  note.noteFolderImage) && this.time ==  note.time;
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 step, counting null as 0, so
     * equal notes hash alike. Example: for a note whose strings are all null and whose time is 5,
     * every step stays 0, and the result is Long.hashCode(5), which is 5. A setter call changes
     * the hash, so a note should not be changed while it sits in a hash-based collection.
     */
    public int hashCode() {
        int hashCode = this.noteId != null ? this.noteId.hashCode() : 0;
        hashCode = hashCode * 31 + (this.noteDate != null ? this.noteDate.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteGroupType != null ? this.noteGroupType.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteEntityId != null ? this.noteEntityId.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteEntityImage != null ? this.noteEntityImage.hashCode() : 0);
        hashCode = hashCode * 31 + (this.uuid != null ? this.uuid.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteAlertDate != null ? this.noteAlertDate.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteGroupName != null ? this.noteGroupName.hashCode() : 0);
        hashCode = hashCode * 31 + (this.entityName != null ? this.entityName.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteGroupImage != null ? this.noteGroupImage.hashCode() : 0);
        hashCode = hashCode * 31 + (this.note != null ? this.note.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteEntityCompanyId != null ? this.noteEntityCompanyId.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteFormatted != null ? this.noteFormatted.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteEntityType != null ? this.noteEntityType.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteGroupId != null ? this.noteGroupId.hashCode() : 0);
        hashCode = hashCode * 31 + (this.entityExtraInfo != null ? this.entityExtraInfo.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteTags != null ? this.noteTags.hashCode() : 0);
        hashCode = hashCode * 31 + (this.noteFolderImage != null ? this.noteFolderImage.hashCode() : 0);
        return hashCode * 31 + Long.hashCode(this.time);
    }

    /**
     * Mask 524287 is 2 to the 19th minus 1, so all nineteen low bits are set and every null or 0
     * passed here is replaced. Strings become empty, except noteGroupType, which becomes General,
     * and noteGroupId, which becomes 0; time stays 0.
     */
    public Note() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, 524287, (DefaultConstructorMarker) null);
    }

    /**
     * Labels each value with its JSON key rather than its field name, and nulls print as null.
     */
    public String toString() {
        return "Note(noteid=" + this.noteId + ", notedate=" + this.noteDate + ", notegrouptype=" + this.noteGroupType + ", noteentityid=" + this.noteEntityId + ", noteentityimage=" + this.noteEntityImage + ", uuid=" + this.uuid + ", notealertdate=" + this.noteAlertDate + ", notegroupname=" + this.noteGroupName + ", entityname=" + this.entityName + ", notegroupimage=" + this.noteGroupImage + ", note=" + this.note + ", noteentitycompanyid=" + this.noteEntityCompanyId + ", noteformatted=" + this.noteFormatted + ", noteentitytype=" + this.noteEntityType + ", notegroupid=" + this.noteGroupId + ", entityextrainfo=" + this.entityExtraInfo + ", notetags=" + this.noteTags + ", notefolderimage=" + this.noteFolderImage + ", time=" + this.time + ")";
    }
}
