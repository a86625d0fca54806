/*
 * Loads social-widget data for the dashboard, reports it to a MessageView and exposes two loading
 * flags for the layout to bind to. The constructor first injects apiService and preferences
 * through the application's component, then builds the repositories from apiService and keeps the
 * LifecycleOwner; loadWidget needs both. Each loadWidget call takes credentials from the first
 * locally stored user and starts a fetch. It then raises one loading flag and observes the
 * returned LiveData with the owner, clearing both flags when a result arrives.
 */
package com.elverel.app.ui.dashboard.tweets;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.AlertsCategoryRepository;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.WidgetSocialResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageView;
import com.elverel.genpact.R;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends AndroidViewModel {
    private UserRepository repository;
    private ApiRepository dataRepository;
    private LifecycleOwner owner;
    /**
     * Replaced on every loadWidget call; an earlier LiveData keeps the observer attached to it.
     */
    private LiveData<WidgetSocialResponse> responseData;
    @Inject
    public API.Endpoints apiService;
    @Inject
    public AppPreferences preferences;
    private final MessageView navigator;
    /**
     * Raised by loadWidget when invalidate is false.
     */
    private final ObservableBoolean widgetLoading = new ObservableBoolean();
    /**
     * Raised by loadWidget when invalidate is true; either flag is cleared together with the other
     * when a response arrives.
     */
    private final ObservableBoolean allLoading = new ObservableBoolean();

    public final ObservableBoolean getAllLoading() {
        return this.allLoading;
    }

    public final ObservableBoolean getWidgetLoading() {
        return this.widgetLoading;
    }

    /*
     * loads data from the server
     */
    public final void loadWidget(String sectionId, String page, boolean invalidate, String widgetTitle) {

        // Requires at least one user saved locally; the token and the username both come from the
        // first entry.
        String token = repository.getUserLocal().get(0).getToken();
        String email = repository.getUserLocal().get(0).getUsername();
        // The topic name is read from a string resource of the application, so it is the same for
        // every call.
        String topicName = this.getApplication().getString(R.string.one_signal_app_name);
        responseData = dataRepository.fetchWidgetInfoSocial(email, token, "", page, widgetTitle, "", topicName);

        (invalidate ? this.allLoading : this.widgetLoading).set(true);

        LiveData<WidgetSocialResponse> responseObserver = responseData;

        // The observer stays tied to the owner's lifecycle, and onChanged runs for each value the
        // LiveData emits while the owner is active.
        responseObserver.observe(owner, new Observer<WidgetSocialResponse>() {
            @Override
            public final void onChanged(WidgetSocialResponse resp) {
                // Only a response whose message is exactly "Widget data" reaches the navigator
                // as data. Any other response, including null, reaches it as null.
                if (resp != null && Intrinsics.areEqual(resp.getMessage(), "Widget data")) {
                    DashboardViewModel.getNavigator(DashboardViewModel.this).onEvent(resp);
                } else {
                    DashboardViewModel.getNavigator(DashboardViewModel.this).onEvent(null);
                }
                // Both flags are cleared whichever one was raised, so the observer does not need
                // to remember invalidate.
                DashboardViewModel.this.getAllLoading().set(false);
                DashboardViewModel.this.getWidgetLoading().set(false);
            }
        });
    }

    public DashboardViewModel(Application application, MessageView navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        // Injection has to run before apiService is read below; if the application has no
        // component, the field stays null and the next check throws.
        AppComponent component = ((ApplicationMain)this.getApplication()).getApiComponent();
        if (component != null) {
            component.injectDashboardWidget(this);
        }

        // Each null check throws Kotlin's UninitializedPropertyAccessException naming apiService,
        // so construction fails instead of leaving repository or dataRepository unset.
        API.Endpoints endpoints = this.apiService;
        if (endpoints != null) {
            Application app = this.getApplication();
            repository = new UserRepository(endpoints, (ApplicationMain)app);
            endpoints = this.apiService;
            if (endpoints != null) {
                app = this.getApplication();
                dataRepository = new ApiRepository(endpoints, (ApplicationMain)app);
                endpoints = this.apiService;
                if (endpoints != null) {
                    app = this.getApplication();
                    new AlertsCategoryRepository(endpoints, (ApplicationMain)app);
                    // owner is stored only after every repository has been built.
                    this.owner = owner;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("apiService");
                    throw (RuntimeException)null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("apiService");
                throw (RuntimeException)null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw (RuntimeException)null;
        }
    }

    /**
     * Static accessor that the observer in loadWidget uses to reach the navigator.
     */
    public static final MessageView getNavigator(DashboardViewModel viewModel) {
        return viewModel.navigator;
    }
}
