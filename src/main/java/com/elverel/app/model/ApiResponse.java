/*
 * Holds one reply body from the server, with each JSON key bound to a field through Gson's
 * @SerializedName, so a single class can carry tokens, account and plan details, popup text, lists
 * of articles, notes, alerts and companies, and group counters. The no-argument constructor goes
 * through the bit-mask constructor with every bit set, so a fresh instance starts with empty
 * strings, zeros and empty lists instead of nulls. Gson uses a no-argument constructor when one
 * exists, so keys missing from a reply keep those defaults. The full constructor stores its
 * arguments unchanged, final getters give read access, and equals, hashCode and toString all cover
 * the same 44 fields.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * There are no setters, so after construction the fields change only through Gson's reflective
 * writes during deserialization.
 */
public final class ApiResponse {
    /**
     * Each annotation names the JSON key that Gson reads into the field below it. Keys such as
     * profilepic or idp_Request_url must match the server's spelling exactly, including case;
     * otherwise the field keeps its default.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("html")
    private String html;
    @SerializedName("url")
    private String url;
    @SerializedName("profilepic")
    private String profilePic;
    @SerializedName("twitterpicture")
    private String twitterPicture;
    @SerializedName("name")
    private String name;
    @SerializedName("alerts")
    private List<AlertCategory> alerts;
    @SerializedName("article")
    private List<Article> article;
    /**
     * The plural key "articles" fills a list of a different element type, Article3, than the
     * singular key "article" above.
     */
    @SerializedName("articles")
    private List<Article3> articles;
    @SerializedName("notes")
    private List<Note> notes;
    @SerializedName("liked")
    private String liked;
    @SerializedName("link")
    private String link;
    @SerializedName("notificationAlerts")
    private List<Alert> notificationAlerts;
    @SerializedName("companies")
    private List<Company2> companies;
    @SerializedName("loginurl")
    private String loginUrl;
    /**
     * Counters are primitive ints, so a key absent from the JSON leaves 0, and a real zero count
     * cannot be told apart from a missing one.
     */
    @SerializedName("companiescount")
    private int companiesCount;
    @SerializedName("oauth_token")
    private String oauthToken;
    @SerializedName("oauth_token_secret")
    private String oauthTokenSecret;
    @SerializedName("plan")
    private String plan;
    @SerializedName("total")
    private int total;
    @SerializedName("remaining")
    private int remaining;
    @SerializedName("allow_full_view")
    private String allowFullView;
    @SerializedName("unique_profile")
    private String uniqueProfile;
    @SerializedName("show_plan_popup")
    private String showPlanPopup;
    @SerializedName("contactus_email")
    private String contactUsEmail;
    @SerializedName("popup_text")
    private String popupText;
    @SerializedName("popup_html")
    private String popupHtml;
    @SerializedName("ppt_token")
    private String pptToken;
    @SerializedName("ppt_url")
    private String pptUrl;
    @SerializedName("ppt_name")
    private String pptName;
    @SerializedName("allowed_accounts")
    private String allowedAccounts;
    @SerializedName("allowed_profiles")
    private String allowedProfiles;
    @SerializedName("idp_Request_url")
    private String idpRequestUrl;
    @SerializedName("company_domain_id")
    private String companyDomainId;
    @SerializedName("call_to_action")
    private String callToAction;
    @SerializedName("group_id")
    private int groupId;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("person_count")
    private int personCount;
    @SerializedName("notification_count")
    private int notificationCount;
    /**
     * Its elements are declared as Object, so Gson fills the list with generic values (maps,
     * lists, strings, doubles or booleans) rather than model classes, and callers must check and
     * cast each element.
     */
    @SerializedName("results")
    private List<Object> results;

    /**
     * Passes null or 0 for every value, but sets all 32 bits of the first mask (-1) and the low 12
     * bits of the second (4095 = 0xFFF), so all 44 parameters are swapped for defaults. For
     * example, pptToken is chosen by bit 0x80000000, which -1 has set, so it becomes "".
     */
    public ApiResponse() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (List) null, (List) null, (List) null, (List) null,
                (String) null, (String) null, (List) null, (List) null, (String) null, 0, (String) null, (String) null,
                (String) null, 0, 0, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, 0, (String) null, 0, 0, (List) null, -1, 4095,
                (DefaultConstructorMarker) null);
    }

    /**
     * Stores each argument as given, with no null checks and no copying. List arguments are
     * therefore shared with the caller, and later changes to them show through the getters, equals
     * and hashCode.
     */
    public ApiResponse(String token, String refreshToken, String expiryDate, String status, String message,
            String html, String url, String profilePic, String twitterPicture, String name, List<AlertCategory> alerts,
            List<Article> article, List<Article3> articles, List<Note> notes, String liked, String link,
            List<Alert> notificationAlerts, List<Company2> companies, String loginUrl, int companiesCount,
            String oauthToken, String oauthTokenSecret, String plan, int total, int remaining, String allowFullView,
            String uniqueProfile, String showPlanPopup, String contactUsEmail, String popupText, String popupHtml,
            String pptToken, String pptUrl, String pptName, String allowedAccounts, String allowedProfiles,
            String idpRequestUrl, String companyDomainId, String callToAction, int groupId, String groupName,
            int personCount, int notificationCount, List<Object> results) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.expiryDate = expiryDate;
        this.status = status;
        this.message = message;
        this.html = html;
        this.url = url;
        this.profilePic = profilePic;
        this.twitterPicture = twitterPicture;
        this.name = name;
        this.alerts = alerts;
        this.article = article;
        this.articles = articles;
        this.notes = notes;
        this.liked = liked;
        this.link = link;
        this.notificationAlerts = notificationAlerts;
        this.companies = companies;
        this.loginUrl = loginUrl;
        this.companiesCount = companiesCount;
        this.oauthToken = oauthToken;
        this.oauthTokenSecret = oauthTokenSecret;
        this.plan = plan;
        this.total = total;
        this.remaining = remaining;
        this.allowFullView = allowFullView;
        this.uniqueProfile = uniqueProfile;
        this.showPlanPopup = showPlanPopup;
        this.contactUsEmail = contactUsEmail;
        this.popupText = popupText;
        this.popupHtml = popupHtml;
        this.pptToken = pptToken;
        this.pptUrl = pptUrl;
        this.pptName = pptName;
        this.allowedAccounts = allowedAccounts;
        this.allowedProfiles = allowedProfiles;
        this.idpRequestUrl = idpRequestUrl;
        this.companyDomainId = companyDomainId;
        this.callToAction = callToAction;
        this.groupId = groupId;
        this.groupName = groupName;
        this.personCount = personCount;
        this.notificationCount = notificationCount;
        this.results = results;
    }

    // Each bit set in mask/mask2 replaces the matching argument with its default ("", 0 or an empty list).
    public ApiResponse(String token, String refreshToken, String expiryDate, String status, String message,
            String html, String url, String profilePic, String twitterPicture, String name, List alerts,
            List article, List articles, List notes, String liked, String link, List notificationAlerts,
            List companies, String loginUrl, int companiesCount, String oauthToken, String oauthTokenSecret,
            String plan, int total, int remaining, String allowFullView, String uniqueProfile, String showPlanPopup,
            String contactUsEmail, String popupText, String popupHtml, String pptToken, String pptUrl, String pptName,
            String allowedAccounts, String allowedProfiles, String idpRequestUrl, String companyDomainId,
            String callToAction, int groupId, String groupName, int personCount, int notificationCount, List results,
            int mask, int mask2, DefaultConstructorMarker marker) {
        // Each test reads one bit in parameter order: bits 0 to 31 of mask cover token through
        // pptToken, and bits 0 to 11 of mask2 cover pptUrl through results. The notificationCount
        // test is written the other way round (== 0 keeps the argument) but selects in the same
        // way. The marker argument is never read; it only keeps this signature distinct. Example:
        // mask 0x10 with mask2 0 keeps every argument except message, which becomes "".
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : refreshToken, (mask & 4) != 0 ? "" : expiryDate,
                (mask & 8) != 0 ? "" : status, (mask & 0x10) != 0 ? "" : message, (mask & 0x20) != 0 ? "" : html,
                (mask & 0x40) != 0 ? "" : url, (mask & 0x80) != 0 ? "" : profilePic,
                (mask & 0x100) != 0 ? "" : twitterPicture, (mask & 0x200) != 0 ? "" : name,
                (mask & 0x400) != 0 ? CollectionsKt.emptyList() : alerts,
                (mask & 0x800) != 0 ? CollectionsKt.emptyList() : article,
                (mask & 0x1000) != 0 ? CollectionsKt.emptyList() : articles,
                (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : notes, (mask & 0x4000) != 0 ? "" : liked,
                (mask & 0x8000) != 0 ? "" : link,
                (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : notificationAlerts,
                (mask & 0x20000) != 0 ? CollectionsKt.emptyList() : companies, (mask & 0x40000) != 0 ? "" : loginUrl,
                (mask & 0x80000) != 0 ? 0 : companiesCount, (mask & 0x100000) != 0 ? "" : oauthToken,
                (mask & 0x200000) != 0 ? "" : oauthTokenSecret, (mask & 0x400000) != 0 ? "" : plan,
                (mask & 0x800000) != 0 ? 0 : total, (mask & 0x1000000) != 0 ? 0 : remaining,
                (mask & 0x2000000) != 0 ? "" : allowFullView, (mask & 0x4000000) != 0 ? "" : uniqueProfile,
                (mask & 0x8000000) != 0 ? "" : showPlanPopup, (mask & 0x10000000) != 0 ? "" : contactUsEmail,
                (mask & 0x20000000) != 0 ? "" : popupText, (mask & 0x40000000) != 0 ? "" : popupHtml,
                (mask & 0x80000000) != 0 ? "" : pptToken, (mask2 & 1) != 0 ? "" : pptUrl,
                (mask2 & 2) != 0 ? "" : pptName, (mask2 & 4) != 0 ? "" : allowedAccounts,
                (mask2 & 8) != 0 ? "" : allowedProfiles, (mask2 & 0x10) != 0 ? "" : idpRequestUrl,
                (mask2 & 0x20) != 0 ? "" : companyDomainId, (mask2 & 0x40) != 0 ? "" : callToAction,
                (mask2 & 0x80) != 0 ? 0 : groupId, (mask2 & 0x100) != 0 ? "" : groupName,
                (mask2 & 0x200) != 0 ? 0 : personCount, (mask2 & 0x400) == 0 ? notificationCount : 0,
                (mask2 & 0x800) != 0 ? CollectionsKt.emptyList() : results);
    }

    public final String getToken() {
        return this.token;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getHtml() {
        return this.html;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getTwitterPicture() {
        return this.twitterPicture;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the list bound to the singular key "article", typed as Article, which is separate
     * from the Article3 list from getArticles. After default construction this is an empty list
     * from CollectionsKt.emptyList(), which is read-only, so callers must not add to it.
     */
    public final List<Article> getArticle() {
        return this.article;
    }

    public final List<Article3> getArticles() {
        return this.articles;
    }

    public final List<Note> getNotes() {
        return this.notes;
    }

    public final String getLiked() {
        return this.liked;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Comes from the key notificationAlerts and holds Alert items. It is distinct from the
     * AlertCategory list bound to "alerts".
     */
    public final List<Alert> getNotificationAlerts() {
        return this.notificationAlerts;
    }

    public final List<Company2> getCompanies() {
        return this.companies;
    }

    /**
     * Read straight from the companiescount key rather than computed from getCompanies, so the two
     * can differ. For example, a reply could send companiescount 40 alongside a ten-item companies
     * list.
     */
    public final int getCompaniesCount() {
        return this.companiesCount;
    }

    public final String getOauthToken() {
        return this.oauthToken;
    }

    public final String getOauthTokenSecret() {
        return this.oauthTokenSecret;
    }

    /**
     * Returned as the raw string from show_plan_popup, with "" as the default. Any truth test on
     * it is left to the caller.
     */
    public final String getShowPlanPopup() {
        return this.showPlanPopup;
    }

    public final String getContactUsEmail() {
        return this.contactUsEmail;
    }

    public final String getPopupText() {
        return this.popupText;
    }

    public final String getPopupHtml() {
        return this.popupHtml;
    }

    public final String getAllowedAccounts() {
        return this.allowedAccounts;
    }

    public final String getAllowedProfiles() {
        return this.allowedProfiles;
    }

    public final String getIdpRequestUrl() {
        return this.idpRequestUrl;
    }

    public final String getCompanyDomainId() {
        return this.companyDomainId;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Comes from group_id as an int, so a missing key and a group numbered 0 both read as 0.
     */
    public final int getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final int getPersonCount() {
        return this.personCount;
    }

    public final int getNotificationCount() {
        return this.notificationCount;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise the other object must be an ApiResponse (null
        // and other types fail instanceof), and all 44 fields must match: objects through the
        // null-safe Intrinsics.areEqual, ints through ==. Lists compare by content and order
        // through List.equals. A default-built instance holds "" and empty lists, so it is not
        // equal to one built with nulls.
        if (this != o) {
            if (o instanceof ApiResponse) {
                ApiResponse other = (ApiResponse) o;
                // The && chain stops at the first field that differs, so the cost depends on how
                // early the two replies diverge.
                if (Intrinsics.areEqual(token, other.token) && Intrinsics.areEqual(refreshToken, other.refreshToken)
                        && Intrinsics.areEqual(expiryDate, other.expiryDate)
                        && Intrinsics.areEqual(status, other.status) && Intrinsics.areEqual(message, other.message)
                        && Intrinsics.areEqual(html, other.html) && Intrinsics.areEqual(url, other.url)
                        && Intrinsics.areEqual(profilePic, other.profilePic)
                        && Intrinsics.areEqual(twitterPicture, other.twitterPicture)
                        && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(alerts, other.alerts)
                        && Intrinsics.areEqual(article, other.article) && Intrinsics.areEqual(articles, other.articles)
                        && Intrinsics.areEqual(notes, other.notes) && Intrinsics.areEqual(liked, other.liked)
                        && Intrinsics.areEqual(link, other.link)
                        && Intrinsics.areEqual(notificationAlerts, other.notificationAlerts)
                        && Intrinsics.areEqual(companies, other.companies)
                        && Intrinsics.areEqual(loginUrl, other.loginUrl) && companiesCount == other.companiesCount
                        && Intrinsics.areEqual(oauthToken, other.oauthToken)
                        && Intrinsics.areEqual(oauthTokenSecret, other.oauthTokenSecret)
                        && Intrinsics.areEqual(plan, other.plan) && total == other.total
                        && remaining == other.remaining && Intrinsics.areEqual(allowFullView, other.allowFullView)
                        && Intrinsics.areEqual(uniqueProfile, other.uniqueProfile)
                        && Intrinsics.areEqual(showPlanPopup, other.showPlanPopup)
                        && Intrinsics.areEqual(contactUsEmail, other.contactUsEmail)
                        && Intrinsics.areEqual(popupText, other.popupText)
                        && Intrinsics.areEqual(popupHtml, other.popupHtml)
                        && Intrinsics.areEqual(pptToken, other.pptToken) && Intrinsics.areEqual(pptUrl, other.pptUrl)
                        && Intrinsics.areEqual(pptName, other.pptName)
                        && Intrinsics.areEqual(allowedAccounts, other.allowedAccounts)
                        && Intrinsics.areEqual(allowedProfiles, other.allowedProfiles)
                        && Intrinsics.areEqual(idpRequestUrl, other.idpRequestUrl)
                        && Intrinsics.areEqual(companyDomainId, other.companyDomainId)
                        && Intrinsics.areEqual(callToAction, other.callToAction) && groupId == other.groupId
                        && Intrinsics.areEqual(groupName, other.groupName) && personCount == other.personCount
                        && notificationCount == other.notificationCount
                        && Intrinsics.areEqual(results, other.results)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + h, using 0 for null and
        // letting int arithmetic wrap on overflow. It uses exactly the fields equals compares, so
        // equal objects hash alike. Example: if every field were null or 0 except results holding
        // an empty list, each earlier step adds 0, and the last adds the empty list's hash of 1,
        // giving 1.
        int result = token != null ? token.hashCode() : 0;
        result = result * 31 + (refreshToken != null ? refreshToken.hashCode() : 0);
        result = result * 31 + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = result * 31 + (status != null ? status.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        result = result * 31 + (html != null ? html.hashCode() : 0);
        result = result * 31 + (url != null ? url.hashCode() : 0);
        result = result * 31 + (profilePic != null ? profilePic.hashCode() : 0);
        result = result * 31 + (twitterPicture != null ? twitterPicture.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (alerts != null ? alerts.hashCode() : 0);
        result = result * 31 + (article != null ? article.hashCode() : 0);
        result = result * 31 + (articles != null ? articles.hashCode() : 0);
        result = result * 31 + (notes != null ? notes.hashCode() : 0);
        result = result * 31 + (liked != null ? liked.hashCode() : 0);
        result = result * 31 + (link != null ? link.hashCode() : 0);
        result = result * 31 + (notificationAlerts != null ? notificationAlerts.hashCode() : 0);
        result = result * 31 + (companies != null ? companies.hashCode() : 0);
        result = result * 31 + (loginUrl != null ? loginUrl.hashCode() : 0);
        // Int fields are added as their own value, so the counters feed into the hash directly.
        result = result * 31 + companiesCount;
        result = result * 31 + (oauthToken != null ? oauthToken.hashCode() : 0);
        result = result * 31 + (oauthTokenSecret != null ? oauthTokenSecret.hashCode() : 0);
        result = result * 31 + (plan != null ? plan.hashCode() : 0);
        result = result * 31 + total;
        result = result * 31 + remaining;
        result = result * 31 + (allowFullView != null ? allowFullView.hashCode() : 0);
        result = result * 31 + (uniqueProfile != null ? uniqueProfile.hashCode() : 0);
        result = result * 31 + (showPlanPopup != null ? showPlanPopup.hashCode() : 0);
        result = result * 31 + (contactUsEmail != null ? contactUsEmail.hashCode() : 0);
        result = result * 31 + (popupText != null ? popupText.hashCode() : 0);
        result = result * 31 + (popupHtml != null ? popupHtml.hashCode() : 0);
        result = result * 31 + (pptToken != null ? pptToken.hashCode() : 0);
        result = result * 31 + (pptUrl != null ? pptUrl.hashCode() : 0);
        result = result * 31 + (pptName != null ? pptName.hashCode() : 0);
        result = result * 31 + (allowedAccounts != null ? allowedAccounts.hashCode() : 0);
        result = result * 31 + (allowedProfiles != null ? allowedProfiles.hashCode() : 0);
        result = result * 31 + (idpRequestUrl != null ? idpRequestUrl.hashCode() : 0);
        result = result * 31 + (companyDomainId != null ? companyDomainId.hashCode() : 0);
        result = result * 31 + (callToAction != null ? callToAction.hashCode() : 0);
        result = result * 31 + groupId;
        result = result * 31 + (groupName != null ? groupName.hashCode() : 0);
        result = result * 31 + personCount;
        result = result * 31 + notificationCount;
        result = result * 31 + (results != null ? results.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the JSON keys rather than the Java field names (for example refresh_token
        // and loginurl), except results, which is printed as result=. Lists print through their
        // own toString, and null fields print as "null".
        return "ApiResponse(token=" + token + ", refresh_token=" + refreshToken + ", expiry_date=" + expiryDate
                + ", status=" + status + ", message=" + message + ", html=" + html + ", url=" + url + ", profilepic="
                + profilePic + ", twitterpicture=" + twitterPicture + ", name=" + name + ", alerts=" + alerts
                + ", article=" + article + ", articles=" + articles + ", notes=" + notes + ", liked=" + liked
                + ", link=" + link + ", notificationAlerts=" + notificationAlerts + ", companies=" + companies
                + ", loginurl=" + loginUrl + ", companiescount=" + companiesCount + ", oauth_token=" + oauthToken
                + ", oauth_token_secret=" + oauthTokenSecret + ", plan=" + plan + ", total=" + total + ", remaining="
                + remaining + ", allow_full_view=" + allowFullView + ", unique_profile=" + uniqueProfile
                + ", show_plan_popup=" + showPlanPopup + ", contactus_email=" + contactUsEmail + ", popup_text="
                + popupText + ", popup_html=" + popupHtml + ", ppt_token=" + pptToken + ", ppt_url=" + pptUrl
                + ", ppt_name=" + pptName + ", allowed_accounts=" + allowedAccounts + ", allowed_profiles="
                + allowedProfiles + ", idp_Request_url=" + idpRequestUrl + ", company_domain_id=" + companyDomainId
                + ", call_to_action=" + callToAction + ", group_id=" + groupId + ", group_name=" + groupName
                + ", person_count=" + personCount + ", notification_count=" + notificationCount + ", result="
                + results + ")";
    }
}
