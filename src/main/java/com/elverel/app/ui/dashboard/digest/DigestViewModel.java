/*
 * Drives the digest dashboard: each load reads credentials from the first locally stored user,
 * asks the API repository for data and reports results to the DigestView navigator. Requests
 * return LiveData that is observed with the supplied LifecycleOwner. The digest callback prepares
 * the pulse alerts with processDigest, merges a Pulse widget into the digest body, shows details
 * and stories, then clears the loading and refreshing flags the view binds to. Injection must fill
 * endpoints and preferences before the constructor builds the two repositories. Analytics events
 * go both to the in-app AnalyticsEvents tracker and to the server.
 */
package com.elverel.app.ui.dashboard.digest;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.Alert;
import com.elverel.app.model.Containers;
import com.elverel.app.model.Digest;
import com.elverel.app.model.HeatMap;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.model.Pulse;
import com.elverel.app.model.PulseResponse;
import com.elverel.app.model.User;
import com.elverel.app.model.Widget;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.genpact.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * View Model associated with the digest dashboard
 */
public final class DigestViewModel extends AndroidViewModel {
    /**
     * Public so the members injector can assign it; it must be set before the constructor builds
     * the repositories, which both take it.
     */
    @Inject
    public API.Endpoints endpoints;
    @Inject public AppPreferences preferences;
    private final DigestView navigator;
    /**
     * loading marks a load with no stored digest and refreshing a forced reload over a stored one;
     * both start false and are cleared when a response arrives.
     */
    private final ObservableBoolean loading, refreshing;
    /**
     * Holds the LiveData returned by the last loadPulse call.
     */
    private LiveData<PulseResponse> pulseData;
    private UserRepository userRepository;
    private ApiRepository digestRepository;
    /**
     * Owner that every observer is registered with, so callbacks follow its lifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    private ApplicationMain app;


    /**
     * Constructor
     *
     * @param application - Application
     * @param navigator   - Digest View Interface
     * @param owner       - LifecycleOwner used to observe the requests
     */
    public DigestViewModel(Application application, DigestView navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        loading = new ObservableBoolean(false);
        refreshing = new ObservableBoolean(false);
        ApplicationMain myapplication = (ApplicationMain) application;
        AppComponent appComponent = myapplication.getApiComponent();
        // With no component the injection is skipped, endpoints and preferences stay null, and the
        // repositories below receive a null endpoints.
        if (appComponent != null)
            appComponent.injectDigest(this);

        // Must come after the injection above because both repositories are given the injected
        // endpoints.
        userRepository = new UserRepository(endpoints, (ApplicationMain) getApplication());
        digestRepository = new ApiRepository(endpoints, (ApplicationMain) getApplication());
        this.lifecycleOwner = owner;
        this.app = myapplication;
    }

    /**
     * update push notification count
     *
     */
    private void updatePushCount() {
        // Credentials come from the first stored user; with none, get(0) throws, and loadDigest
        // catches and ignores that.
        String token = userRepository.getUserLocal().get(0).getToken();
        String userId = userRepository.getUserLocal().get(0).getUsername();
        String webhook = getApplication().getString(R.string.one_signal_app_name);

        // Only the notification count of the response is used; the other arguments are passed as
        // fixed strings.
        digestRepository.fetchUserPushNotifications(userId, token, "", "1", "", "", "False").observe(lifecycleOwner, new Observer<NewsArticlesResponse>() {
            @Override
            public void onChanged(NewsArticlesResponse response) {
                try {
                    // Saves the count in preferences, then broadcasts it under the "push_count"
                    // action with the same extra key; any failure, such as a null response, is
                    // swallowed.
                    getPreferences().setNotificationCount(response.getNotificationCount());
                    Intent filterView = new Intent("push_count");
                    filterView.putExtra("push_count", response.getNotificationCount());
                    app.getPushCountBroadcastManager().sendBroadcast(filterView);
                } catch (Exception e) {
                    // ignore
                }
            }
        });
    }

    /**
     * add color entries to pulse alerts
     *
     * @param list    - heat maps holding the alert values
     * @param colors  - alert colors keyed by alert
     * @param names   - alert names keyed by alert
     * @param entries - list the entries are added to
     * @param date    - day range of the heat maps
     * @return the given entries
     */
    private ArrayList<Alert> addColorEntries(List<HeatMap> list, JsonElement colors, JsonElement names, ArrayList<Alert> entries, int date) {
        // Adds one Alert per key for each heat map whose alerts element is a JSON object, taking
        // colour and name from colors and names by that key and the value as a double. Every key
        // needs a member in both objects: a missing one makes get return null and getAsString
        // throw.
        for (HeatMap heatmap:list) {
            if(!heatmap.getAlerts().isJsonNull()&&heatmap.getAlerts().isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : heatmap.getAlerts().getAsJsonObject().entrySet()) {
                    String color = colors.getAsJsonObject().get(entry.getKey()).getAsString();
                    String name = names.getAsJsonObject().get(entry.getKey()).getAsString();
                    // Example: alerts {"k": 3} with colors {"k": "#f00"} and names {"k": "Risk"}
                    // at date 7 adds an Alert named Risk, coloured #f00, key k, date 7, value 3.0.
                    entries.add(new Alert(name,null,null,null,null,null,color,0,null,entry.getKey(),date,entry.getValue().getAsDouble(),false,false));
                }
            }
        }
        // Returns the same list it was given, so callers may ignore the result.
        return entries;
    }

    /**
     * prepare digest for display
     *
     * @param digest - Pulse
     */
    private Pulse processDigest(Pulse digest) {
        // Rebuilds the pulse's alerts list in place: the existing list is cleared and refilled, so
        // when colors or names are missing or not JSON objects the pulse ends with an empty list.
        JsonElement colors = digest.getColor();
        JsonElement names = digest.getNames();
        ArrayList<Alert> entries = digest.getAlertsMap();
        entries.clear();
        if (colors != null && colors.isJsonObject() && names != null && names.isJsonObject()) {
            // Order matters for the de-duplication below: 1-day entries are added first, then
            // 30-day, then 7-day.
            int date = 1;
            List<HeatMap> list = digest.getHeatmap1();
            addColorEntries(list,colors,names,entries,date);
            date = 30;
            list = digest.getHeatmap30();
            addColorEntries(list,colors,names,entries,date);
            date = 7;
            list = digest.getHeatmap7();
            addColorEntries(list,colors,names,entries,date);
        }

        // keep only the first entry of each alert
        Set<String> added = new HashSet<>();
        ArrayList<Alert> alerts = new ArrayList<>();
        // Example: key k at 0.4 in the 1-day map and 2.0 in the 30-day map gives two entries with
        // the same name; only the 1-day one, value 0.4 and date 1, is kept.
        for (Alert alert : entries) {
            if (added.add(alert.getAlertName())) {
                alerts.add(alert);
            }
        }
        // Sets the list on the same Pulse object, so callers that ignore the return value still
        // see the result.
        digest.setAlertsMap(alerts);
        return digest;
    }

    /**
     * Check if digest details are empty
     *
     * @return true if no digest is stored
     */
    private boolean isDigestEmpty() {
        // Treats a null or zero-length stored digest as empty; loadDigest uses this to choose
        // between the loading and refreshing flags.
        String digest = preferences.getDigest();
        return digest == null || digest.length() == 0;
    }


    /**
     * Log Event
     *
     * @param name - String
     */
    public void logEvent(String name) {
        // Token and user id come from the first stored user; the event goes to the local tracker
        // and then to the server.
        String token = userRepository.getUserLocal().get(0).getToken();
        String userid = userRepository.getUserLocal().get(0).getUsername();

        AnalyticsEvents.INSTANCE.logEvent(name);
        digestRepository.logEvent(userid, token, name);
    }

    /**
     * Log Event
     *
     * @param name   - String
     * @param params - Map<String, String>
     */
    public void logEventWithParams(String name, Map<String, String> params) {
        String token = userRepository.getUserLocal().get(0).getToken();
        String userid = userRepository.getUserLocal().get(0).getUsername();

        AnalyticsEvents.INSTANCE.logEventWithParams(name, params);
        // The params map is cast to HashMap for the repository, so callers must pass a HashMap or
        // a ClassCastException is thrown, which is not caught here.
        digestRepository.logAnalytics(userid, token, name, (HashMap<String, String>) params);
    }

    /**
     * Fetch digest details
     *
     * @param force   - Boolean
     * @param filters - String
     */
    public void loadDigest(boolean force, String filters) {
        try {
            try {
                // A failing push count update must not stop the digest load, so its exceptions are
                // ignored.
                updatePushCount();
            }catch (Exception e){
                // ignore
            }
            // Throws when no user is stored; the outer catch then only prints the stack trace, and
            // no flag has been set yet.
            User user = userRepository.getUserLocal().get(0);
            try {
                // Users of type "SalesForce" are marked as synced and saved back locally before
                // the request; a null user type throws inside this try and is ignored.
                if (user.getUserType().equals("SalesForce")) {
                    user.setSalesforceSync(true);
                    userRepository.saveUserLocal(user);
                }
            } catch (Exception e) {
                // ignore
            }
            String username = user.getUsername();
            try {
                com.flurry.android.FlurryAgent.setUserId(username);
            } catch (Exception e) {
                // ignore
            }
            // Example: force with a stored digest sets refreshing; force with none sets loading; a
            // non-forced load sets loading to false and leaves refreshing as it was.
            if (force) {
                if (!isDigestEmpty())
                    refreshing.set(true);
                else
                    loading.set(force);
            } else
                loading.set(force);

            String token = userRepository.getUserLocal().get(0).getToken();
            String userid = userRepository.getUserLocal().get(0).getUsername();
            String sfCode = userRepository.getUserLocal().get(0).getPromotionCode();
            Date currentDate = new Date();
            // The fixed US locale keeps the request date format independent of the device
            // language; the hour argument is always "00".
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
            String date = formatter.format(currentDate);
            String hour = "00";

            String webhook = getApplication().getString(R.string.one_signal_app_name);
            // The LiveData emits a Pair of the digest and the pulse response, which the raw
            // Observer casts back. Flags are only reset when a non-null value arrives.
            digestRepository.fetchDigest(userid, token, date, hour, sfCode, filters, webhook).observe(lifecycleOwner, new Observer() {

                @Override
                public void onChanged(Object o) {
                    if (o != null) {
                        Pair<Digest,PulseResponse> result = (Pair<Digest, PulseResponse>) o;
                        Digest digest = result.getFirst();
                        PulseResponse pulseResponse = result.getSecond();
                        // Either "success" or "True" counts as success; any other status only
                        // shows the digest's message.
                        if ("success".equals(digest.getStatus()) || "True".equals(digest.getStatus())) {
                            // An empty body shows no details and a toast but does not return: the
                            // pulse handling and the showDetails call below still run, and by then
                            // the body may hold only the Pulse widget.
                            if (digest.getContainers().getBody().isEmpty()) {
                                navigator.showDetails(null, force);
                                navigator.showStories(digest.getFilters());
                                navigator.showMessage("No Stories Available", MessageType.TYPE_TOAST);
                            }

                            switch (pulseResponse.getStatus()) {
                                case "success": {
                                    // Shadows the pulseData field; processDigest fills this
                                    // pulse's alerts list in place.
                                    Pulse pulseData = pulseResponse.getResult();
                                    processDigest(pulseData);

                                    Containers containers = digest.getContainers();
                                    // Its category "Pulse" is what the filters below match; when a
                                    // Pulse widget already exists only this widget's pulse data is
                                    // used.
                                    Widget widget = new Widget(null, null, null, null, null, "Pulse", null, null, "PULSE", null, null, false, null, null, pulseData, 14047, null);

                                    // Collected only to test whether any Pulse widget exists; the
                                    // second stream then fetches the first one.
                                    List<Widget> pulseWidget = containers.getBody().stream().filter(new Predicate<Widget>() {

                                        @Override
                                        public boolean test(Widget c) {
                                            return "Pulse".equals(c.getCategory());
                                        }
                                    }).collect(Collectors.toList());
                                    if (!pulseWidget.isEmpty()) {
                                        Widget existingWidget = containers.getBody().stream().filter(new Predicate<Widget>() {

                                            @Override
                                            public boolean test(Widget c) {
                                                return "Pulse".equals(c.getCategory());
                                            }
                                        }).findFirst().orElse(null);
                                        if (existingWidget != null) {
                                            // Updates the existing widget in place rather than
                                            // adding another, so repeated loads of the same digest
                                            // keep one Pulse widget.
                                            existingWidget.setPulseData(widget.getPulseData());
                                        }
                                    } else {
                                        // place the pulse widget second, or last if there is at most one widget
                                        int len = containers.getBody().size();
                                        ArrayList<Widget> pulseList = containers.getBody();

                                        // Example: with 3 widgets the pulse goes to index 1 and
                                        // the others shift right; with 1 or 0 it is appended.
                                        if (len > 1) {
                                            pulseList.add(1, widget);
                                        } else
                                            pulseList.add(widget);
                                    }

                                    break;
                                }

                                default:
                                    // A failed pulse only shows its message; the digest itself is
                                    // still displayed below.
                                    navigator.showMessage(pulseResponse.getMessage(), MessageType.TYPE_TOAST);
                                    break;

                            }
                            navigator.showDetails(digest, force);
                            navigator.showStories(digest.getFilters());

                        } else
                            navigator.showMessage(digest.getMessage(), MessageType.TYPE_TOAST);
                        // Reached for both success and failure of the digest status.
                        loading.set(false);
                        refreshing.set(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Fetch Pulse details
     *
     */
    public void loadPulse() {
        try{
        User user = userRepository.getUserLocal().get(0);
        String token = user.getToken();
        String userid = user.getUsername();
        // Keeps the returned LiveData in the field and observes it; unlike loadDigest, the flags
        // are cleared on every emission, null included.
        pulseData = digestRepository.fetchPulse(userid, token);
        pulseData.observe(lifecycleOwner, new Observer<PulseResponse>() {
            @Override
            public void onChanged(PulseResponse pulseResponse) {
                if (pulseResponse != null) {
                    switch (pulseResponse.getStatus()) {
                        case "success": {
                            Pulse pulse = pulseResponse.getResult();
                            // Alerts are prepared before the summary is shown; any other status
                            // shows a null summary.
                            processDigest(pulse);
                            navigator.showSummary(pulse);
                            break;
                        }
                        default: {
                            navigator.showSummary(null);
                            break;
                        }
                    }
                }
                loading.set(false);
                refreshing.set(false);
            }

        });
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Used by updatePushCount; returns null if injection was skipped in the constructor.
     */
    public AppPreferences getPreferences() {
        return preferences;
    }

    /**
     * Getters
     */

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

}
