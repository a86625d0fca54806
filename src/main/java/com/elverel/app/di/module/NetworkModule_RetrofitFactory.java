/*
 * Builds Retrofit from the provided Gson and OkHttp client through the module's provideRetrofit
 * and rejects a null result with a NullPointerException; create is a static shortcut for the
 * constructor.
 */
package com.elverel.app.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpProvider;

    public NetworkModule_RetrofitFactory(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpProvider = okHttpProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so Gson is obtained before the OkHttp client;
        // each get asks both providers again.
        return Preconditions.checkNotNull(module.provideRetrofit(gsonProvider.get(), okHttpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_RetrofitFactory create(NetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpProvider) {
        return new NetworkModule_RetrofitFactory(module, gsonProvider, okHttpProvider);
    }
}
