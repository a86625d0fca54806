/*
 * Dagger members injector that fills the public endpoints and preferences fields of a
 * DigestViewModel, calling each provider's get once per injectMembers call.
 */
package com.elverel.app.ui.dashboard.digest;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigestViewModel_MembersInjector implements MembersInjector<DigestViewModel> {
  private final Provider<API.Endpoints> endpointsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DigestViewModel_MembersInjector(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    this.endpointsProvider = endpointsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DigestViewModel> create(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    return new DigestViewModel_MembersInjector(endpointsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DigestViewModel instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before DigestViewModel builds its repositories, which read
    // endpoints.
    instance.endpoints = endpointsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
