/*
 * Returns the module's application on each get and fails with a NullPointerException if the module
 * returns null; create is a static shortcut for the constructor.
 */
package com.elverel.app.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // Nothing is cached here: each call asks the module again.
        return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ApplicationFactory(module);
    }
}
