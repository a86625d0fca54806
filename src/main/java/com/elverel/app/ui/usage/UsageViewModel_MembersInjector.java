/*
 * A Dagger members injector for UsageViewModel. It holds one provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the view model's public
 * fields.
 */
package com.elverel.app.ui.usage;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills UsageViewModel's public apiService and preferences fields from the given providers.
 */
public final class UsageViewModel_MembersInjector implements MembersInjector<UsageViewModel> {
  private final Provider<API.Endpoints> endpointsProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public UsageViewModel_MembersInjector(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    this.endpointsProvider = endpointsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UsageViewModel> create(
      Provider<API.Endpoints> endpointsProvider, Provider<AppPreferences> preferencesProvider) {
    return new UsageViewModel_MembersInjector(endpointsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(UsageViewModel instance) {
    // A null target is rejected with an explicit exception before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every injection, so each call gets whatever instance the
    // provider's binding supplies.
    instance.apiService = endpointsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
