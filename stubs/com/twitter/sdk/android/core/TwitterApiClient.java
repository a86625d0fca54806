// Stand-in for Twitter Kit, which is not served: the Twitter API can't be reached from here, so
// every call fails with an IOException, delivered on the main thread as Retrofit does.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.services.AccountService;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) ->
                new UnreachableCall<>("https://api.twitter.com/1.1/account/verify_credentials.json");
    }

    private static final class UnreachableCall<T> implements Call<T> {
        private final String url;
        private boolean executed;
        private boolean canceled;

        UnreachableCall(String url) {
            this.url = url;
        }

        @Override
        public Response<T> execute() throws IOException {
            executed = true;
            throw new IOException("The Twitter API can't be reached");
        }

        @Override
        public void enqueue(retrofit2.Callback<T> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onFailure(this, new IOException("The Twitter API can't be reached")));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<T> clone() {
            return new UnreachableCall<>(url);
        }

        @Override
        public Request request() {
            return new Request.Builder().url(url).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
