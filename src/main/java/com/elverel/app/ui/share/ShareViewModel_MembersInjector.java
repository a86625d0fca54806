/*
 * Dagger members injector for ShareViewModel. create wraps an endpoints provider. injectMembers
 * rejects a null target, then takes one API.Endpoints instance from the provider per call and
 * assigns it to the public apiService field.
 */
package com.elverel.app.ui.share;

import com.elverel.app.data.remote.API;

public final class ShareViewModel_MembersInjector implements dagger.MembersInjector<ShareViewModel> {
  private final javax.inject.Provider<API.Endpoints> endpointsProvider;

  public ShareViewModel_MembersInjector(javax.inject.Provider<API.Endpoints> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  public static dagger.MembersInjector<ShareViewModel> create(javax.inject.Provider<API.Endpoints> endpointsProvider) {
    return new ShareViewModel_MembersInjector(endpointsProvider);
  }

  @Override
  public void injectMembers(ShareViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = endpointsProvider.get();
  }

}
