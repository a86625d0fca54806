/*
 * Fills the public injectable fields of a DashboardViewModel from two Dagger providers, so the
 * view model's constructor can read apiService and preferences right after asking its component to
 * inject it.
 */
package com.elverel.app.ui.dashboard.tweets;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DashboardViewModel_Factory implements MembersInjector<DashboardViewModel> {
    private final Provider<API.Endpoints> endpointsProvider;

    private final Provider<AppPreferences> preferencesProvider;

    public DashboardViewModel_Factory(Provider<API.Endpoints> endpointsProvider,
                                      Provider<AppPreferences> preferencesProvider) {
        this.endpointsProvider = endpointsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static entry point that returns the injector typed as its MembersInjector interface.
     */
    public static MembersInjector<DashboardViewModel> create(Provider<API.Endpoints> endpointsProvider,
                                                             Provider<AppPreferences> preferencesProvider) {
        return new DashboardViewModel_Factory(endpointsProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(DashboardViewModel instance) {
        if (instance == null) {
            // A null target is rejected before either provider is queried.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked again on every call; whether that yields a shared or a new
        // instance depends on how they are bound.
        instance.apiService = endpointsProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
