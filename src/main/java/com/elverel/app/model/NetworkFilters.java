package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

/**
 * One persona filter of the people search in my network: id, name and colour, and whether the
 * user has it ticked.
 */
public final class NetworkFilters {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("color")
    private String color;
    @SerializedName("checked")
    private boolean checked;

    public NetworkFilters() {
        this(0, "", "#000000", false);
    }

    public NetworkFilters(int id, String name, String color, boolean checked) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.checked = checked;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean getChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The colour string as an ARGB int; one that doesn't parse gives opaque black.
     */
    @SuppressLint({"Range"})
    public final int getColorInt() {
        try {
            return Color.parseColor(this.color);
        } catch (Exception e) {
            return Color.parseColor("#000000");
        }
    }
}
