/*
 * Builds string-to-string parameter maps for analytics events and sends events to three places:
 * the app's Logger, FlurryAgent and Firebase Analytics. Each builder returns a new HashMap, so a
 * caller can add keys or change it without affecting other calls. Most builders also take a start
 * timestamp and store the elapsed seconds under "loading_time". That value is measured when the
 * map is built, not when it is logged, so a builder should be called just before its event is
 * sent. logEventWithParams takes such a map, while logEvent sends an event with no parameters, and
 * the class itself keeps no mutable state.
 */
package com.elverel.app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elverel.app.ApplicationMain;
import com.elverel.app.util.Logger;
import com.elverel.app.util.MapFormatter;

import com.flurry.android.FlurryAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvents {
    /**
     * All behavior is static, so callers can use the methods without this instance; with the
     * constructor private it is the only one the class creates.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    private AnalyticsEvents() {
    }

    // Seconds elapsed since the given start time, formatted with one decimal.
    private static final String formatLoadingTime(long startTime) {
        // The elapsed time in milliseconds is divided by 1000 as a float and rounded to one
        // decimal by %.1f. For example, a startTime 2340 ms before now gives 2.34f, which formats
        // as "2.3". A startTime ahead of the current clock gives a negative value such as "-0.5".
        // String.format uses the default locale here, so the decimal separator follows it: the
        // same 2340 ms gives "2,3" under a locale that uses a comma. The one-element array only
        // fills the varargs parameter.
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((float) (System.currentTimeMillis() - startTime)) / 1000.0f)}, 1));
        // String.format does not return null, so this check passes; it exists only to guard a
        // Kotlin non-null expression.
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        return format;
    }

    /**
     * Returns a map with the single key loading_time. genericLoadingParams, pageLoadParams,
     * screenLoadParams, sessionLoadParams, listLoadParams, navLoadParams, profileLoadParams and
     * queryLoadParams build the same one-key map the same way.
     */
    public static final Map<String, String> loadingTimeParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Each non-null check runs before the map is created, so a null argument throws at once naming
     * the parameter and no partial map is returned. Empty strings pass. The result has five keys:
     * loading_time plus the four strings under their own names.
     */
    public static final Map<String, String> promotionSignupParams(long startTime, String username, String app_name, String promotion_code, String phone) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(app_name, "app_name");
        Intrinsics.checkNotNullParameter(promotion_code, "promotion_code");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("username", username);
        hashMap.put("app_name", app_name);
        hashMap.put("promotion_code", promotion_code);
        hashMap.put("phone", phone);
        return hashMap;
    }

    /**
     * Stores notification_saved as given. Callers pass it already as text, since every value in
     * these maps is a String.
     */
    public static final Map<String, String> notificationSavedParams(long startTime, String notification_saved) {
        Intrinsics.checkNotNullParameter(notification_saved, "notification_saved");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("notification_saved", notification_saved);
        return hashMap;
    }

    /**
     * share_text is stored under the key article_title, not share_text, so this map's keys differ
     * from shareAlertParams even though the arguments are the same. share_link, article_id and
     * alert_id keep their own names, and no loading_time is added.
     */
    public static final Map<String, String> articleShareParams(String share_text, String share_link, String article_id, String alert_id) {
        Intrinsics.checkNotNullParameter(share_text, "share_text");
        Intrinsics.checkNotNullParameter(share_link, "share_link");
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(alert_id, "alert_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("article_title", share_text);
        hashMap.put("share_link", share_link);
        hashMap.put("article_id", article_id);
        hashMap.put("alert_id", alert_id);
        return hashMap;
    }

    /**
     * Has no start time, so the map holds only the four share keys and no loading_time.
     * shareLinkParams and shareCopyParams build a map with the same keys and values from the same
     * arguments.
     */
    public static final Map<String, String> shareAlertParams(String share_text, String share_link, String article_id, String alert_id) {
        Intrinsics.checkNotNullParameter(share_text, "share_text");
        Intrinsics.checkNotNullParameter(share_link, "share_link");
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(alert_id, "alert_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("share_text", share_text);
        hashMap.put("share_link", share_link);
        hashMap.put("article_id", article_id);
        hashMap.put("alert_id", alert_id);
        return hashMap;
    }

    /**
     * Four keys: loading_time, person_id, person_name and current_page. The page is taken as a
     * string, so the caller decides its format, such as "1" or "2".
     */
    public static final Map<String, String> personPageParams(long startTime, String person_id, String person_name, String current_page) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        hashMap.put("current_page", current_page);
        return hashMap;
    }

    /**
     * Stores the text the user typed under full_name_input unchanged. An empty input is accepted
     * because only null is rejected.
     */
    public static final Map<String, String> fullNameInputParams(long startTime, String full_name_input) {
        Intrinsics.checkNotNullParameter(full_name_input, "full_name_input");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("full_name_input", full_name_input);
        return hashMap;
    }

    /**
     * Three keys: loading_time, person_id and person_name. personLookupParams and
     * personNameIdParams build the same keys from the same values; personNameIdParams takes its
     * arguments in the opposite order.
     */
    public static final Map<String, String> personDetailParams(long startTime, String person_id, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        return hashMap;
    }

    /**
     * Adds username and device_token beside loading_time. Both values go to every sink unchanged.
     */
    public static final Map<String, String> deviceTokenParams(long startTime, String username, String device_token) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(device_token, "device_token");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("username", username);
        hashMap.put("device_token", device_token);
        return hashMap;
    }

    /**
     * type sits beside the person keys as a free string. Nothing here limits which values it may
     * hold.
     */
    public static final Map<String, String> personTypeParams(long startTime, String person_id, String type, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_id", person_id);
        hashMap.put("type", type);
        hashMap.put("person_name", person_name);
        return hashMap;
    }

    /**
     * current_page and page_limit are both strings, so paging numbers must be converted by the
     * caller before this call.
     */
    public static final Map<String, String> pageLimitParams(long startTime, String current_page, String page_limit) {
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Intrinsics.checkNotNullParameter(page_limit, "page_limit");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("current_page", current_page);
        hashMap.put("page_limit", page_limit);
        return hashMap;
    }

    /**
     * Arguments come name first, then id. The keys are the same as personDetailParams, so swapping
     * the two arguments by mistake would swap the stored values without any error.
     */
    public static final Map<String, String> personNameIdParams(long startTime, String person_name, String person_id) {
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_name", person_name);
        hashMap.put("person_id", person_id);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> genericLoadingParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Same keys and argument order as personDetailParams: id first, then name.
     */
    public static final Map<String, String> personLookupParams(long startTime, String person_id, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        return hashMap;
    }

    /**
     * Has no start time and therefore no loading_time. personSimpleParams builds the same two-key
     * map.
     */
    public static final Map<String, String> personSummaryParams(String person_id, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        return hashMap;
    }

    /**
     * Same four keys as personPageParams, built in the same order from the same arguments.
     */
    public static final Map<String, String> personViewParams(long startTime, String person_id, String person_name, String current_page) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        hashMap.put("current_page", current_page);
        return hashMap;
    }

    /**
     * All four strings are required non-null. The count of filters and the filter text arrive
     * separately, so the caller keeps number_of_filters_applied consistent with filter_applied.
     */
    public static final Map<String, String> personFilterParams(long startTime, String person_name, String number_of_filters_applied, String filter_applied, String person_id) {
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", "0.0");
        hashMap.put("person_name", person_name);
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("filter_applied", filter_applied);
        hashMap.put("person_id", person_id);
        return hashMap;
    }

    /**
     * Same keys as shareAlertParams: share_text, share_link, article_id and alert_id, without
     * loading_time.
     */
    public static final Map<String, String> shareLinkParams(String share_text, String share_link, String article_id, String alert_id) {
        Intrinsics.checkNotNullParameter(share_text, "share_text");
        Intrinsics.checkNotNullParameter(share_link, "share_link");
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(alert_id, "alert_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("share_text", share_text);
        hashMap.put("share_link", share_link);
        hashMap.put("article_id", article_id);
        hashMap.put("alert_id", alert_id);
        return hashMap;
    }

    /**
     * Single-key map for the chosen feed. It has no start time, so no loading_time.
     */
    public static final Map<String, String> feedSelectedParams(String feed_selected) {
        Intrinsics.checkNotNullParameter(feed_selected, "feed_selected");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("feed_selected", feed_selected);
        return hashMap;
    }

    /**
     * Stores the email string under email, alongside loading_time.
     */
    public static final Map<String, String> emailParams(long startTime, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("email", email);
        return hashMap;
    }

    /**
     * Keys are number_of_industries_removed and industry_removed. The insertion order does not
     * matter, because HashMap iteration order does not follow it when the map is logged or copied.
     */
    public static final Map<String, String> industryRemovedParams(long startTime, String industry_removed, String number_of_industries_removed) {
        Intrinsics.checkNotNullParameter(industry_removed, "industry_removed");
        Intrinsics.checkNotNullParameter(number_of_industries_removed, "number_of_industries_removed");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_industries_removed", number_of_industries_removed);
        hashMap.put("industry_removed", industry_removed);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> pageLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Three keys: loading_time, industry_id and industry_name. industryDetailParams builds the
     * same map.
     */
    public static final Map<String, String> industryParams(long startTime, String industry_id, String industry_name) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("industry_id", industry_id);
        hashMap.put("industry_name", industry_name);
        return hashMap;
    }

    /**
     * The count is passed as a string and stored under number_of_industries.
     * servicelineCountParams stores the same kind of value under a different key.
     */
    public static final Map<String, String> industryCountParams(long startTime, String number_of_industries) {
        Intrinsics.checkNotNullParameter(number_of_industries, "number_of_industries");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_industries", number_of_industries);
        return hashMap;
    }

    /**
     * The page argument is stored under the key current_page, not page. Event consumers therefore
     * see the same key name as in personPageParams and companyPageParams.
     */
    public static final Map<String, String> industryPageParams(long startTime, String industry_id, String industry_name, String page) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Intrinsics.checkNotNullParameter(page, "page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("industry_id", industry_id);
        hashMap.put("industry_name", industry_name);
        hashMap.put("current_page", page);
        return hashMap;
    }

    /**
     * Five keys: loading_time, number_of_filters_applied, industry_id, industry_name and
     * filter_applied. industryFilterApplyParams builds the same keys but takes its arguments in a
     * different order, so the order must match the method being called.
     */
    public static final Map<String, String> industryFilterParams(long startTime, String number_of_filters_applied, String industry_id, String industry_name, String filter_applied) {
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("industry_id", industry_id);
        hashMap.put("industry_name", industry_name);
        hashMap.put("filter_applied", filter_applied);
        return hashMap;
    }

    /**
     * Same three keys as industryParams.
     */
    public static final Map<String, String> industryDetailParams(long startTime, String industry_id, String industry_name) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("industry_id", industry_id);
        hashMap.put("industry_name", industry_name);
        return hashMap;
    }

    /**
     * Same as industryPageParams: page goes under current_page.
     */
    public static final Map<String, String> industryViewParams(long startTime, String industry_id, String industry_name, String page) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Intrinsics.checkNotNullParameter(page, "page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("industry_id", industry_id);
        hashMap.put("industry_name", industry_name);
        hashMap.put("current_page", page);
        return hashMap;
    }

    /**
     * Arguments run filter_applied, count, name, id, the reverse of industryFilterParams for the
     * last four. Each value still lands under the key of its own name.
     */
    public static final Map<String, String> industryFilterApplyParams(long startTime, String filter_applied, String number_of_filters_applied, String industry_name, String industry_id) {
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("filter_applied", filter_applied);
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("industry_name", industry_name);
        hashMap.put("industry_id", industry_id);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> screenLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Stores the query text as given under search_query; an empty query is accepted.
     */
    public static final Map<String, String> searchParams(long startTime, String search_query) {
        Intrinsics.checkNotNullParameter(search_query, "search_query");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("search_query", search_query);
        return hashMap;
    }

    /**
     * Builds the same four share keys as shareAlertParams and shareLinkParams.
     */
    public static final Map<String, String> shareCopyParams(String share_text, String share_link, String article_id, String alert_id) {
        Intrinsics.checkNotNullParameter(share_text, "share_text");
        Intrinsics.checkNotNullParameter(share_link, "share_link");
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(alert_id, "alert_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("share_text", share_text);
        hashMap.put("share_link", share_link);
        hashMap.put("article_id", article_id);
        hashMap.put("alert_id", alert_id);
        return hashMap;
    }

    /**
     * Two keys: loading_time and category_added.
     */
    public static final Map<String, String> categoryAddedParams(long startTime, String category_added) {
        Intrinsics.checkNotNullParameter(category_added, "category_added");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("category_added", category_added);
        return hashMap;
    }

    /**
     * This sends a parameterless event to the log, to FlurryAgent and to Firebase, in that order.
     */
    public static final void logEvent(String event) {
        // The null check comes before any sink is called, so a null event name reaches none of the
        // three sinks.
        Intrinsics.checkNotNullParameter(event, "event");
        // Written under the tag "Analytics" with the event name appended, so log output shows each
        // event before the analytics libraries receive it.
        Logger.INSTANCE.log("Analytics", "Event: " + event);
        // This call is outside the try below, so anything FlurryAgent throws reaches the caller
        // and Firebase is not called for this event.
        FlurryAgent.logEvent(event);
        try {
            // Passing a null bundle sends the event with no parameters. Any exception from getting
            // the instance or from logging is discarded, so an analytics failure never reaches the
            // caller. The log line and FlurryAgent above have already run by then.
            ApplicationMain.Companion.getFirebaseAnalytics().logEvent(event, null);
        } catch (Exception unused) {
        }
    }

    /**
     * Keys are category_removed and number_of_categories_removed; both are strings supplied by the
     * caller.
     */
    public static final Map<String, String> categoryRemovedParams(long startTime, String category_removed, String number_of_categories_removed) {
        Intrinsics.checkNotNullParameter(category_removed, "category_removed");
        Intrinsics.checkNotNullParameter(number_of_categories_removed, "number_of_categories_removed");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("category_removed", category_removed);
        hashMap.put("number_of_categories_removed", number_of_categories_removed);
        return hashMap;
    }

    /**
     * Sends a named event with the given parameter map. The map is usually one built by the
     * builders in this class, though any String map works. The sinks run in a fixed order: log
     * line, FlurryAgent, then Firebase.
     */
    public static final void logEventWithParams(String event, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "event");
        // An empty map is allowed. It still produces a log line, a FlurryAgent call with no
        // entries and an empty Firebase Bundle.
        Intrinsics.checkNotNullParameter(params, "params");
        Logger logger = Logger.INSTANCE;
        // MapFormatter only shapes the log text. The same params map is passed unchanged to FlurryAgent
        // and to the Bundle below.
        logger.log("Analytics", "Event: " + event + " \n" + new MapFormatter(params));
        // This call is outside the try, so an exception from FlurryAgent reaches the caller, and
        // the Firebase step below never runs for this event.
        FlurryAgent.logEvent(event, params);
        // The Bundle is built inside the try, so a failure while copying params is also swallowed.
        // The event is then dropped from Firebase only, after the log line and FlurryAgent have already
        // received it.
        try {
            FirebaseAnalytics firebaseAnalytics = ApplicationMain.Companion.getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            // Each entry is copied with putString, so every Firebase parameter is a string value,
            // including counts such as number_of_filters_applied. The Bundle is filled in HashMap
            // iteration order, which is not the order the builder inserted the keys.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            // The event name is sent unchanged, the same name FlurryAgent received above.
            firebaseAnalytics.logEvent(event, bundle);
        } catch (Exception unused) {
        }
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> sessionLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Four keys: loading_time, username, app_name and promotion_code. promotionSignupParams adds
     * phone to these.
     */
    public static final Map<String, String> promotionParams(long startTime, String username, String app_name, String promotion_code) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(app_name, "app_name");
        Intrinsics.checkNotNullParameter(promotion_code, "promotion_code");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("username", username);
        hashMap.put("app_name", app_name);
        hashMap.put("promotion_code", promotion_code);
        return hashMap;
    }

    /**
     * Six keys: loading_time plus the five article strings under their own names. article_tweet is
     * stored as passed.
     */
    public static final Map<String, String> articleTweetParams(long startTime, String article_id, String article_title, String article_entity_name, String article_link, String article_tweet) {
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(article_title, "article_title");
        Intrinsics.checkNotNullParameter(article_entity_name, "article_entity_name");
        Intrinsics.checkNotNullParameter(article_link, "article_link");
        Intrinsics.checkNotNullParameter(article_tweet, "article_tweet");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("article_id", article_id);
        hashMap.put("article_title", article_title);
        hashMap.put("article_entity_name", article_entity_name);
        hashMap.put("article_link", article_link);
        hashMap.put("article_tweet", article_tweet);
        return hashMap;
    }

    /**
     * The camelCase arguments go under snake_case keys: groupName under group_name and personIds
     * under person_ids. personIds is one string, so the caller joins several ids before the call.
     */
    public static final Map<String, String> groupPersonsParams(long startTime, String groupName, String personIds) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(personIds, "personIds");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_name", groupName);
        hashMap.put("person_ids", personIds);
        return hashMap;
    }

    /**
     * Same key shape as articleTweetParams, with article_saved as the sixth key in place of
     * article_tweet.
     */
    public static final Map<String, String> articleSavedParams(long startTime, String article_id, String article_title, String article_entity_name, String article_link, String article_saved) {
        Intrinsics.checkNotNullParameter(article_id, "article_id");
        Intrinsics.checkNotNullParameter(article_title, "article_title");
        Intrinsics.checkNotNullParameter(article_entity_name, "article_entity_name");
        Intrinsics.checkNotNullParameter(article_link, "article_link");
        Intrinsics.checkNotNullParameter(article_saved, "article_saved");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("article_id", article_id);
        hashMap.put("article_title", article_title);
        hashMap.put("article_entity_name", article_entity_name);
        hashMap.put("article_link", article_link);
        hashMap.put("article_saved", article_saved);
        return hashMap;
    }

    /**
     * Stores groupId under group_id, beside loading_time.
     */
    public static final Map<String, String> groupIdParams(long startTime, String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        return hashMap;
    }

    /**
     * Two keys: loading_time and company_added.
     */
    public static final Map<String, String> companyAddedParams(long startTime, String company_added) {
        Intrinsics.checkNotNullParameter(company_added, "company_added");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_added", company_added);
        return hashMap;
    }

    /**
     * Four keys: loading_time, group_id, group_name and person_ids. person_ids is one caller-built
     * string, as in groupPersonsParams.
     */
    public static final Map<String, String> groupMembersParams(long startTime, String groupId, String groupName, String personIds) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(personIds, "personIds");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        hashMap.put("person_ids", personIds);
        return hashMap;
    }

    /**
     * Arguments come count first, then the removed company. They are stored under
     * number_of_companies_removed and company_removed.
     */
    public static final Map<String, String> companyRemovedParams(long startTime, String number_of_companies_removed, String company_removed) {
        Intrinsics.checkNotNullParameter(number_of_companies_removed, "number_of_companies_removed");
        Intrinsics.checkNotNullParameter(company_removed, "company_removed");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_companies_removed", number_of_companies_removed);
        hashMap.put("company_removed", company_removed);
        return hashMap;
    }

    /**
     * currentPage is stored under current_page, matching the page key the person and company
     * builders use.
     */
    public static final Map<String, String> groupPageParams(long startTime, String groupId, String groupName, String currentPage) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        hashMap.put("current_page", currentPage);
        return hashMap;
    }

    /**
     * Stores the count string under number_of_companies.
     */
    public static final Map<String, String> companyCountParams(long startTime, String number_of_companies) {
        Intrinsics.checkNotNullParameter(number_of_companies, "number_of_companies");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_companies", number_of_companies);
        return hashMap;
    }

    /**
     * Same keys as groupInfoParams: loading_time, group_id and group_name.
     */
    public static final Map<String, String> groupBasicParams(long startTime, String groupId, String groupName) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        return hashMap;
    }

    /**
     * Arguments are id, count, filter text, name. companyFilterSearchParams builds the same five
     * keys with a different argument order.
     */
    public static final Map<String, String> companyFilterParams(long startTime, String company_id, String number_of_filters_applied, String filter_applied, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("filter_applied", filter_applied);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * query is stored under search_query, the key searchParams uses, and currentPage under
     * current_page.
     */
    public static final Map<String, String> groupSearchParams(long startTime, String groupId, String groupName, String query, String currentPage) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        hashMap.put("search_query", query);
        hashMap.put("current_page", currentPage);
        return hashMap;
    }

    /**
     * Three keys: loading_time, company_id and company_name. companyViewParams and
     * companyLookupParams build the same map.
     */
    public static final Map<String, String> companyParams(long startTime, String company_id, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * Same three keys as groupBasicParams.
     */
    public static final Map<String, String> groupInfoParams(long startTime, String groupId, String groupName) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        return hashMap;
    }

    /**
     * Same keys and argument order as companyKindParams: id, name, then type.
     */
    public static final Map<String, String> companyTypeParams(long startTime, String company_id, String company_name, String type) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Intrinsics.checkNotNullParameter(type, "type");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        hashMap.put("type", type);
        return hashMap;
    }

    /**
     * Five keys. personIds and feedIds are single strings stored under person_ids and feed_ids, so
     * lists must be joined by the caller.
     */
    public static final Map<String, String> groupFeedParams(long startTime, String groupId, String groupName, String personIds, String feedIds) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(personIds, "personIds");
        Intrinsics.checkNotNullParameter(feedIds, "feedIds");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("group_id", groupId);
        hashMap.put("group_name", groupName);
        hashMap.put("person_ids", personIds);
        hashMap.put("feed_ids", feedIds);
        return hashMap;
    }

    /**
     * Same three keys as companyParams.
     */
    public static final Map<String, String> companyViewParams(long startTime, String company_id, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> listLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Has no start time, so there is no loading_time. companyIdentityParams builds the same
     * two-key map.
     */
    public static final Map<String, String> companyNoTimeParams(String company_id, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * Stores notes_input and tags_input as given. Empty strings pass; only null is rejected.
     */
    public static final Map<String, String> notesTagsParams(long startTime, String notes_input, String tags_input) {
        Intrinsics.checkNotNullParameter(notes_input, "notes_input");
        Intrinsics.checkNotNullParameter(tags_input, "tags_input");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("notes_input", notes_input);
        hashMap.put("tags_input", tags_input);
        return hashMap;
    }

    /**
     * Four keys: loading_time, company_id, company_name and current_page. companyScreenParams
     * builds the same map.
     */
    public static final Map<String, String> companyPageParams(long startTime, String company_id, String company_name, String current_page) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        hashMap.put("current_page", current_page);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> navLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Same two keys as companyNoTimeParams, with no loading_time.
     */
    public static final Map<String, String> companyIdentityParams(String company_id, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * Stores the url string as given beside person_name and person_id, with no loading_time.
     */
    public static final Map<String, String> personLinkParams(String url, String person_name, String person_id) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("url", url);
        hashMap.put("person_name", person_name);
        hashMap.put("person_id", person_id);
        return hashMap;
    }

    /**
     * Same three keys as companyParams.
     */
    public static final Map<String, String> companyLookupParams(long startTime, String company_id, String company_name) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> profileLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Same keys and argument order as companyTypeParams.
     */
    public static final Map<String, String> companyKindParams(long startTime, String company_id, String company_name, String type) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Intrinsics.checkNotNullParameter(type, "type");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        hashMap.put("type", type);
        return hashMap;
    }

    /**
     * Same single-key map as loadingTimeParams.
     */
    public static final Map<String, String> queryLoadParams(long startTime) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Same four keys as companyPageParams.
     */
    public static final Map<String, String> companyScreenParams(long startTime, String company_id, String company_name, String current_page) {
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_id", company_id);
        hashMap.put("company_name", company_name);
        hashMap.put("current_page", current_page);
        return hashMap;
    }

    /**
     * Three keys: loading_time, search_query and current_page.
     */
    public static final Map<String, String> searchPageParams(long startTime, String search_query, String current_page) {
        Intrinsics.checkNotNullParameter(search_query, "search_query");
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("search_query", search_query);
        hashMap.put("current_page", current_page);
        return hashMap;
    }

    /**
     * Arguments are name, count, filter text, id, the order of personFilterParams. The keys are
     * the same five as companyFilterParams.
     */
    public static final Map<String, String> companyFilterSearchParams(long startTime, String company_name, String number_of_filters_applied, String filter_applied, String company_id) {
        Intrinsics.checkNotNullParameter(company_name, "company_name");
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Intrinsics.checkNotNullParameter(company_id, "company_id");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("company_name", company_name);
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("filter_applied", filter_applied);
        hashMap.put("company_id", company_id);
        return hashMap;
    }

    /**
     * loading_time is put last here, but the resulting map is the same as if it were put first,
     * since a HashMap keeps no insertion order.
     */
    public static final Map<String, String> searchScreenParams(long startTime, String search_query, String screen_name) {
        Intrinsics.checkNotNullParameter(search_query, "search_query");
        Intrinsics.checkNotNullParameter(screen_name, "screen_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("search_query", search_query);
        hashMap.put("screen_name", screen_name);
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Only value is checked for null. value is stored under article_id and source is stored as
     * given.
     */
    public static final Map<String, String> articleSourceParams(String value, String source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("article_id", value);
        // A null source becomes the empty string, so the map never holds a null value for source.
        // For example, ("42", null) yields {article_id=42, source=}.
        if (source == null) {
            source = "";
        }
        hashMap.put("source", source);
        return hashMap;
    }

    /**
     * Four keys: loading_time, query, type and offset. The query goes under query, not
     * search_query as in searchParams.
     */
    public static final Map<String, String> queryOffsetParams(long startTime, String query, String type, String offset) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(offset, "offset");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("query", query);
        hashMap.put("type", type);
        hashMap.put("offset", offset);
        return hashMap;
    }

    /**
     * The person_id argument is stored under company_id and person_name under company_name. The
     * map therefore has the same keys as companyIdentityParams, and no loading_time.
     */
    public static final Map<String, String> companyFromPersonParams(String person_id, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", person_id);
        hashMap.put("company_name", person_name);
        return hashMap;
    }

    /**
     * sectionName is stored under section_name; there is no start time.
     */
    public static final Map<String, String> sectionParams(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("section_name", sectionName);
        return hashMap;
    }

    /**
     * Unlike articleSourceParams, source must be non-null here and is stored as given. value goes
     * under widget_name.
     */
    public static final Map<String, String> widgetSourceParams(String value, String source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(source, "source");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("widget_name", value);
        hashMap.put("source", source);
        return hashMap;
    }

    /**
     * industry_id is stored under serviceline_id, page under page rather than current_page, and
     * filters under filter_applied. All six strings must be non-null, while widgetName may be
     * empty.
     */
    public static final Map<String, String> servicelineFilterParams(long startTime, String industry_id, String industry_name, String page, String filters, String widgetName, String number_of_filters_applied) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(widgetName, "widgetName");
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("serviceline_id", industry_id);
        boolean hasWidgetName = true;
        // A length of zero means no widget name was supplied, so industry_name is kept.
        if (widgetName.length() <= 0) {
            hasWidgetName = false;
        }
        // A non-empty widgetName replaces industry_name as the stored serviceline_name. For
        // example, industry_name "Tax" with widgetName "" stores "Tax", while with widgetName
        // "Top" it stores "Top".
        if (hasWidgetName) {
            industry_name = widgetName;
        }
        hashMap.put("serviceline_name", industry_name);
        hashMap.put("page", page);
        hashMap.put("filter_applied", filters);
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        return hashMap;
    }

    /**
     * Same two keys as personSummaryParams, with no loading_time.
     */
    public static final Map<String, String> personSimpleParams(String person_id, String person_name) {
        Intrinsics.checkNotNullParameter(person_id, "person_id");
        Intrinsics.checkNotNullParameter(person_name, "person_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("person_id", person_id);
        hashMap.put("person_name", person_name);
        return hashMap;
    }

    /**
     * The argument named number_of_industries is stored under the key number_of_servicelines. The
     * same value given to industryCountParams lands under a different key.
     */
    public static final Map<String, String> servicelineCountParams(long startTime, String number_of_industries) {
        Intrinsics.checkNotNullParameter(number_of_industries, "number_of_industries");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_servicelines", number_of_industries);
        return hashMap;
    }

    /**
     * Takes no start time, and loading_time is the fixed text "0.0". That lets the map carry the
     * same keys as the timed filter builders, together with number_of_filters_applied and
     * filter_applied.
     */
    public static final Map<String, String> filtersNoTimeParams(String number_of_filters_applied, String filter_applied) {
        Intrinsics.checkNotNullParameter(number_of_filters_applied, "number_of_filters_applied");
        Intrinsics.checkNotNullParameter(filter_applied, "filter_applied");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", "0.0");
        hashMap.put("number_of_filters_applied", number_of_filters_applied);
        hashMap.put("filter_applied", filter_applied);
        return hashMap;
    }

    /**
     * Three keys: loading_time, serviceline_id and serviceline_name, taken from arguments of the
     * same names.
     */
    public static final Map<String, String> servicelineParams(long startTime, String serviceline_id, String serviceline_name) {
        Intrinsics.checkNotNullParameter(serviceline_id, "serviceline_id");
        Intrinsics.checkNotNullParameter(serviceline_name, "serviceline_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("serviceline_id", serviceline_id);
        hashMap.put("serviceline_name", serviceline_name);
        return hashMap;
    }

    /**
     * Two keys: promotion_code and loading_time. Putting loading_time second does not change the
     * resulting map.
     */
    public static final Map<String, String> promotionCodeParams(long startTime, String promotion_code) {
        Intrinsics.checkNotNullParameter(promotion_code, "promotion_code");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("promotion_code", promotion_code);
        hashMap.put("loading_time", formatLoadingTime(startTime));
        return hashMap;
    }

    /**
     * Same keys as servicelineParams, but the arguments are named after industry: industry_id goes
     * to serviceline_id and industry_name to serviceline_name.
     */
    public static final Map<String, String> servicelineDetailParams(long startTime, String industry_id, String industry_name) {
        Intrinsics.checkNotNullParameter(industry_id, "industry_id");
        Intrinsics.checkNotNullParameter(industry_name, "industry_name");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("serviceline_id", industry_id);
        hashMap.put("serviceline_name", industry_name);
        return hashMap;
    }

    /**
     * filtersIds and filterNames are single strings stored under filter_ids and filter_names, so
     * the caller joins multiple filters. The caller also keeps the ids and names in matching
     * order.
     */
    public static final Map<String, String> widgetFiltersParams(long startTime, String current_page, String widget_name, String filtersIds, String filterNames) {
        Intrinsics.checkNotNullParameter(current_page, "current_page");
        Intrinsics.checkNotNullParameter(widget_name, "widget_name");
        Intrinsics.checkNotNullParameter(filtersIds, "filtersIds");
        Intrinsics.checkNotNullParameter(filterNames, "filterNames");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("current_page", current_page);
        hashMap.put("widget_name", widget_name);
        hashMap.put("filter_ids", filtersIds);
        hashMap.put("filter_names", filterNames);
        return hashMap;
    }

    /**
     * Keys are number_of_serviceline_removed and serviceline_removed, beside loading_time; the
     * count arrives as a string.
     */
    public static final Map<String, String> servicelineRemovedParams(long startTime, String number_of_serviceline_removed, String serviceline_removed) {
        Intrinsics.checkNotNullParameter(number_of_serviceline_removed, "number_of_serviceline_removed");
        Intrinsics.checkNotNullParameter(serviceline_removed, "serviceline_removed");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("loading_time", formatLoadingTime(startTime));
        hashMap.put("number_of_serviceline_removed", number_of_serviceline_removed);
        hashMap.put("serviceline_removed", serviceline_removed);
        return hashMap;
    }
}
