/*
 * Fills apiService and preferences on an AuthViewModel from two Dagger providers, calling get()
 * once on each per injection. create is a static factory for the same object, and a null instance
 * raises NullPointerException. The view model's constructor depends on this running before it
 * builds its repositories from apiService.
 */
package com.elverel.app.ui.auth;

import com.elverel.app.data.remote.API;
import com.elverel.app.prefs.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthViewModelInjector implements MembersInjector<AuthViewModel> {
    private final Provider<API.Endpoints> apiServiceProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public AuthViewModelInjector(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<AuthViewModel> create(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> preferencesProvider) {
        return new AuthViewModelInjector(apiServiceProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(AuthViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = this.apiServiceProvider.get();
            instance.preferences = this.preferencesProvider.get();
        }
    }
}
