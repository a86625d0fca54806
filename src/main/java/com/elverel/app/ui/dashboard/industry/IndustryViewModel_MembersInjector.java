/*
 * Dagger members injector for IndustryViewModel2. It holds an API.Endpoints provider and, in
 * injectMembers, writes provider.get() into the public apiService field.
 */
package com.elverel.app.ui.dashboard.industry;

import com.elverel.app.data.remote.API;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IndustryViewModel_MembersInjector implements MembersInjector<IndustryViewModel2> {
  private final Provider<API.Endpoints> apiServiceProvider;

  public IndustryViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<IndustryViewModel2> create(
      Provider<API.Endpoints> apiServiceProvider) {
    return new IndustryViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(IndustryViewModel2 instance) {
    // A null target is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
