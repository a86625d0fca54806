/*
 * Dagger members injector for SalesforceSyncViewModel. It holds providers for the API endpoints
 * and the app preferences, and injectMembers writes one value from each into the view model's
 * public apiService and preferences fields. The static create method only wraps the constructor. A
 * null target throws NullPointerException before either field is touched.
 */
package com.elverel.app.ui.salesforceSync;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SalesforceSyncViewModelMembersInjector
    implements MembersInjector<SalesforceSyncViewModel> {
  private final Provider<API.Endpoints> endpointsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SalesforceSyncViewModelMembersInjector(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    this.endpointsProvider = endpointsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SalesforceSyncViewModel> create(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    return new SalesforceSyncViewModelMembersInjector(endpointsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SalesforceSyncViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = endpointsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
