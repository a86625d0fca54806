/*
 * Sets GroupViewModel's apiService field from a Provider of API.Endpoints, fulfilling Dagger's
 * MembersInjector contract. create is a static factory equivalent to the constructor, and
 * injectMembers calls get() on the provider for every injection.
 */
package com.elverel.app.ui.dashboard.groups;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupViewModel_MembersInjector implements MembersInjector<GroupViewModel> {
    private final Provider<API.Endpoints> apiServiceProvider;

    public GroupViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider){
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<GroupViewModel> create(Provider<API.Endpoints>
                                                                 apiServiceProvider){
        return new GroupViewModel_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(GroupViewModel instance) {
        // A null instance is rejected before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
    }
}
