/*
 * Holds one people-search hit as four strings that Gson fills from the JSON keys profileid, name,
 * headline and image; there are no setters, so after parsing the values are only read through the
 * getters.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One person from the live (LinkedIn) people search: profile id, name, headline and picture.
 */
public final class SearchLinkedResult {
    @SerializedName("profileid")
    private String profileId;
    @SerializedName("name")
    private String name;
    @SerializedName("headline")
    private String headline;
    @SerializedName("image")
    private String image;

    /**
     * Starts every field as an empty string, so a key missing from the JSON reads as empty, not
     * null.
     */
    public SearchLinkedResult() {
        this("", "", "", "");
    }

    public SearchLinkedResult(String profileId, String name, String headline, String image) {
        this.profileId = profileId;
        this.name = name;
        this.headline = headline;
        this.image = image;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final String getName() {
        return name;
    }

    public final String getHeadline() {
        return headline;
    }

    public final String getImage() {
        return image;
    }
}
