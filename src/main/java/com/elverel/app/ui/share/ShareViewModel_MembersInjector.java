package com.elverel.app.ui.share;

import com.elverel.app.data.remote.API;

/**
 * Sets ShareViewModel.apiService from endpointsProvider.
 */
public final class ShareViewModel_MembersInjector implements i.a<ShareViewModel> {
  private final l.a.a<API.Endpoints> endpointsProvider;

  public ShareViewModel_MembersInjector(l.a.a<API.Endpoints> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  public static i.a<ShareViewModel> create(l.a.a<API.Endpoints> endpointsProvider) {
    return new ShareViewModel_MembersInjector(endpointsProvider);
  }

  @Override
  public void a(ShareViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read again on every injection.
    instance.apiService = endpointsProvider.get();
  }

}
