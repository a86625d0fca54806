/*
 * Builds the response cache on each get by passing the provided Application to the module's
 * provideCache, and throws a NullPointerException with a fixed message if the module returns null.
 */
package com.elverel.app.di.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;

public final class NetworkModule_CacheFactory implements Factory<Cache> {
    private final NetworkModule module;
    private final Provider<Application> applicationProvider;

    public NetworkModule_CacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // The application provider is asked on every call; the factory itself keeps no instance.
        return Preconditions.checkNotNull(module.provideCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_CacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
        return new NetworkModule_CacheFactory(module, applicationProvider);
    }
}
