/*
 * Loads a company's executives for the company info screen and reports them to a
 * DashboardNavigator. loadCompanyInfo reads credentials from the first stored user, fetches a
 * LiveData from ApiRepository, and observes it with the stored lifecycle owner. The result goes to
 * onEvent when its message matches a fixed success text, and to a toast otherwise. The loading
 * flag is raised before observing and cleared in every callback. Construction injects apiService
 * first and then builds both repositories from it.
 */
package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.model.CompanyExecutiveResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class CompanyInfoViewModel extends AndroidViewModel {
    private LiveData<CompanyExecutiveResponse> companyInfo;
    private ApiRepository companyRepository;
    private UserRepository accountRepository;
    private final DashboardNavigator navigator;
    private final ObservableBoolean loading;
    private LifecycleOwner lifecycleOwner;
    public API.Endpoints apiService;

    /**
     * Only delegates to the navigator's onRefreshRequested; no state in this view model changes.
     */
    public final void navigateBack() {
        this.navigator.onRefreshRequested();
    }

    /**
     * type and companyName go to the repository together with companyId. At least one stored user
     * must exist, because index 0 supplies the token and username.
     */
    public final void loadCompanyInfo(@NotNull String companyId, @NotNull String type, @NotNull String companyName) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        String token = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        this.companyInfo = this.companyRepository.fetchCompanyExecutives(username, token, companyId, type, companyName);
        this.loading.set(true);
        LiveData<CompanyExecutiveResponse> info = this.companyInfo;
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("infoObservable");
        }

        info.observe(this.lifecycleOwner, new Observer<CompanyExecutiveResponse>() {
            public final void onChanged(CompanyExecutiveResponse it) {
                if (it != null) {
                    // Success is judged by the exact message text, not by a status field. Any
                    // other message, null included, is shown as a toast.
                    if (Intrinsics.areEqual(it.getMessage(), "Request successfully processed")) {
                        CompanyInfoViewModel.getNavigator(CompanyInfoViewModel.this).onEvent(it);
                    } else {
                        CompanyInfoViewModel.getNavigator(CompanyInfoViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                // Runs for every delivery, so a null response also ends loading.
                CompanyInfoViewModel.this.getLoading().set(false);
            }
        });
    }

    @NotNull
    public final ObservableBoolean getLoading() {
        return this.loading;
    }


    /**
     * Injection must come before the apiService check: if getApiComponent returns null, the check
     * throws UninitializedPropertyAccessException. application must be an ApplicationMain for the
     * casts to succeed.
     */
    public CompanyInfoViewModel(@NotNull Application application,@NotNull DashboardNavigator navigator,@NotNull LifecycleOwner owner) {
        super(application);

        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");

        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        AppComponent component = ((ApplicationMain)application).getApiComponent();
        if (component != null) {
            component.injectDashboardPanel(this);
        }

        API.Endpoints endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        Application app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        this.accountRepository = new UserRepository(endpoints, (ApplicationMain)app);
        endpoints = this.apiService;
        if (endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
        }

        app = this.getApplication();
        Intrinsics.checkExpressionValueIsNotNull(app, "getApplication()");
        this.companyRepository = new ApiRepository(endpoints, (ApplicationMain)app);
        // Stored last; loadCompanyInfo binds its observer to this owner.
        this.lifecycleOwner = owner;
    }

    /**
     * Static accessor that lets the anonymous observer reach the private navigator.
     */
    public static final DashboardNavigator getNavigator(CompanyInfoViewModel viewModel) {
        return viewModel.navigator;
    }
}
