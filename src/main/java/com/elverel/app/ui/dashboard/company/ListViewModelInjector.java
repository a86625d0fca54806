/*
 * Dagger members injector that sets the public apiService field of an AnnualChartAdapter from its
 * provider.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class ListViewModelInjector implements MembersInjector<AnnualChartAdapter> {

    private final Provider<API.Endpoints> apiEndpointsProvider;

    /**
     * A null target throws NullPointerException. Otherwise the provider is asked once per call, so
     * its scope decides whether adapters share one endpoint.
     */
    public void injectMembers(@Nullable AnnualChartAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            API.Endpoints endpoints = this.apiEndpointsProvider.get();
            instance.apiService = endpoints;
        }
    }

    public ListViewModelInjector(@NotNull Provider<API.Endpoints> apiEndpointsProvider) {
        super();
        this.apiEndpointsProvider = apiEndpointsProvider;
    }

    /**
     * Static factory that returns a new injector around the given provider.
     */
    @NotNull
    public static MembersInjector<AnnualChartAdapter> create(@NotNull Provider<API.Endpoints> apiEndpointsProvider) {
        return new ListViewModelInjector(apiEndpointsProvider);
    }

}
