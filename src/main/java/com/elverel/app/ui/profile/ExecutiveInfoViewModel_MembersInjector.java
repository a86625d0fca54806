/*
 * Dagger members injector that sets ExecutiveInfoViewModel's public apiService from a provider,
 * fetching a value on each injectMembers call; a null target throws NullPointerException.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.data.remote.API;

public final class ExecutiveInfoViewModel_MembersInjector implements dagger.MembersInjector<ExecutiveInfoViewModel> {

    private final javax.inject.Provider<API.Endpoints> endpointsProvider;

    public ExecutiveInfoViewModel_MembersInjector(javax.inject.Provider<API.Endpoints> endpoints) {
        this.endpointsProvider = endpoints;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static dagger.MembersInjector<ExecutiveInfoViewModel> create(javax.inject.Provider<API.Endpoints> endpointsProvider) {
        return new ExecutiveInfoViewModel_MembersInjector(endpointsProvider);
    }

    @Override
    public void injectMembers(ExecutiveInfoViewModel executiveInfoViewModel) {
        if (executiveInfoViewModel != null) {
            executiveInfoViewModel.apiService = endpointsProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
