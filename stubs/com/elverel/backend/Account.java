/*
 * Part of the backend stand-in (see BackendServer): one stored user. Seeded users are read from
 * seed.json with these field names; sign-up and SSO add more at run time.
 */
package com.elverel.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Account {
    public String email = "";
    public String password = "";
    public String firstname = "";
    public String lastname = "";
    public String phone = "";
    public String company = "";
    public String plan = "Free";
    public String userType = "Email";
    public String persona = "";
    public int personaid;
    public String profilepic = "";
    public String notifyemail = "";
    public String subscription = "Subscribed";
    public String promotioncode = "";
    public boolean active = true;
    public boolean mfa;
    public boolean onboarded;
    public boolean salesforceSync;
    public int viewLimit = 50;
    /** How many companies the plan lets the user follow; sent as the user's receipt. */
    public int accountLimit = 3;
    /**
     * The show_plan_popup code the plan's pop-ups send: "1" offers to buy, "2" (with no text) opens
     * the plans screen, "3" asks to contact the admin, "8" denies with a call to action.
     */
    public String planPopupCode = "1";
    /** The day (yyyy-MM-dd) the plan ends; "" for none. After it, log in is refused with the plan's pop-up. */
    public String planExpires = "";
    /** The organisation admin who has not yet granted this user a licence; "" when licensed. Log in is refused until granted. */
    public String licenceAdmin = "";
    public String twitterToken = "";
    public String twitterSecret = "";
    public String twitterUsername = "";
    public String linkedinToken = "";
    public String linkedinUsername = "";
    public List<String> companies = new ArrayList<>();
    public List<String> industries = new ArrayList<>();
    public List<String> servicelines = new ArrayList<>();
    public List<String> alerts = new ArrayList<>();
    public List<String> bookmarks = new ArrayList<>();
    public List<JsonObject> notes = new ArrayList<>();
    /** People and saved searches in "my network" (the All group); named groups hold subsets of them. */
    public List<String> network = new ArrayList<>();
    /** Searches the user saved to the network, by feed id: {id, name (the query), type}. */
    public Map<String, JsonObject> feeds = new LinkedHashMap<>();
    public List<Group> groups = new ArrayList<>();
    /** Accounts (company or person ids) this user's company social filter leaves out; a filter id toggles one. */
    public List<String> socialHidden = new ArrayList<>();
    /** When the user last opened the notifications (epoch millis); later alerts count as new. */
    public long notificationsSeen;
    /** Profiles this user opened, newest last: {personid, date}. */
    public List<JsonObject> viewedProfiles = new ArrayList<>();
    /** Social sources (e.g. "Twitter") the user filtered out of people's social feeds. */
    public List<String> hiddenSocialSources = new ArrayList<>();
    /**
     * Alert categories each feed of this user is narrowed to (none: not narrowed), by feed (the
     * digest, a company's news, an industry's news or social, a digest section); a filter id toggles one.
     */
    public Map<String, List<String>> feedFilters = new LinkedHashMap<>();

    public String fullName() {
        return (firstname + " " + lastname).trim();
    }

    /** A group of people in "my network". */
    public static final class Group {
        public int id;
        public String name = "";
        public List<String> members = new ArrayList<>();
    }
}
