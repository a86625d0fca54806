/*
 * Fills the two injected fields of NewsViewModel, apiService and repository, from the providers
 * given at construction. Every injectMembers call takes a fresh get() from each provider, so the
 * binding of those providers decides whether instances are shared.
 */
package com.elverel.app.ui.dashboard.detail;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SectionViewModelInjector implements MembersInjector<NewsViewModel> {

      private final Provider<API.Endpoints> apiServiceProvider;
      private final Provider<AppPreferences> repositoryProvider;

      public SectionViewModelInjector(Provider<API.Endpoints> apiServiceProvider,
                                      Provider<AppPreferences> repositoryProvider) {
            this.apiServiceProvider = apiServiceProvider;
            this.repositoryProvider = repositoryProvider;
      }

      /**
       * Static factory equivalent to calling the constructor.
       */
      public static MembersInjector<NewsViewModel> create(
              Provider<API.Endpoints> apiServiceProvider,
              Provider<AppPreferences> repositoryProvider) {
            return new SectionViewModelInjector(apiServiceProvider, repositoryProvider);
      }

      @Override
      public void injectMembers(NewsViewModel instance) {
            // A null target throws an explicit NullPointerException before any field is written.
            if (instance == null) {
                  throw new NullPointerException("Cannot inject members into a null reference");
            } else {
                  instance.apiService = apiServiceProvider.get();
                  instance.repository = repositoryProvider.get();
            }
      }
}
