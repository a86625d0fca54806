/*
 * Dagger members injector for EmailVerifyViewModel: when the view model's constructor asks its
 * component to inject it, this assigns the public apiService and preferences fields from two
 * providers. The constructor reads apiService right afterwards, so the fields must be set by then.
 */
package com.elverel.app.ui.emailVerify;

import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.data.remote.API;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmailVerifyViewModel_Factory implements MembersInjector<EmailVerifyViewModel> {
    private final Provider<API.Endpoints> apiServiceProvider;

    private final Provider<AppPreferences> preferencesProvider;

    public EmailVerifyViewModel_Factory(Provider<API.Endpoints> apiServiceProvider,
                                        Provider<AppPreferences> preferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<EmailVerifyViewModel> create(Provider<API.Endpoints> apiServiceProvider,
                                                               Provider<AppPreferences> preferencesProvider) {
        return new EmailVerifyViewModel_Factory(apiServiceProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(EmailVerifyViewModel instance) {
        // A null target is rejected with a NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are queried on every injectMembers call, so a second injection replaces
        // the fields with whatever the providers return at that time.
        instance.apiService = apiServiceProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
