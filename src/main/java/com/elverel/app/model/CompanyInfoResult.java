/*
 * Holds one section of company data from JSON: a color string, a count, a type and title, and
 * lists of summaries, statistics, news, social items, videos, executives, organizations,
 * competitors, acquisitions and fundings. Construction follows the same chain as CompanyInfo: the
 * no-argument constructor sets every bit for the mask constructor, which supplies defaults and
 * passes them to the checked constructor. getColorValue turns the stored color text into an
 * Android color int and falls back to black when parsing fails. equals, hashCode and toString all
 * use the fourteen fields in constructor parameter order, not in field declaration order.
 */
package com.elverel.app.model;

import android.annotation.SuppressLint;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfoResult {
    @SerializedName("color")
    private String color;
    @SerializedName("acquisitions")
    private List<CompanyAcquisitions> acquisitions;
    @SerializedName("competitors")
    private List<CompanyCompetitor> competitors;
    /**
     * Defaults to 0. It is compared in equals, mixed into hashCode and printed by toString.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("executives")
    private List<CompanyExecutive> executives;
    @SerializedName("fundings")
    private List<CompanyFunding> fundings;
    @SerializedName("news")
    private List<Article3> news;
    @SerializedName("organizations")
    private List<CompanyExecutive> organizations;
    @SerializedName("social")
    private List<Article3> social;
    @SerializedName("statistics")
    private List<CompanyStatistics> statistics;
    @SerializedName("summary")
    private List<CompanySummary> summary;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("videos")
    private List<Article3> videos;

    /**
     * Mask 16383 has the fourteen low bits set, one per argument. Each argument is therefore
     * replaced: color becomes "#000000", count becomes 0, every list becomes empty, and type and
     * title become empty strings.
     */
    public CompanyInfoResult() {
        this(null, 0, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Every reference argument is checked non-null before any assignment. Only count, an int, goes
     * unchecked.
     */
    public CompanyInfoResult(String color, int count, List<CompanySummary> summary, List<CompanyStatistics> statistics, List<Article3> news, List<Article3> social, List<CompanyExecutive> executives, List<CompanyCompetitor> competitors, List<Article3> videos, List<CompanyExecutive> organizations, List<CompanyAcquisitions> acquisitions, List<CompanyFunding> fundings, String type, String title) {
        Intrinsics.checkParameterIsNotNull(color, "color");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        Intrinsics.checkParameterIsNotNull(statistics, "statistics");
        Intrinsics.checkParameterIsNotNull(news, "news");
        Intrinsics.checkParameterIsNotNull(social, "social");
        Intrinsics.checkParameterIsNotNull(executives, "executives");
        Intrinsics.checkParameterIsNotNull(competitors, "competitors");
        Intrinsics.checkParameterIsNotNull(videos, "videos");
        Intrinsics.checkParameterIsNotNull(organizations, "organizations");
        Intrinsics.checkParameterIsNotNull(acquisitions, "acquisitions");
        Intrinsics.checkParameterIsNotNull(fundings, "fundings");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.color = color;
        this.count = count;
        this.summary = summary;
        this.statistics = statistics;
        this.news = news;
        this.social = social;
        this.executives = executives;
        this.competitors = competitors;
        this.videos = videos;
        this.organizations = organizations;
        this.acquisitions = acquisitions;
        this.fundings = fundings;
        this.type = type;
        this.title = title;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default
    public CompanyInfoResult(String color, int count, List summary, List statistics, List news, List social, List executives, List competitors, List videos, List organizations, List acquisitions, List fundings, String type, String title, int mask, DefaultConstructorMarker marker) {
        // Bit values follow the parameters: 1 for color, 2 for count, 4 through 2048 for the ten
        // lists from summary to fundings, 4096 for type and 8192 for title. For example, mask 8193
        // (8192 + 1) defaults only title and color, giving an empty title and "#000000".
        this((mask & 1) != 0 ? "#000000" : color, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? CollectionsKt.emptyList() : summary, (mask & 8) != 0 ? CollectionsKt.emptyList() : statistics, (mask & 16) != 0 ? CollectionsKt.emptyList() : news, (mask & 32) != 0 ? CollectionsKt.emptyList() : social, (mask & 64) != 0 ? CollectionsKt.emptyList() : executives, (mask & 128) != 0 ? CollectionsKt.emptyList() : competitors, (mask & 256) != 0 ? CollectionsKt.emptyList() : videos, (mask & 512) != 0 ? CollectionsKt.emptyList() : organizations, (mask & 1024) != 0 ? CollectionsKt.emptyList() : acquisitions, (mask & 2048) != 0 ? CollectionsKt.emptyList() : fundings, (mask & 4096) != 0 ? "" : type, (mask & 8192) != 0 ? "" : title);
    }

    public final String getColor() {
        return this.color;
    }

    public final List<CompanySummary> getSummary() {
        return this.summary;
    }

    public final List<CompanyStatistics> getStatistics() {
        return this.statistics;
    }

    public final List<Article3> getNews() {
        return this.news;
    }

    public final List<Article3> getSocial() {
        return this.social;
    }

    public final List<CompanyExecutive> getExecutives() {
        return this.executives;
    }

    public final List<CompanyCompetitor> getCompetitors() {
        return this.competitors;
    }

    public final List<Article3> getVideos() {
        return this.videos;
    }

    public final List<CompanyExecutive> getOrganizations() {
        return this.organizations;
    }

    public final List<CompanyAcquisitions> getAcquisitions() {
        return this.acquisitions;
    }

    public final List<CompanyFunding> getFundings() {
        return this.fundings;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Parses the stored text with Color.parseColor, which accepts forms such as "#RRGGBB" and
     * "#AARRGGBB". If parsing throws any exception, the method returns opaque black from "#000000"
     * instead. For example, "#FF0000" yields red, while "blue-ish" yields black. The annotation
     * only silences lint's Range check for this method.
     */
    @SuppressLint({"Range"})
    public final int getColorValue() {
        try {
            return Color.parseColor(this.color);
        } catch (Exception unused) {
            return Color.parseColor("#000000");
        }
    }

    public String toString() {
        return "CompanyInfoResult(color=" + this.color + ", count=" + this.count + ", summary=" + this.summary + ", statistics=" + this.statistics + ", news=" + this.news + ", social=" + this.social + ", executives=" + this.executives + ", competitors=" + this.competitors + ", videos=" + this.videos + ", organizations=" + this.organizations + ", acquisitions=" + this.acquisitions + ", fundings=" + this.fundings + ", type=" + this.type + ", title=" + this.title + ")";
    }

    /**
     * Starts from color's hash times 31 plus count. For each later field it multiplies the running
     * total by 31 and adds that field's hash, or 0 for null. For example, color "" and count 3
     * give (0 * 31 + 3) * 31 = 93 before summary is added.
     */
    public int hashCode() {
        String color = this.color;
        int hashCode = (((color != null ? color.hashCode() : 0) * 31) + this.count) * 31;
        List<CompanySummary> summary = this.summary;
        int hashCode2 = (hashCode + (summary != null ? summary.hashCode() : 0)) * 31;
        List<CompanyStatistics> statistics = this.statistics;
        int hashCode3 = (hashCode2 + (statistics != null ? statistics.hashCode() : 0)) * 31;
        List<Article3> news = this.news;
        int hashCode4 = (hashCode3 + (news != null ? news.hashCode() : 0)) * 31;
        List<Article3> social = this.social;
        int hashCode5 = (hashCode4 + (social != null ? social.hashCode() : 0)) * 31;
        List<CompanyExecutive> executives = this.executives;
        int hashCode6 = (hashCode5 + (executives != null ? executives.hashCode() : 0)) * 31;
        List<CompanyCompetitor> competitors = this.competitors;
        int hashCode7 = (hashCode6 + (competitors != null ? competitors.hashCode() : 0)) * 31;
        List<Article3> videos = this.videos;
        int hashCode8 = (hashCode7 + (videos != null ? videos.hashCode() : 0)) * 31;
        List<CompanyExecutive> organizations = this.organizations;
        int hashCode9 = (hashCode8 + (organizations != null ? organizations.hashCode() : 0)) * 31;
        List<CompanyAcquisitions> acquisitions = this.acquisitions;
        int hashCode10 = (hashCode9 + (acquisitions != null ? acquisitions.hashCode() : 0)) * 31;
        List<CompanyFunding> fundings = this.fundings;
        int hashCode11 = (hashCode10 + (fundings != null ? fundings.hashCode() : 0)) * 31;
        String type = this.type;
        int hashCode12 = (hashCode11 + (type != null ? type.hashCode() : 0)) * 31;
        String title = this.title;
        return hashCode12 + (title != null ? title.hashCode() : 0);
    }

    /**
     * Returns true at once for the same reference, and false for null or any object that is not a
     * CompanyInfoResult. Otherwise all fourteen fields must match, with lists compared by
     * List.equals through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompanyInfoResult) {
                CompanyInfoResult companyInfoResult = (CompanyInfoResult) obj;
                if (!Intrinsics.areEqual(this.color, companyInfoResult.color) || this.count != companyInfoResult.count || !Intrinsics.areEqual(this.summary, companyInfoResult.summary) || !Intrinsics.areEqual(this.statistics, companyInfoResult.statistics) || !Intrinsics.areEqual(this.news, companyInfoResult.news) || !Intrinsics.areEqual(this.social, companyInfoResult.social) || !Intrinsics.areEqual(this.executives, companyInfoResult.executives) || !Intrinsics.areEqual(this.competitors, companyInfoResult.competitors) || !Intrinsics.areEqual(this.videos, companyInfoResult.videos) || !Intrinsics.areEqual(this.organizations, companyInfoResult.organizations) || !Intrinsics.areEqual(this.acquisitions, companyInfoResult.acquisitions) || !Intrinsics.areEqual(this.fundings, companyInfoResult.fundings) || !Intrinsics.areEqual(this.type, companyInfoResult.type) || !Intrinsics.areEqual(this.title, companyInfoResult.title)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
