/*
 * Assigns the API endpoints from a Provider to an ExecutiveInfoViewModel2's public apiService
 * field, following Dagger's MembersInjector contract; create is a static factory that wraps the
 * provider.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExecutiveInfoViewModel_MembersInjector2 implements MembersInjector<ExecutiveInfoViewModel2>{
    private final Provider<API.Endpoints> endpointsProvider;

    public ExecutiveInfoViewModel_MembersInjector2(Provider<API.Endpoints> endpointsProvider){
        this.endpointsProvider = endpointsProvider;
    }

    public static MembersInjector<ExecutiveInfoViewModel2> create(Provider<API.Endpoints> endpointsProvider) {
        return new ExecutiveInfoViewModel_MembersInjector2(endpointsProvider);
    }

    @Override
    public void injectMembers(ExecutiveInfoViewModel2 profileViewModel) {
        if (profileViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
            // get() is called on every injection, so whether view models share one endpoints
            // instance depends on the provider's scope.
            profileViewModel.apiService = endpointsProvider.get();
        }


}
