/*
 * Part of the backend stand-in (see BackendServer): turns stored companies, people and articles
 * into the JSON shapes of the app's Gson models (Company, Company2, Article3, Article, Article2, Filter2...).
 */
package com.elverel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Views {

    private Views() {
    }

    static long publishedMillis(JsonObject article) {
        return System.currentTimeMillis() - Json.num(article, "hoursAgo") * 3600_000L;
    }

    static boolean within(JsonObject article, int days) {
        return Json.num(article, "hoursAgo") <= days * 24;
    }

    /** Stored articles matching the test, newest first. */
    static List<JsonObject> articles(State s, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : s.articles.values()) {
            if (test.test(article)) {
                list.add(article);
            }
        }
        list.sort(Comparator.comparingInt(a -> Json.num(a, "hoursAgo")));
        return list;
    }

    static Predicate<JsonObject> about(String entityType, String entityId) {
        return a -> Json.str(a, "entitytype").equals(entityType) && Json.str(a, "entityid").equals(entityId);
    }

    static Predicate<JsonObject> ofType(String type) {
        return a -> Json.str(a, "type").equals(type);
    }

    /** The company, person, industry or service line an article is about. */
    static JsonObject entity(State s, JsonObject article) {
        String id = Json.str(article, "entityid");
        switch (Json.str(article, "entitytype")) {
            case "company":
                return s.companies.get(id);
            case "person":
                return s.people.get(id);
            case "industry":
                return s.industries.get(id);
            case "serviceline":
                return s.serviceLines.get(id);
            default:
                return null;
        }
    }

    static String name(JsonObject entity) {
        return entity == null ? "" : Json.str(entity, "name");
    }

    /** An article as the app's Article3 (news, social post or video). */
    static JsonObject article3(State s, JsonObject a) {
        JsonObject entity = entity(s, a);
        String type = Json.str(a, "type");
        boolean person = "person".equals(Json.str(a, "entitytype"));
        JsonObject company = person ? s.companies.get(Json.str(entity, "companyid")) : entity;
        String handler = Json.str(a, "handler");
        String date = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(publishedMillis(a)));
        return Json.obj("articleid", Json.str(a, "id"), "title", Json.str(a, "title"),
                "summary", Json.str(a, "summary"), "description", Json.str(a, "summary"),
                "url", Json.str(a, "url"), "link", Json.str(a, "url"), "domain", Json.str(a, "domain"),
                "source", Json.str(a, "source"), "image", Json.str(a, "image"), "originalimage", Json.str(a, "image"),
                "date", date, "datetimestamp", String.valueOf(publishedMillis(a) / 1000),
                "entityid", Json.str(a, "entityid"), "entityname", name(entity), "entitytitle", name(entity),
                "entitytype", Json.str(a, "entitytype"), "entitylogo", "", "entityimage", "",
                "type", type, "video", "video".equals(type) ? "True" : "False", "videoid", Json.str(a, "videoid"),
                "videourl", "video".equals(type) ? Json.str(a, "url") : "", "videohtml", "",
                "tweet", "social".equals(type) ? Json.str(a, "summary") : "", "tweet_type", "social".equals(type) ? "tweet" : "",
                "handler", handler, "twitterid", handler,
                "twitter_account_details", Json.obj("image", "", "handler", handler, "name", name(entity)),
                "person_details", Json.obj("id", person ? Integer.parseInt(Json.str(entity, "id")) : 0,
                        "name", person ? name(entity) : "", "designation", person ? Json.str(entity, "designation") : "",
                        "handler", person ? Json.str(entity, "twitter") : "", "image", ""),
                "designation", person ? Json.str(entity, "designation") : "", "company", name(company),
                "digestContent", false, "isread", "False", "alerts", alerts(s, a));
    }

    /** The alert category of an article as the app's Alert list (empty when it has none). */
    static JsonArray alerts(State s, JsonObject a) {
        JsonObject alert = s.alertCategories.get(Json.str(a, "alert"));
        List<JsonObject> alerts = new ArrayList<>();
        if (alert != null) {
            alerts.add(alert(alert, true, 1));
        }
        return Json.array(alerts);
    }

    /** An article as the app's Article2 (widget news and the search news feed). */
    static JsonObject article2(State s, JsonObject a) {
        return Json.obj("articleid", Json.str(a, "id"), "articletitle", Json.str(a, "title"),
                "articleimage", Json.str(a, "image"), "articlelink", Json.str(a, "url"),
                "articledescription", Json.str(a, "summary"),
                "articletime", new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(publishedMillis(a))),
                "articledomain", Json.str(a, "domain"), "alerts", alerts(s, a));
    }

    static JsonArray article3s(State s, List<JsonObject> articles) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles) {
            list.add(article3(s, a));
        }
        return Json.array(list);
    }

    /** An article as the app's Article (the article page and bookmarks). */
    static JsonObject article(State s, JsonObject a) {
        JsonObject entity = entity(s, a);
        return Json.obj("id", Json.str(a, "id"), "articleid", Json.str(a, "id"), "title", Json.str(a, "title"),
                "description", Json.str(a, "summary"), "content", Json.str(a, "summary"),
                "link", Json.str(a, "url"), "url", Json.str(a, "url"), "domain", Json.str(a, "domain"),
                "image", Json.str(a, "image"), "originalimage", Json.str(a, "image"),
                "date", new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(publishedMillis(a))),
                "entityid", Json.str(a, "entityid"), "entityname", name(entity), "entitytype", Json.str(a, "entitytype"),
                "entitylogo", "", "personimage", "", "handler", Json.str(a, "handler"), "type", Json.str(a, "type"),
                "industry", entity == null ? "" : Json.str(entity, "industry"), "badgecount", "0",
                "alerts", alerts(s, a));
    }

    /** An alert category as the app's Alert; status says whether the user follows it. */
    static JsonObject alert(JsonObject category, boolean followed, int count) {
        return Json.obj("id", Json.str(category, "id"), "alertid", Json.num(category, "id"),
                "name", Json.str(category, "name"), "alertname", Json.str(category, "name"),
                "alert", Json.str(category, "name"), "color", Json.str(category, "color"),
                "logo", Json.str(category, "logo"), "fulllogo", Json.str(category, "logo"),
                "count", String.valueOf(count), "status", followed ? "True" : "False");
    }

    /**
     * The alert categories this user's feed is narrowed to, after switching each category the
     * request's filter names: the app sends only the filters whose check it changed, and none on
     * later pages and refreshes.
     */
    static List<String> selection(State s, Account a, String feed, String filter) {
        List<String> selected = a.feedFilters.computeIfAbsent(feed, k -> new ArrayList<>());
        for (String id : Json.ids(filter)) {
            if (s.alertCategories.containsKey(id) && !selected.remove(id)) {
                selected.add(id);
            }
        }
        return new ArrayList<>(selected);
    }

    /** The alert categories as filters (Filter2), the ones in selected marked. */
    static JsonArray filters(State s, List<String> selected) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : s.alertCategories.values()) {
            boolean on = selected.contains(Json.str(category, "id"));
            list.add(Json.obj("filter_id", Json.str(category, "id"), "filter_name", Json.str(category, "name"),
                    "filter_title", Json.str(category, "name"), "filter_color", Json.str(category, "color"),
                    "filter_type_name", "alert", "sub_filter_id", "", "is_selected", on, "checked", on,
                    "filters_list", new JsonArray()));
        }
        return Json.array(list);
    }

    /** A company as the app's Company (lists, search, launchpad). */
    static JsonObject company(State s, JsonObject c, Account user) {
        String id = Json.str(c, "id");
        int alerts = articles(s, about("company", id).and(a -> within(a, 7) && user.alerts.contains(Json.str(a, "alert")))).size();
        return Json.obj("companyid", id, "name", Json.str(c, "name"), "companyname", Json.str(c, "name"),
                "ticker", Json.str(c, "ticker"), "tickersymbol", Json.str(c, "ticker"),
                "stockexchange", Json.str(c, "exchange"), "stockprice", String.format(Locale.US, "%.2f", Json.dbl(c, "price")),
                "logo", Json.str(c, "logo"), "fulllogo", Json.str(c, "logo"), "image", Json.str(c, "logo"),
                "articleimage", Json.str(c, "logo"), "website", Json.str(c, "website"), "Industry", Json.str(c, "industry"),
                "isadded", user.companies.contains(id) ? "True" : "False", "Notifications", String.valueOf(alerts),
                "subscribers", String.valueOf(subscribers(s, id)), "recommended", user.companies.contains(id) ? "False" : "True",
                "articleid", "");
    }

    /** A company as the app's Company2 (onboarding, alert filters). */
    static JsonObject company2(JsonObject c) {
        return Json.obj("id", Integer.parseInt(Json.str(c, "id")), "companyid", Json.str(c, "id"),
                "name", Json.str(c, "name"), "companyname", Json.str(c, "name"), "ticker", Json.str(c, "ticker"),
                "logo", Json.str(c, "logo"), "fulllogo", Json.str(c, "logo"), "website", Json.str(c, "website"));
    }

    static int subscribers(State s, String companyId) {
        int count = 0;
        for (Account account : s.accounts.values()) {
            if (account.companies.contains(companyId)) {
                count++;
            }
        }
        return count;
    }

    /** Finds a company by id, or by ticker or name when the id is not one. */
    static JsonObject findCompany(State s, String... keys) {
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            if (s.companies.containsKey(key)) {
                return s.companies.get(key);
            }
            for (JsonObject c : s.companies.values()) {
                if (Json.str(c, "ticker").equalsIgnoreCase(key) || Json.str(c, "name").equalsIgnoreCase(key)) {
                    return c;
                }
            }
        }
        return null;
    }

    static boolean matches(String query, String... fields) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String field : fields) {
            if (field.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }
}
