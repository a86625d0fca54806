/*
 * Returns the module's lenient Gson on each get and rejects a null result with a
 * NullPointerException; the factory keeps no instance of its own.
 */
package com.elverel.app.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_GsonFactory create(NetworkModule module) {
        return new NetworkModule_GsonFactory(module);
    }
}
