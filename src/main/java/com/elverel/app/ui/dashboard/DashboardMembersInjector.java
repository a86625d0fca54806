/*
 * Fills a DashboardViewModel's API endpoints and preferences by taking one value from each
 * provider and writing it into the view model's fields. The create factory and the constructor
 * only keep the two providers. Nothing is fetched until injectMembers runs.
 */
package com.elverel.app.ui.dashboard;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMembersInjector implements MembersInjector<com.elverel.app.ui.dashboard.DashboardViewModel> {
  private final Provider<API.Endpoints> apiService;

  private final Provider<AppPreferences> preferences;

  public DashboardMembersInjector(Provider<API.Endpoints> apiService,
      Provider<AppPreferences> preferences) {
    this.apiService = apiService;
    this.preferences = preferences;
  }

  public static MembersInjector<com.elverel.app.ui.dashboard.DashboardViewModel> create(
      Provider<API.Endpoints> apiService, Provider<AppPreferences> preferences) {
    return new DashboardMembersInjector(apiService, preferences);
  }

  @Override
  public void injectMembers(com.elverel.app.ui.dashboard.DashboardViewModel instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
    instance.preferences = preferences.get();
  }
}
