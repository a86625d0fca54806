/*
 * Builds the form-field maps and declares the Retrofit HTTP interface that the app uses to reach
 * its backend. Each build method creates a fresh HashMap of string fields, and most of them carry
 * the username and token credentials. A caller passes that map as the @FieldMap of an Endpoints
 * method, usually together with a header map. Retrofit then form-encodes the map as the request
 * body and returns a Call that does nothing until it is executed or enqueued. Three builders can
 * also serialize a list of people maps to JSON with Gson, using the TypeToken subclasses in this
 * package to carry the generic list type. The object holds no fields, so the builders share no
 * state and may be called in any order.
 */
package com.elverel.app.data.remote;

import com.google.gson.Gson;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.CompanyExecutiveResponse;
import com.elverel.app.model.SecResponse;
import com.elverel.app.model.SocialNewsResponse;
import com.elverel.app.model.AlertNewsResponse;
import com.elverel.app.model.PersonInfoResponse;
import com.elverel.app.model.StockChartResponse;
import com.elverel.app.model.CompanyStatsResponse;
import com.elverel.app.model.PersonNewsResponse;
import com.elverel.app.model.CompetitorsResponse;
import com.elverel.app.model.Digest;
import com.elverel.app.model.PersonSocialResponse;
import com.elverel.app.model.UsageResponse;
import com.elverel.app.model.User;
import com.elverel.app.model.PulseResponse;
import com.elverel.app.model.UserFeedResponse;
import com.elverel.app.model.UserPlan;
import com.elverel.app.model.IndustryDetailResponse;
import com.elverel.app.model.WidgetDetailResponse;
import com.elverel.app.model.IndustryResponse;
import com.elverel.app.model.WidgetNewsResponse;
import com.elverel.app.model.WidgetSocialResponse;
import com.elverel.app.model.CompanyInfo;
import com.elverel.app.model.MyAccounts;
import com.elverel.app.model.SearchLinkedInResponse;
import com.elverel.app.model.MyNetworkResponse;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.model.SearchResponse;
import com.elverel.app.model.CompanyResponse;
import com.elverel.app.model.CompanySocialResponse;
import com.elverel.app.ui.share.EmptyHolder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * API builders and endpoint interface.
 */
public final class API {

    /**
     * Single shared instance. The builders are instance methods and the constructor is private, so
     * callers reach every builder through this field.
     */
    public static final API instance = new API();

    /**
     * Private, so no other instance can be created outside the class. The class keeps no fields,
     * so this instance carries no state between builder calls.
     */
    private API() {
    }

    // region Params Builders

    public Map<String, String> buildTokenParams(String username, String token) {
        // Every builder follows this pattern: it creates a new HashMap on each call, so the caller
        // owns the result and may add or change fields before sending it. A null argument is
        // stored as a null value, which Retrofit rejects when the map is sent as a @FieldMap, so
        // callers must pass non-null strings. An empty string is sent as an empty field.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * The industry id is sent under the generic key id rather than a name of its own, next to the
     * credentials and appName.
     */
    public Map<String, String> buildIndustryDetailParams(String username, String token, String industryId, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("appName", appName);
        params.put("id", industryId);
        return params;
    }

    /**
     * Sends a paged industry feed request with alerts fixed to True. The page number travels as a
     * string under page, so page 2 is sent as page=2.
     */
    public Map<String, String> buildIndustryFilterParams(String username, String token, String industryId, String filter, String isIndustryAdded, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("filter", filter);
        params.put("alerts", "True");
        params.put("id", industryId);
        params.put("isIndustryAdded", isIndustryAdded);
        params.put("page", page);
        return params;
    }

    /**
     * Puts the same seven fields as buildIndustryFilterParams except for the page key. Here the
     * page number goes under topicspage instead of page, so each builder pages a different field
     * on the server side of the request.
     */
    public Map<String, String> buildIndustryTopicParams(String username, String token, String industryId, String filter, String isIndustryAdded, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("filter", filter);
        params.put("alerts", "True");
        params.put("id", industryId);
        params.put("isIndustryAdded", isIndustryAdded);
        params.put("topicspage", page);
        return params;
    }

    /**
     * Pairs the signed-in user's username and token with the device token string under
     * deviceToken.
     */
    public Map<String, String> buildDeviceRegisterParams(String username, String token, String deviceToken) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("deviceToken", deviceToken);
        return params;
    }

    /**
     * Login sends the password itself rather than a session token. The jwsToken argument is sent
     * under the key recaptcha, and the device token and appName go with it in the same request.
     */
    public Map<String, String> buildLoginParams(String username, String password, String appName, String deviceToken, String jwsToken) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("appName", appName);
        params.put("deviceToken", deviceToken);
        params.put("recaptcha", jwsToken);
        return params;
    }

    /**
     * Returns HashMap rather than Map, for callers that need the concrete type. The people list is
     * serialized by Gson into one JSON string under person_data. For example, a list holding one
     * map {id=7} becomes [{"id":"7"}], and an empty list becomes [].
     */
    public HashMap<String, String> buildGroupCreateParams(String groupId, List<? extends HashMap<String, String>> peopleList,
                                                          String feedIds, String username, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        // The TypeToken subclass supplies the full generic list type, which is erased at runtime
        // on the list object itself, so Gson is told the element type explicitly.
        Type type = new GroupPeopleListType().getType();
        String json = new Gson().toJson(peopleList, type);
        params.put("person_data", json);
        params.put("feedids", feedIds);
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * isGroup decides how the target is identified. When it is true, the people list is serialized
     * to JSON and sent under person_data, and groupId is not sent at all. When it is false,
     * groupId is sent under group_id and peopleList is ignored. The other four fields are sent in
     * both cases.
     */
    public Map<String, String> buildGroupOperationParams(String groupId, String groupName, String operation,
                                                         List<? extends HashMap<String, String>> peopleList, String token,
                                                         String username, boolean isGroup) {
        Map<String, String> params = new HashMap<>();
        // These defaults describe the non-group case. The branch below replaces both key and value
        // together, so exactly one identifying field is put into the map.
        String groupValue = groupId;
        String groupKey = "group_id";
        if (isGroup) {
            // The people list is serialized only in the group case, so an unused list is never
            // converted to JSON.
            Type type = new GroupPeopleUpdateType().getType();
            groupKey = "person_data";
            groupValue = new Gson().toJson(peopleList, type);
        }
        params.put(groupKey, groupValue);
        params.put("group_name", groupName);
        params.put("operation", operation);
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * undo is passed through exactly as given. The builder does not check its value, so the caller
     * decides what the server receives.
     */
    public Map<String, String> buildGroupUndoParams(String groupId, String undo, String token, String username) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("undo", undo);
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * Sends the group id and its new name with the credentials, so the name update is tied to an
     * existing group.
     */
    public Map<String, String> buildGroupNameParams(String groupId, String groupName, String token, String username) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("group_name", groupName);
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * Produces the same two-field map as buildTokenParams, buildSessionParams, buildAccountParams
     * and buildUserCheckParams.
     */
    public Map<String, String> buildLogoutParams(String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * qualities is fixed to True. The person id goes under the lower-case key personid, and type
     * and appName pass through unchanged.
     */
    public Map<String, String> buildPersonQualitiesParams(String username, String token, String personId, String type, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("personid", personId);
        params.put("type", type);
        params.put("qualities", "True");
        params.put("appName", appName);
        return params;
    }

    /**
     * The executive id is sent under id here, whereas buildExecutiveFilterParams sends the same
     * kind of id under personid. Passing a map from the wrong builder would send the id under the
     * other key.
     */
    public Map<String, String> buildExecutiveParams(String username, String token, String executiveId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("id", executiveId);
        params.put("page", page);
        return params;
    }

    /**
     * Adds a filter to the paged executive request and keys the id as personid.
     */
    public Map<String, String> buildExecutiveFilterParams(String username, String token, String executiveId, String page, String filter) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("personid", executiveId);
        params.put("page", page);
        params.put("filter", filter);
        return params;
    }

    /**
     * Identifies the person by personid and adds appName, with no paging field.
     */
    public Map<String, String> buildPersonAppParams(String username, String token, String personId, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("personid", personId);
        params.put("appName", appName);
        return params;
    }

    /**
     * Paged person request. page is a string chosen by the caller, so any numbering scheme passes
     * through unchanged.
     */
    public Map<String, String> buildPersonPageParams(String username, String token, String personId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("personid", personId);
        params.put("page", page);
        return params;
    }

    /**
     * Credentials plus a fixed recommended=True flag. No other argument can change the request.
     */
    public Map<String, String> buildRecommendedParams(String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("recommended", "True");
        return params;
    }

    /**
     * companyIds and onBoard are passed through as ready-made strings. The builder does no
     * joining, splitting or validation of the ids.
     */
    public Map<String, String> buildTickerParams(String username, String token, String ticker, String companyIds, String onBoard) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("ticker", ticker);
        params.put("companyids", companyIds);
        params.put("onboard", onBoard);
        return params;
    }

    /**
     * Topic ids and industry ids are sent as two separate plural fields, each already formatted by
     * the caller.
     */
    public Map<String, String> buildTopicIndustryParams(String username, String token, String topicIds, String industryIds) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("topicids", topicIds);
        params.put("industryids", industryIds);
        return params;
    }

    /**
     * topicIds goes under the singular key topicid, the same key that buildTopicIdParams uses, so
     * the two builders produce identical maps for the same arguments.
     */
    public Map<String, String> buildTopicParams(String username, String token, String topicIds) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("topicid", topicIds);
        return params;
    }

    /**
     * When status is false, the mfa_authentication field is left out entirely instead of being
     * sent as False. On the wire, false and a missing flag are therefore the same request.
     */
    public Map<String, String> buildMfaParams(String username, String token, boolean status) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        if (status) {
            params.put("mfa_authentication", "True");
        }
        return params;
    }

    /**
     * Carries no username or token. The request is tied to the account only through the key value.
     */
    public Map<String, String> buildPasswordKeyParams(String password, String key) {
        Map<String, String> params = new HashMap<>();
        params.put("password", password);
        params.put("key", key);
        return params;
    }

    /**
     * Wraps an already serialized JSON string as a single form field. It is only form-encoded,
     * never re-serialized.
     */
    public Map<String, String> buildJsonParams(String jsonString) {
        Map<String, String> params = new HashMap<>();
        params.put("jsonString", jsonString);
        return params;
    }

    /**
     * Sends both OAuth values under oauth_token and oauth_token_secret next to the app's own
     * username and token.
     */
    public Map<String, String> buildOAuthParams(String username, String token, String authToken, String tokenSecret) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("oauth_token", authToken);
        params.put("oauth_token_secret", tokenSecret);
        return params;
    }

    /**
     * Serializes the people list with Gson exactly as buildGroupCreateParams does. The feedIds
     * argument, however, is sent under the camel-case key personId, not under feedids.
     */
    public Map<String, String> buildGroupPersonDataParams(String groupId, List<? extends HashMap<String, String>> peopleList,
                                                          String feedIds, String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        Type type = new PersonPeopleListType().getType();
        String json = new Gson().toJson(peopleList, type);
        params.put("person_data", json);
        params.put("personId", feedIds);
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * Plain search field. The same query text goes under searchquery in buildSearchQueryParams, so
     * the two builders are not interchangeable.
     */
    public Map<String, String> buildQueryParams(String username, String token, String query) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("query", query);
        return params;
    }

    /**
     * Like buildTickerParams, but sends a name field in place of companyids.
     */
    public Map<String, String> buildTickerNameParams(String username, String token, String ticker, String name, String onBoard) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("ticker", ticker);
        params.put("name", name);
        params.put("onboard", onBoard);
        return params;
    }

    /**
     * Sends the query text under searchquery rather than query.
     */
    public Map<String, String> buildSearchQueryParams(String username, String token, String query) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("searchquery", query);
        return params;
    }

    public Map<String, String> buildTopicIdParams(String username, String token, String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("topicid", topicId);
        return params;
    }

    /**
     * Paging here is by offset, sent as a string, rather than by page number. type selects what
     * the query searches, as passed by the caller.
     */
    public Map<String, String> buildTypedQueryParams(String username, String token, String type, String query, String offset) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("offset", offset);
        params.put("type", type);
        params.put("query", query);
        return params;
    }

    public Map<String, String> buildLinkedInParams(String username, String token, String accessToken) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("linkedintoken", accessToken);
        return params;
    }

    /**
     * Sends a screen name, a query and a group id together. Each value passes through unchanged.
     */
    public Map<String, String> buildScreenNameParams(String username, String token, String screenName, String query, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("screenname", screenName);
        params.put("query", query);
        params.put("group_id", groupId);
        return params;
    }

    /**
     * tickers is one preformatted string. The builder does not split it or check its entries.
     */
    public Map<String, String> buildTickersParams(String username, String token, String tickers) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("tickers", tickers);
        return params;
    }

    /**
     * Uses the plural key filters here, while most other builders use filter. The widget name goes
     * under widget_name, and the service line id goes under id.
     */
    public Map<String, String> buildServiceWidgetParams(String username, String token, String serviceLineId,
                                                        String appName, String filters, String page, String widgetName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("appName", appName);
        params.put("id", serviceLineId);
        params.put("filters", filters);
        params.put("page", page);
        params.put("widget_name", widgetName);
        return params;
    }

    /**
     * The article is identified only by articleid, next to the credentials.
     */
    public Map<String, String> buildArticleParams(String username, String token, String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("articleid", articleId);
        return params;
    }

    /**
     * The service line id goes under id, together with appName.
     */
    public Map<String, String> buildServiceLineParams(String username, String token, String serviceLineId, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("appName", appName);
        params.put("id", serviceLineId);
        return params;
    }

    /**
     * Same as buildArticleParams plus a fixed mobile=True flag.
     */
    public Map<String, String> buildMobileArticleParams(String username, String token, String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("articleid", articleId);
        params.put("mobile", "True");
        return params;
    }

    /**
     * The email is written twice, as both username and email. The account's username is therefore
     * always its email, and no separate username argument exists. The code argument goes under
     * promotioncode, and the company name under company.
     */
    public Map<String, String> buildSignUpParams(String firstName, String lastName, String password, String email,
                                                 String phone, String code, String appName, String deviceToken,
                                                 String company) {
        Map<String, String> params = new HashMap<>();
        params.put("username", email);
        params.put("firstname", firstName);
        params.put("lastname", lastName);
        params.put("password", password);
        params.put("email", email);
        params.put("promotioncode", code);
        params.put("appName", appName);
        params.put("deviceToken", deviceToken);
        params.put("phone", phone);
        params.put("company", company);
        return params;
    }

    /**
     * Sends the old password under old_password and the new one under password. Swapping the
     * arguments would swap the two fields.
     */
    public Map<String, String> buildChangePasswordParams(String username, String oldPassword, String password, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("old_password", oldPassword);
        params.put("password", password);
        params.put("token", token);
        return params;
    }

    /**
     * Sends no credentials. The promo code is checked against an email and a company id.
     */
    public Map<String, String> buildPromoCodeParams(String email, String companyId, String code, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("company_id", companyId);
        params.put("code", code);
        params.put("appName", appName);
        return params;
    }

    /**
     * fullName is sent as a single fullname field rather than split into parts, and subscription
     * passes through as given.
     */
    public Map<String, String> buildRegisterParams(String username, String email, String fullName, String password,
                                                   String subscription, String phone, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("email", email);
        params.put("fullname", fullName);
        params.put("password", password);
        params.put("subscription", subscription);
        params.put("phone", phone);
        params.put("token", token);
        return params;
    }

    /**
     * Same fields as buildTokenParams.
     */
    public Map<String, String> buildSessionParams(String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * Adds two fixed flags to the company id request: mobile=True and a constant native value.
     */
    public Map<String, String> buildCompanyMobileParams(String username, String token, String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("mobile", "True");
        params.put("native", "alex");
        params.put("companyid", companyId);
        return params;
    }

    /**
     * Same fields as buildTokenParams.
     */
    public Map<String, String> buildAccountParams(String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * Company request with mobile=True always set and a caller-chosen type.
     */
    public Map<String, String> buildCompanyTypeParams(String username, String token, String companyId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("companyid", companyId);
        params.put("mobile", "True");
        params.put("type", type);
        return params;
    }

    /**
     * Sends every note field as given, including noteAlertDate as a preformatted string. uuid
     * becomes noteid, the same key buildNoteIdParams uses, so a note can later be addressed by
     * that id.
     */
    public Map<String, String> buildNoteParams(String username, String token, String noteTags, String noteText,
                                               String noteAlertDate, String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("notetags", noteTags);
        params.put("notetext", noteText);
        params.put("notealertdate", noteAlertDate);
        params.put("noteid", uuid);
        return params;
    }

    /**
     * The company id goes under companyid, not the generic id key used by buildCompanyPageParams.
     */
    public Map<String, String> buildCompanyIdParams(String username, String token, String companyId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("companyid", companyId);
        return params;
    }

    /**
     * Same fields as buildTokenParams.
     */
    public Map<String, String> buildUserCheckParams(String username, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        return params;
    }

    /**
     * The company id goes under id, and alerts is fixed to True. Intrinsics.areEqual is a
     * null-safe equality check, so a null filter does not throw here. Only the exact string 10
     * adds is_toggle=False: filter 10 gives seven fields, and any other filter gives six.
     */
    public Map<String, String> buildAlertFilterParams(String username, String token, String companyId, String alertFilter, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("id", companyId);
        params.put("alerts", "True");
        params.put("page", page);
        params.put("filter", alertFilter);
        if (Intrinsics.areEqual(alertFilter, "10")) {
            params.put("is_toggle", "False");
        }
        return params;
    }

    /**
     * resetCount is sent under resetcount together with the company ids and the paging fields.
     * alerts is fixed to True.
     */
    public Map<String, String> buildAlertResetParams(String username, String token, String companyIds, String page,
                                                     String filter, String resetCount) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("companyids", companyIds);
        params.put("page", page);
        params.put("filter", filter);
        params.put("alerts", "True");
        params.put("resetcount", resetCount);
        return params;
    }

    /**
     * isPDF is a string rather than a boolean, so the caller chooses the exact text the server
     * sees.
     */
    public Map<String, String> buildDownloadParams(String username, String token, String companyId, String isPDF, String downloadRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("ispdf", isPDF);
        params.put("companyid", companyId);
        params.put("download_request", downloadRequest);
        return params;
    }

    /**
     * Like buildMfaParams, mfa_authentication is added only when mfaEnabled is true. The
     * verification code is always sent.
     */
    public Map<String, String> buildMfaCodeParams(String username, String token, String code, boolean mfaEnabled) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("code", code);
        if (mfaEnabled) {
            params.put("mfa_authentication", "True");
        }
        return params;
    }

    /**
     * This builder sends mobile in lower case as true, where the others use True, and it pages
     * with socialpage. For example, company 42 at page 3 gives id=42 and socialpage=3 among eight
     * fields.
     */
    public Map<String, String> buildCompanySocialParams(String username, String token, String companyId,
                                                        String filter, String isCompanyAdded, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("filter", filter);
        params.put("alerts", "True");
        params.put("mobile", "true");
        params.put("id", companyId);
        params.put("isCompanyAdded", isCompanyAdded);
        params.put("socialpage", page);
        return params;
    }

    /**
     * The filter ids go under filter, and the widget title goes under widget.
     */
    public Map<String, String> buildWidgetParams(String username, String token, String filtersIds, String page, String widgetTitle, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("filter", filtersIds);
        params.put("page", page);
        params.put("widget", widgetTitle);
        params.put("appName", appName);
        return params;
    }

    /**
     * The company id goes under id together with the page.
     */
    public Map<String, String> buildCompanyPageParams(String username, String token, String companyId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("id", companyId);
        params.put("page", page);
        return params;
    }

    /**
     * The section id also goes under id, so this builder produces the same keys as
     * buildCompanyPageParams.
     */
    public Map<String, String> buildSectionParams(String username, String token, String sectionId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("id", sectionId);
        params.put("page", page);
        return params;
    }

    /**
     * Both page and limit are strings, passed through without range checks.
     */
    public Map<String, String> buildPageLimitParams(String username, String token, String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }

    /**
     * feedids is always sent, as an empty string, next to the alert ids.
     */
    public Map<String, String> buildAlertIdsParams(String username, String token, String alertIds) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("alertids", alertIds);
        params.put("feedids", "");
        return params;
    }

    /**
     * Identifies a note only by its id. The id comes from the same uuid used as noteid in
     * buildNoteParams.
     */
    public Map<String, String> buildNoteIdParams(String username, String token, String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("noteid", uuid);
        return params;
    }

    /**
     * Sends a single alertid together with the plural companyids and a page.
     */
    public Map<String, String> buildCompanyAlertParams(String username, String token, String alertId,
                                                       String companyIds, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("companyids", companyIds);
        params.put("alertid", alertId);
        params.put("page", page);
        return params;
    }

    /**
     * The date and the tz time zone are sent as caller-formatted strings. promotionCode goes under
     * promotioncode, as in buildSignUpParams.
     */
    public Map<String, String> buildDateParams(String username, String token, String date, String tz,
                                               String promotionCode, String filter, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("date", date);
        params.put("promotioncode", promotionCode);
        params.put("tz", tz);
        params.put("filter", filter);
        params.put("appName", appName);
        return params;
    }

    /**
     * The executive id goes under executiveid, a third key for a person id besides id and
     * personid.
     */
    public Map<String, String> buildExecutiveDownloadParams(String username, String token, String executiveId,
                                                            String appName, String downloadRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("executiveid", executiveId);
        params.put("appName", appName);
        params.put("download_request", downloadRequest);
        return params;
    }

    /**
     * saved passes through as a string, so the caller sets its exact text.
     */
    public Map<String, String> buildSavedSearchParams(String username, String token, String page, String query, String saved) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("token", token);
        params.put("page", page);
        params.put("query", query);
        params.put("saved", saved);
        return params;
    }

    /**
     * The only field is the email address, with no credentials.
     */
    public Map<String, String> buildEmailParams(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return params;
    }

    /**
     * Like buildEmailParams, but adds the recaptcha value from jwsToken and the appName.
     */
    public Map<String, String> buildEmailRecaptchaParams(String email, String jwsToken, String appName) {
        Map<String, String> params = new HashMap<>();
        params.put("appName", appName);
        params.put("email", email);
        params.put("recaptcha", jwsToken);
        return params;
    }

    /**
     * response_type is fixed at 0, and the builder offers no way to change it.
     */
    public Map<String, String> buildGroupResponseParams(String groupName, String token, String username,
                                                        String groupId, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("group_id", groupId);
        params.put("page", page);
        params.put("token", token);
        params.put("group_name", groupName);
        params.put("response_type", "0");
        return params;
    }

    /**
     * query and filters are added only when isDisplay is exactly 2. For 0, 1 or any other value
     * both are left out, so the map has seven fields instead of nine. The filter argument is sent
     * under the plural key filters.
     */
    public Map<String, String> buildGroupUpdatesParams(String groupId, String query, String groups, String updates,
                                                       String token, String username, String page, String filter,
                                                       int isDisplay) {
        Map<String, String> params = new HashMap<>();
        params.put("group_id", groupId);
        params.put("username", username);
        params.put("updates", updates);
        params.put("groups", groups);
        params.put("token", token);
        params.put("page", page);
        if (isDisplay == 2) {
            params.put("query", query);
            params.put("filters", filter);
        }
        params.put("response_type", "0");
        return params;
    }

    // endregion

    // region API Endpoints

    public interface Endpoints {

        @FormUrlEncoded
        @POST("addhottopic/")
        Call<ApiResponse> getAddIndustries(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("linkedinaddaccount/")
        Call<ApiResponse> getAddLinkedInToken(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("articlebookmark/")
        Call<ApiResponse> getArticleBookmark(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Unlike most form calls here, it takes no header map, and its field map must be a
         * concrete HashMap.
         */
        @FormUrlEncoded
        @POST("v2/oauthrefreshtoken/")
        Call<ApiResponse> getAuthRefreshToken(@FieldMap HashMap<String, String> params);

        @FormUrlEncoded
        @POST("v2/buy_package/")
        Call<ApiResponse> getBuyPackage(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * getChangeOldPassword and getChangePassword post to the same path with the same response
         * type. Only the fields the caller puts into the map make the two requests differ.
         */
        @FormUrlEncoded
        @POST("v2/change_settings_v2/")
        Call<ApiResponse> getChangeOldPassword(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/change_settings_v2/")
        Call<ApiResponse> getChangePassword(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/companyinformation/")
        Call<CompanyInfo> getCompanyInfo(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/companysocial/")
        Call<CompanySocialResponse> getCompanySocial(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.1/company_ppt_pdf/")
        Call<ApiResponse> getCompanyPDFPPT(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping any path
         * segments of the base URL, unlike the relative paths around it.
         */
        @FormUrlEncoded
        @POST("/v2/planpackagedashboard/")
        Call<UsageResponse> getDashboardUsage(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("deleteuserfeeds/")
        Call<ApiResponse> getDeleteUserFeed(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("emailshare/")
        Call<ApiResponse> getEmailShare(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/forgotpassword/")
        Call<ApiResponse> getForgotPassword(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("industrieshottopics/")
        Call<IndustryResponse> getIndustries(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v1.0/industrydetails/")
        Call<IndustryDetailResponse> getIndustryDetail(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/industrynews/")
        Call<NewsArticlesResponse> getIndustryNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/industrysocial/")
        Call<SocialNewsResponse> getIndustrySocial(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("launchpadcompanies/")
        Call<MyAccounts> getLaunchPadCompanies(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> getLinkedInToken(@Url String url, @FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("logoutservice/")
        Call<ApiResponse> getLogOut(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The login response is parsed straight into a User. The same model is returned by
         * getSSO_token and getSignUp.
         */
        @FormUrlEncoded
        @POST("v2/v7.0/login/")
        Call<User> getLogin(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/oidc_config/")
        Call<ApiResponse> getOidcConfig(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("onboardcompanies/")
        Call<CompanyResponse> getOnBoardCompanies(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/onboardingpopup/")
        Call<ApiResponse> getOnBoardPopUp(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.0/personInformation/")
        Call<PersonInfoResponse> getPersonInfo(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.0/personnews/")
        Call<PersonNewsResponse> getPersonNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.2/personalityprofile/")
        Call<ApiResponse> getPersonPersonality(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.0/personsocial/")
        Call<PersonSocialResponse> getPersonSocial(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.1/executiveprofile/")
        Call<ApiResponse> getPersonSummary(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/heatmaps/")
        Call<PulseResponse> getPulse(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("recommendedcompanies/")
        Call<MyAccounts> getRecommendedCompanies(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("deleteindustryhottopic/")
        Call<ApiResponse> getRemoveIndustries(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("sendverification/")
        Call<ApiResponse> getResendVerification(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/resetpassword/")
        Call<ApiResponse> getResetPassword(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Parses into User like getLogin, so callers can handle sign-in results from either path
         * the same way.
         */
        @FormUrlEncoded
        @POST("v2/ssoAuthCallback/")
        Call<User> getSSO_token(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("subscribe/")
        Call<ApiResponse> getSubscribe(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("twitterauthenticateurl/")
        Call<ApiResponse> getTwitterAuth(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/twittercredentials/")
        Call<ApiResponse> getTwitterToken(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("usercompanies/")
        Call<ApiResponse> getUserAlertsFilters(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The response type is Object, so no model class fixes the shape of the body; the caller
         * must inspect what it receives.
         */
        @FormUrlEncoded
        @POST("userfeeds/")
        Call<Object> getUserFeeds(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/userverify/")
        Call<ApiResponse> getUserVerify(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("flurryeventsinsertion/")
        Call<ApiResponse> logAnalytics(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Multipart upload: the file part carries its own form name and content. username and
         * token are sent as separate text parts named in the annotations, instead of through a
         * field map.
         */
        @Multipart
        @POST("v2/change_avatar/")
        Call<ApiResponse> uploadAvatar(@Part MultipartBody.Part file,
                @Part("username") RequestBody username,
                @Part("token") RequestBody token,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("stripecharge/")
        Call<ApiResponse> getStripeCharge(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/stripe_charge_package/")
        Call<ApiResponse> getStripeChargePackage(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("insertnote/")
        Call<ApiResponse> getSaveNote(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/add/twitter/tokens/")
        Call<ApiResponse> getSaveTwitterToken(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("search/")
        Call<MyAccounts> getSearchCompany(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("searchcontentv2/")
        Call<SearchResponse> getSearch(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("saveuserfeeds/")
        Call<ApiResponse> getSaveUserFeed(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("twitterdeleteaccount/")
        Call<ApiResponse> getDeleteTwitter(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("usernotes/")
        Call<ApiResponse> getUserNotes(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("stripecancel/")
        Call<ApiResponse> getStripeSubCancel(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("deletenote/")
        Call<ApiResponse> getDeleteNote(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("twitterpicture/")
        Call<ApiResponse> getTwitterPicture(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("salesforcesynccompanies/")
        Call<ApiResponse> getSalesforceSync(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("twittershare/")
        Call<ApiResponse> getTweet(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("updatenote/")
        Call<ApiResponse> getUpdateNote(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("deletemultiplecompany/")
        Call<ApiResponse> getRemoveCompany(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("addmultiplecompany/")
        Call<ApiResponse> getAddMultipleCompanies(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/adduserserviceline/")
        Call<ApiResponse> getAddServiceLines(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/deleteuserserviceline/")
        Call<ApiResponse> getRemoveServiceLines(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v1.0/savedarticles/")
        Call<ApiResponse> getSavedArticles(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("checktwitterauthentication/")
        Call<ApiResponse> getCheckTwitter(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("newarticle/")
        Call<ApiResponse> getArticle(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/servicelines/")
        Call<IndustryResponse> getServiceLines(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Sign-up also yields a User, the same model as getLogin.
         */
        @FormUrlEncoded
        @POST("v2/v4.0/signup/")
        Call<User> getSignUp(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("addFabrikamCompany/")
        Call<ApiResponse> getAddCompany(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("twittersocial/")
        Call<PersonSocialResponse> getTwitterSocial(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v1.0/alertnews/")
        Call<AlertNewsResponse> getUserAlertsDetail(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The same path is bound to WidgetDetailResponse here and to WidgetSocialResponse in
         * getWidgetInfoSocial. The caller picks the method whose model matches the body it
         * expects.
         */
        @FormUrlEncoded
        @POST("v2/v1.1/widgetinformation/")
        Call<WidgetDetailResponse> getWidgetInfo(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * getWidgetNews and getWidgetCustomNews share this path but parse into different models.
         */
        @FormUrlEncoded
        @POST("v1.0/digestnews/")
        Call<WidgetNewsResponse> getWidgetNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v1.0/digestnews/")
        Call<WidgetDetailResponse> getWidgetCustomNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.6/contosodigest/")
        Call<Digest> getDigest(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Same path as getWidgetInfo, parsed into the social model.
         */
        @FormUrlEncoded
        @POST("v2/v1.1/widgetinformation/")
        Call<WidgetSocialResponse> getWidgetInfoSocial(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("deletealerts/")
        Call<ApiResponse> getUserAlertsDelete(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("addalerts/")
        Call<ApiResponse> getUserAlertsAdd(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("notificationalerts/")
        Call<ApiResponse> getUserAlerts(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("userfeednews/")
        Call<UserFeedResponse> getFeedNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("linkedinsearchv1/")
        Call<SearchLinkedInResponse> getSearchLinkedIn(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Declared as Object, like getUserFeeds, so the caller inspects the result's structure
         * itself.
         */
        @FormUrlEncoded
        @POST("linkedinsearchcompany/")
        Call<Object> getSearchLinkedInCompany(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * GET to a full URL supplied per call. The access token and format go as query parameters,
         * and the two headers are passed explicitly instead of through a header map.
         */
        @GET
        Call<Object> linkedInProfile(@Url String url,
                @Query("oauth2_access_token") String accessToken,
                @Query("format") String format,
                @Header("Content-Type") String contentType,
                @Header("x-li-format") String xLiFormat);

        /**
         * Not form-encoded: the EmptyHolder body is serialized by the configured converter. The
         * Content-Type value is supplied per call as a header.
         */
        @POST
        Call<ResponseBody> linkedInShare(@Url String url,
                @Query("oauth2_access_token") String accessToken,
                @Query("format") String format,
                @Header("Content-Type") String contentType,
                @Header("x-li-format") String xLiFormat,
                @Body EmptyHolder body);

        /**
         * Fetches a full URL supplied by the caller, and the body is returned as a String.
         */
        @GET
        Call<String> getTinyUrl(@Url String url);

        @FormUrlEncoded
        @POST("get_user_plan/")
        Call<UserPlan> getUserPlan(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * getCompanyStats and getCompanySecFiles post to the same path, each parsing the body into
         * its own model.
         */
        @FormUrlEncoded
        @POST("companystats1/")
        Call<CompanyStatsResponse> getCompanyStats(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("companystats1/")
        Call<SecResponse> getCompanySecFiles(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/stockcharts/")
        Call<StockChartResponse> getCompanyStockChart(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/companynews/")
        Call<NewsArticlesResponse> getCompanyNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("newallcompanycompetitors/")
        Call<CompetitorsResponse> getCompanyCompetitors(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("CompanyExecutives/")
        Call<CompanyExecutiveResponse> getCompanyExecutive(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The query string is fixed in the annotation, so this call takes neither fields nor
         * headers.
         */
        @GET("salesforceloginurl/?key=SALESFORCE_LOGIN_KEY")
        Call<ApiResponse> getSalesforceLoginURL();

        @FormUrlEncoded
        @POST("v1.0/companyvideos/")
        Call<NewsArticlesResponse> getCompanyVideos(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1.0/personVideos/")
        Call<NewsArticlesResponse> getPersonVideos(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/servicelinedetails/")
        Call<NewsArticlesResponse> getServiceLinesNews(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/servicelinewidgets/")
        Call<IndustryDetailResponse> getServiceLinesWidgets(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/emailverification/")
        Call<ApiResponse> getCheckEmailAvailable(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * The response type is Object, so no model class describes this body.
         */
        @FormUrlEncoded
        @POST("stripeplans/")
        Call<Object> getStripePlans(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("adduserpersona/")
        Call<ApiResponse> getAddPersona(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Requests a caller-supplied full URL with no fields or headers, returning the body as a
         * String.
         */
        @GET
        Call<String> branchRequest(@Url String url);

        @GET
        @Streaming
        Call<ResponseBody> downloadFile(@Url String url);

        /**
         * The search and group data calls that follow all parse into MyNetworkResponse, so callers
         * handle member search and group results with one model class.
         */
        @FormUrlEncoded
        @POST("v2/user_feed_search/")
        Call<MyNetworkResponse> searchMembers(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/user_specific_group_updates/")
        Call<MyNetworkResponse> getSpecificGroupUpdates(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/user_group_data/")
        Call<MyNetworkResponse> getSpecificGroupData(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/v1_user_groups_updates/")
        Call<MyNetworkResponse> getUserGroupsUpdates(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/user_groups_data/")
        Call<MyNetworkResponse> getUserGroupsData(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Adding members, renaming a group and applying a group operation return only a generic
         * ApiResponse, not group data.
         */
        @FormUrlEncoded
        @POST("v2/add_group_members/")
        Call<ApiResponse> addGroupMember(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/user_group_update/")
        Call<ApiResponse> updateGroupName(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/user_group_operator/")
        Call<ApiResponse> applyGroupOperation(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        @FormUrlEncoded
        @POST("v2/userpushnotifications/")
        Call<NewsArticlesResponse> getUserPushNotifications(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);

        /**
         * Requests an executive PDF but receives a generic ApiResponse rather than the file bytes.
         * downloadFile is the method that streams a file.
         */
        @FormUrlEncoded
        @POST("v2/v1.4/executivepdf/")
        Call<ApiResponse> getExecutivePDF(@FieldMap Map<String, String> params,
                @HeaderMap HashMap<String, String> kvpHeaders);
    }

    // endregion
}
