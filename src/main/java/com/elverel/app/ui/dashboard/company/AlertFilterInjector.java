/*
 * Dagger members injector that sets the public apiService field of an AlertFilterViewModel from a
 * Provider of API.Endpoints. create is a static factory over the constructor. injectMembers
 * rejects a null target with NullPointerException before asking the provider, and the view model's
 * constructor needs this injection done before it builds its repositories.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlertFilterInjector implements MembersInjector<AlertFilterViewModel> {

    private final Provider<API.Endpoints> endpointsProvider;

    public AlertFilterInjector(Provider<API.Endpoints> provider) { this.endpointsProvider = provider; }

    @Override
    public void injectMembers(AlertFilterViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = (API.Endpoints) this.endpointsProvider.get();
        }
    }

    public static MembersInjector<AlertFilterViewModel> create(Provider<API.Endpoints> endpointsProvider) { return new AlertFilterInjector(endpointsProvider);
    }
}
