package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model of one personality type: its key ("D", "I"…), the value that the personality pages
 * take as p1/p2, its name and its colour. All four default to empty strings.
 */
public final class PersonalityType {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String keyValue;

    @SerializedName("name")
    private String name;

    @SerializedName("color")
    private String color;

    public PersonalityType() {
        // 15 is 0b1111, so every field becomes an empty string.
        this(null, null, null, null, 15, null);
    }

    public PersonalityType(String key, String keyValue, String name, String color) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(keyValue, "value");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(color, "color");
        this.key = key;
        this.keyValue = keyValue;
        this.name = name;
        this.color = color;
    }

    // Each set bit in the mask replaces the matching argument with an empty string.
    public PersonalityType(String key, String keyValue, String name, String color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : keyValue, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : color);
    }

    public final String getKey() {
        return key;
    }

    public final String getKeyValue() {
        return keyValue;
    }

    public final String getName() {
        return name;
    }

    /**
     * The colour as the server sends it, a hex string such as "#F05A28".
     */
    public final String getColor() {
        return color;
    }

    /**
     * The same hex string, for the list row that colours the name with it.
     */
    public final String getColorHex() {
        return color;
    }
}
