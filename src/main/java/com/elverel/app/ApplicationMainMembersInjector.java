package com.elverel.app;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

public final class ApplicationMainMembersInjector implements i.a<ApplicationMain> {

    private final l.a.a<API.Endpoints> endpointsProvider;
    private final l.a.a<AppPreferences> cacheProvider;

    public ApplicationMainMembersInjector(l.a.a<API.Endpoints>  endpointsProvider, l.a.a<AppPreferences>  cacheProvider) {
        this.endpointsProvider = endpointsProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static i.a<ApplicationMain> create(l.a.a<API.Endpoints>  endpointsProvider, l.a.a<AppPreferences>  cacheProvider) {
        return new ApplicationMainMembersInjector(endpointsProvider ,cacheProvider);
    }

    /**
     * Checks for null before any provider is read, so a null instance never calls get().
     */
    @Override
    public void a(ApplicationMain instance) {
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
