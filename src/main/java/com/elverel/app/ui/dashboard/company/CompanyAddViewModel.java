package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Company;
import com.elverel.app.model.CompanyCompetitor;
import com.elverel.app.model.CompetitorsResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.BindingListAdapter;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;
import com.elverel.app.ui.PopupActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds a company for the current user and loads competitor lists, reporting results through the
 * navigator.
 */
public final class CompanyAddViewModel extends AndroidViewModel {

    public API.Endpoints apiService;
    private UserRepository userRepository;
    private CompanyRepository companyAddRepository;
    private final ObservableBoolean loadingFlag;

    private LiveData<ApiResponse> addResponseObservable;
    private LiveData<CompetitorsResponse> infoObservable;

    private ApiRepository companyInfoRepository;
    private LifecycleOwner lifecycleOwner;
    private final MessageView navigator;

    public CompanyAddViewModel(Application application, MessageView navigator, LifecycleOwner lifecycleOwner) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");

        this.loadingFlag = new ObservableBoolean(false);
        this.navigator = navigator;
        // If the application has no component, apiService stays null and the check below throws.
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            // Injection must run before the three repositories are built, because each one takes
            // apiService.
            component.injectCompanyAdd(this);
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
        this.companyAddRepository = new CompanyRepository(endpoints3, (ApplicationMain) applicationLocal3);

        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Requires a locally stored user, and the first one is used. companyAdapter may be null.
     * companyCompetitor is changed in place so the list can redraw it. "False" is sent as given.
     */
    public final void addCompany(Company company, CompanyCompetitor companyCompetitor, CompanyWidgetAdapter companyRevenueAdapter, BindingListAdapter<Object> companyAdapter, PopupActivity activity) {
        Intrinsics.checkParameterIsNotNull(company, "company");
        Intrinsics.checkParameterIsNotNull(companyCompetitor, "companyOriginal");
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        String token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.addResponseObservable = this.companyAddRepository.addCompany(username, token, company.getTickerSymbol(),company.getCompanyName(),"False");
        // The observer clears this flag on every emission, including a null one.
        this.loadingFlag.set(true);
        LiveData<ApiResponse> liveData = this.addResponseObservable;

        if (liveData != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Observer<ApiResponse> observer = new Observer<ApiResponse>() {
                @Override
                public final void onChanged(ApiResponse it) {
                    if (it != null) {
                        // A success status takes one of two paths. A message with either phrase
                        // below marks the competitor as added. Any other message shows the
                        // server-supplied popup instead of a toast.
                        if (Intrinsics.areEqual(it.getStatus(), "success")) {

                            if (m.i0.g_2.D(it.getMessage(), "Creating relation with user",false,  2, null) || m.i0.g_2.D(it.getMessage(), "Already added to user", false,  2, null)) {
                                // Stored as the string "True", not a boolean.
                                companyCompetitor.setIsAdded("True");
                                if (companyAdapter != null) {
                                    companyAdapter.notifyDataSetChanged();
                                }
                                navigator.showMessage("Company Added Successfully!", MessageType.TYPE_TOAST);
                            }

                            else
                                activity.showPopup(it.getPopupText(), it.getShowPlanPopup(), it.getContactUsEmail(), true, it.getPopupHtml(), it.getCallToAction());
                        }
                        else {
                            // A failed status shows the server message as a toast, even when that
                            // message is null.
                            navigator.showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    getLoadingFlag().set(false);
                }
            };
            liveData.observe(lifecycleOwner, observer);
        } else {
            // Reached only when the repository returns null for the add request.
            Intrinsics.throwUninitializedPropertyAccessException("addResponseObservable");
            throw null;
        }
    }

    /**
     * Requires a locally stored user, and the first one is used. Each call attaches another
     * observer.
     */
    public final void loadCompanyInfo(String tickerSymbol, String companyName) {

        Intrinsics.checkParameterIsNotNull(tickerSymbol, "companyId");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");

        String token = ((User) this.userRepository.getUserLocal().get(0)).getToken();
        String username = ((User) this.userRepository.getUserLocal().get(0)).getUsername();

        this.infoObservable = this.companyInfoRepository.fetchCompanyCompetitors(username,token,tickerSymbol,companyName);

        this.loadingFlag.set(true);

        LiveData<CompetitorsResponse> liveData = this.infoObservable;

        if (liveData != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Observer<CompetitorsResponse> observer = new Observer<CompetitorsResponse>() {
                @Override
                public final void onChanged(CompetitorsResponse it) {
                    if (it != null) {
                        // Success here depends on the exact message text, not a status field. Any
                        // other message becomes a toast.
                        if (Intrinsics.areEqual(it.getMessage(), "Request successfully processed")) {
                            navigator.onEvent(it);
                        }
                        else {
                            navigator.showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    getLoadingFlag().set(false);
                }
            };
            liveData.observe(lifecycleOwner, observer);
        } else {
            // Reached only when the repository returns null for this request.
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
            throw null;
        }
    }

    public final ObservableBoolean getLoadingFlag() { return loadingFlag;
    }
}
