/*
 * Dagger members injector that fills the public apiService field of a SearchViewModel from a
 * provider of API.Endpoints. create wraps a provider in a new injector, and injectMembers rejects
 * a null target with a NullPointerException before pulling one value from the provider for each
 * call.
 */
package com.elverel.app.ui.alertfilter;

import com.elverel.app.data.remote.API;

public final class AlertsViewModel_MembersInjector implements dagger.MembersInjector<SearchViewModel> {
  private final javax.inject.Provider<API.Endpoints> apiServiceProvider;

  public AlertsViewModel_MembersInjector(javax.inject.Provider<API.Endpoints> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static dagger.MembersInjector<SearchViewModel> create(
      javax.inject.Provider<API.Endpoints> apiServiceProvider) {
    return new AlertsViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
