/*
 * Holds one wiki search hit from JSON: a page id, a domain, a link and a title, each mapped by its
 * @SerializedName key. Every constructor path ends in the four-argument one, which rejects null,
 * so all fields start non-null. Only link and title have getters, while equals, hashCode and
 * toString use all four fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchWiki {
    @SerializedName("pageid")
    private String pageid;
    @SerializedName("domain")
    private String domain;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;

    public SearchWiki() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields start as empty strings.
        this(null, null, null, null, 15, null);
    }

    public SearchWiki(String pageid, String domain, String link, String title) {
        Intrinsics.checkNotNullParameter(pageid, "pageid");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        this.pageid = pageid;
        this.domain = domain;
        this.link = link;
        this.title = title;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public SearchWiki(String pageid, String domain, String link, String title, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // With mask 12, bits 4 and 8, pageid and domain pass through while link and title become
        // empty strings.
        this((defaults & 1) != 0 ? "" : pageid, (defaults & 2) != 0 ? "" : domain, (defaults & 4) != 0 ? "" : link, (defaults & 8) != 0 ? "" : title);
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchWiki) {
                SearchWiki searchWiki = (SearchWiki) obj;
                // Field checks run in declaration order and stop at the first mismatch.
                if (Intrinsics.areEqual(this.pageid, searchWiki.pageid) && Intrinsics.areEqual(this.domain, searchWiki.domain) && Intrinsics.areEqual(this.link, searchWiki.link) && Intrinsics.areEqual(this.title, searchWiki.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pageid = this.pageid;
        // For pageid "a", domain "b", link "c" and title "d" the steps give
        // ((97*31+98)*31+99)*31+100 = 2987074.
        int hashCode = ((pageid != null ? pageid.hashCode() : 0) * 31) + 0;
        String domain = this.domain;
        int hashCode2 = (hashCode + (domain != null ? domain.hashCode() : 0)) * 31;
        String link = this.link;
        int hashCode3 = (hashCode2 + (link != null ? link.hashCode() : 0)) * 31;
        String title = this.title;
        return hashCode3 + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order.
        return "SearchWiki(pageid=" + this.pageid + ", domain=" + this.domain + ", link=" + this.link + ", title=" + this.title + ")";
    }
}
