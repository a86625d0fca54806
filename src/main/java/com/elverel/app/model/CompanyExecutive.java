/*
 * Models one company executive that Gson maps from the JSON keys showpersonality, name,
 * designation, company, pic, handler and id. The no-arg constructor passes mask 127 to the
 * defaulting constructor, which puts 0 in for the int and empty strings in for the six text fields
 * before it calls the full constructor. Getters expose company, designation, id, name and pic.
 * showPersonality and handler are read only by equals, hashCode and toString.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyExecutive {
    @SerializedName("showpersonality")
    private int showPersonality;
    @SerializedName(alternate = {}, value = "name")
    private String name;
    @SerializedName(alternate = {}, value = "designation")
    private String designation;
    @SerializedName(alternate = {}, value = "company")
    private String company;
    @SerializedName(alternate = {}, value = "pic")
    private String pic;
    @SerializedName(alternate = {}, value = "handler")
    private String handler;
    @SerializedName(alternate = {}, value = "id")
    private String id;

    public CompanyExecutive() {
        // 127 is binary 1111111 and covers all seven parameters, so none of the arguments passed
        // here is used.
        this(0, null, null, null, null, null, null, 127, null);
    }

    public CompanyExecutive(int showPersonality, String name, String designation, String company, String pic, String handler, String id) {
        this.showPersonality = showPersonality;
        this.name = name;
        this.designation = designation;
        this.company = company;
        this.pic = pic;
        this.handler = handler;
        this.id = id;
    }

    // Uses the default for every argument whose bit is set in mask.
    public CompanyExecutive(int showPersonality, String name, String designation, String company, String pic, String handler, String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : showPersonality,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "" : designation,
                (mask & 8) != 0 ? "" : company,
                (mask & 16) != 0 ? "" : pic,
                (mask & 32) != 0 ? "" : handler,
                (mask & 64) != 0 ? "" : id);
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPic() {
        return this.pic;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompanyExecutive) {
                CompanyExecutive executive = (CompanyExecutive) other;
                // The int is checked first with !=, and the strings then use null-safe equality,
                // so a null field and an empty string are not equal.
                if (this.showPersonality != executive.showPersonality || !Intrinsics.areEqual(this.name, executive.name) || !Intrinsics.areEqual(this.designation, executive.designation) || !Intrinsics.areEqual(this.company, executive.company) || !Intrinsics.areEqual(this.pic, executive.pic) || !Intrinsics.areEqual(this.handler, executive.handler) || !Intrinsics.areEqual(this.id, executive.id)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starting from showPersonality*31 and adding nameHash is the same 31-fold used for the
        // other fields, with the first step written out separately.
        int result = this.showPersonality * 31;
        String value = this.name;
        int idHash = 0;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.designation;
        int designationHash;
        if (value != null) {
            designationHash = value.hashCode();
        } else {
            designationHash = 0;
        }

        value = this.company;
        int companyHash;
        if (value != null) {
            companyHash = value.hashCode();
        } else {
            companyHash = 0;
        }

        value = this.pic;
        int picHash;
        if (value != null) {
            picHash = value.hashCode();
        } else {
            picHash = 0;
        }

        value = this.handler;
        int handlerHash;
        if (value != null) {
            handlerHash = value.hashCode();
        } else {
            handlerHash = 0;
        }

        value = this.id;
        if (value != null) {
            idHash = value.hashCode();
        }

        // Each later field multiplies the running total by 31 again, so showPersonality ends up
        // scaled by 31 to the sixth power. Example: showPersonality 2 with all strings null gives
        // 2*887503681 = 1775007362. showPersonality 3 gives 2662511043, which wraps past the int
        // limit to -1632456253, still a valid hash value.
        return (((((result + nameHash) * 31 + designationHash) * 31 + companyHash) * 31 + picHash) * 31 + handlerHash) * 31 + idHash;
    }

    @Override
    public String toString() {
        return "CompanyExecutive(showpersonality=" + this.showPersonality + ", name=" + this.name + ", designation=" + this.designation + ", company=" + this.company + ", pic=" + this.pic + ", handler=" + this.handler + ", id=" + this.id + ")";
    }
}
