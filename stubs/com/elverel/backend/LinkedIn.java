/*
 * Part of the backend stand-in (see BackendServer): LinkedIn, which these machines can't reach.
 * The app's LinkedIn client is pointed here (the setting elverel.linkedInUrl) and its paths kept:
 * the sign-in page issues a code for its one member and sends the browser to the redirect address;
 * the code is traded for a token (same client and redirect address); the token reads the member's
 * profile and posts shares, which are kept.
 */
package com.elverel.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.elverel.backend.BackendServer.Reply;
import com.elverel.backend.BackendServer.Request;

public final class LinkedIn {

    /** The member who signs in on the stand-in's sign-in page. */
    private static final String MEMBER_ID = "li-dana";
    private static final String FIRST_NAME = "Dana";
    private static final String LAST_NAME = "Demo";

    private final State state;
    /** Issued codes and the redirect address each was issued for. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> posts = new ArrayList<>();
    private String lastCode;

    private LinkedIn(State state) {
        this.state = state;
    }

    static LinkedIn register(BackendServer server) {
        LinkedIn linkedIn = new LinkedIn(server.state);
        server.route("linkedin/oauth/v2/authorization", linkedIn::authorize);
        server.route("linkedin/oauth/v2/accessToken", linkedIn::accessToken);
        server.route("linkedin/v2/me", linkedIn::me);
        server.route("linkedin/v2/ugcPosts", linkedIn::post);
        return linkedIn;
    }

    /** The last code the sign-in page issued, or null. */
    public String lastCode() {
        synchronized (state) {
            return lastCode;
        }
    }

    /** The texts of the shares posted, oldest first. */
    public List<String> posts() {
        synchronized (state) {
            return new ArrayList<>(posts);
        }
    }

    private Object authorize(Request r) {
        String redirect = r.get("redirect_uri");
        if (!"code".equals(r.get("response_type")) || redirect.isEmpty()) {
            return Reply.error(400, "response_type=code and redirect_uri are required");
        }
        lastCode = state.randomToken().substring(0, 16);
        codes.put(lastCode, redirect);
        state.log("LinkedIn code " + lastCode + " for " + redirect);
        return Reply.redirect(redirect + "?code=" + lastCode + "&state=" + URLEncoder.encode(r.get("state"), StandardCharsets.UTF_8));
    }

    private Object accessToken(Request r) {
        String redirect = codes.remove(r.get("code"));
        if (!"authorization_code".equals(r.get("grant_type")) || redirect == null || !redirect.equals(r.get("redirect_uri"))) {
            return Reply.json(400, Json.obj("error", "invalid_grant"));
        }
        String token = state.randomToken();
        tokens.put(token, MEMBER_ID);
        return Json.obj("access_token", token, "expires_in", 5184000);
    }

    private Object me(Request r) {
        if (!tokens.containsKey(r.bearer)) {
            return Reply.json(401, Json.obj("message", "Invalid access token"));
        }
        return Json.obj("id", tokens.get(r.bearer), "localizedFirstName", FIRST_NAME, "localizedLastName", LAST_NAME);
    }

    /** A share needs a known token and a commentary; it answers 201 Created. */
    private Object post(Request r) {
        if (!tokens.containsKey(r.bearer)) {
            return Reply.json(401, Json.obj("message", "Invalid access token"));
        }
        JsonObject share = JsonParser.parseString(r.body).getAsJsonObject();
        String text = share.getAsJsonObject("specificContent").getAsJsonObject("com.linkedin.ugc.ShareContent")
                .getAsJsonObject("shareCommentary").get("text").getAsString();
        if (text.isBlank()) {
            return Reply.json(422, Json.obj("message", "The share's text is empty"));
        }
        posts.add(text);
        return Reply.json(201, Json.obj("id", "urn:li:share:" + posts.size()));
    }
}
