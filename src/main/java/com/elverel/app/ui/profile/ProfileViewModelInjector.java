/*
 * Dagger members injector that fills ProfileViewModel2's public apiService field from a provider;
 * create is the factory that builds it.
 */
package com.elverel.app.ui.profile;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModelInjector implements MembersInjector<ProfileViewModel2> {
  private final Provider<API.Endpoints> apiServiceProvider;

  public ProfileViewModelInjector(Provider<API.Endpoints> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ProfileViewModel2 instance) {
    // A null target is rejected with a NullPointerException; otherwise each call asks the provider
    // for an endpoints instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.apiService = apiServiceProvider.get();
    }
  }

  public static MembersInjector<ProfileViewModel2> create(Provider<API.Endpoints> apiServiceProvider) {
    return new ProfileViewModelInjector(apiServiceProvider);
  }
}
