/*
 * Dagger members injector for DashboardViewModel: it pulls an API endpoints object and an
 * AppPreferences from its providers and writes them into the model's fields.
 */
package com.elverel.app.ui.dashboard.drawer;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoreViewModelInjector implements MembersInjector<DashboardViewModel> {
    private final Provider<API.Endpoints> apiEndpoints;
    private final Provider<AppPreferences> analytics;

    public MoreViewModelInjector(Provider<API.Endpoints> apiEndpoints, Provider<AppPreferences> analytics) {
        this.apiEndpoints = apiEndpoints;
        this.analytics = analytics;
    }

    @Override
    public void injectMembers(DashboardViewModel instance) {
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }else {
            // Each injection asks the providers again, so their scope decides whether models share
            // instances.
            instance.apiService = this.apiEndpoints.get();
            instance.appPreferences = this.analytics.get();
        }
    }

    /**
     * Static factory that simply calls the constructor.
     */
    public static MembersInjector<DashboardViewModel> create(Provider<API.Endpoints> apiEndpoints, Provider<AppPreferences> analytics) {
        return new MoreViewModelInjector(apiEndpoints, analytics);
    }
}
