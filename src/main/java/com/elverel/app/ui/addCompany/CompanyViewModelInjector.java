/*
 * Fills the two public fields of CompanyViewModel from Dagger providers. create wraps the
 * providers; injectMembers rejects a null instance with NullPointerException, then assigns
 * apiService and preferences from one get() call each. It has to run inside the view model's
 * constructor before the repositories are built, because those read apiService.
 */
package com.elverel.app.ui.addCompany;

import com.elverel.app.data.remote.API;
import com.elverel.app.prefs.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyViewModelInjector implements MembersInjector<CompanyViewModel> {
    private final Provider<API.Endpoints> apiServiceProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public CompanyViewModelInjector(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<CompanyViewModel> create(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> preferencesProvider) {
        return new CompanyViewModelInjector(apiServiceProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(CompanyViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again; whether that yields a shared instance depends on
            // the provider's scope.
            instance.apiService = this.apiServiceProvider.get();
            instance.preferences = this.preferencesProvider.get();
        }
    }
}
