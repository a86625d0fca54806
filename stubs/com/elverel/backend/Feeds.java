/*
 * Part of the backend stand-in (see BackendServer): the daily digest and its widgets, the pulse
 * heat maps, notifications, alert categories, articles, bookmarks and saved articles, all built
 * from the stored articles of the user's companies, industries and alert categories.
 */
package com.elverel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import com.elverel.backend.BackendServer.Request;

final class Feeds {

    private Feeds() {
    }

    static void register(BackendServer server) {
        State s = server.state;
        server.route("v2/v1.6/contosodigest/", r -> digest(s, r));
        server.route("v2/heatmaps/", r -> pulse(s, r));
        server.route("v2/v1.1/widgetinformation/", r -> widget(s, r));
        server.route("v1.0/digestnews/", r -> digestNews(s, r));
        server.route("v2/userpushnotifications/", r -> notifications(s, r));
        server.route("notificationalerts/", r -> alertCategories(s, r));
        server.route("addalerts/", r -> followAlerts(s, r, true));
        server.route("deletealerts/", r -> followAlerts(s, r, false));
        server.route("v1.0/alertnews/", r -> alertNews(s, r));
        server.route("newarticle/", r -> article(s, r));
        server.route("articlebookmark/", r -> bookmark(s, r));
        server.route("v1.0/savedarticles/", r -> savedArticles(s, r));
    }

    /** News of the user's companies and industries, narrowed to alert categories when given. */
    private static Predicate<JsonObject> followed(Account a, List<String> categories) {
        return x -> (("company".equals(Json.str(x, "entitytype")) && a.companies.contains(Json.str(x, "entityid")))
                || ("industry".equals(Json.str(x, "entitytype")) && a.industries.contains(Json.str(x, "entityid"))))
                && (categories.isEmpty() || categories.contains(Json.str(x, "alert")));
    }

    private static Predicate<JsonObject> ofCompanies(List<String> companies) {
        return x -> "company".equals(Json.str(x, "entitytype")) && companies.contains(Json.str(x, "entityid"));
    }

    private static JsonObject widget(String category, String title, String color, int rank, List<JsonObject> articles,
                                     JsonArray people, State s) {
        boolean video = "video".equals(category);
        return Json.obj("category", category, "displaytitle", title, "type", people.size() > 0 ? "people" : "alerts_feeds", "color", color,
                "rank", String.valueOf(rank), "count", String.valueOf(people.size() > 0 ? people.size() : articles.size()),
                "header-type", "", "widget_logo", "", "date_time", State.now(), "version", "1", "checked", false,
                "articles", video ? new JsonArray() : Views.article3s(s, articles),
                "videos", video ? Views.article3s(s, articles) : new JsonArray(), "people", people);
    }

    /** The latest social post of each person at the user's companies: the Executives widget's rows. */
    private static List<JsonObject> executivePosts(State s, Account a) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            if (a.companies.contains(Json.str(p, "companyid"))) {
                List<JsonObject> social = Views.articles(s, Views.about("person", Json.str(p, "id")).and(Views.ofType("social")));
                if (!social.isEmpty()) {
                    posts.add(social.get(0));
                }
            }
        }
        posts.sort(Comparator.comparingInt(x -> Json.num(x, "hoursAgo")));
        return posts;
    }

    /** The digest widgets of a user, newest stories first. */
    private static List<JsonObject> widgets(State s, Account a, List<String> categories) {
        List<JsonObject> widgets = new ArrayList<>();
        List<JsonObject> top = Views.articles(s, followed(a, categories).and(Views.ofType("news")));
        widgets.add(widget("Top Stories", "Top Stories", "#1E88E5", 1, top, new JsonArray(), s));
        widgets.add(widget("My Accounts", "My Accounts", "#43A047", 2,
                Views.articles(s, ofCompanies(a.companies).and(Views.ofType("news"))
                        .and(x -> categories.isEmpty() || categories.contains(Json.str(x, "alert")))), new JsonArray(), s));
        widgets.add(widget("Executives", "Executives", "#8E24AA", 3, new ArrayList<>(), Views.article3s(s, executivePosts(s, a)), s));
        widgets.add(widget("video", "Videos", "#E53935", 4,
                Views.articles(s, ofCompanies(a.companies).and(Views.ofType("video"))), new JsonArray(), s));
        int rank = 5;
        for (String id : a.industries) {
            widgets.add(widget(Json.str(s.industries.get(id), "name"), Json.str(s.industries.get(id), "name"), "#FB8C00", rank++,
                    Views.articles(s, Views.about("industry", id).and(Views.ofType("news"))), new JsonArray(), s));
        }
        // The user's service lines are their custom widgets, read by id through digestnews.
        for (String id : a.servicelines) {
            JsonObject custom = widget("customWidget", Json.str(s.serviceLines.get(id), "name"), "#6D4C41", rank++,
                    Views.articles(s, Views.about("serviceline", id).and(Views.ofType("news"))), new JsonArray(), s);
            custom.addProperty("id", id);
            widgets.add(custom);
        }
        // The social section ("@Genpact" is the category the app opens as social).
        widgets.add(widget("@Genpact", "Social", "#00ACC1", rank,
                Views.articles(s, ofCompanies(a.companies).and(Views.ofType("social"))), new JsonArray(), s));
        widgets.removeIf(w -> "0".equals(Json.str(w, "count")));
        return widgets;
    }

    private static Object digest(State s, Request r) {
        Account a = s.user(r);
        List<String> categories = Views.selection(s, a, "digest", r.get("filter"));
        JsonObject header = Json.obj("date", new SimpleDateFormat("EEEE, MMMM dd", Locale.US).format(new Date()),
                "logo", "", "banner", "", "container", "digest", "color", "#1E88E5");
        JsonObject body = Accounts.status("success", "Digest");
        body.add("containers", Json.obj("header", header, "body", Json.array(widgets(s, a, categories))));
        body.add("filters", Views.filters(s, categories));
        return body;
    }

    /** Per company of the user: how many alerts of each category in the last 1, 7 and 30 days. */
    private static Object pulse(State s, Request r) {
        Account a = s.user(r);
        JsonObject colors = new JsonObject();
        JsonObject names = new JsonObject();
        for (JsonObject category : s.alertCategories.values()) {
            colors.addProperty(Json.str(category, "id"), Json.str(category, "color"));
            names.addProperty(Json.str(category, "id"), Json.str(category, "name"));
        }
        JsonObject result = Json.obj("color", colors, "names", names, "selected", 7);
        int total = 0;
        for (int days : new int[]{1, 7, 30}) {
            List<JsonObject> maps = new ArrayList<>();
            for (String id : a.companies) {
                JsonObject alerts = new JsonObject();
                int count = 0;
                for (JsonObject x : Views.articles(s, Views.about("company", id).and(x -> Views.within(x, days)))) {
                    String category = Json.str(x, "alert");
                    if (!category.isEmpty()) {
                        alerts.addProperty(category, Json.num(alerts, category) + 1);
                        count++;
                    }
                }
                maps.add(Json.obj("id", id, "name", Json.str(s.companies.get(id), "name"), "alerts", alerts,
                        "articles_count", String.valueOf(count)));
                total += days == 30 ? count : 0;
            }
            result.add("heatmap_" + days, Json.array(maps));
        }
        result.addProperty("total", a.companies.size());
        result.addProperty("total_articles", total);
        JsonObject body = Accounts.status("success", "Pulse");
        body.add("result", result);
        return body;
    }

    /** One digest widget in full ("view more"), paged; read as widget detail, news and social. */
    private static Object widget(State s, Request r) {
        Account a = s.user(r);
        String title = r.get("widget", "widget_name", "id");
        List<String> categories = Views.selection(s, a, "widget " + title.toLowerCase(Locale.ROOT), r.get("filter"));
        JsonObject found = null;
        for (JsonObject w : widgets(s, a, categories)) {
            if (Json.str(w, "displaytitle").equalsIgnoreCase(title) || Json.str(w, "category").equalsIgnoreCase(title)
                    || Json.str(w, "rank").equals(title) || (!title.isEmpty() && Json.str(w, "id").equals(title))) {
                found = w;
            }
        }
        if (found == null && "Social".equalsIgnoreCase(title)) {
            found = widget("Social", "Social", "#00ACC1", 1,
                    Views.articles(s, ofCompanies(a.companies).and(Views.ofType("social"))), new JsonArray(), s);
        }
        if (found == null) {
            return Accounts.status("error", "No such widget: " + title);
        }
        // A people section (Executives) lists its people's posts; a video section its videos.
        JsonArray all = found.getAsJsonArray("video".equals(Json.str(found, "category")) ? "videos"
                : "people".equals(Json.str(found, "type")) ? "people" : "articles");
        List<JsonObject> items = new ArrayList<>();
        all.forEach(item -> items.add(item.getAsJsonObject()));
        JsonArray page = Json.array(Json.page(items, r.page("page"), Companies.PAGE));
        JsonObject body = Accounts.status("success", "Widget data");
        body.add("result", Json.obj("title", Json.str(found, "displaytitle"), "type", Json.str(found, "category"),
                "color", Json.str(found, "color"), "count", all.size(), "articles", page));
        body.add("articles", page);
        body.addProperty("articlescount", String.valueOf(all.size()));
        body.add("filters", Views.filters(s, categories));
        return body;
    }

    /**
     * A digest section's news by its id (title, category or rank), paged: read both as the
     * widget detail (Article3 rows) and as section news (Article2 rows, "Search Content").
     */
    private static Object digestNews(State s, Request r) {
        JsonObject body = (JsonObject) widget(s, r);
        if (!"success".equals(Json.str(body, "status"))) {
            return body;
        }
        for (JsonElement item : body.getAsJsonArray("articles")) {
            JsonObject row = item.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : Views.article2(s, s.articles.get(Json.str(row, "articleid"))).entrySet()) {
                row.add(entry.getKey(), entry.getValue());
            }
        }
        body.addProperty("message", "Search Content");
        return body;
    }

    /**
     * Alerts: news in the user's alert categories about their companies (or the companies and
     * categories asked for). resetcount=True marks them all seen.
     */
    private static Object notifications(State s, Request r) {
        Account a = s.user(r);
        List<String> companies = Json.ids(r.get("companyids"));
        List<String> categories = Json.ids(r.get("filter"));
        categories.removeIf(id -> !s.alertCategories.containsKey(id));
        List<JsonObject> list = Views.articles(s, ofCompanies(companies.isEmpty() ? a.companies : companies)
                .and(x -> (categories.isEmpty() ? a.alerts : categories).contains(Json.str(x, "alert"))));
        int unseen = 0;
        for (JsonObject x : list) {
            unseen += Views.publishedMillis(x) > a.notificationsSeen ? 1 : 0;
        }
        if ("True".equalsIgnoreCase(r.get("resetcount"))) {
            a.notificationsSeen = System.currentTimeMillis();
        }
        List<JsonObject> alerts = new ArrayList<>();
        for (String id : a.alerts) {
            alerts.add(Views.alert(s.alertCategories.get(id), true, 0));
        }
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No alerts found" : "Alerts");
        body.add("articles", Views.article3s(s, Json.page(list, r.page("page"), Companies.PAGE)));
        body.addProperty("articlecount", String.valueOf(list.size()));
        body.addProperty("notificationcount", String.valueOf(unseen));
        body.add("alerts", Json.array(alerts));
        body.add("filters", Views.filters(s, categories));
        return body;
    }

    private static Object alertCategories(State s, Request r) {
        Account a = s.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject category : s.alertCategories.values()) {
            String id = Json.str(category, "id");
            int count = Views.articles(s, ofCompanies(a.companies).and(x -> id.equals(Json.str(x, "alert")))).size();
            list.add(Views.alert(category, a.alerts.contains(id), count));
        }
        JsonObject body = Accounts.status("success", "Alert categories");
        body.add("notificationAlerts", Json.array(list));
        body.addProperty("notification_count", a.alerts.size());
        return body;
    }

    private static Object followAlerts(State s, Request r, boolean follow) {
        Account a = s.user(r);
        List<String> ids = Json.ids(r.get("alertids", "alertid"));
        if (ids.isEmpty() || !s.alertCategories.keySet().containsAll(ids)) {
            return Accounts.status("error", "Unknown alert category");
        }
        for (String id : ids) {
            a.alerts.remove(id);
            if (follow) {
                a.alerts.add(id);
            }
        }
        return Accounts.status("success", follow ? "Alert category added" : "Alert category deleted");
    }

    /** News of one alert category about the given companies (the user's when none given). */
    private static Object alertNews(State s, Request r) {
        Account a = s.user(r);
        List<String> companies = Json.ids(r.get("companyids"));
        String category = r.get("alertid", "id");
        List<JsonObject> list = Views.articles(s, ofCompanies(companies.isEmpty() ? a.companies : companies)
                .and(x -> category.equals(Json.str(x, "alert"))));
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No alerts found" : "Alert news");
        body.addProperty("count", list.size());
        body.add("notificationAlerts", Views.article3s(s, Json.page(list, r.page("page"), Companies.PAGE)));
        return body;
    }

    private static JsonObject stored(State s, Request r) {
        JsonObject x = s.articles.get(r.get("articleid", "id"));
        if (x == null) {
            throw BackendServer.Reply.json(200, Accounts.status("error", "Article not found"));
        }
        return x;
    }

    private static Object article(State s, Request r) {
        Account a = s.user(r);
        JsonObject body = Accounts.status("success", "Article");
        body.add("article", Json.array(List.of(Views.article(s, stored(s, r)))));
        // Whether this user has bookmarked it.
        body.addProperty("liked", a.bookmarks.contains(Json.str(stored(s, r), "id")) ? "True" : "False");
        return body;
    }

    /** Bookmarks an article, or removes the bookmark when it is already there. */
    private static Object bookmark(State s, Request r) {
        Account a = s.user(r);
        String id = Json.str(stored(s, r), "id");
        if (a.bookmarks.remove(id)) {
            return Accounts.status("success", "Article removed from bookmarks");
        }
        a.bookmarks.add(id);
        JsonObject body = Accounts.status("success", "Article Bookmarked by user");
        body.addProperty("liked", "True");
        return body;
    }

    private static Object savedArticles(State s, Request r) {
        Account a = s.user(r);
        List<JsonObject> list = new ArrayList<>();
        for (int i = a.bookmarks.size() - 1; i >= 0; i--) {
            list.add(s.articles.get(a.bookmarks.get(i)));
        }
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No saved articles" : "Saved articles");
        com.google.gson.JsonArray articles = Views.article3s(s, list);
        for (com.google.gson.JsonElement article : articles) {
            // The app lets only rows typed "Saved" be unsaved in edit mode.
            article.getAsJsonObject().addProperty("type", "Saved");
        }
        body.add("articles", articles);
        body.addProperty("total", list.size());
        return body;
    }
}
