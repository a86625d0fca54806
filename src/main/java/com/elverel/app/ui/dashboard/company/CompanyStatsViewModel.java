package com.elverel.app.ui.dashboard.company;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.model.Company;
import com.elverel.app.model.CompanyStatsResponse;
import com.elverel.app.model.StockChartResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Loads company stats and stock chart data for a CompanyListNavigator, logs analytics events and
 * opens the companies or rankings screens.
 */
@SuppressWarnings("ALL")
public final class CompanyStatsViewModel extends AndroidViewModel {
    private LiveData<CompanyStatsResponse> statsObservable;
    private ApiRepository companyRepository;
    private UserRepository accountRepository;
    private final CompanyListNavigator navigator;
    @NotNull
    private final ObservableBoolean loading;
    private LifecycleOwner lifecycleOwner;
    public API.Endpoints apiService;

    @NotNull
    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    /**
     * No Exception escapes this method, including one caused by having no stored user, so event
     * logging cannot interrupt the caller.
     */
    public final void logEvent(@NotNull String event, @NotNull final Company company) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(company, "company");

        try {
            String value = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
            String token = value;
            value = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
            String username = value;
            // The analytics event is logged before the server call, so it is recorded even if the
            // server call throws.
            AnalyticsEvents.INSTANCE.logEventWithParams(event, AnalyticsEvents.INSTANCE.companyNoTimeParams(company.getCompanyId(), company.getCompanyName()));
            this.companyRepository.logEvent(username, token, event);
        } catch (Exception ignored) {
            // Event logging failures are ignored
        }

    }

    /**
     * Success is an exact match on "Operation successful"; any other message, including null, is
     * shown as a toast. loading is cleared on every emission.
     */
    public final void loadStats(@NotNull String companyId) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        String token = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String username = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        this.statsObservable = this.companyRepository.fetchCompanyStats(username, token, companyId);
        this.loading.set(true);
        LiveData<CompanyStatsResponse> stats = this.statsObservable;
        if (stats == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsObservable");
        }

        stats.observe(this.lifecycleOwner, new Observer<CompanyStatsResponse>() {
            public final void onChanged(CompanyStatsResponse it) {
                if (it != null) {
                    if (Intrinsics.areEqual(it.getMessage(), "Operation successful")) {
                        CompanyStatsViewModel.getNavigator(CompanyStatsViewModel.this).onEvent(it);
                    } else {
                        CompanyStatsViewModel.getNavigator(CompanyStatsViewModel.this).showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                CompanyStatsViewModel.this.getLoading().set(false);
            }
        });
    }

    /**
     * No loading flag is set here. On success, companies are shown before rankings, and chartsData
     * must be non-null.
     */
    public final void loadCompanySummary(@NotNull String companyId, @NotNull String companyName) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        String value = ((User)this.accountRepository.getUserLocal().get(0)).getToken();
        String token = value;
        value = ((User)this.accountRepository.getUserLocal().get(0)).getUsername();
        String username = value;
        LiveData<StockChartResponse> chartData = this.companyRepository.fetchCompanyStockChart(username, token, companyId, companyName);

        chartData.observe(this.lifecycleOwner, new Observer<StockChartResponse>() {
            public final void onChanged(StockChartResponse chart) {
                if (chart != null) {
                    if (Intrinsics.areEqual(chart.getStatus(), "success")) {
                        CompanyStatsViewModel.getNavigator(CompanyStatsViewModel.this).showCompanies(chart.getChartsData().getCompanies());
                        CompanyStatsViewModel.getNavigator(CompanyStatsViewModel.this).showRankings(chart.getChartsData().getRankings());
                    } else {
                        CompanyStatsViewModel.getNavigator(CompanyStatsViewModel.this).showMessage(chart.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

            }
        });
    }

    /**
     * The navigation key is the simple class name, so renaming CompanyNewsFragment or PdfFragment
     * changes the key the navigator receives.
     */
    public final void openCompanies() {
        this.navigator.startActivityByName(Reflection.getOrCreateKotlinClass(CompanyNewsFragment.class).getSimpleName());
    }

    public final void openRankings() {
        this.navigator.startActivityByName(Reflection.getOrCreateKotlinClass(PdfFragment.class).getSimpleName());
    }


    public CompanyStatsViewModel(@NotNull Application application,@NotNull CompanyListNavigator navigator, @NotNull LifecycleOwner owner) {
        super(application);

        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.navigator = navigator;
        this.loading = new ObservableBoolean(false);
        ApplicationMain main = (ApplicationMain)application;

        AppComponent component;
        component = main.getApiComponent();
        // Injection must run before apiService is read below. If there is no component, apiService
        // stays unset and the check below throws.
        if (component != null) {
            component.injectCompanyStats(this);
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
        this.lifecycleOwner = owner;
    }

    public static final CompanyListNavigator getNavigator(CompanyStatsViewModel viewModel) {
        return viewModel.navigator;
    }
}
