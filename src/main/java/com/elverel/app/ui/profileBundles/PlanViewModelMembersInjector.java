/*
 * Dagger members injector that fills PlanViewModel's public apiService and preferences fields from
 * two providers, with create as a static factory for it. injectMembers rejects a null target with
 * NullPointerException before writing any field, and calls each provider's get once per call.
 */
package com.elverel.app.ui.profileBundles;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlanViewModelMembersInjector implements MembersInjector<PlanViewModel> {
  private final Provider<API.Endpoints> endpointsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public PlanViewModelMembersInjector(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    this.endpointsProvider = endpointsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PlanViewModel> create(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    return new PlanViewModelMembersInjector(endpointsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PlanViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = endpointsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
