package com.elverel.app.ui.alertfilter;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.model.Alert;
import com.elverel.app.model.AlertNewsResponse;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.ApiComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.ArrayList;

/**
 * Backs the alert filter screen. Every request reads the token and username of the first locally
 * stored user, so get(0) needs at least one stored user or these methods throw. Results reach the
 * screen as navigator events or toasts, and the loading flags drive progress indicators.
 */
public final class SearchViewModel extends AndroidViewModel {
    private UserRepository alertRepository;
    private ApiRepository categoryRepository;
    public API.Endpoints apiService;
    private final MessageView navigator;
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean loading;
    private final ObservableBoolean companyLoading;
    private LiveData<ApiResponse> observable;
    private ObservableBoolean actionInProgress;
    private ObservableField<String> title;

    public SearchViewModel(Application application, MessageView navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        this.navigator = navigator;
        loading = new ObservableBoolean(false);
        companyLoading = new ObservableBoolean(false);
        actionInProgress = new ObservableBoolean(false);
        title = new ObservableField<>();
        // Injection fills apiService here; when the component is null, apiService stays null. The
        // repositories below receive whatever apiService holds at that moment, so injection has to
        // run before they are built.
        ApiComponent apiComponent = ((ApplicationMain) application).getApiComponent();
        if (apiComponent != null) {
            apiComponent.injectAlertFilter(this);
        }
        alertRepository = new UserRepository(apiService, (ApplicationMain) getApplication());
        categoryRepository = new ApiRepository(apiService, (ApplicationMain) getApplication());
        this.lifecycleOwner = lifecycleOwner;
        // Shown until the first successful reload replaces it with the real count.
        title.set("ALERTS (0)");
    }

    /**
     * Each call makes a new request and registers a new observer on the returned LiveData. A
     * success reloads the alerts so the list and the title count refresh. The loading flag is
     * cleared even when the response is null.
     */
    public final void addAlertCategory(String alertIds, String alertName) {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        observable = categoryRepository.addUserAlerts(userName, token, alertIds, alertName);
        loading.set(true);
        observable.observe(lifecycleOwner, (ApiResponse response) -> {
            if (response != null) {
                // The constant comes first, so a null status takes the error branch and shows the
                // server message.
                if ("success".equals(response.getStatus())) {
                    reloadAlerts();
                    navigator.showMessage("Alert category added successfully.", MessageType.TYPE_TOAST);
                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            loading.set(false);
        });
    }

    /**
     * The event is logged both through local analytics and to the server.
     */
    public final void trackSearch(String event) {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.logEvent(event);
        categoryRepository.logEvent(userName, token, event);
    }

    public final void clearSearch() {
        navigator.onEvent("CLEAR_SEARCH");
    }

    /**
     * Ids and names are joined with ", " in list order and sent along with the count as a string.
     * For example, alerts with ids 7 and 9 give "7, 9" and "2". An empty list still sends a
     * request, with empty strings and "0".
     */
    public final void deleteAlerts(ArrayList<Alert> alertsToDelete) {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        ArrayList<String> ids = new ArrayList<>(alertsToDelete.size());
        for (Alert alert : alertsToDelete) {
            ids.add(alert.getId());
        }
        String alertIds = TextUtils.join(", ", ids);
        ArrayList<String> names = new ArrayList<>(alertsToDelete.size());
        for (Alert alert : alertsToDelete) {
            names.add(alert.getName());
        }
        String alertNames = TextUtils.join(", ", names);
        observable = categoryRepository.deleteUserAlerts(userName, token, alertIds, alertNames, String.valueOf(names.size()));
        loading.set(true);
        observable.observe(lifecycleOwner, (ApiResponse response) -> {
            if (response != null) {
                if ("success".equals(response.getStatus())) {
                    reloadAlerts();
                    navigator.showMessage("Alert category deleted successfully.", MessageType.TYPE_TOAST);
                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            loading.set(false);
        });
    }

    /**
     * isCompany only chooses which flag is raised; the callback clears both flags either way.
     */
    public final void loadCompanies(String alertId, String companyIds, String page, boolean isCompany) {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        LiveData<AlertNewsResponse> data = categoryRepository.fetchUserAlertsDetail(userName, token, alertId, companyIds, page);
        if (isCompany) {
            companyLoading.set(true);
        } else {
            loading.set(true);
        }
        data.observe(lifecycleOwner, (AlertNewsResponse response) -> {
            if (response != null) {
                if ("success".equals(response.getStatus())) {
                    navigator.onEvent(response);
                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            companyLoading.set(false);
            loading.set(false);
        });
    }

    public final void loadAlerts() {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        LiveData<ApiResponse> data = categoryRepository.fetchUserAlertsFilters(userName, token);
        loading.set(true);
        data.observe(lifecycleOwner, (ApiResponse response) -> {
            if (response != null) {
                if ("success".equals(response.getStatus())) {
                    navigator.onEvent(response);
                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            // Cleared here too, although this method only raises loading.
            companyLoading.set(false);
            loading.set(false);
        });
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableBoolean getCompanyLoading() {
        return companyLoading;
    }

    public final ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * Replaces the shared observable field and observes the new LiveData. The navigator gets the
     * full list, including inactive alerts, before the title is recounted.
     */
    public final void reloadAlerts() {
        String token = alertRepository.getUserLocal().get(0).getToken();
        String userName = alertRepository.getUserLocal().get(0).getUsername();
        observable = categoryRepository.fetchUserAlerts(userName, token);
        loading.set(true);
        observable.observe(lifecycleOwner, (ApiResponse response) -> {
            if (response != null) {
                if ("success".equals(response.getStatus())) {
                    navigator.onEvent(response.getNotificationAlerts());
                    // The title counts only the alerts whose status is "True".
                    ArrayList<Alert> activeAlerts = new ArrayList<>();
                    for (Alert alert : response.getNotificationAlerts()) {
                        // The match is case sensitive. Five alerts where three have "True" and one
                        // has "true" give "ALERTS (3)".
                        if ("True".equals(alert.getStatus())) {
                            activeAlerts.add(alert);
                        }
                    }
                    title.set("ALERTS (" + activeAlerts.size() + ")");
                } else {
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
            }
            loading.set(false);
        });
    }

    public final ObservableBoolean getActionInProgress() {
        return actionInProgress;
    }
}
