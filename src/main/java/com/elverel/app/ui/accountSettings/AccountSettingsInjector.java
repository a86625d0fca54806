/*
 * Dagger members injector that fills the two public fields of AccountSettingsViewModel from
 * providers. create wraps an endpoints provider and a preferences provider, and injectMembers
 * assigns apiService and preferences from each provider's get.
 */
package com.elverel.app.ui.accountSettings;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountSettingsInjector implements MembersInjector<AccountSettingsViewModel> {
    private final Provider<API.Endpoints> endpointsProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public AccountSettingsInjector(Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
        this.endpointsProvider = endpointsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<AccountSettingsViewModel> create(Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
        return new AccountSettingsInjector(endpointsProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(AccountSettingsViewModel viewModel) {
        // A null target is rejected before either provider is queried, so no provider work happens
        // for it.
        if (viewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            viewModel.apiService = this.endpointsProvider.get();
            viewModel.preferences = this.preferencesProvider.get();
        }
    }
}
