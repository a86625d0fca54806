/*
 * Describes one alert category as read by Gson from JSON. It carries two extra fields, checked and
 * idString, which have no @SerializedName and so map to JSON keys of the same names. Only getters
 * are exposed, so values are fixed once construction or Gson's field filling is done. Equality and
 * hashing take in every field, including checked.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

public final class AlertCategory {

    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("alertimage")
    private String alertImage;

    @SerializedName("rank")
    private int rank;

    @SerializedName("logo")
    private String logo;

    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    private boolean checked;

    private String idString;

    public AlertCategory() {
        // Gson uses this constructor when one exists, so absent keys leave colour #000000, rank
        // and id 0, empty strings, and checked true.
        this("#000000", "", 0, "", 0, "", true, "");
    }

    @SuppressWarnings("SameParameterValue")
    public AlertCategory(String colorCode, String alertImage, int rank, String logo, long id, String name, boolean checked, String idString) {
        this.colorCode = colorCode;
        this.alertImage = alertImage;
        this.rank = rank;
        this.logo = logo;
        this.id = id;
        this.name = name;
        this.checked = checked;
        this.idString = idString;
    }

    public String getAlertImage() {
        return alertImage;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getColorCode() {
        return colorCode;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertCategory)) return false;

        AlertCategory category = (AlertCategory) o;

        // Because checked is part of the comparison, the same category with checked true and with
        // checked false counts as two different objects.
        return !(colorCode != null ? !colorCode.equals(category.colorCode) : category.colorCode != null) && !(alertImage != null ? !alertImage.equals(category.alertImage) : category.alertImage != null) && rank == category.rank && !(logo != null ? !logo.equals(category.logo) : category.logo != null) && id == category.id && !(name != null ? !name.equals(category.name) : category.name != null) && checked == category.checked && !(idString != null ? !idString.equals(category.idString) : category.idString != null);
    }

    @Override
    public int hashCode() {
        int result = colorCode != null ? colorCode.hashCode() : 0;
        result = 31 * result + (alertImage != null ? alertImage.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + (logo != null ? logo.hashCode() : 0);
        // Long's hash folds the halves as (int)(id ^ (id >>> 32)), so an id of 5 contributes 5,
        // while 4294967296 (2^32) contributes 1.
        result = 31 * result + Long.valueOf(id).hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (idString != null ? idString.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlertCategory(" +
                "color_code=" + colorCode +
                ", alertimage=" + alertImage +
                ", rank=" + rank +
                ", logo=" + logo +
                ", id=" + id +
                ", name=" + name +
                ", checked=" + checked +
                ", idString=" + idString +
                ')';
    }
}
