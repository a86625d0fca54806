/*
 * OkHttp interceptor base class. Before passing each request on, it asks the subclass's
 * isConnected and calls onOffline when that returns false.
 */
package com.elverel.app.util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if(!this.isConnected()) {
            this.onOffline();
        }

        // The request proceeds even when offline.
        return chain.proceed(request);
    }

    public abstract boolean isConnected();

    public abstract void onOffline();
}
