/*
 * Backs an alert-filter screen. The constructor injects the endpoints through the application's
 * component and builds a user repository and an API repository on them. loadAlertInfo then fetches
 * company social data with the first stored user's credentials and observes the result on the
 * given lifecycle owner. Three observable flags drive the UI: one of two loading flags is raised
 * while a request is in flight, and a third marks an empty result. Outcomes reach the MessageView
 * navigator either as a message or as an onEvent call carrying the response.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.model.CompanySocialResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public final class AlertFilterViewModel extends AndroidViewModel {

    /**
     * Filled by AlertFilterInjector; it must be non-null once the component has injected, or the
     * constructor throws.
     */
    public API.Endpoints apiService;
    private UserRepository userRepository;
    private ApiRepository companyRepository;
    private final ObservableBoolean loadingFlag;
    private final ObservableBoolean addedLoadingFlag;
    /**
     * Set true when a successful response reports an article count of "0" and false for any other
     * successful count; a failed response leaves it unchanged.
     */
    private final ObservableBoolean resultLoadingFlag;

    private LiveData<CompanySocialResponse> infoObservable;
    private LifecycleOwner lifecycleOwner;
    private final MessageView navigator;

    public AlertFilterViewModel(Application application, MessageView navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");

        this.loadingFlag = new ObservableBoolean(false);
        this.addedLoadingFlag = new ObservableBoolean(false);
        this.resultLoadingFlag = new ObservableBoolean(false);
        this.navigator = navigator;
        // Injection has to run before apiService is read below. If the application has no
        // component, apiService stays null and the check that follows throws
        // UninitializedPropertyAccessException.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectAlertFilter(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }

        Application applicationLocal = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(applicationLocal, "getApplication()");
        this.userRepository = new UserRepository(endpoints, (ApplicationMain) applicationLocal);

        API.Endpoints endpoints2 = this.apiService;
        if (endpoints2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }

        Application applicationLocal2 = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(applicationLocal2, "getApplication()");
        this.companyRepository = new ApiRepository(endpoints2, (ApplicationMain) applicationLocal2);

        this.lifecycleOwner = lifecycleOwner;

    }

    /**
     * isAdded chooses which loading flag is raised, so progress for the added-company case is
     * shown separately. The other string parameters pass unchanged to fetchCompanySocial.
     */
    public final void loadAlertInfo(String companyId, String alertFilter, String isCompanyAdded, String page, boolean isAdded, String companyName, String filterCount, String filterNames) {

        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        Intrinsics.checkParameterIsNotNull(alertFilter, "alertFilter");
        Intrinsics.checkParameterIsNotNull(isCompanyAdded, "isCompanyAdded");
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        Intrinsics.checkParameterIsNotNull(filterCount, "filterCount");
        Intrinsics.checkParameterIsNotNull(filterNames, "filterNames");


        // Expects at least one locally stored user; the token and username of the first one
        // authenticate the request.
        String token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        // Each call replaces infoObservable with a new LiveData and attaches a new observer, so
        // earlier requests keep their own observers until the owner is destroyed.
        this.infoObservable = this.companyRepository.fetchCompanySocial(username,token,companyId,alertFilter,isCompanyAdded, page, companyName, filterCount, filterNames);
        if (isAdded)
            this.addedLoadingFlag.set(true);
        else
            this.loadingFlag.set(true);

        LiveData<CompanySocialResponse> liveData = this.infoObservable;

        if (liveData != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Observer<CompanySocialResponse> observer = new Observer<CompanySocialResponse>() {
                @Override
                public final void onChanged(CompanySocialResponse it) {
                    if (it != null) {
                        if (Intrinsics.areEqual(it.getStatus(), "success")) {
                            // This is a plain string comparison, so a count such as "00" counts as
                            // non-empty. Example: status "success" with count "0" raises
                            // resultLoadingFlag, shows the message as text, and still forwards the
                            // response to onEvent.
                            if (Intrinsics.areEqual(it.getArticlecount(), "0")) {
                                getResultLoadingFlag().set(true);
                                navigator.showMessage(it.getMessage(), MessageType.TYPE_TEXT);
                            }
                            else {
                                getResultLoadingFlag().set(false);
                            }
                            navigator.onEvent(it);
                        } else {
                            navigator.showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    // Both loading flags are cleared for every emission, including a null
                    // response, so whichever one was raised is reset.
                    getAddedLoadingFlag().set(false);
                    getLoadingFlag().set(false);
                }
            };

            liveData.observe(lifecycleOwner, observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
            throw null;
        }
    }

    public final ObservableBoolean getResultLoadingFlag() { return resultLoadingFlag;
    }

    public final ObservableBoolean getAddedLoadingFlag() { return addedLoadingFlag;
    }

    public final ObservableBoolean getLoadingFlag() { return loadingFlag;
    }


}
