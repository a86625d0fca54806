/*
 * Backs the add-company screen by reading the first locally stored user's username and token and
 * asking the company repository for on-board companies, search results, bulk additions or popup
 * content. Each returned LiveData is observed on the given lifecycle owner. Every request raises
 * the shared progress flag before observing and lowers it in the observer, even when the response
 * is null. Results go out through the navigator or the bindable message field, and a successful
 * bulk add marks onboarding done in preferences and opens the dashboard. apiService and
 * preferences must be injected in the constructor before the repositories are built from them.
 */
package com.elverel.app.ui.addCompany;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.auth.CompanyRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.Company;
import com.elverel.app.model.Company2;
import com.elverel.app.model.CompanyResponse;
import com.elverel.app.model.MyAccounts;
import com.elverel.app.model.User;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.PopupActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.genpact.R;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class CompanyViewModel extends AndroidViewModel {
    public API.Endpoints apiService;
    public AppPreferences preferences;
    
    private final CompanyNavigator navigator;
    /**
     * Shared by all requests; each observer clears it on its own emission, regardless of which
     * request set it.
     */
    private final ObservableBoolean progress = new ObservableBoolean(false);

    private final ObservableField<String> message = new ObservableField<>();
    private final ObservableField<String> selectedCount = new ObservableField<>("0");
    private final ObservableBoolean addSucceeded = new ObservableBoolean(false);

    private UserRepository accountRepo;
    private CompanyRepository companyRepo;
    /**
     * Every observer is bound to this owner, so LiveData stops delivering to them once the owner
     * is destroyed.
     */
    private LifecycleOwner owner;

    /**
     * Injection has to run before the two repositories are created because both take apiService;
     * if the application has no component, apiService stays null and getPreferences later throws.
     */
    public CompanyViewModel(Application application, CompanyNavigator navigator, LifecycleOwner owner) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(owner, "owner");


        this.navigator = navigator;

        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectCompanyViewModel(this);
        }
        accountRepo = new UserRepository(apiService, (ApplicationMain) getApplication());
        companyRepo = new CompanyRepository(apiService, (ApplicationMain) getApplication());
        this.owner = owner;
    }
    public final void loadAccountLimit() {  // Loads the on-board companies and the add-accounts message
        // Assumes at least one user is stored locally; index 0 is read once per field.
        String username = accountRepo.getUserLocal().get(0).getUsername();
        String token = accountRepo.getUserLocal().get(0).getToken();
        String plan = accountRepo.getUserLocal().get(0).getReceipt();
        LiveData<CompanyResponse> response = companyRepo.getOnBoardCompanies(username, token);
        // Progress is raised only after the request LiveData exists, and it stays true until the
        // first emission reaches onChanged.
        progress.set(true);
        response.observe(owner, new Observer<CompanyResponse>() {
            @Override
            public void onChanged(CompanyResponse response) {
                if (response != null) {
                    navigator.showAccounts(response.getCompanies());
                    String numberOfPlans;
                    // Only builds other than gWatch show a plan-based limit
                    if (!Intrinsics.areEqual("gWatch", "gWatch")) {
                        numberOfPlans = !Intrinsics.areEqual(plan, "Unlimited") ? "at least 3" : "unlimited";
                    } else {
                        // Both operands of the test above are the same literal, so this branch is
                        // taken and the text is always "unlimited". The plan only matters in the
                        // other branch, where any value but "Unlimited" gives "at least 3".
                        numberOfPlans = "unlimited";
                    }

                    String string = ((ApplicationMain) getApplication()).getString(R.string.addAccountsMsg);
                    Intrinsics.checkNotNullExpressionValue(string, "getApplication<Applicati…(R.string.addAccountsMsg)");
                    // Fills the single placeholder of addAccountsMsg, for example with
                    // "unlimited"; the screen sees the result through the message field.
                    String format = String.format(string, Arrays.copyOf(new Object[]{numberOfPlans}, 1));
                    message.set(format);
                }
                progress.set(false);
            }
        });
    }


    public final void addCompanies(ArrayList<Company2> company) {
        Intrinsics.checkNotNullParameter(company, "company");
        String accessToken = accountRepo.getUserLocal().get(0).getToken();
        String username = accountRepo.getUserLocal().get(0).getUsername();

        ArrayList<String> tickers = new ArrayList<>();

        for (Company2 comp : company) {
            tickers.add(comp.getTicker());
        }
        // Joins tickers with ", " and no prefix, suffix or limit (-1), so tickers AAPL and MSFT
        // become "AAPL, MSFT"; an empty list sends an empty string.
        String company_id = CollectionsKt.joinToString(tickers, ", ", "", "", -1, "...", null);
        LiveData<ApiResponse> response = companyRepo.addMultipleCompanies(username, accessToken, company_id);
        progress.set(true);
        response.observe(owner, (Observer<ApiResponse>) new Observer<ApiResponse>() {
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    // Only an exact "success" status writes the onboarding flag and then starts
                    // the dashboard by its qualified class name; any other status shows the server
                    // message as a toast.
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        getPreferences().setOnBoarding(true);
                        navigator.startActivityByName(Reflection.getOrCreateKotlinClass(DashboardActivity.class).getQualifiedName());
                    } else {
                        navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                progress.set(false);
            }
        });
    }

    public final void searchCompanies(final String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String accessToken = accountRepo.getUserLocal().get(0).getToken();
        String username = accountRepo.getUserLocal().get(0).getUsername();
        LiveData<MyAccounts> response = companyRepo.searchCompanies(username, accessToken, input);
        progress.set(true);
        response.observe(owner, (Observer<MyAccounts>) new Observer<MyAccounts>() {
            public final void onChanged(MyAccounts response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        final ArrayList<Company2> companies = new ArrayList<>();
                        // A success with an empty list shows "No accounts found", while a
                        // non-success status shows "No search results found". A null response
                        // shows nothing and only clears progress.
                        if (!response.getCompanies().isEmpty()) {
                            for (Company company: response.getCompanies()) {
                                // Each result starts from a default Company2 and gets the search
                                // fields copied on; both logo fields take the full logo. The id is
                                // parsed from the company id string, so a non-numeric id throws
                                // NumberFormatException inside the observer. Results are flagged
                                // not added and editable.
                                Company2 c = new Company2(null,null,null,0,null,null, null,null,false,false,false,0,0,8191,null);
                                c.setId(Integer.parseInt(company.getCompanyId()));
                                c.setLogo(company.getFullLogo());
                                c.setFullLogo(company.getFullLogo());
                                c.setName(company.getName());
                                c.setAdded(false);
                                c.setEdit(true);
                                c.setTicker(company.getTicker());
                                c.setWebsite(company.getWebsite());
                                companies.add(c);
                            }
                            navigator.showSearchResults(companies);
                        } else {
                            navigator.showMessage("No accounts found", MessageType.TYPE_TOAST);
                        }
                    } else {
                        navigator.showMessage("No search results found", MessageType.TYPE_TOAST);
                    }
                }
                progress.set(false);
            }
        });
    }

    /**
     * Returns the stored receipt parsed as an int: "5" gives 5. A non-numeric value such as
     * "Unlimited", or a null, fails parsing and falls back to 0.
     */
    public final int getAccountCount() {
        String plan = accountRepo.getUserLocal().get(0).getReceipt();

        int numberOfPlans = 0;
        try {
            numberOfPlans = Integer.parseInt(plan);
        } catch (Exception ignored) { }

        return numberOfPlans;
    }


    /**
     * Fetches the onboarding popup and, on an exact "success" status, passes the popup fields to
     * the given activity with a fixed true as the fourth argument; other statuses show the server
     * message as a toast.
     */
    public final void openCompanyActivity(final PopupActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String accessToken = accountRepo.getUserLocal().get(0).getToken();
        String username = accountRepo.getUserLocal().get(0).getUsername();
        LiveData<ApiResponse> response = companyRepo.getOnBoardPopUp(username, accessToken);
        progress.set(true);

        response.observe(owner, (Observer<ApiResponse>) new Observer<ApiResponse>() {
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {

                        activity.showInsightPopup(
                                response.getPopupText(),
                                response.getShowPlanPopup(),
                                response.getContactUsEmail(),
                                true,
                                response.getPopupHtml(),
                                response.getCallToAction()
                        );

                    } else {

                        navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);

                    }
                }
                progress.set(false);
            }
        });
    }


    public final ObservableField<String> getSelectedCount() {
        return selectedCount;
    }

    public final ObservableBoolean getAddSucceeded() {
        return addSucceeded;
    }

    public final ObservableBoolean getProgress() {
        return progress;
    }

    public final ObservableField<String> getMessage() {
        return message;
    }

    /**
     * Compares getPlan, not the receipt read by loadAccountLimit and getAccountCount, against the
     * exact string "Unlimited".
     */
    public final boolean isUnlimited() {
        return (Intrinsics.areEqual(((User) accountRepo.getUserLocal().get(0)).getPlan(), "Unlimited"));
    }

    /**
     * Throws UninitializedPropertyAccessException when injection never ran, for example when the
     * application had no component at construction.
     */
    public final AppPreferences getPreferences() {
        AppPreferences appPreference = this.preferences;
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }
        return appPreference;
    }
}
