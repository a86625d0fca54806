/*
 * Part of the backend stand-in (see BackendServer): log in and out, token refresh, sign up,
 * verification and two-factor codes, password reset, SSO, account settings, avatar, plan, usage
 * and the Twitter/LinkedIn/Salesforce links of an account.
 */
package com.elverel.backend;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.elverel.backend.BackendServer.Reply;
import com.elverel.backend.BackendServer.Request;
import com.elverel.backend.State.Session;

final class Accounts {

    private static final String SUPPORT = "support@elverel.test";

    private Accounts() {
    }

    static void register(BackendServer server) {
        State s = server.state;
        server.route("v2/v7.0/login/", r -> login(s, r));
        server.route("logoutservice/", r -> logout(s, r));
        server.route("v2/oauthrefreshtoken/", r -> refresh(s, r));
        server.route("flurryeventsinsertion/", r -> analytics(s, r));
        server.route("v2/v4.0/signup/", r -> signUp(s, r));
        server.route("v2/emailverification/", r -> emailAvailable(s, r));
        server.route("sendverification/", r -> sendVerification(s, r));
        server.route("v2/userverify/", r -> verify(s, r));
        server.route("v2/forgotpassword/", r -> forgotPassword(s, r));
        server.route("v2/resetpassword/", r -> resetPassword(s, r));
        server.route("v2/oidc_config/", r -> oidcConfig(s, r));
        server.route("sso/authorize/", r -> ssoAuthorize(s, r));
        server.route("ssoauthcallback", r -> Reply.html("Signed in. You can return to the app."));
        server.route("v2/ssoAuthCallback/", r -> ssoLogin(s, r));
        server.route("v2/change_settings_v2/", r -> changeSettings(s, r));
        server.route("v2/change_avatar/", r -> uploadAvatar(s, r));
        server.route("avatar/", r -> avatar(s, r));
        server.route("get_user_plan/", r -> userPlan(s, r));
        server.route("v2/buy_package/", r -> buyPackage(s, r));
        server.route("stripecancel/", r -> cancelSubscription(s, r));
        server.route("v2/planpackagedashboard/", r -> usage(s, r));
        server.route("v2/add/twitter/tokens/", r -> saveTwitterTokens(s, r));
        server.route("v2/twittercredentials/", r -> twitterTokens(s, r));
        server.route("twitterdeleteaccount/", r -> deleteTwitter(s, r));
        server.route("checktwitterauthentication/", r -> checkTwitter(s, r));
        server.route("twitterpicture/", r -> twitterPicture(s, r));
        server.route("linkedinaddaccount/", r -> saveLinkedInToken(s, r));
        server.route("salesforcesynccompanies/", r -> salesforceSync(s, r));
    }

    /** The User body the app reads after log in, sign up and SSO. */
    static JsonObject userJson(Account a, Session session, String message, Request r) {
        return Json.obj(
                "status", "True", "message", message,
                "token", session.token, "refresh_token", session.refreshToken, "expiry_date", session.expiry,
                "username", a.email, "email", a.email, "firstname", a.firstname, "lastname", a.lastname,
                "fullname", a.fullName(), "phonenumber", a.phone, "usercompany", a.company,
                "active", a.active ? 1 : 0, "mfarequired", a.mfa && !session.verified,
                "skipOnBoarding", a.onboarded, "plan", a.plan, "receipt", String.valueOf(a.accountLimit),
                "promotioncode", a.promotioncode, "subscription", a.subscription,
                "notifyemail", a.notifyemail.isEmpty() ? a.email : a.notifyemail, "profilepic", a.profilepic,
                "persona", a.persona, "personaid", a.personaid, "userType", a.userType,
                "isSalesforceSync", a.salesforceSync,
                "companiescount", a.companies.size(), "companiesexist", a.companies.isEmpty() ? "False" : "True",
                "industriescount", a.industries.size(), "industriesexist", a.industries.isEmpty() ? "False" : "True",
                "twitterToken", a.twitterToken, "twitterSecret", a.twitterSecret,
                "twitterusername", a.twitterUsername, "linkedinusername", a.linkedinUsername,
                "appName", r.get("appName"), "deviceToken", r.get("deviceToken"),
                "admin_email", "", "show_popup", "0", "popup_text", "", "call_to_action", "",
                "contactus_email", SUPPORT);
    }

    static JsonObject status(String status, String message) {
        return Json.obj("status", status, "message", message);
    }

    /** A refused log in as the User body: show_popup "1" opens the deny pop-up, an admin_email asks for a licence. */
    private static JsonObject refusal(String message, String showPopup, String adminEmail, String callToAction) {
        JsonObject body = status("False", message);
        body.addProperty("show_popup", showPopup);
        body.addProperty("popup_text", message);
        body.addProperty("admin_email", adminEmail);
        body.addProperty("contactus_email", SUPPORT);
        body.addProperty("call_to_action", callToAction);
        return body;
    }

    /**
     * Checks the stored password, then the plan's end and the licence (a refused user gets no
     * session). An account not yet verified or with two-factor on gets a session that only the
     * code endpoints accept, and a code in the log.
     */
    private static Object login(State s, Request r) {
        Account a = s.accounts.get(State.key(r.get("username")));
        if (a == null || a.password.isEmpty() || !a.password.equals(r.get("password"))) {
            return Reply.error(400, "Invalid email or password.");
        }
        if (!a.planExpires.isEmpty() && a.planExpires.compareTo(State.now().substring(0, 10)) < 0) {
            s.log("login refused for " + a.email + ": plan ended " + a.planExpires);
            return refusal("Your " + a.plan + " plan ended on " + a.planExpires + ".", "1", "", "mailto:" + SUPPORT);
        }
        if (!a.licenceAdmin.isEmpty()) {
            s.log("login refused for " + a.email + ": no licence granted by " + a.licenceAdmin);
            return refusal(a.company + " has not granted you a licence yet.", "0", a.licenceAdmin, "");
        }
        Session session = s.openSession(a, a.active && !a.mfa);
        if (!a.active) {
            s.sendCode(a, "Email verification");
        } else if (a.mfa) {
            s.sendCode(a, "Two-factor");
        }
        s.log("login " + a.email);
        return userJson(a, session, "Login successful", r);
    }

    private static Object logout(State s, Request r) {
        Session session = s.session(r);
        s.closeSession(session);
        s.log("logout " + session.email);
        return status("success", "Logout successful");
    }

    /** Exchanges a refresh token (sent as token) for a new session of the same account. */
    private static Object refresh(State s, Request r) {
        Session old = s.sessions.get(r.get("token"));
        if (old == null || !old.refreshToken.equals(r.get("token")) || !s.accounts.containsKey(old.email)) {
            return Reply.error(401, "Invalid refresh token");
        }
        s.closeSession(old);
        Session session = s.openSession(s.accounts.get(old.email), old.verified);
        JsonObject body = status("success", "Token refreshed");
        body.addProperty("token", session.token);
        body.addProperty("refresh_token", session.refreshToken);
        body.addProperty("expiry_date", session.expiry);
        return body;
    }

    private static Object analytics(State s, Request r) {
        s.events.add(Json.GSON.toJsonTree(r.params).getAsJsonObject());
        return status("success", "Event recorded");
    }

    private static Object signUp(State s, Request r) {
        String email = r.get("email", "username");
        if (s.accounts.containsKey(State.key(email))) {
            return Reply.error(400, "This email is already registered.");
        }
        if (email.isEmpty() || r.get("password").isEmpty()) {
            return Reply.error(400, "Email and password are required.");
        }
        Account a = new Account();
        a.email = email.trim();
        a.password = r.get("password");
        a.firstname = r.get("firstname");
        a.lastname = r.get("lastname");
        a.phone = r.get("phone");
        a.company = r.get("company");
        a.promotioncode = r.get("promotioncode");
        a.active = false;
        s.accounts.put(State.key(email), a);
        Session session = s.openSession(a, false);
        s.sendCode(a, "Email verification");
        s.log("sign up " + a.email);
        return userJson(a, session, "Sign up successful. Please verify your email.", r);
    }

    private static Object emailAvailable(State s, Request r) {
        if (s.accounts.containsKey(State.key(r.get("email")))) {
            return status("False", "This email is already registered.");
        }
        return status("True", "Email is available");
    }

    private static Object sendVerification(State s, Request r) {
        Session session = s.session(r);
        Account a = s.accounts.get(session.email);
        s.sendCode(a, a.active ? "Two-factor" : "Email verification");
        return status("True", "A verification code was sent to " + a.email);
    }

    /** A matching code verifies the account (email) and the session (two-factor). */
    private static Object verify(State s, Request r) {
        Session session = s.session(r);
        Account a = s.accounts.get(session.email);
        String code = s.codes.get(session.email);
        if (code == null || !code.equals(r.get("code").trim())) {
            return status("False", "Failed: Please enter valid 5 digits verification code");
        }
        s.codes.remove(session.email);
        a.active = true;
        session.verified = true;
        return status("True", "Verification successful");
    }

    private static Object forgotPassword(State s, Request r) {
        Account a = s.accounts.get(State.key(r.get("email")));
        if (a == null) {
            return status("False", "No account was found for this email.");
        }
        String key = s.randomToken();
        s.resetKeys.put(key, State.key(a.email));
        s.lastResetKeys.put(State.key(a.email), key);
        s.log("Password reset link for " + a.email + ": " + s.baseUrl + "?entity=reset_password&key=" + key);
        return status("True", "Password Changed request received. A reset link was sent to " + a.email + ".");
    }

    private static Object resetPassword(State s, Request r) {
        String email = s.resetKeys.remove(r.get("key"));
        if (email == null) {
            return status("False", "This reset link is invalid or has expired.");
        }
        if (r.get("password").isEmpty()) {
            return status("False", "Please enter a new password.");
        }
        s.accounts.get(email).password = r.get("password");
        s.lastResetKeys.remove(email);
        s.sessions.values().removeIf(session -> session.email.equals(email));
        return status("success", "Your password has been reset.");
    }

    private static JsonObject ssoDomain(State s, String email) {
        String domain = email.substring(email.indexOf('@') + 1).trim().toLowerCase();
        for (JsonObject d : s.ssoDomains) {
            if (Json.str(d, "domain").equals(domain)) {
                return d;
            }
        }
        return null;
    }

    private static Object oidcConfig(State s, Request r) {
        String email = r.get("email");
        JsonObject domain = ssoDomain(s, email);
        if (domain == null) {
            return status("False", "Single sign-on is not set up for this email domain.");
        }
        String url = s.baseUrl + "sso/authorize/?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&company_id=" + Json.str(domain, "id");
        JsonObject body = status("True", "SSO configured");
        body.addProperty("idp_Request_url", url);
        body.addProperty("company_domain_id", Json.str(domain, "id"));
        return body;
    }

    /** The identity provider's page: issues a one-time code and sends the browser back with it. */
    private static Object ssoAuthorize(State s, Request r) {
        String email = r.get("email");
        if (ssoDomain(s, email) == null) {
            return Reply.html("Unknown domain.");
        }
        String code = s.randomToken().substring(0, 16);
        s.ssoCodes.put(code, State.key(email) + " " + r.get("company_id"));
        s.lastSsoCodes.put(State.key(email), code);
        s.log("SSO code for " + email + ": " + code);
        return Reply.redirect(s.baseUrl + "ssoauthcallback?code=" + code);
    }

    /** Exchanges an issued SSO code; the first SSO login of an email creates its account. */
    private static Object ssoLogin(State s, Request r) {
        String email = State.key(r.get("email"));
        String issued = s.ssoCodes.remove(r.get("code"));
        if (issued == null || !issued.equals(email + " " + r.get("company_id"))) {
            return status("False", "Single sign-on failed. Please try again.");
        }
        s.lastSsoCodes.remove(email);
        Account a = s.accounts.get(email);
        if (a == null) {
            JsonObject domain = ssoDomain(s, email);
            a = new Account();
            a.email = email;
            a.firstname = email.substring(0, email.indexOf('@'));
            a.company = Json.str(domain, "name");
            a.plan = "Enterprise";
            a.accountLimit = 25;
            a.userType = "SSO";
            s.accounts.put(email, a);
        }
        a.active = true;
        return userJson(a, s.openSession(a, true), "Login successful", r);
    }

    /**
     * Two forms share this path: old_password + password changes the password and rotates the
     * tokens; otherwise each non-empty profile field (email, fullname, phone, subscription) is
     * saved.
     */
    private static Object changeSettings(State s, Request r) {
        Session session = s.session(r);
        Account a = s.user(r);
        JsonObject body;
        if (r.params.containsKey("old_password")) {
            if (!a.password.equals(r.get("old_password"))) {
                return status("error", "Old password is incorrect.");
            }
            if (r.get("password").isEmpty()) {
                return status("error", "Please enter a new password.");
            }
            a.password = r.get("password");
            s.closeSession(session);
            session = s.openSession(a, true);
            body = status("success", "Password changed");
        } else {
            if (!r.get("email").isEmpty()) {
                a.notifyemail = r.get("email");
            }
            if (!r.get("fullname").isEmpty()) {
                String[] names = r.get("fullname").trim().split("\\s+", 2);
                a.firstname = names[0];
                a.lastname = names.length > 1 ? names[1] : "";
            }
            if (!r.get("phone").isEmpty()) {
                a.phone = r.get("phone");
            }
            if (!r.get("subscription").isEmpty()) {
                a.subscription = "True".equalsIgnoreCase(r.get("subscription")) ? "Subscribed" : "Unsubscribed";
            }
            body = status("success", "Login successful");
        }
        body.addProperty("token", session.token);
        body.addProperty("refresh_token", session.refreshToken);
        body.addProperty("expiry_date", session.expiry);
        return body;
    }

    private static Object uploadAvatar(State s, Request r) {
        Account a = s.user(r);
        byte[] image = r.files.get("profilepic");
        if (image == null || image.length == 0) {
            return status("False", "No picture was uploaded.");
        }
        String name = s.randomToken().substring(0, 12) + "-" + r.fileNames.get("profilepic").replaceAll("[^A-Za-z0-9._-]", "");
        s.files.put(name, image);
        a.profilepic = s.baseUrl + "avatar/?name=" + name;
        JsonObject body = status("True", "Profile picture updated");
        body.addProperty("profilepic", a.profilepic);
        return body;
    }

    private static Object avatar(State s, Request r) {
        byte[] image = s.files.get(r.get("name"));
        if (image == null) {
            return Reply.error(404, "No such picture");
        }
        return new Reply(200, image, "image/" + (r.get("name").endsWith(".png") ? "png" : "jpeg"));
    }

    private static JsonObject subscription(Account a) {
        return Json.obj("plan", a.plan, "cancelled", "false", "devicetype", "web", "expirationDate", "");
    }

    private static Object userPlan(State s, Request r) {
        Account a = s.user(r);
        JsonObject body = status("success", "User plan");
        body.add("userSubscription", subscription(a));
        return body;
    }

    /** There is no payment provider here: every purchase is declined and the plan stays. */
    private static Object buyPackage(State s, Request r) {
        Account a = s.user(r);
        s.log("purchase declined for " + a.email + " (plan stays " + a.plan + ")");
        JsonObject body = status("False", "Payment could not be completed. Your plan is unchanged.");
        body.addProperty("plan", a.plan);
        return body;
    }

    private static Object cancelSubscription(State s, Request r) {
        s.user(r);
        return status("False", "There is no paid subscription to cancel.");
    }

    /** Usage of the plan's profile views: the limit, what remains, and the viewed profiles. */
    private static Object usage(State s, Request r) {
        Account a = s.user(r);
        List<JsonObject> viewed = new ArrayList<>();
        for (JsonObject view : a.viewedProfiles) {
            JsonObject person = s.people.get(Json.str(view, "personid"));
            if (person != null) {
                JsonObject company = s.companies.get(Json.str(person, "companyid"));
                viewed.add(Json.obj("id", Json.str(person, "id"), "name", Json.str(person, "name"),
                        "designation", Json.str(person, "designation"),
                        "company", company == null ? "" : Json.str(company, "name"),
                        "image", Json.str(person, "image"), "date", Json.str(view, "date"), "person_type", "EXECUTIVE"));
            }
        }
        Collections.reverse(viewed);
        int limit = r.get("limit").isEmpty() ? 10 : r.page("limit");
        JsonObject usage = Json.obj("view_limit", String.valueOf(a.viewLimit),
                "remaining", String.valueOf(Math.max(0, a.viewLimit - a.viewedProfiles.size())),
                "user_type", a.plan, "profile_details", Json.page(viewed, r.page("page"), limit));
        JsonObject body = status("success", "Usage details");
        body.add("result", usage);
        return body;
    }

    private static Object saveTwitterTokens(State s, Request r) {
        Account a = s.user(r);
        a.twitterToken = r.get("oauth_token");
        a.twitterSecret = r.get("oauth_token_secret");
        return status("success", "Twitter tokens saved");
    }

    private static Object twitterTokens(State s, Request r) {
        Account a = s.user(r);
        JsonObject body = status("success", "Twitter credentials");
        body.addProperty("oauth_token", a.twitterToken);
        body.addProperty("oauth_token_secret", a.twitterSecret);
        return body;
    }

    private static Object deleteTwitter(State s, Request r) {
        Account a = s.user(r);
        a.twitterToken = "";
        a.twitterSecret = "";
        a.twitterUsername = "";
        return status("success", "Twitter Account deleted");
    }

    private static Object checkTwitter(State s, Request r) {
        Account a = s.user(r);
        boolean linked = !a.twitterToken.isEmpty();
        JsonObject body = status("success", linked ? "Twitter authentication completed" : "Twitter authentication awaiting");
        body.addProperty("name", a.twitterUsername);
        body.addProperty("profilepic", a.profilepic);
        return body;
    }

    private static Object twitterPicture(State s, Request r) {
        Account a = s.user(r);
        JsonObject body = status("success", "Twitter picture");
        body.addProperty("twitterpicture", a.profilepic);
        return body;
    }

    private static Object saveLinkedInToken(State s, Request r) {
        Account a = s.user(r);
        a.linkedinToken = r.get("linkedintoken");
        return status("success", "LinkedIn account added");
    }

    private static Object salesforceSync(State s, Request r) {
        Account a = s.user(r);
        a.salesforceSync = true;
        JsonObject body = status("success", "Salesforce companies synced");
        body.addProperty("companiescount", a.companies.size());
        return body;
    }
}
