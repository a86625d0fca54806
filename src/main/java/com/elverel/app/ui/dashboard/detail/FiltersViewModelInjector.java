/*
 * Fills the two injected fields of DashboardViewModel, apiService and repository, from the
 * providers given at construction. Each injectMembers call asks both providers for a value anew,
 * so whether instances are shared depends on how the providers are bound.
 */
package com.elverel.app.ui.dashboard.detail;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FiltersViewModelInjector implements MembersInjector<DashboardViewModel> {

      private final Provider<API.Endpoints> apiServiceProvider;
      private final Provider<AppPreferences> repositoryProvider;

      public FiltersViewModelInjector(Provider<API.Endpoints> apiServiceProvider,
                                      Provider<AppPreferences> repositoryProvider) {
            this.apiServiceProvider = apiServiceProvider;
            this.repositoryProvider = repositoryProvider;
      }

      /**
       * Static factory that does the same as the constructor.
       */
      public static MembersInjector<DashboardViewModel> create(
              Provider<API.Endpoints> apiServiceProvider,
              Provider<AppPreferences> repositoryProvider) {
            return new FiltersViewModelInjector(apiServiceProvider, repositoryProvider);
      }

      @Override
      public void injectMembers(DashboardViewModel instance) {
            // A null target fails at once with an explicit NullPointerException instead of failing
            // on the first field write.
            if (instance == null) {
                  throw new NullPointerException("Cannot inject members into a null reference");
            } else {
                  instance.apiService = apiServiceProvider.get();
                  instance.repository = repositoryProvider.get();
            }
      }
}
