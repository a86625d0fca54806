/*
 * Carries one viewed profile of the usage list as seven strings that Gson fills from the JSON keys
 * id, name, designation, company, image, date and person_type; nothing sets them after
 * construction, and they are read back only through the getters.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One profile the user has viewed, as the usage list shows it (Usage.profile_details). personType
 * is the kind of profile ("EXECUTIVE"…) that opening it again asks for.
 */
public final class UsagePerson {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("designation")
    private String designation;
    @SerializedName("company")
    private String company;
    @SerializedName("image")
    private String image;
    @SerializedName("date")
    private String date;
    /**
     * Mapped from person_type, with an underscore, unlike the other keys, which match their field
     * names.
     */
    @SerializedName("person_type")
    private String personType;

    /**
     * Gson builds through this constructor, so any key absent from the JSON leaves its field an
     * empty string rather than null.
     */
    public UsagePerson() {
        this("", "", "", "", "", "", "");
    }

    public UsagePerson(String id, String name, String designation, String company, String image, String date, String personType) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.company = company;
        this.image = image;
        this.date = date;
        this.personType = personType;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getCompany() {
        return company;
    }

    public final String getImage() {
        return image;
    }

    public final String getDate() {
        return date;
    }

    public final String getPersonType() {
        return personType;
    }
}
