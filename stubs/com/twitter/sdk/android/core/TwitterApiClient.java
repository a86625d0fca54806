// Stand-in for Twitter Kit, which is not served: the Twitter API can't be reached from here.
// verify_credentials answers, for the active session, the user that a token of the stand-in
// sign-in names (see TwitterAuthClient), and 401 for any other token or no session; answers come
// on the main thread as Retrofit's do.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Response;

public class TwitterApiClient {
    private static final String STAND_IN = "standin:";

    public AccountService getAccountService() {
        return (includeEntities, skipStatus, includeEmail) -> new VerifyCall();
    }

    /** A token of the stand-in sign-in, naming its user. */
    public static String standInToken(String screenName, long id) {
        return STAND_IN + screenName + ":" + id;
    }

    private static Response<User> verify() {
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        String token = session == null ? "" : session.getAuthToken().token;
        if (!token.startsWith(STAND_IN)) {
            return Response.error(401, ResponseBody.create("{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token.\"}]}",
                    MediaType.get("application/json")));
        }
        String screenName = token.substring(STAND_IN.length(), token.lastIndexOf(':'));
        return Response.success(new User(screenName, "https://pbs.twimg.example/" + screenName + "_normal.png"));
    }

    private static final class VerifyCall implements Call<User> {
        private boolean executed;
        private boolean canceled;

        @Override
        public Response<User> execute() {
            executed = true;
            return verify();
        }

        @Override
        public void enqueue(retrofit2.Callback<User> callback) {
            executed = true;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(this, verify()));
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
        public Call<User> clone() {
            return new VerifyCall();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
