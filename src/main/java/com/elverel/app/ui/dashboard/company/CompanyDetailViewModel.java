/*
 * Loads filing data for a single company. The constructor injects the endpoints through the
 * application's component and builds a user repository and an API repository on them.
 * loadCompanyInfo uses the first stored user's credentials to call fetchCompanySecFiles and
 * observes the response LiveData on the given lifecycle owner. A success status forwards the
 * response to the navigator's onEvent, and anything else shows its message as a toast. loadingFlag
 * is raised while the request runs and cleared on every emission.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.model.SecResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyDetailViewModel extends AndroidViewModel {

    /**
     * Set by CompanyDetailInjector during construction; a null value after injection makes the
     * constructor throw.
     */
    public API.Endpoints apiService;
    private UserRepository userRepository;
    private final ObservableBoolean loadingFlag;
    private ApiRepository companyInfoRepository;

    private LiveData<SecResponse> infoObservable;
    private LifecycleOwner lifecycleOwner;
    private final MessageView navigator;

    public CompanyDetailViewModel(Application application, MessageView navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");

        this.loadingFlag = new ObservableBoolean(false);
        this.navigator = navigator;
        // Injection must happen first because the repositories below are built on apiService. When
        // getApiComponent returns null, the following check throws
        // UninitializedPropertyAccessException.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectCompanyDetail(this);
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
        this.companyInfoRepository = new ApiRepository(endpoints2, (ApplicationMain) applicationLocal2);

        API.Endpoints endpoints3 = this.apiService;
        if (endpoints3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }

        Application applicationLocal3 = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(applicationLocal3, "getApplication()");
        new CompanyRepository(endpoints3, (ApplicationMain) applicationLocal3);

        this.lifecycleOwner = lifecycleOwner;

    }

    /**
     * The tickerSymbol null check reports the name "companyId". Each call makes a new request and
     * attaches another observer to that request's LiveData.
     */
    public final void loadCompanyInfo(String tickerSymbol, String companyName) {

        Intrinsics.checkParameterIsNotNull(tickerSymbol, "companyId");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");

        // Needs at least one locally stored user; the first one's token and username authenticate
        // the request.
        String token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.infoObservable = this.companyInfoRepository.fetchCompanySecFiles(username,token,tickerSymbol,companyName);
        this.loadingFlag.set(true);

        LiveData<SecResponse> liveData = this.infoObservable;

        if (liveData != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Observer<SecResponse> observer = new Observer<SecResponse>() {
                @Override
                public final void onChanged(SecResponse it) {
                    if (it != null) {
                        // The comparison is null-safe, so a null status counts as failure and
                        // leads to the toast branch.
                        if (Intrinsics.areEqual(it.getStatus(), "success")) {
                            navigator.onEvent(it);
                        }
                        else {
                            navigator.showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    // Cleared whether or not the response was null, so UI bound to this flag stops
                    // showing progress once any emission arrives.
                    getLoadingFlag().set(false);
                }
            };

            // Bound to lifecycleOwner, so emissions arrive only while that owner is at least
            // started, and the observer is dropped when it is destroyed.
            liveData.observe(lifecycleOwner, observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
            throw null;
        }
    }

    public final ObservableBoolean getLoadingFlag() { return loadingFlag;
    }


}
