/*
 * Assigns the API endpoints from a Provider to a ProfileViewModel's public apiService field under
 * Dagger's MembersInjector contract; create wraps the given provider in a new injector.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel>{
    private final Provider<API.Endpoints> endpointsProvider;

    public ProfileViewModel_MembersInjector(Provider<API.Endpoints> endpointsProvider){
        this.endpointsProvider = endpointsProvider;
    }

    public static MembersInjector<ProfileViewModel> create(Provider<API.Endpoints> endpointsProvider) {
        return new ProfileViewModel_MembersInjector(endpointsProvider);
    }

    @Override
    public void injectMembers(ProfileViewModel profileViewModel) {
        if (profileViewModel == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
            // A null view model is rejected above; otherwise the provider is queried anew on each
            // injection, so sharing of the endpoints instance depends on its scope.
            profileViewModel.apiService = endpointsProvider.get();
        }


}
