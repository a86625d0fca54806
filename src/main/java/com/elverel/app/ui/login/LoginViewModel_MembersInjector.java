/*
 * Dagger members injector that fills LoginViewModel's public apiService and preferences fields
 * from two providers. Each injectMembers call fetches new values from the providers, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.elverel.app.ui.login;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

public final class LoginViewModel_MembersInjector implements dagger.MembersInjector<LoginViewModel> {

    private final javax.inject.Provider<API.Endpoints> endpointsProvider;

    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    public LoginViewModel_MembersInjector(javax.inject.Provider<API.Endpoints> endpoints, javax.inject.Provider<AppPreferences> appPreferences) {
        this.endpointsProvider = endpoints;
        this.appPreferencesProvider = appPreferences;
    }

    /**
     * Static factory that does the same as calling the constructor with both providers.
     */
    public static dagger.MembersInjector<LoginViewModel> create(javax.inject.Provider<API.Endpoints> endpointsProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        return new LoginViewModel_MembersInjector(endpointsProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(LoginViewModel loginViewModel) {
        // A null target is rejected with a NullPointerException instead of being assigned.
        if (loginViewModel != null) {
            loginViewModel.apiService = endpointsProvider.get();
            loginViewModel.preferences = appPreferencesProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
