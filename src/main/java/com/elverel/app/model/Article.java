/*
 * Holds one record read by Gson from JSON (each field's JSON key is given by its SerializedName)
 * and carried between Android components as a Parcelable. An Article comes from one of three
 * constructors: the no-argument one, which Gson uses before it fills fields by reflection; the
 * full constructor, which rejects null for every object argument; or the Parcel constructor, which
 * reads back exactly what writeToParcel wrote, in the same order. equals, hashCode and toString
 * all cover the same 24 fields in declaration order, so two equal Articles always hash alike. Only
 * some fields have accessors, and every setter rejects null.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Article implements Parcelable {

    /**
     * Android locates this static CREATOR field by name when it rebuilds an Article from a Parcel,
     * so the field must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            // Fails with an exception before any read if the framework passes a null Parcel.
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            // Used when a Parcel holds an array of Articles; the slots start as null and are
            // filled by createFromParcel.
            return new Article[size];
        }
    };

    @com.google.gson.annotations.SerializedName(value = "originalimage")
    private String originalImage;
    /**
     * domain has no getter or setter here, and neither do badgeCount, industry, content, handler,
     * personImage, entityType, type, date, entityId or edit, so these values enter only through a
     * constructor, Gson or a Parcel and leave only through equals, hashCode, toString and
     * writeToParcel.
     */
    @com.google.gson.annotations.SerializedName(value = "domain")
    private String domain;
    @com.google.gson.annotations.SerializedName(value = "entityname")
    private String entityName;
    @com.google.gson.annotations.SerializedName(value = "badgecount")
    private String badgeCount;
    @com.google.gson.annotations.SerializedName(value = "description")
    private String description;
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;
    @com.google.gson.annotations.SerializedName(value = "industry")
    private String industry;
    @com.google.gson.annotations.SerializedName(value = "image")
    private String image;
    /**
     * Parceled as a typed list, so each element goes through Alert's own writeToParcel and is
     * rebuilt with Alert.CREATOR.
     */
    @com.google.gson.annotations.SerializedName(value = "alerts")
    private List<Alert> alerts;
    @com.google.gson.annotations.SerializedName(value = "entitylogo")
    private String entityLogo;
    @com.google.gson.annotations.SerializedName(value = "content")
    private String content;
    @com.google.gson.annotations.SerializedName(value = "link")
    private String link;
    @com.google.gson.annotations.SerializedName(value = "url")
    private String url;
    @com.google.gson.annotations.SerializedName(value = "handler")
    private String handler;
    @com.google.gson.annotations.SerializedName(value = "personimage")
    private String personImage;
    @com.google.gson.annotations.SerializedName(value = "entitytype")
    private String entityType;
    @com.google.gson.annotations.SerializedName(value = "type")
    private String type;
    @com.google.gson.annotations.SerializedName(value = "date")
    private String date;
    @com.google.gson.annotations.SerializedName(value = "entityid")
    private String entityId;
    /**
     * The JSON key "id" lands in itemId; "articleid" is a separate key stored in articleId.
     */
    @com.google.gson.annotations.SerializedName(value = "id")
    private String itemId;
    @com.google.gson.annotations.SerializedName(value = "articleid")
    private String articleId;
    /**
     * The JSON key "isEdit" maps to this field, and in a Parcel it travels as the int 1 or 0.
     */
    @com.google.gson.annotations.SerializedName(value = "isEdit")
    private boolean edit;
    @com.google.gson.annotations.SerializedName("articleEntityName")
    private String articleEntityName;
    /**
     * Parceled with writeParcelable, so the Parcel also records Note's class name; an Article with
     * a null note cannot be read back by the Parcel constructor.
     */
    @com.google.gson.annotations.SerializedName(value = "note")
    private Note note;

    /**
     * Mask 16777215 is 2^24 - 1, which sets all 24 bits, so every argument takes its default. That
     * means empty strings, the list from kotlin.collections.CollectionsKt.emptyList(), false and a fresh Note. Gson uses a
     * no-argument constructor when one exists, so JSON keys that are absent keep these defaults.
     */
    public Article() {
        // The 24 nulls and the false are placeholders that the mask replaces; the final null is
        // the marker argument, which only picks this overload.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 16777215, null);
    }

    public final String getUrl() {
        return this.url;
    }

    public final Note getNote() {
        return this.note;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    /**
     * Returns the stored list itself, not a copy, so whatever a caller does to it is done to this
     * Article's list.
     */
    public final List<Alert> getAlerts() {
        return this.alerts;
    }

    public final String getArticleEntityName() {
        return this.articleEntityName;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEntityLogo() {
        return this.entityLogo;
    }

    public final String getEntityName() {
        return this.entityName;
    }

    public final String getItemId() {
        return this.itemId;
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

    public final String getTitle() {
        return this.title;
    }

    /**
     * Like every setter below, this fails with an exception that names the argument "<set-?>" when
     * given null, so setters can never put null into a field.
     */
    public final void setAlerts(List<Alert> alerts) {
        Intrinsics.checkParameterIsNotNull(alerts, "<set-?>");
        this.alerts = alerts;
    }

    public final void setArticleEntityName(String articleEntityName) {
        Intrinsics.checkParameterIsNotNull(articleEntityName, "<set-?>");
        this.articleEntityName = articleEntityName;
    }

    public final void setArticleId(String articleId) {
        Intrinsics.checkParameterIsNotNull(articleId, "<set-?>");
        this.articleId = articleId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setEntityLogo(String entityLogo) {
        Intrinsics.checkParameterIsNotNull(entityLogo, "<set-?>");
        this.entityLogo = entityLogo;
    }

    public final void setEntityName(String entityName) {
        Intrinsics.checkParameterIsNotNull(entityName, "<set-?>");
        this.entityName = entityName;
    }

    public final void setItemId(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "<set-?>");
        this.itemId = itemId;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final void setNote(Note note) {
        Intrinsics.checkParameterIsNotNull(note, "<set-?>");
        this.note = note;
    }

    public final void setOriginalImage(String originalImage) {
        Intrinsics.checkParameterIsNotNull(originalImage, "<set-?>");
        this.originalImage = originalImage;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    // Default-arguments constructor: each bit set in mask replaces the matching argument with its default value
    public Article(String originalImage, String domain, String entityName, String badgeCount, String description, String title, String industry, String image, List alerts, String entityLogo, String content, String link, String url, String handler, String personImage, String entityType, String type, String date, String entityId, String itemId, String articleId, boolean edit, String articleEntityName, Note note, int mask, DefaultConstructorMarker marker) {
        // Each test reads one bit, and the bit's position is the argument's position from zero.
        // For example, mask 4096 (bit 12) turns only url into "" and leaves every other argument
        // as passed. The default Note is built with mask 524287, which is 2^19 - 1 and so sets one
        // bit for each of Note's 19 value arguments. Defaults are filled in before the full
        // constructor runs, so a null argument whose bit is clear still fails its null check
        // there.
        this((mask & 1) != 0 ? "" : originalImage, (mask & 2) != 0 ? "" : domain, (mask & 4) != 0 ? "" : entityName, (mask & 8) != 0 ? "" : badgeCount, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? "" : title, (mask & 64) != 0 ? "" : industry, (mask & 128) != 0 ? "" : image, (mask & 256) != 0 ? kotlin.collections.CollectionsKt.emptyList() : alerts, (mask & 512) != 0 ? "" : entityLogo, (mask & 1024) != 0 ? "" : content, (mask & 2048) != 0 ? "" : link, (mask & 4096) != 0 ? "" : url, (mask & 8192) != 0 ? "" : handler, (mask & 16384) != 0 ? "" : personImage, (mask & 32768) != 0 ? "" : entityType, (mask & 65536) != 0 ? "" : type, (mask & 131072) != 0 ? "" : date, (mask & 262144) != 0 ? "" : entityId, (mask & 524288) != 0 ? "" : itemId, (1048576 & mask) != 0 ? "" : articleId, (2097152 & mask) != 0 ? false : edit, (4194304 & mask) != 0 ? "" : articleEntityName, (mask & 8388608) != 0 ? new Note(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 524287, null) : note);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the flattened Article holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // When both references are the same object, every field check is skipped and the method
        // falls through to true.
        if (this != obj) {
            // null is never an instance of Article, so equals(null) returns false here.
            if (!(obj instanceof Article)) {
                return false;
            }
            Article article = (Article) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value. alerts is therefore compared element by element through List.equals,
            // and note through Note.equals. The first field that differs makes the result false.
            if (!Intrinsics.areEqual(this.originalImage, article.originalImage) || !Intrinsics.areEqual(this.domain, article.domain) || !Intrinsics.areEqual(this.entityName, article.entityName) || !Intrinsics.areEqual(this.badgeCount, article.badgeCount) || !Intrinsics.areEqual(this.description, article.description) || !Intrinsics.areEqual(this.title, article.title) || !Intrinsics.areEqual(this.industry, article.industry) || !Intrinsics.areEqual(this.image, article.image) || !Intrinsics.areEqual(this.alerts, article.alerts) || !Intrinsics.areEqual(this.entityLogo, article.entityLogo) || !Intrinsics.areEqual(this.content, article.content) || !Intrinsics.areEqual(this.link, article.link) || !Intrinsics.areEqual(this.url, article.url) || !Intrinsics.areEqual(this.handler, article.handler) || !Intrinsics.areEqual(this.personImage, article.personImage) || !Intrinsics.areEqual(this.entityType, article.entityType) || !Intrinsics.areEqual(this.type, article.type) || !Intrinsics.areEqual(this.date, article.date) || !Intrinsics.areEqual(this.entityId, article.entityId) || !Intrinsics.areEqual(this.itemId, article.itemId) || !Intrinsics.areEqual(this.articleId, article.articleId) || this.edit != article.edit || !Intrinsics.areEqual(this.articleEntityName, article.articleEntityName) || !Intrinsics.areEqual(this.note, article.note)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String originalImage = this.originalImage;
        // Uses the usual polynomial hash: each step multiplies the running value by 31 and adds
        // the next field's hash, with null counting as 0. int overflow wraps silently, and that is
        // harmless for a hash.
        int hash1 = ((((originalImage != null ? originalImage.hashCode() : 0) * 31) + (this.domain != null ? this.domain.hashCode() : 0)) * 31) + (this.entityName != null ? this.entityName.hashCode() : 0);
        String badgeCount = this.badgeCount;
        int hash2 = (hash1 * 31) + (badgeCount != null ? badgeCount.hashCode() : 0);
        String description = this.description;
        int hash3 = (hash2 * 31) + (description != null ? description.hashCode() : 0);
        String title = this.title;
        int hash4 = (hash3 * 31) + (title != null ? title.hashCode() : 0);
        String industry = this.industry;
        int hash5 = (hash4 * 31) + (industry != null ? industry.hashCode() : 0);
        String image = this.image;
        int hash6 = (hash5 * 31) + (image != null ? image.hashCode() : 0);
        List<Alert> alerts = this.alerts;
        int hash7 = (hash6 * 31) + (alerts != null ? alerts.hashCode() : 0);
        String entityLogo = this.entityLogo;
        int hash8 = (hash7 * 31) + (entityLogo != null ? entityLogo.hashCode() : 0);
        String content = this.content;
        int hash9 = (hash8 * 31) + (content != null ? content.hashCode() : 0);
        String link = this.link;
        int hash10 = (hash9 * 31) + (link != null ? link.hashCode() : 0);
        String url = this.url;
        int hash11 = (hash10 * 31) + (url != null ? url.hashCode() : 0);
        String handler = this.handler;
        int hash12 = (hash11 * 31) + (handler != null ? handler.hashCode() : 0);
        String personImage = this.personImage;
        int hash13 = (hash12 * 31) + (personImage != null ? personImage.hashCode() : 0);
        String entityType = this.entityType;
        int hash14 = (hash13 * 31) + (entityType != null ? entityType.hashCode() : 0);
        String type = this.type;
        int hash15 = (hash14 * 31) + (type != null ? type.hashCode() : 0);
        String date = this.date;
        int hash16 = (hash15 * 31) + (date != null ? date.hashCode() : 0);
        String entityId = this.entityId;
        int hash17 = (hash16 * 31) + (entityId != null ? entityId.hashCode() : 0);
        String itemId = this.itemId;
        int hash18 = (hash17 * 31) + (itemId != null ? itemId.hashCode() : 0);
        String articleId = this.articleId;
        int hash19 = (hash18 * 31) + (articleId != null ? articleId.hashCode() : 0);
        // edit counts as 1 or 0. That value is later multiplied by 31 twice, so two Articles that
        // differ only in edit have hashes 961 apart, modulo 2^32.
        int editHash = this.edit ? 1 : 0;
        // The trailing * 31 already shifts the running value up to make room for
        // articleEntityName, which is added on the next line.
        int withEdit = (hash19 * 31 + editHash) * 31;
        String articleEntityName = this.articleEntityName;
        int hash20 = (withEdit + (articleEntityName != null ? articleEntityName.hashCode() : 0)) * 31;
        Note note = this.note;
        int noteHash = 0;
        if (note != null) {
            noteHash = note.hashCode();
        }
        // note is the last field and is added without a further multiply, which ends the chain
        // over all 24 fields.
        return hash20 + noteHash;
    }

    @Override
    public String toString() {
        // Each label is the field's JSON key, not its Java name, so itemId prints as "id=" and
        // edit prints as "isEdit=".
        return "Article(originalimage=" + this.originalImage + ", domain=" + this.domain + ", entityname=" + this.entityName + ", badgecount=" + this.badgeCount + ", description=" + this.description + ", title=" + this.title + ", industry=" + this.industry + ", image=" + this.image + ", alerts=" + this.alerts + ", entitylogo=" + this.entityLogo + ", content=" + this.content + ", link=" + this.link + ", url=" + this.url + ", handler=" + this.handler + ", personimage=" + this.personImage + ", entitytype=" + this.entityType + ", type=" + this.type + ", date=" + this.date + ", entityid=" + this.entityId + ", id=" + this.itemId + ", articleid=" + this.articleId + ", isEdit=" + this.edit + ", articleEntityName=" + this.articleEntityName + ", note=" + this.note + ")";
    }

    /**
     * Checks the object arguments in order and throws at the first null, naming it by its JSON key
     * (a null itemId is reported as "id"). edit is a primitive, so it has no check. The list and
     * Note are stored as given, not copied.
     */
    public Article(String originalImage, String domain, String entityName, String badgeCount, String description, String title, String industry, String image, List<Alert> alerts, String entityLogo, String content, String link, String url, String handler, String personImage, String entityType, String type, String date, String entityId, String itemId, String articleId, boolean edit, String articleEntityName, Note note) {
        Intrinsics.checkParameterIsNotNull(originalImage, "originalimage");
        Intrinsics.checkParameterIsNotNull(domain, "domain");
        Intrinsics.checkParameterIsNotNull(entityName, "entityname");
        Intrinsics.checkParameterIsNotNull(badgeCount, "badgecount");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(industry, "industry");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(alerts, "alerts");
        Intrinsics.checkParameterIsNotNull(entityLogo, "entitylogo");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(handler, "handler");
        Intrinsics.checkParameterIsNotNull(personImage, "personimage");
        Intrinsics.checkParameterIsNotNull(entityType, "entitytype");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(entityId, "entityid");
        Intrinsics.checkParameterIsNotNull(itemId, "id");
        Intrinsics.checkParameterIsNotNull(articleId, "articleid");
        Intrinsics.checkParameterIsNotNull(articleEntityName, "articleEntityName");
        Intrinsics.checkParameterIsNotNull(note, "note");
        this.originalImage = originalImage;
        this.domain = domain;
        this.entityName = entityName;
        this.badgeCount = badgeCount;
        this.description = description;
        this.title = title;
        this.industry = industry;
        this.image = image;
        this.alerts = alerts;
        this.entityLogo = entityLogo;
        this.content = content;
        this.link = link;
        this.url = url;
        this.handler = handler;
        this.personImage = personImage;
        this.entityType = entityType;
        this.type = type;
        this.date = date;
        this.entityId = entityId;
        this.itemId = itemId;
        this.articleId = articleId;
        this.edit = edit;
        this.articleEntityName = articleEntityName;
        this.note = note;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel framework never passes null here, but the check would reject a direct call
        // with null before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        // The order of the writes below is the wire format. The Parcel constructor reads in
        // exactly this order, so adding, removing or reordering a field must be done in both
        // places, or every later value will be read into the wrong field.
        parcel.writeString(this.originalImage);
        parcel.writeString(this.domain);
        parcel.writeString(this.entityName);
        parcel.writeString(this.badgeCount);
        parcel.writeString(this.description);
        parcel.writeString(this.title);
        parcel.writeString(this.industry);
        parcel.writeString(this.image);
        // Writes the element count followed by each Alert. A null list is written as -1, which
        // createTypedArrayList reads back as null.
        parcel.writeTypedList(this.alerts);
        parcel.writeString(this.entityLogo);
        parcel.writeString(this.content);
        parcel.writeString(this.link);
        parcel.writeString(this.url);
        parcel.writeString(this.handler);
        parcel.writeString(this.personImage);
        parcel.writeString(this.entityType);
        parcel.writeString(this.type);
        parcel.writeString(this.date);
        parcel.writeString(this.entityId);
        parcel.writeString(this.itemId);
        parcel.writeString(this.articleId);
        // Parcel has no boolean write in use here, so the flag becomes 1 for true and 0 for false.
        parcel.writeInt(this.edit ? 1 : 0);
        parcel.writeString(this.articleEntityName);
        // The 0 passes no special flags to Note's writeToParcel.
        parcel.writeParcelable(this.note, 0);
    }

    public Article(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        // Each value is read only after the one before it came back non-null, which keeps the read
        // order the same as the write order in writeToParcel.
        String originalImage = parcel.readString();
        if (originalImage != null) {
            Intrinsics.checkExpressionValueIsNotNull(originalImage, "source.readString()!!");
            String domain = parcel.readString();
            if (domain != null) {
                Intrinsics.checkExpressionValueIsNotNull(domain, "source.readString()!!");
                String entityName = parcel.readString();
                if (entityName != null) {
                    Intrinsics.checkExpressionValueIsNotNull(entityName, "source.readString()!!");
                    String badgeCount = parcel.readString();
                    if (badgeCount != null) {
                        Intrinsics.checkExpressionValueIsNotNull(badgeCount, "source.readString()!!");
                        String description = parcel.readString();
                        if (description != null) {
                            Intrinsics.checkExpressionValueIsNotNull(description, "source.readString()!!");
                            String title = parcel.readString();
                            if (title != null) {
                                Intrinsics.checkExpressionValueIsNotNull(title, "source.readString()!!");
                                String industry = parcel.readString();
                                if (industry != null) {
                                    Intrinsics.checkExpressionValueIsNotNull(industry, "source.readString()!!");
                                    String image = parcel.readString();
                                    if (image != null) {
                                        Intrinsics.checkExpressionValueIsNotNull(image, "source.readString()!!");
                                        // Alert.CREATOR rebuilds each element. The result is null
                                        // only when the list was written as null.
                                        List<Alert> alerts = parcel.createTypedArrayList(Alert.CREATOR);
                                        if (alerts != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(alerts, "source.createTypedArrayList(Alert.CREATOR)!!");
                                            String entityLogo = parcel.readString();
                                            if (entityLogo != null) {
                                                Intrinsics.checkExpressionValueIsNotNull(entityLogo, "source.readString()!!");
                                                String content = parcel.readString();
                                                if (content != null) {
                                                    Intrinsics.checkExpressionValueIsNotNull(content, "source.readString()!!");
                                                    String link = parcel.readString();
                                                    if (link != null) {
                                                        Intrinsics.checkExpressionValueIsNotNull(link, "source.readString()!!");
                                                        String url = parcel.readString();
                                                        if (url != null) {
                                                            Intrinsics.checkExpressionValueIsNotNull(url, "source.readString()!!");
                                                            String handler = parcel.readString();
                                                            if (handler != null) {
                                                                Intrinsics.checkExpressionValueIsNotNull(handler, "source.readString()!!");
                                                                String personImage = parcel.readString();
                                                                if (personImage != null) {
                                                                    Intrinsics.checkExpressionValueIsNotNull(personImage, "source.readString()!!");
                                                                    String entityType = parcel.readString();
                                                                    if (entityType != null) {
                                                                        Intrinsics.checkExpressionValueIsNotNull(entityType, "source.readString()!!");
                                                                        String type = parcel.readString();
                                                                        if (type != null) {
                                                                            Intrinsics.checkExpressionValueIsNotNull(type, "source.readString()!!");
                                                                            String date = parcel.readString();
                                                                            if (date != null) {
                                                                                Intrinsics.checkExpressionValueIsNotNull(date, "source.readString()!!");
                                                                                String entityId = parcel.readString();
                                                                                if (entityId != null) {
                                                                                    Intrinsics.checkExpressionValueIsNotNull(entityId, "source.readString()!!");
                                                                                    String itemId = parcel.readString();
                                                                                    if (itemId != null) {
                                                                                        Intrinsics.checkExpressionValueIsNotNull(itemId, "source.readString()!!");
                                                                                        String articleId = parcel.readString();
                                                                                        if (articleId != null) {
                                                                                            Intrinsics.checkExpressionValueIsNotNull(articleId, "source.readString()!!");
                                                                                            // Any int other than 1, not just 0, reads back as
                                                                                            // false.
                                                                                            boolean edit = 1 == parcel.readInt();
                                                                                            String articleEntityName = parcel.readString();
                                                                                            if (articleEntityName != null) {
                                                                                                Intrinsics.checkExpressionValueIsNotNull(articleEntityName, "source.readString()!!");
                                                                                                // Note's class loader is passed so that
                                                                                                // readParcelable can resolve the class name that
                                                                                                // writeParcelable stored.
                                                                                                Parcelable note = parcel.readParcelable(Note.class.getClassLoader());
                                                                                                if (note != null) {
                                                                                                    Intrinsics.checkExpressionValueIsNotNull(note, "source.readParcelable<No…class.java.classLoader)!!");
                                                                                                    // Fields are assigned only here, once every read has
                                                                                                    // produced a non-null value, so a failed read leaves
                                                                                                    // no partly built Article.
                                                                                                    this.originalImage = originalImage;
                                                                                                    this.domain = domain;
                                                                                                    this.entityName = entityName;
                                                                                                    this.badgeCount = badgeCount;
                                                                                                    this.description = description;
                                                                                                    this.title = title;
                                                                                                    this.industry = industry;
                                                                                                    this.image = image;
                                                                                                    this.alerts = alerts;
                                                                                                    this.entityLogo = entityLogo;
                                                                                                    this.content = content;
                                                                                                    this.link = link;
                                                                                                    this.url = url;
                                                                                                    this.handler = handler;
                                                                                                    this.personImage = personImage;
                                                                                                    this.entityType = entityType;
                                                                                                    this.type = type;
                                                                                                    this.date = date;
                                                                                                    this.entityId = entityId;
                                                                                                    this.itemId = itemId;
                                                                                                    this.articleId = articleId;
                                                                                                    this.edit = edit;
                                                                                                    this.articleEntityName = articleEntityName;
                                                                                                    this.note = (Note) note;
                                                                                                    return;
                                                                                                }
                                                                                                // Each throwNpe at a nesting level fires when the
                                                                                                // value read at that level came back null. A string
                                                                                                // or list written as null anywhere in the Parcel
                                                                                                // therefore aborts the whole construction with an
                                                                                                // exception.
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
        // The outermost case is reached when originalImage, the first value read, was written as
        // null.
        Intrinsics.throwNpe();
        throw null;
    }
}
