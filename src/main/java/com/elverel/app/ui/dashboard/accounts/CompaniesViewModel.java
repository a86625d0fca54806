/*
 * Drives the company list screen. The constructor pulls the API endpoints in through the
 * application's component and builds three repositories, all sharing those endpoints and the
 * application. Each action reads the token and username of the first locally stored user and asks
 * a repository for a LiveData. It then sets loading to true and observes that LiveData with the
 * stored lifecycle owner. When a reply arrives it goes to the navigator or to a popup, and loading
 * is cleared. A successful add or remove calls loadAccounts again, so the lists on screen are
 * rebuilt after each change.
 */
package com.elverel.app.ui.dashboard.accounts;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Company;
import com.elverel.app.model.MyAccounts;
import com.elverel.app.model.RecentAccount;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class CompaniesViewModel extends AndroidViewModel {
    @Inject
    public API.Endpoints apiService;

    /**
     * Receives every outcome: company lists, account lists and toast messages.
     */
    private final DashboardView navigator;

    private UserRepository userRepository;
    private ApiRepository companyRepository;
    private CompanyRepository relationRepository;

    private LiveData<MyAccounts> myAccountsLiveData;
    private LiveData<ApiResponse> addResponseLiveData;
    private LiveData<ApiResponse> removeResponseLiveData;

    public CompaniesViewModel(@NotNull Application application, @NotNull DashboardView navigator, @NotNull LifecycleOwner owner) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.navigator = navigator;
        // The application must be an ApplicationMain, or this cast throws ClassCastException. If
        // the component is null, injection is skipped and apiService stays null, so the check
        // below throws.
        AppComponent appComponent = ((ApplicationMain) application).getApiComponent();
        if(appComponent != null) {
            appComponent.injectCompaniesViewModel(this);
        }
        // Throws UninitializedPropertyAccessException when injection did not set apiService, so no
        // repository is built on a null endpoint.
        API.Endpoints endpoints = apiService;
        if(endpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        Application xiqApplication = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(xiqApplication, "getApplication()");
        userRepository = new UserRepository(endpoints, (ApplicationMain) xiqApplication);
        endpoints = apiService;
        if(endpoints == null){
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        xiqApplication = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(xiqApplication, "getApplication()");
        companyRepository = new ApiRepository(endpoints, (ApplicationMain) xiqApplication);
        endpoints = apiService;
        if(endpoints == null){
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        xiqApplication = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(xiqApplication, "getApplication()");
        relationRepository = new CompanyRepository(endpoints, (ApplicationMain) xiqApplication);
        // Stored here and used as the owner of every observer registered in the actions below.
        // Observers therefore stop when that owner is destroyed.
        this.lifecycleOwner = owner;
    }


    /**
     * Precondition shared by all actions: at least one local user must exist, or get(0) throws
     * IndexOutOfBoundsException.
     */
    public final void addCompany(@NotNull Company company, @NotNull PopupActivity activity) {
        Intrinsics.checkParameterIsNotNull(company, "company");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        String apiKey = userRepository.getUserLocal().get(0).getToken();
        String email = userRepository.getUserLocal().get(0).getUsername();

        // Each call replaces the stored LiveData and registers a fresh observer on it. Earlier
        // observers stay attached to their own LiveData.
        addResponseLiveData = relationRepository.addCompany(email, apiKey, company.getTickerSymbol(), company.getCompanyName(), "");
        loading.set(true);
        LiveData<ApiResponse> addResponseObservable = addResponseLiveData;
        if (addResponseObservable != null) {
            addResponseObservable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
                @Override
                public final void onChanged(ApiResponse data) {
                    if(data != null){
                        // A "success" status has two outcomes. If the message contains either
                        // phrase (case-sensitive), the accounts are reloaded and a toast is shown.
                        // Any other message opens the insight popup built from the response's
                        // popup fields.
                        if(Intrinsics.areEqual(data.getStatus(),"success")){
                            if(StringsKt.contains(data.getMessage(), "Creating relation with user", false)||
                                    StringsKt.contains(data.getMessage(), "Already added to user", false)){
                                loadAccounts();
                                navigator.showMessage("Company Added Successfully!", MessageType.TYPE_TOAST);
                            }else{
                                activity.showInsightPopup(data.getPopupText(), data.getShowPlanPopup(), data.getContactUsEmail(), true, data.getPopupHtml(), data.getCallToAction());
                            }
                        }else{
                            // A non-success status shows the server's own message as a toast.
                            navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    // Runs for null data too, so the spinner never stays on after a reply.
                    loading.set(false);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("addResponseObservable");
        }

    }
    /**
     * Sends the event both to the local analytics object and to the server through
     * companyRepository, with the same user credentials.
     */
    public final void logEvent(@NotNull String event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String apiKey = userRepository.getUserLocal().get(0).getToken();
        String email = userRepository.getUserLocal().get(0).getUsername();
        AnalyticsEvents.INSTANCE.logEvent(event);
        this.companyRepository.logEvent(email, apiKey, event);
    }
    public final void removeCompanies(@NotNull ArrayList<Company> companiesToDelete) {
        Intrinsics.checkParameterIsNotNull(companiesToDelete, "companiesToDelete");
        String apiKey = userRepository.getUserLocal().get(0).getToken();
        String email = userRepository.getUserLocal().get(0).getUsername();

        // The list is a Collection, so its own size is used as the capacity; the 10 only applies
        // to other iterables.
        Collection<String> companyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companiesToDelete, 10));
        Iterator<Company> idIterator = companiesToDelete.iterator();
        // Ids keep the order of companiesToDelete, which lines them up with the names joined
        // below.
        while(idIterator.hasNext()) {
            companyIds.add(idIterator.next().getCompanyId());
        }
        // Joined with the default ", " separator
        String ids = CollectionsKt.joinToString(companyIds, ", ", "", "", -1, "...", null);

        Collection<String> companyNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companiesToDelete, 10));
        Iterator<Company> nameIterator = companiesToDelete.iterator();
        while(nameIterator.hasNext()) {
            companyNames.add(nameIterator.next().getCompanyName());
        }
        // Limit -1 means no truncation, so "..." is never added. For example, names "Acme" and
        // "Beta" give "Acme, Beta". An empty list gives "" here and a count of 0 below.
        String names = CollectionsKt.joinToString(companyNames, ", ", "", "", -1, "...", null);

        // Sends the joined ids and names along with the number of companies.
        this.removeResponseLiveData = this.relationRepository.removeCompanies(email, apiKey, "", ids, "", companiesToDelete.size(), names);
        loading.set(true);
        LiveData<ApiResponse> removeResponseObservable = removeResponseLiveData;
        if (removeResponseObservable != null) {
            removeResponseObservable.observe(this.lifecycleOwner, new Observer<ApiResponse>() {
                @Override
                public final void onChanged(ApiResponse data) {
                    if(data != null){
                        // Success is judged by the message text alone; the status is not checked
                        // here.
                        if(StringsKt.contains(data.getMessage(), "Company User relation deleted", false)){
                            loadAccounts();
                            navigator.showMessage("Company Deleted Successfully!", MessageType.TYPE_TOAST);
                        }else{
                            navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    loading.set(false);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("removeResponseObservable");
        }

    }
    /**
     * Also called after a successful add or remove, so it can run many times, each with its own
     * observer.
     */
    public final void loadAccounts() {
        String token = userRepository.getUserLocal().get(0).getToken();
        String email = userRepository.getUserLocal().get(0).getUsername();

        myAccountsLiveData = companyRepository.fetchLaunchPadCompanies(email, token);
        loading.set(true);
        LiveData<MyAccounts> myAccountsObservable = myAccountsLiveData;
        if (myAccountsObservable != null) {
            myAccountsObservable.observe(this.lifecycleOwner, new Observer<MyAccounts>() {
                @Override
                public final void onChanged(MyAccounts data) {
                    if(data != null){
                        // The message must match this text exactly. Recommended companies then go
                        // to showCompanies and the user's own companies to showAccounts.
                        if(Intrinsics.areEqual(data.getMessage(), "Request successfully processed")){
                            navigator.showCompanies(data.getRecommendedCompanies());
                            navigator.showAccounts(data.getCompanies());
                        }else{
                            navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                        }
                    }
                    loading.set(false);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAccountsObservable");
        }

    }
    @NotNull
    public final List<RecentAccount> getCompanyList() {
        // Delegates straight to the user repository; no network call is made here.
        return userRepository.getRecentAccounts();
    }
    @NotNull
    private  LifecycleOwner lifecycleOwner;

    /**
     * Set to true when a request starts and to false on each reply; exposed to the layout through
     * getLoading.
     */
    @NotNull
    private final ObservableBoolean loading = new ObservableBoolean(false);
    @NotNull
    private ObservableBoolean refreshing = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    @NotNull
    public final ObservableBoolean getRefreshing() {
        return this.refreshing;
    }
}
