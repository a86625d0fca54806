/*
 * Runs the Salesforce sync for the first locally stored user and sends the app to the next screen
 * based on the reply. sync raises the loading flag, calls the repository and observes the returned
 * LiveData with the given lifecycle owner. On success it marks the user as synced, saves it
 * locally and picks the dashboard, tutorial or add-company screen; on failure it shows a toast.
 * The injected apiService has to be set before the constructor builds the repository.
 */
package com.elverel.app.ui.salesforceSync;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.elverel.app.ApplicationMain;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.User;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.addCompany.AddCompanyActivity;
import com.elverel.app.ui.dashboard.DashboardActivity;
import com.elverel.app.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Reflection;

public final class SalesforceSyncViewModel extends AndroidViewModel {
    public API.Endpoints apiService;

    public AppPreferences preferences;
    private final SalesforceSyncActivity activity;
    private final ObservableBoolean loading;
    private UserRepository repository;
    private LifecycleOwner owner;


    public SalesforceSyncViewModel(Application application, final SalesforceSyncActivity navigator, LifecycleOwner owner) {
        super(application);
        this.activity = navigator;
        this.loading = new ObservableBoolean(false);

        //Dependency Injection
        AppComponent component = ((ApplicationMain) application).getApiComponent();
        if (component != null) {
            component.injectSalesforceSyncViewModel(this);
        }
        this.repository = new UserRepository(apiService, ((ApplicationMain) getApplication()));
        this.owner = owner;
    }

    public ObservableBoolean getLoading() {
        return this.loading;
    }

    public final void sync() {
        this.loading.set(true);
        // Requires at least one local user; this same User object is later flagged and saved.
        final User user = this.repository.getUserLocal().get(0);

        this.repository.syncSalesforce(user.getUsername(), user.getToken()).observe(owner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse it) {
                // A null reply skips all handling but still clears the loading flag below.
                if (it != null ) {
                    if ("success".equals(it.getStatus())) {
                        user.setSalesforceSync(true);
                        // Exceptions from saving are caught and dropped, so navigation goes ahead
                        // even when the local save fails.
                        try {
                            SalesforceSyncViewModel.this.repository.saveUserLocal(user);
                        } catch (Exception e) {}
                        // With at least one company, onboarding is marked done; isTutorial true
                        // leads to the dashboard and false to the tutorial, while zero or fewer
                        // companies lead to AddCompanyActivity.
                        if (it.getCompaniesCount() > 0) {
                            SalesforceSyncViewModel.this.getPreferences().setOnBoarding(true);
                            if (SalesforceSyncViewModel.this.getPreferences().isTutorial()) {
                                // Screens are passed as qualified class names, which the activity
                                // resolves with Class.forName.
                                SalesforceSyncViewModel.this.activity.startActivityByName(Reflection.getOrCreateKotlinClass(DashboardActivity.class).getQualifiedName());
                            } else {
                                SalesforceSyncViewModel.this.activity.startActivityByName(Reflection.getOrCreateKotlinClass(TutorialActivity.class).getQualifiedName());
                            }
                        } else {
                            SalesforceSyncViewModel.this.activity.startActivityByName(Reflection.getOrCreateKotlinClass(AddCompanyActivity.class).getQualifiedName());

                        }

                    } else {
                        SalesforceSyncViewModel.this.activity.showMessage(it.getMessage(), MessageType.TYPE_TOAST);

                    }
                }
                // Runs after every emission the observer receives, whatever its status.
                SalesforceSyncViewModel.this.getLoading().set(false);
            }
        });

    }

    public AppPreferences getPreferences() {
        return this.preferences;
    }


}
