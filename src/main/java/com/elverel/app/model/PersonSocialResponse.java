package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of a person's social feed (person social, Twitter social): status, message, the article
 * count as a string, the updates and the filters the feed can be narrowed by.
 */
public final class PersonSocialResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("articlecount")
    private String articleCount;
    @SerializedName("updates")
    private List<Article3> updates;
    @SerializedName("filters")
    private ArrayList<Filter2> filters;

    public PersonSocialResponse() {
        this("", "", "", new ArrayList<Article3>(), new ArrayList<Filter2>());
    }

    public PersonSocialResponse(String status, String message, String articleCount, List<Article3> updates, ArrayList<Filter2> filters) {
        this.status = status;
        this.message = message;
        this.articleCount = articleCount;
        this.updates = updates;
        this.filters = filters;
    }

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getArticleCount() {
        return articleCount;
    }

    public final List<Article3> getUpdates() {
        return updates;
    }

    public final ArrayList<Filter2> getFilters() {
        return filters;
    }
}
