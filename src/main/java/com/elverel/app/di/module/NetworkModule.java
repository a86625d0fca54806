/*
 * Builds the HTTP chain that the component injects. Gson and an on-disk cache feed the OkHttp
 * client, which together with Gson feeds Retrofit, which yields the API endpoints; the preferences
 * come from the Application binding. The ApplicationMain given at construction is shared by the
 * authenticator, the connectivity check, the offline callback and the base URL lookup.
 */
package com.elverel.app.di.module;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.elverel.app.ApplicationMain;
import com.elverel.app.data.remote.API;
import com.elverel.app.data.remote.TokenAuthenticator;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.util.NetworkInterceptor;
import com.elverel.genpact.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.orange_box.storebox.StoreBox;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The network stack and the preferences. The backend's base URL is a setting: the system property
 * {@code elverel.baseUrl} when set (runs and tests point it at the backend stand-in), else the
 * string resource {@code base_url}.
 */
@Module
public class NetworkModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of response cache.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private final ApplicationMain application;

    public NetworkModule(ApplicationMain application) {
        this.application = application;
    }

    public static String baseUrl(Context context) {
        // The resource default is read even when the property is set; Retrofit rejects a base URL
        // whose path doesn't end in a slash, so either source must end in one.
        return System.getProperty("elverel.baseUrl", context.getString(R.string.base_url));
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Lenient parsing accepts JSON that strict Gson would reject, such as unquoted names.
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @Singleton
    Cache provideCache(Application application) {
        // Responses are cached under an "http" subfolder of the app's cache directory.
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttp(Cache cache) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .authenticator(new TokenAuthenticator(application))
                .addInterceptor(new NetworkInterceptor() {
                    @Override
                    public boolean isConnected() {
                        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                        // A missing service and a missing active network both count as offline.
                        return info != null && info.isConnected();
                    }

                    @Override
                    public void onOffline() {
                        // Reaches the listener that ApplicationMain holds, if one is set.
                        application.notifyOffline();
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(application))
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit does on a device (it only detects a
                // device by the Dalvik VM name, which other hosts such as Robolectric lack).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    API.Endpoints provideEndpoints(Retrofit retrofit) {
        return retrofit.create(API.Endpoints.class);
    }

    @Provides
    @Singleton
    AppPreferences providePreferences(Application application) {
        return StoreBox.create(application, AppPreferences.class);
    }
}
