/*
 * Models a whole server reply as Gson reads it: a list of company statistics blocks plus a token,
 * a message and a status string. Values are fixed after construction. equals, hashCode and
 * toString span all four fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public final class SecResponse {

    @SerializedName("companystats")
    private List<CompanyStat> companyStats;

    @SerializedName("linkedintoken")
    private String linkedInToken;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public SecResponse() {
        // Gson starts from this constructor, so a reply lacking a key gets an immutable empty list
        // or "" instead of null.
        this(Collections.emptyList(), "", "", "");
    }

    public SecResponse(List<CompanyStat> companyStats, String linkedInToken, String message, String status) {
        this.companyStats = companyStats;
        this.linkedInToken = linkedInToken;
        this.message = message;
        this.status = status;
    }

    public List<CompanyStat> getCompanyStats() {
        return companyStats;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecResponse)) return false;

        SecResponse response = (SecResponse) o;

        // The list compares with List.equals, element by element in order, and each string
        // compares null-safely, so two replies differing only in linkedInToken are unequal.
        return !(companyStats != null ? !companyStats.equals(response.companyStats) : response.companyStats != null) && !(linkedInToken != null ? !linkedInToken.equals(response.linkedInToken) : response.linkedInToken != null) && !(message != null ? !message.equals(response.message) : response.message != null) && !(status != null ? !status.equals(response.status) : response.status != null);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, combined with the 31 multiplier
        // and 0 for null.
        int result = companyStats != null ? companyStats.hashCode() : 0;
        result = 31 * result + (linkedInToken != null ? linkedInToken.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SecResponse(" +
                "companystats=" + companyStats +
                ", linkedintoken=" + linkedInToken +
                ", message=" + message +
                ", status=" + status +
                ')';
    }
}
