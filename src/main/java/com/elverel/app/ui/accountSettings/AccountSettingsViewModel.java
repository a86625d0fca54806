/*
 * Backs the account settings screen: it exposes observable fields, seeded from the first locally
 * stored user, and turns user actions into repository requests or navigator calls. Most server
 * actions follow one pattern: read username, token and refresh token from the local user, start a
 * LiveData request, set isLoading, observe it on lifecycleOwner, write a successful result to both
 * the observables and the saved user, usually toast other messages, and clear isLoading. Twitter
 * linking runs from connectTwitter, through stored tokens or syncTwitterAccount, into
 * applyTwitterSession and then fetchTwitterProfile, which fills twitterScreenName and
 * twitterConnected. Injection must set apiService before the constructor builds the repositories,
 * and methods reading the local user need at least one stored user.
 */
package com.elverel.app.ui.accountSettings;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.twitter.sdk.android.core.services.AccountService;
import com.elverel.app.ApplicationMain;
import com.elverel.app.analytics.AnalyticsEvents;
import com.elverel.app.prefs.AppPreferences;
import com.elverel.app.model.ApiResponse;
import com.elverel.app.model.UserPlan;
import com.elverel.app.model.User;
import com.elverel.app.auth.ApiRepository;
import com.elverel.app.auth.UserRepository;
import com.elverel.app.data.remote.API;
import com.elverel.app.di.component.AppComponent;
import com.elverel.app.ui.MessageType;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountSettingsViewModel extends AndroidViewModel {

    /**
     * Public so the injector can assign it; read once in the constructor to build both
     * repositories, so it must be set before they are created.
     */
    public API.Endpoints apiService;
    /**
     * Also assigned by the injector; only loadTwitterAccount reads it.
     */
    public AppPreferences preferences;

    private final SettingsNavigator navigator;
    private UserRepository userRepository;
    private ApiRepository authRepository;
    /**
     * Every LiveData request here is observed against this owner, so callbacks arrive only while
     * it is active and its lifecycle decides when they are removed.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * One flag shared by all requests: each request sets it and each callback clears it, even on a
     * null response, so with two overlapping requests the first to finish clears it.
     */
    private final ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * Profile fields seeded in the constructor from the local user and rewritten after successful
     * server updates.
     */
    private final ObservableField<String> name = new ObservableField<>();
    private final ObservableField<String> email = new ObservableField<>();
    private final ObservableField<String> notifyEmail = new ObservableField<>();
    private final ObservableField<String> phone = new ObservableField<>();
    private final ObservableBoolean subscribed = new ObservableBoolean();
    private final ObservableField<String> version = new ObservableField<>();

    /**
     * Filled by the Twitter profile fetch and reset to empty and false when linking or
     * verification fails or the account is unlinked.
     */
    private final ObservableField<String> twitterScreenName = new ObservableField<>();
    private final ObservableField<String> profileImage = new ObservableField<>();
    private final ObservableBoolean twitterConnected = new ObservableBoolean();

    /**
     * Filled only by loadTwitterAccount from the preferences value, independent of the
     * session-based fields above.
     */
    private final ObservableField<String> twitterAccount = new ObservableField<>();
    private final ObservableBoolean twitterLinked = new ObservableBoolean();

    /**
     * Holds only the latest request started by the upload and update methods; earlier observers
     * stay registered with lifecycleOwner after it is replaced.
     */
    private LiveData<ApiResponse> userObservable;

    public AccountSettingsViewModel(Application application, SettingsNavigator settingsNavigator, LifecycleOwner owner) {
        super(application);
        this.navigator = settingsNavigator;
        // The cast requires the application to be ApplicationMain; without a component, injection
        // is skipped and apiService is still null when the repositories below receive it.
        AppComponent apiComponent = ((ApplicationMain)application).getApiComponent();
        if (apiComponent != null) {
            apiComponent.inject(this);
        }
        userRepository = new UserRepository(apiService, (ApplicationMain) getApplication());
        authRepository = new ApiRepository(apiService, (ApplicationMain)getApplication());
        lifecycleOwner = owner;

        // Each seed reads the first stored user, so constructing the model with no stored user
        // fails at get(0).
        name.set(fetchName());
        email.set(fetchEmail());

        notifyEmail.set(fetchNotifyEmail());
        phone.set(fetchPhone());
        profileImage.set(fetchProfileImage());
        // True only when the stored subscription text equals Subscribed exactly.
        subscribed.set(isSubscribed());
        version.set("version 1.5.2");
    }

    public final ObservableBoolean getLoading() {
        return isLoading;
    }

    public final void cancelSubscription() {
        String token = userRepository.getUserLocal().get(0).getToken();
        String username = userRepository.getUserLocal().get(0).getUsername();

        LiveData<ApiResponse> object = userRepository.cancelStripeSubscription(username, token);
        isLoading.set(true);

        object.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    // On a success status the plan is reloaded with showProgress false; that call
                    // sets isLoading false itself and, for a Free plan, opens the free plan screen
                    // before the flag is cleared again below.
                    if (Intrinsics.areEqual(response.getStatus(), "success")) {
                        navigator.showMessage("Unsubscribed Successfully", MessageType.TYPE_TOAST);
                        AccountSettingsViewModel.this.updateSubscription(false);
                    }
                }
                // Also runs for null or unsuccessful responses, which show no message.
                AccountSettingsViewModel.this.getLoading().set(false);
            }


        });
    }

    public final void checkProfileComplete() {
        String token = userRepository.getUserLocal().get(0).getToken();
        String username = userRepository.getUserLocal().get(0).getUsername();
        String twitterToken = userRepository.getUserLocal().get(0).getTwitterToken();
        String twitterUsername = userRepository.getUserLocal().get(0).getTwitterUsername();

        // Only the Twitter token and Twitter username decide completeness; either being empty
        // opens the missing information screen.
        if (twitterToken.length() == 0 || twitterUsername.length() == 0)
            navigator.showMissingInfo();
    }

    public final void connectTwitter() {
        User user = userRepository.getUserLocal().get(0);
        String token = user.getToken();
        String username = user.getUsername();

        // Both the stored token and secret must be non-empty to be reused locally; if either is
        // empty, the pair is requested from the server instead.
        if (!(user.getTwitterToken().length() == 0 || user.getTwitterSecret().length() == 0))
            applyTwitterSession(user.getTwitterToken(), user.getTwitterSecret());
        else syncTwitterAccount(username, token);
    }

    // Replaces the active Twitter session and loads the profile while the token is still valid.
    private final void applyTwitterSession(String authToken, String tokenSecret) {
        // Clearing first drops any previous account's active session before the new one is stored.
        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        // The session carries -1 as user id and an empty user name; only the token pair comes from
        // the caller, and setSession receives the session's own id.
        Session<TwitterAuthToken> session = new TwitterSession(new TwitterAuthToken(authToken, tokenSecret), -1L, "");
        ((SessionManager)TwitterCore.getInstance().getSessionManager()).setSession(session.getId(), session);
        SessionManager<TwitterSession> sessionManager = TwitterCore.getInstance().getSessionManager();
        Session activeSession = sessionManager.getActiveSession();
        TwitterAuthToken authToken2 = ((TwitterSession)activeSession).getAuthToken();

        // An expired token ends the flow here without resetting twitterConnected or
        // twitterScreenName.
        if (!authToken2.isExpired()) fetchTwitterProfile();
    }

    private final void syncTwitterAccount(String username, String token) {
        userRepository.getTwitterToken(username, token).observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                // A usable answer needs both the oauth token and secret non-empty; they are saved
                // to the local user before the session is applied, so a later connectTwitter
                // reuses them without a server call.
                if (response != null && response.getOauthToken().length() > 0 && response.getOauthTokenSecret().length() > 0) {
                    User user = userRepository.getUserLocal().get(0);
                    user.setTwitterToken(response.getOauthToken());
                    user.setTwitterSecret(response.getOauthTokenSecret());
                    userRepository.saveUserLocal(user);

                    applyTwitterSession(user.getTwitterToken(), user.getTwitterSecret());
                    // Returning skips the reset below, which marks Twitter as not connected for
                    // null or incomplete responses.
                    return;
                }
                getTwitterScreenName().set("");
                getTwitterConnected().set(false);
            }
        });
    }

    private final void fetchTwitterProfile() {
        TwitterCore twitterCore = TwitterCore.getInstance();
        TwitterApiClient twitterApiClient = twitterCore.getApiClient();
        AccountService accountService = twitterApiClient.getAccountService();

        Boolean falseValue = false;
        // The request runs asynchronously; a failure, or any exception while reading the result,
        // leaves the screen showing no connection.
        accountService.verifyCredentials(falseValue, falseValue, true).enqueue(new Callback<com.twitter.sdk.android.core.models.User>() {
            @Override
            public void failure(TwitterException error) {
                twitterScreenName.set("");
                twitterConnected.set(false);
            }

            @Override
            public void success(Result<com.twitter.sdk.android.core.models.User> result) {
                try {
                    String profileImageUrl = result.data.profileImageUrl;
                    // Swaps the size suffix case-sensitively: a URL ending in abc_normal.jpg
                    // becomes one ending in abc_bigger.jpg, and a URL without _normal is kept
                    // unchanged.
                    String imageUrl = StringsKt.replace(profileImageUrl, "_normal", "_bigger", false);
                    User user = userRepository.getUserLocal().get(0);
                    // The Twitter picture is stored only when the user has no profile picture yet,
                    // so an existing one is kept; the profileImage observable is not updated here.
                    if (user.getProfilePic().length() == 0)
                        user.setProfilePic(imageUrl);

                    String screenName = result.data.screenName;
                    // The screen name is saved locally and then read back from the user to fill
                    // the observable.
                    user.setTwitterUsername(screenName);
                    userRepository.saveUserLocal(user);

                    twitterScreenName.set(user.getTwitterUsername());
                    twitterConnected.set(true);
                } catch (Exception e) {
                    twitterScreenName.set("");
                    twitterConnected.set(false);
                }

            }
        });
    }

    public final void openNameEdit() {
        navigator.openNameEdit();
    }

    public final void openPhoneEdit() {
        navigator.openPhoneEdit();
    }

    public final void openNotifications() {
        navigator.openNotifications();
    }

    public final void openSubscription() {
        navigator.openSubscription();
    }

    public final void openEmailEdit() {
        navigator.openEmailEdit();
    }

    public final void subscribe() {
        // Passes true, so the loading flag is shown and a Free result does not open the free plan
        // screen.
        updateSubscription(true);
    }

    public final void openPrivacy() {
        navigator.openPrivacy();
    }

    public final void openSecurity() {
        navigator.openSecurity();
    }

    public final void openPasswordChange() {
        navigator.openPasswordChange();
    }

    /**
     * Only opens the Twitter login screen; no tokens are read or stored here.
     */
    public final void syncTwitter() { navigator.openTwitterLogin(); }

    public final void saveTwitterTokens(String authToken, String tokenSecret)
    {
        // Tokens are saved locally before the server call, so the local copy changes even if that
        // request fails.
        User user = userRepository.getUserLocal().get(0);
        user.setTwitterToken(authToken);
        user.setTwitterSecret(tokenSecret);
        userRepository.saveUserLocal(user);

        String token = userRepository.getUserLocal().get(0).getToken();
        String username = userRepository.getUserLocal().get(0).getUsername();

        // The server result goes to a no-op observer; this request sets no loading flag and shows
        // no message.
        userRepository.saveTwitterToken(username, token, authToken, tokenSecret)
                .observe(lifecycleOwner, EmptyObserver.INSTANCE);
    }

    public final void uploadProfileImage(final File file, final String mimeType){
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();

        userObservable = userRepository.uploadAvatar(username, token, file, mimeType);
        isLoading.set(true);


        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse response) {
                if (response != null) {
                    // Upload success is signalled by status True, unlike the success status
                    // checked by cancelSubscription, changePassword and saveProfile.
                    if (Intrinsics.areEqual(response.getStatus(), "True")) {
                        profileImage.set(response.getProfilePic());
                        User user = userRepository.getUserLocal().get(0);
                        user.setProfilePic(response.getProfilePic());
                        userRepository.saveUserLocal(user);
                    }
                    // The server message is shown whether the upload succeeded or not.
                    navigator.showMessage(response.getMessage(), MessageType.TYPE_TOAST);
                }
                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });
    }

    public final boolean hasProfileChanges(String name, String email, String phone) {
        User user = userRepository.getUserLocal().get(0);
        // Compares against fullName, notifyEmail and phoneNumber, not the login email; areEqual
        // treats two nulls as equal, so arguments (x, null, null) against a stored user x with
        // null notify email and phone yield false.
        if (!Intrinsics.areEqual(name, user.getFullName()))
            return true;
        else if (!Intrinsics.areEqual(email, user.getNotifyEmail()))
            return true;
        else if (!Intrinsics.areEqual(phone, user.getPhoneNumber()))
            return true;
        else return false;
    }

    public final void logEvent(String event1) {
        String token = userRepository.getUserLocal().get(0).getToken();
        String username = userRepository.getUserLocal().get(0).getUsername();

        // The event goes both to the local analytics helper and, with the user's credentials, to
        // the server.
        AnalyticsEvents.INSTANCE.logEvent(event1);
        authRepository.logEvent(username, token, event1);
    }

    public final void updateEmail(String emailAddress)
    {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();
        String refreshToken = userRepository.getUserLocal().get(0).getRefreshToken();

        // Uses the repository's changePassword call with the email in the second argument and 1 as
        // the integer argument, the other text fields left empty.
        userObservable = userRepository.changePassword(username, emailAddress, "", "", "", token, "", 1, refreshToken);
        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse it) {
                if (it != null) {
                    // Success is recognised by the exact message Login successful; the value is
                    // stored as notifyEmail, leaving the email observable and login email
                    // untouched.
                    if (Intrinsics.areEqual(it.getMessage(), "Login successful")) {
                        AccountSettingsViewModel.this.getNotifyEmail().set(emailAddress);
                        User user = userRepository.getUserLocal().get(0);
                        user.setNotifyEmail(emailAddress);
                        userRepository.saveUserLocal(user);
                    } else {
                        navigator.showMessage(it.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });
    }

    public final void updateName(final String name) {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();
        String refreshToken = userRepository.getUserLocal().get(0).getRefreshToken();
        // Same call with the name in the third argument and 2 as the integer argument.
        userObservable = userRepository.changePassword(username, "", name, "", "", token, "", 2, refreshToken);
        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getMessage(), "Login successful")) {
                        getName().set(name);
                        User user = userRepository.getUserLocal().get(0);
                        user.setFullName(name);
                        userRepository.saveUserLocal(user);
                    } else {
                        navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }
                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });

    }

    public final void updateSubscribed(final boolean subscribed) {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();
        // The flag travels as the text True or False and is stored locally as Subscribed or
        // Unsubscribed, the form isSubscribed compares against.
        String subscribedValue = subscribed ? "True" : "False";
        String refreshToken = userRepository.getUserLocal().get(0).getRefreshToken();
        // Same call with the subscription text in the fifth argument and 3 as the integer
        // argument.
        userObservable = userRepository.changePassword(username, "", "", "", subscribedValue, token, "", 3, refreshToken);
        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getMessage(), "Login successful")) {
                        getSubscribed().set(subscribed);
                        User user = userRepository.getUserLocal().get(0);
                        user.setSubscription(subscribed ? "Subscribed" : "Unsubscribed");
                        userRepository.saveUserLocal(user);
                    } else {
                        navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });
    }

    public final void changePassword(String oldPassValue, final String newPassValue) {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();
        String refreshToken = userRepository.getUserLocal().get(0).getRefreshToken();
        userObservable = userRepository.changeOldPassword(username, token, oldPassValue, newPassValue, refreshToken);

        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    try {
                        if (Intrinsics.areEqual(data.getStatus(), "success")) {
                            User user = userRepository.getUserLocal().get(0);
                            // The response's token, refresh token and expiry replace the stored
                            // ones, so later requests, which read credentials from the local user,
                            // use them.
                            user.setToken(data.getToken());
                            user.setRefreshToken(data.getRefreshToken());
                            user.setExpiryDate(data.getExpiryDate());
                            userRepository.saveUserLocal(user);

                            navigator.showMessage("Password Changed Successfully", MessageType.TYPE_TOAST);
                            navigator.onDismiss("PassChanged");
                        } else {
                            navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });
    }

    public final void updatePhone(final String phone) {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();
        String refreshToken = userRepository.getUserLocal().get(0).getRefreshToken();
        // Passes 1 as the integer argument like updateEmail, but with the phone in the seventh
        // argument and the email empty.
        userObservable = userRepository.changePassword(username, "", "", "", "", token, phone, 1, refreshToken);
        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getMessage(), "Login successful")) {
                        getPhone().set(phone);
                        User user = userRepository.getUserLocal().get(0);
                        user.setPhoneNumber(phone);
                        userRepository.saveUserLocal(user);
                    } else {
                        navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                AccountSettingsViewModel.this.getLoading().set(false);
            }
        });
    }

    public final void saveProfile(final String name, final String notifyEmail, final String phone) {
        String username = this.userRepository.getUserLocal().get(0).getUsername();
        String token = this.userRepository.getUserLocal().get(0).getToken();
        String refreshToken = this.userRepository.getUserLocal().get(0).getRefreshToken();
        // Sends name, notify email and phone in one call with 2 as the integer argument; unlike
        // updateName, success is judged by status success rather than by the message.
        this.userObservable = this.userRepository.changePassword(username, notifyEmail, name, "", "", token, phone, 2, refreshToken);
        this.isLoading.set(true);

        userObservable.observe(this.lifecycleOwner, (Observer)(new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null) {
                    if (Intrinsics.areEqual(data.getStatus(), "success")) {
                        getName().set(name);
                        getNotifyEmail().set(notifyEmail);
                        getPhone().set(phone);
                        User user = userRepository.getUserLocal().get(0);
                        user.setFullName(name);
                        user.setNotifyEmail(notifyEmail);
                        user.setPhoneNumber(phone);
                        userRepository.saveUserLocal(user);
                        // The dismiss tag InfoSaved is sent only after the observables and the
                        // local user hold the new values.
                        navigator.onDismiss("InfoSaved");
                    } else {
                        navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                    }
                }

                AccountSettingsViewModel.this.getLoading().set(false);
            }
        }));
    }

    public final void deleteAccount() {
        String username = userRepository.getUserLocal().get(0).getUsername();
        String token = userRepository.getUserLocal().get(0).getToken();

        // Twitter is unlinked locally before the server request: stored fields are emptied, the
        // session cleared and the observables reset, so local state changes even if the server
        // call fails.
        User user = userRepository.getUserLocal().get(0);
        user.setTwitterUsername("");
        user.setTwitterToken("");
        user.setTwitterSecret("");
        userRepository.saveUserLocal(user);

        try {
            // Any exception from clearing the session is ignored so the reset and the server
            // request still run.
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
        }
        catch (Exception e)
        {}

        twitterScreenName.set("");
        twitterConnected.set(false);

        userObservable = this.authRepository.deleteTwitter(username, token);
        isLoading.set(true);

        userObservable.observe(lifecycleOwner, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse data) {
                if (data != null)
                {
                    // A message starting with Twitter Account deleted counts as success and is not
                    // shown; any other message is toasted.
                    if (!StringsKt.startsWith(data.getMessage(), "Twitter Account deleted", false))
                        navigator.showMessage(data.getMessage(), MessageType.TYPE_TOAST);
                }
                getLoading().set(false);
            }
        });
    }

    /**
     * These helpers read the first stored user on each call and are used only to seed the
     * observables in the constructor.
     */
    private final String fetchPhone() {
        return userRepository.getUserLocal().get(0).getPhoneNumber();
    }
    private final String fetchProfileImage() {
        return userRepository.getUserLocal().get(0).getProfilePic();
    }
    private final String fetchNotifyEmail() {
        return  userRepository.getUserLocal().get(0).getNotifyEmail();
    }
    private final boolean isSubscribed() {
        return Intrinsics.areEqual(userRepository.getUserLocal().get(0).getSubscription(), "Subscribed");
    }
    private final String fetchName() {
        User user = userRepository.getUserLocal().get(0);
        return user.getFullName();
    }

    private final String fetchEmail() {
        return userRepository.getUserLocal().get(0).getEmail();
    }

    /**
     * showProgress both sets the loading flag and, when false, allows the free plan screen:
     * cancelSubscription passes false, so a Free result calls showFreePlan, while subscribe passes
     * true, so it does not.
     */
    public final void updateSubscription(final boolean showProgress) {
        String token = userRepository.getUserLocal().get(0).getToken();
        String username = userRepository.getUserLocal().get(0).getUsername();
        LiveData<UserPlan> data = userRepository.getUserPlan(username, token);
        isLoading.set(showProgress);

        data.observe(lifecycleOwner, new Observer<UserPlan>() {
            @Override
            public final void onChanged(UserPlan response) {
                if (response != null && Intrinsics.areEqual(response.getStatus(), "success")) {
                    User user = userRepository.getUserLocal().get(0);
                    // The returned plan is saved locally before branching, whichever plan it is.
                    user.setPlan(response.getUserSubscription().getPlan());
                    userRepository.saveUserLocal(user);

                    if (Intrinsics.areEqual(response.getUserSubscription().getPlan(), "Free")) {
                        if (!showProgress)
                            navigator.showFreePlan();
                    } else {
                        // Any plan other than Free hands the whole subscription object to the
                        // navigator, regardless of showProgress.
                        navigator.onEvent(response.getUserSubscription());
                    }
                }

                // Cleared even for a null or unsuccessful response, in which case nothing is
                // saved.
                getLoading().set(false);
            }
        });
    }
    /**
     * Getters return the same observable instances that the constructor seeds and the request
     * callbacks update.
     */
    public final ObservableField<String> getName() {
        return name;
    }

    public final ObservableField<String> getProfileImage() {
        return profileImage;
    }

    public final ObservableField<String> getPhone() {
        return phone;
    }

    public final ObservableBoolean getSubscribed() {
        return subscribed;
    }

    public final ObservableField<String> getVersion() {
        return version;
    }

    public final ObservableField<String> getEmail() {
        return email;
    }

    public final ObservableField<String> getNotifyEmail() {
        return notifyEmail;
    }
    
    public final ObservableField<String> getTwitterScreenName() {
        return twitterScreenName;
    }

    public final ObservableBoolean getTwitterConnected() {
        return twitterConnected;
    }

    /**
     * Set only by loadTwitterAccount, separate from twitterScreenName.
     */
    public final ObservableField<String> getTwitterAccount() {
        return twitterAccount;
    }

    public final ObservableBoolean getTwitterLinked() {
        return twitterLinked;
    }

    public final void loadTwitterAccount()
    {
        // A null or blank value marks the account as not linked, yet the raw value is still
        // written, so a string of spaces is shown while twitterLinked is false.
        String screenName = preferences.getLinkedIn();
        if (screenName != null && !StringsKt.isBlank(screenName))
        {
            twitterAccount.set(screenName);
            twitterLinked.set(true);
        }
        else
        {
            twitterAccount.set(screenName);
            twitterLinked.set(false);
        }
    }
}
