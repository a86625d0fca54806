/*
 * Supplies a SearchViewModel with its endpoints: injectMembers takes a value from the provider on
 * each call and writes it into the public field, which the view model's constructor reads right
 * after injection.
 */
package com.elverel.app.ui.search;

import com.elverel.app.data.remote.API;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SearchViewModelMembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<API.Endpoints> endpointsProvider;

  public SearchViewModelMembersInjector(Provider<API.Endpoints> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<API.Endpoints> endpointsProvider) {
    return new SearchViewModelMembersInjector(endpointsProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // A null instance is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.endpoints = endpointsProvider.get();
  }
}
