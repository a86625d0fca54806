/*
 * Dagger member injector that fills a SignUpViewModel's public endpoints and preferences fields
 * from two providers, calling each provider's get once per injection. The static create is a
 * factory equivalent to calling the constructor.
 */
package com.elverel.app.ui.signup;

import com.elverel.app.data.remote.API;
import com.elverel.app.prefs.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
    public SignUpViewModel_MembersInjector(Provider<API.Endpoints> provider1, Provider<AppPreferences> provider2) {
        this.endpointsProvider = provider1;
        this.preferencesProvider = provider2;
    }

    private final Provider<API.Endpoints> endpointsProvider;
    private final Provider<AppPreferences> preferencesProvider;

    @Override public void injectMembers(SignUpViewModel instance) {
         // A null instance throws before either provider is called, so no provider work happens
         // for a null target.
         if (instance == null)
                 {
             throw new NullPointerException("Cannot inject members into a null reference");
        } else {
             // Endpoints is assigned before preferences, and both must be in place before the view
             // model constructor builds its repository.
             instance.endpoints = this.endpointsProvider.get();
            instance.preferences = this.preferencesProvider.get();
          }

    }

     public static  MembersInjector<SignUpViewModel> create( Provider<API.Endpoints> provider1,  Provider<AppPreferences> provider2) {
        return (new SignUpViewModel_MembersInjector(provider1, provider2));
    }}
