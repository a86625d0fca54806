package com.elverel.app.ui.auth;

/**
 * Callbacks from the ViewModel to the View.
 */

public interface AuthNavigator {

    /**
     * Receives null when Twitter status polling gives up after its retries.
     */
    void onAuthFinished(String token);

    /**
     * Called with the LinkedIn access token once the profile has been stored.
     */
    void onProfileLoaded(String linkedInToken);

}
