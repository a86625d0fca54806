/*
 * Dagger members injector that fills the two public fields of an ArticleViewModel from providers.
 * apiService comes from the endpoint provider, and preferences comes from the provider stored as
 * repositoryProvider.
 */
package com.elverel.app.ui.article;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewModel_MembersInjector implements MembersInjector<ArticleViewModel> {
    private final Provider<AppPreferences> repositoryProvider;
    private final Provider<API.Endpoints> apiServiceProvider;


    /**
     * The constructor and create both take the endpoint provider first and the preferences
     * provider second.
     */
    public ArticleViewModel_MembersInjector(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<ArticleViewModel> create(Provider<API.Endpoints> apiServiceProvider, Provider<AppPreferences> repositoryProvider) {
        return new ArticleViewModel_MembersInjector(apiServiceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(ArticleViewModel instance) {
        // A null target fails at once with NullPointerException; otherwise each provider's get()
        // is called once per injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.apiService = apiServiceProvider.get();
            instance.preferences = repositoryProvider.get();
        }
    }
}
