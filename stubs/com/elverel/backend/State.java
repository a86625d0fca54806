/*
 * Part of the backend stand-in (see BackendServer): the in-memory state of one server, seeded from
 * seed.json, with the sessions, codes and keys it hands out.
 */
package com.elverel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class State {

    final String baseUrl;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    final Map<String, JsonObject> people = new LinkedHashMap<>();
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, JsonObject> industries = new LinkedHashMap<>();
    final Map<String, JsonObject> serviceLines = new LinkedHashMap<>();
    final Map<String, JsonObject> alertCategories = new LinkedHashMap<>();
    final List<JsonObject> ssoDomains = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Pending verification / two-factor code per email. */
    final Map<String, String> codes = new HashMap<>();
    /** Reset key to email, and the last key per email. */
    final Map<String, String> resetKeys = new HashMap<>();
    final Map<String, String> lastResetKeys = new HashMap<>();
    /** SSO code to "email company_id", and the last code per email. */
    final Map<String, String> ssoCodes = new HashMap<>();
    final Map<String, String> lastSsoCodes = new HashMap<>();
    /** Uploaded pictures and generated reports, by file name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The group each user deleted last, for undo. */
    final Map<String, Account.Group> deletedGroups = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    State(String baseUrl) {
        this.baseUrl = baseUrl;
        JsonObject seed = readSeed();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            Account account = Json.GSON.fromJson(user, Account.class);
            accounts.put(key(account.email), account);
        }
        index(seed, "companies", companies);
        index(seed, "people", people);
        index(seed, "articles", articles);
        index(seed, "industries", industries);
        index(seed, "servicelines", serviceLines);
        index(seed, "alertcategories", alertCategories);
        for (JsonElement domain : seed.getAsJsonArray("ssodomains")) {
            ssoDomains.add(domain.getAsJsonObject());
        }
    }

    /** seed.json from the class path, else from the source tree under the working directory. */
    private static JsonObject readSeed() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Path file = Paths.get("stubs", "com", "elverel", "backend", "seed.json");
            return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read seed.json", e);
        }
    }

    private static void index(JsonObject seed, String name, Map<String, JsonObject> into) {
        for (JsonElement item : seed.getAsJsonArray(name)) {
            into.put(Json.str(item.getAsJsonObject(), "id"), item.getAsJsonObject());
        }
    }

    static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    void log(String line) {
        System.out.println("[backend] " + line);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String randomToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A new 5-digit code for this email, stored and printed to the log. */
    String sendCode(Account account, String purpose) {
        String code = String.format("%05d", random.nextInt(100000));
        codes.put(key(account.email), code);
        log(purpose + " code for " + account.email + ": " + code);
        return code;
    }

    Session openSession(Account account, boolean verified) {
        Session session = new Session();
        session.email = key(account.email);
        session.token = randomToken();
        session.refreshToken = randomToken();
        session.verified = verified;
        sessions.put(session.token, session);
        sessions.put(session.refreshToken, session);
        return session;
    }

    void closeSession(Session session) {
        sessions.remove(session.token);
        sessions.remove(session.refreshToken);
    }

    /** The session named by the token field or the bearer header, verified or not. */
    Session session(BackendServer.Request request) {
        for (String token : new String[]{request.get("token"), request.bearer}) {
            Session session = sessions.get(token);
            if (session != null && accounts.containsKey(session.email)) {
                return session;
            }
        }
        throw BackendServer.Reply.error(401, "Invalid token");
    }

    /** The signed-in account of a request; 401 when the session is missing or not verified. */
    Account user(BackendServer.Request request) {
        Session session = session(request);
        if (!session.verified) {
            throw BackendServer.Reply.error(401, "Verification pending");
        }
        return accounts.get(session.email);
    }

    static String now() {
        return stamp(new Date());
    }

    static String stamp(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /** One login: its access token, refresh token and whether its codes were verified. */
    static final class Session {
        String email;
        String token;
        String refreshToken;
        boolean verified;
        final String expiry = stamp(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
    }
}
