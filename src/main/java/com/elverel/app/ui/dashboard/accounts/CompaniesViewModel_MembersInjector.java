/*
 * Dagger members injector for CompaniesViewModel. create wraps a provider of the API endpoints.
 * injectMembers rejects a null instance and then assigns apiService from that provider. The view
 * model's constructor depends on this step, since it throws if apiService is still unset.
 */
package com.elverel.app.ui.dashboard.accounts;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CompaniesViewModel}.
 *
 */
public final class CompaniesViewModel_MembersInjector
    implements MembersInjector<CompaniesViewModel> {
  private final Provider<API.Endpoints> apiServiceProvider;

  public CompaniesViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CompaniesViewModel> create(
      Provider<API.Endpoints> apiServiceProvider) {
    return new CompaniesViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CompaniesViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share one endpoints
    // object depends on how the provider is bound.
    instance.apiService = apiServiceProvider.get();
  }
}
