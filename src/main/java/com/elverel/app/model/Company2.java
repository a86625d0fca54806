/*
 * Holds one company record read from JSON through Gson's SerializedName keys, plus five fields
 * with no SerializedName key: isAdded, checked, isEdit, total and currentIndex. Instances move
 * between Android components as a Parcelable. writeToParcel emits the thirteen fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must always change together. equals, hashCode and toString cover all thirteen fields,
 * including the mutable flags. Changing a flag therefore changes equality and the hash of an
 * instance already held in a hash-based collection.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * companyId and companyName have no setter, so inside this class only the constructors assign
 * them; every other string field has a setter that rejects null.
 */
public final class Company2 implements Parcelable {
    @SerializedName("logo")
    private String logo;
    @SerializedName("fulllogo")
    private String fullLogo;
    @SerializedName("ticker")
    private String ticker;
    @SerializedName("id")
    private int id;
    @SerializedName("companyid")
    private String companyId;
    @SerializedName("name")
    private String name;
    @SerializedName("companyname")
    private String companyName;
    @SerializedName("website")
    private String website;

    /**
     * These three flags have no SerializedName key. In the parcel they travel as the ints 1 or 0.
     */
    private boolean isAdded;
    private boolean checked;
    private boolean isEdit;
    /**
     * total and currentIndex are plain ints with no range check. They are parcelled as raw ints
     * after the three flags.
     */
    private int total;
    private int currentIndex;

    public Company2() {
        // Mask 8191 has all thirteen low bits set, so every argument is replaced by its default:
        // strings become "", ints 0, isAdded and checked false, but isEdit true because bit 1024
        // maps to true.
        this(null, null, null, 0, null, null, null, null, false, false, false, 0, 0, 8191, null);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only case the Parcelable
        // contents flag marks.
        return 0;
    }

    public String getFullLogo() {
        return this.fullLogo;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Company2)) {
            return false;
        } else {
            Company2 company = (Company2)other;
            // Strings are compared with Intrinsics.areEqual, so two nulls count as equal. Two
            // records with the same id but a different checked flag or currentIndex compare
            // unequal.
            return Intrinsics.areEqual(this.logo, company.logo) && Intrinsics.areEqual(this.fullLogo, company.fullLogo) && Intrinsics.areEqual(this.ticker, company.ticker) && this.id == company.id && Intrinsics.areEqual(this.companyId, company.companyId) && Intrinsics.areEqual(this.name, company.name) && Intrinsics.areEqual(this.companyName, company.companyName) && Intrinsics.areEqual(this.website, company.website) && this.isAdded == company.isAdded && this.checked == company.checked && this.isEdit == company.isEdit && this.total == company.total && this.currentIndex == company.currentIndex;
        }
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getTicker() {
        return this.ticker;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 after each step, with a
        // null string as 0 and a boolean as 1 or 0, so equal objects hash alike; int overflow
        // wraps silently. Example: the no-argument instance has every string "" (hash 0), all ints
        // 0 and only isEdit true, so the running value stays 0 until editBit adds 1, and (1*31 +
        // 0)*31 + 0 gives 961.
        String logo = this.logo;
        int hash = (logo != null ? logo.hashCode() : 0) * 31;
        String fullLogo = this.fullLogo;
        hash = (hash + (fullLogo != null ? fullLogo.hashCode() : 0)) * 31;
        String ticker = this.ticker;
        // The id is added as a raw int between ticker and companyId, matching its place in equals.
        hash = ((hash + (ticker != null ? ticker.hashCode() : 0)) * 31 + this.id) * 31;
        String companyId = this.companyId;
        hash = (hash + (companyId != null ? companyId.hashCode() : 0)) * 31;
        String name = this.name;
        hash = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String companyName = this.companyName;
        hash = (hash + (companyName != null ? companyName.hashCode() : 0)) * 31;
        String website = this.website;
        hash = (hash + (website != null ? website.hashCode() : 0)) * 31;
        int addedBit = this.isAdded ? 1 : 0;
        int flagsHash = (hash + addedBit) * 31;
        int checkedBit = this.checked ? 1 : 0;
        flagsHash = (flagsHash + checkedBit) * 31;
        int editBit = this.isEdit ? 1 : 0;

        return ((flagsHash + editBit) * 31 + this.total) * 31 + this.currentIndex;
    }

    public int getTotal() {
        return this.total;
    }

    public String getWebsite() {
        return this.website;
    }

    public boolean isAdded() {
        return this.isAdded;
    }

    public void setAdded(boolean isAdded) {
        this.isAdded = isAdded;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setFullLogo(String fullLogo) {
        // Rejects null; setLogo, setName, setTicker and setWebsite use the same check. A value set
        // through these setters therefore never trips the null check in the Parcel constructor.
        Intrinsics.checkParameterIsNotNull(fullLogo, "<set-?>");
        this.fullLogo = fullLogo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }

    public void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public String toString() {
        // The text starts with "Company(" and labels two fields by their JSON keys, fulllogo and
        // companyname.
        return "Company(logo=" + this.logo + ", fulllogo=" + this.fullLogo + ", ticker=" + this.ticker + ", id=" + this.id + ", companyId=" + this.companyId + ", name=" + this.name + ", companyname=" + this.companyName + ", website=" + this.website + ", isAdded=" + this.isAdded + ", checked=" + this.checked + ", isEdit=" + this.isEdit + ", total=" + this.total + ", currentIndex=" + this.currentIndex + ")";
    }

    public void setTicker(String ticker) {
        Intrinsics.checkParameterIsNotNull(ticker, "<set-?>");
        this.ticker = ticker;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWebsite(String website) {
        Intrinsics.checkParameterIsNotNull(website, "<set-?>");
        this.website = website;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the eight strings and the id in declaration order, then the three flags as 1 or
        // 0, then total and currentIndex. Inserting or reordering a write without the matching
        // read in the Parcel constructor shifts every later value.
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.logo);
        dest.writeString(this.fullLogo);
        dest.writeString(this.ticker);
        dest.writeInt(this.id);
        dest.writeString(this.companyId);
        dest.writeString(this.name);
        dest.writeString(this.companyName);
        dest.writeString(this.website);
        dest.writeInt(this.isAdded ? 1 : 0);
        dest.writeInt(this.checked ? 1 : 0);
        dest.writeInt(this.isEdit ? 1 : 0);
        dest.writeInt(this.total);
        dest.writeInt(this.currentIndex);
    }

    public Company2(String logo, String fulllogo, String ticker, int id, String companyid, String name, String companyname, String website, boolean isAdded, boolean checked, boolean isEdit, int total, int currentIndex) {
        // A null in any of the seven string parameters is rejected before any field is assigned.
        // Ints and booleans are stored as given.
        Intrinsics.checkParameterIsNotNull(logo, "logo");
        Intrinsics.checkParameterIsNotNull(fulllogo, "fulllogo");
        Intrinsics.checkParameterIsNotNull(ticker, "ticker");
        Intrinsics.checkParameterIsNotNull(companyid, "companyId");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(companyname, "companyname");
        Intrinsics.checkParameterIsNotNull(website, "website");

        this.logo = logo;
        this.fullLogo = fulllogo;
        this.ticker = ticker;
        this.id = id;
        this.companyId = companyid;
        this.name = name;
        this.companyName = companyname;
        this.website = website;
        this.isAdded = isAdded;
        this.checked = checked;
        this.isEdit = isEdit;
        this.total = total;
        this.currentIndex = currentIndex;
    }

    // Each bit of mask set means the matching argument takes its default value.
    public Company2(String logo, String fullLogo, String ticker, int id, String companyId, String name, String companyName, String website, boolean isAdded, boolean checked, boolean isEdit, int total, int currentIndex, int mask, DefaultConstructorMarker marker) {

        // Bits 1 through 4096 map, in parameter order, from logo to currentIndex. For example,
        // mask 8 alone keeps every given value except id, which becomes 0. Defaults are applied
        // before the full constructor's null checks, so a null string argument is accepted only
        // when its bit is set.
        this((String) ((mask & 1) != 0 ? (String)"" : logo), (String) ((mask & 2) != 0 ? (String)"" : fullLogo), (String) ((mask & 4) != 0 ? (String)"" : ticker), (int) ((mask & 8) != 0 ? 0 : id), (String) ((mask & 16) != 0 ? (String)"" : companyId), (String) ((mask & 32) != 0 ? (String)"" : name), (String) ((mask & 64) != 0 ? (String)"" : companyName), (String) ((mask & 128) != 0 ? (String)"" : website), (boolean) ((mask & 256) != 0 ? false : isAdded), (boolean) ((mask & 512) != 0 ? false : checked), (boolean) ((mask & 1024) != 0 ? true : isEdit), (int) ((mask & 2048) != 0 ? 0 : total), (int) ((mask & 4096) != 0 ? 0 : currentIndex));
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<Company2> CREATOR = new Parcelable.Creator<Company2>() {
        @Override
        public Company2 createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new Company2(source);
        }

        @Override
        public Company2[] newArray(int size) {
            return new Company2[size];
        }
    };

    public Company2(Parcel source) {
        // Reads in the same order writeToParcel writes. Any string that reads back as null raises
        // NullPointerException through Intrinsics.throwNpe, so a parcel carrying a null string
        // fails here instead of producing a null field.
        Intrinsics.checkParameterIsNotNull(source, "source");
        String logo = source.readString();
        if(logo == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(logo, "source.readString()!!");
        String fullLogo = source.readString();
        if(fullLogo == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(fullLogo, "source.readString()!!");
        String ticker = source.readString();
        if(ticker == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(ticker, "source.readString()!!");
        int id = source.readInt();
        String companyId = source.readString();
        if(companyId == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(companyId, "source.readString()!!");
        String name = source.readString();
        if(name == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(name, "source.readString()!!");
        String companyName = source.readString();
        if(companyName == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(companyName, "source.readString()!!");
        String website = source.readString();
        if(website == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(website, "source.readString()!!");
        // A flag decodes as true only for the int 1; any other value, including 0, gives false.
        boolean isAdded = source.readInt() == 1;
        boolean checked = source.readInt() == 1;
        boolean isEdit = source.readInt() == 1;
        int total = source.readInt();
        int currentIndex = source.readInt();

        this.logo = logo;
        this.fullLogo = fullLogo;
        this.ticker = ticker;
        this.id = id;
        this.companyId = companyId;
        this.name = name;
        this.companyName = companyName;
        this.website = website;
        this.isAdded = isAdded;
        this.checked = checked;
        this.isEdit = isEdit;
        this.total = total;
        this.currentIndex = currentIndex;
    }
}
