/*
 * Fills a StoriesViewModel's API endpoints and preferences by calling each provider once per
 * injectMembers call and assigning the results to the view model's public fields. The view model's
 * constructor needs apiService filled this way before it builds its repositories, and it throws
 * otherwise.
 */
package com.elverel.app.ui.dashboard.notifications;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesViewModelMembersInjector implements MembersInjector<com.elverel.app.ui.dashboard.notifications.StoriesViewModel> {
  private final Provider<API.Endpoints> apiService;

  private final Provider<AppPreferences> preferences;

  public StoriesViewModelMembersInjector(Provider<API.Endpoints> apiService,
      Provider<AppPreferences> preferences) {
    this.apiService = apiService;
    this.preferences = preferences;
  }

  public static MembersInjector<com.elverel.app.ui.dashboard.notifications.StoriesViewModel> create(
      Provider<API.Endpoints> apiService, Provider<AppPreferences> preferences) {
    return new StoriesViewModelMembersInjector(apiService, preferences);
  }

  @Override
  public void injectMembers(com.elverel.app.ui.dashboard.notifications.StoriesViewModel instance) {
    // A null target fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiService.get();
    instance.preferences = preferences.get();
  }
}
