/*
 * Fills the apiService field of a LoadingViewModel with an API.Endpoints value taken from the
 * Provider it was built with, in the form of a Dagger members injector.
 */
package com.elverel.app.ui.dashboard.company;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EndpointsMembersInjector
    implements MembersInjector<LoadingViewModel> {
  private final Provider<API.Endpoints> endpoints;

  public EndpointsMembersInjector(final Provider<API.Endpoints> endpoints) {
    this.endpoints = endpoints;
  }

  public static MembersInjector<LoadingViewModel> create(
      final Provider<API.Endpoints> endpoints) {
    return new EndpointsMembersInjector(endpoints);
  }

  @Override
  public void injectMembers(final LoadingViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The provider is asked on every injection, so each view model receives whatever the
      // provider returns at that moment.
      instance.apiService = endpoints.get();
    }
  }
}
