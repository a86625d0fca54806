/*
 * Dagger members injector that fills PasswordViewModel.apiService from an endpoints provider;
 * create builds one from a provider, and injectMembers does the assignment for each instance it is
 * given.
 */
package com.elverel.app.ui.login;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordViewModelInjector implements MembersInjector<PasswordViewModel> {
    private final Provider<API.Endpoints> endpointsProvider;

    public PasswordViewModelInjector(Provider<API.Endpoints> endpointsProvider) {
        this.endpointsProvider = endpointsProvider;
    }

    public static MembersInjector<PasswordViewModel> create(
            Provider<API.Endpoints> endpointsProvider) {
        return new PasswordViewModelInjector(endpointsProvider);
    }

    @Override
    public void injectMembers(PasswordViewModel instance) {
        // A null target fails immediately with a NullPointerException instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each injection, so what each instance receives depends on how
        // the provider is scoped.
        instance.apiService = endpointsProvider.get();
    }
}
