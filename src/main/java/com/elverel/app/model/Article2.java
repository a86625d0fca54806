package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One news story of a widget or a user feed (WidgetNewsResponse, UserFeedResponse), as the story
 * lists show it: title, image, description, time and source domain, with its link and alerts.
 * Gson builds it through the no-argument constructor, so a missing key leaves "" or an empty list.
 */
public final class Article2 {
    @SerializedName("articleid")
    private String articleId;
    @SerializedName("articletitle")
    private String articleTitle;
    @SerializedName("articleimage")
    private String articleImage;
    @SerializedName("articlelink")
    private String articleLink;
    @SerializedName("articledescription")
    private String articleDescription;
    @SerializedName("articletime")
    private String articleTime;
    @SerializedName("articledomain")
    private String articleDomain;
    @SerializedName("alerts")
    private List<Alert> alerts;

    public Article2() {
        this("", "", "", "", "", "", "", new ArrayList<Alert>());
    }

    public Article2(String articleId, String articleTitle, String articleImage, String articleLink, String articleDescription, String articleTime, String articleDomain, List<Alert> alerts) {
        this.articleId = articleId;
        this.articleTitle = articleTitle;
        this.articleImage = articleImage;
        this.articleLink = articleLink;
        this.articleDescription = articleDescription;
        this.articleTime = articleTime;
        this.articleDomain = articleDomain;
        this.alerts = alerts;
    }

    public final String getArticleId() {
        return articleId;
    }

    public final String getArticleTitle() {
        return articleTitle;
    }

    public final String getArticleImage() {
        return articleImage;
    }

    public final String getArticleLink() {
        return articleLink;
    }

    public final String getArticleDescription() {
        return articleDescription;
    }

    public final String getArticleTime() {
        return articleTime;
    }

    public final String getArticleDomain() {
        return articleDomain;
    }

    public final List<Alert> getAlerts() {
        return alerts;
    }
}
