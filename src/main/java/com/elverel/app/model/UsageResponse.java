/*
 * Wraps the usage dashboard reply: Gson reads status, message and the nested Usage object from the
 * keys status, message and result.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the plan usage dashboard: status, message and the usage itself.
 */
public final class UsageResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private Usage result;

    /**
     * With no result key in the JSON, getResult returns the empty Usage made here instead of null.
     */
    public UsageResponse() {
        this("", "", new Usage());
    }

    public UsageResponse(String status, String message, Usage result) {
        this.status = status;
        this.message = message;
        this.result = result;
    }

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final Usage getResult() {
        return result;
    }
}
