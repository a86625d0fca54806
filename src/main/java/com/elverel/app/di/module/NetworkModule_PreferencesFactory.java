/*
 * Builds the preferences object on each get from the provided Application through the module's
 * providePreferences, and throws a NullPointerException with a fixed message when the module
 * returns null; create is a static shortcut for the constructor.
 */
package com.elverel.app.di.module;

import android.app.Application;
import com.elverel.app.prefs.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_PreferencesFactory implements Factory<AppPreferences> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_PreferencesFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppPreferences get() {
        // The application comes from the Application binding, not from the module's own
        // ApplicationMain field.
        return Preconditions.checkNotNull(module.providePreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_PreferencesFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_PreferencesFactory(module, applicationProvider);
    }
}
