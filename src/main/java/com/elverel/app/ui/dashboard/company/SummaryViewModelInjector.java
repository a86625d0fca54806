package com.elverel.app.ui.dashboard.company;

import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A {@link MembersInjector} to inject endpoints to the viewmodel
 */
public final class SummaryViewModelInjector implements MembersInjector<SummaryViewModel> {

  /**
   * The endpoints to be injected
   */
  private final Provider<API.Endpoints> endpoints;

  /**
   * Constructor
   *
   * @param endpoints
   */
  public SummaryViewModelInjector(final Provider<API.Endpoints> endpoints) {
    this.endpoints = endpoints;
  }

  /**
   * Creates an instance of {@link SummaryViewModelInjector}
   *
   * @param endpoints
   * @return {@link SummaryViewModelInjector}
   */
  public static MembersInjector<SummaryViewModel> create(final Provider<API.Endpoints> endpoints) {
    return new SummaryViewModelInjector(endpoints);
  }

  /**
   * Sets only apiService. SummaryViewModel hands that field to its three repositories right after
   * its injection call.
   */
  @Override
  public void injectMembers(final SummaryViewModel instance) {
    // A null target throws here; no provider value is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.apiService = endpoints.get();
    }
  }
}
