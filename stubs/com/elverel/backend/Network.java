/*
 * Part of the backend stand-in (see BackendServer): industries and service lines the user follows,
 * "my network" people and groups, person profiles (information, summary, personality, news,
 * social, videos, PDF) and the app-wide search (the live LinkedIn search finds no one).
 */
package com.elverel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.elverel.backend.Account.Group;
import com.elverel.backend.BackendServer.Request;

final class Network {

    private Network() {
    }

    static void register(BackendServer server) {
        State s = server.state;
        server.route("industrieshottopics/", r -> followedTopics(s, r, false));
        server.route("v2/servicelines/", r -> followedTopics(s, r, true));
        server.route("addhottopic/", r -> follow(s, r, false, true));
        server.route("deleteindustryhottopic/", r -> follow(s, r, false, false));
        server.route("v2/adduserserviceline/", r -> follow(s, r, true, true));
        server.route("v2/deleteuserserviceline/", r -> follow(s, r, true, false));
        server.route("v1.0/industrydetails/", r -> topicDetail(s, r, "industry"));
        server.route("v2/servicelinewidgets/", r -> topicDetail(s, r, "serviceline"));
        server.route("v2/industrynews/", r -> topicArticles(s, r, "industry", "news"));
        server.route("v2/industrysocial/", r -> topicArticles(s, r, "industry", "social"));
        server.route("v2/servicelinedetails/", r -> topicArticles(s, r, "serviceline", "news"));
        server.route("v2/user_groups_data/", r -> groups(s, r, false));
        server.route("v2/user_group_data/", r -> groups(s, r, false));
        server.route("v2/v1_user_groups_updates/", r -> groups(s, r, true));
        server.route("v2/user_specific_group_updates/", r -> groups(s, r, true));
        server.route("v2/user_feed_search/", r -> searchPeople(s, r));
        server.route("v2/add_group_members/", r -> addMembers(s, r));
        server.route("v2/user_group_update/", r -> updateGroup(s, r));
        server.route("v2/user_group_operator/", r -> groupOperation(s, r));
        server.route("v2/v1.0/personInformation/", r -> personInformation(s, r));
        server.route("v2/v1.1/executiveprofile/", r -> personHtml(s, r, false));
        server.route("v2/v1.2/personalityprofile/", r -> personHtml(s, r, true));
        server.route("v2/v1.0/personnews/", r -> personArticles(s, r, "news"));
        server.route("v2/v1.0/personsocial/", r -> personArticles(s, r, "social"));
        server.route("v2/v1.0/personVideos/", r -> personArticles(s, r, "video"));
        server.route("v2/v1.4/executivepdf/", r -> personPdf(s, r));
        server.route("searchcontentv2/", r -> search(s, r));
        server.route("userfeednews/", r -> searchNews(s, r));
        server.route("linkedinsearchv1/", r -> searchLinkedIn(s, r));
    }

    // region Industries and service lines

    private static JsonObject topic(JsonObject t, boolean serviceLine) {
        return Json.obj("id", Json.str(t, "id"), "name", Json.str(t, "name"), "image", Json.str(t, "image"),
                "fullimage", Json.str(t, "image"), "category", serviceLine ? "Service Line" : Json.str(t, "category"),
                "type", serviceLine ? "serviceline" : Json.str(t, "category"), "user", "True",
                "is_serviceLines", serviceLine, "pagination", true, "digestContent", false);
    }

    private static Object followedTopics(State s, Request r, boolean serviceLines) {
        Account a = s.user(r);
        List<JsonObject> list = new ArrayList<>();
        List<String> mine = serviceLines ? a.servicelines : a.industries;
        for (String id : mine) {
            list.add(topic((serviceLines ? s.serviceLines : s.industries).get(id), serviceLines));
        }
        // The ones not followed follow, flagged user "False": the app offers them to add.
        for (JsonObject t : (serviceLines ? s.serviceLines : s.industries).values()) {
            if (!mine.contains(Json.str(t, "id"))) {
                JsonObject other = topic(t, serviceLines);
                other.addProperty("user", "False");
                list.add(other);
            }
        }
        JsonObject body = Accounts.status("success", "Request successfully processed");
        body.add(serviceLines ? "serviceline" : "industriesAndHottopics", Json.array(list));
        return body;
    }

    /** Follows or unfollows industries (topics) or service lines by id. */
    private static Object follow(State s, Request r, boolean serviceLine, boolean add) {
        Account a = s.user(r);
        List<String> ids = Json.ids(r.get("topicids", "topicid") + "," + r.get("industryids", "id"));
        Map<String, JsonObject> known = serviceLine ? s.serviceLines : s.industries;
        List<String> mine = serviceLine ? a.servicelines : a.industries;
        if (ids.isEmpty() || !known.keySet().containsAll(ids)) {
            return Accounts.status("error", serviceLine ? "Unknown service line" : "Unknown industry");
        }
        for (String id : ids) {
            mine.remove(id);
            if (add) {
                mine.add(id);
            }
        }
        String what = serviceLine ? "Service line" : "Hotopic";
        return Accounts.status("success", add ? what + " relation establised" : what + " User relation deleted");
    }

    private static JsonObject topicOf(State s, Request r, String kind) {
        JsonObject t = ("industry".equals(kind) ? s.industries : s.serviceLines).get(r.get("id", "topicid"));
        if (t == null) {
            throw BackendServer.Reply.json(200, Accounts.status("error", "Not found"));
        }
        return t;
    }

    private static Object topicDetail(State s, Request r, String kind) {
        Account a = s.user(r);
        JsonObject t = topicOf(s, r, kind);
        String id = Json.str(t, "id");
        JsonArray news = Views.article3s(s, Views.articles(s, Views.about(kind, id).and(Views.ofType("news"))));
        JsonArray social = Views.article3s(s, Views.articles(s, Views.about(kind, id).and(Views.ofType("social"))));
        List<JsonObject> result = new ArrayList<>();
        result.add(Json.obj("type", "News", "title", "News", "color", "#FB8C00", "order", 1, "count", news.size(),
                "news", news, "social", new JsonArray()));
        if (social.size() > 0) {
            result.add(Json.obj("type", "Social", "title", "Social", "color", "#00ACC1", "order", 2, "count", social.size(),
                    "news", new JsonArray(), "social", social));
        }
        JsonObject body = Accounts.status("success", "Request successfully processed");
        body.addProperty("subscribed", ("industry".equals(kind) ? a.industries : a.servicelines).contains(id));
        body.add("result", Json.array(result));
        return body;
    }

    private static Object topicArticles(State s, Request r, String kind, String type) {
        Account a = s.user(r);
        JsonObject t = topicOf(s, r, kind);
        // The filter is a list of alert category ids; an industry's news and social each keep the user's selection.
        List<String> categories = "industry".equals(kind) ? Views.selection(s, a, kind + " " + type + " " + Json.str(t, "id"), r.get("filter"))
                : Json.ids(r.get("filter"));
        categories.removeIf(id -> !s.alertCategories.containsKey(id));
        // An industry's news takes in the news of its companies, typed company_news as that feed's rows are.
        boolean withCompanies = "industry".equals(kind) && "news".equals(type);
        List<JsonObject> list = Views.articles(s, Views.about(kind, Json.str(t, "id")).or(x -> withCompanies && ofIndustry(s, x, t))
                .and(Views.ofType(type)).and(x -> categories.isEmpty() || categories.contains(Json.str(x, "alert"))));
        int page = r.get("topicspage").isEmpty() ? r.page("page") : r.page("topicspage");
        JsonArray items = Views.article3s(s, Json.page(list, page, Companies.PAGE));
        for (JsonElement item : items) {
            if ("company".equals(Json.str(item.getAsJsonObject(), "entitytype"))) {
                item.getAsJsonObject().addProperty("entitytype", "company_news");
            }
        }
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No articles found" : "Articles");
        body.add("social".equals(type) ? "social" : "articles", items);
        body.addProperty("articlecount", String.valueOf(list.size()));
        body.add("filters", "industry".equals(kind) ? Views.filters(s, categories) : new JsonArray());
        return body;
    }

    private static boolean ofIndustry(State s, JsonObject article, JsonObject industry) {
        JsonObject company = "company".equals(Json.str(article, "entitytype")) ? s.companies.get(Json.str(article, "entityid")) : null;
        return company != null && Json.str(company, "industry").equals(Json.str(industry, "name"));
    }

    // endregion

    // region People and groups

    private static JsonObject person(State s, String id) {
        JsonObject p = s.people.get(id);
        if (p == null) {
            throw BackendServer.Reply.json(200, Accounts.status("error", "Person not found"));
        }
        return p;
    }

    /** A person (or a saved search, typed by the app) as the app's Member, with the user's groups that hold them. */
    private static JsonObject member(State s, Account a, JsonObject p) {
        String id = Json.str(p, "id");
        JsonArray groupIds = new JsonArray();
        for (Group g : a.groups) {
            if (g.members.contains(id)) {
                groupIds.add(g.id);
            }
        }
        JsonObject company = s.companies.get(Json.str(p, "companyid"));
        return Json.obj("entityid", id, "feedid", id, "query", Json.str(p, "name"), "type", p.has("type") ? Json.str(p, "type") : "EXECUTIVE",
                "designation", Json.str(p, "designation"), "companyid", Json.str(p, "companyid"),
                "companyname", Views.name(company), "image", Json.str(p, "image"), "twitterhandler", Json.str(p, "twitter"),
                "followers", Json.str(p, "followers"), "archetype", Json.str(p, "archetype"), "archtype_image", "",
                "personality", Json.str(p, "archetype"), "color", Json.str(p, "color"), "showpersonality", 1,
                "isAlert", "False", "notification", 0, "group_ids", groupIds);
    }

    private static List<String> membersOf(Account a, String groupId) {
        for (Group g : a.groups) {
            if (String.valueOf(g.id).equals(groupId)) {
                return g.members;
            }
        }
        return a.network;
    }

    /** GroupData of one group: a page of members, or a page of updates about them. */
    private static JsonObject groupData(State s, Account a, int id, String name, List<String> ids, int page, boolean updates) {
        List<JsonObject> members = new ArrayList<>();
        for (String person : ids) {
            members.add(member(s, a, entry(s, a, person)));
        }
        List<JsonObject> news = Views.articles(s, x -> "person".equals(Json.str(x, "entitytype")) && ids.contains(Json.str(x, "entityid")));
        JsonArray rows = Views.article3s(s, Json.page(news, page, Companies.PAGE));
        for (JsonElement row : rows) {
            // The updates read a post's network (e.g. "Twitter") as its type and its author's handle as its source;
            // a person's own post is typed person_social, other updates about them Executive (name and handle
            // from person_details either way).
            JsonObject post = row.getAsJsonObject();
            post.addProperty("entitytype", "social".equals(Json.str(post, "type")) ? "person_social" : "Executive");
            if ("social".equals(Json.str(post, "type"))) {
                post.addProperty("type", Json.str(post, "source"));
                post.addProperty("source", Json.str(post, "handler"));
            }
        }
        return Json.obj("group_id", id, "group_name", name, "count", updates ? news.size() : ids.size(), "notification", 0,
                "members", Json.array(updates ? new ArrayList<>() : Json.page(members, page, 20)),
                "updates", updates ? rows : new JsonArray());
    }

    /** The persona filters (NetworkFilters): the people's archetypes, numbered in seed order. */
    private static List<String> personas(State s) {
        List<String> names = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            if (!names.contains(Json.str(p, "archetype"))) {
                names.add(Json.str(p, "archetype"));
            }
        }
        return names;
    }

    private static JsonArray personaFilters(State s, List<String> checked) {
        List<JsonObject> filters = new ArrayList<>();
        List<String> names = personas(s);
        for (int i = 0; i < names.size(); i++) {
            String color = "";
            for (JsonObject p : s.people.values()) {
                color = color.isEmpty() && Json.str(p, "archetype").equals(names.get(i)) ? Json.str(p, "color") : color;
            }
            filters.add(Json.obj("id", i + 1, "name", names.get(i), "color", color, "checked", checked.contains(String.valueOf(i + 1))));
        }
        return Json.array(filters);
    }

    /**
     * All groups (the "All" network first) and the details of the asked-for group: its members or,
     * when updates is "1" (the updates paths' default), the news about them; query narrows by
     * name and filters (persona filter ids) by archetype.
     */
    private static Object groups(State s, Request r, boolean updatesPath) {
        Account a = s.user(r);
        boolean updates = r.get("updates").isEmpty() ? updatesPath : "1".equals(r.get("updates"));
        List<JsonObject> groups = new ArrayList<>();
        groups.add(groupData(s, a, 0, "All", a.network, 1, false));
        for (Group g : a.groups) {
            groups.add(groupData(s, a, g.id, g.name, g.members, 1, false));
        }
        String groupId = r.get("group_id");
        String name = "All";
        for (Group g : a.groups) {
            name = String.valueOf(g.id).equals(groupId) ? g.name : name;
        }
        List<String> ids = new ArrayList<>(membersOf(a, groupId));
        String query = r.get("query");
        ids.removeIf(id -> !query.isEmpty() && !Views.matches(query, Json.str(entry(s, a, id), "name")));
        List<String> filters = Json.ids(r.get("filters"));
        List<String> personas = personas(s);
        ids.removeIf(id -> !filters.isEmpty() && !filters.contains(String.valueOf(personas.indexOf(Json.str(entry(s, a, id), "archetype")) + 1)));
        JsonObject detail = groupData(s, a, groupId.isEmpty() ? 0 : Integer.parseInt(groupId), name, ids, r.page("page"), updates);
        if (!updates) {
            // The whole group's count: with none of its people matching, the app shows "no match in search".
            detail.addProperty("count", membersOf(a, groupId).size());
        }
        JsonObject body = Accounts.status("True", ids.isEmpty() ? "No people in this group yet" : "Group data");
        body.add("groups", Json.array(groups));
        body.add("group_details", Json.array(List.of(detail)));
        body.add("filters", personaFilters(s, filters));
        return body;
    }

    private static Object searchPeople(State s, Request r) {
        Account a = s.user(r);
        String query = r.get("query", "searchquery");
        List<String> ids = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            if (Views.matches(query, Json.str(p, "name"), Json.str(p, "designation"), Views.name(s.companies.get(Json.str(p, "companyid"))))) {
                ids.add(Json.str(p, "id"));
            }
        }
        JsonObject body = Accounts.status("True", ids.isEmpty() ? "No people found" : "People");
        body.add("groups", new JsonArray());
        body.add("group_details", Json.array(List.of(groupData(s, a, 0, "Search", ids, r.page("page"), false))));
        body.add("filters", personaFilters(s, new ArrayList<>()));
        return body;
    }

    /** A person, or one of the user's saved searches. */
    private static JsonObject entry(State s, Account a, String id) {
        return s.people.containsKey(id) ? s.people.get(id) : a.feeds.get(id);
    }

    /**
     * The person ids in person_data ([{type, query, entity_id}]) or in personId / feedids; an item
     * whose entity_id is no person's is a search, saved to the user's feeds (once per type and query).
     */
    private static List<String> people(State s, Account a, Request r) {
        Set<String> ids = new LinkedHashSet<>(Json.ids(r.get("personId", "feedids")));
        if (!r.get("person_data").isEmpty()) {
            JsonElement data = JsonParser.parseString(r.get("person_data"));
            if (data.isJsonArray()) {
                for (JsonElement item : data.getAsJsonArray()) {
                    JsonObject member = item.getAsJsonObject();
                    String type = Json.str(member, "type");
                    if (s.people.containsKey(Json.str(member, "entity_id")) || Json.str(member, "query").isEmpty()) {
                        ids.add(Json.str(member, "entity_id"));
                    } else {
                        String id = "feed-" + (type + ":" + Json.str(member, "query")).toLowerCase().hashCode();
                        a.feeds.putIfAbsent(id, Json.obj("id", id, "name", Json.str(member, "query"), "type", type));
                        ids.add(id);
                    }
                }
            }
        }
        ids.removeIf(id -> entry(s, a, id) == null);
        return new ArrayList<>(ids);
    }

    private static Group group(Account a, String id) {
        for (Group g : a.groups) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Adds people to the network and, when group_id names one, to that group; the ids in feedids
     * (the group editor's removals) leave that group, or the network and every group.
     */
    private static Object addMembers(State s, Request r) {
        Account a = s.user(r);
        List<String> removed = Json.ids(r.get("feedids"));
        List<String> ids = people(s, a, r);
        ids.removeAll(removed);
        if (ids.isEmpty() && removed.isEmpty()) {
            return Accounts.status("False", "No known person to add");
        }
        Group g = group(a, r.get("group_id"));
        for (String id : removed) {
            if (g == null) {
                a.network.remove(id);
                a.groups.forEach(each -> each.members.remove(id));
            } else {
                g.members.remove(id);
            }
        }
        for (String id : ids) {
            if (!a.network.contains(id)) {
                a.network.add(id);
            }
            if (g != null && !g.members.contains(id)) {
                g.members.add(id);
            }
        }
        return Accounts.status("True", "Saved to " + (g == null ? "your network" : g.name));
    }

    private static Object updateGroup(State s, Request r) {
        Account a = s.user(r);
        Group g = group(a, r.get("group_id"));
        if (g == null || r.get("group_name").trim().isEmpty()) {
            return Accounts.status("False", "Group not found");
        }
        g.name = r.get("group_name").trim();
        return Accounts.status("True", "Group renamed");
    }

    /**
     * i: new group of the people in person_data; c: copy of group_id; d: delete group_id; undo
     * (no operation) restores the group deleted last.
     */
    private static Object groupOperation(State s, Request r) {
        Account a = s.user(r);
        if (!r.get("undo").isEmpty()) {
            Group deleted = s.deletedGroups.remove(State.key(a.email));
            if (deleted == null) {
                return Accounts.status("False", "Nothing to undo");
            }
            a.groups.add(deleted);
            return Accounts.status("True", "Group restored");
        }
        String name = r.get("group_name").trim();
        switch (r.get("operation")) {
            case "i":
            case "c": {
                Group source = group(a, r.get("group_id"));
                if ("c".equals(r.get("operation")) && source == null) {
                    return Accounts.status("False", "Group not found");
                }
                Group g = new Group();
                g.id = Integer.parseInt(s.newId());
                g.name = source == null ? name : "Copy of " + source.name;
                g.members.addAll(source == null ? people(s, a, r) : source.members);
                for (String id : g.members) {
                    if (!a.network.contains(id)) {
                        a.network.add(id);
                    }
                }
                if (g.name.isEmpty()) {
                    return Accounts.status("False", "Please enter a group name");
                }
                a.groups.add(g);
                JsonObject body = Accounts.status("True", "Group " + g.name + " created");
                body.addProperty("group_id", g.id);
                body.addProperty("group_name", g.name);
                body.addProperty("person_count", g.members.size());
                return body;
            }
            case "d": {
                Group g = group(a, r.get("group_id"));
                if (g == null) {
                    return Accounts.status("False", "Group not found");
                }
                a.groups.remove(g);
                s.deletedGroups.put(State.key(a.email), g);
                return Accounts.status("True", "Group " + g.name + " deleted");
            }
            default:
                return Accounts.status("False", "Unknown operation");
        }
    }

    // endregion

    // region Person profiles

    /**
     * Opening a profile counts against the plan's profile views (usage); once they are used up,
     * profiles not seen before answer with the plan pop-up instead of full details.
     */
    private static boolean recordView(Account a, String personId) {
        for (JsonObject view : a.viewedProfiles) {
            if (Json.str(view, "personid").equals(personId)) {
                view.addProperty("date", State.now());
                return true;
            }
        }
        if (a.viewedProfiles.size() >= a.viewLimit) {
            return false;
        }
        a.viewedProfiles.add(Json.obj("personid", personId, "date", State.now()));
        return true;
    }

    private static JsonObject detail(State s, Account a, JsonObject p) {
        String id = Json.str(p, "id");
        return Json.obj("id", id, "name", Json.str(p, "name"), "designation", Json.str(p, "designation"),
                "companyid", Json.str(p, "companyid"), "companyname", Views.name(s.companies.get(Json.str(p, "companyid"))),
                "image", Json.str(p, "image"), "twitterhandler", Json.str(p, "twitter"), "linkedin", Json.str(p, "linkedin"),
                "location", Json.str(p, "location"), "biography", Json.str(p, "biography"), "biographytype", "text",
                "followers", Json.str(p, "followers"), "following", Json.str(p, "following"), "tweets", Json.str(p, "tweets"),
                "showpersonality", "1", "profile_status", "1", "profile_status_msg", "",
                "exec_subscribed", a.network.contains(id));
    }

    private static JsonObject personality(JsonObject p) {
        JsonArray qualities = new JsonArray();
        for (String quality : qualities(Json.str(p, "archetype"))) {
            qualities.add(Json.obj("description", quality));
        }
        String archetype = Json.str(p, "archetype");
        JsonObject type = Json.obj("key", archetype, "value", archetype.toLowerCase(Locale.ROOT), "name", archetype,
                "color", Json.str(p, "color"));
        return Json.obj("archetype", Json.obj("archetype", archetype, "color", Json.str(p, "color"),
                        "disc_personality", archetype, "image", ""),
                "overview", Json.str(p, "name") + " comes across as a " + archetype.toLowerCase(Locale.ROOT) + ".",
                "qualities", qualities, "personality_type", type, "personality_types", Json.array(List.of(type)),
                "graph_image", "", "disc_image", "",
                "confidence", "70", "confidencetext", "Based on public posts");
    }

    private static String[] qualities(String archetype) {
        switch (archetype) {
            case "Visionary":
                return new String[]{"Talks about the big picture", "Open to new ideas"};
            case "Driver":
                return new String[]{"Wants results quickly", "Prefers short, direct meetings"};
            case "Collaborator":
                return new String[]{"Builds consensus", "Values relationships"};
            default:
                return new String[]{"Asks for data", "Decides carefully"};
        }
    }

    private static JsonObject result(String type, String title, String listKey, JsonElement items) {
        JsonObject section = Json.obj("type", type, "title", title, "color", "#1E88E5", "count", String.valueOf(items.getAsJsonArray().size()));
        for (String key : new String[]{"details", "personality", "news", "social", "videos"}) {
            section.add(key, key.equals(listKey) ? items : new JsonArray());
        }
        return section;
    }

    private static JsonObject planFields(JsonObject body, Account a, boolean allowed) {
        body.addProperty("allow_full_view", allowed);
        body.addProperty("show_plan_popup", allowed ? "0" : "1");
        body.addProperty("popup_text", allowed ? "" : "You have used all " + a.viewLimit + " profile views of your plan.");
        body.addProperty("contactus_email", "support@elverel.test");
        body.addProperty("allowed_profiles", String.valueOf(a.viewLimit));
        body.addProperty("allowed_accounts", String.valueOf(a.accountLimit));
        body.addProperty("call_to_action", allowed ? "" : "Contact us");
        body.addProperty("popup_html", "");
        return body;
    }

    private static Object personInformation(State s, Request r) {
        Account a = s.user(r);
        JsonObject p = person(s, r.get("personid", "id"));
        String id = Json.str(p, "id");
        boolean allowed = recordView(a, id);
        List<JsonObject> sections = new ArrayList<>();
        sections.add(result("Summary", "Summary", "details", Json.array(List.of(detail(s, a, p)))));
        if (allowed) {
            sections.add(result("Overview", "Personality", "personality", Json.array(List.of(personality(p)))));
            sections.add(result("News", "News", "news", Views.article3s(s, Views.articles(s, Views.about("person", id).and(Views.ofType("news"))))));
            sections.add(result("Social", "Social", "social", Views.article3s(s, Views.articles(s, Views.about("person", id).and(Views.ofType("social"))))));
            sections.add(result("Video", "Video", "videos", Views.article3s(s, Views.articles(s, Views.about("person", id).and(Views.ofType("video"))))));
        }
        JsonObject body = Accounts.status("success", "Person information");
        body.add("result", Json.array(sections));
        body.addProperty("personpdf", allowed);
        body.addProperty("personrefresh", "False");
        body.addProperty("refreshtext", "");
        return planFields(body, a, allowed);
    }

    /** The profile summary or personality as the base64 HTML the app decodes and shows. */
    private static Object personHtml(State s, Request r, boolean personality) {
        Account a = s.user(r);
        JsonObject p = person(s, r.get("personid", "id"));
        StringBuilder html = new StringBuilder("<html><body><h2>").append(Json.str(p, "name")).append("</h2><p>")
                .append(Json.str(p, "designation")).append(", ").append(Views.name(s.companies.get(Json.str(p, "companyid"))))
                .append("</p>");
        if (personality) {
            html.append("<h3>").append(Json.str(p, "archetype")).append("</h3><ul>");
            for (String quality : qualities(Json.str(p, "archetype"))) {
                html.append("<li>").append(quality).append("</li>");
            }
            html.append("</ul>");
        } else {
            html.append("<p>").append(Json.str(p, "biography")).append("</p><p>").append(Json.str(p, "location")).append("</p>");
        }
        html.append("</body></html>");
        JsonObject body = Accounts.status("success", personality ? "Personality profile" : "Executive profile");
        body.addProperty("html", Base64.getEncoder().encodeToString(html.toString().getBytes(StandardCharsets.UTF_8)));
        return planFields(body, a, true);
    }

    private static Object personArticles(State s, Request r, String type) {
        Account a = s.user(r);
        JsonObject p = person(s, r.get("personid", "id"));
        List<JsonObject> list = Views.articles(s, Views.about("person", Json.str(p, "id")).and(Views.ofType(type)));
        JsonArray filters = new JsonArray();
        if ("social".equals(type)) {
            filters = socialFilters(s, a, Json.ids(r.get("filter")));
            list.removeIf(x -> a.hiddenSocialSources.contains(Json.str(x, "source")));
        }
        JsonArray page = Views.article3s(s, Json.page(list, r.page("page"), Companies.PAGE));
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No updates found" : "Person " + type);
        body.add("social".equals(type) ? "updates" : "articles", page);
        body.addProperty("articlecount", String.valueOf(list.size()));
        body.add("filters", filters);
        return body;
    }

    /**
     * The social sources as filters (Filter2), by name; the ids in toggled switch a source between
     * shown and hidden for this user (the app sends the filters whose check it changed).
     */
    private static JsonArray socialFilters(State s, Account a, List<String> toggled) {
        List<String> sources = new ArrayList<>();
        for (JsonObject x : Views.articles(s, Views.ofType("social"))) {
            if (!sources.contains(Json.str(x, "source"))) {
                sources.add(Json.str(x, "source"));
            }
        }
        for (String source : toggled) {
            if (sources.contains(source) && !a.hiddenSocialSources.remove(source)) {
                a.hiddenSocialSources.add(source);
            }
        }
        List<JsonObject> filters = new ArrayList<>();
        for (String source : sources) {
            boolean on = !a.hiddenSocialSources.contains(source);
            filters.add(Json.obj("filter_id", source, "filter_name", source, "filter_title", source, "filter_color", "#1DA1F2",
                    "filter_type_name", "social", "sub_filter_id", "", "is_selected", on, "checked", on, "filters_list", new JsonArray()));
        }
        return Json.array(filters);
    }

    private static Object personPdf(State s, Request r) {
        Account a = s.user(r);
        JsonObject p = person(s, r.get("executiveid", "personid"));
        List<String> lines = new ArrayList<>();
        lines.add(Json.str(p, "name") + " - " + Json.str(p, "designation") + ", " + Views.name(s.companies.get(Json.str(p, "companyid"))));
        lines.add(Json.str(p, "location"));
        lines.add(Json.str(p, "biography"));
        lines.add("Personality: " + Json.str(p, "archetype"));
        for (JsonObject x : Views.articles(s, Views.about("person", Json.str(p, "id")))) {
            lines.add("- " + (Json.str(x, "title").isEmpty() ? Json.str(x, "summary") : Json.str(x, "title")));
        }
        String name = "person-" + Json.str(p, "id") + ".pdf";
        s.files.put(name, Companies.pdf(lines));
        JsonObject body = Accounts.status("success", "Profile PDF ready");
        body.addProperty("link", s.baseUrl + "reports/?name=" + name);
        body.addProperty("url", s.baseUrl + "reports/?name=" + name);
        return planFields(body, a, true);
    }

    // endregion

    // region Search

    private static JsonObject searchSection(String type, String title, String listKey, List<JsonObject> items) {
        JsonObject section = Json.obj("type", type, "title", title, "color", "#1E88E5", "count", String.valueOf(items.size()),
                "allow_profile", "True");
        for (String key : new String[]{"persons", "companies", "industries", "articles", "notes", "wikipedia", "twitter", "feeds"}) {
            section.add(key, key.equals(listKey) ? Json.array(items) : new JsonArray());
        }
        return section;
    }

    /** How many results of one type a "see more" request gets from its offset. */
    static final int SEARCH_PAGE = 5;

    /** Searches people, companies, industries, articles, notes and social posts by text. */
    private static Object search(State s, Request r) {
        Account a = s.user(r);
        String query = r.get("query", "searchquery", "screenname").trim();
        if (query.isEmpty()) {
            return Accounts.status("False", "Please enter something to search");
        }
        List<JsonObject> persons = new ArrayList<>();
        for (JsonObject p : s.people.values()) {
            JsonObject company = s.companies.get(Json.str(p, "companyid"));
            if (Views.matches(query, Json.str(p, "name"), Json.str(p, "designation"), Views.name(company))) {
                persons.add(Json.obj("personid", Json.str(p, "id"), "name", Json.str(p, "name"),
                        "designation", Json.str(p, "designation"), "companyid", Json.str(p, "companyid"),
                        "companyname", Views.name(company), "companylogo", "", "image", Json.str(p, "image"),
                        "handler", Json.str(p, "twitter"), "twitterid", Json.str(p, "twitter"), "followers", Json.str(p, "followers"),
                        "showpersonality", "1", "exec_subscribed", a.network.contains(Json.str(p, "id"))));
            }
        }
        List<JsonObject> companies = new ArrayList<>();
        for (JsonObject c : s.companies.values()) {
            if (Views.matches(query, Json.str(c, "name"), Json.str(c, "ticker"))) {
                companies.add(Json.obj("companyid", Json.str(c, "id"), "name", Json.str(c, "name"), "symbol", Json.str(c, "ticker"),
                        "exchange", Json.str(c, "exchange"), "industry", Json.str(c, "industry"), "logo", Json.str(c, "logo"),
                        "flag", a.companies.contains(Json.str(c, "id")) ? "True" : "False"));
            }
        }
        List<JsonObject> industries = new ArrayList<>();
        for (JsonObject t : s.industries.values()) {
            if (Views.matches(query, Json.str(t, "name"))) {
                industries.add(Json.obj("industryid", Json.str(t, "id"), "name", Json.str(t, "name"), "logo", Json.str(t, "image"),
                        "flag", a.industries.contains(Json.str(t, "id")) ? "True" : "False", "digestContent", false));
            }
        }
        List<JsonObject> articles = new ArrayList<>();
        List<JsonObject> tweets = new ArrayList<>();
        for (JsonObject x : Views.articles(s, x -> Views.matches(query, Json.str(x, "title"), Json.str(x, "summary")))) {
            if ("social".equals(Json.str(x, "type"))) {
                JsonObject entity = Views.entity(s, x);
                tweets.add(Json.obj("name", Views.name(entity), "twitterhandler", Json.str(x, "handler"), "twitterid", Json.str(x, "handler"),
                        "personid", "person".equals(Json.str(x, "entitytype")) ? Json.str(x, "entityid") : "",
                        "image", "", "source", Json.str(x, "summary"),
                        "added", a.network.contains(Json.str(x, "entityid")) ? "True" : "False"));
            } else {
                articles.add(Json.obj("articleid", Json.str(x, "id"), "articletitle", Json.str(x, "title"),
                        "articlelink", Json.str(x, "url"), "articledomain", Json.str(x, "domain"), "articleimage", Json.str(x, "image"),
                        "articlepublishdate", Json.str(Views.article3(s, x), "date"), "tweet", "", "flag", a.bookmarks.contains(Json.str(x, "id"))));
            }
        }
        List<JsonObject> notes = new ArrayList<>();
        for (JsonObject note : a.notes) {
            if (Views.matches(query, Json.str(note, "note"), Json.str(note, "notetags"), Json.str(note, "notegroupname"))) {
                notes.add(Notes.complete(note));
            }
        }
        List<JsonObject> wikipedia = new ArrayList<>();
        for (JsonObject c : companies) {
            String title = Json.str(c, "name");
            wikipedia.add(Json.obj("pageid", Json.str(c, "companyid"), "domain", "en.wikipedia.org", "title", title,
                    "link", "https://en.wikipedia.org/wiki/" + title.replace(' ', '_')));
        }
        List<JsonObject> sections = new ArrayList<>();
        sections.add(searchSection("Executives", "People", "persons", persons));
        sections.add(searchSection("Companies", "Companies", "companies", companies));
        sections.add(searchSection("Industries", "Industries", "industries", industries));
        sections.add(searchSection("Articles", "Articles", "articles", articles));
        sections.add(searchSection("Twitter Results", "Twitter Results", "twitter", tweets));
        sections.add(searchSection("Notes", "Notes", "notes", notes));
        sections.add(searchSection("Wikipedia", "Wikipedia", "wikipedia", wikipedia));
        String type = r.get("type");
        if (!type.isEmpty()) {
            sections.removeIf(section -> !Json.str(section, "type").equalsIgnoreCase(type));
            int offset;
            try {
                offset = Integer.parseInt(r.get("offset").trim());
            } catch (NumberFormatException e) {
                offset = 0;
            }
            for (JsonObject section : sections) {
                for (Map.Entry<String, JsonElement> entry : section.entrySet()) {
                    if (entry.getValue().isJsonArray()) {
                        JsonArray rest = new JsonArray();
                        Iterator<JsonElement> it = entry.getValue().getAsJsonArray().iterator();
                        for (int i = 0; it.hasNext(); i++) {
                            JsonElement item = it.next();
                            if (i >= offset && i < offset + SEARCH_PAGE) {
                                rest.add(item);
                            }
                        }
                        entry.setValue(rest);
                    }
                }
            }
        }
        JsonObject body = Accounts.status("True", "Search Content");
        body.add("searchresult", Json.array(sections));
        return body;
    }

    /** The live LinkedIn people search: there is no LinkedIn here, so it finds the stored people by name. */
    private static Object searchLinkedIn(State s, Request r) {
        s.user(r);
        String query = r.get("query", "searchquery").trim();
        JsonArray results = new JsonArray();
        for (JsonObject p : s.people.values()) {
            if (!query.isEmpty() && Views.matches(query, Json.str(p, "name"))) {
                results.add(Json.obj("profileid", "linkedin-" + Json.str(p, "id"), "name", Json.str(p, "name"),
                        "headline", Json.str(p, "designation"), "image", Json.str(p, "image")));
            }
        }
        JsonObject body = Accounts.status("True", results.size() == 0 ? "No live results" : "Search Successful");
        body.addProperty("requestid", "");
        body.add("results", results);
        return body;
    }

    /** News matching the query, as the search screen's news feed. */
    private static Object searchNews(State s, Request r) {
        Account a = s.user(r);
        String query = r.get("query", "searchquery");
        List<JsonObject> list = Views.articles(s, Views.ofType("news").and(x -> Views.matches(query, Json.str(x, "title"), Json.str(x, "summary"))));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject x : Json.page(list, r.page("page"), Companies.PAGE)) {
            page.add(Views.article2(s, x));
        }
        JsonObject body = Accounts.status("success", list.isEmpty() ? "No news found" : "Search Content");
        body.add("articles", Json.array(page));
        body.addProperty("articlescount", String.valueOf(list.size()));
        body.addProperty("subscribed", false);
        body.addProperty("usersearchid", "");
        return body;
    }

    // endregion
}
