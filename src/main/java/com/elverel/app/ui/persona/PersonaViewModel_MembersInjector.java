/*
 * Dagger members injector that sets the public apiService field of a PersonaViewModel from its
 * single provider, calling get() once per injection. create is a static factory for the same
 * constructor, and a null target throws NullPointerException before the provider is touched.
 */
package com.elverel.app.ui.persona;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonaViewModel_MembersInjector implements MembersInjector<PersonaViewModel> {
    private final Provider<API.Endpoints> apiServiceProvider;


    public PersonaViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<PersonaViewModel> create(Provider<API.Endpoints> apiServiceProvider) {
        return new PersonaViewModel_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(PersonaViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = apiServiceProvider.get();
        }
    }
}
