/*
 * Loads the signed-in user's push-notification stories and a list of launch-pad companies, and
 * hands each result to the MessageView navigator through onEvent. The constructor pulls apiService
 * and preferences from the application's component, builds repositories on the endpoints, and
 * keeps the lifecycle owner that every LiveData observation is tied to. loadStories first triggers
 * loadDigest, then starts the notification fetch and drives a progress flag until the response
 * arrives. Both loaders read credentials from the first locally stored user.
 */
package com.elverel.app.ui.dashboard.notifications;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.MyAccounts;
import com.elverel.app.model.NewsArticlesResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageView;
import com.elverel.genpact.R;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesViewModel extends AndroidViewModel {
    /**
     * Public so the members injector can assign it directly; it must be set by the time the
     * constructor builds its repositories, or construction throws.
     */
    public API.Endpoints apiService;
    public AppPreferences preferences;
    private UserRepository repository;
    private ApiRepository feedRepository;
    private LifecycleOwner lifecycleOwner;
    private final MessageView navigator;
    private final ObservableBoolean isLoadingFeed;
    private final ObservableBoolean isRefreshing;
    private final ObservableBoolean isLoadingMore;

    public StoriesViewModel(Application application, MessageView navigator, LifecycleOwner owner) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.navigator = navigator;
        isLoadingFeed = new ObservableBoolean(false);
        isRefreshing = new ObservableBoolean(false);
        isLoadingMore = new ObservableBoolean(false);
        // The cast requires the Application to be ApplicationMain. When the component is null, no
        // injection happens and the null check below throws.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectStoriesViewModel(this);
        }

        // Each nested block reads apiService again and throws an uninitialized-property exception
        // if it is null, so a view model without endpoints is never returned.
        API.Endpoints endpoints = this.apiService;
        if (endpoints != null) {
            Application app = this.getApplication();
            Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
            this.repository = new UserRepository(endpoints, (ApplicationMain) app);
            endpoints = this.apiService;
            if (endpoints != null) {
                app = this.getApplication();
                Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
                this.feedRepository = new ApiRepository(endpoints, (ApplicationMain) app);
                endpoints = this.apiService;
                if (endpoints != null) {
                    app = this.getApplication();
                    Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
                    new CompanyRepository(endpoints, (ApplicationMain) app);
                    endpoints = this.apiService;
                    if (endpoints != null) {
                        app = this.getApplication();
                        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
                        new AlertsCategoryRepository(endpoints, (ApplicationMain) app);
                        // The owner is stored only after the repositories are built, and both
                        // loaders observe with it, so result delivery follows that owner's
                        // lifecycle.
                        this.lifecycleOwner = owner;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("apiService");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("apiService");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("apiService");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
    }

    /**
     * Fetches the launch-pad companies with the token and username of the first local user. Any
     * exception, such as an empty user list, is swallowed, and nothing reaches the navigator.
     */
    private final void loadDigest() {
        try {
            String token = ((User) this.repository.getUserLocal().get(0)).getToken();
            String username = ((User) this.repository.getUserLocal().get(0)).getUsername();
            this.feedRepository.fetchLaunchPadCompanies(username, token).observe(this.lifecycleOwner,
                    (Observer<MyAccounts>) (new Observer<MyAccounts>() {
                        @Override
                        public final void onChanged(MyAccounts it) {
                            if (it != null) {

                                // The hash switch only pre-filters; the exact string comparison
                                // decides. Only that success message forwards the companies, and
                                // any other message or a null response is dropped.
                                switch (it.getMessage().hashCode()) {
                                    case -1906469658:
                                        if (it.getMessage().equals("Request successfully processed")) {
                                            StoriesViewModel.this.navigator.onEvent(it.getCompanies());
                                        }
                                        return;
                                }
                            }
                        }
                    }));
        } catch (Exception ignored) {
        }
    }

    public final ObservableBoolean getIsLoadingMore() {
        return this.isLoadingMore;
    }

    public final ObservableBoolean getIsRefreshing() {
        return this.isRefreshing;
    }

    public final ObservableBoolean getIsLoadingFeed() {
        return this.isLoadingFeed;
    }

    /**
     * filterIds, page, companyIds and filterNames go to the notification request as given;
     * isForRefresh picks which flag shows progress.
     */
    public final void loadStories(String filterIds, String page,
                                  String companyIds, String filterNames,
                                  boolean isForRefresh) {

        Intrinsics.checkParameterIsNotNull(filterIds, "filterIds");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(companyIds, "companyIds");
        Intrinsics.checkParameterIsNotNull(filterNames, "filterNames");

        // loadDigest runs first on every call, so each story load also requests the companies
        // again.
        loadDigest();
        try {
            // name holds the first user's token and userId its username, the same pair and order
            // loadDigest passes.
            String name = ((User) repository.getUserLocal().get(0)).getToken();
            String userId = ((User) repository.getUserLocal().get(0)).getUsername();
            String search_query = "True";
            String appTimeZone = ((ApplicationMain) this.getApplication()).getString(R.string.one_signal_app_name);
            Intrinsics.checkExpressionValueIsNotNull(appTimeZone, "getApplication<Applicati\u2026ring.one_signal_app_name)");
            LiveData pushNotifications = feedRepository.fetchUserPushNotifications(userId, name, companyIds, page,
                    filterIds, filterNames, search_query);
            // Example: a call with isForRefresh true sets isRefreshing, while one with false sets
            // isLoadingFeed.
            ObservableBoolean setLiveData = isForRefresh ? this.isRefreshing : this.isLoadingFeed;
            setLiveData.set(true);
            // The stored notification count is reset to an empty string as soon as the request is
            // issued.
            preferences.setNotificationCount("");
            LiveData liveData = pushNotifications;
            liveData.observe(this.lifecycleOwner, (Observer) (new Observer<NewsArticlesResponse>() {
                @Override
                public final void onChanged(NewsArticlesResponse it) {
                    if (it!=null){
                        StoriesViewModel.this.navigator.onEvent(it);
                    }
                    // Both flags are cleared on every emission, null included, so whichever one
                    // was set gets reset without tracking which.
                    isRefreshing.set(false);
                    isLoadingFeed.set(false);

                }
            }));
        } catch (Exception ignored) {
            // A failure before observation, such as no local user, still resets both flags so no
            // progress indicator stays on.
            isRefreshing.set(false);
            isLoadingFeed.set(false);
        }
    }

}
