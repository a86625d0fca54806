package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the daily digest: status ("success" or "True" on success), message, the containers
 * (header and widget body) and the filters the digest can be narrowed by. The app also keeps the
 * last one as JSON and reads it back with Gson.
 */
public final class Digest {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("containers")
    private Containers containers;
    @SerializedName("filters")
    private ArrayList<Filter2> filters;

    public Digest() {
        this("", "", new Containers(), new ArrayList<Filter2>());
    }

    public Digest(String status, String message, Containers containers, ArrayList<Filter2> filters) {
        this.status = status;
        this.message = message;
        this.containers = containers;
        this.filters = filters;
    }

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final Containers getContainers() {
        return containers;
    }

    public final ArrayList<Filter2> getFilters() {
        return filters;
    }
}
