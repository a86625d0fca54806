// Stand-in for Twitter Kit's sign-in, which is not served and whose service these machines can't
// reach: a plain stand-in that lets the app's code run. authorize completes at once, on the main
// thread, with a stand-in session for the user "standin_user" (token and secret made here), which
// becomes the active session as Twitter Kit's does. No sign-in screen is shown.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private static long signIns;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        long id = ++signIns;
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken(TwitterApiClient.standInToken("standin_user", id), "standin-secret-" + id), id, "standin_user");
        SessionManager<TwitterSession> sessions = TwitterCore.getInstance().getSessionManager();
        sessions.clearActiveSession();
        sessions.setSession(id, session);
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session, null)));
    }

    /** No sign-in screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
