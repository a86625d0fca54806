/*
 * Sets WebViewModel's public apiService field from a Provider of API.Endpoints. create only wraps
 * the constructor, and injectMembers calls get() on the provider for each instance it fills.
 */
package com.elverel.app.ui.web;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EndpointsInjector implements MembersInjector<WebViewModel> {
    private final Provider<API.Endpoints> endpoints;

    public EndpointsInjector(Provider<API.Endpoints> endpoints) {
        this.endpoints = endpoints;
    }

    public static MembersInjector<WebViewModel> create(Provider<API.Endpoints> endpoints) {
        return new EndpointsInjector(endpoints);
    }

    @Override
    public void injectMembers(WebViewModel instance) {
        // A null target is rejected before the provider is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = endpoints.get();
        }
    }
}
