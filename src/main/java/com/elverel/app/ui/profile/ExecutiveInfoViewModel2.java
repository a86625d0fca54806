/*
 * Fetches an executive's social data for a profile screen, keeps three binding flags (primary
 * loading, secondary loading, empty result), and sends analytics events both to AnalyticsEvents
 * and to the backend. The constructor has the application's component fill the public apiService
 * field, then builds both repositories from it, so injection has to happen before those two lines.
 * Every public method reads the token and username from the first locally stored user.
 * loadExecutiveInfo raises one loading flag, observes the returned LiveData with the lifecycle
 * owner given at construction, and on each emission routes the result to the MessageView and
 * clears both flags.
 */
package com.elverel.app.ui.profile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.PersonSocialResponse;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutiveInfoViewModel2 extends AndroidViewModel {

    /**
     * Public so the members injector can assign it; it must hold its value before the repositories
     * are created in the constructor.
     */
    public API.Endpoints apiService;

    private UserRepository dataRepository;
    private ApiRepository reportRepository;
    private LiveData<PersonSocialResponse> infoObservable;
    private LifecycleOwner lifecycleOwner;
    private final ObservableBoolean emptyState;
    private final ObservableBoolean loadingSecondary;
    private final ObservableBoolean loadingPrimary;


    private final MessageView navigator;

    public ExecutiveInfoViewModel2(Application application, MessageView navigator, LifecycleOwner owner) {
        super(application);
        this.navigator = navigator;
        loadingPrimary = new ObservableBoolean(false);
        loadingSecondary = new ObservableBoolean(false);
        emptyState = new ObservableBoolean(false);

        // When the application has no component, apiService stays null and both repositories are
        // built with null.
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if (appComponent != null) {
            appComponent.injectExecutiveInfoViewModel2(this);
        }
        dataRepository = new UserRepository(apiService,(ApplicationMain) getApplication());
        reportRepository =  new ApiRepository(apiService,(ApplicationMain) getApplication());

        this.lifecycleOwner = owner;
    }


    public final void trackEvent(@NonNull String event) {

        // Assumes at least one stored user; the token and username always come from element 0 of
        // the stored user list.
        String token = dataRepository.getUserLocal().get(0).getToken();
        String username = dataRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEvent(event);
        reportRepository.logEvent(username, token, event);

    }

    public final void trackEventWithParams(@NonNull String event, @NonNull Map<String, String> params) {

        String token = dataRepository.getUserLocal().get(0).getToken();
        String username = dataRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEventWithParams(event, params);
        // The cast only succeeds if the caller passes a HashMap; any other Map implementation
        // raises ClassCastException here.
        reportRepository.logAnalytics(username, token, event, (HashMap<String, String>) params);

    }

    public final void loadExecutiveInfo(@NonNull String executiveId, @NonNull String page, boolean secondaryLoad, @NonNull String person_name, @NonNull String filter, boolean full_view) {
        String token = dataRepository.getUserLocal().get(0).getToken();
        String username = dataRepository.getUserLocal().get(0).getUsername();
        // Each call replaces infoObservable and attaches a new observer, so observers from earlier
        // calls stay attached to their own LiveData.
        infoObservable = reportRepository.fetchExecutiveSocial(username, token, executiveId, page,person_name,filter,full_view);
        //Loader Show
        (secondaryLoad ? loadingSecondary : loadingPrimary).set(true);
        // The observer is bound to lifecycleOwner, so LiveData delivers results only while that
        // owner is active and removes the observer when it is destroyed.
        infoObservable.observe(lifecycleOwner, new Observer<PersonSocialResponse>() {
            @Override
            public final void onChanged(@Nullable PersonSocialResponse response) {
                if (response != null) {

                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        // The article count is compared as a string, so "0" turns the empty state
                        // on and shows the message as plain text, while "12" clears the empty
                        // state; both cases still reach onEvent.
                        if(Intrinsics.areEqual(response.getArticleCount(),"0")){
                            getEmptyState().set(true);
                            navigator.showMessage(response.getMessage(), MessageType.TYPE_TEXT);
                        }else{
                            getEmptyState().set(false);
                        }
                        // The navigator gets the full response on every success, including empty
                        // results.
                        navigator.onEvent(response);
                    } else {
                        navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                    }

                }

                // Both flags are cleared whichever one was raised, and also when the response is
                // null, so a null emission still hides the loader.
                getLoadingSecondary().set(false);
                getLoadingPrimary().set(false);
            }
        });
    }


    public final ObservableBoolean getEmptyState() {
        return emptyState;
    }

    public final ObservableBoolean getLoadingSecondary() {
        return loadingSecondary;
    }

    public final ObservableBoolean getLoadingPrimary() {
        return loadingPrimary;
    }



}
