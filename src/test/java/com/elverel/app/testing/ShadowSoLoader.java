package com.elverel.app.testing;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco loads its native libraries through SoLoader, whose init needs the app's native library
 * folder; Robolectric's app has none, so init fails. Under test nothing native is loaded: Fresco
 * decodes with the platform's decoders.
 */
@Implements(com.facebook.soloader.SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, int flags) {
    }
}
