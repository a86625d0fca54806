/*
 * Loads news about a person for a profile screen. The constructor injects apiService through the
 * app component and builds repositories on it, and loadExecutiveInfo uses the first locally stored
 * user's token and username to call fetchPersonNews. The result is observed under the supplied
 * lifecycle owner and forwarded to the MessageView: success goes out as an event and any other
 * status as a toast. Each request raises one of two indicators, chosen by loadAllInformation, and
 * both are cleared when the response arrives.
 */
package com.elverel.app.ui.profile;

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
import com.elverel.app.model.PersonNewsResponse;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutiveInfoViewModel extends AndroidViewModel {
    /**
     * Filled by injection in the constructor; if it is still null there, construction throws
     * UninitializedPropertyAccessException.
     */
    public API.Endpoints apiService;
    /**
     * Holds the LiveData from the latest fetchPersonNews call.
     */
    private LiveData<PersonNewsResponse> infoObservable;
    private UserRepository userRepository;
    private ApiRepository infoRepository;

    private LifecycleOwner lifecycleOwner;
    private final MessageView navigator;
    /**
     * Raised for requests made with loadAllInformation false.
     */
    private final ObservableBoolean progressIndicator = new ObservableBoolean(false);
    /**
     * Raised for requests made with loadAllInformation true.
     */
    private final ObservableBoolean loadingIndicator = new ObservableBoolean(false);

    public ExecutiveInfoViewModel(Application application, MessageView messageView, LifecycleOwner lifecycleOwner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(messageView, "navigator");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.navigator = messageView;
        // The cast requires the application to be ApplicationMain; a null component leaves
        // apiService null and the check below throws.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectNotification(this);
        }
        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
        this.userRepository = new UserRepository(endpoints, (ApplicationMain) app);

        // apiService is read and checked again before each repository is built.
        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
        this.infoRepository = new ApiRepository(endpoints, (ApplicationMain) app);

        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
        new AlertsCategoryRepository(endpoints, (ApplicationMain) app);

        this.lifecycleOwner = lifecycleOwner;
    }

    public final ObservableBoolean getLoadingIndicator() {
        return this.loadingIndicator;
    }

    public final ObservableBoolean getProgressIndicator() {
        return this.progressIndicator;
    }

    public final void loadExecutiveInfo(String executiveId, String page, boolean loadAllInformation, String personName) {
        Intrinsics.checkNotNullParameter(executiveId, "executiveId");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(personName, "person_name");

        // Requires at least one locally stored user, because get(0) throws on an empty list; the
        // local users are read once for the token and again for the username.
        String token = this.userRepository.getUserLocal().get(0).getToken();
        String username = this.userRepository.getUserLocal().get(0).getUsername();

        LiveData<PersonNewsResponse> fetchPerson = this.infoRepository.fetchPersonNews(username, token, executiveId, page, personName);
        this.infoObservable = fetchPerson;

        // For example, loadAllInformation true raises loadingIndicator and false raises
        // progressIndicator.
        ObservableBoolean observableBoolean = loadAllInformation ? loadingIndicator : progressIndicator;
        observableBoolean.set(true);

        // A null LiveData throws here, after the chosen indicator has already been set true.
        if (fetchPerson != null) {
            fetchPerson.observe(lifecycleOwner, new Observer<PersonNewsResponse>() {
                @Override
                public final void onChanged(PersonNewsResponse personNewsResponse) {
                    if (personNewsResponse != null) {
                        // Success here is the lowercase string "success", unlike the "True" status
                        // used by the login screen.
                        if (Intrinsics.areEqual(personNewsResponse.getStatus(), "success")) {
                            navigator.onEvent((Object) personNewsResponse);
                        } else {
                            navigator.showMessage(personNewsResponse.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    // Both indicators are cleared whichever one was raised, and this also happens
                    // for a null response.
                    loadingIndicator.set(false);
                    progressIndicator.set(false);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
            throw null;
        }
    }
}
