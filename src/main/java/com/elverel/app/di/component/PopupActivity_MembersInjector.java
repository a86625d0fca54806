/*
 * Fills a PopupActivity's endpoints, preferences and Gson fields from three providers handed in at
 * construction; create is a static shortcut for the constructor.
 */
package com.elverel.app.di.component;

import com.elverel.app.data.remote.API;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.ui.PopupActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for PopupActivity: fills its three injected fields from the providers.
 */
public final class PopupActivity_MembersInjector implements MembersInjector<PopupActivity> {
    private final Provider<API.Endpoints> endpointsProvider;
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public PopupActivity_MembersInjector(Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.endpointsProvider = endpointsProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<PopupActivity> create(Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new PopupActivity_MembersInjector(endpointsProvider, preferencesProvider, gsonProvider);
    }

    @Override
    public void injectMembers(PopupActivity instance) {
        // A null activity fails here with a named NullPointerException before any provider is
        // called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, so they must stay accessible from this package; each
        // injection asks every provider once, in this order.
        instance.apiService = endpointsProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.gson = gsonProvider.get();
    }
}
