// Stand-in for Twitter Kit, which is not served: the fields of a Twitter user that the app reads.
package com.twitter.sdk.android.core.models;

public class User {
    public final String screenName;
    public final String profileImageUrl;

    public User(String screenName, String profileImageUrl) {
        this.screenName = screenName;
        this.profileImageUrl = profileImageUrl;
    }
}
