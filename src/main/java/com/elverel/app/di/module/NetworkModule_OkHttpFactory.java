/*
 * Builds the OkHttp client from the provided cache through the module's provideOkHttp and rejects
 * a null result; create is a static shortcut for the constructor.
 */
package com.elverel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_OkHttpFactory(NetworkModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // The cache provider is asked once per get, before the client is built.
        return Preconditions.checkNotNull(module.provideOkHttp(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_OkHttpFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
        return new NetworkModule_OkHttpFactory(module, cacheProvider);
    }
}
