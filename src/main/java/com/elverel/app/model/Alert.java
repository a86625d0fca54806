/*
 * Holds one alert record as parsed by Gson from JSON and carried between Android components as a
 * Parcelable. Gson fills fields by their @SerializedName keys, and by field name for pulseType and
 * pulseValue. Because Gson uses the no-argument constructor when one exists, keys missing from the
 * JSON keep that constructor's defaults. writeToParcel and the Parcel constructor must walk the
 * fourteen fields in one fixed order. equals, hashCode and toString cover all of them, including
 * the isEdit and isDeleted flags.
 */
package com.elverel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Alert implements Parcelable {
    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("count")
    private String count;

    @SerializedName("logo")
    private String logo;

    @SerializedName("fulllogo")
    private String fullLogo;

    @SerializedName("status")
    private String status;

    @SerializedName("color")
    private String color;

    @SerializedName("alertid")
    private int alertId;

    @SerializedName("alert")
    private String alertText;

    @SerializedName("alertname")
    private String alertName;

    private int pulseType;

    private double pulseValue;

    @SerializedName("isEdit")
    private boolean isEdit;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    @SuppressWarnings("unused")
    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel source) {
            return new Alert(source);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    public Alert() {
        // Defaults are empty strings, colour #000000, alertId -1, pulseType 1, pulseValue 0.0 and
        // both flags false, so a freshly built Alert has no null fields.
        this("", "", "", "", "", "", "#000000", -1, "", "", 1, 0.0, false, false);
    }

    public Alert(Parcel in) {
        // Reads in exactly the order writeToParcel writes: seven strings, the alertId int, two
        // strings, pulseType, pulseValue, then the two flags as ints where only 1 means true.
        // Adding or reordering a field on one side only shifts every later read onto the wrong
        // value.
        this(in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(),
                in.readString(), in.readInt(), in.readString(),
                in.readString(), in.readInt(), in.readDouble(), 1 == in.readInt(), 1 == in.readInt()
        );
    }

    @SuppressWarnings("WeakerAccess")
    public Alert(String name, String id,
                 String count, String logo,
                 String fullLogo, String status,
                 String color, int alertId,
                 String alertText, String alertName,
                 int pulseType, double pulseValue,
                 boolean isEdit, boolean isDeleted) {

        this.name = name;
        this.id = id;
        this.count = count;
        this.logo = logo;
        this.fullLogo = fullLogo;
        this.status = status;
        this.color = color;
        this.alertId = alertId;
        this.alertText = alertText;
        this.alertName = alertName;
        this.pulseType = pulseType;
        this.pulseValue = pulseValue;
        this.isEdit = isEdit;
        this.isDeleted = isDeleted;
    }

    public String getAlertText() {
        return alertText;
    }

    public int getAlertId() {
        return alertId;
    }

    public String getAlertName() {
        return alertName;
    }

    public String getColor() {
        return color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Alert)) return false;

        Alert alert = (Alert) o;

        // Each string test is null-safe: two nulls match, a null and a non-null don't.
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching the Double hash
        // used in hashCode.
        return !(name != null ? !name.equals(alert.name) : alert.name != null) && !(id != null ? !id.equals(alert.id) : alert.id != null) && !(count != null ? !count.equals(alert.count) : alert.count != null) && !(logo != null ? !logo.equals(alert.logo) : alert.logo != null) && !(fullLogo != null ? !fullLogo.equals(alert.fullLogo) : alert.fullLogo != null) && !(status != null ? !status.equals(alert.status) : alert.status != null) && !(color != null ? !color.equals(alert.color) : alert.color != null) && alertId == alert.alertId && !(alertText != null ? !alertText.equals(alert.alertText) : alert.alertText != null) && !(alertName != null ? !alertName.equals(alert.alertName) : alert.alertName != null) && pulseType == alert.pulseType && Double.compare(pulseValue, alert.pulseValue) == 0 && isEdit == alert.isEdit && isDeleted == alert.isDeleted;
    }

    public String getFullLogo() {
        return fullLogo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields in the same order as equals, each step being result = 31 * result
        // + part. isDeleted enters last as 1 or 0, so two alerts differing only in isDeleted have
        // hashes exactly 1 apart.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        result = 31 * result + (fullLogo != null ? fullLogo.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + alertId;
        result = 31 * result + (alertText != null ? alertText.hashCode() : 0);
        result = 31 * result + (alertName != null ? alertName.hashCode() : 0);
        result = 31 * result + pulseType;
        result = 31 * result + Double.valueOf(pulseValue).hashCode();
        result = 31 * result + (isEdit ? 1 : 0);
        result = 31 * result + (isDeleted ? 1 : 0);
        return result;
    }

    public double getPulseValue() {
        return pulseValue;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * This and the other two setters change fields that equals and hashCode read, so an Alert
     * mutated while held in a hash-based set or used as a map key can no longer be found there.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setPulseValue(double pulseValue) {
        this.pulseValue = pulseValue;
    }

    @Override
    public String toString() {
        return "Alert(name=" + name + ", id=" + id + ", count=" + count + ", logo=" + logo + ", fulllogo=" + fullLogo + ", status=" + status + ", color=" + color + ", alertid=" + alertId + ", alert=" + alertText + ", alertname=" + alertName + ", pulseType=" + pulseType + ", pulseValue=" + pulseValue + ", isEdit=" + isEdit + ", isDeleted=" + isDeleted + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns it as null, so null string fields
        // survive the round trip.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(count);
        dest.writeString(logo);
        dest.writeString(fullLogo);
        dest.writeString(status);
        dest.writeString(color);
        dest.writeInt(alertId);
        dest.writeString(alertText);
        dest.writeString(alertName);
        dest.writeInt(pulseType);
        dest.writeDouble(pulseValue);
        // Booleans go out as the ints 1 or 0 because the Parcel constructor compares the read int
        // with 1.
        dest.writeInt(isEdit ? 1 : 0);
        dest.writeInt(isDeleted ? 1 : 0);
    }
}
