package com.elverel.app;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

public final class ApplicationMainMembersInjector implements dagger.MembersInjector<ApplicationMain> {

    private final javax.inject.Provider<API.Endpoints> endpointsProvider;
    private final javax.inject.Provider<AppPreferences> cacheProvider;

    public ApplicationMainMembersInjector(javax.inject.Provider<API.Endpoints>  endpointsProvider, javax.inject.Provider<AppPreferences>  cacheProvider) {
        this.endpointsProvider = endpointsProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static dagger.MembersInjector<ApplicationMain> create(javax.inject.Provider<API.Endpoints>  endpointsProvider, javax.inject.Provider<AppPreferences>  cacheProvider) {
        return new ApplicationMainMembersInjector(endpointsProvider ,cacheProvider);
    }

    /**
     * Checks for null before any provider is read, so a null instance never calls get().
     */
    @Override
    public void injectMembers(ApplicationMain instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() on both providers once, endpoints first, then
            // preferences.
            instance.apiService = this.endpointsProvider.get();
            instance.preferences = this.cacheProvider.get();
        }
    }
}
