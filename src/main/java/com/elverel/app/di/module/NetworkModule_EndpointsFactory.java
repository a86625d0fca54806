/*
 * Turns the provided Retrofit into the endpoints proxy through the module's provideEndpoints and
 * checks that the result is not null; create is a static shortcut for the constructor.
 */
package com.elverel.app.di.module;

import com.elverel.app.data.remote.API;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_EndpointsFactory implements Factory<API.Endpoints> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_EndpointsFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public API.Endpoints get() {
        // Each get asks the Retrofit provider first, so building the endpoints pulls in the whole
        // Retrofit, OkHttp and cache chain.
        return Preconditions.checkNotNull(module.provideEndpoints(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_EndpointsFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_EndpointsFactory(module, retrofitProvider);
    }
}
