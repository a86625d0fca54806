/*
 * A view model for the usage screen. The constructor injects the API service and preferences, then
 * builds a user repository and an event tracker on that service. loadUsage reads the locally
 * stored user, asks the repository for one page and observes the answer on the given owner. It
 * sets loading around the request and passes the result or the error to the navigator.
 */
package com.elverel.app.ui.usage;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.UsageResponse;
import com.elverel.app.model.User;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

/**
 * Loads the signed-in user's plan usage (remaining profile views and the profiles viewed) a page
 * at a time and hands each page to the screen.
 */
public final class UsageViewModel extends AndroidViewModel {
    /**
     * Public so the generated members injector can assign them.
     */
    public API.Endpoints apiService;
    public AppPreferences preferences;
    private final MessageView navigator;
    private final LifecycleOwner owner;
    private final ObservableBoolean loading;
    private final UserRepository repository;
    private final ApiRepository tracker;

    public UsageViewModel(Application application, MessageView navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        this.owner = owner;
        this.loading = new ObservableBoolean(false);

        //Dependency Injection
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        // Without a component, the fields stay null and the repositories below get a null service.
        if (appComponent != null) {
            appComponent.injectUsage(this);
        }
        // Must come after injection, because apiService is read here.
        repository = new UserRepository(apiService, (ApplicationMain) getApplication());
        tracker = new ApiRepository(apiService, (ApplicationMain) getApplication());
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public void logEvent(String event) {
        // The first locally stored user supplies the credentials; an empty local list makes get(0)
        // throw.
        User user = repository.getUserLocal().get(0);
        AnalyticsEvents.INSTANCE.logEvent(event);
        tracker.logEvent(user.getUsername(), user.getToken(), event);
    }

    /**
     * A successful page goes to the screen as a Usage through onEvent; a failure shows the
     * server's message.
     */
    public void loadUsage(int page, int size) {
        User user = repository.getUserLocal().get(0);
        // Loading clears on any answer, including a null one, which is otherwise ignored.
        loading.set(true);
        // Page and size are sent as decimal strings; for example, page 2 and size 20 become "2"
        // and "20".
        repository.getDashboardUsage(user.getUsername(), user.getToken(), String.valueOf(page), String.valueOf(size))
                .observe(owner, new Observer<UsageResponse>() {
                    @Override
                    public void onChanged(UsageResponse response) {
                        loading.set(false);
                        if (response == null) {
                            return;
                        }
                        if ("success".equals(response.getStatus())) {
                            navigator.onEvent(response.getResult());
                        } else {
                            navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                });
    }
}
